package oracle.apps.csf.admin.resource.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with no query logic of its own; beyond the version record it adds only two empty
 * exportable samples.
 */
public class SkillsLovVOImpl extends OAViewObjectImpl 
{
	public static final String RCS_ID = "$Header: SkillsLovVOImpl.java 120.0 2010/12/01 17:14:59 jdoe noship $";
	/**
	 * Evaluated once when the class loads, so the version is recorded before any instance exists.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**This is the default constructor
	 */
	public SkillsLovVOImpl()
	{
	}
  /**
     * Sample exportable method; it has no behaviour.
     */ 
    public void sampleSkillsLovVOImplExportable()
    {    
      // This an example of defining an Exportable method
    }


  /**
     * Sample exportable method with a parameter; it has no behaviour.
     */ 
    public void sampleSkillsLovVOImplExportable2(String pVarName)
    {   
      // This an example of defining an Exportable method with parameters
    }
}
