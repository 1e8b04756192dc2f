package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the SR header report view object, one instance per fetched row. Attribute values
 * live in the superclass, and this class only adds typed accessors that read and write them by
 * index. Method order in this file does not follow index order; only the constants fix each
 * attribute's position.
 */
public class CsfReportSRHeaderVORowImpl extends OAViewRowImpl 
{

  /**
   * Each index constant must equal that attribute's zero-based position in the view object's
   * attribute list. Both accessor switches and every getAttributeInternal and setAttributeInternal
   * call find attributes by these numbers alone. Inserting, removing or reordering an attribute
   * therefore means renumbering every constant after it. The indexes run without gaps from 0 to
   * 65.
   */
  public static final int PARTYNAME = 0;
  public static final String RCS_ID =
    "$Header: CsfReportSRHeaderVORowImpl.java 120.0.12020000.3 2016/12/06 08:48:11 devuser noship $";
  /**
   * Evaluated once, when the class is initialised, so the version string is registered with
   * VersionInfo as soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int PARTYNUMBER = 1;
  public static final int CUSTOMERNUMBER = 2;
  public static final int ACCOUNTID = 3;
  public static final int ACCOUNTNUMBER = 4;
  public static final int INCIDENTCOUNTRY = 5;
  public static final int INCIDENTNUMBER = 6;
  public static final int INCIDENTID = 7;
  public static final int OWNER = 8;
  public static final int PURCHASEORDERNUM = 9;
  public static final int SRTYPE = 10;
  /**
   * Indexes 11 to 13 hold dates as text. Their getters, setters and both switch cases all use
   * String, and all four must change together if the type changes.
   */
  public static final int SRINCIDENTDATE = 11;
  public static final int SRCREATIONDATE = 12;
  public static final int SRLASTUPDATEDATE = 13;
  public static final int PRODUCTNAME = 14;
  public static final int INSTANCENUMBER = 15;
  public static final int PRODUCTDESCRIPTION = 16;
  public static final int CONTRACTNUMBER = 17;
  public static final int TAG = 18;
  public static final int SERIALNUMBER = 19;
  /**
   * The only numeric attribute among indexes 14 to 21. Both switches cast it to Number.
   */
  public static final int COUNTER = 20;
  public static final int SUMMARY = 21;
  public static final int INCIDENTSEVERITYID = 22;
  public static final int CUSTOMERPRODUCTID = 23;
  public static final int OBJECTVERSIONNUMBER = 24;
  public static final int PROBLEMCODE = 25;
  public static final int RESOLUTIONCODE = 26;
  public static final int RESOLUTIONSUMMARY = 27;
  public static final int SEVERITY = 28;
  public static final int CONTACTPHONE = 29;
  public static final int CONTACTEMAIL = 30;
  public static final int CONTACTNAME = 31;
  public static final int INCIDENTTYPEID = 32;
  public static final int CUSTOMERID = 33;
  public static final int INCIDENTCONTEXT = 34;
  public static final int INCIDNETSTATUS = 35;
  public static final int DISALLOWREQUESTUPDATE = 36;
  public static final int DISALLOWACTIONUPDATE = 37;
  public static final int INVENTORYITEMID = 38;
  public static final int DOCUMENTNUMBER = 39;
  public static final int DOCUMENTTYPE = 40;
  public static final int REVISION = 41;
  public static final int ITEMCATEGORY = 42;
  public static final int CONCPROBLEMCODE = 43;
  public static final int CONCRESOLUTIONCODE = 44;
  public static final int INSTANCELOCATIONTYPE = 45;
  public static final int OPERATIONALSTATUSCODE = 46;
  public static final int CONTRACTID = 47;
  public static final int CONTRACTSERVICEID = 48;
  public static final int BUSINESSPROCESSID = 49;
  public static final int CONTRACTSERVICE = 50;
  public static final int CONTRACTSERVICEDESCRIPTION = 51;
  public static final int CUSTOMERPONUMBER = 52;
  public static final int SRADDRESS = 53;
  public static final int SRSITENAME = 54;
  public static final int SRCOUNTRY = 55;
  public static final int CONTACTCOMMUNICATIONPREF = 56;
  public static final int TIMEZONECODE = 57;
  public static final int LOCATIONID = 58;
  public static final int PARTYSITENUMBER = 59;
  public static final int PARTYSITENAME = 60;
  public static final int ADDRESSEE = 61;
  public static final int PARTYSITEID = 62;
  public static final int TEMPTASKID = 63;
  /**
   * Indexes 64 and 65 are accessor attributes. They yield a RowIterator over related rows rather
   * than a single column value. They have getters but no setters, so any attempt to set them goes
   * to the superclass.
   */
  public static final int CSFREPORTTASKHEADERVO = 64;
  public static final int CSFREPORTSRNOTESVO = 65;

  /**This is the default constructor (do not remove)
   */
  public CsfReportSRHeaderVORowImpl() 
  {
  }

  /**Gets the attribute value for PARTY_NAME using the alias name PartyName
   * @return the PARTY_NAME
   */
  public String getPartyName() 
  {
    // getAttributeInternal returns the stored value as Object, and the cast assumes the attribute
    // is defined as String. An unset or null attribute comes back as null rather than throwing.
    return (String) getAttributeInternal(PARTYNAME);
  }

  /**Sets <code>value</code> as attribute value for PARTY_NAME using the alias name PartyName
   * @param value value to set the PARTY_NAME
   */
  public void setPartyName(String value) 
  {
    // Writes through the framework by index instead of a field, so the value lands in whichever
    // attribute slot PARTYNAME names.
    setAttributeInternal(PARTYNAME, value);
  }

  /**Gets the attribute value for PARTY_NUMBER using the alias name PartyNumber
   * @return the PARTY_NUMBER
   */
  public String getPartyNumber() 
  {
    return (String) getAttributeInternal(PARTYNUMBER);
  }

  /**Sets <code>value</code> as attribute value for PARTY_NUMBER using the alias name PartyNumber
   * @param value value to set the PARTY_NUMBER
   */
  public void setPartyNumber(String value) 
  {
    setAttributeInternal(PARTYNUMBER, value);
  }

  /**Gets the attribute value for CUSTOMER_NUMBER using the alias name CustomerNumber
   * @return the CUSTOMER_NUMBER
   */
  public String getCustomerNumber() 
  {
    return (String) getAttributeInternal(CUSTOMERNUMBER);
  }

