package oracle.apps.csf.pda.request.server;

import oracle.apps.csf.portal.schema.server.CsfPoSrDetailsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the service request details view. Every attribute is read and written through an index
 * constant below, so the constants, the typed accessors and both dispatch switches must stay in
 * step with the attribute order of the view definition.
 */
public class SrDetailsEOVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: SrDetailsEOVORowImpl.java 120.1 2005/09/02 14:48 devuser noship $";
  /**
   * Evaluated once when the class loads, registering the header string with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.request.server");


  /**
   * Attribute indexes used by the accessors.
   */
  protected static final int INCIDENTID = 0;
  /**
   * Indexes run from 0 with no gaps. Inserting or reordering an attribute in the view shifts every
   * later index, so each constant after that point must be renumbered.
   */
  protected static final int INCIDENTNUMBER = 1;
  protected static final int SUMMARY= 2;
  protected static final int INCIDENTSEVERITYID= 3;
  protected static final int CUSTOMERPRODUCTID= 4;
  protected static final int INCIDENTDATE= 5;
  protected static final int INCIDENTSTATUSID= 6;
  protected static final int INCIDENTTYPEID= 7;
  protected static final int INCIDENTURGENCYID= 8;
  protected static final int CUSTOMERID= 9;
  protected static final int CUSTOMERNUMBER= 10;
  protected static final int ACCOUNTID= 11;
  protected static final int PROBLEMCODE= 12;
  protected static final int RESOLUTIONCODE= 13;
  protected static final int RESOLUTIONSUMMARY= 14;
  protected static final int OBJECTVERSIONNUMBER= 15;
  protected static final int CONTRACTID= 16;
  protected static final int CONTRACTNUMBER= 17;
  protected static final int GLOBALADDRESS= 18;
  protected static final int SEVERITY= 19;
  protected static final int ITEMNAME= 20;
  protected static final int ITEMDESCRIPTION= 21;
  protected static final int CONTACTCOMMUNICATIONPREF= 22;
  protected static final int PARTYNAME= 23;
  protected static final int CONTACTNAME= 24;
  protected static final int INSTANCENUMBER= 25;
  /**
   * TASKID is the highest index handled here. Any index above it falls through to the superclass
   * in both dispatch methods.
   */
  protected static final int TASKID= 26;

  /**
   * This is the default constructor (do not remove)
   */
  public SrDetailsEOVORowImpl() {
  }
   /**
   *
   * Gets CsfPoSrDetailsEO entity object.
   */
  public CsfPoSrDetailsEOImpl getCsfPoSrDetailsEO() {
    // Index 0 is the first entity usage of this row. The cast throws ClassCastException if that
    // usage is not backed by CsfPoSrDetailsEOImpl.
    return (CsfPoSrDetailsEOImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for IncidentId
   */
  public Number getIncidentId() {
    // Returns null when the attribute holds no value. Number here is the oracle.jbo.domain type,
    // not java.lang.Number, so callers that need a primitive must convert it.
    return (Number)getAttributeInternal(INCIDENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentId
   */
  public void setIncidentId(Number value) {
    // The write is keyed only by the index, so a wrong constant would store the value under
    // another attribute without any error.
    setAttributeInternal(INCIDENTID, value);
  }

  /**
   * Gets the attribute value for IncidentNumber
   */
  public String getIncidentNumber() {
    // The cast throws if the attribute's declared type in the view is changed from String without
    // updating this getter.
    return (String)getAttributeInternal(INCIDENTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentNumber
   */
  public void setIncidentNumber(String value) {
    setAttributeInternal(INCIDENTNUMBER, value);
  }

  /**
   * Gets the attribute value for Summary
   */
  public String getSummary() {
    return (String)getAttributeInternal(SUMMARY);
  }

  /**
   * Sets <code>value</code> as the attribute value for Summary
   */
  public void setSummary(String value) {
    setAttributeInternal(SUMMARY, value);
  }

  /**
   * Gets the attribute value for IncidentSeverityId
   */
  public Number getIncidentSeverityId() {
    return (Number)getAttributeInternal(INCIDENTSEVERITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentSeverityId
   */
  public void setIncidentSeverityId(Number value) {
    setAttributeInternal(INCIDENTSEVERITYID, value);
  }

  /**
   * Gets the attribute value for CustomerProductId
   */
  public Number getCustomerProductId() {
    return (Number)getAttributeInternal(CUSTOMERPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CustomerProductId
   */
  public void setCustomerProductId(Number value) {
    setAttributeInternal(CUSTOMERPRODUCTID, value);
  }

  /**
   * Gets the attribute value for IncidentDate
   */
  public Date getIncidentDate() {
    // The value is an oracle.jbo.domain.Date, not java.util.Date. A value of any other type in
    // this slot makes the cast throw.
    return (Date)getAttributeInternal(INCIDENTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentDate
   */
  public void setIncidentDate(Date value) {
    setAttributeInternal(INCIDENTDATE, value);
  }

  /**
   * Gets the attribute value for IncidentStatusId
   */
  public Number getIncidentStatusId() {
    return (Number)getAttributeInternal(INCIDENTSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentStatusId
   */
  public void setIncidentStatusId(Number value) {
    setAttributeInternal(INCIDENTSTATUSID, value);
  }

  /**
   * Gets the attribute value for IncidentTypeId
   */
  public Number getIncidentTypeId() {
    return (Number)getAttributeInternal(INCIDENTTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentTypeId
   */
  public void setIncidentTypeId(Number value) {
    setAttributeInternal(INCIDENTTYPEID, value);
  }

  /**
   * Gets the attribute value for IncidentUrgencyId
   */
  public Number getIncidentUrgencyId() {
    return (Number)getAttributeInternal(INCIDENTURGENCYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for IncidentUrgencyId
   */
  public void setIncidentUrgencyId(Number value) {
    setAttributeInternal(INCIDENTURGENCYID, value);
  }

  /**
   * Gets the attribute value for CustomerId
   */
  public Number getCustomerId() {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CustomerId
   */
  public void setCustomerId(Number value) {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for CustomerNumber
   */
  public String getCustomerNumber() {
    return (String)getAttributeInternal(CUSTOMERNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for CustomerNumber
   */
  public void setCustomerNumber(String value) {
    setAttributeInternal(CUSTOMERNUMBER, value);
  }

  /**
   * Gets the attribute value for AccountId
   */
  public Number getAccountId() {
    return (Number)getAttributeInternal(ACCOUNTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for AccountId
   */
  public void setAccountId(Number value) {
    setAttributeInternal(ACCOUNTID, value);
  }

  /**
   * Gets the attribute value for ProblemCode
   */
  public String getProblemCode() {
    return (String)getAttributeInternal(PROBLEMCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ProblemCode
   */
  public void setProblemCode(String value) {
    setAttributeInternal(PROBLEMCODE, value);
  }

  /**
   * Gets the attribute value for ResolutionCode
   */
  public String getResolutionCode() {
    return (String)getAttributeInternal(RESOLUTIONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ResolutionCode
   */
  public void setResolutionCode(String value) {
    setAttributeInternal(RESOLUTIONCODE, value);
  }

  /**
   * Gets the attribute value for ResolutionSummary
   */
  public String getResolutionSummary() {
    return (String)getAttributeInternal(RESOLUTIONSUMMARY);
  }

  /**
   * Sets <code>value</code> as the attribute value for ResolutionSummary
   */
  public void setResolutionSummary(String value) {
    setAttributeInternal(RESOLUTIONSUMMARY, value);
  }

  /**
   * Gets the attribute value for ObjectVersionNumber
   */
  public Number getObjectVersionNumber() {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for ContractId
   */
  public Number getContractId() {
    return (Number)getAttributeInternal(CONTRACTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ContractId
   */
  public void setContractId(Number value) {
    setAttributeInternal(CONTRACTID, value);
  }

  /**
   * Gets the attribute value for ContractNumber
   */
  public String getContractNumber() {
    return (String)getAttributeInternal(CONTRACTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for ContractNumber
   */
  public void setContractNumber(String value) {
    setAttributeInternal(CONTRACTNUMBER, value);
  }

  /**
   * Gets the attribute value for GlobalAddress
   */
  public String getGlobalAddress() {
    return (String)getAttributeInternal(GLOBALADDRESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for GlobalAddress
   */
  public void setGlobalAddress(String value) {
    setAttributeInternal(GLOBALADDRESS, value);
  }

  /**
   * Gets the attribute value for Severity
   */
  public String getSeverity() {
    return (String)getAttributeInternal(SEVERITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for Severity
   */
  public void setSeverity(String value) {
    setAttributeInternal(SEVERITY, value);
  }

  /**
   * Gets the attribute value for ItemName
   */
  public String getItemName() {
    return (String)getAttributeInternal(ITEMNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ItemName
   */
  public void setItemName(String value) {
    setAttributeInternal(ITEMNAME, value);
  }

  /**
   * Gets the attribute value for ItemDescription
   */
  public String getItemDescription() {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for ItemDescription
   */
  public void setItemDescription(String value) {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for ContactCommunicationPref
   */
  public String getContactCommunicationPref() {
    return (String)getAttributeInternal(CONTACTCOMMUNICATIONPREF);
  }

  /**
   * Sets <code>value</code> as the attribute value for ContactCommunicationPref
   */
  public void setContactCommunicationPref(String value) {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF, value);
  }

  /**
   * Gets the attribute value for PartyName
   */
  public String getPartyName() {
    return (String)getAttributeInternal(PARTYNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for PartyName
   */
  public void setPartyName(String value) {
    setAttributeInternal(PARTYNAME, value);
  }

  /**
   * Gets the attribute value for ContactName
   */
  public String getContactName() {
    return (String)getAttributeInternal(CONTACTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ContactName
   */
  public void setContactName(String value) {
    setAttributeInternal(CONTACTNAME, value);
  }

  /**
   * Gets the attribute value for InstanceNumber
   */
  public String getInstanceNumber() {
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for InstanceNumber
   */
  public void setInstanceNumber(String value) {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  /**
   * Gets the attribute value for TaskId
   */
  public Number getTaskId() {
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TaskId
   */
  public void setTaskId(Number value) {
    setAttributeInternal(TASKID, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. DO NOT MODIFY.
   */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception {
    // The framework calls this with an attribute index to read a value. Each case goes through the
    // typed getter, so logic added to a getter also changes what index-based reads return.
    switch (index) {
    case INCIDENTID:
      return getIncidentId();
    case INCIDENTNUMBER:
      return getIncidentNumber();
    case SUMMARY:
      return getSummary();
    case INCIDENTSEVERITYID:
      return getIncidentSeverityId();
    case CUSTOMERPRODUCTID:
      return getCustomerProductId();
    case INCIDENTDATE:
      return getIncidentDate();
    case INCIDENTSTATUSID:
      return getIncidentStatusId();
    case INCIDENTTYPEID:
      return getIncidentTypeId();
    case INCIDENTURGENCYID:
      return getIncidentUrgencyId();
    case CUSTOMERID:
      return getCustomerId();
    case CUSTOMERNUMBER:
      return getCustomerNumber();
    case ACCOUNTID:
      return getAccountId();
    case PROBLEMCODE:
      return getProblemCode();
    case RESOLUTIONCODE:
      return getResolutionCode();
    case RESOLUTIONSUMMARY:
      return getResolutionSummary();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case CONTRACTID:
      return getContractId();
    case CONTRACTNUMBER:
      return getContractNumber();
    case GLOBALADDRESS:
      return getGlobalAddress();
    case SEVERITY:
      return getSeverity();
    case ITEMNAME:
      return getItemName();
    case ITEMDESCRIPTION:
      return getItemDescription();
    case CONTACTCOMMUNICATIONPREF:
      return getContactCommunicationPref();
    case PARTYNAME:
      return getPartyName();
    case CONTACTNAME:
      return getContactName();
    case INSTANCENUMBER:
      return getInstanceNumber();
    case TASKID:
      return getTaskId();
    default:
      // Indexes not listed here, including any the superclass defines, are left to the superclass.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. DO NOT MODIFY.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Counterpart of getAttrInvokeAccessor for writes. Every write by index reaches the typed
    // setter, so logic added to a setter applies to both paths.
    switch (index) {
    case INCIDENTID:
      // The cast throws ClassCastException if the caller passes a value whose type does not match
      // the attribute. Null passes every cast and reaches the setter as null.
      setIncidentId((Number)value);
      return;
    case INCIDENTNUMBER:
      setIncidentNumber((String)value);
      return;
    case SUMMARY:
      setSummary((String)value);
      return;
    case INCIDENTSEVERITYID:
      setIncidentSeverityId((Number)value);
      return;
    case CUSTOMERPRODUCTID:
      setCustomerProductId((Number)value);
      return;
    case INCIDENTDATE:
      // A java.util.Date passed by index fails this cast. Only oracle.jbo.domain.Date is accepted.
      setIncidentDate((Date)value);
      return;
    case INCIDENTSTATUSID:
      setIncidentStatusId((Number)value);
      return;
    case INCIDENTTYPEID:
      setIncidentTypeId((Number)value);
      return;
    case INCIDENTURGENCYID:
      setIncidentUrgencyId((Number)value);
      return;
    case CUSTOMERID:
      setCustomerId((Number)value);
      return;
    case CUSTOMERNUMBER:
      setCustomerNumber((String)value);
      return;
    case ACCOUNTID:
      setAccountId((Number)value);
      return;
    case PROBLEMCODE:
      setProblemCode((String)value);
      return;
    case RESOLUTIONCODE:
      setResolutionCode((String)value);
      return;
    case RESOLUTIONSUMMARY:
      setResolutionSummary((String)value);
      return;
    case OBJECTVERSIONNUMBER:
      setObjectVersionNumber((Number)value);
      return;
    case CONTRACTID:
      setContractId((Number)value);
      return;
    case CONTRACTNUMBER:
      setContractNumber((String)value);
      return;
    case GLOBALADDRESS:
      setGlobalAddress((String)value);
      return;
    case SEVERITY:
      setSeverity((String)value);
      return;
    case ITEMNAME:
      setItemName((String)value);
      return;
    case ITEMDESCRIPTION:
      setItemDescription((String)value);
      return;
    case CONTACTCOMMUNICATIONPREF:
      setContactCommunicationPref((String)value);
      return;
    case PARTYNAME:
      setPartyName((String)value);
      return;
    case CONTACTNAME:
      setContactName((String)value);
      return;
    case INSTANCENUMBER:
      setInstanceNumber((String)value);
      return;
    case TASKID:
      setTaskId((Number)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
