package oracle.apps.csf.pda.notes.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

//------------------------------------------------------------------------------
//API Name    : DummyNotesVORowImpl
//Type        : View Row Implementation Class
//Pre-reqs    : None
//Description : For binding the Note details entered by user
//------------------------------------------------------------------------------

public class DummyNotesVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: DummyNotesVORowImpl.java 120.1 2005/09/02 14:24 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");


  /**
   * These indexes must follow the attribute order of the view object definition.
   * getAttributeInternal, setAttributeInternal and both accessor switches address values by
   * position, so reordering one side without the other mixes up fields.
   */
  protected static final int SOURCETYPE= 0;
  protected static final int NOTETYPE = 1;
  protected static final int NOTESTATUS = 2;
  protected static final int NOTEDESC = 3;
  protected static final int DATASELECTED = 4;
  /**
   * SRCTYPECD holds the source object code and SOURCETYPE its display name. NotesSharedAMImpl
   * fills both from the ObjectCode and Name columns of the same source type row.
   */
  protected static final int SRCTYPECD = 5;

 /**This is the default constructor (do not remove)
   */
  public DummyNotesVORowImpl()
  {
  }

  /**Gets th attribute value for Source Type, using the alias name SourceType
   */
  public String getSourceType()
  {
    return (String)getAttributeInternal(SOURCETYPE);
  }

  /**Sets <code>value</code> as attribute value for Source Type, using the alias name SourceType
   */
  public void setSourceType(String value)
  {
    setAttributeInternal(SOURCETYPE, value);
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
    // Indexes not listed here fall through to the superclass, so an added attribute needs a case
    // in this switch and in setAttrInvokeAccessor.
    switch (index)
    {
      case SOURCETYPE:
        return getSourceType();
      case NOTETYPE:
        return getNoteType();
      case NOTESTATUS:
        return getNoteStatus();
      case NOTEDESC:
        return getNoteDesc();
      case DATASELECTED:
        return getDataSelected();
      case SRCTYPECD:
          return getSrcTypeCd();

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
    switch (index)
    {
      case SOURCETYPE:
        // Every attribute of this row is a String, so a value of any other type fails here with a
        // ClassCastException.
        setSourceType((String)value);
        return;
      case NOTETYPE:
        setNoteType((String)value);
        return;
      case NOTESTATUS:
        setNoteStatus((String)value);
        return;
      case NOTEDESC:
        setNoteDesc((String)value);
        return;
      case DATASELECTED:
        setDataSelected((String)value);
        return;
      case SRCTYPECD:
        setSrcTypeCd((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the attribute value for Note Desc using the alias name NoteDesc
   */
  public String getNoteDesc()
  {
    return (String)getAttributeInternal(NOTEDESC);
  }

  /**Sets <code>value</code> as the attribute value for Note Desc using the alias name NoteDesc
   */
  public void setNoteDesc(String value)
  {
    setAttributeInternal(NOTEDESC, value);
  }

  /**Gets the attribute value for the attribute DataSelected
   */
  public String getDataSelected()
  {
    // NotesSharedAMImpl sets this to "N" whenever it creates a row.
    return (String)getAttributeInternal(DATASELECTED);
  }

  /**Sets <code>value</code> as the attribute value for the attribute DataSelected
   */
  public void setDataSelected(String value)
  {
    setAttributeInternal(DATASELECTED, value);
  }

  /**Gets the attribute value for Note Type using the alias name NoteType
   */
  public String getNoteType()
  {
    return (String)getAttributeInternal(NOTETYPE);
  }

  /**Sets <code>value</code> as the attribute value for Note Type using the alias name NoteType
   */
  public void setNoteType(String value)
  {
    setAttributeInternal(NOTETYPE, value);
  }

  /**Gets the attribute value for Note Status using the alias name NoteStatus
   */
  public String getNoteStatus()
  {
    return (String)getAttributeInternal(NOTESTATUS);
  }

  /**Sets <code>value</code> as the attribute value for Note Status using the alias name NoteStatus
   */
  public void setNoteStatus(String value)
  {
    setAttributeInternal(NOTESTATUS, value);
  }

  /**Gets the attribute value for the attribute SrcTypeCd
   */
  public String getSrcTypeCd()
  {
    return (String)getAttributeInternal(SRCTYPECD);
  }

  /**Sets <code>value</code> as the attribute value for the attribute SrcTypeCd
   */
  public void setSrcTypeCd(String value)
  {
    setAttributeInternal(SRCTYPECD, value);
  }
}
