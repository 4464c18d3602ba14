/*
 * Stand-in for the school's web server, which can't be had here: a small working replacement on
 * the JDK's HTTP server. It answers the app's five calls from stubs/school.json, filtering the rows
 * by the query's ids, marks alerts seen, and stands in for the MJPEG camera with a short stream of
 * JPEG frames it encodes itself.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class SchoolServer {
    private final HttpServer server;
    private final JsonObject data;
    /** The paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Listens on 127.0.0.1 at the port (0 for any free one) and sends this JVM's plain-HTTP traffic to it. */
    public SchoolServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/school.json"))) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The ids that the app's sign-in would store for the stand-in's first student. */
    public JsonObject student() {
        return data.getAsJsonArray("students").get(0).getAsJsonObject();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/mobile_GetStudentTimeTableNew":
                send(exchange, table(rows("timetable", query)));
                break;
            case "/mobile_GetAlertByStudentId":
                send(exchange, table(rows("alerts", query)));
                break;
            case "/mobile_GetStudentAttendance":
                send(exchange, table(rows("attendance", query)));
                break;
            case "/mobile_GetBusList":
                send(exchange, rows("buses", query));
                break;
            case "/mobile_SeenAlertByStudentId":
                JsonArray alerts = rows("alerts", query);
                for (JsonElement alert : alerts) {
                    alert.getAsJsonObject().addProperty("isseen", "1");
                }
                JsonObject message = new JsonObject();
                message.addProperty("Message", alerts.size() > 0 ? "success" : "No such alert");
                JsonArray answer = new JsonArray();
                answer.add(message);
                send(exchange, answer);
                break;
            case "/axis-cgi/mjpg/video.cgi":
                camera(exchange, query.getOrDefault("resolution", "352x288").split("x"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
        }
    }

    /** The rows of a section whose ids match every query parameter that the row has. */
    private JsonArray rows(String section, Map<String, String> query) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(section)) {
            JsonObject row = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                if (row.has(parameter.getKey()) && !row.get(parameter.getKey()).getAsString().equals(parameter.getValue())) {
                    matches = false;
                }
            }
            if (matches) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject table(JsonArray rows) {
        JsonObject body = new JsonObject();
        body.add("Table", rows);
        return body;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A multipart/x-mixed-replace stream of three solid JPEG frames of the asked size, then its end. */
    private static void camera(HttpExchange exchange, String[] size) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        exchange.sendResponseHeaders(200, 0);
        Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        try (OutputStream out = exchange.getResponseBody()) {
            for (Color color : colors) {
                BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(color);
                graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
                graphics.dispose();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", jpeg);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.size() + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                jpeg.writeTo(out);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            }
        }
    }
}
