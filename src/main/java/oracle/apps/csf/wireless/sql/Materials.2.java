package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Runs the material lookups over one connection. Each execute method buffers its rows into a list,
 * the matching next method steps through them, and the getters read the current row until the
 * close method drops the list.
 */
public class Materials {
    private OracleConnection conn;
    private String itemNumber = "";
    private String itemDescription = "";
    private long organizationId;
    private long resource;
    private String resourceType = null;
    private String reason = "";
    private String voiceCatCode = "";
    private TxnTypeDtl txnTypeDtl;
    private PreparedStatement _psItem;
    private ResultSet _rsItem;
    private ItemDtl itemDtl;
    private List itemList;
    private Iterator itemIter;
    private PreparedStatement _psSub;
    private ResultSet _rsSub;
    private SubDtl subDtl;
    private List subList;
    private Iterator subIter;
    private PreparedStatement _psReason;
    private ResultSet _rsReason;
    private ReasonDtl reasonDtl;
    private List reasonList;
    private Iterator reasonIter;


/**
 * One row of the item search: id, concatenated segments and description, right-trimmed by the
 * query.
 */
private class ItemDtl {
        long itemId = 0;
        String itemNumber = "";
        String itemDesc = "";
    }

    /**
     * One subinventory row; subType holds the condition meaning and subTypeCode its lookup code.
     */
    private class SubDtl {
        String subCode = "";
        String subType = "";
        long orgId = 0;
        String orgCode = "";
        String subTypeCode = "";
    }

    /**
     * One reason lookup: its code and displayed meaning.
     */
    private class ReasonDtl {
        String reasonCode = "";
        String reasonMeaning = "";
    }

    /**
     * These transaction type getters return "" or 0 while txnTypeDtl is null.
     */
    public String getOrdercategoryCode() {
        String code = "";
        if (txnTypeDtl != null)
            code = txnTypeDtl.orderCategoryCode;
        return code;
    }

