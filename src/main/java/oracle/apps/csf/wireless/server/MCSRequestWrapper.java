/*
 * Fills in two headers the client did not send and passes all others through unchanged, with names
 * matched without regard to case. X-Oracle-Device.Class gets the detected device's category and
 * x-oracle-home.url gets "csfw.jsp".
 */
package oracle.apps.csf.wireless.server;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class MCSRequestWrapper extends HttpServletRequestWrapper {

    public static final String RCS_ID = "$Header: MCSRequestWrapper.java 120.0.12020000.1 2013/07/16 11:12:12 devuser1 noship $";
    private HttpServletRequest request = null;

    public MCSRequestWrapper(HttpServletRequest request) {
        super(request);
        this.request = request;
    }

    public String getHeader(String name) {
        String value = super.getHeader(name);
        if (value == null) {
            if (name.equalsIgnoreCase("X-Oracle-Device.Class")) {
                // Device detection runs again on each lookup of this header that the client did
                // not send.
                value = DeviceRepository.getInstance().detectDevice(request, MCSHelper.getLogger()).getDeviceCategory();
            }
            else if (name.equalsIgnoreCase("x-oracle-home.url")) {
                value = "csfw.jsp";
            }
        }
        return value;
    }
}