  /**Sets <code>value</code> as attribute value for CUSTOMER_NUMBER using the alias name CustomerNumber
   * @param value value to set the CUSTOMER_NUMBER
   */
  public void setCustomerNumber(String value) 
  {
    setAttributeInternal(CUSTOMERNUMBER, value);
  }

  /**Gets the attribute value for ACCOUNT_ID using the alias name AccountId
   * @return the ACCOUNT_ID
   */
  public Number getAccountId() 
  {
    // Number here is oracle.jbo.domain.Number from the import, not java.lang.Number. Storing a
    // java.lang.Integer or BigDecimal in this attribute would make this cast fail with
    // ClassCastException.
    return (Number) getAttributeInternal(ACCOUNTID);
  }

  /**Sets <code>value</code> as attribute value for ACCOUNT_ID using the alias name AccountId
   * @param value value to set the ACCOUNT_ID
   */
  public void setAccountId(Number value) 
  {
    setAttributeInternal(ACCOUNTID, value);
  }

  /**Gets the attribute value for ACCOUNT_NUMBER using the alias name AccountNumber
   * @return the ACCOUNT_NUMBER
   */
  public String getAccountNumber() 
  {
    return (String) getAttributeInternal(ACCOUNTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for ACCOUNT_NUMBER using the alias name AccountNumber
   * @param value value to set the ACCOUNT_NUMBER
   */
  public void setAccountNumber(String value) 
  {
    setAttributeInternal(ACCOUNTNUMBER, value);
  }

  /**Gets the attribute value for INCIDENT_COUNTRY using the alias name IncidentCountry
   * @return the INCIDENT_COUNTRY
   */
  public String getIncidentCountry() 
  {
    return (String) getAttributeInternal(INCIDENTCOUNTRY);
  }

  /**Sets <code>value</code> as attribute value for INCIDENT_COUNTRY using the alias name IncidentCountry
   * @param value value to set the INCIDENT_COUNTRY
   */
  public void setIncidentCountry(String value) 
  {
    setAttributeInternal(INCIDENTCOUNTRY, value);
  }

  /**Gets the attribute value for INCIDENT_NUMBER using the alias name IncidentNumber
   * @return the INCIDENT_NUMBER
   */
  public String getIncidentNumber() 
  {
    return (String) getAttributeInternal(INCIDENTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for INCIDENT_NUMBER using the alias name IncidentNumber
   * @param value value to set the INCIDENT_NUMBER
   */
  public void setIncidentNumber(String value) 
  {
    setAttributeInternal(INCIDENTNUMBER, value);
  }

  /**Gets the attribute value for INCIDENT_ID using the alias name IncidentId
   * @return the INCIDENT_ID
   */
  public Number getIncidentId() 
  {
    return (Number) getAttributeInternal(INCIDENTID);
  }

  /**Sets <code>value</code> as attribute value for INCIDENT_ID using the alias name IncidentId
   * @param value value to set the INCIDENT_ID
   */
  public void setIncidentId(Number value) 
  {
    setAttributeInternal(INCIDENTID, value);
  }

  /**Gets the attribute value for OWNER using the alias name Owner
   * @return the OWNER
   */
  public String getOwner() 
  {
    return (String) getAttributeInternal(OWNER);
  }

  /**Sets <code>value</code> as attribute value for OWNER using the alias name Owner
   * @param value value to set the OWNER
   */
  public void setOwner(String value) 
  {
    setAttributeInternal(OWNER, value);
  }

  /**Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum
   * @return the PURCHASE_ORDER_NUM
   */
  public String getPurchaseOrderNum() 
  {
    return (String) getAttributeInternal(PURCHASEORDERNUM);
  }

  /**Sets <code>value</code> as attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum
   * @param value value to set the PURCHASE_ORDER_NUM
   */
  public void setPurchaseOrderNum(String value) 
  {
    setAttributeInternal(PURCHASEORDERNUM, value);
  }

  /**Gets the attribute value for SRTYPE using the alias name SrType
   * @return the SRTYPE
   */
  public String getSrType() 
  {
    return (String) getAttributeInternal(SRTYPE);
  }

  /**Sets <code>value</code> as attribute value for SRTYPE using the alias name SrType
   * @param value value to set the SRTYPE
   */
  public void setSrType(String value) 
  {
    setAttributeInternal(SRTYPE, value);
  }

  /**Gets the attribute value for PRODUCTNAME using the alias name ProductName
   * @return the PRODUCTNAME
   */
  public String getProductName() 
  {
    return (String) getAttributeInternal(PRODUCTNAME);
  }

  /**Sets <code>value</code> as attribute value for PRODUCTNAME using the alias name ProductName
   * @param value value to set the PRODUCTNAME
   */
  public void setProductName(String value) 
  {
    setAttributeInternal(PRODUCTNAME, value);
  }

  /**Gets the attribute value for INSTANCE_NUMBER using the alias name InstanceNumber
   * @return the INSTANCE_NUMBER
   */
  public String getInstanceNumber() 
  {
    return (String) getAttributeInternal(INSTANCENUMBER);
  }

  /**Sets <code>value</code> as attribute value for INSTANCE_NUMBER using the alias name InstanceNumber
   * @param value value to set the INSTANCE_NUMBER
   */
  public void setInstanceNumber(String value) 
  {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  /**Gets the attribute value for PRODUCTDESCRIPTION using the alias name ProductDescription
   * @return the PRODUCTDESCRIPTION
   */
  public String getProductDescription() 
  {
    return (String) getAttributeInternal(PRODUCTDESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for PRODUCTDESCRIPTION using the alias name ProductDescription
   * @param value value to set the PRODUCTDESCRIPTION
   */
  public void setProductDescription(String value) 
  {
    setAttributeInternal(PRODUCTDESCRIPTION, value);
  }

  /**Gets the attribute value for CONTRACTNUMBER using the alias name ContractNumber
   * @return the CONTRACTNUMBER
   */
  public String getContractNumber() 
  {
    return (String) getAttributeInternal(CONTRACTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for CONTRACTNUMBER using the alias name ContractNumber
   * @param value value to set the CONTRACTNUMBER
   */
  public void setContractNumber(String value) 
  {
    setAttributeInternal(CONTRACTNUMBER, value);
  }

  /**Gets the attribute value for TAG using the alias name Tag
   * @return the TAG
   */
  public String getTag() 
  {
    return (String) getAttributeInternal(TAG);
  }

  /**Sets <code>value</code> as attribute value for TAG using the alias name Tag
   * @param value value to set the TAG
   */
  public void setTag(String value) 
  {
    setAttributeInternal(TAG, value);
  }

  /**Gets the attribute value for SERIAL_NUMBER using the alias name SerialNumber
   * @return the SERIAL_NUMBER
   */
  public String getSerialNumber() 
  {
    return (String) getAttributeInternal(SERIALNUMBER);
  }

  /**Sets <code>value</code> as attribute value for SERIAL_NUMBER using the alias name SerialNumber
   * @param value value to set the SERIAL_NUMBER
   */
  public void setSerialNumber(String value) 
  {
    setAttributeInternal(SERIALNUMBER, value);
  }

  /**Gets the attribute value for SUMMARY using the alias name Summary
   * @return the SUMMARY
   */
  public String getSummary() 
  {
    return (String) getAttributeInternal(SUMMARY);
  }

  /**Sets <code>value</code> as attribute value for SUMMARY using the alias name Summary
   * @param value value to set the SUMMARY
   */
  public void setSummary(String value) 
  {
    setAttributeInternal(SUMMARY, value);
  }

  /**Gets the attribute value for INCIDENT_SEVERITY_ID using the alias name IncidentSeverityId
   * @return the INCIDENT_SEVERITY_ID
   */
  public Number getIncidentSeverityId() 
  {
    return (Number) getAttributeInternal(INCIDENTSEVERITYID);
  }

  /**Sets <code>value</code> as attribute value for INCIDENT_SEVERITY_ID using the alias name IncidentSeverityId
   * @param value value to set the INCIDENT_SEVERITY_ID
   */
  public void setIncidentSeverityId(Number value) 
  {
    setAttributeInternal(INCIDENTSEVERITYID, value);
  }

  /**Gets the attribute value for CUSTOMER_PRODUCT_ID using the alias name CustomerProductId
   * @return the CUSTOMER_PRODUCT_ID
   */
  public Number getCustomerProductId() 
  {
    return (Number) getAttributeInternal(CUSTOMERPRODUCTID);
  }

  /**Sets <code>value</code> as attribute value for CUSTOMER_PRODUCT_ID using the alias name CustomerProductId
   * @param value value to set the CUSTOMER_PRODUCT_ID
   */
  public void setCustomerProductId(Number value) 
  {
    setAttributeInternal(CUSTOMERPRODUCTID, value);
  }

  /**Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
   * @return the OBJECT_VERSION_NUMBER
   */
  public Number getObjectVersionNumber() 
  {
    // Read through the same index lookup as every other attribute. Any use made of this value lies
    // outside this class.
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**Sets <code>value</code> as attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
   * @param value value to set the OBJECT_VERSION_NUMBER
   */
  public void setObjectVersionNumber(Number value) 
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**Gets the attribute value for PROBLEM_CODE using the alias name ProblemCode
   * @return the PROBLEM_CODE
   */
  public String getProblemCode() 
  {
    return (String) getAttributeInternal(PROBLEMCODE);
  }

  /**Sets <code>value</code> as attribute value for PROBLEM_CODE using the alias name ProblemCode
   * @param value value to set the PROBLEM_CODE
   */
  public void setProblemCode(String value) 
  {
    setAttributeInternal(PROBLEMCODE, value);
  }

  /**Gets the attribute value for RESOLUTION_CODE using the alias name ResolutionCode
   * @return the RESOLUTION_CODE
   */
  public String getResolutionCode() 
  {
    return (String) getAttributeInternal(RESOLUTIONCODE);
  }

  /**Sets <code>value</code> as attribute value for RESOLUTION_CODE using the alias name ResolutionCode
   * @param value value to set the RESOLUTION_CODE
   */
  public void setResolutionCode(String value) 
  {
    setAttributeInternal(RESOLUTIONCODE, value);
  }

  /**Gets the attribute value for RESOLUTIONSUMMARY using the alias name ResolutionSummary
   * @return the RESOLUTIONSUMMARY
   */
  public String getResolutionSummary() 
  {
    return (String) getAttributeInternal(RESOLUTIONSUMMARY);
  }

  /**Sets <code>value</code> as attribute value for RESOLUTIONSUMMARY using the alias name ResolutionSummary
   * @param value value to set the RESOLUTIONSUMMARY
   */
  public void setResolutionSummary(String value) 
  {
    setAttributeInternal(RESOLUTIONSUMMARY, value);
  }

  /**Gets the attribute value for SEVERITY using the alias name Severity
   * @return the SEVERITY
   */
  public String getSeverity() 
  {
    return (String) getAttributeInternal(SEVERITY);
  }

  /**Sets <code>value</code> as attribute value for SEVERITY using the alias name Severity
   * @param value value to set the SEVERITY
   */
  public void setSeverity(String value) 
  {
    setAttributeInternal(SEVERITY, value);
  }

  /**Gets the attribute value for CONTACTCOMMUNICATIONPREF using the alias name ContactCommunicationPref
   * @return the CONTACTCOMMUNICATIONPREF
   */
  public String getContactCommunicationPref() 
  {
    return (String) getAttributeInternal(CONTACTCOMMUNICATIONPREF);
  }

  /**Sets <code>value</code> as attribute value for CONTACTCOMMUNICATIONPREF using the alias name ContactCommunicationPref
   * @param value value to set the CONTACTCOMMUNICATIONPREF
   */
  public void setContactCommunicationPref(String value) 
  {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF, value);
  }

  /**Gets the attribute value for CONTACTNAME using the alias name ContactName
   * @return the CONTACTNAME
   */
  public String getContactName() 
  {
    return (String) getAttributeInternal(CONTACTNAME);
  }

  /**Sets <code>value</code> as attribute value for CONTACTNAME using the alias name ContactName
   * @param value value to set the CONTACTNAME
   */
  public void setContactName(String value) 
  {
    setAttributeInternal(CONTACTNAME, value);
  }

  /**Gets the attribute value for INCIDENT_TYPE_ID using the alias name IncidentTypeId
   * @return the INCIDENT_TYPE_ID
   */
  public Number getIncidentTypeId() 
  {
    return (Number) getAttributeInternal(INCIDENTTYPEID);
  }

  /**Sets <code>value</code> as attribute value for INCIDENT_TYPE_ID using the alias name IncidentTypeId
   * @param value value to set the INCIDENT_TYPE_ID
   */
  public void setIncidentTypeId(Number value) 
  {
    setAttributeInternal(INCIDENTTYPEID, value);
  }

  /**Gets the attribute value for CUSTOMER_ID using the alias name CustomerId
   * @return the CUSTOMER_ID
   */
  public Number getCustomerId() 
  {
    return (Number) getAttributeInternal(CUSTOMERID);
  }

  /**Sets <code>value</code> as attribute value for CUSTOMER_ID using the alias name CustomerId
   * @param value value to set the CUSTOMER_ID
   */
  public void setCustomerId(Number value) 
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**Gets the attribute value for INCIDENTCONTEXT using the alias name IncidentContext
   * @return the INCIDENTCONTEXT
   */
  public String getIncidentContext() 
  {
    return (String) getAttributeInternal(INCIDENTCONTEXT);
  }

  /**Sets <code>value</code> as attribute value for INCIDENTCONTEXT using the alias name IncidentContext
   * @param value value to set the INCIDENTCONTEXT
   */
  public void setIncidentContext(String value) 
  {
    setAttributeInternal(INCIDENTCONTEXT, value);
  }

  /**Gets the attribute value for INCIDNETSTATUS using the alias name IncidnetStatus
   * @return the INCIDNETSTATUS
   */
  public String getIncidnetStatus() 
  {
    return (String) getAttributeInternal(INCIDNETSTATUS);
  }

  /**Sets <code>value</code> as attribute value for INCIDNETSTATUS using the alias name IncidnetStatus
   * @param value value to set the INCIDNETSTATUS
   */
  public void setIncidnetStatus(String value) 
  {
    setAttributeInternal(INCIDNETSTATUS, value);
  }

  /**Gets the attribute value for DISALLOWREQUESTUPDATE using the alias name DisallowRequestUpdate
   * @return the DISALLOWREQUESTUPDATE
   */
  public String getDisallowRequestUpdate() 
  {
    return (String) getAttributeInternal(DISALLOWREQUESTUPDATE);
  }

  /**Sets <code>value</code> as attribute value for DISALLOWREQUESTUPDATE using the alias name DisallowRequestUpdate
   * @param value value to set the DISALLOWREQUESTUPDATE
   */
  public void setDisallowRequestUpdate(String value) 
  {
    setAttributeInternal(DISALLOWREQUESTUPDATE, value);
  }

  /**Gets the attribute value for DISALLOWACTIONUPDATE using the alias name DisallowActionUpdate
   * @return the DISALLOWACTIONUPDATE
   */
  public String getDisallowActionUpdate() 
  {
    return (String) getAttributeInternal(DISALLOWACTIONUPDATE);
  }

  /**Sets <code>value</code> as attribute value for DISALLOWACTIONUPDATE using the alias name DisallowActionUpdate
   * @param value value to set the DISALLOWACTIONUPDATE
   */
  public void setDisallowActionUpdate(String value) 
  {
    setAttributeInternal(DISALLOWACTIONUPDATE, value);
  }

  /**Gets the attribute value for INVENTORYITEMID using the alias name InventoryItemId
   * @return the INVENTORYITEMID
   */
  public Number getInventoryItemId() 
  {
    return (Number) getAttributeInternal(INVENTORYITEMID);
  }

  /**Sets <code>value</code> as attribute value for INVENTORYITEMID using the alias name InventoryItemId
   * @param value value to set the INVENTORYITEMID
   */
  public void setInventoryItemId(Number value) 
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**Gets the attribute value for DOCUMENTNUMBER using the alias name DocumentNumber
   * @return the DOCUMENTNUMBER
   */
  public String getDocumentNumber() 
  {
    return (String) getAttributeInternal(DOCUMENTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for DOCUMENTNUMBER using the alias name DocumentNumber
   * @param value value to set the DOCUMENTNUMBER
   */
  public void setDocumentNumber(String value) 
  {
    setAttributeInternal(DOCUMENTNUMBER, value);
  }

  /**Gets the attribute value for DOCUMENTTYPE using the alias name DocumentType
   * @return the DOCUMENTTYPE
   */
  public String getDocumentType() 
  {
    return (String) getAttributeInternal(DOCUMENTTYPE);
  }

  /**Sets <code>value</code> as attribute value for DOCUMENTTYPE using the alias name DocumentType
   * @param value value to set the DOCUMENTTYPE
   */
  public void setDocumentType(String value) 
  {
    setAttributeInternal(DOCUMENTTYPE, value);
  }

  /**Gets the attribute value for REVISION using the alias name Revision
   * @return the REVISION
   */
  public String getRevision() 
  {
    return (String) getAttributeInternal(REVISION);
  }

  /**Sets <code>value</code> as attribute value for REVISION using the alias name Revision
   * @param value value to set the REVISION
   */
  public void setRevision(String value) 
  {
    setAttributeInternal(REVISION, value);
  }

  /**Gets the attribute value for ITEMCATEGORY using the alias name ItemCategory
   * @return the ITEMCATEGORY
   */
  public String getItemCategory() 
  {
    return (String) getAttributeInternal(ITEMCATEGORY);
  }

  /**Sets <code>value</code> as attribute value for ITEMCATEGORY using the alias name ItemCategory
   * @param value value to set the ITEMCATEGORY
   */
  public void setItemCategory(String value) 
  {
    setAttributeInternal(ITEMCATEGORY, value);
  }

  /**Gets the attribute value for CONCPROBLEMCODE using the alias name ConcProblemCode
   * @return the CONCPROBLEMCODE
   */
  public String getConcProblemCode() 
  {
    return (String) getAttributeInternal(CONCPROBLEMCODE);
  }

  /**Sets <code>value</code> as attribute value for CONCPROBLEMCODE using the alias name ConcProblemCode
   * @param value value to set the CONCPROBLEMCODE
   */
  public void setConcProblemCode(String value) 
  {
    setAttributeInternal(CONCPROBLEMCODE, value);
  }

  /**Gets the attribute value for CONCRESOLUTIONCODE using the alias name ConcResolutionCode
   * @return the CONCRESOLUTIONCODE
   */
  public String getConcResolutionCode() 
  {
    return (String) getAttributeInternal(CONCRESOLUTIONCODE);
  }

  /**Sets <code>value</code> as attribute value for CONCRESOLUTIONCODE using the alias name ConcResolutionCode
   * @param value value to set the CONCRESOLUTIONCODE
   */
  public void setConcResolutionCode(String value) 
  {
    setAttributeInternal(CONCRESOLUTIONCODE, value);
  }

  /**Gets the attribute value for LOCATION_ID using the alias name LocationId
   * @return the LOCATION_ID
   */
  public Number getLocationId() 
  {
    return (Number) getAttributeInternal(LOCATIONID);
  }

  /**Sets <code>value</code> as attribute value for LOCATION_ID using the alias name LocationId
   * @param value value to set the LOCATION_ID
   */
  public void setLocationId(Number value) 
  {
    setAttributeInternal(LOCATIONID, value);
  }

  /**Gets the attribute value for INSTANCE_LOCATION_TYPE using the alias name InstanceLocationType
   * @return the INSTANCE_LOCATION_TYPE
   */
  public String getInstanceLocationType() 
  {
    return (String) getAttributeInternal(INSTANCELOCATIONTYPE);
  }

  /**Sets <code>value</code> as attribute value for INSTANCE_LOCATION_TYPE using the alias name InstanceLocationType
   * @param value value to set the INSTANCE_LOCATION_TYPE
   */
  public void setInstanceLocationType(String value) 
  {
    setAttributeInternal(INSTANCELOCATIONTYPE, value);
  }

  /**Gets the attribute value for OPERATIONAL_STATUS_CODE using the alias name OperationalStatusCode
   * @return the OPERATIONAL_STATUS_CODE
   */
  public String getOperationalStatusCode() 
  {
    return (String) getAttributeInternal(OPERATIONALSTATUSCODE);
  }

  /**Sets <code>value</code> as attribute value for OPERATIONAL_STATUS_CODE using the alias name OperationalStatusCode
   * @param value value to set the OPERATIONAL_STATUS_CODE
   */
  public void setOperationalStatusCode(String value) 
  {
    setAttributeInternal(OPERATIONALSTATUSCODE, value);
  }

  /**Gets the attribute value for CONTRACTID using the alias name ContractId
   * @return the CONTRACTID
   */
  public Number getContractId() 
  {
    return (Number) getAttributeInternal(CONTRACTID);
  }

  /**Sets <code>value</code> as attribute value for CONTRACTID using the alias name ContractId
   * @param value value to set the CONTRACTID
   */
  public void setContractId(Number value) 
  {
    setAttributeInternal(CONTRACTID, value);
  }

  /**Gets the attribute value for CONTRACTSERVICEID using the alias name ContractServiceId
   * @return the CONTRACTSERVICEID
   */
  public Number getContractServiceId() 
  {
    return (Number) getAttributeInternal(CONTRACTSERVICEID);
  }

  /**Sets <code>value</code> as attribute value for CONTRACTSERVICEID using the alias name ContractServiceId
   * @param value value to set the CONTRACTSERVICEID
   */
  public void setContractServiceId(Number value) 
  {
    setAttributeInternal(CONTRACTSERVICEID, value);
  }

  /**Gets the attribute value for BUSINESSPROCESSID using the alias name BusinessProcessId
   * @return the BUSINESSPROCESSID
   */
  public Number getBusinessProcessId() 
  {
    return (Number) getAttributeInternal(BUSINESSPROCESSID);
  }

  /**Sets <code>value</code> as attribute value for BUSINESSPROCESSID using the alias name BusinessProcessId
   * @param value value to set the BUSINESSPROCESSID
   */
  public void setBusinessProcessId(Number value) 
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**Gets the attribute value for CONTRACTSERVICE using the alias name ContractService
   * @return the CONTRACTSERVICE
   */
  public String getContractService() 
  {
    return (String) getAttributeInternal(CONTRACTSERVICE);
  }

  /**Sets <code>value</code> as attribute value for CONTRACTSERVICE using the alias name ContractService
   * @param value value to set the CONTRACTSERVICE
   */
  public void setContractService(String value) 
  {
    setAttributeInternal(CONTRACTSERVICE, value);
  }

  /**Gets the attribute value for CONTRACTSERVICEDESCRIPTION using the alias name ContractServiceDescription
   * @return the CONTRACTSERVICEDESCRIPTION
   */
  public String getContractServiceDescription() 
  {
    return (String) getAttributeInternal(CONTRACTSERVICEDESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for CONTRACTSERVICEDESCRIPTION using the alias name ContractServiceDescription
   * @param value value to set the CONTRACTSERVICEDESCRIPTION
   */
  public void setContractServiceDescription(String value) 
  {
    setAttributeInternal(CONTRACTSERVICEDESCRIPTION, value);
  }

  /**Gets the attribute value for CUSTOMERPONUMBER using the alias name CustomerPoNumber
   * @return the CUSTOMERPONUMBER
   */
  public String getCustomerPoNumber() 
  {
    return (String) getAttributeInternal(CUSTOMERPONUMBER);
  }

  /**Sets <code>value</code> as attribute value for CUSTOMERPONUMBER using the alias name CustomerPoNumber
   * @param value value to set the CUSTOMERPONUMBER
   */
  public void setCustomerPoNumber(String value) 
  {
    setAttributeInternal(CUSTOMERPONUMBER, value);
  }

  /**Gets the attribute value for PARTYSITENUMBER using the alias name PartySiteNumber
   * @return the PARTYSITENUMBER
   */
  public String getPartySiteNumber() 
  {
    return (String) getAttributeInternal(PARTYSITENUMBER);
  }

  /**Sets <code>value</code> as attribute value for PARTYSITENUMBER using the alias name PartySiteNumber
   * @param value value to set the PARTYSITENUMBER
   */
  public void setPartySiteNumber(String value) 
  {
    setAttributeInternal(PARTYSITENUMBER, value);
  }

  /**Gets the attribute value for PARTYSITENAME using the alias name PartySiteName
   * @return the PARTYSITENAME
   */
  public String getPartySiteName() 
  {
    return (String) getAttributeInternal(PARTYSITENAME);
  }

  /**Sets <code>value</code> as attribute value for PARTYSITENAME using the alias name PartySiteName
   * @param value value to set the PARTYSITENAME
   */
  public void setPartySiteName(String value) 
  {
    setAttributeInternal(PARTYSITENAME, value);
  }

  /**Gets the attribute value for ADDRESSEE using the alias name Addressee
   * @return the ADDRESSEE
   */
  public String getAddressee() 
  {
    return (String) getAttributeInternal(ADDRESSEE);
  }

  /**Sets <code>value</code> as attribute value for ADDRESSEE using the alias name Addressee
   * @param value value to set the ADDRESSEE
   */
  public void setAddressee(String value) 
  {
    setAttributeInternal(ADDRESSEE, value);
  }

  /**Gets the attribute value for PARTYSITEID using the alias name PartySiteId
   * @return the PARTYSITEID
   */
  public Number getPartySiteId() 
  {
    return (Number) getAttributeInternal(PARTYSITEID);
  }

  /**Sets <code>value</code> as attribute value for PARTYSITEID using the alias name PartySiteId
   * @param value value to set the PARTYSITEID
   */
  public void setPartySiteId(Number value) 
  {
    setAttributeInternal(PARTYSITEID, value);
  }

  /**Gets the attribute value for TIMEZONECODE using the alias name TimezoneCode
   * @return the TIMEZONECODE
   */
  public String getTimezoneCode() 
  {
    return (String) getAttributeInternal(TIMEZONECODE);
  }

  /**Sets <code>value</code> as attribute value for TIMEZONECODE using the alias name TimezoneCode
   * @param value value to set the TIMEZONECODE
   */
  public void setTimezoneCode(String value) 
  {
    setAttributeInternal(TIMEZONECODE, value);
  }


  /**Gets the attribute value for TEMP_TASK_ID using the alias name TempTaskId
   * @return the TEMP_TASK_ID
   */
  public Number getTempTaskId() 
  {
    // Index 63, numeric. It is the last plain column attribute before the two accessor indexes.
    return (Number) getAttributeInternal(TEMPTASKID);
  }

  /**Sets <code>value</code> as attribute value for TEMP_TASK_ID using the alias name TempTaskId
   * @param value value to set the TEMP_TASK_ID
   */
  public void setTempTaskId(Number value) 
  {
    setAttributeInternal(TEMPTASKID, value);
  }

  /**Gets the attribute value for the calculated attribute CsfReportTaskHeaderVO
   * @return the CsfReportTaskHeaderVO
   */
  public RowIterator getCsfReportTaskHeaderVO() 
  {
    // The cast assumes index 64 is an accessor attribute that yields related rows. A null result
    // means the framework returned no iterator for this row. No setter exists, so this attribute
    // can only be read.
    return (RowIterator) getAttributeInternal(CSFREPORTTASKHEADERVO);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef Definition object for the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Each case must call the getter for the same index; pairing a case with the wrong getter
    // silently returns another column's value. Every index from 0 to 65 has a case here, so the
    // default branch only receives indexes this class does not declare.
    switch (index) {
    case PARTYNAME:
      return getPartyName();
    case PARTYNUMBER:
      return getPartyNumber();
    case CUSTOMERNUMBER:
      return getCustomerNumber();
    case ACCOUNTID:
      return getAccountId();
    case ACCOUNTNUMBER:
      return getAccountNumber();
    case INCIDENTCOUNTRY:
      return getIncidentCountry();
    case INCIDENTNUMBER:
      return getIncidentNumber();
    case INCIDENTID:
      return getIncidentId();
    case OWNER:
      return getOwner();
    case PURCHASEORDERNUM:
      return getPurchaseOrderNum();
    case SRTYPE:
      return getSrType();
    case SRINCIDENTDATE:
      return getSrIncidentDate();
    case SRCREATIONDATE:
      return getSrCreationDate();
    case SRLASTUPDATEDATE:
      return getSrLastUpdateDate();
    case PRODUCTNAME:
      return getProductName();
    case INSTANCENUMBER:
      return getInstanceNumber();
    case PRODUCTDESCRIPTION:
      return getProductDescription();
    case CONTRACTNUMBER:
      return getContractNumber();
    case TAG:
      return getTag();
    case SERIALNUMBER:
      return getSerialNumber();
    case COUNTER:
      return getCounter();
    case SUMMARY:
      return getSummary();
    case INCIDENTSEVERITYID:
      return getIncidentSeverityId();
    case CUSTOMERPRODUCTID:
      return getCustomerProductId();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case PROBLEMCODE:
      return getProblemCode();
    case RESOLUTIONCODE:
      return getResolutionCode();
    case RESOLUTIONSUMMARY:
      return getResolutionSummary();
    case SEVERITY:
      return getSeverity();
    case CONTACTPHONE:
      return getContactPhone();
    case CONTACTEMAIL:
      return getContactEmail();
    case CONTACTNAME:
      return getContactName();
    case INCIDENTTYPEID:
      return getIncidentTypeId();
    case CUSTOMERID:
      return getCustomerId();
    case INCIDENTCONTEXT:
      return getIncidentContext();
    case INCIDNETSTATUS:
      return getIncidnetStatus();
    case DISALLOWREQUESTUPDATE:
      return getDisallowRequestUpdate();
    case DISALLOWACTIONUPDATE:
      return getDisallowActionUpdate();
    case INVENTORYITEMID:
      return getInventoryItemId();
    case DOCUMENTNUMBER:
      return getDocumentNumber();
    case DOCUMENTTYPE:
      return getDocumentType();
    case REVISION:
      return getRevision();
    case ITEMCATEGORY:
      return getItemCategory();
    case CONCPROBLEMCODE:
      return getConcProblemCode();
    case CONCRESOLUTIONCODE:
      return getConcResolutionCode();
    case INSTANCELOCATIONTYPE:
      return getInstanceLocationType();
    case OPERATIONALSTATUSCODE:
      return getOperationalStatusCode();
    case CONTRACTID:
      return getContractId();
    case CONTRACTSERVICEID:
      return getContractServiceId();
    case BUSINESSPROCESSID:
      return getBusinessProcessId();
    case CONTRACTSERVICE:
      return getContractService();
    case CONTRACTSERVICEDESCRIPTION:
      return getContractServiceDescription();
    case CUSTOMERPONUMBER:
      return getCustomerPoNumber();
    case SRADDRESS:
      return getSrAddress();
    case SRSITENAME:
      return getSrSiteName();
    case SRCOUNTRY:
      return getSrCountry();
    case CONTACTCOMMUNICATIONPREF:
      return getContactCommunicationPref();
    // Cases here follow index order, from 57 to 63, even though the getters are declared elsewhere
    // in the file in a different order.
    case TIMEZONECODE:
      return getTimezoneCode();
    case LOCATIONID:
      return getLocationId();
    case PARTYSITENUMBER:
      return getPartySiteNumber();
    case PARTYSITENAME:
      return getPartySiteName();
    case ADDRESSEE:
      return getAddressee();
    case PARTYSITEID:
      return getPartySiteId();
    case TEMPTASKID:
      return getTempTaskId();
    // Index 64 returns a RowIterator, not a single value. Callers of the generic accessor must
    // expect that type here.
    case CSFREPORTTASKHEADERVO:
      return getCsfReportTaskHeaderVO();
    // Index 65 also returns a RowIterator. It is the highest index this class declares.
    case CSFREPORTSRNOTESVO:
      return getCsfReportSRNotesVO();
    default:
      // Any index this class does not declare is handled by the superclass, so unknown indexes
      // behave as they would without this override.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param value value to set the attribute
   * @param attrDef Definition object for the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // This switch must mirror getAttrInvokeAccessor case for case, except for indexes 64 and 65.
    // Those two have no case because no setter exists for them, so they fall through to the
    // superclass default. Each cast must match the type the matching getter returns. A value of
    // any other class throws ClassCastException before the setter runs, while null passes every
    // cast and is stored as null.
    switch (index) {
    case PARTYNAME:
      setPartyName((String) value);
      return;
    case PARTYNUMBER:
      setPartyNumber((String) value);
      return;
    case CUSTOMERNUMBER:
      setCustomerNumber((String) value);
      return;
    case ACCOUNTID:
      setAccountId((Number) value);
      return;
    case ACCOUNTNUMBER:
      setAccountNumber((String) value);
      return;
    case INCIDENTCOUNTRY:
      setIncidentCountry((String) value);
      return;
    case INCIDENTNUMBER:
      setIncidentNumber((String) value);
      return;
    case INCIDENTID:
      setIncidentId((Number) value);
      return;
    case OWNER:
      setOwner((String) value);
      return;
    case PURCHASEORDERNUM:
      setPurchaseOrderNum((String) value);
      return;
    case SRTYPE:
      setSrType((String) value);
      return;
    // The three SR date attributes, indexes 11 to 13, are held as String rather than as a date
    // type. A date object passed in here fails the cast. Any conversion to text has to happen
    // before the value reaches the row.
    case SRINCIDENTDATE:
      setSrIncidentDate((String) value);
      return;
    case SRCREATIONDATE:
      setSrCreationDate((String) value);
      return;
    case SRLASTUPDATEDATE:
      setSrLastUpdateDate((String) value);
      return;
    case PRODUCTNAME:
      setProductName((String) value);
      return;
    case INSTANCENUMBER:
      setInstanceNumber((String) value);
      return;
    case PRODUCTDESCRIPTION:
      setProductDescription((String) value);
      return;
    case CONTRACTNUMBER:
      setContractNumber((String) value);
      return;
    case TAG:
      setTag((String) value);
      return;
    case SERIALNUMBER:
      setSerialNumber((String) value);
      return;
    // COUNTER is numeric, unlike the neighbouring text attributes. The value must be
    // oracle.jbo.domain.Number, or this cast throws.
    case COUNTER:
      setCounter((Number) value);
      return;
    case SUMMARY:
      setSummary((String) value);
      return;
    case INCIDENTSEVERITYID:
      setIncidentSeverityId((Number) value);
      return;
    case CUSTOMERPRODUCTID:
      setCustomerProductId((Number) value);
      return;
    case OBJECTVERSIONNUMBER:
      setObjectVersionNumber((Number) value);
      return;
    case PROBLEMCODE:
      setProblemCode((String) value);
      return;
    case RESOLUTIONCODE:
      setResolutionCode((String) value);
      return;
    case RESOLUTIONSUMMARY:
      setResolutionSummary((String) value);
      return;
    case SEVERITY:
      setSeverity((String) value);
      return;
    case CONTACTPHONE:
      setContactPhone((String) value);
      return;
    case CONTACTEMAIL:
      setContactEmail((String) value);
      return;
    case CONTACTNAME:
      setContactName((String) value);
      return;
    case INCIDENTTYPEID:
      setIncidentTypeId((Number) value);
      return;
    case CUSTOMERID:
      setCustomerId((Number) value);
      return;
    case INCIDENTCONTEXT:
      setIncidentContext((String) value);
      return;
    case INCIDNETSTATUS:
      setIncidnetStatus((String) value);
      return;
    case DISALLOWREQUESTUPDATE:
      setDisallowRequestUpdate((String) value);
      return;
    case DISALLOWACTIONUPDATE:
      setDisallowActionUpdate((String) value);
      return;
    case INVENTORYITEMID:
      setInventoryItemId((Number) value);
      return;
    case DOCUMENTNUMBER:
      setDocumentNumber((String) value);
      return;
    case DOCUMENTTYPE:
      setDocumentType((String) value);
      return;
    case REVISION:
      setRevision((String) value);
      return;
    case ITEMCATEGORY:
      setItemCategory((String) value);
      return;
    case CONCPROBLEMCODE:
      setConcProblemCode((String) value);
      return;
    case CONCRESOLUTIONCODE:
      setConcResolutionCode((String) value);
      return;
    case INSTANCELOCATIONTYPE:
      setInstanceLocationType((String) value);
      return;
    case OPERATIONALSTATUSCODE:
      setOperationalStatusCode((String) value);
      return;
    case CONTRACTID:
      setContractId((Number) value);
      return;
    case CONTRACTSERVICEID:
      setContractServiceId((Number) value);
      return;
    case BUSINESSPROCESSID:
      setBusinessProcessId((Number) value);
      return;
    case CONTRACTSERVICE:
      setContractService((String) value);
      return;
    case CONTRACTSERVICEDESCRIPTION:
      setContractServiceDescription((String) value);
      return;
    case CUSTOMERPONUMBER:
      setCustomerPoNumber((String) value);
      return;
    case SRADDRESS:
      setSrAddress((String) value);
      return;
    case SRSITENAME:
      setSrSiteName((String) value);
      return;
    case SRCOUNTRY:
      setSrCountry((String) value);
      return; 
    case CONTACTCOMMUNICATIONPREF:
      setContactCommunicationPref((String) value);
        return;
    // As in the getter switch, this case order follows the indexes. Only the index in each case
    // label decides which setter runs.
    case TIMEZONECODE:
      setTimezoneCode((String) value);
        return;
    case LOCATIONID:
      setLocationId((Number) value);
        return;
    case PARTYSITENUMBER:
      setPartySiteNumber((String) value);
        return;
    case PARTYSITENAME:
      setPartySiteName((String) value);
        return;
    case ADDRESSEE:
      setAddressee((String) value);
        return;
    case PARTYSITEID:
      setPartySiteId((Number) value);
        return;
    // The last settable index. Cases 64 and 65 are absent on purpose, because those attributes
    // have no setters.
    case TEMPTASKID:
      setTempTaskId((Number) value);
        return;
    default:
      // Reached for indexes 64 and 65, which have no setter here, and for any index beyond 65. The
      // superclass decides what happens to them.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Gets the attribute value for SRINCIDENTDATE using the alias name SrIncidentDate
   * @return the SRINCIDENTDATE
   */
  public String getSrIncidentDate() 
  {
    // Returns the date as stored text. No parsing or formatting happens in this class.
    return (String) getAttributeInternal(SRINCIDENTDATE);
  }

  /**Sets <code>value</code> as attribute value for SRINCIDENTDATE using the alias name SrIncidentDate
   * @param value value to set the SRINCIDENTDATE
   */
  public void setSrIncidentDate(String value) 
  {
    setAttributeInternal(SRINCIDENTDATE, value);
  }

  /**Gets the attribute value for SRCREATIONDATE using the alias name SrCreationDate
   * @return the SRCREATIONDATE
   */
  public String getSrCreationDate() 
  {
    return (String) getAttributeInternal(SRCREATIONDATE);
  }

  /**Sets <code>value</code> as attribute value for SRCREATIONDATE using the alias name SrCreationDate
   * @param value value to set the SRCREATIONDATE
   */
  public void setSrCreationDate(String value) 
  {
    setAttributeInternal(SRCREATIONDATE, value);
  }

  /**Gets the attribute value for SRLASTUPDATEDATE using the alias name SrLastUpdateDate
   * @return the SRLASTUPDATEDATE
   */
  public String getSrLastUpdateDate() 
  {
    return (String) getAttributeInternal(SRLASTUPDATEDATE);
  }

  /**Sets <code>value</code> as attribute value for SRLASTUPDATEDATE using the alias name SrLastUpdateDate
   * @param value value to set the SRLASTUPDATEDATE
   */
  public void setSrLastUpdateDate(String value) 
  {
    setAttributeInternal(SRLASTUPDATEDATE, value);
  }


  /**Gets the attribute value for COUNTER using the alias name Counter
   * @return the COUNTER
   */
  public Number getCounter() 
  {
    // Returns oracle.jbo.domain.Number, or null when the attribute has no value.
    return (Number) getAttributeInternal(COUNTER);
  }

  /**Sets <code>value</code> as attribute value for COUNTER using the alias name Counter
   * @param value value to set the COUNTER
   */
  public void setCounter(Number value) 
  {
    setAttributeInternal(COUNTER, value);
  }

  /**Gets the attribute value for SRADDRESS using the alias name SrAddress
   * @return the SRADDRESS
   */
  public String getSrAddress() 
  {
    return (String) getAttributeInternal(SRADDRESS);
  }

  /**Sets <code>value</code> as attribute value for SRADDRESS using the alias name SrAddress
   * @param value value to set the SRADDRESS
   */
  public void setSrAddress(String value) 
  {
    setAttributeInternal(SRADDRESS, value);
  }

  /**Gets the attribute value for SRSITENAME using the alias name SrSiteName
   * @return the SRSITENAME
   */
  public String getSrSiteName() 
  {
    return (String) getAttributeInternal(SRSITENAME);
  }

  /**Sets <code>value</code> as attribute value for SRSITENAME using the alias name SrSiteName
   * @param value value to set the SRSITENAME
   */
  public void setSrSiteName(String value) 
  {
    setAttributeInternal(SRSITENAME, value);
  }

  /**Gets the attribute value for SRCOUNTRY using the alias name SrCountry
   * @return the SRCOUNTRY
   */
  public String getSrCountry() 
  {
    return (String) getAttributeInternal(SRCOUNTRY);
  }

  /**Sets <code>value</code> as attribute value for SRCOUNTRY using the alias name SrCountry
   * @param value value to set the SRCOUNTRY
   */
  public void setSrCountry(String value) 
  {
    setAttributeInternal(SRCOUNTRY, value);

  }
     
  /**
   * Index 29. Reached from getAttrInvokeAccessor case CONTACTPHONE in the same way as the other
   * getters, and the value is read as String.
   */
  public String getContactPhone() 
   {
       return (String) getAttributeInternal(CONTACTPHONE);
   }
   
   /**
    * Paired with case CONTACTPHONE in setAttrInvokeAccessor, which casts the incoming value to
    * String before calling this method.
    */
   public void setContactPhone(String value) 
   {
       setAttributeInternal(CONTACTPHONE, value);
   }
   
   /**
    * Index 30, read as String. getAttrInvokeAccessor routes case CONTACTEMAIL here.
    */
   public String getContactEmail() 
   {
       return (String) getAttributeInternal(CONTACTEMAIL);
   }
   
   /**
    * Paired with case CONTACTEMAIL in setAttrInvokeAccessor, which casts the incoming value to
    * String first.
    */
   public void setContactEmail(String value) 
   {
       setAttributeInternal(CONTACTEMAIL, value);
   }

  /**Gets the attribute value for the calculated attribute CsfReportSRNotesVO
   * @return the CsfReportSRNotesVO
   */
  public RowIterator getCsfReportSRNotesVO() 
  {
    // The cast assumes index 65 is an accessor attribute that yields related rows. Like index 64,
    // it has only a getter, and setAttrInvokeAccessor has no case for it.
    return (RowIterator) getAttributeInternal(CSFREPORTSRNOTESVO);
  }
}
