package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for a view object with seventeen attributes, indexes 0 to 16. Its first entity usage must be
 * DebriefLinesImpl.
 */
public class LaborResultsVORowImpl extends OAViewRowImpl 
{

  /**
   * Attribute indexes used by the accessors.
   */
  protected static final int DEBRIEFLINEID = 0;
  /**
   * Indexes must stay contiguous and follow the attribute order of the view object definition. A
   * gap or swap sends each typed accessor to the wrong slot.
   */
  protected static final int DEBRIEFHEADERID = 1;
  protected static final int SERVICEDATE = 2;
  protected static final int INVENTORYITEMID = 3;
  protected static final int UOMCODE = 4;
  protected static final int LABORSTARTDATE = 5;
  protected static final int LABORENDDATE = 6;
  protected static final int QUANTITY = 7;
  protected static final int LABORREASONCODE = 8;
  protected static final int TRANSACTIONTYPEID = 9;
  protected static final int ERRORTEXT = 10;
  protected static final int TXNTYPE = 11;
  protected static final int TASKASSIGNMENTID = 12;
  protected static final int CONCATENATEDSEGMENTS = 13;
  protected static final int FLAGSYESNO = 14;
  protected static final int UPDATESWITCHERLAB = 15;
  protected static final int DELETESWITCHERLAB = 16;

  /**
   * This is the default constructor
   */
  public LaborResultsVORowImpl()
  {
  }

  /**
   * getAttrInvokeAccessor: accesses the attribute value for the specified attribute index.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Every case must call the getter for its own constant. Indexes above 16 go to the superclass.
    switch (index) {
    case DEBRIEFLINEID:
      return getDebriefLineId();
    case DEBRIEFHEADERID:
      return getDebriefHeaderId();
    case SERVICEDATE:
      return getServiceDate();
    case INVENTORYITEMID:
      return getInventoryItemId();
    case UOMCODE:
      return getUomCode();
    case LABORSTARTDATE:
      return getLaborStartDate();
    case LABORENDDATE:
      return getLaborEndDate();
    case QUANTITY:
      return getQuantity();
    case LABORREASONCODE:
      return getLaborReasonCode();
    case TRANSACTIONTYPEID:
      return getTransactionTypeId();
    case ERRORTEXT:
      return getErrorText();
    case TXNTYPE:
      return getTxnType();
    case TASKASSIGNMENTID:
      return getTaskAssignmentId();
    case CONCATENATEDSEGMENTS:
      return getConcatenatedSegments();
    case FLAGSYESNO:
      return getFlagsYesNo();
    case UPDATESWITCHERLAB:
      return getUpdateSwitcherLab();
    case DELETESWITCHERLAB:
      return getDeleteSwitcherLab();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute value for the specified attribute index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each cast must agree with the setter's parameter type. Null passes any cast, while a
    // mismatched type throws ClassCastException before the value is stored.
    switch (index) {
    case DEBRIEFLINEID:
      setDebriefLineId((Number)value);
      return;
    case DEBRIEFHEADERID:
      setDebriefHeaderId((Number)value);
      return;
    case SERVICEDATE:
      setServiceDate((Date)value);
      return;
    case INVENTORYITEMID:
      setInventoryItemId((Number)value);
      return;
    case UOMCODE:
      setUomCode((String)value);
      return;
    case LABORSTARTDATE:
      setLaborStartDate((Date)value);
      return;
    case LABORENDDATE:
      setLaborEndDate((Date)value);
      return;
    case QUANTITY:
      setQuantity((Number)value);
      return;
    case LABORREASONCODE:
      setLaborReasonCode((String)value);
      return;
    case TRANSACTIONTYPEID:
      setTransactionTypeId((Number)value);
      return;
    case ERRORTEXT:
      setErrorText((String)value);
      return;
    case TXNTYPE:
      setTxnType((String)value);
      return;
    case TASKASSIGNMENTID:
      setTaskAssignmentId((Number)value);
      return;
    case CONCATENATEDSEGMENTS:
      setConcatenatedSegments((String)value);
      return;
    case FLAGSYESNO:
      setFlagsYesNo((String)value);
      return;
    case UPDATESWITCHERLAB:
      setUpdateSwitcherLab((String)value);
      return;
    case DELETESWITCHERLAB:
      setDeleteSwitcherLab((String)value);
      return;
    default:
      // Any index without a case here, including a newly added attribute, bypasses its typed
      // setter.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the associated entity DebriefLinesImpl
   */
  public DebriefLinesImpl getDebriefLines()
  {
    // getEntity(0) returns the first entity usage of this row. If that usage is some other entity
    // class, the cast throws ClassCastException.
    return (DebriefLinesImpl)getEntity(0);
  }

