// Stand-in for the spares module's ship-to location row: a location (table HZ_LOCATIONS) with its
// address style name.
package oracle.apps.csp.setup.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;

public class CspHzLocationsVORowImpl extends OAViewRowImpl {
    public static final int LOCATIONID = 0;
    public static final int COUNTRY = 1;
    public static final int ADDRESS1 = 2;
    public static final int ADDRESS2 = 3;
    public static final int ADDRESS3 = 4;
    public static final int ADDRESS4 = 5;
    public static final int CITY = 6;
    public static final int POSTALCODE = 7;
    public static final int STATE = 8;
    public static final int PROVINCE = 9;
    public static final int COUNTY = 10;
    public static final int ADDRESSKEY = 11;
    public static final int ADDRESSSTYLE = 12;
    public static final int ADDRESSSTYLENAME = 13;
    public static final int VALIDATEDFLAG = 14;
    public static final int ADDRESSLINESPHONETIC = 15;
    public static final int POBOXNUMBER = 16;
    public static final int HOUSENUMBER = 17;
    public static final int STREETSUFFIX = 18;
    public static final int STREET = 19;
    public static final int STREETNUMBER = 20;
    public static final int FLOOR = 21;
    public static final int SUITE = 22;
    public static final int POSTALPLUS4CODE = 23;
    public static final int POSITION = 24;
    public static final int LOCATIONDIRECTIONS = 25;
    public static final int ADDRESSEFFECTIVEDATE = 26;
    public static final int ADDRESSEXPIRATIONDATE = 27;
    public static final int CLLICODE = 28;
    public static final int LANGUAGE = 29;
    public static final int SHORTDESCRIPTION = 30;
    public static final int DESCRIPTION = 31;
    public static final int LOCHIERARCHYID = 32;
    public static final int SALESTAXGEOCODE = 33;
    public static final int SALESTAXINSIDECITYLIMITS = 34;
    public static final int FALOCATIONID = 35;
    public static final int ATTRIBUTECATEGORY = 36;
    public static final int ATTRIBUTE1 = 37;
    public static final int ATTRIBUTE2 = 38;
    public static final int ATTRIBUTE3 = 39;
    public static final int ATTRIBUTE4 = 40;
    public static final int ATTRIBUTE5 = 41;
    public static final int ATTRIBUTE6 = 42;
    public static final int ATTRIBUTE7 = 43;
    public static final int ATTRIBUTE8 = 44;
    public static final int ATTRIBUTE9 = 45;
    public static final int ATTRIBUTE10 = 46;
    public static final int ATTRIBUTE11 = 47;
    public static final int ATTRIBUTE12 = 48;
    public static final int ATTRIBUTE13 = 49;
    public static final int ATTRIBUTE14 = 50;
    public static final int ATTRIBUTE15 = 51;
    public static final int ATTRIBUTE16 = 52;
    public static final int ATTRIBUTE17 = 53;
    public static final int ATTRIBUTE18 = 54;
    public static final int ATTRIBUTE19 = 55;
    public static final int ATTRIBUTE20 = 56;
    public static final int TIMEZONEID = 57;
    public static final int ORIGSYSTEMREFERENCE = 58;
    public static final int APPLICATIONID = 59;

    public oracle.jbo.domain.Number getLocationId() { return (oracle.jbo.domain.Number) getAttributeInternal(LOCATIONID); }

    public String getCountry() { return (String) getAttributeInternal(COUNTRY); }

    public void setCountry(String value) { setAttributeInternal(COUNTRY, value); }

    public String getAddress1() { return (String) getAttributeInternal(ADDRESS1); }

    public String getAddress2() { return (String) getAttributeInternal(ADDRESS2); }

    public String getAddress3() { return (String) getAttributeInternal(ADDRESS3); }

    public String getAddress4() { return (String) getAttributeInternal(ADDRESS4); }

    public String getCity() { return (String) getAttributeInternal(CITY); }

    public String getPostalCode() { return (String) getAttributeInternal(POSTALCODE); }

    public String getState() { return (String) getAttributeInternal(STATE); }

    public String getProvince() { return (String) getAttributeInternal(PROVINCE); }

    public String getCounty() { return (String) getAttributeInternal(COUNTY); }

    public String getAddressKey() { return (String) getAttributeInternal(ADDRESSKEY); }

    public String getAddressStyle() { return (String) getAttributeInternal(ADDRESSSTYLE); }

    public void setAddressStyle(String value) { setAttributeInternal(ADDRESSSTYLE, value); }

    public String getAddressStyleName() { return (String) getAttributeInternal(ADDRESSSTYLENAME); }

    public void setAddressStyleName(String value) { setAttributeInternal(ADDRESSSTYLENAME, value); }

