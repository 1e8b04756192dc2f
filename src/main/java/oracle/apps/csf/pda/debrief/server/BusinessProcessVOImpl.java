/*
 * Executes the inherited query with one source object id bound at index 0, rethrowing failures as
 * OAException.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class BusinessProcessVOImpl extends OAViewObjectImpl {

    public static final String RCS_ID = "$Header: BusinessProcessVOImpl.java 120.2 2005/09/01 16:36 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.pda.debrief.server");

    /**
     * This is the default constructor (do not remove).
     */
    public BusinessProcessVOImpl() {
    }

    public void initQuery(Number sourceObjectId){
      // Clears earlier bind values so only the new id is bound.
      setWhereClauseParams(null);
      setWhereClauseParam(0,sourceObjectId);
      try{
        executeQuery();
      }
      catch (Exception ex){
         // Wrapping means this method needs no throws clause for checked failures.
         throw OAException.wrapperException(ex);
      }
   }
}
