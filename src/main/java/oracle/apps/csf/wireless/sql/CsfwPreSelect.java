/*
 * Keeps a per-user list of chosen values in JTF personalization storage, most recent first, and
 * reads it back for default selections. The constructor builds one Profile named from the current
 * user ID. Every save and fetch passes that Profile, application ID 513 and the perz data type as
 * the lookup key. setConnection must be called first: every personalization and SQL call uses the
 * shared cxn field, and the personalization calls cast it to OracleConnection. savePerzData moves
 * a value to the front through exchangeAttribArray, and the getters read that list back, some
 * filtering it through CsfwLOV against an organization.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.personalize.IncorrectPerzDataDefException;
import oracle.apps.jtf.personalize.NoPerzDataExistsException;
import oracle.apps.jtf.personalize.PerzDataAttribute;
import oracle.apps.jtf.personalize.PerzDataManager;
import oracle.apps.jtf.personalize.PerzDataObject;
import oracle.apps.jtf.personalize.Profile;
import oracle.apps.jtf.personalize.ProfileAttributes;
import oracle.apps.jtf.util.GeneralUtil;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;

public class CsfwPreSelect
{
  public static final String RCS_ID="$Header: CsfwPreSelect.java 120.6 2011/02/11 11:31:43 devuser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  public final static String CLASS_NAME = "oracle.apps.csf.wireless.sql.CsfwPreSelect";

  // Null Id, used in BO constructors
  public BigDecimal NullId = null;

  // Null String
  public String NullString = new String(new byte[]{0});

  // Profile
  public Profile profile;

  public Date time1;
  public Date time2;

  /**
   * Shared by every method here and handed on to CsfwLOV; the personalization calls cast it to
   * OracleConnection, so any other Connection type fails there. getDBConnection does not fill it.
   */
  public Connection cxn;

  public static final String INV_LOV = "INVENTORY_ITEMS";
  public static final String ORG_LOV = "ORGANIZATION";
  public static final String SUB_LOV = "SUBINVENTORY";
  public static final String DAY_VAR = "DAY";

  public  CsfwPreSelect()
  {
    ProfileAttributes[] profileAttributes = new ProfileAttributes[1];
    ProfileAttributes profileAttribute = new ProfileAttributes();
    profileAttribute.profileAttribute = "DEFAULT";
    profileAttribute.attributeType = "DEFAULT";
    profileAttribute.attributeValue = "DEFAULT";
    profileAttributes[0] = profileAttribute;

	// Per-user profile name
	String name = "CSFW_TMP3"+GeneralUtil.getUserID();
    // The name is CSFW_TMP3 followed by the user ID, e.g. user 1005 gives CSFW_TMP31005, so each
    // user's lists are kept apart.
    this.profile = new Profile(NullId, name, null, null, null);
  }

  public void setConnection (Connection conn)
  {
    cxn = conn;
  }

  public Profile getProfile()
  {
    return profile;
  }

  /**
   * Saves personalization data.
   */
  private PerzDataObject savePerzDataObject(PerzDataObject perzDataObject)
    throws IncorrectPerzDataDefException
  {
    PerzDataManager perzDataManager = new PerzDataManager((OracleConnection)cxn);
    perzDataManager.setForceUpdateFlag(Boolean.FALSE);
	perzDataManager.setCommitFlag("T");
    // Each object is stamped with the shared per-user profile right before saving, whether it was
    // fetched or newly built.
    perzDataObject.setProfile(profile);
    return perzDataManager.savePerzDataObject(perzDataObject);
  }

  /**
   * Saves a fresh one-attribute object (ITEM1 = ItemName) without reading the stored list, so no
   * move-to-front through exchangeAttribArray happens; an IncorrectPerzDataDefException is
   * swallowed and the caller gets no signal.
   */
  public void savePerzDataOverride(String perzDataName, String perzDataType, String ItemName)
  {
    int applicationId = 513;
    PerzDataObject perzDataObject = new PerzDataObject();
    PerzDataAttribute[] perzDataAttributes;
    PerzDataAttribute perzDataAttribute;

    perzDataAttributes = new PerzDataAttribute[1];
    perzDataAttribute = new PerzDataAttribute();
    perzDataAttribute.dataAttributeName = "ITEM1";
    perzDataAttribute.dataAttributeType = "STRING";
    perzDataAttribute.dataAttributeValue = ItemName;
    perzDataAttributes[0] = perzDataAttribute;

    perzDataObject.setPerzDataName(perzDataName);
    perzDataObject.setPerzDataType(perzDataType);
    perzDataObject.setApplicationId(new BigDecimal((double)applicationId));
    perzDataObject.setDataAttributes(perzDataAttributes);

    try
    {
      savePerzDataObject(perzDataObject);
    }
    catch(IncorrectPerzDataDefException e)
    {
    }
  }

  /**
   * Looks up the stored list by perzDataType, moves ItemName to its front (at most 7 entries) and
   * saves only the first returned object. If nothing is stored yet, it creates a new object named
   * perzDataName holding just ITEM1 = ItemName. Save failures are swallowed.
   */
  public void savePerzData(String perzDataName, String perzDataType,
                           String ItemName)
  {
    try
    {
      PerzDataObject[] perzDataObjects = getPerzData(perzDataType);
      PerzDataAttribute[] attributes =
                          exchangeAttribArray(
                         (perzDataObjects[0]).getDataAttributes(),ItemName);
      (perzDataObjects[0]).setDataAttributes(attributes);
      savePerzDataObject(perzDataObjects[0]);
    }
    catch(NoPerzDataExistsException npde)
    {
      // First selection for this user and type: the list starts with a single ITEM1 entry and
      // later calls grow it from here.
      try
      {
        int applicationId = 513;
        PerzDataObject perzDataObject = new PerzDataObject();
        PerzDataAttribute[] perzDataAttributes;
        PerzDataAttribute perzDataAttribute;

        perzDataAttributes = new PerzDataAttribute[1];
        perzDataAttribute = new PerzDataAttribute();
        perzDataAttribute.dataAttributeName = "ITEM1";
        perzDataAttribute.dataAttributeType = "STRING";
        perzDataAttribute.dataAttributeValue = ItemName;
        perzDataAttributes[0] = perzDataAttribute;

        perzDataObject.setPerzDataName(perzDataName);
        perzDataObject.setPerzDataType(perzDataType);
        perzDataObject.setApplicationId(new BigDecimal((double)applicationId));
        perzDataObject.setDataAttributes(perzDataAttributes);

        savePerzDataObject(perzDataObject);
      }
      catch(IncorrectPerzDataDefException e)
      {
      }
      catch(Exception e) {}
    }
    catch(IncorrectPerzDataDefException e)
    {
    }
  }

  /**
   * Fetches the stored objects of this type for the shared profile under application 513; callers
   * use only element 0. Throws NoPerzDataExistsException when none exist, which callers treat as
   * an empty list.
   */
  public PerzDataObject[] getPerzData(String perzDataType) throws NoPerzDataExistsException
  {
    int applicationId = 513;
    PerzDataManager perzDataManager = new PerzDataManager((OracleConnection)cxn);
    BigDecimal applID = new BigDecimal((double)applicationId);
    return perzDataManager.getPerzDataArray(profile, applID, null, null, perzDataType);
  }

  /**
   * Returns the stored values in saved order (most recent first when written by savePerzData), or
   * null rather than an empty array when no data exists.
   */
  public String[] getAllPerzData(String perzDataType)
  {
    String[] newPerzData = null;
    try
    {
      PerzDataObject[] perzDataObjects = getPerzData(perzDataType);
      PerzDataAttribute[] attributes = perzDataObjects[0].getDataAttributes();
      newPerzData = new String[attributes.length];
      for (int i = 0; i < newPerzData.length; i++)
      {
        newPerzData[i] = attributes[i].dataAttributeValue;
      }
    }
    catch(NoPerzDataExistsException e)
    {
    }
    return newPerzData;
  }

  /**
   * Returns the first stored value, the most recent one; when that is null or empty, including
   * when no personalization data exists, it falls back to a direct SQL lookup.
   */
  public String getLatestPerzData(String perzDataType)
  {
    String latestPerzData = "";
    try 
    {
    	PerzDataObject[] perzDataObjects = getPerzData(perzDataType); 
    	PerzDataAttribute[] attributes = perzDataObjects[0].getDataAttributes();
    	if (attributes != null)
    	{
    		latestPerzData = attributes[0].dataAttributeValue;
	}
    } 
    catch(NoPerzDataExistsException e) {}
    // Fallback reads ATTRIBUTE_VALUE for data named perzDataType, created by the session's FND
    // user under application 513; only the first row returned is used and the query has no ORDER
    // BY. SQL errors are logged and the empty string is returned.
    if (latestPerzData == null || ("").equals(latestPerzData))
    {
    
    // Fall back to the stored attribute value for the current user
    StringBuffer bb = new StringBuffer();
    bb.append(" select  ATTRIBUTE_VALUE  ");
    bb.append("    from JTF_PERZ_DATA_ATTRIB a, JTF_PERZ_DATA b ");
    bb.append("  where a.PERZ_DATA_ID = b.PERZ_DATA_ID  ");
    bb.append("    and b.PERZ_DATA_NAME = :1 ");  
    bb.append("    and a.CREATED_BY = FND_GLOBAL.user_id ");
    bb.append("    and b.APPLICATION_ID = 513 ");

    PreparedStatement pStmt = null;
    ResultSet rsSet = null;
    try 
    {
      pStmt = cxn.prepareStatement(bb.toString() );
      pStmt.setString(1, perzDataType);
      rsSet = pStmt.executeQuery();
      if (rsSet.next()) {latestPerzData = rsSet.getString(1);}
    } 
    catch (Exception e) 
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
      {
         Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getLatestPerzData}", Logger.EXCEPTION, this.getClass());
         Logger.out(e, Logger.EXCEPTION, CsfwPreSelect.class);
      }
    } 
    finally 
    {
      try {
        // Both are closed whether or not the query succeeded; a failure while closing is only
        // logged.
        if (pStmt != null) {pStmt.close();}
        if (rsSet != null) {rsSet.close();}
      } catch (Exception e) { 
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
           Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getLatestPerzData.finally}", Logger.EXCEPTION, this.getClass());
           Logger.out(e, Logger.EXCEPTION, CsfwPreSelect.class);
        }
      }
    }
  }
    return latestPerzData;
  }

  public String getLatestPart(String orgId)
  {
    String latestPerzData = "";
    String[] partList = getPerzDataParts(orgId);
    if (partList != null && partList.length > 0)
    {
      // Element 0 is the most recent item that passed the organization check; the result is the
      // empty string when none pass.
      latestPerzData = partList[0];
    }
    return latestPerzData;
  }

  /**
   * Reads the INVENTORY_ITEMS list whatever orgId is and keeps, in order, each item for which
   * checkPartWithOrg(itemCode, orgId) returns true. Any exception ends the scan but keeps items
   * already accepted.
   */
  public String[] getPerzDataParts(String orgId)
  {
    String[] newPerzData = null;
    Vector tmpVec = new Vector();
    try
    {
      CsfwLOV lov = new CsfwLOV();
      lov.setConnection(cxn);
      PerzDataObject[] perzDataObjects = getPerzData(INV_LOV);
      PerzDataAttribute[] attributes = perzDataObjects[0].getDataAttributes();
      for (int i=0; i<attributes.length; i++)
      {
        String itemCode = attributes[i].dataAttributeValue;
        if (lov.checkPartWithOrg(itemCode, orgId))
        {
          tmpVec.addElement(itemCode);
        }
      }
    }
    catch(NoPerzDataExistsException e)
    {
    }
    catch(Exception e)
    {
    }
    // Copies the Vector into an exact-size array, so the result is never null; with no data or an
    // early failure it has length zero.
    int size = tmpVec.size();
    newPerzData = new String[size];
    for (int i=0; i<size; i++)
    {
      String itemCode = (String)tmpVec.elementAt(i);
      newPerzData[i] = itemCode;
    }
    return newPerzData;
  }

  public String getLatestPerzDataSubInv(String orgId, String perzDataType)
  {
    String latestPerzData = "";
    // Only subinventory lists are filtered by organization; every other type goes straight to
    // getLatestPerzData. A null perzDataType throws NullPointerException here.
    if (!perzDataType.equals(SUB_LOV))
    {
      return getLatestPerzData(perzDataType);
    }
    // A blank orgId returns the empty string before getPerzDataSubInv would try to parse it as a
    // long.
    if (orgId == null || orgId.trim().equals(""))
    {
      return "";
    }
    String[] subInvList = getPerzDataSubInv(orgId, perzDataType);
    if (subInvList.length > 0)
    {
      latestPerzData = subInvList[0];
    }
    return latestPerzData;
  }

  public String[] getPerzDataSubInv(String orgId, String perzDataType)
  {
    String[] newPerzData = null;
    Vector tmpVec = new Vector();
    try
    {
      PerzDataObject[] perzDataObjects = getPerzData(perzDataType);
      PerzDataAttribute[] attributes = perzDataObjects[0].getDataAttributes();
	  CsfwLOV lov = new CsfwLOV();
      lov.setConnection(cxn);
      // A non-numeric orgId throws NumberFormatException inside the try, which is caught and
      // yields an empty array.
      lov.setOrgId(Long.parseLong(orgId));      
      for (int i=0; i<attributes.length; i++)
      {
        String subInv = attributes[i].dataAttributeValue;
        lov.prepareSubInvLOV(subInv, true);
        // A stored subinventory is kept only when the LOV count is exactly 1 after
        // prepareSubInvLOV(subInv, true).
        if (lov.getSubInvCount() == 1)
        {
          tmpVec.addElement(subInv);
        }
        // Runs after every candidate, before the next one is prepared.
        lov.resetBuffers();
      }
    }
    catch(NoPerzDataExistsException e)
    {
    }
    catch(Exception e)
    {
    }
    int size = tmpVec.size();
    newPerzData = new String[size];
    for (int i=0; i<size; i++)
    {
      String subInv = (String)tmpVec.elementAt(i);
      newPerzData[i] = subInv;
    }
    return newPerzData;
  }

  /**
   * Moves ItemName to the front of the list, keeping at most 7 entries.
   */
  private PerzDataAttribute[] exchangeAttribArray(PerzDataAttribute[] attributes,
                                                  String ItemName)
  {
    // afterAdd is the current list length. Four cases follow: found or not found, each with under
    // 7 or at least 7 entries. With 7 or more only the first 7 are searched, so a match at index 7
    // or beyond counts as not found.
    int afterAdd = attributes.length;

    PerzDataAttribute[] newAttributes = null;
    int index = -1;
    // newAttributes is allocated here only when a match is found; otherwise it stays null until
    // the not-found branch sizes it.
    if (afterAdd < 7)
    {
      for (int i=0; i<afterAdd; i++)
      {
        if ((attributes[i].dataAttributeValue).equals(ItemName))
        {
          newAttributes = new PerzDataAttribute[afterAdd];
		  index = i;
          break;
        }
      }
    }
    else
    {
      newAttributes = new PerzDataAttribute[7];

      for (int i=0; i<7; i++)
      {
        if ((attributes[i].dataAttributeValue).equals(ItemName))
        {
          index = i;
          break;
        }
      }
    }

	PerzDataAttribute perzDataAttribute;

	// Found at index: ItemName goes to slot 0, entries 0..index-1 move down one slot under the
	// names of their new slots, and later entries are reused. E.g. [A,B,C,D] with C (index 2)
	// becomes [C,A,B,D]; with 7 or more entries the result is cut to 7.
	if (index != -1)
	{
	  perzDataAttribute = new PerzDataAttribute();
      perzDataAttribute.dataAttributeName = attributes[0].dataAttributeName;
      perzDataAttribute.dataAttributeType = "STRING";
      perzDataAttribute.dataAttributeValue = ItemName;
      newAttributes[0] = perzDataAttribute;

	  for (int i=1; i<=index; i++)
      {
        perzDataAttribute = new PerzDataAttribute();
        perzDataAttribute.dataAttributeName = attributes[i].dataAttributeName;
        perzDataAttribute.dataAttributeType = "STRING";
        perzDataAttribute.dataAttributeValue = attributes[i-1].dataAttributeValue;
        newAttributes[i] = perzDataAttribute;
      }

	  // These slots hold the original attribute objects, not new ones.
	  for (int i=index+1; i<newAttributes.length; i++)
      {
        newAttributes[i] = attributes[i];
      }
	}
	else
	{
	  // Not found and under 7: the list grows by one, and the new last slot gets the old last
	  // value under the old last name plus "1". E.g. A (ITEM1) plus X gives X (ITEM1), A (ITEM11);
	  // adding Y next gives Y (ITEM1), X (ITEM11), A (ITEM111).
	  if (afterAdd < 7)
      {
	    newAttributes = new PerzDataAttribute[afterAdd+1];

        perzDataAttribute = new PerzDataAttribute();
        perzDataAttribute.dataAttributeName = attributes[0].dataAttributeName;
        perzDataAttribute.dataAttributeType = "STRING";
        perzDataAttribute.dataAttributeValue = ItemName;
        newAttributes[0] = perzDataAttribute;

	    for (int i=1; i<afterAdd; i++)
        {
          perzDataAttribute = new PerzDataAttribute();
          perzDataAttribute.dataAttributeName = attributes[i].dataAttributeName;
          perzDataAttribute.dataAttributeType = "STRING";
          perzDataAttribute.dataAttributeValue = attributes[i-1].dataAttributeValue;
          newAttributes[i] = perzDataAttribute;
        }

		perzDataAttribute = new PerzDataAttribute();
        perzDataAttribute.dataAttributeName = attributes[afterAdd-1].dataAttributeName + "1";
        perzDataAttribute.dataAttributeType = "STRING";
        perzDataAttribute.dataAttributeValue = attributes[afterAdd-1].dataAttributeValue;
        newAttributes[afterAdd] = perzDataAttribute;
      }
      else
      {
	    // Not found with 7 or more: ItemName goes first and the first six old values shift down,
	    // dropping the rest, e.g. [A..G] plus H gives [H,A,B,C,D,E,F].
	    perzDataAttribute = new PerzDataAttribute();
        perzDataAttribute.dataAttributeName = attributes[0].dataAttributeName;
        perzDataAttribute.dataAttributeType = "STRING";
        perzDataAttribute.dataAttributeValue = ItemName;
        newAttributes[0] = perzDataAttribute;

	    for (int i=1; i<7; i++)
        {
          perzDataAttribute = new PerzDataAttribute();
          perzDataAttribute.dataAttributeName = attributes[i].dataAttributeName;
          perzDataAttribute.dataAttributeType = "STRING";
          perzDataAttribute.dataAttributeValue = attributes[i-1].dataAttributeValue;
          newAttributes[i] = perzDataAttribute;
        }
      }
	}

    return newAttributes;
  }

  /**
   * Registers the Oracle driver, then opens a connection from the DBC file named by the JTFDBCFILE
   * system property. Auto-commit is off, so the caller owns commit and close; the connection is
   * not stored in cxn and must be passed to setConnection to be used here.
   */
  public synchronized Connection getDBConnection() throws SQLException
  {
    DriverManager.registerDriver(new OracleDriver());
    Connection newCxn = new WebAppsContext(System.getProperty("JTFDBCFILE")).getJDBCConnection();
    newCxn.setAutoCommit(false);
    return newCxn;
  }
}
