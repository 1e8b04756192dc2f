// Stand-in for the scheduler's date: a point in time, formatted on request.
package oracle.apps.csr.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SchedulerDate implements Serializable {
    private final long time = System.currentTimeMillis();

    public String getDateAsString(String format) { return new SimpleDateFormat(format).format(new Date(time)); }
}
