package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class  CsfPoDefaultSubinvVOImpl extends OAViewObjectImpl
{
	private static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	private static final String RESOURCE_ID = "RESOURCE_ID";
  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoDefaultSubinvVOImpl() {
  }

   /**
     *   The query is initialized with input parameters
     */

  public void initDefaultSubinv(String resourceId,String resourceType)
  {
    this.setWhereClauseParams(null);
    // Resource type is bound to :1; a non-empty resource id below replaces this filter.
    this.setWhereClause(RESOURCE_TYPE+" = :1");
    // Quoted input is unwrapped, e.g. 'XY' binds as XY.
    this.setWhereClauseParam(0, literalValue(resourceType));

    Number resId = null;
    if (((null!= resourceId) && (!"".equals(resourceId))))
    {
      try
      {
          resId = new Number(resourceId);
      }
      catch(Exception e)
      {
        // a non-numeric id leaves resId null
      }
      // Clears the type binding, since the id clause that replaces the filter has no :1.
      this.setWhereClauseParams(null);
      this.setWhereClause(" "+RESOURCE_ID+" = "+resId);
    }

    this.executeQuery();

  }

  /**
   * Removes one outer pair of single quotes and collapses doubled quotes, e.g. 'A''B' gives A'B.
   * Null, unquoted or one-character values come back as given.
   */
  private static String literalValue(String value)
  {
    if (value != null && value.length() >= 2
        && value.startsWith("'") && value.endsWith("'"))
    {
      return value.substring(1, value.length() - 1).replace("''", "'");
    }
    return value;
  }

  /**
   * State indicator used to validate during testing that this type of
   * component was used and initialized with the RCS version that was
   * used.
   */
  public static final String RCS_ID=
    "$Header: CsfPoDefaultSubinvVOImpl.java 120.1 2006/02/21 12:27:16 cuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");
}
