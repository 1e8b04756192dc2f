package oracle.apps.csf.lov.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The device tag list (DeviceTagsLovRN, rows of DeviceTagsVORowImpl), the list of the
 * GPS devices page's device tag field, lists the GPS devices' tags; the field opens it and takes the
 * chosen tag.
 */
@ExtendWith(SetupsData.class)
class DeviceTagsVOTest {
    @Test
    void theDevicesTagsAreListedWithTheirDates() {
        Object list = new OAPageRunner("/oracle/apps/csf/spatials/gps/webui/GPSDevicesPG").getRootWebBean()
            .findChildRecursive("DeviceTag").getAttributeValue("externalListOfValues");
        assertEquals("/oracle/apps/csf/lov/webui/DeviceTagsLovRN", list);
        String out = new OAPageRunner((String) list).processRequest(Map.of());

        assertTrue(out.contains("{DeviceTag=TRUCK-23A, DeviceId=23001, StartDateActive=2026-01-01 00:00:00}\n"
                                + "  {DeviceTag=TRUCK-23B, DeviceId=23002, StartDateActive=2025-01-01 00:00:00, EndDateActive=2025-12-31 00:00:00}"), out);
    }

    /** The field opens its list on the tag it holds (the runner's list of values); the chosen tag goes back to the field's row. */
    @Test
    void theDeviceTagFieldOpensTheListAndTakesTheChosenTag() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/spatials/gps/webui/GPSDevicesPG");
        page.processRequest(Map.of());
        page.processFormRequest(Map.of("event", "addRows", "source", "DevicesTable"));
        String out = page.processFormRequest(Map.of("event", "lovPrepare", "source", "DeviceTag", "DeviceTag:0", "TRUCK-23"));
        assertTrue(out.contains("view DeviceTagsVO1: 2 rows\n  {DeviceTag=TRUCK-23A, DeviceId=23001, StartDateActive=2026-01-01 00:00:00}\n"
                                + "  {DeviceTag=TRUCK-23B, "), out);

        out = page.processFormRequest(Map.of("lovSelect", "1"));
        assertTrue(out.contains("event=lovUpdate, source=DeviceTag, evtSrcRowRef=GPSDevicesVO:0}"), out);
        assertEquals("TRUCK-23B", page.getApplicationModule().findViewObject("GPSDevicesVO").getAllRowsInRange()[0].getAttribute("DeviceTag"));
    }
}
