/*
 * Thin wrapper over the static Logger that tags every message with the one module name the
 * instance holds. Each print method checks Logger.isEnabled for its level before calling
 * Logger.out, and the event methods log at STATEMENT level like the statement ones. The module
 * comes from the constructor, setModule or setModuleClass, and the no-argument constructor leaves
 * it null until one of the setters runs.
 */
package oracle.apps.csf.wireless.util;

import java.util.Map;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

public class WFSLogger
{

	public static final String RCS_ID="$Header: WFSLogger.java 120.2.12020000.3 2012/08/10 10:06:26 devuser ship $";
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

	private String module;
	private Class moduleClass;

	public WFSLogger()
	{
	}

	public WFSLogger(String mod)
	{
		setModule(mod);
	}

	public WFSLogger(Class moduleClass)
	{
		setModuleClass(moduleClass);
	}

	/**
	 * A null name falls back to 'csf.wireless', so setModule never leaves the module null.
	 */
	public void setModule(String mod)
	{
		if ( mod == null )
			module = "csf.wireless";
		else
			module = mod;
	}

	public String getModule()
	{
		return module;
	}


	/**
	 * A null class clears moduleClass but keeps the previous module name; otherwise the module
	 * becomes the class's name from getName.
	 */
	public void setModuleClass(Class aClass)
	{
		this.moduleClass = aClass;
		if ( aClass != null )
			setModule(aClass.getName());
	}


	public void printStatementLog(String s)
	{
		if(Logger.isEnabled(Logger.STATEMENT)) Logger.out(s, Logger.STATEMENT, module);
	}

        public void printStatementLog(Map map)
        {
                if(Logger.isEnabled(Logger.STATEMENT)) Logger.out(map.toString(), Logger.STATEMENT, module);
        }

	public void printStatementLog(String s, String fileVersion)
	{
		if(Logger.isEnabled(Logger.STATEMENT)) Logger.out(s + " | File Version: " + fileVersion, Logger.STATEMENT, module);
	}

	/**
	 * The timestamp is appended before the level check, so the Date string is built even when
	 * STATEMENT logging is off.
	 */
	public void printStatementLogWithTime(String s)
	{
		printStatementLog(s + " : " + new java.util.Date());
	}

	public void printProcedureLog(String s)
	{
		if(Logger.isEnabled(Logger.PROCEDURE)) Logger.out(s, Logger.PROCEDURE, module);
	}

	public void printEventLog(String s)
	{
		if(Logger.isEnabled(Logger.STATEMENT)) Logger.out(s, Logger.STATEMENT, module);
	}

	public void printEventLogWithTime(String s)
	{
		printEventLog(s + " : " + new java.util.Date());
	}

	public void printExceptionLog(String s)
	{
		if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(s, Logger.EXCEPTION, module);
	}

	public void printExceptionLog(Exception e)
	{
		if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, module);
	}

	public void printErrorLog(String s)
	{
		if(Logger.isEnabled(Logger.ERROR)) Logger.out(s, Logger.ERROR, module);
	}

	public void printUnexpectedLog(String s)
	{
		if(Logger.isEnabled(Logger.UNEXPECTED)) Logger.out(s, Logger.UNEXPECTED, module);
	}


}