  /**
   * Gets the attribute value for DebriefLineId
   * @return the DebriefLineId
   */
  public Number getDebriefLineId()
  {
    // Number throughout this file is oracle.jbo.domain.Number from the import, not
    // java.lang.Number.
    return (Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for DebriefLineId
   * @param value value to set the DebriefLineId
   */
  public void setDebriefLineId(Number value)
  {
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for DebriefHeaderId
   * @return the DebriefHeaderId
   */
  public Number getDebriefHeaderId()
  {
    return (Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for DebriefHeaderId
   * @param value value to set the DebriefHeaderId
   */
  public void setDebriefHeaderId(Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for ServiceDate
   * @return the ServiceDate
   */
  public Date getServiceDate()
  {
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ServiceDate
   * @param value value to set the ServiceDate
   */
  public void setServiceDate(Date value)
  {
    setAttributeInternal(SERVICEDATE, value);
  }

  /**
   * Gets the attribute value for InventoryItemId
   * @return the InventoryItemId
   */
  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for InventoryItemId
   * @param value value to set the InventoryItemId
   */
  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for UomCode
   * @return the UomCode
   */
  public String getUomCode()
  {
    return (String)getAttributeInternal(UOMCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for UomCode
   * @param value value to set the UomCode
   */
  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  /**
   * Gets the attribute value for LaborStartDate
   * @return the LaborStartDate
   */
  public Date getLaborStartDate()
  {
    return (Date)getAttributeInternal(LABORSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LaborStartDate
   * @param value value to set the LaborStartDate
   */
  public void setLaborStartDate(Date value)
  {
    setAttributeInternal(LABORSTARTDATE, value);
  }

  /**
   * Gets the attribute value for LaborEndDate
   * @return the LaborEndDate
   */
  public Date getLaborEndDate()
  {
    return (Date)getAttributeInternal(LABORENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LaborEndDate
   * @param value value to set the LaborEndDate
   */
  public void setLaborEndDate(Date value)
  {
    setAttributeInternal(LABORENDDATE, value);
  }

  /**
   * Gets the attribute value for Quantity
   * @return the Quantity
   */
  public Number getQuantity()
  {
    // Quantity is stored without any unit handling. Reading it correctly depends on the UomCode
    // attribute held alongside it.
    return (Number)getAttributeInternal(QUANTITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for Quantity
   * @param value value to set the Quantity
   */
  public void setQuantity(Number value)
  {
    setAttributeInternal(QUANTITY, value);
  }

  /**
   * Gets the attribute value for LaborReasonCode
   * @return the LaborReasonCode
   */
  public String getLaborReasonCode()
  {
    return (String)getAttributeInternal(LABORREASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for LaborReasonCode
   * @param value value to set the LaborReasonCode
   */
  public void setLaborReasonCode(String value)
  {
    setAttributeInternal(LABORREASONCODE, value);
  }

  /**
   * Gets the attribute value for ErrorText
   * @return the ErrorText
   */
  public String getErrorText()
  {
    // Unlike the Error attribute in LaborCreateDummyVORowImpl, this slot is named ErrorText and
    // sits at index 10.
    return (String)getAttributeInternal(ERRORTEXT);
  }

  /**
   * Sets <code>value</code> as the attribute value for ErrorText
   * @param value value to set the ErrorText
   */
  public void setErrorText(String value)
  {
    setAttributeInternal(ERRORTEXT, value);
  }

  /**
   * Gets the attribute value for TxnType
   * @return the TxnType
   */
  public String getTxnType()
  {
    return (String)getAttributeInternal(TXNTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for TxnType
   * @param value value to set the TxnType
   */
  public void setTxnType(String value)
  {
    setAttributeInternal(TXNTYPE, value);
  }

  /**
   * Gets the attribute value for TaskAssignmentId
   * @return the TaskAssignmentId
   */
  public Number getTaskAssignmentId()
  {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TaskAssignmentId
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for ConcatenatedSegments
   * @return the ConcatenatedSegments
   */
  public String getConcatenatedSegments()
  {
    return (String)getAttributeInternal(CONCATENATEDSEGMENTS);
  }

  /**
   * Sets <code>value</code> as the attribute value for ConcatenatedSegments
   * @param value value to set the ConcatenatedSegments
   */
  public void setConcatenatedSegments(String value)
  {
    setAttributeInternal(CONCATENATEDSEGMENTS, value);
  }

  /**
   * Gets the attribute value for TransactionTypeId
   * @return the TransactionTypeId
   */
  public Number getTransactionTypeId()
  {
    // These accessors sit after ConcatenatedSegments in the file but use index 9. Dispatch depends
    // only on the constant.
    return (Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TransactionTypeId
   * @param value value to set the TransactionTypeId
   */
  public void setTransactionTypeId(Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for FlagsYesNo
   * @return the FlagsYesNo
   */
  public String getFlagsYesNo()
  {
    // The flag is a plain String, and no restriction on its values is applied here.
    return (String)getAttributeInternal(FLAGSYESNO);
  }

  /**
   * Sets <code>value</code> as the attribute value for FlagsYesNo
   * @param value value to set the FlagsYesNo
   */
  public void setFlagsYesNo(String value)
  {
    setAttributeInternal(FLAGSYESNO, value);
  }

  /**
   * Gets the attribute value for UpdateSwitcherLab
   * @return the UpdateSwitcherLab
   */
  public String getUpdateSwitcherLab()
  {
    // This is a String attribute like the others, with no logic attached in this class.
    return (String)getAttributeInternal(UPDATESWITCHERLAB);
  }

  /**
   * Sets <code>value</code> as the attribute value for UpdateSwitcherLab
   * @param value value to set the UpdateSwitcherLab
   */
  public void setUpdateSwitcherLab(String value)
  {
    setAttributeInternal(UPDATESWITCHERLAB, value);
  }

  /**
   * Gets the attribute value for DeleteSwitcherLab
   * @return the DeleteSwitcherLab
   */
  public String getDeleteSwitcherLab()
  {
    return (String)getAttributeInternal(DELETESWITCHERLAB);
  }

  /**
   * Sets <code>value</code> as the attribute value for DeleteSwitcherLab
   * @param value value to set the DeleteSwitcherLab
   */
  public void setDeleteSwitcherLab(String value)
  {
    setAttributeInternal(DELETESWITCHERLAB, value);
  }

  public static final String RCS_ID = "$Header: LaborResultsVORowImpl.java 120.0 2005/05/24 18:17:23 builduser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
