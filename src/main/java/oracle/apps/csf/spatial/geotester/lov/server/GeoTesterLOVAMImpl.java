/*
 * Builds, on first request, the view objects that back cascading lists of values for countries,
 * regions, counties, cities, postal codes and streets, each reading location tables whose names
 * end in a data-set suffix. Public From and To methods read the suffix from the transaction values
 * dataSetFrm or dataSetTo and pass a base view object name ending in 1 or 2 to a shared register
 * method. That method validates the suffix with checkDataSet, appends the level string to the name
 * and looks it up. Only when nothing is registered under that name does it assemble the SQL,
 * define one SQL-derived string attribute plus null-initialised transient attributes, and create
 * the view object. Bind values :1, :2 and so on are left for the caller to supply in placeholder
 * order.
 */
package oracle.apps.csf.spatial.geotester.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewDef;

/***************************************************************************
 * This is the implementation class for the GeoTesterLOVAM application
 * module. It creates the LOV view objects at runtime.
 ***************************************************************************
 */
public class GeoTesterLOVAMImpl extends OAApplicationModuleImpl
{
  /**
   * Header string handed, together with the package name, to VersionInfo.recordClassVersion while
   * the class initialises; it plays no part in the view objects.
   */
  public static final String RCS_ID = "$Header: GeoTesterLOVAMImpl.java 120.6 2010/10/26 12:20:37 devuser noship $";                                                                  
  /**
   * Initialising this static field is what runs recordClassVersion, so the registration happens
   * once per class load, before any instance exists; the stored boolean is not read anywhere in
   * this class.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.
          recordClassVersion(RCS_ID,
                             "oracle.apps.csf.spatial.geotester.lov.server");

  public GeoTesterLOVAMImpl()
  {
    super();
  }

  /**
   * 
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Starts the framework's test harness on this package with the configuration named in the
    // second argument; none of the register methods depend on it.
    launchTester("oracle.apps.csf.spatial.geotester.lov.server", 
                 "GeoTesterLOVAMLocal");
  }

  /**
   * Returns the data set suffix for use in table names. The suffix must
   * consist only of characters allowed in an unquoted SQL identifier.
   */
  private static String checkDataSet(String dataSet)
  {
    // The suffix is pasted straight into table names, so only letters, digits, underscore, $ and #
    // are accepted. For example, "_EU" yields csf_lf_names_EU, while "_EU n" throws here before
    // any SQL is built. A null suffix (the data set unset) is taken as empty; an empty suffix
    // leaves the base table names.
    if (dataSet != null && !dataSet.matches("[A-Za-z0-9_$#]*"))
    {
      // Because every register method calls this before findViewObject, a rejected suffix throws
      // even when a view object with the requested name is already registered, and nothing is
      // looked up or created.
      throw new IllegalArgumentException("Invalid data set: " + dataSet);
    }
    return dataSet == null ? "" : dataSet;
  }

  public void sampleGeoTesterLOVAMImplExportable()
  {
  }

  public void sampleGeoTesterLOVAMImplExportable2(String param1)
  {
  }

