package oracle.apps.csf.lf.server;

import java.util.StringTokenizer;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Contains the code that normalizes the raw address.
 */
public class AddressHandler {
    // ========================= DATA MEMBERS =========================

    public static final String RCS_ID =
        "$Header: AddressHandler.java 120.22.12020000.1 2012/06/27 06:06:24 relbuild ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    private String mMultiDataSetProfileValue = "";

    // street type lookup shared by the static helpers
    private static StreetTypes_ENG streetTypes_Eng = null;

    // ======================== IMPLEMENTATION ========================

    /**
     * Creates a new AddressHandler object.
     */
    public AddressHandler(String multiDataSetProfileValue) {
        mMultiDataSetProfileValue = multiDataSetProfileValue;
        // The lookup is static, so each new handler replaces it for every static helper; those
        // helpers need at least one handler to have been constructed.
        streetTypes_Eng = new StreetTypes_ENG(multiDataSetProfileValue);
    }

    /*
     * counts number of words separated by blank space for a string.
     */
    private static int countWords(String s) {
        StringTokenizer st = new StringTokenizer(s);
        return st.countTokens();
    }


    /*
     * returns last word in s
     */
    private static String getLastWord(String s) {
        // The index is taken on the trimmed string but applied to s. Example: "MAIN ST" gives
        // "ST"; with no blank the whole string is returned.
        return s.substring(s.trim().lastIndexOf(" ") + 1, s.length());
    }


    /*
     * returns first word in s
     */
    private static String getFirstWord(String s) {
        String w = "";
        StringTokenizer st = new StringTokenizer(s);
        if (st.hasMoreTokens()) {
            w = st.nextToken();
        }
        return w;
    }

    /*
     * returns nth word in s
     */
    private static String getNthWord(String s, int n) {
        String w = null;
        // n is 1-based. The result is null for n <= 0 or empty input, and the last word when s has
        // fewer than n words.
        StringTokenizer st = new StringTokenizer(s);
        for (int i = 0;
             st.hasMoreTokens() && i < n;
             i++) {
            w = st.nextToken();
        }
        return w;
    }


    /*
     * removes first word in s up to first blank space
     */
    private static String removeFirstWord(String s) {
        // With no blank, indexOf gives -1 and the whole string is returned. Example: "4132 MAIN
        // ST" gives "MAIN ST".
        return s.substring(s.trim().indexOf(' ') + 1);
    }


    /*
     * removes last word following last blank space found in s
     */
    private static String removeLastWord(String s) {
        int i;
        String res = "";
        // Unlike removeFirstWord, a single word yields "" rather than the word itself.
        i = s.trim().lastIndexOf(" ");
        if (i == -1) {
            res = "";
        } else
            res = s.substring(0, i);
        return res;
    }



    private static int getNthIndexOf(String str1, String str2, int n) {
        int i = 0, rk = 0;
        while (i < n && rk != -1) {
            // The search starts at index 1, so an occurrence at index 0 is not counted; -1 ends
            // the loop. Example: ("A B C", " ", 2) gives 3.
            rk = str1.indexOf(str2, rk + 1);
            i++;
        }
        return rk;
    }

    private static boolean isAbbreviated(String text) {
        boolean bIsAbbreviated = false;
        // The match is exact and case-sensitive, so "st" is not an ordinal suffix.
        if (text.equals("ST") || text.equals("ND") || text.equals("RD") ||
            text.equals("TH")) {
            bIsAbbreviated = true;
        }
        return bIsAbbreviated;
    }

    private static String isDirectionalIndicatorAbbrev(String strtoken) {
        String ret = null;

        // Strip out the dot (.) so that the street direction could be returned in correct format
        // Example.. to accept both W. and WEST, W. and.. WEST should be returned in valid format

        strtoken = strtoken.replace('.', ' ');
        // Dots become blanks and are trimmed, so "W." matches "W". Any unrecognised non-empty
        // token is returned as is; null only for input that is empty after stripping.
        strtoken = strtoken.trim();
        if (strtoken != null && strtoken.length() >= 1) {
            if (strtoken.equalsIgnoreCase("NW") ||
                strtoken.equalsIgnoreCase("NE") ||
                strtoken.equalsIgnoreCase("SW") ||
                strtoken.equalsIgnoreCase("SE") ||
                strtoken.equalsIgnoreCase("N") ||
                strtoken.equalsIgnoreCase("W") ||
                strtoken.equalsIgnoreCase("S") ||
                strtoken.equalsIgnoreCase("E")) {
                ret = strtoken;
            } else if (strtoken.equalsIgnoreCase("EAST")) {
                ret = "E";
            } else if (strtoken.equalsIgnoreCase("SOUTH")) {
                ret = "S";
            } else if (strtoken.equalsIgnoreCase("NORTH")) {
                ret = "N";
            } else if (strtoken.equalsIgnoreCase("WEST")) {
                ret = "W";
            } else
                ret = strtoken;

            return ret;
        } else {
            return null;
        }

    }

