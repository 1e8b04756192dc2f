/*
 * Maps one service request row, identified by its incident id, onto an entity object whose 195
 * attributes are reached by fixed integer indexes. Typed getters and setters read and write those
 * slots through getAttributeInternal and setAttributeInternal. Two switch methods route the
 * framework's index-based access to the same accessors. Saving an update does not rely on plain
 * SQL. updateRow first sends the resolution fields, customer PO number, severity and object
 * version number to a service request API, then writes the fifteen incident attributes and the
 * incident context through a query helper bound to the transaction's JDBC connection. A shared,
 * lazily found definition object and a one-value key built from the incident id complete the
 * class.
 */
package oracle.apps.csf.portal.schema.server;

import oracle.apps.csf.portal.wrappers.CsfwServicerequestPub;
import oracle.apps.csf.wireless.sql.QueryRequest;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.RowID;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Subclass of OAPlsqlEntityImpl. Of its write hooks, only updateRow and updateObjectVersionNumber
 * are overridden in this class, so saving a changed row follows the two calls that updateRow
 * makes.
 */
public class CsfPoSrDetailsEOImpl extends OAPlsqlEntityImpl
{

	/**
	 * Attribute indexes: each constant is the position of one attribute in the entity definition.
	 * Every getter, setter and switch case below reaches its attribute only through this number,
	 * so a constant must match the definition's order, or a getter's cast will meet a value of
	 * another type.
	 */
	public static final int ROWID1 = 0;
	/**
	 * Index 1 holds the key value: createPrimaryKey builds keys from it alone, and updateRow sends
	 * it to both of its update calls.
	 */
	public static final int INCIDENTID = 1;
	public static final int LASTUPDATEDATE = 2;
	public static final int LASTUPDATEDBY = 3;
	public static final int CREATIONDATE = 4;
	public static final int CREATEDBY = 5;
	public static final int LASTUPDATELOGIN = 6;
	/**
	 * String slot, separate from the numeric key at index 1; nothing in this class derives one
	 * from the other.
	 */
	public static final int INCIDENTNUMBER = 7;
	public static final int INCIDENTDATE = 8;
	public static final int INCIDENTSTATUSID = 9;
	public static final int INCIDENTTYPEID = 10;
	public static final int INCIDENTURGENCYID = 11;
	public static final int INCIDENTSEVERITYID = 12;
	/**
	 * Fifteen incident attribute slots, indexes 34 to 48, are followed by the context at 49.
	 * updateRow copies exactly these sixteen values into its decode table, in this same order.
	 */
	public static final int INCIDENTOWNERID = 13;
	public static final int RESOURCETYPE = 14;
	public static final int RESOURCESUBTYPEID = 15;
	public static final int INVENTORYITEMID = 16;
	public static final int CUSTOMERID = 17;
	public static final int ACCOUNTID = 18;
	public static final int BILLTOSITEUSEID = 19;
	public static final int PURCHASEORDERNUM = 20;
	public static final int EMPLOYEEID = 21;
	public static final int FILEDBYEMPLOYEEFLAG = 22;
	public static final int SHIPTOSITEUSEID = 23;
	public static final int PROBLEMCODE = 24;
	public static final int EXPECTEDRESOLUTIONDATE = 25;
	public static final int ACTUALRESOLUTIONDATE = 26;
	public static final int CUSTOMERPRODUCTID = 27;
	public static final int INSTALLSITEUSEID = 28;
	public static final int BILLTOCONTACTID = 29;
	public static final int SHIPTOCONTACTID = 30;
	public static final int CURRENTSERIALNUMBER = 31;
	public static final int CUSTOMERNUMBER = 32;
	public static final int SYSTEMID = 33;
	public static final int INCIDENTATTRIBUTE1 = 34;
	public static final int INCIDENTATTRIBUTE2 = 35;
	public static final int INCIDENTATTRIBUTE3 = 36;
	public static final int INCIDENTATTRIBUTE4 = 37;
	public static final int INCIDENTATTRIBUTE5 = 38;
	public static final int INCIDENTATTRIBUTE6 = 39;
	public static final int INCIDENTATTRIBUTE7 = 40;
	public static final int INCIDENTATTRIBUTE8 = 41;
	public static final int INCIDENTATTRIBUTE9 = 42;
	public static final int INCIDENTATTRIBUTE10 = 43;
	public static final int INCIDENTATTRIBUTE11 = 44;
	public static final int INCIDENTATTRIBUTE12 = 45;
	public static final int INCIDENTATTRIBUTE13 = 46;
	public static final int INCIDENTATTRIBUTE14 = 47;
	public static final int INCIDENTATTRIBUTE15 = 48;
	public static final int INCIDENTCONTEXT = 49;
	public static final int RECORDISVALIDFLAG = 50;
	/**
	 * Index 51 is read by updateRow and sent as the third argument of the resolution update.
	 */
	public static final int RESOLUTIONCODE = 51;
	public static final int ORGID = 52;
	public static final int ORIGINALORDERNUMBER = 53;
	public static final int WORKFLOWPROCESSID = 54;
	public static final int CLOSEDATE = 55;
	public static final int PUBLISHFLAG = 56;
	public static final int INTERFACEDTODEPOTFLAG = 57;
	public static final int QACOLLECTIONID = 58;
	public static final int CONTRACTSERVICEID = 59;
	public static final int KBTYPE = 60;
	public static final int KBSOLUTIONID = 61;
	public static final int TIMEZONEID = 62;
	public static final int TIMEDIFFERENCE = 63;
	/**
	 * Index 64 is sent by updateRow as the sixth API argument; the other purchase order slot,
	 * PURCHASEORDERNUM at index 20, is not read there.
	 */
	public static final int CUSTOMERPONUMBER = 64;
	public static final int OWNERGROUPID = 65;
	public static final int CUSTOMERTICKETNUMBER = 66;
	public static final int OBLIGATIONDATE = 67;
	public static final int SITEID = 68;
	public static final int CUSTOMERSITEID = 69;
	public static final int CALLERTYPE = 70;
	public static final int PLATFORMVERSIONID = 71;
	/**
	 * Index 72 is passed by updateRow as the twelfth API argument. The empty
	 * updateObjectVersionNumber override never changes it, so the value sent is whatever was
	 * loaded or last set.
	 */
	public static final int OBJECTVERSIONNUMBER = 72;
	public static final int LANGUAGE = 73;
	public static final int SOURCELANG = 74;
	public static final int SUMMARY = 75;
	public static final int SRCREATIONCHANNEL = 76;
	public static final int CPCOMPONENTID = 77;
	public static final int CPCOMPONENTVERSIONID = 78;
	public static final int CPSUBCOMPONENTID = 79;
	public static final int CPSUBCOMPONENTVERSIONID = 80;
	public static final int CPREVISIONID = 81;
	public static final int INVITEMREVISION = 82;
	public static final int INVCOMPONENTID = 83;
	public static final int INVCOMPONENTVERSION = 84;
	public static final int INVSUBCOMPONENTID = 85;
	public static final int INVSUBCOMPONENTVERSION = 86;
	public static final int INVORGANIZATIONID = 87;
	public static final int PLATFORMID = 88;
	public static final int LANGUAGEID = 89;
	public static final int TERRITORYID = 90;
	public static final int CONTRACTNUMBER = 91;
	public static final int CONTRACTID = 92;
	public static final int PROJECTNUMBER = 93;
	public static final int CUSTPREFLANGID = 94;
	public static final int PLATFORMVERSION = 95;
	public static final int TIER = 96;
	public static final int TIERVERSION = 97;
	public static final int CATEGORYID = 98;
	public static final int OPERATINGSYSTEM = 99;
	public static final int OPERATINGSYSTEMVERSION = 100;
	public static final int DATABASE = 101;
	public static final int DBVERSION = 102;
	public static final int GROUPTYPE = 103;
	public static final int INVPLATFORMORGID = 104;
	public static final int PRODUCTREVISION = 105;
	public static final int COMPONENTVERSION = 106;
	public static final int SUBCOMPONENTVERSION = 107;
	public static final int COMMPREFCODE = 108;
	public static final int LASTUPDATECHANNEL = 109;
	public static final int CUSTPREFLANGCODE = 110;
	public static final int ERRORCODE = 111;
	public static final int CATEGORYSETID = 112;
	public static final int EXTERNALREFERENCE = 113;
	public static final int INCIDENTOCCURREDDATE = 114;
	public static final int INCIDENTRESOLVEDDATE = 115;
	public static final int INCRESPONDEDBYDATE = 116;
	public static final int GROUPOWNER = 117;
	public static final int OWNER = 118;
	/**
	 * Index 119 is read by updateRow and sent as the fourth API argument, right after the
	 * resolution code.
	 */
	public static final int RESOLUTIONSUMMARY = 119;
	public static final int INCIDENTLOCATIONID = 120;
	public static final int INCIDENTADDRESS = 121;
	public static final int INCIDENTCITY = 122;
	public static final int INCIDENTSTATE = 123;
	public static final int INCIDENTCOUNTRY = 124;
	public static final int INCIDENTPROVINCE = 125;
	public static final int INCIDENTPOSTALCODE = 126;
	public static final int INCIDENTCOUNTY = 127;
	/**
	 * The card slots, indexes 128 to 134, are stored like any other attribute; updateRow reads
	 * none of them.
	 */
	public static final int CREDITCARDNUMBER = 128;
	public static final int CREDITCARDTYPECODE = 129;
	public static final int CREDITCARDEXPIRATIONDATE = 130;
	public static final int CREDITCARDHOLDERFNAME = 131;
	public static final int CREDITCARDHOLDERMNAME = 132;
	public static final int CREDITCARDHOLDERLNAME = 133;
	public static final int CREDITCARDID = 134;
	/**
	 * Indexes 135 to 149, plus the context at 150, have the same shape as the incident attribute
	 * block, but updateRow builds its decode table only from the incident block.
	 */
	public static final int EXTERNALATTRIBUTE1 = 135;
	public static final int EXTERNALATTRIBUTE2 = 136;
	public static final int EXTERNALATTRIBUTE3 = 137;
	public static final int EXTERNALATTRIBUTE4 = 138;
	public static final int EXTERNALATTRIBUTE5 = 139;
	public static final int EXTERNALATTRIBUTE6 = 140;
	public static final int EXTERNALATTRIBUTE7 = 141;
	public static final int EXTERNALATTRIBUTE8 = 142;
	public static final int EXTERNALATTRIBUTE9 = 143;
	public static final int EXTERNALATTRIBUTE10 = 144;
	public static final int EXTERNALATTRIBUTE11 = 145;
	public static final int EXTERNALATTRIBUTE12 = 146;
	public static final int EXTERNALATTRIBUTE13 = 147;
	public static final int EXTERNALATTRIBUTE14 = 148;
	public static final int EXTERNALATTRIBUTE15 = 149;
	public static final int EXTERNALCONTEXT = 150;
	public static final int CUSTOMERPHONEID = 151;
	public static final int CUSTOMEREMAILID = 152;
	public static final int BILLTOACCOUNTID = 153;
	public static final int SHIPTOACCOUNTID = 154;
	public static final int BILLTOPARTYID = 155;
	public static final int SHIPTOPARTYID = 156;
	public static final int BILLTOSITEID = 157;
	public static final int SHIPTOSITEID = 158;
	public static final int COVERAGETYPE = 159;
	public static final int PROGRAMLOGINID = 160;
	public static final int STATUSFLAG = 161;
	public static final int PRIMARYCONTACTID = 162;
	public static final int LASTUPDATEPROGRAMCODE = 163;
	public static final int CREATIONPROGRAMCODE = 164;
	public static final int INCIDENTPOINTOFINTEREST = 165;
	public static final int INCIDENTCROSSSTREET = 166;
	public static final int INCIDENTDIRECTIONQUALIFIER = 167;
	public static final int INCIDENTDISTANCEQUALIFIER = 168;
	public static final int INCIDENTDISTANCEQUALUOM = 169;
	public static final int INCIDENTADDRESS2 = 170;
	public static final int INCIDENTADDRESS3 = 171;
	public static final int INCIDENTADDRESS4 = 172;
	public static final int INCIDENTADDRESSSTYLE = 173;
	public static final int INCIDENTADDRLINESPHONETIC = 174;
	public static final int INCIDENTPOBOXNUMBER = 175;
	public static final int INCIDENTHOUSENUMBER = 176;
	public static final int INCIDENTSTREETSUFFIX = 177;
	public static final int INCIDENTSTREET = 178;
	public static final int INCIDENTSTREETNUMBER = 179;
	public static final int INCIDENTFLOOR = 180;
	public static final int INCIDENTSUITE = 181;
	public static final int INCIDENTPOSTALPLUS4CODE = 182;
	public static final int INCIDENTPOSITION = 183;
	public static final int INCIDENTLOCATIONDIRECTIONS = 184;
	public static final int INCIDENTLOCATIONDESCRIPTION = 185;
	public static final int INSTALLSITEID = 186;
	public static final int INCIDENTLOCATIONTYPE = 187;
	public static final int ITEMSERIALNUMBER = 188;
	public static final int OWNINGDEPARTMENTID = 189;
	public static final int INCIDENTLASTMODIFIEDDATE = 190;
	public static final int UNASSIGNEDINDICATOR = 191;
	public static final int GROUPTERRITORYID = 192;
	/**
	 * Last constant of the unbroken run 0 to 193. No constant uses 194 or 195, so those indexes
	 * reach only the superclass defaults in the two dispatch switches.
	 */
	public static final int OWNERASSIGNEDTIME = 193;
    /**
     * Version header text; the static initializer passes an identical literal rather than this
     * constant.
     */
    public static final String RCS_ID = "$Header: CsfPoSrDetailsEOImpl.java 120.4.12020000.3 2014/04/24 11:56:58 devuser ship $";
    /**
     * Blank final, assigned exactly once in the static initializer from the registration call's
     * result; Java requires that assignment before class initialization ends.
     */
    public static final boolean RCS_ID_RECORDED;
    
