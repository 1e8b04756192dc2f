/*
 * Holds the logic behind a page that edits a weekly schedule of access hours on a record tied to a
 * CustomerId, CustomerSiteId or CustomerLocationId. Each day has a first and a second time range.
 * Each range end is entered as a time-of-day string and also kept as a converted date attribute
 * whose name ends in "1". Most schedule methods read the current row of the CsfAccessHoursEOVO
 * instance without searching for it, so initAccessHours must have selected or created that row
 * first. commitAccessHoursData converts the strings onto the current database date, passes the row
 * to validateDateValues, and commits only if both succeed, turning failures into CSF messages. The
 * reset and clear methods wipe parts of that row, while changeCustSiteRenderer and isVOQueried
 * work through a page-state view object and a lookup by view object name.
 */
package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;

/*===========================================================================

 |  FILENAME

 |      CsfAccessHoursCrAMImpl.java

 |  DESCRIPTION

 |      This is the application module implementation class for Access Hours

 *===========================================================================*/



public class CsfAccessHoursCrAMImpl extends OAApplicationModuleImpl

{

  /**
   * Version header string; within this class its only use is as the input to
   * VersionInfo.recordClassVersion below.
   */
  public static final String RCS_ID="$Header: CsfAccessHoursCrAMImpl.java 120.5 2005/09/30 13:43:15 devuser noship $";

  /**
   * Being a static final initializer, this runs when the class is initialized, so the version is
   * recorded with VersionInfo as a side effect of loading the class.
   */
  public static final boolean RCS_ID_RECORDED =

        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");



  /**This is the default constructor

   */

  public CsfAccessHoursCrAMImpl()

  {

  }



  /**

   * Container's getter for CsfAccessHoursEOVO

   */

  public CsfAccessHoursEOVOImpl getCsfAccessHoursEOVO()

  {

    // Returns the view object instance named CsfAccessHoursEOVO, cast to its implementation class;
    // a missing instance comes back as null, and every caller in this class dereferences the
    // result straight away.
    return (CsfAccessHoursEOVOImpl)findViewObject("CsfAccessHoursEOVO");

  }



  /**sample main for debug

   */

  public static void main(String[] args)

  {

    // Starts the BC4J tester for this package with the configuration named
    // CsfAccessHoursCrAMLocal.
    launchTester("oracle.apps.csf.accesshrs.setups.server", "CsfAccessHoursCrAMLocal");

  }



  /**

   * Method to commit/apply the access hours data into the transaction

   */

