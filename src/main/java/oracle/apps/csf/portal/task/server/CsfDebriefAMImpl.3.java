package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/*******************************************************************************
  This is the implementation for Debrief Detail Page application module
*******************************************************************************/

public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{

    // Function to Delete a line of debrief from any entity
    public void removeDebriefLine(String debriefLineType) {
      
        // Installed and returned material rows are marked in "RowSelected", labor and expense rows
        // in "SelectFlag". Any type other than I, L, R or E does nothing here and raises no error.
        if ("I".equals(debriefLineType)) {          
          Row[] rowsSelected = getMaterialInstallEOVO().getFilteredRows("RowSelected", "Y");
          // Throwing before any remove means nothing is deleted when no row is marked.
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
          
          
          // getFilteredRows returns an array, so removing rows does not shift the rows still to be
          // visited in this loop.
          for (int i=0; i<rowsSelected.length; i++) {
            ((MaterialInstallEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("L".equals(debriefLineType)) {
          Row[] rowsSelected = getLaborCreateEOVO().getFilteredRows("SelectFlag", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((LaborCreateEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("R".equals(debriefLineType)) {
          Row[] rowsSelected = getMaterialReturnEOVO().getFilteredRows("RowSelected", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((MaterialReturnEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("E".equals(debriefLineType)) {
          Row[] rowsSelected = getExpenseCreateEOVO().getFilteredRows("SelectFlag", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((ExpenseCreateEOVORowImpl)rowsSelected[i]).remove();
          }          
      }
    }  

    // Function to copy the debrief lines from any entity.
    public void copyDebriefLine(String debriefLineType) {
      // Stays false unless at least one row carries "Y", which decides the error thrown after the
      // scan.
      boolean rowSelected = false;
      // Any type other than I, L, R or E copies nothing and raises no error.
      if ("I".equals(debriefLineType)) {   
        // Get the view object for material installed
        MaterialInstallEOVOImpl materialInstallEOVO = getMaterialInstallEOVO();
        
        // Reset to the first row
        materialInstallEOVO.reset();
        materialInstallEOVO.getRangeSize();
        
        // Loop through all the retrieved records and find the records which need to be 
        // copied.
        while (materialInstallEOVO.hasNext()) {
          materialInstallEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          // Rows are read as the current row of the view object itself, so every move of currency
          // below also moves this scan.
          MaterialInstallEOVORowImpl debriefRow = (MaterialInstallEOVORowImpl)materialInstallEOVO.getCurrentRow();
          String rowSelctedInd = (String)debriefRow.getRowSelected();
          // The source row's flag is set to "N" before its values are copied. The new row can
          // therefore never hold "Y", so the loop does not copy it again when it reaches it at the
          // end of the range.
          if ("Y".equals(rowSelctedInd)) {
            // One row is selected for copy
            rowSelected = true;
            RowSetIterator rowIter = null;
            MaterialInstallEOVORowImpl newDebriefRow = (MaterialInstallEOVORowImpl)materialInstallEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            debriefRow.setRowSelected("N");
            newDebriefRow.getDebriefLineId();
            // Index 0 and the last attribute are not copied, so the new row keeps the values
            // createRow gave it there. With 20 attributes, indexes 1 to 18 are copied. The header,
            // assignment, processed flag and shipping number are also left as created.
            for (int index=1;index<debriefRow.getAttributeCount()-1;index++) {
              if (index != debriefRow.getAttributeIndexOf("DebriefHeaderId1") && index != debriefRow.getAttributeIndexOf("TaskAssignmentId") &&
                  index != debriefRow.getAttributeIndexOf("ProcessedFlag") && index != debriefRow.getAttributeIndexOf("ShippingNumber"))
                  newDebriefRow.setAttribute(index, debriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            materialInstallEOVO.setRowValidation(false);
            materialInstallEOVO.last();
            // Inserting at getRowCountInRange() after last() appends the copy after the last row
            // of the range.
            materialInstallEOVO.insertRowAtRangeIndex(materialInstallEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        // Only reached after the whole scan, so copies made before it are kept.
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }        
      }
      else if ("L".equals(debriefLineType)) {
        // Get the view object for labor debrief
        LaborCreateEOVOImpl laborCreateEOVO = getLaborCreateEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        laborCreateEOVO.reset();
        laborCreateEOVO.getRangeSize();
        while (laborCreateEOVO.hasNext()) {
          laborCreateEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          LaborCreateEOVORowImpl debriefRow = (LaborCreateEOVORowImpl)laborCreateEOVO.getCurrentRow();
          String rowSelctedInd = (String)debriefRow.getSelectFlag();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            LaborCreateEOVORowImpl newDebriefRow = (LaborCreateEOVORowImpl)laborCreateEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            debriefRow.setSelectFlag("N");
            newDebriefRow.getDebriefLineId();
            // Labor copies every attribute from index 1 up to and including the last. Only index 0
            // keeps its value from createRow.
            for (int index=1;index<debriefRow.getAttributeCount();index++) 
                  newDebriefRow.setAttribute(index, debriefRow.getAttribute(index));
           
            // Insert the new record into the range
            laborCreateEOVO.setRowValidation(false);
            // Labor does not call last(), so the index is taken from whichever range is current
            // when the copy is inserted.
            laborCreateEOVO.insertRowAtRangeIndex(laborCreateEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }             
      }
      else if ("R".equals(debriefLineType)) {  
        // Get the view object for material returned
        MaterialReturnEOVOImpl materialReturnEOVO = getMaterialReturnEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        materialReturnEOVO.reset();
        materialReturnEOVO.getRangeSize();
        while (materialReturnEOVO.hasNext()) {
          materialReturnEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          MaterialReturnEOVORowImpl tempDebriefRow = (MaterialReturnEOVORowImpl)materialReturnEOVO.getCurrentRow();
          String rowSelctedInd = (String)tempDebriefRow.getRowSelected();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            MaterialReturnEOVORowImpl newDebriefRow = (MaterialReturnEOVORowImpl)materialReturnEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            tempDebriefRow.setRowSelected("N");
            newDebriefRow.getDebriefLineId();
            // Same rule as installed material: index 0 and the last attribute are skipped, as are
            // the four named attributes. The indexes are looked up on the new row, which comes
            // from the same view object as the source.
            for (int index=1;index<tempDebriefRow.getAttributeCount()-1;index++) {
              if (index != newDebriefRow.getAttributeIndexOf("DebriefHeaderId1") && index != newDebriefRow.getAttributeIndexOf("TaskAssignmentId") &&
                  index != newDebriefRow.getAttributeIndexOf("ProcessedFlag") && index != newDebriefRow.getAttributeIndexOf("ShippingNumber"))
                    newDebriefRow.setAttribute(index, tempDebriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            materialReturnEOVO.setRowValidation(false);
            materialReturnEOVO.last();
            materialReturnEOVO.insertRowAtRangeIndex(materialReturnEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }             
      }
      else if ("E".equals(debriefLineType)) {  
        // Get the view object for expense debrief 
        ExpenseCreateEOVOImpl expenseCreateEOVO = getExpenseCreateEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        expenseCreateEOVO.reset();
        expenseCreateEOVO.getRangeSize();
        while (expenseCreateEOVO.hasNext()) {
          expenseCreateEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          ExpenseCreateEOVORowImpl tempDebriefRow = (ExpenseCreateEOVORowImpl)expenseCreateEOVO.getCurrentRow();
          String rowSelctedInd = (String)tempDebriefRow.getSelectFlag();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            ExpenseCreateEOVORowImpl newDebriefRow = (ExpenseCreateEOVORowImpl)expenseCreateEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            tempDebriefRow.setSelectFlag("N");
            newDebriefRow.getDebriefLineId();
            // Expense copies every attribute from index 1 up to and including the last, except
            // LineOrderCategoryCode, which keeps its value from createRow.
            for (int index=1;index<tempDebriefRow.getAttributeCount();index++) {
              if (index !=newDebriefRow.getAttributeIndexOf("LineOrderCategoryCode"))
                newDebriefRow.setAttribute(index, tempDebriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            expenseCreateEOVO.setRowValidation(false);
            expenseCreateEOVO.last();
            expenseCreateEOVO.insertRowAtRangeIndex(expenseCreateEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }                                
      }
    }      
}
