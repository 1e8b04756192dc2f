package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.common.Message;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.flexj.LOV;
import oracle.apps.fnd.flexj.Segment;
import oracle.apps.jtf.base.Logger;

/** Used to work with a descriptive flexfield segment.
 *
 * <P>Description:
 *
 * This class wraps the oracle.apps.fnd.Segment class and provides safe methods
 * to access the wrapped instance.
 */

public class CSFSegment {

  public static final String RCS_ID = "$Header: CSFSegment.java 120.6.12020000.3 2014/10/15 07:08:50 devuser ship $";

  private Segment segment                = null; // Segment instance wrapped.
  private CSFDescriptiveFlexfield parent = null; // Parent descriptive flexfield.
  private Message errorMessage           = null; // Used for custom setValue()

  public CSFSegment ( Segment segment, CSFDescriptiveFlexfield parent ) {

    this.segment = segment;
    this.parent  = parent;

  }

  /** Returns the name of this segment.
   *
   * @return   Name of the segment.
   */

  public String getName() {

    String name = null;

    if ( this.segment != null )
       name = segment.getName();

    return ( name );

  }

  /** Returns the prompt to be used for this segment.
   *
   * @return   Prompt string for this segment.
   */

  public String getPrompt() {

    String prompt = null;

    if ( this.segment != null ) {
       prompt = this.segment.getLeftPrompt();
    }

    return ( prompt );

  }

  /** Returns the storage value of this segment.
   *
   * @return   Storage value of this segment.
   */

  public String getValue() {

    String value = null;

    // A failed setValue() stores the raw input in the parent's shared errorValues table under the
    // column name. Until a later successful setValue() for that column removes the entry, this
    // returns what was typed rather than the segment's value.
    if ( this.segment != null ) {

      // If a previous setValue() failed, return the value held in the error values hashtable.

         if (( parent.errorValues != null) &&  
            ( ( value = (( String ) parent.errorValues.get(getColumnName())) ) != null )) {
            return value;
         }

    if ( !isDate() && !isDateTime())  {

      // Independent LOV segments are read as storage values and all others as display text.
      // setValue() writes the same way, so a value read here can be written back unchanged.
      if ( hasLOV() && !isDependant() )
        value = segment.getValue().getStorage();

      else
        value = segment.getValue().getDisplay();

     }
     else{
        value = segment.getValue().getStorage();
     }

      // A missing value, or the literal text null in any case, becomes an empty string. With a
      // segment present this method therefore never returns null.
      if (( value != null ) && ( value.equalsIgnoreCase("null"))|| (value == null) ) {
        value = "";
      }

     if (value  != null && !value.equals("")&& (isDate() || isDateTime()) ) {
     /*
       * Date storage values are in YYYY/MM/DD HH24:MI:SS format. Below code
       * switches the format to display these values as per profile
       * "ICX_DATE_FORMAT_MASK".
       */
       GeneralResource gr = new GeneralResource();
       gr.setConnection(parent.getAppsContext().getJDBCConnection());
      /*
       * Uses the actual date mask defined in the profile option rather than
       * the user friendly name.
       */
       String dateFormat =gr.getProfileName("ICX_DATE_FORMAT_MASK");
       if(isDateTime()){
        // Datetime display adds a space plus HH24:MI (8 characters) and drops the seconds.
        // setValue() strips those 8 characters again, getDisplaySize() adds 6 for the rendered
        // time, and getHour(), getMinute() and getDateWithoutTime() rely on the value ending in
        // HH:MI.
        dateFormat = dateFormat + " HH24:MI";
       }

       try{

       value = gr.switchDateFormats(value, "YYYY/MM/DD HH24:MI:SS", dateFormat);

      /*
       * For datetime, convert the value to the client time zone.
       * No time zone operation is done on the Date datatype.
       */

       if( Logger.isEnabled(Logger.STATEMENT) )
           Logger.out("getValue() : before : "+ value, Logger.STATEMENT,CSFSegment.class);
       
        if (isDateTime()){
          // This runs after the format switch because the database call parses with the display
          // mask, not the storage mask.
          value = getClientDateWithFormat(value,dateFormat);
        }

       if( Logger.isEnabled(Logger.STATEMENT) )
           Logger.out("getValue() : after : "+ value, Logger.STATEMENT,CSFSegment.class);

       }catch(Exception e){
         // Failures are only logged. The value is then returned in storage format, or formatted
         // but not shifted to the client zone if only the time zone step failed.
         if( Logger.isEnabled(Logger.EXCEPTION) )
           Logger.out(e, Logger.EXCEPTION,CSFSegment.class);
       }

     }


    }

    return ( value );

  }

