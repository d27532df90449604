/*
 * Stand-in for the app's REST backend (the Tastypie-like API under /api/ that the Retrofit services
 * call). One in-memory store, seeded from stubs/backend-data.json:
 * - /api/vN/<resource>/ lists (limit, offset, order_by, search/q and field filters such as x__gte,
 *   a__b nested, with a {meta, objects} reply; limit=0 means all) and POST creates;
 * - /api/vN/<resource>/<id>/ reads, PATCH/PUT changes and DELETE removes one object;
 * - /api/vN/<resource>/<id>/<action>/: a GET reads the object, a POST records its body under
 *   <resource>/<action>, and "cancel" marks the object canceled;
 * - /api/vN/<resource>/<name>/ reads the seeded <resource>/<name> list (else the resource's own
 *   list); bulk_create creates each item; a DELETE to cancel removes the listed ids.
 * Objects with an "owner" (a user id) are listed to that user only, and what a user creates is his.
 * A few calls answer in their own shape (see custom): pending terms of use and their acceptance,
 * the e-mail change token (printed, as there is no mail) and its validation, unlinking the member
 * profile, a membership card's link (for a group the caller is an approved member of), a profile photo upload (the file kept under v1/media, the photo its address), sharing content (a link per shared object), deleting the account (the body kept under
 * v1/basic_user/delete_account, the user removed), joining a small group (waits for approval) and the groups still free to join, starting
 * a trail (its stages and steps copied from the trail), abandoning it and ticking a step (the stage
 * and trail percentages follow), the church's subscription status (from the
 * seeded subgroup's app_status), the 3-D Secure status of a transaction (never paid), the address of
 * a CEP, the live home (channels and the first page of transmissions), a transmission's reactions (counts
 * per type, and the ongoing transmission when the asked one has ended), cancelling a ticket purchase
 * (v1/transaction/<id>/cancel/ marks the buyer's v2/event_transaction canceled), the events of the chosen categories and
 * periods (a day, this week or month: the events that run then; open tickets: a ticket type on sale now), a ticket purchase (its tickets made,
 * with their codes and their holders' answers under the labels of the event's questions) and the buyer's purchases (with their event and tickets), putting a person on a cell
 * meeting (the membership carries the person, the meeting lists them), reporting a meeting (the memberships
 * present become its people), a cell's pending reports (its past meetings neither reported nor cancelled,
 * counted when served), ending a cell membership, the member's latest feeling
 * and the church's feeling configuration, the download folder list (a plain array), a folder's content
 * ("root": the home) and counting a download (with plans: verified first, then counted against
 * the picked plan up to its limit), a preach's play (the medium's latest replaces the earlier one,
 * the percent follows) and its related preaches (sharing a category), and a SoundCloud token.
 * Kids: the church's kids settings, the caller's kids with the classrooms of a date, the active
 * reservations and the check-ins with their kid and classroom, a bulk check-in that skips a kid already in,
 * a bulk check-out that finishes the check-ins it closes (they leave the check-out list),
 * and a kid's relatives (linked, unlinked, made the main one, changed).
 * The bible file (GET /static/bibles/aa.json) is the seeded book list.
 * Every call but the "public" paths needs the Authorization value of a seeded user. Sign-in by
 * e-mail and password, or through Google (the stand-in takes the id token as the account's e-mail),
 * returns the user (with its account under "user" and its church as an object), or 402 while the
 * church's app_status is "logout"; whether a channel is live, and reading all of the user's
 * notifications; a password reset is answered for a known e-mail only. Sign-up (POST
 * v1/basic_user_person, or google_login with names) makes an account for a new e-mail, its person named
 * (full_name) from the sign-up and its progress 0. Payments (transactions, donations) are stored unpaid: status "pending" and paid
 * false.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInBackend {
    private static final int DEFAULT_LIMIT = 20;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    private final List<String> publicPaths = new ArrayList<>();
    private final HttpServer server;
    /** The seeded user whose Authorization value the current request carries, or null. */
    private JsonObject caller;
    /** The query of the request being handled, for the custom replies that page. */
    private Map<String, String> requestQuery = Map.of();

    /** How many SoundCloud tokens the stand-in has handed out. */
    private int soundcloudTokens;

    private record Reply(int status, JsonElement body) {
    }

    private StandInBackend(JsonObject seed, int port) throws IOException {
        JsonObject resources = seed.getAsJsonObject("resources");
        for (Map.Entry<String, JsonElement> e : resources.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            store.put(e.getKey(), list);
        }
        for (JsonElement p : seed.getAsJsonArray("public")) publicPaths.add(p.getAsString());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static StandInBackend start(Path dataFile, int port) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        StandInBackend backend = new StandInBackend(seed, port);
        backend.server.start();
        return backend;
    }

    /** The value for the api.base.url property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json");
        System.out.println("stand-in backend at " + start(data, port).baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = bodyText.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(bodyText);
            if (method.equals("GET") && path.equals("/static/bibles/aa.json")) {
                // the bible file the app reads outside the API: its books as seeded
                JsonArray books = new JsonArray();
                list("static/bibles/aa").forEach(books::add);
                reply(exchange, 200, books);
                return;
            }
            if (!path.startsWith("/api/")) {
                reply(exchange, 404, error("not found"));
                return;
            }
            List<String> seg = new ArrayList<>();
            for (String s : path.substring(5).split("/")) if (!s.isEmpty()) seg.add(s);
            if (seg.size() < 2) {
                reply(exchange, 404, error("not found"));
                return;
            }
            String resource = seg.get(0) + "/" + seg.get(1);
            String route = String.join("/", seg);
            caller = user(exchange.getRequestHeaders().getFirst("Authorization"));
            requestQuery = query;
            boolean signUp = method.equals("POST") && route.equals("v1/basic_user_person");
            if (!isPublic(route) && caller == null && !signUp) {
                reply(exchange, 401, error("authorization required"));
                return;
            }
            Reply custom = custom(method, seg, query, body);
            if (custom != null) {
                reply(exchange, custom.status(), custom.body());
                return;
            }
            if (seg.size() == 2) {
                collection(exchange, method, resource, query, body);
            } else if (isId(seg.get(2))) {
                item(exchange, method, resource, Long.parseLong(seg.get(2)), seg.size() > 3 ? seg.get(3) : null, body);
            } else {
                named(exchange, method, resource, seg.get(2), query, body);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException, such as malformed JSON, a missing field or a bad number,
            // becomes 400 with its message; Tastypie answers an unexpected error with 500.
            reply(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void collection(HttpExchange ex, String method, String resource, Map<String, String> query,
                            JsonElement body) throws IOException {
        switch (method) {
            case "GET":
                reply(ex, 200, page(resource, list(resource), query));
                break;
            case "POST":
                // Tastypie answers a created object with a Location header, and with a body only
                // when always_return_data is set; here no Location is sent and the body is always
                // the object.
                reply(ex, 201, create(resource, body.getAsJsonObject()));
                break;
            default:
                reply(ex, 405, error("method not allowed"));
        }
    }

    private void item(HttpExchange ex, String method, String resource, long id, String action,
                      JsonElement body) throws IOException {
        JsonObject object = find(resource, id);
        if (object == null) {
            reply(ex, 404, error("not found"));
            return;
        }
        if (action != null) {
            if (method.equals("GET")) {
                reply(ex, 200, object);
                return;
            }
            if (!method.equals("POST")) {
                reply(ex, 405, error("method not allowed"));
                return;
            }
            if (action.equals("cancel")) {
                object.addProperty("status", "canceled");
            } else if (body.isJsonObject() || body.isJsonArray()) {
                JsonObject record = new JsonObject();
                record.addProperty("parent", object.get("resource_uri").getAsString());
                record.add("data", body);
                create(resource + "/" + action, record);
            }
            reply(ex, 200, object);
            return;
        }
        switch (method) {
            case "GET":
                reply(ex, 200, object);
                break;
            case "PATCH":
            case "PUT":
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("resource_uri")) object.add(e.getKey(), e.getValue());
                }
                unpaid(resource, object);
                // PATCH and PUT both merge the given fields and answer 200 with the whole object;
                // Tastypie's default replies to them carry no body.
                reply(ex, 200, object);
                break;
            case "DELETE":
                list(resource).remove(object);
                reply(ex, 204, null);
                break;
            default:
                reply(ex, 405, error("method not allowed"));
        }
    }

    private void named(HttpExchange ex, String method, String resource, String name, Map<String, String> query,
                       JsonElement body) throws IOException {
        if (name.equals("login") || name.equals("google_login")) {
            JsonObject in = body.getAsJsonObject();
            JsonObject user = name.equals("login")
                    ? byEmail(text(in, "username", text(in, "email", "")), text(in, "password", null))
                    : byEmail(text(in, "google_id_token", ""), null);
            if (user == null && name.equals("google_login") && in.has("first_name")) {
                // Google sign-up: the account is made for the token's e-mail
                JsonObject account = new JsonObject();
                account.addProperty("email", text(in, "google_id_token", ""));
                account.add("first_name", in.get("first_name"));
                account.add("last_name", in.get("last_name"));
                user = signUp(account);
            }
            if (user == null) {
                JsonObject err = error("no account for these credentials");
                if (name.equals("google_login")) err.add("additional", in);
                reply(ex, 401, err);
            } else if (text(list("v2/subgroup").get(0), "app_status", "").equals("logout")) {
                // the church's subscription is unpaid: sign-in waits for the payment
                reply(ex, 402, error("payment pending"));
            } else {
                reply(ex, 200, signedIn(user));
            }
        } else if (name.equals("bulk_create") && method.equals("POST")) {
            JsonArray created = new JsonArray();
            JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            if (body.isJsonObject()) items.add(body);
            for (JsonElement item : items) created.add(create(resource, item.getAsJsonObject()));
            JsonObject result = new JsonObject();
            result.add("objects", created);
            result.addProperty("code", resource.replace('/', '-') + "-" + list(resource).size());
            reply(ex, 201, result);
        } else if (name.equals("cancel") && method.equals("DELETE")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("id_list")) {
                JsonObject object = find(resource, id.getAsLong());
                if (object != null) list(resource).remove(object);
            }
            reply(ex, 204, null);
        } else if (name.equals("read_all") && method.equals("POST")) {
            for (JsonObject object : list(resource)) object.addProperty("was_read", true);
            reply(ex, 200, new JsonObject());
        } else if (method.equals("GET")) {
            String key = resource + "/" + name;
            reply(ex, 200, page(key, store.containsKey(key) ? list(key) : list(resource), query));
        } else if (method.equals("POST")) {
            reply(ex, 201, create(resource + "/" + name, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
        } else {
            reply(ex, 405, error("method not allowed"));
        }
    }

    private JsonElement page(String resource, List<JsonObject> all, Map<String, String> query) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject object : all) if (ownedByCaller(object) && matches(object, query)) matching.add(object);
        String orderBy = query.get("order_by");
        if (orderBy != null) {
            boolean desc = orderBy.startsWith("-");
            // Values are compared as text, whatever their JSON type; Tastypie orders by the model
            // field and answers 400 to a field not in its ordering list.
            Comparator<JsonObject> byField = Comparator.comparing(o -> String.valueOf(value(o, orderBy.substring(desc ? 1 : 0))));
            matching.sort(desc ? byField.reversed() : byField);
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : DEFAULT_LIMIT;
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        // A limit of 0 returns every match and meta reports limit 0; Tastypie's paginator caps
        // such a page at its max_limit, 1000 by default.
        int end = limit == 0 ? matching.size() : Math.min(matching.size(), offset + limit);
        JsonArray objects = new JsonArray();
        for (int i = Math.min(offset, end); i < end; i++) objects.add(matching.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("total_count", matching.size());
        StringBuilder next = new StringBuilder("/api/" + resource + "/?");
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!q.getKey().equals("offset") && !q.getKey().equals("limit")) next.append(q.getKey()).append('=').append(URLEncoder.encode(q.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        next.append("limit=").append(limit).append("&offset=").append(end);
        // Tastypie's meta also carries a previous link, null on the first page; this meta has next
        // only.
        meta.add("next", end < matching.size() ? new JsonPrimitive(next.toString()) : JsonNull.INSTANCE);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        reply.add("objects", objects);
        return reply;
    }

    /** Field filters of the query; a filter on a field the object does not carry is not applied. */
    private static boolean matches(JsonObject object, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            String key = q.getKey();
            String want = q.getValue();
            if (key.equals("search") || key.equals("q")) {
                if (!object.toString().toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT))) return false;
                continue;
            }
            if (key.equals("limit") || key.equals("offset") || key.equals("order_by") || key.equals("fields")
                    || key.equals("format")) continue;
            String op = "exact";
            int cut = key.lastIndexOf("__");
            if (cut > 0 && List.of("gte", "lte", "gt", "lt", "in", "isnull").contains(key.substring(cut + 2))) {
                op = key.substring(cut + 2);
                key = key.substring(0, cut);
            }
            // Tastypie answers 400 to a filter on a field its resource does not allow; here any
            // field can be filtered, and the key is checked per object.
            if (!object.has(key.split("__")[0])) continue;
            Object have = value(object, key);
            if (!compare(have, op, want)) return false;
        }
        return true;
    }

    private static boolean compare(Object have, String op, String want) {
        if (have instanceof List) {
            for (Object each : (List<?>) have) if (compare(each, op, want)) return true;
            return false;
        }
        if (op.equals("isnull")) return (have == null) == Boolean.parseBoolean(want);
        if (op.equals("in")) return List.of(want.split(",")).contains(plain(have));
        if (have == null) return false;
        if (op.equals("exact")) {
            if (have instanceof Boolean) return have.equals(want.equals("true") || want.equals("1"));
            return plain(have).equals(want);
        }
        int c = have instanceof Double && want.matches("-?\\d+(\\.\\d+)?")
                ? Double.compare((Double) have, Double.parseDouble(want)) : plain(have).compareTo(want);
        switch (op) {
            case "gte": return c >= 0;
            case "lte": return c <= 0;
            case "gt": return c > 0;
            default: return c < 0;
        }
    }

    /** The value at a__b; a list on the way gives the list of values (an object gives its id). */
    private static Object value(JsonElement element, String path) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonArray()) {
            List<Object> values = new ArrayList<>();
            for (JsonElement each : element.getAsJsonArray()) values.add(value(each, path));
            return values;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (path.isEmpty()) return value(object.get("id"), "");
            int cut = path.indexOf("__");
            return value(object.get(cut < 0 ? path : path.substring(0, cut)), cut < 0 ? "" : path.substring(cut + 2));
        }
        if (!path.isEmpty()) return null;
        JsonPrimitive p = element.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsDouble() : p.getAsString();
    }

    private static String plain(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return String.valueOf(value);
    }

    private JsonObject create(String resource, JsonObject in) {
        List<JsonObject> list = list(resource);
        long id = 1;
        for (JsonObject o : list) id = Math.max(id, o.get("id").getAsLong() + 1);
        JsonObject object = in.deepCopy();
        object.addProperty("id", id);
        object.addProperty("resource_uri", "/api/" + resource + "/" + id + "/");
        if (caller != null && !object.has("owner")) object.add("owner", caller.get("id"));
        if (resource.equals("v1/feeling") || resource.equals("v1/pending_alteration_observation")) object.addProperty("created_at", java.time.OffsetDateTime.now().toString());
        unpaid(resource, object);
        list.add(object);
        return object;
    }

    /**
     * The calls whose reply is not the plain object or list of the generic handling; null when the
     * route is not one of them.
     */
    private Reply custom(String method, List<String> seg, Map<String, String> query, JsonElement body) {
        String route = String.join("/", seg);
        if (method.equals("GET") && route.equals("v1/config/kids")) {
            return new Reply(200, list("v1/config/kids").get(0));
        }
        if (method.equals("GET") && route.equals("v1/child/classrooms")) {
            // the caller's kids, each with the classrooms of its age on the date: with free places, and full
            // (as many reservations on the date as the classroom's capacity)
            String date = query.getOrDefault("date", LocalDate.now().toString());
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject kid : list("v1/child")) {
                if (!ownedByCaller(kid) || !kid.has("birthdate")) continue;
                int age = Integer.parseInt(date.substring(0, 4)) - Integer.parseInt(text(kid, "birthdate", "").substring(0, 4));
                JsonArray available = new JsonArray();
                JsonArray booked = new JsonArray();
                for (JsonObject room : list("v1/child/classrooms")) {
                    if (room.get("min_age").getAsInt() > age || age > room.get("max_age").getAsInt()) continue;
                    int taken = 0;
                    for (JsonObject reservation : list("v1/kids_reservation")) {
                        if (text(reservation, "classroom", "").equals(text(room, "resource_uri", "")) && text(reservation, "date", "").equals(date)) taken++;
                    }
                    (room.has("capacity") && taken >= room.get("capacity").getAsInt() ? booked : available).add(room);
                }
                JsonObject copy = kid.deepCopy();
                copy.add("available_classrooms", available);
                copy.add("booked_classrooms", booked);
                kids.add(copy);
            }
            return new Reply(200, page(route, kids, Map.of("limit", "0")));
        }
        if (method.equals("GET") && (route.equals("v1/kids_reservation/active") || route.equals("v1/kids_checkin"))) {
            // reservations from the date on (all with no date), check-ins of the date in the listed
            // statuses; the kid and the classroom come whole
            String resource = seg.get(0) + "/" + seg.get(1);
            String date = query.getOrDefault("date", "");
            String statuses = query.get("status_list");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject object : list(resource)) {
                String on = text(object, "date", "");
                if (!date.isEmpty() && (resource.equals("v1/kids_checkin") ? !on.equals(date) : on.compareTo(date) < 0)) continue;
                if (statuses != null && !List.of(statuses.split(",")).contains(text(object, "status", ""))) continue;
                JsonObject copy = object.deepCopy();
                copy.add("child", byUri("v1/child", text(object, "child", "")));
                copy.add("classroom", byUri("v1/child/classrooms", text(object, "classroom", "")));
                found.add(copy);
            }
            Map<String, String> paging = new LinkedHashMap<>();
            if (query.containsKey("limit")) paging.put("limit", query.get("limit"));
            if (query.containsKey("offset")) paging.put("offset", query.get("offset"));
            return new Reply(200, page(route, found, paging));
        }
        if (method.equals("POST") && seg.size() == 4 && route.startsWith("v1/child/") && isId(seg.get(2))
                && List.of("add_relatives", "remove_relatives", "set_relationships").contains(seg.get(3))) {
            // a kid's relatives live in the kid: link new ones, unlink or mark the main one by id; the reply is
            // the first relative concerned
            JsonObject kid = find("v1/child", Long.parseLong(seg.get(2)));
            if (kid == null) return new Reply(404, error("not found"));
            if (!kid.has("relatives")) kid.add("relatives", new JsonArray());
            JsonArray relatives = kid.getAsJsonArray("relatives");
            JsonObject in = body.getAsJsonObject();
            List<JsonObject> concerned = new ArrayList<>();
            if (seg.get(3).equals("add_relatives")) {
                for (JsonElement each : in.getAsJsonArray("relatives")) {
                    JsonObject relative = each.getAsJsonObject().deepCopy();
                    long id = 1;
                    for (JsonObject k : list("v1/child")) {
                        if (k.has("relatives")) for (JsonElement r : k.getAsJsonArray("relatives")) id = Math.max(id, r.getAsJsonObject().get("id").getAsLong() + 1);
                    }
                    relative.addProperty("id", id);
                    relative.addProperty("resource_uri", "/api/v1/child_relative/" + id + "/");
                    relatives.add(relative);
                    concerned.add(relative);
                }
            } else {
                List<JsonElement> ids = new ArrayList<>();
                in.getAsJsonArray("relative_ids").forEach(ids::add);
                boolean main = in.has("is_main") && !in.get("is_main").isJsonNull() && in.get("is_main").getAsBoolean();
                for (JsonElement r : relatives.deepCopy()) {
                    JsonObject relative = r.getAsJsonObject();
                    boolean named = ids.contains(relative.get("id"));
                    if (named) concerned.add(relative);
                    if (seg.get(3).equals("remove_relatives") && named) relatives.remove(r);
                }
                if (seg.get(3).equals("set_relationships")) {
                    concerned.clear();
                    for (JsonElement r : relatives) {
                        JsonObject relative = r.getAsJsonObject();
                        boolean named = ids.contains(relative.get("id"));
                        if (named) relative.addProperty("is_main", main);
                        else if (main) relative.addProperty("is_main", false);
                        if (named) concerned.add(relative);
                    }
                }
            }
            if (concerned.isEmpty()) return new Reply(404, error("no such relative"));
            return new Reply(200, concerned.get(0));
        }
        if (method.equals("PATCH") && seg.size() == 3 && route.startsWith("v1/child_relative/")) {
            for (JsonObject kid : list("v1/child")) {
                if (!kid.has("relatives")) continue;
                for (JsonElement r : kid.getAsJsonArray("relatives")) {
                    JsonObject relative = r.getAsJsonObject();
                    if (!relative.get("id").getAsString().equals(seg.get(2))) continue;
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) relative.add(e.getKey(), e.getValue());
                    }
                    return new Reply(200, relative);
                }
            }
            return new Reply(404, error("not found"));
        }
        if (method.equals("POST") && route.equals("v1/kids_checkin/bulk_create")) {
            // one active check-in a kid for today, but none for a kid already in; the code is what the QR shows
            JsonObject in = body.getAsJsonObject();
            String today = LocalDate.now().toString();
            String code = text(in, "code", "").isEmpty() ? "kids-checkin-" + (list("v1/kids_checkin").size() + 1) : text(in, "code", "");
            boolean already = false;
            for (JsonElement each : in.getAsJsonArray("payload")) {
                JsonObject kid = each.getAsJsonObject();
                boolean isIn = false;
                for (JsonObject o : list("v1/kids_checkin")) {
                    isIn |= text(o, "child", "").equals(text(kid, "child", "")) && text(o, "date", "").equals(today) && text(o, "status", "").equals("active");
                }
                already |= isIn;
                if (isIn) continue;
                JsonObject checkin = kid.deepCopy();
                checkin.addProperty("date", today);
                checkin.addProperty("status", "active");
                checkin.addProperty("code", code);
                create("v1/kids_checkin", checkin);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("already_checked_in", already);
            return new Reply(201, reply);
        }
        if (method.equals("POST") && route.equals("v1/kids_checkout/bulk_create")) {
            // a check-out finishes the kid's active check-in it closes (named by its classroom, or by itself),
            // so the kid leaves the check-out list; the generic bulk_create then stores the check-outs
            for (JsonElement each : body.getAsJsonArray()) {
                JsonObject out = each.getAsJsonObject();
                for (JsonObject checkin : list("v1/kids_checkin")) {
                    if (text(checkin, "child", "").equals(text(out, "child", "")) && text(checkin, "status", "").equals("active")
                            && List.of(text(checkin, "classroom", ""), text(checkin, "resource_uri", "")).contains(text(out, "classroom_checkin", ""))) {
                        checkin.addProperty("status", "finished");
                    }
                }
            }
        }
        if (method.equals("GET") && route.equals("v2/velrerix_event")) {
            // the events of any of the categories the list is filtered by (ids, comma-separated); of a day,
            // this week or this month: those that run then; with ongoing tickets: a ticket type on sale now
            Map<String, String> rest = new LinkedHashMap<>(query);
            String categories = rest.remove("categories_filter");
            if (categories != null) rest.put("categories__in", categories);
            LocalDate today = LocalDate.now();
            List<LocalDate[]> periods = new ArrayList<>();
            String day = rest.remove("day");
            if (day != null) periods.add(new LocalDate[] {LocalDate.parse(day), LocalDate.parse(day)});
            if ("true".equals(rest.remove("this_week"))) periods.add(new LocalDate[] {today.with(DayOfWeek.MONDAY), today.with(DayOfWeek.SUNDAY)});
            if ("true".equals(rest.remove("this_month"))) periods.add(new LocalDate[] {today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth())});
            boolean ongoing = "true".equals(rest.remove("has_ongoing_tickets"));
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject event : list(route)) {
                boolean keep = !ongoing || onSale(event);
                for (LocalDate[] period : periods) keep &= runs(event, period[0], period[1]);
                if (keep) events.add(event);
            }
            return new Reply(200, page(route, events, rest));
        }
        if (method.equals("POST") && route.equals("v2/event_transaction")) {
            // a ticket purchase makes one ticket (with its code) per ticket asked for; it stays unpaid
            JsonObject in = body.getAsJsonObject().deepCopy();
            JsonObject event = in.has("event") && !in.get("event").isJsonNull() ? find("v2/velrerix_event", in.get("event").getAsLong()) : null;
            JsonArray questions = event != null && event.has("additional_fields") ? event.getAsJsonArray("additional_fields") : new JsonArray();
            JsonArray tickets = new JsonArray();
            if (in.has("tickets")) for (JsonElement asked : in.getAsJsonArray("tickets")) {
                // the holder's answers come in the order of the event's questions; the ticket keeps each as the app
                // reads it back: the question's label and the answer (the text or choice, or where the image or
                // file is stored); a question left unanswered is not listed
                JsonArray infos = new JsonArray();
                JsonArray answers = asked.getAsJsonObject().has("additional_infos") ? asked.getAsJsonObject().getAsJsonArray("additional_infos") : new JsonArray();
                for (int i = 0; i < answers.size() && i < questions.size(); i++) {
                    JsonObject answer = answers.get(i).getAsJsonObject();
                    String given = text(answer, "value", text(answer, "image", text(answer, "upload", "")));
                    if (given.isBlank()) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("label", text(questions.get(i).getAsJsonObject(), "label", ""));
                    info.addProperty("value", given);
                    infos.add(info);
                }
                asked.getAsJsonObject().add("additional_infos", infos);
                JsonObject ticket = create("v2/ticket", asked.getAsJsonObject());
                ticket.addProperty("code", "T-" + ticket.get("id").getAsLong());
                tickets.add(ticket);
            }
            in.add("tickets", tickets);
            JsonObject purchase = create("v2/event_transaction", in);
            // a card payment waits for the bank's 3-D Secure confirmation, which never comes here
            if ("credit".equals(text(in, "method", null))) purchase.addProperty("three_d_secure_data", "3ds-" + purchase.get("id").getAsLong());
            return new Reply(201, purchase);
        }
        if (method.equals("GET") && route.equals("v2/event_transaction")) {
            // the caller's purchases with their event and tickets whole, as the list's fields ({...}) ask
            List<JsonObject> purchases = new ArrayList<>();
            for (JsonObject purchase : list("v2/event_transaction")) {
                JsonObject copy = purchase.deepCopy();
                JsonObject event = copy.has("event") ? find("v2/velrerix_event", copy.get("event").getAsLong()) : null;
                copy.add("event", event == null ? JsonNull.INSTANCE : event);
                JsonArray tickets = new JsonArray();
                if (copy.has("tickets")) for (JsonElement ticket : copy.getAsJsonArray("tickets")) {
                    JsonObject whole = ticket.isJsonObject() ? ticket.getAsJsonObject() : find("v2/ticket", ticket.getAsLong());
                    if (whole != null) tickets.add(whole);
                }
                copy.add("tickets", tickets);
                purchases.add(copy);
            }
            return new Reply(200, page(route, purchases, query));
        }
        if (method.equals("POST") && seg.size() == 4 && route.startsWith("v1/transaction/") && isId(seg.get(2)) && seg.get(3).equals("cancel")) {
            // a ticket purchase is cancelled through the v1 transaction path; the buyer's own only
            JsonObject transaction = find("v2/event_transaction", Long.parseLong(seg.get(2)));
            if (transaction == null || !ownedByCaller(transaction)) return new Reply(404, error("not found"));
            transaction.addProperty("status", "canceled");
            return new Reply(200, transaction);
        }
        if (method.equals("GET") && route.equals("v1/terms_of_use/pending")) {
            JsonArray pending = new JsonArray();
            for (JsonObject term : list("v1/terms_of_use")) {
                if (!term.getAsJsonArray("accepted_by").contains(caller.get("id"))) pending.add(term);
            }
            JsonObject reply = new JsonObject();
            reply.add("terms_of_use_list", pending);
            return new Reply(200, reply);
        }
        if (method.equals("POST") && route.equals("v1/terms_of_use/accept_all")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject term = find("v1/terms_of_use", id.getAsLong());
                if (term == null) return new Reply(404, error("no term " + id));
                if (!term.getAsJsonArray("accepted_by").contains(caller.get("id"))) term.getAsJsonArray("accepted_by").add(caller.get("id"));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("success", true);
            return new Reply(200, reply);
        }
        if (method.equals("POST") && route.equals("v1/basic_user/send_email_forgot_password")) {
            // the reset e-mail goes only to a known account; nothing is really sent
            String email = body != null && body.isJsonObject() ? text(body.getAsJsonObject(), "email", "") : "";
            if (byEmail(email, null) == null) return new Reply(404, error("no account for " + email));
            JsonObject message = new JsonObject();
            message.addProperty("message", "reset e-mail sent");
            JsonObject reply = new JsonObject();
            reply.add("message", message);
            return new Reply(200, reply);
        }
        if (method.equals("POST") && route.equals("v1/basic_user_person")) {
            // sign-up: one account per e-mail, which gets its own authorization
            JsonObject in = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (byEmail(text(in, "email", ""), null) != null) return new Reply(400, error("e-mail already registered"));
            return new Reply(201, signedIn(signUp(in)));
        }
        if (method.equals("POST") && route.equals("v1/basic_user/change_email")) {
            JsonObject request = create("v1/basic_user/change_email", body.getAsJsonObject());
            request.addProperty("token", java.util.UUID.randomUUID().toString());
            // the stand-in has no mail: the token the backend would e-mail is printed
            System.out.println("stand-in backend: e-mail change token for " + text(request, "email", "") + ": " + text(request, "token", ""));
            return new Reply(200, new JsonObject());
        }
        if (method.equals("POST") && route.equals("v1/basic_user/validate_token")) {
            String token = text(body.getAsJsonObject(), "token", "");
            for (JsonObject request : list("v1/basic_user/change_email")) {
                if (token.equals(text(request, "token", null))) {
                    JsonObject user = find("v1/basic_user_person", request.get("owner").getAsLong());
                    user.add("email", request.get("email"));
                    list("v1/basic_user/change_email").remove(request);
                    return new Reply(200, signedIn(user));
                }
            }
            return new Reply(400, error("invalid token"));
        }
        if (method.equals("POST") && seg.size() == 4 && route.startsWith("v1/basic_user_person/") && seg.get(3).equals("unlink")) {
            JsonObject user = find("v1/basic_user_person", Long.parseLong(seg.get(2)));
            if (user == null) return new Reply(404, error("not found"));
            // the person keeps no member profile: the reply carries the person's member address, now none
            user.add("member_resource_uri", JsonNull.INSTANCE);
            JsonObject reply = new JsonObject();
            reply.add("member_resource_uri", user.get("member_resource_uri"));
            return new Reply(200, reply);
        }
        if (method.equals("PATCH") && seg.size() == 3 && route.startsWith("v1/basic_user_person/") && body != null && body.isJsonObject()
                && body.getAsJsonObject().has("photo") && body.getAsJsonObject().get("photo").isJsonObject()) {
            // a photo upload: the file is kept and the person's photo becomes the address it is kept under
            JsonObject user = find("v1/basic_user_person", Long.parseLong(seg.get(2)));
            if (user == null) return new Reply(404, error("not found"));
            JsonObject file = create("v1/media", body.getAsJsonObject().getAsJsonObject("photo"));
            user.add("photo", file.get("resource_uri"));
            return new Reply(200, signedIn(user));
        }
        if (method.equals("POST") && route.equals("v1/share_content")) {
            JsonObject shared = create("v1/share_content", body.getAsJsonObject());
            shared.addProperty("link", "https://share.example.org/" + shared.get("id").getAsString());
            return new Reply(201, shared);
        }
        if (method.equals("POST") && route.equals("v1/basic_user/delete_account")) {
            list("v1/basic_user/delete_account").add(body.getAsJsonObject());
            list("v1/basic_user_person").remove(caller);
            return new Reply(200, new JsonObject());
        }
        if (method.equals("POST") && route.equals("v1/member_profiles/membership_card")) {
            // a membership card: only for a group the caller is an approved member of; the link names
            // the kept request (no PDF is drawn)
            JsonObject in = body.getAsJsonObject();
            for (JsonObject m : list("v1/small_group_membership")) {
                if (ownedByCaller(m) && m.has("approved") && m.get("approved").getAsBoolean()
                        && m.getAsJsonObject("small_group").get("id").getAsLong() == in.get("small_group").getAsLong()) {
                    JsonObject card = create("v1/member_profiles/membership_card", in.deepCopy());
                    card.addProperty("share_url", baseUrl() + "v1/member_profiles/membership_card/" + card.get("id") + "/");
                    return new Reply(201, card);
                }
            }
            JsonObject refused = new JsonObject();
            JsonObject message = new JsonObject();
            message.addProperty("error_message", "not a member of this group");
            refused.add("error", message);
            return new Reply(400, refused);
        }
        if (method.equals("POST") && route.equals("v1/small_group_membership")) {
            JsonObject in = body.getAsJsonObject();
            JsonObject group = byUri("v1/small_group", text(in, "small_group", ""));
            if (group == null) return new Reply(400, error("no such small group"));
            JsonObject membership = new JsonObject();
            membership.add("user", in.get("user"));
            membership.add("small_group", group);
            membership.addProperty("approved", false);
            return new Reply(201, create("v1/small_group_membership", membership));
        }
        if (method.equals("GET") && (route.equals("v1/cell") || route.startsWith("v1/cell/"))) {
            // a cell's pending reports are counted as it is served: its past meetings neither reported nor cancelled
            String now = LocalDateTime.now().toString();
            for (JsonObject cell : list("v1/cell")) {
                int pending = 0;
                for (JsonObject meeting : list("v1/cell_meeting")) {
                    if (meeting.get("cell").equals(cell.get("id")) && text(meeting, "date", "").compareTo(now) < 0
                            && !meeting.get("is_reported").getAsBoolean() && !meeting.get("canceled").getAsBoolean()) pending++;
                }
                cell.addProperty("num_pending_reports", pending);
            }
        }
        if (method.equals("PATCH") && seg.size() == 3 && seg.get(1).equals("cell_meeting") && body.getAsJsonObject().has("participants")) {
            // a meeting's report: the memberships present become the meeting's people
            JsonObject meeting = find("v1/cell_meeting", Long.parseLong(seg.get(2)));
            if (meeting == null) return new Reply(404, error("no such meeting"));
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("participants") && !e.getKey().equals("visitors")) meeting.add(e.getKey(), e.getValue());
            }
            for (String side : List.of("participants", "visitors")) {
                JsonArray people = new JsonArray();
                for (JsonElement id : body.getAsJsonObject().getAsJsonArray(side)) {
                    JsonObject person = cellPerson(id.getAsLong());
                    if (person != null) people.add(person);
                }
                meeting.add(side + "_details", people);
            }
            return new Reply(200, meeting);
        }
        if (method.equals("DELETE") && seg.size() == 3 && seg.get(1).equals("cell_membership")) {
            // ending a membership takes the person out of the cell's lists too
            long id = Long.parseLong(seg.get(2));
            JsonObject person = cellPerson(id);
            if (person == null) return new Reply(404, error("no such membership"));
            list("v1/cell_membership").remove(find("v1/cell_membership", id));
            for (JsonObject cell : list("v1/cell")) {
                for (String side : List.of("leaders", "auxiliaries", "participants", "visitors")) {
                    if (cell.get(side) instanceof JsonArray) cell.getAsJsonArray(side).remove(person);
                }
            }
            return new Reply(204, null);
        }
        if (method.equals("POST") && route.equals("v1/cell_membership")) {
            // a church member (member) put on a meeting, or a new person (name, e-mail, phone) on a
            // cell, as participant or visitor: the membership carries the person, the meeting lists them
            JsonObject in = body.getAsJsonObject();
            JsonObject meeting = byUri("v1/cell_meeting", text(in, "cell_meeting", ""));
            JsonObject profile = in.has("member") ? byUri("v1/member_profiles", text(in, "member", "")) : in;
            if ((meeting == null && byUri("v1/cell", text(in, "cell", "")) == null) || profile == null) {
                return new Reply(400, error("no such meeting, cell or member"));
            }
            JsonObject membership = create("v1/cell_membership", in);
            // its id (a new person's too) goes past the seeded cells' people and memberships
            long id = membership.get("id").getAsLong();
            for (JsonObject cell : list("v1/cell")) {
                for (String side : List.of("leaders", "auxiliaries", "participants", "visitors")) {
                    if (!(cell.get(side) instanceof JsonArray)) continue;
                    for (JsonElement p : cell.getAsJsonArray(side)) {
                        id = Math.max(id, Math.max(p.getAsJsonObject().get("id").getAsLong(), p.getAsJsonObject().get("membership_id").getAsLong()) + 1);
                    }
                }
            }
            membership.addProperty("id", id);
            membership.addProperty("resource_uri", "/api/v1/cell_membership/" + id + "/");
            JsonObject person = new JsonObject();
            person.add("id", in.has("member") ? profile.get("id") : membership.get("id"));
            person.add("membership_id", membership.get("id"));
            person.addProperty("name", text(profile, "name", ""));
            for (String key : List.of("cellphone", "email", "photo")) person.addProperty(key, text(profile, key, null));
            person.addProperty("has_whatsapp", false);
            person.addProperty("resource_uri", text(profile, "resource_uri", ""));
            person.addProperty("membership_uri", text(membership, "resource_uri", ""));
            person.addProperty("accepted_jesus", false);
            membership.add("member_details", person);
            String list = text(in, "status", "").equals("visitor") ? "visitors_details" : "participants_details";
            if (meeting != null && !(meeting.get(list) instanceof JsonArray)) meeting.add(list, new JsonArray());
            if (meeting != null) meeting.getAsJsonArray(list).add(person);
            return new Reply(201, membership);
        }
        if (method.equals("GET") && route.equals("v1/small_group/available")) {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject group : list("v1/small_group")) {
                boolean asked = false;
                for (JsonObject m : list("v1/small_group_membership")) {
                    asked |= ownedByCaller(m) && m.has("small_group") && m.getAsJsonObject("small_group").get("id").equals(group.get("id"));
                }
                if (!asked) free.add(group);
            }
            return new Reply(200, page(route, free, Map.of("limit", "0")));
        }
        if (method.equals("POST") && route.equals("v2/trail_connection/create_connection")) {
            String link = text(body.getAsJsonObject(), "link_identification", "");
            JsonObject trail = byUri("v2/trail", link);
            if (trail == null) return new Reply(400, error("no such trail"));
            JsonObject connection = new JsonObject();
            connection.addProperty("name", text(trail, "name", ""));
            for (String flag : List.of("is_completed", "has_abandoned", "read_only")) connection.addProperty(flag, false);
            connection.addProperty("user_can_conclude_steps", true);
            connection.addProperty("completion_percentage", 0);
            JsonObject brief = new JsonObject();
            for (String key : List.of("id", "resource_uri", "name", "in_order", "thumbnail")) brief.add(key, trail.get(key));
            connection.add("trail", brief);
            long stageId = 0, stepId = 0;
            for (JsonObject c : list("v2/trail_connection")) {
                for (JsonElement stage : c.getAsJsonArray("journey_stage")) {
                    stageId = Math.max(stageId, stage.getAsJsonObject().get("id").getAsLong());
                    for (JsonElement step : stage.getAsJsonObject().getAsJsonArray("step_connections")) stepId = Math.max(stepId, step.getAsJsonObject().get("id").getAsLong());
                }
            }
            JsonArray stages = trail.getAsJsonArray("stages").deepCopy();
            for (JsonElement e : stages) {
                JsonObject stage = e.getAsJsonObject();
                stage.addProperty("id", ++stageId);
                stage.addProperty("resource_uri", "/api/v2/stage_connection/" + stageId + "/");
                stage.addProperty("is_completed", false);
                for (JsonElement step : stage.getAsJsonArray("step_connections")) {
                    step.getAsJsonObject().addProperty("id", ++stepId);
                    step.getAsJsonObject().addProperty("resource_uri", "/api/v2/step_connection/" + stepId + "/");
                    step.getAsJsonObject().addProperty("is_completed", false);
                }
            }
            connection.add("journey_stage", stages);
            return new Reply(201, create("v2/trail_connection", connection));
        }
        if (method.equals("POST") && seg.size() == 4 && route.startsWith("v2/trail_connection/") && seg.get(3).equals("abandon_trail")) {
            JsonObject connection = find("v2/trail_connection", Long.parseLong(seg.get(2)));
            if (connection == null) return new Reply(404, error("not found"));
            connection.add("has_abandoned", body.getAsJsonObject().get("is_abandoned"));
            return new Reply(200, connection);
        }
        if (method.equals("PATCH") && seg.size() == 3 && route.startsWith("v2/step_connection/")) {
            long id = Long.parseLong(seg.get(2));
            for (JsonObject connection : list("v2/trail_connection")) {
                int done = 0, all = 0;
                JsonObject found = null;
                for (JsonElement e : connection.getAsJsonArray("journey_stage")) {
                    JsonObject stage = e.getAsJsonObject();
                    int stageDone = 0;
                    JsonArray steps = stage.getAsJsonArray("step_connections");
                    for (JsonElement step : steps) {
                        JsonObject s = step.getAsJsonObject();
                        if (s.get("id").getAsLong() == id) {
                            s.add("is_completed", body.getAsJsonObject().get("is_completed"));
                            found = s;
                        }
                        if (s.get("is_completed").getAsBoolean()) stageDone++;
                    }
                    stage.addProperty("is_completed", stageDone == steps.size());
                    stage.addProperty("completion_percentage", steps.size() == 0 ? 0 : stageDone * 100 / steps.size());
                    done += stageDone;
                    all += steps.size();
                }
                if (found != null) {
                    connection.addProperty("completion_percentage", all == 0 ? 0 : done * 100 / all);
                    connection.addProperty("is_completed", done == all);
                    return new Reply(200, found);
                }
            }
            return new Reply(404, error("not found"));
        }
        if (method.equals("GET") && seg.size() == 4 && route.startsWith("v1/address/cep/")) {
            String cep = seg.get(3).replaceAll("\\D", "");
            for (JsonObject address : list("v1/address")) {
                if (text(address, "zip_code", "").replaceAll("\\D", "").equals(cep)) return new Reply(200, address);
            }
            return new Reply(404, error("unknown CEP"));
        }
        if (method.equals("GET") && route.equals("v1/velrerix_channel/live_home")) {
            JsonObject reply = new JsonObject();
            JsonArray channels = new JsonArray();
            list("v1/velrerix_channel").forEach(channels::add);
            reply.add("channels", channels);
            reply.add("transmissions", page("v1/velrerix_transmission", list("v1/velrerix_transmission"), Map.of("limit", "10", "order_by", "-start")));
            return new Reply(200, reply);
        }
        if (method.equals("GET") && route.equals("v1/feeling/latest")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject feeling : list("v1/feeling")) if (ownedByCaller(feeling)) mine.add(feeling);
            return mine.isEmpty() ? new Reply(404, error("no feeling yet")) : new Reply(200, mine.get(mine.size() - 1));
        }
        if (method.equals("GET") && route.equals("v1/feeling/configuration")) {
            return new Reply(200, list("v1/feeling_configuration").get(0));
        }
        if (method.equals("POST") && route.equals("v1/velrerix_user_notification/read_all")) {
            for (JsonObject notification : list("v1/velrerix_user_notification")) {
                if (notification.get("owner").equals(caller.get("id"))) notification.addProperty("was_read", true);
            }
            return new Reply(200, new JsonPrimitive("ok"));
        }
        if (seg.size() == 4 && route.startsWith("v1/velrerix_transmission/") && seg.get(3).equals("reactions")) {
            // a transmission's reactions: a POST records the batch; both answer the counts per reaction
            // type, and the ongoing transmission of a live channel when the asked one is not it
            long id = Long.parseLong(seg.get(2));
            if (method.equals("POST")) {
                for (JsonElement sent : body.getAsJsonObject().getAsJsonArray("live_reactions")) {
                    JsonObject reaction = sent.getAsJsonObject().deepCopy();
                    reaction.addProperty("transmission", id);
                    create("v1/velrerix_reaction", reaction);
                }
            }
            Map<String, Integer> totals = new TreeMap<>();
            for (JsonObject reaction : list("v1/velrerix_reaction")) {
                if (reaction.get("transmission").getAsLong() == id) totals.merge(text(reaction, "reaction_type", ""), 1, Integer::sum);
            }
            JsonArray objects = new JsonArray();
            totals.forEach((name, total) -> {
                JsonObject count = new JsonObject();
                count.addProperty("name", name);
                count.addProperty("total", total);
                objects.add(count);
            });
            JsonElement ongoing = JsonNull.INSTANCE;
            for (JsonObject channel : list("v1/velrerix_channel")) {
                JsonElement current = channel.get("ongoing_transmission");
                if (!channel.get("is_live").getAsBoolean() || current == null || current.isJsonNull()) continue;
                if (current.getAsJsonObject().get("id").getAsLong() == id) {
                    ongoing = JsonNull.INSTANCE;
                    break;
                }
                ongoing = current;
            }
            JsonObject reply = new JsonObject();
            reply.add("objects", objects);
            reply.add("new_transmission", ongoing);
            return new Reply(200, reply);
        }
        if (method.equals("GET") && route.equals("v1/velrerix_channel/is_live")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("has_live", list("v1/velrerix_channel").stream().anyMatch(c -> c.get("is_live").getAsBoolean()));
            return new Reply(200, reply);
        }
        if (method.equals("GET") && route.equals("v1/pending_payment/status")) {
            // the church's own subscription: its status is read from the seeded subgroup
            JsonObject reply = new JsonObject();
            reply.add("app_status", list("v2/subgroup").get(0).get("app_status"));
            return new Reply(200, reply);
        }
        if (method.equals("GET") && seg.size() == 4 && route.startsWith("v1/transaction/") && seg.get(3).equals("three_d_secure_status")) {
            JsonObject transaction = find("v2/event_transaction", Long.parseLong(seg.get(2)));
            if (transaction == null) transaction = find("v1/donation", Long.parseLong(seg.get(2)));
            if (transaction == null) return new Reply(404, error("not found"));
            JsonObject reply = new JsonObject();
            reply.add("success", transaction.get("paid"));
            return new Reply(200, reply);
        }
        if (method.equals("GET") && route.equals("v2/download_folder")) {
            // the folder list is a plain array, not a page
            JsonArray folders = new JsonArray();
            list("v2/download_folder").forEach(folders::add);
            return new Reply(200, folders);
        }
        if (method.equals("GET") && seg.size() == 4 && route.startsWith("v2/download_folder/get_content/")) {
            // one page of a folder ("root" is the home): the downloads page, the sub-folders come with the first page
            JsonElement folderId = seg.get(3).equals("root") ? JsonNull.INSTANCE : new JsonPrimitive(Long.parseLong(seg.get(3)));
            JsonArray folders = new JsonArray();
            List<JsonObject> downloads = new ArrayList<>();
            for (JsonObject f : list("v2/download_folder")) if (f.get("parent").equals(folderId)) folders.add(f);
            for (JsonObject d : list("v2/velrerix_download")) if (d.get("folder").equals(folderId)) downloads.add(d);
            Map<String, String> paging = new LinkedHashMap<>();
            for (String key : List.of("limit", "offset")) if (requestQuery.containsKey(key)) paging.put(key, requestQuery.get(key));
            JsonObject page = page("v2/download_folder/get_content/" + seg.get(3), downloads, paging).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.add("meta", page.get("meta"));
            reply.add("folders", paging.getOrDefault("offset", "0").equals("0") ? folders : new JsonArray());
            reply.add("downloads", page.get("objects"));
            return new Reply(200, reply);
        }
        if (method.equals("POST") && seg.size() == 4 && route.startsWith("v2/velrerix_download/") && seg.get(3).equals("download_file")) {
            // a download with plans counts against the plan the user picks; with verify_plans it only
            // answers the plans, without the file
            JsonObject download = find("v2/velrerix_download", Long.parseLong(seg.get(2)));
            if (download == null) return new Reply(404, error("not found"));
            JsonObject in = body.getAsJsonObject();
            JsonArray plans = download.getAsJsonArray("plans");
            if (plans != null && !plans.isEmpty()) {
                if (in.get("verify_plans").getAsBoolean()) {
                    JsonObject limited = download.deepCopy();
                    limited.remove("file");
                    return new Reply(200, limited);
                }
                JsonObject plan = null;
                for (JsonElement p : plans) if (p.getAsJsonObject().get("id").equals(in.get("plan_id"))) plan = p.getAsJsonObject();
                if (plan == null) return new Reply(400, error("no such plan"));
                int used = plan.get("downloads").getAsInt();
                if (used >= plan.get("limit").getAsInt()) return new Reply(403, error("download limit of the plan reached"));
                plan.addProperty("downloads", used + 1);
            }
            download.addProperty("total_actions", download.get("total_actions").getAsInt() + 1);
            return new Reply(200, download);
        }
        if (method.equals("GET") && route.equals("v1/soundcloud/access_token")) {
            // a new token on each call, as from the SoundCloud sign-in the stand-in replaces
            JsonObject token = new JsonObject();
            token.addProperty("access_token", "stand-in-soundcloud-" + (++soundcloudTokens));
            return new Reply(200, token);
        }
        if (seg.size() == 4 && route.startsWith("v1/velrerix_preach/") && isId(seg.get(2))) {
            JsonObject preach = find("v1/velrerix_preach", Long.parseLong(seg.get(2)));
            if (preach == null) return new Reply(404, error("not found"));
            if (seg.get(3).equals("play") && (method.equals("POST") || method.equals("PATCH"))) {
                // the play of a medium replaces the earlier one; the preach's percent follows the latest
                JsonObject play = body.getAsJsonObject();
                JsonArray plays = new JsonArray();
                for (JsonElement p : preach.getAsJsonArray("plays")) if (!p.getAsJsonObject().get("media").equals(play.get("media"))) plays.add(p);
                plays.add(play);
                preach.add("plays", plays);
                int total = play.get("total_time").getAsInt();
                preach.addProperty("percent", total > 0 ? Math.min(100, play.get("current_time").getAsInt() * 100 / total) : 0);
                return new Reply(200, preach);
            }
            if (seg.get(3).equals("related") && method.equals("GET")) {
                // the other preaches that share a category, less those of the excluded series
                List<JsonObject> related = new ArrayList<>();
                for (JsonObject other : list("v1/velrerix_preach")) {
                    if (other == preach || other.get("preach_series").getAsString().equals(requestQuery.get("preach_series__exclude"))) continue;
                    for (JsonElement c : other.getAsJsonArray("categories")) if (preach.getAsJsonArray("categories").contains(c)) { related.add(other); break; }
                }
                Map<String, String> paging = new LinkedHashMap<>();
                for (String key : List.of("limit", "offset")) if (requestQuery.containsKey(key)) paging.put(key, requestQuery.get(key));
                return new Reply(200, page(route, related, paging));
            }
        }
        return null;
    }

    /** Objects with an owner are the owner's own: other users do not list them. */
    private boolean ownedByCaller(JsonObject object) {
        return !object.has("owner") || (caller != null && object.get("owner").equals(caller.get("id")));
    }

    /** The person of a cell membership: from the cells' people, else from the memberships made. */
    private JsonObject cellPerson(long membershipId) {
        for (JsonObject cell : list("v1/cell")) {
            for (String side : List.of("leaders", "auxiliaries", "participants", "visitors")) {
                if (!(cell.get(side) instanceof JsonArray)) continue;
                for (JsonElement person : cell.getAsJsonArray(side)) {
                    if (person.getAsJsonObject().get("membership_id").getAsLong() == membershipId) return person.getAsJsonObject();
                }
            }
        }
        JsonObject membership = find("v1/cell_membership", membershipId);
        return membership == null ? null : membership.getAsJsonObject("member_details");
    }

    private JsonObject byUri(String resource, String uri) {
        for (JsonObject o : list(resource)) if (uri.equals(text(o, "resource_uri", null))) return o;
        return null;
    }

    /** A payment made through the stand-in never clears. */
    private static void unpaid(String resource, JsonObject object) {
        if (resource.contains("transaction") || resource.contains("donation") || resource.contains("payment")) {
            object.addProperty("status", "pending");
            object.addProperty("paid", false);
        }
    }

    private List<JsonObject> list(String resource) {
        return store.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    /** A new account: its own authorization, its person named from the sign-up, with no progress yet. */
    private JsonObject signUp(JsonObject in) {
        JsonObject user = create("v1/basic_user_person", in);
        user.addProperty("authorization", "ApiKey " + text(in, "email", "") + ":stand-in-key-" + user.get("id"));
        user.addProperty("full_name", (text(in, "first_name", "") + " " + text(in, "last_name", "")).trim());
        user.addProperty("progress", 0);
        return user;
    }

    /** A user as sign-in answers it: the account under "user" and the church as an object. */
    private JsonObject signedIn(JsonObject user) {
        JsonObject reply = user.deepCopy();
        JsonObject account = new JsonObject();
        for (String key : new String[]{"id", "first_name", "last_name", "email"}) account.add(key, user.get(key));
        reply.add("user", account);
        for (JsonObject church : list("v2/tertiary_group")) {
            if (church.get("resource_uri").equals(user.get("tertiary_group"))) reply.add("tertiary_group", church);
        }
        return reply;
    }

    private JsonObject find(String resource, long id) {
        for (JsonObject o : list(resource)) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    private JsonObject user(String authorization) {
        if (authorization == null) return null;
        for (JsonObject u : list("v1/basic_user_person")) {
            // The whole header must equal the stored value exactly; Tastypie's
            // ApiKeyAuthentication reads the "ApiKey" prefix in any case, then checks the key of
            // the user named before the colon.
            if (u.has("authorization") && u.get("authorization").getAsString().equals(authorization)) return u;
        }
        return null;
    }

    private JsonObject byEmail(String email, String password) {
        for (JsonObject u : list("v1/basic_user_person")) {
            boolean sameEmail = text(u, "email", "").equalsIgnoreCase(email);
            if (sameEmail && (password == null || password.equals(text(u, "password", null)))) return u;
        }
        return null;
    }

    private boolean isPublic(String route) {
        for (String p : publicPaths) if (route.equals(p) || route.startsWith(p + "/")) return true;
        return false;
    }

    private static boolean isId(String segment) {
        return segment.matches("\\d+");
    }

    /** Whether the event (from its start to its end, or on its start's day) runs on a day from [from] to [to]. */
    private static boolean runs(JsonObject event, LocalDate from, LocalDate to) {
        LocalDate start = LocalDate.parse(text(event, "start", "").substring(0, 10));
        LocalDate end = LocalDate.parse(text(event, "end", text(event, "start", "")).substring(0, 10));
        return !start.isAfter(to) && !end.isBefore(from);
    }

    /** Whether a ticket type of the event is on sale now: from its sale start to its sale end, else the event's limit date. */
    private static boolean onSale(JsonObject event) {
        String now = LocalDateTime.now().toString();
        if (!event.has("ticket_types")) return false;
        for (JsonElement each : event.getAsJsonArray("ticket_types")) {
            JsonObject type = each.getAsJsonObject();
            String end = text(type, "sale_end", text(event, "limit_date", text(event, "end", text(event, "start", ""))));
            if (text(type, "sale_start", "").compareTo(now) <= 0 && end.compareTo(now) >= 0) return true;
        }
        return false;
    }

    private static String text(JsonObject object, String key, String fallback) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", message);
        return e;
    }

    /** The seeded passwords are for signing in only; no reply carries them. */
    private static JsonElement withoutPasswords(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement each : element.getAsJsonArray()) copy.add(withoutPasswords(each));
            return copy;
        }
        if (!element.isJsonObject()) return element;
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (!e.getKey().equals("password")) copy.add(e.getKey(), withoutPasswords(e.getValue()));
        }
        return copy;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty()) query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange ex, int status, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        byte[] bytes = GSON.toJson(withoutPasswords(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
