/*
 * Runs the task search for the signed-in user's service request task assignments: executeSearch
 * builds a SQL string from fixed joins plus optional filters, installs it on the TaskSearchVO1
 * view object, binds the values and runs it. Each optional filter appends a numbered placeholder
 * in a fixed order (status, priority, then the search value), and the binding pass walks the same
 * order so positions line up. The other methods then read that executed view object, either for
 * row existence or for the row marked as selected.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;

public class TaskSearchAMImpl extends OAApplicationModuleImpl 
{
    public TaskSearchAMImpl()
    {
    }

    /**
     * This is the main method routine for executing search
     */
    public void executeSearch(String searchType,String searchValue, String status, String priority) {

       // Numbers the SQL placeholders from 1; each appended filter uses the current value and then
       // increments it, so the placeholder text runs :1, :2, :3 in append order.
       int counter = 1;
       // A search value of only "%" counts as blank, so "%" with no status and no priority is
       // rejected as well as all-empty input.
       if((searchValue == null || "%".equals(searchValue) || "".equals(searchValue)) &&
        (status == null || "".equals(status)) && (priority == null || "".equals(priority)))
          throw new OAException("Blank Search is not allowed");
       // Normalising null to "" lets the later !"".equals(searchValue) tests skip the search-value
       // filter without null checks.
       if (searchValue == null) searchValue = "";
       StringBuffer buf = new StringBuffer();
       // Formats the start date with the ICX_DATE_FORMAT_MASK profile, falling back to MM/DD/YYYY,
       // and appends hour and minute in 24-hour form.
       buf.append(" SELECT distinct to_char((TaskEO.SCHEDULED_START_DATE),  NVL(fnd_profile.value('ICX_DATE_FORMAT_MASK'), 'MM/DD/YYYY')||' HH24:MI' ) AS SCHEDULED_START_DATE , ");
       buf.append(" hp.party_name AS PARTY_NAME, ");
       buf.append(" TaskEO.TASK_NUMBER AS TASK_NUMBER,");
	                                                                                                   
       buf.append(" TaskEO.TASK_ID AS TASK_ID, ");
       buf.append(" ciav.incident_id AS INCIDNET_ID , ");
       buf.append(" CsfPoTaskAssignmentsEO.TASK_ASSIGNMENT_ID AS TASK_ASSIGNMENT_ID, ");
       buf.append(" ciav.INCIDENT_NUMBER AS INCIDENT_NUMBER,");
	                                                                                                   
       buf.append(" jtsv.name  AS STATUS_NAME, ");
       buf.append(" jttv.name  AS TASK_TYPE ,");

       buf.append(" hz_format_pub.format_address(hps.location_id,null,null,'     ' ,null,null,null,null) customer_address, ");

       // Every row starts with DATA_SELECTED 'N'; getSelectedAssignmentId later looks for rows
       // whose DataSelected value is "Y".
       buf.append(" 'N' AS DATA_SELECTED, ");
       // ASSIGNED_DISPLAY joins date, party name and formatted address with ", ", e.g. "03/15/2024
       // 09:30, Acme, <address>".
       buf.append(" to_char((TaskEO.SCHEDULED_START_DATE),  ");
       buf.append(" NVL(fnd_profile.value('ICX_DATE_FORMAT_MASK'),'MM/DD/YYYY')||' HH24:MI') || ', '||   ");
       buf.append(" hp.party_name||', '||hz_format_pub.format_address(hps.location_id,null,null,'     ' , ");
       buf.append(" null,null,null,null) AS ASSIGNED_DISPLAY ");

       buf.append(" FROM JTF_TASK_ALL_ASSIGNMENTS CsfPoTaskAssignmentsEO, ");
       buf.append(" \tJTF_TASKS_VL TaskEO,");
       buf.append(" \tcs_incidents_all_vl ciav,");
       buf.append(" \tJTF_TASK_STATUSES_VL jtsv,");
       buf.append(" \tjtf_task_types_vl jttv,");
       buf.append(" \tmtl_system_items_kfv mskfv,");
       buf.append(" \thz_parties hp, ");
       buf.append(" \tjtf_rs_resource_extns jtr, ");
       buf.append(" \tCS_INCIDENT_SEVERITIES_VL cis,");
       buf.append(" \tjtf_task_statuses_b jts,");

       buf.append(" \thz_party_sites hps,");

       buf.append(" \tcsp_requirement_headers crh,");
       buf.append(" \tcsp_requirement_headers crh1,");
       buf.append(" \tCSI_ITEM_INSTANCES cii");

       buf.append(" WHERE TaskEO.task_id = CsfPoTaskAssignmentsEO.task_id ");
       buf.append(" \tand CsfPoTaskAssignmentsEO.ASSIGNEE_ROLE='ASSIGNEE'  ");
       buf.append(" \tand TaskEO.source_object_type_code='SR'");
       buf.append(" \tand ciav.incident_id = TaskEO.source_object_id ");
       buf.append(" \tand jtsv.task_status_id =  CsfPoTaskAssignmentsEO.assignment_status_id");

       buf.append(" \tand jttv.task_type_id = TaskEO.task_type_id");

       buf.append(" \tand  mskfv.inventory_item_id(+) = ciav.inventory_item_id");
       buf.append(" \tand hp.party_id = ciav.customer_id");
       buf.append(" \tand jtr.resource_id = CsfPoTaskAssignmentsEO.resource_id");
       // Limits results to assignments whose resource is linked to the current session user.
       buf.append(" \tand jtr.user_id = fnd_global.user_id");
       buf.append(" \tand mskfv.organization_id(+) = fnd_profile.value('CS_INV_VALIDATION_ORG')");
       buf.append(" \tand cis.INCIDENT_SEVERITY_ID(+) = ciav.incident_severity_id ");
       buf.append(" \tand cis.INCIDENT_SUBTYPE(+) = 'INC'");
       buf.append(" \tand CsfPoTaskAssignmentsEO.assignment_status_id = jts.task_status_id");
 
       buf.append(" \tand hps.party_site_id = TaskEO.ADDRESS_ID");

       buf.append(" \tand crh1.task_id(+) = CsfPoTaskAssignmentsEO.task_id");
       buf.append(" \tand crh1.task_assignment_id(+) = CsfPoTaskAssignmentsEO.task_assignment_id");
       buf.append(" \tand crh.task_id(+) = CsfPoTaskAssignmentsEO.task_id");
       buf.append(" \tand crh1.task_assignment_id(+) IS NULL");
      
       buf.append(" \tand cii.instance_id(+) = ciav.customer_product_id");

       // Tasks without a scheduled start date are excluded, so the date columns above are never
       // built from a null date.
       buf.append(" \tand TaskEO.SCHEDULED_START_DATE IS NOT NULL");

       // Status binds against the assignment status, not the task status.
       if (status != null && !"".equals(status))
       {
         buf.append(" AND  CsfPoTaskAssignmentsEO.assignment_status_id =  :");
         buf.append(counter);
         counter++;
       }//end if (status != null)

       if (priority != null && !"".equals(priority))
       {
         buf.append(" AND  TaskEO.task_priority_id  =  :");
         buf.append(counter);
         counter++;
       }//end if (priority != null)

       // The search value only narrows the rows when the type is TASK, SR, CUSTOMER, SERIAL, TAG
       // or ITEM and the value is non-empty; otherwise no search-value condition is appended.
       if ("TASK".equals(searchType) && !"".equals(searchValue))
       {
            // A value containing % uses LIKE, any other value uses equality; both compare against
            // the upper-cased column, and the bound value is upper-cased later. Example: TASK with
            // "ab%" gives "upper(TaskEO.task_number) like :N" bound to "AB%".
            if (ifWildCardExisis(searchValue))
            {
              buf.append(" AND upper(TaskEO.task_number) like :");
              buf.append(counter);
              counter++;
            }
            else
            {
              buf.append(" AND upper(TaskEO.task_number) = :");
              buf.append(counter);
              counter++;
            }
       }//end if ("TASK".equals(searchType) &&
       else if ("SR".equals(searchType) && !"".equals(searchValue))
       {
           if (ifWildCardExisis(searchValue))
           {
              buf.append(" AND upper(ciav.incident_number) like :");
              buf.append(counter);
              counter++;
            }
            else
            {
              buf.append(" AND upper(ciav.incident_number) =  :");
              buf.append(counter);
              counter++;

            }
        }//end if ("SR".equals(searchType) &&
      else if ("CUSTOMER".equals(searchType) && !"".equals(searchValue))
      {
           if (ifWildCardExisis(searchValue))
           {
              buf.append(" AND  upper(hp.party_name) like :");
              buf.append(counter);
              counter++;
            }
            else
            {
              buf.append(" AND  upper(hp.party_name) =  :");
              buf.append(counter);
              counter++;
            }
        }//end if ("CUSTOMER".equals(searchType) &&
	else if ( !"".equals(searchValue) && ( "SERIAL".equals(searchType) || "TAG".equals(searchType) )  )
      {
              // Repeats the instance join without the (+) marker, so for serial or tag searches
              // only requests with an item instance can match.
              buf.append(" AND cii.instance_id  = ciav.customer_product_id ");
              if ( "SERIAL".equals(searchType) ) //serial number search
              {
                      if (ifWildCardExisis(searchValue))
                      {
                          buf.append("  AND  upper(cii.SERIAL_NUMBER) like :");
                          buf.append(counter);
                          counter++;
                      }
                      else
                      {
                          buf.append("  AND  upper(cii.SERIAL_NUMBER) =  :");
                          buf.append(counter);
                          counter++;
                      }
              }
              else if ( "TAG".equals(searchType)  ) //Tag number search
              {
                        if (ifWildCardExisis(searchValue))
                        {
                              buf.append("  AND  upper(cii.EXTERNAL_REFERENCE) like :");
                              buf.append(counter);
                              counter++;
                        }
                        else
                        {
                              buf.append("  AND  upper(cii.EXTERNAL_REFERENCE) =  :");
                              buf.append(counter);
                              counter++;
                        }
              }


      }
	else if ( "ITEM".equals(searchType) && !"".equals(searchValue))
	{
		// Replaces the outer joins on the item view with inner joins and uses the organization
		// from cs_std.get_item_valdn_orgzn_id for the item match.
		buf.append(" AND  mskfv.inventory_item_id = ciav.inventory_item_id ");
		buf.append(" AND  mskfv.organization_id = cs_std.get_item_valdn_orgzn_id ");

		if (ifWildCardExisis(searchValue))
                {
                      buf.append(" AND  upper(mskfv.concatenated_segments) like :");
                      buf.append(counter);
                      counter++;
                }
                else
                {
                      buf.append(" AND  upper(mskfv.concatenated_segments) =  :");
                      buf.append(counter);
                      counter++;
                 }
	}

    // The view object instance must exist in this application module; otherwise an exception is
    // raised before any query is set.
    TaskSearchVOImpl vo    = getTaskSearchVO1();
    if(vo == null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME", "TaskSearchVOImpl") };
      OAException mesg = new OAException("View Object not found", (byte) 4);
      mesg.setApplicationModule(this);
      throw mesg;
    }
    try
    {
         // Replaces the view object's query text with the built SQL, so each search discards the
         // previous filters.
         vo.setQuery(buf.toString());
         // Clearing earlier binds keeps values from a previous search from sticking to positions
         // the new SQL may no longer use.
         vo.setWhereClauseParams(null);
         // bind positions follow the order in which the placeholders were appended
         counter = -1;

        // Example: status "3", priority empty, type SR with "12%" appends :1 for status and :2 for
        // the incident number; this pass binds index 0 to "3" and index 1 to "12%".
        if (status != null && !"".equals(status))
        {
            counter++;
            vo.setWhereClauseParam(counter,status);
        }


        if (priority != null && !"".equals(priority))
        {
            counter++;
            vo.setWhereClauseParam(counter,priority);
        }

        if (searchType != null && !"".equals(searchType) && searchValue != null && !"".equals(searchValue))
        {
		counter++;
        	// Upper-cased here to match the upper() applied to the column in the appended
        	// condition.
        	vo.setWhereClauseParam(counter, searchValue.toUpperCase());
        }

        vo.executeQuery();

    }
    catch(Exception e)
    {
      // Any failure while setting the query, binding or executing is rethrown as an OAException.
      throw OAException.wrapperException(e);
    }

  }
  /**
   * This method checks if a string contains wild card character
   */
  private boolean ifWildCardExisis(String s)
  {
        // Returns true only for a non-blank string that contains %; null, empty and
        // whitespace-only values give false.
        if(s == null || s.trim().equals(""))
        {
            return false;
        }
        else if(s.indexOf("%") == -1)
                return false;
        else
                return true;
   }

    /**
     * Container's getter for TaskSearchVO1
     */
    public TaskSearchVOImpl getTaskSearchVO1()
    {
        // Looks up the view object instance by name in this application module; executeSearch
        // treats a null result as the instance not being found.
        return (TaskSearchVOImpl)findViewObject("TaskSearchVO1");
    }

    /**
     * This method returns the Task Assignment Id of the Selected Task
     */
    public Number getSelectedAssignmentId() {
        TaskSearchVOImpl vo = getTaskSearchVO1();
        Number asgnId = null;

        // Takes the first row whose DataSelected is "Y"; if none is marked, the method returns
        // null.
        Row[] selectedRows = vo.getFilteredRows("DataSelected","Y");
        if (selectedRows != null && selectedRows.length > 0) {
            Row selectedRow = selectedRows[0];
            asgnId =  (Number) selectedRow.getAttribute("TaskAssignmentId");
         }

         return asgnId;

   }

  /* if data exist return TRUE */
  public Boolean ifDataExisits(){
   // Returns FALSE when the view object is missing as well as when the last query returned no
   // rows.
   Boolean bDataExists = Boolean.FALSE;
    TaskSearchVOImpl vo = getTaskSearchVO1();
    if (vo != null) {
        if (vo.getRowCount() > 0){
            bDataExists = Boolean.TRUE;
        }
    }
   return bDataExists;
  }

    /**
     * Sample main for debugging Business Components code using the tester.
     */
    public static void main(String[] args)
    {
        // Starts the Business Components tester on the named package and configuration.
        launchTester("oracle.apps.csf.pda.task.server",
                     "TaskSearchAMLocal");
    }

    /**
     * The version string is registered with VersionInfo during class initialization through the
     * static field below.
     */
    public static final String RCS_ID="$Header: TaskSearchAMImpl.java 120.1 2005/09/02 15:07 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

}
