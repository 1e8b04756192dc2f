package oracle.apps.csf.wireless.sql;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.apps.csf.portal.task.report.server.CsfSigAMImpl;
import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.apps.jtf.base.Logger;
import oracle.apps.xdo.XDOException;
import oracle.apps.xdo.oa.schema.server.TemplateHelper;
import oracle.apps.xdo.template.FOProcessor;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.sql.query.OracleXMLQuery;

/**
 * Description: This class provides APIs for executing user defined queries
 * which are defined in csm_query_b.
 * 
 * This is a utility class.
 */
public class QueryProcessor {

  public static final String RCS_ID = "$Header: QueryProcessor.java 120.7.12020000.19 2016/08/29 09:47:41 devuser ship $";

  /**
   * Evaluated once when the class initializes, recording RCS_ID with the version registry.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(
      RCS_ID, "oracle.apps.csf.wireless.sql");

  public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.QueryProcessor";

  private OracleConnection conn = null;

  private PreparedStatement pstmt = null;

  private ResultSet rset = null;

  private List queryIds = new ArrayList();

  private Map queryNames = new HashMap();

  private Map sqlQueries = new HashMap();

  private String fileName = null;

  private String contentType = null;

  private byte[] fileData = null;

  private static final String TEMPLATES_DIR = "oracle/apps/csf/wireless/util/";

  private static final String RTF_DIR = "oracle/apps/csf/portal/task/report/server/";

  /**
   * Used to set the connection object which would be used by all the processes
   * of the QueryProcessor.
   * 
   * @param conn
   *          connection object to the csm database schema.
   */
  public void setConnection(OracleConnection conn) {
    // Every query method uses this connection, so it must be set before any other call. This class
    // never closes it.
    this.conn = conn;
  }

  /**
   * Used to get the list of query types which could be executed.
   * 
   * @return Map of query types.
   * @throws Exception
   */
  public Map getQueryTypes() throws Exception {

    // Keys are the query_type codes stored in csm_query_b; values are display labels.
    Map queryTypes = new HashMap();

    queryTypes.put("SQL", "SQL");
    queryTypes.put("PROCEDURE", "PL/SQL Procedure");

    return queryTypes;

  }

