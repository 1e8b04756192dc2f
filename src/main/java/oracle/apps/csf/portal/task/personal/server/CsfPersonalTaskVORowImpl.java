/*
 * Holds one row of a task view as 45 typed attributes, each addressed by a fixed integer index
 * from 0 to 44. Every getter reads its slot with getAttributeInternal and casts it to the declared
 * type, and every setter writes it with setAttributeInternal. The two dispatch methods in the
 * middle turn a numeric index from the framework into the matching typed accessor, so the index
 * constants, the accessors and both switch statements must stay in step. Indexes these switches do
 * not handle go to the OAViewRowImpl superclass. The row's first entity usage can be fetched typed
 * as the task entity.
 */
package oracle.apps.csf.portal.task.personal.server;

import oracle.apps.csf.portal.schema.server.CsfPersonalTaskEOExImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Declares no instance fields of its own. All row data lives in the attribute slots managed by
 * OAViewRowImpl and is reached through the index constants below.
 */
public class CsfPersonalTaskVORowImpl extends OAViewRowImpl 
{
  /**
   * getAttributeInternal and setAttributeInternal find attributes by position, so each constant
   * must equal that attribute's position in the view's attribute list. Reusing a number would make
   * two accessors share one slot.
   */
  public static final int TASKID = 0;
    /**
     * This is the default constructor.
     */
    public CsfPersonalTaskVORowImpl()
    {
    }

    public static final String RCS_ID="$Header: CsfPersonalTaskVORowImpl.java 120.0.12020000.2 2015/04/03 12:31:08 devuser noship $";
    /**
     * This is a static field initializer, so it runs once during class initialization and
     * registers the header string with VersionInfo before any row instance is constructed.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    public void sampleCsfPersonalTaskVORowImplExportable()
    {
    }

    public void sampleCsfPersonalTaskVORowImplExportable2(String taskType)
    {


    }
    
    //Get the entity object by index. 
    public TaskEOImpl getCsfPersonalTaskEOEx() { 
        // getEntity(0) returns the row's first entity usage. The cast checks at run time that it
        // is a CsfPersonalTaskEOExImpl and throws ClassCastException if it is not. Callers receive
        // it typed as the TaskEOImpl supertype, so any method declared only on the subtype needs a
        // further cast.
        return (CsfPersonalTaskEOExImpl)getEntity(0);
    }
    
    /**
     * Gets attribute value for TaskId.
     */
    public oracle.jbo.domain.Number getTaskId() {
        // Returns null when the slot holds no value. A value of another type stored at index 0
        // would make this cast throw ClassCastException; the same holds for every getter in the
        // class.
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
    }
   
     /** Sets <code>value</code> as attribute value for TaskId.
    */
    public void setTaskId(oracle.jbo.domain.Number value) {
        // setAttributeInternal stores the value directly into the slot without going back through
        // setAttrInvokeAccessor. That is why the dispatch switch can call this setter without
        // recursing.
        setAttributeInternal(TASKID, value);
    }     
  /**
   * Constants are declared beside their accessors rather than in one block. Indexes 0 to 24 appear
   * in numeric order up to FormattedAddress, and 25 to 44 follow later in mixed order, so scan the
   * whole class before picking an index for a new attribute.
   */
  public static final int TASKNUMBER = 1;

    /**
     * Gets attribute value for TaskNumber.
     */
    public String getTaskNumber() {
        return (String)getAttributeInternal(TASKNUMBER);
    }
    /** Sets <code>value</code> as attribute value for TaskNumber.
    */
    public void setTaskNumber(String value) {
        // Takes text, not a Number, so passing a numeric domain value through the generic dispatch
        // for this slot fails the String cast.
        setAttributeInternal(TASKNUMBER, value);
    }
  public static final int TASKTYPEID = 2;

