/*
 * Builds groups of map markers from database rows about tasks, task assignments, resource trips,
 * territories, free-form addresses and resource locations. A caller takes a new fetcher from one
 * of the static factory methods and calls initialize with a transaction and a parameter map. INPUT
 * is always read, and DATE, TOOLTIP_LABELS and FETCH_REL_DATA are read where a fetcher needs them.
 * The caller then calls fetchMarkerGroups and finally close. The task variants share one SQL text
 * whose &EXTRA_ placeholders are filled per variant, and they turn its rows into MarkerInfo
 * objects carrying HTML tooltip tables. Each single-source fetcher creates a geo service in
 * initialize and shuts it down in fetchMarkerGroups, so every fetch needs a fresh initialize; the
 * combined fetchers split INPUT between two inner fetchers and merge their maps.
 */
package oracle.apps.csf.spatials.map.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.TreeMap;

import oracle.apps.csf.spatials.map.server.MarkerInfo.Location;
import oracle.apps.csf.tds.common.GeoDistance;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.DATE;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Generate, populate markers data for different category
 *
 **/
public class DataFetcherFactory {
    public static final String RCS_ID = "$Header: DataFetcherFactory.java 120.2.12020000.7 2016/01/13 10:07:07 devuser ship $";
    /**
     * Evaluated once when the class loads, registering the header string with VersionInfo under
     * this package name; the field keeps the boolean result of that call.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");

    /**
     * Metadata for an object that performs collection of data required for
     * creating markers for objects on map.
     */
    public static interface DataFetcher {
        /**
         * Performs intialization of this yet unintialized object.
         *
         * @param txn transaction to use for the current thread
         * @param params parameters that initialize this instance
         */
        void initialize(OADBTransaction txn, HashMap params) throws Exception;

        /**
         * Generates marker groups
         *
         * @return markers grouped by categories displayed on UI
         */
        TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception;

        /**
         * Closes and releases resources held by this object.
         */
        void close();
    }


    /**
     * Every factory method returns a new, uninitialized fetcher and caches nothing, so each caller
     * owns the object it gets and must close it.
     */
    public static DataFetcher getTaskDataFetcher() {
      return new TaskDataFetcher();
    }

    public static DataFetcher getTaskAssignmentDataFetcher() {
      return new TaskAssignmentDataFetcher();
    }

    public static DataFetcher getTaskQueryDataFetcher() {
      return new TaskQueryDataFetcher();
    }

    public static DataFetcher getTerritoryResTripTasksDataFetcher() {
      return new TerritoryResTripTasksDataFetcher();
    }

    public static DataFetcher getResourceTripsDataFetcher() {
      return new ResourceTripsDataFetcher();
    }

    public static DataFetcher getTerritoryResTripsDataFetcher() {
      return new TerritoryResTripsDataFetcher();
    }

    public static DataFetcher getAddressDataFetcher() {
      return new AddressDataFetcher();
    }

    public static DataFetcher getTerritoryGeoDataFetcher() {
      return new TerritoryGeoDataFetcher();
    }

    public static DataFetcher getResourcesLocationDataFetcher() {
      return new ResourceLocDataFetcher();
    }
    
    /**
     * The returned fetcher expects INPUT to hold task ids, then the literal token RESOURCES, then
     * resource and device pairs, and it merges both result maps.
     */
    public static DataFetcher getResourcesAndTasksLocationDataFetcher(){
        return new ResourceAndTasksLocDataFetcher(); 
    }
    
    /**
     * Same as the task-and-resource variant, except that the part before RESOURCES lists territory
     * ids and DATE must be present for the territory trip query.
     */
    public static DataFetcher getTerritoryTasksAndResourcesLocationDataFetcher() {
        return new TerritoryTasksAndResourceLocDataFetcher();
    }

    /**
     * Runs SQL_TASKS with a JTF_NUMBER_TABLE of task ids bound to :1 and turns each task into one
     * marker, keyed by task number. A task that has several assignees arrives as several rows;
     * these are merged into one marker whose tooltip lists every resource. Subclasses reuse the
     * protected initialize with other FROM, WHERE and ORDER BY fragments, and some also override
     * fetchMarkerGroups.
     */
    private static class TaskDataFetcher implements DataFetcher {
        /**
         * The SQL outer-joins assignments, customer, location, resource and object capacity, so a
         * task with none of these still returns one row. It returns one row per non-cancelled
         * ASSIGNEE assignment, or one row with a null resource if the task has none. LEAD and LAG
         * over task_number let the Java code detect rows of the same task. Travel distance is
         * shown in KM or, for MILE, multiplied by 0.621371 and rounded to two decimals. The select
         * list order must stay in step with defineColumnTypes.
         */
        private static final String SQL_TASKS = "SELECT r.resource_name \n     "
                + ", t.task_number \n     "
                + ", t.task_id \n     "
                + ", t.task_status_id \n     "
                + ", t.task_type_id \n     "
                + ", NVL(t.planned_effort, 0) planned_effort \n     "
                + ", NVL(csf_util_pvt.get_uom(t.planned_effort_uom), ' ') planned_effort_uom \n     "
                + ", t.scheduled_start_date \n     "
                + ", t.scheduled_end_date \n     "
                + ", DECODE( t.task_type_id \n         "
                + ", 21, o.start_date_time \n         "
                + ", t.planned_start_date \n         "
                + ") planned_start_date \n     "
                + ", DECODE( t.task_type_id \n         "
                + ", 20, o.end_date_time \n         "
                + ", t.planned_end_date \n         "
                + ") planned_end_date \n     "
                + ", ta.actual_start_date \n     "
                + ", ta.actual_end_date \n     "
                + ", tts.name task_status_name \n     "
                + ", ta.assignment_status_name \n     "
                + ", p.party_name \n     "
                + ", l.location_id \n     "
                + ", csf_resource_address_pvt.choose_address_line( \n           l.address1 \n         "
                + ", l.address2 \n         "
                + ", l.address3 \n         "
                + ", l.address4 \n         "
                + ", l.country \n         "
                + ") address_line \n     "
                + ", l.city \n     "
                + ", l.state \n     "
                + ", l.country \n     "
                + ", l.postal_code \n     "
                + ", csf_tasks_pub.get_contact_details(t.source_object_id, t.task_id) contact_details \n     "
                + ", csf_locus_pub.get_locus_string(l.geometry, 'T') geocode \n     "
                + ", UPPER(jtf_task_custom_colors_pub.get_task_rgb_bgcolor( \n           t.task_id \n         "
                + ", t.task_type_id \n         "
                + ", t.task_priority_id \n         "
                + ", DECODE( LAG(task_number, 1) OVER (ORDER BY task_number) \n             "
                + ", t.task_number \n             "
                + ", t.task_status_id \n             "
                + ", nvl(ta.assignment_status_id, t.task_status_id) \n             "
                + ") \n         "
                + ")) color \n     "
                + ", LEAD(task_number, 1) OVER (ORDER BY task_number) next_task_number \n     "
                + ", ta.travel_duration \n     "
                + ", ta.travel_distance \n  "
                + "FROM &EXTRA_FROM jtf_tasks_b t \n     "
                + ", (SELECT ita.task_id \n             "
                + ", ita.task_assignment_id \n             "
                + ", ita.actual_start_date \n             "
                + ", ita.actual_end_date \n             "
                + ", ita.resource_id \n             "
                + ", ita.resource_type_code \n             "
                + ", ita.booking_start_date \n             "
                + ", ita.booking_end_date \n             "
                + ", ita.assignment_status_id \n             "
                + ", its.name assignment_status_name \n             "
                + ", ita.object_capacity_id \n             "
                + ", DECODE( ita.actual_travel_duration \n                     "
                + ", NULL \n                     "
                + ", NVL(ita.sched_travel_duration, 0) || ' ' || \n                          csf_util_pvt.get_uom(ita.sched_travel_duration_uom) \n                     "
                + ", ita.actual_travel_duration || ' ' || \n                          csf_util_pvt.get_uom(ita.actual_travel_duration_uom) \n               ) travel_duration \n             "
                + ", DECODE( fnd_profile.value('CSFW_DEFAULT_DISTANCE_UNIT'), 'KM'  \n             "
                + ",  NVL(ita.actual_travel_distance, NVL(ita.sched_travel_distance, 0)) || ' ' ||  \n                                                         csf_util_pvt.get_uom('KM')  \n             "
                + ", 'MILE', round(NVL(ita.actual_travel_distance, NVL(ita.sched_travel_distance, 0))* 0.621371,2)  \n                                                || ' ' ||  \n                                                        csf_util_pvt.get_uom('MI')  \n               ) travel_distance \n          "
                + "FROM jtf_task_assignments ita \n             "
                + ", jtf_task_statuses_vl its \n         "
                + "WHERE ita.assignment_status_id = its.task_status_id \n           "
                + "AND ita.assignee_role = 'ASSIGNEE' \n           "
                + "AND ( NVL(ita.actual_start_date, ita.actual_end_date) IS NOT NULL \n                 "
                + "OR NVL(its.cancelled_flag, 'N') <> 'Y' ) \n       ) ta \n     "
                + ", cac_sr_object_capacity o \n     "
                + ", jtf_task_statuses_vl tts \n     "
                + ", hz_parties p \n     "
                + ", hz_locations l \n     "
                + ", jtf_rs_all_resources_vl r \n "
                + "WHERE &EXTRA_WHERE t.task_id = ta.task_id (+) \n   "
                + "AND tts.task_status_id = t.task_status_id \n   "
                + "AND NVL(t.deleted_flag, 'N') <> 'Y' \n   "
                + "AND p.party_id (+) = t.customer_id \n   "
                + "AND l.location_id (+) = \n         csf_tasks_pub.get_task_location_id(t.task_id, t.address_id, t.location_id) \n   "
                + "AND r.resource_id (+) = ta.resource_id \n   "
                + "AND r.resource_type (+) = ta.resource_type_code \n   "
                + "AND o.object_capacity_id (+) = ta.object_capacity_id \n "
                + "ORDER BY &EXTRA_ORDER  t.task_number";
        GeoServices mGeoService;
        OANLSServices mNLSService;
        /**
         * Maps label keys such as TASK, RESOURCE or CURRENT_LOCATION to display text; every
         * tooltip row looks up its header here, so TOOLTIP_LABELS must be supplied.
         */
        HashMap<String, String> mTooltipLabelTable;
        /**
         * Prepared once per instance and reused by later initialize calls; only the bind values
         * change between fetches until close sets it back to null.
         */
        OraclePreparedStatement mPSDataFetcher;
        /**
         * Runs SQL_QUALIFIED_RESOURCES_LOCATION once for each task when mFetchRelData is set.
         */
        OraclePreparedStatement mPSRelDataFetcher;
        boolean mFetchRelData;

