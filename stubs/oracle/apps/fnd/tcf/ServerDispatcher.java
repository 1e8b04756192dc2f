// Stand-in for the client/server transport's server end: accepts ClientDispatcher connections,
// creates each peer from its type name and hands it the calls. Start: ServerDispatcher <port>.
package oracle.apps.fnd.tcf;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ServerDispatcher extends Dispatcher implements Runnable {
    private final ServerSocket server;

    /** Listens on the loopback address; port 0 picks a free port. */
    public ServerDispatcher(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() { return server.getLocalPort(); }

    public void run() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "tcf-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    public void close() throws IOException { server.close(); }

    private void serve(Socket s) {
        Map<String, SynchronousProxy> peers = new HashMap<>();
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            while (true) {
                Item item = new Item();
                Object[] f = readFrame(in, item);
                String peer = (String) f[1];
                if ((Byte) f[0] == CONNECT) {
                    String type = new String(item.getNextBytes(), StandardCharsets.UTF_8);
                    SynchronousProxy p = (SynchronousProxy) Class.forName(type).getDeclaredConstructor().newInstance();
                    p.init(peer, this);
                    peers.put(peer, p);
                } else {
                    SynchronousProxy p = peers.get(peer);
                    writeFrame(out, REPLY, peer, p == null ? null : p.readSynch(item, this));
                }
            }
        } catch (EOFException e) {
            // client closed
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) throws IOException {
        ServerDispatcher d = new ServerDispatcher(Integer.parseInt(args[0]));
        System.out.println("Listening on 127.0.0.1:" + d.getPort());
        d.run();
    }
}
