/*
 * Models one map marker and turns it into an XML `marker` element through getXMLData. The nested
 * Location holds address parts and coordinates, and uses -9999 as the marker for "not geocoded
 * yet". computeGeocode passes the whole marker to a GeoServices only while isGeocoded is false. A
 * Location must be set before computeGeocode or getXMLData is called, because both read it without
 * a null check.
 */
package oracle.apps.csf.spatials.map.server;

import java.util.ArrayList;

import oracle.apps.fnd.common.VersionInfo;

public class MarkerInfo
{
  public static final String RCS_ID="$Header: MarkerInfo.java 120.1.12020000.2 2014/02/18 10:38:52 rjones ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");

    String mName;
    String mPosition;
    String mColor;
    String mImage;
    String mRoute;
    Location mLocation;
    
    /**
     * Stays null until the first addBoundary call; getXMLData writes no boundary elements while it
     * is null.
     */
    ArrayList<String> mBoundaryList;
    
    /**
     * Parallel to mInfoContentList: tab i is paired with content i, and both lists are null until
     * the first addInfoContent.
     */
    ArrayList<String> mInfoTabList;
    ArrayList<String> mInfoContentList;
    
    public static class Location
    {
        long mHZLocationId;
        String mType;
        String mRoad;
        String mCity;
        String mPostalCode;
        String mCounty;
        String mState;
        String mCountry;
        String mFullAddress;
        float mLatitude;
        float mLongitude;
        
        boolean mGeocodedByService;
        
        /**
         * Leaves latitude and longitude at the float default of 0, so isGeocoded returns true for
         * such a Location even before any coordinates are set.
         */
        public Location(){
        }
        
        /**
         * Sets one typed field from addrType, but mFullAddress is then set to addrValue in every
         * case, so getAddress returns addrValue rather than building it from parts. For example,
         * Location("City", "Paris") gives mCity = "Paris", mFullAddress = "Paris" and mType =
         * "City".
         */
        public Location(String addrType, String addrValue){
            if("State".equals(addrType))
                mState = addrValue;
            else if("County".equals(addrType))
                mCounty = addrValue;
            else if("City".equals(addrType))
                mCity = addrValue;
            else if("Zip".equals(addrType))
                mPostalCode = addrValue;
            else
                mFullAddress = addrValue;
            
            // A null addrType falls through to the else branch above and is stored as the type
            // "Address".
            mType = addrType==null?"Address":addrType;
            mFullAddress = addrValue;
            // -9999 marks a location that has not been geocoded yet
            mLatitude = -9999f;
            mLongitude = -9999f;
        }
        
        public Location(String address) {
            this("Address", address);
        }
        
        /**
         * Builds the address from its parts only when mFullAddress is null, then caches the result
         * there. Later part setters therefore have no effect unless setFullAddress(null) is called
         * first. Road "1 Main St", city "Springfield" and no other parts give "1 Main St,
         * Springfield, " with a trailing separator; all parts null give "".
         */
        public String getAddress()
        {
            if(mFullAddress == null)
            {
                StringBuilder addr = new StringBuilder();

                if(mRoad != null)
                    addr.append(mRoad).append(", ");

                if(mCity != null)
                    addr.append(mCity).append(", ");

                if(mState != null)
                    addr.append(mState).append(", ");

                if(mPostalCode != null)
                    addr.append(mPostalCode).append(", ");

               if(mCountry != null)
                   addr.append(mCountry);

                mFullAddress = addr.toString();
            }

            return mFullAddress;
        }

        public void setGeocode(float lat, float lon)
        {
            this.mLatitude = lat;
            this.mLongitude = lon;
        }
        
        /**
         * Exact float comparison works here because the sentinel is assigned from the same
         * literal. A Location counts as not geocoded if either coordinate still holds it.
         */
        public boolean isGeocoded()
        {
            if( mLongitude == -9999f || mLatitude == -9999f )
                return false;
            else
                return true;
        }

        public void setHZLocationId(long mHZLocationId) {
            this.mHZLocationId = mHZLocationId;
        }

        public long getHZLocationId() {
            return mHZLocationId;
        }

        public void setType(String mType) {
            this.mType = mType;
        }

        public String getType() {
            return mType;
        }

        public void setRoad(String mRoad) {
            this.mRoad = mRoad;
        }

        public String getRoad() {
            return mRoad;
        }

        public void setCity(String mCity) {
            this.mCity = mCity;
        }

        public String getCity() {
            return mCity;
        }

        public void setPostalCode(String mPostalCode) {
            this.mPostalCode = mPostalCode;
        }

        public String getPostalCode() {
            return mPostalCode;
        }

        public void setCounty(String mCounty) {
            this.mCounty = mCounty;
        }

        public String getCounty() {
            return mCounty;
        }

        public void setState(String mState) {
            this.mState = mState;
        }

        public String getState() {
            return mState;
        }

        public void setCountry(String mCountry) {
            this.mCountry = mCountry;
        }

        public String getCountry() {
            return mCountry;
        }

        public void setFullAddress(String mFullAddress) {
            this.mFullAddress = mFullAddress;
        }

        public String getFullAddress() {
            return mFullAddress;
        }

        public void setLatitude(float mLatitude) {
            this.mLatitude = mLatitude;
        }

        public float getLatitude() {
            return mLatitude;
        }

        public void setLongitude(float mLongitude) {
            this.mLongitude = mLongitude;
        }

        public float getLongitude() {
            return mLongitude;
        }

        public void setGeocodedByService(boolean mGeocodedByService) {
            this.mGeocodedByService = mGeocodedByService;
        }

        public boolean isGeocodedByService() {
            return mGeocodedByService;
        }
    }
    
    public void setName(String name)
   {
       mName = name;
   }
   
   public String getName()
   {
       return mName;
   }

    public void setColor(String color)
   {
       mColor = color;
   }
   
   public String getColor()
   {
       return mColor;
   }
   
    public void setImage(String image)
   {
       mImage = image;
   }
   
   public String getImage()
   {
       return mImage;
   }
   
    public void setRoute(String route)
   {
       mRoute = route;
   }
   
   public String getRoute()
   {
       return mRoute;
   }
   
   public void setLocation(Location loc)
   {
       mLocation = loc;
   }
   
   public Location getLocation()
   {
       return mLocation;
   }
   
   public void setPosition(String position)
   {
       mPosition = position;
   }
   
   public String getPosition()
   {
       return mPosition;
   }
   
   /**
    * Both lists are created and appended together, so they stay the same length. Duplicate tab
    * names are kept, in the order they were added.
    */
   public void addInfoContent(String tabName, String content)
   {
       if(mInfoTabList == null)
       {
           mInfoTabList = new ArrayList<String>();
           mInfoContentList = new ArrayList<String>();
       }

       mInfoTabList.add(tabName);
       mInfoContentList.add(content);
   }
   
   public void addBoundary(String boundary)
   {
       if(mBoundaryList == null)
           mBoundaryList = new ArrayList<String>();

       mBoundaryList.add(boundary);
   }
   
   /**
    * Skips the service call when both coordinates are already set.
    */
   public void computeGeocode(GeoServices geoService)
   {

       if(getLocation().isGeocoded())
           return;

       geoService.getGeocode(this);
   }
   
   /**
    * Attribute values are wrapped in single quotes and escaped, and each optional attribute is
    * written only when its field is non-null. An ungeocoded marker is written with lat and lng of
    * -9999.0.
    */
   public String getXMLData()
   {
       StringBuilder data = new StringBuilder();  
       
       data.append("<marker id='"+escapeXmlAttr(mName)+"'");
       data.append(" lat='"+mLocation.mLatitude+"'");
       data.append(" lng='"+mLocation.mLongitude+"'");
       // Every '&' is removed from the address before escaping, so "A & B" is written as "A  B".
       data.append(" address='"+ escapeXmlAttr(mLocation.getAddress().replaceAll("&", ""))+"'");
       
       if(mPosition != null)
           data.append(" groupPos='"+escapeXmlAttr(mPosition)+"'");
       
       if(mColor != null)
           data.append(" color='"+escapeXmlAttr(mColor)+"'");
       
       if(mImage != null)
           data.append(" image='"+escapeXmlAttr(mImage)+"'");
       
       if(mRoute != null)
           data.append(" route='"+escapeXmlAttr(mRoute)+"'");
       
       data.append(">");
               
       if( mInfoTabList != null )
       {
           for( int i=0; i<mInfoTabList.size(); i++ )
           {
               // Splits any "]]>" in the content so the CDATA section cannot end early. "a]]>b"
               // becomes "a]]]]><![CDATA[>b", which an XML parser reads back as "a]]>b". Null
               // content is written as the text "null".
               data.append("<tab name='"+escapeXmlAttr(mInfoTabList.get(i))+"'><![CDATA["+ String.valueOf(mInfoContentList.get(i)).replace("]]>", "]]]]><![CDATA[>") +"]]></tab>");
           }
       }
       
       if(mBoundaryList != null)
       {
           for(String boundary:mBoundaryList)
           {
               data.append("<boundary points='"+escapeXmlAttr(boundary)+"'/>");
           }
       }
                       
       data.append("</marker>");
       
       return data.toString();
   }
   
   /**
    * Replaces the five XML special characters with entities; a null value becomes the literal text
    * "null". For example, "O'Hare & Co" becomes "O&apos;Hare &amp; Co".
    */
   private static String escapeXmlAttr(String value)
   {
       String text = String.valueOf(value);
       StringBuilder out = new StringBuilder(text.length());
       for(int i=0; i<text.length(); i++)
       {
           char c = text.charAt(i);
           switch(c)
           {
               case '&': out.append("&amp;"); break;
               case '<': out.append("&lt;"); break;
               case '>': out.append("&gt;"); break;
               case '"': out.append("&quot;"); break;
               case '\'': out.append("&apos;"); break;
               default: out.append(c);
           }
       }
       return out.toString();
   }
   
   
}
