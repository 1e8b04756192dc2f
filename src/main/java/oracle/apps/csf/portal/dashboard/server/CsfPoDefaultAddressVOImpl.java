package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class  CsfPoDefaultAddressVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */

  public CsfPoDefaultAddressVOImpl() 
	{
	}

  /**
     *   The query is initialized with input parameters
     */

  public void initDefaultAddress(String resourceId,String resourceType)
  {

    this.setWhereClauseParams(null);
    // Filters on resource type bound to :1, unless a non-empty resource id replaces this clause
    // below.
    this.setWhereClause(RESOURCE_TYPE+" = :1");
    // A value in single quotes is unwrapped first, e.g. 'ABC' binds as ABC.
    this.setWhereClauseParam(0, literalValue(resourceType));
    Number resId = null;
    if (((null != resourceId) && (!"".equals(resourceId))))
    {
      try
      {
          resId = new Number(resourceId);
      }
      catch(Exception e)
      {
        // a non-numeric id leaves resId null
      }
      // With a non-empty id the type parameter is cleared and the type filter is replaced, so the
      // query filters on id alone.
      this.setWhereClauseParams(null);
      this.setWhereClause(" "+RESOURCE_ID+" = "+resId);

    }

    this.executeQuery();

  }

  /**
   * Strips one pair of enclosing single quotes and turns each doubled quote inside into one, e.g.
   * 'A''B' becomes A'B. Null, unquoted or one-character values are returned unchanged.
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
    "$Header: CsfPoDefaultAddressVOImpl.java 120.1 2006/02/21 12:25:37 cuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");
  private static final String RESOURCE_TYPE = "RESOURCE_TYPE";
  private static final String RESOURCE_ID = "RESOURCE_ID";
}