    /**
     * Gets attribute value for TaskTypeId.
     */
    public oracle.jbo.domain.Number getTaskTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
    }
    /** Sets <code>value</code> as attribute value for TaskTypeId.
    */
    public void setTaskTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKTYPEID, value);
    }
  public static final int TASKSTATUSID = 3;

    /**
     * Gets attribute value for TaskStatusId.
     */
    public oracle.jbo.domain.Number getTaskStatusId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
    }
    /** Sets <code>value</code> as attribute value for TaskStatusId.
    */
    public void setTaskStatusId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKSTATUSID, value);
    }
  public static final int TASKPRIORITYID = 4;
    /**
     * Gets attribute value for TaskPriorityId.
     */
    public oracle.jbo.domain.Number getTaskPriorityId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
    }
    /** Sets <code>value</code> as attribute value for TaskPriorityId.
    */
    public void setTaskPriorityId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKPRIORITYID, value);
    }
  public static final int DELETEDFLAG = 5;
    /**
     * Gets attribute value for DeletedFlag.
     */
    public String getDeletedFlag() {
        // The flag is held as a String, not a Boolean, so it is compared as text and never unboxes
        // to a primitive.
        return (String)getAttributeInternal(DELETEDFLAG);
    }
    /** Sets <code>value</code> as attribute value for DeletedFlag.
    */
    public void setDeletedFlag(String value) {
        setAttributeInternal(DELETEDFLAG, value);
    }
  public static final int SOURCEOBJECTTYPECODE = 6;
    /**
     * Gets attribute value for SourceObjectTypeCode.
     */
    public String getSourceObjectTypeCode() {
        return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
    }
    /** Sets <code>value</code> as attribute value for SourceObjectTypeCode.
    */
    public void setSourceObjectTypeCode(String value) {
        setAttributeInternal(SOURCEOBJECTTYPECODE, value);
    }
  public static final int SOURCEOBJECTID = 7;
    /**
     * Gets attribute value for SourceObjectId.
     */
    public oracle.jbo.domain.Number getSourceObjectId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
    }
    /** Sets <code>value</code> as attribute value for SourceObjectId.
    */
    public void setSourceObjectId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SOURCEOBJECTID, value);
    }
  public static final int SOURCEOBJECTNAME = 8;
    /**
     * Gets attribute value for SourceObjectName.
     */
    public String getSourceObjectName() {
        return (String)getAttributeInternal(SOURCEOBJECTNAME);
    }
    /** Sets <code>value</code> as attribute value for SourceObjectName.
    */
    public void setSourceObjectName(String value) {
        setAttributeInternal(SOURCEOBJECTNAME, value);
    }
  public static final int PLANNEDEFFORT = 9;
    /**
     * Gets attribute value for PlannedEffort.
     */
    public oracle.jbo.domain.Number getPlannedEffort() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PLANNEDEFFORT);
    }
    /** Sets <code>value</code> as attribute value for PlannedEffort.
    */
    public void setPlannedEffort(oracle.jbo.domain.Number value) {
        setAttributeInternal(PLANNEDEFFORT, value);
    }
  public static final int PLANNEDEFFORTUOM = 10;
    /**
     * Gets attribute value for PlannedEffortUom.
     */
    public String getPlannedEffortUom() {
        return (String)getAttributeInternal(PLANNEDEFFORTUOM);
    }
    /** Sets <code>value</code> as attribute value for PlannedEffortUom.
    */
    public void setPlannedEffortUom(String value) {
        setAttributeInternal(PLANNEDEFFORTUOM, value);
    }
  /**
   * Date slots use oracle.jbo.domain.Date rather than java.util.Date. A caller holding a Java date
   * must wrap it before setting it through the dispatch method, or the cast there throws
   * ClassCastException.
   */
  public static final int SCHEDULEDSTARTDATE = 11;
    /**
     * Gets attribute value for ScheduledStartDate.
     */
    public Date getScheduledStartDate() {
        return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
    }
    /** Sets <code>value</code> as attribute value for ScheduledStartDate.
    */
    public void setScheduledStartDate(Date value) {
        setAttributeInternal(SCHEDULEDSTARTDATE, value);
    }
  public static final int SCHEDULEDENDDATE = 12;
    /**
     * Gets attribute value for ScheduledEndDate.
     */
    public Date getScheduledEndDate() {
        return (Date)getAttributeInternal(SCHEDULEDENDDATE);
    }
    /** Sets <code>value</code> as attribute value for ScheduledEndDate.
    */
    public void setScheduledEndDate(Date value) {
        setAttributeInternal(SCHEDULEDENDDATE,  value);
    }
  public static final int SUBJECT = 13; 
    /**
     * Gets attribute value for Subject.
     */
    public String getSubject() {
        return (String)getAttributeInternal(SUBJECT);
    }
    /** Sets <code>value</code> as attribute value for Subject.
    */
    public void setSubject(String value) {
        setAttributeInternal(SUBJECT, value);
    }
  public static final int DESCRIPTION = 14; 
    /**
     * Gets attribute value for Description.
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }
    /** Sets <code>value</code> as attribute value for Description.
    */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }
  public static final int OBJECTVERSIONNUMBER = 15;
    /**
     * Gets attribute value for ObjectVersionNumber.
     */
    public oracle.jbo.domain.Number getObjectVersionNumber() {
        // Read and written like any other numeric slot. Nothing in this class increments it, so
        // its value changes only when set through this setter, the dispatch method or the
        // framework.
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }
    /** Sets <code>value</code> as attribute value for ObjectVersionNumber.
    */
    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }
    
    /**
     * Indexes 16 to 24 carry no Javadoc but follow the same cast-on-read, write-through pattern as
     * the slots above.
     */
    public static final int ADDRESSID = 16;
    
    public oracle.jbo.domain.Number getAddressId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
    }
    
    public void setAddressId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ADDRESSID, value);
    }
    
   public static final int LOCATIONID = 17;
   
    public oracle.jbo.domain.Number getLocationId() {
       return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
   }
   
    public void setLocationId(oracle.jbo.domain.Number value) {
       setAttributeInternal(LOCATIONID, value);
   }
   /**
    * Slots 18, 22, 23, 43 and 44 hold java.lang.Boolean. Their getters can return null, and
    * unboxing that result straight into a primitive boolean would throw NullPointerException.
    */
   public static final int TASKREADONLYFLAG = 18;    
   
    public Boolean getTaskReadOnlyFlag() {
      return (Boolean)getAttributeInternal(TASKREADONLYFLAG);
  }
  
  public void setTaskReadOnlyFlag(Boolean value) {
     setAttributeInternal(TASKREADONLYFLAG, value);
    }
   public static final int OWNERID = 19;    
 public oracle.jbo.domain.Number getOwnerId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OWNERID);
    }
    
    public void setOwnerId(oracle.jbo.domain.Number value) {
        setAttributeInternal(OWNERID, value);
    }  
  
   public static final int OWNERTYPECODE = 20;    
 public String getOwnerTypeCode() {
        return (String)getAttributeInternal(OWNERTYPECODE);
    }
    
    public void setOwnerTypeCode(String value) {
        // OwnerTypeCode takes index 20 while OwnerId takes 19. In the read switch they appear out
        // of that order, which has no effect.
        setAttributeInternal(OWNERTYPECODE, value);
    }   
    
    public static final int ADDRESSTYPE = 21; 
    
      public String getAddressType() {
        return (String)getAttributeInternal(ADDRESSTYPE);
    }
    
    public void setAddressType(String value) {
        setAttributeInternal(ADDRESSTYPE, value);
    }  
    public static final int ONETIMEADDRENDER = 22; 
    
      public Boolean getOneTimeAddRender() {
        return (Boolean)getAttributeInternal(ONETIMEADDRENDER);
    }
    
    public void setOneTimeAddRender(Boolean value) {
        // Stores the Boolean object as given, so null is kept as null rather than being turned
        // into false.
        setAttributeInternal(ONETIMEADDRENDER, value);
    }     
   
    public static final int TECHADDRENDER = 23;    
 
    
    public Boolean getTechAddRender() {
         return (Boolean)getAttributeInternal(TECHADDRENDER);
     }
     
     public void setTechAddRender(Boolean value) {
         setAttributeInternal(TECHADDRENDER, value);
     } 
     
    /**
     * Last index of the first contiguous block; Attribute1 takes the next index, 25.
     */
    public static final int FORMATTEDADDRESS = 24;    
 
    
    public String getFormattedAddress() {
         return (String)getAttributeInternal(FORMATTEDADDRESS);
     }
     
     public void setFormattedAddress(String value) {
         setAttributeInternal(FORMATTEDADDRESS, value);
     }
     
     /**
      * The framework calls this when an attribute is read by index. Each case returns the typed
      * getter's result, so any extra logic later added to a getter also takes effect on generic
      * reads. Case order does not matter because a switch jumps by value. For example, index 41
      * matches CTESTATUS and returns getCteStatus(), which reads slot 41; index 45 matches no case
      * and goes to the superclass.
      */
     protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
          switch(index) {
            case TASKID:
           {
              return getTaskId();
           }
           case TASKNUMBER:
          {
             return getTaskNumber();
          }   
           case TASKTYPEID:
          {
            return getTaskTypeId();
           }  
          case TASKSTATUSID:
         {
           return getTaskStatusId();
          } 
         case TASKPRIORITYID:
        {
           return getTaskPriorityId();
        }
        case DELETEDFLAG:
       {
          return getDeletedFlag();
       }
         case SOURCEOBJECTTYPECODE:
        {
            return getSourceObjectTypeCode();
        }
       case SOURCEOBJECTID:
      {
          return getSourceObjectId();
      } 
       case PLANNEDEFFORT:
      {
         return getPlannedEffort();
      }
       case PLANNEDEFFORTUOM:
      {
         return getPlannedEffortUom();
      }
      case SCHEDULEDSTARTDATE:
     {
        return getScheduledStartDate();
     }
     // SourceObjectName (8) sits after ScheduledStartDate (11) here, and Description comes before
     // Subject further down; neither order affects the lookup.
     case SOURCEOBJECTNAME:
    {
      return getSourceObjectName();
    }
     case SCHEDULEDENDDATE:
     {
        return getScheduledEndDate();
     } 
      case DESCRIPTION:
      {
         return getDescription();
      }
      case SUBJECT:
    {
      return getSubject();
    }
      case OBJECTVERSIONNUMBER:
         {
            return getObjectVersionNumber();
         }
         case ADDRESSID:
         {
            return getAddressId();
         }
         case LOCATIONID:
         {
            return getLocationId();
         }
          case TASKREADONLYFLAG:
          {
             return getTaskReadOnlyFlag();
          }
         case OWNERID :
    {
        return getOwnerId();
    } 
       
        case ADDRESSTYPE:
        {
            return getAddressType();
        } 
        case ONETIMEADDRENDER :
        {
            return getOneTimeAddRender();
        }
       case OWNERTYPECODE:
       {
           return getOwnerTypeCode();
       }
     case TECHADDRENDER:
    {
      return getTechAddRender();
    }
    case FORMATTEDADDRESS:
    {
      return getFormattedAddress();
    }  
    // Cases for indexes 25 to 44 use constants declared after this method. They still compile
    // because static final int fields initialized with literals are constant expressions, which
    // case labels require.
    case ATTRIBUTE1:
    {
    return getAttribute1();
    }
    case ATTRIBUTE2:
    {
    return getAttribute2();
    }
    case ATTRIBUTE3:
    {
    return getAttribute3();
    }
    case ATTRIBUTE4:
    {
    return getAttribute4();
    }
    case ATTRIBUTE5:
    {
    return getAttribute5();
    }
    case ATTRIBUTE6:
    {
    return getAttribute6();
    }
    case ATTRIBUTE7:
    {
    return getAttribute7();
    }
    case ATTRIBUTE8:
    {
    return getAttribute8();
    }
    case ATTRIBUTE9:
    {
    return getAttribute9();
    }
    case ATTRIBUTE10:
    {
    return getAttribute10();
    }
    case ATTRIBUTE11:
    {
    return getAttribute11();
    }
    case ATTRIBUTE12:
    {
    return getAttribute12();
    }
    case ATTRIBUTE13:
    {
    return getAttribute13();
    }
    case ATTRIBUTE14:
    {
    return getAttribute14();
    }
    case ATTRIBUTE15:
    {
    return getAttribute15();
    }
    case ATTRIBUTECATEGORY:
    {
    return getAttributeCategory();
    }
    case CTESTATUS:
    {
        return getCteStatus();
    }
    case TIMEENTRYID:
    {
        return getTimeEntryId();
    }
    case DELETEBTNDISABLE:
    {
    return getDeleteBtnDisable();
    }
    case COPYBUTTONRENDER:
    {
    return getCopyButtonRender();
    }
          // Every index from 0 to 44 has its own case above, so only indexes outside that range
          // reach here and are resolved by the superclass.
          default:  
         {
             return(super.getAttrInvokeAccessor(index, attrDef));  
         }
        }
    }
     /**
      * Mirror of the read dispatch: it casts the incoming Object to the slot's declared type and
      * calls the typed setter. A null value passes every cast and is stored as null. A value of
      * the wrong type throws ClassCastException before anything is stored. Each case ends in
      * return, so control never falls through into the next case.
      */
     protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
       switch(index) { 
       // Duplicate case labels are a compile error, so two constants can never share a number
       // while both appear in this switch.
       case TASKID:
      {
          setTaskId((oracle.jbo.domain.Number)value);
          return;
      } 
     
        case TASKNUMBER:
     {
         setTaskNumber((String)value);
         return;
     }
     case TASKTYPEID:
    {
        setTaskTypeId((oracle.jbo.domain.Number)value);
        return;
    }
      case TASKSTATUSID:
     {
         setTaskStatusId((oracle.jbo.domain.Number)value);
         return;
     }
    case TASKPRIORITYID:
   {
       setTaskPriorityId((oracle.jbo.domain.Number)value);
       return;
   }
    case DELETEDFLAG:
   {
       setDeletedFlag((String)value);
       return;
   }
    case SOURCEOBJECTTYPECODE:
   {
       setSourceObjectTypeCode((String)value);
       return;
   }
    case SOURCEOBJECTID:
   {
       setSourceObjectId((oracle.jbo.domain.Number)value);
       return;
   }
    case PLANNEDEFFORT:
   {
       setPlannedEffort((oracle.jbo.domain.Number)value);
       return;
   }case PLANNEDEFFORTUOM:
   {
       setPlannedEffortUom((String)value);
       return;
   }
    case SCHEDULEDSTARTDATE:
    {
       setScheduledStartDate((Date)value);
       return;
    }
      case SCHEDULEDENDDATE:
    {
       setScheduledEndDate((Date)value);
       return;
    } 
    case SUBJECT:
   {
     setSubject((String)value);
     return;
   }
    case DESCRIPTION:
{
    setDescription((String)value);
    return;
}
 case SOURCEOBJECTNAME:
    {
      setSourceObjectName((String)value);
      return;
    }
case OBJECTVERSIONNUMBER:
{
    setObjectVersionNumber((oracle.jbo.domain.Number)value);
    return;
}
case ADDRESSID:
{
    setAddressId((oracle.jbo.domain.Number)value);
    return;
}
case LOCATIONID:
{
    setLocationId((oracle.jbo.domain.Number)value);
    return;
}
              // Only java.lang.Boolean is accepted here; a String value such as a flag character
              // fails the cast.
              case TASKREADONLYFLAG:
{
             setTaskReadOnlyFlag((Boolean)value);

    return;
}         
case OWNERID:
{
    setOwnerId((oracle.jbo.domain.Number)value);

    return;
}                 
case OWNERTYPECODE:
{
    setOwnerTypeCode((String)value);

    return;
}                 
case ADDRESSTYPE:
{
    setAddressType((String)value);

    return;
}                 
case ONETIMEADDRENDER:
{
    setOneTimeAddRender((Boolean)value);

    return;
}   
case TECHADDRENDER:
{
     setTechAddRender((Boolean)value);

    return;
}
case FORMATTEDADDRESS :
{
    setFormattedAddress((String)value);

    return;
}
case ATTRIBUTE1 :
{
    setAttribute1((String)value);

    return;
}
case ATTRIBUTE2 :
{
    setAttribute2((String)value);

    return;
}
case ATTRIBUTE3 :
{
    setAttribute3((String)value);

    return;
}
case ATTRIBUTE4 :
{
    setAttribute4((String)value);

    return;
}
case ATTRIBUTE5 :
{
    setAttribute5((String)value);

    return;
}
case ATTRIBUTE6 :
{
    setAttribute6((String)value);

    return;
}
case ATTRIBUTE7 :
{
    setAttribute7((String)value);

    return;
}
case ATTRIBUTE8 :
{
    setAttribute8((String)value);

    return;
}
case ATTRIBUTE9 :
{
    setAttribute9((String)value);

    return;
}
case ATTRIBUTE10 :
{
    setAttribute10((String)value);

    return;
}
case ATTRIBUTE11 :
{
    setAttribute11((String)value);

    return;
}
case ATTRIBUTE12 :
{
    setAttribute12((String)value);

    return;
}
case ATTRIBUTE13 :
{
    setAttribute13((String)value);

    return;
}
case ATTRIBUTE14 :
{
    setAttribute14((String)value);

    return;
}
case ATTRIBUTE15 :
{
    setAttribute15((String)value);

    return;
}
case ATTRIBUTECATEGORY :
{
    setAttributeCategory((String)value);

    return;
}

case CTESTATUS :
{
    setCteStatus((String)value);

    return;
}  
  case TIMEENTRYID :
{
    setTimeEntryId((oracle.jbo.domain.Number)value);

    return;
}
   case DELETEBTNDISABLE :
{
    setDeleteBtnDisable((Boolean)value);
    return;
}
  case COPYBUTTONRENDER :
{
    setCopyButtonRender((Boolean)value);

    return;
}
   // As in the read switch, only indexes outside 0 to 44 arrive here, and the superclass decides
   // how to store them.
   default:
        {
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;          
        }   
  } 
  }
   /**
    * Index 41, declared after both switches that use it. From here to the end the values run 41,
    * 39, 40, 29 to 38, 25 to 28, 42, 44, 43, so read the numbers, not the positions, when looking
    * for a free index.
    */
   public static final int CTESTATUS = 41;
    /**
     * Gets attribute value for CteStatus.
     */
    public String getCteStatus() {
        return (String)getAttributeInternal(CTESTATUS);
     }
    /** Sets <code>value</code> as attribute value for CteStatus.
   */
   public void setCteStatus(String value) {
       setAttributeInternal(CTESTATUS, value);
   }  
  
   
   public static final int ATTRIBUTE15 = 39;
    public String getAttribute15() {
      // Attribute1 to Attribute15 are String slots at indexes 25 to 39, and each pair reads and
      // writes its own index.
      return (String)getAttributeInternal(ATTRIBUTE15);
    }
    
    public void setAttribute15(String value) {
      setAttributeInternal(ATTRIBUTE15, value);
    }
    public static final int ATTRIBUTECATEGORY = 40;
    public String getAttributeCategory() {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }
    
    public void setAttributeCategory(String value) {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
    }
   /**
    * Attribute5 starts a run of consecutive indexes 29 to 38 that ends with Attribute14;
    * Attribute1 to Attribute4 are declared after that run.
    */
   public static final int ATTRIBUTE5 = 29;
     //Attribute5
    public String getAttribute5() {
      return (String)getAttributeInternal(ATTRIBUTE5);
    }
    
    public void setAttribute5(String value) {
      setAttributeInternal(ATTRIBUTE5, value);
    }
   public static final int ATTRIBUTE6 = 30;
     //Attribute6
    public String getAttribute6() {
      return (String)getAttributeInternal(ATTRIBUTE6);
    }
    
    public void setAttribute6(String value) {
      setAttributeInternal(ATTRIBUTE6, value);
    }
   public static final int ATTRIBUTE7 = 31;
     //Attribute7
    public String getAttribute7() {
      return (String)getAttributeInternal(ATTRIBUTE7);
    }
    
    public void setAttribute7(String value) {
      setAttributeInternal(ATTRIBUTE7, value);
    }
   public static final int ATTRIBUTE8 = 32;
     //Attribute8
    public String getAttribute8() {
      return (String)getAttributeInternal(ATTRIBUTE8);
    }
    
    public void setAttribute8(String value) {
      setAttributeInternal(ATTRIBUTE8, value);
    }
   public static final int ATTRIBUTE9 = 33;
     //Attribute9
    public String getAttribute9() {
      return (String)getAttributeInternal(ATTRIBUTE9);
    }
    
    public void setAttribute9(String value) {
      setAttributeInternal(ATTRIBUTE9, value);
    }
   public static final int ATTRIBUTE10 = 34;
     //Attribute10
    public String getAttribute10() {
      return (String)getAttributeInternal(ATTRIBUTE10);
    }
    
    public void setAttribute10(String value) {
      setAttributeInternal(ATTRIBUTE10, value);
    }
   public static final int ATTRIBUTE11 = 35;
     //Attribute11
    public String getAttribute11() {
      return (String)getAttributeInternal(ATTRIBUTE11);
    }
    
    public void setAttribute11(String value) {
      setAttributeInternal(ATTRIBUTE11, value);
    }
   public static final int ATTRIBUTE12 = 36;
     //Attribute12
    public String getAttribute12() {
      return (String)getAttributeInternal(ATTRIBUTE12);
    }
    
    public void setAttribute12(String value) {
      setAttributeInternal(ATTRIBUTE12, value);
    }
   public static final int ATTRIBUTE13 = 37;
     //Attribute13
    public String getAttribute13() {
      return (String)getAttributeInternal(ATTRIBUTE13);
    }
    
    public void setAttribute13(String value) {
      setAttributeInternal(ATTRIBUTE13, value);
    }
   public static final int ATTRIBUTE14 = 38;
     //Attribute14
    public String getAttribute14() {
      return (String)getAttributeInternal(ATTRIBUTE14);
    }
    
    public void setAttribute14(String value) {
      setAttributeInternal(ATTRIBUTE14, value);
    }
    /**
     * Attribute1 takes 25, directly after FormattedAddress at 24, even though it is declared near
     * the end of the class.
     */
    public static final int ATTRIBUTE1 = 25;
   //Attribute1
  public String getAttribute1() {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }
  
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }
  public static final int ATTRIBUTE2 = 26;
   //Attribute2
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }
  
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }
  public static final int ATTRIBUTE3 = 27;
   //Attribute3
  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }
  
  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }
  public static final int ATTRIBUTE4 = 28;
   //Attribute4
  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }
  
  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }
  /**
   * Index 42. The slot is numeric, unlike its text neighbour CteStatus at 41, so the two use
   * different casts in the dispatch methods.
   */
  public static final int TIMEENTRYID = 42;

   //TimeEntryId
  public oracle.jbo.domain.Number getTimeEntryId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TIMEENTRYID);
  }
  public void setTimeEntryId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TIMEENTRYID, value);
  }
  /**
   * COPYBUTTONRENDER is 44 and DELETEBTNDISABLE below is 43. They are declared in reverse index
   * order, which the lookup ignores; the highest index used in this class is 44.
   */
  public static final int COPYBUTTONRENDER = 44;
  public Boolean getCopyButtonRender(){
      return (Boolean)getAttributeInternal(COPYBUTTONRENDER);
  }
  public void setCopyButtonRender(Boolean value){
      setAttributeInternal(COPYBUTTONRENDER, value);
  }
  public static final int DELETEBTNDISABLE = 43;

  /**
   * Read without any default, so it may return null; code that derives a primitive flag from it
   * has to handle that case.
   */
  public Boolean getDeleteBtnDisable() {
      return (Boolean)getAttributeInternal(DELETEBTNDISABLE);
  }
  
  public void setDeleteBtnDisable(Boolean value) {
      setAttributeInternal(DELETEBTNDISABLE, value);
  }
}
