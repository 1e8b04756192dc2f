/*
 * Builds lookup view objects at run time for a chain of place levels: country, region, county,
 * city, postal code and street. It does this by writing SQL over spatial tables whose names get
 * the CSF_SPATIAL_DATASET_NAME profile value appended. Most register methods take a selector
 * string, append it to a fixed base name, and create a view object under that name only if
 * findViewObject does not already return one. The SQL and attribute definitions are therefore
 * built once per name in this application module. The selector decides how many place names the
 * query binds as :1, :2 and so on, and a None selector gives an empty view object with the same
 * attributes. Each view object has one SQL-derived column, and all but the country and region ones
 * also carry several transient string attributes that the SQL never fills.
 */
package oracle.apps.csf.spatial.geotester.batch.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewDef;

/**
 * Holds no instance state of its own; every view object it makes is kept in the application
 * module's registry under its name, which is what the findViewObject guard in each register method
 * consults.
 */
public class BatchGeoLOVAMImpl extends OAApplicationModuleImpl
{
  /**
   * Default constructor.
   */
  public BatchGeoLOVAMImpl()
  {
  }

  public static final String RCS_ID="$Header: BatchGeoLOVAMImpl.java 120.3 2008/11/11 09:06:43 jdoe noship $";
  /**
   * Evaluated once when the class is initialized, so recording the header with VersionInfo happens
   * as a side effect of loading the class; the field keeps the boolean returned by
   * recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.lov.server");

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Passes this package and the BatchGeoLOVAMLocal configuration name to the inherited tester;
    // it takes no part in the register flow below.
    launchTester("oracle.apps.csf.spatial.geotester.batch.lov.server", "BatchGeoLOVAMLocal");
  }

  /**
   * Default-name form: delegates with CountryLOVVO3, so both overloads share one creation path and
   * one existence guard.
   */
  public void registerCountryLOVVO()
  {
    String voName = "CountryLOVVO3";
    registerCountryLOVVO(voName);
     }

