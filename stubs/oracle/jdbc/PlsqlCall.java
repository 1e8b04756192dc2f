// Stand-in part of the driver: the callable statement. Runs the PL/SQL block (or {call ...}) on the
// MariaDB stand-in: its binds (?, :1, :name) travel in session variables @csf_b1..n (IN before,
// OUT after the block); named arguments (p => v) become positional from the routine's declaration
// (NULL for those left out) and package functions named without parentheses get them (in SQL
// too). A call with N arguments runs <name>_<N> where the database declares that routine (the
// stand-ins' overloads). Collections (ARRAY) and objects (STRUCT) travel both ways as JSON text: a
// JSON array of the elements, or of the attributes in type order; TABLE(CAST(e AS type)) reads
// such text through JSON_TABLE with the columns that SQL_COLLECTION_COLUMNS declares for the type.
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers each call on the proxy by the method's name: setters fill the IN map, execute or
 * executeUpdate runs the block, and getters convert the values that run stored in out. run
 * translates the text on first use, then sets the bind variables, executes the block and reads the
 * variables back, all while holding the connection's monitor. translate rewrites the binds itself
 * and hands the text to tableCast, then positionalArgs, then withParens. The last two look up
 * routines in mysql.proc through static caches that forgetRoutines empties.
 */
class PlsqlCall implements InvocationHandler {
    private static final Pattern CALL = Pattern.compile("([A-Za-z_][\\w$#]*(?:\\.[A-Za-z_][\\w$#]*)?)\\s*\\(");
    private static final Pattern MEMBER = Pattern.compile("\\b([A-Za-z_][\\w$#]*)\\.([A-Za-z_][\\w$#]*)\\b(?!\\s*[.(])");
    private static final Pattern DECL = Pattern.compile("\\b(PROCEDURE|FUNCTION)\\s+([A-Za-z_][\\w$#]*)\\s*", Pattern.CASE_INSENSITIVE);

    private final Connection connection;
    private final String sql;
    private String block;
    private int binds;
    private final Map<Integer, Object> in = new HashMap<>();
    /** Out parameters registered as a collection, object or large object: their SQL type and type name. */
    private final Map<Integer, Object[]> outTypes = new HashMap<>();
    private Object[] out = new Object[0];
    private boolean wasNull;

    private PlsqlCall(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    static OracleCallableStatement create(Connection connection, String sql) {
        return (OracleCallableStatement) Proxy.newProxyInstance(PlsqlCall.class.getClassLoader(),
            new Class<?>[] { oracle.jdbc.internal.OracleCallableStatement.class }, new PlsqlCall(connection, sql));
    }

    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
        String n = m.getName();
        if (n.equals("execute") || n.equals("executeUpdate")) {
            run();
            return n.equals("execute") ? (Object) Boolean.FALSE : (Object) 0;
        }
        if (n.equals("executeQuery")) { // a block returns no rows
            run();
            return OracleJdbcWrapper.wrap(connection).createStatement().executeQuery("SELECT 1 FROM DUAL WHERE 1 = 0");
        }
        // Parameters are only told apart by index here. A setter or getter given a parameter name,
        // such as setString("p", v), falls through to the unsupported-method error, whereas the
        // driver's callable statement also binds by name. setNull stores null whatever SQL type it
        // is given.
        if (n.equals("setNull")) in.put((Integer) a[0], null);
        else if (n.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) in.put((Integer) a[0], value(a[1]));
        else if (n.equals("clearParameters")) in.clear();
        else if (n.startsWith("get") && a != null && a.length == 1 && a[0] instanceof Integer) return get((Integer) a[0], n);
        else if (n.equals("getBigDecimal") && a != null && a.length == 2) { // with the scale
            BigDecimal d = (BigDecimal) get((Integer) a[0], n);
            return d == null ? null : d.setScale((Integer) a[1], java.math.RoundingMode.HALF_UP);
        }
        else if (n.equals("wasNull")) return wasNull;
        else if (n.equals("registerOutParameter")
                 && ((Integer) a[1] == Types.ARRAY || (Integer) a[1] == Types.STRUCT || (Integer) a[1] == Types.BLOB || (Integer) a[1] == Types.CLOB))
            outTypes.put((Integer) a[0], new Object[] { a[1], a.length > 2 && a[2] instanceof String ? a[2] : null });
        else if (n.equals("getConnection")) return OracleJdbcWrapper.wrap(connection);
        else if (n.equals("isClosed") || n.equals("isWrapperFor")) return false;
        else if (n.equals("equals")) return proxy == a[0];
        else if (n.equals("hashCode")) return System.identityHashCode(proxy);
        else if (n.equals("toString")) return sql;
        else if (!n.equals("registerOutParameter") && !n.equals("close") && !n.startsWith("setQueryTimeout") && !n.equals("setExecuteBatch")
                 && !n.equals("setEscapeProcessing") && !n.equals("getWarnings") && !n.equals("clearWarnings"))
            throw new java.sql.SQLFeatureNotSupportedException("callable statement stand-in: " + n);
        return null;
    }

