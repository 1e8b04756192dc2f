/*
 * Serves the list-of-values and lookup queries of the field service portal pages. Public methods
 * turn string arguments, and values kept on the transaction such as CsfPoIncidentId,
 * CsfPoUpdateResourceId and csfResourceIdForFilterBy, into Number binds. They pass these to the
 * initQuery-style methods of view object instances found by name. Several methods swap the
 * instance behind a fixed name by removing it and creating a new one from another definition, so
 * what a page bound to that name queries depends on which method ran last. Two methods run JDBC
 * statements directly on the module's transaction for single values, and the three service request
 * lookups share one view object that is loaded once.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.csf.portal.task.server.CsfPoSrDetailsEOVOImpl;
import oracle.apps.csp.portal.lov.server.PlannersOrganizationVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewDef;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jdbc.OraclePreparedStatement;

public class CsfPoLovAMImpl extends OAApplicationModuleImpl
{

  public static final String RCS_ID="$Header: CsfPoLovAMImpl.java 120.10.12020000.12 2014/04/04 16:37:51 builder ship $";
  /**
   * Registers RCS_ID with VersionInfo while the class is being initialized; the flag just holds
   * the value that call returns.
   */
  public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");


 /**
  * Picks the organization for the planners organization query from filterBy. "DOA" looks up the
  * resource's default defective organization, while "UNUSED" or null uses orgid. Any other value
  * resolves no organization, so the view object is not queried at all. Example: filterBy null and
  * orgid "204" lead to initQuery(204, "DEBRIEF").
  */
 public void  populatePlannersOrganizations(String resid,String restypecode,String orgid,String filterBy)
 {
    oracle.jbo.domain.Number orgidnum=null;
    
    // This call type goes to the query in every case where a query is started, whatever filterBy
    // was.
    String debriefCall = "DEBRIEF";
    // DOA uses the resource's default defective org, otherwise the given org is used
    if((filterBy != null)&& ("DOA".equals(filterBy)))
    {
      // resorgid is null when no assignment row matches or the lookup fails. If no Number results
      // from it, orgidnum stays null and the DOA setup error below is raised.
      String resorgid=getdefaultDefectiveOrg(resid,restypecode);
      
      try
      {
        orgidnum = new oracle.jbo.domain.Number(resorgid);
      }
      catch(Exception e) 
      {

      }
      
    }
    else if((filterBy != null) && ("UNUSED".equals(filterBy)))
    {
      try
      {
        // A non-numeric orgid is dropped silently here, leaving orgidnum null so the query is
        // skipped rather than failing.
        orgidnum = new oracle.jbo.domain.Number(orgid);
      }
      catch(Exception e) 
      {

      }
    }
    else if(filterBy == null)
    {
      try
      {
        orgidnum = new oracle.jbo.domain.Number(orgid);
      }
      catch(Exception e) {

      }
    }

    // The instance is looked up only after the organization is resolved; if it is not found,
    // nothing runs, not even the DOA setup error.
    PlannersOrganizationVOImpl orgvo=getPlannersOrganizationVO1();
    if(orgvo != null)
    {
      // Only the DOA case treats an unresolved organization as an error, raising
      // CSF_DEBRIEF_DEF_DOA_SETUP_REQ; UNUSED and null simply leave the view object untouched.
      if (orgidnum!=null)
        orgvo.initQuery(orgidnum,debriefCall);
       else if((filterBy != null)&& ("DOA".equals(filterBy)))
         throw new OAException("CSF","CSF_DEBRIEF_DEF_DOA_SETUP_REQ");
      
    }

 }

  /**
   * Returns the organization of the resource's inventory location assignment whose default_code is
   * 'OUT' and whose effective window contains today. A null start or end date counts as open on
   * that side. When several rows match, the first one returned wins; null comes back when none
   * match or an SQLException occurs.
   */
  private String getdefaultDefectiveOrg(String resid,String restypecode)
  {
        OraclePreparedStatement pstmt       = null;
        ResultSet               rset        = null;
        String orgid=null;
    oracle.jbo.domain.Number resid_num=null;
        String sql = "select organization_id from csp_inv_loc_assignments " +
                " where resource_type = :1 and  resource_id = :2" +
                " and sysdate between nvl(effective_date_start,sysdate) and nvl(effective_date_end,sysdate)" +
                " and default_code = 'OUT'" ;
        try
        {
          resid_num= new oracle.jbo.domain.Number(resid);
          pstmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql, 1);
          // Binds by position: :1 takes the resource type code as text and :2 the resource id as
          // an Oracle NUMBER, converted just above.
          pstmt.setString(1,restypecode);
          pstmt.setNUMBER(2,resid_num);
          rset = pstmt.executeQuery();

            if (rset.next()) {
                orgid = rset.getString(1);
           }
        }
        catch(SQLException e) {

          }

        finally {
                try {
                        // Closing sits in finally so the statement is released even when the query
                        // throws; close errors are swallowed and do not change the returned value.
                        if (pstmt != null)
                        {
                                pstmt.close();
                        }

                        if (rset != null)
                        {
                                rset.close();
                        }
                }
                catch(SQLException exc) {

                }
        }
    return orgid;
  }
  /**
   * Starts the application module tester for this package with the CsfPoLovAMLocal configuration.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.portal.lov.server", 
                 "CsfPoLovAMLocal");
  }


	/**
	* Container's getter for CsfPoPartyVO
	*/
	public OAViewObjectImpl getCsfPoPartyVO()
	{
		// Each container getter looks the instance up by name in this module; the typed getters
		// cast the result, so the named instance must be of that class.
		return (OAViewObjectImpl)findViewObject("CsfPoPartyVO");
	}

	/**
	* Container's getter for CsfPoPartySiteVO
	*/
	public OAViewObjectImpl getCsfPoPartySiteVO()
	{
		return (OAViewObjectImpl)findViewObject("CsfPoPartySiteVO");
	}

	/**
	* Container's getter for CsfPoServiceItemVO
	*/
	public OAViewObjectImpl getCsfPoServiceItemVO()
	{
		return (OAViewObjectImpl)findViewObject("CsfPoServiceItemVO");
	}

	/**
	* Container's getter for CurrencyVO1
	*/
	public OAViewObjectImpl getCurrencyVO1()
	{
		return (OAViewObjectImpl)findViewObject("CurrencyVO1");
	}

	/**
	* Container's getter for ItemNumberExpVO1
	*/
	public OAViewObjectImpl getItemNumberExpVO1()
	{
		return (OAViewObjectImpl)findViewObject("ItemNumberExpVO1");
	}

	/**
	* Container's getter for ItemNumberLabVO1
	*/
	public OAViewObjectImpl getItemNumberLabVO1()
	{
		return (OAViewObjectImpl)findViewObject("ItemNumberLabVO1");
	}

	/**
	* Container's getter for ReasonVO1
	*/
	public OAViewObjectImpl getReasonVO1()
	{
		return (OAViewObjectImpl)findViewObject("ReasonVO1");
	}

	/**
	* Container's getter for ReturnReasonVO1
	*/
	public OAViewObjectImpl getReturnReasonVO1()
	{
		return (OAViewObjectImpl)findViewObject("ReturnReasonVO1");
	}

	/**
	* Container's getter for SACMatVO1
	*/
	public OAViewObjectImpl getSACMatVO1()
	{
		return (OAViewObjectImpl)findViewObject("SACMatVO1");
	}

	/**
	* Container's getter for SubinventoryVO1
	*/
	public OAViewObjectImpl getSubinventoryVO1()
	{
		return (OAViewObjectImpl) findViewObject("SubinventoryVO1");
	}


	/**
	* Container's getter for UomCodeVO1
	*/
	public OAViewObjectImpl getUomCodeVO1()
	{
		return (OAViewObjectImpl)findViewObject("UomCodeVO1");
	}

	/**
	* Container's getter for ExpLabServActVO1
	*/
	public OAViewObjectImpl getExpLabServActVO1()
	{
		return (OAViewObjectImpl)findViewObject("ExpLabServActVO1");
	}

  
    /**
        * Container's getter for CsfLocatorVO1
        */
        public OAViewObjectImpl getCsfLocatorVO1()
        {
                return (OAViewObjectImpl)findViewObject("CsfLocatorVO1");
        }

    
    /**
            * Container's getter for CsfRevisionVO1
            */
            public OAViewObjectImpl getCsfRevisionVO1()
            {
                    return (OAViewObjectImpl)findViewObject("CsfRevisionVO1");
            }

    
    /**
                    * Container's getter for CsfInstanceNumberVO1
                    */
                    public OAViewObjectImpl getCsfInstanceNumberVO1()
                    {
                            return (OAViewObjectImpl)findViewObject("CsfInstanceNumberVO1");
                    }

    
    /**
                            * Container's getter for CsfUomCodeLaborVO1
                            */
                            public OAViewObjectImpl getCsfUomCodeLaborVO1()
                            {
                                    return (OAViewObjectImpl)findViewObject("CsfUomCodeLaborVO1");
                            }

    
    /**
                                    * Container's getter for CsfMatReturnItemVO1
                                    */
                                    public OAViewObjectImpl getCsfMatReturnItemVO1()
                                    {
                                            return (OAViewObjectImpl)findViewObject("CsfMatReturnItemVO1");
                                    }

    
    /**
                                            * Container's getter for CsfReturnSerialNumberVO1
                                            */
                                            public OAViewObjectImpl getCsfReturnSerialNumberVO1()
                                            {
                                                    return (OAViewObjectImpl)findViewObject("CsfReturnSerialNumberVO1");
                                            }

    
    /**
                                                    * Container's getter for CsfReturnLotNumberVO1
                                                    */
                                                    public OAViewObjectImpl getCsfReturnLotNumberVO1()
                                                    {
                                                            return (OAViewObjectImpl)findViewObject("CsfReturnLotNumberVO1");
                                                    }

    
    /**
                                                            * Container's getter for CsfInstallSerialNumberVO1
                                                            */
                                                            public OAViewObjectImpl getCsfInstallSerialNumberVO1()
                                                            {
                                                                    return (OAViewObjectImpl)findViewObject("CsfInstallSerialNumberVO1");
                                                            }

    
    /**
                                                                    * Container's getter for CsfInstallLotNumberVO1
                                                                    */
                                                                    public OAViewObjectImpl getCsfInstallLotNumberVO1()
                                                                    {
                                                                            return (OAViewObjectImpl)findViewObject("CsfInstallLotNumberVO1");
                                                                    }

    
    /**
                                                                            * Container's getter for ItemNumberMatVO1
                                                                            */
                                                                            public ItemNumberMatVOImpl getItemNumberMatVO1()
                                                                            {
                                                                                    return (ItemNumberMatVOImpl)findViewObject("ItemNumberMatVO1");
                                                                            }

    
    /**
                                                                                    * Container's getter for CsfParentInstanceVO1
                                                                                    */
                                                                                    public OAViewObjectImpl getCsfParentInstanceVO1()
                                                                                    {
                                                                                            return (OAViewObjectImpl)findViewObject("CsfParentInstanceVO1");
                                                                                    }

    
    /**
                                                                                            * Container's getter for CsfPoSrDetailsEOVO1
                                                                                            */
                                                                                            public CsfPoSrDetailsEOVOImpl getCsfPoSrDetailsEOVO1()
                                                                                            {
                                                                                                    // Shared by findPartyAccountId, findCustomerId and
                                                                                                    // findHeaderCustomerProductId, which load it once
                                                                                                    // and then read its first row.
                                                                                                    return (CsfPoSrDetailsEOVOImpl)findViewObject("CsfPoSrDetailsEOVO1");
                                              }
  /**
    * returns the account id for the sr-id given
    */
   public String findPartyAccountId()
   {
     try{

        // The incident id comes from the transaction value CsfPoIncidentId; a conversion failure
        // raised as SQLException is rethrown as OAException by the catch below.
        Number incidentId    = new Number((getOADBTransaction()).getValue("CsfPoIncidentId"));
      CsfPoSrDetailsEOVOImpl srDetailsVo = getCsfPoSrDetailsEOVO1();
      // The service request query runs only while the view object holds no fetched rows. Once
      // loaded, its rows are reused by this and the two sibling methods, and the incident id read
      // above is then not used.
      if(srDetailsVo.getFetchedRowCount() == 0){
        srDetailsVo.initSrDetails(incidentId.toString());
        // reset moves the iterator back before the first row, so first() below reads the row just
        // fetched.
        srDetailsVo.reset();
      }

        Row tempRow = srDetailsVo.first();
        Number accountId = (Number)tempRow.getAttribute("AccountId");
        // The "x" starting value is always replaced: a null AccountId yields null, otherwise its
        // decimal text, for example 1001 becomes "1001".
        String strAccountId = new String("x");
        if ( accountId != null )
          strAccountId = accountId.toString();
        else
          strAccountId = null;
        return strAccountId;
      }catch(SQLException se){
      throw new OAException(se.toString());
    }
   } 
   
  
   /**
    * Same cached lookup as findPartyAccountId, but returns the CustomerId attribute of the first
    * service request row as text, or null when that attribute is null.
    */
   public String findCustomerId()
    {
      try{
        
        
          Number incidentId    = new Number((getOADBTransaction()).getValue("CsfPoIncidentId"));
          CsfPoSrDetailsEOVOImpl srDetailsVo = getCsfPoSrDetailsEOVO1();
        if(srDetailsVo.getFetchedRowCount() == 0){        
          srDetailsVo.initSrDetails(incidentId.toString());
          srDetailsVo.reset();
        }
        Row tempRow = srDetailsVo.first();
        Number customerId = (Number)tempRow.getAttribute("CustomerId");
          String strCustomerId = new String("x");
          if ( customerId != null )
              strCustomerId = customerId.toString();
          else
              strCustomerId = null;
          return strCustomerId;
        }catch(SQLException se){
          throw new OAException(se.toString());
      }
     }
    
  
    /**
     * Same cached lookup again, returning the CustomerProductId attribute of the first row as
     * text, or null when it is null.
     */
    public String findHeaderCustomerProductId()
    {
      try{
          Number incidentId    = new Number((getOADBTransaction()).getValue("CsfPoIncidentId"));
          CsfPoSrDetailsEOVOImpl srDetailsVo = getCsfPoSrDetailsEOVO1();
        if(srDetailsVo.getFetchedRowCount() == 0){        
          srDetailsVo.initSrDetails(incidentId.toString());
          srDetailsVo.reset();
        }
        Row tempRow = srDetailsVo.first();
        Number custProductId = (Number)tempRow.getAttribute("CustomerProductId");
          String strCustomerProductId = new String("x");
          if ( custProductId != null )
              strCustomerProductId = custProductId.toString();
          else
              strCustomerProductId = null;
          return strCustomerProductId;
      }catch(SQLException se){
          throw new OAException(se.toString());
      }
    }
  
    
    /**                                                          
     * The SQL for the drop down box in the header depends upon the resource type selected.
     * This function initializes the view object to return the correct SQL for the drop down box.
     */
    public void getResourceNameQuery(String p_resource_type, String search_str)
    {
      // The resource query view object is queried by resource type, and its first attribute of the
      // first row is read as SQL text. With no row or a null text, nothing below runs and
      // CsfPoResourceNameVO keeps its previous definition.
      CsfPoResQueryVOImpl resQueryVo = getCsfPoResQueryVO();
      resQueryVo.initQuery(p_resource_type);
      // reset places the iterator before the first row so hasNext and next read the freshly
      // executed query.
      resQueryVo.reset();
      String query = null;
      if (resQueryVo.hasNext() == true)
      {
        Row row = resQueryVo.next();
        query = (String) row.getAttribute(0);
      }
      if (query != null)
      {
        // The existing view object is removed and recreated with the new SQL.
        OAViewObject    resNameVo = (OAViewObject)findViewObject("CsfPoResourceNameVO");
    OADBTransaction txn    = (OADBTransaction)getTransaction();
        OAViewDef       resNameVoDef = txn.createViewDef();
        
        // The fetched SQL must expose RESOURCE_ID, RESOURCE_NAME, RESOURCE_TYPE and GROUP_NAME,
        // since each attribute definition below maps one of those columns by name.
        resNameVoDef.setSql(query);
        
        resNameVoDef.addSqlDerivedAttrDef("ResourceId", "RESOURCE_ID", 
                                          "oracle.jbo.domain.Number", 
                                          Types.INTEGER, false, false,
                                          (byte) 0);
        resNameVoDef.addSqlDerivedAttrDef("ResourceName", "RESOURCE_NAME", 
                                          "java.lang.String", 
                                          Types.VARCHAR, false, false,
                                          (byte) 0);
        resNameVoDef.addSqlDerivedAttrDef("ResourceType", "RESOURCE_TYPE", 
                                          "java.lang.String", 
                                          Types.VARCHAR, false, false,
                                          (byte) 0);
        resNameVoDef.addSqlDerivedAttrDef("GroupName", "GROUP_NAME", 
                                          "java.lang.String", 
                                          Types.VARCHAR, false, false,
                                          (byte) 0);
        
        // The old instance is removed before createViewObject reuses the name CsfPoResourceNameVO;
        // creating first would clash with the existing instance of that name.
        resNameVo.remove();

        //Set view object class name of runtime view object
        resNameVoDef.setViewObjectClass
          ("oracle.apps.fnd.framework.server.OAViewObjectImpl");

        // The new instance under the old name runs the fetched SQL. The search filter then doubles
        // single quotes and appends %, so "O'BR" becomes upper(resource_name) like 'O''BR%'. The
        // search text is not uppercased here, so lower-case letters in it cannot match.
        resNameVo =
          (OAViewObject)createViewObject("CsfPoResourceNameVO", resNameVoDef);

        // Add search string filtering.
        if (search_str != null)
         resNameVo.setWhereClause(" upper(resource_name) like '" + search_str.replace("'", "''") + "%'");
      }
                            
    }

    
    
    /**
     * Fetch the resource names based on the resource type, and search string
     */
    public void getFilterByResourceName(String p_filterByType, String p_filterById, String p_resourceType, String p_resourceName)
    {
        // The current CsfPoResourceNameVO is removed unconditionally. For filter types other than
        // TERR and RS_GROUP nothing is created afterwards, leaving no instance under that name.
        OAViewObject resnameVo = (OAViewObject)findViewObject("CsfPoResourceNameVO");
        OADBTransaction txn = (OADBTransaction)getTransaction();
        resnameVo.remove();
    
    
        OAViewObject    resNameVo = null;
    
        // Filter type matching here is exact and case-sensitive.
        if ("TERR".equals(p_filterByType))
        {
            CsfPoTerritoryResourceNamesVOImpl tResVO =   getCsfPoTerritoryResourceNamesVO1();
            // The replacement reuses the territory template instance's view definition under the
            // page-bound name, then queries it with the resource type, filter id and resource
            // name.
            resNameVo = (CsfPoTerritoryResourceNamesVOImpl)createViewObject
                ("CsfPoResourceNameVO", tResVO.getViewDefinition());
            ((CsfPoTerritoryResourceNamesVOImpl)resNameVo).initQuery(p_resourceType,p_filterById,p_resourceName);
        }
        else if ("RS_GROUP".equals(p_filterByType))
        {
            // Users granted CSF_THIRD_PARTY_ADMIN_PORTAL get the third-party definition, which
            // also takes the resource id stored on the transaction as csfResourceIdForFilterBy.
            // Other users get the group definition with the three plain arguments.
            if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
            {
                resNameVo = (CsfPoGetTPResourceNamesVOImpl)createViewObject
                ("CsfPoResourceNameVO", getCsfPoGetTPResourceNamesVO1().getViewDefinition());
                String spTeamOfRepId = (String)(getOADBTransaction().getValue("csfResourceIdForFilterBy"));
                
                    ((CsfPoGetTPResourceNamesVOImpl)resNameVo).initQuery(p_resourceType,p_filterById,p_resourceName, spTeamOfRepId);
            }
            else
            {
                CsfPoGroupResourceNamesVOImpl gResVO = getCsfPoGroupResourceNamesVO1();
                resNameVo = (CsfPoGroupResourceNamesVOImpl)createViewObject
                            ("CsfPoResourceNameVO", gResVO.getViewDefinition());
                ((CsfPoGroupResourceNamesVOImpl)resNameVo).initQuery(p_resourceType,p_filterById,p_resourceName);

            }
        }
                     
    }
    
    /**
     * Fetch the add criteria values on the resource type.
     */
    
    public void getFilterByLovValues(String p_filterByType, String p_filterByName, String p_resourceId)
    
    {
        // Unlike getFilterByResourceName, removal is skipped when CsfPoFilterByVO1 does not exist
        // yet.
        OAViewObject fltbyVO = (OAViewObject)findViewObject("CsfPoFilterByVO1");
        OADBTransaction txn = (OADBTransaction)getTransaction();
        if (fltbyVO != null)
            fltbyVO.remove();
            
        // Convert the search value to Upper Case while Querying
        if (p_filterByName != null)
        p_filterByName = p_filterByName.toUpperCase();
        // The name filter has already been uppercased, so "east" reaches initQuery as "EAST". A
        // null filter type leaves CsfPoFilterByVO1 removed and not recreated.
        OAViewObject vo = null;
        if (p_filterByType != null)
        {
            // Type matching here ignores case, so "terr" also selects territories, unlike the
            // exact matches in the two resource name methods.
            if (p_filterByType.equalsIgnoreCase("TERR"))
            {
                CsfPoGetTerritoriesVOImpl territoryVO = getCsfPoGetTerritoriesVO1();
                vo = (CsfPoGetTerritoriesVOImpl)createViewObject("CsfPoFilterByVO1", territoryVO.getViewDefinition());
                ((CsfPoGetTerritoriesVOImpl)vo).initQuery(p_filterByName);
            }
            else if (p_filterByType.equalsIgnoreCase("RS_GROUP"))
            {
                // Users without the third-party function get groups filtered by both resource id
                // and the uppercased name.
                if (!testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
                {
                    CsfPoGetGroupResourcesVOImpl grpVO = getCsfPoGetGroupResourcesVO1();
                    vo = (CsfPoGetGroupResourcesVOImpl)createViewObject("CsfPoFilterByVO1", grpVO.getViewDefinition());
                    ((CsfPoGetGroupResourcesVOImpl)vo).initQuery(p_resourceId,p_filterByName);
               }else
                if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
                {
                    // The third-party branch filters by resource only, so p_filterByName is not used.
                    CsfPoGetThirdPartyGroupResVOImpl thirdPartyFilterVO = getCsfPoGetThirdPartyGroupResVO1();
                    vo = (CsfPoGetThirdPartyGroupResVOImpl)createViewObject("CsfPoFilterByVO1", thirdPartyFilterVO.getViewDefinition());
                    ((CsfPoGetThirdPartyGroupResVOImpl)vo).initQuery(p_resourceId);
                }
            }
        }
    }
    
    /**
     * Fetch the resource names based on the resource type and search string
     */
    
    public void getResourceNamesToUpdate(String p_filterByType, String p_filterById, String p_resourceType, String p_resourceName)
    
    {
        // Mirrors getFilterByResourceName for DashboardResourceNameVO1, but removes the instance
        // only when present. An unmatched filter type again leaves nothing under that name.
        OAViewObject vo = (OAViewObject)findViewObject("DashboardResourceNameVO1");
        if (vo != null)
            vo.remove();
        vo = null;
        if ("TERR".equals(p_filterByType))
        {
            CsfGetTerrResNamesVOImpl terrResVO = getCsfGetTerrResNamesVO1();
            // Territory branch: the territory names definition is queried by resource type, filter
            // id and resource name.
            vo =  (CsfGetTerrResNamesVOImpl)createViewObject("DashboardResourceNameVO1", terrResVO.getViewDefinition());
            ((CsfGetTerrResNamesVOImpl)vo).initQuery(p_resourceType,p_filterById,p_resourceName);
        }
        else if ("RS_GROUP".equals(p_filterByType))
        {
            // resNamesVO is looked up before the function check, but only the non-third-party
            // branch uses it.
            CsfGetResourceNamesVOImpl resNamesVO = getCsfGetResourceNamesVO1();
            if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
            {
                // For third-party administrators, the list depends only on
                // csfResourceIdForFilterBy; the filter id, type and name arguments are not used.
                CsfGetAllTPResourcesVOImpl thirdPartyRESNamesVO = getCsfGetAllTPResourcesVO1();
                String spTeamOfRepId = (String)(getOADBTransaction().getValue("csfResourceIdForFilterBy"));
                vo = (CsfGetAllTPResourcesVOImpl)createViewObject("DashboardResourceNameVO1",thirdPartyRESNamesVO.getViewDefinition());
                ((CsfGetAllTPResourcesVOImpl)vo).initQuery(spTeamOfRepId);
            }
            else
            {
                vo = (CsfGetResourceNamesVOImpl)createViewObject("DashboardResourceNameVO1",resNamesVO.getViewDefinition());
                ((CsfGetResourceNamesVOImpl)vo).initQuery(p_resourceType,p_filterById,p_resourceName);
            }
        }
    
    }

    /**
     * Re-runs the third-party resource list in place on CsfGetAllTPResourcesVO1 with
     * csfResourceIdForFilterBy, without replacing any instance. Users lacking
     * CSF_THIRD_PARTY_ADMIN_PORTAL get no query.
     */
    public void getAllTPResourcesNamesToUpdate()
    {
        if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
        {
            String spTeamOfRepId = (String)(getOADBTransaction().getValue("csfResourceIdForFilterBy"));
            CsfGetAllTPResourcesVOImpl resNames = getCsfGetAllTPResourcesVO1();
            resNames.initQuery(spTeamOfRepId);
        }
    }
    
    /**
     * Fetches the return serial numbers restricted by the current instance when the
     * restrict-instance flag is "Y" and an organization is given; otherwise queries the
     * regular return serial number view object.
     */
    public void getMaterialReturnSerialNumbers(String p_restrict_instance, String p_inst_serial_num,
                                               String p_header_cust_product_id, String p_inventory_item_id,
                                               String p_organization_id, String p_ib_trackable_flag,
                                               String p_party_account_id)
    {
        String serial_number;
        // A null serial filter becomes "%"; otherwise it is uppercased, so "ab12" is passed on as
        // "AB12".
        if ( p_inst_serial_num != null )
          serial_number = p_inst_serial_num.toUpperCase();
        else
          serial_number = "%";
        // The restricted definition is used only when the flag is exactly "Y" and a non-empty
        // organization id is given.
        if (p_restrict_instance != null && p_restrict_instance.equals("Y") && p_organization_id != null && !p_organization_id.equals(""))
        {
            // The regular instance is dropped, and a restrict-by-instance one is created under the
            // same name. It is queried by organization, header customer product and serial filter;
            // item, trackable flag and party account are not used on this path.
            OAViewObject serialVo = (OAViewObject)findViewObject("CsfReturnSerialNumberVO1");
            OADBTransaction txn = (OADBTransaction)getTransaction();
            serialVo.remove();

            serialVo = null;
            // Call the new view object.
            serialVo = (CsfReturnSerialRestrictByInstanceVOImpl)createViewObject
                ("CsfReturnSerialNumberVO1", 
                 (getCsfReturnSerialRestrictByInstanceVO1().getViewDefinition()));
            ((CsfReturnSerialRestrictByInstanceVOImpl) serialVo).initQuery(p_organization_id, p_header_cust_product_id, serial_number);
        }
        else
        {
            // An earlier restricted call left the restrict-by-instance instance under this name; it
            // is recreated from the regular definition.
            if (!(findViewObject("CsfReturnSerialNumberVO1") instanceof CsfReturnSerialNumberVOImpl))
            {
                // The instance is recreated from the full definition name, so the cast to
                // CsfReturnSerialNumberVOImpl below succeeds on later calls.
                findViewObject("CsfReturnSerialNumberVO1").remove();
                createViewObject("CsfReturnSerialNumberVO1", "oracle.apps.csf.portal.lov.server.CsfReturnSerialNumberVO");
            }
            CsfReturnSerialNumberVOImpl serialVo = (CsfReturnSerialNumberVOImpl)findViewObject("CsfReturnSerialNumberVO1");
            // The regular query takes serial filter, header customer product, item, IB trackable
            // flag and party account.
            serialVo.initQuery(serial_number, p_header_cust_product_id, p_inventory_item_id, p_ib_trackable_flag, p_party_account_id);
        }
    }
    
    /**
     * Recreates the instance number view object from the restrict-by-instance
     * definition and queries it for the given customer product and item.
     */
    public void getInstanceNumbersRestrictedByInstance(String instanceNumber, String customerProductId, String inventoryItemId)
    {
      // CsfInstanceNumberVO1 is replaced by an instance built from the restrict-by-instance
      // template. The query receives customer product, item, then instance number, which differs
      // from this method's own parameter order.
      OAViewObject inst_num_VO = (OAViewObject)findViewObject("CsfInstanceNumberVO1");
      OADBTransaction txn = (OADBTransaction)getTransaction();
      inst_num_VO.remove();        
      inst_num_VO = (CsfReturnInstanceNumberRestrictByInstanceVOImpl)createViewObject
          ("CsfInstanceNumberVO1", getCsfReturnInstanceNumberRestrictByInstanceVO1().getViewDefinition());
      ((CsfReturnInstanceNumberRestrictByInstanceVOImpl)inst_num_VO).initQuery(customerProductId,inventoryItemId,instanceNumber);
    }
  
  /*
   * This method will fetch valid items of the selected subinventory and locator  
   */
  public void getItemsBasedOnSubinventories(String orgId,String invLocAssignmentId, String txnTypeId,  String updateIbFlag,String itemNumber,
                                            String from,  String invItemId) 
  {
     
     try
       {
         // The resource type code and resource id are read from the transaction values
         // CsfPoUpdateResourceTypeCode and CsfPoUpdateResourceId; a resource id that fails to
         // convert is raised as OAException by the catch below.
         ItemNumberMatVOImpl itemnumbermatvo = getItemNumberMatVO1();
         StringBuffer stripLocatorID = null;
         StringBuffer stripOrgId = null;
         String aid ="";
         String oid ="";
         stripLocatorID = new StringBuffer();
         stripOrgId = new StringBuffer();
         String resTypeCode = (String)(getOADBTransaction()).getValue("CsfPoUpdateResourceTypeCode");
       Number resid_num = new Number((getOADBTransaction()).getValue("CsfPoUpdateResourceId"));        
     // Without an assignment id, every 'Normal' subinventory assignment of the resource is
     // gathered instead of a single one.
     if(invLocAssignmentId==null){
     
        CsfInstallSubinvVOImpl vo1 = getCsfInstallSubinvVO1();
       vo1.initQueryBasedOnSubinvOrg(resTypeCode,  resid_num,"Normal" ,null,null);
       aid ="";
       oid ="";
       
       // Collect the assignment ids and organization ids as comma separated lists
       while(vo1.hasNext()){ 
         // Ids are joined with commas in row order, one organization entry per assignment even
         // when repeated. For example, assignments 101 and 102 in organization 204 give aid
         // "101,102" and oid "204,204".
         Row currentrow = vo1.next();
       aid = currentrow.getAttribute("CspInvLocAssignmentId").toString();
         oid = currentrow.getAttribute("OrganizationId").toString();
         if(!stripLocatorID.toString().equals("")){
      
         (stripLocatorID.append(",")).append(aid); 
         }else {
         stripLocatorID.append(aid);
         }
         if(!stripOrgId.toString().equals("")){

         (stripOrgId.append(",")).append(oid);
         }else {
           stripOrgId.append(oid);
         }
       }
  }
     // The lists stay empty when an assignment id was passed or the resource has no Normal
     // assignments. In either case the caller's invLocAssignmentId and orgId are used as given,
     // possibly null.
     aid = stripLocatorID.toString() ;
     oid = stripOrgId.toString() ;
     // A given assignment id, or an empty assignment list, falls back to the passed assignment id and
     // organization id.
     if(aid == null || aid.equals("")){
      aid = invLocAssignmentId;
        oid = orgId;    
     }
    // The same parameters carry either the comma lists or single ids, along with transaction type,
    // update flag, item number filter, origin and item id.
    itemnumbermatvo.initItemLOVBySubinventory(resTypeCode,resid_num,oid,aid,txnTypeId,updateIbFlag,itemNumber,from, invItemId);   
		
    } 
    catch(SQLException ex) 
     {
       throw new OAException(ex.toString());
     }
		

	}
  
  /**
   * Container's getter for CsfPoResourceNameVO
   */
  public CsfPoResourceNameVOImpl getCsfPoResourceNameVO()
  {
    return (CsfPoResourceNameVOImpl)findViewObject("CsfPoResourceNameVO");
  }

  /**
   * Container's getter for CsfPoResQueryVO
   */
  public CsfPoResQueryVOImpl getCsfPoResQueryVO()
  {
    return (CsfPoResQueryVOImpl)findViewObject("CsfPoResQueryVO");
  }

  /**
   * Container's getter for CsfPoFilterByVO1
   */
  public CsfPoFilterByVOImpl getCsfPoFilterByVO1()
  {
    return (CsfPoFilterByVOImpl)findViewObject("CsfPoFilterByVO1");
  }

  /**
   * Sample exported method; does nothing.
   */
  public void sampleCsfPoLovAMImplExportable()
  {
    return;
  }

  /**
   * Sample exported method taking a parameter; does nothing.
   */
  public void sampleCsfPoLovAMImplExportable2(String param)
  {
    return;
  }



  /**
   * Container's getter for CsfPoGroupResourceNamesVO1
   */
  public CsfPoGroupResourceNamesVOImpl getCsfPoGroupResourceNamesVO1()
  {
    return (CsfPoGroupResourceNamesVOImpl)findViewObject("CsfPoGroupResourceNamesVO1");
  }

  /**
   * Container's getter for CsfPoTerritoryResourceNamesVO1
   */
  public CsfPoTerritoryResourceNamesVOImpl getCsfPoTerritoryResourceNamesVO1()
  {
    return (CsfPoTerritoryResourceNamesVOImpl)findViewObject("CsfPoTerritoryResourceNamesVO1");
  }

  /**
   * Container's getter for CsfPoGetGroupResourcesVO1
   */
  public CsfPoGetGroupResourcesVOImpl getCsfPoGetGroupResourcesVO1()
  {
    return (CsfPoGetGroupResourcesVOImpl)findViewObject("CsfPoGetGroupResourcesVO1");
  }

  /**
   * Container's getter for CsfPoGetTerritoriesVO1
   */
  public CsfPoGetTerritoriesVOImpl getCsfPoGetTerritoriesVO1()
  {
    return (CsfPoGetTerritoriesVOImpl)findViewObject("CsfPoGetTerritoriesVO1");
  }

  

  /**
   * Container's getter for CsfReturnInstanceNumberRestrictByInstanceVO1
   */
  public CsfReturnInstanceNumberRestrictByInstanceVOImpl getCsfReturnInstanceNumberRestrictByInstanceVO1()
  {
    return (CsfReturnInstanceNumberRestrictByInstanceVOImpl)findViewObject("CsfReturnInstanceNumberRestrictByInstanceVO1");
  }

  /**
   * Container's getter for CsfReturnSerialRestrictByInstanceVO1
   */
  public CsfReturnSerialRestrictByInstanceVOImpl getCsfReturnSerialRestrictByInstanceVO1()
  {
    return (CsfReturnSerialRestrictByInstanceVOImpl)findViewObject("CsfReturnSerialRestrictByInstanceVO1");
  }

  /**
   * Container's getter for CsfInstallSubinvVO1
   */
  public CsfInstallSubinvVOImpl getCsfInstallSubinvVO1()
  {
    return (CsfInstallSubinvVOImpl)findViewObject("CsfInstallSubinvVO1");
  }

  /**
   * Container's getter for DashboardResourceNameVO1
   */
  public OAViewObjectImpl getDashboardResourceNameVO1()
  {
    return (OAViewObjectImpl)findViewObject("DashboardResourceNameVO1");
  }

  /**
   * Container's getter for CsfPoGetThirdPartyGroupResVO1
   */
  public CsfPoGetThirdPartyGroupResVOImpl getCsfPoGetThirdPartyGroupResVO1()
  {
    return (CsfPoGetThirdPartyGroupResVOImpl)findViewObject("CsfPoGetThirdPartyGroupResVO1");
  }

  /**
   * Container's getter for CsfGetResourceNamesVO1
   */
  public CsfGetResourceNamesVOImpl getCsfGetResourceNamesVO1()
  {
    return (CsfGetResourceNamesVOImpl)findViewObject("CsfGetResourceNamesVO1");
  }

  /**
   * Container's getter for CsfGetTerrResNamesVO1
   */
  public CsfGetTerrResNamesVOImpl getCsfGetTerrResNamesVO1()
  {
    return (CsfGetTerrResNamesVOImpl)findViewObject("CsfGetTerrResNamesVO1");
  }

  /**
   * Container's getter for CsfPoGetTPResourceNamesVO1
   */
  public CsfPoGetTPResourceNamesVOImpl getCsfPoGetTPResourceNamesVO1()
  {
    return (CsfPoGetTPResourceNamesVOImpl)findViewObject("CsfPoGetTPResourceNamesVO1");
  }

  /**
   * Container's getter for CsfGetAllTPResourcesVO1
   */
  public CsfGetAllTPResourcesVOImpl getCsfGetAllTPResourcesVO1()
  {
    return (CsfGetAllTPResourcesVOImpl)findViewObject("CsfGetAllTPResourcesVO1");
  }

  /**
   * This method will fetch the serial/or Lot number (depending upon whether organizationId is given)
   * 
   */
  
  public void getInstallSerialNumbers(String organizationId, String subinventoryCode)
  {
      
      // Both instances are looked up by name; which one gets queried depends on whether
      // organizationId was given.
      OAViewObject installNumberVO = (OAViewObject)findViewObject("CsfInstallSerialNumberVO1");
      OAViewObject installSerialVO = (OAViewObject)findViewObject("CsfInstallItemSerialVO1");
      OADBTransaction txn = (OADBTransaction)getTransaction();
      OADBTransaction trans_ref = getOADBTransaction();
      Number taskId = null;
      Number taskAssignmentsId = null;
      Number orgIdNum = null;
      try {
      // Task and task assignment ids come from the transaction values CsfPoUpdateTaskId and
      // CsfPoUpdateTaskAssignmentId. A value that fails to convert raises OAException before any
      // query runs.
      taskId = new Number((trans_ref).getValue("CsfPoUpdateTaskId"));
      taskAssignmentsId = new Number((trans_ref).getValue("CsfPoUpdateTaskAssignmentId"));
      if (organizationId != null)
         orgIdNum = new Number(organizationId);
      } catch(SQLException ex)
      {
         throw new OAException(ex.toString());
      }
      // With an organization, item serials are filtered by task, assignment, organization and
      // subinventoryCode. Without one, subinventoryCode is ignored and only the two task ids are
      // used.
      if (orgIdNum !=  null)
      ((CsfInstallItemSerialVOImpl)installSerialVO).initQuery(taskId,taskAssignmentsId,orgIdNum,subinventoryCode);
      else
      ((CsfInstallSerialNumberVOImpl)installNumberVO).initQuery(taskId,taskAssignmentsId);
  }
  
  /*
   * Container's getter for PlannersOrganizationVO1
   */
  public PlannersOrganizationVOImpl getPlannersOrganizationVO1()
  {
    return (PlannersOrganizationVOImpl)findViewObject("PlannersOrganizationVO1");
  }
  
  /**
   * Method to fetch the instances for Recursively Removed Product   
   */
  
  public void getRestrictRecInstances(String customerId, String partyAccountId, String inventoryItemId, String organizationId, String instanceId, String restrictInstance, String restrictRecoveredInstance) {

    // Each id is converted on its own, and one that fails stays null while the others keep their
    // values. For example, a non-numeric partyAccountId still lets the query run with customer,
    // item and organization numbers.
    Number trxCustomerId = null,
           trxPartyAccountId = null,
           trxInventoryItemId = null ,
           trxOrganizationId = null;

    try {
      trxCustomerId = new Number(customerId);
    }
    catch(SQLException ex) { }

    try {
      trxPartyAccountId = new Number(partyAccountId);
    }
    catch(SQLException ex) { }

    try {
      trxInventoryItemId = new Number(inventoryItemId);
    }
    catch(SQLException ex) { }

    try {
      trxOrganizationId = new Number(organizationId);
    }
    catch(SQLException ex) { }

    CsfRemovedProductVOImpl recHdrVo = getCsfRemovedProductVO1();
    // instanceId and both restrict flags go to the query as strings, unchanged.
    recHdrVo.initQuery(trxCustomerId, trxPartyAccountId, trxInventoryItemId, trxOrganizationId, instanceId, restrictInstance, restrictRecoveredInstance);
  }
  
  /**
   * Container's getter for CsfRemovedProductVO1
   */
  public CsfRemovedProductVOImpl getCsfRemovedProductVO1()
  {
      return (CsfRemovedProductVOImpl)findViewObject("CsfRemovedProductVO1");
  }


  /**
   * Container's getter for CsfInstallItemSerialVO1
   */
  public CsfInstallItemSerialVOImpl getCsfInstallItemSerialVO1()
  {
    return (CsfInstallItemSerialVOImpl)findViewObject("CsfInstallItemSerialVO1");
  }
  
  /**
   * Container's getter for CsfProjectNoVO1
   */
  public CsfProjectNoVOImpl getCsfProjectNoVO1() {
    return (CsfProjectNoVOImpl)findViewObject("CsfProjectNoVO1");
  }

  /**
   * Container's getter for CsfProjectTaskNoVO1
   */
  public CsfProjectTaskNoVOImpl getCsfProjectTaskNoVO1() {
    return (CsfProjectTaskNoVOImpl)findViewObject("CsfProjectTaskNoVO1");
  }
  
  /**
  * Container's getter for CsfExpOrgVO1
  */
  public CsfExpOrgVOImpl getCsfExpOrgVO1() {
    return (CsfExpOrgVOImpl)findViewObject("CsfExpOrgVO1");
  }

/**
 * Returns the org id of the service request in the transaction.
 */
public String getSROrgId()
  {

    // Looks up org_id of the incident stored on the transaction as CsfPoIncidentId, returning null
    // when no incident row matches.
    OraclePreparedStatement pstmt       = null;
    String orgId                      = null;
    ResultSet               rset        = null;

    try {

      Number incidentId =null;
      incidentId = new Number((getOADBTransaction()).getValue("CsfPoIncidentId"));

      StringBuffer query = new StringBuffer();
      query.append(" SELECT org_id ");
      query.append(" FROM     ");
      query.append(" cs_incidents_all_vl  ");
      query.append(" WHERE incident_id  = :1     ");
      String sql                          = query.toString();

        pstmt = (OraclePreparedStatement)getDBTransaction()
         .createPreparedStatement(sql, 1);

      pstmt.setNUMBER(1,new Number(incidentId));
      rset = pstmt.executeQuery();
      // Only the first row is read; its org_id is returned as text.
      if (rset.next()) {
          orgId = rset.getString(1);
      }

    }
    catch(Exception e) {
        // Any failure, including an incident id that cannot be converted or a query error, is
        // rethrown as OAException carrying the exception text.
        throw new OAException(e.toString());
    }

    finally {
      try {
          if (pstmt != null)
             pstmt.close();

          if (rset != null)
            rset.close();
      }
      catch(Exception e) {
          // Unlike getdefaultDefectiveOrg, close failures here are raised as OAException as well.
          throw new OAException(e.toString());
      }
    }

    return orgId;
  }


   /**
    * An orgId that cannot be converted to a Number is raised as OAException, and the query is
    * not initialized.
    */
   public void initProjectVO(String orgId)
   {
    CsfProjectNoVOImpl vo = getCsfProjectNoVO1();
   try{
    // The project query is keyed by the organization number alone.
    vo.initQuery(new Number(orgId));
    }catch(SQLException e) {
        throw new OAException(e.toString());
      }
   }

   /**
    * An orgId that cannot be converted to a Number is raised as OAException.
    */
   public void initProjectTaskVO(String orgId)
   {
    CsfProjectTaskNoVOImpl vo = getCsfProjectTaskNoVO1();
   try{
    // The project task query is likewise keyed only by the organization number.
    vo.initQuery(new Number(orgId));
    }catch(SQLException e) {
        throw new OAException(e.toString());
      }
   }

   /**
    * An orgId that cannot be converted to a Number is raised as OAException.
    */
   public void initExpOrgVO(String orgId)
   {
    CsfExpOrgVOImpl vo = getCsfExpOrgVO1();
   try{
    // The expenditure organization query is keyed only by the organization number.
    vo.initQuery(new Number(orgId));
    }catch(SQLException e) {
        throw new OAException(e.toString());
      }
   }
   public OAViewObjectImpl getCsfTechAddressVO1() {
           return (OAViewObjectImpl)findViewObject("CsfTechAddressVO1");
   }
   
   /*
	* Initializes the locator LOV query.
	*/
	public void initCsfLocatorLovVO(String organizationId, String
	subinventoryCode, String inventoryItemId, String pageName) {
		// The locator instance must be a CsfLocatorVOImpl for this cast. Organization,
		// subinventory and item ids stay strings here, and pageName is handed to the query as
		// given.
		CsfLocatorVOImpl vo = (CsfLocatorVOImpl)getCsfLocatorVO1();
		vo.initQuery(organizationId, subinventoryCode, inventoryItemId, pageName);
	}
}