  /** Sets the value of the segment to the given value.
   *
   * @param    newValue New value to be set.
   * @return   TRUE if this operation was successfull.
   */

  public boolean setValue ( String newValue ) {

    boolean result = false;

    /*
       * Date values are accepted as per profile "ICX_DATE_FORMAT_MASK" and
       * switched to the YYYY/MM/DD HH24:MI:SS storage format.
       */

    String dateFormat = null ;
    GeneralResource gr = null;
    String originalValue = newValue;

    if ( this.segment != null ) {

      try {

      if ( newValue != null && !newValue.equals("") && (isDate() || isDateTime()) ) {

       gr = new GeneralResource();
       gr.setConnection(parent.getAppsContext().getJDBCConnection());
       dateFormat = gr.getProfileName("ICX_DATE_FORMAT_MASK");
       if(isDateTime())
       { dateFormat = dateFormat + " HH24:MI"; }

     if( Logger.isEnabled(Logger.STATEMENT) )
       Logger.out("dateFormat before switchDateFormats : "+ 
         dateFormat,Logger.STATEMENT,CSFSegment.class);


       // validating the date format.
       DateHandler testDate = new DateHandler();
       testDate.setDateFormat(dateFormat);
       testDate.setDate(newValue);
       // The parse check comes first so that a value not matching the mask ends in the generic
       // handler below, which sets the bad-date message and records the input.
       if(!testDate.isParsable()){
         throw new Exception("Date format not proper");
       }
       String value = gr.switchDateFormats(newValue, dateFormat, "YYYY/MM/DD HH24:MI:SS");

   
   if( Logger.isEnabled(Logger.STATEMENT) )
       Logger.out("setValue() : before : "+ value, Logger.STATEMENT,CSFSegment.class); 
   
          /*
        * For datetime, convert the value from the client to the server time zone.
        * No time zone operation is done on the Date datatype.
        */

   if (isDateTime()){
     // Only datetime values are shifted to the server zone. The value is already in storage format
     // here, hence that mask.
     value = gr.getServerDateWithFormat(value, "YYYY/MM/DD HH24:MI:SS");
   }

    if( Logger.isEnabled(Logger.STATEMENT) )
       Logger.out("setValue() : after : "+ value, Logger.STATEMENT,CSFSegment.class); 
   
       result = this.segment.setStorage(value);
      }
      else if ( hasLOV() && !isDependant() )
        result = this.segment.setStorage(newValue);

      else if (this.segment.isEnabled())
        result = this.segment.setDisplay(newValue);
      else
        result = true;

        // A disabled non-LOV segment is left unchanged and counts as success. A failure stores the
        // raw input, with null kept as empty, under the column name so getValue() echoes it;
        // success drops that entry.
        if (result == false) {
           if (parent.errorValues == null)
             parent.errorValues = new Hashtable();
             // Value may be null.
             parent.errorValues.put(getColumnName(), ( originalValue != null) ? originalValue : "");
        } else {
           this.errorMessage = null;
           // On success remove entry from error hashtable.
           if (parent.errorValues != null) 
              parent.errorValues.remove(getColumnName());
        }

        }

        catch( FlexException exception ) {
        // A FlexException leaves result false without recording the input in errorValues or
        // setting a custom message.
        if( Logger.isEnabled(Logger.EXCEPTION) )
            Logger.out(exception.getErrorStack().getAllMessages(), Logger.EXCEPTION,CSFSegment.class);
        }
        catch( Exception e ) {
        if( Logger.isEnabled(Logger.EXCEPTION) )
            Logger.out(e, Logger.EXCEPTION,CSFSegment.class);

        Message message = new Message("CSF","CSFW_DATE_BAD");

        // Strip the " HH24:MI" time part from the format.
  if(isDateTime())
  { dateFormat = dateFormat.substring(0,dateFormat.length()-8); }

     if( Logger.isEnabled(Logger.STATEMENT) )
        Logger.out("dateFormat after substring : "+ 
           dateFormat,Logger.STATEMENT,CSFSegment.class);

        // The lookup turns the raw profile mask into the user-facing format shown in the message.
        // The time part is removed first because the profile value, as used in getDisplaySize(),
        // has none.
        dateFormat = gr.getLookupValue("ICX_DATE_FORMATS", dateFormat);

     if( Logger.isEnabled(Logger.STATEMENT) )
        Logger.out("dateFormat after gr lookup : "+ 
           dateFormat,Logger.STATEMENT,CSFSegment.class);


        // Datetime segments show a sample time after the format, so a lookup result F appears as F
        // 23:59.
        message.setToken("P_FORMAT", (isDateTime()) ? dateFormat + " 23:59" : dateFormat, true);
       message.setModule(CSFSegment.class);
       // Kept for getErrorStack(), which appends it to the segment's stack; a later successful
       // setValue() clears it.
       this.errorMessage = message;

          if (parent.errorValues == null)
             parent.errorValues = new Hashtable();
             // Value may be null.
             parent.errorValues.put(getColumnName(), ( originalValue != null) ? originalValue : "");
          
        }
      }
      
      
      return ( result );

  }

