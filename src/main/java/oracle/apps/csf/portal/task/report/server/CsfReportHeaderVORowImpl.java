package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.BlobDomain;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for the report header view. Each attribute is read and written by its index, and the
 * framework reaches the typed accessors through the two dispatch methods below.
 */
public class CsfReportHeaderVORowImpl extends OAViewRowImpl
{
	public static final String RCS_ID = "$Header: CsfReportHeaderVORowImpl.java 120.0.12020000.4 2015/11/03 00:45:38 asmith noship $";
	/**
	 * Runs when the class loads, so the version string is recorded once, before any row exists.
	 * The boolean itself is not read in this class.
	 */
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

	/**
	 * Attribute indices. Each one must equal the attribute's position in the view definition,
	 * because getAttributeInternal, setAttributeInternal and both switches look values up by this
	 * number. They run from 0 to 53 without gaps, so inserting or reordering an attribute means
	 * renumbering every later constant and its case.
	 */
	public static final int PARTYNAME = 0;
	/**
	 * The position matters, not where the accessors sit in the source. PartyNumber is index 1 even
	 * though its getter and setter come near the end of the class.
	 */
	public static final int PARTYNUMBER = 1;
	public static final int CONTACTNAME = 2;
	public static final int CUSTOMERNUMBER = 3;
	/**
	 * AccountId, IncidentId, TaskId, TaskAssignmentId and DebriefHeaderId hold
	 * oracle.jbo.domain.Number. Every other scalar attribute holds a String, except FileData and
	 * Base64image.
	 */
	public static final int ACCOUNTID = 4;
	public static final int ACCOUNTNUMBER = 5;
	public static final int CUSTOMERADDRESS = 6;
	public static final int INCIDENTCOUNTRY = 7;
	public static final int INCIDENTNUMBER = 8;
	public static final int INCIDENTID = 9;
	public static final int OWNER = 10;
	public static final int PURCHASEORDERNUM = 11;
	public static final int SRTYPE = 12;
	public static final int RESOURCENAME = 13;
	/**
	 * IncidentDate, CreationDate, LastUpdateDate, CurrentDate, SignedDate and Sysdate are typed
	 * String. They carry text rather than date objects and compare as strings.
	 */
	public static final int INCIDENTDATE = 14;
	public static final int CREATIONDATE = 15;
	public static final int LASTUPDATEDATE = 16;
	public static final int PRODUCTNAME = 17;
	public static final int INSTANCENUMBER = 18;
	public static final int PRODUCTDESCRIPTION = 19;
	public static final int CONTRACTNUMBER = 20;
	public static final int TAG = 21;
	public static final int SERIALNUMBER = 22;
	public static final int COUNTER = 23;
	public static final int SUMMARY = 24;
	/**
	 * FileData is a BlobDomain and Base64image is a ClobDomain. These are the only large-object
	 * attributes of the row.
	 */
	public static final int FILEDATA = 25;
	public static final int BASE64IMAGE = 26;
	public static final int TASKNAME = 27;
	public static final int STATUS = 28;
	public static final int PRIORITY = 29;
	public static final int TASKTYPE = 30;
	public static final int ESCALATIONLEVEL = 31;
	public static final int CONCPLANNEDEFFORT = 32;
	public static final int TASKID = 33;
	public static final int TASKNUMBER = 34;
	public static final int TASKASSIGNMENTID = 35;
	public static final int CURRENTDATE = 36;
	public static final int DEBRIEFHEADERID = 37;
	public static final int PHONENUMBER = 38;
	public static final int EMAILADDRESS = 39;
	public static final int SIGNERNAME = 40;
	public static final int SIGNEDDATE = 41;
	public static final int SRTYPEDESC = 42;
	public static final int BILLTOPARTY = 43;
	public static final int BILLTOACCOUNT = 44;
	public static final int OKHCONTRACTNUMBER = 45;
	public static final int SYSDATE = 46;
	/**
	 * NotesSwitcher and SigSwitcher are plain String attributes. This class places no rule on
	 * their values.
	 */
	public static final int NOTESSWITCHER = 47;
	public static final int SIGSWITCHER = 48;
	/**
	 * Indices 49 to 53 are view link accessors. Their getters return a RowIterator over detail
	 * rows, and they have no setters.
	 */
	public static final int CSFREPORTMATINSTALLVO = 49;
	public static final int CSFREPORTMATRETURNVO = 50;
	public static final int CSFREPORTLABORVO = 51;
	public static final int CSFREPORTEXPENSEVO = 52;
	public static final int CSFREPORTNOTESVO = 53;

