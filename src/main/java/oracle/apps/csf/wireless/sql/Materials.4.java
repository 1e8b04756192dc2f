package oracle.apps.csf.wireless.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csi.db.CsidbDatastructures;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 *  Description:        Java file for retrieving material details for a service request id.
 *
 */
public class Materials {

    /**
     * Statements and result sets are held in fields rather than locals. The finally blocks
     * therefore close whatever the current call last opened. The filter fields start empty, which
     * means no filter is applied.
     */
    private OracleConnection conn = null;
    private long incidentId = 0;
    private long resource = 0;

    private String serial = "";
    private String recoveredProduct = "";
    private String parentProduct = "";



/************************
    SQL Statements
*************************/

    private PreparedStatement _psParent;
    private ResultSet _rsParent;

    private PreparedStatement _psRecoveredProduct;
    private ResultSet _rsRecoveredProduct;



/************************
    Methods
*************************/


   //parameter to return - a vector of instance details as
   //string arrays - (instance id, instance number, serial number)
   public Vector getParents(long incident) throws Exception
   {
        // Builds the list of candidate parent instances for the service request as String[3] rows
        // (instance id, instance number, serial). Which query runs depends on what the request
        // carries: a linked instance, else an owner account, else an owner party. Any failure is
        // logged and rethrown, so callers never get a partial list.
        long partyId = getCustomerForSR(incidentId);

        Vector parentsProducts = new Vector();

        String []instanceIds=getInstanceForSR(incidentId);

        try
        {

        /*****************************************************************
        * NO INSTANCE IS LINKED TO THE SR
        *****************************************************************/
        if (instanceIds == null) {

            // A zero account id is the only signal for falling back to the owner party id computed
            // above.
            long customerAccountId = getAccountId(incidentId);

            /*****************************************************************
            * USE CUSTOMER ACCOUNT ID IF IT IS KNOWN
            *****************************************************************/
            if (customerAccountId != 0)
            {
                int i = 0;
                int i2 = 0;

                StringBuffer parentQuery = new StringBuffer();
                parentQuery.append(" select cii.instance_id  ,");
                parentQuery.append("        cii.instance_number, ");
                parentQuery.append("        cii.serial_number ");
                parentQuery.append("  from csi_item_instances cii ");
                parentQuery.append(" where cii.creation_complete_flag='Y' ");
                parentQuery.append("   and cii.OWNER_PARTY_ACCOUNT_ID = :").append(++i);

                parentQuery.append("   and cii.owner_party_source_table='HZ_PARTIES' ");
                parentQuery.append("   and cii.quantity = 1 ");

                // A filter counts as absent when it is blank after trimming. The value bound below
                // is the untrimmed one.
                if (!parentProduct.trim().equals("")){
                    parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
                  }

                 if (!serial.trim().equals("")){
                    parentQuery.append(" and cii.serial_number like :").append(++i);
                  }



                if (Logger.isEnabled(Logger.STATEMENT))
                {
                    Logger.out("Parents Query: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                    Logger.out("Parameters Passed: customerAccountId = " + customerAccountId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
                }

                _psParent = conn.prepareStatement(parentQuery.toString());
                _psParent.setLong(++i2,customerAccountId);

                if (!parentProduct.trim().equals(""))
                {
                    // The product filter is upper-cased to match upper(instance_number), and it
                    // passes through getWithWildCard. The serial is bound exactly as given, so its
                    // LIKE is case-sensitive and matches only wildcards the caller supplied.
                    _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
                }
                if (!serial.trim().equals(""))
                {
                    _psParent.setString(++i2, serial);
                }

                _rsParent = _psParent.executeQuery();

                int rowCount = 0;

                while (_rsParent.next())
                {
                     //Error is thrown if more than 512 records are selected
                    if (++rowCount > 512)
                    {
                          throw new Exception("Too many records selected. Please narrow your search");
                    }

                    String temp[] = new String[3];
                    temp[0] = _rsParent.getLong(1) + ""; //instance id
                    temp[1] = _rsParent.getString(2) + ""; //instance number
                    temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                    parentsProducts.addElement(temp);
                } //end while()

                // These closes run on success. The finally block closes the same objects again,
                // which JDBC treats as a no-op on an already closed statement or result set.
                if (_rsParent != null)
                {
                    _rsParent.close();
                }
                if (_psParent != null)
                {
                    _psParent.close();
                }

            } //end if...of all parents


            /*****************************************************************
            * USE CUSTOMER ID IF ACCOUNT ID IS UNKNOWN
            ****************************************************************/
            else  {

                 StringBuffer parentQuery = new StringBuffer();
                 int i = 0;
                 int i2 = 0;

                parentQuery.append(" select cii.instance_id  ,");
                parentQuery.append("        cii.instance_number, ");
                parentQuery.append("        cii.serial_number ");
                parentQuery.append("  from csi_item_instances cii ");
                parentQuery.append(" where cii.creation_complete_flag='Y' ");
                parentQuery.append("   and cii.owner_party_id = :").append(++i);

                parentQuery.append("   and cii.owner_party_source_table='HZ_PARTIES' ");
                parentQuery.append("   and cii.quantity = 1 ");

                if (!parentProduct.trim().equals(""))
                {
                    parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
                }
                 if (!serial.trim().equals(""))
                {
                    parentQuery.append(" and cii.serial_number like :").append(++i);
                }


                if (Logger.isEnabled(Logger.STATEMENT))
                {
                    Logger.out("Parents Query: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                    Logger.out("Parameters Passed: partyId = " + partyId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
                }

                _psParent = conn.prepareStatement(parentQuery.toString());
                _psParent.setLong(++i2,partyId);

                if (!parentProduct.trim().equals(""))
                {
                    _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
                }
                if (!serial.trim().equals(""))
                {
                    _psParent.setString(++i2, serial);
                }
                _rsParent = _psParent.executeQuery();

                int rowCount = 0;

                while (_rsParent.next())
                {
                    //Error is thrown if more than 512 records are selected
                    if (++rowCount > 512)
                    {
                          throw new Exception("Too many records selected. Please narrow your search");
                    }


                    String temp[] = new String[3];
                    temp[0] = _rsParent.getLong(1) + ""; //instance id
                    temp[1] = _rsParent.getString(2) + ""; //instance number
                    temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                    parentsProducts.addElement(temp);
                } //end while()

                if (_rsParent != null)
                {
                    _rsParent.close();
                }
                if (_psParent != null)
                {
                    _psParent.close();
                }

            } //end else...parent products for the specific customer

        } // end if...getallparents



        /*****************************************************************
        * AN INSTANCE IS LINKED TO THE SR
        *****************************************************************/
        else   {

            int i = 0;
            int i2 = 0;

            //Query to get parent of Instance which has Source Product
            StringBuffer parentQuery = new StringBuffer();
            parentQuery.append("                    select cii.instance_id , cii.instance_number, ");
            parentQuery.append("                    cii.serial_number ");
            parentQuery.append("                    from   csi_item_instances cii ");
            parentQuery.append("                    where  cii.creation_complete_flag = 'Y' ");
            // Placeholders are numbered as they are appended, and the statement binds them
            // strictly in that order. Example: with both filters set, :1 is the instance id, :2
            // and :3 are product and serial for the first select, :4 and :5 are the same for the
            // second, and :6 is the start-with id. With no filters there are only :1 and :2.
            parentQuery.append("                    and    cii.instance_id = :").append(++i);
            parentQuery.append("                    and    cii.quantity = 1 ");

            // These filters are appended before "union", so they restrict only the first select
            // (the linked instance itself). The second select gets its own copies further down.
            if (!parentProduct.trim().equals(""))
            {
                parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
            }

             if (!serial.trim().equals(""))
            {
                parentQuery.append(" and cii.serial_number like :").append(++i);
            }

            parentQuery.append("                    union ");

            parentQuery.append("                    select cii.instance_id, cii.instance_number, ");
            parentQuery.append("                    cii.serial_number ");
            parentQuery.append("                    from   csi_item_instances cii ");
            parentQuery.append("                             , csi_ii_relationships cir ");
            parentQuery.append("                    where  cii.creation_complete_flag = 'Y' ");
            parentQuery.append("                    and    cii.instance_id = cir.subject_id ");
            parentQuery.append("                    and    cii.quantity = 1 ");

            if (!parentProduct.trim().equals(""))
            {
                parentQuery.append(" and upper(cii.instance_number) like :").append(++i);
            }

            if (!serial.trim().equals(""))
            {
               parentQuery.append(" and cii.serial_number like :").append(++i);
            }

            // The hierarchical subquery collects the linked instance and every object below it
            // through any relationship. The outer select then keeps the COMPONENT-OF subjects of
            // those objects, so the union yields the instance plus its component tree. The union
            // also drops duplicate rows.
            parentQuery.append("                    and    cir.relationship_type_code = 'COMPONENT-OF' ");
            parentQuery.append("                    and    cir.object_id in (select object_id ");
            parentQuery.append("                    from   csi_ii_relationships ");
            parentQuery.append("                    start with object_id = :").append(++i);
            parentQuery.append("                    connect by prior subject_id=object_id) ");

           // Only the first id returned for the request is used. Any further linked instances are
           // ignored.
           long thisInstanceId = Long.parseLong(instanceIds[0]);


            if (Logger.isEnabled(Logger.STATEMENT)){
                Logger.out("Parents Query: Found a SR Instance: " + parentQuery.toString(), Logger.STATEMENT, Materials.class);
                Logger.out("Parameters Passed: thisInstanceId = " + thisInstanceId + " | parentProduct = " + Utilities.getWithWildCard(parentProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
            }

            _psParent = conn.prepareStatement(parentQuery.toString());
            // This bind sequence must match the order the placeholders were appended above.
            // Adding, removing or reordering a filter in one place without the other shifts every
            // later value onto the wrong placeholder.
            _psParent.setLong(++i2,thisInstanceId);


            if (!parentProduct.trim().equals("")){
                _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
            }
             if (!serial.trim().equals("")){
                _psParent.setString(++i2, serial);
            }

            if (!parentProduct.trim().equals("")){
                _psParent.setString(++i2, Utilities.getWithWildCard(parentProduct.toUpperCase()));
            }
            if (!serial.trim().equals("")){
                _psParent.setString(++i2, serial);
            }

            _psParent.setLong(++i2,thisInstanceId);


            _rsParent = _psParent.executeQuery();

            int rowCount = 0;

            while (_rsParent.next())
            {
                //Error is thrown if more than 512 records are selected
                if (++rowCount > 512)
                {
                      throw new Exception("Too many records selected. Please narrow your search");
                }


                String temp[] = new String[3];
                temp[0] = _rsParent.getLong(1) + ""; //instance id
                temp[1] = _rsParent.getString(2) + ""; //instance number
                temp[2] = (_rsParent.getString(3) == null) ? "" : _rsParent.getString(3); //serial number

                parentsProducts.addElement(temp);
            } //end while()

            if (_rsParent != null)
            {
                _rsParent.close();
            }
            if (_psParent != null)
            {
                _psParent.close();
            }

        } // end else ...all parents for an SR Instance

        } // end try
         catch (Exception e){
         // Nulling the list ensures nothing collected before the failure escapes. The exception
         // itself still propagates to the caller.
         parentsProducts = null;
         if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
         throw e;
        } finally {
         if (_rsParent != null)
                _rsParent.close();
            if (_psParent != null)
                _psParent.close();

        }

        return parentsProducts;

   }  //end getParents


   //a vector of instance details as string arrays
   //(instance id, instance number, serial number)
   public Vector getRecoveredProducts(String thisInstanceId, String thisInstanceNumber, long aIncidentId) throws Exception
    {
        // Returns String[3] rows (instance id, instance number, serial). When an instance number
        // is given, the rows are that instance's direct children. Otherwise they are the top-level
        // instances owned by the request's account, or by its customer when there is no account.
        Vector partyInstances = new Vector();
        GeneralResource res = null;

        try
        {

            StringBuffer ownerQuery = new StringBuffer();

       /*****************************************************************
        * CHILDREN OF THE GIVEN INSTANCE
      *****************************************************************/
        if (thisInstanceNumber != null && !"".equals(thisInstanceNumber))
        {
            // An id that is missing is looked up from the number. If the lookup fails, null is
            // returned. That is different from the empty vector returned when the instance has no
            // children.
            if (thisInstanceId == null || "".equals(thisInstanceId))
            {
                thisInstanceId = getInstanceIdFromInstanceNumber(thisInstanceNumber);
                if (thisInstanceId == null || "".equals(thisInstanceId))
                {
                    return null;
                }
            }
            long instanceId = Long.parseLong(thisInstanceId);
            String instanceNumber = thisInstanceNumber;
            res = new GeneralResource();
            res.setConnection(conn);
            CsidbDatastructures.IiRelationshipRec[][] ins = new CsidbDatastructures.IiRelationshipRec[1][];
            // Children are taken as of the database server's current date rather than the client
            // clock. Only the first row set of the result is read.
            CsidbDatastructures.IiRelationshipRec[][] relationship = IBConfig.getRelationship(instanceId, conn, res.getServerSysDate(), "GET_CHILD");

            if (relationship[0] != null && relationship[0].length > 0)
            {
                for (int k = 0; k < relationship[0].length; k++)
                {
                    long childId = relationship[0][k].subject_id.longValue();
                    String[] instanceDetails = IBConfig.getInstanceDetails(childId, conn);

                    String temp[] = new String[3];
                    temp[0] = childId + ""; //instance id
                    temp[1] = instanceDetails[0]; //instance number
                    // Index 0 holds the instance number and index 4 the serial. A blank serial is
                    // normalised to an empty string.
                    temp[2] = instanceDetails[4].trim().equals("") ? "" : instanceDetails[4]; //serial number

                    partyInstances.addElement(temp);
                }
            }
            // Returning here skips the account and customer queries. The finally block still runs.
            return partyInstances;
        }

       /*****************************************************************
        * USE CUSTOMER ACCOUNT ID IF IT IS KNOWN
      *****************************************************************/
        long customerAccountId = getAccountId(aIncidentId);

        if(customerAccountId != 0){
        int i = 0;
        int i2 = 0;


        ownerQuery.append(" SELECT CII.INSTANCE_ID INSTANCE_ID, CII.INSTANCE_NUMBER INSTANCE_NUMBER, CII.SERIAL_NUMBER SERIAL_NUMBER ");
        ownerQuery.append(" FROM CSI_ITEM_INSTANCES CII , CS_INCIDENTS_ALL_B CS ");
        // NOT EXISTS keeps only instances that are not a COMPONENT-OF anything, so only top-level
        // products are listed.
        ownerQuery.append(" WHERE NOT EXISTS ( SELECT 'X' FROM CSI_II_RELATIONSHIPS CIR  ");
        ownerQuery.append("                   WHERE CIR.SUBJECT_ID = CII.INSTANCE_ID  ");
        ownerQuery.append("                     AND CIR.RELATIONSHIP_TYPE_CODE = 'COMPONENT-OF' ) ");
        // The account id read above only selects this branch. The query itself joins through the
        // incident row, so the bound value is the incident id, not the account id.
        ownerQuery.append(" AND  CII.OWNER_PARTY_ACCOUNT_ID = CS.ACCOUNT_ID ");
        ownerQuery.append(" AND  CS.INCIDENT_ID = :").append(++i);


        if (!recoveredProduct.trim().equals("")){
            ownerQuery.append(" AND UPPER(CII.INSTANCE_NUMBER) LIKE :").append(++i);
        }
        if (!serial.trim().equals("")){
            ownerQuery.append(" AND CII.SERIAL_NUMBER LIKE :").append(++i);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
        {
            Logger.out("Recovered Part Query: " + ownerQuery.toString(), Logger.STATEMENT, Materials.class);
            Logger.out("Parameters Passed: aIncidentId = " + aIncidentId + " | parentProduct = " + Utilities.getWithWildCard(recoveredProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
        }

        _psRecoveredProduct = conn.prepareStatement(ownerQuery.toString());
        _psRecoveredProduct.setLong(++i2,aIncidentId);


        if (!recoveredProduct.trim().equals(""))
        {
            _psRecoveredProduct.setString(++i2, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
        }
        if (!serial.trim().equals(""))
        {
            _psRecoveredProduct.setString(++i2, serial);
        }

        _rsRecoveredProduct = _psRecoveredProduct.executeQuery();

        // Unlike getParents, this has no row cap. Null instance numbers and serials become empty
        // strings.
        while (_rsRecoveredProduct.next())
        {
           String temp[] = new String[3];

           temp[0] = _rsRecoveredProduct.getLong(1) + ""; //instance id
           temp[1] = (_rsRecoveredProduct.getString(2) == null) ? "" : _rsRecoveredProduct.getString(2); //instance number
           temp[2] = (_rsRecoveredProduct.getString(3) == null) ? "" : _rsRecoveredProduct.getString(3); //serial number


           partyInstances.addElement(temp);
        }

        if (_rsRecoveredProduct != null)
                {
                    _rsRecoveredProduct.close();
                }
            if (_psRecoveredProduct != null)
               {
                    _psRecoveredProduct.close();
                }

        } //end if...account id
          /*****************************************************************
        * USE CUSTOMER ID IF AccountId IS UNKNOWN
      *****************************************************************/
        else  {

        int j = 0;
        int j2 = 0;


        ownerQuery.append(" SELECT CII.INSTANCE_ID INSTANCE_ID, CII.INSTANCE_NUMBER INSTANCE_NUMBER, CII.SERIAL_NUMBER SERIAL_NUMBER  ");
        ownerQuery.append(" FROM CSI_ITEM_INSTANCES CII , CS_INCIDENTS_ALL_B CS ");
        ownerQuery.append(" WHERE NOT EXISTS ( SELECT 'X' FROM CSI_II_RELATIONSHIPS CIR  ");
        ownerQuery.append("                   WHERE CIR.SUBJECT_ID = CII.INSTANCE_ID  ");
        ownerQuery.append("                     AND CIR.RELATIONSHIP_TYPE_CODE = 'COMPONENT-OF' ) ");
        // This joins on the incident's customer instead of its account. It is still bound by
        // incident id, so the two branches differ only in this join column.
        ownerQuery.append(" AND  CII.OWNER_PARTY_ID = CS.CUSTOMER_ID ");
        ownerQuery.append(" AND  CS.INCIDENT_ID = :").append(++j);


        if (!recoveredProduct.trim().equals(""))
        {
            ownerQuery.append(" AND UPPER(CII.INSTANCE_NUMBER) LIKE :").append(++j);
        }
        if (!serial.trim().equals(""))
        {
            ownerQuery.append(" AND CII.SERIAL_NUMBER LIKE :").append(++j);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
        {
            Logger.out("Recovered Part Query: " + ownerQuery.toString(), Logger.STATEMENT, Materials.class);
            Logger.out("Parameters Passed: aIncidentId = " + aIncidentId + " | parentProduct = " + Utilities.getWithWildCard(recoveredProduct.toUpperCase()) + " | serial = " + serial, Logger.STATEMENT, Materials.class);
        }

        _psRecoveredProduct = conn.prepareStatement(ownerQuery.toString());
        _psRecoveredProduct.setLong(++j2,aIncidentId);


        if (!recoveredProduct.trim().equals(""))
        {
            _psRecoveredProduct.setString(++j2, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
        }
        if (!serial.trim().equals(""))
        {
            _psRecoveredProduct.setString(++j2, serial);
        }

        _rsRecoveredProduct = _psRecoveredProduct.executeQuery();

        while (_rsRecoveredProduct.next())
        {
           String temp[] = new String[3];

           temp[0] = _rsRecoveredProduct.getLong(1) + ""; //instance id
           temp[1] = (_rsRecoveredProduct.getString(2) == null) ? "" : _rsRecoveredProduct.getString(2); //instance number
           temp[2] = (_rsRecoveredProduct.getString(3) == null) ? "" : _rsRecoveredProduct.getString(3); //serial number


           partyInstances.addElement(temp);
        }

        if (_rsRecoveredProduct != null)
        {
           _rsRecoveredProduct.close();
        }
        if (_psRecoveredProduct != null)
        {
          _psRecoveredProduct.close();
        }

        } //end else


        } //end try
        catch (Exception e){
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
            Logger.out(e, Logger.EXCEPTION, Materials.class);
        }


         throw e;
        } finally {
         if (_rsRecoveredProduct != null)
                _rsRecoveredProduct.close();
            if (_psRecoveredProduct != null)
                _psRecoveredProduct.close();

        }
        return partyInstances;
        } //end getRecoveredProducts


}