  /** Returns the display value of this segment.
   *
   * @return   Display value of this segment.
   */

  public String getDisplay() {

    String display = null;

    if (this.segment != null) {

      display = this.segment.getValue().getDisplay();

      if (( display != null ) && ( display.equalsIgnoreCase("null"))|| (display == null) ) {
        display = "";
      }
    }

    return ( display );

  }

  /** Returns the display size of this segment.
   *
   * @return   Display size of this segment.
   */

  public int getDisplaySize() {

    int displaySize = 0;

    if ( this.segment != null ) {

    if( !isDate() && !isDateTime()) {
        displaySize = segment.getDisplaySize();
    } else {
       GeneralResource gr = new GeneralResource();
       gr.setConnection(parent.getAppsContext().getJDBCConnection());
       String dateFormat = gr.getProfileName("ICX_DATE_FORMAT_MASK");
       // Sized from the user-facing format text, plus 6 for the space and HH:MI of a datetime. For
       // example, an 11-character format gives 17. A missing lookup leaves the size at 0.
       dateFormat = gr.getLookupValue("ICX_DATE_FORMATS", dateFormat);

       if( dateFormat != null) {
         displaySize = dateFormat.length();
         if (isDateTime())
         { displaySize += 6; }
       }
    }

    }

    return ( displaySize );

  }

  /** Returns the name of the database column to which this segment maps.
   *
   * @return   Weather the DB column name of the segment or null.
   */

  public String getColumnName() {

    String columnName = null;

    if ( this.segment != null )
       columnName = segment.getTableColumn().getName();

    return ( columnName );

  }

  /** Returns the value set description value of this segment.
   *
   * @return   Value set description of this segment.
   */

  public String getDescription() {

    String description = null;

    if ( this.segment != null )
       description = segment.getValue().getDescription();

    return ( description );

  }

  /** Checks if the segment is enabled.</BR> </BR>
   *
   * An enabled segment should be editable and event-generating by default. However,
   * if a segment qualifier is turned "ON" and that qualifier is not on this segment, then
   * the segment will be disabled and will not generate events.
   *
   * @return   TRUE if this segment is enabled, FALSE otherwise.
   */

  public boolean isEnabled() {

    boolean enabled = false;

    if ( this.segment != null )
      enabled = segment.isEnabled();

    return ( enabled );

  }

  /** Checks if the segment is visible.
   * @return   TRUE if this segment is visible, FALSE otherwise.
   */

  public boolean isDisplayed() {

    boolean displayed = false;

    if ( this.segment != null )
      displayed = segment.isDisplayed();

    return ( displayed );

  }

  /** Checks if a segment value must be entered for the flexfield to be valid.
   *
   * @return   TRUE if this segment is required, FALSE if not.
   */

  public boolean isRequired() {

    boolean required = false;

    if ( this.segment != null )
      required = segment.isRequired();

    return ( required );

  }

  /** Checks if this segment is of type DATE.
   *
   * @return   TRUE if this segment is of the type date, FALSE otherwise.
   */

  public boolean isDate() {

    boolean date = false;

    if ( this.segment != null ) {

      // Value set format 3: date.
      if ( this.segment.getValueSet().getFormat() == 3 )
         date = true;

    }

    return ( date );

  }

  public boolean isDateTime() {

    boolean dateTime = false;

    if ( this.segment != null ) {

      // Value set format 5: datetime.
      if ( this.segment.getValueSet().getFormat() == 5 )
         dateTime = true;

    }

    return ( dateTime );

  }

