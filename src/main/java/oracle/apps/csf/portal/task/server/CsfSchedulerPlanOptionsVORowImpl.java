/*
 * Exposes one row of the scheduler plan options view as typed getters and setters over attribute
 * slots addressed by the index constants. The row draws on two entity usages: a plan option and a
 * WTP plan option. The framework reads and writes attributes through getAttrInvokeAccessor and
 * setAttrInvokeAccessor, which route each index to a typed accessor or to the superclass. Several
 * constants alias the same index, so differently named accessors can reach one stored value. The
 * WTP start and end times reach the framework as HH:mm:ss strings, while parallel getters return
 * the raw dates.
 */
package oracle.apps.csf.portal.task.server;

import java.text.SimpleDateFormat;

import oracle.apps.csf.portal.schema.server.CsfPlanOptionEOImpl;
import oracle.apps.csf.portal.schema.server.CsfWTPPlanOptionEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfSchedulerPlanOptionsVORowImpl extends OAViewRowImpl
{
    /**
     * Each index must match the attribute's position in the view object's attribute list, because
     * getAttributeInternal and both switch methods look attributes up by these numbers alone.
     */
    public static final int OPTSCHEDREQUESTID = 0;
    /**
     * WTPWINDOWTYPE1 through WTPSCHEDREQUESTID1 repeat indices 12, 13, 14, 16, 17 and 18 of the
     * plain WTP constants, so their getters read the same attributes. Index 15 has no counterpart
     * in this set.
     */
    public static final int WTPWINDOWTYPE1 = 12;
    public static final int WTPSTARTTIME1 = 13;
    public static final int WTPENDTIME1 = 14;
    public static final int WTPCOST1 = 16;
    public static final int WTPPLANOPTIONID1 = 17;
    public static final int WTPSCHEDREQUESTID1 = 18;
    /**
     * PLANOPTIONID1 shares index 19 with CMNPLANOPTIONID1 and SELECTEDPLANOPTION, so all of their
     * accessors reach one attribute slot.
     */
    public static final int PLANOPTIONID1 = 19;
    /**
     * The _1 set repeats the same indices again, so getWTPCost1_1, getWTPCost1 and getWTPCost all
     * return the value at index 16.
     */
    public static final int WTPWINDOWTYPE1_1 = 12;
    public static final int WTPSTARTTIME1_1 = 13;
    public static final int WTPENDTIME1_1 = 14;
    public static final int WTPCOST1_1 = 16;
    public static final int WTPPLANOPTIONID1_1 = 17;
    public static final int WTPSCHEDREQUESTID1_1 = 18;
    public static final int CMNPLANOPTIONID1 = 19;
    /**
     * Index 20 is the only index above 19, and neither switch method lists it, so framework access
     * to it goes to the superclass.
     */
    public static final int PLANOPTIONID1_1 = 20;
    public static final int OPTPLANOPTIONID = 1;
    public static final int OPTCOST = 2;
    public static final int OPTRESOURCEID = 3;
    public static final int OPTRESOURCETYPE = 4;
    public static final int OPTRESOURCENAME = 5;
    public static final int OPTSTARTTIME = 6;
    public static final int OPTENDTIME = 7;
    public static final int OPTTRAVELTIME = 8;
    public static final int OPTSPARESDATE = 9;
    public static final int OPTSPARESCOST = 10;
	public static final int OPTTASKID = 11;
	public static final int WTPWINDOWTYPE = 12;
    public static final int WTPSTARTTIME = 13;
	public static final int WTPENDTIME = 14;
    public static final int WTPDATE = 15;
	public static final int WTPCOST = 16;
	public static final int WTPPLANOPTIONID = 17;
	public static final int WTPSCHEDREQUESTID = 18;
	public static final int SELECTEDPLANOPTION = 19;

	 /**
     * Entity-based Accessors
     */
    public CsfPlanOptionEOImpl getCsfPlanOptionEO() {

		 // getEntity(0) returns the row's first entity usage, and the cast assumes that usage is
		 // backed by CsfPlanOptionEOImpl. Reordering the usages would change what this returns.
		 return (CsfPlanOptionEOImpl)getEntity(0);
    }

	public CsfWTPPlanOptionEOImpl getCsfWTPPlanOptionEO() {

		// Index 1 is the second entity usage, which this cast assumes is the WTP plan option
		// entity.
		return (CsfWTPPlanOptionEOImpl)getEntity(1);

	}
	/**
     * getOptSchedRequestId
     */
    public Number getOptSchedRequestId()
    {
        // getAttributeInternal reads the stored value by index without going through
        // getAttrInvokeAccessor, so this getter can be called from that switch without recursing.
        return (Number)getAttributeInternal(OPTSCHEDREQUESTID);
    }


    /**
     * setOptSchedRequestId
     */
    public void setOptSchedRequestId(Number value)
    {
        // setAttributeInternal stores by index and bypasses setAttrInvokeAccessor, so the switch
        // there can delegate to this setter without looping.
        setAttributeInternal(OPTSCHEDREQUESTID, value);
    }


    /**
     * getOptPlanOptionId
     */
    public Number getOptPlanOptionId()
    {
        return (Number)getAttributeInternal(OPTPLANOPTIONID);
    }


    /**
     * setOptPlanOptionId
     */
    public void setOptPlanOptionId(Number value)
    {
        setAttributeInternal(OPTPLANOPTIONID, value);
    }


    /**
     * getOptCost
     */
    public Number getOptCost()
    {
        return (Number)getAttributeInternal(OPTCOST);
    }


    /**
     * setOptCost
     */
    public void setOptCost(Number value)
    {
        setAttributeInternal(OPTCOST, value);
    }


    /**
     * getOptResourceId
     */
    public Number getOptResourceId()
    {
        return (Number)getAttributeInternal(OPTRESOURCEID);
    }


    /**
     * setOptResourceId
     */
    public void setOptResourceId(Number value)
    {
        setAttributeInternal(OPTRESOURCEID, value);
    }


    /**
     * getOptResourceType
     */
    public String getOptResourceType()
    {
        return (String)getAttributeInternal(OPTRESOURCETYPE);
    }


    /**
     * setOptResourceType
     */
    public void setOptResourceType(String value)
    {
        setAttributeInternal(OPTRESOURCETYPE, value);
    }


    /**
     * getOptResourceName
     */
    public String getOptResourceName()
    {
        return (String)getAttributeInternal(OPTRESOURCENAME);
    }


    /**
     * setOptResourceName
     */
    public void setOptResourceName(String value)
    {
        setAttributeInternal(OPTRESOURCENAME, value);
    }


    /**
     * getOptStartTime
     */
    public oracle.jbo.domain.Date getOptStartTime()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(OPTSTARTTIME);
    }


    /**
     * setOptStartTime
     */
    public void setOptStartTime(oracle.jbo.domain.Date value)
    {
        setAttributeInternal(OPTSTARTTIME, value);
    }


    /**
     * getOptEndTime
     */
    public oracle.jbo.domain.Date getOptEndTime()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(OPTENDTIME);
    }


    /**
     * setOptEndTime
     */
    public void setOptEndTime(oracle.jbo.domain.Date value)
    {
        setAttributeInternal(OPTENDTIME, value);
    }


    /**
     * getOptTravelTime
     */
    public String getOptTravelTime()
    {
        // Travel time is typed as a String, so callers receive text rather than a number or date
        // they could compute with.
        return (String)getAttributeInternal(OPTTRAVELTIME);
    }


    /**
     * setOptTravelTime
     */
    public void setOptTravelTime(String value)
    {
        setAttributeInternal(OPTTRAVELTIME, value);
    }


    /**
     * getOptSparesDate
     */
    public oracle.jbo.domain.Date getOptSparesDate()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(OPTSPARESDATE);
    }


    /**
     * setOptSparesDate
     */
    public void setOptSparesDate(oracle.jbo.domain.Date value)
    {
        setAttributeInternal(OPTSPARESDATE, value);
    }


    /**
     * getOptSparesCost
     */
    public Number getOptSparesCost()
    {
        return (Number)getAttributeInternal(OPTSPARESCOST);
    }


    /**
     * setOptSparesCost
     */
    public void setOptSparesCost(Number value)
    {
        setAttributeInternal(OPTSPARESCOST, value);
    }


     /**
     * getOptTaskId
     */
    public Number getOptTaskId()
    {
        return (Number)getAttributeInternal(OPTTASKID);
    }


    /**
     * setOptTaskId
     */
    public void setOptTaskId(Number value)
    {
        setAttributeInternal(OPTTASKID, value);
    }

	/**
	 * The WTP getters have no matching setters in this class, so writes to indices 12 to 18 rely
	 * on the superclass.
	 */
	public String getWTPWindowType()
    {
        return (String)getAttributeInternal(WTPWINDOWTYPE);
    }

	/**
	 * Returns only the time of day from the stored date, formatted as HH:mm:ss in the JVM default
	 * time zone. For example, 9:05:30 in the evening gives "21:05:30". A null attribute gives
	 * null.
	 */
	public String getWTPStartTime()
    {
        String retVal=null;
        oracle.jbo.domain.Date inDate = null;

		inDate = (oracle.jbo.domain.Date)getAttributeInternal(WTPSTARTTIME);
        if (inDate != null)
        {
            // SimpleDateFormat keeps mutable state, so building a new one on each call avoids
            // sharing an instance between callers.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            retVal = sdf.format(inDate.getValue());

		}

        return retVal;
    }

	/**
	 * Uses the same time-only formatting on the end attribute. Because the date part is dropped,
	 * two windows on different days with the same hours produce identical strings.
	 */
	public String getWTPEndTime()
	{
        String retVal=null;
        oracle.jbo.domain.Date inDate = null;

		inDate = (oracle.jbo.domain.Date)getAttributeInternal(WTPENDTIME);
        if (inDate != null)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            retVal = sdf.format(inDate.getValue());

		}

        return retVal;
	}

	/**
	 * Unlike the start and end getters, this returns the stored Date unformatted.
	 */
	public oracle.jbo.domain.Date getWtpDate()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(WTPDATE);
    }

	public Number getWTPCost()
    {
        return (Number)getAttributeInternal(WTPCOST);
    }

	public Number getWTPPlanOptionId()
	{
		return (Number)getAttributeInternal(WTPPLANOPTIONID);
	}

	public Number getWTPSchedRequestId()
	{
		return (Number)getAttributeInternal(WTPSCHEDREQUESTID);
	}


	 /**
	  * Get the attribute based on it's attribute index.  This method is called by
	  * the Business Components framework.
	  */
	 protected Object getAttrInvokeAccessor(int index,
	                                    AttributeDefImpl attrDef) throws Exception
	 {
		 // Indices 13 and 14 route to the String-returning getters, so the framework sees those
		 // attributes as HH:mm:ss text rather than Date values. Indices not listed here, such as
		 // 20, fall through to the superclass.
		 switch (index)
		 {
			 case OPTSCHEDREQUESTID:
			 return getOptSchedRequestId();

			 case OPTPLANOPTIONID:
			 return getOptPlanOptionId();

			 case OPTCOST:
			 return getOptCost();

			 case OPTRESOURCEID:
			 return getOptResourceId();

			 case OPTRESOURCETYPE:
			 return getOptResourceType();

			 case OPTRESOURCENAME:
			 return getOptResourceName();

			 case OPTSTARTTIME:
			 return getOptStartTime();

			 case OPTENDTIME:
			 return getOptEndTime();

			 case OPTTRAVELTIME:
			 return getOptTravelTime();

			 case OPTSPARESDATE:
			 return getOptSparesDate();

			 case OPTSPARESCOST:
			 return getOptSparesCost();

			 case OPTTASKID:
			 return getOptTaskId();

			 case WTPWINDOWTYPE:
			 return getWTPWindowType();

			 case WTPSTARTTIME:
			 return getWTPStartTime();

			 case WTPENDTIME:
			 return getWTPEndTime();

			 case WTPDATE:
			 return getWtpDate();

			 case WTPCOST:
			 return getWTPCost();

			 case WTPPLANOPTIONID:
			 return getWTPPlanOptionId();

			 case WTPSCHEDREQUESTID:
			 return getWTPSchedRequestId();

			 // Index 19 is resolved here through the String getter, so at framework level the
			 // shared slot is read as the selected plan option.
			 case SELECTEDPLANOPTION:
			 return getSelectedPlanOption();

			default:
				return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/**
	 * Set the attribute based on it's attribute index.  This method is called by
	 * the Business Components framework.
	 */
	protected void setAttrInvokeAccessor(int index, Object value,
										AttributeDefImpl attrDef) throws Exception
	{
		// Only indices 0 to 11 and 19 have setters here. A write to any WTP index from 12 to 18,
		// or to index 20, falls to the superclass.
		switch (index)
		{
			case OPTSCHEDREQUESTID:
				// Each cast expects the attribute's declared type. A value of another type throws
				// ClassCastException, which the throws Exception clause lets propagate to the
				// framework.
				setOptSchedRequestId((Number)value);
			return;
			case OPTPLANOPTIONID:
				setOptPlanOptionId((Number)value);
			return;
			case OPTCOST:
				setOptCost((Number)value);
			return;
			case OPTRESOURCEID:
				setOptResourceId((Number)value);
			return;
			case OPTRESOURCETYPE:
				setOptResourceType((String)value);
			return;
			case OPTRESOURCENAME:
				setOptResourceName((String)value);
			return;
			case OPTSTARTTIME:
				setOptStartTime((oracle.jbo.domain.Date)value);
			return;
			case OPTENDTIME:
				setOptEndTime((oracle.jbo.domain.Date)value);
			return;
			case OPTTRAVELTIME:
				setOptTravelTime((String)value);
			return;
			case OPTSPARESDATE:
				setOptSparesDate((oracle.jbo.domain.Date)value);
			return;
			case OPTSPARESCOST:
				setOptSparesCost((Number)value);
			return;
			case OPTTASKID:
				setOptTaskId((Number)value);
			return;
			case SELECTEDPLANOPTION:
				setSelectedPlanOption((String)value);
			return;
			default:
				super.setAttrInvokeAccessor(index, value, attrDef);
		}
	 }

	 /**
     * getWTPWindowType
     */
    public String getWTPWindowType1()
    {
        return (String)getAttributeInternal(WTPWINDOWTYPE1);
    }

	 /**
     * getWTPStartTime
     */
    public oracle.jbo.domain.Date getWTPStartTime1()
    {
        // Reads index 13 as a Date, the same attribute that getWTPStartTime formats as a String.
        // Use this getter when the full date and time are needed.
        return (oracle.jbo.domain.Date)getAttributeInternal(WTPSTARTTIME1);
    }

	 /**
     * getWTPEndTime
     */
    public oracle.jbo.domain.Date getWTPEndTime1()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(WTPENDTIME1);
    }

	/**
   * getWTPCost
   */
    public Number getWTPCost1()
    {
        return (Number)getAttributeInternal(WTPCOST1);
    }
	/**
	* getWTPPlanOptionId
	*/
	public Number getWTPPlanOptionId1()
	{
		return (Number)getAttributeInternal(WTPPLANOPTIONID1);
	}

	/**
	* getWTPSchedRequestId
	*/
	public Number getWTPSchedRequestId1()
	{
		return (Number)getAttributeInternal(WTPSCHEDREQUESTID1);
	}

	/**
	* getPlanOptionId
	*/
	public Number getPlanOptionId1()
	{
		// Index 19 is also read by getCmnPlanOptionId1 and getSelectedPlanOption, so whichever of
		// their setters wrote last determines what this returns.
		return (Number)getAttributeInternal(PLANOPTIONID1);
	}

	/**
	* setPlanOptionId
	*/
	public void setPlanOptionId1(Number value)
	{
		setAttributeInternal(PLANOPTIONID1, value);
	}


	/**
     * getWTPWindowType. 
     */
    public String getWTPWindowType1_1()
    {
        return (String)getAttributeInternal(WTPWINDOWTYPE1_1);
    }

	 /**
     * getWTPStartTime
     */
    public oracle.jbo.domain.Date getWTPStartTime1_1()
    {
        // Same index 13 as getWTPStartTime1, returning the unformatted Date.
        return (oracle.jbo.domain.Date)getAttributeInternal(WTPSTARTTIME1_1);
    }

	 /**
     * getWTPEndTime
     */
    public oracle.jbo.domain.Date getWTPEndTime1_1()
    {
        return (oracle.jbo.domain.Date)getAttributeInternal(WTPENDTIME1_1);
    }

	/**
	* getWTPCost
	*/
    public Number getWTPCost1_1()
    {
        return (Number)getAttributeInternal(WTPCOST1_1);
    }
	/**
	* getWTPPlanOptionId
	*/
	public Number getWTPPlanOptionId1_1()
	{
		return (Number)getAttributeInternal(WTPPLANOPTIONID1_1);
	}

	/**
	* getWTPSchedRequestId
	*/
	public Number getWTPSchedRequestId1_1()
	{
		return (Number)getAttributeInternal(WTPSCHEDREQUESTID1_1);
	
	  
	}
	
	
	public Number getCmnPlanOptionId1()
	{
		return (Number)getAttributeInternal(CMNPLANOPTIONID1);
	}

	/**
	* setCmnPlanOptionId
	*/
	public void setCmnPlanOptionId1(Number value)
	{
		setAttributeInternal(CMNPLANOPTIONID1, value);
	}
	
	/**
	* getPlanOptionId
	*/
	public Number getPlanOptionId1_1()
	{
		// Index 20 is read only by this getter and written only by setPlanOptionId1_1.
		return (Number)getAttributeInternal(PLANOPTIONID1_1);
	}
	
	
	/**
	* setPlanOptionId
	*/
	public void setPlanOptionId1_1(Number value)
	{
		setAttributeInternal(PLANOPTIONID1_1, value);
	}

	 
	 /**
	  * Sets the selected plan option
	  */
	 public void setSelectedPlanOption( String selectedPlanOption )
	 {
		 // Writes index 19, the slot shared with setPlanOptionId1 and setCmnPlanOptionId1, so
		 // every getter on that index sees the most recent of these writes.
		 setAttributeInternal(SELECTEDPLANOPTION, selectedPlanOption);
	 }

	 /**
	  * gets the selected plan option
	  */
	 public String getSelectedPlanOption()
	 {
		 return (String)getAttributeInternal(SELECTEDPLANOPTION);
	 }



public static final String RCS_ID = "$Header: CsfSchedulerPlanOptionsVORowImpl.java 120.0 2007/12/20 11:10:39 cwhite noship $";
/**
 * The version string is recorded as a side effect of initializing this static field, which happens
 * when the class is first initialized.
 */
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
