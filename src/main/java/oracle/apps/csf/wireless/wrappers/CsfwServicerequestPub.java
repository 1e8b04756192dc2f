/*
 * Exposes three PL/SQL service-request procedures as static Java methods that run on the caller's
 * business-components transaction. Each method builds an anonymous PL/SQL block with positional
 * binds, registers the OUT binds, sets the IN binds, executes, then copies each OUT value into
 * element 0 of the matching caller-supplied array. Boolean flags are sent to the database as 1, 0
 * or SQL NULL. The statement is closed in a finally block whether the call succeeds or fails, and
 * SQL errors reach the caller unchanged.
 */
package oracle.apps.csf.wireless.wrappers;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.NUMBER;

public class CsfwServicerequestPub

{
  public static final String RCS_ID = "$Header: CsfwServicerequestPub.java 120.2 2008/01/21 11:58:59 devuser ship $";
    /**
     * Shared constants bound for true and false, so each conversion reuses them instead of
     * allocating a new Number.
     */
    private static final oracle.jbo.domain.Number NUMBER_ONE = new oracle.jbo.domain.Number(1);

    private static final oracle.jbo.domain.Number NUMBER_ZERO = new oracle.jbo.domain.Number(0);
    /**
     * Keeps three states: a null Boolean becomes a NULL bind rather than defaulting to false, so
     * the procedure can tell "not given" from "false".
     */
    private static oracle.jbo.domain.Number boolToNum(Boolean bool) {
            if (bool == null) {
                    return null;
            } else if (bool.booleanValue()) {
                    return NUMBER_ONE;
            } else {
                    return NUMBER_ZERO;
            }
    }

    /**
     * Treats any non-zero value as true, so 2 or -1 both map to TRUE; only exact zero maps to
     * FALSE, and SQL NULL stays null.
     */
    private static Boolean numToBool(oracle.sql.NUMBER numVal) {
            if (numVal == null) {
                    return null;
            } else if (numVal.isZero()) {
                    return Boolean.FALSE;
            } else {
                    return Boolean.TRUE;
            }
    }

/**
 * This procedure would be used to update resolution for the service request
 */

