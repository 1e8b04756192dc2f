package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Matches a building number against block address ranges and collects the block_id of each block
 * side it falls on.
 */
public class BuildingNum extends AddressComponent
{

  public static final String RCS_ID = "$Header: BuildingNum.java 120.7.12020000.1 2012/06/27 06:06:28 appldev ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");




  public static final double NUMBER_NOT_ON_BLOCK = -1.0;
  public static final double NUMBER_IN_MIDDLE_OF_BLOCK = 0.5;
  /**
   * Appended as text to the table name csf_lf_blocks, not bound, to choose which blocks table is
   * queried.
   */
  private String   mMultiDataSetProfileValue = "";
  public BuildingNum(String aMultiDataSetProfileValue)
  {
     mMultiDataSetProfileValue = aMultiDataSetProfileValue;
     reset();
  }


  /**
   * @see AddressComponent#resolve(Address)
   */
  public int resolve(Address parent) throws LFException, SQLException
  {
    // Status depends only on how many block ids were collected: none, exactly one, or more than
    // one.
    int mSize = m_aComponentList.size();
    if (mSize == 0)
        setStatus(Status.LF_BUILDINGNOTFOUND);
    else if (mSize == 1)
        setStatus(Status.LF_BUILDINGRESOLVED);
    else
        setStatus(Status.LF_BUILDINGAMBIGUITY); 
    return getStatus();
  }

  /**
   * This method will determine if this building number is found on
   * the input road segment. If it is found, then road will be populated with
   * the side of the road, the offset along the road segment
   * of the number on the block, and the block_id of the record found
   * is added to the component list.
   * @param road 
   * @param roadSegmentId 
   * @throws java.sql.SQLException 
   * @return Returns true if the condition above is true, otherwise false.
   */
  public boolean isOnRoadSegment(Road road, long roadSegmentId) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    boolean mResult = false;


   // Each block row is read twice, its left range tagged as side 1 and its right range as side 2;
   // both placeholders take the same segment id.
   StringBuffer SQLQueryStr = new StringBuffer();
    SQLQueryStr.append("select   block_id\n");
    SQLQueryStr.append(",        1                   address_side\n");
    SQLQueryStr.append(",        left_address_format address_format\n");
    SQLQueryStr.append(",        left_address_scheme address_scheme\n");
    SQLQueryStr.append(",        start_left_address  address_start\n");
    SQLQueryStr.append(",        end_left_address    address_end\n");
    SQLQueryStr.append(",        address_type\n");
    SQLQueryStr.append("from     csf_lf_blocks"+(mMultiDataSetProfileValue)+" \n");
    SQLQueryStr.append("where    roadsegment_id = :1\n");
    SQLQueryStr.append("union all\n");
    SQLQueryStr.append("select   block_id\n");
    SQLQueryStr.append(",        2\n");
    SQLQueryStr.append(",        right_address_format\n");
    SQLQueryStr.append(",        right_address_scheme\n");
    SQLQueryStr.append(",        start_right_address\n");
    SQLQueryStr.append(",        end_right_address\n");
    SQLQueryStr.append(",        address_type\n");
    SQLQueryStr.append("from     csf_lf_blocks"+(mMultiDataSetProfileValue)+" \n");
    SQLQueryStr.append("where    roadsegment_id = :2");     


    try {
      ps = Address.getConnectObject().prepareStatement(SQLQueryStr.toString());
      ps.setLong(1, roadSegmentId);
      ps.setLong(2, roadSegmentId);
      rs = ps.executeQuery();
      while (rs.next())
      {  
        double mOffset = offsetNumberOnBlock(getName(),
                                             rs.getString(3),
                                             rs.getString(4),
                                             rs.getString(5),
                                             rs.getString(6));
        // Every matching side adds its block_id, but road keeps the side and spot of the last
        // match only; the spot is the offset as a percentage, so 0.25 becomes 25.
        if (mOffset != NUMBER_NOT_ON_BLOCK) {
          mResult = true;
          road.setSideofRoad(rs.getInt(2) == 1? Road.CSF_LF_LEFT_SIDE : Road.CSF_LF_RIGHT_SIDE); 
          road.setSegmentSpot(mOffset*100);
          m_aComponentList.addElement(new Long(rs.getLong(1)));
        }
      } 
     }
     //End try
     catch (SQLException e) {
       throw e;
     }
     //End catch   
     finally
     {
      // Close failures are ignored so they neither replace a rethrown SQLException nor change the
      // result.
      try
      {
        if (rs != null)
          rs.close();; 
      }
      catch(Exception e) 
      {
      }  

      try
      {
        if (ps != null)
          ps.close();  
      }
      catch(Exception e) 
      {
      }

    } // end finally      
    return mResult; 
  }

  private static
  boolean isInt(String numberStr)
  {
    // Empty text fails here; parseInt accepts a sign, so "-5" counts, while values beyond the int
    // range do not.
    if (numberStr.length() == 0) return false;
    try
    {
      Integer.parseInt(numberStr);
    }
    catch(NumberFormatException ex)
    {
      return false;
    }
    return true;
  }

  public static
  boolean isBuildingNumber(String buildingNumStr)
  {
    // A null argument throws NullPointerException. Accepted: "12", "A12", "12A", "12-3". Rejected:
    // "A12B", "12AB", "AB12".
    if (buildingNumStr.equals("_") || buildingNumStr.equals("")) return false;
    // try as integer
    if (isInt(buildingNumStr)) return true;
   
    // parse suffix and break this into two strings (number and letters)
    boolean suffixIsBSubstring = true;
    String numAndSuffix;

    int mIndx;

    // If it does not begin with a digit, try taking off the first character and check the rest as an integer.
    if (!Character.isDigit(buildingNumStr.charAt(0))) {
      numAndSuffix = buildingNumStr.substring(1);
      if (isInt(numAndSuffix)) return true;

      // A leading non-digit was removed, so a single trailing character is not accepted.
      suffixIsBSubstring = false;
    }
    else {
      numAndSuffix = buildingNumStr;
    }

    // Find the end of the leading digits.
    for(mIndx = 0 ; mIndx < numAndSuffix.length() ; ++ mIndx) 
      if (!Character.isDigit(numAndSuffix.charAt(mIndx))) break;
      
    // Return false if there are no digits at the start of this string.
    if (mIndx == 0) return false; 

    // If there is only one character left
    if(mIndx == numAndSuffix.length()-1) return suffixIsBSubstring;
    else
      // Check if the part after the separating character is an integer.
      return (isInt(numAndSuffix.substring(++mIndx)));
  }

  private static
  double getOffset(String addrMethod, String strOffset,
                   String addrStart, String addrEnd)
  {
    double mOffset;  
    try
    {
      int mIntOffset = Integer.parseInt(strOffset);
      int mLowerLimit;
      int mUpperLimit;

      // Scheme "E" takes only even numbers and "O" only odd ones; a negative odd number has
      // remainder -1 and so fails "O".
      if ((addrMethod.equals("E")) && (mIntOffset%2 != 0)) return NUMBER_NOT_ON_BLOCK;
      if ((addrMethod.equals("O")) && (mIntOffset%2 != 1)) return NUMBER_NOT_ON_BLOCK;
        
      mLowerLimit = Integer.parseInt(addrStart);
      mUpperLimit = Integer.parseInt(addrEnd);

      // With equal limits only that exact number matches, and it is placed mid-block.
      if (mLowerLimit == mUpperLimit)
        if (mIntOffset == mLowerLimit)
          return NUMBER_IN_MIDDLE_OF_BLOCK;
        else  
          return NUMBER_NOT_ON_BLOCK;  

      // Linear position in the range: 105 on 100..120 gives 0.25, and descending limits work too,
      // so 105 on 120..100 gives 0.75. Anything outside 0..1 is off the block.
      mOffset = (double)(mIntOffset-mLowerLimit) / (mUpperLimit-mLowerLimit);
      if ((mOffset < 0) || (mOffset > 1)) return NUMBER_NOT_ON_BLOCK;  
      return mOffset;    
    }
    catch(NumberFormatException ex)
    {
      // A non-integer number or limit means the number is not on this block.
      return NUMBER_NOT_ON_BLOCK;
    }          
  }

   public static final
  String delCharAt(String instr, int charAt)
  {
    // delCharAt("5N2", 1) gives "52"; an index past the end throws
    // StringIndexOutOfBoundsException.
    StringBuffer sbSuffixRemoved = new StringBuffer();
    sbSuffixRemoved.append(instr.substring(0,charAt));
    sbSuffixRemoved.append(instr.substring(charAt+1));
    return sbSuffixRemoved.toString();
  }
  
    /**
     * This method will compute, if possible, the offset of the building 
     * number along a record that represents the block level range.
     *
     * @return The offset of the building number along a block described
     * by the given parameters, or NUMBER_NOT_ON_BLOCK. If the number is in
     * the middle of the block, the return result will be .5
     */   
  public static
  double offsetNumberOnBlock(String buildingNum, 
                             String addressFormat,
                             String addressScheme,
                             String leftLowerLimit,
                             String leftUpperLimit)
  {
    double mResult = NUMBER_NOT_ON_BLOCK;
    String mSuffixRemoved;
    String mToken = null;

   if (addressFormat == null) return mResult;

    /* "@" means "middle of the block". */
    if (addressFormat.equals("@"))
      return NUMBER_IN_MIDDLE_OF_BLOCK;
    
    // "@" is handled before these checks, so it returns 0.5 even for a null or "_" number.
    if ((buildingNum == null) || (addressFormat == null)
        || (addressScheme == null) || (leftLowerLimit == null)
        || (leftUpperLimit == null) || buildingNum.equals("_")) 
        return mResult;
      
    if (addressFormat.equals("N") || addressFormat.equals("Z")) 
      return getOffset (addressScheme, buildingNum, leftLowerLimit, leftUpperLimit);

    /**
    ** The first character must match the lower limit's; it is then stripped
    ** from the number and both limits.
    */
    if (addressFormat.equals("B") || addressFormat.equals("U")
        || addressFormat.equals("M") || addressFormat.equals("T") 
        || addressFormat.equals("X")) {
      // An empty number or lower limit throws StringIndexOutOfBoundsException here; the upper
      // limit's first character is not checked.
      if (buildingNum.charAt(0) != leftLowerLimit.charAt(0)) return mResult;
      return getOffset (addressScheme, buildingNum.substring(1),
                        leftLowerLimit.substring(1), leftUpperLimit.substring(1));
    }
    
    /***
    ** Remove the token character from the number and both limits.
    */ 
    if (addressFormat.equals("A") || addressFormat.equals("E") 
        || addressFormat.equals("H") || addressFormat.equals("S")
        || addressFormat.equals("W")) 
    {
      // Pick the token character for this format
      if (addressFormat.equals("H")) mToken="-";
      else if (addressFormat.equals("A")) mToken="N";
      else mToken=addressFormat;

      // Only the first occurrence of the token is removed from each string; for "H", "1-5" with
      // limits "1-1" and "1-9" becomes 15 on 11..19, offset 0.5.
      int i = buildingNum.indexOf(mToken);
      if (i == -1) return mResult;
      try
      {
        buildingNum  = delCharAt(buildingNum,i);
        i = leftLowerLimit.indexOf(mToken);
        if (i == -1) return mResult;

        leftLowerLimit = delCharAt(leftLowerLimit,i);
 
        i = leftUpperLimit.indexOf(mToken);
        if (i == -1) return mResult;
        
        leftUpperLimit = delCharAt(leftUpperLimit,i);
      }
      catch(StringIndexOutOfBoundsException ex) 
      {
        return mResult;
      }
      return getOffset (addressScheme, buildingNum, leftLowerLimit, leftUpperLimit);            
    }
    
    if (addressFormat.equals("Y") || addressFormat.equals("V")) {
      if (addressFormat.equals("V")) mToken = "W";
      else mToken="E";
      // The last two characters are dropped whatever the first of them is; a one-character number
      // or a limit shorter than two characters throws StringIndexOutOfBoundsException.
      int numIndx = buildingNum.length()-2;

      // The buildingNum must end with the token
      if(!buildingNum.endsWith(mToken)) return mResult;
      mSuffixRemoved = buildingNum.substring(0,numIndx);
  
       
      // Remove the last two characters
      return getOffset (addressScheme, mSuffixRemoved,
                        leftLowerLimit.substring(0,leftLowerLimit.length()-2),
                        leftUpperLimit.substring(0,leftUpperLimit.length()-2));
    }
    /***
    ** The first character must match the lower limit's; the rest is
    ** evaluated with a derived format.
    */
    if (addressFormat.equals("I") || addressFormat.equals
("J")|| addressFormat.equals("K") || addressFormat.equals("L")
        || addressFormat.equals("O") || addressFormat.equals("P")
        || addressFormat.equals("Q") || addressFormat.equals("R"))
    {
      // Determine that the prefix does indeed match
      if (buildingNum.charAt(0) != leftLowerLimit.charAt(0)) return mResult;


      // Map the format to the one used for the rest of the number.
      if (addressFormat.equals("I") || addressFormat.equals("K")) mToken="W";
      else if (addressFormat.equals("J") || addressFormat.equals("L")) mToken="E";
      else if (addressFormat.equals("O") || addressFormat.equals("Q")) mToken="S";
      else if (addressFormat.equals("P") || addressFormat.equals("R")) mToken="A";
      
      // Evaluate the remainder recursively.
      return (offsetNumberOnBlock(buildingNum.substring(1),mToken,addressScheme,
                                  leftLowerLimit.substring(1),leftUpperLimit.substring(1)));
    }
    
    // Unknown address format
    return NUMBER_NOT_ON_BLOCK;
  }
}
