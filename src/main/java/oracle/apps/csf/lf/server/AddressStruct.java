/*
 * Holds one address in one of two shapes: a free-form address line, or a street with a building
 * number, point of interest, province and county. Both constructors trim and uppercase each input,
 * store "_" for null inputs and for fields the chosen shape does not use, set the type, and then
 * call changeCountryNames. The getters return the stored fields, and the setters replace them.
 * toString prints every field and the type as labelled lines.
 */
package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

public class AddressStruct
{

  public static final String RCS_ID = "$Header: AddressStruct.java 120.3.12020000.1 2012/06/27 06:06:26 appldev ship $";

  /**
   * Evaluated once when the class is initialized; it registers RCS_ID under the package name and
   * keeps whatever recordClassVersion returns.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");




/**
 * toString compares the type only against this value, so any other type prints as "address only".
 */
public static final short TYPE_ROAD_NAME_AND_BUILDING_NR = 1;

public static final short TYPE_ADDRESS_ONLY = 2;

private String  mAddress; /* Address String */
/**
 * After either constructor, every field is non-null, and "_" marks a value that was not supplied
 * or not used by the shape.
 */
private String mStreet;
private String mNr;
private String mPOI;
private String mCity;
private String mPC;
private String mProvince;
private String mCounty;
private String mState;
private String mCountry;
private short  mType;

/**
** Constructor for an address-only structure
*/
public AddressStruct(String lAddress, String lCity,
                     String lPostalCode, String lState,
                     String lCountry)
{
    // For example, "  Main st " becomes "MAIN ST", and null becomes "_"; an empty or blank input
    // stays an empty string, not "_".
    mAddress = (lAddress == null)?(new String("_")):(new String(lAddress.trim().toUpperCase()));
    mCity = (lCity == null)?(new String("_")):(new String(lCity.trim().toUpperCase()));
    mPC = (lPostalCode == null)?(new String("_")):(new String(lPostalCode.trim().toUpperCase()));
    mState = (lState == null)?(new String("_")):(new String(lState.trim().toUpperCase()));
    mCountry = (lCountry == null)?(new String("_")):(new String(lCountry.trim().toUpperCase()));
    // This shape does not use the street, number and point-of-interest fields, so they get the "_"
    // placeholder.
    mStreet = new String("_");
    mNr = new String("_");
    mPOI = new String("_");
    mType = TYPE_ADDRESS_ONLY;
    // Runs after the country has been trimmed and uppercased, so lowercase input still matches;
    // for example, "russian federation" becomes "RUSSIAN FEDERATION" and then "RUSSIA".
    changeCountryNames();
}

/**
** Constructor for a road name and building number structure
*/
public AddressStruct(String lStreet, String lNr, String lPOI,
                     String lCity, String lPostalCode, String lProvince,
                     String lCounty, String lState, String lCountry)
{
  mStreet = (lStreet == null) ? (new String("_")) :
                               (new String(lStreet.trim().toUpperCase()));
  mNr = (lNr == null) ? (new String("_")) :
                     (new String(lNr.trim().toUpperCase()));
  mPOI = (lPOI == null) ? (new String("_")) :
                      (new String(lPOI.trim().toUpperCase()));
  mCity = (lCity == null) ? (new String("_")) :
                       (new String(lCity.trim().toUpperCase()));
  mPC = (lPostalCode == null) ? (new String("_")) :
                               (new String(lPostalCode.trim().toUpperCase()));


  // Province and county are set only by this constructor; the address-only constructor leaves them
  // unassigned.
  mProvince = (lProvince == null) ? (new String("_")) :
                               (new String(lProvince.trim().toUpperCase()));
  mCounty = (lCounty == null) ? (new String("_")) :
                               (new String(lCounty.trim().toUpperCase()));

  mState = (lState == null) ? (new String("_")) :
                             (new String(lState.trim().toUpperCase()));

  mCountry = (lCountry == null) ? (new String("_")) :
                                 (new String(lCountry.trim().toUpperCase()));

  // The free-form address line is unused in this shape, so it holds the placeholder.
  mAddress = new String("_");
  mType = TYPE_ROAD_NAME_AND_BUILDING_NR;
  changeCountryNames();
}

/**
**  This function replaces some country names with alternative forms.
*/
public void changeCountryNames()
{
    // Each test is an exact string match, and only the first matching branch applies; any other
    // value, including "_", is left unchanged.
    if(mCountry.equals("VIRGIN ISLANDS, U.S."))
        mCountry = "US VIRGIN ISLANDS";
    else if(mCountry.equals("MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF"))
        mCountry = "MACEDONIA";
    else if(mCountry.equals("RUSSIAN FEDERATION"))
        mCountry = "RUSSIA";
    else if(mCountry.equals("SLOVAKIA"))
        mCountry = "SLOVAK REPUBLIC";
    else if(mCountry.equals("HOLY SEE (VATICAN CITY STATE)"))
        mCountry = "VATICAN CITY";
    else if(mCountry.equals("LUXEMBOURG"))
        mCountry = "LUXEMBURG";
}

/**
 * Return a multiline string that represents the complete address 
 * @return String
 */
public String toString()
{
    // Each field goes on its own labelled line in a fixed order, and each line ends with a
    // newline, including the final Type line.
    String lAdrStr="Address: ";
    lAdrStr     +=mAddress+"\n";
    lAdrStr     +="Street: ";
    lAdrStr     +=mStreet+"\n";
    lAdrStr     +="Number: ";
    lAdrStr     +=mNr+"\n";
    lAdrStr     +="POI: ";
    lAdrStr     +=mPOI+"\n";
    lAdrStr     +="City: ";
    lAdrStr     +=mCity+"\n";
    lAdrStr     +="Postal Code: ";
    lAdrStr     +=mPC+"\n";
    lAdrStr     +="Province: ";
    lAdrStr     +=mProvince+"\n";
    lAdrStr     +="County: ";
    lAdrStr     +=mCounty+"\n";
    lAdrStr     +="State: ";
    lAdrStr     +=mState+"\n";
    lAdrStr     +="Country: ";
    lAdrStr     +=mCountry+"\n";
    lAdrStr     +="Type: ";
    lAdrStr      +=(mType == TYPE_ROAD_NAME_AND_BUILDING_NR)?("road name and building nr\n"):
                                                             ("address only\n");
    return lAdrStr;
}

/* Use these Getter Methods to access members */
public String getAddress(){return mAddress;}
public String getStreet(){return mStreet;}
public String getNr(){return mNr;}
public String getPOI(){return mPOI;}
public String getCity(){return mCity;}
public String getPC(){return mPC;}
public String getProvince(){return mProvince;}
public String getCounty(){return mCounty;}
public String getState(){return mState;};
public String getCountry(){return mCountry;};
public short getType(){return mType;}
/**
 * Setters store the argument exactly as given, with no trimming, uppercasing, null replacement or
 * country renaming, so set values may differ in form from constructor-set ones.
 */
public void setAddress(String lAddress){mAddress=lAddress;}
public void setStreet(String lStreet){mStreet=lStreet;}
public void setNr(String lNr){mNr=lNr;}
public void setPOI(String lPOI){mPOI=lPOI;}
public void setCity(String lCity){mCity=lCity;}
public void setPC(String lPC){mPC=lPC;}
public void setProvince(String lProvince){mProvince=lProvince;}
public void setCounty(String lCounty){mCounty=lCounty;}
public void setState(String lState){mState=lState;};
public void setCountry(String lCountry){mCountry=lCountry;};
}
