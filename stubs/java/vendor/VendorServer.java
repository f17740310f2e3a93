// Stand-in for the app vendor's server, run on this machine: answers the front and exit app lists
// (https at www.appvendor.in, http at www.appvendor.example) from the catalogue it ships, and serves
// the icons and the privacy page over http. The JVM's host-name setting points both names at 127.0.0.1.
package vendor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorServer {

    private static final String ICONS = "http://www.appvendor.example/AppsRoot/Icons/";

    private VendorServer() {
    }

    /** Starts the server once per JVM; the key store comes from the vendor.keystore setting. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("vendor.server.started") != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", VendorServer::handle);
        http.start();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("vendor.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", VendorServer::handle);
        https.start();
        System.setProperty("vendor.server.started", "true");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        try {
            if (path.endsWith("/frontapps.php") || path.endsWith("/exit.php")) {
                body = appList().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.startsWith("/AppsRoot/Icons/")) {
                body = read("vendor/icons/" + path.substring("/AppsRoot/Icons/".length()));
                type = "image/png";
            } else if (path.equals("/AppsRoot/Privacy/privacy_policy.html")) {
                body = read("vendor/privacy_policy.html");
                type = "text/html";
            } else {
                body = null;
                type = "text/plain";
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** {"data":[{"AppName":..,"PkgName":..,"AppIcon":..}, ...]} from the catalogue's tab-separated lines. */
    private static String appList() throws IOException, JSONException {
        JSONArray apps = new JSONArray();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                VendorServer.class.getClassLoader().getResourceAsStream("vendor/catalogue.tsv"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split("\t");
                apps.put(new JSONObject().put("AppName", fields[0]).put("PkgName", fields[1]).put("AppIcon", ICONS + fields[2]));
            }
        }
        return new JSONObject().put("data", apps).toString();
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = VendorServer.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