    /** Owner assigned flag*/
    public static final int OWNERASSIGNEDFLAG 					= 196;


    /**
     * Runs once, when the class is first initialized, before any instance or static method is
     * used.
     */
    static 
    {
        // Registers the header text with VersionInfo under this package name and keeps the boolean
        // result in RCS_ID_RECORDED.
        RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: CsfPoSrDetailsEOImpl.java 120.4.12020000.3 2014/04/24 11:56:58 devuser ship $", "oracle.apps.csf.portal.schema.server");
    }

	/**
	 * Shared by every instance. Only getDefinitionObject writes it, and after a successful lookup
	 * it is reused for the life of the class.
	 */
	private static OAEntityDefImpl mDefinitionObject;

	/**
	 * Lazily finds and caches the entity definition. The method is static synchronized, so
	 * concurrent first callers lock on the class and only one of them performs the lookup; later
	 * callers get the cached object.
	 */
	public static synchronized EntityDefImpl getDefinitionObject()
	{
    // Null means no lookup has succeeded yet. Were the lookup ever to return null, the field would
    // stay null and the next call would try again.
    if( mDefinitionObject == null )
    {
        // Looks the definition up by its fully qualified name. The cast assumes the definition
        // object is an OAEntityDefImpl; any other type throws ClassCastException here.
        mDefinitionObject = (OAEntityDefImpl)OAEntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfPoSrDetailsEO");
    }
    return mDefinitionObject;
	}

    /**
     * Empty constructor: all attribute state lives in framework-managed slots, so there is nothing
     * to set up here.
     */
    public CsfPoSrDetailsEOImpl()
    {
    }

    /**
     * Reads slot 0 and casts it to RowID; a null slot passes the cast and returns null.
     */
    public RowID getRowId1()
    {
        return (RowID)getAttributeInternal(ROWID1);
    }

	/**
	 * updateRow never reads slot 0, so the update path identifies the request by incident id
	 * alone, whatever is stored here.
	 */
	public void setRowId1(RowID value)
	{
        setAttributeInternal(ROWID1, value);
	}
	
	/**
	 * Number throughout this file is oracle.jbo.domain.Number, imported over java.lang.Number, so
	 * callers must supply and expect that domain type. updateRow calls longValue on this result,
	 * so a null id makes the update fail.
	 */
	public Number getIncidentId()
	{
		return (Number)getAttributeInternal(INCIDENTID);
	}
	
	/**
	 * updateRow reads the current value each time it runs, so a changed id sends both update calls
	 * to that other incident.
	 */
	public void setIncidentId(Number value)
	{
		setAttributeInternal(INCIDENTID, value);
	}
	
	/**
	 * Date here is oracle.jbo.domain.Date, not java.util.Date; getAttributeInternal's result is
	 * cast to it, so a slot holding another date type throws ClassCastException.
	 */
	public Date getLastUpdateDate()
	{
		return (Date)getAttributeInternal(LASTUPDATEDATE);
	}
	
	/**
	 * updateRow does not read slots 2 to 6 (the update and creation dates, user ids and login), so
	 * values set through these setters are not passed to either update call.
	 */
	public void setLastUpdateDate(Date value)
	{
		setAttributeInternal(LASTUPDATEDATE, value);
	}
	
	/**
	 * Cast to the domain Number; a null slot returns null without error.
	 */
	public Number getLastUpdatedBy()
	{
		return (Number)getAttributeInternal(LASTUPDATEDBY);
	}
	
	public void setLastUpdatedBy(Number value)
	{
		setAttributeInternal(LASTUPDATEDBY, value);
	}
	
	public Date getCreationDate()
	{
		return (Date)getAttributeInternal(CREATIONDATE);
	}
	
	public void setCreationDate(Date value)
	{
		setAttributeInternal(CREATIONDATE, value);
	}
	
	public Number getCreatedBy()
	{
		return (Number)getAttributeInternal(CREATEDBY);
	}
	
	public void setCreatedBy(Number value)
	{
		setAttributeInternal(CREATEDBY, value);
	}
	
	public Number getLastUpdateLogin()
	{
		return (Number)getAttributeInternal(LASTUPDATELOGIN);
	}
	
	public void setLastUpdateLogin(Number value)
	{
		setAttributeInternal(LASTUPDATELOGIN, value);
	}
	
	/**
	 * Kept as a String even though its name suggests a number, unlike the numeric key at index 1.
	 */
	public String getIncidentNumber()
	{
		return (String)getAttributeInternal(INCIDENTNUMBER);
	}
	
	public void setIncidentNumber(String value)
	{
		setAttributeInternal(INCIDENTNUMBER, value);
	}
	
	/**
	 * Returns the Date stored at index 8; updateRow does not read it.
	 */
	public Date getIncidentDate()
	{
		return (Date)getAttributeInternal(INCIDENTDATE);
	}
	
	public void setIncidentDate(Date value)
	{
		setAttributeInternal(INCIDENTDATE, value);
	}
	
	/**
	 * Of the status, type, urgency and severity ids at indexes 9 to 12, only severity reaches the
	 * API call in updateRow; this one is stored but not sent.
	 */
	public Number getIncidentStatusId()
	{
		return (Number)getAttributeInternal(INCIDENTSTATUSID);
	}
	
	public void setIncidentStatusId(Number value)
	{
		setAttributeInternal(INCIDENTSTATUSID, value);
	}
	
	public Number getIncidentTypeId()
	{
		return (Number)getAttributeInternal(INCIDENTTYPEID);
	}
	
	public void setIncidentTypeId(Number value)
	{
		setAttributeInternal(INCIDENTTYPEID, value);
	}
	
	public Number getIncidentUrgencyId()
	{
		return (Number)getAttributeInternal(INCIDENTURGENCYID);
	}
	
	public void setIncidentUrgencyId(Number value)
	{
		setAttributeInternal(INCIDENTURGENCYID, value);
	}
	
	/**
	 * Read by updateRow as the thirteenth and last argument of updateRequestResolution.
	 */
	public Number getIncidentSeverityId()
	{
		return (Number)getAttributeInternal(INCIDENTSEVERITYID);
	}
	
	/**
	 * A value set here takes effect at the next updateRow, which sends it together with the
	 * resolution fields in one API call.
	 */
	public void setIncidentSeverityId(Number value)
	{
		setAttributeInternal(INCIDENTSEVERITYID, value);
	}
	
	/**
	 * Numeric owner slot at index 13; the String OWNER slot at index 118 is separate, and neither
	 * is updated from the other.
	 */
	public Number getIncidentOwnerId()
	{
		return (Number)getAttributeInternal(INCIDENTOWNERID);
	}
	
	public void setIncidentOwnerId(Number value)
	{
		setAttributeInternal(INCIDENTOWNERID, value);
	}
	
	/**
	 * Resource type is a String, while the subtype at index 15 is a Number; the two are
	 * independent slots.
	 */
	public String getResourceType()
	{
		return (String)getAttributeInternal(RESOURCETYPE);
	}
	
	public void setResourceType(String value)
	{
		setAttributeInternal(RESOURCETYPE, value);
	}
	
	public Number getResourceSubtypeId()
	{
		return (Number)getAttributeInternal(RESOURCESUBTYPEID);
	}
	
	public void setResourceSubtypeId(Number value)
	{
		setAttributeInternal(RESOURCESUBTYPEID, value);
	}
	
	public Number getInventoryItemId()
	{
		return (Number)getAttributeInternal(INVENTORYITEMID);
	}
	
	public void setInventoryItemId(Number value)
	{
		setAttributeInternal(INVENTORYITEMID, value);
	}
	
	public Number getCustomerId()
	{
		return (Number)getAttributeInternal(CUSTOMERID);
	}
	
	public void setCustomerId(Number value)
	{
		setAttributeInternal(CUSTOMERID, value);
	}
	
	public Number getAccountId()
	{
		return (Number)getAttributeInternal(ACCOUNTID);
	}
	
	public void setAccountId(Number value)
	{
		setAttributeInternal(ACCOUNTID, value);
	}
	
	/**
	 * BILLTOSITEUSEID (19) and BILLTOSITEID (157) are separate Number slots with no link between
	 * them in this class.
	 */
	public Number getBillToSiteUseId()
	{
		return (Number)getAttributeInternal(BILLTOSITEUSEID);
	}
	
	public void setBillToSiteUseId(Number value)
	{
		setAttributeInternal(BILLTOSITEUSEID, value);
	}
	
	/**
	 * Purchase order number at index 20 is a String and is not the value updateRow sends; that is
	 * the customer PO number at index 64.
	 */
	public String getPurchaseOrderNum()
	{
		return (String)getAttributeInternal(PURCHASEORDERNUM);
	}
	
	public void setPurchaseOrderNum(String value)
	{
		setAttributeInternal(PURCHASEORDERNUM, value);
	}
	
	public Number getEmployeeId()
	{
		return (Number)getAttributeInternal(EMPLOYEEID);
	}
	
	public void setEmployeeId(Number value)
	{
		setAttributeInternal(EMPLOYEEID, value);
	}
	
	/**
	 * Flags in this entity are stored as Strings, not Boolean, so the cast and the setter both
	 * expect text.
	 */
	public String getFiledByEmployeeFlag()
	{
		return (String)getAttributeInternal(FILEDBYEMPLOYEEFLAG);
	}
	
	public void setFiledByEmployeeFlag(String value)
	{
		setAttributeInternal(FILEDBYEMPLOYEEFLAG, value);
	}
	
	public Number getShipToSiteUseId()
	{
		return (Number)getAttributeInternal(SHIPTOSITEUSEID);
	}
	
	public void setShipToSiteUseId(Number value)
	{
		setAttributeInternal(SHIPTOSITEUSEID, value);
	}
	
	/**
	 * Read by updateRow and sent as the fifth API argument, between the resolution summary and the
	 * customer PO number.
	 */
	public String getProblemCode()
	{
		return (String)getAttributeInternal(PROBLEMCODE);
	}
	
	/**
	 * updateRow picks up the current value the next time it runs; nothing in this class checks it
	 * beforehand.
	 */
	public void setProblemCode(String value)
	{
		setAttributeInternal(PROBLEMCODE, value);
	}
	
	public Date getExpectedResolutionDate()
	{
		return (Date)getAttributeInternal(EXPECTEDRESOLUTIONDATE);
	}
	
	public void setExpectedResolutionDate(Date value)
	{
		setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
	}
	
	public Date getActualResolutionDate()
	{
		return (Date)getAttributeInternal(ACTUALRESOLUTIONDATE);
	}
	
	public void setActualResolutionDate(Date value)
	{
		setAttributeInternal(ACTUALRESOLUTIONDATE, value);
	}
	
	public Number getCustomerProductId()
	{
		return (Number)getAttributeInternal(CUSTOMERPRODUCTID);
	}
	
	public void setCustomerProductId(Number value)
	{
		setAttributeInternal(CUSTOMERPRODUCTID, value);
	}
	
	/**
	 * INSTALLSITEUSEID (28) and INSTALLSITEID (186) are distinct slots; updateRow reads neither.
	 */
	public Number getInstallSiteUseId()
	{
		return (Number)getAttributeInternal(INSTALLSITEUSEID);
	}
	
	public void setInstallSiteUseId(Number value)
	{
		setAttributeInternal(INSTALLSITEUSEID, value);
	}
	
	public Number getBillToContactId()
	{
		return (Number)getAttributeInternal(BILLTOCONTACTID);
	}
	
	public void setBillToContactId(Number value)
	{
		setAttributeInternal(BILLTOCONTACTID, value);
	}
	
	public Number getShipToContactId()
	{
		return (Number)getAttributeInternal(SHIPTOCONTACTID);
	}
	
	public void setShipToContactId(Number value)
	{
		setAttributeInternal(SHIPTOCONTACTID, value);
	}
	
