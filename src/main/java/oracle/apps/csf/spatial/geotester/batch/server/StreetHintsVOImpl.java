/*
 * Looks up street names by binding street, postal code and city to the view object's three
 * where-clause parameters in that order and running the query.
 */
package oracle.apps.csf.spatial.geotester.batch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Simple VO to query street names.
 */
public class StreetHintsVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = 
      "$Header: StreetHintsVOImpl.java 120.0 2008/08/13 06:29:40 devuser noship $";
    public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.server");


    public StreetHintsVOImpl() {
    }

    /**
     * Positions 0, 1 and 2 must match the placeholder order in the query, and each call replaces
     * all three before re-executing.
     */
    public void initQuery(String street, String postalCode, String city){ 
      setWhereClauseParam(0,street);
      setWhereClauseParam(1,postalCode);
      setWhereClauseParam(2,city);
      executeQuery();
    }
}
