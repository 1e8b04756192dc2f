package oracle.apps.csf.pda.debrief.server;

import oracle.apps.csf.portal.schema.server.DebriefHeadersImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Header row whose travel distance is stored in kilometres but read and written in the unit held
 * in TravelDistanceUom.
 */
public class DebriefHdrEOVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID = 
    "$Header: DebriefHdrEOVORowImpl.java 120.1 2005/09/01 16:46 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.pda.debrief.server");

  /*
   * Attribute indexes used by the accessors.
   */
  protected static final int DEBRIEFHEADERID = 0;
  /**
   * These indexes, starting at 0, must follow the attribute order of the view definition. The
   * switch dispatch and the typed accessors depend on that order.
   */
  protected static final int DEBRIEFNUMBER = 1;
  protected static final int DEBRIEFDATE = 2;
  protected static final int DEBRIEFSTATUSID = 3;
  protected static final int TASKASSIGNMENTID = 4;
  protected static final int CREATEDBY = 5;
  protected static final int CREATIONDATE = 6;
  protected static final int LASTUPDATEDBY = 7;
  protected static final int LASTUPDATEDATE = 8;
  protected static final int LASTUPDATELOGIN = 9;
  protected static final int PROCESSEDFLAG = 10;
  protected static final int TRAVELSTARTTIME = 11;
  protected static final int TRAVELENDTIME = 12;
  protected static final int OBJECTVERSIONNUMBER = 13;
  protected static final int TRAVELDISTANCEINKM = 14;
  protected static final int PROCESSEDFLAGMEANING = 15;
  protected static final int TRAVELDISTANCEUOM = 16;
  protected static final int TRAVELDISTANCEUOMMEANING = 17;
  protected static final int TRAVELDISTANCE = 18;
  /**
   * The last three indexes are detail row collections. They have getters but no setters.
   */
  protected static final int EXPENSELINEEOVO = 19;
  protected static final int LABORLINEEOVO = 20;
  protected static final int MATERIALLINEEOVO = 21;

  /**
   * This is the default constructor (do not remove).
   */
  public DebriefHdrEOVORowImpl()
  {
  }

  /**
   * Gets the associated entity DebriefHeaders.
   */
  public DebriefHeadersImpl getDebriefHeaders()
  {
    // Index 0 is the view's first entity usage, and the cast assumes it is DebriefHeadersImpl.
    return (DebriefHeadersImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefHeaderId.
   * @return the DebriefHeaderId
   */
  public Number getDebriefHeaderId()
  {
    return (Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId.
   * @param value value to set the DebriefHeaderId
   */
  public void setDebriefHeaderId(Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefNumber.
   * @return the DebriefNumber
   */
  public String getDebriefNumber()
  {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefNumber.
   * @param value value to set the DebriefNumber
   */
  public void setDebriefNumber(String value)
  {
    setAttributeInternal(DEBRIEFNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefDate.
   * @return the DebriefDate
   */
  public Date getDebriefDate()
  {
    return (Date)getAttributeInternal(DEBRIEFDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefDate.
   * @param value value to set the DebriefDate
   */
  public void setDebriefDate(Date value)
  {
    setAttributeInternal(DEBRIEFDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefStatusId.
   * @return the DebriefStatusId
   */
  public Number getDebriefStatusId()
  {
    return (Number)getAttributeInternal(DEBRIEFSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefStatusId.
   * @param value value to set the DebriefStatusId
   */
  public void setDebriefStatusId(Number value)
  {
    setAttributeInternal(DEBRIEFSTATUSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskAssignmentId.
   * @return the TaskAssignmentId
   */
  public Number getTaskAssignmentId()
  {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TaskAssignmentId.
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreatedBy.
   * @return the CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy.
   * @param value value to set the CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreationDate.
   * @return the CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreationDate.
   * @param value value to set the CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdatedBy.
   * @return the LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy.
   * @param value value to set the LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateDate.
   * @return the LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate.
   * @param value value to set the LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateLogin.
   * @return the LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin.
   * @param value value to set the LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ProcessedFlag.
   * @return the ProcessedFlag
   */
  public String getProcessedFlag()
  {
    return (String)getAttributeInternal(PROCESSEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ProcessedFlag.
   * @param value value to set the ProcessedFlag
   */
  public void setProcessedFlag(String value)
  {
    setAttributeInternal(PROCESSEDFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelStartTime.
   * @return the TravelStartTime
   */
  public Date getTravelStartTime()
  {
    return (Date)getAttributeInternal(TRAVELSTARTTIME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelStartTime.
   * @param value value to set the TravelStartTime
   */
  public void setTravelStartTime(Date value)
  {
    setAttributeInternal(TRAVELSTARTTIME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelEndTime.
   * @return the TravelEndTime
   */
  public Date getTravelEndTime()
  {
    return (Date)getAttributeInternal(TRAVELENDTIME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelEndTime.
   * @param value value to set the TravelEndTime
   */
  public void setTravelEndTime(Date value)
  {
    setAttributeInternal(TRAVELENDTIME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ObjectVersionNumber.
   * @return the ObjectVersionNumber
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber.
   * @param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelDistanceInKm.
   * @return the TravelDistanceInKm
   */
  public Number getTravelDistanceInKm()
  {
    // The stored value is in kilometres; conversion happens on each read and is never written
    // back.
    Number distance = (Number) getAttributeInternal(TRAVELDISTANCEINKM);
    // The unit comes from this same row, so changing TravelDistanceUom changes what this getter
    // returns without touching the stored number.
    String uom = getTravelDistanceUom();
    // Set the uom to KM if null since is in base KM units to be converted into Miles
    if(uom == null)uom = "KM";
    // Only the exact, case-sensitive "MILE" converts; any other unit returns the stored kilometres
    // unchanged. A null distance stays null.
    if((distance != null) && "MILE".equals(uom))
    {
         // Rounds to a whole number, so fractions are lost: 100 km gives 62.137 and returns 62.
         distance = new Number(Math.round(distance.doubleValue() * .62137119D));
    }
    return distance;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelDistanceInKm.
   * @param value value to set the TravelDistanceInKm
   */
  public void setTravelDistanceInKm(Number value)
  {
    // The unit is read before storing, so TravelDistanceUom must already be set for a value
    // entered in miles to be converted to kilometres.
    String uom = getTravelDistanceUom();
    // Set the uom to KM if null since is in base KM units to be converted into Miles
    if(uom == null)uom = "KM";
    // Same exact-match rule as the getter; for any other unit the value is stored as kilometres,
    // unchanged.
    if((value != null) && "MILE".equals(uom) )
    {
         // Converts miles to kilometres and rounds: 62 miles gives 99.78 and stores 100. Because
         // both directions round, reading and then writing back can shift the value: 1 km reads as
         // 1 mile, which stores as 2 km.
         value = new Number(Math.round(value.doubleValue() * 1.6093440057D));
    }
    setAttributeInternal(TRAVELDISTANCEINKM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ProcessedFlagMeaning.
   * @return the ProcessedFlagMeaning
   */
  public String getProcessedFlagMeaning()
  {
    return (String)getAttributeInternal(PROCESSEDFLAGMEANING);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ProcessedFlagMeaning.
   * @param value value to set the ProcessedFlagMeaning
   */
  public void setProcessedFlagMeaning(String value)
  {
    setAttributeInternal(PROCESSEDFLAGMEANING, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelDistanceUom.
   * @return the TravelDistanceUom
   */
  public String getTravelDistanceUom()
  {
    return (String)getAttributeInternal(TRAVELDISTANCEUOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelDistanceUom.
   * @param value value to set the TravelDistanceUom
   */
  public void setTravelDistanceUom(String value)
  {
    setAttributeInternal(TRAVELDISTANCEUOM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelDistanceUomMeaning.
   * @return the TravelDistanceUomMeaning
   */
  public String getTravelDistanceUomMeaning()
  {
    return (String)getAttributeInternal(TRAVELDISTANCEUOMMEANING);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelDistanceUomMeaning.
   * @param value value to set the TravelDistanceUomMeaning
   */
  public void setTravelDistanceUomMeaning(String value)
  {
    setAttributeInternal(TRAVELDISTANCEUOMMEANING, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TravelDistance.
   * @return the TravelDistance
   */
  public Number getTravelDistance()
  {
    // Unlike TravelDistanceInKm, this value passes through with no unit conversion.
    return (Number)getAttributeInternal(TRAVELDISTANCE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TravelDistance.
   * @param value value to set the TravelDistance
   */
  public void setTravelDistance(Number value)
  {
    setAttributeInternal(TRAVELDISTANCE, value);
  }

  /**
   * Retrieves the detail row collection ExpenseLineEOVO.
   * @return the ExpenseLineEOVO
   */
  public RowIterator getExpenseLineEOVO()
  {
    return (RowIterator)getAttributeInternal(EXPENSELINEEOVO);
  }

  /**
   * Retrieves the detail row collection LaborLineEOVO.
   * @return the LaborLineEOVO
   */
  public RowIterator getLaborLineEOVO()
  {
    return (RowIterator)getAttributeInternal(LABORLINEEOVO);
  }


  /**
   * Retrieves the detail row collection MaterialLineEOVO.
   * @return the MaterialLineEOVO
   */
  public RowIterator getMaterialLineEOVO()
  {
    return (RowIterator)getAttributeInternal(MATERIALLINEEOVO);
  }

  /**
   * getAttrInvokeAccessor: invokes the getter for the attribute at the given index.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Generic attribute reads by name or index land here. Routing them to the typed getters lets
    // the travel distance conversion apply to those reads too. Indexes not listed fall through to
    // the superclass.
    switch (index) {
    case DEBRIEFHEADERID:
        return getDebriefHeaderId();
    case DEBRIEFNUMBER:
        return getDebriefNumber();
    case DEBRIEFDATE:
        return getDebriefDate();
    case DEBRIEFSTATUSID:
        return getDebriefStatusId();
    case TASKASSIGNMENTID:
        return getTaskAssignmentId();
    case CREATEDBY:
        return getCreatedBy();
    case CREATIONDATE:
        return getCreationDate();
    case LASTUPDATEDBY:
        return getLastUpdatedBy();
    case LASTUPDATEDATE:
        return getLastUpdateDate();
    case LASTUPDATELOGIN:
        return getLastUpdateLogin();
    case PROCESSEDFLAG:
        return getProcessedFlag();
    case TRAVELSTARTTIME:
        return getTravelStartTime();
    case TRAVELENDTIME:
        return getTravelEndTime();
    case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
    // Goes through the converting getter, so generic reads also see miles when the unit is "MILE".
    case TRAVELDISTANCEINKM:
        return getTravelDistanceInKm();
    case PROCESSEDFLAGMEANING:
        return getProcessedFlagMeaning();
    case TRAVELDISTANCEUOM:
        return getTravelDistanceUom();
    case TRAVELDISTANCEUOMMEANING:
        return getTravelDistanceUomMeaning();
    case TRAVELDISTANCE:
        return getTravelDistance();
    case EXPENSELINEEOVO:
        return getExpenseLineEOVO();
    case LABORLINEEOVO:
        return getLaborLineEOVO();
    case MATERIALLINEEOVO:
        return getMaterialLineEOVO();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: invokes the setter for the attribute at the given index.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Casts value to the attribute's type, so a value of another type throws ClassCastException.
    // The three detail collection indexes have no case and go to the superclass.
    switch (index) {
    case DEBRIEFHEADERID:
        setDebriefHeaderId(((Number)value));
        return;
    case DEBRIEFNUMBER:
        setDebriefNumber(((String)value));
        return;
    case DEBRIEFDATE:
        setDebriefDate(((Date)value));
        return;
    case DEBRIEFSTATUSID:
        setDebriefStatusId(((Number)value));
        return;
    case TASKASSIGNMENTID:
        setTaskAssignmentId(((Number)value));
        return;
    case CREATEDBY:
        setCreatedBy(((Number)value));
        return;
    case CREATIONDATE:
        setCreationDate(((Date)value));
        return;
    case LASTUPDATEDBY:
        setLastUpdatedBy(((Number)value));
        return;
    case LASTUPDATEDATE:
        setLastUpdateDate(((Date)value));
        return;
    case LASTUPDATELOGIN:
        setLastUpdateLogin(((Number)value));
        return;
    case PROCESSEDFLAG:
        setProcessedFlag(((String)value));
        return;
    case TRAVELSTARTTIME:
        setTravelStartTime(((Date)value));
        return;
    case TRAVELENDTIME:
        setTravelEndTime(((Date)value));
        return;
    case OBJECTVERSIONNUMBER:
        setObjectVersionNumber(((Number)value));
        return;
    // Goes through the typed setter, so a generic write is converted from miles only if the unit
    // is already "MILE".
    case TRAVELDISTANCEINKM:
        setTravelDistanceInKm(((Number)value));
        return;
    case PROCESSEDFLAGMEANING:
        setProcessedFlagMeaning(((String)value));
        return;
    case TRAVELDISTANCEUOM:
        setTravelDistanceUom(((String)value));
        return;
    case TRAVELDISTANCEUOMMEANING:
        setTravelDistanceUomMeaning(((String)value));
        return;
    case TRAVELDISTANCE:
        setTravelDistance(((Number)value));
        return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }
}