	/**
	 * This is the default constructor.
	 */
	public CsfReportHeaderVORowImpl()
		{
		}

	/**
	 * Gets the attribute value for the calculated attribute PartyName.
	 * @return the PartyName
	 */
	public String getPartyName()
		{
						// The cast throws ClassCastException if anything other than a String has
						// been stored at this index. An unset attribute comes back as null. The
						// other String getters follow the same rule.
						return (String) getAttributeInternal(PARTYNAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute PartyName.
	 * @param value value to set the  PartyName
	 */
	public void setPartyName(String value)
		{
						// No check is made here. The value, null included, is handed to
						// setAttributeInternal unchanged, as in every setter of this class.
						setAttributeInternal( PARTYNAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ContactName.
	 * @return the ContactName
	 */
	public String getContactName()
		{
						return (String) getAttributeInternal(CONTACTNAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ContactName.
	 * @param value value to set the  ContactName
	 */
	public void setContactName(String value)
		{
						setAttributeInternal( CONTACTNAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute CustomerNumber.
	 * @return the CustomerNumber
	 */
	public String getCustomerNumber()
		{
						return (String) getAttributeInternal(CUSTOMERNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute CustomerNumber.
	 * @param value value to set the  CustomerNumber
	 */
	public void setCustomerNumber(String value)
		{
						setAttributeInternal( CUSTOMERNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute AccountId.
	 * @return the AccountId
	 */
	public oracle.jbo.domain.Number getAccountId()
		{
						// The stored value must be an oracle.jbo.domain.Number, not a String or a
						// java.lang.Number. Any other type makes this cast throw
						// ClassCastException.
						return (oracle.jbo.domain.Number) getAttributeInternal(ACCOUNTID);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute AccountId.
	 * @param value value to set the  AccountId
	 */
	public void setAccountId(oracle.jbo.domain.Number value)
		{
						setAttributeInternal( ACCOUNTID , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute AccountNumber.
	 * @return the AccountNumber
	 */
	public String getAccountNumber()
		{
						return (String) getAttributeInternal(ACCOUNTNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute AccountNumber.
	 * @param value value to set the  AccountNumber
	 */
	public void setAccountNumber(String value)
		{
						setAttributeInternal( ACCOUNTNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute CustomerAddress.
	 * @return the CustomerAddress
	 */
	public String getCustomerAddress()
		{
						return (String) getAttributeInternal(CUSTOMERADDRESS);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute CustomerAddress.
	 * @param value value to set the  CustomerAddress
	 */
	public void setCustomerAddress(String value)
		{
						setAttributeInternal( CUSTOMERADDRESS , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute IncidentCountry.
	 * @return the IncidentCountry
	 */
	public String getIncidentCountry()
		{
						return (String) getAttributeInternal(INCIDENTCOUNTRY);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute IncidentCountry.
	 * @param value value to set the  IncidentCountry
	 */
	public void setIncidentCountry(String value)
		{
						setAttributeInternal( INCIDENTCOUNTRY , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute IncidentNumber.
	 * @return the IncidentNumber
	 */
	public String getIncidentNumber()
		{
						return (String) getAttributeInternal(INCIDENTNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute IncidentNumber.
	 * @param value value to set the  IncidentNumber
	 */
	public void setIncidentNumber(String value)
		{
						setAttributeInternal( INCIDENTNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute IncidentId.
	 * @return the IncidentId
	 */
	public oracle.jbo.domain.Number getIncidentId()
		{
						return (oracle.jbo.domain.Number) getAttributeInternal(INCIDENTID);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute IncidentId.
	 * @param value value to set the  IncidentId
	 */
	public void setIncidentId(oracle.jbo.domain.Number value)
		{
						setAttributeInternal( INCIDENTID , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Owner.
	 * @return the Owner
	 */
	public String getOwner()
		{
						return (String) getAttributeInternal(OWNER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Owner.
	 * @param value value to set the  Owner
	 */
	public void setOwner(String value)
		{
						setAttributeInternal( OWNER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute PurchaseOrderNum.
	 * @return the PurchaseOrderNum
	 */
	public String getPurchaseOrderNum()
		{
						return (String) getAttributeInternal(PURCHASEORDERNUM);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute PurchaseOrderNum.
	 * @param value value to set the  PurchaseOrderNum
	 */
	public void setPurchaseOrderNum(String value)
		{
						setAttributeInternal( PURCHASEORDERNUM , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SrType.
	 * @return the SrType
	 */
	public String getSrType()
		{
						return (String) getAttributeInternal(SRTYPE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SrType.
	 * @param value value to set the  SrType
	 */
	public void setSrType(String value)
		{
						setAttributeInternal( SRTYPE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ResourceName.
	 * @return the ResourceName
	 */
	public String getResourceName()
		{
						return (String) getAttributeInternal(RESOURCENAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ResourceName.
	 * @param value value to set the  ResourceName
	 */
	public void setResourceName(String value)
		{
						setAttributeInternal( RESOURCENAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute IncidentDate.
	 * @return the IncidentDate
	 */
	public String getIncidentDate()
		{
						return (String) getAttributeInternal(INCIDENTDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute IncidentDate.
	 * @param value value to set the  IncidentDate
	 */
	public void setIncidentDate(String value)
		{
						setAttributeInternal( INCIDENTDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute CreationDate.
	 * @return the CreationDate
	 */
	public String getCreationDate()
		{
						return (String) getAttributeInternal(CREATIONDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute CreationDate.
	 * @param value value to set the  CreationDate
	 */
	public void setCreationDate(String value)
		{
						setAttributeInternal( CREATIONDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute LastUpdateDate.
	 * @return the LastUpdateDate
	 */
	public String getLastUpdateDate()
		{
						return (String) getAttributeInternal(LASTUPDATEDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate.
	 * @param value value to set the  LastUpdateDate
	 */
	public void setLastUpdateDate(String value)
		{
						setAttributeInternal( LASTUPDATEDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ProductName.
	 * @return the ProductName
	 */
	public String getProductName()
		{
						return (String) getAttributeInternal(PRODUCTNAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ProductName.
	 * @param value value to set the  ProductName
	 */
	public void setProductName(String value)
		{
						setAttributeInternal( PRODUCTNAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute InstanceNumber.
	 * @return the InstanceNumber
	 */
	public String getInstanceNumber()
		{
						return (String) getAttributeInternal(INSTANCENUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute InstanceNumber.
	 * @param value value to set the  InstanceNumber
	 */
	public void setInstanceNumber(String value)
		{
						setAttributeInternal( INSTANCENUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ProductDescription.
	 * @return the ProductDescription
	 */
	public String getProductDescription()
		{
						return (String) getAttributeInternal(PRODUCTDESCRIPTION);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ProductDescription.
	 * @param value value to set the  ProductDescription
	 */
	public void setProductDescription(String value)
		{
						setAttributeInternal( PRODUCTDESCRIPTION , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ContractNumber.
	 * @return the ContractNumber
	 */
	public String getContractNumber()
		{
						return (String) getAttributeInternal(CONTRACTNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ContractNumber.
	 * @param value value to set the  ContractNumber
	 */
	public void setContractNumber(String value)
		{
						setAttributeInternal( CONTRACTNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Tag.
	 * @return the Tag
	 */
	public String getTag()
		{
						return (String) getAttributeInternal(TAG);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Tag.
	 * @param value value to set the  Tag
	 */
	public void setTag(String value)
		{
						setAttributeInternal( TAG , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SerialNumber.
	 * @return the SerialNumber
	 */
	public String getSerialNumber()
		{
						return (String) getAttributeInternal(SERIALNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SerialNumber.
	 * @param value value to set the  SerialNumber
	 */
	public void setSerialNumber(String value)
		{
						setAttributeInternal( SERIALNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Counter.
	 * @return the Counter
	 */
	public String getCounter()
		{
						return (String) getAttributeInternal(COUNTER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Counter.
	 * @param value value to set the  Counter
	 */
	public void setCounter(String value)
		{
						setAttributeInternal( COUNTER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Summary.
	 * @return the Summary
	 */
	public String getSummary()
		{
						return (String) getAttributeInternal(SUMMARY);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Summary.
	 * @param value value to set the  Summary
	 */
	public void setSummary(String value)
		{
						setAttributeInternal( SUMMARY , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute FileData.
	 * @return the FileData
	 */
	public BlobDomain getFileData()
		{
						// The cast expects the BlobDomain type; a byte array stored at this index
						// would throw ClassCastException.
						return (BlobDomain) getAttributeInternal(FILEDATA);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute FileData.
	 * @param value value to set the  FileData
	 */
	public void setFileData(BlobDomain value)
		{
						setAttributeInternal( FILEDATA , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Base64image.
	 * @return the Base64image
	 */
	public ClobDomain getBase64image()
		{
						// The cast expects a ClobDomain, not a String. Text must be wrapped before
						// it is stored at this index.
						return (ClobDomain) getAttributeInternal(BASE64IMAGE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Base64image.
	 * @param value value to set the  Base64image
	 */
	public void setBase64image(ClobDomain value)
		{
						setAttributeInternal( BASE64IMAGE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute TaskName.
	 * @return the TaskName
	 */
	public String getTaskName()
		{
						return (String) getAttributeInternal(TASKNAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute TaskName.
	 * @param value value to set the  TaskName
	 */
	public void setTaskName(String value)
		{
						setAttributeInternal( TASKNAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Status.
	 * @return the Status
	 */
	public String getStatus()
		{
						return (String) getAttributeInternal(STATUS);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Status.
	 * @param value value to set the  Status
	 */
	public void setStatus(String value)
		{
						setAttributeInternal( STATUS , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Priority.
	 * @return the Priority
	 */
	public String getPriority()
		{
						return (String) getAttributeInternal(PRIORITY);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Priority.
	 * @param value value to set the  Priority
	 */
	public void setPriority(String value)
		{
						setAttributeInternal( PRIORITY , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute TaskType.
	 * @return the TaskType
	 */
	public String getTaskType()
		{
						return (String) getAttributeInternal(TASKTYPE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute TaskType.
	 * @param value value to set the  TaskType
	 */
	public void setTaskType(String value)
		{
						setAttributeInternal( TASKTYPE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute EscalationLevel.
	 * @return the EscalationLevel
	 */
	public String getEscalationLevel()
		{
						return (String) getAttributeInternal(ESCALATIONLEVEL);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute EscalationLevel.
	 * @param value value to set the  EscalationLevel
	 */
	public void setEscalationLevel(String value)
		{
						setAttributeInternal( ESCALATIONLEVEL , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute ConcPlannedEffort.
	 * @return the ConcPlannedEffort
	 */
	public String getConcPlannedEffort()
		{
						return (String) getAttributeInternal(CONCPLANNEDEFFORT);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute ConcPlannedEffort.
	 * @param value value to set the  ConcPlannedEffort
	 */
	public void setConcPlannedEffort(String value)
		{
						setAttributeInternal( CONCPLANNEDEFFORT , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute TaskId.
	 * @return the TaskId
	 */
	public oracle.jbo.domain.Number getTaskId()
		{
						return (oracle.jbo.domain.Number) getAttributeInternal(TASKID);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute TaskId.
	 * @param value value to set the  TaskId
	 */
	public void setTaskId(oracle.jbo.domain.Number value)
		{
						setAttributeInternal( TASKID , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute TaskNumber.
	 * @return the TaskNumber
	 */
	public String getTaskNumber()
		{
						return (String) getAttributeInternal(TASKNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute TaskNumber.
	 * @param value value to set the  TaskNumber
	 */
	public void setTaskNumber(String value)
		{
						setAttributeInternal( TASKNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute TaskAssignmentId.
	 * @return the TaskAssignmentId
	 */
	public oracle.jbo.domain.Number getTaskAssignmentId()
		{
						return (oracle.jbo.domain.Number) getAttributeInternal(TASKASSIGNMENTID);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute TaskAssignmentId.
	 * @param value value to set the  TaskAssignmentId
	 */
	public void setTaskAssignmentId(oracle.jbo.domain.Number value)
		{
						setAttributeInternal( TASKASSIGNMENTID , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute CurrentDate.
	 * @return the CurrentDate
	 */
	public String getCurrentDate()
		{
						return (String) getAttributeInternal(CURRENTDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute CurrentDate.
	 * @param value value to set the  CurrentDate
	 */
	public void setCurrentDate(String value)
		{
						setAttributeInternal( CURRENTDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute DebriefHeaderId.
	 * @return the DebriefHeaderId
	 */
	public oracle.jbo.domain.Number getDebriefHeaderId()
		{
						return (oracle.jbo.domain.Number) getAttributeInternal(DEBRIEFHEADERID);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId.
	 * @param value value to set the  DebriefHeaderId
	 */
	public void setDebriefHeaderId(oracle.jbo.domain.Number value)
		{
						setAttributeInternal( DEBRIEFHEADERID , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute Sysdate.
	 * @return the Sysdate
	 */
	public String getSysdate()
		{
						return (String) getAttributeInternal(SYSDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute Sysdate.
	 * @param value value to set the  Sysdate
	 */
	public void setSysdate(String value)
		{
						setAttributeInternal( SYSDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute NotesSwitcher.
	 * @return the NotesSwitcher
	 */
	public String getNotesSwitcher()
		{
						return (String) getAttributeInternal(NOTESSWITCHER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute NotesSwitcher.
	 * @param value value to set the  NotesSwitcher
	 */
	public void setNotesSwitcher(String value)
		{
						setAttributeInternal( NOTESSWITCHER , value);
		}

	/**
	 * Gets the associated <code>RowIterator</code> for CsfReportMatInstallVO.
	 */
	public RowIterator getCsfReportMatInstallVO()
		{
						// Returns the detail rows reached through the view link.
						// setAttrInvokeAccessor has no case for this index, so a set request for
						// it goes to the superclass.
						return (RowIterator)getAttributeInternal(CSFREPORTMATINSTALLVO);
		}

	/**
	 * Gets the associated <code>RowIterator</code> for CsfReportMatReturnVO.
	 */
	public RowIterator getCsfReportMatReturnVO()
		{
						return (RowIterator)getAttributeInternal(CSFREPORTMATRETURNVO);
		}

	/**
	 * Gets the associated <code>RowIterator</code> for CsfReportLaborVO.
	 */
	public RowIterator getCsfReportLaborVO()
		{
						return (RowIterator)getAttributeInternal(CSFREPORTLABORVO);
		}

	/**
	 * Gets the associated <code>RowIterator</code> for CsfReportExpenseVO.
	 */
	public RowIterator getCsfReportExpenseVO()
		{
						return (RowIterator)getAttributeInternal(CSFREPORTEXPENSEVO);
		}

	/**
	 * Gets the associated <code>RowIterator</code> for CsfReportNotesVO.
	 */
	public RowIterator getCsfReportNotesVO()
		{
						return (RowIterator)getAttributeInternal(CSFREPORTNOTESVO);
		}

	/**
	 * getAttrInvokeAccessor: dispatches to the attribute getters.
	 * @param index the index identifying the attribute
	 * @param attrDef the attribute
	 * @return the attribute value
	 * @throws Exception
	 */
	@Override
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
		throws Exception
		{
						// Maps each index from 0 to 53 to its typed getter. A new attribute needs
						// both a constant and a case here, or reads by index fall through to the
						// superclass.
						switch (index)
			{
			case PARTYNAME:
								return getPartyName();
			case PARTYNUMBER:
								return getPartyNumber();
			case CONTACTNAME:
								return getContactName();
			case CUSTOMERNUMBER:
								return getCustomerNumber();
			case ACCOUNTID:
								return getAccountId();
			case ACCOUNTNUMBER:
								return getAccountNumber();
			case CUSTOMERADDRESS:
								return getCustomerAddress();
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
			case RESOURCENAME:
								return getResourceName();
			case INCIDENTDATE:
								return getIncidentDate();
			case CREATIONDATE:
								return getCreationDate();
			case LASTUPDATEDATE:
								return getLastUpdateDate();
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
			case FILEDATA:
								return getFileData();
			case BASE64IMAGE:
								return getBase64image();
			case TASKNAME:
								return getTaskName();
			case STATUS:
								return getStatus();
			case PRIORITY:
								return getPriority();
			case TASKTYPE:
								return getTaskType();
			case ESCALATIONLEVEL:
								return getEscalationLevel();
			case CONCPLANNEDEFFORT:
								return getConcPlannedEffort();
			case TASKID:
								return getTaskId();
			case TASKNUMBER:
								return getTaskNumber();
			case TASKASSIGNMENTID:
								return getTaskAssignmentId();
			case CURRENTDATE:
								return getCurrentDate();
			case DEBRIEFHEADERID:
								return getDebriefHeaderId();
			case PHONENUMBER:
								return getPhoneNumber();
			case EMAILADDRESS:
								return getEmailAddress();
			case SIGNERNAME:
								return getSignerName();
			case SIGNEDDATE:
								return getSignedDate();
			case SRTYPEDESC:
								return getSrTypeDesc();
			case BILLTOPARTY:
								return getBillToParty();
			case BILLTOACCOUNT:
								return getBillToAccount();
			case OKHCONTRACTNUMBER:
								return getOkhContractNumber();
			case SYSDATE:
								return getSysdate();
			case NOTESSWITCHER:
								return getNotesSwitcher();
			case SIGSWITCHER:
								return getSigSwitcher();
			case CSFREPORTMATINSTALLVO:
								return getCsfReportMatInstallVO();
			case CSFREPORTMATRETURNVO:
								return getCsfReportMatReturnVO();
			case CSFREPORTLABORVO:
								return getCsfReportLaborVO();
			case CSFREPORTEXPENSEVO:
								return getCsfReportExpenseVO();
			case CSFREPORTNOTESVO:
								return getCsfReportNotesVO();
			default:
				// Indices this class does not define are left to the framework's own handling.
				return super.getAttrInvokeAccessor(index,attrDef);
			}
		}

	/**
	 * setAttrInvokeAccessor: dispatches to the attribute setters.
	 * @param index the index identifying the attribute
	 * @param value the value to assign to the attribute
	 * @param attrDef the attribute
	 * @throws Exception
	 */
	@Override
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
		throws Exception
		{
						// Only the indices listed here reach a typed setter. Every other index,
						// including PartyName, ContactName, the task fields and the five view link
						// accessors, goes to the superclass.
						switch (index)
			{
			case PARTYNUMBER:
								// Each cast below throws ClassCastException when value has the
								// wrong type. A null value passes the cast and is stored as null.
								setPartyNumber((String)value);
								return;
			case ACCOUNTNUMBER:
								setAccountNumber((String)value);
								return;
			case INCIDENTID:
								// Id attributes must arrive as oracle.jbo.domain.Number. A String
								// value here throws ClassCastException before anything is stored.
								setIncidentId((oracle.jbo.domain.Number)value);
								return;
			case SRTYPE:
								setSrType((String)value);
								return;
			case TASKASSIGNMENTID:
								setTaskAssignmentId((oracle.jbo.domain.Number)value);
								return;
			case CURRENTDATE:
								setCurrentDate((String)value);
								return;
			case DEBRIEFHEADERID:
								setDebriefHeaderId((oracle.jbo.domain.Number)value);
								return;
			case PHONENUMBER:
								setPhoneNumber((String)value);
								return;
			case EMAILADDRESS:
								setEmailAddress((String)value);
								return;
			case SIGNERNAME:
								setSignerName((String)value);
								return;
			case SIGNEDDATE:
								setSignedDate((String)value);
								return;
			case SRTYPEDESC:
								setSrTypeDesc((String)value);
								return;
			case BILLTOPARTY:
								setBillToParty((String)value);
								return;
			case BILLTOACCOUNT:
								setBillToAccount((String)value);
								return;
			case OKHCONTRACTNUMBER:
								setOkhContractNumber((String)value);
								return;
			case SYSDATE:
								setSysdate((String)value);
								return;
			case NOTESSWITCHER:
								setNotesSwitcher((String)value);
								return;
			case SIGSWITCHER:
								setSigSwitcher((String)value);
								return;
			default:
				// Indices not listed above are passed on unchanged, together with the value and
				// the attribute definition.
				super.setAttrInvokeAccessor(index,value,attrDef);
				return;
			}
		}

	/**
	 * Gets the attribute value for the calculated attribute PhoneNumber.
	 * @return the PhoneNumber
	 */
	public String getPhoneNumber()
		{
						return (String) getAttributeInternal(PHONENUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute PhoneNumber.
	 * @param value value to set the  PhoneNumber
	 */
	public void setPhoneNumber(String value)
		{
						setAttributeInternal( PHONENUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute EmailAddress.
	 * @return the EmailAddress
	 */
	public String getEmailAddress()
		{
						return (String) getAttributeInternal(EMAILADDRESS);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute EmailAddress.
	 * @param value value to set the  EmailAddress
	 */
	public void setEmailAddress(String value)
		{
						setAttributeInternal( EMAILADDRESS , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SignerName.
	 * @return the SignerName
	 */
	public String getSignerName()
		{
						return (String) getAttributeInternal(SIGNERNAME);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SignerName.
	 * @param value value to set the  SignerName
	 */
	public void setSignerName(String value)
		{
						setAttributeInternal( SIGNERNAME , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute PartyNumber.
	 * @return the PartyNumber
	 */
	public String getPartyNumber()
		{
						// Index 1, although these accessors appear late in the class. It is read
						// through getAttrInvokeAccessor and written through setAttrInvokeAccessor
						// like the others.
						return (String) getAttributeInternal(PARTYNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute PartyNumber.
	 * @param value value to set the  PartyNumber
	 */
	public void setPartyNumber(String value)
		{
						setAttributeInternal( PARTYNUMBER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SigSwitcher.
	 * @return the SigSwitcher
	 */
	public String getSigSwitcher()
		{
						return (String) getAttributeInternal(SIGSWITCHER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SigSwitcher.
	 * @param value value to set the  SigSwitcher
	 */
	public void setSigSwitcher(String value)
		{
						setAttributeInternal( SIGSWITCHER , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SignedDate.
	 * @return the SignedDate
	 */
	public String getSignedDate()
		{
						return (String) getAttributeInternal(SIGNEDDATE);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SignedDate.
	 * @param value value to set the  SignedDate
	 */
	public void setSignedDate(String value)
		{
						setAttributeInternal( SIGNEDDATE , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute SrTypeDesc.
	 * @return the SrTypeDesc
	 */
	public String getSrTypeDesc()
		{
						return (String) getAttributeInternal(SRTYPEDESC);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute SrTypeDesc.
	 * @param value value to set the  SrTypeDesc
	 */
	public void setSrTypeDesc(String value)
		{
						setAttributeInternal( SRTYPEDESC , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute BillToParty.
	 * @return the BillToParty
	 */
	public String getBillToParty()
		{
						return (String) getAttributeInternal(BILLTOPARTY);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute BillToParty.
	 * @param value value to set the  BillToParty
	 */
	public void setBillToParty(String value)
		{
						setAttributeInternal(BILLTOPARTY , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute BillToAccount.
	 * @return the BillToAccount
	 */
	public String getBillToAccount()
		{
						return (String) getAttributeInternal(BILLTOACCOUNT);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute BillToAccount.
	 * @param value value to set the  BillToAccount
	 */
	public void setBillToAccount(String value)
		{
						setAttributeInternal( BILLTOACCOUNT , value);
		}

	/**
	 * Gets the attribute value for the calculated attribute OkhContractNumber.
	 * @return the OkhContractNumber
	 */
	public String getOkhContractNumber()
		{
						return (String) getAttributeInternal(OKHCONTRACTNUMBER);
		}

	/**
	 * Sets <code>value</code> as the attribute value for the calculated attribute OkhContractNumber.
	 * @param value value to set the  OkhContractNumber
	 */
	public void setOkhContractNumber(String value)
		{
						setAttributeInternal( OKHCONTRACTNUMBER , value);
		}
}
