/*
 * Geocodes the address rows of BatchGeoAddressEOVO1 by calling the database procedure
 * CSF_LF_GEOPVT.resolve_address and writing the accuracy group, segment id and coordinates back
 * onto each row. geoCodeAddresses and geoCodeSingleAddress each create one callable statement and
 * pass it to processRow for every chosen row. They then close it, commit and requery the view
 * object. On a SQLException they roll back and rethrow it wrapped in an OAException.
 * filterAddresses rebuilds the view object's where clause from a filter code, and deleteAddresses
 * runs a separate procedure and then requeries.
 */
package oracle.apps.csf.spatial.geotester.batch.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jdbc.OracleCallableStatement;

/**
 * Application module for the batch geocoding tester.
 */
public class BatchGeoAMImpl extends OAApplicationModuleImpl {
    public static final String RCS_ID =
        "$Header: BatchGeoAMImpl.java 120.4 2008/11/11 12:18:13 devuser noship $";
    /**
     * Evaluated during static initialisation, so the header is recorded with VersionInfo as soon
     * as the class loads.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.server");


    /**
     * The other methods look up BatchGeoAddressEOVO1 by this instance name, so it must stay in
     * step with the module's data model.
     */
    public void initBatchGeo() {
        ((OAViewObject)findViewObject("BatchGeoAddressEOVO1")).executeQuery();
        ((OAViewObject)findViewObject("FilterAddressesVO1")).executeQuery();
    }
    /**
     * This is the default constructor (do not remove)
     */
    public BatchGeoAMImpl() {
    }

    /**
     * A type of "geoCodeAll" processes every row and "geoCodeModified" processes only rows whose
     * SelectFlag is "Y". Any other value processes nothing but still commits and requeries.
     */
    public void geoCodeAddresses(String type){
        OAViewObject VO = (OAViewObject)findViewObject("BatchGeoAddressEOVO1");
        // Resetting puts the iterator before the first row, so hasNext and next start at the top
        // whatever row was current.
        VO.reset();
        try{
            // A single statement serves all rows, because processRow rebinds all 21 parameters on
            // each call.
            OracleCallableStatement stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement(
                                                "begin CSF_LF_GEOPVT.resolve_address(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21); end;",1);
            try{
            if(type.equals("geoCodeAll")){
                while(VO.hasNext()){
                   OARow nextRow = (OARow)VO.next();
                   processRow(nextRow,stmt);
                }
            }else if(type.equals("geoCodeModified")){
                OARow processedRow = null;
                // When no row matches, the array is empty and nothing is resolved.
                Row[] rows = VO.getFilteredRows("SelectFlag","Y");
                for(int i=0; i<rows.length;i++){
                    OARow row = (OARow)rows[i];
                    processRow(row,stmt);
                }
            }
            }finally{
                // The close runs in finally, so it happens even when a row throws, and before the
                // commit or rollback below.
                stmt.close();
            }
            // All rows are committed in one transaction, so a SQLException on any row rolls back
            // the values already set on earlier rows too.
            getTransaction().commit();
            // Requerying shows the committed values under whatever where clause filterAddresses
            // last set.
            VO.executeQuery();
        }catch(SQLException e){
            getTransaction().rollback();
            throw OAException.wrapperException(e);
        }
    }
    
    /**
     * Binds one row's address fields into the call, executes it and copies the results onto the
     * row. AddressId must be non-null, and the statement must hold the 21-placeholder call text. A
     * SQLException is left to the caller, which rolls back.
     */
    public void processRow(OARow row, OracleCallableStatement stmt) throws SQLException{
        int addressId = ((oracle.jbo.domain.Number)row.getAttribute("AddressId")).intValue();
        String country=(String)row.getAttribute("Country");
        String state=(String)row.getAttribute("State");
        String county=(String)row.getAttribute("County");
        String city=(String)row.getAttribute("City");
        String postalCode=(String)row.getAttribute("PostalCode");
        String addr1=(String)row.getAttribute("Address1");
        String addr2=(String)row.getAttribute("Address2");
        String addr3=(String)row.getAttribute("Address3");
        String addr4=(String)row.getAttribute("Address4");
        // Parameters 1 and 5 to 15 are inputs, and 2 to 4 and 16 to 21 are outputs. The outputs
        // must be registered before executeUpdate or they cannot be read afterwards.
        stmt.setInt(1, 1);
        stmt.registerOutParameter(2, 12, 0, 5);
        stmt.registerOutParameter(3, 4);
        stmt.registerOutParameter(4, 12, 0, 100);
        stmt.setInt(5, addressId);
        stmt.setString(6, addr1);
        stmt.setString(7, addr2);
        stmt.setString(8, addr3);
        stmt.setString(9, addr4);
        stmt.setString(10, city);
        stmt.setString(11, postalCode);
        stmt.setString(12, county);
        stmt.setString(13, state);
        stmt.setString(14, "_");
        stmt.setString(15, country);
        stmt.registerOutParameter(16, 4);
        stmt.registerOutParameter(17, 3);
        stmt.registerOutParameter(18, 3);
        stmt.registerOutParameter(19, 3);
        stmt.registerOutParameter(20, 8);
        stmt.registerOutParameter(21, 8);
        stmt.executeUpdate();
        // Out parameter 2 carries the status, and only a value of "S" takes the success branch.
        String status = stmt.getString(2);
        String message = stmt.getString(4);

        if(status.equals("S")){
            //store the accuracy, segment id, latitude and longitude on this row
                row.setAttribute("Accuracy", String.valueOf(groupAccuracyLevels(stmt.getInt(16))));
                row.setAttribute("SegmentId", String.valueOf(stmt.getLong(17)));
                row.setAttribute("Latitude", String.valueOf(stmt.getDouble(20)));
                row.setAttribute("Longitude", String.valueOf(stmt.getDouble(21)));
        }else{
                // A status other than "S" marks the row "-1" and clears the segment and
                // coordinates, so results from an earlier attempt do not survive.
                row.setAttribute("Accuracy", "-1");
                row.setAttribute("SegmentId", null);
                row.setAttribute("Latitude", null);
                row.setAttribute("Longitude", null);
        }
    }
    
