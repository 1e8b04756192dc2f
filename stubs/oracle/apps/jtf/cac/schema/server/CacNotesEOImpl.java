// Stand-in for the suite's note entity: a note row of a source object (table JTF_NOTES_B), whose
// source comes from the transaction values CacNotesSourceCode and CacNotesSourceId.
package oracle.apps.jtf.cac.schema.server;

import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

public class CacNotesEOImpl extends OAEntityImpl {
    public static final int JTFNOTEID = 0;
    public static final int PARENTNOTEID = 1;
    public static final int SOURCEOBJECTID = 2;
    public static final int SOURCEOBJECTCODE = 3;
    public static final int NOTES = 4;
    public static final int NOTESDETAIL = 5;
    public static final int NOTETYPE = 6;
    public static final int NOTESTATUS = 7;
    public static final int ENTEREDBY = 8;
    public static final int ENTEREDDATE = 9;
    public static final int CREATEDBY = 10;
    public static final int CREATIONDATE = 11;
    public static final int LASTUPDATEDBY = 12;
    public static final int LASTUPDATEDATE = 13;
    public static final int LASTUPDATELOGIN = 14;

    /** A new note: its id from JTF_NOTES_S, its source from the transaction, entered by the user now. */
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        setJtfNoteId(getOADBTransaction().getSequenceValue("JTF_NOTES_S"));
        String sourceCode = (String) getOADBTransaction().getValue("CacNotesSourceCode");
        Object sourceId = getOADBTransaction().getValue("CacNotesSourceId");
        if (sourceCode != null) setSourceObjectCode(sourceCode);
        if (sourceId != null) setSourceObjectId(new Number(new java.math.BigInteger(sourceId.toString())));
        setEnteredBy(new Number(getOADBTransaction().getUserId()));
        setEnteredDate(new Date());
    }

    public Number getJtfNoteId() { return (Number) getAttributeInternal(JTFNOTEID); }

    public void setJtfNoteId(Number value) { setAttributeInternal(JTFNOTEID, value); }

    public Number getParentNoteId() { return (Number) getAttributeInternal(PARENTNOTEID); }

    public void setParentNoteId(Number value) { setAttributeInternal(PARENTNOTEID, value); }

    public Number getSourceObjectId() { return (Number) getAttributeInternal(SOURCEOBJECTID); }

    public void setSourceObjectId(Number value) { setAttributeInternal(SOURCEOBJECTID, value); }

    public String getSourceObjectCode() { return (String) getAttributeInternal(SOURCEOBJECTCODE); }

    public void setSourceObjectCode(String value) { setAttributeInternal(SOURCEOBJECTCODE, value); }

    public String getNotes() { return (String) getAttributeInternal(NOTES); }

    public void setNotes(String value) { setAttributeInternal(NOTES, value); }

    public ClobDomain getNotesDetail() { return (ClobDomain) getAttributeInternal(NOTESDETAIL); }

    public void setNotesDetail(ClobDomain value) { setAttributeInternal(NOTESDETAIL, value); }

    public String getNoteType() { return (String) getAttributeInternal(NOTETYPE); }

    public void setNoteType(String value) { setAttributeInternal(NOTETYPE, value); }

    public String getNoteStatus() { return (String) getAttributeInternal(NOTESTATUS); }

    public void setNoteStatus(String value) { setAttributeInternal(NOTESTATUS, value); }

    public Number getEnteredBy() { return (Number) getAttributeInternal(ENTEREDBY); }

    public void setEnteredBy(Number value) { setAttributeInternal(ENTEREDBY, value); }

    public Date getEnteredDate() { return (Date) getAttributeInternal(ENTEREDDATE); }

    public void setEnteredDate(Date value) { setAttributeInternal(ENTEREDDATE, value); }

    public Number getCreatedBy() { return (Number) getAttributeInternal(CREATEDBY); }

    public Date getCreationDate() { return (Date) getAttributeInternal(CREATIONDATE); }

    public Number getLastUpdatedBy() { return (Number) getAttributeInternal(LASTUPDATEDBY); }

    public Date getLastUpdateDate() { return (Date) getAttributeInternal(LASTUPDATEDATE); }

    public Number getLastUpdateLogin() { return (Number) getAttributeInternal(LASTUPDATELOGIN); }
}
