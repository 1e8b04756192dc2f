/*
 * View object whose query takes a named where-clause parameter, instance_id. The typed accessors
 * read and write that parameter as a Long. CsfPrevMainSchAMImpl sets it before calling
 * executeQuery.
 */
package oracle.apps.csf.prevMainSch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ItemInstanceVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: ItemInstanceVOImpl.java 120.0.12020000.4 2016/02/19 18:53:40 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.prevMainSch.server");


  /**This is the default constructor.
   */
  public ItemInstanceVOImpl()
  {
  }

  public Long getinstance_id()
  {
   // The cast throws ClassCastException if the parameter was stored with a type other than Long.
   return (Long)getNamedWhereClauseParam("instance_id");
  }
  
  public void setinstance_id(Long instance_id)
  {
   setNamedWhereClauseParam("instance_id", instance_id); 
  }


}