    private static String isDirectionalIndicatorExpand(String strtoken) {
        String ret = null;


        if (strtoken != null && strtoken.length() >= 1) {
            if (strtoken.equalsIgnoreCase("NORTH WEST") ||
                strtoken.equalsIgnoreCase("NORTH EAST") ||
                strtoken.equalsIgnoreCase("SOUTH WEST") ||
                strtoken.equalsIgnoreCase("SOUTH EAST") ||
                strtoken.equalsIgnoreCase("NORTH") ||
                strtoken.equalsIgnoreCase("WEST") ||
                strtoken.equalsIgnoreCase("SOUTH") ||
                strtoken.equalsIgnoreCase("EAST")) {
                ret = strtoken;
            } else if (strtoken.equalsIgnoreCase("E")) {
                ret = "EAST";
            } else if (strtoken.equalsIgnoreCase("S")) {
                ret = "SOUTH";
            } else if (strtoken.equalsIgnoreCase("N")) {
                ret = "NORTH";
            } else if (strtoken.equalsIgnoreCase("W")) {
                ret = "WEST";
            } else
                ret = strtoken;

            return ret;
        } else {
            return null;
        }

    }

    public static String getOfficialRoadTypes(String street,
                                              String StopWordPos) throws java.sql.SQLException {
        StringTokenizer st =
            new StringTokenizer(street, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        int tot = 0;
        int cnt = 0;
        String translated_street_type = "";

        tot = st.countTokens();
        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
            cnt++;

            // With position "P", the street is returned exactly as given, not re-joined, whenever
            // its first token is not a street type.
            if (StopWordPos.equals("P") && cnt == 1 &&
                !streetTypes_Eng.isOtherStreetType(strtoken)) {
                return street;
            }
            // This section checks if the token is a directional indicator, an official street type, or a standard street type
            // If it meets the criteria, the official street type or the standard abbreviation follows in the street string
            // Assumption: This method handles only street name and street types.

            // if first token, assume StopWordPos = "P"
            if (isDirectionalIndicator(strtoken)) {
                // Only the four single directions are abbreviated; NORTHWEST and the like pass
                // through unchanged.
                strtoken = isDirectionalIndicatorAbbrev(strtoken);
            } else if (streetTypes_Eng.isOtherStreetType(strtoken)) {
                // A street type in first position switches the position to "P" unless it is "F";
                // the switched value then applies to every later token as well.
                if (cnt == 1) {
                    if (StopWordPos.equals("F") == false)
                        StopWordPos = "P";
                }
                strtoken =
                        streetTypes_Eng.getOfficialStreetType(strtoken, StopWordPos); // replaces the street type and returns the official replacement
            } else if (isInt(strtoken) && (cnt == 1 || cnt == tot)) {
                strtoken = "";
            }
            // Trimming before each join keeps one blank between tokens even when a token became
            // empty; the delimiters themselves are dropped.
            translated_street_type = translated_street_type.trim() + " " + strtoken.trim();
        }

        return translated_street_type.trim();
    }


    /*
     * Removes all secondary designators
     * returns rawAddr up to the first found word
     * that is a secondary unit designator
     * if none found, returns rawAddr
     */
    private static String removeSecUnitDesignators(String rawAddr) {

        String delim = " ;:#/,"; /*
                                  * accounting for ", " puts a limit of 1 word between
                                  * address and secdesign
                                  */

        if (countWords(rawAddr) <= 1) {
            // Empty or one-word input cannot hold both a street and a designator.
            return rawAddr;
        }

        int first = 0;
        int len = rawAddr.length();
        String delimiter;
        for (int i = 0; i < len; i++) {
            delimiter = rawAddr.substring(i, i + 1);
            if (delim.indexOf(delimiter) > -1) {
                // At each delimiter the word since the previous delimiter is checked, so a word at
                // the very end with no delimiter after it is never checked.
                if (StreetTypes_ENG.isSecUnitDesignator(rawAddr.substring(first,
                                                                          i))) {
                    return rawAddr.substring(0, first).trim();
                }

                first = i + 1;
            }
            // This runs after the designator check, so in "MAIN APT#4" the designator cut still
            // wins and gives "MAIN".
            if (";:#/,".indexOf(delimiter) > -1) {
                // Also, if we find standalone # or a comma, kill this token
                return rawAddr.substring(0, i).trim();
            }
        }

        return rawAddr;
    }


