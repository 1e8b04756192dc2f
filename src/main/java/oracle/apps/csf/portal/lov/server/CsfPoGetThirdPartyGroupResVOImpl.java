package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoGetThirdPartyGroupResVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoGetThirdPartyGroupResVOImpl.java 120.1 2010/09/03 15:32:57 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
  		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoGetThirdPartyGroupResVOImpl()
  {
  }
  
  /**Binds the resource id; the query is not executed here.
   * @param resourceId
   */
  public void initQuery(String resourceId)
  {
		setWhereClause(null);
		setWhereClauseParams(null);
		try
		 {	
		   setWhereClauseParam(0,new Number(resourceId));																					
		 }
		 catch(SQLException sqle)
		 {
		   throw new OAException(sqle.toString());
		 }
  }	  
}