  /** Checks if this segment is a dependant segment.
   *
   * @return   TRUE if yes, FALSE if not.
   */

  public boolean isDependant() {

    boolean dependant = false;

    if ( this.segment != null ) {

      // Dependent segments are read and written by display value in getValue() and setValue().
      dependant = this.segment.isDependent();

      if ( !dependant ) {

        // List type 3: dependent value set.
        if ( this.segment.getValueSet().getListType() == 3 )
           dependant = true;

      }

    }

    return ( dependant );

  }

  /** Gets the error text that might have occured.
   *
   * @return   ErrorStack if there is one, otherwise null.
   */

  public ErrorStack getErrorStack() {

    ErrorStack stack = null;

    if ( this.segment != null ) {

      stack = this.segment.getErrorStack();

      // Check for custom error message.
      if ( this.errorMessage != null ) {

         // Without a segment stack a new one is created, so the custom date message is still
         // reported.
         if ( stack == null )
           stack = new ErrorStack( parent.getAppsContext() );

         stack.addMessage(this.errorMessage);

      }

    }

    return ( stack );

  }

  /** Returns the details of this segment as a string
   *
   * @return This segment.
   */
  @Override
  public String toString( ) {

    String ret = null;

    // For date segments, getValue() and getDisplaySize() each run database queries, so this is not
    // a cheap call.
    ret =  "{Prompt: "+getPrompt()+", Column Name: "+ getColumnName()+ ", Display Size: "+ getDisplaySize()+
           ", Value: "+getValue()+", Display: "+getDisplay()+", Description: "+getDescription()+
           ", isEnabled: "+ isEnabled()+", isRequired: "+isRequired()+ "}";

    return ret;

  }

 /** Returns whether this segment has an LOV or not.
  *
  * @return True if the segment s of a type that support an LOV, false otherwise.
  */

  public boolean hasLOV() {

    boolean hasLov = false;

    if( segment != null )
      hasLov = segment.getValueSet().hasLOV();

    return( hasLov );

  }

 /** Returns a vector of String arrays for the data required to populate the LOV.
  * The vector is populated by rows returned from the JDBC query.
  * The String arrays contain the columns returned from the query in index of the string array,
  * similar to a ResultSet object.
  *
  * @param searchValue partial value to filter on, or null to run the base query.
  * @return vector of String arrays containing the list of values from the query.
  */
  public Vector getLOVData( String searchValue ) {

    // Stays null when the segment is disabled, has no LOV or the query returns no rows, and also
    // after a logged SQL or flex error. Callers get null rather than an empty vector.
    Vector results = null;
    String[] columnValues = null;

    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try {
      if ( parent != null ) {
        Connection connection = parent.getAppsContext().getJDBCConnection();

        // Get LOV by running the query and storing the columns in entries for each row.
        if ( segment != null && segment.isEnabled( ) && hasLOV() ) {
          LOV lov = segment.getLOV();

          String[] bindVariables = null;
          String query;

          // Running query or base query
          if (searchValue != null)     query = lov.getQuery();
          else            query = lov.getBaseQuery();

          if( Logger.isEnabled(Logger.STATEMENT) )
            Logger.out("LOV Query = "+query,Logger.STATEMENT,CSFSegment.class);

          // With a search value, the full query runs with the trimmed value plus %, so ' ab '
          // becomes 'ab%'. Without one, the base query and base bind values run.
          statement = connection.prepareStatement(query);

          // Setting the partial query value with a trailing %.
          if(searchValue!=null) lov.setPartialQueryValue(searchValue.trim()+"%");

          // Running query or base query
          if (searchValue != null)  bindVariables = lov.getBindValues();
          else                            bindVariables = lov.getBaseBindValues();

          // JDBC parameters are 1-based, so bind value i goes to position i+1.
          for (int i = 0;i<bindVariables.length;i++) {
            if( Logger.isEnabled(Logger.STATEMENT) )
              Logger.out("Bind Variables["+i+"] : "+ bindVariables[i],Logger.STATEMENT,CSFSegment.class);
            statement.setString( i+1, bindVariables[i] );
          }

          resultSet = statement.executeQuery();
          columnValues = null;

          while ( resultSet.next() ) {

            // Initialize results object.
            if ( results == null ) results = new Vector();

            // Each row is storage, display and description in that order; a slot whose alias is
            // null stays null.
            columnValues = new String[3];
            // Add entry for Storage, Display and Description values.
            if (segment.getLOV().getStorageColumnAlias()     != null) {
              columnValues[0] = resultSet.getString(segment.getLOV().getStorageColumnAlias());
            }

           if(segment.getLOV().getDisplayColumnAlias() != null) {
              columnValues[1] = resultSet.getString(segment.getLOV().getDisplayColumnAlias());
            }

            if(segment.getLOV().getDescriptionColumnAlias() != null) {
               columnValues[2] = resultSet.getString(segment.getLOV().getDescriptionColumnAlias());
            }

            results.addElement(columnValues);

          }

        }

      }

    } catch( java.sql.SQLException exception ) {
        if( Logger.isEnabled(Logger.EXCEPTION) )
        Logger.out(exception, Logger.EXCEPTION,CSFSegment.class);
    } catch( FlexException exception ) {
        if( Logger.isEnabled(Logger.EXCEPTION) )
        Logger.out(exception, Logger.EXCEPTION,CSFSegment.class);
    } finally {

    try {
      if ( statement != null ) statement.close();
  if ( resultSet != null ) resultSet.close();
    } catch( java.sql.SQLException exception ) {
        if( Logger.isEnabled(Logger.EXCEPTION) )
        Logger.out(exception, Logger.EXCEPTION,CSFSegment.class);
    }

    }

    return( results );

  }

