// Stand-in for the web framework's national-language services: date and time text in the user's
// format (profile ICX_DATE_FORMAT_MASK, default DD-MON-RRRR) and the time zones of the user and server.
package oracle.apps.fnd.framework;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import oracle.jbo.domain.Date;

public class OANLSServices {
    private final String oracleDateFormat;
    private final String serverTimeZone;
    private final String userTimeZone;

    public OANLSServices(String oracleDateFormat, String serverTimeZone, String userTimeZone) {
        this.oracleDateFormat = oracleDateFormat == null ? "DD-MON-RRRR" : oracleDateFormat;
        this.serverTimeZone = serverTimeZone;
        this.userTimeZone = userTimeZone == null ? serverTimeZone : userTimeZone;
    }

    /**
     * The services of the transaction's user: its date format, and the time zones whose ids
     * (FND_TIMEZONES_B.UPGRADE_TZ_ID) the profiles SERVER_TIMEZONE_ID and CLIENT_TIMEZONE_ID hold.
     */
    public OANLSServices(oracle.apps.fnd.framework.server.OADBTransaction txn) {
        this(txn.getProfile("ICX_DATE_FORMAT_MASK"), timezoneCode(txn, txn.getProfile("SERVER_TIMEZONE_ID")),
             timezoneCode(txn, txn.getProfile("CLIENT_TIMEZONE_ID")));
    }

    /** The code (TIMEZONE_CODE, e.g. America/Chicago) of the time zone with this id, or null. */
    private static String timezoneCode(oracle.apps.fnd.framework.server.OADBTransaction txn, String id) {
        if (id == null) return null;
        String code = TIMEZONE_CODES.get(id);
        if (code != null) return code;
        try (java.sql.PreparedStatement ps = txn.getJdbcConnection().prepareStatement(TIMEZONE_SQL)) {
            ps.setString(1, id);
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                code = rs.next() ? rs.getString(1) : null;
            }
        } catch (java.sql.SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
        if (code != null) TIMEZONE_CODES.put(id, code);
        return code;
    }

    private static final String TIMEZONE_SQL = "SELECT TIMEZONE_CODE FROM FND_TIMEZONES_B WHERE UPGRADE_TZ_ID = ?";
    private static final Map<String, String> TIMEZONE_CODES = new java.util.concurrent.ConcurrentHashMap<>();

    public String getUserOracleDateFormat() { return oracleDateFormat; }

    /** The user's format as a Java pattern: DD-MON-RRRR is dd-MMM-yyyy. */
    public String getUserJavaDateFormat() {
        return oracleDateFormat.toUpperCase().replace("RRRR", "yyyy").replace("YYYY", "yyyy").replace("MONTH", "MMMMM")
            .replace("MON", "MMM").replace("MM", "MM").replace("DD", "dd").replace("RR", "yy").replace("YY", "yy");
    }

    private SimpleDateFormat dateFormat() { return new SimpleDateFormat(getUserJavaDateFormat(), Locale.ENGLISH); }

    private SimpleDateFormat dateTimeFormat() { return new SimpleDateFormat(getUserJavaDateFormat() + " HH:mm:ss", Locale.ENGLISH); }

    public String dateToString(java.util.Date d) { return d == null ? null : dateFormat().format(d); }

    public String dateToString(oracle.sql.DATE d) { return d == null ? null : dateToString(d.timestampValue()); }

    public String dateTimeToString(java.util.Date d) { return d == null ? null : dateTimeFormat().format(d); }

    public String dateTimeToString(oracle.sql.DATE d) { return d == null ? null : dateTimeToString(d.timestampValue()); }

    /** A date held as an object (a domain's value): a driver date or a java.util.Date. */
    public String dateTimeToString(Object d) {
        return d instanceof oracle.sql.DATE ? dateTimeToString((oracle.sql.DATE) d) : dateTimeToString((java.util.Date) d);
    }

    public Date stringToDate(String s) { return parse(s, dateFormat()); }

    /** Text in the given Java date pattern. */
    public String dateToString(java.util.Date d, String javaFormat) {
        return d == null ? null : new SimpleDateFormat(javaFormat, Locale.ENGLISH).format(d);
    }

    /** Text in the given Oracle date format mask. */
    public Date stringToDate(String s, String oracleFormat) {
        return parse(s, new SimpleDateFormat(new OANLSServices(oracleFormat, null, null).getUserJavaDateFormat(), Locale.ENGLISH));
    }

    public Timestamp stringToDateTime(String s) {
        Date d = parse(s, dateTimeFormat());
        if (d == null) d = stringToDate(s);
        return d == null ? null : d.timestampValue();
    }

    private static Date parse(String s, SimpleDateFormat f) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            f.setLenient(false);
            return new Date(new Timestamp(f.parse(s.trim()).getTime()));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToCanonical(java.util.Date d) {
        return d == null ? null : new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(d);
    }

    /** A canonical date with its time, or the date part alone (midnight). */
    public java.util.Date canonicalToDate(String s) {
        Date d = parse(s, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
        if (d == null) d = parse(s, new SimpleDateFormat("yyyy/MM/dd"));
        return d == null ? null : d.timestampValue();
    }

    public String getServerTimeZoneCode() { return serverTimeZone; }

    public String getUserTimeZoneCode() { return userTimeZone; }

    /** The date moved from one zone's wall clock to the other's. */
    public java.util.Date convertTimezone(java.util.Date d, String fromZone, String toZone) {
        if (d == null || fromZone == null || toZone == null) return d;
        long t = d.getTime();
        int off = java.util.TimeZone.getTimeZone(toZone).getOffset(t) - java.util.TimeZone.getTimeZone(fromZone).getOffset(t);
        return new Timestamp(t + off);
    }

    public Date getUserDate(oracle.sql.DATE serverDate) {
        return serverDate == null ? null : new Date(new Timestamp(convertTimezone(serverDate.timestampValue(), serverTimeZone, userTimeZone).getTime()));
    }

    public java.util.Date getUserDate(java.util.Date serverDate) {
        return convertTimezone(serverDate, serverTimeZone, userTimeZone);
    }

    public java.util.Date getServerDate(java.util.Date userDate) {
        return convertTimezone(userDate, userTimeZone, serverTimeZone);
    }

    public Date getServerDate(oracle.sql.DATE userDate) {
        return userDate == null ? null : new Date(new Timestamp(convertTimezone(userDate.timestampValue(), userTimeZone, serverTimeZone).getTime()));
    }

    public String formatCurrency(Object amount, String currencyCode) {
        return amount == null ? null : new java.math.BigDecimal(amount.toString()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
