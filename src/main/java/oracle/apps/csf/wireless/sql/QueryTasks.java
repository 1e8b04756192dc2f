/*
 * Builds the SQL that lists service tasks assigned to a resource, runs it with a matching row
 * count, caches the rows in memory and serves them a page at a time to the screens that show
 * tasks. The constructor builds every query text. setQueries picks one text by searchType, wraps
 * it in a COUNT query and reads page size and display-column profiles. executeQuery binds values,
 * runs both statements, copies rows into QryTaskClass objects and skips to the current page.
 * next() then moves through the page, and the getters read the current row, so calls must follow
 * that order after setConnection and the setters.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

/**
 * Instance fields carry a search's state from setQueries through executeQuery to next() and the
 * getters, so one instance serves one search at a time; each executeQuery replaces the rows cached
 * by the one before.
 */
public class QueryTasks
{
  /**
   * Supplied by the caller and used for every prepareStatement and profile lookup; close() never
   * touches it, so the caller stays responsible for closing it.
   */
  private Connection conn;
  /**
   * Header text kept as a constant so it can be read at run time; the same literal is passed to
   * VersionInfo below.
   */
  public static final String RCS_ID = "$Header: QueryTasks.java 120.14.12020000.12 2016/09/15 08:07:28 devuser ship $";
  /**
   * Registers the header with VersionInfo once, when the class is loaded, and keeps whatever
   * boolean recordClassVersion returns.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: QueryTasks.java 120.14.12020000.12 2016/09/15 08:07:28 devuser ship $",
      "oracle.apps.csf.wireless.sql");
  
  /**
   * Builds all seven query texts at once. responsibilityId is still null here, so isWirelessAdmin
   * returns false and the day text, together with the four copies taken from it, uses the
   * per-resource filter.
   */
  public QueryTasks()
  {
    setAllQrys();
  }

  /**
   * Sets the conn attribute of the QueryTasks class
   *
   * @param conn The new conn value
   */

  public void setConnection(Connection conn)
  {
    this.conn = conn;
  }
  /**
   * Sets the searchType attribute of the QueryTasks class
   *
   * @param searchType1 The new searchType value
   */
  public void setSearchType(String searchType1)
  {
    // setQueries and executeQuery recognise DAY, TASK, REQUEST, START, TARGET, OPEN and
    // PART_SEARCH. Any other value leaves the query text from the previous setQueries call in
    // place. A null value makes the first equals call in setQueries throw.
    this.searchType = searchType1;
  }

  /**
   * Gets the searchType attribute of the QueryTasks class
   *
   * @return The searchType value
   */
  public String getSearchType()
  {
    return searchType;
  }

  /**
   * Sets the taskNr attribute of the QueryTasks class
   *
   * @param taskNr The new taskNr value
   */
  public void setTaskNr(String taskNr)
  {
    // Read only for the TASK search and requestNr only for REQUEST; executeQuery upper-cases the
    // value and passes it through getWithWildCard before binding it to a LIKE marker.
    this.taskNr = taskNr;
  }

  /**
   * Sets the requestNr attribute of the QueryTasks class
   *
   * @param requestNr The new requestNr value
   */
  public void setRequestNr(String requestNr)
  {
    // Matched against the upper-cased incident number in the REQUEST query; an empty value becomes
    // "%" and so matches every request of the resource.
    this.requestNr = requestNr;
  }

 

  /**
   * Gets the WithWildCard attribute of the QueryTasks class
   *
   * @param value The new WithWildCard value
   *
   * @return The WithWildCard value
   */
  public String getWithWildCard(String value)
  {
    // Turns user input into a LIKE pattern: null or blank gives "%", which matches everything; a
    // value without "%" gets one appended, so "TK12" becomes "TK12%" and matches any number
    // starting with TK12.
    String result = "";
    if (value == null || value.trim().equals(""))
      result = "%";
    else
    {
      String tmp = "";
      int pos = -1;
      // A value that already holds "%" is used unchanged, so the caller controls where the
      // wildcard goes; for example "%12" matches numbers ending in 12 and nothing is appended.
      if (value.indexOf("%") == -1)
        tmp = value + "%";
      else
        tmp = value;
      result = tmp;
    }
    return result;
  }

  /**
   * Sets the resourceId attribute of the QueryTasks class
   *
   * @param tmp The new resourceId value
   */
  public void setResourceId(long tmp)
  {
    // Bound as a long wherever a query filters by resource, both to the TO_NUMBER marker on the
    // assignment and to the markers inside the latest-assignment subquery.
    _resourceId = tmp;
  }

  /**
   * Sets the resourceType attribute of the QueryTasks class
   *
   * @param tmp The new resourceType value
   */
  public void setResourceType(String tmp)
  {
    _resourceType = tmp;
  }

  /**
   * Gets the resourceId attribute of the QueryTasks class
   *
   * @return The resourceId value
   */
  public long getResourceId()
  {
    return _resourceId;
  }

  /**
   * Sets the date attribute of the QueryTasks class
   *
   * @param tmp The new date value
   */
  public void setDate(Date tmp)
  {
    // Start of the day window in the DAY, START, TARGET, OPEN and PART_SEARCH queries; TASK and
    // REQUEST never bind it.
    _date = tmp;
  }

  /**
   * Gets the date attribute of the QueryTasks class
   *
   * @return The date value
   */
  public Date getDate()
  {
    return _date;
  }

  /**
   * Sets the counterTasks attribute of the QueryTasks class
   *
   * @param tmp The new counterTasks value
   */
  public void setCounterTasks(long tmp)
  {
    // Number of rows before the current page. executeQuery skips this many cached rows, and
    // getRangeTasks numbers the page from this value plus one.
    _counterTasks = tmp;
  }

  /**
   * Sets the counterTasks attribute of the QueryTasks class
   *
   * @param tmp The new counterTasks value
   */
  public void setCounterTasks(String tmp)
  {
    // Parses the text as a long, so a value that is not a number throws NumberFormatException and
    // leaves the offset unchanged.
    setCounterTasks(new Long(tmp).longValue());
  }

  /**
   * Gets the counterTasks attribute of the QueryTasks class
   *
   * @return The counterTasks value
   */
  public long getCounterTasks()
  {
    return _counterTasks;
  }

  /**
   * Gets the totalTasks attribute of the QueryTasks class
   *
   * @return The totalTasks value
   */
  public long getTotalTasks()
  {
    // Set by executeQuery from the COUNT query, so it is zero or stale until executeQuery has run.
    return _totalTasks;
  }

  /**
   * Sets the maxTasks attribute of the QueryTasks class
   */
  public void setMaxTasks()
  {
    // Makes one page hold every row. It only has an effect after executeQuery has set _totalTasks,
    // and setQueries replaces _maxTasks with the profile value again, so it must come after both.
    _maxTasks = _totalTasks;
  }

  /**
   * Gets the maxTasks attribute of the QueryTasks class
   *
   * @return The maxTasks value
   */
  public long getMaxTasks()
  {
    return _maxTasks;
  }


  /**
   * Gets the wrkTaskCnt attribute of the QueryTasks object
   *
   * @return The wrkTaskCnt value
   */
  public long getWrkTaskCnt()
  {
    // Set only by countWkingTsks, which executeQuery calls for the date-window searches; TASK and
    // REQUEST searches leave the value from an earlier search.
    return _wrkTskCnt;
  }


  /**
   * Gets the rangeTasks attribute of the QueryTasks class
   *
   * @return The rangeTasks value
   */
  public String getRangeTasks()
  {
    // Builds "first-last" for the current page and sets _lastPage as a side effect. With
    // _counterTasks 0, _maxTasks 3 and _totalTasks 7 it returns "1-3"; with _counterTasks 6 it
    // returns "7-7" because 6 + 3 is not below 7.
    String range = null;
    String startRange = new Long(_counterTasks + 1).toString();
    String endRange = new Long(_totalTasks).toString();
    // The page is not the last one only when rows remain after it; an exact fit, such as offset 3,
    // page 3 and total 6, counts as the last page.
    if ((_counterTasks + _maxTasks) < _totalTasks)
    {
      endRange = new Long(_counterTasks + _maxTasks).toString();
      _lastPage = false;
    }
    else
      _lastPage = true;
    range = startRange + "-" + endRange;
    return range;
  }

  /**
   * Gets the lastPage attribute of the QueryTasks class
   *
   * @return The lastPage value
   */
  public boolean getLastPage()
  {
    // Only meaningful after getRangeTasks, which computes it; setQueries sets it to true until
    // then.
    return _lastPage;
  }

