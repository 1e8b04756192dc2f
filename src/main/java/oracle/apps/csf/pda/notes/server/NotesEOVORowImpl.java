/*
 * Exposes one notes row as typed accessors over indexed attribute storage, backed by the notes
 * entity at entity index 0. The index constants give each attribute's position. The two dispatch
 * methods map a position to the matching typed getter or setter, and each typed method reads or
 * writes through getAttributeInternal or setAttributeInternal. Positions not listed go to the
 * superclass. NotesSharedAMImpl builds these rows in addNote and reads JtfNoteId and DataSelected
 * in getSelectedNoteId.
 */
package oracle.apps.csf.pda.notes.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.CacNotesEOImpl;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class NotesEOVORowImpl extends OAViewRowImpl
{
  /**
   * Positions 0 to 15 are the keys used by getAttributeInternal, setAttributeInternal and both
   * switches, so a change to one constant must be matched in all three places.
   */
  protected static final int JTFNOTEID = 0;
  protected static final int PARENTNOTEID = 1;
  protected static final int SOURCEOBJECTID = 2;
  protected static final int SOURCEOBJECTCODE = 3;
  /**
   * Notes holds the text as a String, and NotesDetail holds it as a ClobDomain; addNote fills both
   * from the same entry-row description.
   */
  protected static final int NOTES = 4;
  protected static final int NOTESDETAIL = 5;
  protected static final int NOTETYPE = 6;
  protected static final int NOTESTATUS = 7;
  /**
   * CreationDate, CreatedBy, EnteredBy and EnteredDate are not set by addNote in
   * NotesSharedAMImpl; they are only read or written through these accessors.
   */
  protected static final int CREATIONDATE = 8;
  protected static final int CREATEDBY = 9;
  protected static final int ENTEREDBY = 10;
  protected static final int ENTEREDDATE = 11;
  /**
   * Positions 12 to 14 carry display names beside the codes at 3, 6 and 7; addNote fills
   * NoteTypeName with the lookup meaning of the note type code.
   */
  protected static final int SOURCEOBJECTNAME = 12;
  protected static final int NOTETYPENAME = 13;
  protected static final int NOTESTATUSNAME = 14;
  /**
   * DataSelected is a "Y"/"N" flag held as a String; new rows start at "N", and getSelectedNoteId
   * returns the id of the first row in range whose flag is "Y".
   */
  protected static final int DATASELECTED = 15;
  public static final String RCS_ID="$Header: NotesEOVORowImpl.java 120.1 2005/09/02 14:25 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");


  /**This is the default constructor (do not remove)
   */
  public NotesEOVORowImpl()
  {
  }

  /**Gets the corresponding Entity object.
   */
  public CacNotesEOImpl getCacNotesEO()
  {
    // Entity usage 0 is the first entity behind this row; the cast throws ClassCastException if
    // that entity is not a CacNotesEOImpl.
    return (CacNotesEOImpl)getEntity(0);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   * @param index
   * @param attrDef
   * @return
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Generic access by index lands here; for example, index 5 returns getNotesDetail() as a
    // ClobDomain, and any index from 16 upward goes to the superclass.
    switch (index)
    {
      case JTFNOTEID:
        return getJtfNoteId();
      case PARENTNOTEID:
        return getParentNoteId();
      case SOURCEOBJECTID:
        return getSourceObjectId();
      case SOURCEOBJECTCODE:
        return getSourceObjectCode();
      case NOTES:
        return getNotes();
      case NOTESDETAIL:
        return getNotesDetail();
      case NOTETYPE:
        return getNoteType();
      case NOTESTATUS:
        return getNoteStatus();
      case CREATIONDATE:
        return getCreationDate();
      case CREATEDBY:
        return getCreatedBy();
      case ENTEREDBY:
        return getEnteredBy();
      case ENTEREDDATE:
        return getEnteredDate();
      case SOURCEOBJECTNAME:
        return getSourceObjectName();
      case NOTETYPENAME:
        return getNoteTypeName();
      case NOTESTATUSNAME:
        return getNoteStatusName();
      case DATASELECTED:
        return getDataSelected();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   * @param index
   * @param value
   * @param attrDef
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts value to the attribute's declared type before calling the setter, so a
    // mismatched value, such as a String for index 0, throws ClassCastException.
    switch (index)
    {
      case JTFNOTEID:
        setJtfNoteId((Number)value);
        return;
      case PARENTNOTEID:
        setParentNoteId((Number)value);
        return;
      case SOURCEOBJECTID:
        setSourceObjectId((Number)value);
        return;
      case SOURCEOBJECTCODE:
        setSourceObjectCode((String)value);
        return;
      case NOTES:
        setNotes((String)value);
        return;
      case NOTESDETAIL:
        setNotesDetail((ClobDomain)value);
        return;
      case NOTETYPE:
        setNoteType((String)value);
        return;
      case NOTESTATUS:
        setNoteStatus((String)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case CREATEDBY:
        setCreatedBy((Number)value);
        return;
      case ENTEREDBY:
        setEnteredBy((Number)value);
        return;
      case ENTEREDDATE:
        setEnteredDate((Date)value);
        return;
      case SOURCEOBJECTNAME:
        setSourceObjectName((String)value);
        return;
      case NOTETYPENAME:
        setNoteTypeName((String)value);
        return;
      case NOTESTATUSNAME:
        setNoteStatusName((String)value);
        return;
      case DATASELECTED:
        setDataSelected((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the corresponding Entity object.
   */
  public CacNotesEOImpl getA()
  {
    // Returns the same entity as getCacNotesEO, taken from entity usage 0.
    return (CacNotesEOImpl)getEntity(0);
  }


  /**
   * This is the id that getSelectedNoteId returns for the flagged row.
   */
  public Number getJtfNoteId()
  {
    return (Number)getAttributeInternal(JTFNOTEID);
  }

  public void setJtfNoteId(Number value)
  {
    setAttributeInternal(JTFNOTEID, value);
  }

  public Number getParentNoteId()
  {
    return (Number)getAttributeInternal(PARENTNOTEID);
  }

  public void setParentNoteId(Number value)
  {
    setAttributeInternal(PARENTNOTEID, value);
  }

  /**
   * addNote sets this to resId when the source code is "SR", and to objRef otherwise.
   */
  public Number getSourceObjectId()
  {
    return (Number)getAttributeInternal(SOURCEOBJECTID);
  }

  public void setSourceObjectId(Number value)
  {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**
   * addNote stores the source code here, which is "SR" when the entry row has no code.
   */
  public String getSourceObjectCode()
  {
    return (String)getAttributeInternal(SOURCEOBJECTCODE);
  }

  public void setSourceObjectCode(String value)
  {
    setAttributeInternal(SOURCEOBJECTCODE, value);
  }

  public String getNotes()
  {
    return (String)getAttributeInternal(NOTES);
  }

  public void setNotes(String value)
  {
    setAttributeInternal(NOTES, value);
  }

  /**
   * Holds the full note text; addNote wraps the entry-row description in a new ClobDomain.
   */
  public ClobDomain getNotesDetail()
  {
    return (ClobDomain)getAttributeInternal(NOTESDETAIL);
  }

  public void setNotesDetail(ClobDomain value)
  {
    setAttributeInternal(NOTESDETAIL, value);
  }

  public String getNoteType()
  {
    return (String)getAttributeInternal(NOTETYPE);
  }

  public void setNoteType(String value)
  {
    setAttributeInternal(NOTETYPE, value);
  }

  public String getNoteStatus()
  {
    return (String)getAttributeInternal(NOTESTATUS);
  }

  public void setNoteStatus(String value)
  {
    setAttributeInternal(NOTESTATUS, value);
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

  public Number getEnteredBy()
  {
    return (Number)getAttributeInternal(ENTEREDBY);
  }

  public void setEnteredBy(Number value)
  {
    setAttributeInternal(ENTEREDBY, value);
  }

  public Date getEnteredDate()
  {
    return (Date)getAttributeInternal(ENTEREDDATE);
  }

  public void setEnteredDate(Date value)
  {
    setAttributeInternal(ENTEREDDATE, value);
  }

  public String getSourceObjectName()
  {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  public void setSourceObjectName(String value)
  {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**
   * Set from getStatusName, so it is null when the lookup for the type code returns no row.
   */
  public String getNoteTypeName()
  {
    return (String)getAttributeInternal(NOTETYPENAME);
  }

  public void setNoteTypeName(String value)
  {
    setAttributeInternal(NOTETYPENAME, value);
  }

  public String getNoteStatusName()
  {
    return (String)getAttributeInternal(NOTESTATUSNAME);
  }

  public void setNoteStatusName(String value)
  {
    setAttributeInternal(NOTESTATUSNAME, value);
  }

  public String getDataSelected()
  {
    return (String)getAttributeInternal(DATASELECTED);
  }

  /**
   * Callers compare this with "Y" using equals, so any value other than "Y", including null,
   * counts as not selected.
   */
  public void setDataSelected(String value)
  {
    setAttributeInternal(DATASELECTED, value);
  }

}
