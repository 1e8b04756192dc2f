package oracle.apps.csf.admin.resource.setup.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARowValException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.jtf.resource.poplist.server.JtfRsLanguagesVOImpl;
import oracle.jbo.ComponentObject;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;

/**
 * Controls the Resource setup screen.
 */
public class ResourceSetupAMImpl extends OAApplicationModuleImpl {

  public static final String RCS_ID = "$Header: ResourceSetupAMImpl.java 120.16 2011/02/19 06:35:37 devuser noship $";

  /**
   * Records the version header when the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
      "%packagename%");


  private boolean isNoRule = false;

  /**
   * This is the default constructor
   */
  public ResourceSetupAMImpl() {
  }

  /**
   * Sample main for debugging Business Components code using the
   * tester.
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.csf.admin.resource.setup.server",
      "ResourceSetupAMLocal");
  }

  public void sampleResourceSetupAMImplExportable() {}

  public void sampleResourceSetupAMImplExportable2(String s1) {}

  /**
   * Container's getter for ResExtnsVO1.
   * @return ResExtnsVO1
   */
  public ResExtnsVOImpl getResExtnsVO1() {
    // Every getCurrent* method reads the first row of this view object.
    return (ResExtnsVOImpl) findViewObject("ResExtnsVO1");
  }

  /**
   * Container's getter for JtfRsLanguagesVO1.
   * @return JtfRsLanguagesVO1
   */
  public JtfRsLanguagesVOImpl getJtfRsLanguagesVO1() {
    return (JtfRsLanguagesVOImpl) findViewObject("JtfRsLanguagesVO1");
  }

  /**
   * This method initializes the VO1 with the Resource
   * ID
   * @input resourceId
   */
  public void initQuery(String resourceId) {

    // Re-querying would throw away pending edits, so the query only runs when ResExtnsVO1 has no
    // changes.
    if (!getResExtnsVO1().isDirty()) {
      getResExtnsVO1().initQuery(resourceId);

      // When the resource has no rule yet, a placeholder rule row is added for the page to edit.
      if (initiateRuleVO(resourceId)) {

        ResRulesVORowImpl rulesRow =
          (ResRulesVORowImpl) getResRulesVO1().createRow();
        // An initialized row is not validated or posted until one of its attributes is set.
        rulesRow.setNewRowState(Row.STATUS_INITIALIZED);
        rulesRow.setisNew(true);
        //Creating a unique name for the Rule.
        rulesRow.setRuleName(getCurrentFLName() + "_" + getCurrentResourceId() +
                             "_Rule");
        //Set the Resource Details too
        rulesRow.setResourceId(new Number(Integer.parseInt(resourceId)));
        rulesRow.setResourceName(getCurrentResourceName());
        rulesRow.setResourceType(getCurrentCat());

        getResRulesVO1().insertRowAtRangeIndex(0, rulesRow);
        // A range size of 1 shows only the single rule row.
        getResRulesVO1().setRangeSize(1);
      }
    }
  }

  /**
   * This method returns the current Resource Name
   */
  public String getCurrentResourceName() {
    // Uses the first ResExtnsVO1 row, which initQuery scoped to one resource.
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getResourceName();
  }

  /**
   * This method returns the current Resource ID
   */
  public String getCurrentResourceId() {
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getResourceId().toString();
  }

  /**
   * This method returns the current Source ID
   */
  public String getCurrentSourceId() {
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getSourceId().toString();
  }

  /**
   * This method returns the current Resource Last and First Name Concatanated
   */
  public String getCurrentFLName() {
    String retName = "";
    ResExtnsVORowImpl extnsRow =
      (ResExtnsVORowImpl) getResExtnsVO1().first();
    if (null != extnsRow.getSourceLastName()) {
      // With both names present the result is "Last_First"; with only the first name it starts
      // with "_", and with neither it stays empty.
      retName = extnsRow.getSourceLastName();
    }
    if (null != extnsRow.getSourceFirstName()) {
      retName = retName + "_" + extnsRow.getSourceFirstName();
    }
    return (retName);
  }

  /**
   * This method returns the current User ID
   */
  public Number getCurrentUserId() {
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getUserId();
  }

  /**
   * This method returns the current User Name
   */
  public String getCurrentUserName() {
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getUserName();
  }

  /**
   * This method returns the current Resource Category
   */
  public String getCurrentCat() {
    return ((ResExtnsVORowImpl) getResExtnsVO1().first()).getCategory();
  }

  /**
   * This method checks whether Rule Data has been Entered.
   * Returns true if data is entered.
   */
  public boolean isRuleDataEntred() {
    ResRulesVORowImpl ruleRow =
      (ResRulesVORowImpl) getResRulesVO1().first();

    // Rule data counts as entered when either the commute excluded time or the max overtime is
    // set.
    if (ruleRow.getSpCommuteExcludedTime() == null &&
        ruleRow.getSpMaxOvertime() == null) {
      return (false);
    } else {
      return (true);
    }
  }

