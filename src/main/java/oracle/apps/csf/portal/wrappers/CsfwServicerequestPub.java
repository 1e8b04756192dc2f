/*
 * Exposes two database procedures as static Java calls that run on a caller-supplied
 * DBTransaction. Each method prepares an anonymous PL/SQL block with positional placeholders,
 * registers the OUT binds, binds the inputs, executes, and then copies each OUT value into element
 * 0 of the matching one-element holder array. The statement is closed in a finally block whether
 * the call succeeds or fails. Boolean inputs are sent as 1, 0 or null numbers through
 * boolToNumber, and numberToBool performs the reverse mapping.
 */
package oracle.apps.csf.portal.wrappers;

import java.sql.SQLException;

import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.NUMBER;

public class CsfwServicerequestPub
{
  public static final String RCS_ID="$Header: CsfwServicerequestPub.java 120.2 2009/02/10 14:50:49 jdoe ship $";

   /**
    * Shared constants that boolToNumber returns, so no new Number is built for each call.
    */
   private static final Number NUMBER_ONE = new Number(1);
   private static final Number NUMBER_ZERO = new Number(0);

   /**
    * Maps a three-state Boolean to a number: null stays null, TRUE becomes 1 and FALSE becomes 0.
    */
   private static Number boolToNumber(Boolean value)
   {
     if (null == value)
     {
       return null;
     }

     if (value.booleanValue())
     {
       return NUMBER_ONE;
     }
     
     return NUMBER_ZERO;
   }

   /**
    * Reverse of boolToNumber: null stays null, zero gives FALSE, and any other value gives TRUE,
    * for example 1, 2 or -1.
    */
   private static Boolean numberToBool(NUMBER value)
   {
     if (null == value)
     {
       return null;
     }

     if (value.isZero())
     {
       return Boolean.FALSE;
     }

     return Boolean.TRUE;     
   }
   
  /**
   * Inputs go to placeholders 1 to 7, 11 and 12, and outputs come from 8 (status string), 9
   * (message count) and 10 (error message). Pass null for any x_ array whose value is not needed,
   * and that output is skipped.
   */
  public static void updateRequestResolution(DBTransaction transaction,
                                             Number in_incidentId, 
                                             String in_resolutionCode, 
                                             String in_resolutionText, 
                                             String in_problemCode, 
                                             String in_custPoNumber,
                                             Boolean in_initOrgContext,
                                             Boolean in_updateReplica,
                                             String[] x_return,
                                             Number[] x_msgCount,
                                             String[] x_errorMsg,
                                             Number in_objectVersionNumber,
                                             Number in_incidentSeverityId)
    throws SQLException
  {
 
    OracleCallableStatement stmt = null;

    try
    {
      // The number after each colon is the index used by the register and set calls below.
      // Reordering the procedure's parameters means changing every matching index here.
      stmt = (OracleCallableStatement) transaction.createCallableStatement("begin csfw_servicerequest_pub_w.update_request_resolution(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12); end;",  1);
      // OUT binds must be registered before execute. The string outputs are sized for 1000
      // characters.
      stmt.registerOutParameter(8, OracleTypes.VARCHAR, 0, 1000);
      stmt.registerOutParameter(9, OracleTypes.NUMBER);
      stmt.registerOutParameter(10, OracleTypes.VARCHAR, 0, 1000);
      stmt.setNUMBER(1, in_incidentId);
      stmt.setString(2, in_resolutionCode);
      stmt.setString(3, in_resolutionText);
      stmt.setString(4, in_problemCode);
      stmt.setString(5, in_custPoNumber);
      // Booleans become 1, 0 or null before binding.
      stmt.setNUMBER(6,boolToNumber(in_initOrgContext));
      stmt.setNUMBER(7,boolToNumber(in_updateReplica));
      stmt.setNUMBER(11, in_objectVersionNumber);
      stmt.setNUMBER(12, in_incidentSeverityId);

      stmt.execute();

      if (null != x_return)
      {
        x_return[0] = stmt.getString(8);
      }

      if (null != x_msgCount)
      {
        // getNUMBER yields null for a SQL NULL, so the holder receives null instead of a wrapped
        // zero.
        NUMBER nx_msgCount = stmt.getNUMBER(9);
        x_msgCount[0] = (null == nx_msgCount ? null : new Number(nx_msgCount));
      }      

      if (null != x_errorMsg)
      {
        x_errorMsg[0] = stmt.getString(10); 
      }
      
    }
    catch (SQLException e)
    {
      // The exception is rethrown unchanged; the finally block still closes the statement.
      throw e;
    }
    finally
    {
      // stmt is still null if createCallableStatement itself failed, so there is nothing to close.
      if (stmt != null)
      {
        stmt.close();
      }
    }
  }

