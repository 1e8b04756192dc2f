package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for a view object with eighteen attributes. Each index constant below is that
 * attribute's position in the view definition, numbered 0 to 17 with no gaps, so the constants
 * must follow the definition's order.
 */
public class SACMatVORowImpl extends OAViewRowImpl 
{
  /**
   * Each index is used in three places: the getAttributeInternal call, the setAttributeInternal
   * call and both dispatch switches. Renumbering one constant means changing all of them together.
   */
  protected static final int SERVICEACTIVITYNAME = 0;
  protected static final int TRANSACTIONTYPEID = 1;
  protected static final int LINEORDERCATEGORYCODE = 2;
  protected static final int DESCRIPTION = 3;
  protected static final int REVISIONFLAG = 4;
  protected static final int BUSINESSPROCESSID = 5;
  protected static final int BUSINESSPROCESS = 6;
  protected static final int SUBTYPEID = 7;
  protected static final int UPDATEIBFLAG = 8;
  protected static final int SRCCHANGEOWNER = 9;
  protected static final int SRCCHANGEOWNERTOCODE = 10;
  protected static final int SRCREFERENCEREQD = 11;
  protected static final int SRCRETURNREQD = 12;
  protected static final int PARENTREFERENCEREQD = 13;
  protected static final int SRCSTATUSID = 14;
  protected static final int STATUSNAME = 15;
  protected static final int TRANSACTIONTYPEIDCSI = 16;
  protected static final int SAANDBP = 17;
  
  /**
   * This is the default constructor.
   */
  public SACMatVORowImpl()
  {
  }

  /**Gets the attribute value for SERVICE_ACTIVITY_NAME, using the alias name ServiceActivityName
   */
  public String getServiceActivityName()
  {
    // A null attribute value passes through the String cast as null. A non-null value of any other
    // type throws ClassCastException here.
    return (String)getAttributeInternal(SERVICEACTIVITYNAME);
  }

  /**Sets <code>value</code> as attribute value for SERVICE_ACTIVITY_NAME, using the alias name ServiceActivityName
   */
  public void setServiceActivityName(String value)
  {
    setAttributeInternal(SERVICEACTIVITYNAME, value);
  }

