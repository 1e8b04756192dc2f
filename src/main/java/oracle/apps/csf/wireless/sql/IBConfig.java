/*
 * Reads installed-base data for an item instance through the caller's OracleConnection.
 * getRelationship pulls COMPONENT-OF relationships through CsidbInstanceRelation.getRelationships,
 * getInstanceDetails joins the instance to its item and status rows, and ifParentHasParent checks
 * whether the instance appears as a relationship subject. The methods are static and independent,
 * and none of them commits or closes the connection.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import oracle.apps.csi.db.CsidbDatastructures;
import oracle.apps.csi.db.CsidbInstanceRelation;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

public class IBConfig {

  public static final String RCS_ID      = "$Header: IBConfig.java 120.4 2008/11/28 12:10:07 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
  public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.IBConfig";

  /**
   * When subjectOrobject is null, blank or "GET_CHILD", the id is matched as the relationship
   * object; any other value matches it as the subject. The values 100 and 1 and the "T" flags are
   * fixed, and ts is passed on unchanged.
   */
  public static CsidbDatastructures.IiRelationshipRec[][] getRelationship(long id,
                                                      OracleConnection oc,
                                                      Timestamp ts,
                                                      String subjectOrobject
          ) throws Exception{

        BigDecimal resultOut = new BigDecimal(1);
        BigDecimal pageRecSize = new BigDecimal(100);
        String committedFlag ="T", x_depth_flag = "T";
        if (subjectOrobject == null || subjectOrobject.trim().equals("")) {
            subjectOrobject = "GET_CHILD";
        }
        CsidbDatastructures.RelationshipQueryRec recRel = new CsidbDatastructures.RelationshipQueryRec();
        if (subjectOrobject.trim().equals("GET_CHILD")) {
            recRel.setObjectId(new BigDecimal(id));
        }
        else {
              recRel.setSubjectId(new BigDecimal(id));
        }
        recRel.setRelationshipTypeCode("COMPONENT-OF");
        BigDecimal pageRecRequested = new BigDecimal(1);
        Timestamp tt = ts ;
        String txn_flag ="T" ;
        // These arrays are handed to the call to receive its results; only recOut is returned, and
        // only functionReturn[0] is checked.
        CsidbDatastructures.IiRelationshipRec recOut[][] = new CsidbDatastructures.IiRelationshipRec[1][];
        String functionReturn[] = new String[4];
        BigDecimal totalRecCount[] = new BigDecimal[1];
        String messageList[] = new String[8];

        CsidbInstanceRelation.getRelationships(oc,
                                          resultOut,
                                          committedFlag,
                                          x_depth_flag,
                                          pageRecSize,
                                          recRel,
                                          pageRecRequested,
                                          tt,
                                          txn_flag,
                                          recOut,
                                          functionReturn,
                                          totalRecCount,
                                          messageList
        );

        // Any status other than "S" ends in a plain Exception with no detail from messageList; a
        // null status throws NullPointerException instead.
        if(!functionReturn[0].equals("S")){
          throw new Exception("NOT SUCCESSFUL");
        }
    return recOut;
  }

  /**
   * Returns seven strings in select order: instance number, item segments, item description,
   * quantity, serial number, status description and external reference. They start as "", so an
   * unknown id yields all empty strings; only the first row is read.
   */
  public static String[] getInstanceDetails(long l,OracleConnection oc)throws Exception{
    String retVal[] = new String[7];
    for(int i =0;i<7;i++){
      retVal[i]="";
    }
    StringBuffer query = new StringBuffer(" Select b.instance_number ");
    query.append("       , a.concatenated_segments ");
    query.append("       , a.description ");
    query.append("       , b.quantity ");
    // A null serial number comes back as one space, so retVal[4] is not null whenever a row is
    // found.
    query.append("       , nvl(b.serial_number, ' ') ");
    query.append("       , c.description ");
    query.append("       , b.external_reference ");
    query.append("  from mtl_system_items_vl a, csi_item_instances b, CSI_INSTANCE_STATUSES c ");
    query.append(" where a.inventory_item_id = b. inventory_item_id ");
    query.append("   and a.organization_id = b.INV_MASTER_ORGANIZATION_ID ");
    query.append("   and b.instance_id = :1 ");
    query.append("   and c.INSTANCE_STATUS_ID = b.INSTANCE_STATUS_ID  ");
    // Prepared before the try, so a failed prepare leaves nothing to close.
    PreparedStatement pstmt = oc.prepareStatement(query.toString());
    ResultSet rs = null;
    try {
    pstmt.setLong(1,l);
    rs = pstmt.executeQuery();
    if(rs.next()){
      retVal[0] = rs.getString(1);
      retVal[1] = rs.getString(2);
      retVal[2] = rs.getString(3);
      // getLong returns 0 for a NULL quantity, so this entry reads "0" rather than "null".
      retVal[3] = rs.getLong(4)+"";
      retVal[4] = rs.getString(5);
      retVal[5] = rs.getString(6);
      retVal[6] = rs.getString(7);
    }
    } finally {
      if (rs != null) {
        rs.close();
      }
      pstmt.close();
    }
    return retVal;
  }
  /**
   * count(1) always returns one row, so the result is true exactly when at least one
   * CSI_II_RELATIONSHIPS row has this id as subject_id.
   */
  public static boolean ifParentHasParent(long id,OracleConnection conn) throws Exception{

    boolean retVal = false;
    String query = " select count(1) from CSI_II_RELATIONSHIPS where subject_id = :1 ";
    PreparedStatement pstmt = null;
    ResultSet rst= null;
    try{
      pstmt = conn.prepareStatement(query);
      pstmt.setLong(1,id);
      rst = pstmt.executeQuery();
      if(rst.next()){
        if(rst.getInt(1)>0)retVal = true;
      }
    }catch(Exception e){
      // Failures are logged when exception logging is enabled and then rethrown unchanged.
      if(Logger.isEnabled(Logger.EXCEPTION)){
        Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: ifParentHasParent}",Logger.EXCEPTION, IBConfig.class);
        Logger.out(e,Logger.EXCEPTION, IBConfig.class);
      }
      throw e;
    }
    finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rst != null) {
          rst.close();
        }
      }
      catch (Exception e) {
        // An exception while closing is logged and rethrown, and it replaces any exception already
        // leaving the try block.
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: ifParentHasParent.finally}", Logger.EXCEPTION, IBConfig.class);
          Logger.out(e, Logger.EXCEPTION, IBConfig.class);
        }
        throw e;
      }
    }
    return retVal;
  }

}
