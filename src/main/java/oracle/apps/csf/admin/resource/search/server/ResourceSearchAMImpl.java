package oracle.apps.csf.admin.resource.search.server;

import java.util.Dictionary;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Resource search application module.
 */
public class ResourceSearchAMImpl extends OAApplicationModuleImpl 
{
  public static final String RCS_ID = 
    "$Header: ResourceSearchAMImpl.java 120.3 2011/01/06 11:58:57 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /** 
   * 
   * This is the default constructor (do not remove).
   */
  public ResourceSearchAMImpl()
  {
  }


    public void sampleCsfResourceAMImplExportable()
    {
  
    }


    public void sampleCsfResourceAMImplExportable2(String testid)
    {
  
    }



    /** 
   * Makes initial query for resource search.
   */
  public void initSearch()
  {
    this.getResourcesVO1().executeQuery();
  }


  /** 
   * Resets Search.
   */
  public void resetSearch()
  {
    // Clears the result rows without running the query, so the results stay empty until the next
    // search.
    this.getResourcesVO1().executeEmptyRowSet();
  }


  /** 
   * Initializes the resource query from the search criteria.
   */
  public void initResourceQuery(Dictionary[] criteria)
  {
    ResourcesVOImpl vo = this.getResourcesVO1();

    // findViewObject gives null when no instance named ResourcesVO1 exists in this module.
    if (vo == null)
    {
      MessageToken[] MT = {new MessageToken("OBJECT_NAME", "CsfResourceVOImpl")};
      throw new OAException("JTF", "JTF_RS_OBJECT_NOT_FOUND", MT);
    }

    // With null criteria this only clears the WHERE clause and its binds and returns without
    // querying.
    vo.initializeQuery(criteria);

  }


    public void sampleResourceSearchAMImplExportable()
    {
  
    }


    public void sampleResourceSearchAMImplExportable2(String testid)
    {
  
    }


  /**
   * 
   * Container's getter for ResourcesVO1
   */
  public ResourcesVOImpl getResourcesVO1()
  {
    // The cast fails if the ResourcesVO1 instance is not a ResourcesVOImpl.
    return (ResourcesVOImpl)findViewObject("ResourcesVO1");
  }

  /**
   * 
   * Container's getter for ResCategoriesVO1
   */
  public OAViewObjectImpl getResCategoriesVO1()
  {
    return (OAViewObjectImpl)findViewObject("ResCategoriesVO1");
  }

  /**
   * 
   * Container's getter for SetupCompleteVO1
   */
  public OAViewObjectImpl getSetupCompleteVO1()
  {
    return (OAViewObjectImpl)findViewObject("SetupCompleteVO1");
  }

  /**
   * 
   * Container's main method used to launch tester while writing and debugging code.
   */
  public static void main(String[] args)
  {
    // Runs the tester against the ResourceSearchAMLocal configuration in this package.
    launchTester("oracle.apps.csf.admin.resource.search.server", "ResourceSearchAMLocal");
  }
}