  /**
   * This method initiates the ResRules VO with the input Resource ID
   * Returns true if ResRules VO has no rows
   */
  public boolean initiateRuleVO(String resId) {
    // Bind parameter 0 is the resource id.
    getResRulesVO1().setWhereClauseParam(0, resId);
    getResRulesVO1().executeQuery();

    // Returns true when the resource has no rule rows; initQuery then adds a placeholder.
    if (getResRulesVO1().getRowCount() > 0) {
      return (false);
    } else {
      return (true);
    }
  }

  /**
   * Container's getter for SetupCompleteVO1.
   * @return SetupCompleteVO1
   */
  public OAViewObjectImpl getSetupCompleteVO1() {
    return (OAViewObjectImpl) findViewObject("SetupCompleteVO1");
  }

  /**
   * Commits the changes in all the VOs in this AM.
   */
  public void commitData() {
    //Committing data for All the VOs.
    this.getOADBTransaction().postChanges();
    // Runs after postChanges and before commit, so a validation exception here stops the commit.
    preTerritoryCommit();
    
    ResRulesVORowImpl rulesRow =
      (ResRulesVORowImpl) getResRulesVO1().first();
     // getisNew can be null, so it is tested before unboxing.
     if(null !=  rulesRow.getisNew() && rulesRow.getisNew()){
         // A placeholder rule still empty at save time is removed, so no empty rule is committed.
         if (null == rulesRow.getSpCommuteExcludedTime() && 
             null == rulesRow.getSpMaxOvertime()){
             //We dont have to do any thing as no data is set.
             getResRulesVO1().first().remove();
         } else {
           // A name typed into the transient attribute replaces the generated one, for new and
           // existing rules alike.
           if(rulesRow.getRuleNameTransient() != null){
             rulesRow.setRuleName(rulesRow.getRuleNameTransient());            
           }
         }
     } else {
         if(rulesRow.getRuleNameTransient() != null){
             rulesRow.setRuleName(rulesRow.getRuleNameTransient());            
           }
     }
    this.getOADBTransaction().commit();
  }


  /**
   * Container's getter for ResSkillsVO1.
   * @return ResSkillsVO1
   */
  public OAViewObjectImpl getResSkillsVO1() {
    return (OAViewObjectImpl) findViewObject("ResSkillsVO1");
  }

  /**
   * Container's getter for ResToSkillsVL1.
   * @return ResToSkillsVL1
   */
  public ViewLinkImpl getResToSkillsVL1() {
    return (ViewLinkImpl) findViewLink("ResToSkillsVL1");
  }

  /**
   * Container's getter for UserRespsVO1.
   * @return UserRespsVO1
   */
  public OAViewObjectImpl getUserRespsVO1() {
    return (OAViewObjectImpl) findViewObject("UserRespsVO1");
  }

  /**
   * This method associates the resource created with a user
   */
  public void associateResourceUser(String resourceId, String userName,
                                    Number userId) {

    if (getResExtnsVO1() != null) {
      ResExtnsVORowImpl extsRow =
        (ResExtnsVORowImpl) getResExtnsVO1().first();

      // A user is only linked when the resource has none yet; an existing link is never
      // overwritten.
      if ((extsRow != null) && (extsRow.getUserId() == null)) {
        extsRow.setUserName(userName);
        extsRow.setUserId(userId);
      }
    }
  }

  /**
   * This method initiates the user resp VO
   */
  public void initUserRespQuery() {
    Number userId = null;
    if (getResExtnsVO1() != null) {
      ResExtnsVORowImpl extsRow =
        (ResExtnsVORowImpl) getResExtnsVO1().first();

      if (extsRow != null) {

        userId = extsRow.getUserId();

        if (getUserRespsVO1() != null) {
          getUserRespsVO1().clearCache();
          getUserRespsVO1().setWhereClauseParam(0, userId);
          getUserRespsVO1().executeQuery();
        }
      }
    }
  }

  public void modifyUserResp() {
  }

