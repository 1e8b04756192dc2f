package oracle.apps.csf.dc.setup.rcmenu.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for one right click menu setup row. The indices 0 to 9 below are what
 * getAttributeInternal and setAttributeInternal receive, and both accessor switches dispatch on
 * them. A new or reordered attribute needs the constant, its getter and setter, and both switches
 * changed together.
 */
public class RcMenuSetupEOImpl  extends OAEntityImpl  
  {
    public static final int CREATEDBY=0;
  
    public static final String RCS_ID="$Header: RcMenuSetupEOImpl.java 120.0.12020000.2 2015/01/30 "+
    "08:41:34 devuser1 noship $";
    /**
     * Evaluated when the class is initialised, so RCS_ID is registered with VersionInfo before any
     * instance exists.
     */
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.dc.setup.rcmenu.schema.server");
    public static final int CREATIONDATE=1;
    /**
     * The spelling LASTUPDAEDBY and the attribute name LastUpdaedBy are kept as they stand.
     * RightClickMenuAMImpl sets this attribute by the string "LastUpdaedBy", so renaming one
     * without the other breaks that call.
     */
    public static final int LASTUPDAEDBY=2;
    public static final int LASTUPDATEDATE=3;
    public static final int LASTUPDATELOGIN=4;
    public static final int USERID=5;
    public static final int SETUPTYPE=6;
    public static final int RANK=7;
    public static final int FIELDNAME=8;
    public static final int FIELDVALUE=9;
  
    /**
     * This is the default constructor (do not remove).
     */
    public RcMenuSetupEOImpl() {
    }
    
    /* (non-Javadoc)
     * @see oracle.jbo.server.EntityImpl#getDefinitionObject()
     */
    
    
    private static OAEntityDefImpl mDefinitionObject;
    /**
     * Looks the definition up by its fully qualified name on the first call and caches it in a
     * static field. The method is synchronized, so only one lookup runs even when several first
     * calls arrive together. The name string must follow any rename or move of the entity
     * definition. The cast fails if the definition found is not an OAEntityDefImpl.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {

      if (mDefinitionObject == null)
      {
        
        mDefinitionObject = (OAEntityDefImpl) EntityDefImpl.findDefObject
             ("oracle.apps.csf.dc.setup.rcmenu.schema.server.RcMenuSetupEO");

      }
      return mDefinitionObject;
    }
    

    
    /**
     * Gets the attribute value for CreatedBy using the alias name CreatedBy.
     * @return the CreatedBy
     */
    public Number getCreatedBy()
    {return (Number) getAttributeInternal(CREATEDBY);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for CreatedBy.
     * @param value value to set the CreatedBy
     */

    
    public void setCreatedBy(Number value)
    {
      setAttributeInternal(CREATEDBY, value);
    }
    
    
    
    /**
     * Gets the attribute value for CreationDate using the alias name CreationDate.
     * @return the CreationDate
     */
    public Date getCreationDate()
    {
      return (Date) getAttributeInternal(CREATIONDATE);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for CreationDate.
     * @param value value to set the CreationDate
     */

    
    public void setCreationDate(Date value)
    {
      setAttributeInternal(CREATIONDATE, value);
    }
    
    
    
    /**
     * Gets the attribute value for LastUpdaedBy using the alias name LastUpdaedBy.
     * @return the LastUpdaedBy
     */
    public Number getLastUpdaedBy()
    {
      return (Number) getAttributeInternal(LASTUPDAEDBY);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for LastUpdaedBy.
     * @param value value to set the LastUpdaedBy
     */

    
    public void setLastUpdaedBy(Number value)
    {
      setAttributeInternal(LASTUPDAEDBY, value);
    }
    
    
    
    /**
     * Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate.
     * @return the LastUpdateDate
     */
    public Date getLastUpdateDate()
    {
      return (Date) getAttributeInternal(LASTUPDATEDATE);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for LastUpdateDate.
     * @param value value to set the LastUpdateDate
     */

    
    public void setLastUpdateDate(Date value)
    {
      setAttributeInternal(LASTUPDATEDATE, value);
    }
    
    
    
    /**
     * Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin.
     * @return the LastUpdateLogin
     */
    public Number getLastUpdateLogin()
    {
      return (Number) getAttributeInternal(LASTUPDATELOGIN);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for LastUpdateLogin.
     * @param value value to set the LastUpdateLogin
     */

    
    public void setLastUpdateLogin(Number value)
    {
      setAttributeInternal(LASTUPDATELOGIN, value);
    }
    
    
    
    /**
     * Gets the attribute value for UserId using the alias name UserId.
     * @return the UserId
     */
    public Number getUserId()
    {
      return (Number) getAttributeInternal(USERID);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for UserId.
     * @param value value to set the UserId
     */

    
    public void setUserId(Number value)
    {
      setAttributeInternal(USERID, value);
    }
    
    
    
    /**
     * Gets the attribute value for SetupType using the alias name SetupType.
     * @return the SetupType
     */
    public String getSetupType()
    {
      return (String) getAttributeInternal(SETUPTYPE);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for SetupType.
     * @param value value to set the SetupType
     */

    
    public void setSetupType(String value)
    {
      setAttributeInternal(SETUPTYPE, value);
    }
    
    
    
    /**
     * Gets the attribute value for Rank using the alias name Rank.
     * @return the Rank
     */
    public Number getRank()
    {
      return (Number) getAttributeInternal(RANK);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for Rank.
     * @param value value to set the Rank
     */

    
    public void setRank(Number value)
    {
      setAttributeInternal(RANK, value);
    }
    
    
    
    /**
     * Gets the attribute value for FieldName using the alias name FieldName.
     * @return the FieldName
     */
    public String getFieldName()
    {
      return (String) getAttributeInternal(FIELDNAME);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for FieldName.
     * @param value value to set the FieldName
     */

    
    public void setFieldName(String value)
    {
      setAttributeInternal(FIELDNAME, value);
    }
    
    
    
    /**
     * Gets the attribute value for FieldValue using the alias name FieldValue.
     * @return the FieldValue
     */
    public String getFieldValue()
    {
      return (String) getAttributeInternal(FIELDVALUE);
    }
    
    
    /**
     * Sets <code>value</code> as the attribute value for FieldValue.
     * @param value value to set the FieldValue
     */

    
    public void setFieldValue(String value)
    {
      setAttributeInternal(FIELDVALUE, value);
    }
  
    
    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
      // Indices outside 0 to 9 fall through to the superclass, so only the attributes listed here
      // go through the typed getters.
      switch (index)
      {
    
      case CREATEDBY:
       return getCreatedBy();
       case CREATIONDATE:
       return getCreationDate();
       case LASTUPDAEDBY:
       return getLastUpdaedBy();
       case LASTUPDATEDATE:
       return getLastUpdateDate();
       case LASTUPDATELOGIN:
       return getLastUpdateLogin();
       case USERID:
       return getUserId();
       case SETUPTYPE:
       return getSetupType();
       case RANK:
       return getRank();
       case FIELDNAME:
       return getFieldName();
       case FIELDVALUE:
       return getFieldValue();
       default:
      return super.getAttrInvokeAccessor(index, attrDef);
      }
    }
  
    
    /**
     * setAttrInvoke: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
      // Each cast must match the attribute's Java type. A value of another type throws
      // ClassCastException before the setter runs, and nothing is stored.
      switch (index)
      {
        case CREATEDBY:
        setCreatedBy((Number)value);
        return;
        case CREATIONDATE:
        setCreationDate((Date)value);
        return;
        case LASTUPDAEDBY:
        setLastUpdaedBy((Number)value);
        return;
        case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
        case LASTUPDATELOGIN:
        setLastUpdateLogin((Number)value);
        return;
        case USERID:
        setUserId((Number)value);
        return;
        case SETUPTYPE:
        setSetupType((String)value);
        return;
        case RANK:
        setRank((Number)value);
        return;
        case FIELDNAME:
        setFieldName((String)value);
        return;
        case FIELDVALUE:
        setFieldValue((String)value);
        return;
        default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
      }
    }
    
    public void setLastUpdatedBy(oracle.jbo.domain.Number value)
    {
    }
   /**
    * Method to create the PK for the EO.
    * @param userId
    * @param setupType
    * @return Key key representing the PK.
    */

    public static Key createPrimaryKey (oracle.jbo.domain.Number userId,
                                        java.lang.String setupType) {

        // Values go in the order userId, then setupType, which must match the key attribute order
        // of the entity. For example, user 1001 with type CSF_RIGHT_CLICK gives a Key of (1001,
        // "CSF_RIGHT_CLICK").
        return new Key(new Object[]{
                       userId, setupType});

    }
  
  }
