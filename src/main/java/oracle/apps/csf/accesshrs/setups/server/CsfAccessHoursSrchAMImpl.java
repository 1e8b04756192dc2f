/*
 * Application module behind the access-hours search, working through its CsfAccessHoursEOVO
 * instance. findAccessHoursResults passes the party, party site and location ids to
 * initAccessHoursQuery. deleteAccessHoursMapping removes the fetched row with a matching
 * AccessHourMapId, and getAccessHoursMappingId reads that id from the current row.
 * changeCustSiteRenderer keeps one row in CsfAccessHoursPVO and sets its CUSTOMER_SITE_DISABLED
 * flag from the customer id. isVOQueried reports whether a named view object is prepared for
 * execution.
 */
package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

public class CsfAccessHoursSrchAMImpl extends OAApplicationModuleImpl {

public static final String RCS_ID = "$Header: CsfAccessHoursSrchAMImpl.java 120.4 2005/09/30 13:44:09 devuser noship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");
 
 /**This is the default constructor (do not remove)
  */
 public CsfAccessHoursSrchAMImpl() {
 }
 

    /**
     * Container's getter for CsfAccessHoursEOVO
     */
    public CsfAccessHoursEOVOImpl getCsfAccessHoursEOVO() {
        return (CsfAccessHoursEOVOImpl)findViewObject("CsfAccessHoursEOVO");
    }

    public void clearSearchCriteria()  {

      CsfAccessHoursEOVOImpl poVO = this.getCsfAccessHoursEOVO();
    }

    public void findAccessHoursResults(String psPartyId, String psPartySiteId, String psLocationId)  {

     CsfAccessHoursEOVOImpl poVO = this.getCsfAccessHoursEOVO();
     poVO.initAccessHoursQuery(psPartyId, psPartySiteId, psLocationId);
     
     return;
    }
    
    public void deleteAccessHoursMapping(String psAccessHourMapId)  {
    
      // Integer.parseInt throws NumberFormatException for a null or non-numeric id, before any row
      // is looked at.
      int lAccessHourMapId = Integer.parseInt(psAccessHourMapId);
      CsfAccessHoursEOVOImpl poVO = this.getCsfAccessHoursEOVO();

      OARow poDummyRow = null;      
      
      // Only rows already fetched are scanned, through a separately named iterator whose range is
      // set to cover all of them.
      int lnCount = poVO.getFetchedRowCount();
      RowSetIterator rsi = poVO.createRowSetIterator("deleteIter");
      
      if(lnCount > 0){
      rsi.setRangeStart(0);
      rsi.setRangeSize(lnCount);

        for (int i = 0; i < lnCount; i++) 
        {
              OARow poRow = (OARow)rsi.getRowAtRangeIndex(i);
              oracle.jbo.domain.Number  lId = (oracle.jbo.domain.Number) poRow.getAttribute("AccessHourMapId");
              // The comparison is numeric. Only the first match is removed before the loop stops,
              // so at most one row goes. For example, with fetched ids 10, 11 and 12 and input
              // "11", the second row is removed.
              if(lId.compareTo(lAccessHourMapId)  == 0)
              {
                  poRow.remove();
                  break;
              }

        }        
      }
      // The iterator is closed on every path, including when nothing was fetched or nothing
      // matched.
      rsi.closeRowSetIterator();
      
      return;
    }
    
    public String getAccessHoursMappingId()  {

      CsfAccessHoursEOVOImpl poVO = this.getCsfAccessHoursEOVO();
      String psAccessHourMapId = null;
    
      Row poRow = null;
     
      // Returns null when no rows have been fetched. Otherwise the id comes from the current row,
      // which need not be the first one.
      if(poVO.getFetchedRowCount() > 0) {
        poRow = poVO.getCurrentRow(); 
        psAccessHourMapId =  poRow.getAttribute("AccessHourMapId").toString();
        return psAccessHourMapId;
      }
    return null;
    }    
    
    public void changeCustSiteRenderer(String lCustomerId) {
    
     OAViewObject poACDetailsPVOImpl =
        (OAViewObject)this.findViewObject("CsfAccessHoursPVO");

     
     // Insert a dummy row needed by the Read-Only granular pvo.
     if(poACDetailsPVOImpl != null) {
     
          // The row is created only while the view object has no fetched rows, so repeated calls
          // reuse it. setMaxFetchSize(0) keeps it from querying, which leaves the inserted row,
          // with RowKey 1, as its only row.
          if(poACDetailsPVOImpl.getFetchedRowCount() == 0) 
          {
            poACDetailsPVOImpl.setMaxFetchSize(0);
            poACDetailsPVOImpl.insertRow(poACDetailsPVOImpl.createRow());
            OARow poOARow = (OARow)poACDetailsPVOImpl.first();
            poOARow.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
                 
          }
        OARow lviewRow = (OARow)poACDetailsPVOImpl.first();
        
        // A null or empty customer id sets the flag TRUE; any other value, such as "42", sets it
        // FALSE.
        if(lCustomerId == null || lCustomerId.equalsIgnoreCase(""))
          lviewRow.setAttribute("CUSTOMER_SITE_DISABLED", Boolean.TRUE);
        else if(lCustomerId != null && !lCustomerId.equalsIgnoreCase(""))        
          lviewRow.setAttribute("CUSTOMER_SITE_DISABLED", Boolean.FALSE);
        }
     return;
    }

    // Check if the VOs have been queried
    public String isVOQueried (String psVOName) {
        
         OAViewObject voPointer = null;
         
         voPointer = (OAViewObject)findViewObject(psVOName);
         if (voPointer == null) {
            throw new OAException("CSF", "CSF_ACCHRS_NO_VIEW_OBJECT_FOUND",
                new MessageToken[] { new MessageToken("OBJECT_NAME", psVOName)});
         }
         else {
            // Answers "Y" or "N" rather than a boolean. An unknown name throws the OAException
            // above instead.
            if(voPointer.isPreparedForExecution() == true)
                return "Y";
            else
               return "N";
         }
  }

 /**
  * This is where you place application module tester initialization code
  * (main method is generated automatically).
  */
 public static void main(String[] args) {
 launchTester("oracle.apps.csf.accesshrs.setups.server", "CsfAccessHoursSrchAMLocal");
 }

}