    public String getValidatedFlag() { return (String) getAttributeInternal(VALIDATEDFLAG); }

    public String getAddressLinesPhonetic() { return (String) getAttributeInternal(ADDRESSLINESPHONETIC); }

    public String getPoBoxNumber() { return (String) getAttributeInternal(POBOXNUMBER); }

    public String getHouseNumber() { return (String) getAttributeInternal(HOUSENUMBER); }

    public String getStreetSuffix() { return (String) getAttributeInternal(STREETSUFFIX); }

    public String getStreet() { return (String) getAttributeInternal(STREET); }

    public String getStreetNumber() { return (String) getAttributeInternal(STREETNUMBER); }

    public String getFloor() { return (String) getAttributeInternal(FLOOR); }

    public String getSuite() { return (String) getAttributeInternal(SUITE); }

    public String getPostalPlus4Code() { return (String) getAttributeInternal(POSTALPLUS4CODE); }

    public String getPosition() { return (String) getAttributeInternal(POSITION); }

    public String getLocationDirections() { return (String) getAttributeInternal(LOCATIONDIRECTIONS); }

    public oracle.jbo.domain.Date getAddressEffectiveDate() { return (oracle.jbo.domain.Date) getAttributeInternal(ADDRESSEFFECTIVEDATE); }

    public oracle.jbo.domain.Date getAddressExpirationDate() { return (oracle.jbo.domain.Date) getAttributeInternal(ADDRESSEXPIRATIONDATE); }

    public String getClliCode() { return (String) getAttributeInternal(CLLICODE); }

    public String getLanguage() { return (String) getAttributeInternal(LANGUAGE); }

    public String getShortDescription() { return (String) getAttributeInternal(SHORTDESCRIPTION); }

    public String getDescription() { return (String) getAttributeInternal(DESCRIPTION); }

    public oracle.jbo.domain.Number getLocHierarchyId() { return (oracle.jbo.domain.Number) getAttributeInternal(LOCHIERARCHYID); }

    public String getSalesTaxGeocode() { return (String) getAttributeInternal(SALESTAXGEOCODE); }

    public String getSalesTaxInsideCityLimits() { return (String) getAttributeInternal(SALESTAXINSIDECITYLIMITS); }

    public oracle.jbo.domain.Number getFaLocationId() { return (oracle.jbo.domain.Number) getAttributeInternal(FALOCATIONID); }

    public String getAttributeCategory() { return (String) getAttributeInternal(ATTRIBUTECATEGORY); }

    public String getAttribute1() { return (String) getAttributeInternal(ATTRIBUTE1); }

    public String getAttribute2() { return (String) getAttributeInternal(ATTRIBUTE2); }

    public String getAttribute3() { return (String) getAttributeInternal(ATTRIBUTE3); }

    public String getAttribute4() { return (String) getAttributeInternal(ATTRIBUTE4); }

    public String getAttribute5() { return (String) getAttributeInternal(ATTRIBUTE5); }

    public String getAttribute6() { return (String) getAttributeInternal(ATTRIBUTE6); }

    public String getAttribute7() { return (String) getAttributeInternal(ATTRIBUTE7); }

    public String getAttribute8() { return (String) getAttributeInternal(ATTRIBUTE8); }

    public String getAttribute9() { return (String) getAttributeInternal(ATTRIBUTE9); }

    public String getAttribute10() { return (String) getAttributeInternal(ATTRIBUTE10); }

    public String getAttribute11() { return (String) getAttributeInternal(ATTRIBUTE11); }

    public String getAttribute12() { return (String) getAttributeInternal(ATTRIBUTE12); }

    public String getAttribute13() { return (String) getAttributeInternal(ATTRIBUTE13); }

    public String getAttribute14() { return (String) getAttributeInternal(ATTRIBUTE14); }

    public String getAttribute15() { return (String) getAttributeInternal(ATTRIBUTE15); }

    public String getAttribute16() { return (String) getAttributeInternal(ATTRIBUTE16); }

    public String getAttribute17() { return (String) getAttributeInternal(ATTRIBUTE17); }

    public String getAttribute18() { return (String) getAttributeInternal(ATTRIBUTE18); }

    public String getAttribute19() { return (String) getAttributeInternal(ATTRIBUTE19); }

    public String getAttribute20() { return (String) getAttributeInternal(ATTRIBUTE20); }

    public oracle.jbo.domain.Number getTimezoneId() { return (oracle.jbo.domain.Number) getAttributeInternal(TIMEZONEID); }

    public String getOrigSystemReference() { return (String) getAttributeInternal(ORIGSYSTEMREFERENCE); }

    public oracle.jbo.domain.Number getApplicationId() { return (oracle.jbo.domain.Number) getAttributeInternal(APPLICATIONID); }
}
