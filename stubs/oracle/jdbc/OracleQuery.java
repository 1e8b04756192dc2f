// Stand-in part of the driver: rewrites the query forms that MariaDB lacks into ones it runs, in each
// query block (sub-queries included).
// - Outer joins marked (+): a WHERE condition whose columns marked (+) belong to one table T of its
//   FROM list becomes part of "LEFT JOIN T ON ..."; the tables no condition marks come first (CROSS
//   JOIN, in FROM order), then the optional tables, each after the tables its conditions name; the
//   other conditions stay in WHERE.
// - Hierarchical queries (START WITH s CONNECT BY [NOCYCLE] c, over one table T): T becomes the
//   recursive closure of its rows, each row with the columns of its start row that s names
//   (CSF_ROOT_<column>); s then tests those, after the WHERE conditions. Each row comes once.
// - Sub-queries in FROM get a name where they have none, and unique column names (csf_derived_<n>,
//   csf_column_<n>), as MariaDB wants of a derived table; one named DUAL, a word MariaDB reserves,
//   gets the name quoted.
// - Sums and differences that may hold a date run as PLUS_VALUES / MINUS_VALUES (arithmetic), the
//   database stand-in's date arithmetic in days.
// Binds keep their numbers: position maps each bind of the given text to its place in the rewritten
// one. A shape it cannot rewrite (OR, (+) outside WHERE, on an unqualified column or on two tables
// in one condition, a FROM list with ANSI joins, optional tables that need each other, CONNECT BY
// over a join) fails with that reason.
package oracle.jdbc;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OracleQuery {
    private static final char MARK = '\uE001';
    private static final char TAG = '\uE002';
    private static final char TAG_END = '\uE003';
    private static final int CI = Pattern.CASE_INSENSITIVE;
    private static final Pattern PLUS = Pattern.compile("\\(\\s*\\+\\s*\\)");
    private static final Pattern QUERY = Pattern.compile("\\s*(SELECT|WITH)\\b", CI);
    private static final Pattern FROM = Pattern.compile("\\bFROM\\b", CI);
    private static final Pattern WHERE = Pattern.compile("\\bWHERE\\b", CI);
    private static final Pattern WHERE_END =
        Pattern.compile("\\b(GROUP\\s+BY|ORDER\\s+BY|HAVING|CONNECT\\s+BY|START\\s+WITH|FOR\\s+UPDATE)\\b", CI);
    private static final Pattern SET_OPERATOR = Pattern.compile("\\b(UNION(\\s+ALL)?|MINUS|INTERSECT)\\b", CI);
    private static final Pattern COMMA = Pattern.compile(",");
    private static final Pattern AND = Pattern.compile("\\bAND\\b", CI);
    private static final Pattern OR = Pattern.compile("\\bOR\\b", CI);
    private static final Pattern BETWEEN = Pattern.compile("\\bBETWEEN\\b", CI);
    private static final Pattern JOIN = Pattern.compile("\\bJOIN\\b", CI);
    private static final Pattern MARKED_COLUMN = Pattern.compile("([A-Za-z_][\\w$#]*)\\s*\\.\\s*\"?[A-Za-z_][\\w$#]*\"?\\s*$");
    private static final Pattern ALIAS = Pattern.compile("\"?([A-Za-z_][\\w$#]*)\"?\\s*$");
    private static final Pattern CLAUSE = Pattern.compile("\\b(SELECT|FROM|WHERE|GROUP|ORDER|HAVING|SET|VALUES|ON|IN|EXISTS)\\b", CI);
    private static final Pattern DERIVED_NAME = Pattern.compile("\\s*\"?([A-Za-z_][\\w$#]*)");
    private static final Pattern NOT_NAME = Pattern.compile(
        "WHERE|ORDER|GROUP|HAVING|UNION|MINUS|INTERSECT|CONNECT|START|ON|JOIN|LEFT|RIGHT|INNER|CROSS|FULL|FOR|AS", CI);
    private static final Pattern SUB_QUERY = Pattern.compile("\\(\\s*(SELECT|WITH)\\b", CI);
    private static final Pattern SELECT = Pattern.compile("\\bSELECT\\s+((DISTINCT|UNIQUE|ALL)\\s+)?", CI);
    private static final Pattern COLUMN_ALIAS =
        Pattern.compile("^([\\s\\S]*[\\w$#)'\"\\s])\\s(?:AS\\s+)?\"?([A-Za-z_][\\w$#]*)\"?\\s*$", CI);
    private static final Pattern CONNECT_BY = Pattern.compile("\\bCONNECT\\s+BY(\\s+NOCYCLE)?\\b", CI);
    private static final Pattern START_WITH = Pattern.compile("\\bSTART\\s+WITH\\b", CI);
    private static final Pattern HIERARCHY_END = Pattern.compile("\\b(GROUP\\s+BY|ORDER\\s+BY|HAVING|FOR\\s+UPDATE)\\b", CI);
    private static final Pattern COLUMN = Pattern.compile("(\\bPRIOR\\s+)?\\b((?:[A-Za-z_][\\w$#]*\\s*\\.\\s*)?[A-Za-z_][\\w$#]*)\\b(?!\\s*[.(])", CI);
    private static final Pattern NOT_ALIAS_WORD = Pattern.compile("END|NULL|DISTINCT|ALL|UNIQUE", CI);
    private static final Pattern NOT_COLUMN = Pattern.compile("AND|OR|NOT|NULL|IS|IN|LIKE|BETWEEN|EXISTS|SELECT|PRIOR", CI);

    /** The rewritten statement. */
    final String sql;
    /** position[i] is the place in sql of the given statement's bind i + 1. */
    final int[] position;

    private OracleQuery(String sql, int[] position) {
        this.sql = sql;
        this.position = position;
    }

    /** The statement (binds as '?') without (+) and CONNECT BY, or null when it holds neither. */
    static OracleQuery rewrite(String given) throws SQLException {
        boolean needed = PLUS.matcher(blank(given)).find() || CONNECT_BY.matcher(blank(given)).find();
        if (!needed && !SUB_QUERY.matcher(blank(given)).find()) return null;
        StringBuilder s = new StringBuilder();
        String b = blank(given);
        int binds = 0;
        for (int i = 0; i < given.length(); i++) {
            Matcher p = PLUS.matcher(b).region(i, b.length());
            if (b.charAt(i) == '(' && p.lookingAt()) {
                s.append(MARK);
                i = p.end() - 1;
            } else if (b.charAt(i) == '?') s.append(TAG).append(binds++).append(TAG_END);
            else s.append(given.charAt(i));
        }
        String out;
        try {
            out = process(s.toString(), QUERY.matcher(s).lookingAt(), false);
            if (out.indexOf(MARK) >= 0) throw new SQLException("(+) outside a query");
        } catch (SQLException e) {
            if (!needed) return null; // the database says what is wrong with it
            throw new SQLException("The driver stand-in cannot rewrite the query: " + e.getMessage()
                                   + ". Statement: " + given, "42000", e);
        }
        int[] position = new int[binds];
        StringBuilder sql = new StringBuilder();
        int n = 0;
        for (int i = 0; i < out.length(); i++) {
            if (out.charAt(i) != TAG) {
                sql.append(out.charAt(i));
                continue;
            }
            int end = out.indexOf(TAG_END, i);
            position[Integer.parseInt(out.substring(i + 1, end))] = ++n;
            sql.append('?');
            i = end;
        }
        return new OracleQuery(sql.toString(), position);
    }

    /**
     * The text with its sub-queries rewritten and, when it is a query, its own blocks; a sub-query
     * (inner) also gets unique column names, as MariaDB wants them of a derived table.
     */
    private static String process(String s, boolean query, boolean inner) throws SQLException {
        String b = blank(s);
        String t = top(s);
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (int i = 0; i < b.length(); i++) {
            if (b.charAt(i) != '(') continue;
            int close = closing(b, i);
            String group = s.substring(i + 1, close);
            boolean subQuery = QUERY.matcher(group).lookingAt();
            out.append(s, at, i + 1).append(process(group, subQuery, true));
            at = close;
            // a derived table needs a name in MariaDB
            Matcher before = CLAUSE.matcher(t.substring(0, i));
            String clause = null;
            while (before.find()) clause = before.group(1);
            Matcher after = DERIVED_NAME.matcher(t.substring(close + 1));
            boolean named = after.lookingAt() && !NOT_NAME.matcher(after.group(1)).matches();
            if (subQuery && "FROM".equalsIgnoreCase(clause) && !named) {
                out.append(") csf_derived_").append(close);
                at = close + 1;
            } else if (subQuery && "FROM".equalsIgnoreCase(clause) && after.group().trim().equalsIgnoreCase("DUAL")) {
                out.append(") `").append(after.group(1)).append('`'); // a name MariaDB reserves
                at = close + 1 + after.end();
            }
            i = close;
        }
        s = out.append(s.substring(at)).toString();
        if (query && inner) s = uniqueColumns(s);
        if (!query || s.indexOf(MARK) < 0 && !CONNECT_BY.matcher(top(s)).find()) return s;
        Matcher set = SET_OPERATOR.matcher(top(s));
        StringBuilder blocks = new StringBuilder();
        int from = 0;
        while (set.find()) {
            blocks.append(hierarchy(block(s.substring(from, set.start())))).append(set.group());
            from = set.end();
        }
        return blocks.append(hierarchy(block(s.substring(from)))).toString();
    }

    /** One query block (SELECT ... FROM ... WHERE ...) with its (+) conditions moved into LEFT JOINs. */
    private static String block(String s) throws SQLException {
        if (s.indexOf(MARK) < 0) return s;
        String t = top(s);
        Matcher from = FROM.matcher(t);
        Matcher where = WHERE.matcher(t);
        if (!from.find() || !where.find(from.end())) throw new SQLException("no FROM ... WHERE around it");
        Matcher end = WHERE_END.matcher(t);
        int whereEnd = end.find(where.end()) ? end.start() : s.length();
        if (s.indexOf(MARK) < where.end() || s.lastIndexOf(MARK) >= whereEnd) throw new SQLException("(+) outside the WHERE clause");

        List<String> items = new ArrayList<>();
        List<String> aliases = new ArrayList<>();
        for (int[] r : split(t, from.end(), where.start(), COMMA)) {
            String item = s.substring(r[0], r[1]).trim();
            if (JOIN.matcher(top(item)).find()) throw new SQLException("a FROM clause that also has ANSI joins");
            Matcher a = ALIAS.matcher(item);
            if (!a.find()) throw new SQLException("a FROM item without a name: " + item);
            items.add(item);
            aliases.add(a.group(1).toUpperCase());
        }

        List<int[]> ranges = split(t, where.end(), whereEnd, AND);
        for (int i = 0; i + 1 < ranges.size(); i++) {
            if (!BETWEEN.matcher(t.substring(ranges.get(i)[0], ranges.get(i)[1])).find()) continue;
            ranges.get(i)[1] = ranges.remove(i + 1)[1]; // BETWEEN x AND y is one condition
        }
        Map<Integer, List<String>> on = new LinkedHashMap<>();
        List<String> rest = new ArrayList<>();
        for (int[] r : ranges) {
            String c = s.substring(r[0], r[1]).trim();
            if (c.indexOf(MARK) < 0) {
                rest.add(c);
                continue;
            }
            if (OR.matcher(top(c)).find()) throw new SQLException("(+) in a condition with OR: " + c);
            String alias = null;
            for (int k = c.indexOf(MARK); k >= 0; k = c.indexOf(MARK, k + 1)) {
                Matcher m = MARKED_COLUMN.matcher(c.substring(0, k));
                if (!m.find()) throw new SQLException("(+) after no qualified column: " + c);
                if (alias != null && !alias.equalsIgnoreCase(m.group(1))) throw new SQLException("(+) on two tables in one condition: " + c);
                alias = m.group(1);
            }
            int table = aliases.indexOf(alias.toUpperCase());
            if (table < 0) throw new SQLException("(+) on " + alias + ", not a table of its FROM clause");
            on.computeIfAbsent(table, k -> new ArrayList<>()).add(c.replace(String.valueOf(MARK), ""));
        }

        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (!on.containsKey(i)) order.add(i);
        if (order.isEmpty()) throw new SQLException("every table of the FROM clause is optional");
        StringBuilder joins = new StringBuilder();
        for (int i : order) joins.append(joins.length() == 0 ? " " : " CROSS JOIN ").append(items.get(i));
        while (order.size() < items.size()) {
            int next = -1;
            for (int i : on.keySet()) {
                if (order.contains(i)) continue;
                String conditions = blank(String.join(" ", on.get(i)));
                boolean ready = true;
                for (int j = 0; j < items.size() && ready; j++)
                    ready = j == i || order.contains(j)
                        || !Pattern.compile("\\b" + Pattern.quote(aliases.get(j)) + "\\s*\\.", CI).matcher(conditions).find();
                if (ready) {
                    next = i;
                    break;
                }
            }
            if (next < 0) throw new SQLException("optional tables that need each other");
            order.add(next);
            joins.append(" LEFT JOIN ").append(items.get(next)).append(" ON ").append(String.join(" AND ", on.get(next)));
        }
        return s.substring(0, from.end()) + joins + " " + s.substring(where.start(), where.end()) + " "
            + (rest.isEmpty() ? "1 = 1" : String.join(" AND ", rest)) + " " + s.substring(whereEnd);
    }

    /** The query with a column alias for each select-list item whose name an earlier item has. */
    private static String uniqueColumns(String s) {
        String t = top(s);
        Matcher select = SELECT.matcher(t);
        Matcher from = FROM.matcher(t);
        if (!select.find() || !from.find(select.end())) return s;
        List<String> names = new ArrayList<>();
        StringBuilder out = new StringBuilder(s.substring(0, select.end()));
        List<int[]> items = split(t, select.end(), from.start(), COMMA);
        for (int k = 0; k < items.size(); k++) {
            int[] r = items.get(k);
            String item = s.substring(r[0], r[1]);
            String tItem = t.substring(r[0], r[1]).trim();
            Matcher alias = COLUMN_ALIAS.matcher(t.substring(r[0], r[1]));
            boolean aliased = alias.matches() && !NOT_ALIAS_WORD.matcher(alias.group(2)).matches()
                && !alias.group(1).trim().matches("(?s).*[-+*/|=<>,(]");
            String name = aliased ? alias.group(2) : tItem.replaceFirst("(?s)^.*\\.\\s*", "");
            if (names.contains(name.toUpperCase()) && !tItem.endsWith("*"))
                item = (aliased ? item.substring(0, alias.end(1)) : item.replaceFirst("\\s*$", "")) + " csf_column_" + (k + 1) + " ";
            names.add(name.toUpperCase());
            out.append(item).append(k + 1 < items.size() ? "," : "");
        }
        return out.append(s.substring(from.start())).toString();
    }

    /** A query block with START WITH ... CONNECT BY as a recursive closure of its one table. */
    private static String hierarchy(String s) throws SQLException {
        String t = top(s);
        Matcher connect = CONNECT_BY.matcher(t);
        Matcher start = START_WITH.matcher(t);
        if (!connect.find()) return s;
        if (!start.find()) throw new SQLException("CONNECT BY without START WITH");
        Matcher from = FROM.matcher(t);
        Matcher where = WHERE.matcher(t);
        if (!from.find()) throw new SQLException("CONNECT BY without FROM");
        int clauses = Math.min(connect.start(), start.start());
        Matcher end = HIERARCHY_END.matcher(t);
        int hierarchyEnd = end.find(clauses) ? end.start() : s.length();
        boolean hasWhere = where.find(from.end()) && where.start() < clauses;
        String item = s.substring(from.end(), hasWhere ? where.start() : clauses).trim();
        if (item.contains(",") && split(top(item), 0, item.length(), COMMA).size() > 1 || JOIN.matcher(top(item)).find())
            throw new SQLException("CONNECT BY over a join");
        Matcher a = ALIAS.matcher(item);
        a.find();
        String alias = a.group(1);
        String table = item.substring(0, a.start()).trim().isEmpty() ? item : item.substring(0, a.start()).trim();
        String condition = s.substring(connect.end(), start.start() > connect.start() ? start.start() : hierarchyEnd);
        String startWith = s.substring(start.end(), connect.start() > start.start() ? connect.start() : hierarchyEnd);

        // the start condition's columns of this table are those of the start row
        List<String> roots = new ArrayList<>();
        StringBuilder startRoot = new StringBuilder();
        String st = top(startWith);
        Matcher c = COLUMN.matcher(st);
        int at = 0;
        while (c.find()) {
            String column = column(c.group(2), alias, table);
            if (c.group(1) != null || column == null) continue;
            if (!roots.contains(column.toUpperCase())) roots.add(column.toUpperCase());
            startRoot.append(startWith, at, c.start()).append("csf_root_").append(column);
            at = c.end();
        }
        startRoot.append(startWith.substring(at));

        StringBuilder on = new StringBuilder();
        c = COLUMN.matcher(blank(condition));
        at = 0;
        while (c.find()) {
            String column = column(c.group(2), alias, table);
            if (column == null) continue;
            on.append(condition, at, c.start()).append(c.group(1) != null ? "csf_h." : "csf_t.").append(column);
            at = c.end();
        }
        on.append(condition.substring(at));
        StringBuilder anchor = new StringBuilder();
        StringBuilder step = new StringBuilder();
        for (String r : roots) {
            anchor.append(alias).append('.').append(r).append(" AS csf_root_").append(r).append(", ");
            step.append("csf_h.csf_root_").append(r).append(", ");
        }
        String closure = "(WITH RECURSIVE csf_h AS (SELECT " + anchor + alias + ".* FROM " + table + " " + alias
            + " UNION SELECT " + step + "csf_t.* FROM " + table + " csf_t JOIN csf_h ON " + on.toString().trim()
            + ") SELECT * FROM csf_h) " + alias;
        return s.substring(0, from.end()) + " " + closure + " WHERE "
            + (hasWhere ? "(" + s.substring(where.end(), clauses).trim() + ") AND " : "") + "(" + startRoot.toString().trim() + ") "
            + s.substring(hierarchyEnd);
    }

    /** The column name of a reference to the hierarchy's table, or null for a word that is no such column. */
    private static String column(String reference, String alias, String table) {
        String[] parts = reference.split("\\s*\\.\\s*");
        if (parts.length == 1) return NOT_COLUMN.matcher(parts[0]).matches() ? null : parts[0];
        return parts[0].equalsIgnoreCase(alias) || parts[0].equalsIgnoreCase(table) ? parts[1] : null;
    }

    private static final Pattern TOKEN = Pattern.compile("\\s*(?:(\\d+\\.?\\d*(?:[eE][-+]?\\d+)?|\\.\\d+)"
        + "|([A-Za-z_][\\w$#]*(?:\\s*\\.\\s*[A-Za-z_][\\w$#]*)*)|('[^']*')|(\\()|(\\|\\||<>|!=|<=|>=|\\S))");
    private static final Pattern KEYWORD = Pattern.compile("AND|OR|NOT|BETWEEN|IN|IS|LIKE|SELECT|FROM|WHERE|WHEN|THEN|ELSE|END"
        + "|CASE|AS|BY|ON|JOIN|UNION|ALL|DISTINCT|ESCAPE|ORDER|GROUP|HAVING|ASC|DESC|ANY|SOME|EXISTS|CONNECT|START|WITH|OVER"
        + "|PARTITION|PRIOR|INTERVAL|LEFT|RIGHT|INNER|OUTER|CROSS|FULL|USING|INTO|VALUES|SET|NULLS|MINUS|INTERSECT|FOR", CI);
    private static final Pattern DATE_LIKE = Pattern.compile(
        "\\?|\\bSYSDATE\\b|\\b[\\w$#]*(DATE|TIME)[\\w$#]*\\b|\\b[\\w$#]*_(START|END)\\b|\\b(TO_DATE|TRUNC|ADD_MONTHS|LAST_DAY|NEXT_DAY)\\s*\\(|\\.\\s*[A-Za-z_][\\w$#]*\\s*\\(", CI);

    /**
     * The statement (binds as '?') with each sum or difference that may hold a date (an operand with
     * a bind, SYSDATE, a name with DATE or TIME or ending in _START or _END, a date function or a package
     * function) written as
     * PLUS_VALUES(a, b) / MINUS_VALUES(a, b): the database stand-in's date arithmetic of days.
     */
    static String arithmetic(String s) {
        String b = blank(s);
        if (b.indexOf('+') < 0 && b.indexOf('-') < 0) return s;
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (int i = 0; i < b.length(); i++) {
            if (b.charAt(i) != '(') continue;
            int close = b.indexOf(')', i);
            for (int depth = 0, j = i; j < b.length(); j++) {
                if (b.charAt(j) == '(') depth++;
                if (b.charAt(j) == ')' && --depth == 0) {
                    close = j;
                    break;
                }
            }
            if (close < 0) return s;
            out.append(s, at, i + 1).append(arithmetic(s.substring(i + 1, close)));
            at = close;
            i = close;
        }
        s = out.append(s.substring(at)).toString();
        String t = top(s);
        String bs = blank(s);
        List<int[]> tokens = new ArrayList<>(); // start, end, kind (1 number, 2 word, 3 text, 4 group, 5 operator)
        Matcher m = TOKEN.matcher(t);
        for (int pos = 0; pos < t.length() && m.find(pos) && m.start() == pos;) {
            int kind = m.group(1) != null ? 1 : m.group(2) != null ? 2 : m.group(3) != null ? 3 : m.group(4) != null ? 4 : 5;
            int start = m.start(kind);
            int end = kind == 4 ? t.indexOf(')', start) + 1 : m.end(kind);
            if (end <= start) return s;
            tokens.add(new int[] { start, end, kind });
            pos = end;
        }
        StringBuilder result = new StringBuilder();
        int copied = 0;
        for (int i = 0; i < tokens.size();) {
            int end = operand(t, tokens, i);
            if (end < 0) {
                i++;
                continue;
            }
            List<int[]> operands = new ArrayList<>();
            List<String> operators = new ArrayList<>();
            operands.add(new int[] { tokens.get(i)[0], tokens.get(end - 1)[1] });
            int k = end;
            while (k < tokens.size() && isOperator(t, tokens.get(k), "+", "-")) {
                int next = operand(t, tokens, k + 1);
                if (next < 0) break;
                operators.add(t.substring(tokens.get(k)[0], tokens.get(k)[1]));
                operands.add(new int[] { tokens.get(k + 1)[0], tokens.get(next - 1)[1] });
                k = next;
            }
            boolean dates = false;
            for (int[] o : operands) dates |= DATE_LIKE.matcher(bs.substring(o[0], o[1])).find();
            if (operands.size() > 1 && dates) {
                String sum = s.substring(operands.get(0)[0], operands.get(0)[1]);
                for (int o = 1; o < operands.size(); o++)
                    sum = (operators.get(o - 1).equals("+") ? "PLUS_VALUES(" : "MINUS_VALUES(") + sum + ", "
                        + s.substring(operands.get(o)[0], operands.get(o)[1]) + ")";
                result.append(s, copied, operands.get(0)[0]).append(sum);
                copied = operands.get(operands.size() - 1)[1];
            }
            i = Math.max(k, i + 1);
        }
        return result.append(s.substring(copied)).toString();
    }

    /** The index after the operand (signs, then terms joined by * or /) that starts at token i, or -1. */
    private static int operand(String t, List<int[]> tokens, int i) {
        while (i < tokens.size() && isOperator(t, tokens.get(i), "+", "-")) i++;
        if (i >= tokens.size()) return -1;
        int[] p = tokens.get(i);
        String word = t.substring(p[0], p[1]);
        if (p[2] == 5 || p[2] == 2 && KEYWORD.matcher(word).matches()) return p[2] == 5 && word.equals("?") ? i + 1 : -1;
        i++;
        if (p[2] == 2 && i < tokens.size() && (tokens.get(i)[2] == 4 || tokens.get(i)[2] == 3)) i++; // a call, DATE '...'
        if (i < tokens.size() && isOperator(t, tokens.get(i), "*", "/")) {
            int next = operand(t, tokens, i + 1);
            return next < 0 ? i : next;
        }
        return i;
    }

    private static boolean isOperator(String t, int[] token, String... ops) {
        if (token[2] != 5) return false;
        for (String op : ops) if (t.substring(token[0], token[1]).equals(op)) return true;
        return false;
    }

    /** The ranges of t between from and to, split at the separator where it stands outside parentheses. */
    private static List<int[]> split(String t, int from, int to, Pattern separator) {
        List<int[]> out = new ArrayList<>();
        Matcher m = separator.matcher(t).region(from, to);
        int at = from;
        while (m.find()) {
            out.add(new int[] { at, m.start() });
            at = m.end();
        }
        out.add(new int[] { at, to });
        return out;
    }

    /** The text with the insides of quotes and comments blanked, same length. */
    private static String blank(CharSequence s) {
        StringBuilder b = new StringBuilder(s);
        for (int i = 0; i < b.length(); i++) {
            char c = b.charAt(i);
            int end;
            if (c == '\'' || c == '"') end = b.indexOf(String.valueOf(c), i + 1);
            else if (c == '/' && i + 1 < b.length() && b.charAt(i + 1) == '*') end = b.indexOf("*/", i + 2) + 1;
            else if (c == '-' && i + 1 < b.length() && b.charAt(i + 1) == '-') end = b.indexOf("\n", i);
            else continue;
            if (end < i) end = b.length();
            for (int j = i + 1; j < end; j++) b.setCharAt(j, ' ');
            i = end;
        }
        return b.toString();
    }

    /** The text blanked as by blank, and the insides of parentheses too. */
    private static String top(String s) {
        StringBuilder b = new StringBuilder(blank(s));
        int depth = 0;
        for (int i = 0; i < b.length(); i++) {
            char c = b.charAt(i);
            if (c == ')') depth--;
            if (depth > 0) b.setCharAt(i, ' ');
            if (c == '(') depth++;
        }
        return b.toString();
    }

    private static int closing(String b, int open) throws SQLException {
        int depth = 0;
        for (int i = open; i < b.length(); i++) {
            if (b.charAt(i) == '(') depth++;
            if (b.charAt(i) == ')' && --depth == 0) return i;
        }
        throw new SQLException("unbalanced parentheses");
    }
}