  /**
   * This method will create a user resp assignment line
   */
  public void createUserRespAssignment(Number index) {
    final String METHOD_NAME = "oracle.apps.ozf.sd.request.server.SdRequestBaseAMImpl.createRequestLine";

    OADBTransaction trxService = this.getOADBTransaction();
    // log level 2: procedure, log level 1: statement
    boolean isProcedure =
      trxService.isLoggingEnabled(2);
    trxService.isLoggingEnabled(1);

    if (isProcedure) {
      trxService.writeDiagnostics(METHOD_NAME, "Begin",
                                  2);
    }

    OAViewObjectImpl vo = (OAViewObjectImpl) findViewObject("UserRespsVO1");

    if (vo == null) {
      MessageToken[] msgTokens =
      { new MessageToken("OBJECT_NAME", "UserRespsVO1") };
      throw new OAException("OZF", "OZF_OBJECT_NOT_FOUND", msgTokens);
    }

    // Executes the query only if it has not been prepared yet, so the rows already in the cache
    // stay.
    if (!vo.isPreparedForExecution()) {
      vo.executeQuery();
    }

    RowSet rowSet = vo.getRowSet();
    // Rows whose ResponsibilityId is still null are blank lines; a second blank line is refused.
    Row filteredRows[] = rowSet.getFilteredRows("ResponsibilityId", null);
    if (filteredRows != null && filteredRows.length > 0) {
      //Exception is raised if user tries to add resp while there's already an empty row
      throw OAException.wrapperException(new OARowValException(111,
                                                               vo.getName(),
                                                               filteredRows[0].getKey(),
                                                               "CSF",
                                                               "CSF_NO_RESP_ADDED",
                                                               null));
    }
    Row row = null;
    int curIndex = 1;
    int newIndex = index.intValue();
    int startIndex = rowSet.getRangeStart();
    int endIndex = rowSet.getRangeSize();
    int rowCountInRange = rowSet.getRowCountInRange();
    // Zero-based insert position: a one-based index past the last row in range appends, otherwise
    // the row goes at index - 1. With 3 rows in range, index 5 gives 3 (append) and index 2 gives
    // 1.
    int insertIndex =
      (curIndex + rowCountInRange <= newIndex) ? rowCountInRange :
      (newIndex - curIndex);

    row = rowSet.createRow();

    // The range is widened by one only when the insert position lies beyond the current range
    // size, so the new row is inside the range. The start is then set back to where it was.
    if (endIndex < insertIndex) {
      endIndex++;

      rowSet.setRangeSize(endIndex);
      rowSet.setRangeStart(startIndex);
    }

    row.setNewRowState(Row.STATUS_INITIALIZED);

    try {
      // The new line gets a fixed application id and the current resource's user id.
      row.setAttribute("ResponsibilityApplicationId", new Number("513"));
      row.setAttribute("UserId", getCurrentUserId());
    } catch (SQLException e) {
    }
    rowSet.insertRowAtRangeIndex(insertIndex, row);

    if (isProcedure) {
      trxService.writeDiagnostics(METHOD_NAME, "End",
                                  2);
    }
  }

  /**
   * This method will delete the user resp
   */
  public void removeResponsibiltyRow(String key) {
    Row row = findRowByRef(key);
    if (row != null) {
      row.remove();
    } else {
      return;
    }
  }


  /**
   * Container's getter for ResRoleRelationsVO1.
   * @return ResRoleRelationsVO1
   */
  public OAViewObjectImpl getResRoleRelationsVO1() {
    return (OAViewObjectImpl) findViewObject("ResRoleRelationsVO1");
  }

  /**
   * Container's getter for ResToRoleRelationsVL1.
   * @return ResToRoleRelationsVL1
   */
  public ViewLinkImpl getResToRoleRelationsVL1() {
    return (ViewLinkImpl) findViewLink("ResToRoleRelationsVL1");
  }

  /**
   * This method deletes a role
   */
  public void deleteRoleRow(String key) {
    Row row = findRowByRef(key);
    if (row != null) {
      row.remove();
    } else {
      return;
    }
  }

  /**
   * This method returns a comma separated string of role ids selected
   */
  public String getResourceRoleIds() {
    RowSetIterator rsiter =
      getResRoleRelationsVO1().createRowSetIterator("roleIter");
    try {
      Row row = null;

      StringBuffer strBuf = new StringBuffer();
      String roleIds = "";
      while (rsiter.hasNext()) {
        ResRoleRelationsVORowImpl impl =
          (ResRoleRelationsVORowImpl) rsiter.next();
        if (impl.getRoleId() != null) {
          strBuf.append(impl.getRoleId().toString());
          strBuf.append(",");
        }
      }
      roleIds = strBuf.toString();
      // Drops the trailing comma: "5,7," becomes "5,7". With no role ids the result is "".
      if (roleIds.trim().length() > 1) {
        roleIds = roleIds.substring(0, roleIds.length() - 1);
      }
      return roleIds;
    } finally {
      // The named iterator is closed in finally so it is released even if a row cast fails.
      rsiter.closeRowSetIterator();
    }
  }

  /**
   * Container's getter for ResRulesVO1.
   * @return ResRulesVO1
   */
  public ResRulesVOImpl getResRulesVO1() {
    return (ResRulesVOImpl) findViewObject("ResRulesVO1");
  }

  /**
   * Container's getter for ResGroupMemberRolesVO1.
   * @return ResGroupMemberRolesVO1
   */
  public OAViewObjectImpl getResGroupMemberRolesVO1() {
    return (OAViewObjectImpl) findViewObject("ResGroupMemberRolesVO1");
  }