    /*
     * Operation to correct the city name acronyms
     *
     * @param address This is the candidate to which the operation
     *                is to be applied.
     */
    public static void correctCity(AddressStruct address) {
        String city = address.getCity();
        int index = -1;
        // Only a city of two or more words whose first word is exactly MOUNT, SAINT or PRT
        // (case-sensitive) is changed. Example: "MOUNT VERNON" becomes "MT VERNON".
        if ((index = city.indexOf(' ')) > -1) {
            String obj_first = city.substring(0, index);
            if (obj_first.compareTo("MOUNT") == 0) {
                address.setCity("MT" + city.substring(index));
            } else if (obj_first.compareTo("SAINT") == 0) {
                address.setCity("ST" + city.substring(index));
            } else if (obj_first.compareTo("PRT") == 0) {
                address.setCity("PORT" + city.substring(index));
            }
        }
    }



    /*
     * checks if string s is either a directional indicator
     * or a valid road type (in street_types)
     *
     * exceptions: end with a .
     */
    private boolean isDirectionalIndicatorOrRoadTypes(String s) throws java.sql.SQLException {
        String copy = s.trim();
        if (copy.endsWith(".")) {
            copy = copy.substring(0, copy.length() - 1);
        }

        if (isDirectionalIndicator(copy)) { // checks if it is a valid indicator

            return true;
        }

        if (streetTypes_Eng.isStreetType(copy)) { // checks if it is a valid road type
            return true;
        }
        return false;
    }


    public void handleAddress(AddressStruct st,
                              Country cntry) throws java.sql.SQLException {
        short Type;

        Type = st.getType();


        streetTypes_Eng.loadStreetTypes();

        // Splitting runs only while no house number has been assigned ("_"); the post-processing
        // below runs either way.
        if (st.getNr().equals("_")) {
            String street;
            if (Type == 2) {
                street = st.getAddress();
            } else {
                street = st.getStreet();
            }
            // check if street contains sec unit designators : "#", "Apt", "Unit" etc
            street = removeSecUnitDesignatorsOthers(street);


            // if the resulting street name is just a word, then leave it, tough luck
            if (countWords(street) <= 1) {
                st.setStreet(street);
            } else {
                String s = "";
                String endOfString = "";
                if (cntry.getCountryCode().equals("AUS")) {
                }

                /******* this is the real action *********/

                if (cntry.numberAtBeginning()) {
                    // For countries with the number first, the first word is tried as the building
                    // number, otherwise the last word.
                    s = getFirstWord(street);
                    endOfString = removeFirstWord(street);
                } else {
                    s = getLastWord(street);
                    endOfString = removeLastWord(street);
                }

                if (BuildingNum.isBuildingNumber(s)) {
                    // if remainder is just one word, check if that word is a road type or
                    // directional indicator ";. e.g., 4132 MAIN STREET  S; it would be
                    // parsed as 4132 and MAIN STREET S.  S is not a bn, so we shouldn't
                    // change it.  Put all back together here.

                    if (countWords(endOfString) < 2 &&
                        isDirectionalIndicatorOrRoadTypes(endOfString)) { // put back together
                        st.setStreet(s.trim() + " " + endOfString.trim());
                        st.setNr("_");
                    } else { // put back together
                        st.setStreet(endOfString);
                        st.setNr(s);
                    }
                } else { // try at other end of endOfString
                    String s2 = "";

                    // Fallback: try the opposite end of the street for the building number.
                    if (cntry.numberAtBeginning()) {
                        s2 = getLastWord(street);
                        endOfString = removeLastWord(street);
                    } else {
                        s2 = getFirstWord(street);
                        endOfString = removeFirstWord(street);
                    }

                    if (BuildingNum.isBuildingNumber(s2)) {
                        /*
                          if remainder is just one word, check if that word is a road type or
                          directional indicator ";. e.g., 4132 MAIN STREET  S; it would be
                          parsed as 4132 and MAIN STREET S.  S is not a bn, so we shouldn't
                          change it.  Put all back together here.
                        */

                        if (countWords(endOfString) < 2 &&
                            isDirectionalIndicatorOrRoadTypes(endOfString)) { // put back together

                            st.setStreet(s2.trim() + " " + endOfString.trim());
                            st.setNr("_");
                        } else { // put back together
                            st.setStreet(endOfString);
                            st.setNr(s2);
                        }
                    } else {
                        // Neither end holds a building number: the number stays "_" and the street
                        // keeps only the designator clean-up.
                        st.setStreet(street);
                    }

                }
            }
        }

        /***********************
         * Post Processing
         */

        /* Correcting city names.
         */
        correctCity(st);
        if (cntry.getCountryCode().equals("USA") ||
            cntry.getCountryCode().equals("BRA")) {
            if (cntry.getCountryCode().equals("USA")) {
            }

            // Keeps the first five characters. Example: "12345-6789" becomes "12345".
            String pc = st.getPC();
            if (pc.length() > 5) {
                st.setPC(pc.substring(0, 5));
            }
        } else if (cntry.getCountryCode().equals("CAN")) {
            String pc = st.getPC();
            // Keeps four characters, then trims. Example: "K1A0B1" becomes "K1A0".
            if (pc.length() > 4) {
                st.setPC(pc.substring(0, 4).trim());
            }
        }
        /*
         * Tackles the special case for UK Postcodes which have
         * a variable length depending on the given instance.
         * The length could be 6,7 or 8.
         */
        else if (cntry.getCountryCode().equals("GBR") ||
                 cntry.getCountryCode().equals("IRL") ||
                 cntry.getCountryCode().equals("GIB")) {
            String pc = st.getPC();
            int index = 0;
            // Keeps the part before the blank plus one character after it. Example: "SW1A 1AA"
            // becomes "SW1A 1". Without a blank the code is left as is.
            int spaceind = pc.indexOf(" ");
            if (spaceind != -1) {
                st.setPC(pc.substring(0, spaceind + 2));
            } else
                st.setPC(pc);
        }
    }