    private static Object value(Object v) throws SQLException {
        if (v instanceof oracle.sql.ARRAY || v instanceof oracle.sql.STRUCT) return json(v);
        if (v instanceof oracle.sql.NUMBER) return ((oracle.sql.NUMBER) v).bigDecimalValue();
        if (v instanceof oracle.sql.DATE) return ((oracle.sql.DATE) v).timestampValue();
        if (v instanceof java.util.Date && !(v instanceof Timestamp)) return new Timestamp(((java.util.Date) v).getTime());
        return v;
    }

    /** The binds' session variables are the connection's: a call sets, runs and reads them as one unit, apart from other threads' calls. */
    private void run() throws SQLException {
        if (block == null) block = translate(sql);
        StringBuilder set = new StringBuilder("SET ");
        for (int i = 1; i <= binds; i++) set.append(i > 1 ? ", " : "").append("@csf_b").append(i).append(" = ?");
        synchronized (connection) {
            if (binds > 0)
                try (PreparedStatement ps = connection.prepareStatement(set.toString())) {
                    for (int i = 1; i <= binds; i++) ps.setObject(i, in.get(i));
                    ps.execute();
                }
            try (Statement s = connection.createStatement()) {
                s.execute(block);
                out = new Object[binds];
                if (binds == 0) return;
                try (ResultSet rs = s.executeQuery(set.toString().replace("SET ", "SELECT ").replace(" = ?", ""))) {
                    rs.next();
                    for (int i = 0; i < binds; i++) out[i] = rs.getObject(i + 1);
                }
            }
        }
    }

    private Object get(int index, String getter) throws SQLException {
        // An index above the number of binds reads as null, instead of the SQLException that JDBC
        // prescribes for an invalid parameter index.
        Object v = index <= out.length ? out[index - 1] : null;
        if (v instanceof byte[]) v = new String((byte[]) v);
        wasNull = v == null;
        Object[] type = outTypes.get(index);
        if (type != null && v != null && (Integer) type[0] == Types.BLOB) return new oracle.sql.BLOB(out[index - 1] instanceof byte[] ? (byte[]) out[index - 1] : v.toString().getBytes(), null);
        if (type != null && v != null && (Integer) type[0] == Types.CLOB) return new oracle.sql.CLOB(v.toString(), null);
        if (type != null && v != null) return fromJson(v.toString(), (String) type[1], (Integer) type[0]);
        boolean number = getter.matches("get(NUMBER|BigDecimal|Int|Long|Double|Float|Short)");
        if (v == null) return number && !getter.equals("getNUMBER") && !getter.equals("getBigDecimal") ? zero(getter) : null;
        if (number || getter.equals("getString") && v instanceof java.lang.Number) {
            BigDecimal d = decimal(v);
            switch (getter) {
            case "getNUMBER": return new oracle.sql.NUMBER(d);
            case "getInt": return d.intValue();
            case "getLong": return d.longValue();
            case "getDouble": return d.doubleValue();
            case "getFloat": return d.floatValue();
            case "getShort": return d.shortValue();
            case "getString": return d.toPlainString();
            default: return d;
            }
        }
        if (getter.matches("get(DATE|Timestamp|Date)")) {
            Timestamp t = v instanceof java.time.LocalDateTime ? Timestamp.valueOf((java.time.LocalDateTime) v)
                : v instanceof java.util.Date ? new Timestamp(((java.util.Date) v).getTime()) : Timestamp.valueOf(v.toString());
            return getter.equals("getDATE") ? new oracle.sql.DATE(t) : getter.equals("getDate") ? new java.sql.Date(t.getTime()) : t;
        }
        if (getter.equals("getObject") && v instanceof java.lang.Number) return decimal(v); // a NUMBER, as the driver gives it
        return getter.equals("getString") ? v.toString() : v;
    }

