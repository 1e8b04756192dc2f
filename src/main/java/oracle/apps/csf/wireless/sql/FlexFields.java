/*
 * Reads descriptive flexfield definitions and one record's stored values through a JDBC connection
 * that setConnection must supply before any query method runs. getContexts fetches the flexfield
 * header rows, and getContextCodes fetches enabled context codes with their displayed segment
 * columns. getDBValues combines both: it reads the record's context value, keeps the matching
 * codes, then fetches every segment column of the record in one query. The three inner classes
 * form the result tree (header, then codes, then segments), and shouldIPrint walks that tree
 * looking for any non-blank stored value.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

public class FlexFields
{
  /**
   * One flexfield header row; isValid is true only when the freeze flag read is "Y" in any case,
   * and cContextCodeData is filled only by getDBValues.
   */
  public class ContextData
  {

    public String formContextPrompt = "" ;
    public String title = "" ;
    public String contextColumnName = "" ;
    public String descFFName = "" ;
    public boolean isValid = false ;
    public ContextCodeData[] cContextCodeData = null ;
  }

  /**
   * One context code; globalContext holds GLOBAL_FLAG as read, where "N" marks a non-global code,
   * and cContextSegments stays null when the code has no displayed columns.
   */
  public class ContextCodeData
  {

    public String contextCode = "" ;
    public String globalContext = "";
    public ContextSegments[] cContextSegments = null ;
  }

  /**
   * One displayed segment column; dbColumnvalue keeps its "" default until getDBValues copies the
   * record's value into it.
   */
  public class ContextSegments
  {

    public String columnName = "" ;
    public String columnPrompt = "" ;
    public String dbColumnvalue = "" ;
  }

  /**
   * Shared by every query method and null until setConnection is called; none of the methods here
   * close it.
   */
  private Connection conn = null ;

  public void setConnection(Connection conn)
  {
    this.conn = conn ;
  }

  /**
   * Identifiers cannot be bind variables, so table and column names are passed through Oracle's
   * DBMS_ASSERT.QUALIFIED_SQL_NAME, which returns a valid qualified name unchanged and raises an
   * error otherwise, before being spliced into SQL text.
   */
  private String sqlName(String name) throws Exception
  {
    PreparedStatement ps = null;
    ResultSet r = null;
    try
    {
      ps = conn.prepareStatement(" SELECT DBMS_ASSERT.QUALIFIED_SQL_NAME(:1) FROM DUAL ");
      ps.setString(1, name);
      r = ps.executeQuery();
      r.next();
      return r.getString(1);
    }
    finally
    {
      if (r != null) r.close() ;
      if (ps != null) ps.close() ;
    }
  }

  /**
   * Returns one ContextData per header row matching the table, application and flexfield name, or
   * an empty Vector when none match; query errors are logged and rethrown.
   */
  public Vector getContexts(long ApplicationId,
                            String applicationTableName,
                            String flexfieldName) throws Exception
  {
    Vector v = new Vector() ;
    PreparedStatement psmt = null;
    ResultSet rs = null ;
    StringBuffer query = new StringBuffer(" SELECT FORM_CONTEXT_PROMPT, ");
    query.append(" TITLE, ");
    query.append(" CONTEXT_COLUMN_NAME, DESCRIPTIVE_FLEXFIELD_NAME, ");
    query.append(" FREEZE_FLEX_DEFINITION_FLAG ");
    query.append(" FROM FND_DESCRIPTIVE_FLEXS_VL ");
    query.append(" WHERE APPLICATION_TABLE_NAME = :1 ");
    query.append(" AND APPLICATION_ID = :2  ") ;
    query.append(" AND DESCRIPTIVE_FLEXFIELD_NAME = :3  ") ;

    try
    {
      psmt = conn.prepareStatement(query.toString());
      psmt.setString(1, applicationTableName);
      psmt.setLong(2, ApplicationId);
      psmt.setString(3, flexfieldName);
      rs = psmt.executeQuery();

      while (rs.next())
      {
        ContextData cd = new ContextData() ;
        cd.formContextPrompt = rs.getString(1);
        cd.title = rs.getString(2);
        cd.contextColumnName = rs.getString(3);
        cd.descFFName = rs.getString(4);
        if (rs.getString(5).equalsIgnoreCase("Y"))
          cd.isValid = true ;
        v.addElement(cd);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
      {

        Logger.out
          ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getContexts.catch}",
          Logger.EXCEPTION,
          FlexFields.class);
        Logger.out(e, Logger.EXCEPTION, FlexFields.class);
      }

      throw e;
    }
    finally
    {
      try
      {
        // Close errors are logged and rethrown; under Java rules an exception thrown here replaces
        // any exception already leaving the try block.
        if (psmt != null) psmt.close() ;
        if (rs != null) rs.close() ;
      }
      catch (Exception _e)
      {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {

          Logger.out
            ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getContexts.finally}",
            Logger.EXCEPTION,
            FlexFields.class);
          Logger.out(_e, Logger.EXCEPTION, FlexFields.class);
        }

        throw _e;
      }
    }
    return v ;
  }

  /**
   * Returns enabled context codes, global ones first, each carrying its displayed segment columns
   * in COLUMN_SEQ_NUM order; matchCocde limits which non-global codes are kept.
   */
  public Vector getContextCodes(long applicationId,
                                String descFlexName,
                                String matchCocde) throws Exception
  {
    Vector v = new Vector() ;
    PreparedStatement psmt = null;
    ResultSet rs = null ;
    PreparedStatement psmt1 = null;
    ResultSet rs1 = null ;
    StringBuffer query = new StringBuffer() ;

    query.append("    SELECT A.DESCRIPTIVE_FLEX_CONTEXT_CODE, ") ;
    query.append("        A.GLOBAL_FLAG ");
    query.append("    FROM FND_DESCR_FLEX_CONTEXTS_VL A ");
    query.append("	  WHERE A.APPLICATION_ID = :1 ");
    query.append("    AND A.DESCRIPTIVE_FLEXFIELD_NAME = :2 ");
    query.append("    AND A.ENABLED_FLAG='Y'	");
    query.append("    ORDER BY A.global_flag DESC, A.DESCRIPTIVE_FLEX_CONTEXT_CODE ");

    try
    {
      psmt = conn.prepareStatement(query.toString());
      psmt.setLong(1, applicationId);
      psmt.setString(2, descFlexName);
      rs = psmt.executeQuery();
      while (rs.next())
      {
        ContextCodeData ccd = new ContextCodeData();
        ccd.contextCode = rs.getString(1);
        ccd.globalContext = rs.getString(2);
        // Global codes are always kept; a non-global code is kept only when matchCocde is empty or
        // equal to it. With matchCocde "ABC" and rows (G, Y), (ABC, N), (XYZ, N), the result holds
        // G and ABC.
        if ((ccd.globalContext.equals("N")) && (!matchCocde.equals("")) &&
           (!matchCocde.equals(ccd.contextCode)))
        {
          continue ;
        }

        StringBuffer sqlbuff = new StringBuffer() ;

        sqlbuff.append(" SELECT B.APPLICATION_COLUMN_NAME, ");
        sqlbuff.append("        B.FORM_LEFT_PROMPT ");
        sqlbuff.append("   FROM FND_DESCR_FLEX_COL_USAGE_VL B ");
        sqlbuff.append("  WHERE B.DESCRIPTIVE_FLEX_CONTEXT_CODE = :1") ;
        sqlbuff.append("    AND B.APPLICATION_ID = :2 ");
        sqlbuff.append("    AND B.DESCRIPTIVE_FLEXFIELD_NAME = :3 ");
        sqlbuff.append("    AND B.DISPLAY_FLAG = 'Y' ");
        sqlbuff.append("    ORDER BY B.COLUMN_SEQ_NUM ");

        // A second statement is prepared for each kept code, so one code list costs one extra
        // query per code.
        psmt1 = conn.prepareStatement(sqlbuff.toString());
        psmt1.setString(1, ccd.contextCode);
        psmt1.setLong(2, applicationId);
        psmt1.setString(3, descFlexName);
        rs1 = psmt1.executeQuery();
        Vector tempVector = new Vector() ;
        while (rs1.next())
        {
          String[] temp = new String[2] ;
          temp[0] = "" ;
          temp[1] = "" ;
          temp[0] = rs1.getString(1);
          temp[1] = rs1.getString(2);
          tempVector.addElement(temp);
        }
        // release the per-context cursor before the next one is opened
        rs1.close() ;
        psmt1.close() ;
        // A code with no displayed columns is still added, with cContextSegments left null.
        if (tempVector.size() > 0)
        {
          ccd.cContextSegments = new ContextSegments[tempVector.size()] ;
          for (int i = 0; i < tempVector.size(); i++)
          {
            ccd.cContextSegments[i] = new ContextSegments() ;
            String[] temp = (String[]) tempVector.elementAt(i);
            ccd.cContextSegments[i].columnName = temp[0] ;
            ccd.cContextSegments[i].columnPrompt = temp[1] ;
          }
        }
        v.addElement(ccd) ;
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
      {

        Logger.out
          ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getContextCodes.catch}",
          Logger.EXCEPTION,
          FlexFields.class);
        Logger.out(e, Logger.EXCEPTION, FlexFields.class);
      }

      throw e;
    }
    finally
    {
      try
      {
        if (psmt != null) psmt.close() ;
        if (rs != null) rs.close() ;
        if (psmt1 != null) psmt1.close() ;
        if (rs1 != null) rs1.close() ;
      }
      catch (Exception _e)
      {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {

          Logger.out
            ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getContextCodes.finally}",
            Logger.EXCEPTION,
            FlexFields.class);
          Logger.out(_e, Logger.EXCEPTION, FlexFields.class);
        }

        throw _e;
      }
    }
    return v ;
  }

  /**
   * Returns one ContextData per flexfield header, each with its codes and the segment values
   * stored in the row whose primaryKeyColumn equals pKeyID; returns null when there are no
   * headers, no codes, no segment columns or the segment query fails.
   */
  public ContextData[] getDBValues(long applicationId,
                                   String applicationTableName,
                                   String primaryKeyColumn,
                                   long pKeyID,
                                   String flexfieldName) throws Exception
  {
    ContextData[] cd = null ;
    Vector contexts = new Vector() ;
    ResultSet rs = null ;
    PreparedStatement psmt = null;

    contexts = getContexts(applicationId, applicationTableName, flexfieldName);
    int contextDataSize = contexts.size();

    try
    {
      // The finally block below still runs on this early return.
      if (contextDataSize == 0) return null ;
      cd = new ContextData[contextDataSize] ;
      ContextData c2 = null ;

      for (int i = 0; i < contextDataSize; i++)
      {
        cd[i] = new ContextData() ;
        c2 = (ContextData) contexts.elementAt(i);

        cd[i].formContextPrompt = c2.formContextPrompt;
        cd[i].title = c2.title;
        cd[i].isValid = c2.isValid;
        cd[i].contextColumnName = c2.contextColumnName;
        cd[i].descFFName = c2.descFFName;

        // read values from the db based on the values of PK entered
        Statement stmt1 = null;
        ResultSet rs1 = null;
        String value = "";

        // The stored context value selects the non-global code to include; a header without a
        // context column leaves value "" so every enabled code is used.
        if ((c2.contextColumnName != null) &&
           (!c2.contextColumnName.equals("")))
        {
          StringBuffer dbValQuery = new StringBuffer(" SELECT ") ;
          try
          {
            dbValQuery.append(sqlName(c2.contextColumnName));
            dbValQuery.append(" FROM ");
            dbValQuery.append(sqlName(applicationTableName));
            dbValQuery.append(" WHERE ");
            dbValQuery.append(sqlName(primaryKeyColumn));
            dbValQuery.append(" = ");
            // pKeyID is appended as a long, so the text is only digits with an optional minus
            // sign.
            dbValQuery.append(pKeyID);
            stmt1 = conn.createStatement();
            rs1 = stmt1.executeQuery(dbValQuery.toString());
            if (rs1.next())
              value = rs1.getString(1) ;
          }
          catch (Exception e)
          {
            // A failed context-value read is only logged; value stays "" and processing continues
            // with every enabled code.
            if (Logger.isEnabled(Logger.EXCEPTION))
            {

              Logger.out("Query in FlexField = " + dbValQuery.toString(),
                         Logger.EXCEPTION,
                         FlexFields.class);
              Logger.out(" primaryKeyID = " + pKeyID, Logger.EXCEPTION,
                         FlexFields.class);
              Logger.out(e, Logger.EXCEPTION, FlexFields.class);
            }

          }
          finally
          {
            try
            {
              if (rs1 != null) rs1.close() ;
              if (stmt1 != null) stmt1.close() ;
            }
            catch (Exception e)
            {
            }
          }
        }
        // A null column value is treated the same as an empty one, so getContextCodes keeps every
        // non-global code.
        if (value == null) value = "" ;

        Vector contextCodes = getContextCodes(applicationId,
                                              c2.descFFName,
                                              value);
        int contextCodesSize = contextCodes.size();
        ContextCodeData ctxCdD = null ;

        // Returning here drops every context already built, so the caller gets null rather than a
        // partial array.
        if (contextCodesSize <= 0) return null ;

        // now get the column values

        // Construct the query

        String sqlQuery = "" ;
        boolean queryFormed = false ;
        StringBuffer sql = new StringBuffer(" SELECT ") ;
        ContextCodeData[] codeData = new ContextCodeData[contextCodesSize] ;
        Vector colVector = new Vector() ;
        // Columns are gathered code by code in list order, which is the order the result set
        // columns are read back below.
        for (int m = 0; m < contextCodesSize; m++)
        {
          ContextCodeData gcd = (ContextCodeData) contextCodes.elementAt(m);
          ContextSegments[] cs = gcd.cContextSegments;
          if ((cs != null) && (cs.length > 0))
          {
            for (int k2 = 0; k2 < cs.length; k2++)
            {
              queryFormed = true ;
              colVector.addElement(gcd.cContextSegments[k2].columnName);
            }
          }
        }
        int colVecSize = colVector.size();
        // When none of the codes has segments, the else branch below returns null for the whole
        // call.
        if (colVecSize <= 0) queryFormed = false ;
        if (queryFormed)
        {

          try
          {
            for (int n3 = 0; n3 < colVecSize; n3++)
            {
              // Names are separated by commas, with none after the last; for columns A, B and C
              // the text is "A, B, C".
              if (n3 == colVecSize - 1)
                sql.append(sqlName((String) colVector.elementAt(n3)));
              else
                sql.append(sqlName((String) colVector.elementAt(n3)) + ", ");
            }
            sql.append("   FROM ");
            sql.append(sqlName(applicationTableName));
            sql.append(" WHERE ");
            sql.append(sqlName(primaryKeyColumn));
            sql.append(" = :1 ");
            // The statement and cursor from the previous header's pass are closed before being
            // replaced.
            if (rs != null) rs.close() ;
            if (psmt != null) psmt.close() ;
            psmt = conn.prepareStatement(sql.toString());
            psmt.setLong(1, pKeyID);
            rs = psmt.executeQuery();
            // When no row matches pKeyID, the code entries in codeData stay null while the array
            // is still attached to cd[i].
            if (rs.next())
            {
              int resultSetCout = 1;
              // resultSetCout walks the selected columns across codes: a global code with two
              // segments takes columns 1 and 2, and a following code with one segment takes column
              // 3.
              for (int l = 0; l < contextCodesSize; l++)
              {
                ctxCdD =
                  (ContextCodeData) contextCodes.elementAt(l);
                codeData[l] = new ContextCodeData() ;
                codeData[l].contextCode =
                  ctxCdD.contextCode;
                codeData[l].globalContext =
                  ctxCdD.globalContext;
                ContextSegments[] css =
                  ctxCdD.cContextSegments;
                if ((css != null) && (css.length > 0))
                {
                  codeData[l].cContextSegments =
                    new ContextSegments[css.length];
                  for (int l2 = 0; l2 < css.length; l2++)
                  {
                    // The value is also written into the segment objects returned by
                    // getContextCodes, not only into the copies.
                    css[l2].dbColumnvalue = rs.getString(resultSetCout);
                    codeData[l].cContextSegments[l2] =
                      new ContextSegments() ;
                    codeData[l].cContextSegments[l2].columnName =
                      css[l2].columnName;
                    codeData[l].cContextSegments[l2].columnPrompt =
                      css[l2].columnPrompt;
                    codeData[l].cContextSegments[l2].dbColumnvalue =
                      css[l2].dbColumnvalue;
                    resultSetCout++;
                  }
                }
              }
            }

          }
          catch (Exception e)
          {
            if (Logger.isEnabled(Logger.EXCEPTION))
            {

              Logger.out("Query in FlexField = " + sql.toString(),
                         Logger.EXCEPTION,
                         FlexFields.class);
              Logger.out(" primaryKeyID = " + pKeyID, Logger.EXCEPTION,
                         FlexFields.class);
              Logger.out(" queryFormed = " + queryFormed,
                         Logger.EXCEPTION,
                         FlexFields.class);
              Logger.out(e, Logger.EXCEPTION, FlexFields.class);
            }

            // A failed segment query is logged and turned into a null result rather than an
            // exception.
            return null ;
          }
          cd[i].cContextCodeData = codeData ;
        }
        else
          return null ;
      }

    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
      {

        Logger.out
          ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getDBValues.catch}",
          Logger.EXCEPTION,
          FlexFields.class);
        Logger.out(e, Logger.EXCEPTION, FlexFields.class);
      }

      throw e;
    }
    finally
    {
      try
      {
        if (psmt != null) psmt.close() ;
        if (rs != null) rs.close() ;
      }
      catch (Exception _e)
      {
        if (Logger.isEnabled(Logger.EXCEPTION))
        {

          Logger.out
            ("{Class: oracle.apps.csf.wireless.sql.FlexFields} {ident:$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $} {method: getDBValues.finally}",
            Logger.EXCEPTION,
            FlexFields.class);
          Logger.out(_e, Logger.EXCEPTION, FlexFields.class);
        }

        throw _e;
      }
    }
    return cd ;
  }
  // Check if fields need to be printed
  public boolean shouldIPrint(Object o) throws Exception
  {
    // Recurses from ContextData through its codes to their segments and returns true as soon as
    // any segment has a non-blank dbColumnvalue; null, empty arrays and objects of other types
    // give false.
    boolean rval = false ;
    try
    {
      if (o == null) return false ;
      if (o instanceof ContextData)
      {
        ContextCodeData[] gcd =
          ((ContextData) o).cContextCodeData;
        if ((gcd != null) && (gcd.length > 0))
        {
          for (int k2 = 0; k2 < gcd.length; k2++)
          {
            if (shouldIPrint(gcd[k2]))
              return true ;
            else
              rval = false ;
          }
        }
        else
          return false ;
      }
      else if (o instanceof ContextCodeData)
      {
        ContextSegments[] cs =
          ((ContextCodeData) o).cContextSegments;
        if ((cs != null) && (cs.length > 0))
        {
          for (int k2 = 0; k2 < cs.length; k2++)
          {
            if (shouldIPrint(cs[k2]))
              return true ;
            else
              rval = false ;
          }
        }
        else
          return false ;
      }
      else if (o instanceof ContextSegments)
      {
        ContextSegments cs = (ContextSegments) o;
        // A value of only spaces counts as blank because it is trimmed before the comparison.
        if ((cs.dbColumnvalue == null) ||
           (cs.dbColumnvalue.trim().equals("")))
          return false ;
        else
          return true ;
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
      {
        Logger.out("Exception in shouldIPrint:" + e.getMessage(),
                   Logger.EXCEPTION,
                   FlexFields.class);
        Logger.out(e, Logger.EXCEPTION, FlexFields.class);
      }

      throw e;
    }
    // rval is only ever set to false, so every path that reaches here returns false.
    return rval ;
  }

  public static final String RCS_ID =
    "$Header: FlexFields.java 120.2 2008/01/12 09:08:23 jdoe ship $";
  /**
   * Evaluated once at class initialization, passing RCS_ID and the package name to
   * VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.wireless.sql");
  public static final String CLASS_NAME =
    "oracle.apps.csf.wireless.sql.FlexFields";
} // end of class definition
