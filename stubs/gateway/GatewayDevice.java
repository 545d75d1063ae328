// Stand-in for the gateway device's set-up port (the TCP protocol ApWifiConnector speaks, port 8710):
// greets each client with "ID:<id>", and answers "SSID:<ssid>;PSW:<password>" with "SSID:OK" after
// storing the network, or "SSID:ERROR" when the password does not fit a network it knows.
package gateway;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GatewayDevice implements Runnable, Closeable {

    public static final int PORT = 8710;
    private static final Pattern COMMAND = Pattern.compile("SSID:(.*);PSW:(.*)");

    private final ServerSocket server;
    private final String id;
    /**
     * The Wi-Fi networks in the gateway's reach, ssid to password. While empty, any network is taken.
     */
    private final Map<String, String> networks = new ConcurrentHashMap<>();
    private volatile String ssid, password;

    public GatewayDevice(int port, String id) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.id = id;
    }

    public void addNetwork(String ssid, String password) {
        networks.put(ssid, password);
    }

    /**
     * The network the app last set, null before.
     */
    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public GatewayDevice start() {
        Thread thread = new Thread(this, "gateway");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                new Thread(() -> serve(socket), "gateway-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // Each reply goes out in one write: the app parses every read chunk on its own.
    private void serve(Socket socket) {
        try (Socket s = socket) {
            OutputStream out = s.getOutputStream();
            out.write(("ID:" + id + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                Matcher m = COMMAND.matcher(line);
                if (!m.matches()) {
                    continue;
                }
                boolean ok = networks.isEmpty() || m.group(2).equals(networks.get(m.group(1)));
                if (ok) {
                    ssid = m.group(1);
                    password = m.group(2);
                }
                out.write(("SSID:" + (ok ? "OK" : "ERROR") + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // the app closed the link
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /**
     * Arguments: [port] [ssid=password ...]; runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        GatewayDevice device = new GatewayDevice(port, "GW0001");
        for (int i = 1; i < args.length; i++) {
            String[] network = args[i].split("=", 2);
            device.addNetwork(network[0], network.length > 1 ? network[1] : "");
        }
        System.out.println("gateway listening on 127.0.0.1:" + port);
        device.run();
    }
}
