/*
 * Holds the integer status codes that address components report while being resolved. Most codes
 * are LF_COMPONENTREADY plus a per-component base of 10 to 70 plus a small offset, so each
 * component's codes fall in their own decade. State.resolve, for instance, only queries when its
 * status is LF_COMPONENTREADY and otherwise returns the status unchanged; a query then sets one of
 * that component's ambiguity, resolved or not-found codes. LF_SUCCESS and LF_COMPONENTINIT share
 * the value 0, so a status of 0 alone does not say which one is meant.
 */
package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

public class Status {

    public static final String RCS_ID="$Header: Status.java 120.2.12020000.1 2012/06/27 06:06:55 appldev ship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    //
    // Define the success status
    //
    public static final int LF_SUCCESS = 0;
    
    // 
    // Status variable start index for each address component. 
    //
    private static final int COUNTRYVARSTART   = 10;
    /**
     * Bases are spaced ten apart, so offsets up to 8 on top of LF_COMPONENTREADY stay inside one
     * component's range; the largest offset used, city's 6, gives 37.
     */
    private static final int STATEVARSTART     = 20; 
    private static final int CITYVARSTART      = 30;
    private static final int POSTALCODESTART   = 40;
    private static final int ROADVARSTART      = 50;
    private static final int POIVARSTART       = 60;
    private static final int BUILDINGVARSTART  = 70;

    //
    // Define the error status   
    //
    public static final int LF_ERROR             = -1;

    // 
    // Define standard status for all types of address component 
    // 
    public static final int LF_COMPONENTINIT = 0;

    // 
    // Status variable for resolved, ambiguity and not found status. 
    // 
    public static final int LF_COMPONENTREADY     = 1;

    /**
     * Country codes add 1 to 3 on top of the base, giving 12 for ambiguity, 13 for resolved and 14
     * for not found.
     */
    public static final int LF_COUNTRYAMBIGUITY   = LF_COMPONENTREADY + COUNTRYVARSTART + 1; 
    public static final int LF_COUNTRYRESOLVED    = LF_COMPONENTREADY + COUNTRYVARSTART + 2;
    public static final int LF_COUNTRYNOTFOUND    = LF_COMPONENTREADY + COUNTRYVARSTART + 3;

    /**
     * State codes work out as 21 ambiguity, 22 resolved and 24 not found, with 23 unassigned;
     * State.resolve sets them for more than one, exactly one and zero matching places.
     */
    public static final int LF_STATEAMBIGUITY     = LF_COMPONENTREADY + STATEVARSTART; 
    public static final int LF_STATERESOLVED      = LF_COMPONENTREADY + STATEVARSTART + 1; 
    public static final int LF_STATENOTFOUND      = LF_COMPONENTREADY + STATEVARSTART + 3; 
    
    /**
     * City codes are 31 ambiguity, 32 city-and-road, 33 city-and-postal, 34 resolved, 36 not found
     * and 37 city-and-POI; the offsets are not in declaration order.
     */
    public static final int LF_CITYAMBIGUITY           = LF_COMPONENTREADY + CITYVARSTART; 
    public static final int LF_CITYANDROADAMBIGUITY    = LF_COMPONENTREADY + CITYVARSTART + 1; 
    public static final int LF_CITYANDPOSTAMBIGUITY    = LF_COMPONENTREADY + CITYVARSTART + 2; 
    public static final int LF_CITYANDPOIAMBIGUITY    = LF_COMPONENTREADY + CITYVARSTART + 6; 
    public static final int LF_CITYRESOLVED            = LF_COMPONENTREADY + CITYVARSTART + 3; 
    public static final int LF_CITYNOTFOUND            = LF_COMPONENTREADY + CITYVARSTART + 5; 

    /**
     * Postal codes are 41 for ambiguity, 42 for resolved and 44 for not found.
     */
    public static final int LF_POSTALAMBIGUITY    = LF_COMPONENTREADY + POSTALCODESTART; 
    public static final int LF_POSTALRESOLVED     = LF_COMPONENTREADY + POSTALCODESTART + 1; 
    public static final int LF_POSTALNOTFOUND     = LF_COMPONENTREADY + POSTALCODESTART + 3; 

    /**
     * LF_ROADINIT is the bare base, 50, without the LF_COMPONENTREADY offset, so it sits just
     * below the road results 51 to 55.
     */
    public static final int LF_ROADINIT                = ROADVARSTART; 
    public static final int LF_ROADAMBIGUITY           = LF_COMPONENTREADY + ROADVARSTART; 
    public static final int LF_ROADBUILDINGAMBIGUITY   = LF_COMPONENTREADY + ROADVARSTART + 1; 
    /**
     * Resolving to a centroid gives 52, a separate code from full resolution at 53, so a test for
     * LF_ROADRESOLVED alone does not match it.
     */
    public static final int LF_ROADRESOLVED_TO_CENTROID = LF_COMPONENTREADY + ROADVARSTART + 2; 
    public static final int LF_ROADRESOLVED            = LF_COMPONENTREADY + ROADVARSTART + 3; 
    public static final int LF_ROADNOTFOUND            = LF_COMPONENTREADY + ROADVARSTART + 4; 

    /**
     * POI codes are 61, 62 and 64; building codes below follow the same pattern as 71, 72 and 74.
     */
    public static final int LF_POIAMBIGUITY       = LF_COMPONENTREADY + POIVARSTART; 
    public static final int LF_POIRESOLVED        = LF_COMPONENTREADY + POIVARSTART + 1; 
    public static final int LF_POINOTFOUND        = LF_COMPONENTREADY + POIVARSTART + 3; 

    public static final int LF_BUILDINGAMBIGUITY       = LF_COMPONENTREADY + BUILDINGVARSTART; 
    public static final int LF_BUILDINGRESOLVED        = LF_COMPONENTREADY + BUILDINGVARSTART + 1; 
    public static final int LF_BUILDINGNOTFOUND        = LF_COMPONENTREADY + BUILDINGVARSTART + 3; 

}
