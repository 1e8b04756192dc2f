package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of FOIVO with six String attributes at indices 0 to 5, each reached through
 * getAttributeInternal by the constants below.
 */
public class FOIVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = 
  "$Header: FOIVORowImpl.java 120.1 2010/12/15 09:29:02 devuser noship $";

  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * Indices of the attributes defined in this row.
   */
  public static final int FOIID = 0;
  /**
   * The values must stay in step with the attribute order the framework uses for this row. Both
   * switch statements rely on them.
   */
  public static final int IMAGEICON = 1;
  public static final int TABLEINFO = 2;
  public static final int TITLE = 3;
  public static final int SORTEDCOLUMN = 4;
  public static final int STRLONLAT = 5;

  /**This is the default constructor
   */
  public FOIVORowImpl()
  {
  }

  /**getAttrInvokeAccessor: reads an attribute by index through its accessor.
   */
  protected Object getAttrInvokeAccessor(int index, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Every listed case returns a String. Indices above 5 go to OAViewRowImpl.
    switch (index)
    {
    case FOIID:
      return getFOIID();
    case IMAGEICON:
      return getImageIcon();
    case TABLEINFO:
      return getTableInfo();
    case TITLE:
      return getTitle();
    case SORTEDCOLUMN:
      return getSortedColumn();
    case STRLONLAT:
      return getstrLonLat();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: writes an attribute by index through its accessor.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Every value is cast to String, so a non-String value throws ClassCastException before
    // anything is stored. Null is stored as is.
    switch (index)
    {
    case FOIID:
      setFOIID((String)value);
      return;
    case IMAGEICON:
      setImageIcon((String)value);
      return;
    case TABLEINFO:
      setTableInfo((String)value);
      return;
    case TITLE:
      setTitle((String)value);
      return;
    case SORTEDCOLUMN:
      setSortedColumn((String)value);
      return;
    case STRLONLAT:
      setstrLonLat((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Gets attribute value for FOIID using the alias name FOIID
   */
  public String getFOIID()
  {
    return (String)getAttributeInternal(FOIID);
  }

  /**Sets <code>value</code> as attribute value for FOIID using the alias name FOIID
   */
  public void setFOIID(String value)
  {
    setAttributeInternal(FOIID, value);
  }

  /**Gets attribute value for imageIcon using the alias name imageIcon
   */
  public String getImageIcon()
  {
    return (String)getAttributeInternal(IMAGEICON);
  }

  /**Sets <code>value</code> as attribute value for imageIcon using the alias name imageIcon
   */
  public void setImageIcon(String value)
  {
    setAttributeInternal(IMAGEICON, value);
  }

  /**Gets attribute value for tableInfo using the alias name tableInfo
   */
  public String getTableInfo()
  {
    return (String)getAttributeInternal(TABLEINFO);
  }

  /**Sets <code>value</code> as attribute value for tableInfo using the alias name tableInfo
   */
  public void setTableInfo(String value)
  {
    setAttributeInternal(TABLEINFO, value);
  }

  /**Gets attribute value for title using the alias name title
   */
  public String getTitle()
  {
    return (String)getAttributeInternal(TITLE);
  }

  /**Sets <code>value</code> as attribute value for title using the alias name title
   */
  public void setTitle(String value)
  {
    setAttributeInternal(TITLE, value);
  }

  /**Gets attribute value for sortedColumn using the alias name sortedColumn
   */
  public String getSortedColumn()
  {
    return (String)getAttributeInternal(SORTEDCOLUMN);
  }

  /**Sets <code>value</code> as attribute value for sortedColumn using the alias name sortedColumn
   */
  public void setSortedColumn(String value)
  {
    setAttributeInternal(SORTEDCOLUMN, value);
  }

  /**Gets attribute value for strLonLat using the alias name strLonLat
   */
  public String getstrLonLat()
  {
    // The longitude/latitude pair is kept as a single String. Nothing here splits or parses it.
    return (String)getAttributeInternal(STRLONLAT);
  }

  /**Sets <code>value</code> as attribute value for strLonLat using the alias name strLonLat
   */
  public void setstrLonLat(String value)
  {
    setAttributeInternal(STRLONLAT, value);
  }


}
