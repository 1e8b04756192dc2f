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
 * Looks up item instances for one item in two modes chosen by categoryCode. "ORDER" reads stock in
 * a subinventory. Any other value reads instances owned by the debrief's customer account plus
 * those installed at the incident's site. The query filters come from the fields below.
 */
public class Materials {
    private OracleConnection conn;
	private long incidentId = 0L;
    private long organizationId;
    private long inventoryItemId;
    private String subInv = "";
    private String categoryCode = "";
	private long locatorId = 0L;
	private String dbfNr = "";
    private String instanceNr = "";
	
	private PreparedStatement _psInstance; 
	private ResultSet _rsInstance; 
	
    private class InstanceDtl {
        String instanceNumber = "";
        long instanceId = 0L;
        String instanceRevision = "";
        String instanceSerialNr = "";
    }

    private InstanceDtl instanceDtl;
    private List instanceList;
    private Iterator instanceIter;
	
	public int getInstanceCount() {
		StringBuffer buffer = null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		PreparedStatement ps1=null;
		ResultSet rs1=null;
		int instanceCnt = 0;
		
		try {
			buffer = new StringBuffer(" select  count(*) ");
			// The comparison is case-sensitive but ignores surrounding blanks.
			if (categoryCode.trim().equals("ORDER")) {
				buffer.append(" from    csi_item_instances cii ");
				buffer.append(" where   cii.inventory_item_id = :1");
				buffer.append(" and     cii.inv_organization_id = :2  ");
				buffer.append(" and     cii.inv_subinventory_name = :3 ");
                buffer.append(" and     cii.creation_complete_flag= 'Y' ");
				// A locatorId of 0 means no locator filter; nvl on both sides makes a null locator
				// match 0.
				if (locatorId != 0L) 
					buffer.append(" and nvl(inv_locator_id,0) = nvl(:4 ,0) ");
	            // A blank or all-space instance number turns the pattern filter off.
	            if (!instanceNr.trim().equals("")) 
					buffer.append(" and upper(instance_number) like :5 ");
				ps = conn.prepareStatement(buffer.toString());
	            ps.setLong(1,inventoryItemId);
				ps.setLong(2,organizationId);
				ps.setString(3,subInv);
	            // Optional binds take the next free position after 3. With no locator filter the
	            // pattern goes to position 4 even though its placeholder reads :5.
	            int paramIdx = 3;
				if (locatorId != 0L) 
					ps.setLong(++paramIdx, locatorId);
				if (!instanceNr.trim().equals("")) 
					ps.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
				rs = ps.executeQuery();
				if (rs.next()) 
				  	instanceCnt = rs.getInt(1);
				if (rs!= null) 
					rs.close();
				if (ps != null) 
					ps.close();
			}

			else  {
				buffer.append(" from csi_instance_party_v cipv,csf_debrief_tasks_v csf ");
				buffer.append(" where  cipv.creation_complete_flag = 'Y' ");
				buffer.append(" and   cipv.quantity >0 "); 
				buffer.append(" and cipv.inventory_item_id = :1 "); 
				buffer.append(" and cipv.party_account_id = csf.customer_account_id ");
				buffer.append(" and  csf.debrief_number = :2 "); 
				if (!instanceNr.trim().equals("")) 
					buffer.append(" and upper(cipv.instance_number) like :3 "); 
				ps = conn.prepareStatement(buffer.toString());
				ps.setLong(1, inventoryItemId);
				ps.setString(2, dbfNr);
				if (!instanceNr.trim().equals("")) 
					ps.setString(3, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
				rs = ps.executeQuery();
				if (rs.next()) 
                    instanceCnt = rs.getInt(1);
				if (rs != null) 
                    rs.close();
				if (ps != null) 
                    ps.close(); 
				// No party instances found: count the instances installed at the incident's site
				if (instanceCnt == 0) {
					buffer = new StringBuffer();
					buffer.append("select  count(*)  from    csi_item_instances ");
					buffer.append(" where   inventory_item_id = :1 ");
					buffer.append(" and     accounting_class_code = 'INV' ");
					buffer.append(" and     creation_complete_flag = 'Y' ");
					buffer.append(" and     location_type_code = 'HZ_PARTY_SITES' ");
					// Uses the incident's install site use when set, else the party site of its
					// ship-to site use. The scalar subquery must return at most one row or the
					// statement fails.
					buffer.append(" and     location_id = (select nvl(csa.install_site_use_id, b.party_site_id) from cs_incidents_all_b csa, ");
					buffer.append("                             (select party_site_id from    hz_party_site_uses hps, cs_incidents_all_b csab ");
					buffer.append("                      where  hps.party_site_use_id = csab.ship_to_site_use_id ");
					buffer.append("                      and csab.incident_id = :2 "); 
					buffer.append(" ) b ");
					buffer.append("                      where  csa.incident_id = :3 "); 
					buffer.append(" ) ");
					buffer.append(" and    quantity > 0  ");
					if (!instanceNr.trim().equals("")) 
						buffer.append(" and upper(instance_number) like :4 "); 
					
					ps1 = conn.prepareStatement(buffer.toString());
					ps1.setLong(1, inventoryItemId);
					ps1.setLong(2, incidentId);
					ps1.setLong(3, incidentId);
					if (!instanceNr.trim().equals("")) 
						ps1.setString(4, Utilities.getWithWildCard(instanceNr.toUpperCase())); 
					rs1 = ps1.executeQuery();
					if (rs1.next()) 
						instanceCnt = rs1.getInt(1);
					if (rs1 != null) 
						rs1.close();
					if (ps1 != null) 
						ps1.close(); 
				}
			}
		} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
			instanceCnt = 0;
		}
		finally {
			try {
				if (ps != null) 
					ps.close();
				if (rs != null) 
					rs.close();
				if (ps1 != null) 
					ps1.close();
				if (rs1 != null) 
					rs1.close(); 
			} catch(Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out(e, Logger.EXCEPTION, Materials.class);
				}
			}
		}
		return instanceCnt;
	}

	/**
	 * Loads all matching rows into memory so the statement can be closed at once. Errors are
	 * logged and rethrown.
	 */
	public void executeInstance() throws Exception {
        StringBuffer buffer = new StringBuffer();
		try {
			if (categoryCode.trim().equals("ORDER")) {
		        buffer.append(" Select instance_number, instance_id, inventory_revision, serial_number");
				buffer.append(" from csi_item_instances ");
		        buffer.append(" where inventory_item_id = :1");
                buffer.append(" and creation_complete_flag = 'Y' ");
				buffer.append(" and inv_organization_id   = :2 ");
				buffer.append(" and inv_subinventory_name = :3 ");
				
				if (locatorId != 0L) 
					buffer.append(" and nvl(inv_locator_id,0) = nvl(:4 ,0) ");
	            if (!instanceNr.trim().equals("")) 
	                buffer.append(" and upper(instance_number) like :5 ");
				_psInstance = conn.prepareStatement(buffer.toString());
				_psInstance.setLong(1, inventoryItemId);
				_psInstance.setLong(2, organizationId);
				_psInstance.setString(3, subInv);
	            				
	            int i = 3;
				if (locatorId != 0L) 
					_psInstance.setLong(++i, locatorId);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

				 
				_rsInstance = _psInstance.executeQuery();
				while (_rsInstance.next()) {
                    // The list is only created when null, so repeated calls append to earlier rows
                    // until closeInstance clears it. If nothing was ever found, the iterator stays
                    // null.
                    if (instanceList == null) 
                        instanceList = new ArrayList();
                    instanceDtl = new InstanceDtl();
                    instanceDtl.instanceNumber = _rsInstance.getString(1);
                    instanceDtl.instanceId = _rsInstance.getLong(2);
                    instanceDtl.instanceRevision = _rsInstance.getString(3);
                    // A null serial number is stored as an empty string; revision and number keep
                    // nulls.
                    instanceDtl.instanceSerialNr = (_rsInstance.getString(4) == null ? "": _rsInstance.getString(4));
                    instanceList.add(instanceDtl);
                }
                if (instanceList != null) 
                    instanceIter = instanceList.iterator();
				if (_rsInstance != null) 
					_rsInstance.close();
				if (_psInstance != null) 
					_psInstance.close();
			}
			else {
				int paramIdx = 0;	
                buffer.append(" select cipv.instance_number, cipv.instance_id, cipv.inventory_revision, cipv.serial_number ");
                buffer.append(" from csi_instance_party_v cipv,csf_debrief_tasks_v csf ");
                buffer.append(" where  cipv.creation_complete_flag = 'Y' ");
                buffer.append(" and   cipv.quantity >0 ");
				buffer.append(" and cipv.inventory_item_id = :");
				buffer.append(++paramIdx);
                buffer.append(" and cipv.party_account_id = csf.customer_account_id ");
                buffer.append(" and  csf.debrief_number = :");
				buffer.append(++paramIdx);
                if (!instanceNr.trim().equals(""))  {
                    buffer.append(" and upper(cipv.instance_number) like :");
					buffer.append(++paramIdx);
				}
                // Union all keeps duplicates, so an instance matching both halves is listed twice.
                // getInstanceCount may therefore differ from the rows read here, since it counts
                // the site half only when the party half counts zero.
                buffer.append(" union all");
				buffer.append(" select  instance_number,  ");
				buffer.append("         instance_id, ");
				buffer.append("    inventory_revision, serial_number ");
				buffer.append(" from    csi_item_instances ");
				buffer.append(" where   inventory_item_id = :");
                buffer.append(++paramIdx);
				buffer.append(" and     accounting_class_code = 'INV' ");
				buffer.append(" and     creation_complete_flag = 'Y' ");
				buffer.append(" and     location_type_code = 'HZ_PARTY_SITES' ");
				buffer.append(" and     location_id = (select nvl(csa.install_site_use_id, b.party_site_id) from cs_incidents_all_b csa, ");
				buffer.append("                             (select party_site_id from    hz_party_site_uses hps, cs_incidents_all_b csab ");
				buffer.append("                        where  hps.party_site_use_id = csab.ship_to_site_use_id ");
				buffer.append("                        and csab.incident_id = :");
				buffer.append(++paramIdx);
				buffer.append(" ) b ");
				buffer.append("                        where  csa.incident_id = :");
				buffer.append(++paramIdx);
				buffer.append(" ) ");
				buffer.append(" and    quantity > 0  ");

                if (!instanceNr.trim().equals("")) {
                    buffer.append(" and upper(instance_number) like :");
                    buffer.append(++paramIdx);
                }
				// Restarts the count so the setters follow the placeholder order the text was
				// built with: item, debrief, optional pattern, item, incident, incident, optional
				// pattern. A new filter must be added in the same place in both lists.
				paramIdx = 0;
				_psInstance = conn.prepareStatement(buffer.toString());
				_psInstance.setLong(++paramIdx, inventoryItemId);
				_psInstance.setString(++paramIdx, dbfNr);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase()));
				_psInstance.setLong(++paramIdx, inventoryItemId);
				// The incident is bound twice because the install-site lookup and the ship-to
				// lookup each filter cs_incidents_all_b by it.
				_psInstance.setLong(++paramIdx, incidentId);
				_psInstance.setLong(++paramIdx, incidentId);
				if (!instanceNr.trim().equals("")) 
					_psInstance.setString(++paramIdx, Utilities.getWithWildCard(instanceNr.toUpperCase()));
				_rsInstance = _psInstance.executeQuery();
                while (_rsInstance.next()) {
                    if (instanceList == null) 
                        instanceList = new ArrayList();
                    instanceDtl = new InstanceDtl();
                    instanceDtl.instanceNumber = _rsInstance.getString(1);
                    instanceDtl.instanceId = _rsInstance.getLong(2);
                    instanceDtl.instanceRevision = _rsInstance.getString(3);
                    instanceDtl.instanceSerialNr = (_rsInstance.getString(4) == null ? "": _rsInstance.getString(4));
                    instanceList.add(instanceDtl);
                }
                if (instanceList != null) 
                    instanceIter = instanceList.iterator();
				if (_rsInstance != null) 
					_rsInstance.close();
				if (_psInstance != null) 
					_psInstance.close();
			}
		}
        catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
            throw e;
        }
        finally {
			// Closes again in case the query threw; closing an already closed JDBC object does
			// nothing.
			if (_rsInstance != null) 
				_rsInstance.close();
            if (_psInstance != null)
                _psInstance.close();
        }
	}

	/**
	 * Moves to the next loaded row and returns false when none is left or nothing was loaded. The
	 * getters read the row this makes current.
	 */
	public boolean nextInstance() throws Exception {
        boolean hasInstance = false;
        if (instanceIter != null) {
            hasInstance = instanceIter.hasNext();
            if (hasInstance) 
                instanceDtl = (InstanceDtl) instanceIter.next();
        }
        return hasInstance;
	}

	public long getInstanceId() {
        long intId = 0L;
        // Before the first nextInstance or after closeInstance this returns 0.
        if (instanceDtl != null) 
            intId = instanceDtl.instanceId;
		return intId;
	}

    public String getInstanceNr() {
        String instanceNr = "";
        if (instanceDtl != null) 
            instanceNr = instanceDtl.instanceNumber;
		return instanceNr;
	}

    public String getInstanceRevision() {
        String instanceRevision = "";
        if (instanceDtl != null) 
            instanceRevision = instanceDtl.instanceRevision;
		return instanceRevision;
	}

	public String getInstanceSerialNr() {
        String instanceSerialNr = "";
        if (instanceDtl != null) 
            instanceSerialNr = instanceDtl.instanceSerialNr;
		return instanceSerialNr;
	}

    /**
     * Drops all loaded rows so the next executeInstance starts an empty list.
     */
    public void closeInstance() throws Exception {
        instanceDtl = null;
        instanceIter = null;
        instanceList = null;
    }
}
