// Stand-in for the client/server transport's client end: one socket to the server end
// (ServerDispatcher) at host:port; proxies are paired with peers created there by type name.
package oracle.apps.fnd.tcf;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ClientDispatcher extends Dispatcher {
    private final String host;
    private final String port;
    private final String name;
    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;
    private final List<Object[]> pending = new ArrayList<>();
    private final Map<SynchronousProxy, String> peers = new IdentityHashMap<>();

    public ClientDispatcher(String host, String port, String name) {
        this.host = host;
        this.port = port;
        this.name = name;
        connect();
    }

    private void connect() {
        try {
            socket = new Socket(host, Integer.parseInt(port.trim()));
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        } catch (IOException | RuntimeException e) {
            socket = null;
        }
    }

    public boolean isConnected() { return socket != null && !socket.isClosed(); }

    /** Connects if not yet connected, then sends the queued peer requests. */
    public synchronized void send() {
        if (!isConnected()) connect();
        if (!isConnected()) return;
        try {
            while (!pending.isEmpty()) {
                Object[] f = pending.remove(0);
                writeFrame(out, CONNECT, (String) f[0], (Item) f[1]);
            }
        } catch (IOException e) {
            socket = null;
        }
    }

    /** Pairs the proxy with a new peer of its peer type on the server, sent on the next send(). */
    public synchronized void connectProxy(SynchronousProxy proxy, String peerName) {
        String peer = (peerName == null || peerName.length() == 0)
            ? name + "-" + System.identityHashCode(proxy) : peerName;
        peers.put(proxy, peer);
        Item type = new Item();
        type.addBytes(proxy.getPeerType().getBytes(StandardCharsets.UTF_8));
        pending.add(new Object[] { peer, type });
        proxy.init(peer, this);
    }

    /** Sends the item to the proxy's peer and waits for its answer. */
    public synchronized Item writeSynch(Item item, SynchronousProxy proxy) throws IOException {
        send();
        String peer = peers.get(proxy);
        if (!isConnected() || peer == null) throw new IOException("Not connected to " + host + ":" + port);
        writeFrame(out, CALL, peer, item);
        Item reply = new Item();
        readFrame(in, reply);
        return reply;
    }
}
