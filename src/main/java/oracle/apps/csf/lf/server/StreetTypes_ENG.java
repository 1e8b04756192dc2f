/*
 * Loads street type mappings from a database table into two in-memory tables when constructed,
 * answers lookups from them, and also keeps a fixed static table of secondary unit designators.
 * Each row pairs an other type with an official type and a position flag: hash_table_abbrev maps
 * other type plus flag to the official type, and hash_table_expand maps official type plus flag
 * back to the other type. After loadStreetTypes no lookup touches the database, so the connection
 * from Address.getConnectObject must be usable when the constructor runs.
 */
package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;

public class StreetTypes_ENG {

    public static final String RCS_ID="$Header: StreetTypes_ENG.java 120.14.12020000.1 2012/06/27 06:06:58 appldev ship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    ///////////////////////////////////////////////////////////////////////////////
    private Hashtable hash_table_abbrev       = null;
    private Hashtable hash_table_expand     = null;
    
    /**
     * Suffix added to the table name in the query to pick which data set's table is read; it is
     * joined into the SQL text rather than bound as a parameter.
     */
    private String mMultiDataSetProfileValue = "";
    	

    public StreetTypes_ENG(String pMultiDataSetProfileValue)
    {
      mMultiDataSetProfileValue = pMultiDataSetProfileValue;
      // The tables are filled here, so a failed query surfaces from the constructor as a
      // RuntimeException.
      loadStreetTypes();
    }
    
    public void loadStreetTypes()
    {
        StringBuffer sql = new StringBuffer();
        String sqlStmt = ""; 
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String posFlag; 
        String oType; 
        String oKey;
        String eType; 
        String eKey;

        // Initialize the two streetType hash tables 
        hash_table_abbrev = new Hashtable();
        // Both tables are replaced before the query runs, so calling loadStreetTypes again drops
        // all earlier entries instead of merging with them.
        hash_table_expand = new Hashtable();


        // DISTINCT removes repeated rows, but one other type and flag can still come with
        // different official types; the containsKey checks below then keep whichever row the
        // database returns first.
        sql.append("SELECT DISTINCT OTHER_TYPE,OFFICIAL_TYPE, FLAG_POSITION");
        sql.append(" FROM CSF_SPATIAL_STREET_TYPES_M" + mMultiDataSetProfileValue);

        sqlStmt = sql.toString();


        try
        {
            pstmt = Address.getConnectObject().prepareStatement(sqlStmt);
            rset = pstmt.executeQuery();

            while (rset.next())    
            { 
                oType  = rset.getString(1);
                eType = rset.getString(2);
                posFlag = rset.getString(3);

                // Build the hash keys
                oKey    = oType + ":" + posFlag; 
                // The flag is part of each key, so one spelling can map differently before the
                // street name than after it; the is methods below look only under the flags F and
                // P, and a null flag becomes the text null in the key.
                eKey    = eType + ":" + posFlag; 
                
                // Rows with a null in either type column are skipped, since Hashtable rejects a
                // null value and a null type would otherwise become the key text null.
                if ((oType != null) && (eType != null) && (!hash_table_abbrev.containsKey(oKey)))
                {
                    hash_table_abbrev.put(oKey, eType);
                }  
               
                if ((eType != null) && (oType != null) && (!hash_table_expand.containsKey (eKey)))
                { 
                    hash_table_expand.put(eKey, oType); 
                }  
            } 
            
            
        }
        catch (SQLException e)
        {
            // A failed load is reported to the caller instead of leaving partial tables
            throw new RuntimeException("Street types could not be loaded", e);
        }
        finally
        {
            // Each close has its own try, so a failure closing the result set still lets the
            // statement be closed; errors from closing are ignored.
            try
            {
                if (rset != null)
                    rset.close();
            }
            catch (Exception e)
            {
            }

            try
            {
                if (pstmt != null)
                    pstmt.close();
            }
            catch (Exception e)
            {
            }

        }

    }
    
    // Returns the official street type for the given other street type and
    // position flag, or the input itself when no mapping exists.
    //
    public String getOfficialStreetType(String street_type, String posFlag) throws SQLException {

        String street_type_abbr = null;

        // Because an unknown pair comes back as the input itself, the result alone does not tell a
        // caller whether a mapping existed.
        if ((street_type_abbr = (String) hash_table_abbrev.get(street_type + ":" + posFlag)) != null)
            return(street_type_abbr);
        else
            return(street_type);
    } 

    /**
     * Reverse of getOfficialStreetType over hash_table_expand; where several other types share one
     * official type and flag, only the first loaded is returned.
     */
    public String getOtherStreetType(String street_type, String posFlag) throws SQLException {

        String street_type_exp = null;

        if ((street_type_exp =  (String) hash_table_expand.get(street_type + ":" + posFlag)) != null)
            return(street_type_exp);
        else
            return(street_type);
    }

    /**
     * Checks the input as both an other type and an official type under both F and P, so a hit in
     * any of the four lookups returns true; rows with any other flag are never found here.
     */
    public boolean isStreetType(String in_string) throws SQLException {

        String get_string = null;
        String expand_string = null;
        String pres_get_string = null;
        String pres_expand_string = null;
        
        get_string = (String) hash_table_abbrev.get(in_string + ":F");
        pres_get_string = (String) hash_table_abbrev.get(in_string + ":P");       

        expand_string = (String) hash_table_expand.get(in_string + ":F");         
        pres_expand_string = (String) hash_table_expand.get(in_string + ":P");         

        if ((get_string != null) || (pres_get_string != null) || (expand_string != null) || (pres_expand_string != null))        
            return(true);
        else
            return(false);
            
    }    


