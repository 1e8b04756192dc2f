package oracle.apps.csf.lov.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Job P6.23: the device tag list (DeviceTagsLovRN, rows of DeviceTagsVORowImpl), the list of the
 * GPS devices page's device tag field, lists the GPS devices' tags.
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
}
