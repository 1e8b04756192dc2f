/*
 * Runs a notes screen by coordinating view objects inside one application module. NotesEOVO1 lists
 * notes for a source and task, and DummyNotesVO1 holds one in-memory entry row; the lookup,
 * source-type, note-detail and read-only-status view objects supply supporting values.
 * createDummyNote seeds the entry row, and addNote copies it into a new notes row, records the
 * source code and id on the transaction, then puts in a fresh entry row. Several methods throw an
 * OAException when their view object is not found, while others fall back to null or FALSE.
 */
package oracle.apps.csf.pda.notes.server;

import oracle.apps.csf.pda.common.server.LookupVOImpl;
import oracle.apps.csf.pda.task.server.ReadOnlyStatusVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Number;

public class NotesSharedAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: NotesSharedAMImpl.java 120.1 2005/09/02 14:33 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");

  /**
   * This is the main method which would bring up a tester for this
   * Application Module's service interface methods.
   * Use the name of the package to navigate to the .cpx file in your
   * classpath.  You can also specify (fully qualified) name of a
   * specific configuration in that .cpx file that you want to test this
   * application module against.
   */
  public static void main(String[] args)
  {
    // The first argument names the package searched for the configuration, and the second names
    // the configuration to test.
    launchTester("oracle.apps.csf.pda.task.server", /* package name */
                 "NotesSharedAMLocal");
  }

  /**This is the default constructor (do not remove)
   */
  public NotesSharedAMImpl()
  {
  }

  /**Container's getter for NotesEOVO1
   */
  public NotesEOVOImpl getNotesEOVO1()
  {
    return (NotesEOVOImpl)findViewObject("NotesEOVO1");
  }

  /**
   * On first use this binds objRef and taskId to the notes query; once the view object is prepared
   * for execution, later calls skip initQuery, so the new ids are not bound.
   */
  public void initNotes(Number objRef, Number taskId )
  {
    NotesEOVOImpl vo1 = getNotesEOVO1();
    if(vo1==null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "NotesEOVOImpl") };
      OAException mesg = new OAException("View Object not found",(byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    try
    {
      if(!vo1.isPreparedForExecution()){
        vo1.initQuery( objRef,taskId );
      }
      // The count itself is discarded; the call only makes the view object count its rows.
      vo1.getRowCount();
    }catch (Exception e ) {
      throw OAException.wrapperException( e );
    }
  }

  /**Container's getter for DummyNotesVO1
   */
  public DummyNotesVOImpl getDummyNotesVO1()
  {
    return (DummyNotesVOImpl)findViewObject("DummyNotesVO1");
  }

  public void createDummyNote()
  {
    DummyNotesVOImpl vo1 = getDummyNotesVO1();
    if(vo1==null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "DummyNotesVOImpl") };
      OAException mesg = new OAException("View Object not found",(byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    try
    {
      // The new row gets its defaults before it is inserted, and a max fetch size of 0 keeps the
      // view object from fetching database rows, so it holds only inserted rows.
      DummyNotesVORowImpl row = (DummyNotesVORowImpl)vo1.createRow();
      setDummyNotesRow(row);
      vo1.setMaxFetchSize(0);
      vo1.insertRow(row);
    }catch (Exception e ) {
      throw OAException.wrapperException( e );
    }
  }

  /**
   * Defaults: the flag is "N", the source name and code come from the first NoteSrcTypeVO1 row
   * (null when it has none), and the status comes from the JTF_NTS_NOTE_STATUS profile.
   */
  private void setDummyNotesRow(DummyNotesVORowImpl row){
    row.setDataSelected("N");
    row.setSourceType(getDefaultSrcType());
    row.setSrcTypeCd(getDefaultSrcTypeCd());
    row.setNoteStatus(getOADBTransaction().getProfile("JTF_NTS_NOTE_STATUS"));
  }

  /*
   * Adds the newky added dummy row to the details table
   */
  public void addNote( Number objRef,Number resId )
  {
    try
    {
      DummyNotesVOImpl dummyVo = getDummyNotesVO1();
      // Requires the entry row from createDummyNote; with no row, first() returns null and the
      // next line fails inside the try, so the error reaches the caller as a wrapped OAException.
      DummyNotesVORowImpl dummyRow = (DummyNotesVORowImpl)dummyVo.first();

      String sourceCode = dummyRow.getSrcTypeCd();

      // A null or empty source code is treated as "SR".
      if ((sourceCode == null) || ("".equals(sourceCode)))
      {
        sourceCode = "SR";
      }

      // For example, with code "SR" the note is filed under resId, and with any other code it is
      // filed under objRef; the chosen id must not be null, because toString is called on it next.
      Number objectId = ("SR".equals(sourceCode)) ? resId : objRef;

      // Both values go onto the transaction as strings before the notes row is created.
      getOADBTransaction().putValue("CacNotesSourceCode", sourceCode);
      getOADBTransaction().putValue("CacNotesSourceId", objectId.toString());

      //Create a row of notes EO VO and add the newly created row.
      NotesEOVOImpl noteVO = getNotesEOVO1();
      noteVO.setMaxFetchSize(0);
      NotesEOVORowImpl noteRow = (NotesEOVORowImpl)noteVO.createRow();
      noteRow.setDataSelected("N");
      noteRow.setNotes( dummyRow.getNoteDesc());
      noteRow.setNotesDetail(new ClobDomain( dummyRow.getNoteDesc() ) );
      noteRow.setNoteStatus(dummyRow.getNoteStatus());
      noteRow.setNoteType(dummyRow.getNoteType());
      // The type name is the lookup meaning returned by getStatusName for the type code.
      noteRow.setNoteTypeName(getStatusName(dummyRow.getNoteType()));
      noteRow.setSourceObjectId(objectId);
      noteRow.setSourceObjectCode(sourceCode);
      // Moves the current row to range index getRangeSize() before insertRow, which fixes where
      // the new row goes instead of leaving it at the old current row.
      noteVO.setCurrentRowAtRangeIndex( noteVO.getRangeSize() );
      noteVO.insertRow(noteRow);

      //remove the dummy row
      dummyRow.remove();
      //Create a new one row and to the dummy table
      dummyRow = (DummyNotesVORowImpl)dummyVo.createRow();
      // A fresh entry row with default values replaces the removed one, so the form is ready for
      // the next note.
      setDummyNotesRow(dummyRow);
      dummyVo.insertRow(dummyRow);
  }
  catch (Exception e)
  {
    throw OAException.wrapperException(e);
  }

  }

  /**
   * Gets the selected notes id from Notes table
   * @return number : id of the selected note
   */
  public Number getSelectedNoteId()
  {
    // Only rows in the current range are scanned, and the first row whose flag is "Y" wins; with
    // no flagged row, the result is null.
    Row[] rows = this.getNotesEOVO1().getAllRowsInRange();
    for(int i = 0;i < rows.length;i++)
    {
      NotesEOVORowImpl row = (NotesEOVORowImpl)rows[i];
      Number temp = row.getJtfNoteId();
      row.getNotes();
      if("Y".equals(row.getDataSelected())){
        return temp;
      }
    }
    return null;
  }

  public ClobDomain getNoteDetails()
  {
    NotesVOImpl vo1 = getNotesVO1();
    if(vo1==null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "NotesVOImpl") };
      OAException mesg = new OAException("View Object not found",(byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    // Returns NotesDetail from the first NotesVO1 row, the row loaded by initNoteDetail, and null
    // when the view object has no rows.
    Row readRow = vo1.first();
    ClobDomain notesDetail = null;
    if (readRow != null)
    {
      notesDetail = (ClobDomain)readRow.getAttribute("NotesDetail");
    }

    return notesDetail;
  }

  /**Container's getter for LookupVO1
   */
  public LookupVOImpl getLookupVO1()
  {
    return (LookupVOImpl)findViewObject("LookupVO1");
  }

  /**
   * Gets the meaning of the given lookupcode
   * @param code :
   * @return :
   */
  public String getStatusName(String code)
  {
    LookupVOImpl vo1 = getLookupVO1();
    if(vo1==null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "LookupVOImpl") };
      OAException mesg = new OAException("View Object not found",(byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    try
    {
      // Queries the code under lookup type JTF_NOTE_TYPE; the first row's Meaning is returned, or
      // null when nothing matches.
      vo1.initQuery(code,"JTF_NOTE_TYPE");
    }catch (Exception e ) {
      throw OAException.wrapperException( e );
    }
    Row row = vo1.first();
    return (row == null) ? null : (String)row.getAttribute("Meaning");
  }

  public NotesVOImpl getNotesVO1()
  {
    return (NotesVOImpl)findViewObject("NotesVO1");
  }

  public void initNoteDetail(Number noteId)
  {
    NotesVOImpl vo1 = getNotesVO1();
    if(vo1==null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "NotesVOImpl") };
      OAException mesg = new OAException("View Object not found",(byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    try
    {
      vo1.initQuery(noteId);
    }
    catch (Exception e )
    {
      throw OAException.wrapperException( e );
    }
  }

  public Boolean ifDataExisits()
  {
    Boolean exists = Boolean.FALSE;
    NotesEOVOImpl vo1 = this.getNotesEOVO1();   
    // The result is TRUE only when NotesEOVO1 exists and reports at least one row.
    if(vo1!=null && vo1.getRowCount()>0){
      exists=Boolean.TRUE;
    }
    return exists;
  }

  public String getSrcTypeCd(){
    DummyNotesVOImpl vo1 = this.getDummyNotesVO1();   
    String sourceType=null;
    // Returns the source code of the entry row, or null when the view object is missing or empty.
    if(vo1!=null && vo1.getRowCount()>0){
      Row row = vo1.first();
      sourceType = ((DummyNotesVORowImpl)row).getSrcTypeCd();
    }
    return sourceType;
  }
  
  private String getDefaultSrcType()
  {
    String sourceType = null;

    OAViewObjectImpl noteSrcVO = getNoteSrcTypeVO1();

    // Reads Name from the first NoteSrcTypeVO1 row; getDefaultSrcTypeCd reads ObjectCode from the
    // same row, and both return null when there are no rows.
    if ((noteSrcVO != null) && (noteSrcVO.getRowCount() > 0))
    {
      if (!noteSrcVO.isPreparedForExecution())
        noteSrcVO.executeQuery();
      Row srcRow = noteSrcVO.first();
      sourceType = (String)srcRow.getAttribute("Name");
    }
    return sourceType;
  }

  public String getDefaultSrcTypeCd()
  {
    String sourceType = null;

    OAViewObjectImpl noteSrcVO = getNoteSrcTypeVO1();

    if ((noteSrcVO != null) && (noteSrcVO.getRowCount() > 0))
    {
      if (!noteSrcVO.isPreparedForExecution())
        noteSrcVO.executeQuery();
      Row srcRow = noteSrcVO.first();
      sourceType = (String)srcRow.getAttribute("ObjectCode");
    }
    return sourceType;
  }

  /**Container's getter for NoteSrcTypeVO1
   */
  public OAViewObjectImpl getNoteSrcTypeVO1()
  {
    return (OAViewObjectImpl)findViewObject("NoteSrcTypeVO1");
  }

  /**Container's getter for ReadOnlyStatusVO1
   */
  public ReadOnlyStatusVOImpl getReadOnlyStatusVO1()
  {
    return (ReadOnlyStatusVOImpl)findViewObject("ReadOnlyStatusVO1");
  }
  public Boolean ifAssignmentReadOnly( Number taskAssgnId){
    Boolean isReadOnly = Boolean.FALSE;
    ReadOnlyStatusVOImpl vo1 = this.getReadOnlyStatusVO1();   
    if(vo1!=null && taskAssgnId!=null){
      // The result is TRUE only when the first row's ReadOnlyTask equals "Y"; a null id, a missing
      // view object or an empty result gives FALSE.
      vo1.executeIfClosedOrSchedulable( taskAssgnId );
      Row row = vo1.first();
      if(row!=null){
        String temp = (String)row.getAttribute("ReadOnlyTask");
        if("Y".equals(temp)){
        isReadOnly = Boolean.TRUE  ;
        }
      }
    }
    return isReadOnly;
  }



  
}
