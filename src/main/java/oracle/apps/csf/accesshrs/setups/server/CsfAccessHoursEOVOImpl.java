/*
 * Runs the access-hours query for a party, party site and location. Each string id is turned into
 * an oracle.jbo.domain.Number, with null or empty ids bound as -1, and the query then executes at
 * once.
 */
package oracle.apps.csf.accesshrs.setups.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfAccessHoursEOVOImpl extends OAViewObjectImpl {

public static final String RCS_ID = "$Header: CsfAccessHoursEOVOImpl.java 120.3 2005/09/30 11:44:40 devuser noship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");
 
 /**This is the default constructor (do not remove)
  */
 public CsfAccessHoursEOVOImpl() {
 }


 /**
  * Called by the search application module; each call replaces any earlier bind values and
  * results.
  */
 public void initAccessHoursQuery(String psPartyId, String psPartySiteId, String psLocationId) {
 
   oracle.jbo.domain.Number lPartyId = null;
   oracle.jbo.domain.Number lPartySiteId = null;
   oracle.jbo.domain.Number lLocationId = null;
 
   try
    {
      // A null or empty id becomes -1 rather than a null bind, so every position always gets a
      // value. For example, party "1001" with no site and no location binds 1001, -1, 1001, -1,
      // -1, -1.
      if (psPartyId == null || psPartyId.equals(""))
              lPartyId = new oracle.jbo.domain.Number(-1);
      else
              lPartyId = new oracle.jbo.domain.Number(psPartyId);

      if (psPartySiteId == null || psPartySiteId.equals(""))
              lPartySiteId = new oracle.jbo.domain.Number(-1);
      else
              lPartySiteId = new oracle.jbo.domain.Number(psPartySiteId);

      if (psLocationId == null || psLocationId.equals(""))
              lLocationId = new oracle.jbo.domain.Number(-1);
       else
              lLocationId = new oracle.jbo.domain.Number(psLocationId);

   }
   catch(SQLException e)
   { }

   // The party is bound at positions 0 and 2, the party site at 1, 3 and 4, and the location at 5.
   // This order must match the bind positions in the query text.
   this.setWhereClauseParams(null);
   this.setWhereClauseParam(0, lPartyId);
   this.setWhereClauseParam(2, lPartyId);
   this.setWhereClauseParam(1, lPartySiteId);
   this.setWhereClauseParam(3, lPartySiteId);
   this.setWhereClauseParam(4, lPartySiteId);
   this.setWhereClauseParam(5, lLocationId);

   // Executing here means callers see the new rows as soon as this returns, with no separate
   // execute step.
   this.executeQuery();
 }

 }
