/*
 * Runs the parts-requirement view object's query for one task, either as defined (initQuery) or
 * with a generated NOT IN filter on inventory_item_id (setPartQuery). Both bind the task id as the
 * first where-clause parameter, and callers see any failure as an OAException.
 */
package oracle.apps.csf.pda.spares.server;

import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  PartsRequirementsVOImpl.java                                            *
**                                                                          *
*****************************************************************************/

public class PartsRequirementsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: PartsRequirementsVOImpl.java 120.0 2005/08/09 15:10 devuser noship $";
  /**
   * Evaluated once when the class loads, so the version is recorded then as a side effect.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.spares.server");

  /**This is the default constructor (do not remove)
   */
  public PartsRequirementsVOImpl()
  {
  }

  /**
   * Only the bind values are reset here; a where clause added by an earlier setPartQuery call
   * stays in place.
   */
  public void initQuery(Number p_task_id)
  {
    try
    {
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_task_id);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

  /**
   * Runs the query for one task while leaving out the item ids in p_exclude_vector. The elements
   * must be Number. With a null or empty vector, no items are left out.
   */
  public void setPartQuery(Number p_task_id, Vector p_exclude_vector)
  {
    try {
        // Drops any exclusion clause from a previous call, so a null or empty vector runs without
        // a filter.
        setWhereClause(null);
        if (p_exclude_vector != null)
         {
          int size = p_exclude_vector.size();
          if (size > 0) {
            setWhereClause(null);
            addWhereClause(" inventory_item_id  NOT IN ( ");
            // Placeholders start at 2 because the first bind holds the task id; with two
            // exclusions the clause becomes NOT IN ( :2, :3 ).
            for (int i=0; i < size; i++) {
              addWhereClause(" :");
              addWhereClause((new Number(i+2)).toString());
              if (i != size-1) {
                addWhereClause(",");
              }
            }
            addWhereClause(" )");
          }
         }
        setWhereClauseParams(null);
        setWhereClauseParam(0, p_task_id);

         if (p_exclude_vector != null){
          int size = p_exclude_vector.size();
          if (size > 0) {
            for (int i=0; i < size; i++) {
              // Index i+1 lines up with placeholder :i+2 built above; an element that is not a
              // Number throws ClassCastException, which is wrapped below.
              setWhereClauseParam(i+1, (Number) p_exclude_vector.elementAt(i));
            }
          }
        }

        executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }

  }
}