  /**
   * Sets the queries attribute of the QueryTasks class
   */
  public void setQueries()
  {
    // The equals calls here are outside the try block, so a null searchType throws from this
    // method instead of being logged. Each branch stores the row query in _qryDayTasks and a count
    // over it in _qryDayTasksCount, so the two statements always share one text.
    if (searchType.equals("DAY"))
    {
      // The day text is rebuilt here because responsibility, group and territory may have been set
      // after construction and change both its tables and its filters.
      setQryTasksDay();
      _qryDayTasks = qryTasksDay.toString();
      StringBuffer qryTasksDayCount = new StringBuffer();
      // Wraps the whole row query as an inline view named DUAL, so the count applies every filter
      // and UNION of the row query and needs the same bind values in the same order.
      qryTasksDayCount.append("SELECT COUNT(1) ");
      qryTasksDayCount.append("FROM ( ");
      qryTasksDayCount.append(qryTasksDay);
      qryTasksDayCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksDayCount.toString();
    }
    else if (searchType.equals("TASK"))
    {
      _qryDayTasks = qryTasksTask.toString();
      StringBuffer qryTasksTaskCount = new StringBuffer();
      qryTasksTaskCount.append("SELECT COUNT(1) ");
      qryTasksTaskCount.append("FROM ( ");
      qryTasksTaskCount.append(qryTasksTask);
      qryTasksTaskCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksTaskCount.toString();
    }
    else if (searchType.equals("REQUEST"))
    {
      _qryDayTasks = qryTasksRequest.toString();
      StringBuffer qryTasksRequestCount = new StringBuffer();
      qryTasksRequestCount.append("SELECT COUNT(1) ");
      qryTasksRequestCount.append("FROM ( ");
      qryTasksRequestCount.append(qryTasksRequest);
      qryTasksRequestCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksRequestCount.toString();
    }
    else if (searchType.equals("START"))
    {
      // START, TARGET, OPEN and PART_SEARCH reuse copies of the day text taken in the constructor,
      // so they always carry the per-resource filter whatever the responsibility is now.
      _qryDayTasks = qryTasksStart.toString();
      StringBuffer qryTasksStartCount = new StringBuffer();
      qryTasksStartCount.append("SELECT COUNT(1) ");
      qryTasksStartCount.append("FROM ( ");
      qryTasksStartCount.append(qryTasksStart);
      qryTasksStartCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksStartCount.toString();
    }
    else if (searchType.equals("TARGET"))
    {
      _qryDayTasks = qryTasksTarget.toString();
      StringBuffer qryTasksTargetCount = new StringBuffer();
      qryTasksTargetCount.append("SELECT COUNT(1) ");
      qryTasksTargetCount.append("FROM ( ");
      qryTasksTargetCount.append(qryTasksTarget);
      qryTasksTargetCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksTargetCount.toString();
    }
    else if (searchType.equals("OPEN"))
    {
      _qryDayTasks = qryTasksOpen.toString();
      StringBuffer qryTasksOpenCount = new StringBuffer();
      qryTasksOpenCount.append("SELECT COUNT(1) ");
      qryTasksOpenCount.append("FROM ( ");
      qryTasksOpenCount.append(qryTasksOpen);
      qryTasksOpenCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksOpenCount.toString();
    }
    else if (searchType.equals("PART_SEARCH"))
    {
      _qryDayTasks = qryTasksPartSearch.toString();
      StringBuffer qryTasksPartSearchCount = new StringBuffer();
      qryTasksPartSearchCount.append("SELECT COUNT(1) ");
      qryTasksPartSearchCount.append("FROM ( ");
      qryTasksPartSearchCount.append(qryTasksPartSearch);
      qryTasksPartSearchCount.append(" ) DUAL ");
      _qryDayTasksCount = qryTasksPartSearchCount.toString();
    }
    
    // The profile reads below need the connection, so setConnection must be called before this
    // method.
    try
    {
      // Each new setQueries starts at the first page, so a caller wanting a later page must call
      // setCounterTasks after this method and before executeQuery.
      _counterTasks = 0;
      _lastPage = true;
      GeneralResource genResource = new GeneralResource();
      genResource.setConnection(conn);
      // The page-size profile is parsed below; the display profiles decide which field each of
      // getTask1 to getTask5 returns.
      String val = genResource.getProfileName("CSFW_TASK_MAX");
      _taskDisplay1 = genResource.getProfileName("CSFW_TASK_DISPLAY1");
      _taskDisplay2 = genResource.getProfileName("CSFW_TASK_DISPLAY2");
      _taskDisplay3 = genResource.getProfileName("CSFW_TASK_DISPLAY3");
      _taskDisplay4 = genResource.getProfileName("CSFW_TASK_DISPLAY4");
      
      // display profiles 3 to 5 can be null
      _taskDisplay5 = genResource.getProfileName("CSFW_TASK_DISPLAY5");
      // Blank display columns 3 to 5 become "", which getTask3 to getTask5 show as an empty
      // column; columns 1 and 2 are left as read, and a null there makes getTask1 or getTask2
      // return "Error".
      if(_taskDisplay3 == null)
        _taskDisplay3 = "";
      if(_taskDisplay4 == null)
        _taskDisplay4 = "";
      if(_taskDisplay5 == null)
        _taskDisplay5 = "";
      try
      {
        // A value such as "5" gives five rows per page; null, blank or non-numeric text makes
        // parseLong throw and the page size falls back to 3.
        _maxTasks = Long.parseLong(val);
      }
      catch (Exception e)
      {
        // default to 3 tasks per page
        _maxTasks = 3;
      }
    }
    catch (Exception exc)
    {
    	// A failing profile lookup is logged and swallowed, so the display fields keep whatever
    	// was read before the failure and executeQuery still runs with the query texts chosen
    	// above.
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(exc, Logger.EXCEPTION, QueryTasks.class);
    	}
    }
  }

  /**
   * Runs the task query and its count query and caches the rows
   *
   * @exception SQLException on database errors
   */
  public void executeQuery() throws SQLException
  {
    try
    {
      // Both statements are kept in fields so the finally block, and close() later, can release
      // them.
      _pstmtDayTasks = conn.prepareStatement(_qryDayTasks);
      _pstmtDayTasksCount = conn.prepareStatement(_qryDayTasksCount);
      int pos = 0;
      GeneralResource genResource = new GeneralResource();
      genResource.setConnection(conn);
      
      // The start date column is formatted with the hour and minute in front of the date mask, so
      // a mask of DD-MON-RRRR yields "HH24:MI DD-MON-RRRR" and rows show as "08:30 05-MAR-2024".
      String icxDateFormat = genResource.getProfileName("ICX_DATE_FORMAT_MASK");
      String timeFormat = "HH24:MI " + icxDateFormat;
      // Added to _date inside the SQL before comparing with scheduled dates; since a number added
      // to a date counts in days, 0.25 moves the window by six hours.
      double serverToClientDifference = GeneralResource.getServerToClientDifference(conn);

        // Looked up again here and must give the same answer it gave when setQryTasksDay built the
        // text, because that answer decides how many markers the text holds and so how many values
        // are bound below.
        boolean isWirelessAdmin= isWirelessAdmin(getResponsibilityId());
      if (searchType.equals("DAY"))
      {
        // For DAY the values follow the three UNION branches in order: format, resource filter
        // values, three date and offset pairs per branch. A group or territory id replaces the
        // four resource values with one, matching the single marker setQryTasksDay wrote.
        pos = 0;
        _pstmtDayTasks.setString(++pos, timeFormat);  
        if(isWirelessAdmin){
              if(groupId!=null && !("".equals(groupId))){
                _pstmtDayTasks.setString(++pos,groupId);
              }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasks.setString(++pos,teritoryId);
              }
              else {
                    // An admin with neither a group nor a territory gets the same four resource
                    // values as a user who is not an admin, matching the per-resource text.
                    _pstmtDayTasks.setLong(++pos, _resourceId);
                    _pstmtDayTasks.setString(++pos, _resourceType);
                    _pstmtDayTasks.setLong(++pos, _resourceId);
                    _pstmtDayTasks.setString(++pos, _resourceType);
              }
        }else{
              _pstmtDayTasks.setLong(++pos, _resourceId);
              _pstmtDayTasks.setString(++pos, _resourceType);
              _pstmtDayTasks.setLong(++pos, _resourceId);
              _pstmtDayTasks.setString(++pos, _resourceType);
        }
        // Three date and offset pairs fill the window test: the first pair is compared against the
        // task's scheduled span and the other two bound the start of the window and its end.
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setString(++pos, timeFormat);  
        if(isWirelessAdmin){
              if(groupId!=null && !("".equals(groupId))){
                _pstmtDayTasks.setString(++pos,groupId);
              }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasks.setString(++pos,teritoryId);
              }
              else {
                  _pstmtDayTasks.setLong(++pos, _resourceId);    
                  _pstmtDayTasks.setString(++pos, _resourceType);    
                  _pstmtDayTasks.setLong(++pos, _resourceId);    
                  _pstmtDayTasks.setString(++pos, _resourceType);    
              }
        }else{
                _pstmtDayTasks.setLong(++pos, _resourceId);    
                _pstmtDayTasks.setString(++pos, _resourceType);    
                _pstmtDayTasks.setLong(++pos, _resourceId);    
                _pstmtDayTasks.setString(++pos, _resourceType);    
        }
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        // The third branch takes only one resource id and type, because its text has no
        // latest-assignment subquery.
        _pstmtDayTasks.setString(++pos, timeFormat);  
        if(isWirelessAdmin){
              if(groupId!=null && !("".equals(groupId))){
                _pstmtDayTasks.setString(++pos,groupId);
              }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasks.setString(++pos,teritoryId);
              }
              else {
                    _pstmtDayTasks.setLong(++pos, _resourceId);    
                    _pstmtDayTasks.setString(++pos, _resourceType);    
              }
        }else{
                _pstmtDayTasks.setLong(++pos, _resourceId);    
                _pstmtDayTasks.setString(++pos, _resourceType);    
        }
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        // The count statement wraps the same text, so it receives identical values in identical
        // order starting again from position one.
        pos = 0;
        _pstmtDayTasksCount.setString(++pos, timeFormat);
        if(isWirelessAdmin){
              if(groupId!=null && !("".equals(groupId))){
                _pstmtDayTasksCount.setString(++pos,groupId);
              }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasksCount.setString(++pos,teritoryId);
              }
              else {
                      _pstmtDayTasksCount.setLong(++pos, _resourceId);
                      _pstmtDayTasksCount.setString(++pos, _resourceType);
                      _pstmtDayTasksCount.setLong(++pos, _resourceId);
                      _pstmtDayTasksCount.setString(++pos, _resourceType);
              }
        }else{
                 _pstmtDayTasksCount.setLong(++pos, _resourceId);
                 _pstmtDayTasksCount.setString(++pos, _resourceType);
                 _pstmtDayTasksCount.setLong(++pos, _resourceId);
                 _pstmtDayTasksCount.setString(++pos, _resourceType);
        }
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setString(++pos, timeFormat);
       if(isWirelessAdmin){
            if(groupId!=null && !("".equals(groupId))){
              _pstmtDayTasksCount.setString(++pos,groupId);
            }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasksCount.setString(++pos,teritoryId);
              }
            else {
                  _pstmtDayTasksCount.setLong(++pos, _resourceId);
                  _pstmtDayTasksCount.setString(++pos, _resourceType);
                  _pstmtDayTasksCount.setLong(++pos, _resourceId);
                  _pstmtDayTasksCount.setString(++pos, _resourceType);
            }
        }else{
                 _pstmtDayTasksCount.setLong(++pos, _resourceId);
                 _pstmtDayTasksCount.setString(++pos, _resourceType);
                 _pstmtDayTasksCount.setLong(++pos, _resourceId);
                 _pstmtDayTasksCount.setString(++pos, _resourceType);
        }   
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setString(++pos, timeFormat);
        if(isWirelessAdmin){
            if(groupId!=null && !("".equals(groupId))){
              _pstmtDayTasksCount.setString(++pos,groupId);
            }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                _pstmtDayTasksCount.setString(++pos,teritoryId);
              }
            else {
                  _pstmtDayTasksCount.setLong(++pos, _resourceId);
                  _pstmtDayTasksCount.setString(++pos, _resourceType);
            }
        }else{
                 _pstmtDayTasksCount.setLong(++pos, _resourceId);
                 _pstmtDayTasksCount.setString(++pos, _resourceType);
        }   
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        // Counts the day's working-flag rows with a separate statement; it runs before the main
        // queries and throws on failure, so a failed count stops executeQuery.
        countWkingTsks(timeFormat, serverToClientDifference);
      }
      else if (searchType.equals("START") || searchType.equals("TARGET") || searchType.equals("OPEN") || searchType.equals("PART_SEARCH"))
      {
        // These four types always bind the per-resource form with 31 values, matching the copies
        // of the day text taken at construction, whatever the responsibility, group or territory
        // is.
        pos = 0;
        _pstmtDayTasks.setString(++pos, timeFormat);  
        _pstmtDayTasks.setLong(++pos, _resourceId);    
        _pstmtDayTasks.setString(++pos, _resourceType);    
        _pstmtDayTasks.setLong(++pos, _resourceId);    
        _pstmtDayTasks.setString(++pos, _resourceType);    
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setString(++pos, timeFormat);  
        _pstmtDayTasks.setLong(++pos, _resourceId);    
        _pstmtDayTasks.setString(++pos, _resourceType);    
        _pstmtDayTasks.setLong(++pos, _resourceId);    
        _pstmtDayTasks.setString(++pos, _resourceType);    
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setString(++pos, timeFormat);  
        _pstmtDayTasks.setLong(++pos, _resourceId);    
        _pstmtDayTasks.setString(++pos, _resourceType);    
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasks.setDate(++pos, _date);
        _pstmtDayTasks.setDouble(++pos, serverToClientDifference);
        pos = 0;
        _pstmtDayTasksCount.setString(++pos, timeFormat);
        _pstmtDayTasksCount.setLong(++pos, _resourceId);
        _pstmtDayTasksCount.setString(++pos, _resourceType);
        _pstmtDayTasksCount.setLong(++pos, _resourceId);
        _pstmtDayTasksCount.setString(++pos, _resourceType);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setString(++pos, timeFormat);
        _pstmtDayTasksCount.setLong(++pos, _resourceId);
        _pstmtDayTasksCount.setString(++pos, _resourceType);
        _pstmtDayTasksCount.setLong(++pos, _resourceId);
        _pstmtDayTasksCount.setString(++pos, _resourceType);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference); 
        _pstmtDayTasksCount.setString(++pos, timeFormat);
        _pstmtDayTasksCount.setLong(++pos, _resourceId);
        _pstmtDayTasksCount.setString(++pos, _resourceType);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        _pstmtDayTasksCount.setDate(++pos, _date);
        _pstmtDayTasksCount.setDouble(++pos, serverToClientDifference);
        countWkingTsks(timeFormat, serverToClientDifference);
      }
      else if (searchType.equals("TASK") || searchType.equals("REQUEST")) 
      {
        // TASK and REQUEST texts hold markers :1 to :12 in order, six per UNION branch, so fixed
        // indexes are used instead of a running position.
        _pstmtDayTasks.setString(1, timeFormat);
        _pstmtDayTasks.setLong(2, _resourceId);
        _pstmtDayTasks.setString(3, _resourceType);
        _pstmtDayTasks.setLong(4, _resourceId);
        _pstmtDayTasks.setString(5, _resourceType);
        // An unset number stays "" and becomes "%", so a TASK search without a number lists every
        // scheduled task of the resource.
        if (searchType.equals("TASK"))
          _pstmtDayTasks.setString(6, getWithWildCard(taskNr.toUpperCase()));
        else
          _pstmtDayTasks.setString(6, getWithWildCard(requestNr.toUpperCase()));
        
        _pstmtDayTasks.setString(7, timeFormat);
        _pstmtDayTasks.setLong(8, _resourceId);
        _pstmtDayTasks.setString(9, _resourceType);
        _pstmtDayTasks.setLong(10, _resourceId);
        _pstmtDayTasks.setString(11, _resourceType);
        if (searchType.equals("TASK"))
          _pstmtDayTasks.setString(12, getWithWildCard(taskNr.toUpperCase()));
        else
          _pstmtDayTasks.setString(12, getWithWildCard(requestNr.toUpperCase()));
        
        _pstmtDayTasksCount.setString(1, timeFormat);
        _pstmtDayTasksCount.setLong(2, _resourceId);
        _pstmtDayTasksCount.setString(3, _resourceType);
        _pstmtDayTasksCount.setLong(4, _resourceId);
        _pstmtDayTasksCount.setString(5, _resourceType);
        if (searchType.equals("TASK"))
          _pstmtDayTasksCount.setString(6, getWithWildCard(taskNr.toUpperCase()));
        else
          _pstmtDayTasksCount.setString(6, getWithWildCard(requestNr.toUpperCase()));
        
        _pstmtDayTasksCount.setString(7, timeFormat);
        _pstmtDayTasksCount.setLong(8, _resourceId);
        _pstmtDayTasksCount.setString(9, _resourceType);
        _pstmtDayTasksCount.setLong(10, _resourceId);
        _pstmtDayTasksCount.setString(11, _resourceType);
        if (searchType.equals("TASK"))
          _pstmtDayTasksCount.setString(12, getWithWildCard(taskNr.toUpperCase()));
        else
          _pstmtDayTasksCount.setString(12, getWithWildCard(requestNr.toUpperCase()));
        
      }

      // The count runs as its own statement, so rows inserted between the two executions can make
      // _totalTasks differ from the number of cached rows.
      _result = _pstmtDayTasks.executeQuery();
      _resultCount = _pstmtDayTasksCount.executeQuery();
      // A COUNT query returns exactly one row, so next() is not checked before reading column 1.
      _resultCount.next();
      _totalTasks = _resultCount.getLong(1);
      
      // Clears the rows of any earlier search first, so an empty result leaves no stale rows
      // behind.
      qryTaskClassList = null;
      qryTaskClassIter = null;
      currentQryTaskClass = null;
      while (_result.next())
      {
        // The list is created only when a row arrives; with no rows it stays null, the iterator
        // stays null and next() returns false at once.
        if(qryTaskClassList == null)
        {
         qryTaskClassList = new ArrayList();
        }
        QryTaskClass qryTaskClass = new QryTaskClass();
        qryTaskClass.scheduledStartDate = _result.getString(1);
        qryTaskClass.customerName = _result.getString(2);
        qryTaskClass.taskNumber = _result.getString(3);
        qryTaskClass.taskId = _result.getLong(4);
        qryTaskClass.incidentId = _result.getLong(5);
        qryTaskClass.partyId = _result.getLong(6);
        qryTaskClass.taskAssignmentId = _result.getLong(7);
        // The combined address needs both street and city, as in "12 Main St, Springfield"; when
        // either is null it stays null and getInstallAddr returns "".
        if(_result.getString(8) != null && _result.getString(10) != null)
          qryTaskClass.installAddr = _result.getString(8)+", "+_result.getString(10);
        
        qryTaskClass.addr1=_result.getString(8);
        qryTaskClass.zip = _result.getString(9);   
        qryTaskClass.city=_result.getString(10);
        qryTaskClass.state=_result.getString(11);
        qryTaskClass.country=_result.getString(12);
        qryTaskClass.sRNumber = _result.getString(13);
        qryTaskClass.closedFlag = _result.getString(14);
        // Column 15, the location id, is selected only to keep the column positions and is not
        // read.
        qryTaskClass.status = _result.getString(16);
        qryTaskClass.taskType = _result.getString(17);
        qryTaskClass.workFlag = _result.getString(18);

        // Columns 19 to 25 are read only for DAY. The START, TARGET, OPEN and PART_SEARCH texts
        // select them too but they are skipped, so subject, duration, priority, resource name,
        // site and type stay null and their getters return "" or null; the TASK and REQUEST texts
        // stop at column 17.
        if (searchType.equals("DAY"))
        {
          qryTaskClass.taskSubject = _result.getString(19); 
          String plannedEffort = _result.getString(20);
          String plannedEffortUom = _result.getString(21);
          // Joins the effort amount and its unit with one space and trims, so "2" and "HR" give "2
          // HR", a missing unit gives "2", and both missing give "".
          qryTaskClass.duration = ((plannedEffort == null ? "" : plannedEffort) + " " + (plannedEffortUom == null ? "" : plannedEffortUom)).trim();
          qryTaskClass.priorityStatus = _result.getString(22);
          qryTaskClass.resourceName = _result.getString(23);
          qryTaskClass.siteName = _result.getString(24);
          qryTaskClass.srType = _result.getString(25);
        }

        qryTaskClassList.add(qryTaskClass);
      }
      // Rows are already copied, so the result sets can be closed in the finally block while the
      // getters keep working from the list.
      if(qryTaskClassList !=  null)
      {
       qryTaskClassIter = qryTaskClassList.iterator();
       counter = 0;
       // For paged searches the iterator is advanced past the rows of earlier pages. With
       // _counterTasks 3 it consumes rows 1 to 3 and sets counter to 3, so the first next()
       // returns row 4. OPEN never skips and walks every row.
       if (!searchType.equals("OPEN"))
       {
        while (counter < _counterTasks )
        {
          if(qryTaskClassIter.hasNext())
            currentQryTaskClass = (QryTaskClass)qryTaskClassIter.next();
          counter = counter + 1 ;
        }
       }
      }

    }
    finally
    {
      // close the ResultSet
      if (_resultCount != null)
        _resultCount.close();
      // Result sets are closed before their statements; any SQLException from the work above still
      // reaches the caller after this cleanup.
      if (_result != null)
        _result.close();
      // close the statemants
      if (_pstmtDayTasks != null)
        _pstmtDayTasks.close();
      if (_pstmtDayTasksCount != null)
        _pstmtDayTasksCount.close();
    }

    
  }
  
  /**
   * Moves to the next cached row, returning false at the end of the page or of the rows. With page
   * size 3 and five rows, calls 1 to 3 return rows 1 to 3 and call 4 returns false; a second
   * executeQuery without setQueries then starts at row 4.
   */
  public boolean next() throws SQLException
  {
    boolean nextQryTaskClassExist=false;
    int i=0;
    if(qryTaskClassIter == null)
    {
      return false;
    }
    // Only OPEN ignores paging; every other type stops when counter reaches the end of the current
    // page.
    if (!searchType.equals("OPEN"))
    {
      // counter is raised even when no row is left, so on a short last page the call after the
      // final row returns false with no current row and leaves _counterTasks where it was.
      if (counter < (_counterTasks + _maxTasks))
      {
        counter = counter + 1;
        nextQryTaskClassExist = qryTaskClassIter.hasNext();
        if (nextQryTaskClassExist)
        {
         currentQryTaskClass = (QryTaskClass) qryTaskClassIter.next();
        }
        else
        {
         currentQryTaskClass = null;
        }
      }
      else
      {
        // A full page moves the offset forward by one page size: with offset 0 and size 3 it
        // becomes 3, which getRangeTasks and the next executeQuery then use.
        _counterTasks = _counterTasks + _maxTasks;
        nextQryTaskClassExist = false;
      }
    }
    else
    {
        // OPEN returns every cached row in turn, and getters read null fields once the iterator is
        // exhausted.
        nextQryTaskClassExist = qryTaskClassIter.hasNext();
        if (nextQryTaskClassExist)
        {
         currentQryTaskClass = (QryTaskClass) qryTaskClassIter.next();
        }
        else
        {
         currentQryTaskClass = null;
        }
    }
    return nextQryTaskClassExist;
  }


  /**
   * Returns the field named by the first display profile, compared without regard to case; an
   * unknown name falls back to the scheduled start text. A null profile makes equalsIgnoreCase
   * throw and the catch returns "Error".
   */
  public String getTask1()
  {
    String task = null;
    try
    {
      // The same thirteen names are recognised by all five getTask methods; only the fallback
      // field and the empty-value handling differ.
      if (_taskDisplay1.equalsIgnoreCase("NUMBER"))
        task = getTaskNumber();
      else
      if (_taskDisplay1.equalsIgnoreCase("CUSTOMER"))
        task = getCustomerName();
      else
      if (_taskDisplay1.equalsIgnoreCase("START_DATE"))
        task = getScheduledStartDate();
      else
      if (_taskDisplay1.equalsIgnoreCase("ADDRESS"))
        task = getInstallAddr();
      else
      if (_taskDisplay1.equalsIgnoreCase("STATUS"))
        task = getStatus(); 
      else 
      if (_taskDisplay1.equalsIgnoreCase("TASK_TYPE"))
        task = getTaskType(); 
      else 
      if (_taskDisplay1.equalsIgnoreCase("DURATION"))
        task = getDuration(); 
      else 
      if (_taskDisplay1.equalsIgnoreCase("PRIORITY"))
        task = getPriorityStatus();
      else 
      if (_taskDisplay1.equalsIgnoreCase("TASK_SUBJECT"))
        task = getTaskSubject(); 
      else
      if (_taskDisplay1.equalsIgnoreCase("SR_NUMBER"))
        task = getSRNumber(); 
      else 
      if (_taskDisplay1.equalsIgnoreCase("RES_NAME"))
        task = getResourceName(); 
      else
      if (_taskDisplay1.equalsIgnoreCase("SITE_NAME"))
        task = getSiteName();
      else
      if (_taskDisplay1.equalsIgnoreCase("SR_TYPE"))
        task = getSRType();
      else
        task = getScheduledStartDate();
    }
    catch (Exception e)
    {
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(e, Logger.EXCEPTION, QueryTasks.class);
    	}
      // Any exception, including a null profile value, is logged and turned into the text "Error",
      // so the screen shows that word instead of failing.
      task = "Error";
    }
    return task;
  }


  /**
   * Same mapping as getTask1 for the second display profile, but an unknown name falls back to the
   * customer name.
   */
  public String getTask2()
  {
    String task = null;
    try
    {
      if (_taskDisplay2.equalsIgnoreCase("NUMBER"))
        task = getTaskNumber();
      else
      if (_taskDisplay2.equalsIgnoreCase("CUSTOMER"))
        task = getCustomerName();
      else
      if (_taskDisplay2.equalsIgnoreCase("START_DATE"))
        task = getScheduledStartDate();
      else
      if (_taskDisplay2.equalsIgnoreCase("ADDRESS"))
        task = getInstallAddr();
      else
      if (_taskDisplay2.equalsIgnoreCase("STATUS"))
        task = getStatus(); 
      else 
      if (_taskDisplay2.equalsIgnoreCase("TASK_TYPE"))
        task = getTaskType(); 
      else 
      if (_taskDisplay2.equalsIgnoreCase("DURATION"))
        task = getDuration(); 
      else 
      if (_taskDisplay2.equalsIgnoreCase("PRIORITY"))
        task = getPriorityStatus();
      else 
      if (_taskDisplay2.equalsIgnoreCase("TASK_SUBJECT"))
        task = getTaskSubject(); 
      else
      if (_taskDisplay2.equalsIgnoreCase("SR_NUMBER"))
        task = getSRNumber(); 
      else 
      if (_taskDisplay2.equalsIgnoreCase("RES_NAME"))
        task = getResourceName(); 
      else
      if (_taskDisplay2.equalsIgnoreCase("SITE_NAME"))
        task = getSiteName();
      else
      if (_taskDisplay2.equalsIgnoreCase("SR_TYPE"))
        task = getSRType();
      else
        task = getCustomerName();
    }
    catch (Exception e)
    {
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(e, Logger.EXCEPTION, QueryTasks.class);
    	}
      task = "Error";
    }
    return task;
  }


  /**
   * An empty third profile, which setQueries produces from null, gives an empty column; an unknown
   * name falls back to the status.
   */
  public String getTask3()
  {
    String task = null;
    try
    {
      // the option can be empty
      if ("".equals(_taskDisplay3))
         task = "";
      else
      {
        if (_taskDisplay3.equalsIgnoreCase("NUMBER"))
          task = getTaskNumber();
        else
        if (_taskDisplay3.equalsIgnoreCase("CUSTOMER"))
          task = getCustomerName();
        else
        if (_taskDisplay3.equalsIgnoreCase("START_DATE"))
          task = getScheduledStartDate();
        else
        if (_taskDisplay3.equalsIgnoreCase("ADDRESS"))
          task = getInstallAddr();
        else
        if (_taskDisplay3.equalsIgnoreCase("STATUS"))
          task = getStatus(); 
        else 
        if (_taskDisplay3.equalsIgnoreCase("TASK_TYPE"))
          task = getTaskType(); 
        else 
        if (_taskDisplay3.equalsIgnoreCase("DURATION"))
          task = getDuration(); 
        else 
        if (_taskDisplay3.equalsIgnoreCase("PRIORITY"))
          task = getPriorityStatus();
        else 
        if (_taskDisplay3.equalsIgnoreCase("TASK_SUBJECT"))
          task = getTaskSubject(); 
        else 
        if (_taskDisplay3.equalsIgnoreCase("SR_NUMBER"))
          task = getSRNumber(); 
        else 
        if (_taskDisplay3.equalsIgnoreCase("RES_NAME"))
          task = getResourceName();       
        else
        if (_taskDisplay3.equalsIgnoreCase("SITE_NAME"))
          task = getSiteName();
        else
        if (_taskDisplay3.equalsIgnoreCase("SR_TYPE"))
          task = getSRType();
        else
          task = getStatus();
      }

    }
    catch (Exception e)
    {
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(e, Logger.EXCEPTION, QueryTasks.class);
    	}
      task = "Error";
    }
    return task;
  }

  /**
   * Same rules as getTask3 for the fourth display profile, including the "" value for an empty
   * profile and the status fallback.
   */
  public String getTask4()
  {
    String task = null;
    try
    {
    // the option can be empty
      if ("".equals(_taskDisplay4))
         task = "";
      else
      {
        if (_taskDisplay4.equalsIgnoreCase("NUMBER"))
          task = getTaskNumber();
        else
        if (_taskDisplay4.equalsIgnoreCase("CUSTOMER"))
          task = getCustomerName();
        else
        if (_taskDisplay4.equalsIgnoreCase("START_DATE"))
          task = getScheduledStartDate();
        else
        if (_taskDisplay4.equalsIgnoreCase("ADDRESS"))
          task = getInstallAddr();
        else
        if (_taskDisplay4.equalsIgnoreCase("STATUS"))
          task = getStatus(); 
        else 
        if (_taskDisplay4.equalsIgnoreCase("TASK_TYPE"))
          task = getTaskType(); 
        else 
        if (_taskDisplay4.equalsIgnoreCase("DURATION"))
          task = getDuration(); 
        else 
        if (_taskDisplay4.equalsIgnoreCase("PRIORITY"))
          task = getPriorityStatus();
        else 
        if (_taskDisplay4.equalsIgnoreCase("TASK_SUBJECT"))
          task = getTaskSubject(); 
        else 
        if (_taskDisplay4.equalsIgnoreCase("SR_NUMBER"))
          task = getSRNumber(); 
        else 
        if (_taskDisplay4.equalsIgnoreCase("RES_NAME"))
          task = getResourceName(); 
        else
        if (_taskDisplay4.equalsIgnoreCase("SITE_NAME"))
          task = getSiteName();
        else
        if (_taskDisplay4.equalsIgnoreCase("SR_TYPE"))
          task = getSRType();
        else
          task = getStatus();
      }
    }
    catch (Exception e)
    {
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(e, Logger.EXCEPTION, QueryTasks.class);
    	}
      task = "Error";
    }
    return task;
  }

  /**
   * Same rules as getTask3 for the fifth display profile; duration and the other DAY-only fields
   * are "" for search types that do not read them.
   */
  public String getTask5()
  {
    String task = null;
    try
    {
    // the option can be empty
      if ("".equals(_taskDisplay5))
         task = "";
      else
      {
        if (_taskDisplay5.equalsIgnoreCase("NUMBER"))
          task = getTaskNumber();
        else
        if (_taskDisplay5.equalsIgnoreCase("CUSTOMER"))
          task = getCustomerName();
        else
        if (_taskDisplay5.equalsIgnoreCase("START_DATE"))
          task = getScheduledStartDate();
        else
        if (_taskDisplay5.equalsIgnoreCase("ADDRESS"))
          task = getInstallAddr();
        else
        if (_taskDisplay5.equalsIgnoreCase("STATUS"))
          task = getStatus(); 
        else 
        if (_taskDisplay5.equalsIgnoreCase("TASK_TYPE"))
          task = getTaskType(); 
        // duration is the effort amount followed by its unit
        else 
        if (_taskDisplay5.equalsIgnoreCase("DURATION"))
          task = getDuration(); 
        else 
        if (_taskDisplay5.equalsIgnoreCase("PRIORITY"))
          task = getPriorityStatus();        
        else 
        if (_taskDisplay5.equalsIgnoreCase("TASK_SUBJECT"))
          task = getTaskSubject(); 
        else 
        if (_taskDisplay5.equalsIgnoreCase("SR_NUMBER"))
          task = getSRNumber(); 
        else 
        if (_taskDisplay5.equalsIgnoreCase("RES_NAME"))
          task = getResourceName(); 
        else
        if (_taskDisplay5.equalsIgnoreCase("SITE_NAME"))
          task = getSiteName();
        else
        if (_taskDisplay5.equalsIgnoreCase("SR_TYPE"))
          task = getSRType();
        else
          task = getStatus();
      }
    }
    catch (Exception e)
    {
    	if(Logger.isEnabled(Logger.EXCEPTION))
    	{
    		Logger.out(e, Logger.EXCEPTION, QueryTasks.class);
    	}
      task = "Error";
    }
    return task;
  }


  /**
   * Returns null when there is no current row, which happens before the first next() of an OPEN or
   * first page and after next() runs past the last row.
   */
  public String getScheduledStartDate() throws SQLException
  {
    String scheduledStartDate = null;
    if(currentQryTaskClass != null)
    {
     scheduledStartDate = currentQryTaskClass.scheduledStartDate;
    }
    return scheduledStartDate;
  }


  /**
   * Gives "" when the row has no customer, which private tasks never have, but null when there is
   * no current row at all.
   */
  public String getCustomerName() throws SQLException
  {
    String customerName = null;
    if(currentQryTaskClass != null)
    {
     customerName = currentQryTaskClass.customerName;
     if(customerName == null)
     {
      customerName = "";
     }
     
    }
    return customerName;
  }


  public String getTaskNumber() throws SQLException
  {
    String taskNumber = null;
    if(currentQryTaskClass != null)
    {
     taskNumber = currentQryTaskClass.taskNumber;
    }
    return taskNumber;
  }


  /**
   * The id getters return 0 when there is no current row; private tasks also select NULL for
   * incident and party ids, which getLong reads as 0.
   */
  public long getTaskId() throws SQLException
  {
    long taskId = 0;
    if(currentQryTaskClass != null)
    {
     taskId = currentQryTaskClass.taskId;
    }
    return taskId;
  }


  public long getIncidentId() throws SQLException
  {
    long incidentId = 0;
    if(currentQryTaskClass != null)
    {
     incidentId = currentQryTaskClass.incidentId;
    }
    return incidentId;
  }


  public long getPartyId() throws SQLException
  {
    long partyId = 0;
    if(currentQryTaskClass != null)
    {
     partyId = currentQryTaskClass.partyId;
    }
    return partyId;
  }


  public long getTaskAssignmentId() throws SQLException
  {
    long taskAssignmentId = 0;
    if(currentQryTaskClass != null)
    {
     taskAssignmentId = currentQryTaskClass.taskAssignmentId;
    }
    return taskAssignmentId;
  }


  /**
   * "" when the row lacks street or city, null when there is no current row; getAddr1, getCity,
   * getState and getCountry follow the same rule for their own parts.
   */
  public String getInstallAddr() throws SQLException
  {
    String installAddr = null;
    if(currentQryTaskClass != null)
    {
     installAddr = currentQryTaskClass.installAddr;
     if(installAddr == null)
     {
      installAddr = "";
     }
    }
    return installAddr;
  }

  public String getAddr1() throws SQLException
  {
    String addr1 = null;
    if(currentQryTaskClass != null)
    {
     addr1 = currentQryTaskClass.addr1;
     if(addr1 == null)
     {
      addr1 = "";
     }
    }
    return addr1;
  }

  /**
   * Unlike the city and street getters, a null postal code is returned as null, not "".
   */
  public String getZip() throws SQLException
  {
    String zip = null;
    if(currentQryTaskClass != null)
    {
     zip = currentQryTaskClass.zip;
    }
    return zip;
  }

  public String getCity() throws SQLException
  {
    String city = null;
    if(currentQryTaskClass != null)
    {
     city = currentQryTaskClass.city;
     if(city == null)
     {
       city = "";
     }
    }
    return city;
  }
  public String getState() throws SQLException
  {
    String state = null;
    if(currentQryTaskClass != null)
    {
     state = currentQryTaskClass.state;
     if(state == null)
     {
      state = "";
     }
    }
    return state;
  }

  public String getCountry() throws SQLException
  {
    String country = null;
    if(currentQryTaskClass != null)
    {
     country = currentQryTaskClass.country;
     if(country== null)
     {
      country= "";
     }
    }
    return country;
  }


  public String getSRNumber() throws SQLException
  {
    String srNumber = null;
    if(currentQryTaskClass != null)
    {
     srNumber = currentQryTaskClass.sRNumber;
     if(srNumber == null)
     {
      srNumber = "";
     }
    }
    return srNumber;
  }


  public String getResourceName() throws SQLException
  {
    String resourceName = null;
    if(currentQryTaskClass != null)
    {
      resourceName = currentQryTaskClass.resourceName;
    }
    return resourceName;
  }


  /**
   * Column 14 holds "*" when the status's closed flag is Y, so this returns "*" for closed tasks
   * and "" otherwise, also with no current row.
   */
  public String getClosedFlag() throws SQLException
  {
    String closedFlag = "";
    if(currentQryTaskClass != null)
    {
      closedFlag = currentQryTaskClass.closedFlag;
      if(closedFlag == null)
      {
       closedFlag = "";
      }
    }
    return closedFlag;
  }


  public String getStatus() throws SQLException
  {
    String status = null;
    if(currentQryTaskClass != null)
    {
      status = currentQryTaskClass.status;
    }
    return status;
  }


  public String getTaskType() throws SQLException
  {
    String taskType = null;
    if(currentQryTaskClass != null)
    {
      taskType = currentQryTaskClass.taskType;
    }
    return taskType;
  }


  /**
   * Column 18 holds the working flag; countWkingTsks counts rows where it is Y. The result is ""
   * rather than null when unset or without a row.
   */
  public String getWorkFlag() throws SQLException
  {
    String wkFlag = "";
    if(currentQryTaskClass != null)
    {
      wkFlag = currentQryTaskClass.workFlag;
      if(wkFlag == null)
      {
       wkFlag = "";
      }
    }
    return wkFlag;
  }


  /**
   * Filled only for DAY searches, so other types always see "".
   */
  public String getTaskSubject() throws SQLException
  {
    String taskSubject = "";
    if(currentQryTaskClass != null)
    {
      taskSubject = currentQryTaskClass.taskSubject;
      if(taskSubject == null)
      {
       taskSubject = "";
      }
    }
    return taskSubject;
  }
  
  // returns the duration amount followed by its unit
  public String getDuration() throws SQLException
  {
    String duration = "";
    if(currentQryTaskClass != null)
    {
      // Holds the trimmed amount and unit built in executeQuery, such as "2 HR"; only DAY searches
      // fill it.
      duration = currentQryTaskClass.duration;
      if(duration == null)
      {        
       duration = "";        
      }
    }
    return duration;
  }


  /**
   * Priority name from an outer join, so tasks without a priority, and every non-DAY search, give
   * "".
   */
  public String getPriorityStatus() throws SQLException
  {
    String priorityStatus = "";
    if(currentQryTaskClass != null)
    {
      priorityStatus = currentQryTaskClass.priorityStatus;
      if(priorityStatus == null)
      {
       priorityStatus = "";
      }
    }
    return priorityStatus;
  }
  // returns the site name
  public String getSiteName() throws SQLException
  {
    // Rows from the second day branch select an empty site name, and null and empty both come back
    // as "".
    String siteName = null;
    if(currentQryTaskClass != null)
    {
      siteName = currentQryTaskClass.siteName;
    }
    return siteName == null?"":siteName;
  }
  // returns the SR type
  public String getSRType() throws SQLException
  {
    // Private tasks from the third day branch select NULL for the type, so they give "".
    String srType = null;
    if(currentQryTaskClass != null)
    {
      srType = currentQryTaskClass.srType;
    }
    return srType == null?"":srType;
  }  

  /**
   * One cached result row, filled in executeQuery by column position; fields not read for the
   * current search type keep their null or zero defaults.
   */
  private class QryTaskClass
  {
    QryTaskClass(){}
    String scheduledStartDate = null;
    String customerName = null;
    String taskNumber = null;
    long taskId = 0;
    long incidentId = 0;
    long partyId = 0;
    long taskAssignmentId = 0;
    String installAddr = null;
    String addr1 = null;
    String zip = null;
    String city = null;
    String state = null;
    String country = null;
    String sRNumber = null;
    String closedFlag = null;
    String status = null;
    String taskType = null;
    String workFlag = null;
    String taskSubject = null;
    String duration = null;
    String priorityStatus = null;
    String resourceName = null;
    String siteName = null;
    String srType=null;
  }
  /**
   * Rows of the last executeQuery, the iterator next() advances, and the row the getters read; all
   * three are null before a query, after an empty result and after close().
   */
  private ArrayList qryTaskClassList = null;
  private Iterator qryTaskClassIter = null;
  private QryTaskClass currentQryTaskClass = null;

  private long _resourceId;
  private long _totalTasks;
  /**
   * Rows before the current page; reset by setQueries, set by setCounterTasks and moved one page
   * forward by next() when a full page has been read.
   */
  private long _counterTasks;
  /**
   * Rows taken from the iterator so far, including those skipped to reach the page; next()
   * compares it with _counterTasks plus _maxTasks.
   */
  private long counter;
  /**
   * Number of rows of the day query whose working flag is Y, as counted by countWkingTsks.
   */
  private long _wrkTskCnt;
  private String _resourceType;
  
   /**
    * Rows per page; 3 until setQueries reads the page-size profile, or setMaxTasks makes it the
    * total.
    */
   private long _maxTasks = 3;
  private String _taskDisplay1;
  private String _taskDisplay2;
  private String _taskDisplay3;
  private String _taskDisplay4;
  private String _taskDisplay5;
  /**
   * Written by getRangeTasks and set to true by setQueries.
   */
  private boolean _lastPage;
  private Date _date;
  /**
   * Empty defaults let TASK and REQUEST searches run without a number, since "" becomes the "%"
   * pattern.
   */
  private String taskNr = "";
  private String requestNr = "";
  private String workFlag = "";
  /**
   * Kept in fields so executeQuery's finally block and close() can release them; executeQuery
   * closes them before it returns.
   */
  private ResultSet _result;
  private ResultSet _resultCount;
  private PreparedStatement _pstmtDayTasks;
  private PreparedStatement _pstmtDayTasksCount;
  /**
   * Empty by default, which matches no search type, so setQueries leaves both query strings empty
   * until a known type is set.
   */
  private String searchType = "";
  private String _qryDayTasks = "";
  private String _qryDayTasksCount = "";
  // responsibility, group and territory select which tasks a wireless admin sees
  public void setResponsibilityId(String _resp){
     this.responsibilityId=_resp; 
  }
  public String getResponsibilityId(){return responsibilityId;}
  /**
   * When a group id is set it takes precedence over a territory id in both the query text and the
   * bind values; either only takes effect for a responsibility isWirelessAdmin accepts.
   */
  public void setGroupId(String _grp){
      this.groupId=_grp;
    
  }
  public String getGroupId(){return groupId;}
  /**
   * Used only when no group id is set; an empty string counts as unset, the same as null.
   */
  public void setTeritoryId(String _territory){
      this.teritoryId=_territory;
  }
  public String getTeritoryId(){return teritoryId;}
  private String responsibilityId;
  private String groupId;
  private String teritoryId;
  /**
   * Query texts built by setAllQrys; setQueries reads them and, for DAY only, rebuilds the day
   * text first.
   */
  private StringBuffer qryTasksDay = null;
  private StringBuffer qryTasksTask = null;
  private StringBuffer qryTasksRequest = null;
  private StringBuffer qryTasksStart = null;
  private StringBuffer qryTasksTarget = null;
  private StringBuffer qryTasksOpen = null;
  private StringBuffer qryTasksPartSearch = null;
  private String _qryDayWrkCount = "";
  
  /**
   * The day text must be built first because the last four methods copy it.
   */
  private void setAllQrys()
  {
    setQryTasksDay();
    setQryTasksTask();
    setQryTasksRequest();
    setQryTasksStart();
    setQryTasksTarget();
    setQryTasksOpen();
    setQryTasksPartSearch();
  }

  /**
   * Decides whether the day query filters by group or territory instead of by the single resource.
   * A null or blank responsibility gives false without any menu lookup.
   */
  private boolean isWirelessAdmin(String responsibilityId){
      WAPUtil wu=new WAPUtil();
      wu.setConnection(conn);
      boolean wirelessAdmin=false;
      // Blank responsibility ids are treated like null, so no lookup runs for them.
      if(responsibilityId!=null && !("".equals(responsibilityId.trim()))){
           
            String[] menuForResponsibility=wu.getMenuForResponsibility(responsibilityId);
            // Element 1 of the menu array returned for the responsibility is compared with
            // CSFW_WIRELESS_ADMIN; any other value or a null array means not an admin.
            if(menuForResponsibility!=null && "CSFW_WIRELESS_ADMIN".equals(menuForResponsibility[1]))
              wirelessAdmin=true;
       }
      return wirelessAdmin;
  }
  /**
   * Builds three UNION branches: service-request tasks addressed through a party site,
   * service-request tasks addressed through the customer and location on the task, and private
   * schedulable tasks. Every branch selects the same 25 columns in the same order, since UNION and
   * executeQuery's column numbers depend on it.
   */
  private void setQryTasksDay()
  {
    // The admin answer fixes the tables, filters and markers written below, and executeQuery and
    // countWkingTsks must reach the same answer when they bind values.
    boolean isWirelessAdmin= isWirelessAdmin(getResponsibilityId());
    qryTasksDay = new StringBuffer();
    // Marker :1 takes the format text. Markers are filled strictly in order of appearance, so
    // adding or moving one here means changing every binding sequence in executeQuery and
    // countWkingTsks.
    qryTasksDay.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :1 ) scheduled_start_date  ");
    qryTasksDay.append(" ,      hp.party_name   ");
    qryTasksDay.append(" ,      jt_b.task_number   ");
    qryTasksDay.append(" ,      jt_b.task_id   ");
    qryTasksDay.append(" ,      ci_all_b.incident_id   ");
    qryTasksDay.append(" ,      hp.party_id       ");
    qryTasksDay.append(" ,      jta.task_assignment_id   ");
    qryTasksDay.append(" ,\t    loc.address1   address  ");
    qryTasksDay.append(" ,      loc.postal_code postal_code  ");
    qryTasksDay.append(" ,      loc.city  city  ");
    qryTasksDay.append(" ,      loc.state  state  ");
    qryTasksDay.append(" ,      loc.country  country  ");
    qryTasksDay.append(" ,      ci_all_b.incident_number  srnumber  ");
    // Shows "*" for a closed status and an empty value otherwise; this is column 14, the first
    // sort key.
    qryTasksDay.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksDay.append(" ,      loc.LOCATION_ID  ");
    qryTasksDay.append(" ,      jts_b.name      ");
    qryTasksDay.append(" ,      tty.name        ");
    qryTasksDay.append(" ,      jts_b.working_flag wkFlag ");
    qryTasksDay.append(" ,     jt_b.task_name task_desc ");
    qryTasksDay.append(" ,     NVL(jt_b.PLANNED_EFFORT,'') planned_effort ");
    qryTasksDay.append(" ,     NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom ");
    qryTasksDay.append(" ,     jtp_vl.name priority_status ");
    qryTasksDay.append(" ,jrr.resource_name ");
     qryTasksDay.append(" ,      nvl(hps.party_site_name,'') ");
    qryTasksDay.append(" ,      citv.name  srType ");
    qryTasksDay.append(" FROM   jtf_tasks_vl          jt_b   ");
    qryTasksDay.append(" ,      jtf_task_assignments jta   ");
    qryTasksDay.append(" ,      jtf_task_priorities_vl jtp_vl   ");
    qryTasksDay.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksDay.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksDay.append(" ,      hz_party_sites       hps   ");
    qryTasksDay.append(" ,      hz_parties           hp   ");
    qryTasksDay.append(" ,\t    hz_locations\t loc  ");
    qryTasksDay.append(" ,      jtf_task_types_vl tty   ");
    qryTasksDay.append(" ,jtf_rs_resource_extns_vl jrr ");
    qryTasksDay.append(" , CS_INCIDENT_TYPES_vl citv ");
    // Group or territory membership is joined under the alias grt so the resource filter below can
    // read either one through the same columns.
    if(isWirelessAdmin){
      if(groupId!=null && !("".equals(groupId))){
        qryTasksDay.append(",  jtf_rs_group_members grt ");
      }else if(teritoryId!=null && !("".equals(teritoryId))){
        qryTasksDay.append(", jtf_terr_rsc_all grt ");
      }
    }
    qryTasksDay.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksDay.append(" AND    jt_b.task_priority_id   = jtp_vl.task_priority_id (+)   ");
    qryTasksDay.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksDay.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksDay.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    qryTasksDay.append(" AND    jt_b.ADDRESS_ID = hps.party_site_id   ");
    qryTasksDay.append(" AND    hps.party_id                     = hp.party_id   ");
    qryTasksDay.append(" AND  jrr.resource_id = jta.resource_id ");
    qryTasksDay.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
     if(isWirelessAdmin){
        if(groupId!=null && !("".equals(groupId))){
              qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
              // Only members not flagged as deleted count; a missing delete flag counts as N.
              qryTasksDay.append(" AND grt.group_id =:2  and nvl(grt.delete_flag, 'N') = 'N'  ");
              // only the latest assignment of a task counts
              qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
              qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
              qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                 "  AND x.resource_id = grt.resource_id) ");
         }
        else if(teritoryId!=null && !("".equals(teritoryId))){
              qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
              // Only territory resources active today count, comparing whole days, so membership
              // ending today still counts.
              qryTasksDay.append(" AND grt.terr_id =:2  and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active) ");
              // only the latest assignment of a task counts
              qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
              qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
              qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                 "  AND x.resource_id = grt.resource_id) ");
         }
        else{
            // TO_NUMBER on the marker lets the resource id be compared as a number; :4 and :5
            // repeat the id and type for the latest-assignment subquery, so four values are bound
            // here.
            qryTasksDay.append(" AND  jta.resource_id  = TO_NUMBER(:2) AND jta.RESOURCE_TYPE_CODE = :3 ");
            // only the latest assignment of a task counts
            qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                "and x.resource_id = :4 "+
                                "AND x.RESOURCE_TYPE_CODE = :5 ) ");
          }
        
     }else{
        qryTasksDay.append(" AND  jta.resource_id  = TO_NUMBER(:2) AND jta.RESOURCE_TYPE_CODE = :3 ");
        // only the latest assignment of a task counts
        qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
        qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
        qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                            "and x.resource_id = :4 "+
                            "AND x.RESOURCE_TYPE_CODE = :5 ) ");
     }

    // Only assignees count, deleted tasks never show, and each task must have a type row.
    qryTasksDay.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksDay.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksDay.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    // In the window test that follows, each marker pair is _date plus the offset. If _date is
    // midnight of a day and the offset is 0.25, a task counts when 06:00 falls inside its
    // scheduled span, or when it starts between 06:00 and 06:00 plus 0.99999 of a day, about
    // 05:59:59 the next day.
    qryTasksDay.append(" AND    hps.location_id = loc.location_id  ");
    // tasks running over the day or starting within it
    qryTasksDay.append(" AND ((:6 + :7 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date "+
                        "or jt_b.scheduled_start_date between (:8 + :9 ) "+
                        "and ((:10 + :11 ) + 0.99999)) ");
    qryTasksDay.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");
    // UNION also drops rows repeated across branches, so a task matched by both address paths
    // appears once.
    qryTasksDay.append(" UNION ");
    qryTasksDay.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :12 ) scheduled_start_date  ");
    qryTasksDay.append(" ,      hp.party_name   ");
    qryTasksDay.append(" ,      jt_b.task_number   ");
    qryTasksDay.append(" ,      jt_b.task_id   ");
    qryTasksDay.append(" ,      ci_all_b.incident_id   ");
    qryTasksDay.append(" ,      hp.party_id       ");
    qryTasksDay.append(" ,      jta.task_assignment_id   ");
    qryTasksDay.append(" ,\t    loc.address1   address  ");
    qryTasksDay.append(" ,      loc.postal_code postal_code  ");
    qryTasksDay.append(" ,      loc.city  city  ");
    qryTasksDay.append(" ,      loc.state  state  ");
    qryTasksDay.append(" ,      loc.country  country  ");
    qryTasksDay.append(" ,      ci_all_b.incident_number  srnumber  ");
    qryTasksDay.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksDay.append(" ,      loc.LOCATION_ID  ");
    qryTasksDay.append(" ,      jts_b.name      ");
    qryTasksDay.append(" ,      tty.name        ");
    qryTasksDay.append(" ,      jts_b.working_flag\twkFlag ");
    qryTasksDay.append(" ,     jt_b.task_name task_desc ");
    qryTasksDay.append(" ,     NVL(jt_b.PLANNED_EFFORT,'') planned_effort ");
    qryTasksDay.append(" ,     NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom ");
    qryTasksDay.append(" ,     jtp_vl.name priority_status ");
    qryTasksDay.append(" , jrr.resource_name ");
    // This branch has no party site, so the site name is empty here.
    qryTasksDay.append(" ,      '' ");
    qryTasksDay.append(" , citv.name  srType ");
    qryTasksDay.append(" FROM   jtf_tasks_vl          jt_b   ");
    qryTasksDay.append(" ,      jtf_task_assignments jta   ");
    qryTasksDay.append(" ,      jtf_task_priorities_vl jtp_vl   ");
    qryTasksDay.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksDay.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksDay.append(" ,      hz_parties           hp   ");
    qryTasksDay.append(" ,\t    hz_locations\t loc  ");
    qryTasksDay.append(" ,      jtf_task_types_vl tty   ");
    qryTasksDay.append(" ,jtf_rs_resource_extns_vl jrr ");
    qryTasksDay.append(" , CS_INCIDENT_TYPES_vl citv ");
    if(isWirelessAdmin){
        if(groupId!=null && !("".equals(groupId))){
          qryTasksDay.append(",  jtf_rs_group_members grt ");
        }else if(teritoryId!=null && !("".equals(teritoryId))){
            qryTasksDay.append(", jtf_terr_rsc_all grt ");
        }
    }
    qryTasksDay.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksDay.append(" AND    jt_b.task_priority_id   = jtp_vl.task_priority_id (+)   ");
    qryTasksDay.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksDay.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksDay.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    // Reaches customer and location straight from the task instead of through a party site.
    qryTasksDay.append(" AND    jt_b.customer_id = hp.party_id  ");
    qryTasksDay.append(" AND    jt_b.location_id = loc.location_id ");
    qryTasksDay.append(" AND  jrr.resource_id = jta.resource_id ");
    qryTasksDay.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
     if(isWirelessAdmin){
        if(groupId!=null && !("".equals(groupId))){
              qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
              qryTasksDay.append(" AND grt.group_id =:13  and nvl(grt.delete_flag, 'N') = 'N'  ");
              // only the latest assignment of a task counts
              qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
              qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
              qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                 " AND x.resource_id = grt.resource_id) ");
         }
        else if(teritoryId!=null && !("".equals(teritoryId))){
              qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
              qryTasksDay.append(" AND grt.terr_id =:13 and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active) ");
              // only the latest assignment of a task counts
              qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
              qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
              qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                 " AND x.resource_id = grt.resource_id) ");
         }
        else{
              qryTasksDay.append(" AND  jta.resource_id  = TO_NUMBER(:13) AND jta.RESOURCE_TYPE_CODE = :14 ");
              // only the latest assignment of a task counts
              qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
              qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
              qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                                 "and x.resource_id = :15 "+
                                 "AND x.RESOURCE_TYPE_CODE = :16 ) ");
        }
    }else{
         qryTasksDay.append(" AND  jta.resource_id  = TO_NUMBER(:13) AND jta.RESOURCE_TYPE_CODE = :14 ");
         // only the latest assignment of a task counts
         qryTasksDay.append(" AND  jta.last_update_date = (select max(last_update_date) ");
         qryTasksDay.append("                                 from JTF_TASK_ASSIGNMENTS x ");
         qryTasksDay.append("                                 where x.task_id = jta.task_id "+
                             "and x.resource_id = :15 "+
                             "AND x.RESOURCE_TYPE_CODE = :16 ) ");
    }
    qryTasksDay.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksDay.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksDay.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    // tasks running over the day or starting within it
    qryTasksDay.append(" AND ((:17 + :18 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date "+
                        "or jt_b.scheduled_start_date between (:19 + :20 ) "+
                        "and ((:21 + :22 ) + 0.99999)) ");
    qryTasksDay.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");
    // private scheduled tasks that are not tied to a service request
    qryTasksDay.append(" UNION SELECT TO_CHAR(jt_b.scheduled_start_date , :23), ");
    // Private tasks have no service request, so customer, incident, party, request number and type
    // are selected as NULL to keep the column list aligned.
    qryTasksDay.append(" NULL party_name , ");
    qryTasksDay.append(" jt_b.task_number , ");
    qryTasksDay.append(" jt_b.task_id , ");
    qryTasksDay.append(" NULL incident_id , ");
    qryTasksDay.append(" NULL party_id , ");
    qryTasksDay.append(" jta.task_assignment_id , ");
    qryTasksDay.append(" loc.address1 address , ");
    qryTasksDay.append(" loc.postal_code postal_code , ");
    qryTasksDay.append(" loc.city city , ");
    qryTasksDay.append(" loc.state state , ");
    qryTasksDay.append(" loc.country country , ");
    qryTasksDay.append(" NULL srnumber , ");
    qryTasksDay.append(" DECODE(NVL(jts_b.closed_flag, ''), 'Y', '*' , '') , ");
    qryTasksDay.append(" loc.LOCATION_ID , ");
    qryTasksDay.append(" jts_b.name , ");
    qryTasksDay.append(" tty.name , ");
    qryTasksDay.append(" jts_b.working_flag\twkFlag, ");
    qryTasksDay.append(" jt_b.task_name task_desc, ");
    qryTasksDay.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort , ");
    qryTasksDay.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom , ");
    qryTasksDay.append(" jtp_vl.name priority_status,  ");
    qryTasksDay.append(" jrr.resource_name, ");
    qryTasksDay.append(" nvl(hps.party_site_name,''), ");
    qryTasksDay.append(" NULL  srType ");
    qryTasksDay.append(" FROM jtf_tasks_vl jt_b , ");
    qryTasksDay.append(" jtf_task_assignments jta , ");
    qryTasksDay.append(" jtf_task_priorities_vl jtp_vl , ");
    qryTasksDay.append(" jtf_task_statuses_vl jts_b , ");
    qryTasksDay.append(" hz_party_sites hps , ");
    qryTasksDay.append(" hz_locations loc , ");
    qryTasksDay.append(" jtf_task_types_vl tty ,");
    qryTasksDay.append(" jtf_rs_resource_extns_vl jrr ");
    if(isWirelessAdmin){
        if(groupId!=null && !("".equals(groupId))){
          qryTasksDay.append(",  jtf_rs_group_members grt ");
        }else if(teritoryId!=null && !("".equals(teritoryId))){
            qryTasksDay.append(", jtf_terr_rsc_all grt ");
        }
    }
    qryTasksDay.append(" WHERE jta.task_id                = jt_b.task_id ");
    qryTasksDay.append(" AND jt_b.task_priority_id        = jtp_vl.task_priority_id (+) ");
    // Status here comes from the task itself, while both service-request branches take it from the
    // assignment.
    qryTasksDay.append(" AND jt_b.TASK_STATUS_ID     = jts_b.task_status_id ");
    qryTasksDay.append(" AND jt_b.source_object_type_code = 'TASK' ");
    // Outer joins keep private tasks without an address, whose address columns then come back
    // null.
    qryTasksDay.append(" AND jt_b.ADDRESS_ID              = hps.party_site_id (+) ");
    qryTasksDay.append(" AND  jrr.resource_id = jta.resource_id ");
    // This branch has no latest-assignment subquery, so the per-resource form needs only two
    // values, :24 and :25.
    if(isWirelessAdmin){
      if(groupId!=null && !("".equals(groupId))){
            qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
            qryTasksDay.append(" AND grt.group_id =:24 and nvl(grt.delete_flag, 'N') = 'N' ");
      }
     else if(teritoryId!=null && !("".equals(teritoryId))){
            qryTasksDay.append(" AND  jta.resource_id = grt.resource_id ");
            qryTasksDay.append(" AND grt.terr_id =:24 and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active) ");
      }
      else{
            qryTasksDay.append(" AND jta.resource_id              = TO_NUMBER(:24) ");
            qryTasksDay.append(" AND jta.RESOURCE_TYPE_CODE       = :25 ");
       }
    }else{
          qryTasksDay.append(" AND jta.resource_id              = TO_NUMBER(:24) ");
          qryTasksDay.append(" AND jta.RESOURCE_TYPE_CODE       = :25 ");
    }
    qryTasksDay.append(" AND jta.ASSIGNEE_ROLE            = 'ASSIGNEE' ");
    qryTasksDay.append(" AND NVL(jt_b.deleted_flag, 'N') != 'Y' ");
    qryTasksDay.append(" AND tty.task_type_id             = jt_b.task_type_id ");
    qryTasksDay.append(" AND hps.location_id              = loc.location_id(+) ");
    // tasks running over the day or starting within it
    qryTasksDay.append(" AND ((:26 + :27 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date "+
                        "or jt_b.scheduled_start_date between (:28 + :29 ) "+
                        "and ((:30 + :31 ) + 0.99999)) ");
    // Only task types flagged both private and schedulable are listed.
    qryTasksDay.append(" AND tty.PRIVATE_FLAG = 'Y' ");
    qryTasksDay.append(" AND TTY.SCHEDULE_FLAG = 'Y' ");

    // Sorts by the closed marker first, then by the formatted start text, which begins with hour
    // and minute, so within one day open and closed tasks each come in clock order.
    qryTasksDay.append(" ORDER BY 14, 1 ");
  }

  /**
   * Search by task number for the single resource, with no date window and no admin variant; two
   * branches take six values each, bound at fixed positions 1 to 12 by executeQuery.
   */
  private void setQryTasksTask()
  {
    qryTasksTask = new StringBuffer();
    qryTasksTask.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :1 ) scheduled_start_date  ");
    qryTasksTask.append(" ,      hp.party_name   ");
    qryTasksTask.append(" ,      jt_b.task_number   ");
    qryTasksTask.append(" ,      jt_b.task_id   ");
    qryTasksTask.append(" ,      ci_all_b.incident_id   ");
    qryTasksTask.append(" ,      hp.party_id       ");
    qryTasksTask.append(" ,      jta.task_assignment_id   ");
    qryTasksTask.append(" ,\t    loc.address1   address  ");
    qryTasksTask.append(" ,      loc.postal_code postal_code  ");
    qryTasksTask.append(" ,      loc.city  city  ");
    qryTasksTask.append(" ,      loc.state  state  ");
    qryTasksTask.append(" ,      loc.country  country  ");
    qryTasksTask.append(" ,      ci_all_b.incident_number  srnumber  ");
    qryTasksTask.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksTask.append(" ,      loc.LOCATION_ID  ");
    qryTasksTask.append(" ,      jts_b.name      ");
    qryTasksTask.append(" ,      tty.name        ");
    qryTasksTask.append(" FROM   jtf_tasks_b          jt_b   ");
    qryTasksTask.append(" ,      jtf_task_assignments jta   ");
    qryTasksTask.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksTask.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksTask.append(" ,      hz_party_sites       hps   ");
    qryTasksTask.append(" ,      hz_parties           hp   ");
    qryTasksTask.append(" ,\t    hz_locations\t loc  ");
    qryTasksTask.append(" ,      jtf_task_types_vl tty   ");
    qryTasksTask.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksTask.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksTask.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksTask.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    qryTasksTask.append(" AND    jt_b.ADDRESS_ID = hps.party_site_id   ");
    qryTasksTask.append(" AND    hps.party_id                     = hp.party_id   ");
    // Always the per-resource filter, so group and territory settings have no effect on TASK
    // searches.
    qryTasksTask.append(" AND    jta.resource_id                  = TO_NUMBER(:2)  and jta.RESOURCE_TYPE_CODE = :3   ");
    qryTasksTask.append(" AND    jta.last_update_date = (select max(last_update_date) from  ");
    qryTasksTask.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
    qryTasksTask.append("        and x.resource_id = :4 and x.RESOURCE_TYPE_CODE = :5 ) ");
    qryTasksTask.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksTask.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksTask.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    qryTasksTask.append(" AND    hps.location_id = loc.location_id  ");
    // Unscheduled tasks are excluded, so a task number without a start date is never found.
    qryTasksTask.append(" AND    jt_b.scheduled_start_date IS NOT NULL  ");
    // Compared upper-cased against the pattern executeQuery builds from an upper-cased taskNr, so
    // the match ignores case.
    qryTasksTask.append(" AND    upper(jt_b.task_number)  like :6  ");
    qryTasksTask.append(" UNION ");
    qryTasksTask.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :7 ) scheduled_start_date  ");
    qryTasksTask.append(" ,      hp.party_name   ");
    qryTasksTask.append(" ,      jt_b.task_number   ");
    qryTasksTask.append(" ,      jt_b.task_id   ");
    qryTasksTask.append(" ,      ci_all_b.incident_id   ");
    qryTasksTask.append(" ,      hp.party_id       ");
    qryTasksTask.append(" ,      jta.task_assignment_id   ");
    qryTasksTask.append(" ,\t    loc.address1   address  ");
    qryTasksTask.append(" ,      loc.postal_code postal_code  ");
    qryTasksTask.append(" ,      loc.city  city  ");
    qryTasksTask.append(" ,      loc.state  state  ");
    qryTasksTask.append(" ,      loc.country  country  ");
    qryTasksTask.append(" ,      ci_all_b.incident_number  srnumber  ");
    qryTasksTask.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksTask.append(" ,      loc.LOCATION_ID  ");
    qryTasksTask.append(" ,      jts_b.name      ");
    qryTasksTask.append(" ,      tty.name        ");
    qryTasksTask.append(" FROM   jtf_tasks_b          jt_b   ");
    qryTasksTask.append(" ,      jtf_task_assignments jta   ");
    qryTasksTask.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksTask.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksTask.append(" ,      hz_parties           hp   ");
    qryTasksTask.append(" ,\t    hz_locations\t loc  ");
    qryTasksTask.append(" ,      jtf_task_types_vl tty   ");
    qryTasksTask.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksTask.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksTask.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksTask.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    qryTasksTask.append(" AND    jt_b.customer_id = hp.party_id  ");
    qryTasksTask.append(" AND    jt_b.location_id = loc.location_id ");
    qryTasksTask.append(" AND    jta.resource_id                  = TO_NUMBER(:8)  and jta.RESOURCE_TYPE_CODE = :9   ");
    qryTasksTask.append(" AND    jta.last_update_date = (select max(last_update_date) from  ");
    qryTasksTask.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
    qryTasksTask.append("        and x.resource_id = :10 and x.RESOURCE_TYPE_CODE = :11 ) ");
    qryTasksTask.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksTask.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksTask.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    qryTasksTask.append(" AND    jt_b.scheduled_start_date IS NOT NULL  ");
    qryTasksTask.append(" AND    upper(jt_b.task_number)  like :12  ");
    qryTasksTask.append(" ORDER BY 14, 1 ");
 }


  /**
   * Same layout and bind order as the task-number query, but the pattern is matched against the
   * service request number instead.
   */
  private void setQryTasksRequest()
  {
    qryTasksRequest = new StringBuffer();
    qryTasksRequest.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :1 ) scheduled_start_date  ");
    qryTasksRequest.append(" ,      hp.party_name   ");
    qryTasksRequest.append(" ,      jt_b.task_number   ");
    qryTasksRequest.append(" ,      jt_b.task_id   ");
    qryTasksRequest.append(" ,      ci_all_b.incident_id   ");
    qryTasksRequest.append(" ,      hp.party_id       ");
    qryTasksRequest.append(" ,      jta.task_assignment_id   ");
    qryTasksRequest.append(" ,\t    loc.address1   address  ");
    qryTasksRequest.append(" ,      loc.postal_code postal_code  ");
    qryTasksRequest.append(" ,      loc.city  city  ");
    qryTasksRequest.append(" ,      loc.state  state  ");
    qryTasksRequest.append(" ,      loc.country  country  ");
    qryTasksRequest.append(" ,      ci_all_b.incident_number  srnumber  ");
    qryTasksRequest.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksRequest.append(" ,      loc.LOCATION_ID  ");
    qryTasksRequest.append(" ,      jts_b.name      ");
    qryTasksRequest.append(" ,      tty.name        ");
    qryTasksRequest.append(" FROM   jtf_tasks_b          jt_b   ");
    qryTasksRequest.append(" ,      jtf_task_assignments jta   ");
    qryTasksRequest.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksRequest.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksRequest.append(" ,      hz_party_sites       hps   ");
    qryTasksRequest.append(" ,      hz_parties           hp   ");
    qryTasksRequest.append(" ,\t    hz_locations\t loc  ");
    qryTasksRequest.append(" ,      jtf_task_types_vl tty   ");
    qryTasksRequest.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksRequest.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksRequest.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksRequest.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    qryTasksRequest.append(" AND    jt_b.ADDRESS_ID = hps.party_site_id   ");
    qryTasksRequest.append(" AND    hps.party_id                     = hp.party_id   ");
    qryTasksRequest.append(" AND    jta.resource_id                  = TO_NUMBER(:2)  and jta.RESOURCE_TYPE_CODE = :3   ");
    qryTasksRequest.append(" AND    jta.last_update_date = (select max(last_update_date) from  ");
    qryTasksRequest.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
    qryTasksRequest.append("        and x.resource_id = :4 and x.RESOURCE_TYPE_CODE = :5 ) ");
    qryTasksRequest.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksRequest.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksRequest.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    qryTasksRequest.append(" AND    hps.location_id = loc.location_id  ");
    qryTasksRequest.append(" AND    jt_b.scheduled_start_date IS NOT NULL  ");
    // The request number is upper-cased to match the upper-cased, wildcard-ended pattern from
    // requestNr.
    qryTasksRequest.append(" AND    upper(ci_all_b.incident_number)  like :6  ");
    qryTasksRequest.append(" UNION ");
    qryTasksRequest.append(" SELECT TO_CHAR(jt_b.scheduled_start_date, :7 ) scheduled_start_date  ");
    qryTasksRequest.append(" ,      hp.party_name   ");
    qryTasksRequest.append(" ,      jt_b.task_number   ");
    qryTasksRequest.append(" ,      jt_b.task_id   ");
    qryTasksRequest.append(" ,      ci_all_b.incident_id   ");
    qryTasksRequest.append(" ,      hp.party_id       ");
    qryTasksRequest.append(" ,      jta.task_assignment_id   ");
    qryTasksRequest.append(" ,\t    loc.address1   address  ");
    qryTasksRequest.append(" ,      loc.postal_code postal_code  ");
    qryTasksRequest.append(" ,      loc.city  city  ");
    qryTasksRequest.append(" ,      loc.state  state  ");
    qryTasksRequest.append(" ,      loc.country  country  ");
    qryTasksRequest.append(" ,      ci_all_b.incident_number  srnumber  ");
    qryTasksRequest.append(" ,      decode(nvl(jts_b.closed_flag, ''), 'Y', '*' , '')   ");
    qryTasksRequest.append(" ,      loc.LOCATION_ID  ");
    qryTasksRequest.append(" ,      jts_b.name      ");
    qryTasksRequest.append(" ,      tty.name        ");
    qryTasksRequest.append(" FROM   jtf_tasks_b          jt_b   ");
    qryTasksRequest.append(" ,      jtf_task_assignments jta   ");
    qryTasksRequest.append(" ,      jtf_task_statuses_vl  jts_b   ");
    qryTasksRequest.append(" ,      cs_incidents_all_b   ci_all_b   ");
    qryTasksRequest.append(" ,      hz_parties           hp   ");
    qryTasksRequest.append(" ,\t    hz_locations\t loc  ");
    qryTasksRequest.append(" ,      jtf_task_types_vl tty   ");
    qryTasksRequest.append(" WHERE  jta.task_id                      = jt_b.task_id   ");
    qryTasksRequest.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id   ");
    qryTasksRequest.append(" AND    jt_b.source_object_type_code     = 'SR'   ");
    qryTasksRequest.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id   ");
    qryTasksRequest.append(" AND    jt_b.customer_id = hp.party_id  ");
    qryTasksRequest.append(" AND    jt_b.location_id = loc.location_id ");
    qryTasksRequest.append(" AND    jta.resource_id                  = TO_NUMBER(:8)  and jta.RESOURCE_TYPE_CODE = :9   ");
    qryTasksRequest.append(" AND    jta.last_update_date = (select max(last_update_date) from  ");
    qryTasksRequest.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
    qryTasksRequest.append("        and x.resource_id = :10 and x.RESOURCE_TYPE_CODE = :11 ) ");
    qryTasksRequest.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
    qryTasksRequest.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y'   ");
    qryTasksRequest.append(" AND    tty.task_type_id = jt_b.task_type_id  ");
    qryTasksRequest.append(" AND    jt_b.scheduled_start_date IS NOT NULL  ");
    qryTasksRequest.append(" AND    upper(ci_all_b.incident_number)  like :12  ");
    qryTasksRequest.append(" ORDER BY 14, 1 ");
 }

  /**
   * Copies the day text as it stands when called; setAllQrys calls this right after the day text
   * is built, and later rebuilds of the day text do not reach the copy.
   */
  private void setQryTasksStart()
  {
    qryTasksStart = new StringBuffer(qryTasksDay);
  }

  private void setQryTasksTarget()
  {
    qryTasksTarget = new StringBuffer(qryTasksDay);
  }

  private void setQryTasksOpen()
  {
    qryTasksOpen = new StringBuffer(qryTasksDay);
  }

  private void setQryTasksPartSearch()
  {
    qryTasksPartSearch = new StringBuffer(qryTasksDay);
  }


  /**
   * Counts the day's tasks whose status has the working flag set
   *
   * @exception SQLException on database errors
   */
  private void countWkingTsks(String timeFormat, double serverToClientDifference) throws SQLException 
  {
    // Counts the day query's rows whose working flag is Y. The text wraps whatever qryTasksDay
    // holds now, so the values are bound in the DAY order with the admin choice recomputed.
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    StringBuffer qryDayWrkCount = new StringBuffer("SELECT COUNT(1) FROM ( ");
    qryDayWrkCount.append(qryTasksDay);
    // wkFlag is the column alias given in the first UNION branch, which names the column for the
    // whole union.
    qryDayWrkCount.append(" ) where wkFlag = 'Y' ");
    try
    {
      pstmt = conn.prepareStatement(qryDayWrkCount.toString());
      int pos = 0;
      // The admin choice is repeated here, and like executeQuery it must match what setQryTasksDay
      // wrote, or the number of bound values will not fit the markers.
      boolean isWirelessAdmin= isWirelessAdmin(getResponsibilityId());
      pstmt.setString(++pos, timeFormat);
      if(isWirelessAdmin){
                  if(groupId!=null && !("".equals(groupId))){
                      pstmt.setString(++pos,groupId);
                  }
                  else if(teritoryId!=null && !("".equals(teritoryId))){
                    pstmt.setString(++pos,teritoryId);
                  }else{
                        pstmt.setLong(++pos, _resourceId);
                        pstmt.setString(++pos, _resourceType);
                        pstmt.setLong(++pos, _resourceId);
                        pstmt.setString(++pos, _resourceType);
                }
          }
          else{
                 pstmt.setLong(++pos, _resourceId);
                    pstmt.setString(++pos, _resourceType);
                    pstmt.setLong(++pos, _resourceId);
                    pstmt.setString(++pos, _resourceType);
          }
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setString(++pos, timeFormat);
      if(isWirelessAdmin){
            if(groupId!=null && !("".equals(groupId))){
                pstmt.setString(++pos,groupId);
            }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                pstmt.setString(++pos,teritoryId);
              }
            else {      
                  pstmt.setLong(++pos, _resourceId);
                  pstmt.setString(++pos, _resourceType);
                  pstmt.setLong(++pos, _resourceId);
                  pstmt.setString(++pos, _resourceType);
            }   
      }else{
              pstmt.setLong(++pos, _resourceId);
              pstmt.setString(++pos, _resourceType);
              pstmt.setLong(++pos, _resourceId);
              pstmt.setString(++pos, _resourceType);
      }
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setString(++pos, timeFormat);
      if(isWirelessAdmin){
            if(groupId!=null && !("".equals(groupId))){
                pstmt.setString(++pos,groupId);
            }
              else if(teritoryId!=null && !("".equals(teritoryId))){
                pstmt.setString(++pos,teritoryId);
              }
            else {     
                  pstmt.setLong(++pos, _resourceId);
                  pstmt.setString(++pos, _resourceType);
            }   
      }else{
              pstmt.setLong(++pos, _resourceId);
              pstmt.setString(++pos, _resourceType);
      }
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      pstmt.setDate(++pos, _date);
      pstmt.setDouble(++pos, serverToClientDifference);
      // Same bind sequence as the DAY statement: 31 values in the per-resource form, fewer when a
      // group or territory replaces the resource values.
      rs = pstmt.executeQuery();
      // A count query returns one row, so the value is always replaced on success.
      if (rs.next())
        _wrkTskCnt = rs.getLong(1);
    }
    catch (SQLException sqe)
    {
		if(Logger.isEnabled(Logger.EXCEPTION))
		{
			Logger.out(sqe, Logger.EXCEPTION, Debrief.class);
		}
		// The error is logged and rethrown, so executeQuery stops before running the main queries.
		throw sqe;
    }
    finally
    {
      try
      {
        // Both resources are released whether the count succeeded or not; a failure while closing
        // is logged and rethrown like a query failure.
        if (pstmt != null)
          pstmt.close();
        if(rs != null)
        	rs.close();
      }
      catch (SQLException sqe)
      {
    		if(Logger.isEnabled(Logger.EXCEPTION))
    		{
    			Logger.out(sqe, Logger.EXCEPTION, Debrief.class);
    		}
            throw sqe;
      }
    }
  }
  /**
   * Releases the result sets and statements kept in fields and drops the cached rows, so next()
   * returns false afterwards; the connection stays open for the caller.
   */
  public void close() throws Exception
  {
    // close the ResultSet
    if (_result != null)
      _result.close();
    if (_resultCount != null)
      _resultCount.close();
    // close the statemants
    if (_pstmtDayTasks != null)
      _pstmtDayTasks.close();
    if (_pstmtDayTasksCount != null)
      _pstmtDayTasksCount.close();
    // Dropping the cache makes every getter return its no-row value until executeQuery runs again.
    qryTaskClassList = null;
    qryTaskClassIter = null;
    currentQryTaskClass = null;  
  }
}
