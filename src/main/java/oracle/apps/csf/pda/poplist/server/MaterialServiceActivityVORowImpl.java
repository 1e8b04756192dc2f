package oracle.apps.csf.pda.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Typed access to one row. Every attribute is read and written through its index constant below.
 */
public class MaterialServiceActivityVORowImpl extends OAViewRowImpl 
{

   public static final String RCS_ID="$Header: MaterialServiceActivityVORowImpl.java 120.1 2005/09/02 14:41 devuser noship $";
   public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.poplist.server");

  /**
   * These indexes address the row's attributes by position and run from 0 to 16 without gaps. The
   * getters, the setters and both switch statements depend on them, so a changed value must match
   * the attribute's position in the view object.
   */
  protected static final int TRANSACTIONTYPEID = 0;
  protected static final int LINEORDERCATEGORYCODE = 1;
  protected static final int SERVICEACTIVITY = 2;
  protected static final int REVISIONFLAG = 3;
  protected static final int BUSINESSPROCESSID = 4;
  protected static final int SUBTYPEID = 5;
  protected static final int UPDATEIBFLAG = 6;
  protected static final int SRCCHANGEOWNER = 7;
  protected static final int SRCCHANGEOWNERTOCODE = 8;
  protected static final int SRCREFERENCEREQD = 9;
  protected static final int SRCRETURNREQD = 10;
  protected static final int PARENTREFERENCEREQD = 11;
  protected static final int INSTANCESTATUSID = 12;
  protected static final int STATUSNAME = 13;
  protected static final int TRANSACTIONTYPEIDCSI = 14;
  protected static final int BUSINESSPROCESS = 15;
  /**
   * TxnBillingTypeId has the highest index. Its accessors come after the generic methods, but both
   * switches still handle it.
   */
  protected static final int TXNBILLINGTYPEID = 16;


  /**This is the default constructor (do not remove)
   */
  public MaterialServiceActivityVORowImpl()
  {
  }


  /**
   * 
   * This method retrieves the TransactionTypeId attribute value.
   */
  public oracle.jbo.domain.Number getTransactionTypeId()
  {
    // Returns null when the attribute is unset. A stored value of another type makes the cast
    // throw ClassCastException, and the same holds for every getter here.
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for TransactionTypeId
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }


