package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;

/**
 * Controller for task dependencies. A transaction value of ISFSTASK = "Y" selects the FS table.
 * Null or any other value selects the standard table.
 */
public class CsfTaskDependencyCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: CsfTaskDependencyCO.java 120.0.12020000.1 2013/04/09 14:18:24 asmith noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    /**
    * Fetch the dependencies for this task.
    */
    String taskId = (String) pageContext.getTransactionValue( "CsfTaskId" );
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // This runs before the branch, so it is invoked for FS tasks as well.
    am.invokeMethod("initDependencyVoForNonFSTask",new Serializable[] {taskId});
    
    String isFS = (String)pageContext.getTransactionValue("ISFSTASK");

    OATableBean table = null;
    if ("Y".equals(isFS))
    {
      table = (OATableBean)webBean.findChildRecursive("CsfTaskDependencyEOVO1FS");
      table.setRendered(true);
      table.setInsertable(true);
      table.setAutoInsertion(false);
      table.prepareForRendering(pageContext);
    }
    else
    {
      table = (OATableBean)webBean.findChildRecursive("CsfTaskDependencyEOVO1");
      table.setInsertable(true);
      table.setAutoInsertion(false);
      table.prepareForRendering(pageContext);
      // Column formats are read after prepareForRendering and are adjusted only for the standard
      // table.
      DataObjectList columnFormats = table.getColumnFormats();
              
      // The child index doubles as the index into the column formats. The number column gets 5%
      // width and the name column 20%.
      int index = pageContext.findChildIndex(table, "DependentOnTaskNumber");
      DictionaryData rowData = (DictionaryData) columnFormats.getItem(index);
      rowData.put("width","5%");
                      
      index = pageContext.findChildIndex(table, "DependentOnTaskName");
      rowData = (DictionaryData) columnFormats.getItem(index);
      rowData.put("width","20%");

      table.setRendered(true);
    }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean) {
      super.processFormRequest(pageContext, webBean);
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      
      OATableBean table = null;
      // This selection must match processRequest. Otherwise the "source" comparison below checks
      // the wrong table's name.
      String isFS = (String)pageContext.getTransactionValue("ISFSTASK");
      if ("Y".equals(isFS))
      {
        table = (OATableBean)webBean.findChildRecursive("CsfTaskDependencyEOVO1FS");
      }
      else
      {
        table = (OATableBean)webBean.findChildRecursive("CsfTaskDependencyEOVO1");
      }
      
      /**
       * There is no insertion event on table, but we need to
       * modify behavior so that a row is inserted at end of list. 
       */
      if ( (table.getName(pageContext)).equals( pageContext.getParameter( "source" ) ) &&
            "addRows".equals( pageContext.getParameter( "event" ) ) )
          am.invokeMethod( "addDependencyForTask" );      

      /**
       * Event received from onclick handler in Remove column.
       */
      else if("RemoveDependency".equals(pageContext.getParameter("event")))
      {
        
        // evtSrcRowRef identifies the row whose remove link was clicked.
        String rowRef = pageContext.getParameter("evtSrcRowRef");
        am.invokeMethod("removeDependency",new Serializable[] {rowRef});
      }
      /*when a user types a task number into the FS dependency
      LOV input field, this method will be called*/
      else if("DependentOnTaskNumberFS".equals(pageContext.getLovInputSourceId()))
      {
        // The LOV branch runs only when no earlier branch matched, and it gets the row of the
        // changed LOV field.
        String rowRef = pageContext.getParameter("evtSrcRowRef");
        am.invokeMethod("handleTaskDependencyLovChange",new Serializable[] {rowRef});

      }
  }
}