        /**
         * INPUT is a semicolon-separated list of task ids. String.split drops trailing empty
         * strings, so "11;12;" gives two ids. An empty entry in the middle is kept and becomes
         * -9999, so "11;;12" binds {11, -9999, 12}. An entry that is not a number throws
         * NumberFormatException.
         */
        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            String tasks = (String)params.get("INPUT");
            String[] tasks_split = tasks.split(";");
            long[] tasksToSelect = new long[tasks_split.length];
            for (int i = 0; i < tasks_split.length; i++)
                {
                    if(tasks_split[i] != null && !"".equals(tasks_split[i]))
                        {
                          tasksToSelect[i] = Long.parseLong(tasks_split[i]);
                        }
                        else
                        {
                          tasksToSelect[i] = -9999;
                        }
                }

            // The table alias tt matches the CARDINALITY hint that the protected initialize adds
            // whenever an id array is supplied.
            initialize(txn, "TABLE( CAST (:1 AS JTF_NUMBER_TABLE) ) tt",
                       "t.task_id = tt.COLUMN_VALUE", null, tasksToSelect, params);
        }

        /**
         * The SQL is built and prepared only while mPSDataFetcher is null. A later call on the
         * same instance therefore keeps the first SQL text, whatever fragments it passes, and only
         * redoes the :1 array bind, the NLS service, the labels and the geo service. Each fragment
         * gets its own joiner: FROM and ORDER BY fragments are followed by a comma and the WHERE
         * fragment by AND, and a null fragment simply removes its placeholder.
         */
        protected void initialize(OADBTransaction txn, String extraFromClause,
                                  String extraWhereClause,
                                  String extraOrderByClause,
                                  long[] tasksToSelect, HashMap params) throws Exception {

            Connection con = txn.getJdbcConnection();
            if (mPSDataFetcher == null) {
                try {
                    String sql = SQL_TASKS;

                    // The hint names the alias tt, which every caller that passes an id array
                    // gives to its TABLE(CAST ...) source.
                    if (tasksToSelect != null)
                        sql = sql.replaceFirst("SELECT ", "SELECT /*+ CARDINALITY(tt, 1) */ ");

                    if (extraFromClause != null)
                        sql = sql.replaceAll("&EXTRA_FROM", extraFromClause + ", ");
                    else
                        sql = sql.replaceAll("&EXTRA_FROM", "");

                    if (extraWhereClause != null)
                        sql = sql.replaceAll("&EXTRA_WHERE", extraWhereClause + " AND ");
                    else
                        sql = sql.replaceAll("&EXTRA_WHERE", "");

                    if (extraOrderByClause != null)
                        sql = sql.replaceAll("&EXTRA_ORDER", extraOrderByClause + ", ");
                    else
                        sql = sql.replaceAll("&EXTRA_ORDER", "");


                    mPSDataFetcher = (OraclePreparedStatement)con.prepareStatement(sql);
                    // Tells the driver the type and maximum width of all 28 select columns before
                    // the first execution.
                    defineColumnTypes(mPSDataFetcher);
                } catch (Throwable t) {
                    throw t;
                }
            }

            //-- initialize relationship data fetcher
            mFetchRelData = "Y".equals(params.get("FETCH_REL_DATA"));
            // FETCH_REL_DATA must be exactly "Y"; any other value or a missing key turns the
            // related-resource lookup off, and a statement prepared earlier stays open until
            // close.
            if (mFetchRelData && mPSRelDataFetcher == null) {
                try {
                    mPSRelDataFetcher =
                            (OraclePreparedStatement)con.prepareStatement(SQL_QUALIFIED_RESOURCES_LOCATION);
                } catch (Throwable t) {
                    throw t;
                }
            }

            // A null array, as passed by the query and resource-trip variants, leaves :1 for the
            // subclass to bind.
            if (tasksToSelect != null) {
                ArrayDescriptor arrayDesc =
                    ArrayDescriptor.createDescriptor("JTF_NUMBER_TABLE", con);
                ARRAY tasksInArray =
                    new ARRAY(arrayDesc, con, tasksToSelect);

                mPSDataFetcher.setARRAY(1, tasksInArray);
            }
            // The NLS service converts and formats dates in formatValue, and the geo service
            // serves the location cache and geocoding for every marker built in fetchMarkerGroups.
            mNLSService = txn.getOANLSServices();
            mTooltipLabelTable = (HashMap)params.get("TOOLTIP_LABELS");
            mGeoService = new GeoServices(txn);
        }

        /**
         * Rows come ordered by task number, and NEXT_TASK_NUMBER is the task number of the
         * following row. Rows whose next task equals their own only add their escaped resource
         * name and a line break to resources. The last row of a run builds the marker with that
         * list plus its own name. Example: task 100 with resources A and B gives row one with
         * resources "A<br>", then row two builds a marker showing "A<br>B". The geo service is
         * shut down in the finally block, so this can run only once per initialize.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {
            ResultSet rs = null, rsRel = null;
            TreeMap<String, ArrayList<MarkerInfo>> tasksTable;
            try {
                rs = mPSDataFetcher.executeQuery();

                String resources = "";
                tasksTable = new TreeMap<String, ArrayList<MarkerInfo>>();

                while (rs.next()) {
                    String task = rs.getString("TASK_NUMBER");
                    String next_task = rs.getString("NEXT_TASK_NUMBER");

                    // Escape single quotes in resource names
                    if (task.equals(next_task)) {
                        //iterating to get cumulative of all resources
                        String resName = rs.getString("RESOURCE_NAME");
                        if(rs.getString("RESOURCE_NAME") != null)
                            resName = htmlEscape(resName);        

                        // A null resource name is appended as the text "null".
                        resources += resName + "<br>";
                    } else {

                        ArrayList<MarkerInfo> markersList =
                            new ArrayList<MarkerInfo>();

                        // For a one-row task, resources is still empty here, so the tooltip shows
                        // the task status and travel details; after a run of rows it shows the
                        // assignment status instead.
                        MarkerInfo taskMrkr = createTaskMarker(rs, resources);
                        // Overrides the start or end position that createTaskMarker sets for task
                        // types 20 and 21, so every marker from this method has position none.
                        taskMrkr.setPosition("none");
                        markersList.add(taskMrkr);
                        
                        if (mFetchRelData) {
                            //-- now fetch related resources for this task
                            mPSRelDataFetcher.setInt(1, rs.getInt("TASK_ID"));
                            rsRel = mPSRelDataFetcher.executeQuery();
                            while (rsRel.next()) {
                                String relResName = rsRel.getString("RESOURCE_NAME");
                                if(rsRel.getString("RESOURCE_NAME") != null)
                                    relResName = 
                                            htmlEscape(relResName);


                                // LOC_ATTRS is an "@@"-separated list read by index: 2 latitude, 3
                                // longitude, 4 speed, 7 address, 9 device tag, and 10 device
                                // status if present.
                                String[] locAttrs = rsRel.getString("LOC_ATTRS").split("@@");
                                MarkerInfo resLocMarker = new MarkerInfo();
                                Location resLoc = null;
                                // String.split always returns at least one element, so this branch
                                // always runs, and the attribute string must give at least ten
                                // fields, since indices up to 9 are read without a length check.
                                if (locAttrs.length > 0) {
                                    
                                    resLoc = new Location(locAttrs[7]);

                                    resLoc.setLatitude(Float.parseFloat(locAttrs[2]));
                                    resLoc.setLongitude(Float.parseFloat(locAttrs[3]));
                                        
                                    // The value from GeoDistance.geoDistance is divided by 1000
                                    // and rounded to a whole number; for example 12640 becomes
                                    // 12.64 and then 13. It uses the task marker's location, which
                                    // is set by createTaskMarker above.
                                    float distanceInKM = Math.round( GeoDistance.geoDistance( 8307 , taskMrkr.getLocation().getLongitude(), taskMrkr.getLocation().getLatitude(), resLoc.getLongitude(), resLoc.getLatitude() ) / 1000 );
                                        
                                    StringBuilder resourceInfo = new StringBuilder();
                                    resourceInfo.append("<table class='OraTableContent' summary=''>");
                                    resourceInfo.append(wrapInsideHTMLRowTag("CURRENT_LOCATION", null));
                                    resourceInfo.append(wrapInsideHTMLRowTag("RESOURCE", relResName));
                                    resourceInfo.append(wrapInsideHTMLRowTag("DEVICE_TAG", formatValue(locAttrs[9])));
                                    resourceInfo.append(wrapInsideHTMLRowTag("DEVICE_STATUS", formatValue(locAttrs.length>10 ? locAttrs[10]:null)));
                                    resourceInfo.append(wrapInsideHTMLRowTag("ADDRESS", formatValue(locAttrs[7]))); 
                                    resourceInfo.append(wrapInsideHTMLRowTag("LATITUDE", formatValue(locAttrs[2])));
                                    resourceInfo.append(wrapInsideHTMLRowTag("LONGITUDE", formatValue(locAttrs[3])));
                                    resourceInfo.append(wrapInsideHTMLRowTag("SPEED", formatValue(locAttrs[4])));
                                    resourceInfo.append(wrapInsideHTMLRowTag("DISTANCE", distanceInKM + ""));
                                    resourceInfo.append("</table>");
                                    // The table goes under the section titled by the
                                    // CURRENT_LOCATION label, and computeGeocode then uses the
                                    // coordinates just set.
                                    resLocMarker.addInfoContent(mTooltipLabelTable.get("CURRENT_LOCATION"), resourceInfo.toString());
                                    resLocMarker.setLocation(resLoc);
                                    resLocMarker.computeGeocode(mGeoService);
                                }
                                resLocMarker.setName(relResName);
                                resLocMarker.setPosition("none");
                                resLocMarker.setImage("csf_map_resource.gif");
                                markersList.add(resLocMarker);
                            }
                            rsRel.close();
                        }
                        // The key is the task number, so a later run of rows with the same number
                        // would replace this list.
                        tasksTable.put(task, markersList);

                        // Cleared so that the next task starts a new resource list.
                        resources = "";

                    }
                }

            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (Exception ignore) {
                        
                    }
                }
                if (rsRel != null) {
                    try {
                        rsRel.close();
                    } catch (Exception ignore) {
                    }
                }
                // The inner finally makes sure the geo service is shut down even if the 200 ms
                // sleep is interrupted.
                try {
                    Thread.sleep(200);
                } finally {
                    mGeoService.shutdown();
                }
            }

            return tasksTable;
        }

        /**
         * Both statements are nulled, so the next initialize prepares the SQL again with whatever
         * fragments it then passes.
         */
        public void close() {

            if (mPSDataFetcher != null) {
                try {
                    mPSDataFetcher.close();
                } catch (Exception ignore) {
                }
            }
            if (mPSRelDataFetcher != null) {
                try {
                    mPSRelDataFetcher.close();
                } catch (Exception ignore) {
                }
            }
            mPSDataFetcher = null;
            mPSRelDataFetcher = null;
        }