  /**
   * The transaction value is cast to String, so a value of any other type throws
   * ClassCastException here; a null value passes through and checkDataSet turns it into the empty
   * suffix.
   */
  public void registerCountryFromLOVVO( )
  {
    registerCountryLOVVO("CountryLOVVO1",
                         (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Same path as the From variant but reads dataSetTo and registers CountryLOVVO2, so the two
   * sides keep separate view objects and can read differently suffixed tables.
   */
  public void registerCountryToLOVVO( )
  {
    registerCountryLOVVO("CountryLOVVO2",
                         (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Country view objects get no level part in their name, so there is one per name. If sourceVO is
   * already registered the method returns without rebuilding, which means the SQL keeps the suffix
   * from whichever call created it, even if dataSet differs later. The query has no bind
   * placeholders.
   */
  public void registerCountryLOVVO(String sourceVO, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    // findViewObject yields null when nothing is registered under this name in the application
    // module; that null is the only trigger for building the definition below.
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );
    if ( vo1 == null)                           
      {
        // Top-level places are picked by place_parent_level = -1 together with parent_place_id =
        // -1, and each is joined from its profile on country_code_a3 to spatial_country_code in
        // the unsuffixed mapping table. Every place name yields a row, so DISTINCT collapses
        // repeated name and code pairs; initcap turns a stored "UNITED KINGDOM" into "United
        // Kingdom".
        StringBuffer countryByLevelSql = 
          new StringBuffer("SELECT DISTINCT initcap(n.name) country_name, cm.hr_country_code hr_country_code\n").
          append("FROM csf_lf_names").
          append(dataSet).
          append(" n,\n").
          append("  csf_lf_place_names").
          append(dataSet).
          append(" pn,\n").
          append("  csf_lf_places").
          append(dataSet).
          append(" p,\n").
          append("  csf_sdm_ctry_profiles").
          append(dataSet).
          append(" cp, \n").
          append("  CSF_SPATIAL_CTRY_MAPPINGS cm\n ").
          append("WHERE n.name_id = pn.name_id\n").
          append(" AND pn.place_id = p.place_id\n").
          append(" AND p.place_parent_level = -1\n").
          append(" AND p.parent_place_id = -1\n").
          append(" AND cp.place_id = p.place_id\n").
          append(" AND cp.country_code_a3 = cm.spatial_country_code"); 
        // A fresh definition is taken from the current transaction; it is filled in step by step
        // and handed to createViewObject only at the end.
        OAViewDef regionsVODef = 
          this.getOADBTransaction().createViewDef();
        regionsVODef.setSql(countryByLevelSql.toString());
        // The second argument ties each attribute to a column alias of the query, so country_name
        // and hr_country_code in the SQL and these two definitions have to change together.
        regionsVODef.addSqlDerivedAttrDef("CountryName", "COUNTRY_NAME", 
                                          "java.lang.String", 12, false, false, 
                                          (byte) 2);
        regionsVODef.addSqlDerivedAttrDef("HrCountryCode", "HR_COUNTRY_CODE", 
                                          "java.lang.String", 12, false, false, 
                                          (byte) 2);
        // Registering under sourceVO is what makes the null check above skip all of this on every
        // later call with the same name.
        this.createViewObject(sourceVO, regionsVODef);
      }
  }

  /**
   * Registers RegionLOVVO1 from the dataSetFrm suffix; the region name carries no level part, so
   * each side owns a single region view object.
   */
  public void registerRegionFromLOVVO( )
  {
    registerRegionLOVVO("RegionLOVVO1",
                            (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Registers RegionLOVVO2 from the dataSetTo suffix, independent of the From side.
   */
  public void registerRegionToLOVVO( )
  {
    registerRegionLOVVO("RegionLOVVO2",
                            (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Region lists take one bind, :1, the name of the parent place; as with countries, an existing
   * view object under sourceVO is left unchanged whatever dataSet is passed.
   */
  public void registerRegionLOVVO(String sourceVO, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );
    if ( vo1 == null)                           
      {
        // Keeps places at place_parent_level 0 whose parent is any place carrying the name given
        // in :1. The name is compared after UPPER, so "germany" and "Germany" both match a stored
        // "GERMANY"; when several places share that name, the children of all of them are listed.
        StringBuffer regionByLevelSql = 
          new StringBuffer("SELECT DISTINCT initcap(n.name) region_name\n").
          append("FROM csf_lf_names").
          append(dataSet).
          append(" n,\n").
          append("  csf_lf_place_names").
          append(dataSet).
          append(" pn,\n").
          append("  csf_lf_places").
          append(dataSet).
          append(" p\n").
          append("WHERE n.name_id = pn.name_id\n").
          append(" AND pn.place_id = p.place_id\n").
          append(" AND p.place_parent_level = 0\n").
          append(" AND p.parent_place_id IN\n").
          append("    (SELECT place_id\n").
          append("     FROM csf_lf_place_names").
          append(dataSet).
          append(" pn,\n").
          append("       csf_lf_names").
          append(dataSet).
          append(" n\n").
          append("     WHERE n.name_id = pn.name_id\n").
          append("     AND n.name = upper(:1))");
        OAViewDef regionsVODef = 
          this.getOADBTransaction().createViewDef();
        regionsVODef.setSql(regionByLevelSql.toString());
        regionsVODef.addSqlDerivedAttrDef("RegionName", "REGION_NAME", 
                                          "java.lang.String", 12, false, false, 
                                          (byte) 2);
        // CtryForArea has no column in the query; it starts null and this class never sets it, so
        // whatever value it holds comes from code that uses the view object.
        regionsVODef.addTransientAttrDef("CtryForArea" , "java.lang.String", (String)null, false, (byte) 2);
        this.createViewObject(sourceVO, regionsVODef);
      }
  }

  /**
   * sal picks the query shape and is also appended to the view object name, so CountyLOVVO1Two and
   * CountyLOVVO1One can both exist on the From side at once.
   */
  public void registerCountyFromLOVVO( String sal)
  {
    registerCountyLOVVO("CountyLOVVO1", sal, 
                            (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Same as the From variant but with the dataSetTo suffix and the CountyLOVVO2 prefix.
   */
  public void registerCountyToLOVVO(String sal)
  {
    registerCountyLOVVO("CountyLOVVO2", sal, 
         (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Only the level strings "Two", "One" and "None" build anything; any other value falls through
   * every branch and returns silently. A null sal is concatenated as "null", the lookup runs, and
   * the first equals call then throws NullPointerException.
   */
  public void registerCountyLOVVO(String sourceVO, String sal, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    String serviceAreaLevel = sal;
    
    // These are matched exactly and case-sensitively: "Two" selects the two-bind query, "One" the
    // one-bind query and "None" the query that returns no rows.
    String twoLevelMapping       = "Two";
    String threeLevelMapping     = "One";
    String fourLevelMapping      = "None";
    
    StringBuffer twoLevelCountySql = null;
    StringBuffer threeLevelCountySql = null;
    StringBuffer fourLevelCountySql = null;

    // One view object per service area level, created on first use
    sourceVO =  sourceVO + serviceAreaLevel ;
    // The lookup runs before the level is checked, using the suffixed name; for example
    // "CountyLOVVO2" with "One" is looked up as "CountyLOVVO2One".
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );

    if ( serviceAreaLevel.equals(twoLevelMapping)) 
      {          
        // Each branch builds only when its own suffixed name is not registered yet, so switching
        // levels creates a second view object instead of replacing the first.
        if ( vo1 == null)                           
          {
            twoLevelCountySql = new StringBuffer();
            // Both conditions constrain the same parent_place_id: the parent must sit directly
            // under a place named :1, and it must itself be a place named :2. With :1 = "france"
            // and :2 = "bretagne", a place qualifies only if its parent is named BRETAGNE and that
            // parent's own parent is named FRANCE, so the two binds are not interchangeable.
            twoLevelCountySql.
              append("SELECT DISTINCT initcap(n.name) county_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("WHERE n.name_id = pn.name_id\n").
              append(" AND pn.place_id = p.place_id\n").
              append("AND p.parent_place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("   WHERE p.parent_place_id IN\n").
              append("    (    SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  )").
              append(" AND p.parent_place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = upper(:2))");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(twoLevelCountySql.toString());
            // The two transient attributes begin null; all three county branches add the same
            // attribute list, so the view object has one shape whichever level built it.
            countyVODef.addSqlDerivedAttrDef("CountyName", "COUNTY_NAME",
                                             "java.lang.String", 12, false, false, 
                                                   (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCounty", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCounty", "java.lang.String", (String)null, false, (byte) 2);

            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(threeLevelMapping)) 
      {
        if ( vo1 == null)                           
          {
            threeLevelCountySql = new StringBuffer();
            // Counties here are the direct children of any place named :1, at any
            // place_parent_level, since this branch adds no level filter.
            threeLevelCountySql.
              append("SELECT DISTINCT initcap(n.name) county_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("WHERE n.name_id = pn.name_id\n").
              append(" AND pn.place_id = p.place_id\n").
              append(" AND p.parent_place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = upper(:1))");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(threeLevelCountySql.toString());
            countyVODef.addSqlDerivedAttrDef("CountyName", "COUNTY_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCounty", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCounty", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(fourLevelMapping))
      {
        if ( vo1 == null)                           
          {
            // Query that returns no rows
            fourLevelCountySql = new StringBuffer();
            // The alias COUNTY_NAME lets this empty query match the CountyName attribute below, so
            // the view object keeps the same shape as the other levels while needing no bind
            // values.
            fourLevelCountySql.append("SELECT 1 COUNTY_NAME from dual where 1=2");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(fourLevelCountySql.toString());
            countyVODef.addSqlDerivedAttrDef("CountyName", "COUNTY_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCounty", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCounty", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
  }

  /**
   * Passes sal through unchanged; it both chooses the city query and becomes part of the name, for
   * example CityLOVVO1Three.
   */
  public void registerCityFromLOVVO( String sal )
  {
    registerCityLOVVO("CityLOVVO1", sal,
                          (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Same as the From variant but with the dataSetTo suffix and the CityLOVVO2 prefix.
   */
  public void registerCityToLOVVO( String sal )
  {
    registerCityLOVVO("CityLOVVO2", sal,
          (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Recognised levels are "Two", "One", "Three" and "None"; for the first three the number of bind
   * placeholders is two, one and three. Any other string builds nothing, and a null sal throws
   * NullPointerException at the first equals call.
   */
  public void registerCityLOVVO(String sourceVO, String sal, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    String serviceAreaLevel = sal;
    
    String serviceAreaLevelNoVal = "None";
    String twoLevelMapping       = "Two";
    String threeLevelMapping     = "One";
    String fourLevelMapping      = "Three";
    
    StringBuffer twoLevelCitySql = null;
    StringBuffer threeLevelCitySql = null;
    StringBuffer fourLevelCitySql = null;

    sourceVO =  sourceVO + serviceAreaLevel ;
    // The lookup happens before the level is checked and uses the suffixed name, so each level
    // keeps its own cached query.
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );

    if ( serviceAreaLevel.equals(twoLevelMapping)) 
      {          
        if ( vo1 == null)                           
          {
            twoLevelCitySql = new StringBuffer();
            // CONNECT BY PRIOR place_id = parent_place_id, started from every place named :1,
            // walks the whole subtree below it, and START WITH includes the starting place itself.
            // A city must have place_parent_level 2 or 8 and lie in both the :1 subtree and the :2
            // subtree. The two filters are identical apart from the placeholder and are ANDed, so
            // supplying the names in the other order yields the same rows.
            twoLevelCitySql.
              append("SELECT DISTINCT initcap(n.name) city_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("WHERE n.name_id = pn.name_id\n").
              append(" AND pn.place_id = p.place_id\n").
              append(" AND p.place_parent_level IN(2,   8)\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");

                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(twoLevelCitySql.toString());
            // Three transient attributes, all starting null, are added identically by every city
            // branch, so callers can rely on the same attribute names at any level.
            countyVODef.addSqlDerivedAttrDef("CityName", "CITY_NAME",
                                             "java.lang.String", 12, false, false, 
                                                   (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForCity", "java.lang.String", (String)null, false, (byte) 2);

            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(threeLevelMapping)) 
      {
        if ( vo1 == null)                           
          {
            threeLevelCitySql = new StringBuffer();
            // A single subtree filter on :1, so any place at level 2 or 8 anywhere beneath a place
            // named :1, or that place itself, qualifies, not only direct children.
            threeLevelCitySql.
              append("SELECT DISTINCT initcap(n.name) city_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("WHERE n.name_id = pn.name_id\n").
              append(" AND pn.place_id = p.place_id\n").
              append(" AND p.place_parent_level IN(2,   8)\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");

                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(threeLevelCitySql.toString());
            countyVODef.addSqlDerivedAttrDef("CityName", "CITY_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForCity", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(fourLevelMapping))
      {
        if ( vo1 == null)                           
          {
            fourLevelCitySql = new StringBuffer();
            // Three ANDed subtree filters, one per bind; a city survives only if places named :1,
            // :2 and :3 are all among its ancestors or itself. Because the filters differ only in
            // the placeholder, the three names can be bound in any order.
            fourLevelCitySql.
              append("SELECT DISTINCT initcap(n.name) city_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p\n").
              append("WHERE n.name_id = pn.name_id\n").
              append(" AND pn.place_id = p.place_id\n").
              append(" AND p.place_parent_level IN(2,   8)\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:3))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(fourLevelCitySql.toString());
            countyVODef.addSqlDerivedAttrDef("CityName", "CITY_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForCity", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(serviceAreaLevelNoVal))
      {
        if ( vo1 == null)                           
          {
            fourLevelCitySql = new StringBuffer();
            // The alias city_name matches the CityName attribute, so this branch registers a view
            // object of the usual shape that returns no rows and binds nothing.
            fourLevelCitySql.append("SELECT 1 city_name from dual where 1=2");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(fourLevelCitySql.toString());
            countyVODef.addSqlDerivedAttrDef("CityName", "CITY_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForCity", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForCity", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
  }


  /**
   * Passes sal through; the postal code view object name becomes for example PostalCodeLOVVO1Four.
   */
  public void registerPostalCodeFromLOVVO( String sal )
  {
    registerPostalCodeLOVVO("PostalCodeLOVVO1", sal, 
                            (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Same as the From variant but with the dataSetTo suffix and the PostalCodeLOVVO2 prefix.
   */
  public void registerPostalCodeToLOVVO( String sal )
  {
    registerPostalCodeLOVVO("PostalCodeLOVVO2", sal, 
                                (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Recognised levels are "One" to "Four", each with as many bind placeholders as its word says,
   * plus "None" for an empty list; any other value creates nothing, and a null sal throws
   * NullPointerException at the first equals call.
   */
  public void registerPostalCodeLOVVO(String sourceVO, String sal, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    String serviceAreaLevel = sal;
    
    String serviceAreaLevelNoVal = "None";
    String oneLevelMapping       = "One";
    String twoLevelMapping       = "Two";
    String threeLevelMapping     = "Three";
    String fourLevelMapping      = "Four";
    
    StringBuffer oneLevelPostalCodeSql = null;
    StringBuffer twoLevelPostalCodeSql = null;
    StringBuffer threeLevelPostalCodeSql = null;
    StringBuffer fourLevelPostalCodeSql = null;

    sourceVO =  sourceVO + serviceAreaLevel ;
    // Looked up by the level-suffixed name before any branch is chosen.
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );

    if ( serviceAreaLevel.equals(twoLevelMapping)) 
      {          
        if ( vo1 == null)                           
          {
            twoLevelPostalCodeSql = new StringBuffer();
            // Postal codes are reached through the place-to-postcode link table and kept when
            // their linked place lies in both the :1 and :2 subtrees. The joins to pn and n repeat
            // each code once per name of its place; DISTINCT on pc.postal_code leaves one row per
            // code. The two filters are symmetric, so bind order does not change the result.
            twoLevelPostalCodeSql.
              append("SELECT DISTINCT pc.postal_code\n").
              append("FROM csf_lf_postcodes").
              append(dataSet).
              append(" pc,\n").
              append("  csf_lf_place_postcs").
              append(dataSet).
              append(" ppc,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("WHERE pc.postal_code_id = ppc.postal_code_id\n").
              append(" AND ppc.place_id = pn.place_id\n").
              append(" AND pn.name_id = n.name_id\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(twoLevelPostalCodeSql.toString());
            // The postal code column is the only SQL-derived attribute; the four transient
            // attributes are not filled by the query and are shared by every postal code branch.
            countyVODef.addSqlDerivedAttrDef("PostalCode", "POSTAL_CODE",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CityForPC", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(threeLevelMapping)) 
      {
        if ( vo1 == null)                           
          {
            threeLevelPostalCodeSql = new StringBuffer();
            // Three ANDed subtree filters; a code's place must lie beneath, or be, a place named
            // by each of :1, :2 and :3, in any order.
            threeLevelPostalCodeSql.
              append("SELECT DISTINCT pc.postal_code\n").
              append("FROM csf_lf_postcodes").
              append(dataSet).
              append(" pc,\n").
              append("  csf_lf_place_postcs").
              append(dataSet).
              append(" ppc,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("WHERE pc.postal_code_id = ppc.postal_code_id\n").
              append(" AND ppc.place_id = pn.place_id\n").
              append(" AND pn.name_id = n.name_id\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:3))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(threeLevelPostalCodeSql.toString());
            // As at the other levels, the four transient attributes are added and start null.
            countyVODef.addSqlDerivedAttrDef("PostalCode", "POSTAL_CODE",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CityForPC", "java.lang.String", (String)null, false, (byte) 2);

            this.createViewObject(sourceVO, countyVODef);
            
          }
      }
    else if ( serviceAreaLevel.equals(fourLevelMapping))
      {
        if ( vo1 == null)                           
          {
            fourLevelPostalCodeSql = new StringBuffer();
            // Four ANDed subtree filters, one per bind; each added filter can only narrow the
            // result, so an unknown name in any bind empties the list.
            fourLevelPostalCodeSql.
              append("SELECT DISTINCT pc.postal_code\n").
              append("FROM csf_lf_postcodes").
              append(dataSet).
              append(" pc,\n").
              append("  csf_lf_place_postcs").
              append(dataSet).
              append(" ppc,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("WHERE pc.postal_code_id = ppc.postal_code_id\n").
              append(" AND ppc.place_id = pn.place_id\n").
              append(" AND pn.name_id = n.name_id\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:3))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:4))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(fourLevelPostalCodeSql.toString());
            countyVODef.addSqlDerivedAttrDef("PostalCode", "POSTAL_CODE",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CityForPC", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(oneLevelMapping))
      {
        if ( vo1 == null)                           
          {
            oneLevelPostalCodeSql = new StringBuffer();
            // One subtree filter: every postal code linked to a place named :1 or to any place
            // below it is listed.
            oneLevelPostalCodeSql.
              append("SELECT DISTINCT pc.postal_code\n").
              append("FROM csf_lf_postcodes").
              append(dataSet).
              append(" pc,\n").
              append("  csf_lf_place_postcs").
              append(dataSet).
              append(" ppc,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("  csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("WHERE pc.postal_code_id = ppc.postal_code_id\n").
              append(" AND ppc.place_id = pn.place_id\n").
              append(" AND pn.name_id = n.name_id\n").
              append(" AND pn.place_id IN\n").
              append("  (SELECT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT DISTINCT place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" pn,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE n.name_id = pn.name_id\n").
              append("     AND n.name = UPPER(:1))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(oneLevelPostalCodeSql.toString());
            countyVODef.addSqlDerivedAttrDef("PostalCode", "POSTAL_CODE",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CityForPC", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
    else if ( serviceAreaLevel.equals(serviceAreaLevelNoVal))
      {
        if ( vo1 == null)                           
          {
            fourLevelPostalCodeSql = new StringBuffer();
            // The alias POSTAL_CODE lets this no-row query match the PostalCode attribute, keeping
            // the shape of the other levels without any bind values.
            fourLevelPostalCodeSql.append("SELECT 1 POSTAL_CODE from dual where 1=2");
                              
            OAViewDef countyVODef = 
              this.getOADBTransaction().createViewDef();
            countyVODef.setSql(fourLevelPostalCodeSql.toString());
            countyVODef.addSqlDerivedAttrDef("PostalCode", "POSTAL_CODE",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            countyVODef.addTransientAttrDef("CtryForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("AreaForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CountyForPC", "java.lang.String", (String)null, false, (byte) 2);
            countyVODef.addTransientAttrDef("CityForPC", "java.lang.String", (String)null, false, (byte) 2);
            this.createViewObject(sourceVO, countyVODef);
          }
      }
  }

  /**
   * Street lists are keyed by "PC", "City" or "None" instead of a level count; the name becomes
   * for example StreetLOVVO1PC.
   */
  public void registerAddressFromLOVVO(String sal)
  {
    registerAddressLOVVO("StreetLOVVO1", sal,
                         (String)this.getOADBTransaction().getValue("dataSetFrm"));
  }

  /**
   * Same as the From variant but with the dataSetTo suffix and the StreetLOVVO2 prefix.
   */
  public void registerAddressToLOVVO(String sal)
  {
    registerAddressLOVVO("StreetLOVVO2", sal,
                         (String)this.getOADBTransaction().getValue("dataSetTo"));
  }

  /**
   * Recognised values are "PC", "City" and "None"; anything else creates nothing, and a null sal
   * throws NullPointerException at the first equals call.
   */
  public void registerAddressLOVVO(String sourceVO, String sal, String dataSet)
  {
    dataSet = checkDataSet(dataSet);
    String serviceAreaLevel = sal;
     
    String serviceAreaNoVal = "None";
    String threeCityMapping = "City";
    String fourPostalCodeMapping = "PC";
    
    StringBuffer threeLevelStreetSql = null;
    StringBuffer fourLevelStreetSql = null;

    sourceVO =  sourceVO + serviceAreaLevel ;
    OAViewObject vo1 = (OAViewObject)findViewObject(sourceVO );

    if ( serviceAreaLevel.equals(fourPostalCodeMapping)) 
      {          
        if ( vo1 == null)                           
          {
            fourLevelStreetSql = new StringBuffer();
            // Streets come from road segments linked to the postal code equal to :1, matched
            // exactly with no UPPER. The code's country_code is compared with = to the
            // country_code_a3 of the profile whose place is named :2, so that subquery has to
            // produce at most one distinct code; if it yields none, the comparison fails and no
            // rows return.
            fourLevelStreetSql.
              append("SELECT DISTINCT initcap(n.name) street_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_roadsegm_names").
              append(dataSet).
              append(" sn,\n").
              append("  csf_lf_roadsegm_posts").
              append(dataSet).
              append(" sc,\n").
              append("  csf_lf_postcodes").
              append(dataSet).
              append(" pc\n").
              append("WHERE n.name_id = sn.name_id\n").
              append(" AND sn.roadsegment_id = sc.roadsegment_id\n").
              append(" AND sc.postal_code_id = pc.postal_code_id\n").
              append(" AND pc.postal_code = :1\n").
              append(" AND pc.country_code =\n").
              append("  (SELECT DISTINCT country_code_a3\n").
              append("   FROM csf_sdm_ctry_profiles").
              append(dataSet).
              append(" cs,\n").
              append("     csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("     csf_lf_place_names").
              append(dataSet).
              append(" pn\n").
              append("   WHERE cs.place_id = pn.place_id\n").
              append("   AND pn.name_id = n.name_id\n").
              append("   AND n.name = UPPER(:2))");

            OAViewDef streetVODef = 
              this.getOADBTransaction().createViewDef();
            // Here the attributes are defined before the SQL is set; the definition is only used
            // once createViewObject runs, after both are in place.
            streetVODef.addSqlDerivedAttrDef("StreetName", "STREET_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            streetVODef.addTransientAttrDef("CtryForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("CityForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("PCForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.setSql(fourLevelStreetSql.toString());
            this.createViewObject(sourceVO, streetVODef);
          }
      }
    else if ( serviceAreaLevel.equals(threeCityMapping))
      {
        if ( vo1 == null)                           
          {
            threeLevelStreetSql = new StringBuffer();
            // :1 is matched against the name of the place a road segment belongs to, which must be
            // at level 2 or 8, and :2 against an ancestor of that place reached through CONNECT
            // BY. Unlike the symmetric filters elsewhere, the binds are not interchangeable. Since
            // START WITH includes the start place, binding the same name to both also matches.
            threeLevelStreetSql.
              append("SELECT DISTINCT initcap(n.name) street_name\n").
              append("FROM csf_lf_names").
              append(dataSet).
              append(" n,\n").
              append("  csf_lf_roadsegm_names").
              append(dataSet).
              append(" sn,\n").
              append("  csf_lf_roadsegm_places").
              append(dataSet).
              append(" sp,\n").
              append("  csf_lf_place_names").
              append(dataSet).
              append(" pn1,\n").
              append("  csf_lf_names").
              append(dataSet).
              append(" n1,\n").
              append("  csf_lf_places").
              append(dataSet).
              append(" p1\n").
              append("WHERE n.name_id = sn.name_id\n").
              append(" AND sn.roadsegment_id = sp.roadsegment_id\n").
              append(" AND sp.place_id = p1.place_id\n").
              append(" AND n1.name_id = pn1.name_id\n").
              append(" AND pn1.place_id = p1.place_id\n").
              append(" AND p1.place_parent_level IN(2,   8)\n").
              append(" AND n1.name = UPPER(:1)\n").
              append(" AND p1.place_id IN\n").
              append("  (SELECT DISTINCT place_id\n").
              append("   FROM csf_lf_places").
              append(dataSet).
              append(" START WITH place_id IN\n").
              append("    (SELECT np.place_id\n").
              append("     FROM csf_lf_place_names").
              append(dataSet).
              append(" np,\n").
              append("       csf_lf_names").
              append(dataSet).
              append(" n\n").
              append("     WHERE np.name_id = n.name_id\n").
              append("     AND n.name = UPPER(:2))\n").
              append("  CONNECT BY PRIOR place_id = parent_place_id)");
            OAViewDef streetVODef = 
              this.getOADBTransaction().createViewDef();
            streetVODef.addSqlDerivedAttrDef("StreetName", "STREET_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            streetVODef.addTransientAttrDef("CtryForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("CityForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("PCForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.setSql(threeLevelStreetSql.toString());
            this.createViewObject(sourceVO, streetVODef);
          }
      }
    else if ( serviceAreaLevel.equals(serviceAreaNoVal))
      {
        if ( vo1 == null)                           
          {
            // The alias street_name lets this no-row query match the StreetName attribute, so the
            // view object has the same three transient attributes and shape as the other branches.
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT 1 street_name from dual where 1=2");                                                
            OAViewDef streetVODef = 
              this.getOADBTransaction().createViewDef();
            streetVODef.addSqlDerivedAttrDef("StreetName", "STREET_NAME",
                                             "java.lang.String", 12, false, false, 
                                             (byte) 2);
            streetVODef.addTransientAttrDef("CtryForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("CityForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.addTransientAttrDef("PCForStreet", "java.lang.String", (String)null, false, (byte) 2);
            streetVODef.setSql(sql.toString());
            this.createViewObject(sourceVO, streetVODef);
          }
      }
  }

}