    public String getTxnTypeName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.txnTypeName;
        return name;
    }

    public String getRevisionFlag() {
        String flag = "";
        if (txnTypeDtl != null)
            flag = txnTypeDtl.revisionFlag;
        return flag;
    }

    public long getBusinessProcessId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.businessProcessId;
        return id;
    }

    public long getSubTypeId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.subTypeId;
        return id;
    }

    public String getIBUpdateFlag() {
        String flag = "";
        if (txnTypeDtl != null)
            flag = txnTypeDtl.ibUpdateFlag;
        return flag;
    }

    public String getSourceChangeOwner() {
        String owner = "";
        if (txnTypeDtl != null)
            owner = txnTypeDtl.sourceChangeOwner;
        return owner;
    }

    public String getSourceChangeOwnerToCode() {
        String code = "";
        if (txnTypeDtl != null)
            code = txnTypeDtl.sourceChangeOwnerToCode;
        return code;
    }

    public String getSourceReferenceRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.sourceReferenceRequired;
        return required;
    }

    public String getSourceReturnRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.sourceReturnRequired;
        return required;
    }

    public String getParentReferenceRequired() {
        String required = "";
        if (txnTypeDtl != null)
            required = txnTypeDtl.parentReferenceRequired;
        return required;
    }

    public long getSourceStatusId() {
        long id = 0;
        if (txnTypeDtl != null)
            id = txnTypeDtl.sourceStatusId;
        return id;
    }

    public String getStatusName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.statusName;
        return name;
    }

    //Dummy placeholder

    public long getCSITxnTypeId() {
        return 0;
    }


    public String getBusinessProcessName() {
        String name = "";
        if (txnTypeDtl != null)
            name = txnTypeDtl.businessProcessName;
        return name;
    }

    public void executeMatItems(String nlTrackableFlag,
                                boolean exactMatch) throws Exception {
        // A transaction type id of 0 leaves out the transaction type condition, so any billing
        // type of category 'M' qualifies.
        executeMatItems(nlTrackableFlag, exactMatch, 0);
    }

    public void executeMatItems(String nlTrackableFlag, boolean exactMatch,
                                long txnTypeId) throws Exception {
        try {
            int bindIndex = 1;
            StringBuffer buffer = new StringBuffer();
            buffer.append(" Select distinct a.inventory_item_id, rtrim(a.concatenated_segments), rtrim(a.description) ");
            buffer.append(" from mtl_system_items_kfv a                                                                   ");
            // Placeholders are numbered as they are appended, and the binding further down must
            // follow the same conditions in the same order: organization, then transaction type if
            // nonzero, then one search value. For example, txnTypeId 0 with an item number gives
            // :1 organization and :2 item value.
            buffer.append(" Where a.organization_id = :" + bindIndex++);
            buffer.append(" and a.mtl_transactions_enabled_flag = 'Y'                                     ");
            buffer.append(" and a.material_billable_flag In (SELECT ctbt.billing_type     ");
            buffer.append(" FROM cs_txn_billing_types ctbt,                                                               ");
            buffer.append(" cs_billing_type_categories cbtc,                                                      ");
            buffer.append(" fnd_lookup_values flv                                                                         ");
            buffer.append(" WHERE ctbt.billing_type = cbtc.billing_type                                                   ");
            if(txnTypeId != 0 )
              buffer.append(" AND ctbt.transaction_type_id = :" + bindIndex++);
            buffer.append(" AND cbtc.billing_category = 'M'                                                               ");
            // A null start or end date counts as open, so such a row is active from or until
            // today.
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))  ");
            buffer.append(" AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'                     ");
            buffer.append(" AND flv.lookup_code = cbtc.billing_type                                               ");
            buffer.append(" AND flv.language = userenv('LANG')                                                    ");
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) and nvl(flv.end_date_active, trunc(sysdate)) ) ");
            buffer.append(" AND trunc(sysdate) BETWEEN nvl(a.start_date_active, trunc(sysdate)) and nvl(a.end_date_active, trunc(sysdate))  ");
            // The trackable filter applies only when a transaction type is given and the flag is
            // not "Y". nlTrackableFlag must be non-null because it is trimmed.
            if (!nlTrackableFlag.trim().equals("Y")) {
                if (txnTypeId != 0)
                {
                              buffer.append(" and (comms_nl_trackable_flag= 'N' ");
                              buffer.append(" or comms_nl_trackable_flag is null) ");
                }
            }
            // Item number takes precedence over description: when both are set, only the item
            // number is filtered on and bound.
            if (!itemNumber.trim().equals("")) {
                if (exactMatch)
                    buffer.append(" and upper(concatenated_segments) = :" +
                                          bindIndex++);
                else
                    buffer.append(" and upper(concatenated_segments) like :" +
                                          bindIndex++);
            } else if (!itemDescription.trim().equals("")) {

                if (exactMatch)
                    buffer.append(" and upper(description) = :" + bindIndex++);
                else
                    buffer.append(" and upper(description) like :" +
                                          bindIndex++);
            }
            buffer.append(" order by rtrim(a.concatenated_segments) ");
            // Must mirror the placeholder order built above; a condition added on only one side
            // shifts every later bind.
            int paramIndex = 1;
            _psItem = conn.prepareStatement(buffer.toString());
            _psItem.setLong(paramIndex++, organizationId);
            if(txnTypeId != 0 )
              _psItem.setLong(paramIndex++, txnTypeId);
            if (!itemNumber.trim().equals("")) {
                // The column is compared in upper case, so the search text is uppercased too; an
                // exact match binds it without the wildcard form.
                String withWildCard =
                    Utilities.getWithWildCard(itemNumber.toUpperCase());
                if (exactMatch)
                    withWildCard = itemNumber.toUpperCase();
                _psItem.setString(paramIndex++, withWildCard);
            } else if (!itemDescription.trim().equals("")) {
                // Descriptions go through getWithWildCard2 and item numbers through
                // getWithWildCard; keep each paired with its own column.
                String withWildCard =
                    Utilities.getWithWildCard2(itemDescription.toUpperCase());
                if (exactMatch)
                    withWildCard = itemDescription.toUpperCase();

                _psItem.setString(paramIndex++, withWildCard);
            }
            _rsItem = _psItem.executeQuery();
            while (_rsItem.next()) {
                if (itemList == null)
                    itemList = new ArrayList();
                itemDtl = new ItemDtl();
                itemDtl.itemId = _rsItem.getLong(1);
                itemDtl.itemNumber = _rsItem.getString(2);
                itemDtl.itemDesc = _rsItem.getString(3);
                // Rows are appended to any list left by an earlier call until closeItems clears
                // it. They are copied into the list so the statement and result set can be closed
                // in finally.
                itemList.add(itemDtl);
            }
            // When no rows were found and the list had been cleared, the iterator stays null and
            // nextMatItem returns false.
            if (itemList != null)
                itemIter = itemList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            if (_psItem != null)
                _psItem.close();
            if (_rsItem != null)
                _rsItem.close();
        }
    }

    /**
     * Makes the next buffered item current. Returns false when there is no iterator or it is
     * exhausted, and the current item then keeps its last value.
     */
    public boolean nextMatItem() throws Exception {
        boolean hasNext = false;
        if (itemIter != null) {
            hasNext = itemIter.hasNext();
            if (hasNext)
                itemDtl = (ItemDtl)itemIter.next();
        }
        return hasNext;
    }

    /**
     * These item getters return 0 or "" before the first nextMatItem and after closeItems.
     */
    public long getItemId() {
        long id = 0;
        if (itemDtl != null)
            id = itemDtl.itemId;
        return id;
    }

    public String getItemNumber() {
        String number = "";
        if (itemDtl != null)
            number = itemDtl.itemNumber;
        return number;
    }

    public String getItemDesc() {
        String desc = "";
        if (itemDtl != null)
            desc = itemDtl.itemDesc;
        return desc;
    }

    /**
     * Clears only the buffered rows; the search fields and the connection stay set for the next
     * query.
     */
    public void closeItems() {
        itemDtl = null;
        itemIter = null;
        itemList = null;
    }

    public void setResourceId(long resource) {
        this.resource = resource;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void executeSubInventories() throws Exception {
        try {
            String meaning = "";
            // Only "ORDER" and "RETURN" map to a condition meaning; any other code leaves the
            // meaning filter off, so every condition type is returned.
            if (!voiceCatCode.equals("")) {
                if (voiceCatCode.equals("ORDER"))
                    meaning = "Usable";
                else if (voiceCatCode.equals("RETURN"))
                    meaning = "Defective";
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append(" SELECT CRI.SUBINVENTORY_CODE,  ");
            buffer.append(" FL.MEANING, CRI.ORGANIZATION_ID, MP.ORGANIZATION_CODE,FL.lookup_code ");
            buffer.append(" FROM  ");
            buffer.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
            buffer.append(" fnd_lookups fl, MTL_PARAMETERS MP ");
            // Unlike the item query, these bounds compare against SYSDATE including its time of
            // day.
            buffer.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
            buffer.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
            buffer.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
            buffer.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
            buffer.append(" AND resource_id = :1 and resource_type = :2 ");
            buffer.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
            // :3 exists only when a meaning was found, matching the conditional bind below.
            if (!meaning.equals(""))
                buffer.append(" AND FL.MEANING = :3 ");
            _psSub = conn.prepareStatement(buffer.toString());
            _psSub.setLong(1, resource);
            // resourceType starts as null; bound as null, resource_type = :2 matches no row, so
            // setResourceType must be called first.
            _psSub.setString(2, resourceType);
            if (!meaning.equals(""))
                _psSub.setString(3, meaning);
            _rsSub = _psSub.executeQuery();
            while (_rsSub.next()) {
                if (subList == null)
                    subList = new ArrayList();
                subDtl = new SubDtl();
                subDtl.subCode = _rsSub.getString(1);
                // Columns 2, 4 and 5 are trimmed, so each must be non-null or a
                // NullPointerException is thrown.
                subDtl.subType = _rsSub.getString(2).trim();
                subDtl.orgId = _rsSub.getLong(3);
                subDtl.orgCode = _rsSub.getString(4).trim();
                subDtl.subTypeCode = _rsSub.getString(5).trim();
                subList.add(subDtl);
            }
            if (subList != null)
                subIter = subList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            if (_rsSub != null)
                _rsSub.close();
            if (_psSub != null)
                _psSub.close();
        }
    }

    public boolean nextSub() throws Exception {
        boolean hasNext = false;
        if (subIter != null) {
            hasNext = subIter.hasNext();
            if (hasNext)
                subDtl = (SubDtl)subIter.next();
        }
        return hasNext;
    }

    public String getSubCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.subCode;
        return code;
    }

    public String getSubType() {
        String type = "";
        if (subDtl != null)
            type = subDtl.subType;
        return type;
    }

    public long getOrgId() {
        long id = 0;
        if (subDtl != null)
            id = subDtl.orgId;
        return id;
    }

    public String getOrgCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.orgCode;
        return code;
    }

    public String getSubTypeCode() {
        String code = "";
        if (subDtl != null)
            code = subDtl.subTypeCode;
        return code;
    }

    public void closeSub() {
        subDtl = null;
        subIter = null;
        subList = null;
    }

    public String getTrackable(long orgId, long itemId) throws Exception {
        // "N" is returned when no item row matches; nvl also turns a null flag into "N".
        String trackable = "N";
        PreparedStatement statement = null;
        ResultSet set = null;
        try {
            statement =
                    conn.prepareStatement("Select nvl(comms_nl_trackable_flag, 'N') from mtl_system_items_b " +
                                          " where organization_id = :1 " +
                                          "and inventory_item_id = :2 ");
            statement.setLong(1, orgId);
            statement.setLong(2, itemId);
            set = statement.executeQuery();
            if (set.next())
                trackable = set.getString(1);
            statement.close();
            set.close();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            // Objects already closed in the try are closed again here; closing a closed JDBC
            // object has no effect.
            try {
                if (statement != null)
                    statement.close();
                if (set != null)
                    set.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e, Logger.EXCEPTION, Materials.class);
                throw e;
            }
        }
        return trackable;
    }

    public void executeMaterialReason() throws Exception {
        try {
            String query = "select  lookup_code, meaning from fnd_lookups where lookup_type = 'CSF_MATERIAL_REASON' and enabled_flag ='Y'" +
                "and trunc (sysdate) between trunc(nvl(start_date_active,trunc(sysdate))) " +
                "and trunc(nvl(end_date_active,trunc(sysdate)))  ";
            // The meaning filter and its single bind are added together, only when reason has
            // text.
            if (!reason.trim().equals(""))
                query += "  and meaning like :1 ";
            _psReason = conn.prepareStatement(query);
            if (!reason.trim().equals(""))
                _psReason.setString(1,
                                    Utilities.getWithWildCard(reason.toUpperCase()));
            _rsReason = _psReason.executeQuery();
            while (_rsReason.next()) {
                if (reasonList == null)
                    reasonList = new ArrayList();
                reasonDtl = new ReasonDtl();
                reasonDtl.reasonCode = _rsReason.getString(1);
                reasonDtl.reasonMeaning = _rsReason.getString(2);
                reasonList.add(reasonDtl);
            }
            if (reasonList != null)
                reasonIter = reasonList.iterator();
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            if (_rsReason != null)
                _rsReason.close();
            if (_psReason != null)
                _psReason.close();
        }
    }

    public boolean nextReason() {
        boolean hasNext = false;
        if (reasonIter != null) {
            hasNext = reasonIter.hasNext();
            if (hasNext)
                reasonDtl = (ReasonDtl)reasonIter.next();
        }
        return hasNext;
    }

    public String getReasonCode() {
        String code = "";
        if (reasonDtl != null)
            code = reasonDtl.reasonCode;
        return code;
    }

    public String getReasonMeaning() {
        String meaning = "";
        if (reasonDtl != null)
            meaning = reasonDtl.reasonMeaning;
        return meaning;
    }

    public void closeReason() throws Exception {
        reasonDtl = null;
        reasonIter = null;
        reasonList = null;
    }
}
