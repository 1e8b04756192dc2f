/*
 * Checks the material line validation of the debrief module before anything is saved. Each test
 * builds a fresh root module, makes sure MatCreateDummyVO1 exists and inserts one empty row as the
 * line being entered. addMatLine and updateMatLine read that row and throw an OAException naming
 * the message codes of the values that are missing or wrong.
 */
package oracle.apps.csf.pda.debrief.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.apps.fnd.framework.OAException;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A material line is checked before it is saved: transaction type, item, a quantity
 * above zero and a service date; every missing value is reported in one error.
 */
class DebriefMainAMImplMaterialTest {
    private DebriefMainAMImpl am;
    private MatCreateDummyVORowImpl row;

    @BeforeEach
    void enterMaterialLine() {
        am = (DebriefMainAMImpl) ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.pda.debrief.server.DebriefMainAM");
        // The getter gives null when the module definition lacks the view object; it is then
        // created under that name so the next line finds it.
        if (am.getMatCreateDummyVO1() == null)
            am.createViewObject("MatCreateDummyVO1", "oracle.apps.csf.pda.debrief.server.MatCreateDummyVO");
        MatCreateDummyVOImpl vo = am.getMatCreateDummyVO1();
        row = (MatCreateDummyVORowImpl) vo.createRow();
        vo.insertRow(row);
    }

    @Test
    void emptyLineReportsEveryMandatoryValue() {
        OAException e = assertThrows(OAException.class, () -> am.addMatLine());

        assertEquals(OAException.ERROR, e.getMessageType());
        // All four codes arrive joined in one message, in the order transaction type, item,
        // quantity, service date, so one failed add reports every gap at once.
        assertEquals("CSF:CSFW_TXN_TYPE_MUST" + "CSF:CSFW_ITEM_MUST" + "CSF:CSFW_INVALID_QTY" + "CSF:CSF_SERVICE_DATE_ERR",
                     e.getMessage());
    }

    @Test
    void zeroQuantityIsRefusedOnUpdate() {
        // Every mandatory value except a valid quantity is filled, so only the quantity check can
        // fail.
        row.setBusinessProcessId(new Number(1));
        row.setTxnTypeId(new Number(2));
        row.setItemId(new Number(3));
        row.setQuantity(new Number(0));
        row.setServiceDate(new Date());
        // updateMatLine takes the line id from the transaction value MatDbfLineID, here 10; a
        // quantity of 0 is refused on update as on add.
        am.getOADBTransaction().putValue("MatDbfLineID", new Number(10));

        OAException e = assertThrows(OAException.class, () -> am.updateMatLine());

        assertEquals("CSF:CSFW_INVALID_QTY", e.getMessage());
    }
}
