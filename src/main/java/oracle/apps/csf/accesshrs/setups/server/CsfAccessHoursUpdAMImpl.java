/*
 * Keeps one access-hours record in sync between the text times a user types and the date-typed
 * values that are stored and checked. Every method works on the current row of the view instance
 * named "CsfAccessHoursEOVO". Each weekday has four slots: first start and end, and second start
 * and end. Each slot exists twice: a text attribute such as "MondayFirstStart" and a date
 * attribute with a "1" suffix such as "MondayFirstStart1". commitAccessHoursData turns the text
 * into the "1" values, then calls validateDateValues on them, and commits only if that passes.
 * findAccessHoursResults chooses the row the other methods edit, and the reset and clear methods
 * blank one attribute family each.
 */
package oracle.apps.csf.accesshrs.setups.server;

import java.sql.Timestamp;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;

/**
 * @function  : The application module handles processing
 *              updates for a Access Hour Types.
 *
 */
public class CsfAccessHoursUpdAMImpl extends OAApplicationModuleImpl
{

  /**
   * Header string handed to VersionInfo.recordClassVersion together with the package name.
   */
  public static final String RCS_ID="$Header: CsfAccessHoursUpdAMImpl.java 120.4 2010/05/27 12:03:21 devuser ship $";
  /**
   * Set once when the class initializes, so the version is recorded on first load of the class;
   * the boolean only keeps the call's result.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");


   /**
    * Container's getter for CsfAccessHoursEOVO
    */
    public CsfAccessHoursEOVOImpl getCsfAccessHoursEOVO()
    {
        // Looks up the view instance by the name "CsfAccessHoursEOVO" and casts it. Every other
        // method reaches its row through here, so this name must match the instance name in the
        // module definition.
        return (CsfAccessHoursEOVOImpl)findViewObject("CsfAccessHoursEOVO");
    }

    /**This is the main method which makes call to the Application module to test it.
     * @param args
     */
    public static void main(String[] args)
    {
        // Stand-alone entry point that starts the tester with the package and the configuration
        // name "CsfAccessHoursUpdAMLocal". Nothing else in this class calls it.
        launchTester("oracle.apps.csf.accesshrs.setups.server", "CsfAccessHoursUpdAMLocal");
    }

    /** This method resets the Access Hours Information to its default value
     * for a selected Access Hour Type.
     *
     */
    public void resetAccessHoursInformation()
    {
        // Works only on the view object's current row, which is the row findAccessHoursResults or
        // the page last made current.
        Row currentRecord = getCsfAccessHoursEOVO().getCurrentRow();
            // With no current row the method changes nothing and raises no error.
            if(currentRecord!=null)
            {
                // These two defaults set how validateDateValues treats the row later. With
                // AccesshourRequired "N" the first gate passes even with no times. With
                // AfterHoursFlag "Y" the second gate then needs a non-null Description. Example:
                // reset a row, leave Description empty and commit, and the commit fails with
                // CSF_ACCHRS_NO_DATES_ENTERED.
                currentRecord.setAttribute("AccesshourRequired","N");
                currentRecord.setAttribute("AfterHoursFlag","Y");
                // Blanks all 28 date-typed "1" attributes, Monday to Sunday, four per day. The
                // text attributes are left as they are. commitAccessHoursData rebuilds every "1"
                // attribute from its text attribute, so any text still present comes back on the
                // next commit.
                currentRecord.setAttribute("MondayFirstStart1",null);
                currentRecord.setAttribute("MondayFirstEnd1",null);
                currentRecord.setAttribute("MondaySecondStart1",null);
                currentRecord.setAttribute("MondaySecondEnd1",null);
                currentRecord.setAttribute("TuesdayFirstStart1",null);
                currentRecord.setAttribute("TuesdayFirstEnd1",null);
                currentRecord.setAttribute("TuesdaySecondStart1",null);
                currentRecord.setAttribute("TuesdaySecondEnd1",null);
                currentRecord.setAttribute("WednesdayFirstStart1",null);
                currentRecord.setAttribute("WednesdayFirstEnd1",null);
                currentRecord.setAttribute("WednesdaySecondStart1",null);
                currentRecord.setAttribute("WednesdaySecondEnd1",null);
                currentRecord.setAttribute("ThursdayFirstStart1",null);
                currentRecord.setAttribute("ThursdayFirstEnd1",null);
                currentRecord.setAttribute("ThursdaySecondStart1",null);
                currentRecord.setAttribute("ThursdaySecondEnd1",null);
                currentRecord.setAttribute("FridayFirstStart1",null);
                currentRecord.setAttribute("FridayFirstEnd1",null);
                currentRecord.setAttribute("FridaySecondStart1",null);
                currentRecord.setAttribute("FridaySecondEnd1",null);
                currentRecord.setAttribute("SaturdayFirstStart1",null);
                currentRecord.setAttribute("SaturdayFirstEnd1",null);
                currentRecord.setAttribute("SaturdaySecondStart1",null);
                currentRecord.setAttribute("SaturdaySecondEnd1",null);
                currentRecord.setAttribute("SundayFirstStart1",null);
                currentRecord.setAttribute("SundayFirstEnd1",null);
                currentRecord.setAttribute("SundaySecondStart1",null);
                // Last of the 28 date slots; the row now holds no stored times until the next
                // conversion.
                currentRecord.setAttribute("SundaySecondEnd1",null);
            }
    }