  /**
   * 
   * This method retrieves the LineOrderCategoryCode attribute value.
   */
  public String getLineOrderCategoryCode()
  {
    return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for LineOrderCategoryCode
   */
  public void setLineOrderCategoryCode(String value)
  {
    setAttributeInternal(LINEORDERCATEGORYCODE, value);
  }


  /**
   * 
   * This method retrieves the Serviceactivity attribute value.
   */
  public String getServiceactivity()
  {
    return (String)getAttributeInternal(SERVICEACTIVITY);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for Serviceactivity
   */
  public void setServiceactivity(String value)
  {
    setAttributeInternal(SERVICEACTIVITY, value);
  }


  /**
   * 
   * This method retrieves the RevisionFlag attribute value.
   */
  public String getRevisionFlag()
  {
    return (String)getAttributeInternal(REVISIONFLAG);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for RevisionFlag
   */
  public void setRevisionFlag(String value)
  {
    setAttributeInternal(REVISIONFLAG, value);
  }


  /**
   * 
   * This method retrieves the BusinessProcessId attribute value.
   */
  public oracle.jbo.domain.Number getBusinessProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }


  /**
   * 
   * This method retrieves the SubTypeId attribute value.
   */
  public oracle.jbo.domain.Number getSubTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SUBTYPEID);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for SubTypeId
   */
  public void setSubTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SUBTYPEID, value);
  }


  /**
   * 
   * This method retrieves the UpdateIbFlag attribute value.
   */
  public String getUpdateIbFlag()
  {
    return (String)getAttributeInternal(UPDATEIBFLAG);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for UpdateIbFlag
   */
  public void setUpdateIbFlag(String value)
  {
    setAttributeInternal(UPDATEIBFLAG, value);
  }


  /**
   * 
   * This method retrieves the SrcChangeOwner attribute value.
   */
  public String getSrcChangeOwner()
  {
    return (String)getAttributeInternal(SRCCHANGEOWNER);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for SrcChangeOwner
   */
  public void setSrcChangeOwner(String value)
  {
    setAttributeInternal(SRCCHANGEOWNER, value);
  }


  /**
   * 
   * This method retrieves the SrcChangeOwnerToCode attribute value.
   */
  public String getSrcChangeOwnerToCode()
  {
    return (String)getAttributeInternal(SRCCHANGEOWNERTOCODE);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for SrcChangeOwnerToCode
   */
  public void setSrcChangeOwnerToCode(String value)
  {
    setAttributeInternal(SRCCHANGEOWNERTOCODE, value);
  }


  /**
   * 
   * This method retrieves the SrcReferenceReqd attribute value.
   */
  public String getSrcReferenceReqd()
  {
    return (String)getAttributeInternal(SRCREFERENCEREQD);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for SrcReferenceReqd
   */
  public void setSrcReferenceReqd(String value)
  {
    setAttributeInternal(SRCREFERENCEREQD, value);
  }


  /**
   * 
   * This method retrieves the SrcReturnReqd attribute value.
   */
  public String getSrcReturnReqd()
  {
    return (String)getAttributeInternal(SRCRETURNREQD);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for SrcReturnReqd
   */
  public void setSrcReturnReqd(String value)
  {
    setAttributeInternal(SRCRETURNREQD, value);
  }


  /**
   * 
   * This method retrieves the ParentReferenceReqd attribute value.
   */
  public String getParentReferenceReqd()
  {
    return (String)getAttributeInternal(PARENTREFERENCEREQD);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for ParentReferenceReqd
   */
  public void setParentReferenceReqd(String value)
  {
    setAttributeInternal(PARENTREFERENCEREQD, value);
  }


  /**
   * 
   * This method retrieves the InstanceStatusId attribute value.
   */
  public oracle.jbo.domain.Number getInstanceStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCESTATUSID);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for InstanceStatusId
   */
  public void setInstanceStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INSTANCESTATUSID, value);
  }


  /**
   * 
   * This method retrieves the StatusName attribute value.
   */
  public String getStatusName()
  {
    return (String)getAttributeInternal(STATUSNAME);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for StatusName
   */
  public void setStatusName(String value)
  {
    setAttributeInternal(STATUSNAME, value);
  }


  /**
   * 
   * This method retrieves the TransactionTypeIdCsi attribute value.
   */
  public oracle.jbo.domain.Number getTransactionTypeIdCsi()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEIDCSI);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for TransactionTypeIdCsi
   */
  public void setTransactionTypeIdCsi(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEIDCSI, value);
  }


  /**
   * 
   * This method retrieves the BusinessProcess attribute value.
   */
  public String getBusinessProcess()
  {
    return (String)getAttributeInternal(BUSINESSPROCESS);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for BusinessProcess
   */
  public void setBusinessProcess(String value)
  {
    setAttributeInternal(BUSINESSPROCESS, value);
  }


  /**
   * 
   * This is the generic method for returning an attribute value.
   *
   * Note: We do not expect application code to call this method.  This method 
   * is typically called by the JDeveloper infrastructure cover methods that
   * are used to set attribute values.
   *
   * @param attrIndex The index of the attribute to return.
   */
  protected Object getAttrInvokeAccessor(int attrIndex, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each index is routed to its typed getter, so generic reads and typed calls return the same
    // value.
    switch (attrIndex)
    {
      case TRANSACTIONTYPEID: 
        return getTransactionTypeId();
      case LINEORDERCATEGORYCODE: 
        return getLineOrderCategoryCode();
      case SERVICEACTIVITY: 
        return getServiceactivity();
      case REVISIONFLAG: 
        return getRevisionFlag();
      case BUSINESSPROCESSID: 
        return getBusinessProcessId();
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
      case INSTANCESTATUSID: 
        return getInstanceStatusId();
      case STATUSNAME: 
        return getStatusName();
      case TRANSACTIONTYPEIDCSI: 
        return getTransactionTypeIdCsi();
      case BUSINESSPROCESS: 
        return getBusinessProcess();
      case TXNBILLINGTYPEID:
        return getTxnBillingTypeId();
      default:
        // Indexes outside 0 to 16 are left to the superclass.
        return super.getAttrInvokeAccessor(attrIndex, attrDef);
    }
  }


  /**
   * 
   * This is the generic method for setting the value of an attribute.
   *
   * Note: We do not expect application code to call this method.  
   * Application code should use the type safe setter methods 
   * wherever they're available to support type checking. 
   * This method is only called by the JDeveloper 
   * infrastucture and by the type safe setter methods 
   * implemented in this class.
   *
   * @param attrIndex The index of the attribute to be set.
   *
   * @see #setAttrInvokeAccessor
   */
  protected void setAttrInvokeAccessor(int attrIndex, Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Generic writes go through the typed setters. The cast throws ClassCastException when the
    // value does not match the attribute's type.
    switch (attrIndex)
    {
      case TRANSACTIONTYPEID: 
        setTransactionTypeId((oracle.jbo.domain.Number)value);
        return;
      case LINEORDERCATEGORYCODE: 
        setLineOrderCategoryCode((String)value);
        return;
      // Serviceactivity has no case here. A generic write to index 2 therefore reaches the
      // superclass default below, not setServiceactivity.
      case REVISIONFLAG: 
        setRevisionFlag((String)value);
        return;
      case BUSINESSPROCESSID: 
        setBusinessProcessId((oracle.jbo.domain.Number)value);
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
      case INSTANCESTATUSID: 
        setInstanceStatusId((oracle.jbo.domain.Number)value);
        return;
      case STATUSNAME: 
        setStatusName((String)value);
        return;
      case TRANSACTIONTYPEIDCSI: 
        setTransactionTypeIdCsi((oracle.jbo.domain.Number)value);
        return;
      case BUSINESSPROCESS: 
        setBusinessProcess((String)value);
        return;
      case TXNBILLINGTYPEID:
        setTxnBillingTypeId((oracle.jbo.domain.Number)value);
        return;
      default:
        super.setAttrInvokeAccessor(attrIndex, value, attrDef);
        return;
    }
  }


  /**
   * 
   * This method retrieves the TxnBillingTypeId attribute value.
   */
  public oracle.jbo.domain.Number getTxnBillingTypeId()
  {
    // Can be null, like the other getters.
    return (oracle.jbo.domain.Number)getAttributeInternal(TXNBILLINGTYPEID);
  }


  /**
   * 
   * This method sets <code>value</code> as the attribute value for TxnBillingTypeId
   */
  public void setTxnBillingTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TXNBILLINGTYPEID, value);
  }

}
