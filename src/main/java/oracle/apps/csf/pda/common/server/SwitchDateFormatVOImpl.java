/*
 * Converts a date string from one format to another by binding the date and both format values
 * into the view object's query, then returning the ConvertedDate attribute of the first result
 * row.
 */
package oracle.apps.csf.pda.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
* *****************************************************************************
 *   NAME
 *     SwitchDateFormatVOImpl.java
 *******************************************************************************
* 
*/
 
public class SwitchDateFormatVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID=
    "$Header: SwitchDateFormatVOImpl.java 120.0 2005/08/08 16:22 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.common.server");

  public SwitchDateFormatVOImpl() {}

  public String getConvertedDate(String dateTo, String from, String to)
  {    
    // Clears earlier binds, so each conversion runs with only these three values.
    setWhereClauseParams(null); 

    // Bind the where clause parameters; positions are 0-based.
    setWhereClauseParam(0, dateTo );
    setWhereClauseParam(1, from );
    setWhereClauseParam(2, to );

    try 
    {
      executeQuery();
      // Only the first row is read. If the query yields no row, first() gives null, and the
      // exception from calling getAttribute on it is caught below and wrapped.
      return (String)this.first().getAttribute("ConvertedDate");
    } 
    catch (Exception e) 
    {
      throw OAException.wrapperException(e);
    }
  }
}
