// Stand-in for the diagnostics framework's report: writes the sections, messages and tables of one
// test run as indented text, and hands out the run's database connection.
package oracle.apps.jtf.regress.qatool.report;

import java.io.PrintStream;
import java.sql.Connection;

public class Report {
    private final Connection connection;
    private final ReportContext context;
    private final PrintStream out;
    private int depth = 0;
    private boolean lineStarted = false;

    public Report(Connection connection, ReportContext context, PrintStream out) {
        this.connection = connection;
        this.context = context;
        this.out = out;
    }

    public Connection getConnection() { return connection; }

    public ReportContext getReportContext() { return context; }

    private void indent() {
        if (!lineStarted) for (int i = 0; i < depth; i++) out.print("  ");
        lineStarted = true;
    }

    public void print(Object text) {
        indent();
        out.print(text);
    }

    public void println() {
        out.println();
        lineStarted = false;
    }

    public void println(Object text) {
        print(text);
        println();
    }

    public void beginSection(String title) {
        if (lineStarted) println();
        println("== " + title);
        depth++;
    }

    public void endSection() {
        if (lineStarted) println();
        if (depth > 0) depth--;
    }

    public void printError(String problem, String solution) {
        println("ERROR: " + problem);
        println("ACTION: " + solution);
    }

    /** The solution refers to a support note: text before the note number, the number, text after it. */
    public void printError(String problem, String solution, String note, String afterNote) {
        printError(problem, solution + note + afterNote);
    }

    public void printWarning(String problem, String solution) {
        println("WARNING: " + problem);
        println("ACTION: " + solution);
    }

    public void printNotice(String text) { println("NOTICE: " + text); }

    public void printException(Exception e, String where) {
        println("EXCEPTION: " + e + where);
    }

    public void printSqlLink(String sql) { println("SQL: " + sql.trim().replaceAll("\\s+", " ")); }

    /** Prints the SQL with each bind marker replaced by its value ({marker, value} pairs). */
    public void printSqlLink(String sql, String[][] binds) {
        for (String[] b : binds) sql = sql.replace(b[0], "'" + b[1] + "'");
        printSqlLink(sql);
    }
}