  public void commitAccessHoursData(String lastUpdateDate, String language){



    // Converts, validates and commits the schedule held in the current row, in a fixed order:
    // default the after-hours flag, clear every converted attribute, rebuild each one from its
    // entered string, call validateDateValues, then commit. An IllegalArgumentException anywhere
    // in conversion or validation becomes CSF_ACCHRS_ILLEGAL_DATE_FORMAT, and an OAException from
    // the commit becomes CSF_ACCHRS_CRITERIA_EXISTS. Validation messages pass through unchanged
    // and prevent the commit.
    Row	accessHoursPVORow = getCsfAccessHoursEOVO().getCurrentRow();



    // The NLS services supply two things: the user's date format for the parse just below, and the
    // dateToString formatting that builds each timestamp string.
    oracle.apps.fnd.framework.OANLSServices nlsService = this.getOADBTransaction().getOANLSServices();



    // Parses the date in the user's date format; the result is not used

    nlsService.stringToDate(lastUpdateDate, nlsService.getUserOracleDateFormat());

    // Without a current row nothing is converted, validated or committed, and the method returns
    // without any message.
    if(accessHoursPVORow != null)

    {

        // Both null and the empty string count as unset and become "N". This must happen before
        // validateDateValues, which calls equals directly on AfterHoursFlag and would throw
        // NullPointerException on a null value.
        if((accessHoursPVORow.getAttribute("AfterHoursFlag") == null) || (accessHoursPVORow.getAttribute("AfterHoursFlag").equals(""))){

          accessHoursPVORow.setAttribute("AfterHoursFlag", "N");

        }



        // One holder for each entered time. Each is read once from its string attribute and used
        // only to build the timestamp for the matching converted attribute.
        String mondayStart = null, mondayEnd =  null, saturdayStart = null, saturdayEnd = null, fridayStart = null, fridayEnd = null;

        String tuesdayStart = null, tuesdayEnd =  null, wednesdayStart = null, wednesdayEnd = null, thursdayStart = null, thursdayEnd = null;

        String mondaySecondStart = null, mondaySecondEnd =  null , tuesdaySecondStart = null, tuesdaySecondEnd = null, wednesdaySecondStart = null;

        String wednesdaySecondEnd = null,  thursdaySecondStart = null, thursdaySecondEnd = null ,saturdaySecondStart = null, saturdaySecondEnd = null ;

        String fridaySecondStart = null, fridaySecondEnd = null , sundaySecondStart = null, sundaySecondEnd = null ;

        String sundayStart = null, sundayEnd = null ;



        // Shared by every day: timeStamp holds the text given to Timestamp.valueOf and tempDate
        // holds the parsed result. Both are overwritten by the next non-null entry.
        String timeStamp = null;

        java.sql.Timestamp tempDate = null;



        try{

          // Every converted attribute is cleared first because a null entry below leaves its "1"
          // attribute untouched. Without this step, a time removed since the last attempt would
          // keep its old converted value and would still be validated and committed.
          String[] convertedNames = {"MondayFirstStart1", "MondayFirstEnd1", "MondaySecondStart1", "MondaySecondEnd1",
              "TuesdayFirstStart1", "TuesdayFirstEnd1", "TuesdaySecondStart1", "TuesdaySecondEnd1",
              "WednesdayFirstStart1", "WednesdayFirstEnd1", "WednesdaySecondStart1", "WednesdaySecondEnd1",
              "ThursdayFirstStart1", "ThursdayFirstEnd1", "ThursdaySecondStart1", "ThursdaySecondEnd1",
              "FridayFirstStart1", "FridayFirstEnd1", "FridaySecondStart1", "FridaySecondEnd1",
              "SaturdayFirstStart1", "SaturdayFirstEnd1", "SaturdaySecondStart1", "SaturdaySecondEnd1",
              "SundayFirstStart1", "SundayFirstEnd1", "SundaySecondStart1", "SundaySecondEnd1"};

          for(int i = 0; i < convertedNames.length; i++){

              accessHoursPVORow.setAttribute(convertedNames[i], null);

          }



          // The entry is cast to String, so a value of any other type raises ClassCastException,
          // which the catch below does not turn into a message. A null entry is skipped, so its
          // "1" attribute stays cleared.
          mondayStart = (String)accessHoursPVORow.getAttribute("MondayFirstStart");

          if(mondayStart != null){

              // Joins the database's current date, formatted yyyy-MM-dd, with the entered time and
              // a ":00" seconds suffix, so an entry of 09:30 becomes that date followed by
              // 09:30:00. All converted values share one calendar date, so later comparisons only
              // weigh the time of day. An entry that already has seconds, such as 09:30:00,
              // becomes 09:30:00:00 and fails to parse.
              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + mondayStart + ":00";

              // Timestamp.valueOf accepts only the JDBC timestamp form of date, then
              // hours:minutes:seconds with optional fraction. Any other text, such as 9.30 with a
              // dot, throws IllegalArgumentException, which is caught after the validation call.
              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              // Wraps the parsed Timestamp in the BC4J Date domain, which is the type
              // validateDateValues casts these attributes back to.
              accessHoursPVORow.setAttribute("MondayFirstStart1", new Date(tempDate));

          }



          // This block and the 26 after it repeat the MondayFirstStart conversion. Each reads one
          // string attribute and writes the attribute of the same name with 1 appended.
          mondayEnd = (String) accessHoursPVORow.getAttribute("MondayFirstEnd");

          if(mondayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + mondayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("MondayFirstEnd1", new Date(tempDate));

          }



          // The second range is converted independently of the first, so a second range with no
          // first range is still kept and later validated.
          mondaySecondStart = (String) accessHoursPVORow.getAttribute("MondaySecondStart");

          if(mondaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + mondaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("MondaySecondStart1", new Date(tempDate));

          }



          mondaySecondEnd = (String) accessHoursPVORow.getAttribute("MondaySecondEnd");

          if(mondaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + mondaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("MondaySecondEnd1", new Date(tempDate));

          }



          // Tuesday through Sunday follow Monday's order of first start, first end, second start,
          // second end.
          tuesdayStart = (String) accessHoursPVORow.getAttribute("TuesdayFirstStart");

          if(tuesdayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + tuesdayStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("TuesdayFirstStart1", new Date(tempDate));

          }



          tuesdayEnd = (String) accessHoursPVORow.getAttribute("TuesdayFirstEnd");

          if(tuesdayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + tuesdayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("TuesdayFirstEnd1", new Date(tempDate));

          }



          tuesdaySecondStart = (String) accessHoursPVORow.getAttribute("TuesdaySecondStart");

          if(tuesdaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + tuesdaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("TuesdaySecondStart1", new Date(tempDate));

          }



          tuesdaySecondEnd = (String) accessHoursPVORow.getAttribute("TuesdaySecondEnd");

          if(tuesdaySecondEnd != null){

            timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + tuesdaySecondEnd + ":00";

            tempDate = java.sql.Timestamp.valueOf(timeStamp);

            accessHoursPVORow.setAttribute("TuesdaySecondEnd1", new Date(tempDate));

         }



        wednesdayStart = (String) accessHoursPVORow.getAttribute("WednesdayFirstStart");

          if(wednesdayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + wednesdayStart  + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("WednesdayFirstStart1", new Date(tempDate));

          }



        wednesdayEnd = (String) accessHoursPVORow.getAttribute("WednesdayFirstEnd");

          if(wednesdayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + wednesdayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("WednesdayFirstEnd1", new Date(tempDate));

          }



        wednesdaySecondStart = (String) accessHoursPVORow.getAttribute("WednesdaySecondStart");

            if(wednesdaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + wednesdaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("WednesdaySecondStart1", new Date(tempDate));

          }



        wednesdaySecondEnd = (String) accessHoursPVORow.getAttribute("WednesdaySecondEnd");

          if(wednesdaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + wednesdaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("WednesdaySecondEnd1", new Date(tempDate));

          }



        thursdayStart = (String)  accessHoursPVORow.getAttribute("ThursdayFirstStart");

          if(thursdayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + thursdayStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("ThursdayFirstStart1", new Date(tempDate));

          }



        thursdayEnd = (String)  accessHoursPVORow.getAttribute("ThursdayFirstEnd");

          if(thursdayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + thursdayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("ThursdayFirstEnd1", new Date(tempDate));

          }



        thursdaySecondStart = (String)  accessHoursPVORow.getAttribute("ThursdaySecondStart");

          if(thursdaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + thursdaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("ThursdaySecondStart1", new Date(tempDate));

          }



        thursdaySecondEnd = (String) accessHoursPVORow.getAttribute("ThursdaySecondEnd");

          if(thursdaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + thursdaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("ThursdaySecondEnd1", new Date(tempDate));

          }



        fridayStart = (String) accessHoursPVORow.getAttribute("FridayFirstStart");

          if(fridayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + fridayStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("FridayFirstStart1", new Date(tempDate));

          }



        fridayEnd = (String) accessHoursPVORow.getAttribute("FridayFirstEnd");

         if(fridayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + fridayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("FridayFirstEnd1", new Date(tempDate));

          }



        fridaySecondStart = (String) accessHoursPVORow.getAttribute("FridaySecondStart");

          if(fridaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + fridaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("FridaySecondStart1", new Date(tempDate));

          }



        fridaySecondEnd = (String) accessHoursPVORow.getAttribute("FridaySecondEnd");

         if(fridaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + fridaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("FridaySecondEnd1", new Date(tempDate));

          }



        saturdayStart = (String) accessHoursPVORow.getAttribute("SaturdayFirstStart");

          if(saturdayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + saturdayStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SaturdayFirstStart1", new Date(tempDate));

          }

        saturdayEnd = (String) accessHoursPVORow.getAttribute("SaturdayFirstEnd");

          if(saturdayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + saturdayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SaturdayFirstEnd1", new Date(tempDate));

          }



        saturdaySecondStart = (String) accessHoursPVORow.getAttribute("SaturdaySecondStart");

          if(saturdaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + saturdaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SaturdaySecondStart1", new Date(tempDate));

          }



        saturdaySecondEnd = (String) accessHoursPVORow.getAttribute("SaturdaySecondEnd");

          if(saturdaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + saturdaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SaturdaySecondEnd1", new Date(tempDate));

          }



        sundayStart = (String) accessHoursPVORow.getAttribute("SundayFirstStart");

          if(sundayStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + sundayStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SundayFirstStart1", new Date(tempDate));

          }



        sundayEnd = (String) accessHoursPVORow.getAttribute("SundayFirstEnd");

          if(sundayEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + sundayEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SundayFirstEnd1", new Date(tempDate));

          }



        sundaySecondStart = (String) accessHoursPVORow.getAttribute("SundaySecondStart");

          if(sundaySecondStart != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + sundaySecondStart + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SundaySecondStart1", new Date(tempDate));

          }



        sundaySecondEnd = (String) accessHoursPVORow.getAttribute("SundaySecondEnd");

          if(sundaySecondEnd != null){

              timeStamp = nlsService.dateToString(getOADBTransaction().getCurrentDBDate().dateValue(), "yyyy-MM-dd") + " " + sundaySecondEnd + ":00";

              tempDate = java.sql.Timestamp.valueOf(timeStamp);

              accessHoursPVORow.setAttribute("SundaySecondEnd1", new Date(tempDate));

          }



          // Validation runs after every conversion, so it sees the freshly rebuilt attributes. It
          // also sits inside this try, so a parse failure during validation is reported as an
          // illegal date format, while its own OAExceptions are not caught here and stop the
          // method before the commit.
          validateDateValues();



        }

        catch(IllegalArgumentException ex){

          // Any IllegalArgumentException, including its NumberFormatException subclass, maps to
          // this one message with no tokens, so the message does not say which day or entry
          // failed.
          String messageName = "CSF_ACCHRS_ILLEGAL_DATE_FORMAT";

          throw new OAException("CSF", messageName, null);

        }



        try{

          // Reached only after conversion and validation both succeed, so a validation or format
          // error always leaves the transaction uncommitted by this method.
          getTransaction().commit();

        }

        catch(OAException oaex){

        	// Every OAException raised by the commit is replaced by this single message and is not
        	// attached as its cause. Runtime exceptions of other types from the commit are not
        	// caught here and propagate unchanged.
        	String messageName = "CSF_ACCHRS_CRITERIA_EXISTS";

        	throw new OAException("CSF", messageName, null);

        }

    }

  }