  /** Sets the value of the segment to the given display value.
   *
   * @param    display New display to be set.
   * @return   TRUE if this operation was successfull.
   */

  public boolean setDisplay( String display ) {

    boolean result = false;

    if ( segment != null ) {

      try {
        result = segment.setDisplay(display);
      }
      catch( FlexException exception ) {
        if( Logger.isEnabled(Logger.EXCEPTION) )
        Logger.out(exception, Logger.EXCEPTION,CSFSegment.class);
      }

    }

    return ( result );

  }
  /**
   * Returns hour portion of the segment if format is DateTime. Else, it will return null.
   * @return hours.
   */
  public String getHour( ) {

    String hours = null;

    if ( segment != null ) {

    if( isDateTime() ) {
      hours = getValue( );
      if( hours != null && hours.length() >= 5 )
        hours = hours.substring(hours.length()-5,hours.length()-3);
      }

    }

    return ( hours );

  }
  /**
   * Returns minutes portion of the segment if format is DateTime. Else, it will return null.
   * @return minutes.
   */
  public String getMinute( ) {

    String minutes = null;

    if ( segment != null ) {

      if( isDateTime() ) {
        minutes = getValue();
        if( minutes != null && minutes.length() >= 2 )
          minutes = minutes.substring(minutes.length()-2,minutes.length());
      }

    }

    return ( minutes );

  }
  /**
   * Returns date portion of the segment if format is DateTime. Else, it will return null.
   * @return date without time.
   */
  public String getDateWithoutTime( ) {

    String dateWithoutTime = null;

    if ( segment != null ) {

      if( isDateTime() ) {
          dateWithoutTime = getValue( );
      if( dateWithoutTime != null && dateWithoutTime.length() >= 6 )
        dateWithoutTime = dateWithoutTime.substring(0,dateWithoutTime.length()-6);
    }

    }

    return ( dateWithoutTime );
  }

  /**
   * Returns the given date converted to the client time zone.
   * @param dbDateStr the date string to be converted in client tz
   * @param dateFormat the format associated with the date string
   * @return date with client tz.
   */

  private String getClientDateWithFormat(String dbDateStr, String dateFormat) throws Exception {

    String retDate = "";
    ResultSet rs = null;
    PreparedStatement preparedStatement = null;
    Connection conn = parent.getAppsContext().getJDBCConnection();

    String query =
         "select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(to_date(:1, :2 )), :3) " +
         " from dual ";

    // The same mask both parses and formats, so the result keeps the shape of the input. With no
    // row returned, the result is an empty string.
    try {
    preparedStatement = conn.prepareStatement(query);
    preparedStatement.setString(1,dbDateStr);
    preparedStatement.setString(2,dateFormat);
    preparedStatement.setString(3,dateFormat);
    rs = preparedStatement.executeQuery();

    if (rs.next())
      retDate = rs.getString(1);

    } finally {
    if (preparedStatement != null) preparedStatement.close();
    if (rs != null) rs.close();
    }
  return retDate;


} // getClientDateWithFormat()


}
