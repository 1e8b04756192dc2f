package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * CsfDebriefHeadersVORowImpl
 */
public class CsfDebriefHeadersVORowImpl extends OAViewRowImpl {
    /**
     * Attribute indexes that must follow the attribute order of the view definition.
     * getAttributeInternal, setAttributeInternal and both accessor switches address attributes
     * only by these positions.
     */
    protected static final int CLOSEDFLAG = 0;
    protected static final int CANCELLEDFLAG = 1;
    protected static final int REJECTEDFLAG = 2;
    protected static final int COMPLETEDFLAG = 3;
    protected static final int CUSTOMERACCOUNTID = 4;
    protected static final int PROCESSEDFLAG = 5;
    protected static final int CUSTOMERID = 6;
    protected static final int HEADERCUSTOMERPRODUCTID = 7;

    public static final String RCS_ID = "$Header: CsfDebriefHeadersVORowImpl.java 120.1 2011/03/03 17:55:00 cbrown ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
  /**
   * This is the default constructor (do not remove)
   */
  public CsfDebriefHeadersVORowImpl()
  {
  }
  
    /**
     * Gets the attribute value for ClosedFlag using the alias name
     * ClosedFlag.
     * @return the attribute value for ClosedFlag
     */
    public String getClosedFlag() {
        return (String) getAttributeInternal(CLOSEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the
     * ClosedFlag using the alias name ClosedFlag.
     * @param value value to set the ClosedFlag
     */
    public void setClosedFlag(String value) {
        setAttributeInternal(CLOSEDFLAG, value);
    }


    /**
     * Gets the attribute value for the calculated attribute CancelledFlag.
     * @return the CancelledFlag
     */
    public String getCancelledFlag() {
        return (String) getAttributeInternal(CANCELLEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute
     * @param value value to set the CancelledFlag
     */
    public void setCancelledFlag(String value) {
        setAttributeInternal(CANCELLEDFLAG, value);
    }


    /**
     * Gets the attribute value for the calculated attribute RejectedFlag.
     * @return the RejectedFlag
     */
    public String getRejectedFlag() {
        return (String) getAttributeInternal(REJECTEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute
     * @param value value to set the RejectedFlag
     */
    public void setRejectedFlag(String value) {
        setAttributeInternal(REJECTEDFLAG, value);
    }


    /**
     * Gets the attribute value for the calculated attribute CompletedFlag.
     * @return the CompletedFlag
     */
    public String getCompletedFlag() {
        return (String) getAttributeInternal(COMPLETEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute
     * @param value value to set the CompletedFlag
     */
    public void setCompletedFlag(String value) {
        setAttributeInternal(COMPLETEDFLAG, value);
    }

    /**
     * Gets the attribute value for CustomerAccountId using the alias name
     * CustomerAccountId.
     * @return the attribute value for CustomerAccountId
     */
    public oracle.jbo.domain.Number getCustomerAccountId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(CUSTOMERACCOUNTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the
     * CustomerAccountId using the alias name CustomerAccountId.
     * @param value value to set the CustomerAccountId
     */
    public void setCustomerAccountId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTOMERACCOUNTID, value);
    }


    /**
     * Gets the attribute value for the calculated attribute ProcessedFlag.
     * @return the ProcessedFlag
     */

    public String getProcessedFlag() {
        return (String) getAttributeInternal(PROCESSEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute
     * @param value value to set the ProcessedFlag
     */
    public void setProcessedFlag(String value) {
        setAttributeInternal(PROCESSEDFLAG, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param attrDef
     * @return
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Each index maps to its typed getter, and any other index falls through to the
        // superclass.
        switch (index) {
        case CLOSEDFLAG:
            return getClosedFlag();
        case CANCELLEDFLAG:
            return getCancelledFlag();
        case REJECTEDFLAG:
            return getRejectedFlag();
        case COMPLETEDFLAG:
            return getCompletedFlag();
        case CUSTOMERACCOUNTID:
            return getCustomerAccountId();
        case PROCESSEDFLAG:
            return getProcessedFlag();
        case CUSTOMERID:
            return getCustomerId();
        case HEADERCUSTOMERPRODUCTID:
            return getHeaderCustomerProductId();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index
     * @param value
     * @param attrDef
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // The casts require flags to be String and ids to be oracle.jbo.domain.Number. A value of
        // another type raises ClassCastException before anything is stored.
        switch (index) {
        case CLOSEDFLAG:
            setClosedFlag((String) value);
            return;
        case CANCELLEDFLAG:
            setCancelledFlag((String) value);
            return;
        case REJECTEDFLAG:
            setRejectedFlag((String) value);
            return;
        case COMPLETEDFLAG:
            setCompletedFlag((String) value);
            return;
        case CUSTOMERACCOUNTID:
            setCustomerAccountId((oracle.jbo.domain.Number) value);
            return;
        case PROCESSEDFLAG:
            setProcessedFlag((String) value);
            return;
        case CUSTOMERID:
            setCustomerId((oracle.jbo.domain.Number) value);
            return;
        case HEADERCUSTOMERPRODUCTID:
            setHeaderCustomerProductId((oracle.jbo.domain.Number) value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;

        }
    }

    /**
     * Gets the attribute value for CustomerId using the alias name
     * CustomerId.
     * @return the attribute value for CustomerId
     */
    public oracle.jbo.domain.Number getCustomerId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(CUSTOMERID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the
     * CustomerId using the alias name CustomerId.
     * @param value value to set the CustomerId
     */
    public void setCustomerId(oracle.jbo.domain.Number value) {
        setAttributeInternal(CUSTOMERID, value);
    }


    /**
     * Gets the attribute value for HeaderCustomerProductId using the alias name
     * HeaderCustomerProductId.
     * @return the attribute value for HeaderCustomerProductId
     */
    public oracle.jbo.domain.Number getHeaderCustomerProductId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(HEADERCUSTOMERPRODUCTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the
     * HeaderCustomerProductId using the alias name HeaderCustomerProductId.
     * @param value value to set the HeaderCustomerProductId
     */
    public void setHeaderCustomerProductId(oracle.jbo.domain.Number value) {
        setAttributeInternal(HEADERCUSTOMERPRODUCTID, value);
    }
}
