// Stand-in for the app's REST backend (the one Service/ApiService talks to), which cannot be had
// here: a JDK HttpServer on 127.0.0.1 that keeps its data in memory, seeded from stubs/data.json,
// and answers only the endpoints the app's jobs call.
package pe.com.evvetec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final HttpServer server;
    private final JsonObject data;
    private final JsonArray departments = new JsonArray();
    private final JsonArray provinces = new JsonArray();
    private final JsonArray districts = new JsonArray();

    /** A reply other than 200, with a ResponseMessage body. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A multipart part or form field; filename is null for plain fields. */
    private record Part(String filename, byte[] bytes) {
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private StubBackend(int port) throws IOException {
        // The data file: system property "stub.data", else stubs/data.json under the working directory.
        String file = System.getProperty("stub.data", "stubs/data.json");
        data = JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement c : data.getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject();
            for (JsonElement t : country.getAsJsonArray("document_types"))
                t.getAsJsonObject().addProperty("dcmt_id_cnt", country.get("id").getAsInt());
            for (JsonElement d : country.getAsJsonArray("departments")) {
                departments.add(d);
                for (JsonElement p : d.getAsJsonObject().getAsJsonArray("provinces")) {
                    p.getAsJsonObject().addProperty("prv_id_dpm", d.getAsJsonObject().get("id").getAsInt());
                    provinces.add(p);
                    for (JsonElement x : p.getAsJsonObject().getAsJsonArray("districts")) {
                        x.getAsJsonObject().addProperty("dst_id_prv", p.getAsJsonObject().get("id").getAsInt());
                        districts.add(x);
                    }
                }
            }
        }
        for (JsonElement a : data.getAsJsonArray("alerts")) placeAlert(a.getAsJsonObject());
        linkDistrict(data.getAsJsonArray("news"), "nws_id_dst");
        linkDistrict(data.getAsJsonArray("points"), "atp_id_dst");

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubBackend stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            String[] s = ex.getRequestURI().getPath().substring("/api/".length()).split("/");
            reply = ex.getRequestMethod().equals("POST") ? post(ex, s) : get(s);
        } catch (Fail f) {
            code = f.code;
            reply = message("error", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = message("error", String.valueOf(e.getMessage()));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement get(String[] s) {
        if (is(s, "users", "*"))
            return userView(need(data.getAsJsonArray("users"), num(s[1])));
        if (is(s, "user", "validate", "*")) {
            for (JsonElement d : data.getAsJsonArray("dni"))
                if (d.getAsJsonObject().get("dni").getAsString().equals(s[2])) return d;
            throw new Fail(404, "DNI no encontrado");
        }
        // First value: a country id, 0 for all; document types and departments only when asked for with 1.
        if (is(s, "countries", "*", "documentTypeData", "*", "departmentData", "*"))
            return countries(num(s[1]), num(s[3]) == 1, num(s[5]) == 1);
        if (is(s, "departments"))
            return departments;
        if (is(s, "departments", "province", "*"))
            return need(departments, num(s[2])).get("provinces");
        if (is(s, "departments", "district", "*"))
            return need(provinces, num(s[2])).get("districts");
        if (is(s, "departments", "district", "*", "*")) {
            JsonArray list = new JsonArray();
            list.add(nearest(Double.parseDouble(s[2]), Double.parseDouble(s[3])));
            return list;
        }
        if (is(s, "genders"))
            return data.get("genders");
        if (is(s, "alerts", "*"))
            return need(data.getAsJsonArray("alerts"), num(s[1]));
        if (is(s, "alerts", "project", "*", "user", "*"))
            return alertsOf(num(s[2]), 0, num(s[4]));
        if (is(s, "alerts", "project", "*", "alertType", "*", "user", "*"))
            return alertsOf(num(s[2]), num(s[4]), num(s[6]));
        if (is(s, "newsType", "*"))
            return where(data.getAsJsonArray("news"), "nws_id_nwst", need(data.getAsJsonArray("newsTypes"), num(s[1])));
        if (is(s, "news", "local", "district", "*"))
            return where(where(data.getAsJsonArray("news"), "nws_id_nwst", 1), "nws_id_dst", need(districts, num(s[3])));
        if (is(s, "points"))
            return data.get("points");
        if (is(s, "points", "district", "*"))
            return where(data.getAsJsonArray("points"), "atp_id_dst", need(districts, num(s[2])));
        // General points are those of type 1.
        if (is(s, "generalPoints"))
            return where(data.getAsJsonArray("points"), "atp_id_atpt", 1);
        if (is(s, "adicionalType", "*"))
            return where(data.getAsJsonArray("additional"), "adi_id_adit", need(data.getAsJsonArray("additionalTypes"), num(s[1])));
        throw new Fail(404, "No encontrado");
    }

    private JsonElement post(HttpExchange ex, String[] s) throws IOException {
        if (is(s, "login")) {
            JsonObject login = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("username").getAsString().equals(text(login, "username"))
                        && u.get("password").getAsString().equals(text(login, "password"))
                        && u.get("usr_id_prj").getAsInt() == login.get("usr_id_prj").getAsInt())
                    return userView(u);
            }
            throw new Fail(401, "Usuario o contraseña incorrectos");
        }
        if (is(s, "users")) {
            Map<String, Part> form = params(ex);
            String document = form.get("usr_document").text();
            JsonObject dni = null;
            for (JsonElement d : data.getAsJsonArray("dni"))
                if (d.getAsJsonObject().get("dni").getAsString().equals(document)) dni = d.getAsJsonObject();
            if (dni == null) throw new Fail(404, "Documento no encontrado");
            JsonArray users = data.getAsJsonArray("users");
            for (JsonElement u : users)
                if (u.getAsJsonObject().get("username").getAsString().equals(document))
                    throw new Fail(409, "El documento ya está registrado");
            JsonObject user = new JsonObject();
            user.addProperty("id", nextId(users));
            user.addProperty("usr_document", document);
            user.addProperty("usr_patname", dni.get("apellidoPaterno").getAsString());
            user.addProperty("usr_matname", dni.get("apellidoMaterno").getAsString());
            user.addProperty("usr_name", dni.get("nombres").getAsString());
            user.addProperty("usr_birthdate", form.containsKey("usr_birthdate") ? form.get("usr_birthdate").text() : null);
            for (String key : new String[]{"usr_id_gnd", "usr_id_cnt", "usr_id_dpm", "usr_id_prv", "usr_id_dst", "usr_type_id", "usr_id_prj"})
                user.addProperty(key, form.containsKey(key) ? Integer.parseInt(form.get(key).text()) : 0);
            user.addProperty("usr_enable", 1);
            user.addProperty("username", document);
            user.addProperty("password", document);
            users.add(user);
            return message("success", "Usuario registrado");
        }
        if (is(s, "alerts")) {
            Map<String, Part> form = params(ex);
            JsonObject alert = new JsonObject();
            JsonArray alerts = data.getAsJsonArray("alerts");
            alert.addProperty("id", nextId(alerts));
            alert.addProperty("alt_id_usr", idIn(data.getAsJsonArray("users"), form.get("alt_id_usr").text()));
            alert.addProperty("alt_id_altt", idIn(data.getAsJsonArray("alertTypes"), form.get("alt_id_altt").text()));
            alert.addProperty("alt_id_prj", idIn(data.getAsJsonArray("projects"), form.get("alt_id_prj").text()));
            alert.addProperty("alt_address", form.get("alt_address").text());
            alert.addProperty("alt_latitude", Double.parseDouble(form.get("alt_latitude").text()));
            alert.addProperty("alt_longitude", Double.parseDouble(form.get("alt_longitude").text()));
            alert.addProperty("alt_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            alert.addProperty("alt_attended", 0);
            placeAlert(alert);
            alerts.add(alert);
            JsonObject reply = message("success", "Alerta registrada");
            reply.add("alert", alert);
            return reply;
        }
        if (is(s, "alerts", "*")) {
            JsonObject alert = need(data.getAsJsonArray("alerts"), num(s[1]));
            Map<String, Part> form = params(ex);
            Part img = form.get("alt_img"), video = form.get("alt_video"), comment = form.get("alt_comentary");
            if (img == null && video == null && comment == null) throw new Fail(400, "Nada que actualizar");
            // Files are kept as their sent name and size; the bytes are not kept.
            if (img != null) {
                alert.addProperty("alt_img", img.filename());
                alert.addProperty("alt_img_bytes", img.bytes().length);
            }
            if (video != null) {
                alert.addProperty("alt_video", video.filename());
                alert.addProperty("alt_video_bytes", video.bytes().length);
            }
            if (comment != null) alert.addProperty("alt_comentary", comment.text());
            JsonObject reply = message("success", "Alerta actualizada");
            reply.add("alert", alert);
            return reply;
        }
        throw new Fail(404, "No encontrado");
    }

    private JsonObject countries(int countryId, boolean documentTypes, boolean withDepartments) {
        JsonArray list = new JsonArray();
        if (countryId == 0) {
            for (JsonElement c : data.getAsJsonArray("countries")) list.add(c.deepCopy());
        } else {
            list.add(need(data.getAsJsonArray("countries"), countryId).deepCopy());
        }
        for (JsonElement c : list) {
            if (!documentTypes) c.getAsJsonObject().remove("document_types");
            if (!withDepartments) c.getAsJsonObject().remove("departments");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("size", list.size());
        reply.add("data", list);
        return reply;
    }

    private JsonArray alertsOf(int projectId, int typeId, int userId) {
        need(data.getAsJsonArray("projects"), projectId);
        need(data.getAsJsonArray("users"), userId);
        JsonArray list = where(where(data.getAsJsonArray("alerts"), "alt_id_prj", projectId), "alt_id_usr", userId);
        return typeId == 0 ? list : where(list, "alt_id_altt", need(data.getAsJsonArray("alertTypes"), typeId));
    }

    /** The user as login and users/{id} return it: no password, with its district and its project's branding. */
    private JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        for (JsonElement d : districts)
            if (d.getAsJsonObject().get("id").getAsInt() == user.get("usr_id_dst").getAsInt()) view.add("district", d);
        for (Map.Entry<String, JsonElement> e : need(data.getAsJsonArray("projects"), user.get("usr_id_prj").getAsInt()).entrySet())
            if (!e.getKey().equals("id")) view.add(e.getKey(), e.getValue());
        return view;
    }

    /** Sets an alert's district to the seeded district nearest its position. */
    private void placeAlert(JsonObject alert) {
        JsonObject district = nearest(alert.get("alt_latitude").getAsDouble(), alert.get("alt_longitude").getAsDouble());
        alert.addProperty("alt_id_dst", district.get("id").getAsInt());
        alert.add("info_district", district);
    }

    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(lat));
        for (JsonElement e : districts) {
            JsonObject d = e.getAsJsonObject();
            double dy = d.get("dst_latitude").getAsDouble() - lat;
            double dx = (d.get("dst_longitude").getAsDouble() - lon) * scale;
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = d;
            }
        }
        return best;
    }

    private void linkDistrict(JsonArray list, String key) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) o.add("info_district", need(districts, o.get(key).getAsInt()));
        }
    }

    /** Fields of a multipart/form-data or application/x-www-form-urlencoded body. */
    private static Map<String, Part> params(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, Part> fields = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
            byte[] all = new byte[body.length + 2];
            all[0] = '\r';
            all[1] = '\n';
            System.arraycopy(body, 0, all, 2, body.length);
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(all, delimiter, 0);
            while (at >= 0 && all[at + delimiter.length] != '-') {
                int start = at + delimiter.length + 2;
                int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(all, delimiter, headEnd + 4);
                Matcher name = NAME.matcher(head);
                Matcher filename = FILENAME.matcher(head);
                if (name.find())
                    fields.put(name.group(1), new Part(filename.find() ? filename.group(1) : null, Arrays.copyOfRange(all, headEnd + 4, next)));
                at = next;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), new Part(null, value.getBytes(StandardCharsets.UTF_8)));
            }
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Path segments against a pattern where "*" matches any one segment. */
    private static boolean is(String[] segments, String... pattern) {
        if (segments.length != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++)
            if (!pattern[i].equals("*") && !pattern[i].equals(segments[i])) return false;
        return true;
    }

    private static int num(String segment) {
        try {
            return Integer.parseInt(segment);
        } catch (NumberFormatException e) {
            throw new Fail(404, "No encontrado: " + segment);
        }
    }

    private static JsonObject need(JsonArray list, int id) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(404, "No encontrado: " + id);
    }

    private static int idIn(JsonArray list, String id) {
        return need(list, Integer.parseInt(id)).get("id").getAsInt();
    }

    private static JsonArray where(JsonArray list, String key, int value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list)
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == value) found.add(e);
        return found;
    }

    private static JsonArray where(JsonArray list, String key, JsonObject match) {
        return where(list, key, match.get("id").getAsInt());
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject message(String type, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        reply.addProperty("message", message);
        return reply;
    }
}
