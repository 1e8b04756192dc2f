package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*
 * Server-side ViewObjectImpl implementation
 */
public class CsfPersTaskStatusVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPersTaskStatusVOImpl.java 120.0.12020000.2 2016/03/09 09:20:42 dev05 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * This is the default constructor
   */
  public CsfPersTaskStatusVOImpl()
  {
  }

  /**
   * The five bind positions alternate between the two ids: 0 and 3 take taskTypeId, while 1,
   * 2 and 4 take statusId. The query's placeholders must follow this order.
   */
  public void initQuery(Number statusId,Number taskTypeId){
     setWhereClauseParams(null);
     setWhereClauseParam(0,taskTypeId);
     setWhereClauseParam(1,statusId);
     setWhereClauseParam(2,statusId);
     setWhereClauseParam(3,taskTypeId);
     setWhereClauseParam(4,statusId);
     executeQuery();
  }
}
