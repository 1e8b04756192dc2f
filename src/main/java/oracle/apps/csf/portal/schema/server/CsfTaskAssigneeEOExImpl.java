/*
 * Extends the task assignee entity so that, when the transaction value ISFSTASK is "Y", inserts
 * and updates go through the csf_task_assignments_pub PL/SQL procedures on the transaction's JDBC
 * connection; otherwise the base class does the work. On creation the row takes defaults from two
 * profile options. Before locking an OWNER row, the stored object version number is reloaded from
 * jtf_task_all_assignments. After each updateRow whose update step succeeds,
 * isDebriefConcProgramNeeded checks whether the assignment has a closed, completed, cancelled or
 * rejected status, and if so CsfDebriefUpdatePkg.webCall runs for it. lockRow and updateRow both
 * keep the object version number in attribute index 6.
 */
package oracle.apps.csf.portal.schema.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.wrappers.CsfDebriefUpdatePkg;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.jtf.cac.schema.server.TaskAssigneeEOImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;

public class CsfTaskAssigneeEOExImpl extends TaskAssigneeEOImpl
{

	/**
	 * Number of attribute slots in the base TaskAssigneeEO definition; indexes below it belong to
	 * the inherited entity.
	 */
	public static final int MAXATTRCONST = EntityDefImpl.getMaxAttrConst("oracle.apps.jtf.cac.schema.server.TaskAssigneeEO");
	public static final String RCS_ID = 
	  "$Header: CsfTaskAssigneeEOExImpl.java 120.0.12020000.15 2016/07/11 08:55:45 devuser noship $";
	/**
	 * Evaluated at class initialisation, so the header string is registered with VersionInfo once
	 * per class load.
	 */
	public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
	/**
	 * Index of the association to CsfTaskEOEx, placed at the first slot past the base entity's
	 * attributes so it cannot collide with an inherited index.
	 */
	public static final int CSFTASKEOEX = CsfTaskAssigneeEOExImpl.MAXATTRCONST;
	/**
	 * Filled lazily by getDefinitionObject and shared by all instances.
	 */
	private static OAEntityDefImpl mDefinitionObject;


	/**
	 * This is the default constructor
	 */
	public CsfTaskAssigneeEOExImpl()
	{
	}