        /**
         * Builds one task marker from the current row. resources holds the names gathered from
         * earlier rows of the same task, and null or blank means a single row. The location comes
         * from the geo service cache when its id is already there. Otherwise it is built from the
         * address and GEOCODE columns and then cached, so later rows with the same id reuse the
         * first row's address.
         */
        protected MarkerInfo createTaskMarker(ResultSet rs, String resources) throws SQLException {
            Location loc = null;

            // JDBC getLong returns 0 for SQL NULL, so tasks without a location all share the cache
            // key 0.
            long location_id = rs.getLong("LOCATION_ID");

            // check the cache
            loc = mGeoService.getLocationFromCache(location_id) ;

            if (loc == null) {

                String geocode = rs.getString("GEOCODE");
                float latitude = -9999.0F;
                float longitude = -9999.0F;

                if (geocode != null) {
                    // geocode holds longitude first, then latitude
                    Scanner sc = new Scanner(geocode).useDelimiter("@");
                    longitude = Float.parseFloat(sc.next());
                    latitude = Float.parseFloat(sc.next());
                }

                loc = new Location();
                loc.setHZLocationId(location_id);
                loc.setRoad(rs.getString("ADDRESS_LINE"));
                loc.setCity(rs.getString("CITY"));
                loc.setPostalCode(rs.getString("POSTAL_CODE"));
                loc.setState(rs.getString("STATE"));
                loc.setCountry(rs.getString("COUNTRY"));
                loc.setLatitude(latitude);
                loc.setLongitude(longitude);

                // store into cache
                mGeoService.storeLocationIntoCache(loc);
            }


            String task = rs.getString("TASK_NUMBER");
            // Escape single quotes in resource names
            String resNames = 
                (resources == null ? "" : resources) + 
                formatValue(rs.getString("RESOURCE_NAME"));
            // Task types 20 and 21 get a short trip-boundary tooltip, and for them the SQL takes
            // the planned start or planned end from the object capacity row.
            int task_type = rs.getInt("TASK_TYPE_ID");

            StringBuilder taskInfo = new StringBuilder();

            taskInfo.append("<table class='OraTableContent' summary=''>");
            if ((task_type == 20) || (task_type == 21)) {
                taskInfo.append(wrapInsideHTMLRowTag("TRIP_BOUNDARY", null));
                taskInfo.append(wrapInsideHTMLRowTag("RESOURCE", resNames));
                taskInfo.append(wrapInsideHTMLRowTag("SHIFT_START", formatValue(rs.getTimestamp("PLANNED_START_DATE"))));
                taskInfo.append(wrapInsideHTMLRowTag("END", formatValue(rs.getTimestamp("PLANNED_END_DATE"))));
            } else {
                taskInfo.append(wrapInsideHTMLRowTag("TASK",formatValue(task)));
                taskInfo.append(wrapInsideHTMLRowTag("CUSTOMER", formatValue(rs.getString("PARTY_NAME"))));
                //Assignment Status tooltip displayed only when the task has several assignees.
                if (resources == null|| resources.trim().equals(""))
                    taskInfo.append(wrapInsideHTMLRowTag("TASK_STATUS", formatValue(rs.getString("TASK_STATUS_NAME"))));
                else
                    taskInfo.append(wrapInsideHTMLRowTag("ASSIGNMENT_STATUS",formatValue(rs.getString("ASSIGNMENT_STATUS_NAME"))));
                taskInfo.append(wrapInsideHTMLRowTag("RESOURCE", resNames));
                // Planned effort is 0 when the task has none, and the unit is a single space when
                // no unit is found, both because of NVL in the SQL.
                taskInfo.append(wrapInsideHTMLRowTag("PLANNED_EFFORT", formatValue(rs.getString("PLANNED_EFFORT")) + " " + formatValue(rs.getString("PLANNED_EFFORT_UOM"))));
                taskInfo.append(wrapInsideHTMLRowTag("PLANNED_START", formatValue(rs.getTimestamp("PLANNED_START_DATE"))));
                taskInfo.append(wrapInsideHTMLRowTag("END", formatValue(rs.getTimestamp("PLANNED_END_DATE"))));
                taskInfo.append(wrapInsideHTMLRowTag("SCHEDULED_START", formatValue(rs.getTimestamp("SCHEDULED_START_DATE"))));
                taskInfo.append(wrapInsideHTMLRowTag("END", formatValue(rs.getTimestamp("SCHEDULED_END_DATE"))));
            }

            taskInfo.append("</table>");

            StringBuilder locInfo = new StringBuilder();
            locInfo.append("<table class='OraTableContent' summary=''>");
            locInfo.append(wrapInsideHTMLRowTag("ROAD", formatValue(loc.mRoad)));
            locInfo.append(wrapInsideHTMLRowTag("CITY", formatValue(loc.mCity)));
            locInfo.append(wrapInsideHTMLRowTag("STATE", formatValue(loc.mState)));
            locInfo.append(wrapInsideHTMLRowTag("POSTAL_CODE", formatValue(loc.mPostalCode)));
            locInfo.append(wrapInsideHTMLRowTag("COUNTRY", formatValue(loc.mCountry))); 
            // Type 20 gets no travel or contact rows, type 21 gets travel rows only, and all other
            // types can get both.
            if (task_type != 20)  {
                //Travel details displayed only when the task has at most one assignee.
                if (resources == null|| resources.trim().equals("")) {

                    locInfo.append(wrapInsideHTMLRowTag("TRAVEL_DURATION", formatValue(rs.getString("TRAVEL_DURATION"))));
                    locInfo.append(wrapInsideHTMLRowTag("DISTANCE", formatValue(rs.getString("TRAVEL_DISTANCE"))));
                }
                if (task_type != 21) {
                    // CONTACT_DETAILS holds a person and a phone separated by "@@"; for example
                    // "Ann Lee@@555-0100" gives PERSON "Ann Lee" and PHONE "555-0100". A null,
                    // empty or bare "@@" value adds no rows.
                    String contactDetails = rs.getString("CONTACT_DETAILS");
                    if (contactDetails != null &&
                        !"".equals(contactDetails) &&
                        !"@@".equals(contactDetails)) {
                        //contact details are separated by @@
                        int startIdx = 0;
                        int endIdx = contactDetails.indexOf("@@");
                        if (endIdx == -1)
                            endIdx = contactDetails.length();
                        locInfo.append(wrapInsideHTMLRowTag("PERSON", formatValue(contactDetails.substring(startIdx,
                                       endIdx))));
                        startIdx = endIdx + 2;
                        endIdx = contactDetails.indexOf("@@", startIdx);
                        if (endIdx == -1)
                            endIdx = contactDetails.length();
                        locInfo.append(wrapInsideHTMLRowTag("PHONE", formatValue(contactDetails.substring(startIdx,
                                       endIdx))));
                    }
                }
            }

            locInfo.append("</table>");

            // COLOR is read as three decimal fields at positions 1-3 and 5-7 and from 9 to the
            // end, each turned into two hex digits. For example "X255X128X005" gives 255, 128 and
            // 5, then "FF", "80" and "05", so "#FF8005". The letters at 0, 4 and 8 are skipped,
            // and the column width of 12 fits this layout.
            String color = rs.getString("COLOR");
            if (color != null) {
                int r = Integer.parseInt(color.substring(1, 4));
                int g = Integer.parseInt(color.substring(5, 8));
                int b = Integer.parseInt(color.substring(9));
                String rString = Integer.toString(r, 16).toUpperCase();
                String gString = Integer.toString(g, 16).toUpperCase();
                String bString = Integer.toString(b, 16).toUpperCase();

                rString = rString.length() == 1 ? "0" + rString : rString;
                gString = gString.length() == 1 ? "0" + gString : gString;
                bString = bString.length() == 1 ? "0" + bString : bString;

                color = "#" + rString + gString + bString;
            }

            MarkerInfo taskMrkr = new MarkerInfo();
            taskMrkr.setName(task);
            taskMrkr.setLocation(loc);
            taskMrkr.setColor(color);
            // Type 20 is placed at start, type 21 at end, and all others get null; the task-list
            // fetch replaces this with none.
            taskMrkr.setPosition(task_type == 20 ?
                                 "start" :
                                 (task_type == 21 ? "end" : null));
            taskMrkr.addInfoContent(mTooltipLabelTable.get("TASK_INFO"), taskInfo.toString());
            taskMrkr.addInfoContent(mTooltipLabelTable.get("ADDRESS"), locInfo.toString());
            // Runs after the location has been set, because computeGeocode works on the marker's
            // location.
            taskMrkr.computeGeocode(mGeoService);

            return taskMrkr;
        }