    public void sampleBatchGeoAMImplExportable() {
        //This is a sample function. 
    }

    public void sampleBatchGeoAMImplExportable2(String testString) {
           //This is a sample function.
       }
    
    /**
     * Levels 0 to 2 map to 0, 3 to 5 map to 1, and 6 to 7 map to 2. Any other value, including
     * negatives or values above 7, keeps the initial 0.
     */
    private int groupAccuracyLevels(int accLevel){
        int accGroup=0;
    
                  switch(accLevel){
                      case 0:
                      case 1:
                      case 2:
                          accGroup=0;
                          break;
                      case 3:
                      case 4:
                      case 5:
                          accGroup=1;
                          break;
                      case 6:
                      case 7:
                          accGroup=2;
                          break;
                  }    
        return accGroup;  
    }
    
    /**
     * Groups the level, then reads Meaning from FND_LOOKUPS for that group code. For example, a
     * level of 6 gives group 2 and the meaning of code 2. It returns null when no row matches or a
     * SQLException occurs.
     */
    private String getAccuracy(int accuracy){
        String acc = null;
        try{
                int accGroup = groupAccuracyLevels(accuracy);
                PreparedStatement stmt = 
                getOADBTransaction().getJdbcConnection().prepareStatement("Select Meaning From Fnd_Lookups Where Lookup_Type = 'CSF_LOC_ACC_LEVELS' and Lookup_Code = :1") ;
                stmt.setInt(1, accGroup);
                ResultSet rs = stmt.executeQuery();
                if(rs.next()){
                    acc = rs.getString("Meaning");
                }
                rs.close();
                stmt.close();
        }catch(SQLException e){
        }
    return acc;
    }
    
    /**
     * acc must be non-null because equals is called on it. Clearing the parameters and where
     * clause first stops an earlier filter's condition or bind value carrying into this query.
     */
    public void filterAddresses(String acc){
        OAViewObject vo = (OAViewObject)findViewObject("BatchGeoAddressEOVO1");
        vo.setWhereClauseParams(null);
        vo.setWhereClause(null);
    
        if(acc.equals("3")) {
            /* All ungeocoded rows .... accuracy isNULL*/    
            vo.setWhereClause("ACCURACY is null");
        }else if(acc.equals("4")) {
            /* All rows .... - remove any previous filters*/    
        }else{
            // Any other code, for example "1", is bound and matches rows whose stored accuracy
            // group is "1".
            vo.setWhereClause("ACCURACY = :1");
            vo.setWhereClauseParam(0, acc);    
        }  
        vo.executeQuery();
    }
    
    public static void main(String[] args) {
        // Starts the application module tester with the BatchGeoAMLocal configuration.
        launchTester("oracle.apps.csf.spatial.geotester.batch.server", "BatchGeoAMLocal");
    }

    /**
     * Container's getter for BatchGeoAddressEOVO1.
     * @return BatchGeoAddressEOVO1
     */
    public BatchGeoAddressEOVOImpl getBatchGeoAddressEOVO1() {
        return (BatchGeoAddressEOVOImpl)findViewObject("BatchGeoAddressEOVO1");
    }

    /**
     * Resolves the single row found from its row reference string with the same procedure call.
     * The commit comes before the statement is closed, and the requery after it.
     */
    public void geoCodeSingleAddress(String rowRef){
    try{
        OracleCallableStatement stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement(
                                                    "begin CSF_LF_GEOPVT.resolve_address(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21); end;",1);
            try{
            OARow row = (OARow)findRowByRef(rowRef);
            
            processRow(row, stmt);
                
            getTransaction().commit();
            }finally{
                stmt.close();
            }
            ((OAViewObject)findViewObject("BatchGeoAddressEOVO1")).executeQuery();
        }catch(SQLException e){
            getTransaction().rollback();
            throw OAException.wrapperException(e);
        }
    }

    /**
     * Container's getter for StreetHintsVO1.
     * @return StreetHintsVO1
     */
    public StreetHintsVOImpl getStreetHintsVO1() {
        return (StreetHintsVOImpl)findViewObject("StreetHintsVO1");
    }

    /**
     * Container's getter for FilterAddressesVO1.
     * @return FilterAddressesVO1
     */
    public FilterAddressesVOImpl getFilterAddressesVO1() {
        return (FilterAddressesVOImpl)findViewObject("FilterAddressesVO1");
    }
    
    public void deleteAddresses(){
      try{
      OracleCallableStatement stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement("begin csf_lf_geopvt.delete_valid_geo_batch_address; end;",1);
      try{
      stmt.executeUpdate();
      }finally{
      stmt.close();
      }
      ((OAViewObject)findViewObject("BatchGeoAddressEOVO1")).executeQuery();
      }catch(SQLException ex){
        // The exception is only printed, with no rollback and no rethrow, so the caller sees no
        // failure and the view object is not requeried.
        ex.printStackTrace();
      }
    }
}