	/**
	 * Gets the associated entity definition object
	 */
	public static synchronized EntityDefImpl getDefinitionObject()
	{
		// The method is synchronized, so concurrent first callers do a single lookup; if
		// findDefObject yields null, the lookup is repeated on the next call.
		if (mDefinitionObject == null)
		{
			mDefinitionObject =
					(OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfTaskAssigneeEOEx");
		}
		return mDefinitionObject;
	}

	@Override
	public void create(AttributeList attributeList)
  {
		// Runs first so the base entity's defaults are in place; the profile values below then
		// override them.
		super.create(attributeList);
		
		OADBTransaction txn = getOADBTransaction();
    
    // Default the assignee type and assignee from the profiles
		String assigneeType = txn.getProfile("INC_DEFAULT_INCIDENT_TASK_ASSIGNEE_TYPE");
		// Null and empty profile values both leave attribute 8 as the base create left it.
		if(!(null == assigneeType || "".equals(assigneeType)))
		{
			// populateAttributeAsChanged sets the value and marks it changed, so it is included
			// when the row is posted.
			this.populateAttributeAsChanged(8, assigneeType);
		}
		
		String assignee = txn.getProfile("INC_DEFAULT_INCIDENT_TASK_ASSIGNEE");
		if(!(null == assignee || "".equals(assignee)))
		{
			// The profile must hold a base-10 integer: "100" becomes Number 100, while a
			// non-numeric value makes Integer.parseInt throw NumberFormatException out of create.
			oracle.jbo.domain.Number number = new oracle.jbo.domain.Number(Integer.parseInt(assignee));
			
			this.populateAttributeAsChanged(9, number);
		}
  }

	@Override
	protected void validateEntity()
	{
		// Adds no rules of its own; validation is exactly that of the base entity.
		super.validateEntity();
	}
	/**
	 * Accessor for a protected attribute indexed by number.
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
	{
			return super.getAttrInvokeAccessor(index, attrDef);
	}

	/**
	 * Accessor for a protected attribute indexed by number.
	 */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
	{
			super.setAttrInvokeAccessor(index, value, attrDef);
	}

	/**
	 * For field service tasks, inserts the row through the create_task_assignment api.
	 */
	@Override
	public void insertRow()
	{
		//make sure the schedule flag is populated
		//otherwise the api fails
		if (this.getScheduleFlag() == null)
		{
			// Set before the branch, so both the API path and the base insert see a non-null flag.
			this.setScheduleFlag("N");
		}
		
		OADBTransactionImpl txn = (OADBTransactionImpl) this.getDBTransaction();
		// Only the exact string "Y" selects the API path; null or any other value falls through to
		// super.insertRow.
		String servoiceReqFlag = (String) txn.getValue("ISFSTASK");
		//get servoice task flow flag
		if ("Y".equals(servoiceReqFlag))
		{

			OracleCallableStatement cstmnt = null;
			OracleConnection conn = (OracleConnection) txn.getJdbcConnection();
			try
			{
				// Placeholders are bound by their numbers, not by parameter order: :7 to :13 are
				// outputs and every other placeholder is an input. attribute_category is :40 here
				// but :24 in updateRow, so bind positions are not interchangeable between the two
				// calls.
				cstmnt =
						(OracleCallableStatement) conn.prepareCall("BEGIN csf_task_assignments_pub.create_task_assignment(" +
																											 "p_api_version => 1.0," +
																											 "p_init_msg_list => cs_core_util.get_g_true," +
																											 "p_commit => cs_core_util.get_g_false," +
						/*IN*/ "p_task_assignment_id => :1," +
						/*IN*/ "p_task_id => :2," +
						/*IN*/ "p_resource_type_code => :3," +
						/*IN*/ "p_resource_id => :4," +
						/*IN*/ "p_assignment_status_id => :5," +
						/*IN*/ "p_shift_construct_id  => :6," +
																											 /*OUT*/ "x_return_status => :7," +
																											 /*OUT*/ "x_msg_count => :8," +
																											 /*OUT*/ "x_msg_data  => :9," +
																											 /*OUT*/ "x_task_assignment_id => :10," +
																											 /*OUT*/ "x_ta_object_version_number => :11," +
																											 /*OUT*/ "x_task_object_version_number => :12," +
																											 /*OUT*/ "x_task_status_id => :13," +
																											 /*IN*/ "p_actual_effort => :14," +
																											 "p_actual_effort_uom => :15," +
																											 "p_schedule_flag => :16," +
																											 /*IN*/ "p_sched_travel_distance => :17," +
																											 "p_sched_travel_duration => :18," +
																											 "p_sched_travel_duration_uom => :19," +
																											 /*IN*/ "p_actual_travel_distance => :20," +
																											 "p_actual_travel_duration => :21," +
																											 "p_actual_travel_duration_uom => :22," +
																											 "p_actual_start_date => :23," +
																											 "p_actual_end_date => :24," +
						/*IN*/ "p_attribute1 => :25," +
						/*IN*/ "p_attribute2 => :26," +
																											 "p_attribute3 => :27," +
																											 "p_attribute4 => :28," +
																											 "p_attribute5 => :29," +
																											 "p_attribute6 => :30," +
																											 "p_attribute7 => :31," +
																											 "p_attribute8 => :32," +
																											 "p_attribute9 => :33," +
																											 "p_attribute10=> :34," +
																											 "p_attribute11=> :35," +
																											 "p_attribute12=> :36," +
																											 "p_attribute13=> :37," +
																											 "p_attribute14=> :38," +
																											 "p_attribute15=> :39," +
																											 "p_attribute_category => :40); END;");
				cstmnt.setNUMBER(1, this.getTaskAssignmentId());
				cstmnt.setNUMBER(2, this.getTaskId());
				cstmnt.setString(3, this.getResourceTypeCode());
				cstmnt.setNUMBER(4, this.getResourceId());
				cstmnt.setNUMBER(5, this.getAssignmentStatusId());
				cstmnt.setNUMBER(6, this.getShiftConstructId());
				cstmnt.setNUMBER(14, this.getActualEffort());
				cstmnt.setString(15, this.getActualEffortUom());
				cstmnt.setString(16, this.getScheduleFlag());
				cstmnt.setNUMBER(17, this.getSchedTravelDistance());
				cstmnt.setNUMBER(18, this.getSchedTravelDuration());
				cstmnt.setString(19, this.getSchedTravelDurationUom());
				cstmnt.setNUMBER(20, this.getActualTravelDistance());
				cstmnt.setNUMBER(21, this.getActualTravelDuration());
				cstmnt.setString(22, this.getActualTravelDurationUom());
				cstmnt.setDATE(23, this.getActualStartDate());
				cstmnt.setDATE(24, this.getActualEndDate());
				cstmnt.setString(25, this.getAttribute1());
				cstmnt.setString(26, this.getAttribute2());
				cstmnt.setString(27, this.getAttribute3());
				cstmnt.setString(28, this.getAttribute4());
				cstmnt.setString(29, this.getAttribute5());
				cstmnt.setString(30, this.getAttribute6());
				cstmnt.setString(31, this.getAttribute7());
				cstmnt.setString(32, this.getAttribute8());
				cstmnt.setString(33, this.getAttribute9());
				cstmnt.setString(34, this.getAttribute10());
				cstmnt.setString(35, this.getAttribute11());
				cstmnt.setString(36, this.getAttribute12());
				cstmnt.setString(37, this.getAttribute13());
				cstmnt.setString(38, this.getAttribute14());
				cstmnt.setString(39, this.getAttribute15());
				cstmnt.setString(40, this.getAttributeCategory());
				// Output sizes: the return status at :7 is a one-character VARCHAR, the message
				// count at :8 a two-digit NUMERIC, the message text at :9 up to 2000 characters,
				// and :10 to :13 NUMERIC with precision 15.
				cstmnt.registerOutParameter(7, OracleTypes.VARCHAR, 0, 1);
				cstmnt.registerOutParameter(8, OracleTypes.NUMERIC, 2, 0);
				cstmnt.registerOutParameter(9, OracleTypes.VARCHAR, 0, 2000);
				cstmnt.registerOutParameter(10, OracleTypes.NUMERIC, 15, 0);
				cstmnt.registerOutParameter(11, OracleTypes.NUMERIC, 15, 0);
				cstmnt.registerOutParameter(12, OracleTypes.NUMERIC, 15, 0);
				cstmnt.registerOutParameter(13, OracleTypes.NUMERIC, 15, 0);
				cstmnt.execute();
				// Only the status, count and message outputs are read, and they are passed as
				// count, status, data; anything checkErrors throws is handled by the catch below
				// like an API failure.
				checkErrors(cstmnt.getInt(8), cstmnt.getString(7), cstmnt.getString(9));
			}
			catch (Exception ex)
			{
				// Level 4 diagnostics are written only when that level is enabled. The exception
				// is then rethrown wrapped by OAException.wrapperException, so the insert fails.
				if (txn.isLoggingEnabled(4))
					txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.insertRow(): API exception for assignment id #" +
														 this.getTaskAssignmentId() + ", Message:" + ex.getMessage(),
															 4);
				throw OAException.wrapperException(ex);
			}
			finally
			{
				// A failure to close is only logged, so it never replaces an exception already
				// leaving the try block.
				try
				{
					if (cstmnt != null)
						cstmnt.close();
				}
				catch (Exception ex)
				{
					if (txn.isLoggingEnabled(4))
						txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
															 cstmnt + ", Message:" + ex.getMessage(), 4);
				}
			}
		}
		else
		{
			// Rows outside the service-task flow use the framework's normal insert.
			super.insertRow();
		}

	}
