package oracle.apps.csf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program's main() in a JVM of its own, as scripts/run.sh does (the test's class path, the
 * setting csf.db.url), for programs that end the process: their exit status and what they printed.
 */
public final class ProgramRun {
    public final int status;
    public final String output;

    private ProgramRun(int status, String output) {
        this.status = status;
        this.output = output;
    }

    public static ProgramRun run(String mainClass, String... args) throws Exception {
        return run(new String[0], mainClass, args);
    }

    /** The same, with options for the JVM (such as -Dcsf.user.id=...). */
    public static ProgramRun run(String[] jvmOptions, String mainClass, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                                         "-cp", System.getProperty("java.class.path")));
        cmd.addAll(Arrays.asList(jvmOptions));
        if (System.getProperty("csf.db.url") != null) cmd.add("-Dcsf.db.url=" + System.getProperty("csf.db.url"));
        cmd.add(mainClass);
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new IllegalStateException(mainClass + " did not end: " + out);
        }
        return new ProgramRun(p.exitValue(), out);
    }
}
