/*
 * Tests the GPS vendors page through OAPageRunner. Setup loads vendor 24001, marks it not
 * validated, sets CSF_GPS_ENABLED and renders the page; teardown clears both profiles that the
 * tests touch and the vendor's data. The first test takes the vendor through validation, status
 * maps, device download, purge configuration, and service start and stop. The second enters a new
 * vendor at a local port with no listener. selectOnboard is sent before events on the selected
 * vendor, and again after an Apply before deleting a map.
 */
package oracle.apps.csf.spatials.gps.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatials.GpsData;
import oracle.apps.csf.spatials.gps.server.GPSService;
import oracle.apps.fnd.framework.webui.OAPageRunner;
import oracle.jbo.Row;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * The GPS vendors page validates the selected vendor, saves its status maps and deletes
 * one, downloads the vendor's devices, saves the purge configuration (shown again when the page
 * opens) and starts and stops the GPS service; a vendor whose service does not answer is refused
 * with the reason kept.
 */
class GPSVendorsCOTest {
    private static final String PAGE = "/oracle/apps/csf/spatials/gps/webui/GPSVendorsPG";
    private GpsVendorService vendor;
    private OAPageRunner runner;

    @BeforeEach
    void setUp() throws Exception {
        vendor = GpsData.load();
        // Resetting VALIDATED to N gives the Validate step something to change, checked later as
        // Y.
        SqlScript.execute("UPDATE CSF_GPS_VENDORS_B SET VALIDATED = 'N' WHERE VENDOR_ID = 24001");
        // GPS is enabled for the whole site here; tearDown sets the profile back to null.
        SqlScript.siteProfile("CSF_GPS_ENABLED", "Y");
        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
    }

    @AfterEach
    void tearDown() throws Exception {
        SqlScript.siteProfile("CSF_GPS_CONFIG", null);
        SqlScript.siteProfile("CSF_GPS_ENABLED", null);
        GpsData.stop(vendor);
    }

    /** Selects the vendor 24001 on the page (its row among the vendors shown). */
    private void selectOnboard() {
        // As on the devices page, the evtSrcRowRef is the row's index in the current range; no
        // event is sent if vendor 24001 is not in it.
        Row[] rows = runner.getApplicationModule().findViewObject("GPSVendorsVO").getAllRowsInRange();
        for (int i = 0; i < rows.length; i++)
            if ("24001".equals(String.valueOf(rows[i].getAttribute("VendorId"))))
                runner.processFormRequest(Map.of("event", "GPSVendorSelChanged", "evtSrcRowRef", "GPSVendorsVO:" + i));
    }

    @Test
    void validateMapDownloadConfigureStartAndStop() throws Exception {
        selectOnboard();
        // Validation asks the vendor service with the stored login; the VALIDATED change is saved
        // by the Apply below.
        runner.processFormRequest(Map.of("Validate", "Validate"));
        runner.processFormRequest(Map.of("event", "addRows", "source", "StatusMapsTable"));
        runner.processFormRequest(Map.of("event", "addRows", "source", "StatusMapsTable"));
        // Both status map rows, at indexes 0 and 1, are saved by one Apply, and the output reports
        // the commit.
        String out = runner.processFormRequest(Map.of("VendorStatusCode:0", "stop", "InternalStatusCode:0", "PARKED",
                                                      "VendorStatusCode:1", "move", "InternalStatusCode:1", "MOVING", "Apply", "Apply"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("Y"), SqlScript.rows("SELECT VALIDATED FROM CSF_GPS_VENDORS_B WHERE VENDOR_ID = 24001"));
        // The id of the move map is read back from the table and sent with DeleteStatusMap; the
        // delete is stored only by the next Apply.
        String move = SqlScript.rows("SELECT VENDOR_STATUS_MAP_ID FROM CSF_GPS_VENDOR_STATUS_MAPS WHERE VENDOR_ID = 24001 AND VENDOR_STATUS_CODE = 'move'").get(0);
        selectOnboard();
        runner.processFormRequest(Map.of("event", "DeleteStatusMap", "VendorStatusMapId", move));
        runner.processFormRequest(Map.of("Apply", "Apply"));
        assertEquals(List.of("stop|PARKED"),
                     SqlScript.rows("SELECT VENDOR_STATUS_CODE, INTERNAL_STATUS_CODE FROM CSF_GPS_VENDOR_STATUS_MAPS WHERE VENDOR_ID = 24001"));

        // the vendor's devices not stored yet
        GpsData.post(vendor, "VAN-7", 39.8, -89.65, "05-14-26 09:30 AM", "stop");
        // VAN-7 is already stored by GpsData.load and VAN-24 is not; after the download, each tag
        // has exactly one row.
        GpsData.post(vendor, "VAN-24", 39.67, -89.7, "05-14-26 09:40 AM", "move");
        runner.processFormRequest(Map.of("event", "DownloadDevices", "VendorId", "24001"));
        assertEquals(List.of("VAN-24", "VAN-7"), SqlScript.rows("SELECT DEVICE_TAG FROM CSF_GPS_DEVICES WHERE VENDOR_ID = 24001 ORDER BY DEVICE_TAG"));

        // The configuration is stored as one profile value joined by commas: interval 24, rule
        // DAYS and 7 days give 24,DAYS,7.
        runner.processFormRequest(Map.of("SaveConfig", "Save", "RefreshInterval", "24", "RetentionRuleType", "DAYS", "RetentionDays", "7"));
        assertEquals(List.of("24,DAYS,7"), SqlScript.rows("SELECT fnd_profile.value('CSF_GPS_CONFIG') FROM DUAL"));
        // A newly opened page reads that profile back into the RetentionDays field.
        assertTrue(new OAPageRunner(PAGE).processRequest(Map.of()).contains("bean RetentionDays: value=7"));

        runner.processFormRequest(Map.of("StartService", "Start"));
        assertTrue(GPSService.isRunning());
        runner.processFormRequest(Map.of("StopService", "Stop"));
        assertFalse(GPSService.isRunning());
    }

    @Test
    void aVendorWhoseServiceDoesNotAnswerIsRefused() {
        runner.processFormRequest(Map.of("event", "addRows", "source", "VendorsTable"));
        // Port 1 on the local host has no listener, so validating this vendor cannot connect.
        String out = runner.processFormRequest(Map.of("VendorName:0", "Moved", "ImplementingClassName:0", "OnboardGPSVendor",
                                                      "ImplementingPkgName:0", "oracle.apps.csf.spatials.gps.server",
                                                      "ServiceProviderUrl:0", "http://127.0.0.1:1/gps", "Username:0", "fleet24",
                                                      "Password:0", "pw24", "Enabled:0", "Y", "Validate", "Validate"));
        assertTrue(out.contains("message ERROR CSF:CSF_GPS_VENDOR_NOT_REACHABLE (URL=http://127.0.0.1:1/gps)"), out);
        // The new row keeps Validated=N, with the reason code stored in ValidationDetails.
        assertTrue(out.contains("Validated=N, ValidationDetails=CSF:CSF_GPS_VENDOR_NOT_REACHABLE"), out);
        // Apply fails with the same error, and no translation row with the vendor's name is saved.
        out = runner.processFormRequest(Map.of("Apply", "Apply"));
        assertTrue(out.contains("message ERROR CSF:CSF_GPS_VENDOR_NOT_REACHABLE"), out);
        assertEquals(List.of(), SqlScript.rows("SELECT 1 FROM CSF_GPS_VENDORS_TL WHERE VENDOR_NAME = 'Moved'"));
    }
}
