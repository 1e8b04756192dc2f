/*
 * Holds one name/value pair that fills a parameter of an error message; TDSException keeps a
 * Vector of these as its tokens.
 */
package oracle.apps.csf.tds.common;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

public class MessageToken implements Serializable
{
  public final static String RCS_ID = "$Header: MessageToken.java 120.0 2005/05/25 11:23:32 builder noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csr.scheduler");

  private static final long serialVersionUID = 1L;
  private String mName;
  private String mValue;

  public MessageToken()
  {
  }

  public MessageToken(String name, String value)
  {
    setName(name);
    setValue(value);
  }

  /**
   * Stores value.toString(), so a null value throws NullPointerException here instead of storing
   * null.
   */
  public MessageToken(String name, Object value)
  {
    this(name, value.toString());
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public String getValue()
  {
    return mValue;
  }

  public void setValue(String value)
  {
    mValue = value;
  }
}
