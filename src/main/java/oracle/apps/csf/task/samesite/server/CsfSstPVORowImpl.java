/*
 * Backs each row of a small view with three stored attributes, two strings and a numeric row key,
 * read and written through getAttributeInternal and setAttributeInternal. The framework reaches
 * them by index through getAttrInvokeAccessor and setAttrInvokeAccessor, which route each of the
 * three indexes to its typed accessor and pass any other index to the superclass. Nothing is
 * computed or queried, so each getter returns exactly what was last set.
 */
package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class CsfSstPVORowImpl extends OAViewRowImpl {

    /**
     * Indexes 0 to 2 are both the attribute positions and the case labels of the two dispatch
     * switches, so renumbering one constant means both switches and the row's attribute list must
     * agree.
     */
    public static final int TASKATTRHEADER = 0;
    public static final int SRATTRHEADER = 1;
    public static final int ROWKEY = 2;

    public static final String RCS_ID =
        "$Header: CsfSstPVORowImpl.java 120.0.12020000.1 2015/04/23 09:41:05 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

    /**This is the default constructor (do not remove)
     */
    public CsfSstPVORowImpl() {
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case TASKATTRHEADER:
            return getTaskAttrHeader();
        case SRATTRHEADER:
            return getSRAttrHeader();
        case ROWKEY:
            return getRowKey();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Unlike the details row, every attribute here is writable by index; the cast means a
        // value of the wrong type for an index throws ClassCastException.
        switch (index) {
        case TASKATTRHEADER:
            setTaskAttrHeader((String)value);
            return;
        case SRATTRHEADER:
            setSRAttrHeader((String)value);
            return;
        case ROWKEY:
            setRowKey((oracle.jbo.domain.Number)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
        }
    }

    public void sampleCsfSstPVORowImplExportable() {
    }

    public void sampleCsfSstPVORowImplExportable2(String string) {
    }

    public String getTaskAttrHeader() {
        return (String)getAttributeInternal(TASKATTRHEADER);
    }

    public void setTaskAttrHeader(String value) {
        setAttributeInternal(TASKATTRHEADER, value);
    }

    public String getSRAttrHeader() {
        return (String)getAttributeInternal(SRATTRHEADER);
    }

    public void setSRAttrHeader(String value) {
        setAttributeInternal(SRATTRHEADER, value);
    }

    /**
     * The row key is kept as a framework Number, not a primitive, so an unset key reads back as
     * null.
     */
    public oracle.jbo.domain.Number getRowKey() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ROWKEY);
    }

    public void setRowKey(oracle.jbo.domain.Number value) {
        setAttributeInternal(ROWKEY, value);
    }
}
