/*
 * Application module that adds a user row to ResUsersVO1 for an employee or supplier source, sets
 * its password expiry type, commits the transaction and reads back the user id. createUser must
 * run first, because setPswdExpType and getUserId both act on the row that first() returns from
 * that same view object.
 */
package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;

public class ResUserAMImpl extends OAApplicationModuleImpl
{
  public ResUserAMImpl()
  {
  }

  public static final String RCS_ID="$Header: ResUserAMImpl.java 120.1 2011/03/07 06:53:44 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**Customer method to return ResExtnsVO1 ViewObject
   */
  public ResExtnsVOImpl getResExtnsVO1()
  {
    return (ResExtnsVOImpl)findViewObject("ResExtnsVO1");
  }

  /**Container's getter for ResUsersVO1.
   */
  public ResUsersVOImpl getResUsersVO1()
  {
    return (ResUsersVOImpl)findViewObject("ResUsersVO1");
  }

  /**Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.admin.resource.setup.server", /* package name */
                 "ResUserAMLocal"); /* Configuration Name */
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUserAMImplExportable()
  {
    
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUserAMImplExportable2(String parameterName)
  {
    
  }

  /**Container's getter for PasswordExpTypesVO1
   */
  public OAViewObjectImpl getPasswordExpTypesVO1()
  {
    return (OAViewObjectImpl)findViewObject("PasswordExpTypesVO1");
  }
  
  /**
   * A resourceCat of "EMPLOYEE" puts sourceId in EmployeeId, and any other value, null included,
   * puts it in SupplierId. If sourceId is not numeric, the Number constructor fails, the exception
   * is caught and the row is still inserted with neither id set.
   */
  public void createUser(String resourceCat, String sourceId)
  {
     OADBTransaction transaction = getOADBTransaction();
    boolean statement_enabled = transaction.isLoggingEnabled(2);
    boolean procedure_enabled = transaction.isLoggingEnabled(1);
    final String METHOD_NAME =  "oracle.apps.csf.admin.resource.setup.server.createUser";
    // Begin and End diagnostics are written only when statement-level logging (level 2) is on.
    if(statement_enabled)
    transaction.writeDiagnostics(METHOD_NAME,"Begin", 2);  
    OAViewObjectImpl resUsersVo = (OAViewObjectImpl)
    findViewObject("ResUsersVO1");
    // A missing instance raises OZF_OBJECT_NOT_FOUND, with the view object name passed as the
    // OBJECT_NAME token.
    if(resUsersVo == null) 
    {
      MessageToken[] message = { new MessageToken("OBJECT_NAME", "ResUsersVO1")};
      throw new OAException("OZF", "OZF_OBJECT_NOT_FOUND", message);
    }
    // Drops rows cached by earlier calls before the row set is queried again.
    resUsersVo.clearCache();
    // Prepare the view object with an empty query if it has not been executed yet
    if(!resUsersVo.isPreparedForExecution())
    {
      // The clause 1=2 matches no rows, so this execution readies the view object without fetching
      // any user.
      resUsersVo.setWhereClause("1=2");
      resUsersVo.executeQuery();
    }
    
    //create a row in the view object's row set
    RowSet rowSet = resUsersVo.getRowSet();
    rowSet.executeQuery();
    Row newRow = rowSet.createRow();
    if("EMPLOYEE".equals(resourceCat))
    {
      try {newRow.setAttribute("EmployeeId",new Number(sourceId));} catch(Exception E) { }
    }
    else
    {
      try {newRow.setAttribute("SupplierId",new Number(sourceId));} catch(Exception E) { }
    }
    newRow.setAttribute("PswdExpType","NONE");
    // STATUS_INITIALIZED keeps the new row from being validated or posted until an attribute on it
    // is changed again.
    newRow.setNewRowState(Row.STATUS_INITIALIZED);
    rowSet.insertRow(newRow);
    
   if(statement_enabled)
  transaction.writeDiagnostics(METHOD_NAME,"End", 2);
  }
  
  public void setPswdExpType(String pswdExpType)
  {
    // Does nothing when the view object is missing, and otherwise writes the value to the first
    // row.
    ResUsersVOImpl usersVo = this.getResUsersVO1();
    if (usersVo != null)
    {
   ResUsersVORowImpl row = (ResUsersVORowImpl) usersVo.first();
   row.setPswdExpType(pswdExpType);
    }
    return;
  }
  
  public void saveUser()throws Exception
  {
   try
   {
     OADBTransaction transaction = getOADBTransaction();
     // Commits every pending change in the transaction, not only the user row, and any failure
     // reaches the caller unchanged.
     transaction.commit();
   }
   catch(Exception e)
   {
     throw e;
   }
     return;
  }
  
  public Number getUserId()
  {
    // Stays null when the view object is missing or holds no rows.
    Number userId = null;
    if (this.getResUsersVO1() != null)
    {
   ResUsersVORowImpl row = (ResUsersVORowImpl) this.getResUsersVO1().first();
   if (row != null)
   {
     userId = row.getUserId();
   }
    }
    return userId;
  }
}
