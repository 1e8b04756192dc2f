package oracle.apps.csf.spatials.gps.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.spatials.GpsData;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.GpsVendorService;

/**
 * Job P7.10: the GPS module's vendor setup and configuration, called as a caller would (no page of
 * the first commit calls them): the vendors fetched, a vendor whose service answers validated, one
 * with a wrong URL refused with the reason kept, and the configuration saved and read back.
 */
class GPSAMImplTest {
    private GpsVendorService vendor;
    private GPSAMImpl am;

    @BeforeEach
    void setUp() throws Exception {
        vendor = GpsData.load();
        SqlScript.execute("UPDATE CSF_GPS_VENDORS_B SET VALIDATED = 'N' WHERE VENDOR_ID = 24001",
            "INSERT INTO CSF_GPS_VENDORS_B (VENDOR_ID, IMPLEMENTING_CLASS_NAME, IMPLEMENTING_PKG_NAME, SERVICE_PROVIDER_URL, USERNAME, "
            + "PASSWORD, ENABLED, VALIDATED) VALUES (24002, 'OnboardGPSVendor', 'oracle.apps.csf.spatials.gps.server', "
            + "'http://127.0.0.1:1/gps', 'fleet24', 'pw24', 'Y', 'N')",
            "INSERT INTO CSF_GPS_VENDORS_TL (VENDOR_ID, LANGUAGE, SOURCE_LANG, VENDOR_NAME) VALUES (24002, 'US', 'US', 'Moved')");
        am = (GPSAMImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.apps.csf.spatials.gps.server.GPSAM");
    }

    @AfterEach
    void tearDown() throws Exception {
        SqlScript.siteProfile("CSF_GPS_CONFIG", null);
        vendor.stop();
    }

    @Test
    void vendorsAreFetchedAndValidated() {
        am.fetchVendorsFromDB();
        GPSVendorsVORowImpl first = (GPSVendorsVORowImpl) am.getGPSVendorsVO().getCurrentRow();
        assertEquals("Onboard", first.getVendorName());
        assertEquals("Y", first.getSelectedFlag());
        assertEquals(1, first.getDevicesCount().intValue());

        am.validateVendor();
        assertEquals("Y", first.getValidated());

        GPSVendorsVORowImpl moved = (GPSVendorsVORowImpl) am.getGPSVendorsVO().getRowAtRangeIndex(1);
        am.getGPSVendorsVO().setCurrentRow(moved);
        OAException e = assertThrows(OAException.class, am::validateVendor);
        assertTrue(e.getMessage().startsWith("CSF:CSF_GPS_VENDOR_NOT_REACHABLE (URL=http://127.0.0.1:1/gps)"), e.getMessage());
        assertEquals(e.getMessage(), moved.getValidationDetails());
        assertEquals("N", moved.getValidated());
    }

    @Test
    void theConfigurationIsSavedAtSiteLevel() {
        am.saveGPSConfig("60,DAYS,30");
        assertEquals(List.of("60,DAYS,30"), SqlScript.rows("SELECT fnd_profile.value('CSF_GPS_CONFIG') FROM DUAL"));
    }
}