  /**
   * Container's getter for ResToGroupMemberRolesVL1.
   * @return ResToGroupMemberRolesVL1
   */
  public ViewLinkImpl getResToGroupMemberRolesVL1() {
    return (ViewLinkImpl) findViewLink("ResToGroupMemberRolesVL1");
  }

  /**
   * This method deletes a row of the member rolex vo.
   */
  public void deleteGroupMemberRow(String key) {
    Row row = findRowByRef(key);
    if (row != null) {
      row.remove();
    } else {
      return;
    }
  }

  /**
   * Container's getter for ResTerritoriesVO1.
   * @return ResTerritoriesVO1
   */
  public OAViewObjectImpl getResTerritoriesVO1() {
    return (OAViewObjectImpl) findViewObject("ResTerritoriesVO1");
  }

  /**
   * Container's getter for TerrResAccessVO1.
   * @return TerrResAccessVO1
   */
  public TerrResAccessVOImpl getTerrResAccessVO1() {
    return (TerrResAccessVOImpl) findViewObject("TerrResAccessVO1");
  }

  /**
   * Container's getter for ResToTerritoriesVL1.
   * @return ResToTerritoriesVL1
   */
  public ViewLinkImpl getResToTerritoriesVL1() {
    return (ViewLinkImpl) findViewLink("ResToTerritoriesVL1");
  }

  /**
   * Container's getter for TransactionTypesVO1.
   * @return TransactionTypesVO1
   */
  public TransactionTypesVOImpl getTransactionTypesVO1() {
    return (TransactionTypesVOImpl) findViewObject("TransactionTypesVO1");
  }

  /**
   * Container's getter for TerrStrtEndDatVO1.
   * @return TerrStrtEndDatVO1
   */
  public TerrStrtEndDatVOImpl getTerrStrtEndDatVO1() {
    return (TerrStrtEndDatVOImpl) findViewObject("TerrStrtEndDatVO1");
  }

  public void preTerritoryCommit() {

    //Get the total row count of the view object TerritoriesVO
    OAViewObject TerritoriesVO = getResTerritoriesVO1();
    int rowCount = TerritoriesVO.getRowCount();

    //If there are some rows then perform required validation checks
    if (rowCount > 0) {
      //Save the previous range values
      int rangeStart = TerritoriesVO.getRangeStart();
      int rangeSize = TerritoriesVO.getRangeSize();

      //Set the range size to match the number of records in the VO,
      //this ensures we do our preTerritoryCommit operations on all the
      //newly created recrds which have not been added to the VO due to range
      //paging.
      TerritoriesVO.setRangeStart(0);
      TerritoriesVO.setRangeSize(rowCount);

      try {
        // Order matters: checkNewTerrAdd throws if a new row has no territory. Defaults are filled
        // before validation so the checks see them. Access records are created only after every
        // validation has passed.
        boolean isTerrAdded = checkNewTerrAdd();
        if (isTerrAdded) {
          populateOtherAccessTypes();
        }
        //Now perform necessary validations
        validateTerritoryAssignment(rowCount);
        if (isTerrAdded) {
          createTerritoryAccessRecords();
        }
      } finally {
        //Set the previous range values -
        //irrespective of whether any exception had occured.
        TerritoriesVO.setRangeSize(rangeSize);
        TerritoriesVO.setRangeStart(rangeStart);
      }

    } //end of if(rowCount>0)

  } //end of the preTerritoryCommit() method.


  /** Validates territory assignment.
   */
  public void validateTerritoryAssignment(int rowCount) {
    validateAccessTypes();
    validateStartAndEndDates();
    checkDuplicateTerrAssignment(rowCount);
  }

  // Checks if a new territory assignment row has been added.