	/**
	 * CURRENTSERIALNUMBER (31) and ITEMSERIALNUMBER (188) are both String slots, kept apart in
	 * this class.
	 */
	public String getCurrentSerialNumber()
	{
		return (String)getAttributeInternal(CURRENTSERIALNUMBER);
	}
	
	public void setCurrentSerialNumber(String value)
	{
		setAttributeInternal(CURRENTSERIALNUMBER, value);
	}
	
	public String getCustomerNumber()
	{
		return (String)getAttributeInternal(CUSTOMERNUMBER);
	}
	
	public void setCustomerNumber(String value)
	{
		setAttributeInternal(CUSTOMERNUMBER, value);
	}
	
	public Number getSystemId()
	{
		return (Number)getAttributeInternal(SYSTEMID);
	}
	
	public void setSystemId(Number value)
	{
		setAttributeInternal(SYSTEMID, value);
	}
	
	/**
	 * Becomes decode[0][1] in updateRow, paired with the name INCIDENT_ATTRIBUTE_1. A null value
	 * is copied into the table as null.
	 */
	public String getIncidentAttribute1()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE1);
	}
	
	/**
	 * A value set here is written by updateRow through updateSRFlex, not through the service
	 * request API call.
	 */
	public void setIncidentAttribute1(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE1, value);
	}
	
	public String getIncidentAttribute2()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE2);
	}
	
	public void setIncidentAttribute2(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE2, value);
	}
	
	public String getIncidentAttribute3()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE3);
	}
	
	public void setIncidentAttribute3(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE3, value);
	}
	
	public String getIncidentAttribute4()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE4);
	}
	
	public void setIncidentAttribute4(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE4, value);
	}
	
	public String getIncidentAttribute5()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE5);
	}
	
	public void setIncidentAttribute5(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE5, value);
	}
	
	/**
	 * Row 5 of the decode table in updateRow, since each attribute number n lands in row n minus
	 * 1.
	 */
	public String getIncidentAttribute6()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE6);
	}
	
	public void setIncidentAttribute6(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE6, value);
	}
	
	public String getIncidentAttribute7()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE7);
	}
	
	public void setIncidentAttribute7(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE7, value);
	}
	
	public String getIncidentAttribute8()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE8);
	}
	
	public void setIncidentAttribute8(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE8, value);
	}
	
	public String getIncidentAttribute9()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE9);
	}
	
	public void setIncidentAttribute9(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE9, value);
	}
	
	public String getIncidentAttribute10()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE10);
	}
	
	public void setIncidentAttribute10(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE10, value);
	}
	
	public String getIncidentAttribute11()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE11);
	}
	
	public void setIncidentAttribute11(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE11, value);
	}
	
	public String getIncidentAttribute12()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE12);
	}
	
	public void setIncidentAttribute12(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE12, value);
	}
	
	public String getIncidentAttribute13()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE13);
	}
	
	public void setIncidentAttribute13(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE13, value);
	}
	
	public String getIncidentAttribute14()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE14);
	}
	
	public void setIncidentAttribute14(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE14, value);
	}
	
	public String getIncidentAttribute15()
	{
		return (String)getAttributeInternal(INCIDENTATTRIBUTE15);
	}
	
	/**
	 * Feeds decode row 14, the last attribute row before the context row.
	 */
	public void setIncidentAttribute15(String value)
	{
		setAttributeInternal(INCIDENTATTRIBUTE15, value);
	}
	
	/**
	 * Becomes decode[15][1] in updateRow, under the name INCIDENT_CONTEXT.
	 */
	public String getIncidentContext()
	{
		return (String)getAttributeInternal(INCIDENTCONTEXT);
	}
	
	/**
	 * Written by updateRow through updateSRFlex together with the fifteen attribute values, in a
	 * single call.
	 */
	public void setIncidentContext(String value)
	{
		setAttributeInternal(INCIDENTCONTEXT, value);
	}
	
	public String getRecordIsValidFlag()
	{
		return (String)getAttributeInternal(RECORDISVALIDFLAG);
	}
	
	public void setRecordIsValidFlag(String value)
	{
		setAttributeInternal(RECORDISVALIDFLAG, value);
	}
	
	/**
	 * Read by updateRow and sent as the third API argument, right after the incident id.
	 */
	public String getResolutionCode()
	{
		return (String)getAttributeInternal(RESOLUTIONCODE);
	}
	
	/**
	 * Takes effect at the next updateRow; this entity itself does not check the code.
	 */
	public void setResolutionCode(String value)
	{
		setAttributeInternal(RESOLUTIONCODE, value);
	}
	
	public Number getOrgId()
	{
		return (Number)getAttributeInternal(ORGID);
	}
	
	public void setOrgId(Number value)
	{
		setAttributeInternal(ORGID, value);
	}
	
	/**
	 * A Number slot, unlike the String purchase order slots at indexes 20 and 64.
	 */
	public Number getOriginalOrderNumber()
	{
		return (Number)getAttributeInternal(ORIGINALORDERNUMBER);
	}
	
	public void setOriginalOrderNumber(Number value)
	{
		setAttributeInternal(ORIGINALORDERNUMBER, value);
	}
	
	public Number getWorkflowProcessId()
	{
		return (Number)getAttributeInternal(WORKFLOWPROCESSID);
	}
	
	public void setWorkflowProcessId(Number value)
	{
		setAttributeInternal(WORKFLOWPROCESSID, value);
	}
	
	public Date getCloseDate()
	{
		return (Date)getAttributeInternal(CLOSEDATE);
	}
	
	public void setCloseDate(Date value)
	{
		setAttributeInternal(CLOSEDATE, value);
	}
	
	/**
	 * String flag at index 56; updateRow does not read it.
	 */
	public String getPublishFlag()
	{
		return (String)getAttributeInternal(PUBLISHFLAG);
	}
	
	public void setPublishFlag(String value)
	{
		setAttributeInternal(PUBLISHFLAG, value);
	}
	
	public String getInterfacedToDepotFlag()
	{
		return (String)getAttributeInternal(INTERFACEDTODEPOTFLAG);
	}
	
	public void setInterfacedToDepotFlag(String value)
	{
		setAttributeInternal(INTERFACEDTODEPOTFLAG, value);
	}
	
	public Number getQaCollectionId()
	{
		return (Number)getAttributeInternal(QACOLLECTIONID);
	}
	
	public void setQaCollectionId(Number value)
	{
		setAttributeInternal(QACOLLECTIONID, value);
	}
	
	public Number getContractServiceId()
	{
		return (Number)getAttributeInternal(CONTRACTSERVICEID);
	}
	
	public void setContractServiceId(Number value)
	{
		setAttributeInternal(CONTRACTSERVICEID, value);
	}
	
	public String getKbType()
	{
		return (String)getAttributeInternal(KBTYPE);
	}
	
	public void setKbType(String value)
	{
		setAttributeInternal(KBTYPE, value);
	}
	
	/**
	 * Typed String even though most id slots here are Numbers; both the getter cast and
	 * setAttrInvokeAccessor's cast use String.
	 */
	public String getKbSolutionId()
	{
		return (String)getAttributeInternal(KBSOLUTIONID);
	}
	
	public void setKbSolutionId(String value)
	{
		setAttributeInternal(KBSOLUTIONID, value);
	}
	
	public Number getTimeZoneId()
	{
		return (Number)getAttributeInternal(TIMEZONEID);
	}
	
	public void setTimeZoneId(Number value)
	{
		setAttributeInternal(TIMEZONEID, value);
	}
	
	/**
	 * Returned as stored; no time zone arithmetic happens in this class.
	 */
	public Number getTimeDifference()
	{
		return (Number)getAttributeInternal(TIMEDIFFERENCE);
	}
	
	public void setTimeDifference(Number value)
	{
		setAttributeInternal(TIMEDIFFERENCE, value);
	}
	
	/**
	 * Read by updateRow and sent as the sixth API argument, just before the two fixed Boolean
	 * flags.
	 */
	public String getCustomerPoNumber()
	{
		return (String)getAttributeInternal(CUSTOMERPONUMBER);
	}
	
	/**
	 * A value set here reaches the database only through the API call in updateRow.
	 */
	public void setCustomerPoNumber(String value)
	{
		setAttributeInternal(CUSTOMERPONUMBER, value);
	}
	
	public Number getOwnerGroupId()
	{
		return (Number)getAttributeInternal(OWNERGROUPID);
	}
	
	public void setOwnerGroupId(Number value)
	{
		setAttributeInternal(OWNERGROUPID, value);
	}
	
	public String getCustomerTicketNumber()
	{
		return (String)getAttributeInternal(CUSTOMERTICKETNUMBER);
	}
	
	public void setCustomerTicketNumber(String value)
	{
		setAttributeInternal(CUSTOMERTICKETNUMBER, value);
	}
	
	public Date getObligationDate()
	{
		return (Date)getAttributeInternal(OBLIGATIONDATE);
	}
	
	public void setObligationDate(Date value)
	{
		setAttributeInternal(OBLIGATIONDATE, value);
	}
	
	public Number getSiteId()
	{
		return (Number)getAttributeInternal(SITEID);
	}
	
	public void setSiteId(Number value)
	{
		setAttributeInternal(SITEID, value);
	}
	
	public Number getCustomerSiteId()
	{
		return (Number)getAttributeInternal(CUSTOMERSITEID);
	}
	
	public void setCustomerSiteId(Number value)
	{
		setAttributeInternal(CUSTOMERSITEID, value);
	}
	
	public String getCallerType()
	{
		return (String)getAttributeInternal(CALLERTYPE);
	}
	
	public void setCallerType(String value)
	{
		setAttributeInternal(CALLERTYPE, value);
	}
	
	public Number getPlatformVersionId()
	{
		return (Number)getAttributeInternal(PLATFORMVERSIONID);
	}
	
	public void setPlatformVersionId(Number value)
	{
		setAttributeInternal(PLATFORMVERSIONID, value);
	}
	
	/**
	 * updateRow sends this value unchanged as the twelfth API argument.
	 */
	public Number getObjectVersionNumber()
	{
		return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
	}
	
	/**
	 * Because updateObjectVersionNumber is empty, only this setter, or a load, changes the value
	 * that updateRow sends.
	 */
	public void setObjectVersionNumber(Number value)
	{
		setAttributeInternal(OBJECTVERSIONNUMBER, value);
	}
	
	/**
	 * LANGUAGE (73) and SOURCELANG (74) are String slots, separate from the numeric LANGUAGEID at
	 * 89.
	 */
	public String getLanguage()
	{
		return (String)getAttributeInternal(LANGUAGE);
	}
	
	public void setLanguage(String value)
	{
		setAttributeInternal(LANGUAGE, value);
	}
	
	public String getSourceLang()
	{
		return (String)getAttributeInternal(SOURCELANG);
	}
	
	public void setSourceLang(String value)
	{
		setAttributeInternal(SOURCELANG, value);
	}
	
	/**
	 * The summary at index 75 is not read by updateRow; only the resolution summary at 119 is.
	 */
	public String getSummary()
	{
		return (String)getAttributeInternal(SUMMARY);
	}
	
	public void setSummary(String value)
	{
		setAttributeInternal(SUMMARY, value);
	}
	
	public String getSrCreationChannel()
	{
		return (String)getAttributeInternal(SRCREATIONCHANNEL);
	}
	
	public void setSrCreationChannel(String value)
	{
		setAttributeInternal(SRCREATIONCHANNEL, value);
	}
	
	/**
	 * Indexes 77 to 81 hold Number ids, while the component and subcomponent versions at 84 and 86
	 * are Strings.
	 */
	public Number getCpComponentId()
	{
		return (Number)getAttributeInternal(CPCOMPONENTID);
	}
	
	public void setCpComponentId(Number value)
	{
		setAttributeInternal(CPCOMPONENTID, value);
	}
	
	public Number getCpComponentVersionId()
	{
		return (Number)getAttributeInternal(CPCOMPONENTVERSIONID);
	}
	
	public void setCpComponentVersionId(Number value)
	{
		setAttributeInternal(CPCOMPONENTVERSIONID, value);
	}
	
	public Number getCpSubcomponentId()
	{
		return (Number)getAttributeInternal(CPSUBCOMPONENTID);
	}
	
	public void setCpSubcomponentId(Number value)
	{
		setAttributeInternal(CPSUBCOMPONENTID, value);
	}
	
	public Number getCpSubcomponentVersionId()
	{
		return (Number)getAttributeInternal(CPSUBCOMPONENTVERSIONID);
	}
	
	public void setCpSubcomponentVersionId(Number value)
	{
		setAttributeInternal(CPSUBCOMPONENTVERSIONID, value);
	}
	
	public Number getCpRevisionId()
	{
		return (Number)getAttributeInternal(CPREVISIONID);
	}
	
	public void setCpRevisionId(Number value)
	{
		setAttributeInternal(CPREVISIONID, value);
	}
	
	public String getInvItemRevision()
	{
		return (String)getAttributeInternal(INVITEMREVISION);
	}
	
	public void setInvItemRevision(String value)
	{
		setAttributeInternal(INVITEMREVISION, value);
	}
	
	public Number getInvComponentId()
	{
		return (Number)getAttributeInternal(INVCOMPONENTID);
	}
	
	public void setInvComponentId(Number value)
	{
		setAttributeInternal(INVCOMPONENTID, value);
	}
	
	/**
	 * String slot; its id at index 83 is a separate Number slot.
	 */
	public String getInvComponentVersion()
	{
		return (String)getAttributeInternal(INVCOMPONENTVERSION);
	}
	
	public void setInvComponentVersion(String value)
	{
		setAttributeInternal(INVCOMPONENTVERSION, value);
	}
	
	public Number getInvSubcomponentId()
	{
		return (Number)getAttributeInternal(INVSUBCOMPONENTID);
	}
	
	public void setInvSubcomponentId(Number value)
	{
		setAttributeInternal(INVSUBCOMPONENTID, value);
	}
	
	public String getInvSubcomponentVersion()
	{
		return (String)getAttributeInternal(INVSUBCOMPONENTVERSION);
	}
	
	public void setInvSubcomponentVersion(String value)
	{
		setAttributeInternal(INVSUBCOMPONENTVERSION, value);
	}
	
	public Number getInvOrganizationId()
	{
		return (Number)getAttributeInternal(INVORGANIZATIONID);
	}
	
	public void setInvOrganizationId(Number value)
	{
		setAttributeInternal(INVORGANIZATIONID, value);
	}
	
	public Number getPlatformId()
	{
		return (Number)getAttributeInternal(PLATFORMID);
	}
	
	public void setPlatformId(Number value)
	{
		setAttributeInternal(PLATFORMID, value);
	}
	
	public Number getLanguageId()
	{
		return (Number)getAttributeInternal(LANGUAGEID);
	}
	
	public void setLanguageId(Number value)
	{
		setAttributeInternal(LANGUAGEID, value);
	}
	
	public Number getTerritoryId()
	{
		return (Number)getAttributeInternal(TERRITORYID);
	}
	
	public void setTerritoryId(Number value)
	{
		setAttributeInternal(TERRITORYID, value);
	}
	
	/**
	 * CONTRACTNUMBER (91) is a String, while CONTRACTID (92) is a Number; neither is derived from
	 * the other here.
	 */
	public String getContractNumber()
	{
		return (String)getAttributeInternal(CONTRACTNUMBER);
	}
	
	public void setContractNumber(String value)
	{
		setAttributeInternal(CONTRACTNUMBER, value);
	}
	
	public Number getContractId()
	{
		return (Number)getAttributeInternal(CONTRACTID);
	}
	
	public void setContractId(Number value)
	{
		setAttributeInternal(CONTRACTID, value);
	}
	
	public String getProjectNumber()
	{
		return (String)getAttributeInternal(PROJECTNUMBER);
	}
	
	public void setProjectNumber(String value)
	{
		setAttributeInternal(PROJECTNUMBER, value);
	}
	
	public Number getCustPrefLangId()
	{
		return (Number)getAttributeInternal(CUSTPREFLANGID);
	}
	
	public void setCustPrefLangId(Number value)
	{
		setAttributeInternal(CUSTPREFLANGID, value);
	}
	
	/**
	 * String version text at index 95, separate from the numeric PLATFORMVERSIONID at 71.
	 */
	public String getPlatformVersion()
	{
		return (String)getAttributeInternal(PLATFORMVERSION);
	}
	
	public void setPlatformVersion(String value)
	{
		setAttributeInternal(PLATFORMVERSION, value);
	}
	
	public String getTier()
	{
		return (String)getAttributeInternal(TIER);
	}
	
	public void setTier(String value)
	{
		setAttributeInternal(TIER, value);
	}
	
	public String getTierVersion()
	{
		return (String)getAttributeInternal(TIERVERSION);
	}
	
	public void setTierVersion(String value)
	{
		setAttributeInternal(TIERVERSION, value);
	}
	
	public Number getCategoryId()
	{
		return (Number)getAttributeInternal(CATEGORYID);
	}
	
	public void setCategoryId(Number value)
	{
		setAttributeInternal(CATEGORYID, value);
	}
	
	public String getOperatingSystem()
	{
		return (String)getAttributeInternal(OPERATINGSYSTEM);
	}
	
	public void setOperatingSystem(String value)
	{
		setAttributeInternal(OPERATINGSYSTEM, value);
	}
	
	public String getOperatingSystemVersion()
	{
		return (String)getAttributeInternal(OPERATINGSYSTEMVERSION);
	}
	
	public void setOperatingSystemVersion(String value)
	{
		setAttributeInternal(OPERATINGSYSTEMVERSION, value);
	}
	
	/**
	 * Stored as a String; updateRow does not read it.
	 */
	public String getDatabase()
	{
		return (String)getAttributeInternal(DATABASE);
	}
	
	public void setDatabase(String value)
	{
		setAttributeInternal(DATABASE, value);
	}
	
	public String getDbVersion()
	{
		return (String)getAttributeInternal(DBVERSION);
	}
	
	public void setDbVersion(String value)
	{
		setAttributeInternal(DBVERSION, value);
	}
	
	public String getGroupType()
	{
		return (String)getAttributeInternal(GROUPTYPE);
	}
	
	public void setGroupType(String value)
	{
		setAttributeInternal(GROUPTYPE, value);
	}
	
	public Number getInvPlatformOrgId()
	{
		return (Number)getAttributeInternal(INVPLATFORMORGID);
	}
	
	public void setInvPlatformOrgId(Number value)
	{
		setAttributeInternal(INVPLATFORMORGID, value);
	}
	
	public String getProductRevision()
	{
		return (String)getAttributeInternal(PRODUCTREVISION);
	}
	
	public void setProductRevision(String value)
	{
		setAttributeInternal(PRODUCTREVISION, value);
	}
	
	public String getComponentVersion()
	{
		return (String)getAttributeInternal(COMPONENTVERSION);
	}
	
	public void setComponentVersion(String value)
	{
		setAttributeInternal(COMPONENTVERSION, value);
	}
	
	public String getSubcomponentVersion()
	{
		return (String)getAttributeInternal(SUBCOMPONENTVERSION);
	}
	
	public void setSubcomponentVersion(String value)
	{
		setAttributeInternal(SUBCOMPONENTVERSION, value);
	}
	
	public String getCommPrefCode()
	{
		return (String)getAttributeInternal(COMMPREFCODE);
	}
	
	public void setCommPrefCode(String value)
	{
		setAttributeInternal(COMMPREFCODE, value);
	}
	
	public String getLastUpdateChannel()
	{
		return (String)getAttributeInternal(LASTUPDATECHANNEL);
	}
	
	public void setLastUpdateChannel(String value)
	{
		setAttributeInternal(LASTUPDATECHANNEL, value);
	}
	
	/**
	 * String code at index 110, separate from the numeric CUSTPREFLANGID at 94.
	 */
	public String getCustPrefLangCode()
	{
		return (String)getAttributeInternal(CUSTPREFLANGCODE);
	}
	
	public void setCustPrefLangCode(String value)
	{
		setAttributeInternal(CUSTPREFLANGCODE, value);
	}
	
	public String getErrorCode()
	{
		return (String)getAttributeInternal(ERRORCODE);
	}
	
	public void setErrorCode(String value)
	{
		setAttributeInternal(ERRORCODE, value);
	}
	
	public Number getCategorySetId()
	{
		return (Number)getAttributeInternal(CATEGORYSETID);
	}
	
	public void setCategorySetId(Number value)
	{
		setAttributeInternal(CATEGORYSETID, value);
	}
	
	public String getExternalReference()
	{
		return (String)getAttributeInternal(EXTERNALREFERENCE);
	}
	
	public void setExternalReference(String value)
	{
		setAttributeInternal(EXTERNALREFERENCE, value);
	}
	
	/**
	 * Date slot at index 114; updateRow does not read it.
	 */
	public Date getIncidentOccurredDate()
	{
		return (Date)getAttributeInternal(INCIDENTOCCURREDDATE);
	}
	
	public void setIncidentOccurredDate(Date value)
	{
		setAttributeInternal(INCIDENTOCCURREDDATE, value);
	}
	
	public Date getIncidentResolvedDate()
	{
		return (Date)getAttributeInternal(INCIDENTRESOLVEDDATE);
	}
	
	public void setIncidentResolvedDate(Date value)
	{
		setAttributeInternal(INCIDENTRESOLVEDDATE, value);
	}
	
	public Date getIncRespondedByDate()
	{
		return (Date)getAttributeInternal(INCRESPONDEDBYDATE);
	}
	
	public void setIncRespondedByDate(Date value)
	{
		setAttributeInternal(INCRESPONDEDBYDATE, value);
	}
	
	/**
	 * String slot at index 117, separate from the numeric OWNERGROUPID at 65.
	 */
	public String getGroupOwner()
	{
		return (String)getAttributeInternal(GROUPOWNER);
	}
	
	public void setGroupOwner(String value)
	{
		setAttributeInternal(GROUPOWNER, value);
	}
	
	/**
	 * String slot at index 118, separate from the numeric INCIDENTOWNERID at 13.
	 */
	public String getOwner()
	{
		return (String)getAttributeInternal(OWNER);
	}
	
	public void setOwner(String value)
	{
		setAttributeInternal(OWNER, value);
	}
	
	/**
	 * Read by updateRow and sent as the fourth API argument.
	 */
	public String getResolutionSummary()
	{
		return (String)getAttributeInternal(RESOLUTIONSUMMARY);
	}
	
	/**
	 * Takes effect at the next updateRow, together with the resolution code and problem code.
	 */
	public void setResolutionSummary(String value)
	{
		setAttributeInternal(RESOLUTIONSUMMARY, value);
	}
	
	public Number getIncidentLocationId()
	{
		return (Number)getAttributeInternal(INCIDENTLOCATIONID);
	}
	
	public void setIncidentLocationId(Number value)
	{
		setAttributeInternal(INCIDENTLOCATIONID, value);
	}
	
	public String getIncidentAddress()
	{
		return (String)getAttributeInternal(INCIDENTADDRESS);
	}
	
	public void setIncidentAddress(String value)
	{
		setAttributeInternal(INCIDENTADDRESS, value);
	}
	
	public String getIncidentCity()
	{
		return (String)getAttributeInternal(INCIDENTCITY);
	}
	
	public void setIncidentCity(String value)
	{
		setAttributeInternal(INCIDENTCITY, value);
	}
	
	public String getIncidentState()
	{
		return (String)getAttributeInternal(INCIDENTSTATE);
	}
	
	public void setIncidentState(String value)
	{
		setAttributeInternal(INCIDENTSTATE, value);
	}
	
	public String getIncidentCountry()
	{
		return (String)getAttributeInternal(INCIDENTCOUNTRY);
	}
	
	public void setIncidentCountry(String value)
	{
		setAttributeInternal(INCIDENTCOUNTRY, value);
	}
	
	public String getIncidentProvince()
	{
		return (String)getAttributeInternal(INCIDENTPROVINCE);
	}
	
	public void setIncidentProvince(String value)
	{
		setAttributeInternal(INCIDENTPROVINCE, value);
	}
	
	public String getIncidentPostalCode()
	{
		return (String)getAttributeInternal(INCIDENTPOSTALCODE);
	}
	
	public void setIncidentPostalCode(String value)
	{
		setAttributeInternal(INCIDENTPOSTALCODE, value);
	}
	
	public String getIncidentCounty()
	{
		return (String)getAttributeInternal(INCIDENTCOUNTY);
	}
	
	public void setIncidentCounty(String value)
	{
		setAttributeInternal(INCIDENTCOUNTY, value);
	}
	
	/**
	 * Stored and returned as plain String text; updateRow does not read it.
	 */
	public String getCreditCardNumber()
	{
		return (String)getAttributeInternal(CREDITCARDNUMBER);
	}
	
	public void setCreditCardNumber(String value)
	{
		setAttributeInternal(CREDITCARDNUMBER, value);
	}
	
	public String getCreditCardTypeCode()
	{
		return (String)getAttributeInternal(CREDITCARDTYPECODE);
	}
	
	public void setCreditCardTypeCode(String value)
	{
		setAttributeInternal(CREDITCARDTYPECODE, value);
	}
	
	/**
	 * Date slot at index 130; it is cast like the other dates and is not sent by updateRow.
	 */
	public Date getCreditCardExpirationDate()
	{
		return (Date)getAttributeInternal(CREDITCARDEXPIRATIONDATE);
	}
	
	public void setCreditCardExpirationDate(Date value)
	{
		setAttributeInternal(CREDITCARDEXPIRATIONDATE, value);
	}
	
	public String getCreditCardHolderFname()
	{
		return (String)getAttributeInternal(CREDITCARDHOLDERFNAME);
	}
	
	public void setCreditCardHolderFname(String value)
	{
		setAttributeInternal(CREDITCARDHOLDERFNAME, value);
	}
	
	public String getCreditCardHolderMname()
	{
		return (String)getAttributeInternal(CREDITCARDHOLDERMNAME);
	}
	
	public void setCreditCardHolderMname(String value)
	{
		setAttributeInternal(CREDITCARDHOLDERMNAME, value);
	}
	
	public String getCreditCardHolderLname()
	{
		return (String)getAttributeInternal(CREDITCARDHOLDERLNAME);
	}
	
	public void setCreditCardHolderLname(String value)
	{
		setAttributeInternal(CREDITCARDHOLDERLNAME, value);
	}
	
	public Number getCreditCardId()
	{
		return (Number)getAttributeInternal(CREDITCARDID);
	}
	
	public void setCreditCardId(Number value)
	{
		setAttributeInternal(CREDITCARDID, value);
	}
	
	/**
	 * First of the external attribute slots; updateRow does not place it in its decode table.
	 */
	public String getExternalAttribute1()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE1);
	}
	
	public void setExternalAttribute1(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE1, value);
	}
	
	public String getExternalAttribute2()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE2);
	}
	
	public void setExternalAttribute2(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE2, value);
	}
	
	public String getExternalAttribute3()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE3);
	}
	
	public void setExternalAttribute3(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE3, value);
	}
	
	public String getExternalAttribute4()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE4);
	}
	
	public void setExternalAttribute4(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE4, value);
	}
	
	public String getExternalAttribute5()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE5);
	}
	
	public void setExternalAttribute5(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE5, value);
	}
	
	public String getExternalAttribute6()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE6);
	}
	
	public void setExternalAttribute6(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE6, value);
	}
	
	public String getExternalAttribute7()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE7);
	}
	
	public void setExternalAttribute7(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE7, value);
	}
	
	public String getExternalAttribute8()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE8);
	}
	
	public void setExternalAttribute8(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE8, value);
	}
	
	public String getExternalAttribute9()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE9);
	}
	
	public void setExternalAttribute9(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE9, value);
	}
	
	public String getExternalAttribute10()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE10);
	}
	
	public void setExternalAttribute10(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE10, value);
	}
	
	public String getExternalAttribute11()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE11);
	}
	
	public void setExternalAttribute11(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE11, value);
	}
	
	public String getExternalAttribute12()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE12);
	}
	
	public void setExternalAttribute12(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE12, value);
	}
	
	public String getExternalAttribute13()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE13);
	}
	
	public void setExternalAttribute13(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE13, value);
	}
	
	public String getExternalAttribute14()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE14);
	}
	
	public void setExternalAttribute14(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE14, value);
	}
	
	public String getExternalAttribute15()
	{
		return (String)getAttributeInternal(EXTERNALATTRIBUTE15);
	}
	
	public void setExternalAttribute15(String value)
	{
		setAttributeInternal(EXTERNALATTRIBUTE15, value);
	}
	
	/**
	 * Index 150; updateRow does not read it, unlike the incident context at 49.
	 */
	public String getExternalContext()
	{
		return (String)getAttributeInternal(EXTERNALCONTEXT);
	}
	
	public void setExternalContext(String value)
	{	
		setAttributeInternal(EXTERNALCONTEXT, value);
	}
	
	public Number getCustomerPhoneId()
	{
		return (Number)getAttributeInternal(CUSTOMERPHONEID);
	}
	
	public void setCustomerPhoneId(Number value)
	{
		setAttributeInternal(CUSTOMERPHONEID, value);
	}
	
	public Number getCustomerEmailId()
	{
		return (Number)getAttributeInternal(CUSTOMEREMAILID);
	}
	
	public void setCustomerEmailId(Number value)
	{
		setAttributeInternal(CUSTOMEREMAILID, value);
	}
	
	/**
	 * BILLTOACCOUNTID (153) is separate from ACCOUNTID (18); no value is copied between them.
	 */
	public Number getBillToAccountId()
	{
		return (Number)getAttributeInternal(BILLTOACCOUNTID);
	}
	
	public void setBillToAccountId(Number value)
	{
		setAttributeInternal(BILLTOACCOUNTID, value);
	}
	
	public Number getShipToAccountId()
	{
		return (Number)getAttributeInternal(SHIPTOACCOUNTID);
	}
	
	public void setShipToAccountId(Number value)
	{
		setAttributeInternal(SHIPTOACCOUNTID, value);
	}
	
	public Number getBillToPartyId()
	{
		return (Number)getAttributeInternal(BILLTOPARTYID);
	}
	
	public void setBillToPartyId(Number value)
	{	
		setAttributeInternal(BILLTOPARTYID, value);
	}
	
	public Number getShipToPartyId()
	{
		return (Number)getAttributeInternal(SHIPTOPARTYID);
	}
	
	public void setShipToPartyId(Number value)
	{
		setAttributeInternal(SHIPTOPARTYID, value);
	}
	
	public Number getBillToSiteId()
	{
		return (Number)getAttributeInternal(BILLTOSITEID);
	}
	
	public void setBillToSiteId(Number value)
	{
		setAttributeInternal(BILLTOSITEID, value);
	}
	
	public Number getShipToSiteId()
	{
		return (Number)getAttributeInternal(SHIPTOSITEID);
	}
	
	public void setShipToSiteId(Number value)
	{
		setAttributeInternal(SHIPTOSITEID, value);
	}
	
	public String getCoverageType()
	{
		return (String)getAttributeInternal(COVERAGETYPE);
	}
	
	public void setCoverageType(String value)
	{
		setAttributeInternal(COVERAGETYPE, value);
	}
	
	public Number getProgramLoginId()
	{
		return (Number)getAttributeInternal(PROGRAMLOGINID);
	}
	
	public void setProgramLoginId(Number value)
	{
		setAttributeInternal(PROGRAMLOGINID, value);
	}
	
	/**
	 * String flag at index 161; updateRow does not read it.
	 */
	public String getStatusFlag()
	{
		return (String)getAttributeInternal(STATUSFLAG);
	}
	
	public void setStatusFlag(String value)
	{
		setAttributeInternal(STATUSFLAG, value);
	}
	
	public Number getPrimaryContactId()
	{
		return (Number)getAttributeInternal(PRIMARYCONTACTID);
	}
	
	public void setPrimaryContactId(Number value)
	{
		setAttributeInternal(PRIMARYCONTACTID, value);
	}
	
	public String getLastUpdateProgramCode()
	{
		return (String)getAttributeInternal(LASTUPDATEPROGRAMCODE);
	}
	
	public void setLastUpdateProgramCode(String value)
	{
		setAttributeInternal(LASTUPDATEPROGRAMCODE, value);
	}
	
	public String getCreationProgramCode()
	{
		return (String)getAttributeInternal(CREATIONPROGRAMCODE);
	}
	
	public void setCreationProgramCode(String value)
	{
		setAttributeInternal(CREATIONPROGRAMCODE, value);
	}
	
	public String getIncidentPointOfInterest()
	{
		return (String)getAttributeInternal(INCIDENTPOINTOFINTEREST);
	}
	
	public void setIncidentPointOfInterest(String value)
	{
		setAttributeInternal(INCIDENTPOINTOFINTEREST, value);
	}
	
	public String getIncidentCrossStreet()
	{
		return (String)getAttributeInternal(INCIDENTCROSSSTREET);
	}
	
	public void setIncidentCrossStreet(String value)
	{
		setAttributeInternal(INCIDENTCROSSSTREET, value);
	}
	
	public String getIncidentDirectionQualifier()
	{
		return (String)getAttributeInternal(INCIDENTDIRECTIONQUALIFIER);
	}
	
	public void setIncidentDirectionQualifier(String value)
	{
		setAttributeInternal(INCIDENTDIRECTIONQUALIFIER, value);
	}
	
	public String getIncidentDistanceQualifier()
	{
		return (String)getAttributeInternal(INCIDENTDISTANCEQUALIFIER);
	}
	
	public void setIncidentDistanceQualifier(String value)
	{
		setAttributeInternal(INCIDENTDISTANCEQUALIFIER, value);
	}
	
	/**
	 * String slot at index 169, kept next to the distance qualifier at 168.
	 */
	public String getIncidentDistanceQualUom()
	{
		return (String)getAttributeInternal(INCIDENTDISTANCEQUALUOM);
	}
	
	public void setIncidentDistanceQualUom(String value)
	{
		setAttributeInternal(INCIDENTDISTANCEQUALUOM, value);
	}
	
	public String getIncidentAddress2()
	{
		return (String)getAttributeInternal(INCIDENTADDRESS2);
	}
	
	public void setIncidentAddress2(String value)
	{
		setAttributeInternal(INCIDENTADDRESS2, value);
	}
	
	public String getIncidentAddress3()
	{
		return (String)getAttributeInternal(INCIDENTADDRESS3);
	}
	
	public void setIncidentAddress3(String value)
	{
		setAttributeInternal(INCIDENTADDRESS3, value);
	}
	
	public String getIncidentAddress4()
	{
		return (String)getAttributeInternal(INCIDENTADDRESS4);
	}
	
	public void setIncidentAddress4(String value)
	{
		setAttributeInternal(INCIDENTADDRESS4, value);
	}
	
	public String getIncidentAddressStyle()
	{
			return (String)getAttributeInternal(INCIDENTADDRESSSTYLE);
	}
	
	public void setIncidentAddressStyle(String value)
	{
		setAttributeInternal(INCIDENTADDRESSSTYLE, value);
	}
	
	public String getIncidentAddrLinesPhonetic()
	{
		return (String)getAttributeInternal(INCIDENTADDRLINESPHONETIC);
	}
	
	public void setIncidentAddrLinesPhonetic(String value)
	{
		setAttributeInternal(INCIDENTADDRLINESPHONETIC, value);
	}
	
	public String getIncidentPoBoxNumber()
	{
		return (String)getAttributeInternal(INCIDENTPOBOXNUMBER);
	}
	
	public void setIncidentPoBoxNumber(String value)
	{
		setAttributeInternal(INCIDENTPOBOXNUMBER, value);
	}
	
	public String getIncidentHouseNumber()
	{
		return (String)getAttributeInternal(INCIDENTHOUSENUMBER);
	}
	
	public void setIncidentHouseNumber(String value)
	{
		setAttributeInternal(INCIDENTHOUSENUMBER, value);
	}
	
	public String getIncidentStreetSuffix()
	{
		return (String)getAttributeInternal(INCIDENTSTREETSUFFIX);
	}
	
	public void setIncidentStreetSuffix(String value)
	{
		setAttributeInternal(INCIDENTSTREETSUFFIX, value);
	}
	
	public String getIncidentStreet()
	{
		return (String)getAttributeInternal(INCIDENTSTREET);
	}
	
	public void setIncidentStreet(String value)
	{
		setAttributeInternal(INCIDENTSTREET, value);
	}
	
	public String getIncidentStreetNumber()
	{
		return (String)getAttributeInternal(INCIDENTSTREETNUMBER);
	}
	
	public void setIncidentStreetNumber(String value)
	{
		setAttributeInternal(INCIDENTSTREETNUMBER, value);
	}
	
	public String getIncidentFloor()
	{
		return (String)getAttributeInternal(INCIDENTFLOOR);
	}
	
	public void setIncidentFloor(String value)
	{
		setAttributeInternal(INCIDENTFLOOR, value);
	}
	
	public String getIncidentSuite()
	{
		return (String)getAttributeInternal(INCIDENTSUITE);
	}
	
	public void setIncidentSuite(String value)
	{
		setAttributeInternal(INCIDENTSUITE, value);
	}
	
	/**
	 * Stored as a String, so any leading zeros kept in the stored text come back unchanged.
	 */
	public String getIncidentPostalPlus4Code()
	{
		return (String)getAttributeInternal(INCIDENTPOSTALPLUS4CODE);
	}
	
	public void setIncidentPostalPlus4Code(String value)
	{
		setAttributeInternal(INCIDENTPOSTALPLUS4CODE, value);
	}
	
	/**
	 * Typed String and returned as stored; this class does no parsing.
	 */
	public String getIncidentPosition()
	{
		return (String)getAttributeInternal(INCIDENTPOSITION);
	}
	
	public void setIncidentPosition(String value)
	{
		setAttributeInternal(INCIDENTPOSITION, value);
	}

	public String getIncidentLocationDirections()
	{
		return (String)getAttributeInternal(INCIDENTLOCATIONDIRECTIONS);
	}
	
	public void setIncidentLocationDirections(String value)
	{
		setAttributeInternal(INCIDENTLOCATIONDIRECTIONS, value);
	}
	
	public String getIncidentLocationDescription()
	{
		return (String)getAttributeInternal(INCIDENTLOCATIONDESCRIPTION);
	}
	
	public void setIncidentLocationDescription(String value)
	{
		setAttributeInternal(INCIDENTLOCATIONDESCRIPTION, value);
	}

	public Number getInstallSiteId()
	{
		return (Number)getAttributeInternal(INSTALLSITEID);
	}
	
	public void setInstallSiteId(Number value)
	{
		setAttributeInternal(INSTALLSITEID, value);
	}

	public String getIncidentLocationType()
	{
		return (String)getAttributeInternal(INCIDENTLOCATIONTYPE);
	}
	
	public void setIncidentLocationType(String value)
	{
		setAttributeInternal(INCIDENTLOCATIONTYPE, value);
	}

	public String getItemSerialNumber()
	{
		return (String)getAttributeInternal(ITEMSERIALNUMBER);
	}
	
	public void setItemSerialNumber(String value)
	{
		setAttributeInternal(ITEMSERIALNUMBER, value);
	}

	public Number getOwningDepartmentId()
	{
		return (Number)getAttributeInternal(OWNINGDEPARTMENTID);
	}
	
	public void setOwningDepartmentId(Number value)
	{
		setAttributeInternal(OWNINGDEPARTMENTID, value);
	}

	/**
	 * Date slot at index 190, separate from LASTUPDATEDATE at index 2.
	 */
	public Date getIncidentLastModifiedDate()
	{
		return (Date)getAttributeInternal(INCIDENTLASTMODIFIEDDATE);
	}
	
	public void setIncidentLastModifiedDate(Date value)
	{
		setAttributeInternal(INCIDENTLASTMODIFIEDDATE, value);
	}

	/**
	 * String slot at index 191; updateRow does not read it.
	 */
	public String getUnassignedIndicator()
	{
		return (String)getAttributeInternal(UNASSIGNEDINDICATOR);
	}
	
	public void setUnassignedIndicator(String value)
	{
		setAttributeInternal(UNASSIGNEDINDICATOR, value);
	}
	
	public Number getGroupTerritoryId()
	{
		return (Number)getAttributeInternal(GROUPTERRITORYID);
	}
	
	public void setGroupTerritoryId(Number value)
	{
		setAttributeInternal(GROUPTERRITORYID, value);
	}
	
	/**
	 * Date slot at index 193, the last of the unbroken index run.
	 */
	public Date getOwnerAssignedTime()
	{
		return (Date)getAttributeInternal(OWNERASSIGNEDTIME);
	}
	
	public void setOwnerAssignedTime(Date value)
	{
		setAttributeInternal(OWNERASSIGNEDTIME, value);
	}
	
	/**
	 * Uses index 196, the one constant outside the run 0 to 193, and casts to String like the
	 * other flags.
	 */
	public String getOwnerAssignedFlag()
	{
		return (String)getAttributeInternal(OWNERASSIGNEDFLAG);
	}
	
	/**
	 * Writes slot 196; both dispatch switches route this index here rather than to the superclass.
	 */
	public void setOwnerAssignedFlag(String value)
	{
		setAttributeInternal(OWNERASSIGNEDFLAG, value);
	}

	/** Dispatches attribute reads by index to the typed getters. */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
	{
		// Each index constant has its own case, so a call with index 75 returns getSummary() as a
		// String. An index with no constant, such as 194, goes to the superclass's dispatch.
		switch (index)
		{
		// The case labels use the constants, so the switch follows a renumbering automatically.
		case ROWID1: return getRowId1();
		case INCIDENTID: return getIncidentId();
		case LASTUPDATEDATE: return getLastUpdateDate();
		case LASTUPDATEDBY: return getLastUpdatedBy();
		case CREATIONDATE: return getCreationDate();
		case CREATEDBY: return getCreatedBy();
		case LASTUPDATELOGIN: return getLastUpdateLogin();
		case INCIDENTNUMBER: return getIncidentNumber();
		case INCIDENTDATE: return getIncidentDate();
		case INCIDENTSTATUSID: return getIncidentStatusId();
		case INCIDENTTYPEID: return getIncidentTypeId();
		case INCIDENTURGENCYID: return getIncidentUrgencyId();
		case INCIDENTSEVERITYID: return getIncidentSeverityId();
		case INCIDENTOWNERID: return getIncidentOwnerId();
		case RESOURCETYPE: return getResourceType();
		case RESOURCESUBTYPEID: return getResourceSubtypeId();
		case INVENTORYITEMID: return getInventoryItemId();
		case CUSTOMERID: return getCustomerId();
		case ACCOUNTID: return getAccountId();
		case BILLTOSITEUSEID: return getBillToSiteUseId();
		case PURCHASEORDERNUM: return getPurchaseOrderNum();
		case EMPLOYEEID: return getEmployeeId();
		case FILEDBYEMPLOYEEFLAG: return getFiledByEmployeeFlag();
		case SHIPTOSITEUSEID: return getShipToSiteUseId();
		case PROBLEMCODE: return getProblemCode();
		case EXPECTEDRESOLUTIONDATE: return getExpectedResolutionDate();
		case ACTUALRESOLUTIONDATE: return getActualResolutionDate();
		case CUSTOMERPRODUCTID: return getCustomerProductId();
		case INSTALLSITEUSEID: return getInstallSiteUseId();
		case BILLTOCONTACTID: return getBillToContactId();
		case SHIPTOCONTACTID: return getShipToContactId();
		case CURRENTSERIALNUMBER: return getCurrentSerialNumber();
		case CUSTOMERNUMBER: return getCustomerNumber();
		case SYSTEMID: return getSystemId();
		case INCIDENTATTRIBUTE1: return getIncidentAttribute1();
		case INCIDENTATTRIBUTE2: return getIncidentAttribute2();
		case INCIDENTATTRIBUTE3: return getIncidentAttribute3();
		case INCIDENTATTRIBUTE4: return getIncidentAttribute4();
		case INCIDENTATTRIBUTE5: return getIncidentAttribute5();
		case INCIDENTATTRIBUTE6: return getIncidentAttribute6();
		case INCIDENTATTRIBUTE7: return getIncidentAttribute7();
		case INCIDENTATTRIBUTE8: return getIncidentAttribute8();
		case INCIDENTATTRIBUTE9: return getIncidentAttribute9();
		case INCIDENTATTRIBUTE10: return getIncidentAttribute10();
		case INCIDENTATTRIBUTE11: return getIncidentAttribute11();
		case INCIDENTATTRIBUTE12: return getIncidentAttribute12();
		case INCIDENTATTRIBUTE13: return getIncidentAttribute13();
		case INCIDENTATTRIBUTE14: return getIncidentAttribute14();
		case INCIDENTATTRIBUTE15: return getIncidentAttribute15();
		case INCIDENTCONTEXT: return getIncidentContext();
		case RECORDISVALIDFLAG: return getRecordIsValidFlag();
		case RESOLUTIONCODE: return getResolutionCode();
		case ORGID: return getOrgId();
		case ORIGINALORDERNUMBER: return getOriginalOrderNumber();
		case WORKFLOWPROCESSID: return getWorkflowProcessId();
		case CLOSEDATE: return getCloseDate();
		case PUBLISHFLAG: return getPublishFlag();
		case INTERFACEDTODEPOTFLAG: return getInterfacedToDepotFlag();
		case QACOLLECTIONID: return getQaCollectionId();
		case CONTRACTSERVICEID: return getContractServiceId();
		case KBTYPE: return getKbType();
		case KBSOLUTIONID: return getKbSolutionId();
		case TIMEZONEID: return getTimeZoneId();
		case TIMEDIFFERENCE: return getTimeDifference();
		case CUSTOMERPONUMBER: return getCustomerPoNumber();
		case OWNERGROUPID: return getOwnerGroupId();
		case CUSTOMERTICKETNUMBER: return getCustomerTicketNumber();
		case OBLIGATIONDATE: return getObligationDate();
		case SITEID: return getSiteId();
		case CUSTOMERSITEID: return getCustomerSiteId();
		case CALLERTYPE: return getCallerType();
		case PLATFORMVERSIONID: return getPlatformVersionId();
		// The returned Object keeps the getter's type; for index 72 it is a domain Number.
		case OBJECTVERSIONNUMBER: return getObjectVersionNumber();
		case LANGUAGE: return getLanguage();
		case SOURCELANG: return getSourceLang();
		case SUMMARY: return getSummary();
		case SRCREATIONCHANNEL: return getSrCreationChannel();
		case CPCOMPONENTID: return getCpComponentId();
		case CPCOMPONENTVERSIONID: return getCpComponentVersionId();
		case CPSUBCOMPONENTID: return getCpSubcomponentId();
		case CPSUBCOMPONENTVERSIONID: return getCpSubcomponentVersionId();
		case CPREVISIONID: return getCpRevisionId();
		case INVITEMREVISION: return getInvItemRevision();
		case INVCOMPONENTID: return getInvComponentId();
		case INVCOMPONENTVERSION: return getInvComponentVersion();
		case INVSUBCOMPONENTID: return getInvSubcomponentId();
		case INVSUBCOMPONENTVERSION: return getInvSubcomponentVersion();
		case INVORGANIZATIONID: return getInvOrganizationId();
		case PLATFORMID: return getPlatformId();
		case LANGUAGEID: return getLanguageId();
		case TERRITORYID: return getTerritoryId();
		case CONTRACTNUMBER: return getContractNumber();
		case CONTRACTID: return getContractId();
		case PROJECTNUMBER: return getProjectNumber();
		case CUSTPREFLANGID: return getCustPrefLangId();
		case PLATFORMVERSION: return getPlatformVersion();
		case TIER: return getTier();
		case TIERVERSION: return getTierVersion();
		case CATEGORYID: return getCategoryId();
		case OPERATINGSYSTEM: return getOperatingSystem();
		case OPERATINGSYSTEMVERSION: return getOperatingSystemVersion();
		case DATABASE: return getDatabase();
		case DBVERSION: return getDbVersion();
		case GROUPTYPE: return getGroupType();
		case INVPLATFORMORGID: return getInvPlatformOrgId();
		case PRODUCTREVISION: return getProductRevision();
		case COMPONENTVERSION: return getComponentVersion();
		case SUBCOMPONENTVERSION: return getSubcomponentVersion();
		case COMMPREFCODE: return getCommPrefCode();
		case LASTUPDATECHANNEL: return getLastUpdateChannel();
		case CUSTPREFLANGCODE: return getCustPrefLangCode();
		case ERRORCODE: return getErrorCode();
		case CATEGORYSETID: return getCategorySetId();
		case EXTERNALREFERENCE: return getExternalReference();
		case INCIDENTOCCURREDDATE: return getIncidentOccurredDate();
		case INCIDENTRESOLVEDDATE: return getIncidentResolvedDate();
		case INCRESPONDEDBYDATE: return getIncRespondedByDate();
		case GROUPOWNER: return getGroupOwner();
		case OWNER: return getOwner();
		case RESOLUTIONSUMMARY: return getResolutionSummary();
		case INCIDENTLOCATIONID: return getIncidentLocationId();
		case INCIDENTADDRESS: return getIncidentAddress();
		case INCIDENTCITY: return getIncidentCity();
		case INCIDENTSTATE: return getIncidentState();
		case INCIDENTCOUNTRY: return getIncidentCountry();
		case INCIDENTPROVINCE: return getIncidentProvince();
		case INCIDENTPOSTALCODE: return getIncidentPostalCode();
		case INCIDENTCOUNTY: return getIncidentCounty();
		case CREDITCARDNUMBER: return getCreditCardNumber();
		case CREDITCARDTYPECODE: return getCreditCardTypeCode();
		case CREDITCARDEXPIRATIONDATE: return getCreditCardExpirationDate();
		case CREDITCARDHOLDERFNAME: return getCreditCardHolderFname();
		case CREDITCARDHOLDERMNAME: return getCreditCardHolderMname();
		case CREDITCARDHOLDERLNAME: return getCreditCardHolderLname();
		case CREDITCARDID: return getCreditCardId();
		case EXTERNALATTRIBUTE1: return getExternalAttribute1();
		case EXTERNALATTRIBUTE2: return getExternalAttribute2();
		case EXTERNALATTRIBUTE3: return getExternalAttribute3();
		case EXTERNALATTRIBUTE4: return getExternalAttribute4();
		case EXTERNALATTRIBUTE5: return getExternalAttribute5();
		case EXTERNALATTRIBUTE6: return getExternalAttribute6();
		case EXTERNALATTRIBUTE7: return getExternalAttribute7();
		case EXTERNALATTRIBUTE8: return getExternalAttribute8();
		case EXTERNALATTRIBUTE9: return getExternalAttribute9();
		case EXTERNALATTRIBUTE10: return getExternalAttribute10();
		case EXTERNALATTRIBUTE11: return getExternalAttribute11();
		case EXTERNALATTRIBUTE12: return getExternalAttribute12();
		case EXTERNALATTRIBUTE13: return getExternalAttribute13();
		case EXTERNALATTRIBUTE14: return getExternalAttribute14();
		case EXTERNALATTRIBUTE15: return getExternalAttribute15();
		case EXTERNALCONTEXT: return getExternalContext();
		case CUSTOMERPHONEID: return getCustomerPhoneId();
		case CUSTOMEREMAILID: return getCustomerEmailId();
		case BILLTOACCOUNTID: return getBillToAccountId();
		case SHIPTOACCOUNTID: return getShipToAccountId();
		case BILLTOPARTYID: return getBillToPartyId();
		case SHIPTOPARTYID: return getShipToPartyId();
		case BILLTOSITEID: return getBillToSiteId();
		case SHIPTOSITEID: return getShipToSiteId();
		case COVERAGETYPE: return getCoverageType();
		case PROGRAMLOGINID: return getProgramLoginId();
		case STATUSFLAG: return getStatusFlag();
		case PRIMARYCONTACTID: return getPrimaryContactId();
		case LASTUPDATEPROGRAMCODE: return getLastUpdateProgramCode();
		case CREATIONPROGRAMCODE: return getCreationProgramCode();
		case INCIDENTPOINTOFINTEREST: return getIncidentPointOfInterest();
		case INCIDENTCROSSSTREET: return getIncidentCrossStreet();
		case INCIDENTDIRECTIONQUALIFIER: return getIncidentDirectionQualifier();
		case INCIDENTDISTANCEQUALIFIER: return getIncidentDistanceQualifier();
		case INCIDENTDISTANCEQUALUOM: return getIncidentDistanceQualUom();
		case INCIDENTADDRESS2: return getIncidentAddress2();
		case INCIDENTADDRESS3: return getIncidentAddress3();
		case INCIDENTADDRESS4: return getIncidentAddress4();
		case INCIDENTADDRESSSTYLE: return getIncidentAddressStyle();
		case INCIDENTADDRLINESPHONETIC: return getIncidentAddrLinesPhonetic();
		case INCIDENTPOBOXNUMBER: return getIncidentPoBoxNumber();
		case INCIDENTHOUSENUMBER: return getIncidentHouseNumber();
		case INCIDENTSTREETSUFFIX: return getIncidentStreetSuffix();
		case INCIDENTSTREET: return getIncidentStreet();
		case INCIDENTSTREETNUMBER: return getIncidentStreetNumber();
		case INCIDENTFLOOR: return getIncidentFloor();
		case INCIDENTSUITE: return getIncidentSuite();
		case INCIDENTPOSTALPLUS4CODE: return getIncidentPostalPlus4Code();
		case INCIDENTPOSITION: return getIncidentPosition();
		case INCIDENTLOCATIONDIRECTIONS: return getIncidentLocationDirections();
		case INCIDENTLOCATIONDESCRIPTION: return getIncidentLocationDescription();
		case INSTALLSITEID: return getInstallSiteId();
		case INCIDENTLOCATIONTYPE: return getIncidentLocationType();
		case ITEMSERIALNUMBER: return getItemSerialNumber();
		case OWNINGDEPARTMENTID: return getOwningDepartmentId();
		case INCIDENTLASTMODIFIEDDATE: return getIncidentLastModifiedDate();
		case UNASSIGNEDINDICATOR: return getUnassignedIndicator();
		case GROUPTERRITORYID: return getGroupTerritoryId();
		case OWNERASSIGNEDTIME: return getOwnerAssignedTime();
		case OWNERASSIGNEDFLAG: return getOwnerAssignedFlag();
		// Reached only by indexes that match no constant above.
		default:
			// Delegating here lets the superclass handle indexes outside this class's set.
			return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/** Dispatches attribute writes by index to the typed setters. */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
	{
		// Each case casts value to the setter's type before calling it, so a String passed for
		// INCIDENTID (1) fails at the cast with ClassCastException and nothing is stored. Null
		// passes every cast and is stored as null.
		switch (index)
		{
		// Each case returns right after its setter, so no case falls through into the next one.
		case ROWID1: setRowId1((RowID)value); return;
		case INCIDENTID: setIncidentId((Number)value); return;
		// Dates must already be oracle.jbo.domain.Date values; no conversion from other date types
		// happens here.
		case LASTUPDATEDATE: setLastUpdateDate((Date)value); return;
		case LASTUPDATEDBY: setLastUpdatedBy((Number)value); return;
		case CREATIONDATE: setCreationDate((Date)value); return;
		case CREATEDBY: setCreatedBy((Number)value); return;
		case LASTUPDATELOGIN: setLastUpdateLogin((Number)value); return;
		case INCIDENTNUMBER: setIncidentNumber((String)value); return;
		case INCIDENTDATE: setIncidentDate((Date)value); return;
		case INCIDENTSTATUSID: setIncidentStatusId((Number)value); return;
		case INCIDENTTYPEID: setIncidentTypeId((Number)value); return;
		case INCIDENTURGENCYID: setIncidentUrgencyId((Number)value); return;
		case INCIDENTSEVERITYID: setIncidentSeverityId((Number)value); return;
		case INCIDENTOWNERID: setIncidentOwnerId((Number)value); return;
		case RESOURCETYPE: setResourceType((String)value); return;
		case RESOURCESUBTYPEID: setResourceSubtypeId((Number)value); return;
		case INVENTORYITEMID: setInventoryItemId((Number)value); return;
		case CUSTOMERID: setCustomerId((Number)value); return;
		case ACCOUNTID: setAccountId((Number)value); return;
		case BILLTOSITEUSEID: setBillToSiteUseId((Number)value); return;
		case PURCHASEORDERNUM: setPurchaseOrderNum((String)value); return;
		case EMPLOYEEID: setEmployeeId((Number)value); return;
		case FILEDBYEMPLOYEEFLAG: setFiledByEmployeeFlag((String)value); return;
		case SHIPTOSITEUSEID: setShipToSiteUseId((Number)value); return;
		case PROBLEMCODE: setProblemCode((String)value); return;
		case EXPECTEDRESOLUTIONDATE: setExpectedResolutionDate((Date)value); return;
		case ACTUALRESOLUTIONDATE: setActualResolutionDate((Date)value); return;
		case CUSTOMERPRODUCTID: setCustomerProductId((Number)value); return;
		case INSTALLSITEUSEID: setInstallSiteUseId((Number)value); return;
		case BILLTOCONTACTID: setBillToContactId((Number)value); return;
		case SHIPTOCONTACTID: setShipToContactId((Number)value); return;
		case CURRENTSERIALNUMBER: setCurrentSerialNumber((String)value); return;
		case CUSTOMERNUMBER: setCustomerNumber((String)value); return;
		case SYSTEMID: setSystemId((Number)value); return;
		case INCIDENTATTRIBUTE1: setIncidentAttribute1((String)value); return;
		case INCIDENTATTRIBUTE2: setIncidentAttribute2((String)value); return;
		case INCIDENTATTRIBUTE3: setIncidentAttribute3((String)value); return;
		case INCIDENTATTRIBUTE4: setIncidentAttribute4((String)value); return;
		case INCIDENTATTRIBUTE5: setIncidentAttribute5((String)value); return;
		case INCIDENTATTRIBUTE6: setIncidentAttribute6((String)value); return;
		case INCIDENTATTRIBUTE7: setIncidentAttribute7((String)value); return;
		case INCIDENTATTRIBUTE8: setIncidentAttribute8((String)value); return;
		case INCIDENTATTRIBUTE9: setIncidentAttribute9((String)value); return;
		case INCIDENTATTRIBUTE10: setIncidentAttribute10((String)value); return;
		case INCIDENTATTRIBUTE11: setIncidentAttribute11((String)value); return;
		case INCIDENTATTRIBUTE12: setIncidentAttribute12((String)value); return;
		case INCIDENTATTRIBUTE13: setIncidentAttribute13((String)value); return;
		case INCIDENTATTRIBUTE14: setIncidentAttribute14((String)value); return;
		case INCIDENTATTRIBUTE15: setIncidentAttribute15((String)value); return;
		case INCIDENTCONTEXT: setIncidentContext((String)value); return;
		case RECORDISVALIDFLAG: setRecordIsValidFlag((String)value); return;
		case RESOLUTIONCODE: setResolutionCode((String)value); return;
		case ORGID: setOrgId((Number)value); return;
		case ORIGINALORDERNUMBER: setOriginalOrderNumber((Number)value); return;
		case WORKFLOWPROCESSID: setWorkflowProcessId((Number)value); return;
		case CLOSEDATE: setCloseDate((Date)value); return;
		case PUBLISHFLAG: setPublishFlag((String)value); return;
		case INTERFACEDTODEPOTFLAG: setInterfacedToDepotFlag((String)value); return;
		case QACOLLECTIONID: setQaCollectionId((Number)value); return;
		case CONTRACTSERVICEID: setContractServiceId((Number)value); return;
		case KBTYPE: setKbType((String)value); return;
		case KBSOLUTIONID: setKbSolutionId((String)value); return;
		case TIMEZONEID: setTimeZoneId((Number)value); return;
		case TIMEDIFFERENCE: setTimeDifference((Number)value); return;
		case CUSTOMERPONUMBER: setCustomerPoNumber((String)value); return;
		case OWNERGROUPID: setOwnerGroupId((Number)value); return;
		case CUSTOMERTICKETNUMBER: setCustomerTicketNumber((String)value); return;
		case OBLIGATIONDATE: setObligationDate((Date)value); return;
		case SITEID: setSiteId((Number)value); return;
		case CUSTOMERSITEID: setCustomerSiteId((Number)value); return;
		case CALLERTYPE: setCallerType((String)value); return;
		case PLATFORMVERSIONID: setPlatformVersionId((Number)value); return;
		case OBJECTVERSIONNUMBER: setObjectVersionNumber((Number)value); return;
		case LANGUAGE: setLanguage((String)value); return;
		case SOURCELANG: setSourceLang((String)value); return;
		case SUMMARY: setSummary((String)value); return;
		case SRCREATIONCHANNEL: setSrCreationChannel((String)value); return;
		case CPCOMPONENTID: setCpComponentId((Number)value); return;
		case CPCOMPONENTVERSIONID: setCpComponentVersionId((Number)value); return;
		case CPSUBCOMPONENTID: setCpSubcomponentId((Number)value); return;
		case CPSUBCOMPONENTVERSIONID: setCpSubcomponentVersionId((Number)value); return;
		case CPREVISIONID: setCpRevisionId((Number)value); return;
		case INVITEMREVISION: setInvItemRevision((String)value); return;
		case INVCOMPONENTID: setInvComponentId((Number)value); return;
		case INVCOMPONENTVERSION: setInvComponentVersion((String)value); return;
		case INVSUBCOMPONENTID: setInvSubcomponentId((Number)value); return;
		case INVSUBCOMPONENTVERSION: setInvSubcomponentVersion((String)value); return;
		case INVORGANIZATIONID: setInvOrganizationId((Number)value); return;
		case PLATFORMID: setPlatformId((Number)value); return;
		case LANGUAGEID: setLanguageId((Number)value); return;
		case TERRITORYID: setTerritoryId((Number)value); return;
		case CONTRACTNUMBER: setContractNumber((String)value); return;
		case CONTRACTID: setContractId((Number)value); return;
		case PROJECTNUMBER: setProjectNumber((String)value); return;
		case CUSTPREFLANGID: setCustPrefLangId((Number)value); return;
		case PLATFORMVERSION: setPlatformVersion((String)value); return;
		case TIER: setTier((String)value); return;
		case TIERVERSION: setTierVersion((String)value); return;
		case CATEGORYID: setCategoryId((Number)value); return;
		case OPERATINGSYSTEM: setOperatingSystem((String)value); return;
		case OPERATINGSYSTEMVERSION: setOperatingSystemVersion((String)value); return;
		case DATABASE: setDatabase((String)value); return;
		case DBVERSION: setDbVersion((String)value); return;
		case GROUPTYPE: setGroupType((String)value); return;
		case INVPLATFORMORGID: setInvPlatformOrgId((Number)value); return;
		case PRODUCTREVISION: setProductRevision((String)value); return;
		case COMPONENTVERSION: setComponentVersion((String)value); return;
		case SUBCOMPONENTVERSION: setSubcomponentVersion((String)value); return;
		case COMMPREFCODE: setCommPrefCode((String)value); return;
		case LASTUPDATECHANNEL: setLastUpdateChannel((String)value); return;
		case CUSTPREFLANGCODE: setCustPrefLangCode((String)value); return;
		case ERRORCODE: setErrorCode((String)value); return;
		case CATEGORYSETID: setCategorySetId((Number)value); return;
		case EXTERNALREFERENCE: setExternalReference((String)value); return;
		case INCIDENTOCCURREDDATE: setIncidentOccurredDate((Date)value); return;
		case INCIDENTRESOLVEDDATE: setIncidentResolvedDate((Date)value); return;
		case INCRESPONDEDBYDATE: setIncRespondedByDate((Date)value); return;
		case GROUPOWNER: setGroupOwner((String)value); return;
		case OWNER: setOwner((String)value); return;
		case RESOLUTIONSUMMARY: setResolutionSummary((String)value); return;
		case INCIDENTLOCATIONID: setIncidentLocationId((Number)value); return;
		case INCIDENTADDRESS: setIncidentAddress((String)value); return;
		case INCIDENTCITY: setIncidentCity((String)value); return;
		case INCIDENTSTATE: setIncidentState((String)value); return;
		case INCIDENTCOUNTRY: setIncidentCountry((String)value); return;
		case INCIDENTPROVINCE: setIncidentProvince((String)value); return;
		case INCIDENTPOSTALCODE: setIncidentPostalCode((String)value); return;
		case INCIDENTCOUNTY: setIncidentCounty((String)value); return;
		case CREDITCARDNUMBER: setCreditCardNumber((String)value); return;
		case CREDITCARDTYPECODE: setCreditCardTypeCode((String)value); return;
		case CREDITCARDEXPIRATIONDATE: setCreditCardExpirationDate((Date)value); return;
		case CREDITCARDHOLDERFNAME: setCreditCardHolderFname((String)value); return;
		case CREDITCARDHOLDERMNAME: setCreditCardHolderMname((String)value); return;
		case CREDITCARDHOLDERLNAME: setCreditCardHolderLname((String)value); return;
		case CREDITCARDID: setCreditCardId((Number)value); return;
		case EXTERNALATTRIBUTE1: setExternalAttribute1((String)value); return;
		case EXTERNALATTRIBUTE2: setExternalAttribute2((String)value); return;
		case EXTERNALATTRIBUTE3: setExternalAttribute3((String)value); return;
		case EXTERNALATTRIBUTE4: setExternalAttribute4((String)value); return;
		case EXTERNALATTRIBUTE5: setExternalAttribute5((String)value); return;
		case EXTERNALATTRIBUTE6: setExternalAttribute6((String)value); return;
		case EXTERNALATTRIBUTE7: setExternalAttribute7((String)value); return;
		case EXTERNALATTRIBUTE8: setExternalAttribute8((String)value); return;
		case EXTERNALATTRIBUTE9: setExternalAttribute9((String)value); return;
		case EXTERNALATTRIBUTE10: setExternalAttribute10((String)value); return;
		case EXTERNALATTRIBUTE11: setExternalAttribute11((String)value); return;
		case EXTERNALATTRIBUTE12: setExternalAttribute12((String)value); return;
		case EXTERNALATTRIBUTE13: setExternalAttribute13((String)value); return;
		case EXTERNALATTRIBUTE14: setExternalAttribute14((String)value); return;
		case EXTERNALATTRIBUTE15: setExternalAttribute15((String)value); return;
		case EXTERNALCONTEXT: setExternalContext((String)value); return;
		case CUSTOMERPHONEID: setCustomerPhoneId((Number)value); return;
		case CUSTOMEREMAILID: setCustomerEmailId((Number)value); return;
		case BILLTOACCOUNTID: setBillToAccountId((Number)value); return;
		case SHIPTOACCOUNTID: setShipToAccountId((Number)value); return;
		case BILLTOPARTYID: setBillToPartyId((Number)value); return;
		case SHIPTOPARTYID: setShipToPartyId((Number)value); return;
		case BILLTOSITEID: setBillToSiteId((Number)value); return;
		case SHIPTOSITEID: setShipToSiteId((Number)value); return;
		case COVERAGETYPE: setCoverageType((String)value); return;
		case PROGRAMLOGINID: setProgramLoginId((Number)value); return;
		case STATUSFLAG: setStatusFlag((String)value); return;
		case PRIMARYCONTACTID: setPrimaryContactId((Number)value); return;
		case LASTUPDATEPROGRAMCODE: setLastUpdateProgramCode((String)value); return;
		case CREATIONPROGRAMCODE: setCreationProgramCode((String)value); return;
		case INCIDENTPOINTOFINTEREST: setIncidentPointOfInterest((String)value); return;
		case INCIDENTCROSSSTREET: setIncidentCrossStreet((String)value); return;
		case INCIDENTDIRECTIONQUALIFIER: setIncidentDirectionQualifier((String)value); return;
		case INCIDENTDISTANCEQUALIFIER: setIncidentDistanceQualifier((String)value); return;
		case INCIDENTDISTANCEQUALUOM: setIncidentDistanceQualUom((String)value); return;
		case INCIDENTADDRESS2: setIncidentAddress2((String)value); return;
		case INCIDENTADDRESS3: setIncidentAddress3((String)value); return;
		case INCIDENTADDRESS4: setIncidentAddress4((String)value); return;
		case INCIDENTADDRESSSTYLE: setIncidentAddressStyle((String)value); return;
		case INCIDENTADDRLINESPHONETIC: setIncidentAddrLinesPhonetic((String)value); return;
		case INCIDENTPOBOXNUMBER: setIncidentPoBoxNumber((String)value); return;
		case INCIDENTHOUSENUMBER: setIncidentHouseNumber((String)value); return;
		case INCIDENTSTREETSUFFIX: setIncidentStreetSuffix((String)value); return;
		case INCIDENTSTREET: setIncidentStreet((String)value); return;
		case INCIDENTSTREETNUMBER: setIncidentStreetNumber((String)value); return;
		case INCIDENTFLOOR: setIncidentFloor((String)value); return;
		case INCIDENTSUITE: setIncidentSuite((String)value); return;
		case INCIDENTPOSTALPLUS4CODE: setIncidentPostalPlus4Code((String)value); return;
		case INCIDENTPOSITION: setIncidentPosition((String)value); return;
		case INCIDENTLOCATIONDIRECTIONS: setIncidentLocationDirections((String)value); return;
		case INCIDENTLOCATIONDESCRIPTION: setIncidentLocationDescription((String)value); return;
		case INSTALLSITEID: setInstallSiteId((Number)value); return;
		case INCIDENTLOCATIONTYPE: setIncidentLocationType((String)value); return;
		case ITEMSERIALNUMBER: setItemSerialNumber((String)value); return;
		case OWNINGDEPARTMENTID: setOwningDepartmentId((Number)value); return;
		case INCIDENTLASTMODIFIEDDATE: setIncidentLastModifiedDate((Date)value); return;
		case UNASSIGNEDINDICATOR: setUnassignedIndicator((String)value); return;
		case GROUPTERRITORYID: setGroupTerritoryId((Number)value); return;
		case OWNERASSIGNEDTIME: setOwnerAssignedTime((Date)value); return;
		case OWNERASSIGNEDFLAG: setOwnerAssignedFlag((String)value); return;
		// Indexes with no constant, such as 195, are left to the superclass.
		default:
			super.setAttrInvokeAccessor(index, value, attrDef);
			return;
		}
	}
	
	/***
	 *  Updation Capabilities Related Code Starts Here  
	**/
	public void updateRow()
	{
	        // A single outer try covers both update steps, so an Exception from either one ends up
	        // in the catch below.
	        try
	        {
	            // resUpdateReplica is fixed at true and resApiInitOrgCont at false on every call;
	            // neither comes from an attribute.
	            Boolean resUpdateReplica = new Boolean(true);
	            Boolean resApiInitOrgCont = new Boolean(false);
	            // One-element arrays are passed so the call can hand back values; index 0 of each
	            // is read after it returns.
	            String a_return_status[] = new String[1];
	            String a_msg_data[] = new String[1];
	            Number a_msg_count[] = new Number[1];
	            // Thirteen arguments in fixed order: transaction, incident id, resolution code,
	            // resolution summary, problem code, customer PO number, the two flags, the status,
	            // count and data arrays, object version number and severity id.
	            CsfwServicerequestPub.updateRequestResolution(getDBTransaction(), 
	            		this.getIncidentId(),
	                                  this.getResolutionCode(),
	                                  this.getResolutionSummary(),
	                                  this.getProblemCode(),
	                                  this.getCustomerPoNumber(),
	                                  resApiInitOrgCont,
	                                  resUpdateReplica,
	                                  a_return_status,
	                                  a_msg_count,
	                                  a_msg_data,
	                                  this.getObjectVersionNumber(),
	                                  this.getIncidentSeverityId());
	            // Only the exact status S skips error handling; any other value, including null
	            // when nothing was stored, enters this branch.
	            if(!"S".equals(a_return_status[0])) {
	              // Error details are passed on only while the returned count is non-null and
	              // above zero. With a count of 0 or null, the branch ends and the attribute write
	              // below still runs.
	              while ((a_msg_count[0] != null) && (a_msg_count[0].intValue() > 0 )) {
	              // checkErrors gets the transaction, the count as an int, the status and the
	              // message text, all taken from index 0 of the arrays.
	              OAExceptionUtils.checkErrors(getOADBTransaction(), a_msg_count[0].intValue(), a_return_status[0], a_msg_data[0]);
	            }
	          }
	          
	        String temp=null;
	        
		    
		    // Sixteen name and value pairs: column 0 holds a column name, column 1 the current
		    // attribute value. For example, decode[9] pairs INCIDENT_ATTRIBUTE_10 with
		    // getIncidentAttribute10().
		    String[][] decode = new String[16][2];
	       
	        decode[0][0] = "INCIDENT_ATTRIBUTE_1";
	        decode[0][1] = this.getIncidentAttribute1();
	        decode[1][0] = "INCIDENT_ATTRIBUTE_2";
	        decode[1][1] = this.getIncidentAttribute2();
	        decode[2][0] = "INCIDENT_ATTRIBUTE_3";
	        decode[2][1] = this.getIncidentAttribute3();
	        decode[3][0] = "INCIDENT_ATTRIBUTE_4";
	        decode[3][1] = this.getIncidentAttribute4();
	        decode[4][0] = "INCIDENT_ATTRIBUTE_5";
	        decode[4][1] = this.getIncidentAttribute5();
	        decode[5][0] = "INCIDENT_ATTRIBUTE_6";
	        decode[5][1] = this.getIncidentAttribute6();
	        decode[6][0] = "INCIDENT_ATTRIBUTE_7";
	        decode[6][1] = this.getIncidentAttribute7();
	        decode[7][0] = "INCIDENT_ATTRIBUTE_8";
	        decode[7][1] = this.getIncidentAttribute8();
	        decode[8][0] = "INCIDENT_ATTRIBUTE_9";
	        decode[8][1] = this.getIncidentAttribute9();
	        decode[9][0] = "INCIDENT_ATTRIBUTE_10";
	        decode[9][1] = this.getIncidentAttribute10();
	        decode[10][0] = "INCIDENT_ATTRIBUTE_11";
	        decode[10][1] = this.getIncidentAttribute11();
	        decode[11][0] = "INCIDENT_ATTRIBUTE_12";
	        decode[11][1] = this.getIncidentAttribute12();
	        decode[12][0] = "INCIDENT_ATTRIBUTE_13";
	        decode[12][1] = this.getIncidentAttribute13();
	        decode[13][0] = "INCIDENT_ATTRIBUTE_14";
	        decode[13][1] = this.getIncidentAttribute14();
	        decode[14][0] = "INCIDENT_ATTRIBUTE_15";
	        decode[14][1] = this.getIncidentAttribute15();
	        // The context goes last, in row 15, so rows 0 to 14 line up with attribute numbers
	        // minus one; row 4, for example, carries attribute 5.
	        decode[15][0] = "INCIDENT_CONTEXT";
	        decode[15][1] = this.getIncidentContext();

			this.getOADBTransaction().getJdbcConnection();
			
	        // A new helper is built on each call and bound to the transaction's JDBC connection,
	        // so its write goes through the same connection that the entity's transaction holds.
	        QueryRequest qr=new QueryRequest();
	        qr.setConnection(this.getOADBTransaction().getJdbcConnection());
	        try
	        {
	        // longValue turns the domain Number into a primitive long. A null incident id throws
	        // NullPointerException here, which the outer catch rewraps.
	        qr.updateSRFlex(this.getIncidentId().longValue(),decode);
	        }
	                    
	        finally
	        {
	        // The finally block closes the helper whether updateSRFlex returns or throws; any
	        // exception still moves on to the outer catch.
	        qr.close();
	        }
	        }
	        
	        catch(Exception e)
	        {
	          // Concatenating with an empty string yields e.toString(), the class name plus the
	          // message. An OAException raised by checkErrors is caught and wrapped this way too.
	          throw new OAException(""+e); 
	        }
	}
	
	
	/**
	 * Overridden with an empty body, so a call leaves index 72 unchanged, and updateRow sends
	 * whatever value is stored there.
	 */
	public void updateObjectVersionNumber() 
	{
	}
	
	/**
	 * Wraps the incident id in a one-element Key. createPrimaryKey(new Number(1001)) yields a key
	 * whose only part is 1001, which matches the single-value identity updateRow relies on.
	 */
	public static Key createPrimaryKey(Number pIncidentId)
	{
		return new Key(new Object[] {pIncidentId});
	}
}
