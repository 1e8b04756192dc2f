/*
 * Resolves a country name against place and country-profile tables, then answers whether places
 * and postal codes lie beneath that country in the place hierarchy. resolve must succeed first. It
 * fills the country code, place ID, municipal and settlement parent levels and house-number
 * position that the other methods read. placeInCountry and postalCodeInCountry call
 * getCountryCode().equals, so they need a code to be set. Every query appends the data-set suffix
 * given to the constructor to each table name. For a country code of GBR, both membership checks
 * find the root place through its profile row rather than through the stored ID.
 */
package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/*
 * This class represents a country in the geographical hierarchy described by
 * the system. A reference to a Country object may be contained by an
 * Address object, meaning that the Address object has a country name associated
 * with it. Once created, the object may be resolved to a place, whose
 * identifier may be used to further resolve the Country details by determining
 * related postal codes, places, etc.
 */
public class Country extends AddressComponent {
    public static final String RCS_ID="$Header: Country.java 120.10.12020000.1 2012/06/27 06:06:32 appldev ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");


    /*--- PUBLIC ENUMERATIONS
     */
    public static final String CC_AND = "AND";
    /**
     * These constants, like CC_AND above, are three-letter codes in the same form as the
     * country_code_a3 column that resolve stores; within this class only CC_GBR is compared.
     */
    public static final String CC_AUS = "AUS";
    public static final String CC_AUT = "AUT";
    public static final String CC_BEL = "BEL";
    public static final String CC_CAN = "CAN";
    public static final String CC_DNK = "DNK";
    public static final String CC_FRA = "FRA";
    public static final String CC_DEU = "DEU";
    public static final String CC_ITA = "ITA";
    public static final String CC_IRL = "IRL";
    public static final String CC_LIE = "LIE";
    public static final String CC_LUX = "LUX";
    public static final String CC_MCO = "MCO";
    public static final String CC_NLD = "NLD";
    public static final String CC_PRT = "PRT";
    public static final String CC_SMR = "SMR";
    public static final String CC_ESP = "ESP";
    public static final String CC_SWE = "SWE";
    public static final String CC_CHE = "CHE";
    public static final String CC_GBR = "GBR";
    public static final String CC_USA = "USA";
    public static final String CC_VAT = "VAT";
    public static final String CC_ARE = "ARE";
    public static final String CC_BHR = "BHR";
    public static final String CC_BRA = "BRA";
    public static final String CC_CHN = "CHN";
    public static final String CC_KWT = "KWT";
    public static final String CC_MAC = "MAC";
    public static final String CC_MYS = "MYS";
    public static final String CC_OMN = "OMN";
    public static final String CC_PRI = "PRI";
    public static final String CC_QAT = "QAT";
    public static final String CC_SAU = "SAU";
    public static final String CC_SGP = "SGP";
    public static final String CC_TWN = "TWN";
    public static final String CC_VIR = "VIR";
    public static final String CC_ZAF = "ZAF";
    public static final String CC_GIB = "GIB";
    /*--- PRIVATE MEMBERS
     */
    private String m_CountryCode;

    // True if the Order 9 parents (if any exist) are significant
    // for addresses:
    private boolean 	m_Order9_Significant = false;
    // True if the Order 8 parents (if any exist) are significant
    // for addresses:
    private boolean m_Order8_Significant = false;

    // There are different levels of detail that can be
    // used for the municipal parent.
    private boolean m_Order4_Significant = false;
    /**
     * These flags are set only by setMunicipalAndSettlementParentLevels, which always marks order
     * 0 and marks the others from the profile's Y/N columns.
     */
    private boolean m_Order3_Significant = false;
    private boolean m_Order2_Significant = false;
    private boolean m_Order1_Significant = false;
    private boolean m_Order0_Significant = false;

    /**
     * Stays -2 when no order 1 to 4 area is significant; the settlement level below likewise stays
     * -2 unless order 8 is significant.
     */
    private int m_MunicipalParentLevel = -2;

    // Parent level for settlements in the country hierarchy:
    private int m_SettlementParentLevel = -2;
	//Multi tenancy changes
	private String mMultiDataSetProfileValue="";

	/**
	 * Changed only by setNumberPosition when it is given a non-null value.
	 */
	private boolean m_NumberAtBeginning = false;


    /*--- PUBLIC MEMBER METHODS
     */

   public Country (String MDvalue) {
        // The suffix is stored as given and concatenated into every table name, so a null here
        // would put the text null into each name.
        super();

		//Multi tenancy changes
      mMultiDataSetProfileValue= MDvalue;
    }//end Countries

    /*
     * Resolve a country by name; the status of this object
     * must be 1 (name only); once resolved the Country
     * object is in status 13 (confirmed).
     */
    @Override
    public int resolve(Address o)
        throws SQLException, LFException {
        // Only a component in the ready state can be resolved; any other state fails before a
        // query is issued.
        if (getStatus() != Status.LF_COMPONENTREADY) {
            throw new LFException(LFException.MISSING_COUNTRY_NAME);
        }
        // Matches the bound name with LIKE against names of root places (parent level and parent
        // ID both -1) joined to their country profile, so any wildcard in the name acts as a
        // pattern.
        StringBuffer sql = new StringBuffer();
        sql.append("select distinct\n");
        sql.append("         n.name\n");
        sql.append(",        p.place_id\n");
        sql.append(",        p.place_parent_level\n");
        sql.append(",        p.parent_place_id\n");
        sql.append(",        cp.country_code_a3          country_code\n");
        sql.append(",        cp.order_1_area_significant s1\n");
        sql.append(",        cp.order_2_area_significant s2\n");
        sql.append(",        cp.order_3_area_significant s3\n");
        sql.append(",        cp.order_4_area_significant s4\n");
        sql.append(",        cp.order_8_area_significant s8\n");
        sql.append(",        cp.order_9_area_significant s9\n");
        sql.append(",        cp.house_number_pos         number_pos\n");
        sql.append(",        cp.min_municipal_level      min_level\n");
        sql.append(",        cp.number_admin_levels      admin_levels\n");
        // The suffix appended to each table name selects the data set chosen at construction.
        sql.append("from     csf_lf_names"+mMultiDataSetProfileValue+"  n\n");
        sql.append(",        csf_lf_place_names"+mMultiDataSetProfileValue+"  pn\n");
        sql.append(",        csf_lf_places"+mMultiDataSetProfileValue+"  p\n");
        sql.append(",        csf_sdm_ctry_profiles"+mMultiDataSetProfileValue+" cp\n");
        sql.append("where    n.name like :1\n");
        sql.append("and      n.name_id = pn.name_id\n");
        sql.append("and      pn.place_id = p.place_id\n");
        sql.append("and      p.place_parent_level = -1\n");
        sql.append("and      p.parent_place_id = -1\n");
        sql.append("and      cp.place_id = p.place_id");
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = Address.getConnectObject().prepareStatement(sql.toString());
            stmt.setString(1, getName());
            rset = stmt.executeQuery();
            // Each row appends its name and overwrites the ID, code, levels and number position,
            // so the fields hold the last row; the result is kept only when exactly one row came
            // back.
            while (rset.next()) {
                m_aComponentList.addElement(rset.getString(1));
                this.setID(rset.getLong(2));
                this.setCountryCode(rset.getString(5));
                // Columns 6 to 11 are s1, s2, s3, s4, s8 and s9 in that order, matching the
                // setter's parameter order.
                this.setMunicipalAndSettlementParentLevels(rset.getString(6),
                                                          rset.getString(7),
                                                          rset.getString(8),
                                                          rset.getString(9),
                                                          rset.getString(10),
                                                          rset.getString(11));
                // Column 12 is number_pos; a null value leaves the earlier setting in place.
                this.setNumberPosition(rset.getString(12));
           }

           // Becomes Y only if the GBR fallback below finds a GBR profile row.
           String flag = "N";

           // Two or more rows are rejected rather than picking one: for example, a pattern
           // matching two country names, or one root place with two distinct profile rows.
           if (m_aComponentList.size() > 1) {
                throw new LFException(LFException.COUNTRY_NAME_AMBIGUITY);
           }
           // special case: fall back to the GBR profile for "UNITED KINGDOM"
           if (m_aComponentList.size() == 0
                   && this.getName().equals("UNITED KINGDOM")) {

                // The fallback runs only when nothing matched and the name equals UNITED KINGDOM
                // exactly (case-sensitive); it only checks that a GBR profile row exists.
                String ctry = "SELECT DISTINCT country_code_a3 "
                            + "FROM csf_sdm_ctry_profiles"+mMultiDataSetProfileValue+" "
                            + "WHERE country_code_a3 = 'GBR' ";

                PreparedStatement ps2 = null;

                ResultSet rs2 = null;

                try{
                    ps2 =
                            Address.getConnectObject().prepareStatement(ctry);
                    rs2 = ps2.executeQuery() ;
                    // The profile values here are fixed rather than read: the municipal level
                    // becomes 1, the settlement level 8, and the number position is at the
                    // beginning. setID is not called, so the ID keeps whatever value it had, and
                    // the GBR paths of the membership checks never read it.
                    if (rs2.next() && rs2.getString(1).equals("GBR")) {
                         setCountryCode("GBR");
                         setMunicipalAndSettlementParentLevels("Y", // GBR has an order1 parent
                                                "N",   // and no order 2 parent
                                                "N",   // and no order 3 parent
                                                "N",   // and no order 4 parent
                                                "Y",   // order 8
                                                "Y");  //  and order 9 levels
                          setNumberPosition("B");
                          flag = "Y" ;
                   }
                }
                catch (SQLException e) {
                    throw e;
                }
                finally {
                    // Each close has its own try, so a failure closing the result set does not
                    // stop the statement from being closed.
                    try {
                    if (rs2 != null) {
                        rs2.close();
                    }
                    } catch (Exception ign) {
                    }
                    try {
                    if (ps2 != null) {
                        ps2.close();
                    }
                   }
                    catch (Exception ign) {
                    }
                }

               // No GBR profile row exists either, so the name is reported as not found.
               if(flag.equals("N")){
                     throw new LFException(LFException.COUNTRY_NAME_NOT_FOUND);
               }
           }
           else if (m_aComponentList.size() == 0) {
                throw new LFException(LFException.COUNTRY_NAME_NOT_FOUND);
           }
        }
        catch (SQLException e) {
            // The exception is rethrown unchanged; the finally block still closes both resources.
            throw e;
        }
        finally {
            try {
               if (rset != null) {
                   rset.close();
               }
            } catch (Exception ign) {
            }
            try {
               if (stmt != null) {
                   stmt.close();
               }
            } catch (Exception ign) {
            }
        }
        // Reached only when exactly one row matched or the GBR fallback succeeded; every other
        // outcome has already thrown.
        setStatus(Status.LF_COUNTRYRESOLVED);
        return(Status.LF_COUNTRYRESOLVED);
    }//end resolve

    /** Determine if given postal code (identified by PostalCode ID) can be
        found in the country subgraph of the geographical hierarchy.
    */
    public boolean postalCodeInCountry(long p_PostalCodeID)
                                       throws SQLException {
        boolean        bSuccess = false ;
		StringBuffer sql = new StringBuffer() ;

		//special case
		if (getCountryCode().equals(CC_GBR))	{
            // For GBR, keeps postal-code places whose chain of ancestors, walked upward from the
            // place through parent_place_id, reaches a root place that has a GBR profile row.
            sql.append("SELECT place_id \n");
            sql.append("FROM csf_lf_place_postcs"+mMultiDataSetProfileValue+"  ppc \n");
            sql.append("WHERE ppc.postal_code_id = :1 \n");
            sql.append(" AND EXISTS  (SELECT 1   FROM csf_lf_places"+mMultiDataSetProfileValue+" \n");
			sql.append("               WHERE place_id IN ( SELECT DISTINCT p.place_id \n");
			sql.append("                                  FROM csf_lf_places"+mMultiDataSetProfileValue+" p, \n");
			sql.append("                                   csf_sdm_ctry_profiles"+mMultiDataSetProfileValue+" cp \n") ;
            sql.append("                                   WHERE cp.country_code_a3 = 'GBR' \n");
            sql.append("                                   AND p.place_parent_level = -1 \n");
            sql.append("                                   AND p.parent_place_id = -1 \n");
            sql.append("                                   AND cp.place_id = p.place_id) \n");
            sql.append("               CONNECT BY place_id = PRIOR parent_place_id \n");
            sql.append("               START WITH place_id = ppc.place_id) \n") ;
		} else {
			// For other countries, keeps postal-code places whose upward chain of ancestors
			// contains the resolved country's place ID, bound to :2.
			sql.append("select   place_id \n");
			sql.append("from     csf_lf_place_postcs"+mMultiDataSetProfileValue+" ppc \n");
			sql.append("where    ppc.postal_code_id = :1 \n");
			sql.append("and      exists( \n");
			sql.append("         select 1 \n");
			sql.append("         from csf_lf_places"+mMultiDataSetProfileValue+"  \n");
			sql.append("         where place_id = :2 \n");
			sql.append("         connect by place_id = prior parent_place_id \n");
			sql.append("         start with place_id = ppc.place_id) \n");
		}
        ResultSet       rset = null ;
        PreparedStatement stmt = null;

        try {
			// getCountryCode must be non-null here, since equals is called on it.
			stmt = Address.getConnectObject().prepareStatement(sql.toString());
			if (getCountryCode().equals(CC_GBR))	{
				// The GBR query has a single bind; returning inside the try still runs the finally
				// block that closes the resources.
				stmt.setLong(1, p_PostalCodeID);
				rset = stmt.executeQuery() ;
				while (rset.next())	{
					// Each candidate place is re-checked with placeInCountry, which issues its own
					// query; the first confirmed place ends the loop.
					if (placeInCountry(rset.getLong(1)))	{
						bSuccess = true ;
						break ;
					}
				}
				return bSuccess;
			}
            stmt.setLong(1, p_PostalCodeID);
			// Binds follow the textual order of :1 and :2 in the SQL.
			stmt.setLong(2, getID());

			rset = stmt.executeQuery() ;
			while (rset.next())	{
				if (placeInCountry(rset.getLong(1)))	{
					bSuccess = true ;
					break ;
				}
			} // while rset.next()
		}
        catch (SQLException e) {
            throw e;
        }
        finally {
            try {
    			 if (rset != null) rset.close() ;
            } catch (Exception ign) {}
            try {
    			if (stmt != null) stmt.close() ;
            } catch (Exception ign) {}
		}
        // False when the postal code has no place rows or none of them is confirmed by
        // placeInCountry.
        return(bSuccess);
    }//end postalCodeInCountry


    /**
     * Determine if a place, identified by Place ID, is found
     * in the subgraph represented by the country associated with this place.
     */
    public boolean placeInCountry(long p_PlaceID)
                               throws SQLException {
        boolean bSuccess = false;
        StringBuffer buf = new StringBuffer();
        // For GBR, walks from the given place up through parent_place_id and keeps only ancestors
        // (or the place itself) that are root places with a GBR profile; any row means true.
        if (this.getCountryCode().equals(CC_GBR)) {
            //special case
            buf.append("SELECT PLACE_ID ");
            buf.append("FROM CSF_LF_PLACES"+mMultiDataSetProfileValue+"  ");
            buf.append(
               "WHERE PLACE_ID IN (SELECT DISTINCT p.place_id ");
            buf.append("                   FROM csf_lf_places"+mMultiDataSetProfileValue+" p, ");
            buf.append("csf_sdm_ctry_profiles"+mMultiDataSetProfileValue+"  cp ");
            buf.append(
               "                   WHERE cp.country_code_a3 = 'GBR' AND p.place_parent_level = -1 ");
            buf.append(
               "                   AND p.parent_place_id = -1 AND cp.place_id = p.place_id) ");
            buf.append("                   START WITH PLACE_ID = :1 ");
            buf.append("CONNECT BY PRIOR PARENT_PLACE_ID = PLACE_ID");
        }
        else {
            // For other countries, starts at the given place, walks upward, and keeps only the row
            // whose ID equals the resolved country ID. For example, place 30 with parent 20 with
            // parent 10 (the country) visits 30, 20 and 10, and the filter returns 10.
            buf.append("SELECT PLACE_ID ");
            buf.append("FROM CSF_LF_PLACES"+mMultiDataSetProfileValue+"  ");
            buf.append("WHERE PLACE_ID = :1 ");
            buf.append("START WITH PLACE_ID = :2 ");
            buf.append("CONNECT BY PRIOR PARENT_PLACE_ID = PLACE_ID");
        }
        String sql = buf.toString();
        PreparedStatement ps=null;
        ResultSet rs = null;
        try {
           ps = Address.getConnectObject().prepareStatement(sql);
           if (this.getCountryCode().equals(CC_GBR)) {
               ps.setLong(1, p_PlaceID);
               rs = ps.executeQuery();
               if (rs.next()) {
                   bSuccess = true;
               }
               return bSuccess;
           }
           // Binding is positional in order of appearance, so :1 gets the country ID and :2 the
           // starting place; swapping them would start the walk at the country root and look for
           // the place above it.
           ps.setLong(1, this.getID());
           ps.setLong(2, p_PlaceID);

           rs = ps.executeQuery();
           while (rs.next()) {
               // The WHERE clause already limits rows to the country ID; this comparison confirms
               // each row before reporting success.
               if ( rs.getLong(1) == this.getID()) {
                   bSuccess = true;
                   break;
               }
           }
        }
        catch (SQLException e) {
            throw e;
        }
      finally {
          try {
              if (rs != null) rs.close();
          } catch (Exception ign) {}
          try {
              if (ps != null) ps.close();
          } catch (Exception ign) {}
      }
      return bSuccess;
    }//end placeInCountry

    public void setCountryCode(String p_CountryCode) {
        m_CountryCode = p_CountryCode;
    }//end setCountryCode

    public String getCountryCode() {
        return(m_CountryCode);
    }//end getCountryCode

    /**
     * Converts the profile's Y/N significance flags into the fields, checked case-sensitively;
     * each argument must be non-null since equals is called on it. Orders 1 to 4 are checked in
     * ascending order, so the highest significant one sets the municipal level: s1=Y and s3=Y give
     * 3, and all N leaves -2. Order 8 sets the settlement level to 8, while order 9 only sets its
     * flag. Nothing is ever reset, so a second call keeps earlier true flags and levels.
     */
    private void setMunicipalAndSettlementParentLevels(
                     String isOrder1Significant, String isOrder2Significant,
                     String isOrder3Significant, String isOrder4Significant,
                     String isOrder8Significant, String isOrder9Significant) {
        m_Order0_Significant = true;
        if (isOrder1Significant.equals("Y")) {
            m_Order1_Significant = true;
            m_MunicipalParentLevel = 1;
        }
        if (isOrder2Significant.equals("Y")) {
            m_Order2_Significant = true;
            m_MunicipalParentLevel = 2;
        }
        if (isOrder3Significant.equals("Y")) {
            m_Order3_Significant = true;
            m_MunicipalParentLevel = 3;
        }
        if (isOrder4Significant.equals("Y")) {
            m_Order4_Significant = true;
            m_MunicipalParentLevel = 4;
        }
        if (isOrder8Significant.equals("Y")) {
            m_Order8_Significant = true;
            m_SettlementParentLevel = 8;
        }
        if (isOrder9Significant.equals("Y")) {
            m_Order9_Significant = true;
        }
    }

    /**
     * Returns -2 when no order 1 to 4 area was significant, or when no levels have been set.
     */
    public int getMunicipalParentLevel() {
        return m_MunicipalParentLevel;
    }

    /**
     * Returns 8 when order 8 is significant, otherwise -2.
     */
    public int getSettlementParentLevel() {
        return m_SettlementParentLevel;
    }

	/**
	 * Set flag indicating if numbers are found at the
	 * beginning of an address line.
	 *
	 * @param		String			"B" if number position at beginning
	 */
	public void setNumberPosition(String p_NumberPosition)	{
		// A null leaves the current value; any value other than B, ignoring case, sets false.
		if (p_NumberPosition == null) return ;
    	m_NumberAtBeginning = p_NumberPosition.equalsIgnoreCase("B");
	} // setNumberPosition


	/**
	 * Determine if the address line is expected to
	 * start with a number.
	 *
	 * @return		boolean			true if starts with a number
	 */
	public boolean numberAtBeginning()	{
		return m_NumberAtBeginning;
	} // numberAtBeginning


} // Country class