  /**
   * This method returns the map which would hold list of query Names
   * based on the query type. Also,
   * it sets the list of query Ids based on query Type to List which could be
   * used in java classes
   * 
   * @param queryType
   * @return
   * @throws Exception
   */
  public Map getAvailableQueries(String queryType) throws Exception {

    PreparedStatement statement = null;
    ResultSet rset = null;

    try {
      statement = conn
          .prepareStatement(" SELECT query_id,    query_name,    query_text1, "
              + "procedure_name "
              + " FROM csm_query_b "
              + " WHERE query_type = :1"
              + " AND NVL(delete_flag, 'N') != 'Y' "
              + " ORDER BY query_name ASC ");

      statement.setString(1, queryType);

      rset = statement.executeQuery();

      while (rset.next()) {

        // Results are added to the instance's fields, not replaced. Calling again appends the ids
        // to queryIds again, while the maps keep the latest value per id. SQL queries keep
        // query_text1; any other type keeps procedure_name.
        queryIds.add(rset.getString(1));
        queryNames.put(rset.getString(1), rset.getString(2));
        if ("SQL".equals(queryType)) {
          sqlQueries.put(rset.getString(1), rset.getString(3));
        } else {
          sqlQueries.put(rset.getString(1), rset.getString(4));
        }
      }

    } catch (Exception e) {
      throw e;
    } finally {
      try {
        if (rset != null) {
          rset.close();
        }

        if (statement != null) {
          statement.close();
        }

      } catch (Exception e) {

        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);
      }

    }
    // Returns the instance's own map, so it accumulates entries across calls with different query
    // types.
    return this.queryNames;

  }

  /**
   * Used to get the list of query Ids available from the current
   * QueryProcessor.
   * 
   * @return List of query Ids.
   */
  public List getQueryIds() {

    return this.queryIds;

  }

  /**
   * Used to get the SQL Query for the specified query id.
   * 
   * @param queryId
   *          query id
   * @return SQL query of the specified query id.
   * @throws Exception
   */
  public String getSQLQuery(String queryId) throws Exception {

    // The id must already have been loaded by getAvailableQueries on this instance. Otherwise get
    // returns null and toString throws NullPointerException.
    return this.sqlQueries.get(queryId).toString();
  }

  /**
   * Used to validate the User Input parameter values for Date Type and Number
   * Type.
   * 
   * @param queryId
   * @param paramsValues
   * @return String
   */

  public String validateInputParams(String queryId, String[] paramsValues)
      throws Exception {

    String errorMessage = "";
    String profileName = "";
    Map queryParamsDetails = null;
    DateHandler dateHandler = null;
    GeneralResource resHandler = null;

    try {

      queryParamsDetails = this.getQueryParamsDetails(queryId);

      dateHandler = new DateHandler();
      resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type
      for (int i = 1; i <= paramsValues.length; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null) {
          errorMessage = "No parameter details for the variable id : " + i;
          return errorMessage;
        }

        String param = paramsValues[i - 1];
        String paramName = currParamDetails[0];

        // An empty value is rejected before the type check. The trim test below therefore only
        // skips a value made of spaces, which passes unparsed.
        if (param == null || "".equals(param)) {
          errorMessage = "Parameter ( " + paramName
              + " ) don't have any binding value. "
              + "Please enter the parameter value.";
          return errorMessage;
        }

        String type = currParamDetails[1];
        // Any type containing DATE is treated as a date; NUMBER must match exactly.
        if (type.indexOf("DATE") != -1) { // in case of date variable

          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);
            if (!dateHandler.isParsable()) {
              errorMessage = "Invalid date passed to Query Processor API";
              return errorMessage;
            }
          }

        } else if ("NUMBER".equals(type)) { // in case of number variable

          try {
            // Long.parseLong accepts only whole numbers within long range, so 1.5 or a value with
            // spaces is reported as not a number.
            Long.parseLong(param);
          } catch (NumberFormatException nfe) {
            errorMessage = "Value of Parameter ( " + paramName
                + " ) must be number.";
            return errorMessage;
          }
        }

      }// end of for loop
      // An empty string means every value passed. Only paramsValues.length entries are checked, so
      // stored variables beyond that are not.
      return errorMessage;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Used to execute the SQL Query specified by the given query id and the
   * generate the records dynamically based on the startRow and endRow
   * parameters.
   * 
   * @param queryId
   *          query id
   * @param startRow
   *          starting row number
   * @param endRow
   *          last row number
   * @throws Exception
   * @return Object
   */
  public Object executeQuery(String queryId, int startRow, int endRow)
      throws Exception {

    pstmt = null;
    rset = null;

    int sRow = startRow;
    int eRow = endRow;

    try {
      // Two-level ROWNUM paging. The inner query stops at endRow and numbers its rows, and the
      // outer query drops those below startRow, so both bounds are inclusive. With startRow 11 and
      // endRow 20 the caller gets rows 11 through 20, in the stored query's own order.
      String query = "select * \n  from ( select /*+ FIRST_ROWS(n) */ \n  a.*, "
          + "ROWNUM rnum \n      from ( "
          + getSQLQuery(queryId)
          + " ) a \n"
          + "      where ROWNUM <= \n"
          + "      :1 ) \n"
          + "where rnum  >= :2";

      pstmt = conn.prepareStatement(query);

      // Binding is by position and must match the text above: :1 is the upper bound and :2 the
      // lower. Swapped, rows come back only when startRow equals endRow.
      pstmt.setInt(1, eRow);
      pstmt.setInt(2, sRow);

      rset = pstmt.executeQuery();

    } catch (Exception e) {

      throw e;

    }

    // The result set stays open in the rset field along with its statement. The caller reads it,
    // then calls close().
    return rset;
  }

  /**
   * Used to execute the SQL Query specified by the given query id with given
   * input params and then generate the records dynamically based on the
   * startRow and endRow parameters.
   * 
   * @param queryId
   *          query id
   * @param startRow
   *          starting row number
   * @param endRow
   *          last row number
   * @param params
   *          input parameters
   * @return Object
   */
  public Object executeQueryWithParams(String queryId, int startRow,
      int endRow, String[] params) throws Exception {

    pstmt = null;
    rset = null;

    int sRow = startRow;
    int eRow = endRow;
    int i = 1;

    int queryParamsCount = getQueryParamsCountFromDB(queryId);

    try {
      // The paging binds are numbered after the stored query's own binds. With three variables in
      // csm_query_variables_b, the text ends "ROWNUM <= :4 ) where rnum >= :5".
      String query = " select *"
          + "  from ( select /*+ FIRST_ROWS(n) */ a.*, ROWNUM rnum "
          + "      from ( "
          + getSQLQuery(queryId)
          + " ) a "
          + "      where ROWNUM <= :" + (queryParamsCount + 1)
          + " ) "
          + " where rnum  >= :" + (queryParamsCount + 2);

      pstmt = conn.prepareStatement(query);
      ParameterMetaData pmData = pstmt.getParameterMetaData();

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);
      DateHandler dateHandler = new DateHandler();
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type

      for (i = 1; i <= params.length; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null)
          throw new Exception("No parameter details for the variable id : " + i);

        String type = currParamDetails[1];

        if (type.indexOf("DATE") != -1) { // in case of date variable

          java.sql.Date sqlDate = null;
          java.util.Date date = null;
          String param = params[i - 1];
          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);

            if (!dateHandler.isParsable()) {
              throw new Exception("Invalid date passed to Query Processor API");
            }
            sqlDate = dateHandler.getSqlDate();

          }

          pstmt.setDate(i, sqlDate);
        } else { // in case of other types of variables

          pstmt.setString(i, params[i - 1]);
        }

      }

      pmData = pstmt.getParameterMetaData();
      // setInt binds by position. After the loop, i equals params.length + 1, so the paging values
      // follow the last stored parameter only when params has exactly one entry per variable.
      pstmt.setInt(i, eRow);
      i++;
      pmData = pstmt.getParameterMetaData();

      pstmt.setInt(i, sRow);

      rset = pstmt.executeQuery();

    } catch (Exception e) {
      throw e;

    }
    return rset;
  }

  /**
   * This method is used to generate the required file of the specified type by
   * running the query and setting in the output stream.
   * 
   * @param queryId
   *          Query id
   * @param paramValues
   *          input parameters
   * @param outputStream
   *          OutputStream for the file
   * @param delimiter
   *          column delimiter of the file; a comma is used when it is empty.
   * @throws Exception
   */
  public void generateFileFromResults(String queryId, String[] paramValues,
      OutputStream outputStream, String delimiter) throws Exception {

    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String query = getSQLQuery(queryId);

    int queryParamsCount = getQueryParamsCountFromDB(queryId);
    int i = 1;
    String columnDelimiter = null;

    if (delimiter == null || delimiter.equals("")) {
      columnDelimiter = ",";
    } else {
      columnDelimiter = delimiter;
    }

    try {

      // The binding loop runs to the count stored in csm_query_variables_b, so paramValues must
      // hold at least that many entries or ArrayIndexOutOfBoundsException follows.
      pstmt = conn.prepareStatement(query);

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);
      DateHandler dateHandler = new DateHandler();
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type
      for (i = 1; i <= queryParamsCount; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null)
          throw new Exception("No parameter details for the variable id : " + i);

        // in case of date variable
        if (currParamDetails[1].indexOf("DATE") != -1) {
          java.sql.Date sqlDate = null;
          java.util.Date date = null;
          String param = paramValues[i - 1];
          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);
            if (!dateHandler.isParsable()) {
              throw new Exception("Invalid date passed to Query Processor API");
            }
            sqlDate = dateHandler.getSqlDate();

          }

          pstmt.setDate(i, sqlDate);

        } else {
          // in case of other types of variables
          pstmt.setString(i, paramValues[i - 1]);
        }

      }// end of for loop for each parameter

      rset = pstmt.executeQuery();
      ResultSetMetaData rsmd = rset.getMetaData();
      int numberOfColumns = rsmd.getColumnCount();

      for (int fields = 1; fields <= numberOfColumns; fields++) {
        String rsColumnName = rsmd.getColumnLabel(fields);
        // Commas are replaced by spaces whatever the delimiter is, so a value of 1,200 is written
        // as '1 200'.
        rsColumnName = rsColumnName.replace(',', ' ');
        // Headers go in double quotes and values in single quotes.
        rsColumnName = "\"" + rsColumnName + "\"";
        bw.write(rsColumnName);
        // Every column, including the last, is followed by the delimiter, so each line ends with
        // one.
        bw.write(columnDelimiter);
      }// Headers row generated

      bw.newLine();

      while (rset.next()) {

        for (int fieldIndex = 1; fieldIndex <= numberOfColumns; fieldIndex++) {
          Object tmpObject = rset.getObject(fieldIndex);
          // A null value is written as a single space, so it cannot be told apart from a one-space
          // string.
          String rsColumnValue = (tmpObject == null) ? " " : tmpObject
              .toString();
          rsColumnValue = rsColumnValue.replace(',', ' ');
          rsColumnValue = "'" + rsColumnValue + "'";
          bw.write(rsColumnValue);
          bw.write(columnDelimiter);
        }// each column of the row done

        bw.newLine();

      }// each row from the result set completely added.

      // The writer is flushed but not closed, so the caller still owns outputStream and must close
      // it.
      bw.flush();

    } catch (SQLException e) {

      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);

      throw e;

    } finally {

      if (rset != null) {
        rset.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }

  }

  /**
   * This method is used to generate the html file based on the query specified
   * and set in the specified output stream.
   * 
   * @param queryId
   *          Query id
   * @param paramValues
   *          input parameters
   * @param outputStream
   *          OutputStream for the file
   * @throws Exception
   */
  public void generateHTMLFileFromResults(String queryId, String[] paramValues,
      OutputStream outputStream) throws Exception {

    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String query = getSQLQuery(queryId);

    int queryParamsCount = getQueryParamsCountFromDB(queryId);
    int i = 1;

    try {

      pstmt = conn.prepareStatement(query);

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);
      DateHandler dateHandler = new DateHandler();
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type
      for (i = 1; i <= queryParamsCount; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null)
          throw new Exception("No parameter details for the variable id : " + i);

        // in case of date variable
        if (currParamDetails[1].indexOf("DATE") != -1) {
          java.sql.Date sqlDate = null;
          java.util.Date date = null;
          String param = paramValues[i - 1];

          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);
            if (!dateHandler.isParsable()) {
              throw new Exception("Invalid date passed to Query Processor API");
            }
            sqlDate = dateHandler.getSqlDate();

          }

          pstmt.setDate(i, sqlDate);

        } else {
          // in case of other types of variables
          pstmt.setString(i, paramValues[i - 1]);
        }

      }// end of for loop for each parameter

      rset = pstmt.executeQuery();
      ResultSetMetaData rsmd = rset.getMetaData();
      int numberOfColumns = rsmd.getColumnCount();

      // writing the html file header
      bw.write("<html><head><title> Query Results </title></head>" + "<body> "
          + "<table border=\"1\">" + "<tr>");

      for (int fields = 1; fields <= numberOfColumns; fields++) {
        String headerCol = rsmd.getColumnLabel(fields);

        bw.write("<th>" + escapeHtml(headerCol) + "</th>");

      }

      bw.write("</tr>");
      while (rset.next()) {
        bw.write("<tr>");
        for (int fieldIndex = 1; fieldIndex <= numberOfColumns; fieldIndex++) {
          Object tmpObject = rset.getObject(fieldIndex);
          String rowValue = (tmpObject == null) ? " " : tmpObject.toString();
          bw.write("<td>" + escapeHtml(rowValue) + "</td>");
        }

        bw.write("</tr>");

      }
      bw.write("</table></body></html>");

      bw.flush();

    } catch (SQLException e) {

      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);

      throw e;

    } finally {

      if (rset != null)
        rset.close();
      if (pstmt != null)
        pstmt.close();
    }

  }

  /**
   * Escapes the five HTML special characters, so a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   * Null gives "".
   */
  private static String escapeHtml(String value) {
    if (value == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer(value.length());
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      switch (c) {
      case '<':
        sb.append("&lt;");
        break;
      case '>':
        sb.append("&gt;");
        break;
      case '&':
        sb.append("&amp;");
        break;
      case '"':
        sb.append("&quot;");
        break;
      case '\'':
        sb.append("&#39;");
        break;
      default:
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Used to get the number of parameters present in query based on the query
   * id.
   * 
   * @param queryId
   *          query id
   * @return integer value of number of parameters
   * @throws Exception
   */
  public int getQueryParamsCount(String queryId) throws Exception {

    PreparedStatement pstmt = null;
    String query = getSQLQuery(queryId);
    int result = -1;

    try {
      pstmt = conn.prepareStatement(query);

      ParameterMetaData pmData = pstmt.getParameterMetaData();
      // Counts bind markers from the driver's metadata on a prepared, unexecuted statement. This
      // count comes from the SQL text, while getQueryParamsCountFromDB counts stored variable
      // rows.
      return pmData.getParameterCount();

    } catch (SQLException e) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);

      throw e;

    } finally {

      if (pstmt != null)
        pstmt.close();
    }

  }

  /**
   * Used to get the number of parameters present based on the query id stored
   * in the csm_query_variables_b table.
   * 
   * @param queryId
   *          query id
   * @return integer value of number of parameters
   * @throws Exception
   */
  public int getQueryParamsCountFromDB(String queryId) throws Exception {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    int result = -1;

    try {
      String query = "select count(*) from csm_query_variables_b where query_id = :1 ";

      pstmt = conn.prepareStatement(query);

      pstmt.setString(1, queryId);

      rset = pstmt.executeQuery();

      // count(*) without grouping always returns one row, so a query without variables yields 0.
      // The value -1 remains only if no row comes back.
      if (rset.next()) {
        result = rset.getInt(1);
      }

    } catch (Exception e) {
      throw e;

    } finally {
      if (rset != null) {
        rset.close();
      }

      if (pstmt != null) {
        pstmt.close();
      }
    }
    return result;

  }

  /**
   * Used to get the result set count based on the specified query id without
   * input parameters.
   * 
   * @param queryId
   *          query id
   * @return integer value of the result set count
   * @throws Exception
   */
  public int getResultSetCount(String queryId) throws Exception {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    int result = -1;

    try {

      // The stored query is wrapped unchanged and nothing is bound, so it must have no bind
      // variables. The overload taking values binds them.
      String query = "select count(*) from ( " + getSQLQuery(queryId) + " )";

      pstmt = conn.prepareStatement(query);
      rset = pstmt.executeQuery();

      if (rset.next()) {
        result = rset.getInt(1);
      }

    } catch (Exception e) {
      throw e;
    } finally {

      if (rset != null)
        rset.close();

      if (pstmt != null)
        pstmt.close();
    }
    return result;
  }

  /**
   * Used to get the result set count based on the specified query id with input
   * parameters.
   * 
   * @param queryId
   *          query id
   * @param paramValues
   *          input parameters
   * @return integer value of the result set count
   * @throws Exception
   */
  public int getResultSetCount(String queryId, String[] paramValues)
      throws Exception {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    int result = -1;
    int i = 1;

    try {

      String query = "select count(*) from ( " + getSQLQuery(queryId) + " )";

      pstmt = conn.prepareStatement(query);

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);
      DateHandler dateHandler = new DateHandler();
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type
      for (i = 1; i <= paramValues.length; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null)
          throw new Exception("No parameter details for the variable id : " + i);

        // in case of date variable
        if (currParamDetails[1].indexOf("DATE") != -1) {
          java.sql.Date sqlDate = null;
          java.util.Date date = null;
          String param = paramValues[i - 1];
          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);
            if (!dateHandler.isParsable()) {
              throw new Exception("Invalid date passed to Query Processor API");
            }
            sqlDate = dateHandler.getSqlDate();
          }

          pstmt.setDate(i, sqlDate);

        } else {
          // in case of other types of variables
          pstmt.setString(i, paramValues[i - 1]);
        }

      }// end of for loop for each parameter

      rset = pstmt.executeQuery();

      if (rset.next()) {
        result = rset.getInt(1);
      }
    } catch (Exception e) {
      throw e;

    } finally {
      if (rset != null) {
        rset.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }
    return result;
  }

  /**
   * Used to get the list of the parameters from the query.
   * 
   * @param queryId
   *          query id
   * @return String[] array of parameters
   * @throws Exception
   */
  public String[] getQueryParamsNames(String queryId) throws Exception {

    ResultSet rset = null;
    String query = null;

    query = getSQLQuery(queryId);

    StringTokenizer queryParser = new StringTokenizer(query);
    List tokens = new ArrayList();
    List indexOfColons = new ArrayList();

    // get each tokens from the query and store the index of the token which
    // contains colon.
    int tokenIndex = 0;
    while (queryParser.hasMoreTokens()) {
      String currToken = queryParser.nextToken();
      tokens.add(currToken);
      // Tokens are split on whitespace only. Any token containing a colon counts as a bind,
      // including one inside a string literal, and "task_id=:1" is a single token.
      if (currToken.trim().contains(":")) {
        indexOfColons.add(Integer.valueOf(tokenIndex));
      }

      tokenIndex++;
    }

    // set each param name from the query with the value that is kept with the
    // index where this parameter name is found
    String[] paramNames = new String[indexOfColons.size()];
    for (int i = 0; i < paramNames.length; i++) {
      // The parameter name is the token two places before the one holding the colon, which fits
      // text spaced as "column = :1". For "WHERE task_id = :1", the tokens "task_id", "=" and ":1"
      // give "task_id". A colon in the first or second token makes the index negative, and get
      // throws IndexOutOfBoundsException.
      paramNames[i] = (String) tokens.get(((Integer) indexOfColons.get(i))
          .intValue() - 2);
    }
    return paramNames;
  }

  /**
   * Used to get the details of the parameters of the query based on the query
   * Id stored in the csm_query_variables_b table.
   * 
   * @param queryId
   *          query id
   * @return Map of parameter details keyed by variable id
   * @throws Exception
   */
  public Map getQueryParamsDetails(String queryId) throws Exception {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String query = null;
    Map queryParamsDetails = new HashMap();

    try {

      query = " SELECT variable_id, variable_name, "
          + "variable_type, variable_value_char, "
          + "to_char(variable_value_date, :1), " + "hidden " + " FROM"
          + " csm_query_variables_b " + " WHERE query_id = :2 ";
      pstmt = conn.prepareStatement(query);
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String[] resourceData = resHandler.getResourceData();
      String resourceId = "";
      String resourceType = "";
      if (resourceData != null) {
        resourceId = resourceData[0];
        resourceType = resourceData[1];
      }
      // :1 is the date mask used by to_char and :2 the query id, matching the placeholders in the
      // text.
      pstmt.setString(1, resHandler.getProfileName("ICX_DATE_FORMAT_MASK"));
      pstmt.setString(2, queryId);

      rset = pstmt.executeQuery();

      String variableId = "";
      String variableName = "";

      while (rset.next()) {
        // Layout: [0] name, [1] type, [2] default text value, [3] default date formatted with the
        // ICX_DATE_FORMAT_MASK profile, [4] hidden flag. Null columns become "".
        String[] queryParamDetails = new String[5];
        variableId = rset.getString(1);

        variableName = (rset.getString(2) == null) ? "" : rset.getString(2);
        queryParamDetails[0] = variableName;
        queryParamDetails[1] = (rset.getString(3) == null) ? "" : rset
            .getString(3);

        // Resource variables take their value from the current resource instead of the stored
        // default. They are empty strings when getResourceData returns null.
        if ("CSFW_RESOURCE_ID".equals(variableName)) {

          queryParamDetails[2] = resourceId;
        } else if ("CSFW_RESOURCE_TYPE".equals(variableName)) {
          queryParamDetails[2] = resourceType;
        } else {
          queryParamDetails[2] = (rset.getString(4) == null) ? "" : rset
              .getString(4);
        }

        queryParamDetails[3] = (rset.getString(5) == null) ? "" : rset
            .getString(5);
        queryParamDetails[4] = (rset.getString(6) == null) ? "" : rset
            .getString(6);

        // Entries are keyed by variable_id as text. Callers look up "1", "2" and so on, so ids
        // must run from 1 without gaps, in the order of the query's bind positions.
        queryParamsDetails.put(variableId, queryParamDetails);

      }

    } catch (Exception e) {
      throw e;
    } finally {

      if (rset != null)
        rset.close();

      if (pstmt != null)
        pstmt.close();

    }

    return queryParamsDetails;
  }

  public void close() {
    try {

      // Releases only the statement and result set kept by the paging methods. The connection
      // stays open, and errors while closing are ignored.
      if (this.rset != null)
        this.rset.close();

      if (this.pstmt != null)
        this.pstmt.close();

    } catch (Exception e) {

    }
  }

  public void generateReport(String queryId, String[] paramValues,
      OutputStream outputStream, String attachmentType) throws Exception {

    PreparedStatement pstmt_temp = null;
    ResultSet rset_temp = null;
    File xmlFile = null;

    String query = getSQLQuery(queryId);

    int queryParamsCount = getQueryParamsCountFromDB(queryId);
    int i = 1;

    try {

      pstmt_temp = conn.prepareStatement(query);

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);
      DateHandler dateHandler = new DateHandler();
      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

      // get each parameters value and type
      for (i = 1; i <= queryParamsCount; i++) {

        String[] currParamDetails = (String[]) queryParamsDetails.get("" + i);

        if (currParamDetails == null)
          throw new Exception("No parameter details for the variable id : " + i);

        // in case of date variable
        if (currParamDetails[1].indexOf("DATE") != -1) {
          java.sql.Date sqlDate = null;
          java.util.Date date = null;
          String param = paramValues[i - 1];

          if (!param.trim().equals("")) { // Check the date parameter
            dateHandler.setDateFormat(profileName);
            dateHandler.setDate(param);
            if (!dateHandler.isParsable()) {
              throw new Exception("Invalid date passed to Query Processor API");
            }
            sqlDate = dateHandler.getSqlDate();

          }

          pstmt_temp.setDate(i, sqlDate);

        } else {
          // in case of other types of variables
          pstmt_temp.setString(i, paramValues[i - 1]);

        }

      }// end of for loop for each parameter

      rset_temp = pstmt_temp.executeQuery();

      OracleXMLQuery xmlq = new OracleXMLQuery(conn, rset_temp);
      // Null columns get a null indicator attribute instead of being left out of the row element.
      xmlq.useNullAttributeIndicator(true); // Set Null Attribute Indicator

      XMLDocument domDoc = (XMLDocument) xmlq.getXMLDOM();

      // Query output is written to a temporary file because the processor reads its data from a
      // path.
      xmlFile = File.createTempFile("tmp", ".xml");

      FileOutputStream fos = new FileOutputStream(xmlFile);

      domDoc.print(fos);
      fos.flush();
      fos.close();
      // for pdf, rtf, html and excel
      FOProcessor processor = new FOProcessor();
      // the XML data is read from the absolute path of the temporary file.
      processor.setData(xmlFile.getAbsolutePath());

      String rtfTemplate = "template.xsl";

      // The template directory is looked up on the class path first, then built from the
      // COMMON_TOP system property. The URL's file part is used as a path, so it resolves only for
      // a directory on the file system.
      URL templateUrl = this.getClass().getClassLoader().getResource(
          TEMPLATES_DIR);
      File dummy = null;
      if (templateUrl == null) {
        String path = System.getProperty("COMMON_TOP") + "/java/classes/"
            + TEMPLATES_DIR;

        dummy = new File(path);
      } else {
        dummy = new File(templateUrl.getFile());
      }

      File rtfTemplateFo = new File(dummy, rtfTemplate);
      processor.setTemplate(rtfTemplateFo.getAbsolutePath());
      processor.setOutput(outputStream);

      // setOutputFormat
      if (attachmentType.equals("HTML")) {
        processor.setOutputFormat((byte) 3);
      } else if (attachmentType.equals("PDF")) {
        processor.setOutputFormat((byte) 1);
      } else if (attachmentType.equals("EXCEL")) {
        processor.setOutputFormat((byte) 4);
      } else if (attachmentType.equals("RTF")) {
        processor.setOutputFormat((byte) 2);
      }

      processor.generate();

    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);

      throw e;

    } finally {
      if (rset_temp != null) {
        rset_temp.close();
      }
      if (pstmt_temp != null) {
        pstmt_temp.close();
      }
      // The temporary file is removed even when generation fails. If delete fails, the file is
      // scheduled for removal when the JVM exits.
      if (xmlFile != null && !xmlFile.delete()) {
        xmlFile.deleteOnExit();

      }
    }
  }

  public String getFileName() {
    return this.fileName;
  }

  public String getContentType() {
    return this.contentType;
  }

  public byte[] getFileData() {
    return this.fileData;
  }

  /**
   * This method is used to invoke the PL/SQL procedure of the specified query
   * and keep the content type, file name and file data it returns.
   * 
   * @param queryId
   *          Query id
   * @param params
   *          input parameters
   * @throws Exception
   */
  public void invokeProcedure(String queryId, String[] params) throws Exception {

    if (Logger.isEnabled(Logger.PROCEDURE))
      Logger.out("QueryProcessor : invokeProcedure() : BEGIN", Logger.PROCEDURE,
          QueryProcessor.class);

    OracleCallableStatement cstmt = null;

    int queryParamsCount;

    try {

      queryParamsCount = getQueryParamsCountFromDB(queryId);

      Map queryParamsDetails = this.getQueryParamsDetails(queryId);

      StringBuffer buf = new StringBuffer();

      buf.append("{call " + sqlQueries.get(queryId) + " (");

      int i = 1;
      if (queryParamsCount > 0 && params != null) {
        // get each parameters value and type
        for (i = 1; i <= params.length; i++) {
          String[] currParamDetails = (String[]) queryParamsDetails.get(""
              + (i));

          String paramName = currParamDetails[0];

          // Named notation: each input is passed as p_ plus the lower-cased variable name, which
          // must match the procedure's formal parameter. For one variable TASK_ID the list starts
          // " p_task_id =>:1 , " and the output names then take :2 through :6.
          buf.append(" p_" + paramName.toLowerCase() + " =>:" + (i));

          buf.append(" , ");

        }
      }

      // With no inputs bound, i is still 1, so the five output parameters take :1 to :5.
      buf.append("  x_content_type             => :" + (i));
      i++;
      buf.append(", x_file_name                => :" + (i));
      i++;
      buf.append(", x_file_data                => :" + (i));
      i++;
      buf.append(", x_return_status            => :" + (i));
      i++;
      buf.append(", x_error_message            => :" + (i));
      i++;
      buf.append(" )} ");

      cstmt = (OracleCallableStatement) conn.prepareCall(buf.toString());

      i = 1;

      if (queryParamsCount > 0 && params != null) {
        DateHandler dateHandler = new DateHandler();
        GeneralResource resHandler = new GeneralResource();
        resHandler.setConnection(conn);
        String profileName = resHandler.getProfileName("ICX_DATE_FORMAT_MASK");

        // get each parameters value and type and set the value in callable
        // statement

        for (i = 1; i <= params.length; i++) {

          String[] currParamDetails = (String[]) queryParamsDetails
              .get("" + i);

          String paramName = currParamDetails[0];
          String type = currParamDetails[1];

          // no value in param for specified parameter id

          if (currParamDetails == null)
            throw new Exception("No parameter details for the variable id : "
                + i);

          if (type.indexOf("DATE") != -1) {
            // in case of date variable
            java.sql.Date sqlDate = null;
            java.util.Date date = null;
            String param = params[i - 1];

            if (!param.trim().equals("")) { // Check the date parameter
              dateHandler.setDateFormat(profileName);
              dateHandler.setDate(param);
              if (!dateHandler.isParsable()) {
                throw new Exception(
                    "Invalid date passed to Query Processor API");
              }
              sqlDate = dateHandler.getSqlDate();

            }

            cstmt.setDate(i, sqlDate);
          } else {// end of if
            if ("NUMBER".equals(type)) {

              // An empty NUMBER value is sent as 0, not NULL. Other non-numeric text throws
              // NumberFormatException.
              cstmt.setLong(i, "".equals(params[i - 1]) ? 0 : Long
                  .parseLong(params[i - 1]));
            } else if ("VARCHAR2".equals(type)) {

              cstmt.setString(i, params[i - 1]);

            }

          }// end of else
        }// end of for loop
      }// end of if

      // the output parameters follow the input parameters
      int outStart = i;

      // Output registration starts right after the inputs and must follow the order of the x_
      // names in the call text: content type, file name, file data, status, message.
      cstmt.registerOutParameter(i, Types.VARCHAR);
      i++;
      cstmt.registerOutParameter(i, Types.VARCHAR);
      i++;
      cstmt.registerOutParameter(i, OracleTypes.BLOB);
      i++;
      cstmt.registerOutParameter(i, Types.VARCHAR);
      i++;
      cstmt.registerOutParameter(i, Types.VARCHAR, 0, 32000);

      cstmt.executeUpdate();

      i = outStart;
      // contentType is stored before it is checked. fileName and fileData are stored before the
      // return status is checked, so after a failed status they already hold this call's values.
      contentType = cstmt.getString(i);
      if (contentType == null || "".equals(contentType))
        throw new Exception("Invalid content type.");
      i++;
      fileName = cstmt.getString(i);
      i++;
      BLOB tempBlob = (BLOB) cstmt.getObject(i);
      // BLOB offsets start at 1, and the length is cast to int, so the whole file is read into one
      // array. A null BLOB out value throws NullPointerException here.
      fileData = tempBlob.getBytes(1, (int) tempBlob.length());
      i++;
      String pobjectStatus = cstmt.getString(i);
      i++;
      String pobjectMessage = cstmt.getString(i);
      i++;

      cstmt.close();

      // Only status "S" counts as success. Any other value, including null, raises the message
      // returned by the procedure.
      if (pobjectStatus == null || !"S".equals(pobjectStatus))
        throw new Exception(pobjectMessage);

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("QueryProcessor : invokeProcedure() : END",
            Logger.PROCEDURE, QueryProcessor.class);

    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, QueryProcessor.class);

      throw e;

    } finally {
      if (cstmt != null) {
        cstmt.close();
      }
    }
  }

  /**
   * Used to get the task related queries.
   * 
   * @return Vector of task related queries.
   * @throws Exception
   */
  public Vector fetchTaskRelatedQueries() throws Exception {

    Vector relatedQueries = new Vector();
    String[] currentQueryData = null;
    PreparedStatement statement = null;
    ResultSet rset = null;

    try {
      // DISTINCT is needed because a query can have more than one of the three task variables, and
      // the join would return it once per match. Sorting query_type descending puts SQL before
      // PROCEDURE. Each element is {query_id, query_name, query_type}.
      StringBuffer query = new StringBuffer(
          " SELECT distinct cqb.query_id, cqb.query_name, query_type "
              + "FROM CSM_QUERY_B CQB, CSM_QUERY_VARIABLES_B CQVB "
              + "WHERE");
      query
          .append(" cqb.query_id = cqvb.query_id AND cqvb.VARIABLE_NAME IN ('CSFW_TASK_ID','CSFW_TASK_ASGN_ID','CSFW_INCIDENT_ID')");
      query
          .append(" AND cqb.query_type in ('SQL','PROCEDURE') AND NVL(cqb.delete_flag, 'N') != 'Y' ORDER BY cqb.query_type DESC, cqb.query_name ASC");

      statement = conn.prepareStatement(query.toString());

      rset = statement.executeQuery();

      while (rset.next()) {
        currentQueryData = new String[3];
        currentQueryData[0] = rset.getString(1);
        currentQueryData[1] = rset.getString(2);
        currentQueryData[2] = rset.getString(3);
        relatedQueries.add(currentQueryData);
      }

    } catch (Exception e) {
      throw e;
    } finally {
      try {
        if (rset != null) {
          rset.close();
        }
        if (statement != null) {
          statement.close();
        }
      } catch (Exception e1) {

        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(e1, Logger.EXCEPTION, QueryProcessor.class);
      }
    }

    return relatedQueries;

  }

  /**
   * Used to prepared the parameters url String which connects the task context
   * with each query parameters.
   * 
   * @return String[] holding whether all parameters are bound to the task
   *         context for a procedure and the parameters url.
   * @throws Exception
   */
  public String[] prepareParamURL(String queryType, String queryId,
      String taskId, String incidentId, String taskAssignmentId)
      throws Exception {

    String[] results = new String[2];

    StringBuffer paramURL = new StringBuffer();

    int queryParamsCount = 0;
    Map queryParamsDetails = null;
    String[] currParamDetails = null;
    String paramName = null;
    String notInTaskContext = "NO";
    String domain = "";

    // Values are appended as given, without URL encoding. For SQL query 5 with one task variable
    // the result is "&queryType=SQL&queryId=5&uid=5&param1=" followed by the task id.
    paramURL.append("&queryType=" + queryType);
    paramURL.append("&queryId=" + queryId);
    paramURL.append("&uid=" + queryId);

    queryParamsDetails = this.getQueryParamsDetails(queryId);
    // The loop assumes variable ids run from 1 to size. A missing id leaves currParamDetails null,
    // and the next line throws NullPointerException.
    queryParamsCount = queryParamsDetails.size();

    for (int i = 1; i <= queryParamsCount; i++) {

      currParamDetails = (String[]) queryParamsDetails.get("" + i);

      // get the parameter details
      paramName = currParamDetails[0];

      // Task related params : bind connects the param value with the task
      // specific values. for task params
      if ("CSFW_TASK_ID".equals(paramName)) {
        paramURL.append("&param" + i + "=" + taskId);
      } else if ("CSFW_INCIDENT_ID".equals(paramName)) {
        paramURL.append("&param" + i + "=" + incidentId);
      } else if ("CSFW_TASK_ASGN_ID".equals(paramName)) {
        paramURL.append("&param" + i + "=" + taskAssignmentId);
      } else if ("CSFW_RESOURCE_ID".equals(paramName)) {
        paramURL.append("&param" + i + "=" + currParamDetails[2]);
      } else if ("CSFW_RESOURCE_TYPE".equals(paramName)) {
        paramURL.append("&param" + i + "=" + currParamDetails[2]);
      } else {

        // bind can not be done for other params because these values are
        // not connected with task context
        paramURL.append("&param" + i + "=");
        notInTaskContext = "YES";
      }
    }

    // "YES" only for a procedure whose parameters are all filled from the task context or the
    // resource. A procedure with no parameters also gets "YES".
    if ("PROCEDURE".equals(queryType) && "NO".equals(notInTaskContext)) {
      results[0] = "YES";
    } else {
      results[0] = "NO";
    }

    results[1] = paramURL.toString();

    return results;

  }

  public void generateXML(OutputStream outputStream, String incidentId,
      String taskId, WebAppsContext appsContext) throws Exception {

    try {

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("QueryProcessor : generateXML() : BEGIN", Logger.PROCEDURE,
            QueryProcessor.class);

      String templateCode = "";
      String serviceClass = "";

      GeneralResource resHandler = new GeneralResource();
      resHandler.setConnection(conn);
      String profileName = resHandler
          .getProfileName("CSF_TASK_REPORT_TEMPLATE");
      // Falls back to CSFREPORT only when the profile is null; an empty value is used as it is.
      templateCode = (profileName == null) ? "CSFREPORT" : profileName;

      serviceClass = resHandler.getProfileName("CSF_SERVICE_REP_GEN");

      if (Logger.isEnabled(Logger.PROCEDURE)) {
        Logger.out("QueryProcessor : generateXML() : " + "Template Code: "
            + templateCode, Logger.PROCEDURE, QueryProcessor.class);
        Logger.out("QueryProcessor : generateXML() : " + "Service Class: "
            + serviceClass, Logger.PROCEDURE, QueryProcessor.class);
      }
      // create application module for report generation
      OAApplicationModule am = OAApplicationModuleFactory
          .createRootOAApplicationModule(appsContext,
              "oracle.apps.csf.portal.task.report.server.CsfSigAM");

      CsfSigAMImpl custAM = (CsfSigAMImpl) am;
      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("QueryProcessor : generateXML() : " + "AM CREATED",
            Logger.PROCEDURE, QueryProcessor.class);

      String xmlFile = custAM.getReportXML(incidentId, taskId);

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("QueryProcessor : generateXML() : " + "XML FILE: " + xmlFile, Logger.PROCEDURE, QueryProcessor.class);

      generateReport(outputStream, xmlFile, appsContext, templateCode);

      am.remove();

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("QueryProcessor : generateReport() : END", Logger.PROCEDURE,
            QueryProcessor.class);

    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out("QueryProcessor : generateXML() : " + "Exception "
            + e.getMessage(), Logger.PROCEDURE, QueryProcessor.class);

      throw e;
    }

  }

  public void generateReport(OutputStream outputStream, String xmlString,
      AppsContext ctx, String templateCode) throws Exception {

    // getBytes encodes the XML with the platform default charset.
    ByteArrayInputStream xmlDataInput = new ByteArrayInputStream(xmlString
        .getBytes());

    try {
      TemplateHelper.processTemplate(ctx, "CSF", templateCode, xmlDataInput,
          (byte) 1, null, outputStream);
    } catch (SQLException sqlEx) {
      
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(sqlEx, Logger.EXCEPTION, QueryProcessor.class);
      
      throw sqlEx;

    } catch (IOException ioEx) {
      
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ioEx, Logger.EXCEPTION, QueryProcessor.class);
      
      throw ioEx;

    } catch (XDOException xdoEx) {
      
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(xdoEx, Logger.EXCEPTION, QueryProcessor.class);
      
      throw xdoEx;

    }

    try {
      // The output stream is closed here only after successful generation. On failure it is left
      // open for the caller.
      outputStream.flush();
      outputStream.close();
    } catch (IOException ioe) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ioe, Logger.EXCEPTION, QueryProcessor.class);
      
      throw ioe;

    }
  }
  
  public String  generateReportFileName(String incidentId, String taskId, String custAccountId, int reportType, WebAppsContext webAppsContext) 
  {
    
     String reportFileName = null;
    OAApplicationModule am = 
      OAApplicationModuleFactory.createRootOAApplicationModule(webAppsContext, "oracle.apps.csf.portal.task.report.server.CsfSigAM");
    CsfSigAMImpl custAM = (CsfSigAMImpl)am; 
    // reportType is passed as its decimal text, so 1 becomes "1".
    reportFileName = custAM.getReportFileName(incidentId, taskId, null, (reportType+""));      
     return reportFileName;
     
  }

}
