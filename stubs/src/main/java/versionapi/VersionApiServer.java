/*
 * Stand-in for the version API that the plug-in's update check asks: a small HTTP server on this
 * machine. It answers a POST whose form body carries resource=<id> with that resource's version as
 * one line, and 404 for a resource it does not know. Start it with a port and <resource>=<version>
 * pairs:
 *
 *   java -cp stubs/target/bukkit-stand-in.jar versionapi.VersionApiServer 8765 1546=9.9
 */
package versionapi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class VersionApiServer {

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            versions.put(pair[0], pair[1]);
        }
        start(Integer.parseInt(args[0]), versions);
        System.out.println("Version API on http://127.0.0.1:" + args[0] + "/ publishing " + versions);
    }

    /** Starts answering on the loopback address at the port (0: any free one). */
    public static HttpServer start(int port, Map<String, String> versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String version = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("resource=")) {
                    version = versions.get(field.substring("resource=".length()));
                }
            }
            if (version == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] answer = (version + "\n").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