  /**
   * Takes the view object name as given, with no selector appended, unlike the county, city,
   * postal code and street overloads. A second call with the same name finds the existing view
   * object and returns without reading the profile or building SQL.
   */
  public void registerCountryLOVVO(String voName)
  {
    OAViewObject lovVO = (OAViewObject)findViewObject(voName);
    // The profile is read only inside this guard, so the suffix in effect on the first call for a
    // given name is built into that view object's SQL for the life of this application module; the
    // same holds in every register method below.
    if(lovVO==null){
    OADBTransaction tran = getOADBTransaction();
    // The dataset profile value is appended to each spatial table name
    String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
    // A missing profile becomes an empty suffix, giving the unsuffixed table names; a profile
    // value of _EU would instead make the first table csf_lf_names_EU.
    if (suffix == null)
       suffix="";

    // Country list: joins each name to its place through csf_lf_place_names, keeps places whose
    // place_parent_level and parent_place_id are both -1, and keeps only those with a row in
    // csf_sdm_ctry_profiles. DISTINCT applies to the initcap result, so stored names FRANCE and
    // France both become one entry, France. This query has no bind variables.
    String Query = "SELECT DISTINCT initcap(n.name) country_name" +
    "\nFROM csf_lf_names"+suffix+" n,"+
    "\n  csf_lf_place_names"+suffix+" pn,"+
    "\n  csf_lf_places"+suffix+" p,"+
    "\n  csf_sdm_ctry_profiles"+suffix+" cp" +
    "\nWHERE n.name_id = pn.name_id" +
    "\n AND pn.place_id = p.place_id" +
    "\n AND p.place_parent_level = -1" +
    "\n AND p.parent_place_id = -1" +
    "\n AND cp.place_id = p.place_id";
    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);
    // Maps the COUNTRY_NAME column to the CountryName attribute as java.lang.String; the trailing
    // literal arguments are the same in every SQL-derived attribute definition in this class.
    vd.addSqlDerivedAttrDef("CountryName",
                            "COUNTRY_NAME",
                            "java.lang.String",
      12, false, false, (byte) 2);
   
    // Registers the definition under voName, which is the name later findViewObject calls must use
    // to get this view object back.
    this.createViewObject(voName, vd);
  }
  }  
 
  /**
   * Default-name form for the region list, delegating with RegionLOVVO3.
   */
  public void registerRegionLOVVO()
  {
    String voName = "RegionLOVVO3";
    registerRegionLOVVO(voName);
  }
  /**
   * Single-variant builder: there is no selector and no empty form, and the caller must bind :1
   * before executing the view object.
   */
  public void registerRegionLOVVO(String voName)
  {
    OAViewObject lovVO = (OAViewObject)findViewObject(voName);
    if(lovVO==null){
    OADBTransaction tran = getOADBTransaction();
    String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
    if (suffix == null)
       suffix="";
    // Region list: names of places with place_parent_level 0 whose parent is any place named
    // UPPER(:1). The bind is upper-cased first, so a country-list value such as France is compared
    // as FRANCE and matches only a stored name of exactly that text. If several places share that
    // name, the children of all of them are listed. Unlike the country query,
    // csf_sdm_ctry_profiles is not joined here.
    String Query = "SELECT DISTINCT initcap(n.name) region_name" +
    "\nFROM csf_lf_names"+suffix+" n,"+
    "\n  csf_lf_place_names"+suffix+" pn,"+
    "\n  csf_lf_places"+suffix+" p" +
    "\nWHERE n.name_id = pn.name_id" +
    "\n AND pn.place_id = p.place_id" +
    "\n AND p.place_parent_level = 0" +
    "\n AND p.parent_place_id IN" +
    "\n    (SELECT place_id" +
    "\n     FROM csf_lf_place_names"+suffix+" pn," +
    "\n       csf_lf_names"+suffix+"  n" +
    "\n     WHERE n.name_id = pn.name_id" +
    "\n     AND n.name = upper(:1))";
    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);

    // RegionName is the only column the query supplies; it comes from the region_name alias
    // through initcap, so it follows the same case rules as the country list.
    vd.addSqlDerivedAttrDef("RegionName",
                            "REGION_NAME",
                            "java.lang.String",
      12, false, false, (byte) 2);
     
    // CtryForArea has no column in the SQL, so the query never fills it; this method does not copy
    // the :1 value into it.
    vd.addTransientAttrDef("CtryForArea",
                           "java.lang.String",
                           null,
      false, (byte) 2);
              
    this.createViewObject(voName, vd);
  }
  }

  /**
   * Default-name form: the final name becomes CountyLOVVO3 followed by the selector, for example
   * CountyLOVVO3Two for the selector Two.
   */
  public void registerCountyLOVVO(String countylov)
  {
    String voName = "CountyLOVVO3";
    registerCountyLOVVO(voName,countylov);
}
  /**
   * Recognizes Two, One and None; any other value composes a name, looks it up and creates
   * nothing. countylov must be non-null, because equals is called on it and a null selector throws
   * NullPointerException.
   */
  public void registerCountyLOVVO(String voName,String countylov)
  {  
   // The view object name carries the number of parent levels used as filters
   String newVoName=voName+countylov;
  // The lookup uses the composed name, so variants with different selectors can coexist, for
  // example CountyLOVVO3One and CountyLOVVO3Two at the same time.
  OAViewObject lovVO = (OAViewObject)findViewObject(newVoName);
   // Two-bind variant; the order of :1 and :2 matters, because the two binds are tested at
   // different depths in the query below.
   if(countylov.equals("Two")){        
    if(lovVO==null){
    OADBTransaction tran = getOADBTransaction();
    String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
    
    if (suffix == null)
       suffix="";
    // County list with two binds: a place qualifies when its parent is a child of a place named
    // UPPER(:1), and that same parent is also named UPPER(:2). So :1 names the grandparent and :2
    // the parent. With :1 = France and :2 = Brittany, only children of BRITTANY places that lie
    // directly under FRANCE places are returned. No place_parent_level filter is applied to the
    // county rows themselves.
    String Query = "SELECT DISTINCT initcap(n.name) county_name" +
                 "\nFROM csf_lf_names"+suffix+" n,"+
                 "\n  csf_lf_place_names"+suffix+" pn,"+
                 "\n  csf_lf_places"+suffix+" p" +
                 "\nWHERE n.name_id = pn.name_id" +
                 "\n AND pn.place_id = p.place_id" +
                 "\nAND p.parent_place_id IN" +
                 "\n  (SELECT place_id"+
                 "\n   FROM csf_lf_places"+suffix+" p" +
                 "\n   WHERE p.parent_place_id IN" +
                 "\n    (    SELECT place_id" +
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = UPPER(:1))" +
                 "\n  )"+
                 " AND p.parent_place_id IN" +
                 "\n    (SELECT place_id" +
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = upper(:2))";
    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);

    // CountyName is the only column the SQL supplies; the two transient attributes declared next
    // get no value from the query.
    vd.addSqlDerivedAttrDef("CountyName",
                            "COUNTY_NAME",
                            "java.lang.String",
      12, false, false, (byte) 2);

    
    vd.addTransientAttrDef("AreaForCounty",
                           "java.lang.String",
                           null,
      false, (byte) 2);
    
    vd.addTransientAttrDef("CtryForCounty",
                           "java.lang.String",
                           null,
      false, (byte) 2);

    // Created under the composed name rather than the base voName, so the guard at the top of this
    // method finds it on the next call with the same selector.
    this.createViewObject(newVoName, vd);
  }
  
   }
  else if(countylov.equals("One")){
    // One-bind variant: only :1 is bound, and it names the direct parent.
    if(lovVO==null)
    {
      OADBTransaction tran = getOADBTransaction();
      String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
      
      if (suffix == null)
         suffix="";
      // County list with one bind: children of any place named UPPER(:1), at any level. Compared
      // with the Two variant, it drops the grandparent test, so same-named parents under different
      // places all contribute their children.
      String Query = "SELECT DISTINCT initcap(n.name) county_name" +
      "\nFROM csf_lf_names"+suffix+" n,"+
      "\n  csf_lf_place_names"+suffix+" pn,"+
      "\n  csf_lf_places"+suffix+" p" +
      "\nWHERE n.name_id = pn.name_id" +
      "\n AND pn.place_id = p.place_id" +
      "\n AND p.parent_place_id IN" +
      "\n    (SELECT place_id" +
      "\n     FROM csf_lf_place_names"+suffix+" pn," +
      "\n       csf_lf_names"+suffix+" n" +
      "\n     WHERE n.name_id = pn.name_id" +
      "\n     AND n.name = upper(:1))";
      OAViewDef vd = tran.createViewDef();
      vd.setSql(Query);
      // Declares the same three attributes as the Two variant, so code reading CountyName,
      // AreaForCounty or CtryForCounty works whichever variant was registered.
      vd.addSqlDerivedAttrDef("CountyName",
                              "COUNTY_NAME",
                              "java.lang.String",
         12, false, false, (byte) 2);
     
      vd.addTransientAttrDef("AreaForCounty",
                             "java.lang.String",
                             null,
         false, (byte) 2);
      
      vd.addTransientAttrDef("CtryForCounty",
                             "java.lang.String",
                             null,
         false, (byte) 2);
      this.createViewObject(newVoName, vd);
  }
   }
  else if(countylov.equals("None")){
    // The empty variant reads no profile, because its SQL names only dual and no spatial table.
    if(lovVO==null)
    {
      // Query that never returns rows
      String Query = "SELECT 1 COUNTY_NAME from dual where 1=2";
      // The SQL selects a numeric literal while the attribute is declared as java.lang.String;
      // since no row is ever returned, no value is converted, and there is no bind to set.
      OAViewDef vd = getOADBTransaction().createViewDef();
      vd.setSql(Query);
      vd.addSqlDerivedAttrDef("CountyName",
                              "COUNTY_NAME",
                              "java.lang.String",
         12, false, false, (byte) 2);
    
      vd.addTransientAttrDef("AreaForCounty",
                             "java.lang.String",
                             null,
         false, (byte) 2);
      
      vd.addTransientAttrDef("CtryForCounty",
                             "java.lang.String",
                             null,
         false, (byte) 2);
      this.createViewObject(newVoName, vd);
  }
  }    
}
  
