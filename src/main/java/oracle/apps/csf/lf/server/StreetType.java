/*
 * Holds one street type entry: its full and abbreviated spellings, whether it comes before or
 * after the street name, whether it is attached to the name, and a language code, all stored as
 * passed to the constructor in public mutable fields.
 */
package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

public class StreetType {

    public static final String RCS_ID="$Header: StreetType.java 120.2.12020000.1 2012/06/27 06:06:57 appldev ship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    public String street_type;
    public String street_type_abbrev;
    public int type_position;
    public int type_attached;
    public int language_code;
    
    /**
     * These value pairs line up by name with type_attached, type_position and language_code; the
     * constructor stores any int without checking it.
     */
    public static final int ATTACHED = 1;
    public static final int UNATTACHED = 2;

    public static final int PRECEEDED = 1;
    public static final int FOLLOWING = 2;
    
    public static final int ENG = 1;
    public static final int FRE = 2;
    
    
    public StreetType(String st_type,
                      String st_abbr,
                      int type_pos,
                      int type_attach,
                      int lang)
    {
        street_type = st_type;
        street_type_abbrev = st_abbr;
        type_position = type_pos;
        type_attached = type_attach;
        language_code = lang;  
    }// Constructor
    
}
