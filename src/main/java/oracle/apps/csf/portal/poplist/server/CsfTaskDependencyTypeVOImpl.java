package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*===========================================================================+
 | FILENAME
 |   CsfTaskDependencyTypeVOImpl.java
 |
 | DESCRIPTION
 | ViewObject Implementation for FSL List Of Values
 +===========================================================================*/

public class CsfTaskDependencyTypeVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID = "$Header: CsfTaskDependencyTypeVOImpl.java 120.0.12020000.1 2013/04/09 14:26:44 devuser5 noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**This is the default constructor (do not remove)
     */
    public CsfTaskDependencyTypeVOImpl() {
    }

    /**
     * Empty bodies; calling either method has no effect.
     */
    public void sampleCsfTaskDependencyTypeVOImplExportable(){

    }

    public void sampleCsfTaskDependencyTypeVOImplExportable2(String argument){

    }

    /**
     * Initialize the query
     */
    public void initQuery(boolean is_fs_task)
    {
        // Clear the where clause params array so params from previous
        // execution won't be used
        setWhereClauseParams(null);

        // Set the where clause param
        if (is_fs_task)
        {
            // The flag only chooses which type name string is bound at index 0; both branches then
            // run the same query.
            setWhereClauseParam(0,"CSF_TASK_DEPENDENCY_TYPES");
        }
        else
        {
            setWhereClauseParam(0,"JTF_TASK_DEPENDENCY_TYPES");
        }
        // Execute the query
        executeQuery();
    }
}