    /**
     * Sets Description to null on the current row and does no null check, so a current row must
     * exist. Description is what validateDateValues requires when AfterHoursFlag is "Y". Clearing
     * it while that flag stays "Y" makes the next commit fail with CSF_ACCHRS_NO_DATES_ENTERED.
     */
    public void clearAfterHours()
    {
        Row currentRecord = getCsfAccessHoursEOVO().getCurrentRow();
        currentRecord.setAttribute("Description",null);
    }

    /**
     * Blanks the 28 text time attributes but not their "1" counterparts. Like clearAfterHours, it
     * expects a current row. The "1" values keep their old times until commitAccessHoursData runs,
     * which then sets each one to null because its text is null. So clearing and then committing
     * removes every stored time.
     */
    public void clearAccessHours()
    {
        Row currentRecord = getCsfAccessHoursEOVO().getCurrentRow();
        // Same slot order, Monday to Sunday, first and second window, as
        // resetAccessHoursInformation, but on the attribute names without the "1" suffix.
        currentRecord.setAttribute("MondayFirstStart",null);
        currentRecord.setAttribute("MondayFirstEnd",null);
        currentRecord.setAttribute("MondaySecondStart",null);
        currentRecord.setAttribute("MondaySecondEnd",null);
        currentRecord.setAttribute("TuesdayFirstStart",null);
        currentRecord.setAttribute("TuesdayFirstEnd",null);
        currentRecord.setAttribute("TuesdaySecondStart",null);
        currentRecord.setAttribute("TuesdaySecondEnd",null);
        currentRecord.setAttribute("WednesdayFirstStart",null);
        currentRecord.setAttribute("WednesdayFirstEnd",null);
        currentRecord.setAttribute("WednesdaySecondStart",null);
        currentRecord.setAttribute("WednesdaySecondEnd",null);
        currentRecord.setAttribute("ThursdayFirstStart",null);
        currentRecord.setAttribute("ThursdayFirstEnd",null);
        currentRecord.setAttribute("ThursdaySecondStart",null);
        currentRecord.setAttribute("ThursdaySecondEnd",null);
        currentRecord.setAttribute("FridayFirstStart",null);
        currentRecord.setAttribute("FridayFirstEnd",null);
        currentRecord.setAttribute("FridaySecondStart",null);
        currentRecord.setAttribute("FridaySecondEnd",null);
        currentRecord.setAttribute("SaturdayFirstStart",null);
        currentRecord.setAttribute("SaturdayFirstEnd",null);
        currentRecord.setAttribute("SaturdaySecondStart",null);
        currentRecord.setAttribute("SaturdaySecondEnd",null);
        currentRecord.setAttribute("SundayFirstStart",null);
        currentRecord.setAttribute("SundayFirstEnd",null);
        currentRecord.setAttribute("SundaySecondStart",null);
        currentRecord.setAttribute("SundaySecondEnd",null);

    }
    /** Method converts the entered times to the respective date attributes,
     * validates them and commits the transaction.
     * @param userDate
     * @param language
     */
    public void commitAccessHoursData(String userDate, String language)
    {
    	// The row is read once, and every conversion, the validation and the transaction values
    	// below all use this same row.
    	Row currentRecord = getCsfAccessHoursEOVO().getCurrentRow();
        // The NLS services object is used below to format the database date with the pattern
        // "yyyy-MM-dd".
        OANLSServices service = getOADBTransaction().getOANLSServices();
        service.stringToDate (userDate, service.getUserOracleDateFormat());
        // With no current row the method returns quietly: nothing is converted, validated or
        // committed, and validateDateValues is not reached.
        if(currentRecord!=null)
        {
        	// A null or empty flag becomes "N" before validation runs. validateDateValues calls
        	// equals on AfterHoursFlag, and the value "N" lets its after-hours gate pass whatever
        	// Description holds.
        	if(currentRecord.getAttribute("AfterHoursFlag")==null||(currentRecord.getAttribute("AfterHoursFlag")).equals(""))
        		currentRecord.setAttribute("AfterHoursFlag","N");
        	currentRecord.setAttribute("AfterHoursFlag",(String)currentRecord.getAttribute("AfterHoursFlag"));
        	java.sql.Timestamp timestampFrom = null;
        	java.sql.Timestamp timestampTo= null;
        	// The try block spans all conversions, the validation and the commit. The catch
        	// handles only IllegalArgumentException, which Timestamp.valueOf throws for text it
        	// cannot parse. OAExceptions from validateDateValues are not of that type and reach
        	// the caller unchanged.
        	try{
        		// The text time is read through a String cast, so this attribute must hold a
        		// String or be null.
        		String MondayFirstFrom=(String)currentRecord.getAttribute("MondayFirstStart");
        		if(MondayFirstFrom!=null)
        		{
        			// The pattern "yyyy-MM-dd" gives exactly the date part that Timestamp.valueOf
        			// expects in front of the time.
        			String dateFmt= "yyyy-MM-dd";
        			// The day comes from the database's current date, not the client's. Converted
        			// values made in the same run therefore differ only in their entered times,
        			// which is what the start-versus-end checks later compare.
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			// Worked example: the entered text "09:30" becomes the formatted date, a
        			// space, then "09:30:00", which parses. The text "9.30" yields a time part
        			// with a single colon, so valueOf throws and the user gets
        			// CSF_ACCHRS_ILLEGAL_DATE_FORMAT. An empty string yields ":00" and fails the
        			// same way.
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + MondayFirstFrom + ":00");
        			// The parsed timestamp is wrapped in a jbo Date and stored in the "1"
        			// attribute; the text attribute keeps what the user typed.
        			currentRecord.setAttribute("MondayFirstStart1", new Date(timestampFrom));
        		}
        		else if (MondayFirstFrom==null)
        			currentRecord.setAttribute("MondayFirstStart1",null);
        		// End times take the same path. The variable timestampFrom is reused for ends as
        		// well. Each block assigns it before reading it, so no value carries from one
        		// block to the next.
        		String MondayFirstTo=(String)currentRecord.getAttribute("MondayFirstEnd");
        		if(MondayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + MondayFirstTo + ":00");
        			currentRecord.setAttribute("MondayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (MondayFirstTo==null)
        			currentRecord.setAttribute("MondayFirstEnd1",null);
        		// Monday's second window, handled like the first but on the "Second" attribute
        		// pair.
        		String MondaySecondFrom=(String)currentRecord.getAttribute("MondaySecondStart");
        		if(MondaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + MondaySecondFrom + ":00");
        			currentRecord.setAttribute("MondaySecondStart1", new Date(timestampFrom));
        		}
        		else if (MondaySecondFrom==null)
        			currentRecord.setAttribute("MondaySecondStart1",null);
        		String MondaySecondTo=(String)currentRecord.getAttribute("MondaySecondEnd");
        		if(MondaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + MondaySecondTo + ":00");
        			currentRecord.setAttribute("MondaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (MondaySecondTo==null)
        			currentRecord.setAttribute("MondaySecondEnd1",null);

        		// Tuesday to Sunday repeat the same four-slot conversion. Each block touches only
        		// its own text and "1" attribute, so their order does not matter. The first
        		// unparseable time stops the run, but "1" values already converted stay set on the
        		// row.
        		String TuesdayFirstFrom=(String)currentRecord.getAttribute("TuesdayFirstStart");
        		if(TuesdayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + TuesdayFirstFrom + ":00");
        			currentRecord.setAttribute("TuesdayFirstStart1", new Date(timestampFrom));
        		}
        		else if (TuesdayFirstFrom==null)
        			currentRecord.setAttribute("TuesdayFirstStart1",null);
        		String TuesdayFirstTo=(String)currentRecord.getAttribute("TuesdayFirstEnd");
        		if(TuesdayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + TuesdayFirstTo + ":00");
        			currentRecord.setAttribute("TuesdayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (TuesdayFirstTo==null)
        			currentRecord.setAttribute("TuesdayFirstEnd1",null);
        		String TuesdaySecondFrom=(String)currentRecord.getAttribute("TuesdaySecondStart");
        		if(TuesdaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + TuesdaySecondFrom + ":00");
        			currentRecord.setAttribute("TuesdaySecondStart1", new Date(timestampFrom));
        		}
        		else if (TuesdaySecondFrom==null)
        			currentRecord.setAttribute("TuesdaySecondStart1",null);
        		String TuesdaySecondTo=(String)currentRecord.getAttribute("TuesdaySecondEnd");
        		if(TuesdaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + TuesdaySecondTo + ":00");
        			currentRecord.setAttribute("TuesdaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (TuesdaySecondTo==null)
        			currentRecord.setAttribute("TuesdaySecondEnd1",null);
        		String WednesdayFirstFrom=(String)currentRecord.getAttribute("WednesdayFirstStart");
        		if(WednesdayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + WednesdayFirstFrom + ":00");
        			currentRecord.setAttribute("WednesdayFirstStart1", new Date(timestampFrom));
        		}
        		else if (WednesdayFirstFrom==null)
        			currentRecord.setAttribute("WednesdayFirstStart1",null);
        		String WednesdayFirstTo=(String)currentRecord.getAttribute("WednesdayFirstEnd");
        		if(WednesdayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + WednesdayFirstTo + ":00");
        			currentRecord.setAttribute("WednesdayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (WednesdayFirstTo==null)
        			currentRecord.setAttribute("WednesdayFirstEnd1",null);
        		String WednesdaySecondFrom=(String)currentRecord.getAttribute("WednesdaySecondStart");
        		if(WednesdaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + WednesdaySecondFrom + ":00");
        			currentRecord.setAttribute("WednesdaySecondStart1", new Date(timestampFrom));
        		}
        		else if (WednesdaySecondFrom==null)
        			currentRecord.setAttribute("WednesdaySecondStart1",null);
        		String WednesdaySecondTo=(String)currentRecord.getAttribute("WednesdaySecondEnd");
        		if(WednesdaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + WednesdaySecondTo + ":00");
        			currentRecord.setAttribute("WednesdaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (WednesdaySecondTo==null)
        			currentRecord.setAttribute("WednesdaySecondEnd1",null);
        		String ThursdayFirstFrom=(String)currentRecord.getAttribute("ThursdayFirstStart");
        		if(ThursdayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + ThursdayFirstFrom + ":00");
        			currentRecord.setAttribute("ThursdayFirstStart1", new Date(timestampFrom));
        		}
        		else if (ThursdayFirstFrom==null)
        			currentRecord.setAttribute("ThursdayFirstStart1",null);
        		String ThursdayFirstTo=(String)currentRecord.getAttribute("ThursdayFirstEnd");
        		if(ThursdayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + ThursdayFirstTo + ":00");
        			currentRecord.setAttribute("ThursdayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (ThursdayFirstTo==null)
        			currentRecord.setAttribute("ThursdayFirstEnd1",null);
        		String ThursdaySecondFrom=(String)currentRecord.getAttribute("ThursdaySecondStart");
        		if(ThursdaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + ThursdaySecondFrom + ":00");
        			currentRecord.setAttribute("ThursdaySecondStart1", new Date(timestampFrom));
        		}
        		else if (ThursdaySecondFrom==null)
        			currentRecord.setAttribute("ThursdaySecondStart1",null);
        		String ThursdaySecondTo=(String)currentRecord.getAttribute("ThursdaySecondEnd");
        		if(ThursdaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + ThursdaySecondTo + ":00");
        			currentRecord.setAttribute("ThursdaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (ThursdaySecondTo==null)
        			currentRecord.setAttribute("ThursdaySecondEnd1",null);
        		String FridayFirstFrom=(String)currentRecord.getAttribute("FridayFirstStart");
        		if(FridayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + FridayFirstFrom + ":00");
        			currentRecord.setAttribute("FridayFirstStart1", new Date(timestampFrom));
        		}
        		else if (FridayFirstFrom==null)
        			currentRecord.setAttribute("FridayFirstStart1",null);
        		String FridayFirstTo=(String)currentRecord.getAttribute("FridayFirstEnd");
        		if(FridayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + FridayFirstTo + ":00");
        			currentRecord.setAttribute("FridayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (FridayFirstTo==null)
        			currentRecord.setAttribute("FridayFirstEnd1",null);
        		String FridaySecondFrom=(String)currentRecord.getAttribute("FridaySecondStart");
        		if(FridaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + FridaySecondFrom + ":00");
        			currentRecord.setAttribute("FridaySecondStart1", new Date(timestampFrom));
        		}
        		else if (FridaySecondFrom==null)
        			currentRecord.setAttribute("FridaySecondStart1",null);
        		String FridaySecondTo=(String)currentRecord.getAttribute("FridaySecondEnd");
        		if(FridaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + FridaySecondTo + ":00");
        			currentRecord.setAttribute("FridaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (FridaySecondTo==null)
        			currentRecord.setAttribute("FridaySecondEnd1",null);
        		String SaturdayFirstFrom=(String)currentRecord.getAttribute("SaturdayFirstStart");
        		if(SaturdayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SaturdayFirstFrom + ":00");
        			currentRecord.setAttribute("SaturdayFirstStart1", new Date(timestampFrom));
        		}
        		else if (SaturdayFirstFrom==null)
        			currentRecord.setAttribute("SaturdayFirstStart1",null);
        		String SaturdayFirstTo=(String)currentRecord.getAttribute("SaturdayFirstEnd");
        		if(SaturdayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SaturdayFirstTo + ":00");
        			currentRecord.setAttribute("SaturdayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (SaturdayFirstTo==null)
        			currentRecord.setAttribute("SaturdayFirstEnd1",null);
        		String SaturdaySecondFrom=(String)currentRecord.getAttribute("SaturdaySecondStart");
        		if(SaturdaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SaturdaySecondFrom + ":00");
        			currentRecord.setAttribute("SaturdaySecondStart1", new Date(timestampFrom));
        		}
        		else if (SaturdaySecondFrom==null)
        			currentRecord.setAttribute("SaturdaySecondStart1",null);
        		String SaturdaySecondTo=(String)currentRecord.getAttribute("SaturdaySecondEnd");
        		if(SaturdaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SaturdaySecondTo + ":00");
        			currentRecord.setAttribute("SaturdaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (SaturdaySecondTo==null)
        			currentRecord.setAttribute("SaturdaySecondEnd1",null);
        		String SundayFirstFrom=(String)currentRecord.getAttribute("SundayFirstStart");
        		if(SundayFirstFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SundayFirstFrom + ":00");
        			currentRecord.setAttribute("SundayFirstStart1", new Date(timestampFrom));
        		}
        		else if (SundayFirstFrom==null)
        			currentRecord.setAttribute("SundayFirstStart1",null);
        		String SundayFirstTo=(String)currentRecord.getAttribute("SundayFirstEnd");
        		if(SundayFirstTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SundayFirstTo + ":00");
        			currentRecord.setAttribute("SundayFirstEnd1", new Date(timestampFrom));
        		}
        		else if (SundayFirstTo==null)
        			currentRecord.setAttribute("SundayFirstEnd1",null);
        		String SundaySecondFrom=(String)currentRecord.getAttribute("SundaySecondStart");
        		if(SundaySecondFrom!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SundaySecondFrom + ":00");
        			currentRecord.setAttribute("SundaySecondStart1", new Date(timestampFrom));
        		}
        		else if (SundaySecondFrom==null)
        			currentRecord.setAttribute("SundaySecondStart1",null);
        		// Last of the 28 conversions; after it every "1" attribute mirrors its text
        		// attribute, which is what validation needs.
        		String SundaySecondTo=(String)currentRecord.getAttribute("SundaySecondEnd");
        		if(SundaySecondTo!=null)
        		{
        			String dateFmt= "yyyy-MM-dd";
        			Date currentDate= getOADBTransaction().getCurrentDBDate();
        			String todaysDate = service.dateToString(currentDate.dateValue(), dateFmt);
        			timestampFrom = Timestamp.valueOf(todaysDate + " " + SundaySecondTo + ":00");
        			currentRecord.setAttribute("SundaySecondEnd1", new Date(timestampFrom));
        		}
        		else if (SundaySecondTo==null)
        			currentRecord.setAttribute("SundaySecondEnd1",null);