  /**

  *  Method to Validate the date values

  */



  public void validateDateValues(){



        // Checks the current row and throws on the first problem found. The outer test requires a
        // non-null CustomerId, CustomerSiteId or CustomerLocationId. When AccesshourRequired is
        // "Y", at least one converted time must also be non-null, and when AfterHoursFlag is "Y",
        // Description must be non-null. Both flags must be non-null, because equals is called on
        // them directly.
        Row	accessHoursPVORow = getCsfAccessHoursEOVO().getCurrentRow();



          // One pair of locals for each range. The second-range locals are unnumbered for Monday,
          // then numbered 1 for Tuesday through 6 for Sunday.
          Date mondayStartDate, mondayEndDate, tuesdayStartDate, tuesdayEndDate ;

          Date wednesdayStartDate, wednesdayEndDate, thursdayStartDate, thursdayEndDate;

          Date  fridayStartDate, fridayEndDate, saturdayStartDate, saturdayEndDate;

          Date  sundayStartDate, sundayEndDate, secondRangeStart,secondRangeEnd;

          Date secondRangeStart1,secondRangeEnd1,secondRangeStart2,secondRangeEnd2;

          Date secondRangeStart3,secondRangeEnd3,secondRangeStart4,secondRangeEnd4;

          Date secondRangeStart5,secondRangeEnd5,secondRangeStart6,secondRangeEnd6;



          // Built again for each failing check. It carries the English day name as the ACCHRS_DAY
          // token of CSF_ACCHRS_WRONG_DATES_ENTERED.
          MessageToken[] tokens = null;



            // Example: with CustomerSiteId set, AccesshourRequired "Y" and all 28 converted times
            // null, the hours clause fails. With AccesshourRequired "N", AfterHoursFlag "Y" and no
            // Description, the after-hours clause fails. When AccesshourRequired is anything other
            // than "Y", no hours are needed at all.
            if((accessHoursPVORow != null) && (accessHoursPVORow.getAttribute("CustomerId") != null || accessHoursPVORow.getAttribute("CustomerSiteId") != null ||

               accessHoursPVORow.getAttribute("CustomerLocationId") != null) && (!accessHoursPVORow.getAttribute("AccesshourRequired").equals("Y") ||

                   accessHoursPVORow.getAttribute("MondayFirstStart1") != null || accessHoursPVORow.getAttribute("MondayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("MondaySecondStart1") != null ||  accessHoursPVORow.getAttribute("MondaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("TuesdayFirstStart1") != null || accessHoursPVORow.getAttribute("TuesdayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("TuesdaySecondStart1") != null || accessHoursPVORow.getAttribute("TuesdaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("WednesdayFirstStart1") != null || accessHoursPVORow.getAttribute("WednesdayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("WednesdaySecondStart1") != null || accessHoursPVORow.getAttribute("WednesdaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("ThursdayFirstStart1") != null || accessHoursPVORow.getAttribute("ThursdayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("ThursdaySecondStart1") != null || accessHoursPVORow.getAttribute("ThursdaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("FridayFirstStart1") != null || accessHoursPVORow.getAttribute("FridayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("FridaySecondStart1") != null || accessHoursPVORow.getAttribute("FridaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("SaturdayFirstStart1") != null || accessHoursPVORow.getAttribute("SaturdayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("SaturdaySecondStart1") != null || accessHoursPVORow.getAttribute("SaturdaySecondEnd1") != null ||

                   accessHoursPVORow.getAttribute("SundayFirstStart1") != null || accessHoursPVORow.getAttribute("SundayFirstEnd1") != null ||

                   accessHoursPVORow.getAttribute("SundaySecondStart1") != null || accessHoursPVORow.getAttribute("SundaySecondEnd1") != null) &&

                   (!accessHoursPVORow.getAttribute("AfterHoursFlag").equals("Y") || (accessHoursPVORow.getAttribute("Description")) != null))

                 {



                  // Validating to make sure the user enters valid hours in case he chooses to use Access hours

                  // If he clicks on not use Access hours, then he may not fill in data in one or more or all

                  // tables . Takes care of that case.

                  if(accessHoursPVORow.getAttribute("AccesshourRequired").equals("Y")) {



                    // Only pairs with both ends set are compared, so a range with just a start or
                    // just an end passes. Each check turns both Dates into strings and parses them
                    // back with Timestamp.valueOf. If that string does not fit the timestamp form,
                    // the IllegalArgumentException reaches commitAccessHoursData as an
                    // illegal-format message.
                    mondayStartDate = (Date)accessHoursPVORow.getAttribute("MondayFirstStart1");

                    mondayEndDate = (Date)accessHoursPVORow.getAttribute("MondayFirstEnd1");

                    if(mondayStartDate != null && mondayEndDate != null){

                      java.sql.Timestamp newStartDate = java.sql.Timestamp.valueOf(mondayStartDate.toString());

                      java.sql.Timestamp newEndDate   = java.sql.Timestamp.valueOf(mondayEndDate.toString());

                      // after is strict, so equal start and end times pass. Because both values
                      // carry the same date, a range of 17:00 to 09:00 is rejected (17:00:00 is
                      // after 09:00:00) and the message names Monday. A range meant to run past
                      // midnight, such as 22:00 to 02:00, is rejected the same way.
                      if(newStartDate.after(newEndDate)){

                         tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Monday")};

                         OAException exception =

                         new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                         throw exception;

                      }

                    }



                    // The second range is checked on its own and never against the first, so a day
                    // whose two ranges overlap or come in reverse order still passes.
                    secondRangeStart = (Date)accessHoursPVORow.getAttribute("MondaySecondStart1");

                    secondRangeEnd = (Date)accessHoursPVORow.getAttribute("MondaySecondEnd1");



                    if(secondRangeStart != null && secondRangeEnd != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Monday")};

                        OAException exception =

                            new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    // The days are checked in order from Monday to Sunday, and the first failure
                    // throws. When several days are wrong, only the earliest one is named.
                    tuesdayStartDate = (Date)accessHoursPVORow.getAttribute("TuesdayFirstStart1");

                    tuesdayEndDate =   (Date)accessHoursPVORow.getAttribute("TuesdayFirstEnd1");

                    if(tuesdayStartDate != null && tuesdayEndDate != null){



                      java.sql.Timestamp newStartDate = java.sql.Timestamp.valueOf(tuesdayStartDate.toString());

                      java.sql.Timestamp newEndDate   = java.sql.Timestamp.valueOf(tuesdayEndDate.toString());

                      if(newStartDate.after(newEndDate)){

                         tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Tuesday")};

                         OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                         throw exception;

                      }

                    }

                    secondRangeStart1 = (Date)accessHoursPVORow.getAttribute("TuesdaySecondStart1");

                    secondRangeEnd1 = (Date)accessHoursPVORow.getAttribute("TuesdaySecondEnd1");



                    if(secondRangeStart1 != null && secondRangeEnd1 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart1.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd1.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Tuesday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    wednesdayStartDate = (Date)accessHoursPVORow.getAttribute("WednesdayFirstStart1");

                    wednesdayEndDate = (Date)accessHoursPVORow.getAttribute("WednesdayFirstEnd1");

                    if(wednesdayStartDate != null && wednesdayEndDate != null){

                      java.sql.Timestamp newStartDate     = java.sql.Timestamp.valueOf(wednesdayStartDate.toString());

                      java.sql.Timestamp newEndDate       = java.sql.Timestamp.valueOf(wednesdayEndDate.toString());

                      if(newStartDate.after(newEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Wednesday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    secondRangeStart2 = (Date)accessHoursPVORow.getAttribute("WednesdaySecondStart1");

                    secondRangeEnd2 = (Date)accessHoursPVORow.getAttribute("WednesdaySecondEnd1");



                    if(secondRangeStart2 != null && secondRangeEnd2 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart2.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd2.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Wednesday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    thursdayStartDate = (Date)accessHoursPVORow.getAttribute("ThursdayFirstStart1");

                    thursdayEndDate = (Date)accessHoursPVORow.getAttribute("ThursdayFirstEnd1");

                    if(thursdayStartDate != null && thursdayEndDate != null){

                      java.sql.Timestamp newStartDate     = java.sql.Timestamp.valueOf(thursdayStartDate.toString());

                      java.sql.Timestamp newEndDate       = java.sql.Timestamp.valueOf(thursdayEndDate.toString());

                      if(newStartDate.after(newEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Thursday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    secondRangeStart3 = (Date)accessHoursPVORow.getAttribute("ThursdaySecondStart1");

                    secondRangeEnd3 = (Date)accessHoursPVORow.getAttribute("ThursdaySecondEnd1");



                    if(secondRangeStart3 != null && secondRangeEnd3 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart3.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd3.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Thursday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }



                    // Friday uses the same pair of checks; a failing first range is reported
                    // before its second range is looked at.
                    fridayStartDate = (Date)accessHoursPVORow.getAttribute("FridayFirstStart1");

                    fridayEndDate = (Date)accessHoursPVORow.getAttribute("FridayFirstEnd1");

                    if(fridayStartDate != null && fridayEndDate != null){

                      java.sql.Timestamp newStartDate     = java.sql.Timestamp.valueOf(fridayStartDate.toString());

                      java.sql.Timestamp newEndDate       = java.sql.Timestamp.valueOf(fridayEndDate.toString());

                      if(newStartDate.after(newEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Friday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }

                    secondRangeStart4 = (Date)accessHoursPVORow.getAttribute("FridaySecondStart1");

                    secondRangeEnd4 = (Date)accessHoursPVORow.getAttribute("FridaySecondEnd1");



                    if(secondRangeStart4 != null && secondRangeEnd4 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart4.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd4.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                          tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Friday")};

                          OAException exception =

                             new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                          throw exception;

                      }

                    }



                    saturdayStartDate = (Date)accessHoursPVORow.getAttribute("SaturdayFirstStart1");

                    saturdayEndDate = (Date)accessHoursPVORow.getAttribute("SaturdayFirstEnd1");

                    if(saturdayStartDate != null && saturdayEndDate != null){

                      java.sql.Timestamp newStartDate = java.sql.Timestamp.valueOf(saturdayStartDate.toString());

                      java.sql.Timestamp newEndDate = java.sql.Timestamp.valueOf(saturdayEndDate.toString());

                      if(newStartDate.after(newEndDate)){

                         tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Saturday")};

                         OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                         throw exception;

                      }

                     }



                    secondRangeStart5 = (Date)accessHoursPVORow.getAttribute("SaturdaySecondStart1");

                    secondRangeEnd5 = (Date)accessHoursPVORow.getAttribute("SaturdaySecondEnd1");



                    if(secondRangeStart5 != null && secondRangeEnd5 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart5.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd5.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                        tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Saturday")};

                        OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                        throw exception;

                      }

                    }



                    sundayStartDate = (Date)accessHoursPVORow.getAttribute("SundayFirstStart1");

                    sundayEndDate = (Date)accessHoursPVORow.getAttribute("SundayFirstEnd1");

                    if(sundayStartDate != null && sundayEndDate != null){

                    java.sql.Timestamp newStartDate = java.sql.Timestamp.valueOf(sundayStartDate.toString());



                    java.sql.Timestamp newEndDate = java.sql.Timestamp.valueOf(sundayEndDate.toString());



                    if(newStartDate.after(newEndDate)){

                       tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Sunday")};

                       OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                       throw exception;

                    }

                    }

                    // Sunday's second range is the last check. Reaching the end of this block
                    // without an exception means the row passed validation.
                    secondRangeStart6 = (Date)accessHoursPVORow.getAttribute("SundaySecondStart1");

                    secondRangeEnd6 = (Date)accessHoursPVORow.getAttribute("SundaySecondEnd1");



                    if(secondRangeStart6 != null && secondRangeEnd6 != null){

                      java.sql.Timestamp newSecondStartDate   =  java.sql.Timestamp.valueOf(secondRangeStart6.toString());

                      java.sql.Timestamp newSecondEndDate     =  java.sql.Timestamp.valueOf(secondRangeEnd6.toString());

                      if(newSecondStartDate.after(newSecondEndDate)){

                         tokens = new MessageToken[] {new MessageToken("ACCHRS_DAY", "Sunday")};

                         OAException exception =

                           new OAException("CSF", "CSF_ACCHRS_WRONG_DATES_ENTERED",tokens);

                         throw exception;

                      }

                    }

                   }

            }

            else

            {

                // Reached when there is no current row or when any clause of the outer condition
                // fails. The message has no tokens, so it does not say which requirement was
                // missed.
                throw new OAException("CSF", "CSF_ACCHRS_NO_DATES_ENTERED");

            }

  }



/**

 * Resets the access hours information

 */

  public void resetAccessHoursInformation() {



        // Switches the row to access hours not required with the after-hours flag on, and clears
        // all 28 converted times. The entered strings and Description are left in place, so a
        // later commitAccessHoursData rebuilds the converted times from them. With these flags,
        // validateDateValues needs a non-null Description and no hours.
        Row	accessHoursPVORow = getCsfAccessHoursEOVO().getCurrentRow();



        // With no current row the method changes nothing.
        if(accessHoursPVORow != null)

        {

           accessHoursPVORow.setAttribute("AccesshourRequired", "N");

           accessHoursPVORow.setAttribute("AfterHoursFlag", "Y");

           accessHoursPVORow.setAttribute("MondayFirstStart1",null);

           accessHoursPVORow.setAttribute("MondayFirstEnd1",null);

           accessHoursPVORow.setAttribute("MondaySecondStart1",null);

           accessHoursPVORow.setAttribute("MondaySecondEnd1",null);



           accessHoursPVORow.setAttribute("TuesdayFirstStart1",null);

           accessHoursPVORow.setAttribute("TuesdayFirstEnd1",null);

           accessHoursPVORow.setAttribute("TuesdaySecondStart1",null);

           accessHoursPVORow.setAttribute("TuesdaySecondEnd1",null);



           accessHoursPVORow.setAttribute("WednesdayFirstStart1",null);

           accessHoursPVORow.setAttribute("WednesdayFirstEnd1",null);

           accessHoursPVORow.setAttribute("WednesdaySecondStart1",null);

           accessHoursPVORow.setAttribute("WednesdaySecondEnd1",null);



           accessHoursPVORow.setAttribute("ThursdayFirstStart1",null);

           accessHoursPVORow.setAttribute("ThursdayFirstEnd1",null);

           accessHoursPVORow.setAttribute("ThursdaySecondStart1",null);

           accessHoursPVORow.setAttribute("ThursdaySecondEnd1",null);



           accessHoursPVORow.setAttribute("FridayFirstStart1",null);

           accessHoursPVORow.setAttribute("FridayFirstEnd1",null);

           accessHoursPVORow.setAttribute("FridaySecondStart1",null);

           accessHoursPVORow.setAttribute("FridaySecondEnd1",null);



           accessHoursPVORow.setAttribute("SaturdayFirstStart1",null);

           accessHoursPVORow.setAttribute("SaturdayFirstEnd1",null);

           accessHoursPVORow.setAttribute("SaturdaySecondStart1",null);

           accessHoursPVORow.setAttribute("SaturdaySecondEnd1",null);



           accessHoursPVORow.setAttribute("SundayFirstStart1",null);

           accessHoursPVORow.setAttribute("SundayFirstEnd1",null);

           accessHoursPVORow.setAttribute("SundaySecondStart1",null);

           accessHoursPVORow.setAttribute("SundaySecondEnd1",null);



        }

  }



  /**
   * Clears only Description and leaves AfterHoursFlag as it is. While that flag is "Y",
   * validateDateValues will then reject the row. There is no null check, so a current row must
   * exist.
   */
  public void clearAfterHours() {

	  getCsfAccessHoursEOVO().getCurrentRow().setAttribute("Description",null);

  }



  /**
   * Clears the entered time strings but not the converted "1" attributes. Those keep their values
   * until a reset or until commitAccessHoursData, which clears the "1" attribute of every null entry.
   * Assumes a current row exists.
   */
  public void clearAccessHours() {

  	  // The 28 entered strings are cleared in the same day order used for conversion in
  	  // commitAccessHoursData. The flags and Description are not touched.
  	  Row	accessHoursPVORow = getCsfAccessHoursEOVO().getCurrentRow();

	  accessHoursPVORow.setAttribute("MondayFirstStart",null);

	  accessHoursPVORow.setAttribute("MondayFirstEnd",null);

	  accessHoursPVORow.setAttribute("MondaySecondStart",null);

	  accessHoursPVORow.setAttribute("MondaySecondEnd",null);



	  accessHoursPVORow.setAttribute("TuesdayFirstStart",null);

	  accessHoursPVORow.setAttribute("TuesdayFirstEnd",null);

	  accessHoursPVORow.setAttribute("TuesdaySecondStart",null);

	  accessHoursPVORow.setAttribute("TuesdaySecondEnd",null);



	  accessHoursPVORow.setAttribute("WednesdayFirstStart",null);

	  accessHoursPVORow.setAttribute("WednesdayFirstEnd",null);

	  accessHoursPVORow.setAttribute("WednesdaySecondStart",null);

	  accessHoursPVORow.setAttribute("WednesdaySecondEnd",null);



	  accessHoursPVORow.setAttribute("ThursdayFirstStart",null);

	  accessHoursPVORow.setAttribute("ThursdayFirstEnd",null);

	  accessHoursPVORow.setAttribute("ThursdaySecondStart",null);

	  accessHoursPVORow.setAttribute("ThursdaySecondEnd",null);



	  accessHoursPVORow.setAttribute("FridayFirstStart",null);

	  accessHoursPVORow.setAttribute("FridayFirstEnd",null);

	  accessHoursPVORow.setAttribute("FridaySecondStart",null);

	  accessHoursPVORow.setAttribute("FridaySecondEnd",null);



	  accessHoursPVORow.setAttribute("SaturdayFirstStart",null);

	  accessHoursPVORow.setAttribute("SaturdayFirstEnd",null);

	  accessHoursPVORow.setAttribute("SaturdaySecondStart",null);

	  accessHoursPVORow.setAttribute("SaturdaySecondEnd",null);



	  accessHoursPVORow.setAttribute("SundayFirstStart",null);

	  accessHoursPVORow.setAttribute("SundayFirstEnd",null);

	  accessHoursPVORow.setAttribute("SundaySecondStart",null);

	  accessHoursPVORow.setAttribute("SundaySecondEnd",null);

  }



    /**
     * Makes a schedule row current for the other methods: an existing first row is reused,
     * otherwise a new row is inserted with fresh defaults. The query is set up through
     * initAccessHoursQuery with three null arguments before the row check.
     */
    public void initAccessHours(){



      CsfAccessHoursEOVOImpl accessHoursEOVOImpl = getCsfAccessHoursEOVO();

      accessHoursEOVOImpl.initAccessHoursQuery(null,null,null);



      // first() returns null only when the view object has no rows. Otherwise it also makes that
      // first row current, which the later getCurrentRow calls in this class depend on.
      if(accessHoursEOVOImpl.first() == null) {

        Row accessHoursEOVORow = accessHoursEOVOImpl.createRow();

        accessHoursEOVOImpl.insertRow(accessHoursEOVORow);

        accessHoursEOVOImpl.setCurrentRow(accessHoursEOVORow);

        accessHoursEOVOImpl.setCurrentRow(accessHoursEOVORow);

		// The sequence value is drawn only when a new row is created, so an existing row keeps its
		// AccessHourMapId.
		oracle.jbo.domain.Number accessHourMapId = getOADBTransaction().getSequenceValue("CSF_MAP_ACCESS_HOURS_B_S1");



        // The new row is read back through getCurrentRow, which returns it because of the
        // setCurrentRow calls just above.
        Row	currentRow = accessHoursEOVOImpl.getCurrentRow();

		currentRow.setAttribute("AccessHourMapId", accessHourMapId);

		// With these defaults, a new row passes validateDateValues only after a customer reference
		// and at least one converted time are set.
		currentRow.setAttribute("AccesshourRequired", "Y");

		currentRow.setAttribute("AfterHoursFlag", "N");

      }

    }



     /**

      * Changes the Cust Site Renderer

      */

     public void changeCustSiteRenderer(String custId){

         // Sets CUSTOMER_SITE_DISABLED on the first row of CsfAccessHoursPVO based on custId. If
         // this module has no view object of that name, the call does nothing.
         OAViewObject pageVO = (OAViewObject)findViewObject("CsfAccessHoursPVO");

         if(pageVO!=null){

            // The page view object is seeded only while it reports no fetched rows.
            // setMaxFetchSize(0) keeps it from fetching query rows, then a single row is created,
            // inserted and given RowKey 1.
            if(pageVO.getFetchedRowCount() == 0) {

               pageVO.setMaxFetchSize(0);

               Row row = pageVO.createRow();

               pageVO.insertRow(row);

               ((OARow)pageVO.first()).setAttribute("RowKey", new oracle.jbo.domain.Number(1)); // Setting the Key Attribute, just for once

            }

            // From here on the first row is used, whether it was just seeded or already present.
            OARow pageRow = (OARow)pageVO.first();

         	// Example: custId "1001" sets FALSE, while null or "" sets TRUE. A blank string such
         	// as " " is not empty, so it also sets FALSE.
         	if(custId!=null && !custId.equalsIgnoreCase(""))

                pageRow.setAttribute("CUSTOMER_SITE_DISABLED",Boolean.FALSE);

         	else

         		pageRow.setAttribute("CUSTOMER_SITE_DISABLED",Boolean.TRUE);

         }

     }



  /**
   * Reports whether the named view object is prepared for execution, as "Y" or "N". A name with no
   * matching view object in this module throws CSF_ACCHRS_NO_VIEW_OBJECT_FOUND, with the name in
   * the OBJECT_NAME token, instead of returning "N".
   */
  public String isVOQueried(String voName){



    boolean isPreparedForExecution ;

	OAViewObject contactVO = (OAViewObject)findViewObject(voName);



    if(contactVO == null) {



       MessageToken[] errTokens = { new MessageToken("OBJECT_NAME", voName)};



       String msgName = "CSF_ACCHRS_NO_VIEW_OBJECT_FOUND";



       throw new OAException("CSF", msgName, errTokens);

    }



    // The answer is the view object's own prepared-for-execution flag, not whether it currently
    // holds any rows.
    isPreparedForExecution = contactVO.isPreparedForExecution();



    if(isPreparedForExecution ){



      return "Y";



    } else {



       return "N";



    }



  }





}
