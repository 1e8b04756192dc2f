/*
 * Plain holder for one note row as filled by the notes queries. Empty strings and Long.MIN_VALUE
 * mark fields a query left unset, for example _noteID when a note is loaded by its id.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class NotesData {
  //Member Variables
  public String _creationDate = "";
  public long _createdBy = Long.MIN_VALUE;
  public String _source = "";
  public String _type = "";
  public String _status = "";
  public String _notes = "";
  public String _notesDetail = "";
  public long _noteID = Long.MIN_VALUE;


  public static final String RCS_ID =
                     "$Header: NotesData.java 120.1 2010/06/24 13:15:08 bjones ship $";
    public static final boolean RCS_ID_RECORDED =
                     VersionInfo.recordClassVersion(RCS_ID ,
                                                    "oracle.apps.csf.wireless.sql" );
}