        /**
         * Dates are converted from GMT to the user's time zone and formatted by the NLS service.
         * Single quotes are then removed, and the rest is HTML-escaped. Example: "O'Brien & Co"
         * becomes "OBrien &amp; Co". null gives "".
         */
        private String formatValue(Object obj) {
            String value = "";

            if (obj == null) {
                value = "";
            } else if (obj instanceof Date) {
                Date dateInGMT = (Date)obj;
                Date vDate = mNLSService.getUserDate(dateInGMT);
                value = mNLSService.dateTimeToString(vDate);
            } else {
                value = obj.toString();
            }

            if(value.indexOf("'") > -1){
                value = value.replaceAll("'", "");
            }
            return htmlEscape(value);
        }

        /**
         * A null value gives a single header row across both columns, used as a section title.
         * Otherwise the label goes in a right-aligned header cell and the value in a data cell.
         * The value is inserted as given, so callers must escape it, which formatValue does here.
         */
        private String wrapInsideHTMLRowTag(String keyStr, String val) {
            if (val == null) {
                return "<tr><th class='OraTableColumnHeader' colspan='2' style='text-align: center; padding: 3px'>" +
                    mTooltipLabelTable.get(keyStr) + "</th></tr>";
            } else {
                return "<tr><th class='OraTableColumnHeader OraTableBorder1100' style='text-align: right; padding: 3px; vertical-align: middle'>" +
                    mTooltipLabelTable.get(keyStr) +
                    "</th>" + "<td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>" + val +
                    "</td></tr>";
            }
        }
    }

    /**
     * Uses the same SQL and tooltip building as the task fetcher, but INPUT lists task assignment
     * ids, matched against ta.task_assignment_id. A task therefore shows only the selected
     * assignments. Every entry must parse as a long: unlike the task variant, an empty middle
     * entry such as in "1;;2" throws NumberFormatException.
     */
    private static class TaskAssignmentDataFetcher extends TaskDataFetcher {

        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            String taskAssignments = (String)params.get("INPUT");
            String[] taskAssignments_split = taskAssignments.split(";");

            long[] taskAssignmentsToSelect =
                new long[taskAssignments_split.length];

            for (int i = 0; i < taskAssignments_split.length; i++) {
                taskAssignmentsToSelect[i] =
                        Long.parseLong(taskAssignments_split[i]);
            }

            initialize(txn,
                       "TABLE( CAST (:1 AS JTF_NUMBER_TABLE) ) tt", "ta.task_assignment_id = tt.COLUMN_VALUE", null,
                       taskAssignmentsToSelect, params);
        }
    }

    /**
     * INPUT is a saved query id. The query's stored WHERE text, plus an owner filter, is wrapped
     * into a subquery on csf_ct_tasks and passed as the WHERE fragment. Because the parent
     * prepares its SQL only once, this class closes and nulls the task statement whenever the
     * query id changes.
     */
    private static class TaskQueryDataFetcher extends TaskDataFetcher {
        OraclePreparedStatement mPSWhereClause;
        /**
         * Starts at 0, so a first call with id 0 takes the unchanged-id branch and prepares the
         * SQL with the 1=2 condition.
         */
        int currentQueryId;

        /**
         * Prepares its lookup once and reuses it. An unknown query id returns " 1=2 ", so the
         * outer query selects no tasks instead of failing.
         */
        private String getQueryWhereClause(Connection con, int queryId) throws SQLException {
            if (mPSWhereClause == null) {
                try {
                    // The owner filter is added only when the user's csf_dc_query_extns row for
                    // this query has owner_enabled_flag Y. If the user then has any
                    // csf_plan_task_owners rows, tasks are limited to those owner pairs. If not,
                    // they are limited to the owner given by csf_tasks_pub.resource_id and
                    // resource_type. Otherwise nothing is added.
                    String sql = "SELECT q.where_clause \n" +
                                 "       || decode( \n" +
                                 "            (SELECT owner_enabled_flag \n" +
                                 "               FROM csf_dc_query_extns qe \n" +
                                 "              WHERE qe.user_id = fnd_global.user_id \n" +
                                 "                AND qe.query_id = q.query_id) \n" +
                                 "          , 'Y' \n" +
                                 "          , decode( \n" +
                                 "              (SELECT 'Y' FROM csf_plan_task_owners \n" +
                                 "                WHERE user_id = fnd_global.user_id AND ROWNUM = 1) \n" +
                                 "            , 'Y' \n" +
                                 "            , ' AND (owner_id, owner_type_code) IN ( \n" +
                                 "                    SELECT owner_id, owner_type_code \n" +
                                 "                      FROM csf_plan_task_owners \n" +
                                 "                     WHERE user_id = fnd_global.user_id)' \n" +
                                 "            , ' AND owner_id = csf_tasks_pub.resource_id \n" +
                                 "                AND owner_type_code = csf_tasks_pub.resource_type' \n" +
                                 "            ) \n" +
                                 "          , '' \n" +
                                 "          ) where_clause \n" +
                                 "  FROM csf_dc_queries_b q \n" +
                                 " WHERE q.query_id = :1";

                    mPSWhereClause = (OraclePreparedStatement)con.prepareStatement(sql);
                    // Allows stored WHERE texts up to 4000 characters.
                    mPSWhereClause.defineColumnType(1, java.sql.Types.VARCHAR, 4000);
                } catch (Throwable t) {
                    throw t;
                }
            }
            ResultSet rs = null;
            try {
                mPSWhereClause.setInt(1, queryId);
                rs = mPSWhereClause.executeQuery();
                if (! rs.next())
                    return " 1=2 ";
                return rs.getString(1);
            } finally {
                if (rs != null)
                    rs.close();
            }
        }

        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            int queryId = Integer.parseInt((String)params.get("INPUT"));
            // When the id is unchanged and a statement already exists, the parent keeps that
            // statement and its SQL, so the previous query runs again; the 1=2 condition applies
            // only when nothing has been prepared yet.
            if (queryId != currentQueryId) {
                currentQueryId = queryId;
                // Must be nulled before calling the parent, which would otherwise keep the SQL
                // built for the old query id.
                if (mPSDataFetcher != null) {
                    try {
                        mPSDataFetcher.close();
                    } catch (Exception ignore) {
                    }
                    mPSDataFetcher = null;
                }
                Connection con = txn.getJdbcConnection();
                String queryWhereClause =
                    getQueryWhereClause(con, queryId);
                // No id array is passed, so no CARDINALITY hint is added and :1 in the main SQL is
                // not used; the stored WHERE text must not contain bind variables.
                initialize(txn, null, "t.task_id IN (SELECT task_id FROM csf_ct_tasks WHERE " + queryWhereClause + ")", null, null, params);
            } else {
              // pass a condition to suppress all rows
              initialize(txn,  null, "1=2", null, null, params);
            }
        }

        /**
         * Also closes the WHERE-clause lookup, so after close the next initialize prepares it
         * again.
         */
        public void close() {
            super.close();
            if (mPSWhereClause != null) {
                try {
                    mPSWhereClause.close();
                } catch (Exception ignore) {
                }
            }
            mPSWhereClause = null;
        }
    }

    /**
     * Selects the tasks, apart from types 20 and 21, whose assignments belong to resources of the
     * given territories and are booked around DATE. The territory id array is bound to :1 and DATE
     * to :2 through :5. The task-list fetch logic is inherited unchanged.
     */
    private static class TerritoryResTripTasksDataFetcher extends TaskDataFetcher {
        private static final String EXTRA_FROM_CLAUSE = "jtf_terr_rsc_all tr, TABLE ( CAST (:1 AS JTF_NUMBER_TABLE) ) tt";
        /**
         * In Oracle date arithmetic, adding 1 to a date adds one day, so a booking counts if its
         * start or its end falls between DATE and DATE plus one day.
         */
        private static final String EXTRA_WHERE_CLAUSE = " tr.terr_id = tt.COLUMN_VALUE" +
            " AND t.task_type_id NOT IN (20, 21)" +
            " AND ta.resource_id = tr.resource_id" +
            " AND ta.resource_type_code = tr.resource_type" +
            " AND (ta.booking_start_date BETWEEN :2 and (:3 + 1) " +
            " OR ta.booking_end_date BETWEEN :4 AND (:5 + 1) )";

        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            String territories = (String)params.get("INPUT");
            String[] territories_split = territories.split(";");
            ArrayList territories_ArrayList = new ArrayList();
            // Removes repeated ids while keeping input order, so "7;8;7" binds {7, 8}; empty or
            // non-numeric entries throw NumberFormatException below.
            for (int i = 0; i < territories_split.length; i++) {
                if (!territories_ArrayList.contains(territories_split[i]))
                    territories_ArrayList.add(territories_split[i]);

            }
            Object[] territories_Object = territories_ArrayList.toArray();
            long[] territoryToSelect = new long[territories_Object.length];
            for (int i = 0; i < territories_Object.length; i++) {
                territoryToSelect[i] = Long.parseLong((String)territories_Object[i]);
            }
            if (txn != null && txn.isLoggingEnabled(1))
                txn.writeDiagnostics(this,
                                     "Territory Input list: " +
                         territories_ArrayList.toString(),
                             1);
            // Must come before the date binds, because the statement is created here when it does
            // not exist yet.
            initialize(txn,EXTRA_FROM_CLAUSE,EXTRA_WHERE_CLAUSE,null,territoryToSelect, params);
            Date selectedDate = (Date)params.get("DATE");
            // set the date values
            DATE dateTemp = new DATE(new Timestamp(selectedDate.getTime()));
            // The same DATE is bound four times because the fragment uses four separate
            // placeholders, :2 to :5.
            mPSDataFetcher.setDATE(2, dateTemp);
            mPSDataFetcher.setDATE(3, dateTemp);
            mPSDataFetcher.setDATE(4, dateTemp);
            mPSDataFetcher.setDATE(5, dateTemp);
        }
    }

    /**
     * Shows each resource's trip for DATE as an ordered list of task markers, plus the
     * current-location markers that an inner resource-location fetcher returns for the same INPUT.
     * INPUT lists pairs joined by commas and separated by semicolons. A pair such as "101,T1"
     * becomes one CSF_RESOURCE object, and the objects are bound as a CSF_RESOURCE_TBL to :1. Each
     * booking is matched against that object's planwin_start and one day after it.
     */
    private static class ResourceTripsDataFetcher extends TaskDataFetcher {
        private static final String EXTRA_WHERE_CLAUSE = "ta.resource_id = tt.resource_id "+
                                    "AND ta.resource_type_code = tt.resource_type "+
                                    "AND (ta.booking_start_date BETWEEN tt.planwin_start "+
                                    "AND (tt.planwin_start + 1) "+
                                    "       OR ta.booking_end_date BETWEEN tt.planwin_start "+
                                    "AND (tt.planwin_start + 1) )";

        /**
         * Within each resource name, type 20 sorts first, type 21 last and everything else in
         * between, then by booking start.
         */
        private static final String EXTRA_ORDER_BY_CLAUSE = "r.resource_name, " +
            "DECODE(t.task_type_id, 20, 1, 21, 9999, 2), " + "ta.booking_start_date";

        /**
         * Created with the object, and initialized and fetched along with this fetcher; it is not
         * closed by this class's close.
         */
        private DataFetcher resFetcher = getResourcesLocationDataFetcher();

        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            // A null id array means the parent adds no hint and leaves :1 unbound; the
            // CSF_RESOURCE_TBL is bound at the end of this method, after the statement exists.
            initialize(txn, "TABLE( CAST (:1 AS CSF_RESOURCE_TBL) ) tt", EXTRA_WHERE_CLAUSE, EXTRA_ORDER_BY_CLAUSE, null, params);

            String resources = (String)params.get("INPUT");
            Date selectedDate = (Date)params.get("DATE");

            String[] resources_split = resources.split(";");


            HashMap p2 = new HashMap();

            p2.put("INPUT", resources);
            p2.put("DATE", selectedDate);
            p2.put("TOOLTIP_LABELS", params.get("TOOLTIP_LABELS"));
            p2.put("FETCH_REL_DATA", params.get("FETCH_REL_DATA"));

            // The inner fetcher gets the same INPUT, so the text after each comma is a resource
            // type here but a device id for the location call.
            resFetcher.initialize(txn, p2);

            Connection con = txn.getJdbcConnection();

            StructDescriptor resourceDesc = StructDescriptor.createDescriptor("CSF_RESOURCE", con);
            Object[] attrs;
            STRUCT[] resOptions = new STRUCT[resources_split.length];
            for (int i=0; i < resources_split.length; i++) {
                // Only positions 1, 3, 4 and 6 are filled: the entry's index, the id before the
                // first comma, the text after it, and DATE as a timestamp. All others stay null.
                // An entry without a comma throws, because indexOf returns -1 and substring(0, -1)
                // is out of range.
                attrs = new Object[13];
                attrs[0] = null;
                attrs[1] = i;
                attrs[2] = null;
                attrs[3] = Long.parseLong(resources_split[i].substring(0, resources_split[i].indexOf((int)',')));
                attrs[4] = resources_split[i].substring(resources_split[i].indexOf((int)',')+1);
                attrs[5] = null;
                attrs[6] = new Timestamp(selectedDate.getTime());
                attrs[7] = null;
                attrs[8] = null;
                attrs[9] = null;
                attrs[10] = null;
                attrs[11] = null;
                attrs[12] = null;

                resOptions[i] = new STRUCT(resourceDesc, con, attrs);
            }

            ArrayDescriptor resourceArrayDesc = ArrayDescriptor.createDescriptor("CSF_RESOURCE_TBL", con);
            ARRAY resArray = new ARRAY(resourceArrayDesc, con, resOptions);

            mPSDataFetcher.setARRAY(1, resArray);
        }

        /**
         * Rows are grouped by escaped resource name under the key "Trip view for " plus the name.
         * A row with a null name joins the list of the previous resource. After the loop, the
         * location groups, keyed by plain resource name, are added; a location group replaces any
         * key already present.
         */
        @Override
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {

            ResultSet rs = null;
            TreeMap<String, ArrayList<MarkerInfo>> tasksTable;
            try {
                rs = mPSDataFetcher.executeQuery();

                String prevRes = null;
                String resName = null;
                tasksTable = new TreeMap<String, ArrayList<MarkerInfo>>();
                ArrayList<MarkerInfo> markersList = null;
                // The location fetch runs before the trip rows are read, and it closes its call
                // statement and shuts down its own geo service.
                TreeMap<String, ArrayList<MarkerInfo>> resourceTable = resFetcher.fetchMarkerGroups();

                while (rs.next()) {

                    resName = rs.getString("RESOURCE_NAME");
                    if (resName != null)
                        resName = htmlEscape(resName);
                    
                    // A new group starts only when the name changes, which works because the ORDER
                    // BY sorts by resource name first.
                    if (resName != null && !resName.equals(prevRes)) {
                        markersList = new ArrayList<MarkerInfo>();
                        tasksTable.put("Trip view for " + resName, markersList);
                        prevRes = resName;
                    }

                    // Passing null marks each row as single-assignee, so every trip marker shows
                    // task status and travel details.
                    MarkerInfo taskMrkr = createTaskMarker(rs, null);
                    markersList.add(taskMrkr);
                    
                }
                tasksTable.putAll(resourceTable);
            } finally {
                if (rs!= null) {
                    try {
                        rs.close();
                    } catch (Exception ignore) {
                    }
                }
            }

            // This fetcher's own geo service is shut down only after the loop, so a new initialize
            // is needed before the next fetch.
            mGeoService.shutdown();
            return tasksTable;
        }
    }

    /**
     * Builds the trip lists for every resource of the given territories for DATE, with the same
     * grouping and ordering as the resource-trip fetcher. Unlike the territory task fetcher, it
     * keeps types 20 and 21. Both methods are overridden, so the inherited location fetcher is
     * neither initialized nor queried, and only trip groups are returned.
     */
    private static class TerritoryResTripsDataFetcher extends ResourceTripsDataFetcher {
        private static final String EXTRA_FROM_CLAUSE = "jtf_terr_rsc_all tr, TABLE ( CAST (:1 AS JTF_NUMBER_TABLE) ) tt";
        private static final String EXTRA_WHERE_CLAUSE = " tr.terr_id = tt.COLUMN_VALUE" +
            " AND ta.resource_id = tr.resource_id" +
            " AND ta.resource_type_code = tr.resource_type" +
            " AND (ta.booking_start_date BETWEEN :2 and (:3 + 1) " +
            " OR ta.booking_end_date BETWEEN :4 AND (:5 + 1) )";

        private static final String EXTRA_ORDER_BY_CLAUSE = "r.resource_name, " +
            "DECODE(t.task_type_id, 20, 1, 21, 9999, 2), " + "ta.booking_start_date";

        /**
         * Same parsing and binding as the territory task fetcher: repeated territory ids are
         * dropped, the array goes to :1 and DATE is bound to :2 through :5.
         */
        public void initialize(OADBTransaction txn, HashMap params) throws Exception {

            String territories = (String)params.get("INPUT");
            String[] territories_split = territories.split(";");
            ArrayList territories_ArrayList = new ArrayList();
            for (int i = 0; i < territories_split.length; i++) {
                if (!territories_ArrayList.contains(territories_split[i]))
                    territories_ArrayList.add(territories_split[i]);

            }
            Object[] territories_Object = territories_ArrayList.toArray();
            long[] territoryToSelect = new long[territories_Object.length];
            for (int i = 0; i < territories_Object.length; i++) {
                territoryToSelect[i] = Long.parseLong((String)territories_Object[i]);
            }
            if (txn != null && txn.isLoggingEnabled(1))
                txn.writeDiagnostics(this,
                                     "Territory Input list: " +
                         territories_ArrayList.toString(),
                             1);
            initialize(txn,EXTRA_FROM_CLAUSE,EXTRA_WHERE_CLAUSE,EXTRA_ORDER_BY_CLAUSE,territoryToSelect, params);
            Date selectedDate = (Date)params.get("DATE");
            DATE dateTemp = new DATE(new Timestamp(selectedDate.getTime()));
            // set the date values
            mPSDataFetcher.setDATE(2, dateTemp);
            mPSDataFetcher.setDATE(3, dateTemp);
            mPSDataFetcher.setDATE(4, dateTemp);
            mPSDataFetcher.setDATE(5, dateTemp);
        }

        /**
         * Same grouping as the parent's fetch, without merging location groups; a first row with a
         * null resource name has no current list to join.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {

            ResultSet rs = null;
            TreeMap<String, ArrayList<MarkerInfo>> tasksTable;
            try {
                rs = mPSDataFetcher.executeQuery();

                String prevRes = null;
                String resName = null;
                tasksTable = new TreeMap<String, ArrayList<MarkerInfo>>();
                ArrayList<MarkerInfo> markersList = null;
                while (rs.next()) {

                    resName = rs.getString("RESOURCE_NAME");
                    if (resName != null)
                        resName = htmlEscape(resName);
                    
                    if (resName != null && !resName.equals(prevRes)) {
                        markersList = new ArrayList<MarkerInfo>();
                        tasksTable.put("Trip view for " + resName, markersList);
                        prevRes = resName;
                    }

                    MarkerInfo taskMrkr = createTaskMarker(rs, null);
                    markersList.add(taskMrkr);

                }
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (Exception ignore) {
                    }
                }
            }

            mGeoService.shutdown();
            return tasksTable;
        }
    }

    //-- This DataFetcher is used to show the markers for only specified addresses
    private static class AddressDataFetcher implements DataFetcher {
        /**
         * Created anew in each initialize and shut down by fetchMarkerGroups.
         */
        GeoServices mGeoService;
        String[] mAddresses;

        /**
         * INPUT is split on semicolons; trailing empty entries are dropped by String.split, and
         * each remaining entry becomes one marker.
         */
        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            mGeoService = new GeoServices(txn);
            mAddresses = ((String)params.get("INPUT")).split(";");
        }

        /**
         * One single-marker group per address, keyed by the marker name, which is
         * loc.getAddress(). Two addresses that yield the same name keep only the later marker.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {
            TreeMap<String, ArrayList<MarkerInfo>> markersTable =
                new TreeMap<String, ArrayList<MarkerInfo>>();
            
            for (String address : mAddresses) {
                address = address.trim();
                MarkerInfo mTrkr = createAddressMarker(address);

                ArrayList<MarkerInfo> markersList =
                    new ArrayList<MarkerInfo>();
                markersList.add(mTrkr);

                markersTable.put(mTrkr.getName(), markersList);
            }

            mGeoService.shutdown();
            return markersTable;
        }

        public void close() {
        }

        /**
         * Text with a pipe is split into two parts passed separately to Location, for example
         * "Zip|12345". Any text after a second pipe is ignored, and text without a pipe is passed
         * whole as the address.
         */
        protected MarkerInfo createAddressMarker(String address) {
            Location loc = null;

            if (address.indexOf("|") > -1) {
                //-- for asking map service to find geocodes for the given address.
                String[] geoAddress = address.split("\\|");
                loc = new Location(geoAddress[0], geoAddress[1]);
            } else {
                loc = new Location(address);
            }

            MarkerInfo mTrkr = new MarkerInfo();
            mTrkr.setLocation(loc);
            mTrkr.setName(loc.getAddress());
            return mTrkr;
        }

    }

    /**
     * Turns each territory qualifier row into an address marker, such as a postal-code range
     * start, and groups the markers by territory name. INPUT lists territory ids separated by
     * semicolons, bound as a JTF_NUMBER_TABLE. Unlike the address parent, this class prepares a
     * statement, which close releases.
     */
    private static class TerritoryGeoDataFetcher extends AddressDataFetcher {
        /**
         * Returns one row per qualifier value of each requested territory, joining qualifier,
         * usage and seeded-qualifier tables. It has no ORDER BY, so rows of one territory need not
         * be adjacent. Character values take precedence over numeric ones through NVL.
         */
        private static final String SQL = 
            "SELECT /*+ CARDINALITY(tt, 1) */ \n" + 
            "       t.terr_id \n" + 
            "     , t.name terr_name \n" + 
            "     , jsq.NAME seeded_qual_name \n" + 
            "     , tv.comparison_operator \n" + 
            "     , NVL( tv.low_value_char, tv.low_value_number ) value1 \n" + 
            "     , NVL( tv.high_value_char, tv.high_value_number ) value2 \n" + 
            "  FROM jtf_terr_qual_all tq \n" + 
            "     , jtf_terr_values_all tv \n" + 
            "     , jtf_seeded_qual_all jsq \n" + 
            "     , jtf_qual_usgs_all jqu \n" + 
            "     , jtf_terr_all t \n" + 
            "     , TABLE (CAST (:1 AS JTF_NUMBER_TABLE) ) tt \n" + 
            " WHERE tq.qual_usg_id = jqu.qual_usg_id \n" + 
            "   AND tq.org_id = jqu.org_id \n" + 
            "   AND tq.terr_qual_id = tv.terr_qual_id \n" + 
            "   AND jqu.seeded_qual_id = jsq.seeded_qual_id \n" + 
            "   AND tq.terr_id = t.terr_id \n" + 
            "   AND t.terr_id = tt.COLUMN_VALUE";

        /**
         * Prepared on the first initialize and reused until close; later calls only rebind the id
         * array.
         */
        OraclePreparedStatement mPSDataFetcher;

        /**
         * Every entry must parse as a long; an empty middle entry such as in "1;;2" throws
         * NumberFormatException.
         */
        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            mGeoService = new GeoServices(txn);
            String terrs = (String)params.get("INPUT");
            String[] terrs_split = terrs.split(";");
            long[] territoryToSelect = new long[terrs_split.length];
            for (int i = 0; i < terrs_split.length; i++) {
                territoryToSelect[i] =
                        Long.parseLong(terrs_split[i]);
            }

            Connection con = txn.getJdbcConnection();

            if (mPSDataFetcher == null) {
                try {
                    String sql = SQL;
                    mPSDataFetcher =
                            (OraclePreparedStatement)con.prepareStatement(sql);

                } catch (Throwable t) {
                    throw t;
                }
            }

            ArrayDescriptor arrayDesc =
                ArrayDescriptor.createDescriptor("JTF_NUMBER_TABLE", con);
            ARRAY terrInArray =
                new ARRAY(arrayDesc, con, territoryToSelect);

            mPSDataFetcher.setARRAY(1, terrInArray);
        }

        /**
         * Rows are turned into markers in result order, and terrLists maps each territory id to
         * its list, so rows of one territory stay together even when they are not adjacent.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {
            ResultSet rs = null;
            TreeMap<String, ArrayList<MarkerInfo>> markersTable;
            try {
                rs = mPSDataFetcher.executeQuery();

                long currTerrId = -1;
                long terrId;
                String terrName;
                String qualifier;
                String qualValue;
                markersTable =
                    new TreeMap<String, ArrayList<MarkerInfo>>();
                ArrayList<MarkerInfo> markersList = null;
                HashMap<Long, ArrayList<MarkerInfo>> terrLists =
                    new HashMap<Long, ArrayList<MarkerInfo>>();
                while (rs.next()) {
                    terrId = rs.getLong("TERR_ID");
                    terrName = rs.getString("TERR_NAME");
                    qualifier = rs.getString("SEEDED_QUAL_NAME");
                    // The seeded name Postal Code is sent as Zip, so the marker address becomes
                    // for example "Zip|12345".
                    if (qualifier.equals("Postal Code"))
                        qualifier = "Zip";
                    qualValue = rs.getString("VALUE1");

                    MarkerInfo mTrkr =
                        createAddressMarker(qualifier + "|" + qualValue);
                    // Example: territory "West" with address "Zip|12345" yields a marker name of
                    // "West-" followed by whatever getAddress returns for that location.
                    mTrkr.setName(terrName + "-" + mTrkr.getName());

                    //-- a territory can appear more than once in this query's
                    //result set since it can be made up of more than one qualifier.

                    if (terrId == currTerrId) {
                        markersList.add(mTrkr);
                    } else if (terrLists.containsKey(terrId)) {
                        // A later run of rows of a territory already seen joins its list.
                        markersList = terrLists.get(terrId);
                        markersList.add(mTrkr);
                    } else {
                        // Another territory with the same name replaces the earlier list, since
                        // the key is the name.
                        markersList = new ArrayList<MarkerInfo>();
                        markersList.add(mTrkr);
                        markersTable.put(terrName, markersList);
                        terrLists.put(terrId, markersList);
                    }
                    // Remembering the last id lets adjacent rows of the same territory skip the
                    // map lookup.
                    currTerrId = terrId;
                }
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (Exception ignore) {
                    }
                }
            }

            // Shut down only after the result set is closed and the loop has finished normally.
            mGeoService.shutdown();
            return markersTable;
        }

        public void close() {
            if (mPSDataFetcher != null)
                try {
                    mPSDataFetcher.close();
                } catch (Exception e) {}
            mPSDataFetcher = null;

        }

    }

    /**
     * Gets the current location of each requested resource from
     * csf_resource_pub.get_res_location_attributes. The procedure is called with arrays of
     * resource ids and device ids and returns an array of names and an array of "@@"-separated
     * attribute strings. Each resource becomes a one-marker group with a location tooltip. The
     * call statement is closed after every fetch.
     */
    private static class ResourceLocDataFetcher implements DataFetcher {
        GeoServices mGeoService;
        OracleCallableStatement mResourceLocDataFetcher = null;
        /**
         * Reassigned in fetchMarkerGroups from out parameter 3; indices match resourceNameTable.
         */
        String[] locAttrTable = null;
        String[] resourceNameTable = null;
        OANLSServices mNLSService;
        HashMap<String, String> mTooltipLabelTable;
        OraclePreparedStatement mRSDataFetcher;

        /**
         * INPUT is a semicolon-separated list of "resourceId,deviceId" pairs. StringTokenizer
         * skips empty entries, so "5,D1;;6,D2" gives two pairs. Each entry needs a comma, and text
         * after a second comma is ignored. The call is prepared and bound only when none is
         * pending. fetchMarkerGroups closes it, so each fetch needs a new initialize, and the
         * binds of a later initialize are ignored while a call is still pending. Exceptions while
         * preparing are passed on.
         */
        public void initialize(OADBTransaction txn, HashMap params) throws Exception {
            Connection con = txn.getJdbcConnection();
            String resDevicePairs = (String)params.get("INPUT");
            Long[] resourceIds = null;
            String[] deviceIds = null;

            // parsing resourceid;device
            StringTokenizer st = new StringTokenizer(resDevicePairs, ";");
            // The arrays are sized by token count, so empty entries skipped by StringTokenizer
            // leave no null slots.
            int n = st.countTokens();
            resourceIds = new Long[n];
            deviceIds = new String[n];
            int count = 0;
            while (st.hasMoreTokens()) {
                String temp = st.nextToken();
                // For example "5,D1" gives resource id 5 and device "D1"; an entry without a comma
                // throws ArrayIndexOutOfBoundsException.
                String[] temp1 = temp.split(",");
                resourceIds[count] = Long.valueOf(temp1[0]);
                deviceIds[count] = temp1[1];
                count++;
            }
            locAttrTable = new String[n];
            resourceNameTable = new String[n];

            ARRAY resourceIdArray =
                new ARRAY(new ArrayDescriptor("JTF_NUMBER_TABLE", con), con,
                          resourceIds);
            ARRAY deviceIdArray =
                new ARRAY(new ArrayDescriptor("JTF_VARCHAR2_TABLE_100", con),
                          con, deviceIds);
            ARRAY locaAttrArray =
                new ARRAY(new ArrayDescriptor("JTF_VARCHAR2_TABLE_4000", con),
                          con, locAttrTable);
            ARRAY resourceNameArray =
                new ARRAY(new ArrayDescriptor("JTF_VARCHAR2_TABLE_100", con),
                          con, resourceNameTable);


            try {
                if (mResourceLocDataFetcher == null) {

                    mResourceLocDataFetcher =
                            (OracleCallableStatement)con.prepareCall("{call csf_resource_pub.get_res_location_attributes(:1,:2,:3,:4)}");
                    mResourceLocDataFetcher.setArray(1, resourceIdArray);
                    mResourceLocDataFetcher.setArray(2, deviceIdArray);
                    mResourceLocDataFetcher.registerOutParameter(3, Types.ARRAY,
                                                                 "JTF_VARCHAR2_TABLE_4000");
                    mResourceLocDataFetcher.registerOutParameter(4, Types.ARRAY,
                                                                 "JTF_VARCHAR2_TABLE_100");
                }
            } catch (Exception ex) {
                throw ex;
            }
            mNLSService = txn.getOANLSServices();
            mTooltipLabelTable = (HashMap)params.get("TOOLTIP_LABELS");
            mGeoService = new GeoServices(txn);
        }

        /**
         * Runs the procedure and builds one group per returned resource, keyed by the escaped
         * name, so equal names keep only the last. Out array 4 holds the names, and out array 3
         * holds the "@@"-separated attributes at the same index. Any exception inside is passed
         * on, and no groups are returned. The call is closed and the geo service shut down at the
         * end either way.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception {
            TreeMap<String, ArrayList<MarkerInfo>> resourcesTable = null;
            boolean throttlingRequired = false;

            try {
                // executeUpdate runs the procedure; the out arrays are read only after it returns.
                mResourceLocDataFetcher.executeUpdate();
                resourcesTable = new TreeMap<String, ArrayList<MarkerInfo>>();

                locAttrTable =
                        (String[])(mResourceLocDataFetcher.getArray(3).getArray());
                resourceNameTable =
                        (String[])(mResourceLocDataFetcher.getArray(4).getArray());
                for (int i = 0; i < resourceNameTable.length; ++i) {
                    ArrayList<MarkerInfo> markersList =
                        new ArrayList<MarkerInfo>();
                    String resName = resourceNameTable[i];
                    // Escape single quotes in resource names
                    String resNames = 
                        (resName != null ? htmlEscape(resName) : 
                         resName);
                    // Same layout as in the task fetcher: 2 latitude, 3 longitude, 4 speed, 7
                    // address, 9 device tag, and 10 device status if present. The string must give
                    // at least ten fields, or reading index 7 or 9 throws.
                    String[] locAttrs = locAttrTable[i].split("@@");
                    MarkerInfo resMrkr = new MarkerInfo();
                    Location resLoc = null;
                    // formatValue here removes single quotes but does not HTML-escape, so the
                    // address passed to Location keeps other characters as they are.
                    if (locAttrs[7] != null)
                        resLoc = new Location(formatValue(locAttrs[7]));
                    else
                        resLoc = new Location();
                    if (locAttrs.length > 0) {
                        String latitude = locAttrs[2];
                        String longitude = locAttrs[3];
                        // Empty coordinates become -9999 so that Float.parseFloat does not fail on
                        // an empty string.
                        if (latitude == null || "".equals(latitude))
                            latitude = "-9999";
                        if (longitude == null || "".equals(longitude))
                            longitude = "-9999";

                        resLoc.setLatitude(Float.parseFloat(latitude));
                        resLoc.setLongitude(Float.parseFloat(longitude));

                        StringBuilder resourceInfo = new StringBuilder();
                        resourceInfo.append("<table class='OraTableContent' summary=''>");
                        resourceInfo.append(wrapInsideHTMLRowTag("CURRENT_LOCATION", null));
                        // resNames is already HTML-escaped, so it has no single quotes left to
                        // replace; the remaining values are escaped explicitly because this
                        // formatValue does not escape.
                        resourceInfo.append(wrapInsideHTMLRowTag("RESOURCE", resNames.replaceAll("'","&apos;")));
                        resourceInfo.append(wrapInsideHTMLRowTag("DEVICE_TAG", htmlEscape(formatValue(locAttrs[9]))));
                        resourceInfo.append(wrapInsideHTMLRowTag("DEVICE_STATUS", htmlEscape(formatValue(locAttrs.length>10 ? locAttrs[10]:null))));
                        resourceInfo.append(wrapInsideHTMLRowTag("ADDRESS", htmlEscape(formatValue(locAttrs[7])))); 
                        resourceInfo.append(wrapInsideHTMLRowTag("LATITUDE", htmlEscape(formatValue(locAttrs[2]))));
                        resourceInfo.append(wrapInsideHTMLRowTag("LONGITUDE", htmlEscape(formatValue(locAttrs[3]))));
                        resourceInfo.append(wrapInsideHTMLRowTag("SPEED", htmlEscape(formatValue(locAttrs[4]))));
                        resourceInfo.append("</table>");
                        resMrkr.addInfoContent(mTooltipLabelTable.get("CURRENT_LOCATION"), resourceInfo.toString());
                        resMrkr.setLocation(resLoc);
                    }

                   resMrkr.setName(resNames);
                    resMrkr.setPosition("none");
                    resMrkr.setImage("csf_map_resource.gif");
                    resMrkr.computeGeocode(mGeoService);

                    // Any marker still not geocoded after computeGeocode sets the flag, which adds
                    // one 100 ms pause after the loop.
                    if (!resMrkr.getLocation().isGeocoded())
                        throttlingRequired = true;

                    markersList.add(resMrkr);

                    // The escaped name is the key, and a null name would make TreeMap.put throw
                    // NullPointerException.
                    resourcesTable.put(resNames, markersList);
                }

                if (throttlingRequired)
                    Thread.sleep(100);
            } catch (Exception ex) {
                throw ex;
            } finally {
                if (mResourceLocDataFetcher != null) {
                    try {
                        mResourceLocDataFetcher.close();
                        mResourceLocDataFetcher = null;
                    } catch (Exception e) {
                    }
                }
                mGeoService.shutdown();
            }

            return resourcesTable;
        }

        private String wrapInsideHTMLRowTag(String keyStr, String val) {
            if (val == null) {
                return "<tr><th class='OraTableColumnHeader' colspan='2' style='text-align: center; padding: 3px'>" +
                    mTooltipLabelTable.get(keyStr) + "</th></tr>";
            } else {
                return "<tr><th class='OraTableColumnHeader OraTableBorder1100' style='text-align: right; padding: 3px; vertical-align: middle'>" +
                    mTooltipLabelTable.get(keyStr) +
                    "</th>" + "<td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>" + val +
                    "</td></tr>";
            }
        }


        /**
         * Like the task fetcher's formatValue, it formats dates in the user's time zone and
         * removes single quotes, but it returns the text without HTML escaping; for example
         * "O'Brien & Co" becomes "OBrien & Co".
         */
        private String formatValue(Object obj) {
            String value = "";

            if (obj == null) {
                value = "";
            } else if (obj instanceof Date) {
                Date dateInGMT = (Date)obj;
                Date vDate = mNLSService.getUserDate(dateInGMT);
                value = mNLSService.dateTimeToString(vDate);
            } else {
                value = obj.toString();
            }

            if(value.indexOf("'") > -1){
                return value.replaceAll("'", "");
            }
            return value;
        }
        /**
         * Closes the call statement if a fetch never ran; after a fetch it is already closed and
         * null.
         */
        public void close() {
            if (mResourceLocDataFetcher != null) {
                try {
                    mResourceLocDataFetcher.close();
                } catch (Exception ignore) {
                }
            }
            mResourceLocDataFetcher = null;

        }

    }
    
    
    /**
     * Runs a task fetcher and a resource-location fetcher side by side and returns one map. Both
     * inner fetchers are created with this object and closed by its close.
     */
    private static class ResourceAndTasksLocDataFetcher implements DataFetcher{
        private DataFetcher resources = getResourcesLocationDataFetcher();
        private DataFetcher tasks = getTaskDataFetcher();
        
        public void initialize(OADBTransaction txn, HashMap params)
                throws Exception{
            String input = (String) params.get("INPUT");
            HashMap taskMap =  new HashMap();
            HashMap resMap =  new HashMap();
            
            // Example: "11;12;RESOURCES5,D1" gives the tasks "11;12;" and the resources "5,D1"; 9
            // is the length of RESOURCES. INPUT without that token throws, because indexOf returns
            // -1.
            taskMap.put("INPUT", input.substring(0, input.indexOf("RESOURCES")));
            resMap.put("INPUT", input.substring(input.indexOf("RESOURCES") + 9));
            
            taskMap.put("DATE", params.get("DATE"));
            resMap.put("DATE", params.get("DATE"));
            
            taskMap.put("TOOLTIP_LABELS", params.get("TOOLTIP_LABELS"));
            resMap.put("TOOLTIP_LABELS", params.get("TOOLTIP_LABELS"));
            
            taskMap.put("FETCH_REL_DATA", params.get("FETCH_REL_DATA"));
            resMap.put("FETCH_REL_DATA", params.get("FETCH_REL_DATA"));

            // The task fetcher is initialized first; both use the same transaction and the same
            // tooltip labels.
            tasks.initialize(txn,taskMap);
            resources.initialize(txn, resMap);
        }
        
        /**
         * The task groups come first, and resource groups are merged over them, so a resource name
         * equal to a task number would replace that task's group.
         */
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception{
            TreeMap<String, ArrayList<MarkerInfo>> tasksTable = tasks.fetchMarkerGroups();
            tasksTable.putAll(resources.fetchMarkerGroups());
            return tasksTable;
        }
        
        public void close(){
            tasks.close();
            resources.close();
        }
        
    }

    /**
     * Same split and merge as the task-and-resource variant, but the part before RESOURCES lists
     * territory ids for the territory trip-task fetcher, which also needs DATE.
     */
    private static class TerritoryTasksAndResourceLocDataFetcher implements DataFetcher{
        private DataFetcher resources = getResourcesLocationDataFetcher();
        private DataFetcher terrTasks = getTerritoryResTripTasksDataFetcher();
        
        public void initialize(OADBTransaction txn, HashMap params)
                throws Exception{
            String input = (String) params.get("INPUT");
            HashMap taskMap =  new HashMap();
            HashMap resMap =  new HashMap();
            
            taskMap.put("INPUT", input.substring(0, input.indexOf("RESOURCES")));
            resMap.put("INPUT", input.substring(input.indexOf("RESOURCES") + 9));
            
            taskMap.put("DATE", params.get("DATE"));
            resMap.put("DATE", params.get("DATE"));
            
            taskMap.put("TOOLTIP_LABELS", params.get("TOOLTIP_LABELS"));
            resMap.put("TOOLTIP_LABELS", params.get("TOOLTIP_LABELS"));
            
            taskMap.put("FETCH_REL_DATA", params.get("FETCH_REL_DATA"));
            resMap.put("FETCH_REL_DATA", params.get("FETCH_REL_DATA"));

            terrTasks.initialize(txn,taskMap);
            resources.initialize(txn, resMap);
        }
        
        public TreeMap<String, ArrayList<MarkerInfo>> fetchMarkerGroups() throws Exception{
            TreeMap<String, ArrayList<MarkerInfo>> tasksTable = terrTasks.fetchMarkerGroups();
            tasksTable.putAll(resources.fetchMarkerGroups());
            return tasksTable;
        }
        
        public void close(){
            terrTasks.close();
            resources.close();
        }
        
    }

    /**
     * Returns each resource's id, type, name and location attribute string; the list of ids is
     * written into the text at &res_list rather than bound.
     */
    private static String SQL_RESOURCES_LOCATION =
        "SELECT r.resource_id" +
        "     , r.resource_type" +
        "     , r.resource_name" +
        "     , csf_resource_pub.get_location_attributes(r.resource_id, r.resource_type) loc_attrs" +
        "  FROM csf_resources_v r" +
        "  WHERE r.resource_id in (&res_list)";

    /**
     * :1 takes a task id, bound with setInt in the task fetch. The qualified resources come from
     * get_resources_to_schedule, which also receives four scheduler parameter values. LOC_ATTRS
     * uses the same "@@" layout that the fetchers read by index.
     */
    private static String SQL_QUALIFIED_RESOURCES_LOCATION =
          "SELECT r.resource_id" +
           "     , r.resource_type" +
           "     , r.resource_name" +
           "     , csf_resource_pub.get_location_attributes(r.resource_id, r.resource_type) loc_attrs" +
           "  FROM TABLE( CAST(" +
           "          csf_resource_pub.get_resources_to_schedule(" +
           "             :1" +
           "           , csr_scheduler_pub.get_sch_parameter_value('spPickContractResources')" +
           "           , csr_scheduler_pub.get_sch_parameter_value('spPickIbResources')" +
           "           , csr_scheduler_pub.get_sch_parameter_value('spPickTerritoryResources')" +
           "           , csr_scheduler_pub.get_sch_parameter_value('spPickSkilledResources')" +
           "           ) AS csf_resource_tbl" +
           "         )) r";    
    
    /**
     * Positions follow the SQL_TASKS select list: 1 resource name and 2 task number, 8 to 13 the
     * six dates, 23 contact details, 24 geocode, 25 color, 26 next task number, and 27 and 28
     * travel duration and distance. Adding, removing or moving a column in that SQL requires the
     * same change here.
     */
    private static void defineColumnTypes(OraclePreparedStatement pst) throws SQLException {
        pst.defineColumnType(1, Types.VARCHAR, 360);
        pst.defineColumnType(2, Types.VARCHAR, 30);
        pst.defineColumnType(3, Types.NUMERIC);
        pst.defineColumnType(4, Types.NUMERIC);
        pst.defineColumnType(5, Types.NUMERIC);
        pst.defineColumnType(6, Types.NUMERIC);
        pst.defineColumnType(7, Types.VARCHAR, 25);
        pst.defineColumnType(8, Types.DATE);
        pst.defineColumnType(9, Types.DATE);
        pst.defineColumnType(10, Types.DATE);
        pst.defineColumnType(11, Types.DATE);
        pst.defineColumnType(12, Types.DATE);
        pst.defineColumnType(13, Types.DATE);
        pst.defineColumnType(14, Types.VARCHAR, 30);
        pst.defineColumnType(15, Types.VARCHAR, 30);
        pst.defineColumnType(16, Types.VARCHAR, 360);
        pst.defineColumnType(17, Types.NUMERIC);
        pst.defineColumnType(18, Types.VARCHAR, 240);
        pst.defineColumnType(19, Types.VARCHAR, 60);
        pst.defineColumnType(20, Types.VARCHAR, 60);
        pst.defineColumnType(21, Types.VARCHAR, 60);
        pst.defineColumnType(22, Types.VARCHAR, 60);
      //Define appropriate data types for getting contact details and geocode from the Query 
        pst.defineColumnType(23, Types.VARCHAR, 600);
        pst.defineColumnType(24, Types.VARCHAR, 200);
        //color for the symbol.
        pst.defineColumnType(25, Types.VARCHAR, 12);
        
        pst.defineColumnType(26, Types.VARCHAR, 30);
        pst.defineColumnType(27, Types.VARCHAR, 100);
        pst.defineColumnType(28, Types.VARCHAR, 100);
    }

    /**
     * & is replaced first so the entities added after it are not escaped again. Example: "a<b &
     * 'c'" becomes "a&lt;b &amp; &#39;c&#39;". null passes through.
     */
    private static String htmlEscape(String str) {
        if (str == null)
            return null;
        return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                  .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Puts a backslash before every single quote, so O'Brien becomes O\'Brien; null returns null.
     */
    public static String escapeSpecialChar(String str) {
        String strretval = null;
        if (str != null)
            strretval = str.replaceAll("'", "\\\\'");
        return strretval;
    }


}
