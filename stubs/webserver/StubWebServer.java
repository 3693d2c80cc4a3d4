// Stand-in for the web sites the app reads (the scoreboard site, the trends site and the image
// hosts): one small HTTPS file server on 127.0.0.1:443, run as its own process:
//
//     java stubs/webserver/StubWebServer.java ROOT [KEYSTORE]
//
// It answers GET and POST alike with the file ROOT/<host>/<path> (index.html for a path that ends
// in '/'), or 404 when there is none. stubs/hosts points the app's host names here, and the build
// makes the certificate (target/stub-certs/server.p12, password "changeit") for those names.

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubWebServer {

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        String keystore = args.length > 1 ? args[1] : "target/stub-certs/server.p12";
        char[] password = "changeit".toCharArray();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try (exchange) {
                exchange.getRequestBody().readAllBytes();
                String host = exchange.getRequestHeaders().getFirst("Host");
                // A port suffix is dropped, so "host:443" and "host" read the same folder.
                host = host == null ? "localhost" : host.replaceFirst(":\\d+$", "");
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/")) {
                    path += "index.html";
                }
                Path file = root.resolve(host + path).normalize();
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file);
                String name = file.getFileName().toString();
                // Only .png and .json get their own type; any other file is sent as UTF-8 HTML.
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                        : name.endsWith(".json") ? "application/json" : "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.out.println("StubWebServer serving " + root + " on https://127.0.0.1:443/");
    }
}