    /** A number as the database's NUMBER holds it: no trailing zeros after the point, none written as an exponent. */
    private static BigDecimal decimal(Object v) {
        BigDecimal d = new BigDecimal(v.toString().trim()).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0) : d;
    }

    private static Object zero(String getter) {
        switch (getter) {
        case "getLong": return 0L;
        case "getDouble": return 0d;
        case "getFloat": return 0f;
        case "getShort": return (short) 0;
        default: return 0;
        }
    }

    /** The block as MariaDB runs it: binds as session variables, positional arguments, no escape syntax. */
    String translate(String s) throws SQLException {
        String t = s.trim();
        if (t.startsWith("{")) {
            t = t.substring(1, t.lastIndexOf('}')).trim();
            t = t.replaceFirst("^\\?\\s*=\\s*[cC][aA][lL][lL]\\s+", "? := ").replaceFirst("^[cC][aA][lL][lL]\\s+", "");
            t = "BEGIN " + t + "; END;";
        }
        StringBuilder b = new StringBuilder();
        Map<String, Integer> names = new LinkedHashMap<>();
        int positional = 0;
        boolean quoted = false;
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (c == '\'') quoted = !quoted;
            int n = 0;
            int j = i + 1;
            if (!quoted && c == '?') n = ++positional;
            else if (!quoted && c == ':' && j < t.length() && Character.isLetterOrDigit(t.charAt(j))) {
                boolean number = Character.isDigit(t.charAt(j)); // :1order is bind 1, then ORDER
                while (j < t.length() && (number ? Character.isDigit(t.charAt(j))
                                          : Character.isLetterOrDigit(t.charAt(j)) || t.charAt(j) == '_')) j++;
                String key = t.substring(i + 1, j);
                n = Character.isDigit(key.charAt(0)) ? Integer.parseInt(key) : names.computeIfAbsent(key, k -> names.size() + 1);
            }
            if (n == 0) {
                b.append(c);
                continue;
            }
            binds = Math.max(binds, n);
            String rest = t.substring(c == '?' ? i + 1 : j);
            Matcher assign = Pattern.compile("^\\s*:=").matcher(rest);
            if (assign.find()) {
                b.append("SET @csf_b").append(n).append(" =");
                i = t.length() - rest.length() + assign.end() - 1;
            } else {
                b.append("@csf_b").append(n).append(!rest.isEmpty() && Character.isLetterOrDigit(rest.charAt(0)) ? " " : "");
                i = t.length() - rest.length() - 1;
            }
        }
        return withParens(connection, positionalArgs(connection, tableCast(connection, b.toString()))).replaceFirst(";\\s*$", "");
    }

    /** The text with () after the package functions it names without arguments (pkg.fn). */
    static String withParens(Connection c, String s) throws SQLException {
        Matcher m = MEMBER.matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            boolean fn = false;
            if (routines(c).contains((m.group(1) + "." + m.group(2)).toUpperCase()) && !quotedAt(s, m.start()))
                for (Decl d : declarations(c, m.group(1), m.group(2))) fn |= d.function && d.params.isEmpty();
            m.appendReplacement(out, Matcher.quoteReplacement(m.group() + (fn ? "()" : "")));
        }
        return m.appendTail(out).toString();
    }

    /**
     * The calls of the text with the stand-ins' overloads (a call with N arguments runs <name>_<N>
     * where the database declares it) and with named arguments (name => value) in declaration order.
     */
    static String positionalArgs(Connection c, String s) throws SQLException {
        StringBuilder b = new StringBuilder();
        Matcher m = CALL.matcher(s);
        int at = 0;
        while (m.find(at)) {
            int close = closing(s, m.end() - 1);
            if (close < 0 || quotedAt(s, m.start())) {
                b.append(s, at, m.end());
                at = m.end();
                continue;
            }
            List<String> args = split(positionalArgs(c, s.substring(m.end(), close)));
            String routine = m.group(1);
            if (routines(c).contains((routine + "_" + args.size()).toUpperCase())) routine += "_" + args.size();
            b.append(s, at, m.start()).append(routine).append('(').append(String.join(", ", named(c, routine, args))).append(')');
            at = close + 1;
        }
        return b.append(s.substring(at)).toString();
    }

    private static Set<String> routineNames;

    /** Drops what was read of the routines' declarations, after a statement that may change them. */
    static synchronized void forgetRoutines() {
        routineNames = null;
        declared.clear();
    }

    /** The names of the database's routines, and of its packages' routines as PACKAGE.NAME. */
    private static synchronized Set<String> routines(Connection c) throws SQLException {
        if (routineNames != null) return routineNames;
        Set<String> names = new HashSet<>();
        try (Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT name, `type`, `body` FROM mysql.proc WHERE db = DATABASE()")) {
            while (rs.next()) {
                String name = rs.getString(1).toUpperCase();
                if (!rs.getString(2).equals("PACKAGE")) names.add(name);
                else for (Matcher d = DECL.matcher(rs.getString(3)); d.find();) names.add(name + "." + d.group(2).toUpperCase());
            }
        }
        return routineNames = names;
    }

    private static List<String> named(Connection c, String routine, List<String> args) throws SQLException {
        Map<String, String> byName = new LinkedHashMap<>();
        List<String> positional = new ArrayList<>();
        for (String a : args) {
            Matcher n = Pattern.compile("^\\s*([A-Za-z_][\\w$#]*)\\s*=>(.*)$", Pattern.DOTALL).matcher(a);
            if (n.matches()) byName.put(n.group(1).toUpperCase(), n.group(2).trim());
            else positional.add(a.trim());
        }
        if (byName.isEmpty()) return positional;
        int dot = routine.indexOf('.');
        for (Decl d : declarations(c, dot < 0 ? null : routine.substring(0, dot), routine.substring(dot + 1))) {
            if (!d.params.containsAll(byName.keySet()) || d.params.size() < positional.size()) continue;
            List<String> out = new ArrayList<>(positional);
            for (String p : d.params.subList(positional.size(), d.params.size())) out.add(byName.getOrDefault(p, "NULL"));
            return out;
        }
        throw new SQLException("No declaration of " + routine + " takes the arguments " + byName.keySet());
    }

    private static final class Decl {
        final boolean function;
        final List<String> params = new ArrayList<>();

        Decl(boolean function) { this.function = function; }
    }

    private static final Map<String, List<Decl>> declared = new java.util.concurrent.ConcurrentHashMap<>();

    /** The declarations of a package's member (from the package spec) or of a stand-alone routine. */
    private static List<Decl> declarations(Connection connection, String pkg, String name) throws SQLException {
        String key = (pkg == null ? "" : pkg.toUpperCase() + ".") + name.toUpperCase();
        List<Decl> found = declared.get(key);
        if (found != null) return found;
        found = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement(
                "SELECT `type`, param_list, `body` FROM mysql.proc WHERE db = DATABASE() AND UPPER(name) = ? AND type IN (?, ?, ?)")) {
            ps.setString(1, pkg == null ? name.toUpperCase() : pkg.toUpperCase());
            ps.setString(2, pkg == null ? "PROCEDURE" : "PACKAGE");
            ps.setString(3, pkg == null ? "FUNCTION" : "PACKAGE");
            ps.setString(4, pkg == null ? "PROCEDURE" : "PACKAGE");
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    if (pkg == null) found.add(decl(rs.getString(1).equals("FUNCTION"), rs.getString(2)));
                    else {
                        String spec = rs.getString(3);
                        Matcher d = DECL.matcher(spec);
                        while (d.find()) {
                            if (!d.group(2).equalsIgnoreCase(name)) continue;
                            boolean args = d.end() < spec.length() && spec.charAt(d.end()) == '(';
                            int close = args ? closing(spec, d.end()) : -1;
                            found.add(decl(d.group(1).equalsIgnoreCase("FUNCTION"), args ? spec.substring(d.end() + 1, close) : ""));
                        }
                    }
                }
            }
        }
        declared.put(key, found);
        return found;
    }

    private static Decl decl(boolean function, String paramList) {
        Decl d = new Decl(function);
        for (String p : split(paramList == null ? "" : paramList))
            if (!p.trim().isEmpty()) d.params.add(p.trim().split("\\s+")[0].replaceAll("[`\"]", "").toUpperCase());
        return d;
    }

    /** A collection or object as JSON text: an array of its elements or attributes; dates as 'YYYY-MM-DD HH:MM:SS'; empty text null. */
    static String json(Object v) throws SQLException {
        if (v == null) return "null";
        if (v instanceof oracle.sql.ARRAY) v = ((oracle.sql.ARRAY) v).getArray();
        else if (v instanceof oracle.sql.STRUCT) v = ((oracle.sql.STRUCT) v).getAttributes();
        else if (v instanceof oracle.sql.ORAData) return json(((oracle.sql.ORAData) v).toDatum(null));
        else if (v instanceof oracle.sql.DATE) v = ((oracle.sql.DATE) v).timestampValue();
        else if (v instanceof oracle.sql.Datum) v = ((oracle.sql.Datum) v).stringValue();
        if (v instanceof Object[]) {
            StringBuilder b = new StringBuilder("[");
            for (Object e : (Object[]) v) b.append(b.length() > 1 ? "," : "").append(json(e));
            return b.append(']').toString();
        }
        if (v instanceof java.util.Date) return '"' + new Timestamp(((java.util.Date) v).getTime()).toString().replaceFirst("\\.0$", "") + '"';
        if (v instanceof BigDecimal) return ((BigDecimal) v).toPlainString();
        if (v instanceof java.lang.Number || v instanceof Boolean) return v.toString();
        if (v.toString().isEmpty()) return "null"; // empty text is NULL
        StringBuilder b = new StringBuilder("\"");
        for (char ch : v.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < ' ') b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    /** The collection (or, for Types.STRUCT, the object) that JSON text holds; inner arrays are objects. */
    static Object fromJson(String text, String typeName, int sqlType) throws SQLException {
        int[] at = { 0 };
        Object v = parse(text, at);
        if (!(v instanceof Object[])) throw new SQLException("Not a JSON array of a " + typeName + ": " + text);
        if (sqlType == Types.STRUCT) return new oracle.sql.STRUCT(new oracle.sql.StructDescriptor(typeName, null), null, (Object[]) v);
        return new oracle.sql.ARRAY(new oracle.sql.ArrayDescriptor(typeName, null), null, v);
    }

    private static Object parse(String s, int[] at) throws SQLException {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
        if (at[0] >= s.length()) throw new SQLException("JSON text ends early: " + s);
        char c = s.charAt(at[0]);
        if (c == '[') {
            List<Object> items = new ArrayList<>();
            at[0]++;
            while (true) {
                while (Character.isWhitespace(s.charAt(at[0]))) at[0]++;
                if (s.charAt(at[0]) == ']') break;
                Object item = parse(s, at);
                items.add(item instanceof Object[] ? new oracle.sql.STRUCT(null, null, (Object[]) item) : item);
                while (Character.isWhitespace(s.charAt(at[0]))) at[0]++;
                if (s.charAt(at[0]) == ',') at[0]++;
            }
            at[0]++;
            return items.toArray();
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (at[0]++; s.charAt(at[0]) != '"'; at[0]++) {
                char ch = s.charAt(at[0]);
                if (ch != '\\') b.append(ch);
                else if (s.charAt(++at[0]) == 'u') {
                    b.append((char) Integer.parseInt(s.substring(at[0] + 1, at[0] + 5), 16));
                    at[0] += 4;
                } else {
                    int escape = "bfnrt".indexOf(s.charAt(at[0]));
                    b.append(escape < 0 ? s.charAt(at[0]) : "\b\f\n\r\t".charAt(escape));
                }
            }
            at[0]++;
            return b.toString();
        }
        int end = at[0];
        while (end < s.length() && ",]} \t\r\n".indexOf(s.charAt(end)) < 0) end++;
        String word = s.substring(at[0], end);
        at[0] = end;
        if (word.equals("null")) return null;
        if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
        return new BigDecimal(word);
    }

    private static final Pattern TABLE_CAST = Pattern.compile("\\bTABLE\\s*\\(\\s*CAST\\s*\\(", Pattern.CASE_INSENSITIVE);
    private static final Pattern AS = Pattern.compile("\\bAS\\s+([A-Za-z_][\\w$#.]*)\\s*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern ALIAS = Pattern.compile("^\\s*([A-Za-z_][\\w$#]*)");
    private static final Pattern NOT_ALIAS = Pattern.compile(
        "WHERE|ORDER|GROUP|HAVING|UNION|MINUS|INTERSECT|CONNECT|START|ON|JOIN|LEFT|RIGHT|INNER|CROSS|FULL|FOR", Pattern.CASE_INSENSITIVE);

    /**
     * TABLE(CAST(e AS type)) as JSON_TABLE over the JSON text e, with the columns that the table
     * SQL_COLLECTION_COLUMNS of the database stand-in declares for the collection type.
     */
    static String tableCast(Connection c, String s) throws SQLException {
        StringBuilder b = new StringBuilder();
        Matcher m = TABLE_CAST.matcher(s);
        int at = 0;
        while (m.find(at)) {
            int cast = closing(s, m.end() - 1);
            int table = cast < 0 ? -1 : closing(s, s.indexOf('(', m.start()));
            Matcher as = AS.matcher(cast < 0 ? "" : s.substring(m.end(), cast));
            if (quotedAt(s, m.start()) || table < 0 || !as.find()) {
                b.append(s, at, m.end());
                at = m.end();
                continue;
            }
            String expr = s.substring(m.end(), m.end() + as.start());
            b.append(s, at, m.start()).append("JSON_TABLE(").append(tableCast(c, expr)).append(", '$[*]' COLUMNS (")
                .append(collectionColumns(c, as.group(1))).append("))");
            Matcher alias = ALIAS.matcher(s.substring(table + 1));
            if (!alias.find() || NOT_ALIAS.matcher(alias.group(1)).matches()) b.append(" column_value_table");
            at = table + 1;
        }
        return b.append(s.substring(at)).toString();
    }

    private static String collectionColumns(Connection c, String type) throws SQLException {
        List<String> columns = new ArrayList<>();
        try (PreparedStatement ps = c.prepareStatement(
                "SELECT attr_no, attr_name, attr_type FROM sql_collection_columns WHERE type_name = UPPER(?) ORDER BY attr_no")) {
            ps.setString(1, type.replaceFirst("^.*\\.", ""));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    columns.add(rs.getString(2) + " " + rs.getString(3) + " PATH '$" + (rs.getObject(1) == null ? "" : "[" + (rs.getInt(1) - 1) + "]") + "'");
            }
        }
        if (columns.isEmpty()) throw new SQLException("The collection type " + type + " is not declared in SQL_COLLECTION_COLUMNS");
        return String.join(", ", columns);
    }

    /** The index of the parenthesis closing the one at open, or -1. */
    private static int closing(String s, int open) {
        int depth = 0;
        boolean quoted = false;
        for (int i = open; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (quoted) continue;
            if (c == '(') depth++;
            if (c == ')' && --depth == 0) return i;
        }
        return -1;
    }

    private static boolean quotedAt(String s, int at) {
        int quotes = 0;
        for (int i = 0; i < at; i++) if (s.charAt(i) == '\'') quotes++;
        return quotes % 2 == 1;
    }

    /** The text split at its top-level commas. */
    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0;
        int from = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (quoted) continue;
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (c == ',' && depth == 0) {
                out.add(s.substring(from, i));
                from = i + 1;
            }
        }
        if (!s.trim().isEmpty()) out.add(s.substring(from));
        return out;
    }
}