/**
 * This method was overridden to select the object_version_number on the row and
 * then set the value of object_version_number on this row before locking it.
 */
  @Override
  public void lockRow()
  {
    // The constant comes first, so a null assignee role skips the refresh; roles other than OWNER
    // go straight to the base lock.
    if ("OWNER".equals(getAssigneeRole()))
    {
      oracle.jbo.domain.Number objectNumber =null;

      OADBTransactionImpl txn = (OADBTransactionImpl) this.getDBTransaction();
      OracleConnection conn = (OracleConnection) txn.getJdbcConnection();
      OraclePreparedStatement sltstmnt = null;
      ResultSet rs = null;
      String sql = "select object_version_number from jtf_task_all_assignments where task_assignment_id = :1";
      try
      {
        sltstmnt = (OraclePreparedStatement) conn.prepareStatement(sql);
        sltstmnt.setNUMBER(1, this.getTaskAssignmentId());
        rs = sltstmnt.executeQuery();
        // Only the first row is used; if no row matches, attribute 6 keeps the value it already
        // held.
        if (rs.next())
        {
          objectNumber = new oracle.jbo.domain.Number(rs.getLong(1));
          // populateAttribute stores the value without marking it changed, so the refreshed
          // version number is not treated as a pending edit when super.lockRow runs.
          populateAttribute(6, objectNumber);
        }
      }
      catch (SQLException sqlEx)
      {
      }
      finally
      {
        try
        {
          if (rs != null)
          {
            rs.close();
          }
          if (sltstmnt != null)
          {
            sltstmnt.close();
          }
        }
        catch (SQLException ex)
        {

        }
      }
    } // End if
    // Runs for every role, after any refresh above.
    super.lockRow();
  }

	@Override
	public void updateRow()
	{
		//make sure the schedule flag is populated
		//otherwise the api fails
		if (this.getScheduleFlag() == null)
		{
			// As in insertRow, set before either path runs.
			this.setScheduleFlag("N");
		}
		//store the values for concurrent program call if required
		oracle.jbo.domain.Number taskAssignmentId = new oracle.jbo.domain.Number(this.getTaskAssignmentId());
		oracle.jbo.domain.Number apiVersion = new oracle.jbo.domain.Number(1);

		OADBTransactionImpl txn = (OADBTransactionImpl) this.getDBTransaction();
		String servoiceReqFlag = (String) txn.getValue("ISFSTASK");
		//get servoice task flow flag
		if ("Y".equals(servoiceReqFlag))
		{

			OracleCallableStatement cstmnt = null;
			OracleConnection conn = (OracleConnection) txn.getJdbcConnection();
			try
			{
				// Same numbering scheme as insertRow, but here :10 carries the object version
				// number in and out, :11 and :12 are outputs, and :24 is attribute_category.
				cstmnt =
						(OracleCallableStatement) conn.prepareCall("BEGIN csf_task_assignments_pub.update_task_assignment(" +
																											 "p_api_version => 1.0," +
																											 "p_init_msg_list => cs_core_util.get_g_true," +
																											 "p_commit => cs_core_util.get_g_false," +
						/*IN*/ "p_task_assignment_id => :1," +
						/*IN*/ "p_task_id => :2," +
						/*IN*/ "p_resource_type_code => :3," +
						/*IN*/ "p_resource_id => :4," +
						/*IN*/ "p_assignment_status_id => :5," +
						/*IN*/ "p_shift_construct_id  => :6," +
																											 /*OUT*/ "x_return_status => :7," +
																											 /*OUT*/ "x_msg_count => :8," +
																											 /*OUT*/ "x_msg_data  => :9," +
																											 /*IN*/ "p_object_version_number => :10," +
																											 "x_task_object_version_number => :11," +
																											 "x_task_status_id => :12," +
																											 /*IN*/ "p_actual_end_date => :13," +
																											 "p_actual_effort => :14," +
																											 "p_actual_effort_uom => :15," +
																											 "p_schedule_flag => :16," +
																											 /*IN*/ "p_sched_travel_distance => :17," +
																											 "p_sched_travel_duration => :18," +
																											 "p_sched_travel_duration_uom => :19," +
																											 /*IN*/ "p_actual_travel_distance => :20," +
																											 "p_actual_travel_duration => :21," +
																											 "p_actual_travel_duration_uom => :22," +
																											 "p_actual_start_date => :23," +
						/*IN*/ "p_attribute_category => :24," +
						/*IN*/ "p_attribute1 => :25," +
						/*IN*/ "p_attribute2 => :26," +
																											 "p_attribute3 => :27," +
																											 "p_attribute4 => :28," +
																											 "p_attribute5 => :29," +
																											 "p_attribute6 => :30," +
																											 "p_attribute7 => :31," +
																											 "p_attribute8 => :32," +
																											 "p_attribute9 => :33," +
																											 "p_attribute10=> :34," +
																											 "p_attribute11=> :35," +
																											 "p_attribute12=> :36," +
																											 "p_attribute13=> :37," +
																											 "p_attribute14=> :38," +
																											 "p_attribute15=> :39); END;");
				cstmnt.setNUMBER(1, this.getTaskAssignmentId());
				cstmnt.setNUMBER(2, this.getTaskId());
				cstmnt.setString(3, this.getResourceTypeCode());
				cstmnt.setNUMBER(4, this.getResourceId());
				cstmnt.setNUMBER(5, this.getAssignmentStatusId());
				cstmnt.setNUMBER(6, this.getShiftConstructId());
				// Position 10 is both bound as input here and registered as output below; the
				// returned value is copied back into the row after execute.
				cstmnt.setNUMBER(10, this.getObjectVersionNumber());
				cstmnt.setDATE(13, this.getActualEndDate());
				cstmnt.setNUMBER(14, this.getActualEffort());
				cstmnt.setString(15, this.getActualEffortUom());
				cstmnt.setString(16, this.getScheduleFlag());
				cstmnt.setNUMBER(17, this.getSchedTravelDistance());
				cstmnt.setNUMBER(18, this.getSchedTravelDuration());
				cstmnt.setString(19, this.getSchedTravelDurationUom());
				cstmnt.setNUMBER(20, this.getActualTravelDistance());
				cstmnt.setNUMBER(21, this.getActualTravelDuration());
				cstmnt.setString(22, this.getActualTravelDurationUom());
				cstmnt.setDATE(23, this.getActualStartDate());
				cstmnt.setString(24, this.getAttributeCategory());
				cstmnt.setString(25, this.getAttribute1());
				cstmnt.setString(26, this.getAttribute2());
				cstmnt.setString(27, this.getAttribute3());
				cstmnt.setString(28, this.getAttribute4());
				cstmnt.setString(29, this.getAttribute5());
				cstmnt.setString(30, this.getAttribute6());
				cstmnt.setString(31, this.getAttribute7());
				cstmnt.setString(32, this.getAttribute8());
				cstmnt.setString(33, this.getAttribute9());
				cstmnt.setString(34, this.getAttribute10());
				cstmnt.setString(35, this.getAttribute11());
				cstmnt.setString(36, this.getAttribute12());
				cstmnt.setString(37, this.getAttribute13());
				cstmnt.setString(38, this.getAttribute14());
				cstmnt.setString(39, this.getAttribute15());

				// Output sizes match those registered in insertRow.
				cstmnt.registerOutParameter(7, OracleTypes.VARCHAR, 0, 1);
				cstmnt.registerOutParameter(8, OracleTypes.NUMERIC, 2, 0);
				cstmnt.registerOutParameter(9, OracleTypes.VARCHAR, 0, 2000);
				cstmnt.registerOutParameter(10, OracleTypes.NUMERIC, 15, 0);
				cstmnt.registerOutParameter(11, OracleTypes.NUMERIC, 15, 0);
				cstmnt.registerOutParameter(12, OracleTypes.NUMERIC, 15, 0);
				cstmnt.execute();
				// If checkErrors throws, the copy below is skipped and attribute 6 keeps the
				// version number that was sent.
				checkErrors(cstmnt.getInt(8), cstmnt.getString(7), cstmnt.getString(9));
				// Stores the version number the API left in :10, so a later lockRow or update
				// sends the current value rather than the one read before this call.
				populateAttribute(6, new oracle.jbo.domain.Number(cstmnt.getLong(10)));

			}
			catch (Exception ex)
			{
				// Same handling as in insertRow: log at level 4 if enabled, then rethrow wrapped,
				// so the debrief step below is never reached after a failed update.
				if (txn.isLoggingEnabled(4))
					txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.insertRow(): API exception for assignment id #" +
														 this.getTaskAssignmentId() + ", Message:" + ex.getMessage(),
															 4);
				throw OAException.wrapperException(ex);
			}
			finally
			{
				try
				{
					if (cstmnt != null)
						cstmnt.close();
				}
				catch (Exception ex)
				{
					if (txn.isLoggingEnabled(4))
						txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.insertRow(): Cannot close an open OracleCallableStatement: " +
															 cstmnt + ", Message:" + ex.getMessage(), 4);
				}
			}
		}
		else
		{
			// Rows outside the service-task flow use the framework's normal update.
			super.updateRow();
		}
		//debrief concurrent program check
		boolean isDBFrief = this.isDebriefConcProgramNeeded(taskAssignmentId, this.getAssignmentStatusId());
		if (isDBFrief)
		{
			try
			{
				// Runs the debrief program for this assignment with API version 1.
				CsfDebriefUpdatePkg.webCall(this.getDBTransaction(), apiVersion, taskAssignmentId);
			}
			catch (SQLException e)
			{
				// A SQLException here is only logged, so updateRow still returns normally and the
				// update already done stands.
				if (txn.isLoggingEnabled(4))
					txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.updateRow(): Debrief program call failed for assignment id #" +
														 taskAssignmentId + ", Message:" + e.getMessage(), 4);
			}
		}
	}

	/**
	 * This method returns a reference to the one and only entity CsfTaskEOEx object associated with this CsfTaskAssigneeEOEx.
	 */
	public CsfTaskEOExImpl getCsfTaskEOEx()
	{
		// Reads the association held in the slot just past the base attributes.
		return (CsfTaskEOExImpl) getAttributeInternal(CSFTASKEOEX);
	}

	/**
	 * This method sets the one and only entity CsfTaskEOEx object associated with this CsfTaskAssigneeEOEx.
	 */
	public void setCsfTaskEOEx(CsfTaskEOExImpl value)
	{
		setAttributeInternal(CSFTASKEOEX, value);
	}

	/** Creates a Key object based on given key constituents
	@param taskAssignmentId key constituent

	@return a Key object based on given key constituents.
	 */
	public static Key createPrimaryKey(oracle.jbo.domain.Number taskAssignmentId)
	{
		// The key has a single part, the task assignment id.
		return new Key(new Object[]
			  { taskAssignmentId });
	}

	/** This method check whether concurrent program need to be called or not
	@param taskAssignmentId and
  @param assignmentStatusId

	@return Boolean true/false of concurrent program call.
	 */
	public boolean isDebriefConcProgramNeeded(oracle.jbo.domain.Number taskAssignmentId, oracle.jbo.domain.Number assignmentStatusId)
	{
		// A row comes back only when the assignment with this id still has the given status, and
		// that status has at least one of the closed, completed, cancelled or rejected flags set
		// to 'Y'. Example: id 500 with status 12, where status 12 has COMPLETED_FLAG 'Y', returns
		// a row. A null status id matches nothing, because = NULL is never true.
		String sql =
			"select 'Y'  call_conc_program,jts.task_assignment_id,\n" +
			"jts.assignment_status_id,jtsv.CLOSED_FLAG\n" +
			"from JTF_TASK_STATUSES_B jtsv,jtf_task_assignments jts\n" +
			"where jtsv.TASK_STATUS_ID = jts.assignment_status_id\n" +
			"and (jtsv.CLOSED_FLAG = 'Y'\n" +
			"or jtsv.COMPLETED_FLAG  = 'Y'\n" +
			"or jtsv.CANCELLED_FLAG  = 'Y'\n" +
			"or jtsv.REJECTED_FLAG  = 'Y')  and TASK_ASSIGNMENT_ID = :1 AND ASSIGNMENT_STATUS_ID = :2";

		OraclePreparedStatement prepareStatement = null;
		ResultSet rs = null;

		try
		{
			// The second argument is the prefetch row count; one row is enough because only
			// existence is tested.
			prepareStatement =
					(OraclePreparedStatement) this.getDBTransaction().createPreparedStatement(sql, 1);
			prepareStatement.setNUMBER(1, taskAssignmentId);
			prepareStatement.setNUMBER(2, assignmentStatusId);


			rs = prepareStatement.executeQuery();
			// The first row found decides the answer; no column values are needed.
			if (rs.next())
			{
				return true;
			}
		}
		catch (SQLException sqlEx)
		{
			// A query failure is logged and the method falls through to return false, so no
			// debrief call is made.
			OADBTransaction txn = getOADBTransaction();
			if (txn.isLoggingEnabled(4))
				txn.writeDiagnostics(this, "CsfTaskAssigneeEOExImpl.isDebriefConcProgramNeeded(): Status lookup failed for assignment id #" +
													 taskAssignmentId + ", Message:" + sqlEx.getMessage(), 4);
		}
		finally
		{
			try
			{
				if (prepareStatement != null)
				{
					prepareStatement.close();
				}
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (SQLException e)
			{
			}
		}

		// Reached when no row matched or the query failed.
		return false;
	}

}