  public boolean checkNewTerrAdd() {
    boolean isTerrNew = false;
    //Get the terr VO
    OAViewObjectImpl TerrView = getResTerritoriesVO1();

    //Reset the view object row pointer
    ((OAViewObject) TerrView).reset();

    //Now loop thru all the rows of the view object and check for new rows;
    //every new row must have a Territory Id.
    while (((OAViewObject) TerrView).hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) ((OAViewObject) TerrView).next();

      // Only rows created in this transaction are checked. Each must have a territory, and a
      // single one makes the method return true.
      if (terrRow.getNewRowState() == Row.STATUS_NEW) {
        //If no territory has been chosen throw error message
        if (terrRow.getTerrId() == null) {
          throw OAException.wrapperException(new OARowValException(111,
                                                                   ((ComponentObject) TerrView).getName(),
                                                                   terrRow.getKey(),
                                                                   "CSF",
                                                                   "CSF_NO_TERRITORY_ADDED",
                                                                   null));
        }
        isTerrNew = true;
      }
    }
    return isTerrNew;
  } // End of the checkNewTerrAdd() method

  /** Checks if the start and end dates are valid and consistent with dates when
   * territory is effective.
   */
  public void validateStartAndEndDates() {
    OAViewObjectImpl TerritoriesVO = getResTerritoriesVO1();
    ((OAViewObject) TerritoriesVO).reset();
    TerrStrtEndDatVOImpl strtEndVO = this.getTerrStrtEndDatVO1();

    while (((OAViewObject) TerritoriesVO).hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) ((OAViewObject) TerritoriesVO).next();
      strtEndVO.initQuery(terrRow.getTerrId());
      // The date checks run only when the territory's date row is found.
      if (strtEndVO.hasNext()) {
        TerrStrtEndDatVORowImpl terrStrtEndDtRow = (TerrStrtEndDatVORowImpl) strtEndVO.next();
        Date strtDate = terrStrtEndDtRow.getStartDateActive();
        Date endDate = terrStrtEndDtRow.getEndDateActive();
        Date assgnStrtDate = terrRow.getStartDateActive();
        Date assgnEndDate = terrRow.getEndDateActive();

        // if assgn startdate is not null
        if (assgnStrtDate != null) {
          // The assignment may not start before the territory does, and a start date is required.
          if ((strtDate.compareTo(assgnStrtDate)) > 0) {
            MessageToken[] tokens =
            { new MessageToken("TERR_NAME", terrRow.getName()) };
            throw OAException.wrapperException(new OARowValException(111,
                                                                     ((ComponentObject) TerritoriesVO).getName(),
                                                                     terrRow.getKey(),
                                                                     "CSF",
                                                                     "CSF_TERR_STARTDATE_NOT_VALID",
                                                                     tokens));
          }
          // An end date is required and may not be later than the territory's end date.
          if (assgnEndDate != null) {
            if (endDate != null && (endDate.compareTo(assgnEndDate)) < 0) {
              MessageToken[] tokens =
              { new MessageToken("TERR_NAME", terrRow.getName()) };
              throw OAException.wrapperException(new OARowValException(111,
                                                                       ((ComponentObject) TerritoriesVO).getName(),
                                                                       terrRow.getKey(),
                                                                       "CSF",
                                                                       "CSF_TERR_ENDDATE_NOT_VALID",
                                                                       tokens));
            }

          } else {
            MessageToken[] tokens =
            { new MessageToken("TERR_NAME", terrRow.getName()) };
            throw OAException.wrapperException(new OARowValException(111,
                                                                     ((ComponentObject) TerritoriesVO).getName(),
                                                                     terrRow.getKey(),
                                                                     "CSF",
                                                                     "CSF_TERR_ENDDATE_NOT_VALID",
                                                                     tokens));
          }
        } else {
          MessageToken[] tokens =
          { new MessageToken("TERR_NAME", terrRow.getName()) };
          throw OAException.wrapperException(new OARowValException(111,
                                                                   ((ComponentObject) TerritoriesVO).getName(),
                                                                   terrRow.getKey(),
                                                                   "CSF",
                                                                   "CSF_TERR_STARTDATE_NOT_VALID",
                                                                   tokens));
        }
      }
    }
  }

  /** Checks if the territory assignment has none for all transaction access types.
   */
  public void validateAccessTypes() {
    OAViewObjectImpl TerritoriesVO = getResTerritoriesVO1();
    ((OAViewObject) TerritoriesVO).reset();

    while (((OAViewObject) TerritoriesVO).hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) ((OAViewObject) TerritoriesVO).next();
      String transTypeCode = terrRow.getTransAccessCode();
      String serviceRequest = terrRow.getServiceRequest();
      String serviceTask = terrRow.getServiceTask();
      // Rejects a row whose TransAccessCode is NONE when ServiceRequest and ServiceTask are each
      // either NONE or null. A row passes as soon as any one of the three has a value other than
      // NONE.
      if (("NONE".equalsIgnoreCase(transTypeCode)) &&
          ("NONE".equalsIgnoreCase(serviceRequest)) &&
          ("NONE".equalsIgnoreCase(serviceTask)) ||
          ("NONE".equalsIgnoreCase(transTypeCode)) &&
          ("NONE".equalsIgnoreCase(serviceRequest)) &&
          (serviceTask == null) ||
          ("NONE".equalsIgnoreCase(transTypeCode)) &&
          ("NONE".equalsIgnoreCase(serviceTask)) && (serviceRequest == null) ||
          ("NONE".equalsIgnoreCase(transTypeCode)) &&
          (serviceRequest == null) && (serviceTask == null)) {
        throw OAException.wrapperException(new OARowValException(111,
                                                                 ((ComponentObject) TerritoriesVO).getName(),
                                                                 terrRow.getKey(),
                                                                 "CSF",
                                                                 "CSF_TERR_NON_NONE_ACC_CHK",
                                                                 null));
      }
    }
  }

  //------------------------------------------------------------------------------
  /** Checks if territory assignment exists for the same period.
   */
  public void checkDuplicateTerrAssignment(int rowCount) {
    OAViewObjectImpl TerritoriesVO = getResTerritoriesVO1();
    ((OAViewObject) TerritoriesVO).reset();
    //Now loop thru all the rows.

    //Store the value of the territory rows in the below mentioned arrays so as to
    //check for duplicates.
    Date STARTDATE[] = new Date[rowCount];
    Date ENDDATE[] = new Date[rowCount];
    String TERRCODE[] = new String[rowCount];

    int cnt = 1;
    int i = 0;
    while (((OAViewObject) TerritoriesVO).hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) ((OAViewObject) TerritoriesVO).next();
      STARTDATE[i] = terrRow.getStartDateActive();
      ENDDATE[i] = terrRow.getEndDateActive();
      // Rows count as the same assignment only when territory and all three access codes match.
      // Null parts appear as "null" in the key.
      TERRCODE[i] =
          terrRow.getTerrId() + "|" + terrRow.getTransAccessCode() + "|" +
          terrRow.getServiceRequest() + "|" + terrRow.getServiceTask();

      // Now compare the values of the corresponding array to check for duplicates
      for (int j = 0; j < i; j++) {
        if (TERRCODE[i].equals(TERRCODE[j])) {
          // For any two rows with same territory and access type, the Start date
          // and end date is checked. If the Start date or End date of the current
          //row has been overlapping with the start and end date of any of the rows above
          //then it throws warning mesg

          if ((STARTDATE[i].compareTo(STARTDATE[j]) >= 0 &&
               STARTDATE[i].compareTo(ENDDATE[j]) <= 0) ||
              (ENDDATE[i].compareTo(STARTDATE[j]) >= 0 &&
               ENDDATE[i].compareTo(ENDDATE[j]) <= 0) ||
              (STARTDATE[i].compareTo(STARTDATE[j]) <= 0 &&
               ENDDATE[i].compareTo(ENDDATE[j]) >= 0)) {

            throw OAException.wrapperException(new OARowValException(111,
                                                                     ((ComponentObject) TerritoriesVO).getName(),
                                                                     terrRow.getKey(),
                                                                     "CSF",
                                                                     "CSF_TERR_DUPLICATE_RESOURCE",
                                                                     null));
          }
        }
      }
      i++;
    }
  }


  /**
   * This method will create a territory assignment line
   */
  public void createTerritoryAssignmentRow(Number index) {

    OAViewObjectImpl vo = getResTerritoriesVO1();
    RowSet rowSet = vo.getRowSet();
    Row row = null;
    int curIndex = 1;
    int newIndex = index.intValue();
    int startIndex = rowSet.getRangeStart();
    int endIndex = rowSet.getRangeSize();
    int rowCountInRange = rowSet.getRowCountInRange();
    // Same position rule as createUserRespAssignment: with 3 rows in range, index 5 appends at 3
    // and index 2 inserts at 1.
    int insertIndex =
      (curIndex + rowCountInRange <= newIndex) ? rowCountInRange :
      (newIndex - curIndex);

    ResTerritoriesVORowImpl resterRow =
      (ResTerritoriesVORowImpl) rowSet.createRow();

    // Widens the range by one only when the insert position is past the range size; the range
    // start is kept.
    if (endIndex < insertIndex) {
      endIndex++;

      rowSet.setRangeSize(endIndex);
      rowSet.setRangeStart(startIndex);
    }

    resterRow.setNewRowState(Row.STATUS_INITIALIZED);
    // Copies the generated TerrRscId into TerrRscId1 on the new row.
    resterRow.setTerrRscId1(resterRow.getTerrRscId()) ;
    
    resterRow.setAccessType("SRV_TASK");
    // Setting the value of attribute category to JTY_SERVICE
    resterRow.setAttributeCategory("JTY_SERVICE");

    resterRow.setServiceRequest(null);
    resterRow.setServiceTask(null);
    
    resterRow.setIsDeleteAllowed("Yes");
   
    // populate person id
    Number personId = null;
    try {
      personId = new Number(this.getCurrentSourceId());
    } catch (SQLException e) {
    }

    // Supplier contacts get no person id; other categories use the resource's source id.
    if ("SUPPLIER_CONTACT".equals(this.getCurrentCat())) {
      personId = null;
    }
    resterRow.setPersonId(personId);
    rowSet.insertRowAtRangeIndex(insertIndex, resterRow);
  }

  /** Populates Service Task and Service Request values depending on
   * the territory type of the row.
   */
  public void populateOtherAccessTypes() {
    OAViewObjectImpl TerritoriesVO = this.getResTerritoriesVO1();
    TerritoriesVO.reset();

    while (TerritoriesVO.hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) TerritoriesVO.next();

      // Only new rows get defaults. A territory type with a TASK qualifier sets ServiceTask to
      // NONE, and one with SERV_REQ sets ServiceRequest to NONE.
      if (terrRow.getNewRowState() == Row.STATUS_NEW) {
        TransactionTypesVOImpl transTypeVO = this.getTransactionTypesVO1();
        transTypeVO.initQuery(terrRow.getTerritoryTypeId());

        while (transTypeVO.hasNext()) {
          TransactionTypesVORowImpl transTypeRow = (TransactionTypesVORowImpl) transTypeVO.next();
          String qualTypeName = transTypeRow.getQualTypeName();

          if (qualTypeName.equals("TASK")) {
            terrRow.setServiceTask("NONE");
          } else if (qualTypeName.equals("SERV_REQ")) {
            terrRow.setServiceRequest("NONE");
          }
        }
      }
    }
  }

  /** Creates Territory Access records corresponding to the territory added
   * with the access types depending on the territory type of the row.
   */
  public void createTerritoryAccessRecords() {
    OAViewObjectImpl TerritoriesVO = this.getResTerritoriesVO1();
    TerritoriesVO.reset();
    // Re-queried before new access records are created, so they are added to a fresh row set.
    this.getTerrResAccessVO1().initQuery(new Number(-1));

    while (TerritoriesVO.hasNext()) {
      ResTerritoriesVORowImpl terrRow = (ResTerritoriesVORowImpl) TerritoriesVO.next();

      // Only newly created assignments get access records. Existing ones keep theirs.
      if (terrRow.getNewRowState() == Row.STATUS_NEW) {
        createTerritoryAccessRecords(terrRow);
      }
    }
  }

  public void createTerritoryAccessRecords(ResTerritoriesVORowImpl territoryrow) {
    Number terr_rsc_id = territoryrow.getTerrRscId();
    Number org_id = territoryrow.getOrgId();
    Number terr_type_id = territoryrow.getTerritoryTypeId();
    String qualTypeName;
    TransactionTypesVOImpl transTypeVO = this.getTransactionTypesVO1();
    transTypeVO.initQuery(terr_type_id);

    while (transTypeVO.hasNext()) {
      TransactionTypesVORowImpl transTypeRow = (TransactionTypesVORowImpl) transTypeVO.next();
      qualTypeName = transTypeRow.getQualTypeName();

      // For the TASK and SERV_REQ set all access to NONE
      if (qualTypeName.equals("TASK"))
        insertAccessRecord("TASK", "NONE", terr_rsc_id,
            org_id);
      else if (qualTypeName.equals("SERV_REQ"))
        insertAccessRecord("SERV_REQ", "NONE", terr_rsc_id,
            org_id);
    }
  }

  public void insertAccessRecord(String accessType, String accessCode,
                                 Number terr_rsc_id, Number org_id) {
    TerrResAccessVORowImpl terrAccessRow =
      (TerrResAccessVORowImpl) this.getTerrResAccessVO1().createRow();
    terrAccessRow.setNewRowState(Row.STATUS_INITIALIZED);
    terrAccessRow.setTerrRscId(terr_rsc_id);
    terrAccessRow.setAccessType(accessType);
    terrAccessRow.setTransAccessCode(accessCode);
    terrAccessRow.setOrgId(org_id);
  }

  public void deleteTerritoryAssignmentRow(String id) {
    Long terrRscId = null;
    Row rows[] = null;

    try {
      terrRscId = Long.parseLong(id);
    } catch (NumberFormatException e) {
    }

    OAViewObjectImpl TerritoriesVO = this.getResTerritoriesVO1();
    rows = TerritoriesVO.getAllRowsInRange();

    int cnt = rows.length;

    for (int i = 0; i < cnt; i++) {
      Number terr_rsc_id =
        ((ResTerritoriesVORowImpl) rows[i]).getTerrRscId();

      // Matches the assignment by TerrRscId among the rows in the current range, and stops at the
      // first match.
      if (terr_rsc_id.longValue() == terrRscId.longValue()) {
        //deleting TerrResAccessVO1
        TerrResAccessVOImpl terrResAccessVO = this.getTerrResAccessVO1();
        // A range size of -1 puts every fetched row in range, so getAllRowsInRange returns all
        // access rows.
        terrResAccessVO.setRangeSize(-1);
        terrResAccessVO.initQuery(terr_rsc_id);

        // Access records are removed before the assignment row they belong to.
        Row terrResAccessRows[] = terrResAccessVO.getAllRowsInRange();
        for (Row row : terrResAccessRows) {
          row.remove();
        }
        //deleting ResTerritoriesVO1
        ((ResTerritoriesVORowImpl) rows[i]).remove();
        return;
      }
    }
  }

  /**
   * This method will delete the skill row
   * @param key
   */
  public void deleteSkillAssignmentRow(String key) {
    Row row = findRowByRef(key);
    if (row != null) {
      row.remove();
    } else {
      return;
    }
  }

  /**
   * this method resets the skill id and the skill level id when skill type is changed
   * @param key
   */
  public void handleResSkillTypeChange(String key) {
    ResSkillsVORowImpl row = (ResSkillsVORowImpl) findRowByRef(key);
    if (row != null) {
      // A change of skill type clears the skill and level ids and names that depended on it.
      row.setSkillId(null);
      row.setSkillLevelId(null);
      row.setSkillName(null);
      row.setSkillLevelName(null);
    } else {
      return;
    }
  }

  /**
   * Container's getter for SecGrpVO1.
   * @return SecGrpVO1
   */
  public SecGrpVOImpl getSecGrpVO1() {
    return (SecGrpVOImpl) findViewObject("SecGrpVO1");
  }

  /**
   * Container's getter for SecurityGrpPrfVO1.
   * @return SecurityGrpPrfVO1
   */
  public SecurityGrpPrfVOImpl getSecurityGrpPrfVO1() {
    return (SecurityGrpPrfVOImpl) findViewObject("SecurityGrpPrfVO1");
  }

  /**
   * This method maintains Security Group.
   */
  public void populateSecurityGroup(String key) {
    final String METHOD_NAME = "oracle.apps.csf.admin.resource.setup.server.CsfResourceSetupAM.populateSecurityGroup";

    OADBTransaction trxService = this.getOADBTransaction();
    // log level 2: procedure, log level 1: statement
    boolean isProcedure =
      trxService.isLoggingEnabled(2);
    trxService.isLoggingEnabled(1);

    if (isProcedure) {
      trxService.writeDiagnostics(METHOD_NAME, "Begin",
                                  2);
    }
    //---- Get the current row
    Row row = findRowByRef(key);
    // set user Id
    if (row != null) {
      Number userid = getCurrentUserId();
      // Sets the current user on the line before the profile query, which uses the same user id.
      row.setAttribute("UserId", userid);

      Number respId =
        (Number) row.getAttribute("ResponsibilityId");
      Number respAppId =
        (Number) row.getAttribute("ResponsibilityApplicationId");

      // -- Secrity real Profile Option query.
      SecurityGrpPrfVOImpl secPrfVo = this.getSecurityGrpPrfVO1();
      secPrfVo.initQuery(userid, respId, respAppId);
      Row curRow = secPrfVo.first();

      if (curRow != null) {
        //-- Profile Option value of FND_SEC_GRP_SECGRP_ENABLED
        String profValue = (String) curRow.getAttribute("SecGrpPrfVal");
        // A profile value of N fixes the line to the first default security group, with id 0, and
        // makes it read-only. Any other value makes the group editable. With no profile row,
        // nothing is changed.
        if ("N".equals(profValue)) {
          // Set the default security Group
          SecGrpVOImpl secVO = this.getSecGrpVO1();
          secVO.initQuery();
          curRow = secVO.first();
          if (curRow != null) {
            String secGrpName =
              (String) curRow.getAttribute("SecurityGroupName");
            try {
              row.setAttribute("SecurityGroupId", new Number("0"));
            } catch (SQLException e) {
            }
            row.setAttribute("SecurityGroupName", secGrpName);
            row.setAttribute("SecGrpReadOnly", "ReadOnlySecGrp");
          }
        } else {
          // Enable the Security group
          row.setAttribute("SecGrpReadOnly", "EditSecGrp");

        }
      }
    }

    if (isProcedure) {
      trxService.writeDiagnostics(METHOD_NAME, "End",
                                  2);
    }
  }

  /**
   * This method returns a comma separated string of user resp ids selected
   */
  public String getUserRespIds() {
    RowSetIterator rsiter =
      getUserRespsVO1().createRowSetIterator("UserRespIter");
    try {
      Row row = null;
      StringBuffer strBuf = new StringBuffer();
      String respIds = "";
      // Only responsibilities of the current user are listed. Rows with a null ResponsibilityId
      // are skipped.
      Row rows[] =
        rsiter.getFilteredRows("UserId", getCurrentUserId());
      for (int i = 0; i < rows.length; i++) {
        UserRespsVORowImpl impl = (UserRespsVORowImpl) rows[i];
        if (impl.getResponsibilityId() != null) {
          strBuf.append(impl.getResponsibilityId().toString());
          strBuf.append(",");
        }
      }
      respIds = strBuf.toString();
      // Drops the trailing comma: "10,20," becomes "10,20". An empty result stays "".
      if (respIds.trim().length() > 1) {
        respIds = respIds.substring(0, respIds.length() - 1);
      }
      return respIds;
    } finally {
      rsiter.closeRowSetIterator();
    }
  }
}