/**
 * Default-name form: CityLOVVO3 plus the selector, for example CityLOVVO3Three.
 */
public void registerCityLOVVO(String citylov)
{
 String voName = "CityLOVVO3";
   registerCityLOVVO(voName,citylov);
}
/**
 * Recognizes Three, Two, One and None. The number word equals the count of :n binds in the chosen
 * SQL, and any other selector creates nothing. Each numbered variant adds one more ancestor filter
 * of identical shape.
 */
public void registerCityLOVVO(String voName,String citylov)
{
  String newVoName=voName+citylov;
 OAViewObject lovVO = (OAViewObject)findViewObject(newVoName);
  if(citylov.equals("Three")){
   if(lovVO==null){
   OADBTransaction tran = getOADBTransaction();
   String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
   
   if (suffix == null)
      suffix="";
   // City list with three binds. A place counts when its place_parent_level is 2 or 8 and its id
   // lies in each of three subtrees, each started at the places named UPPER(:n) and walked down
   // with CONNECT BY PRIOR place_id = parent_place_id. START WITH includes the named place itself.
   // Because the three clauses differ only in the bind index, swapping the values does not change
   // the result: a city under FRANCE, BRITTANY and FINISTERE matches in any bind order.
   String Query = "SELECT DISTINCT initcap(n.name) city_name" +
                "\nFROM csf_lf_names"+suffix+" n,"+
                "\n  csf_lf_place_names"+suffix+" pn,"+
                "\n  csf_lf_places"+suffix+" p" +
                "\nWHERE n.name_id = pn.name_id" +
                "\n AND pn.place_id = p.place_id" +
                "\n AND p.place_parent_level IN(2,   8)" +
                "\n AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:1))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                " AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:2))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                " AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:3))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)";
   OAViewDef vd = tran.createViewDef();
   vd.setSql(Query);
   // CityName is the only SQL-derived attribute; the three transient attributes that follow are
   // declared in the same order in all four city variants.
   vd.addSqlDerivedAttrDef("CityName",
                           "CITY_NAME",
                           "java.lang.String",
      12, false, false, (byte) 2);
   vd.addTransientAttrDef("CtryForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);
   
   vd.addTransientAttrDef("AreaForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);
    
   vd.addTransientAttrDef("CountyForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);


   // Created under the composed name, so the Three variant is kept separate from the Two and One
   // variants.
   this.createViewObject(newVoName, vd);
  }
  }     
  else if(citylov.equals("Two")){
   // Two-bind variant; only :1 and :2 are bound.
   if(lovVO==null){
    OADBTransaction tran = getOADBTransaction();
    String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
    
    if (suffix == null)
       suffix="";
    // Same as the three-bind query minus the last subtree clause. Each clause can only remove
    // rows, so for the same first two names this returns every city the Three variant would, plus
    // any that fail the third filter.
    String Query = "SELECT DISTINCT initcap(n.name) city_name" +
                 "\nFROM csf_lf_names"+suffix+" n,"+
                 "\n  csf_lf_place_names"+suffix+" pn,"+
                 "\n  csf_lf_places"+suffix+" p" +
                 "\nWHERE n.name_id = pn.name_id" +
                 "\n AND pn.place_id = p.place_id" +
                 "\n AND p.place_parent_level IN(2,   8)" +
                 "\n AND pn.place_id IN" +
                 "\n  (SELECT place_id" +
                 "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                 "\n    (SELECT place_id" +
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = UPPER(:1))" +
                 "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                 " AND pn.place_id IN" +
                 "\n  (SELECT place_id" +
                 "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                 "\n    (SELECT place_id" +                   
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = UPPER(:2))" +
                 "\n  CONNECT BY PRIOR place_id = parent_place_id)";
    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);
    // Same attribute list as the Three variant, so switching selectors does not change which
    // attributes callers can read.
    vd.addSqlDerivedAttrDef("CityName",
                            "CITY_NAME",
                            "java.lang.String",
       12, false, false, (byte) 2);
    vd.addTransientAttrDef("CtryForCity",
                           "java.lang.String",
                           null,
      false, (byte) 2);
    
    vd.addTransientAttrDef("AreaForCity",
                           "java.lang.String",
                           null,
      false, (byte) 2);
     
    vd.addTransientAttrDef("CountyForCity",
                           "java.lang.String",
                           null,
      false, (byte) 2);


    this.createViewObject(newVoName, vd);
   }
  }     
  else if(citylov.equals("One")){
  // One-bind variant; only :1 is bound.
  if(lovVO==null){
   OADBTransaction tran = getOADBTransaction();
   String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
   
   if (suffix == null)
      suffix="";
   // Single subtree filter: every place of level 2 or 8 at or below any place named UPPER(:1).
   // When several places share that name, the IN merges the subtrees of all of them.
   String Query = "SELECT DISTINCT initcap(n.name) city_name" +
                "\nFROM csf_lf_names"+suffix+" n,"+
                "\n  csf_lf_place_names"+suffix+" pn,"+
                "\n  csf_lf_places"+suffix+" p" +
                "\nWHERE n.name_id = pn.name_id" +
                "\n AND pn.place_id = p.place_id" +
                "\n AND p.place_parent_level IN(2,   8)" +
                "\n AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:1))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)";
   OAViewDef vd = tran.createViewDef();
   vd.setSql(Query);
   // Same attribute list as the other city variants.
   vd.addSqlDerivedAttrDef("CityName",
                           "CITY_NAME",
                           "java.lang.String",
      12, false, false, (byte) 2);
  
   vd.addTransientAttrDef("CtryForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);
   
   vd.addTransientAttrDef("AreaForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);
    
   vd.addTransientAttrDef("CountyForCity",
                          "java.lang.String",
                          null,
     false, (byte) 2);


   this.createViewObject(newVoName, vd);
  }
  }     
 else if(citylov.equals("None")){
   // Empty city variant: no profile read, no binds, and the same four attributes as the numbered
   // variants.
   if(lovVO==null)
   {
     String Query = "SELECT 1 city_name from dual where 1=2";
     OAViewDef vd = getOADBTransaction().createViewDef();
     vd.setSql(Query);
     vd.addSqlDerivedAttrDef("CityName",
                             "CITY_NAME",
                             "java.lang.String",
        12, false, false, (byte) 2);
     
     vd.addTransientAttrDef("CtryForCity",
                            "java.lang.String",
                            null,
       false, (byte) 2);
    
     vd.addTransientAttrDef("AreaForCity",
                            "java.lang.String",
                            null,
       false, (byte) 2);
          
     vd.addTransientAttrDef("CountyForCity",
                            "java.lang.String",
                            null,
       false, (byte) 2);

     this.createViewObject(newVoName, vd);

 }
 }
}
  
  /**
   * Default-name form: PostalCodeLOVVO3 plus the selector, for example PostalCodeLOVVO3Four.
   */
  public void registerPostalCodeLOVVO(String postalCodelov)
  {
    String voName = "PostalCodeLOVVO3";
     registerPostalCodeLOVVO(voName,postalCodelov);
  }
  /**
   * Recognizes Four, Three, Two and One, each binding that many ancestor names, plus None. Any
   * other selector composes a name and creates nothing, and a null selector throws
   * NullPointerException at the first equals.
   */
  public void registerPostalCodeLOVVO(String voName,String postalCodelov){
      
    String newVoName=voName+postalCodelov;
    OAViewObject lovVO = (OAViewObject)findViewObject(newVoName);
    
     if(postalCodelov.equals("Four")){
      if(lovVO==null){
    
      OADBTransaction tran = getOADBTransaction();
      String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
      
      if (suffix == null)
         suffix="";
    // Postal code list: a code is kept when csf_lf_place_postcs links it to a place lying in each
    // of four subtrees, each rooted at the places named UPPER(:n). Because of the join through
    // pn.name_id, only places with at least one name row count. DISTINCT then drops the duplicates
    // that several names or several linked places produce. There is no level filter, so a code
    // linked directly to one of the named roots also matches.
    String Query = "SELECT DISTINCT pc.postal_code" +
                "\nFROM csf_lf_postcodes"+suffix+" pc,"+
                "\n  csf_lf_place_postcs"+suffix+" ppc,"+
                "\n  csf_lf_place_names"+suffix+" pn,"+
                "\n  csf_lf_names"+suffix+" n" +
                "\nWHERE pc.postal_code_id = ppc.postal_code_id" +
                "\n AND ppc.place_id = pn.place_id" +
                "\n AND pn.name_id = n.name_id" +
                "\n AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT DISTINCT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:1))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                " AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT DISTINCT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:2))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                " AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT DISTINCT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:3))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                " AND pn.place_id IN" +
                "\n  (SELECT place_id" +
                "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                "\n    (SELECT DISTINCT place_id" +
                "\n     FROM csf_lf_place_names"+suffix+" pn," +
                "\n       csf_lf_names"+suffix+" n" +
                "\n     WHERE n.name_id = pn.name_id" +
                "\n     AND n.name = UPPER(:4))" +
                "\n  CONNECT BY PRIOR place_id = parent_place_id)";

    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);

    // PostalCode is not passed through initcap, unlike the name lists, so codes appear as stored.
    vd.addSqlDerivedAttrDef("PostalCode",
                            "POSTAL_CODE",
                            "java.lang.String",
       12, false, false, (byte) 2);
    
    // The four transient attributes are declared in the same order in all five variants, so every
    // variant exposes the same attribute list.
    vd.addTransientAttrDef("CtryForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);
    
    vd.addTransientAttrDef("AreaForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);
   
    vd.addTransientAttrDef("CountyForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);
    
    vd.addTransientAttrDef("CityForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);

    this.createViewObject(newVoName, vd);
  }
 }
     else if(postalCodelov.equals("Three")){
       // Three-bind variant; only :1 to :3 are bound.
       if(lovVO==null){ 
         OADBTransaction tran = getOADBTransaction();
         String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
         
         if (suffix == null)
            suffix="";
         // Same as the Four query minus its last subtree clause, so for the same first three names
         // it returns a superset of the Four result.
         String Query = "SELECT DISTINCT pc.postal_code" +
                     "\nFROM csf_lf_postcodes"+suffix+" pc,"+
                     "\n  csf_lf_place_postcs"+suffix+" ppc,"+
                     "\n  csf_lf_place_names"+suffix+" pn,"+
                     "\n  csf_lf_names"+suffix+" n" +
                     "\nWHERE pc.postal_code_id = ppc.postal_code_id" +
                     "\n AND ppc.place_id = pn.place_id" +
                     "\n AND pn.name_id = n.name_id" +
                     "\n AND pn.place_id IN" +
                     "\n  (SELECT place_id" +
                     "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                     "\n    (SELECT DISTINCT place_id" +
                     "\n     FROM csf_lf_place_names"+suffix+" pn," +
                     "\n       csf_lf_names"+suffix+" n" +
                     "\n     WHERE n.name_id = pn.name_id" +
                     "\n     AND n.name = UPPER(:1))" +
                     "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                     " AND pn.place_id IN" +
                     "\n  (SELECT place_id" +
                     "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                     "\n    (SELECT DISTINCT place_id" +
                     "\n     FROM csf_lf_place_names"+suffix+" pn," +
                     "\n       csf_lf_names"+suffix+" n" +                       
                     "\n     WHERE n.name_id = pn.name_id" +
                     "\n     AND n.name = UPPER(:2))" +
                     "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                     " AND pn.place_id IN" +
                     "\n  (SELECT place_id" +
                     "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                     "\n    (SELECT DISTINCT place_id" +
                     "\n     FROM csf_lf_place_names"+suffix+" pn," +
                     "\n       csf_lf_names"+suffix+" n" +
                     "\n     WHERE n.name_id = pn.name_id" +
                     "\n     AND n.name = UPPER(:3))" +
                     "\n  CONNECT BY PRIOR place_id = parent_place_id)";
       
         OAViewDef vd = tran.createViewDef();
         vd.setSql(Query);
         // Same five attributes as the Four variant.
         vd.addSqlDerivedAttrDef("PostalCode",
                                 "POSTAL_CODE",
                                 "java.lang.String",
            12, false, false, (byte) 2);
      
         vd.addTransientAttrDef("CtryForPC",
                                "java.lang.String",
                                null,
           false, (byte) 2);
         
         vd.addTransientAttrDef("AreaForPC",
                                "java.lang.String",
                                null,
           false, (byte) 2);
          
         vd.addTransientAttrDef("CountyForPC",
                                "java.lang.String",
                                null,
           false, (byte) 2);
         
         vd.addTransientAttrDef("CityForPC",
                                "java.lang.String",
                                null,
           false, (byte) 2);
       
         this.createViewObject(newVoName, vd);
       
       
         }
       }
     else if(postalCodelov.equals("Two")){
      // Two-bind variant; only :1 and :2 are bound.
      if(lovVO==null){
     
       OADBTransaction tran = getOADBTransaction();
       String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
       
       if (suffix == null)
          suffix="";
      // Two subtree clauses, each identical except for its bind index, so the two names may be
      // given in either order.
      String Query = "SELECT DISTINCT pc.postal_code" +
                 "\nFROM csf_lf_postcodes"+suffix+" pc,"+
                 "\n  csf_lf_place_postcs"+suffix+" ppc,"+
                 "\n  csf_lf_place_names"+suffix+" pn,"+
                 "\n  csf_lf_names"+suffix+" n" +
                 "\nWHERE pc.postal_code_id = ppc.postal_code_id" +
                 "\n AND ppc.place_id = pn.place_id" +
                 "\n AND pn.name_id = n.name_id" +
                 "\n AND pn.place_id IN" +
                 "\n  (SELECT place_id" +
                 "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                 "\n    (SELECT DISTINCT place_id" +
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = UPPER(:1))" +
                 "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
                 " AND pn.place_id IN" +
                 "\n  (SELECT place_id" +
                 "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                 "\n    (SELECT DISTINCT place_id" +
                 "\n     FROM csf_lf_place_names"+suffix+" pn," +
                 "\n       csf_lf_names"+suffix+" n" +
                 "\n     WHERE n.name_id = pn.name_id" +
                 "\n     AND n.name = UPPER(:2))" +
                 "\n  CONNECT BY PRIOR place_id = parent_place_id)";
    OAViewDef vd = tran.createViewDef();
    vd.setSql(Query);
    // Same five attributes as the other postal code variants.
    vd.addSqlDerivedAttrDef("PostalCode",
                            "POSTAL_CODE",
                            "java.lang.String",
       12, false, false, (byte) 2);

    vd.addTransientAttrDef("CtryForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);

    vd.addTransientAttrDef("AreaForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);

    vd.addTransientAttrDef("CountyForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);

    vd.addTransientAttrDef("CityForPC",
                           "java.lang.String",
                           null,
      false, (byte) 2);
    this.createViewObject(newVoName, vd);
      }
    }
     else if(postalCodelov.equals("One")){
       // One-bind variant; only :1 is bound.
       if(lovVO==null){
       OADBTransaction tran = getOADBTransaction();
       String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
       
       if (suffix == null)
          suffix="";
       // All codes linked to any named place at or below the places named UPPER(:1).
       String Query = "SELECT DISTINCT pc.postal_code" +
                   "\nFROM csf_lf_postcodes"+suffix+" pc,"+
                   "\n  csf_lf_place_postcs"+suffix+" ppc,"+
                   "\n  csf_lf_place_names"+suffix+" pn,"+
                   "\n  csf_lf_names"+suffix+" n" +
                   "\nWHERE pc.postal_code_id = ppc.postal_code_id" +
                   "\n AND ppc.place_id = pn.place_id" +
                   "\n AND pn.name_id = n.name_id" +
                   "\n AND pn.place_id IN" +
                   "\n  (SELECT place_id" +
                   "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
                   "\n    (SELECT DISTINCT place_id" +
                   "\n     FROM csf_lf_place_names"+suffix+" pn," +
                   "\n       csf_lf_names"+suffix+" n" +
                   "\n     WHERE n.name_id = pn.name_id" +
                   "\n     AND n.name = UPPER(:1))" +
                   "\n  CONNECT BY PRIOR place_id = parent_place_id)";
     
     OAViewDef vd = tran.createViewDef();
      vd.setSql(Query);
      // Same five attributes as the other postal code variants.
      vd.addSqlDerivedAttrDef("PostalCode",
                              "POSTAL_CODE",
                              "java.lang.String",
         12, false, false, (byte) 2);
    
      vd.addTransientAttrDef("CtryForPC",
                             "java.lang.String",
                             null,
        false, (byte) 2);
      
      vd.addTransientAttrDef("AreaForPC",
                             "java.lang.String",
                             null,
        false, (byte) 2);
       
      vd.addTransientAttrDef("CountyForPC",
                             "java.lang.String",
                             null,
        false, (byte) 2);
      
      vd.addTransientAttrDef("CityForPC",
                             "java.lang.String",
                             null,
        false, (byte) 2);
    
      this.createViewObject(newVoName, vd);
      }
     }
     else if(postalCodelov.equals("None")){
      // Empty variant: no profile read, no binds, and the same five attributes.
      if(lovVO==null)
      {
        String Query = "SELECT 1 POSTAL_CODE from dual where 1=2";
        OAViewDef vd = getOADBTransaction().createViewDef();
        vd.setSql(Query);
        vd.addSqlDerivedAttrDef("PostalCode",
                                "POSTAL_CODE",
                                "java.lang.String",
           12, false, false, (byte) 2);
      
        vd.addTransientAttrDef("CtryForPC",
                               "java.lang.String",
                               null,
          false, (byte) 2);
       
        vd.addTransientAttrDef("AreaForPC",
                               "java.lang.String",
                               null,
          false, (byte) 2);
             
        vd.addTransientAttrDef("CountyForPC",
                               "java.lang.String",
                               null,
          false, (byte) 2);
        
        vd.addTransientAttrDef("CityForPC",
                               "java.lang.String",
                               null,
          false, (byte) 2);

        this.createViewObject(newVoName, vd);

   }
   }
 }
  
  /**
   * Default-name form: StreetLOVVO3 plus the selector, for example StreetLOVVO3CityTwo.
   */
  public void registerAddressLOVVO(String streetLov)
  {
    String voName = "StreetLOVVO3";
    registerAddressLOVVO(voName,streetLov);
  }
  
  /**
   * Recognizes PC, CityOne, CityTwo, CityThree and None. Unlike the other lists, :1 here is
   * matched directly rather than used as an ancestor filter: it is a postal code for PC and a city
   * name for the City variants.
   */
  public void registerAddressLOVVO(String voName,String streetLov)
  {
	  // A single local shared by all branches and assigned in each one; it stays null only when
	  // the selector matches no branch, and then nothing reads it.
	  String Query=null;
	  String newVoName=voName+streetLov;
	  OAViewObject lovVO = (OAViewObject)findViewObject(newVoName);
	  // Selectors are compared with case-sensitive equals, so a value such as pc or cityone falls
	  // through every branch and creates nothing.
	  if(streetLov.equals("PC")){
	   if(lovVO==null){
	    OADBTransaction tran = getOADBTransaction();
	     String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
	     
	     if (suffix == null)
	   	    suffix="";
	   
	  
	   // Street names on road segments linked through csf_lf_roadsegm_posts to the postal code
	   // equal to :1. :1 is compared as given, without UPPER, so it must match the stored code
	   // exactly. :2 is upper-cased and must resolve to one country_code_a3 through
	   // csf_sdm_ctry_profiles. The equality against that scalar subquery raises a database error
	   // if it yields more than one distinct code, and matches no row if it yields none.
	   Query = 
	        "SELECT DISTINCT initcap(n.name) street_name" +
	        "\nFROM csf_lf_names"+suffix+" n,"+
	        "\n  csf_lf_roadsegm_names"+suffix+ " sn,"+
	   	"\n  csf_lf_roadsegm_posts"+suffix+" sc,"+
	   	"\n  csf_lf_postcodes"+suffix+" pc" +

	        "\nWHERE n.name_id = sn.name_id" +
	        "\n AND sn.roadsegment_id = sc.roadsegment_id" +
	        "\n AND sc.postal_code_id = pc.postal_code_id" +
	        "\n AND pc.postal_code = :1" +
	        "\n AND pc.country_code =" +
	        "\n  (SELECT DISTINCT country_code_a3" +
	        "\n   FROM csf_sdm_ctry_profiles"+suffix+" cs," +
	        "\n     csf_lf_names"+suffix+" n," +
	        "\n     csf_lf_place_names"+suffix+" pn" +
	        "\n   WHERE cs.place_id = pn.place_id" +
	        "\n   AND pn.name_id = n.name_id" +
	        "\n   AND n.name = UPPER(:2))";
	   
	   // In this method the attributes are declared before setSql; the view object is created only
	   // after both steps.
	   OAViewDef vd = tran.createViewDef();
	   vd.addSqlDerivedAttrDef("StreetName",
	                           "STREET_NAME",
	                           "java.lang.String",
	      12, false, false, (byte) 2);
	   
	   vd.addTransientAttrDef("CtryForStreet",
		                          "java.lang.String",
		                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("StateForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	    
	   vd.addTransientAttrDef("CountyForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("CityForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("PCForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	   vd.setSql(Query);

	  
	   this.createViewObject(newVoName, vd);
	   }
	  }
	  else if(streetLov.equals("CityOne")){
	   // City variant with one ancestor; binds :1 and :2.
	   if(lovVO==null){
	   OADBTransaction tran = getOADBTransaction();
	   String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
	   
	   if (suffix == null)
	  	    suffix="";
	   
	   // Streets on road segments linked through csf_lf_roadsegm_places to a place p1 that has
	   // level 2 or 8, has a name equal to UPPER(:1), and lies at or below a place named
	   // UPPER(:2). So :1 is the city and :2 an ancestor; swapping them changes the result, unlike
	   // the ancestor-only binds of the city and postal code lists.
	   Query = "SELECT DISTINCT initcap(n.name) street_name" +
	   "\nFROM csf_lf_names"+suffix+" n,"+
	   "\n  csf_lf_roadsegm_names"+suffix+" sn,"+
	   "\n  csf_lf_roadsegm_places"+suffix+" sp,"+
	   "\n  csf_lf_place_names"+suffix+" pn1,"+
	   "\n  csf_lf_names"+suffix+" n1,"+
	   "\n  csf_lf_places"+suffix+" p1" +

	   "\nWHERE n.name_id = sn.name_id" +
	   "\n AND sn.roadsegment_id = sp.roadsegment_id" +
	   "\n AND sp.place_id = p1.place_id" +
	   "\n AND n1.name_id = pn1.name_id" +
	   "\n AND pn1.place_id = p1.place_id" +
	   "\n AND p1.place_parent_level IN(2,   8)" +
	   "\n AND n1.name = UPPER(:1)" +
	   "\n AND p1.place_id IN" +
	   "\n  (SELECT DISTINCT place_id" +
	   "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	   "\n    (SELECT np.place_id" +
	   "\n     FROM csf_lf_place_names"+suffix+" np," +
	   "\n       csf_lf_names"+suffix+" n" +
	   "\n     WHERE np.name_id = n.name_id" +
	   "\n     AND n.name = UPPER(:2))" +
	   "\n  CONNECT BY PRIOR place_id = parent_place_id)";
	                
	                
	   OAViewDef vd = tran.createViewDef();
	   // Same six attributes as the PC variant, so every street variant exposes one attribute
	   // list.
	   vd.addSqlDerivedAttrDef("StreetName",
	                           "STREET_NAME",
	                           "java.lang.String",
	      12, false, false, (byte) 2);
	  
	   vd.addTransientAttrDef("CtryForStreet",
		                          "java.lang.String",
		                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("StateForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("CountyForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("CityForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	  
	   vd.addTransientAttrDef("PCForStreet",
	                          "java.lang.String",
	                          null,
	     false, (byte) 2);
	   vd.setSql(Query);
	   this.createViewObject(newVoName, vd);
	   }
	  }
	  else if(streetLov.equals("CityTwo")){
	   // Two-ancestor variant; binds :1 to :3.
	   if(lovVO==null){
	        OADBTransaction tran = getOADBTransaction();
	        String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
	        
	        if (suffix == null)
	       	    suffix="";
	        
	       // Adds a second ancestor subtree on :3. :1 is still the city name, so the bind order is
	       // the city first, then the two ancestors in either order.
	       Query = "SELECT DISTINCT initcap(n.name) street_name" +
	       "\nFROM csf_lf_names"+suffix+" n,"+
	       "\n  csf_lf_roadsegm_names"+suffix+" sn,"+
	       "\n  csf_lf_roadsegm_places"+suffix+" sp,"+
	       "\n  csf_lf_place_names"+suffix+" pn1,"+
	       "\n  csf_lf_names"+suffix+" n1,"+
	       "\n  csf_lf_places"+suffix+" p1" +

	       "\nWHERE n.name_id = sn.name_id" +
	       "\n AND sn.roadsegment_id = sp.roadsegment_id" +
	       "\n AND sp.place_id = p1.place_id" +
	       "\n AND n1.name_id = pn1.name_id" +
	       "\n AND pn1.place_id = p1.place_id" +
	       "\n AND p1.place_parent_level IN(2,   8)" +
	       "\n AND n1.name = UPPER(:1)" +
	       "\n AND p1.place_id IN" +
	       "\n  (SELECT DISTINCT place_id" +
	       "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	       "\n    (SELECT np.place_id" +
	       "\n     FROM csf_lf_place_names"+suffix+" np," +
	       "\n       csf_lf_names"+suffix+" n" +
	       "\n     WHERE np.name_id = n.name_id" +
	       "\n     AND n.name = UPPER(:2))" +
	       "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
	       " AND p1.place_id IN" +
	       "\n  (SELECT DISTINCT place_id" +
	       "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	       "\n    (SELECT np.place_id" +
	       "\n     FROM csf_lf_place_names"+suffix+" np," +
	       "\n       csf_lf_names"+suffix+" n" +
	       "\n     WHERE np.name_id = n.name_id" +
	       "\n     AND n.name = UPPER(:3))" +
	       "\n  CONNECT BY PRIOR place_id = parent_place_id)";
	           
	       OAViewDef vd = tran.createViewDef();
	      // Same attribute list as the other street variants.
	      vd.addSqlDerivedAttrDef("StreetName",
	                              "STREET_NAME",
	                              "java.lang.String",
	     12, false, false, (byte) 2);
	     
	      vd.addTransientAttrDef("CtryForStreet",
	        	                          "java.lang.String",
	        	                          null,
	        	     false, (byte) 2);
	        	  
	      vd.addTransientAttrDef("StateForStreet",
	        	                          "java.lang.String",
	        	                          null,
	        	     false, (byte) 2);
	        	  
	      vd.addTransientAttrDef("CountyForStreet",
	        	                          "java.lang.String",
	        	                          null,
	        	     false, (byte) 2);
	        	  
	      vd.addTransientAttrDef("CityForStreet",
	        	                          "java.lang.String",
	        	                          null,
	        	     false, (byte) 2);
	        	  
	      vd.addTransientAttrDef("PCForStreet",
	        	                          "java.lang.String",
	        	                          null,
	        	     false, (byte) 2);
	      vd.setSql(Query);
	      this.createViewObject(newVoName, vd);
	   }
	  }
	  else if(streetLov.equals("CityThree")){
	   // Three-ancestor variant; binds :1 to :4.
	   if(lovVO==null){   
	    OADBTransaction tran = getOADBTransaction();
	    String suffix = tran.getProfile("CSF_SPATIAL_DATASET_NAME");
	    
	    if (suffix == null)
	       suffix="";
	    // Adds a third ancestor subtree on :4, so p1 must lie at or below places named by each of
	    // :2, :3 and :4.
	    Query = "SELECT DISTINCT initcap(n.name) street_name" +
	    "\nFROM csf_lf_names"+suffix+" n,"+
	    "\n  csf_lf_roadsegm_names"+suffix+" sn,"+
	    "\n  csf_lf_roadsegm_places"+suffix+" sp,"+
	    "\n  csf_lf_place_names"+suffix+" pn1,"+
	    "\n  csf_lf_names"+suffix+" n1,"+
	    "\n  csf_lf_places"+suffix+" p1" +

	    "\nWHERE n.name_id = sn.name_id" +
	    "\n AND sn.roadsegment_id = sp.roadsegment_id" +
	    "\n AND sp.place_id = p1.place_id" +
	    "\n AND n1.name_id = pn1.name_id" +
	    "\n AND pn1.place_id = p1.place_id" +
	    "\n AND p1.place_parent_level IN(2,   8)" +
	    "\n AND n1.name = UPPER(:1)" +
	    "\n AND p1.place_id IN" +
	    "\n  (SELECT DISTINCT place_id" +
	    "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	    "\n    (SELECT np.place_id" +
	    "\n     FROM csf_lf_place_names"+suffix+" np," +
	    "\n       csf_lf_names"+suffix+" n" +
	    "\n     WHERE np.name_id = n.name_id" +
	    "\n     AND n.name = UPPER(:2))" +
	    "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
	    " AND p1.place_id IN" +
	    "\n  (SELECT DISTINCT place_id" +
	    "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	    "\n    (SELECT np.place_id" +
	    "\n     FROM csf_lf_place_names"+suffix+" np," +
	    "\n       csf_lf_names"+suffix+" n" +
	    "\n     WHERE np.name_id = n.name_id" +
	    "\n     AND n.name = UPPER(:3))" +
	    "\n  CONNECT BY PRIOR place_id = parent_place_id)"+
	    " AND p1.place_id IN" +
	    "\n  (SELECT DISTINCT place_id" +
	    "\n   FROM csf_lf_places"+suffix+" START WITH place_id IN" +
	    "\n    (SELECT np.place_id" +
	    "\n     FROM csf_lf_place_names"+suffix+" np," +
	    "\n       csf_lf_names"+suffix+" n" +
	    "\n     WHERE np.name_id = n.name_id" +
	    "\n     AND n.name = UPPER(:4))" +
	    "\n  CONNECT BY PRIOR place_id = parent_place_id)";
	              
	    OAViewDef vd = tran.createViewDef();
	   // Same attribute list as the other street variants.
	   vd.addSqlDerivedAttrDef("StreetName",
	                           "STREET_NAME",
	                           "java.lang.String",
	      12, false, false, (byte) 2);
	  
	   vd.addTransientAttrDef("CtryForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("StateForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("CountyForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("CityForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("PCForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	   vd.setSql(Query);
	   this.createViewObject(newVoName, vd);
	   }
	  }
	  else if(streetLov.equals("None"))
	  {
	   // Empty street variant: no profile read, no binds, and StreetName plus the same five
	   // transient attributes.
	   if(lovVO==null){
	  Query="SELECT 1 street_name from dual where 1=2";
	   OAViewDef vd = getOADBTransaction().createViewDef();
	   vd.addSqlDerivedAttrDef("StreetName",
	                           "STREET_NAME",
	                           "java.lang.String",
	      12, false, false, (byte) 2);
	  
	   vd.addTransientAttrDef("CtryForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("StateForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("CountyForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("CityForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	  	  
	   vd.addTransientAttrDef("PCForStreet",
	  	                          "java.lang.String",
	  	                          null,
	     false, (byte) 2);
	   vd.setSql(Query);
	   this.createViewObject(newVoName, vd);

	  }
	 }
	}
}