  /**Gets the attribute value for TRANSACTION_TYPE_ID, using the alias name TransactionTypeId
   */
  public oracle.jbo.domain.Number getTransactionTypeId()
  {
    // The type is written out in full because the plain name Number would resolve to
    // java.lang.Number through the implicit java.lang import.
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**Sets <code>value</code> as attribute value for TRANSACTION_TYPE_ID, using the alias name TransactionTypeId
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**Gets the attribute value for LINE_ORDER_CATEGORY_CODE, using the alias name LineOrderCategoryCode
   */
  public String getLineOrderCategoryCode()
  {
    return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
  }

  /**Sets <code>value</code> as attribute value for LINE_ORDER_CATEGORY_CODE, using the alias name LineOrderCategoryCode
   */
  public void setLineOrderCategoryCode(String value)
  {
    setAttributeInternal(LINEORDERCATEGORYCODE, value);
  }

  /**Gets the attribute value for DESCRIPTION, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for DESCRIPTION, using the alias name Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for REVISION_FLAG, using the alias name RevisionFlag
   */
  public String getRevisionFlag()
  {
    return (String)getAttributeInternal(REVISIONFLAG);
  }

  /**Sets <code>value</code> as attribute value for REVISION_FLAG, using the alias name RevisionFlag
   */
  public void setRevisionFlag(String value)
  {
    setAttributeInternal(REVISIONFLAG, value);
  }

  /**Gets the attribute value for BUSINESS_PROCESS_ID, using the alias name BusinessProcessId
   */
  public oracle.jbo.domain.Number getBusinessProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**Sets <code>value</code> as attribute value for BUSINESS_PROCESS_ID, using the alias name BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**Gets the attribute value for BUSINESS_PROCESS, using the alias name BusinessProcess
   */
  public String getBusinessProcess()
  {
    return (String)getAttributeInternal(BUSINESSPROCESS);
  }

  /**Sets <code>value</code> as attribute value for BUSINESS_PROCESS, using the alias name BusinessProcess
   */
  public void setBusinessProcess(String value)
  {
    setAttributeInternal(BUSINESSPROCESS, value);
  }

  /**Gets the attribute value for SUB_TYPE_ID, using the alias name SubTypeId
   */
  public oracle.jbo.domain.Number getSubTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SUBTYPEID);
  }

  /**Sets <code>value</code> as attribute value for SUB_TYPE_ID, using the alias name SubTypeId
   */
  public void setSubTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SUBTYPEID, value);
  }

  /**Gets the attribute value for UPDATE_IB_FLAG, using the alias name UpdateIbFlag
   */
  public String getUpdateIbFlag()
  {
    return (String)getAttributeInternal(UPDATEIBFLAG);
  }

  /**Sets <code>value</code> as attribute value for UPDATE_IB_FLAG, using the alias name UpdateIbFlag
   */
  public void setUpdateIbFlag(String value)
  {
    setAttributeInternal(UPDATEIBFLAG, value);
  }

  /**Gets the attribute value for SRC_CHANGE_OWNER, using the alias name SrcChangeOwner
   */
  public String getSrcChangeOwner()
  {
    return (String)getAttributeInternal(SRCCHANGEOWNER);
  }

  /**Sets <code>value</code> as attribute value for SRC_CHANGE_OWNER, using the alias name SrcChangeOwner
   */
  public void setSrcChangeOwner(String value)
  {
    setAttributeInternal(SRCCHANGEOWNER, value);
  }

  /**Gets the attribute value for SRC_CHANGE_OWNER_TO_CODE, using the alias name SrcChangeOwnerToCode
   */
  public String getSrcChangeOwnerToCode()
  {
    return (String)getAttributeInternal(SRCCHANGEOWNERTOCODE);
  }

  /**Sets <code>value</code> as attribute value for SRC_CHANGE_OWNER_TO_CODE, using the alias name SrcChangeOwnerToCode
   */
  public void setSrcChangeOwnerToCode(String value)
  {
    setAttributeInternal(SRCCHANGEOWNERTOCODE, value);
  }

  /**Gets the attribute value for SRC_REFERENCE_REQD, using the alias name SrcReferenceReqd
   */
  public String getSrcReferenceReqd()
  {
    return (String)getAttributeInternal(SRCREFERENCEREQD);
  }

  /**Sets <code>value</code> as attribute value for SRC_REFERENCE_REQD, using the alias name SrcReferenceReqd
   */
  public void setSrcReferenceReqd(String value)
  {
    setAttributeInternal(SRCREFERENCEREQD, value);
  }

  /**Gets the attribute value for SRC_RETURN_REQD, using the alias name SrcReturnReqd
   */
  public String getSrcReturnReqd()
  {
    return (String)getAttributeInternal(SRCRETURNREQD);
  }

  /**Sets <code>value</code> as attribute value for SRC_RETURN_REQD, using the alias name SrcReturnReqd
   */
  public void setSrcReturnReqd(String value)
  {
    setAttributeInternal(SRCRETURNREQD, value);
  }

  /**Gets the attribute value for PARENT_REFERENCE_REQD, using the alias name ParentReferenceReqd
   */
  public String getParentReferenceReqd()
  {
    return (String)getAttributeInternal(PARENTREFERENCEREQD);
  }

  /**Sets <code>value</code> as attribute value for PARENT_REFERENCE_REQD, using the alias name ParentReferenceReqd
   */
  public void setParentReferenceReqd(String value)
  {
    setAttributeInternal(PARENTREFERENCEREQD, value);
  }

  /**Gets the attribute value for SRC_STATUS_ID, using the alias name SrcStatusId
   */
  public oracle.jbo.domain.Number getSrcStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SRCSTATUSID);
  }

  /**Sets <code>value</code> as attribute value for SRC_STATUS_ID, using the alias name SrcStatusId
   */
  public void setSrcStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SRCSTATUSID, value);
  }

  /**Gets the attribute value for STATUS_NAME, using the alias name StatusName
   */
  public String getStatusName()
  {
    return (String)getAttributeInternal(STATUSNAME);
  }

  /**Sets <code>value</code> as attribute value for STATUS_NAME, using the alias name StatusName
   */
  public void setStatusName(String value)
  {
    setAttributeInternal(STATUSNAME, value);
  }

  /**Gets the attribute value for TRANSACTION_TYPE_ID_CSI, using the alias name TransactionTypeIdCsi
   */
  public oracle.jbo.domain.Number getTransactionTypeIdCsi()
  {
    // This index, 16, is separate from TRANSACTIONTYPEID at index 1. The two accessors read and
    // write different attributes.
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEIDCSI);
  }

  /**Sets <code>value</code> as attribute value for TRANSACTION_TYPE_ID_CSI, using the alias name TransactionTypeIdCsi
   */
  public void setTransactionTypeIdCsi(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEIDCSI, value);
  }

  /**Gets the attribute value for SA_AND_BP, using the alias name SaAndBp
   */
  public String getSaAndBp()
  {
    return (String)getAttributeInternal(SAANDBP);
  }

  /**Sets <code>value</code> as attribute value for SA_AND_BP, using the alias name SaAndBp
   */
  public void setSaAndBp(String value)
  {
    setAttributeInternal(SAANDBP, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Every case returns through its typed getter, so logic added to a getter also applies to
    // reads by index.
    switch (index)
    {
      case SERVICEACTIVITYNAME:
        return getServiceActivityName();
      case TRANSACTIONTYPEID:
        return getTransactionTypeId();
      case LINEORDERCATEGORYCODE:
        return getLineOrderCategoryCode();
      case DESCRIPTION:
        return getDescription();
      case REVISIONFLAG:
        return getRevisionFlag();
      case BUSINESSPROCESSID:
        return getBusinessProcessId();
      case BUSINESSPROCESS:
        return getBusinessProcess();
      case SUBTYPEID:
        return getSubTypeId();
      case UPDATEIBFLAG:
        return getUpdateIbFlag();
      case SRCCHANGEOWNER:
        return getSrcChangeOwner();
      case SRCCHANGEOWNERTOCODE:
        return getSrcChangeOwnerToCode();
      case SRCREFERENCEREQD:
        return getSrcReferenceReqd();
      case SRCRETURNREQD:
        return getSrcReturnReqd();
      case PARENTREFERENCEREQD:
        return getParentReferenceReqd();
      case SRCSTATUSID:
        return getSrcStatusId();
      case STATUSNAME:
        return getStatusName();
      case TRANSACTIONTYPEIDCSI:
        return getTransactionTypeIdCsi();
      case SAANDBP:
        return getSaAndBp();
      // Any index outside 0 to 17 is left to the superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each cast below throws ClassCastException when a caller passes the wrong type for that
    // index. Null passes every cast and is stored as null.
    switch (index)
    {
      // Writes by index go through the typed setters, so logic added to a setter also runs for
      // these writes.
      case SERVICEACTIVITYNAME:
        setServiceActivityName((String)value);
        return;
      case TRANSACTIONTYPEID:
        setTransactionTypeId((oracle.jbo.domain.Number)value);
        return;
      case LINEORDERCATEGORYCODE:
        setLineOrderCategoryCode((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      case REVISIONFLAG:
        setRevisionFlag((String)value);
        return;
      case BUSINESSPROCESSID:
        setBusinessProcessId((oracle.jbo.domain.Number)value);
        return;
      case BUSINESSPROCESS:
        setBusinessProcess((String)value);
        return;
      case SUBTYPEID:
        setSubTypeId((oracle.jbo.domain.Number)value);
        return;
      case UPDATEIBFLAG:
        setUpdateIbFlag((String)value);
        return;
      case SRCCHANGEOWNER:
        setSrcChangeOwner((String)value);
        return;
      case SRCCHANGEOWNERTOCODE:
        setSrcChangeOwnerToCode((String)value);
        return;
      case SRCREFERENCEREQD:
        setSrcReferenceReqd((String)value);
        return;
      case SRCRETURNREQD:
        setSrcReturnReqd((String)value);
        return;
      case PARENTREFERENCEREQD:
        setParentReferenceReqd((String)value);
        return;
      case SRCSTATUSID:
        setSrcStatusId((oracle.jbo.domain.Number)value);
        return;
      case STATUSNAME:
        setStatusName((String)value);
        return;
      case TRANSACTIONTYPEIDCSI:
        setTransactionTypeIdCsi((oracle.jbo.domain.Number)value);
        return;
      case SAANDBP:
        setSaAndBp((String)value);
        return;
      // Indices outside 0 to 17 are handled by the superclass, not by this class.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * RCS_ID is a compile-time constant, so its value is already set before the initializer below
   * runs.
   */
  public static final String RCS_ID="$Header: SACMatVORowImpl.java 120.0 2005/05/24 18:06:49 devbuild noship $";
  /**
   * This runs once, when the class is initialized, and registers RCS_ID under this package name.
   * The call runs as the field's initializer, and its boolean result is stored here.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.csf.portal.lov.server");

}
