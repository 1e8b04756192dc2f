package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csr.ui.rules.server.RulesVOImpl;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Adds nothing to RulesVOImpl beyond version registration; both public methods below are empty, so
 * calling them has no effect.
 */
public class ResRulesVOImpl extends RulesVOImpl {
  public static final String RCS_ID = "$Header: ResRulesVOImpl.java 120.0 2010/10/11 10:32:51 builduser noship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


	/**This is the default constructor
	 */
	public ResRulesVOImpl()
	{
	}

	/**
	 * Empty exportable method; does nothing.
	 */
	public void sampleResRulesVOImplExportable()
	{
	}

	/*
	 * Empty exportable method; the argument is ignored.
	 */
	public void sampleResRulesVOImplExportable2(String rulePrefix)
	{
	}
}
