package oracle.apps.csf.portal.task.server;
import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.apps.csf.portal.poplist.server.CsfReturnSubinvVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;

public class CsfDebriefAMImpl extends OAApplicationModuleImpl {

    public void handleInstallItemLovEvent(MaterialInstallEOVORowImpl impl) {
        // The temporary LOV values are copied into the real attributes first, because every check
        // below reads the real ones.
        impl.setInventoryItemId(impl.getInventoryItemIdTemp());
        impl.setUomCode(impl.getUOMCodeTemp());
        if (impl.getInventoryItemId() != null) {
            OAViewObject pvo = (OAViewObject) this.findViewObject("CsfDebriefPVO1");
            OARow top = null;
            // On first use the PVO has no rows. A max fetch size of 0 lets executeQuery initialise
            // it without fetching, and one row is inserted with RowKey 1.
            if (pvo.getFetchedRowCount() == 0) {
                pvo.setMaxFetchSize(0);
                pvo.executeQuery();
                pvo.insertRow(pvo.createRow());
                top = (OARow) pvo.first();
                top.setAttribute("RowKey", new Number(1));
            } else {
                top = (OARow) pvo.first();
            }
            top.setAttribute("ReasonRendered", Boolean.TRUE);
            // Locator is shown for org locator type 2 or 3, for org type 4 with item type 2 or 3,
            // or for org type 4, item type 5 and location control code 2 or 3. All of these codes
            // must be non-null here, since intValue() is called on each.
            if (impl.getOrgLocatorType().intValue() == 2 ||
                impl.getOrgLocatorType().intValue() == 3 ||
                (impl.getOrgLocatorType().intValue() == 4 &&
                 (impl.getInventoryLocatorType().intValue() == 2 ||
                  impl.getInventoryLocatorType().intValue() == 3)) ||
                (impl.getOrgLocatorType().intValue() == 4 &&
                 impl.getInventoryLocatorType().intValue() == 5 &&
                 (impl.getLocationControlCode().intValue() == 2 ||
                  impl.getLocationControlCode().intValue() == 3))) {
                impl.setLocatorRendered(Boolean.TRUE);
            } else {
                impl.setLocatorRendered(Boolean.FALSE);
                impl.setLocator(null);
            }
            // Serial codes 2 and 5 fix quantity at 1 with serial entry enabled. Code 6 fixes
            // quantity at 1 and shows the sales-order serial. Any other code clears the serial and
            // lets quantity be edited.
            if (impl.getSerialNumberControlCode().intValue() == 2 || 
                impl.getSerialNumberControlCode().intValue() == 5) {
                impl.setMiserialswitcher("MISerialNumberEnabled");
                impl.setSerialSalesOrderRendered(Boolean.FALSE);
                impl.setQuantity(new Number(1));
                impl.setMiquantityswitcher("MIQuantityDisabled");
            } else if (impl.getSerialNumberControlCode().intValue() == 6) {
                impl.setMiserialswitcher("MISerialNumberDisabled");
                impl.setSerialSalesOrderRendered(Boolean.TRUE);
                impl.setQuantity(new Number(1));
                impl.setMiquantityswitcher("MIQuantityDisabled");
            } else {
                impl.setMiserialswitcher("MISerialNumberDisabled");
                impl.setItemSerialNumber(null);
                impl.setMiquantityswitcher("MIQuantityEnabled");
            }

            // Revision is shown only for serial codes 1, 5 or 6 with revision control 2. Serial
            // code 2 never shows it.
            if ((impl.getSerialNumberControlCode().intValue() == 1 || 
                 impl.getSerialNumberControlCode().intValue() == 6 || 
                 impl.getSerialNumberControlCode().intValue() == 5) && 
                impl.getRevisionQtyControlCode().intValue() == 2) {
                impl.setRevisionRendered(Boolean.TRUE);
                impl.setRevisionDisabled(Boolean.FALSE);

            } else {
                impl.setRevisionRendered(Boolean.FALSE);
                impl.setItemRevision(null);
            }

            // Lot is shown only for serial codes 1 or 6 when lot control is anything but 1.
            if ((impl.getSerialNumberControlCode().intValue() == 1 || 
                 impl.getSerialNumberControlCode().intValue() == 6) && 
                impl.getLotControlCode().intValue() != 1) {
                impl.setLotRendered(Boolean.TRUE);
                impl.setLotDisabled(Boolean.FALSE);
            } else {
                impl.setLotRendered(Boolean.FALSE);
                impl.setItemLotnumber(null);
            }
            // A null trackable flag leaves the parent, removed and operational-status fields as
            // they were.
            if (impl.getIbTrackableFlag() != null) {
                if (impl.getIbTrackableFlag().equals("Y")) {
                    impl.setParentRendered(Boolean.TRUE);
                    impl.setRemovedRendered(Boolean.TRUE);
                    impl.setOperationalStatusTextRend(Boolean.FALSE);
                    impl.setOperationalPoplistRend(Boolean.TRUE);
                    initInstanceOplStatus();
                } else {
                    impl.setParentRendered(Boolean.FALSE);
                    impl.setRemovedRendered(Boolean.FALSE);
                    impl.setOperationalStatusTextRend(Boolean.TRUE);
                    impl.setItemOperationalStatusCode(null);
                    impl.setInstanceOperationalStatus(null);
                    impl.setParentProductId(null);
                    impl.setRemovedProductId(null);
                }
            }
            if (impl.getRecoveredPartDispCode() == null) {
                impl.setItemDispRendered(Boolean.FALSE);
            } else {
                impl.setItemDispRendered(Boolean.TRUE);
            }
            impl.setItemDescRendered(Boolean.TRUE);
            impl.setDetaildisclosureboolean(Boolean.TRUE);

            Boolean supOrSubory = false;
            if (this.getOADBTransaction().getValue("csfSRInventoryItemId") != 
                null) {
                supOrSubory = getSupAndSubs(impl.getInventoryItemId(), 
                                            impl.getIssuingInventoryOrgId()).contains(this.getOADBTransaction().getValue("csfSRInventoryItemId"));
                // The item counts as the SR product when its id text equals the stored SR item id
                // or when that id is among its superseding and substitute items. In that case the
                // parent product fields are cleared.
                if (impl.getInventoryItemId().toString().equals(this.getOADBTransaction().getValue("csfSRInventoryItemId")) || 
                    supOrSubory) {
                    /*该条记录内部相关产品字段-设置 始*/
                    impl.setParentProductId(null);
                    impl.setParentInstanceNumber(null);
                    impl.setParentProductItemNumber(null);
                    impl.setParentProductSerialNumber(null);
                    impl.setParentProdItemDesc(null);
                    /*该条记录内部相关产品字段-设置 末*/
                } else {
                    /*若非产品或替换品*/
                    String paramvalue = 
                        (String)this.getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");
                    if (this.getOADBTransaction().getValue("csfParentInstance") != 
                        null && "DEF_CHG_INST".equals(paramvalue)) {
                        /*SR中的产品, 相关产品默认*/
                        try {
                            // If the stored parent instance does not convert to a Number, the
                            // exception is dropped and the parent stays unset, but the status text
                            // and poplist flags below still switch.
                            impl.setParentProductId(new 
                                                    Number(this.getOADBTransaction().getValue("csfParentInstance").toString()));
                            impl.setItemOperationalStatusCode((String)this.getOADBTransaction().getValue("csfSrInstanceOperationalStatusCode"));
                        } catch (SQLException e) {
                            //Do nothing...
                        }
                        impl.setOperationalStatusTextRend(Boolean.TRUE);
                        impl.setOperationalPoplistRend(Boolean.FALSE);
                        CsfPoFndLookupVOImpl voImpl = 
                            getCsfPoInstanceOplStatusVO1();
                        if (voImpl != null) {
                            voImpl.initLookupQuery("CSI_OPERATIONAL_STATUS_CODE", 
                                                   impl.getItemOperationalStatusCode());
                            if (voImpl.hasNext()) {
                                // Uses the third attribute of the first lookup row.
                                impl.setInstanceOperationalStatus((String)voImpl.first().getAttribute(2));
                            }
                        }
                    }
                }
            }
        } else {
            // With no item the row is cleared, but usage, project, SR and return-org handling
            // below still run.
            handleInstallItemClearEvent(impl);
        }
        // This block runs after the IB-trackable and item-clear branches and overrides their
        // removed, parent and poplist flags. Non-USED rows hide them whatever the trackable flag
        // is.
        if (impl.getUsageType() != null && impl.getUsageType().equals("USED")) {
            impl.setRemovedRendered(Boolean.TRUE);
            impl.setParentRendered(Boolean.TRUE);
            impl.setOperationalPoplistRend(Boolean.TRUE);

            impl.setMitoorgswitcher("MIToOrgDisabled");
            impl.setReturnOrganizationId(null);
            impl.setReturnOrganizationCode(null);
            impl.setMitosubinvswitcher("MIToSubinvDisabled");
            impl.setReturnSubinventoryName(null);
            impl.setifRenderReturnShipToAdd(Boolean.FALSE);
            impl.setCarrierCode(null);
            impl.setisCarrierDisabled(Boolean.FALSE);
            impl.setShippingMethod(null);
            impl.setisShipMethodDisabled(Boolean.FALSE);
            impl.setShippingNumber(null);
            impl.setisShipNumberDisabled(Boolean.FALSE);
            impl.setWaybill(null);
            impl.setisWaybillDisabled(Boolean.FALSE);
        } else {
            impl.setRemovedRendered(Boolean.FALSE);
            impl.setParentRendered(Boolean.FALSE);
            impl.setOperationalPoplistRend(Boolean.FALSE);
        }
        if (getProjectFieldSwitcherVal()) {
            impl.setProjectFieldSwitcher("MIProjectNumEnabled");
            impl.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            impl.setExpSwitcher("MIExpEnabled");
        } else {
            impl.setProjectFieldSwitcher("MIProjectNumDisabled");
            impl.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            impl.setExpSwitcher("MIExpDisabled");
        }
        Number objid = null;
        try {
            // CsfPoUpdateSourceObjId must be present in the transaction. A conversion failure is
            // rethrown as OAException.
            objid = 
                    new Number((Object)getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
        } catch (SQLException e) {
            throw new OAException(e.toString());
        }
        CsfPoSrDetailsEOVOImpl srEo = getCsfPoSrDetailsEOVO1();
        // SR details are queried only when nothing has been fetched yet. Later calls reuse the
        // first row.
        if (srEo.getFetchedRowCount() == 0) {
            srEo.initSrDetails(objid.toString());
            srEo.reset();
        }
        Row srRow = srEo.first();
        Number tmpAccountId = (Number)srRow.getAttribute("AccountId");
        Number tmpProdId = (Number)srRow.getAttribute("CustomerProductId");
        String paramvalue = 
            (String)this.getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");
        impl.setPartyAccountId(tmpAccountId);
        // This runs after the SR-item check above, so with DEF_SR_PROD and an SR product present,
        // the parent fields end up set even if they were cleared earlier.
        if (("DEF_SR_PROD".equals(paramvalue)) && (tmpProdId != null)) {
            impl.setParentProductId(tmpProdId);
            impl.setParentInstanceNumber((String)srRow.getAttribute("InstanceNumber"));
            impl.setItemOperationalStatusCode((String)srRow.getAttribute("OperationalStatusCode"));
            impl.setParentProductItemNumber((String)srRow.getAttribute("ItemName"));
            impl.setParentProductSerialNumber((String)srRow.getAttribute("CurrentSerialNumber"));
            impl.setParentProdItemDesc((String)srRow.getAttribute("ItemDescription"));
        }
        // Return-org defaulting runs last, after account and parent values are set.
        handleMIDefaultReturnOrg(impl);
    }


    private String getTransactionType(Number fromOrgId, String fromSubinv,
                                      Number toOrgId, String toSubinv) {

        String tansType = null;
        // Null when either org is missing, when the query returns no row, or when it fails. A null
        // type makes every ifXRequired check false.
        if (fromOrgId == null || toOrgId == null)
            return tansType;
        String sql =
          "select csp_transactions_pub.getPartsReturnOrderType(:1, :2, :3, :4) from dual";

        OraclePreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
(OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql, 1);

            ps.setNUMBER(1, fromOrgId);
            ps.setString(2, fromSubinv);
            ps.setNUMBER(3, toOrgId);
            ps.setString(4, toSubinv);
            rs = ps.executeQuery();

            if (rs.next()) {
                tansType = rs.getString(1);
            }
        } catch (SQLException e) {

        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
            }
        }

