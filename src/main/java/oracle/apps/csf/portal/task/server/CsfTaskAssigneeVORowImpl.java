package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.schema.server.CsfTaskAssigneeEOExImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskAssigneeEOImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Row of the task assignee view. Several getters compute their value from the assignee role or
 * from a database query on every call instead of returning the stored attribute.
 */
public class CsfTaskAssigneeVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: CsfTaskAssigneeVORowImpl.java 120.0.12020000.5 2014/03/03 11:15:31 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int SCHEDULESWITCHER=14;

  public static final int OBJECTVERSIONNUMBER=1;
  /**
   * These indexes are the attribute slots used by getAttributeInternal, setAttributeInternal and
   * the accessor switches below. Each must stay unique and match the attribute order of the view
   * definition. TASKASSIGNMENTID is 0 and OBJECTVERSIONNUMBER is 1, whatever the declaration
   * order.
   */
  public static final int TASKASSIGNMENTID=0;
  public static final int TASKID=2;
  public static final int RESOURCETYPECODE=3;
  public static final int RESOURCEID=4;
  public static final int ASSIGNMENTSTATUSID=5;
  public static final int ASSIGNEEROLEMEANING=6;
  public static final int ATTRIBUTE1=7;
  public static final int ATTRIBUTE2=8;
  public static final int ATTRIBUTE3=9;
  public static final int ATTRIBUTE4=10;
  public static final int REMOVEIMAGE=11;
  public static final int ATTRIBUTE5=12;
  public static final int RESOURCESWITCHER=13;
  /**
   * Shares index 14 with SCHEDULESWITCHER, so both names address the same slot, and
   * setScheduleImage writes that slot.
   */
  public static final int SCHEDULEIMAGE=SCHEDULESWITCHER;
  public static final int ATTRIBUTE6=15;
  public static final int ATTRIBUTE7=16;
  public static final int ATTRIBUTE8=17;
  public static final int ATTRIBUTE9=18;
  public static final int ATTRIBUTE10=19;
  public static final int ATTRIBUTE11=20;
  public static final int ATTRIBUTE12=21;
  public static final int ATTRIBUTE13=22;
  public static final int ATTRIBUTE14=23;
  public static final int ATTRIBUTE15=24;
  public static final int ATTRIBUTECATEGORY=25;
  public static final int ASSIGNEEROLE=26;
  public static final int RESOURCENAME=27;
  public static final int SOURCEPHONE=28;
  public static final int SOURCEJOBTITLE=29;
  public static final int SOURCEEMAIL=30;
  public static final int FLEXRENDERED=31;
  public static final int TYPESWITCHER=32;
  public static final int NAMESWITCHER=33;
  public static final int ASSGNSTATUSSWITCHER=34;

  /**
   * This is the default constructor (do not remove).
   */
  public CsfTaskAssigneeVORowImpl()
  {
  }
  public TaskAssigneeEOImpl  getCsfTaskAssigneeEOEx()
  {
    // Returns entity usage 0 cast to the extended assignee entity. A ClassCastException follows if
    // that usage holds any other entity class.
    return (CsfTaskAssigneeEOExImpl) getEntity(0);
  }

  /**
   * Sets the attribute value for ASSIGNEE_ID, using the alias name TaskAssignmentId.
   * @param value value to set the ASSIGNEE_ID
   */
  public void setTaskAssignmentId(Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }
  /**
   * Gets the attribute value for ASSIGNEE_ID, using the alias name TaskAssignmentId.
   * @return the ASSIGNEE_ID
   */
  public Number getTaskAssignmentId()
  {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }


  /**
   * Sets the attribute value for TASK_ID, using the alias name TaskId.
   * @param value value to set the TASK_ID
   */
  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }
  /**
   * Gets the attribute value for TASK_ID, using the alias name TaskId.
   * @return the TASK_ID
   */
  public Number getTaskId()
  {
    return (Number)getAttributeInternal(TASKID);
  }


  /**
   * Sets the attribute value for RESOURCE_TYPE, using the alias name ResourceTypeCode.
   * @param value value to set the RESOURCE_TYPE
   */
  public void setResourceTypeCode(String value)
  {
    setAttributeInternal(RESOURCETYPECODE, value);
  }
  /**
   * Gets the attribute value for RESOURCE_TYPE, using the alias name ResourceTypeCode.
   * @return the RESOURCE_TYPE
   */
  public String getResourceTypeCode()
  {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }


  /**
   * Sets the attribute value for RESOURCE_ID, using the alias name ResourceId.
   * @param value value to set the RESOURCE_ID
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }
  /**
   * Gets the attribute value for RESOURCE_ID, using the alias name ResourceId.
   * @return the RESOURCE_ID
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }


  /**
   * Sets the attribute value for ASSIGNMENT_STATUS_ID, using the alias name AssignmentStatusId.
   * @param value value to set the ASSIGNMENT_STATUS_ID
   */
  public void setAssignmentStatusId(Number value)
  {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }
  /**
   * Gets the attribute value for ASSIGNMENT_STATUS_ID, using the alias name AssignmentStatusId.
   * @return the ASSIGNMENT_STATUS_ID
   */
  public Number getAssignmentStatusId()
  {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }


  /**
   * Sets the attribute value for ASSIGNEE_ROLE, using the alias name AssigneeRole.
   * @param value value to set the ASSIGNEE_ROLE
   */
  public void setAssigneeRole(String value)
  {
    setAttributeInternal(ASSIGNEEROLE, value);
  }
  /**
   * Gets the attribute value for ASSIGNEE_ROLE, using the alias name AssigneeRole.
   * @return the ASSIGNEE_ROLE
   */
  public String getAssigneeRole()
  {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }


  /**
   * Sets the attribute value for OBJECT_VERSION_NUMBER, using the alias name ObjectVersionNumber.
   * @param value value to set the OBJECT_VERSION_NUMBER
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }
  /**
   * Gets the attribute value for OBJECT_VERSION_NUMBER, using the alias name ObjectVersionNumber.
   * @return the OBJECT_VERSION_NUMBER
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }



  //
  //Query the source_phone, source_job_title and source_email from the jtf_rs_resource_extns
  //if the resource_type is 'RS_EMPLOYEE' or 'RS_SUPPLIER_CONTACT'
  //
  public String getResourceName() 
  {
    // Null check for resource id
    if (   getResourceId() != null
        && (   "RS_EMPLOYEE".equals(getResourceTypeCode())
            || "RS_SUPPLIER_CONTACT".equals(getResourceTypeCode())
           )
       )
    {
      // Only reached when a resource id is set and the type is RS_EMPLOYEE or RS_SUPPLIER_CONTACT.
      // The lookup runs on every call, so each read of ResourceName costs one query.
      OAApplicationModule am = (OAApplicationModule) getApplicationModule();

      // :1 is bound to the resource id below. Only the first row returned is used.
      String query = "SELECT source_phone, source_job_title, source_email " 
                   + "FROM jtf_rs_resource_extns WHERE resource_id = :1";
      OraclePreparedStatement findResourceExtension = null; 
      ResultSet findResourceExtensionResultSet = null;
      // Any SQLException from the query is rethrown wrapped in an OAException after the
      // statement and result set are closed.
      try 
      {      
	findResourceExtension = (OraclePreparedStatement)am.getOADBTransaction().createPreparedStatement(query, 1);	
	findResourceExtension.setNUMBER(1, getResourceId());

	findResourceExtensionResultSet = findResourceExtension.executeQuery();	
        // With no matching row, the source attributes keep whatever they held before.
        if (findResourceExtensionResultSet.next()) 
        {    
          // Side effect: reading ResourceName writes the three source attributes.
          setSourcePhone(findResourceExtensionResultSet.getString(1));
          setSourceJobTitle(findResourceExtensionResultSet.getString(2));
          setSourceEmail(findResourceExtensionResultSet.getString(3));
        }
      }
      catch (SQLException e) 
      { 
        throw OAException.wrapperException(e);
      }
      finally 
      {
        try 
        {	
          if (findResourceExtension != null)
          {
            findResourceExtension.close();
          }
          if (findResourceExtensionResultSet !=null)  
          {
            findResourceExtensionResultSet.close();
          }
        }
        catch (SQLException e) 
	{ 
        }
      }
    }
    else
    {
      // We do not nullify the attributes if the resource id is specified but such resource id does not exist. 

      setSourcePhone(null); 
      setSourceJobTitle(null);
      setSourceEmail(null);     
    }

    // The name itself is never looked up here. It is whatever was stored in RESOURCENAME.
    return (String)getAttributeInternal(RESOURCENAME);
  }
 
  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME, value); 
  }

  public String getSourcePhone() 
  {
    return (String)getAttributeInternal(SOURCEPHONE); 
  }
 
  public void setSourcePhone(String value)
  {
    setAttributeInternal(SOURCEPHONE, value);
  }
  
  public String getSourceJobTitle() 
  {
    return (String)getAttributeInternal(SOURCEJOBTITLE); 
  }
 
  public void setSourceJobTitle(String value) 
  {
    setAttributeInternal(SOURCEJOBTITLE, value); 
  }
  
  public String getSourceEmail() 
  {
    return (String)getAttributeInternal(SOURCEEMAIL); 
  }
 
  public void setSourceEmail(String value) 
  {
    setAttributeInternal(SOURCEEMAIL, value);
  }
 
  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Framework reads by index land here. Reading RESOURCENAME, ASSIGNEEROLEMEANING or index 14
    // this way runs a database query. REMOVEIMAGE and FLEXRENDERED come from the role, not the
    // stored value.
    switch (index)
    {
      case TASKASSIGNMENTID:
        return getTaskAssignmentId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case TASKID:
        return getTaskId();
      case RESOURCETYPECODE:
        return getResourceTypeCode();
      case RESOURCEID:
        return getResourceId();
      case ASSIGNMENTSTATUSID:
        return getAssignmentStatusId();
      case ASSIGNEEROLEMEANING:
        return getAssigneeRoleMeaning();
      case ATTRIBUTE1:
        return getAttribute1();
      case ATTRIBUTE2:
        return getAttribute2();
      case ATTRIBUTE3:
        return getAttribute3();
      case ATTRIBUTE4:
        return getAttribute4();
      case REMOVEIMAGE:
        return getRemoveImage();
      case ATTRIBUTE5:
        return getAttribute5();
      case RESOURCESWITCHER:
        return getResourceSwitcher();
      // Index 14 is read through getScheduleImage, so the computed image is returned, not the
      // stored value.
      case SCHEDULESWITCHER:
        return getScheduleImage();
      case ATTRIBUTE6:
        return getAttribute6();
      case ATTRIBUTE7:
        return getAttribute7();
      case ATTRIBUTE8:
        return getAttribute8();
      case ATTRIBUTE9:
        return getAttribute9();
      case ATTRIBUTE10:
        return getAttribute10();
      case ATTRIBUTE11:
        return getAttribute11();
      case ATTRIBUTE12:
        return getAttribute12();
      case ATTRIBUTE13:
        return getAttribute13();
      case ATTRIBUTE14:
        return getAttribute14();
      case ATTRIBUTE15:
        return getAttribute15();
      case ATTRIBUTECATEGORY:
        return getAttributeCategory();
      case ASSIGNEEROLE:
        return getAssigneeRole();
      case RESOURCENAME:
        return getResourceName();
      case SOURCEPHONE:
        return getSourcePhone();
      case SOURCEJOBTITLE:
        return getSourceJobTitle();
      case SOURCEEMAIL:
        return getSourceEmail();
      case FLEXRENDERED:
        return getFlexRendered();
      case TYPESWITCHER:
	return getTypeSwitcher();   
      case NAMESWITCHER:
	return getNameSwitcher();   
      case ASSGNSTATUSSWITCHER:
	return getAssgnStatusSwitcher();   
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each value is cast to the attribute's type, and a value of another type throws
    // ClassCastException. For example, FLEXRENDERED needs a Boolean.
    switch (index)
    {
      case TASKASSIGNMENTID:
        setTaskAssignmentId((Number)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
        return;
      case TASKID:
        setTaskId((Number)value);
        return;
      case RESOURCETYPECODE:
        setResourceTypeCode((String)value);
        return;
      case RESOURCEID:
        setResourceId((Number)value);
        return;
      case ASSIGNMENTSTATUSID:
        setAssignmentStatusId((Number)value);
        return;
      case ASSIGNEEROLEMEANING:
        setAssigneeRoleMeaning((String)value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String)value);
        return;
      case ATTRIBUTE2:
        setAttribute2((String)value);
        return;
      case ATTRIBUTE3:
        setAttribute3((String)value);
        return;
      case ATTRIBUTE4:
        setAttribute4((String)value);
        return;
      case ATTRIBUTE5:
        setAttribute5((String)value);
        return;
      case RESOURCESWITCHER:
        setResourceSwitcher((String)value);
        return;
      case ATTRIBUTE6:
        setAttribute6((String)value);
        return;
      case ATTRIBUTE7:
        setAttribute7((String)value);
        return;
      case ATTRIBUTE8:
        setAttribute8((String)value);
        return;
      case ATTRIBUTE9:
        setAttribute9((String)value);
        return;
      case ATTRIBUTE10:
        setAttribute10((String)value);
        return;
      case ATTRIBUTE11:
        setAttribute11((String)value);
        return;
      case ATTRIBUTE12:
        setAttribute12((String)value);
        return;
      case ATTRIBUTE13:
        setAttribute13((String)value);
        return;
      case ATTRIBUTE14:
        setAttribute14((String)value);
        return;
      case ATTRIBUTE15:
        setAttribute15((String)value);
        return;
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String)value);
        return;
      case ASSIGNEEROLE:
        setAssigneeRole((String)value);
        return;
      case RESOURCENAME:
        setResourceName((String)value);
        return;
      case SOURCEPHONE:
        setSourcePhone((String)value);
        return;
      case SOURCEJOBTITLE:
        setSourceJobTitle((String)value);
        return;
      case SOURCEEMAIL:
        setSourceEmail((String)value);
        return;
      case FLEXRENDERED:
        setFlexRendered((Boolean)value);
        return;
      case TYPESWITCHER:
	setTypeSwitcher((String)value);   
	return;
      case NAMESWITCHER:
	setNameSwitcher((String)value);   
	return;
      case ASSGNSTATUSSWITCHER:
	setAssgnStatusSwitcher((String)value);   
	return;
      // REMOVEIMAGE and index 14 have no case here, so writes to them go to the superclass
      // handler.
      default:
        super.setAttrInvokeAccessor(index, value,attrDef);
        return;
    }
  }

  public void sampleCsfTaskAssigneeVORowImplExportable() {
  }

  public void sampleCsfTaskAssigneeVORowImplExportable2(String  string) {
  }
  
  // The owner row gets the disabled remove image
  public String getRemoveImage() 
  {
    // Computed from the role on each call, so the value stored by setRemoveImage is never read. A
    // null role gives remove_enabled.
    String removeString;
    if ("OWNER".equals(this.getAssigneeRole())) removeString="remove_disabled";
    else removeString="remove_enabled";
      return removeString;
  }
  
  public String getScheduleImage() 
  {
    // This default is also what is returned when ISFSTASK is not Y or the query fails.
    String scheduleString="schedule_disabled";
    // Owner rows return disabled without touching the database.
    if ("OWNER".equals(this.getAssigneeRole()))
    {
      scheduleString="schedule_disabled";
      return scheduleString;
    }
    
    OAApplicationModule am = (OAApplicationModule) getApplicationModule();
    // Only the exact string Y enables the existence check. A null or any other value leaves the
    // image disabled.
    String isfstask = (String) am.getOADBTransaction().getValue("ISFSTASK");
    if("Y".equals(isfstask))
    {
      // Enabled only when a jtf_task_assignments row exists for this id. An assignment not in that
      // table, or a null id, matches nothing and stays disabled.
      String sql = "select 1 from jtf_task_assignments where task_assignment_id = :1";

      OraclePreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        ps = (OraclePreparedStatement) am.getOADBTransaction().createPreparedStatement(sql, 1);
        ps.setNUMBER(1, getTaskAssignmentId());
        rs = ps.executeQuery();
        if (rs.next())
          scheduleString="schedule_enabled";
        else
          scheduleString="schedule_disabled";
      }
      catch (SQLException e)
      {
        // Do nothing
      }
      finally
      {
        try
        {
          if (rs != null)
            rs.close();
          if (ps != null)
            ps.close();
        }
        catch (SQLException e)
        {
          // Do Nothing.
        }
      }
    }
    // The stored SCHEDULEIMAGE value is never consulted.
    return scheduleString;
  }
  
  /**
   * Stores a value that getRemoveImage ignores.
   */
  public void setRemoveImage(String value)
  {
    setAttributeInternal(REMOVEIMAGE, value);
  }
  
  // Reads the meaning of the assignee role from the lookup table
  public String getAssigneeRoleMeaning()
  {
       // The stored value is the fallback. It is returned when the role is null, when the lookup
       // finds no row, or when the query fails.
       String roleMeaning=(String)getAttributeInternal(ASSIGNEEROLEMEANING);
       if (getAssigneeRole()!=null)
       {
        OAApplicationModule am = (OAApplicationModule) getApplicationModule();   
        // The code is matched only within lookup type JTF_TASK_ASSIGNEE_ROLES, and the first row
        // returned wins.
        String sql="SELECT  MEANING FROM FND_LOOKUP_VALUES_VL WHERE LOOKUP_TYPE='JTF_TASK_ASSIGNEE_ROLES' and LOOKUP_CODE=:1";
        OraclePreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        ps = (OraclePreparedStatement) am.getOADBTransaction().createPreparedStatement(sql, 1);
        ps.setString(1, getAssigneeRole());
        rs = ps.executeQuery();
        if (rs.next())
          roleMeaning=rs.getString(1);
        
      }
      catch (SQLException e)
      {
        // Do nothing
      }
      finally
      {
        try
        {
          if (ps != null)
            ps.close();
            if (rs != null)
            rs.close();
          
        }
        catch (SQLException e)
        {
          // Do Nothing.
        }
      }
    
      }
       // The looked-up meaning is not written back, so the lookup repeats on every read.
       return roleMeaning;
  }
  
  
  public void setAssigneeRoleMeaning(String value)
  {
    setAttributeInternal(ASSIGNEEROLEMEANING, value);
  }

  public String getResourceSwitcher()
  {
    return (String)getAttributeInternal(RESOURCESWITCHER);
  }

  public void setResourceSwitcher(String value)
  {
    setAttributeInternal(RESOURCESWITCHER, value);
  }

  /**
   * Writes slot 14, which getScheduleImage does not read.
   */
  public void setScheduleImage(String value)
  {
    setAttributeInternal(SCHEDULEIMAGE, value);
  }



    /** Gets the attribute value for ATTRIBUTE1, using the alias name Attribute1
     */
    public String getAttribute1() {
        return (String)getAttributeInternal(ATTRIBUTE1);
    }

    /** Sets  value for ATTRIBUTE1, using the alias name Attribute1
     */
    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }

    /** Gets the attribute value for ATTRIBUTE2, using the alias name Attribute2
     */
    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }

    /** Sets  value for ATTRIBUTE2, using the alias name Attribute2
     */
    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }

    /** Gets the attribute value for ATTRIBUTE3, using the alias name Attribute3
     */
    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }

    /** Sets  value for ATTRIBUTE3, using the alias name Attribute3
     */
    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }
    
    /** Gets the attribute value for ATTRIBUTE4, using the alias name Attribute4
     */
    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }

    /** Sets  value for ATTRIBUTE4, using the alias name Attribute4
     */
    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }

  /** Gets the attribute value for ATTRIBUTE5, using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /** Sets  value for ATTRIBUTE5, using the alias name Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }



    /** Gets the attribute value for ATTRIBUTE6, using the alias name Attribute6
     */
    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }

    /** Sets  value for ATTRIBUTE6, using the alias name Attribute6
     */
    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }

    /** Gets the attribute value for ATTRIBUTE7, using the alias name Attribute7
     */
    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }

    /** Sets  value for ATTRIBUTE7, using the alias name Attribute7
     */
    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }

    /** Gets the attribute value for ATTRIBUTE8, using the alias name Attribute8
     */
    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }

    /** Sets  value for ATTRIBUTE8, using the alias name Attribute8
     */
    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }

    /** Gets the attribute value for ATTRIBUTE9, using the alias name Attribute9
     */
    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }

    /** Sets  value for ATTRIBUTE9, using the alias name Attribute9
     */
    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }

    /** Gets the attribute value for ATTRIBUTE10, using the alias name Attribute10
     */
    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }

    /** Sets  value for ATTRIBUTE10, using the alias name Attribute10
     */
    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }

    /** Gets the attribute value for ATTRIBUTE11, using the alias name Attribute11
     */
    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }

    /** Sets  value for ATTRIBUTE11, using the alias name Attribute11
     */
    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }

    /** Gets the attribute value for ATTRIBUTE12, using the alias name Attribute12
     */
    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }

    /** Sets  value for ATTRIBUTE12, using the alias name Attribute12
     */
    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }

    /** Gets the attribute value for ATTRIBUTE13, using the alias name Attribute13
     */
    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }

    /** Sets  value for ATTRIBUTE13, using the alias name Attribute13
     */
    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }

    /** Gets the attribute value for ATTRIBUTE14, using the alias name Attribute14
     */
    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }

    /** Sets  value for ATTRIBUTE14, using the alias name Attribute14
     */
    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }

    /** Gets the attribute value for ATTRIBUTE15, using the alias name Attribute15
     */
    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }


    /** Sets  value for ATTRIBUTE15, using the alias name Attribute15
     */
    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }
    
    public Boolean getFlexRendered()
    {
       // The stored value is read and then always overwritten: false for OWNER, true for any other
       // or null role.
       Boolean flag=(Boolean) getAttributeInternal(FLEXRENDERED);
       if ("OWNER".equals(this.getAssigneeRole())) flag=false;
       else  flag=true; 
       return flag;
    }
    
    /**
     * Stores a value that getFlexRendered ignores.
     */
    public void setFlexRendered(Boolean attr2)
    {
      setAttributeInternal(FLEXRENDERED, attr2);
    }


    /** Gets the attribute value for ATTRIBUTE_CATEGORY, using the alias name AttributeCategory
     */
    public String getAttributeCategory() {
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    /** Sets  value for ATTRIBUTE_CATEGORY, using the alias name AttributeCategory
     */
    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }
    
    public String getTypeSwitcher()
    {
      return (String)getAttributeInternal(TYPESWITCHER);
    }
    
    public void setTypeSwitcher(String value)
    {
       setAttributeInternal(TYPESWITCHER,value);   
    }
    
     public String getNameSwitcher()
    {
      return (String)getAttributeInternal(NAMESWITCHER);
    }
    
    public void setNameSwitcher(String value)
    {
       setAttributeInternal(NAMESWITCHER,value);   
    }
    
    public String getAssgnStatusSwitcher()
    {
      return (String)getAttributeInternal(ASSGNSTATUSSWITCHER);
    }
    
    public void setAssgnStatusSwitcher(String value)
    {
       setAttributeInternal(ASSGNSTATUSSWITCHER,value);   
    }
    
}