    /**
     * Only the expand table is keyed by official type, so a hit there under F or P means the input
     * appeared in the OFFICIAL_TYPE column.
     */
    public boolean isOfficialStreetType(String in_string) throws SQLException {

        String expand_string = null;
        String pres_expand_string = null;

        expand_string = (String) hash_table_expand.get(in_string + ":F");         
        pres_expand_string = (String) hash_table_expand.get(in_string + ":P");         

        if ((expand_string != null) || (pres_expand_string != null))        
            return(true);
        else
            return(false);        

    }  

    /**
     * Mirror of isOfficialStreetType over the abbrev table, whose keys come from the OTHER_TYPE
     * column.
     */
    public boolean isOtherStreetType(String in_string) throws SQLException {

        String get_string = null;
        String pres_get_string = null;
       
        get_string = (String) hash_table_abbrev.get(in_string + ":F");
        pres_get_string = (String) hash_table_abbrev.get(in_string + ":P");
        
        if ((get_string != null) || (pres_get_string != null))        
            return(true);
        else
            return(false);

    } 

    /////////////////////////////////////////////////////////////////
    // static Secondary Unit Designator Lookup Table lookup table 
    // to convert full values into abbreviated values 
    /////////////////////////////////////////////////////////////////
    static Hashtable sSecUnitDesigTables = null; 

    static {
        // Filled once when the class loads and shared by every instance; keys are full or variant
        // words and values their abbreviations, all in upper case, and Hashtable matching is
        // case-sensitive.
        sSecUnitDesigTables = new Hashtable(); 

        // These are abbreviations of secondary unit designators, with the
        // French expression noted beside each value. 
 
        sSecUnitDesigTables.put("APARTMENT","APT");      // APPARTEMENT
        sSecUnitDesigTables.put("BASEMENT","BSMT");      // SOUS-SOL
        sSecUnitDesigTables.put("BUILDING","BLDG");      // BATIMENT
        sSecUnitDesigTables.put("DEPARTMENT","DEPT");    // DEPARTMENT
        sSecUnitDesigTables.put("FLOOR","FL");           // ETAGE
        sSecUnitDesigTables.put("FRONT","FRNT");         // DEVANT
        sSecUnitDesigTables.put("HANGER","HNGR");        // HANGAR
        sSecUnitDesigTables.put("KEY","KEY");            // CLE
        sSecUnitDesigTables.put("LOBBY","LBBY");         // HALL
        sSecUnitDesigTables.put("LOT","LOT");
        sSecUnitDesigTables.put("LOWER","LOWR");         // INFERIEUR
        sSecUnitDesigTables.put("OFFICE","OFC");         // BUREAU
        sSecUnitDesigTables.put("PENTHOUSE","PH");       // PENTHOUSE
        sSecUnitDesigTables.put("PIER","PIER");          // PIER
        sSecUnitDesigTables.put("REAR","REAR");          // ARRIERE
        sSecUnitDesigTables.put("ROOM","RM");            // CHAMBRE
        sSecUnitDesigTables.put("SIDE","SIDE");          // COTE
        sSecUnitDesigTables.put("SLIP","SLIP");
        sSecUnitDesigTables.put("SPACE","SPC");          // ESPACE
        sSecUnitDesigTables.put("STOP","STOP");          // ARRET
        sSecUnitDesigTables.put("SUITE","STE");          // SUITE
        sSecUnitDesigTables.put("TRAILER","TRLR");       // ROULOTTE
        sSecUnitDesigTables.put("UNIT","UNIT");          // UNITE
        sSecUnitDesigTables.put("UPPER","UPPR");         // SUPERIEUR

        // Secondary Unit Designator abbreviations
        sSecUnitDesigTables.put("NO","NO");
        // NUMBER and NO both map to NO, and the four spellings of PO below all map to PO, so
        // several keys share one value.
        sSecUnitDesigTables.put("NUMBER","NO");

        // Delivery Service specifiers 
        sSecUnitDesigTables.put("PO","PO");
        sSecUnitDesigTables.put("P.O","PO");
        sSecUnitDesigTables.put("PO.","PO");
        sSecUnitDesigTables.put("P.O.","PO");
        sSecUnitDesigTables.put("BOX","BOX"); 
        sSecUnitDesigTables.put("LOOP","LOOP"); 
     } 


    // 
    // getSecUnitDesigTypeAbbrev
    // 
    // Looks the input up in the static hash table and returns its
    // abbreviated value, or the input itself when it is not listed. 
    //
    public static String getSecUnitDesigTypeAbbrev(String in_string) {
        String retval; 
        
        // For example, SUITE returns STE, while STE is not a key and comes back unchanged; a null
        // input makes Hashtable throw a NullPointerException.
        if ((retval = (String) sSecUnitDesigTables.get(in_string)) != null) 
            return retval;
        else
            return in_string ; 
    }

    // 
    // isSecUnitDesignator  
    // 
    // Returns true when the input is either a designator or an abbreviation
    // listed in the static table. 
    //
    public static boolean isSecUnitDesignator(String in_string) {

        // contains checks values, so an abbreviation such as STE or BSMT counts as well as a full
        // word such as SUITE; that check scans every entry rather than using the key lookup.
        if (sSecUnitDesigTables.containsKey(in_string) || sSecUnitDesigTables.contains(in_string)) 
            return true; 
        else
            return false; 
    }
    
    ///////////////////////////////////////////////////////////////////////////////
}
