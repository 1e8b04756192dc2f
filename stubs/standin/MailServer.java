// Stand-in for the SMTP server: takes the SMTP dialogue and keeps each message.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens on a loopback address (port 25 by default, the port that WAPUtil.sendMail dials) and
 * keeps every message it is given: envelope sender, recipients and the text after DATA. The run
 * reaches it by naming that address in the profile JTFW_SMTP_SERVER (e.g. 127.0.0.25); each
 * developer or test can take its own loopback address, so that several runs can listen on port 25
 * side by side (binding port 25 needs root).
 *
 *     scripts/run.sh standin.MailServer [address [port]]    (prints each message as it arrives)
 */
public final class MailServer {
    /** One message as received. */
    public static final class Message {
        public final String from;
        public final List<String> to;
        /** The text after DATA: the header lines and the body as the client wrote them. */
        public final String data;

        Message(String from, List<String> to, String data) {
            this.from = from;
            this.to = Collections.unmodifiableList(new ArrayList<String>(to));
            this.data = data;
        }

        public String toString() {
            return "MAIL FROM:<" + from + "> RCPT TO:" + to + "\n" + data;
        }
    }

    private final ServerSocket socket;
    private final List<Message> messages = Collections.synchronizedList(new ArrayList<Message>());
    private final PrintStream log;

    private MailServer(ServerSocket socket, PrintStream log) {
        this.socket = socket;
        this.log = log;
    }

    /** Listens on address:port; log, when not null, gets each message as it arrives. */
    public static MailServer start(String address, int port, PrintStream log) throws IOException {
        MailServer server = new MailServer(new ServerSocket(port, 50, InetAddress.getByName(address)), log);
        Thread t = new Thread(server::acceptLoop, "smtp-stand-in");
        t.setDaemon(true);
        t.start();
        return server;
    }

    /** The messages received so far, oldest first. */
    public List<Message> getMessages() {
        synchronized (messages) {
            return new ArrayList<Message>(messages);
        }
    }

    public void stop() throws IOException {
        socket.close();
    }

    public static void main(String[] args) throws Exception {
        String address = args.length > 0 ? args[0] : "127.0.0.25";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 25;
        start(address, port, System.out);
        System.out.println("SMTP stand-in on " + address + ":" + port);
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> session(s), "smtp-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void session(Socket s) {
        try (Socket c = s;
             BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(c.getOutputStream(), StandardCharsets.UTF_8)) {
            reply(out, "220 " + socket.getInetAddress().getHostAddress() + " SMTP stand-in ready");
            String from = null;
            List<String> to = new ArrayList<String>();
            String line;
            while ((line = in.readLine()) != null) {
                String cmd = line.toUpperCase();
                if (cmd.startsWith("HELO") || cmd.startsWith("EHLO") || cmd.startsWith("NOOP")) {
                    reply(out, "250 OK");
                } else if (cmd.startsWith("MAIL FROM:")) {
                    from = address(line.substring(10));
                    to.clear();
                    reply(out, "250 OK");
                } else if (cmd.startsWith("RCPT TO:")) {
                    if (from == null) {
                        reply(out, "503 MAIL first");
                        continue;
                    }
                    to.add(address(line.substring(8)));
                    reply(out, "250 OK");
                } else if (cmd.startsWith("DATA")) {
                    if (to.isEmpty()) {
                        reply(out, "503 RCPT first");
                        continue;
                    }
                    reply(out, "354 End data with <CR><LF>.<CR><LF>");
                    StringBuilder data = new StringBuilder();
                    while ((line = in.readLine()) != null && !line.equals(".")) {
                        // a leading dot of a text line is doubled by the client
                        data.append(line.startsWith("..") ? line.substring(1) : line).append('\n');
                    }
                    if (line == null) break;
                    Message m = new Message(from, to, data.toString());
                    messages.add(m);
                    if (log != null) log.println(m);
                    from = null;
                    to.clear();
                    reply(out, "250 OK queued as " + messages.size());
                } else if (cmd.startsWith("RSET")) {
                    from = null;
                    to.clear();
                    reply(out, "250 OK");
                } else if (cmd.startsWith("QUIT")) {
                    reply(out, "221 Bye");
                    break;
                } else {
                    reply(out, "500 Command not recognized");
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String address(String arg) {
        String a = arg.trim();
        int lt = a.indexOf('<'), gt = a.indexOf('>');
        return lt >= 0 && gt > lt ? a.substring(lt + 1, gt) : a;
    }

    private static void reply(Writer out, String line) throws IOException {
        out.write(line + "\r\n");
        out.flush();
    }
}