    private String removeSecUnitDesignatorsOthers(String rawAddr) throws java.sql.SQLException {

        String stripedAddr = "";
        String delim = " ,;#:/"; /*
         * accounting for ", " puts a limit of 1 word between
         * address and secdesign
         */


        StringTokenizer st = new StringTokenizer(rawAddr, delim, false);

        String strtoken = "";
        int m = 1;
        int before_Sec_unit_Designator = 0;
        int before_street_type = 0;
        int i = 0;
        int FndNumber = 0;
        // Lookahead helpers read this unmodified copy by original token index m, so text removed
        // from rawAddr does not shift which token counts as "next".
        String backAddr = rawAddr;
        int len = rawAddr.length();
        int stlen = 0;
        int tot = st.countTokens();

        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
            stlen = strtoken.length();
            // i adds up only the lengths of kept tokens that are not street types, never
            // delimiters or removed tokens, so i - 1 stays at or before the current token in the
            // shortened rawAddr; at i = 0 the search start of -1 behaves as 0.
            int pos = rawAddr.indexOf(strtoken, i - 1);

            // A secondary unit designator is removed only once a street type has been seen earlier
            // in the address, so a leading word such as a designator before the street stays in
            // place.
            if (StreetTypes_ENG.isSecUnitDesignator(strtoken) &&
                before_street_type != 0) {
                rawAddr =
                        rawAddr.substring(0, pos) + rawAddr.substring(pos + stlen, len);
                rawAddr.trim();
                len = rawAddr.length();
                before_Sec_unit_Designator = m; /* Store the token value of the found Sec_unit_Designator base */
            } else if (streetTypes_Eng.isStreetType(strtoken)) {
                before_street_type = m; /* Store the token value of the found Street_type */
            }
            // Check for number seperately
            else if (isInt(strtoken)) {

                // A final number that directly follows a removed designator is dropped too.
                // Example, if ST is a street type and APT a designator: "MAIN ST APT 4" becomes
                // "MAIN ST".
                if (m == tot && m == before_Sec_unit_Designator + 1) {
                    rawAddr =
                            rawAddr.substring(0, pos) + rawAddr.substring(pos + stlen, len);
                    rawAddr.trim(); // This remains same
                    len = rawAddr.length();

                } else if (m == tot &&
                           FndNumber != 0 && /* If an earlier number was kept */
                           m !=
                           before_street_type + 1) { // Checks if the number is in the street number. If the number directly follows the street type keyword then it is not considered as a Sec_unit_Designator
                    // A final number is also dropped when an earlier number was kept and it does
                    // not directly follow a street type. Example: "100 MAIN 5" becomes "100 MAIN",
                    // while the 5 in "100 MAIN ST 5" is kept.
                    rawAddr =
                            rawAddr.substring(0, pos) + rawAddr.substring(pos + stlen, len);

                    rawAddr.trim(); // This remains same
                    len = rawAddr.length();
                } else if (checkNextTokenIsNumber(backAddr, m) && /* Check next token is number or not */
                           m ==
                           before_Sec_unit_Designator + 1 && /* Check the number in Sec_unit_Designator i.e like #, APT */
                           before_street_type !=
                           0) { // Only after a street type keyword has been found
                    // stlen + 1 also removes the one delimiter character after the number, so no
                    // double gap is left before the next token.
                    rawAddr =
                            rawAddr.substring(0, pos) + rawAddr.substring(pos + stlen + 1, len);
                    rawAddr.trim(); // This remains same
                    len = rawAddr.length();

                } else if (checkNextTokenIsSecUnit(backAddr, m) && /* Check next token is sec_unit_designator or not */
                           m ==
                           before_Sec_unit_Designator + 1) { // Checks if the next token is the sec_unit_designator_base If yes then the number is also considered as a sec_unitdesignator
                    // A number right after a designator and followed by another designator is
                    // treated as part of the unit and removed with its trailing delimiter.
                    rawAddr =
                            rawAddr.substring(0, pos) + rawAddr.substring(pos + stlen + 1, len);
                    rawAddr.trim(); // This remains same
                    len = rawAddr.length();

                } else {
                    // Only numbers that were kept advance i and set FndNumber, which the
                    // final-number rule above depends on.
                    i += stlen;
                    FndNumber = 1;
                }
            } else {

                i += stlen;

            }
            m++;
        }
        // Only ';', ':' and '#' become blanks here; commas and slashes stay in the returned
        // street.
        stripedAddr = replaceSpclChars(rawAddr);
        return stripedAddr.trim();
    }

    private static boolean checkNextTokenIsNumber(String rawAddr, int m) {

        StringTokenizer st =
            new StringTokenizer(rawAddr, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        int tot = 0;
        String strtoken = "";
        tot = st.countTokens();


        if (tot > m) {
            // Reads m + 1 tokens, so strtoken ends as the token after the m-th (m is 1-based).
            // Example: "A 4 5" with m = 2 gives "5". tot > m guarantees that token exists.
            for (int i = 0; i <= m; i++) {
                strtoken = st.nextToken();

            }
            if (isInt(strtoken)) {

                return true;
            }
        }

        return false;
    }

    private static boolean checkNextTokenIsSecUnit(String rawAddr, int m) {

        StringTokenizer st =
            new StringTokenizer(rawAddr, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        int tot = 0;
        String strtoken = "";
        tot = st.countTokens();


        if (tot > m) {



            for (int i = 0; i <= m; i++) {


                strtoken = st.nextToken();

            }
            if (StreetTypes_ENG.isSecUnitDesignator(strtoken)) {
                return true;
            }


        }

        return false;
    }

    private static String replaceSpclChars(String rawAddr) {
        String strnew = "";
        strnew = rawAddr.replace(';', ' ');
        strnew = strnew.replace(':', ' ');
        strnew = strnew.replace('#', ' ');
        return strnew;
    }

    private static String replaceAllSpclChars(String rawAddr) {
        String strnew = "";
        strnew = rawAddr.replace(',', ' ');
        strnew = strnew.replace(';', ' ');
        strnew = strnew.replace(':', ' ');
        strnew = strnew.replace('/', ' ');
        strnew = strnew.replace('#', ' ');
        return strnew;
    }

    private static boolean isInt(String s) {
        // Empty input returns false without attempting a parse.
        if (s.length() == 0) {
            return false;
        } else {
            try {
                // parseInt accepts a leading sign and rejects values outside the int range.
                // Example: "-5" counts, "99999999999" and "12A" do not.
                Integer i = Integer.parseInt(s);
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }
        }

    }


    /*
    Method to expand direction
    */
    public static String replaceIfFirstTokenIsDirIndicator(String str) {

        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        int i = 0;
        if (st.hasMoreTokens()) {

            strtoken = st.nextToken();

            if (isDirectionalIndicator(strtoken)) {
                String strtoken1 =
                    getAbbrvExpanDirectionalIndicator(strtoken); // replace with abbrv or exapnded direction
                // The first token cannot appear earlier in the string, so indexOf finds this
                // token; delimiters before it are dropped. Example: "N MAIN ST" gives "NORTH MAIN
                // ST". A dotted "N." is recognised but written back unchanged.
                i = str.indexOf(strtoken) + (strtoken.length());
                str = strtoken1 + "" + str.substring(i);

            }

        }
        return str;
    }

    public static String replaceIfLastTokenIsDirIndicator(String str) {
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        String strtoken1 = "";
        int i = 0;

        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
        }
        if (isDirectionalIndicator(strtoken)) {
            strtoken1 =
                    getAbbrvExpanDirectionalIndicator(strtoken); // replace with abbrv or exapnded direction
            // Searching from one character before the token length finds the last token even with
            // one trailing delimiter; anything after the token is dropped. Example: "MAIN ST W,"
            // gives "MAIN ST WEST".
            i = str.indexOf(strtoken, str.length() - strtoken.length() - 1);
            str = str.substring(0, i) + "" + strtoken1;
        }

        return str;
    }


    /*
    Method to check if first token is a Directional Indicator or not
    */
    public static boolean isFirstWordDirIndicator(String str) {
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        int i = 0;
        if (st.hasMoreTokens()) {

            strtoken = st.nextToken();

            if (isDirectionalIndicator(strtoken)) {
                return true;
            }

        }
        return false;
    }

    /*
    Method to check if the last token is a directional indicator or not
    */
    public static boolean isLastWordDirIndicator(String str) {
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        int i = 0;

        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
        }
        if (isDirectionalIndicator(strtoken)) {
            return true;
        }

        return false;
    }


    /*
    Valid only if the tokens, joined by single blanks, are longer than 2 characters
    */
    public static boolean isStringValid(String str) {
        // '%' is a delimiter here, so a wildcard appended by the caller does not count toward the
        // length. Example: "AB%" is invalid, "MAIN%" is valid.
        StringTokenizer st =
            new StringTokenizer(str, " %,;#:/", false); // tokenize a string; note final argument to returnDelims
        String delimstring = " ";
        String strtoken = "";
        String newstr = "";
        boolean val = false;
        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
            strtoken = strtoken.trim();
            newstr = newstr.trim() + " " + strtoken.trim();
            val = true;
        }
        if (val) {
            if (newstr.trim().length() <=2) {
            val=false;}
        }

        return val;

    }

    /*
      Checks if a token is a Directional Indicator or not
     */
    private static boolean isDirectionalIndicator(String strtoken) {

        strtoken = strtoken.replace('.', ' ');

        strtoken = strtoken.trim();

        if (strtoken.equalsIgnoreCase("NORTH") ||
            strtoken.equalsIgnoreCase("SOUTH") ||
            strtoken.equalsIgnoreCase("EAST") ||
            strtoken.equalsIgnoreCase("WEST") ||
            strtoken.equalsIgnoreCase("N") ||
            strtoken.equalsIgnoreCase("S") ||
            strtoken.equalsIgnoreCase("NORTHWEST") ||
            strtoken.equalsIgnoreCase("NW") ||
            strtoken.equalsIgnoreCase("NORTHEAST") ||
            strtoken.equalsIgnoreCase("NE") ||
            strtoken.equalsIgnoreCase("SOUTHWEST") ||
            strtoken.equalsIgnoreCase("SW") ||
            strtoken.equalsIgnoreCase("SOUTHEAST") ||
            strtoken.equalsIgnoreCase("SE") ||
            strtoken.equalsIgnoreCase("E") ||
            strtoken.equalsIgnoreCase("W")) {
            return true;
        }
        return false;

    }


    /*
    This method expands/Abbreviates the directional Indicator and returns the appropriate value
    */
    private static String getAbbrvExpanDirectionalIndicator(String strtoken) {

        String ret = null;
        if (strtoken != null && strtoken.length() >= 1) {

            if (strtoken.equalsIgnoreCase("NORTH")) {
                ret = "N";
            } else if (strtoken.equalsIgnoreCase("SOUTH")) {
                ret = "S";
            } else if (strtoken.equalsIgnoreCase("EAST")) {
                ret = "E";
            } else if (strtoken.equalsIgnoreCase("WEST")) {
                ret = "W";
            } else if (strtoken.equalsIgnoreCase("E")) {
                ret = "EAST";
            } else if (strtoken.equalsIgnoreCase("S")) {
                ret = "SOUTH";
            } else if (strtoken.equalsIgnoreCase("N")) {
                ret = "NORTH";
            } else if (strtoken.equalsIgnoreCase("W")) {
                ret = "WEST";
            } else if (strtoken.equalsIgnoreCase("NORTHWEST")) {
                ret = "NW";
            } else if (strtoken.equalsIgnoreCase("NW")) {
                ret = "NORTHWEST";
            } else if (strtoken.equalsIgnoreCase("SOUTHWEST")) {
                ret = "SW";
            } else if (strtoken.equalsIgnoreCase("SW")) {
                ret = "SOUTHWEST";
            } else if (strtoken.equalsIgnoreCase("NORTHEAST")) {
                ret = "NE";
            } else if (strtoken.equalsIgnoreCase("NE")) {
                ret = "NORTHEAST";
            } else if (strtoken.equalsIgnoreCase("SOUTHEAST")) {
                ret = "SE";
            } else if (strtoken.equalsIgnoreCase("SE")) {
                ret = "SOUTHEAST";
            } else
                ret = strtoken;

            return ret;
        } else {
            return null;
        }
    }


    /**
     * Builds a search pattern from the street: drops a trailing street type
     * or number and appends the % wildcard.
     */
  public static String getStreetAfterRemovStTypeAsBlanks(String str,
                                                           BuildingNum bn) throws java.sql.SQLException,
    LFException{
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "_";
        String streetname = "";

        int i = 0;
        int j = 1;
        int tot = 0;
        int cnt = 0;
        boolean Fnd = false;
        tot = st.countTokens();
        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
            cnt++;


            if (isInt(strtoken) && j == 1) {
                Fnd = true;
                break;
            } else {
                // A trailing integer is left out of the pattern. Example: "MAIN 12" gives "MAIN%".
                if (isInt(strtoken) && cnt == tot) {}
                else
                    streetname = streetname.trim() + " " + strtoken.trim();
            }
            j++;
        }
        // Computed before the branches because strtoken still holds the last token read, or the
        // leading number when the loop broke early; the search starts one character before the end
        // so a single trailing delimiter is tolerated.
        i = str.indexOf(strtoken, str.length() - strtoken.length() - 1);

        // A leading number ends the scan at once. Unless the rest of the string is exactly an
        // official street type, streetname is still empty here, so the result is "%", which
        // isStringValid rejects, and "_" is returned.
        if (Fnd) {

            String temp4 =
                str.substring((str.indexOf(strtoken) + strtoken.length())).trim();

            if (streetTypes_Eng.isOfficialStreetType(temp4)) {

                temp4 =
                        streetTypes_Eng.getOtherStreetType(temp4, "P"); // returns the other form of the official street type

                bn.setName(strtoken);
            } else
                temp4 = streetname.trim();

            str = temp4 + "" + "%";
        }
        // j stays 1 only when no token was processed
        else if (j > 1) {
            // Check whether the last word is a Street_type Keyword or not
            if (streetTypes_Eng.isStreetType(strtoken)) {
                // Cuts the raw string before the last token, so any delimiters inside it survive
                // until replaceAllSpclChars below. Example: "MAIN STREET" gives "MAIN%" when
                // STREET is a street type.
                String temp2 = str.substring(0, i);
                temp2 = temp2.trim();

                str = temp2 + "" + "%";

            } else {
                //Copy the Streetname and append the % sign
                String temp1 = streetname.trim();
                str = temp1 + "" + "%";
            }


        } else if (j == 1) {
            // No tokens: keep the string as it is
            str = str.trim();
            str = str + "" + "%";


        }
        str = replaceAllSpclChars(str);
        boolean val = isStringValid(str);
        // Patterns whose text, without the wildcard, is two characters or fewer come back as "_",
        // which also covers empty input.
        if (!val) {
            str = "_";}

        return str.trim();
    }


    /*
    Removes any dot from the word if it is either a direction Indicator or a Street Type
    */
    public static String
    removeDotsDirAndStreetTypes(String str) throws java.sql.SQLException {
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String str1 = "";
        String strtoken1 = "";

        while (st.hasMoreTokens()) {
            strtoken1 = st.nextToken();

            if (isDirectionalIndicator(strtoken1) ||
                streetTypes_Eng.isStreetType(strtoken1)) {
                // Dots become blanks that the trim below removes at the ends. Example: "W."
                // becomes "W".
                strtoken1 = strtoken1.replace('.', ' ');

            }
            str1 = str1.trim() + " " + strtoken1.trim();
        }

        return str1.trim();
    }

    /*
    Converts the ordinals FIRST to TENTH between word and numeric form
    */
    public static String numberOrStringConversion(String strtoken) {
        String ret = null;

        // An unrecognised token is still returned with its dots removed and trimmed. Example:
        // "MAIN." gives "MAIN". Empty input gives null.
        strtoken = strtoken.replace('.', ' ');
        strtoken = strtoken.trim();

        if (strtoken != null && strtoken.length() >= 1) {
            if (strtoken.equalsIgnoreCase("FIRST")) {
                ret = "1ST";
            } else if (strtoken.equalsIgnoreCase("SECOND")) {
                ret = "2ND";
            } else if (strtoken.equalsIgnoreCase("THIRD")) {
                ret = "3RD";
            } else if (strtoken.equalsIgnoreCase("FOURTH")) {
                ret = "4TH";
            } else if (strtoken.equalsIgnoreCase("FIFTH")) {
                ret = "5TH";
            } else if (strtoken.equalsIgnoreCase("SIXTH")) {
                ret = "6TH";
            } else if (strtoken.equalsIgnoreCase("SEVENTH")) {
                ret = "7TH";
            } else if (strtoken.equalsIgnoreCase("EIGHTH")) {
                ret = "8TH";
            } else if (strtoken.equalsIgnoreCase("NINTH")) {
                ret = "9TH";
            } else if (strtoken.equalsIgnoreCase("TENTH")) {
                ret = "10TH";
            } else if (strtoken.equalsIgnoreCase("1ST")) {
                ret = "FIRST";
            } else if (strtoken.equalsIgnoreCase("2ND")) {
                ret = "SECOND";
            } else if (strtoken.equalsIgnoreCase("3RD")) {
                ret = "THIRD";
            } else if (strtoken.equalsIgnoreCase("4TH")) {
                ret = "FOURTH";
            } else if (strtoken.equalsIgnoreCase("5TH")) {
                ret = "FIFTH";
            } else if (strtoken.equalsIgnoreCase("6TH")) {
                ret = "SIXTH";
            } else if (strtoken.equalsIgnoreCase("7TH")) {
                ret = "SEVENTH";
            } else if (strtoken.equalsIgnoreCase("8TH")) {
                ret = "EIGHTH";
            } else if (strtoken.equalsIgnoreCase("9TH")) {
                ret = "NINTH";
            } else if (strtoken.equalsIgnoreCase("10TH")) {
                ret = "TENTH";
            } else {
                ret = strtoken;
            }

            return ret;
        } else {
            return null;
        }
    }
    /*
     * Checks is the Token is a Number or a String between FIRST to TENTH
     */

    private static boolean isNumberOrStringPresent(String strtoken) {

        strtoken = strtoken.replace('.', ' ');
        strtoken = strtoken.trim();

        if (strtoken.equalsIgnoreCase("FIRST") ||
            strtoken.equalsIgnoreCase("SECOND") ||
            strtoken.equalsIgnoreCase("THIRD") ||
            strtoken.equalsIgnoreCase("FOURTH") ||
            strtoken.equalsIgnoreCase("FIFTH") ||
            strtoken.equalsIgnoreCase("SIXTH") ||
            strtoken.equalsIgnoreCase("SEVENTH") ||
            strtoken.equalsIgnoreCase("EIGHTH") ||
            strtoken.equalsIgnoreCase("NINTH") ||
            strtoken.equalsIgnoreCase("TENTH") ||
            strtoken.equalsIgnoreCase("1ST") ||
            strtoken.equalsIgnoreCase("2ND") ||
            strtoken.equalsIgnoreCase("3RD") ||
            strtoken.equalsIgnoreCase("4TH") ||
            strtoken.equalsIgnoreCase("5TH") ||
            strtoken.equalsIgnoreCase("6TH") ||
            strtoken.equalsIgnoreCase("7TH") ||
            strtoken.equalsIgnoreCase("8TH") ||
            strtoken.equalsIgnoreCase("9TH") ||
            strtoken.equalsIgnoreCase("10TH")) {
            return true;
        }
        return false;
    }
    /*
     * Taking care of number ,string conversion
     */
    public static String
    getStreetAfterConversion(String str) {
        StringTokenizer st =
            new StringTokenizer(str, " ,;#:/", false); // tokenize a string; note final argument to returnDelims
        String strtoken = "";
        String str1 = "";
        int tot = 0;
        int cnt = 0;
        tot = st.countTokens();
        while (st.hasMoreTokens()) {
            strtoken = st.nextToken();
            cnt++;

            // Only FIRST to TENTH and 1ST to 10TH are switched to the other form; other tokens
            // keep their dots. Tokens are re-joined with single blanks.
            if (isNumberOrStringPresent(strtoken)) {
                strtoken = numberOrStringConversion(strtoken);
            }

        str1 = str1.trim() + " " + strtoken.trim();

        }

        return str1.trim();
    }

}