        return tansType;
    }


    private boolean isIntransit(String tranType) {
        boolean ifIntransit = false;
        // The match is case-insensitive here but case-sensitive in isInternalOrder. For example
        // "io" counts as in-transit but not as an internal order.
        if (tranType != null &&
            (tranType.equalsIgnoreCase("INTORG_I") || tranType.equalsIgnoreCase("IO")))
            ifIntransit = true;
        return ifIntransit;
    }

    private boolean isInternalOrder(String tranType) {
        boolean ifIO = false;
        if (isIntransit(tranType)) {
            if (tranType != null && tranType.equals("IO"))
                ifIO = true;
        }
        return ifIO;
    }

    private boolean ifCarrierRequired(String tranType) {
        boolean ifCarrierRequired = false;
        if (isIntransit(tranType))
            ifCarrierRequired = true;
        return ifCarrierRequired;
    }

    private boolean ifShipMethodRequired(String tranType) {
        boolean ifShipMethodRequired = false;
        if (isInternalOrder(tranType))
            ifShipMethodRequired = true;
        return ifShipMethodRequired;
    }

    private boolean ifShipNumRequired(String tranType) {
        boolean ifShipNumRequired = false;
        if (isIntransit(tranType) && !isInternalOrder(tranType))
            ifShipNumRequired = true;
        return ifShipNumRequired;
    }

    private boolean ifWayBillNumRequired(String tranType) {
        // Waybill follows shipment number. For example "IO" gives carrier and ship method, and
        // "INTORG_I" gives carrier, shipment number and waybill.
        boolean ifWayBillNumRequired = ifShipNumRequired(tranType);
        return ifWayBillNumRequired;
    }

    private void handleInvTransactionRequiredParams(MaterialInstallEOVORowImpl eoImpl) {
        handleInvTransactionRequiredParams(eoImpl, true);
    }

    private void handleInvTransactionRequiredParams(MaterialInstallEOVORowImpl eoImpl,
                                                    boolean clearValue) {
        if (eoImpl == null)
            return;
        // All four flags are reset first so a previous transaction type's disabling does not carry
        // over to the new org or subinventory pair.
        eoImpl.setisCarrierDisabled(Boolean.FALSE);
        eoImpl.setisShipMethodDisabled(Boolean.FALSE);
        eoImpl.setisShipNumberDisabled(Boolean.FALSE);
        eoImpl.setisWaybillDisabled(Boolean.FALSE);
        Number fromOrg = eoImpl.getIssuingInventoryOrgId();
        String fromSubinv = eoImpl.getIssuingSubInventoryCode();
        Number toOrg = eoImpl.getReturnOrganizationId();
        String toSubinv = eoImpl.getReturnSubinventoryName();
        String usageType = eoImpl.getUsageType();
        /* DOA usage with return routing enabled: the source org and subinventory come from the resource's default subinventory */
        if (usageType != null && usageType.equals("DOA")) {
            String enablePv = 
                (String)getOADBTransaction().getProfile("CSF_ENABLE_RETURN_ROUTING_DBF");
            // A null or blank profile is treated as "N". Only an exact "Y" turns on the
            // default-subinventory lookup.
            if (enablePv == null || enablePv.trim().equals(""))
                enablePv = "N";
            if (enablePv.equals("Y")) {
                /*通过资源子库设置取资源的主库*/
                CsfReturnSubinvVOImpl voImpl = getCsfReturnSubinvVO2();
                voImpl.initQueryForAssignment(null, 
                                              eoImpl.getResourceType(), eoImpl.getResourceId(), 
                                              "Default");
                voImpl.reset();
                // If the resource has no default subinventory row, the row's own issuing org and
                // subinventory are kept.
                if (voImpl.hasNext()) {
                    fromOrg = 
                            (Number)voImpl.first().getAttribute("OrganizationId");
                    fromSubinv = 
                            (String)voImpl.first().getAttribute("SubinventoryCode");
                }
            }
        }
        if (fromOrg != null && toOrg != null) {
            String tranType = 
                getTransactionType(fromOrg, fromSubinv, toOrg, toSubinv);
            if (ifCarrierRequired(tranType)) {
                // With clearValue false the entered value is kept and the field is still disabled.
                if (clearValue)
                    eoImpl.setCarrierCode(null);
                eoImpl.setisCarrierDisabled(Boolean.TRUE);
            }
            if (ifShipMethodRequired(tranType)) {
                if (clearValue)
                    eoImpl.setShippingMethod(null);
                eoImpl.setisShipMethodDisabled(Boolean.TRUE);
            }
            if (ifShipNumRequired(tranType)) {
                if (clearValue)
                    eoImpl.setShippingNumber(null);
                eoImpl.setisShipNumberDisabled(Boolean.TRUE);
            }
            if (ifWayBillNumRequired(tranType)) {
                if (clearValue)
                    eoImpl.setWaybill(null);
                eoImpl.setisWaybillDisabled(Boolean.TRUE);
            }
        }
        if (getProjectFieldSwitcherVal()) {
            eoImpl.setProjectFieldSwitcher("MIProjectNumEnabled");
            eoImpl.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            eoImpl.setExpSwitcher("MIExpEnabled");
        } else {
            eoImpl.setProjectFieldSwitcher("MIProjectNumDisabled");
            eoImpl.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            eoImpl.setExpSwitcher("MIExpDisabled");
        }
    }

    //查看相关的debrief line记录是否已保存
    private boolean isDebriefLineSaved(Number portalTempLineId,
                                       Number portalTempHeaderId) {

        boolean isDeblineSaved = false;

        String sql =
            "select 1 from csf_debrief_lines where debrief_header_id = :1 and debrief_line_id = :2";

        OraclePreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
(OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sql, 1);

            ps.setNUMBER(1, portalTempHeaderId);
            ps.setNUMBER(2, portalTempLineId);
            rs = ps.executeQuery();

            // Any SQLException leaves this false, which the caller reports as a line that is not
            // saved.
            if (rs.next()) {
                isDeblineSaved = true;
            }
        } catch (SQLException e) {

        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }

                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
            }
        }

        return isDeblineSaved;
    }

    //single debrief record post
    private boolean postSingleDebLine(Number portalTempLineId,
                                      Number portalTempHeaderId) {
        boolean result = false;
        
        // The line must already exist in csf_debrief_lines under this header, otherwise
        // CSF_DEB_LINE_NOT_SAVED is raised.
        if (isDebriefLineSaved(portalTempLineId, portalTempHeaderId)) {
            OracleCallableStatement oraclecallablestatement = null;
            try {
                // Pending edits are committed before the procedure runs, so they stay saved even
                // when the procedure then reports a failure.
                getOADBTransaction().commit();
                oraclecallablestatement =
                        (OracleCallableStatement)getOADBTransaction().createCallableStatement("begin csf_debrief_update_pkg.main(p_api_version => :1, p_debrief_header_id => :2, p_debrief_line_id => :3, retcode => :4, errbuf => :5);  end;", 
                                                                                              1);

                // Parameter 4 is registered as java.sql.Types NUMERIC (2) and parameter 5 as
                // VARCHAR (12), up to 4000 characters.
                oraclecallablestatement.registerOutParameter(4, 2);
                oraclecallablestatement.registerOutParameter(5, 12, 4000);
                oraclecallablestatement.setNUMBER(1, new Number(1));
                oraclecallablestatement.setNUMBER(2, portalTempHeaderId);
                oraclecallablestatement.setNUMBER(3, portalTempLineId);
                oraclecallablestatement.execute();

                Number b =
                    new Number((NUMBER)oraclecallablestatement.getNUMBER(4));
                // Only a return code of exactly 0 counts as success. Null or any other value
                // requeries the four debrief view objects and raises CSF_DEB_POST_ERROR.
                if (!(b != null && b.equals(new Number(0)))) {
                getMaterialInstallEOVO().executeQuery();
                getMaterialReturnEOVO().executeQuery();
                getExpenseCreateEOVO().executeQuery();
                getLaborCreateEOVO().executeQuery();
                throw new OAException("CSF", "CSF_DEB_POST_ERROR", null, (byte) 0, null);
            }
                result = true;
                // After a successful post the debrief header query is re-run for the stored task
                // assignment, if there is one.
                String savedPoTaskAsgId = (String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId");
                if (savedPoTaskAsgId != null)
                    initDebriefHeaderQuery(savedPoTaskAsgId);
                return result;
            } catch (SQLException e) {
                throw new OAException(e.getMessage());
            } finally {
                try {
                    if (oraclecallablestatement != null)
                        oraclecallablestatement.close();
                } catch (SQLException e) {
                }
            }
        }else
            throw new OAException("CSF", "CSF_DEB_LINE_NOT_SAVED", null, (byte) 0, null);
    }
    
    //Post MI lines
    public String postMIRowsToCharges() {
        String posted = "N";
        Row[] selectedRows =
            getMaterialInstallEOVO().getFilteredRows("RowSelected", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            // On-hand quantity is checked once, before any material-install line is posted.
            checkOnhandQty();
            MaterialInstallEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (MaterialInstallEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            // An empty selection is an error rather than a result of "N".
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post MR lines
    public String postMRRowsToCharges() {
        String posted = "N";
        Row[] selectedRows = getMaterialReturnEOVO().getFilteredRows("RowSelected", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            MaterialReturnEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (MaterialReturnEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post LAB lines
    public String postLabRowsToCharges() {
        String posted = "N";
        // Labor and expense rows are selected by SelectFlag, while material rows use RowSelected.
        Row[] selectedRows = getLaborCreateEOVO().getFilteredRows("SelectFlag", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            LaborCreateEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (LaborCreateEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post EXP lines
    public String postExpRowsToCharges() {
        String posted = "N";
        Row[] selectedRows = getExpenseCreateEOVO().getFilteredRows("SelectFlag", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            ExpenseCreateEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (ExpenseCreateEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }
}