        		// Validation reads only the "1" attributes, so it must run after every conversion
        		// above, or it would check stale times. If it throws, the transaction values and
        		// the commit below are skipped, while the converted times remain on the row.
        		validateDateValues();
        		// Copies the row's AccessHourMapId, CreatedBy and Description into transaction
        		// values under those same keys. This happens just before the commit, so code that
        		// runs during the commit can read them.
        		getOADBTransaction().putValue("AccessHourMapId",(oracle.jbo.domain.Number) currentRecord.getAttribute("AccessHourMapId"));
        		getOADBTransaction().putValue("CreatedBy",(oracle.jbo.domain.Number) currentRecord.getAttribute("CreatedBy"));
        		getOADBTransaction().putValue("Description",(String) currentRecord.getAttribute("Description"));
        		// Reached only when every time parsed and validateDateValues returned normally.
        		getTransaction().commit();
        	}
        	catch (IllegalArgumentException iae) {
        		// Every parse failure, whichever day or slot caused it, becomes the same
        		// CSF_ACCHRS_ILLEGAL_DATE_FORMAT message without tokens. The original exception's
        		// detail is not passed on.
        		throw new OAException("CSF", "CSF_ACCHRS_ILLEGAL_DATE_FORMAT", null);
        	}
        }
    }

    /** Validates the access hour values of the current record and checks
     * that no start time lies after its end time.
   */


    public void validateDateValues ()
    {
        // Checks only the "1" date attributes, not the text ones. The method either reaches the
        // single return, meaning the row passed, or throws an OAException. Any path that misses
        // the return falls through to the CSF_ACCHRS_NO_DATES_ENTERED throw at the end.
        Row currentRecord = getCsfAccessHoursEOVO().getCurrentRow();

        // Initialising the First and Second start date
        Date firststart=null; Date secondstart=null ;

        // A null current row skips every block below and ends in the CSF_ACCHRS_NO_DATES_ENTERED
        // exception.
        if(currentRecord!=null)
         {
             // At least one of CustomerId, CustomerSiteId or CustomerLocationId must be set.
             // Without one, the row fails with CSF_ACCHRS_NO_DATES_ENTERED even if all times are
             // filled.
             if(currentRecord.getAttribute("CustomerId")!=null || currentRecord.getAttribute("CustomerSiteId")!=null || currentRecord.getAttribute("CustomerLocationId")!=null)
          {
                 // First gate: passes when AccesshourRequired is not "Y", or when at least one of
                 // the 28 "1" attributes holds a value. Example: AccesshourRequired "Y" with every
                 // time null fails here. AccesshourRequired must be non-null, since equals is
                 // called on it.
                 if (!(currentRecord.getAttribute("AccesshourRequired").equals("Y"))||(currentRecord.getAttribute("MondayFirstStart1")!=null) || (currentRecord.getAttribute("MondayFirstEnd1")!=null) ||(currentRecord.getAttribute("MondaySecondStart1")!=null) ||(currentRecord.getAttribute("MondaySecondEnd1")!=null) ||(currentRecord.getAttribute("TuesdayFirstStart1")!=null) || (currentRecord.getAttribute("TuesdayFirstEnd1")!=null) ||(currentRecord.getAttribute("TuesdaySecondStart1")!=null) ||(currentRecord.getAttribute("TuesdaySecondEnd1")!=null) ||(currentRecord.getAttribute("WednesdayFirstStart1")!=null) || (currentRecord.getAttribute("WednesdayFirstEnd1")!=null) ||(currentRecord.getAttribute("WednesdaySecondStart1")!=null) ||(currentRecord.getAttribute("WednesdaySecondEnd1")!=null) ||(currentRecord.getAttribute("ThursdayFirstStart1")!=null) || (currentRecord.getAttribute("ThursdayFirstEnd1")!=null) ||(currentRecord.getAttribute("ThursdaySecondStart1")!=null) ||(currentRecord.getAttribute("ThursdaySecondEnd1")!=null) ||(currentRecord.getAttribute("FridayFirstStart1")!=null) || (currentRecord.getAttribute("FridayFirstEnd1")!=null) ||(currentRecord.getAttribute("FridaySecondStart1")!=null) ||(currentRecord.getAttribute("FridaySecondEnd1")!=null) ||(currentRecord.getAttribute("SaturdayFirstStart1")!=null) || (currentRecord.getAttribute("SaturdayFirstEnd1")!=null) ||(currentRecord.getAttribute("SaturdaySecondStart1")!=null) ||(currentRecord.getAttribute("SaturdaySecondEnd1")!=null) ||(currentRecord.getAttribute("SundayFirstStart1")!=null) || (currentRecord.getAttribute("SundayFirstEnd1")!=null) ||(currentRecord.getAttribute("SundaySecondStart1")!=null) ||(currentRecord.getAttribute("SundaySecondEnd1")!=null))
                 {
                     // Second gate: passes when AfterHoursFlag is not "Y", or when Description is
                     // set. Example: flag "Y" with Description null fails. Through
                     // commitAccessHoursData the flag is never null here, because that method
                     // defaults it to "N".
                     if (!(currentRecord.getAttribute("AfterHoursFlag").equals("Y"))||(currentRecord.getAttribute("Description")!=null))
                     {
                         //For Monday
                         firststart=null;
                         // The two holders are reused for each start/end pair in turn; each pair
                         // overwrites both before it is compared.
                         secondstart=null;
                         // Ordering is checked only when AccesshourRequired is "Y". With any other
                         // value the method skips to the return and accepts the times unchecked.
                         if(currentRecord.getAttribute("AccesshourRequired").equals("Y"))
                         {
                             // Start and end of Monday's first window.
                             firststart = (Date)currentRecord.getAttribute("MondayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("MondayFirstEnd1");
                             // Only a window with both ends set is compared, so a half-filled
                             // window passes. Each Date is turned back into a Timestamp through
                             // its string form. after() is strict, so equal start and end pass.
                             // Example: start 17:00 and end 09:00 on the same day fails with the
                             // Monday token.
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 // The ACCHRS_DAY token puts the English day name into the
                                 // CSF_ACCHRS_WRONG_DATES_ENTERED message.
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Monday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             // The second window is checked on its own. It is never compared with
                             // the first window, so their relative order is not enforced.
                             firststart = (Date)currentRecord.getAttribute("MondaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("MondaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Monday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Tuesday
                             firststart = (Date)currentRecord.getAttribute("TuesdayFirstStart1");
                             // Days are checked from Monday to Sunday and the first failing window
                             // throws. If Monday and Friday are both wrong, only Monday is
                             // reported.
                             secondstart = (Date)currentRecord.getAttribute("TuesdayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Tuesday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             firststart = (Date)currentRecord.getAttribute("TuesdaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("TuesdaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Tuesday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Wednesday
                             firststart = (Date)currentRecord.getAttribute("WednesdayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("WednesdayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Wednesday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             firststart = (Date)currentRecord.getAttribute("WednesdaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("WednesdaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Wednesday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Thursday
                             firststart = (Date)currentRecord.getAttribute("ThursdayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("ThursdayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Thursday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             firststart = (Date)currentRecord.getAttribute("ThursdaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("ThursdaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Thursday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Friday
                             firststart = (Date)currentRecord.getAttribute("FridayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("FridayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Friday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             firststart = (Date)currentRecord.getAttribute("FridaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("FridaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Friday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Saturday
                             firststart = (Date)currentRecord.getAttribute("SaturdayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("SaturdayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Saturday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             firststart = (Date)currentRecord.getAttribute("SaturdaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("SaturdaySecondEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Saturday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                             //For Sunday
                             firststart = (Date)currentRecord.getAttribute("SundayFirstStart1");
                             secondstart = (Date)currentRecord.getAttribute("SundayFirstEnd1");
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Sunday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                            }
                             firststart = (Date)currentRecord.getAttribute("SundaySecondStart1");
                             secondstart = (Date)currentRecord.getAttribute("SundaySecondEnd1");
                             // Last pair; if Sunday's second window passes, every window with both
                             // ends set has been checked.
                             if((firststart!=null && secondstart!=null) && (Timestamp.valueOf(firststart.toString()).after(Timestamp.valueOf(secondstart.toString()))))
                             {
                                 MessageToken tokens[] = { new MessageToken("ACCHRS_DAY", "Sunday")};
                                 throw new OAException("CSF","CSF_ACCHRS_WRONG_DATES_ENTERED", tokens);
                             }
                         }
                         // The only normal exit; returning here is what lets commitAccessHoursData
                         // go on to commit.
                         return;
                     }
                 }
             } 
        }
        // Shared failure for four different cases: no current row, no customer identifier, a
        // required row with no times, or the after-hours flag "Y" without a Description.
        throw new OAException("CSF", "CSF_ACCHRS_NO_DATES_ENTERED");
     }
    /** Action to query an association in the database using the parameters
     * entered by the user.
     * @param partyId
     * @param partySiteId
     * @param locationId
     */
    public void findAccessHoursResults(String partyId, String partySiteId, String locationId)   {
        CsfAccessHoursEOVOImpl view = getCsfAccessHoursEOVO();
        // The three identifiers are passed as strings to the view object, which builds and runs
        // the query.
        view.initAccessHoursQuery(partyId,partySiteId,locationId);
        // The first result becomes the current row. Every other method here edits the current row,
        // so this call decides which record the reset, clear and commit methods act on.
        view.setCurrentRow(view.first());
    }
    /** An utility method to check whether the view object is prepared for execution
     * @param viewObjName
     */
    public String isVOQueried(String viewObjName)  {
        // Looks up any view instance in this module by the given name, not just
        // CsfAccessHoursEOVO.
        OAViewObject vo = (OAViewObject)findViewObject(viewObjName);
        // An unknown name raises CSF_ACCHRS_NO_VIEW_OBJECT_FOUND, with the name passed in the
        // OBJECT_NAME token.
        if (vo == null)
        {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", viewObjName) };
            throw new OAException("CSF", "CSF_ACCHRS_NO_VIEW_OBJECT_FOUND", tokens);
        }
        // Returns the flag strings "Y" or "N", the same convention as AccesshourRequired,
        // depending on isPreparedForExecution.
        if (vo.isPreparedForExecution())
        {
            return "Y";
        }
        else
        {
            return "N";
        }
    }
}
