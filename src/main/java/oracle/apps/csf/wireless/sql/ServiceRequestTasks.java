/*
 * Reads the other task assignments on one service request and returns each as a
 * ServiceRequestTasksData row in a Vector. The caller hands in a JDBC connection through
 * setConnection and then calls getServiceRequestTasks. That method builds one join query, binds
 * the assignment to leave out and the incident id, and copies each result row into a data object.
 * The connection is only borrowed here and is never closed by this class.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

public class ServiceRequestTasks {

	public static final String RCS_ID= "$Header: ServiceRequestTasks.java 120.3 2008/01/12 09:14:14 asmith ship $";
	public static final boolean RCS_ID_RECORDED =
	 VersionInfo.recordClassVersion(RCS_ID,  "oracle.apps.csf.wireless.sql");
 
     /**
      * Set by setConnection and shared by every query here. It must be set before
      * getServiceRequestTasks is called, or prepareStatement throws a NullPointerException.
      */
     private   Connection conn;
	private   String  dateFormat = "MM/DD/YYYY";
	private long incidentId = 0L;
		
	
	public ServiceRequestTasks()
	{
		
	}
	
	
	/**
	* Sets the connection
	* @param conn the connection
	**/
	public void setConnection(Connection conn) {
		 this.conn = conn;
	}
	
	/**
	 * Returns one entry per assignee assignment on tasks whose source is service request
	 * csIncidentId, except assignment taskAsgnId, ordered by scheduled start date. It returns an
	 * empty Vector when nothing matches, and SQL errors propagate to the caller.
	 */
	public  Vector getServiceRequestTasks(long csIncidentId , long taskAsgnId ) throws SQLException
	{

		      
             StringBuffer  buf = new StringBuffer();
            
            buf.append(" SELECT  jt_b.task_number,  "); 			
            buf.append(" jt_b.task_id,  ");
			buf.append(" jt_b.task_name,    ");
			// nvl turns a missing description into a single space, so taskDesc is never null.
			buf.append(" nvl(jt_b.description, ' '),   ");
 		    buf.append(" jta.task_assignment_id,   ");
		    
		    buf.append(" jts_b.name,   ");		    
			buf.append(" jta.ASSIGNMENT_STATUS_ID ,   ");			
	
		    buf.append(" p.full_name,   ");
			buf.append(" jta.resource_id,   ");
		 
			
		    buf.append(" ci_all_b.incident_id,   ");
            buf.append(" ci_all_b.incident_number , ");
            buf.append(" tasktype.name  ");
			
			
			buf.append(" FROM  jtf_tasks_vl jt_b,    ");
			buf.append(" jtf_task_assignments jta,    ");
			buf.append(" jtf_task_types_vl tasktype,    ");
			buf.append(" jtf_task_statuses_vl  jts_b ,    ");
			buf.append(" cs_incidents_all_b   ci_all_b,  ");
				
			buf.append(" JTF_RS_RESOURCE_EXTNS j,   ");
			buf.append(" PER_ALL_PEOPLE_F p,   ");
			buf.append(" FND_USER f  ");
				
			buf.append("  WHERE  jta.task_id = jt_b.task_id   ");
			buf.append("  AND  jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id   ");
			buf.append("   and  tasktype.task_type_id = jt_b.task_type_id ");
			
            // Placeholder :1 drops the caller's own assignment and :2 selects the incident. They
            // are bound by position, so the setLong indices below must stay in this order.
            buf.append("  AND   jta.task_assignment_id != :1  ");
			buf.append("  AND  jt_b.source_object_type_code     = 'SR'   ");
			buf.append("  AND  jt_b.source_object_id = ci_all_b.incident_id   ");
			buf.append("  AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
			buf.append("  AND  ci_all_b.incident_id = :2 ");
			
			// Walks from the assignment's resource to its employee person record. The sysdate test
			// keeps only the person row whose effective range contains today, treating a null
			// start or end date as open.
			buf.append("  AND  p.person_id = j.source_id  ");
			buf.append("  AND  j.user_id = f.user_id  ");
			buf.append("  AND  j.category = 'EMPLOYEE'  ");							
			buf.append("  and  j.RESOURCE_ID =  jta.resource_id  ");
			buf.append("  and  sysdate between nvl(p.effective_start_date, sysdate) and nvl(p.effective_end_date, sysdate)  ");
			buf.append("  ORDER  by  jt_b.scheduled_start_date  ");
			
		PreparedStatement statement  = null; 
		ResultSet rset = null;
		Object from = null;
		Vector v = null;
			try {
				
				statement = conn.prepareStatement(buf.toString());					
				statement.setLong(1, taskAsgnId);	
				statement.setLong(2, csIncidentId);	
				rset  = statement.executeQuery();
				v = new  Vector();
				// Columns are read by position, 1 to 12, in SELECT order. Adding or reordering a
				// selected column means shifting every index below it.
				while (rset.next())		
				{	ServiceRequestTasksData srvData = new ServiceRequestTasksData();				
					srvData.taskNumber = rset.getString(1);
					srvData.taskId = rset.getLong(2);
					 srvData.taskName = rset.getString(3);
					 srvData.taskDesc = rset.getString(4); 	
					 srvData.taskAsgnId =	rset.getLong(5); 				
					 srvData.asgnStatusName = rset.getString(6);
					 srvData.asgnStatusId =   rset.getLong(7);
					 srvData.assigneeName = rset.getString(8);
					 srvData.resourceId =   rset.getLong(9);
					 srvData.incidentId =   rset.getLong(10);
					 
					 srvData.incidentNumber =   rset.getString(11);
                     srvData.taskType = rset.getString(12);				
                     v.addElement(srvData);
				}	
				
				
			}
			catch (SQLException ex)
			{
				// The error is passed on unchanged. The finally block still closes the statement
				// and result set and ignores any failure while closing.
				throw ex;				
			}
		
			finally {
				try {				
					if(statement !=null)
					{
						statement.close();	
					}			
					if(rset !=null)
					{
						rset.close();
					}				
				}
				catch (SQLException ignore) {}
			}	
			return  v;
			
	}
	
}
