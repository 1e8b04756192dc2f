/*
 * Looks up one time zone by id. initQuery replaces any earlier where clause with a timezone_id
 * bind and executes, and it does nothing for a null id.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoTimezoneVOImpl extends OAViewObjectImpl {
    /**
     * This is the default constructor (do not remove)
     */
    public CsfPoTimezoneVOImpl() {
    }
    
   public void initQuery(Number timezoneId) {
	if(timezoneId != null) {
		// Clearing the clause and the parameters before setting the new clause keeps stale bind
		// values out. With a null id the previous query state is left as it was.
		setWhereClause(null);
		setWhereClauseParams(null);	
		setWhereClause("timezone_id = :1");
		setWhereClauseParam(0, timezoneId); 
		executeQuery();
	}
   }

    public static final String RCS_ID="$Header: CsfPoTimezoneVOImpl.java 120.0 2005/05/25 11:02:09 usr03 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
}
