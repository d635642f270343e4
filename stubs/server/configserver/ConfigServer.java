// Stand-in for the app's config server (it can't be had here). A small HTTP server on 127.0.0.1, JDK only,
// that answers the app's config request with the config it holds for the app that the request's headers
// name: the file <app>.json in its configs folder. A request that names no app it knows gets 403. It reads
// each request itself (request line, headers up to the blank line, a Content-Length body), since the JDK's
// HttpServer refuses the app's header names.
package configserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer implements AutoCloseable {
    public final Path configs;
    public final ServerSocket socket;

    public ConfigServer(Path configs, int port) throws IOException {
        this.configs = configs;
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "config-server");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        in.readLine(); // request line
        Path config = null;
        int length = 0;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Length")) {
                length = Integer.parseInt(value);
            } else if (value.matches("[\\w.]+") && Files.isRegularFile(configs.resolve(value + ".json"))) {
                config = configs.resolve(value + ".json");
            }
        }
        for (int i = 0; i < length; i++) {
            in.read();
        }
        byte[] body = config == null ? "unknown app".getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(config);
        OutputStream out = client.getOutputStream();
        out.write(((config == null ? "HTTP/1.1 403 Forbidden" : "HTTP/1.1 200 OK")
                + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    // java stubs/server/configserver/ConfigServer.java [configs folder] [port]
    public static void main(String[] args) throws Exception {
        ConfigServer server = new ConfigServer(Paths.get(args.length > 0 ? args[0] : "stubs/server/configs"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("config server at " + server.url());
        Thread.currentThread().join();
    }
}