  /**
   * Takes one input, the incident id at placeholder 1. It returns eight outputs at placeholders 2
   * to 9, alternating numeric and text values for the response and resolve figures. Each output is
   * copied only into a non-null holder array.
   */
  public static void getReactionTime(DBTransaction transaction,
                                     Number in_incidentId,
                                     Number[] x_numberResponseSeconds,
                                     String[] x_responseDesc,
                                     Number[] x_numberResolveSeconds,
                                     String[] x_resolveDesc,
                                     String[] x_responseMinutes,
                                     Number[] x_responseSeconds,
                                     String[] x_resolveMinutes,
                                     Number[] x_resolveSeconds)
    throws SQLException
  {
 
    OracleCallableStatement stmt = null;

    try
    {
      // Unlike updateRequestResolution, this calls csfw_servicerequest_pub directly and not the _w
      // package.
      stmt = (OracleCallableStatement) transaction.createCallableStatement("begin csfw_servicerequest_pub.get_reaction_time(:1, :2, :3, :4, :5, :6, :7, :8, :9); end;",  1);

      stmt.registerOutParameter(2, OracleTypes.NUMBER);
      stmt.registerOutParameter(3, OracleTypes.VARCHAR, 0, 1000);
      stmt.registerOutParameter(4, OracleTypes.NUMBER);
      stmt.registerOutParameter(5, OracleTypes.VARCHAR, 0, 1000);
      stmt.registerOutParameter(6, OracleTypes.VARCHAR, 0, 1000);
      stmt.registerOutParameter(7, OracleTypes.NUMBER);
      stmt.registerOutParameter(8, OracleTypes.VARCHAR, 0, 1000);
      stmt.registerOutParameter(9, OracleTypes.NUMBER);
      stmt.setNUMBER(1, in_incidentId);

      stmt.execute();

      // Each output follows the same pattern: read by index, then convert NUMBER to a jbo Number
      // while keeping null.
      if (null != x_numberResponseSeconds)
      {
        NUMBER nx_numberResponseSeconds = stmt.getNUMBER(2);
        x_numberResponseSeconds[0] = (null == nx_numberResponseSeconds ? null : new Number(nx_numberResponseSeconds));
      }

      if (null != x_responseDesc)
      {
        x_responseDesc[0] = stmt.getString(3);
      }

      if (null != x_numberResolveSeconds)
      {
        NUMBER nx_numberResolveSeconds = stmt.getNUMBER(4);
        x_numberResolveSeconds[0] = (null == nx_numberResolveSeconds ? null : new Number(nx_numberResolveSeconds));
      }

      if (null != x_resolveDesc)
      {
        x_resolveDesc[0] = stmt.getString(5);
      }

      if (null != x_responseMinutes)
      {
        x_responseMinutes[0] = stmt.getString(6);
      }

      if (null != x_responseSeconds)
      {
        NUMBER nx_responseSeconds = stmt.getNUMBER(7);
        x_responseSeconds[0] = (null == nx_responseSeconds ? null : new Number(nx_responseSeconds));
      }

      if (null != x_resolveMinutes)
      {
        x_resolveMinutes[0] = stmt.getString(8);
      }

      if (null != x_resolveSeconds)
      {
        NUMBER nx_resolveSeconds = stmt.getNUMBER(9);
        x_resolveSeconds[0] = (null == nx_resolveSeconds ? null : new Number(nx_resolveSeconds));
      }

    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }
  }
}
