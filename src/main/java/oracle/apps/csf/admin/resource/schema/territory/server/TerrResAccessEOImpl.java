package oracle.apps.csf.admin.resource.schema.territory.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class TerrResAccessEOImpl extends OAEntityImpl {
    /**
     * These indexes are the attribute positions used by getAttributeInternal, setAttributeInternal
     * and both accessor switches. Renumbering one without the entity definition would read or
     * write the wrong attribute.
     */
    public static final int TERRRSCACCESSID = 0;
    public static final int LASTUPDATEDATE = 1;
    public static final int LASTUPDATEDBY = 2;
    public static final int CREATIONDATE = 3;
    public static final int CREATEDBY = 4;
    public static final int LASTUPDATELOGIN = 5;
    public static final int TERRRSCID = 6;
    public static final int ACCESSTYPE = 7;
    public static final int ORGID = 8;
    public static final int SECURITYGROUPID = 9;
    public static final int OBJECTVERSIONNUMBER = 10;
    public static final int TRANSACCESSCODE = 11;
    /**
     * This index holds the associated ResTerritoryEO entity rather than a column value.
     */
    public static final int RESTERRITORYEO = 12;
    private static OAEntityDefImpl mDefinitionObject;

    /**This is the default constructor.
     */
    public TerrResAccessEOImpl() {
    }

    /**
     * Retrieves the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The definition is looked up by its full name only once and then cached. The method is
        // synchronized so concurrent first callers see a single cached instance.
        if (mDefinitionObject == null) {
            mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.territory.server.TerrResAccessEO");
        }
        return mDefinitionObject;
    }

    /**Add attribute defaulting logic here.
     */
    @Override
    public void create(AttributeList attributeList) {
        // The framework create runs first. The key is assigned afterwards while it is still null,
        // which lets the write-once check in setTerrRscAccessId pass. Assigning it a second time
        // here or elsewhere would throw.
        super.create(attributeList);
        // primary key comes from the sequence
        setTerrRscAccessId(getOADBTransaction().getSequenceValue("JTF_TERR_RSC_ACCESS_S"));
    }

    /**Add entity remove logic here.
     */
    @Override
    public void remove() {
        super.remove();
    }

    /**Gets the attribute value for TerrRscAccessId, using the alias name TerrRscAccessId
     */
    public oracle.jbo.domain.Number getTerrRscAccessId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TERRRSCACCESSID);
    }

    /**Sets <code>value</code> as the attribute value for TerrRscAccessId, using the alias name TerrRscAccessId
     */
    public void setTerrRscAccessId(oracle.jbo.domain.Number value) {
        
        // Any second assignment is rejected once the key holds a value, even if the new value
        // equals the current one. This makes the primary key write-once for the life of the
        // entity.
        if (getTerrRscAccessId() != null) {
          throw new OAAttrValException   (121,
                                             getEntityDef().getFullName(),
                                             this.getPrimaryKey(),
                                             "TerrRscAccessId",
                                             value,
                                             "JTF",
                                             "JTF_TERR_ACC_ID_NO_UPDATE");
        }
        // A null value skips the uniqueness lookup. It is stored only while the key is still null,
        // because the guard above throws otherwise.
        if (value != null) {
          oracle.jbo.Key _key = new oracle.jbo.Key(new Object[] {value});
          // The lookup uses the same single-element key shape as createPrimaryKey. A hit means
          // another entity in this transaction already uses the id, and the assignment is refused
          // before the attribute changes.
          TerrResAccessEOImpl existing  = (TerrResAccessEOImpl)getDefinitionObject().findByPrimaryKey(getOADBTransaction(), _key);
          if (existing != null) {
            throw new OAAttrValException   (121,
                                               getEntityDef().getFullName(),
                                               this.getPrimaryKey(),
                                               "TerrRscAccessId",
                                               value,
                                               "JTF",
                                               "JTF_TERR_RCS_ACC_ID_NOT_UNIQUE");
          }
        }
        // This is reached only after both checks pass, so a rejected value never reaches the
        // attribute.
        setAttributeInternal(TERRRSCACCESSID, value);
    }

    /**Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate
     */
    public Date getLastUpdateDate() {
        return (Date) getAttributeInternal(LASTUPDATEDATE);
    }

    /**Sets <code>value</code> as the attribute value for LastUpdateDate, using the alias name LastUpdateDate
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy
     */
    public oracle.jbo.domain.Number getLastUpdatedBy() {
        return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy
     */
    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**Gets the attribute value for CreationDate, using the alias name CreationDate
     */
    public Date getCreationDate() {
        return (Date) getAttributeInternal(CREATIONDATE);
    }

    /**Sets <code>value</code> as the attribute value for CreationDate, using the alias name CreationDate
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**Gets the attribute value for CreatedBy, using the alias name CreatedBy
     */
    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
    }

    /**Sets <code>value</code> as the attribute value for CreatedBy, using the alias name CreatedBy
     */
    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**Gets the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin
     */
    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
    }

    /**Sets <code>value</code> as the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin
     */
    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**Gets the attribute value for TerrRscId, using the alias name TerrRscId
     */
    public oracle.jbo.domain.Number getTerrRscId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TERRRSCID);
    }

    /**Sets <code>value</code> as the attribute value for TerrRscId, using the alias name TerrRscId
     */
    public void setTerrRscId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TERRRSCID, value);
    }

    /**Gets the attribute value for AccessType, using the alias name AccessType
     */
    public String getAccessType() {
        return (String) getAttributeInternal(ACCESSTYPE);
    }

    /**Sets <code>value</code> as the attribute value for AccessType, using the alias name AccessType
     */
    public void setAccessType(String value) {
        setAttributeInternal(ACCESSTYPE, value);
    }

    /**Gets the attribute value for OrgId, using the alias name OrgId
     */
    public oracle.jbo.domain.Number getOrgId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(ORGID);
    }

    /**Sets <code>value</code> as the attribute value for OrgId, using the alias name OrgId
     */
    public void setOrgId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets the attribute value for SecurityGroupId, using the alias name SecurityGroupId
     */
    public oracle.jbo.domain.Number getSecurityGroupId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(SECURITYGROUPID);
    }

    /**Sets <code>value</code> as the attribute value for SecurityGroupId, using the alias name SecurityGroupId
     */
    public void setSecurityGroupId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SECURITYGROUPID, value);
    }

    /**Gets the attribute value for ObjectVersionNumber, using the alias name ObjectVersionNumber
     */
    public oracle.jbo.domain.Number getObjectVersionNumber() {
        return (oracle.jbo.domain.Number) getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    /**Sets <code>value</code> as the attribute value for ObjectVersionNumber, using the alias name ObjectVersionNumber
     */
    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    /**Gets the attribute value for TransAccessCode, using the alias name TransAccessCode
     */
    public String getTransAccessCode() {
        return (String) getAttributeInternal(TRANSACCESSCODE);
    }

    /**Sets <code>value</code> as the attribute value for TransAccessCode, using the alias name TransAccessCode
     */
    public void setTransAccessCode(String value) {
        setAttributeInternal(TRANSACCESSCODE, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    @Override
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Generic attribute reads by index go through the typed getters here. Unknown indexes fall
        // back to the framework.
        switch (index) {
        case TERRRSCACCESSID:
            return getTerrRscAccessId();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case CREATIONDATE:
            return getCreationDate();
        case CREATEDBY:
            return getCreatedBy();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        case TERRRSCID:
            return getTerrRscId();
        case ACCESSTYPE:
            return getAccessType();
        case ORGID:
            return getOrgId();
        case SECURITYGROUPID:
            return getSecurityGroupId();
        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();
        case TRANSACCESSCODE:
            return getTransAccessCode();
        // This returns the associated entity itself, not a key value.
        case RESTERRITORYEO:
                return getResTerritoryEO();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // Generic writes by index go through the typed setters, so a generic write of the key
        // still gets the write-once and uniqueness checks. A value of the wrong type fails on the
        // cast.
        switch (index) {
        case TERRRSCACCESSID:
            setTerrRscAccessId((oracle.jbo.domain.Number) value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date) value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((oracle.jbo.domain.Number) value);
            return;
        case CREATIONDATE:
            setCreationDate((Date) value);
            return;
        case CREATEDBY:
            setCreatedBy((oracle.jbo.domain.Number) value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((oracle.jbo.domain.Number) value);
            return;
        case TERRRSCID:
            setTerrRscId((oracle.jbo.domain.Number) value);
            return;
        case ACCESSTYPE:
            setAccessType((String) value);
            return;
        case ORGID:
            setOrgId((oracle.jbo.domain.Number) value);
            return;
        case SECURITYGROUPID:
            setSecurityGroupId((oracle.jbo.domain.Number) value);
            return;
        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((oracle.jbo.domain.Number) value);
            return;
        case TRANSACCESSCODE:
            setTransAccessCode((String) value);
            return;
        // RESTERRITORYEO has no case above, so a generic write to it is handled by the framework
        // rather than by setResTerritoryEO.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**Gets the associated entity ResTerritoryEOImpl.
     */
    public ResTerritoryEOImpl getResTerritoryEO() {
        return (ResTerritoryEOImpl) getAttributeInternal(RESTERRITORYEO);
    }
    
    /**
     * Sets <code>value</code> as the associated entity ResTerritoryEOImpl.
     */
    public void setResTerritoryEO(ResTerritoryEOImpl value) {
        setAttributeInternal(RESTERRITORYEO, value);
    }

    /**
     * @param terrRscAccessId key constituent
     * @return oracle.jbo.Key object based on Key constituents 
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number terrRscAccessId) {
        // The key has exactly one part, matching the single primary-key attribute at index
        // TERRRSCACCESSID.
        return new Key(new Object[] { terrRscAccessId });
    }

    public static final String RCS_ID = 
        "$Header: TerrResAccessEOImpl.java 120.0 2010/10/21 10:21:09 jdoe noship $";
    /**
     * Recording runs during class initialization, when this static field is assigned.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