          public static void updateRequestResolution(oracle.jbo.server.DBTransaction dbTransaction,oracle.jbo.domain.Number reqId,String resolutionCode, String
                                                                   resolution, String problemCode, String custPoNumber, Boolean suppressNotif, Boolean commit,
                                                                   java.lang.String[] returnStatus,
                                                                   oracle.jbo.domain.Number[] msgCount,
                                                                   java.lang.String[] msgData,
                                                                   oracle.jbo.domain.Number objectVersionNumber
                                                                   )throws java.sql.SQLException
  {

      // Starts as null so the finally block can tell whether a statement was actually created
      // before closing it.
      OracleCallableStatement stmt = null;

    try
    {
      // Binds 1 to 7 and 11 are inputs; 8 to 10 carry back status, message count and message text,
      // in the order the procedure declares its parameters.
      stmt =
        (OracleCallableStatement)dbTransaction.createCallableStatement("begin csfw_servicerequest_pub_w.update_request_resolution(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11); end;",
                                                                                1);

        
        // Text OUT binds are declared with a maximum size of 1000.
        stmt.registerOutParameter(8, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(9, oracle.jdbc.OracleTypes.NUMERIC);
        stmt.registerOutParameter(10, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        
        stmt.setNUMBER(1, reqId);
        stmt.setString(2, resolutionCode);
        stmt.setString(3, resolution);
        stmt.setString(4, problemCode);
        stmt.setString(5, custPoNumber);
        // For example, suppressNotif = TRUE is sent as 1, FALSE as 0, and null as NULL.
        stmt.setNUMBER(6, boolToNum(suppressNotif));
        stmt.setNUMBER(7, boolToNum(commit));
        // The object version number sits after the three OUT positions, so its index must stay 11
        // to match the block text.
        stmt.setNUMBER(11,objectVersionNumber);

      stmt.execute();
      // A null array means the caller does not want this value; otherwise only element 0 is
      // written, so the array needs a length of at least one.
      if (returnStatus != null)
      {
          returnStatus[0] = stmt.getString(8);
           
      }
      if (msgCount != null)
      {
          NUMBER oracleObj = stmt.getNUMBER(9);
          // getNUMBER yields null for SQL NULL, which is passed through as null instead of being
          // wrapped.
          msgCount[0] = null == oracleObj? null :new oracle.jbo.domain.Number(oracleObj);      
      }
      if (msgData != null)
      {
          msgData[0] = stmt.getString(10);
         
      }
    }
    catch (java.sql.SQLException ex)
    {
      // Rethrown unchanged; the finally block still runs and closes the statement.
      throw ex;
    }
    finally
    {
      if (stmt != null)
      {
        // Closing here releases the statement on both the success and the error path.
        stmt.close();
      }

    }
  }



/**
 * This procedure would be used to get reaction time for the selected product type of the service request
 */
       public static void getReactionTime(oracle.jbo.server.DBTransaction dbTransaction,oracle.jbo.domain.Number apiVer,
                                                               oracle.jbo.domain.Number requestId,
                                                               oracle.jbo.domain.Number inventoryId, 
                                                               oracle.jbo.domain.Number[] reacTime, java.lang.String[] reacEndDt, oracle.jbo.domain.Number[] resTime, java.lang.String[] resEndDt, java.lang.String[] resPlnCmp, oracle.jbo.domain.Number[] resPlnTm, java.lang.String[] respStDt, oracle.jbo.domain.Number[] respPlnTime)throws java.sql.SQLException
  {

      // Null until creation succeeds, for the same reason as in the other methods.
      OracleCallableStatement stmt = null;

    try
    {
      // Binds 1 to 3 are inputs (API version, request, inventory item); binds 4 to 11 are all
      // outputs.
      stmt =  (OracleCallableStatement)dbTransaction.createCallableStatement("begin csfw_servicerequest_pub.get_reaction_time(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11); end;",1);

 
        // Every OUT bind must be registered before execute, or its value cannot be read
        // afterwards.
        stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.NUMERIC);
        // End dates and start dates come back as text and are returned to the caller without any
        // parsing.
        stmt.registerOutParameter(5, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(6, oracle.jdbc.OracleTypes.NUMERIC);
        stmt.registerOutParameter(7, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(8, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(9, oracle.jdbc.OracleTypes.NUMERIC);
        stmt.registerOutParameter(10, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(11, oracle.jdbc.OracleTypes.NUMERIC);
        stmt.setNUMBER(1, apiVer);
        stmt.setNUMBER(2, requestId);
        stmt.setNUMBER(3, inventoryId);
       
        stmt.execute();
        // Each output is copied only when the caller passed an array for it, so a caller can pass
        // null for any value it does not need.
        if (reacTime != null)
        {
            NUMBER oracleObj = stmt.getNUMBER(4);
            reacTime[0] = null == oracleObj?null :new oracle.jbo.domain.Number(oracleObj);    
            
            
        }
        if (reacEndDt != null)
        {
            reacEndDt[0] = stmt.getString(5);
        }
        if (resTime != null)
        {
            NUMBER oracleObj = stmt.getNUMBER(6);
            resTime[0] = null == oracleObj?null :new oracle.jbo.domain.Number(oracleObj);  
        }
        if (resEndDt != null)
        {

            resEndDt[0] = stmt.getString(7);
        }
        if (resPlnCmp != null)
        {

            resPlnCmp[0] = stmt.getString(8);
            
        }
        if (resPlnTm != null)
        {
            
            // Numeric outputs are wrapped as framework Numbers; a NULL result leaves element 0 as
            // null.
            NUMBER oracleObj = stmt.getNUMBER(9);
            resPlnTm[0] = null == oracleObj?null :new oracle.jbo.domain.Number(oracleObj);  

           
        }
        if (respStDt != null)
        {

            respStDt[0] = stmt.getString(10);
        }
        if (respPlnTime != null)
        {
            NUMBER oracleObj = stmt.getNUMBER(11);
            respPlnTime[0] = null == oracleObj?null :new oracle.jbo.domain.Number(oracleObj);  

        }
        
    }
    catch (java.sql.SQLException ex)
    {
      // Rethrown unchanged after the finally block closes the statement.
      throw ex;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }

    }
  }


/**
 * This procedure would be used to update the pricing, tax  and other flex fields
 *
 */

          public static void updateRequestFlex(oracle.jbo.server.DBTransaction dbTransaction,oracle.jbo.domain.Number reqId,String vVatCode, String vRateCode, String vCustPO, String vOrdNo,String vPriceLst, String vTradAgent, String vAgrmntTyp,String vAgrmntNo, String vOrigSysRefCode1, String vOrigSysRefCode2, String vOrigSysRefCode3, String vAgrmntLine, String vOrigSysRefCode5, String vGlblAttrCat, String vGlblAttrCat0, String vGlblAttrCat1, java.lang.String[] returnStatus,
                                                                   oracle.jbo.domain.Number[] msgCount,
                                                                   java.lang.String[] msgData
                                                                   )throws java.sql.SQLException
  {

      // Null until creation succeeds, so the finally block skips closing when creation throws.
      OracleCallableStatement stmt = null;

    try
    {
      // Twenty binds in total: 1 is the request id, 2 to 17 are text inputs, and 18 to 20 are the
      // status, message count and message text outputs.
      stmt = (OracleCallableStatement)dbTransaction.createCallableStatement("begin csfw_servicerequest_pub.update_request_flex(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20); end;",1);

        
        stmt.registerOutParameter(18, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        stmt.registerOutParameter(19, oracle.jdbc.OracleTypes.NUMERIC);
        stmt.registerOutParameter(20, oracle.jdbc.OracleTypes.VARCHAR, 0, 1000);
        // The seventeen inputs are bound strictly by position, so swapping two string arguments in
        // a call goes through without any error.
        stmt.setNUMBER(1, reqId);
        stmt.setString(2,vVatCode);
        stmt.setString(3,vRateCode);
        stmt.setString(4,vCustPO);
        stmt.setString(5,vOrdNo);
        stmt.setString(6,vPriceLst);
        stmt.setString(7,vTradAgent);
        stmt.setString(8,vAgrmntTyp);
        stmt.setString(9,vAgrmntNo);
        stmt.setString(10,vOrigSysRefCode1);
        stmt.setString(11,vOrigSysRefCode2);
        stmt.setString(12,vOrigSysRefCode3);
        stmt.setString(13,vAgrmntLine);
        stmt.setString(14,vOrigSysRefCode5);
        stmt.setString(15,vGlblAttrCat);
        stmt.setString(16,vGlblAttrCat0);
        // A null string binds as SQL NULL for that field.
        stmt.setString(17,vGlblAttrCat1);

      stmt.execute();
      // The returned status and messages are copied out only after a successful execute; if
      // execute throws, the arrays are left untouched.
      if (returnStatus != null)
      {
          returnStatus[0] = stmt.getString(18);
           
      }
      if (msgCount != null)
      {
          NUMBER oracleObj = stmt.getNUMBER(19);
          // The message count is wrapped as a framework Number, and a NULL count stays null.
          msgCount[0] = null == oracleObj? null :new oracle.jbo.domain.Number(oracleObj);
         
      }
      if (msgData != null)
      {
          msgData[0] = stmt.getString(20);
          
      }
    }
    catch (java.sql.SQLException ex)
    {
      // The exception reaches the caller as it came from the driver.
      throw ex;
    }
    finally
    {
      if (stmt != null)
      {
        // Runs on every path, so the statement is closed even if execute fails.
        stmt.close();
      }

    }
  }



}
