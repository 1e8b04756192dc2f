package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * Manages data for PartyAccountVO
 */
public class PartyAccountVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor.
   */
  public PartyAccountVOImpl()
  {
  }

  /**
   * Binds the incident id and executes the PartyAccountVO query
   */
  public void initQuery(oracle.jbo.domain.Number incidentId)
  {
    //
    //set Bind parameter value
    //
    setWhereClauseParams(null);
    // Clearing all bind values first means no value from an earlier call survives. Only position 0
    // is then bound.
    setWhereClauseParam(0, incidentId);
    
    //
    // Execute the VO query
    //
    try
    {
      executeQuery();
    }
		catch (Exception e)
    {
			// Any failure, checked or not, leaves as an OAException, so callers need no throws
			// clause.
			throw OAException.wrapperException(e);
    }    
  }
  
  
  public static final String RCS_ID="$Header: PartyAccountVOImpl.java 120.1 2005/09/01 16:53 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

}
