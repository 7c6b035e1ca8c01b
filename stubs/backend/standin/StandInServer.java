/*
 * Stands in for the club's reservation backend, which can't be had: the REST API (/api/1.0, /api/1.1)
 * that the app's Retrofit services in com.brariro.android.repository.api call, its OAuth2 token
 * endpoint (/oauth/token), the photo host of profile and instructor photos, and the page of the
 * e-payment gateway that a payment's url opens. It is the JDK's HTTP server on 127.0.0.1; every answer
 * is computed from the request and the in-memory state (ClubState, seeded from seed.json).
 *
 * Tests start it in-process with StandInServer.start() and point the app at url() through the system
 * properties trinityclub.api.url and trinityclub.photo.url; main() runs it standalone.
 */
package standin;

import com.brariro.android.entity.response.MessageEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend: HTTP plumbing, routing, bearer tokens, the JSON envelope and the methods
 * tests use. The endpoints themselves are in UsersApi, ScheduleApi and PaymentsApi.
 */
public class StandInServer {

    /** The date pattern of ApiModule.provideGson. */
    static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /** Who may call an endpoint: anyone, any holder of a valid token, or a logged-in member. */
    enum Access { OPEN, CLIENT, MEMBER }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.access = access;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static final class Token {
        String value;
        String grantType;
        String memberId;
        long expiresAt;
    }

    /** A business error: answered with HTTP 200, no data and the message the app shows. */
    static final class Failure extends RuntimeException {
        final String type;
        final int httpStatus;

        Failure(String type, int httpStatus, String clientMessage) {
            super(clientMessage);
            this.type = type;
            this.httpStatus = httpStatus;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    final class Request {
        String method;
        String path;
        Map<String, String> params;
        Map<String, String> query;
        Headers headers;
        byte[] body;
        Token token;
        ClubState.Member member;

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        int intQuery(String name, int fallback) {
            String value = query.get(name);
            return value == null ? fallback : Integer.parseInt(value);
        }

        <T> T json(Class<T> type) {
            T value = gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
            if (value == null) {
                throw new Failure("ERROR", 400, "The request has no body.");
            }
            return value;
        }

        Map<String, String> form() {
            return parseQuery(new String(body, StandardCharsets.UTF_8));
        }

        Map<String, Part> multipart() {
            return parseMultipart(body, headers.getFirst("Content-Type"));
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    final Gson gson;
    final ClubState state;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Integer> grantsIssued = new HashMap<>();
    private boolean stopped;

    private StandInServer(int port) throws IOException {
        gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();
        state = new ClubState(gson);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        route("GET", "/", Access.OPEN, request -> text(200, "text/plain", "Stand-in backend of Trinity Club"));
        // The app's connectivity check (NetworkWatcher), when trinityclub.connectivity.url points here.
        route("GET", "/generate_204", Access.OPEN, request -> text(204, "text/plain", ""));
        new UsersApi(this).register();
        ScheduleApi schedule = new ScheduleApi(this);
        schedule.register();
        new PaymentsApi(this, schedule).register();
        http.start();
    }

    /** Starts the server on 127.0.0.1 and a free port. */
    public static StandInServer start() {
        return start(0);
    }

    /** Starts the server on 127.0.0.1 and the given port (0: a free one). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in backend cannot listen on port " + port, e);
        }
    }

    /** The base URL of the API and of the photo host, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops listening; later calls do nothing. */
    public synchronized void stop() {
        if (!stopped) {
            stopped = true;
            http.stop(0);
            executor.shutdownNow();
        }
    }

    /** Runs the server standalone: {@code StandInServer [port]}; it prints its URL. */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend listening at " + server.url());
        ClubState.SeedMember member = server.state.seed.members.get(0);
        System.out.println("Member login: " + member.email + " / " + member.password);
        System.out.println("Run the app with -Dtrinityclub.api.url=" + server.url() + " -Dtrinityclub.photo.url=" + server.url()
                + " -Dtrinityclub.connectivity.url=" + server.url() + "/generate_204");
    }

    /** Points the app's settings (api.client.ApiUrls) at this server. */
    public StandInServer pointAppHere() {
        System.setProperty("trinityclub.api.url", url());
        System.setProperty("trinityclub.photo.url", url());
        System.setProperty("trinityclub.connectivity.url", url() + "/generate_204");
        return this;
    }

    // ---- What tests use ----

    /** Lets every token issued so far run out, as if its lifetime had passed. */
    public void expireTokens() {
        synchronized (state) {
            for (Token token : tokens.values()) {
                token.expiresAt = System.currentTimeMillis() - 1;
            }
        }
    }

    /** How many tokens of the grant type (password, user_key, client_credentials) were issued. */
    public int tokensIssued(String grantType) {
        synchronized (state) {
            return grantsIssued.getOrDefault(grantType, 0);
        }
    }

    /** The client settings the server hands out, as the club's admin would change them. */
    public com.brariro.android.entity.specificTypes.SettingsEntity settings() {
        return state.seed.settings;
    }

    /** The activation token the server would have e-mailed to a new account, or null. */
    public String activationToken(String email) {
        synchronized (state) {
            ClubState.Member member = state.memberByLogin(email);
            return member == null ? null : member.activationToken;
        }
    }

    /** Blocks the account until the given time, as the club's admin would; logins are refused till then. */
    public void blockAccount(String email, Date until) {
        synchronized (state) {
            state.memberByLogin(email).blockedUntil = until;
        }
    }

    /** The password reset token the server would have e-mailed, or null. */
    public String resetPasswordToken(String email) {
        synchronized (state) {
            ClubState.Member member = state.memberByLogin(email);
            return member == null ? null : member.resetToken;
        }
    }

    /** The state (UNPAID, PAID, CANCELED) of an e-payment, or null for an unknown id. */
    public String paymentState(String paymentId) {
        synchronized (state) {
            ClubState.Payment payment = state.payments.get(paymentId);
            return payment == null ? null : payment.state;
        }
    }

    /** Sends the member a notification now, as the club would; returns its multicast id. */
    public String sendNotification(String email, String title, String body) {
        synchronized (state) {
            return state.notify(state.memberByLogin(email).profile.id, title, body).multicastId;
        }
    }

    /** The state (UNREAD, READ, DELETED) of a notification, or null for an unknown id. */
    public String notificationState(String multicastId) {
        synchronized (state) {
            for (ClubState.Notification notification : state.notifications) {
                if (notification.multicastId.equals(multicastId)) {
                    return notification.removed ? "DELETED" : notification.read ? "READ" : "UNREAD";
                }
            }
            return null;
        }
    }

    /**
     * Pays an e-payment as the gateway would report it; the gateway's own page never does. What the
     * payment buys is then carried out.
     */
    public void markPaid(String paymentId) {
        synchronized (state) {
            ClubState.Payment payment = state.payments.get(paymentId);
            if (payment == null || !"UNPAID".equals(payment.state)) {
                throw new IllegalStateException("No unpaid payment " + paymentId);
            }
            payment.state = "PAID";
            payment.paidDate = new Date();
            payment.onPaid.run();
            state.notify(payment.memberId, "Payment received", "Your payment of " + state.money(payment.amount) + " for "
                    + payment.description + " has been received.");
        }
    }

    // ---- Tokens ----

    Token issueToken(String grantType, String memberId) {
        Token token = new Token();
        token.value = UUID.randomUUID().toString();
        token.grantType = grantType;
        token.memberId = memberId;
        token.expiresAt = System.currentTimeMillis() + state.tokenLifetimeSeconds * 1000;
        tokens.put(token.value, token);
        grantsIssued.merge(grantType, 1, Integer::sum);
        return token;
    }

    void revokeTokens(String memberId) {
        tokens.values().removeIf(token -> memberId.equals(token.memberId));
    }

    void revokeToken(Token token) {
        tokens.remove(token.value);
    }

    // ---- Routing ----

    void route(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    private void serve(HttpExchange exchange) {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = json(500, envelope(null, message("ERROR", 500, "The server could not handle the request: " + t)));
        }
        try {
            Headers headers = exchange.getResponseHeaders();
            headers.set("Content-Type", reply.contentType);
            reply.headers.forEach(headers::set);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath();
        request.query = parseQuery(exchange.getRequestURI().getRawQuery());
        request.headers = exchange.getRequestHeaders();
        request.body = exchange.getRequestBody().readAllBytes();
        String[] path = request.path.equals("/") ? new String[]{""} : request.path.substring(1).split("/", -1);
        for (int i = 0; i < path.length; i++) {
            path[i] = decode(path[i]);
        }
        Route route = null;
        for (Route candidate : routes) {
            request.params = candidate.match(request.method, path);
            if (request.params != null) {
                route = candidate;
                break;
            }
        }
        if (route == null) {
            return json(404, envelope(null, message("ERROR", 404, "There is no " + request.method + " " + request.path + ".")));
        }
        synchronized (state) {
            if (route.access != Access.OPEN) {
                Reply refused = authenticate(request, route.access);
                if (refused != null) {
                    return refused;
                }
            }
            try {
                return route.handler.handle(request);
            } catch (Failure failure) {
                return json(200, envelope(null, message(failure.type, failure.httpStatus, failure.getMessage())));
            } catch (JsonParseException | NumberFormatException | ParseException e) {
                return json(400, envelope(null, message("ERROR", 400, "The request is not valid: " + e.getMessage())));
            }
        }
    }

    /** Null when the bearer token allows the call; else the 401 answer. */
    private Reply authenticate(Request request, Access access) {
        List<String> authorization = request.headers.get("Authorization");
        String value = authorization == null || authorization.isEmpty() ? null : authorization.get(authorization.size() - 1);
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return unauthorized("Full authentication is required to access this resource");
        }
        Token token = tokens.get(value.substring(7).trim());
        if (token == null) {
            return unauthorized("Invalid access token");
        }
        if (token.expiresAt < System.currentTimeMillis()) {
            return unauthorized("Access token expired");
        }
        ClubState.Member member = token.memberId == null ? null : state.members.get(token.memberId);
        if (member != null && !member.active) {
            return unauthorized("The account is not active");
        }
        if (access == Access.MEMBER && member == null) {
            return unauthorized("A member's token is required to access this resource");
        }
        request.member = member;
        request.token = token;
        return null;
    }

    private Reply unauthorized(String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", "invalid_token");
        body.put("error_description", description);
        Reply reply = json(401, body);
        reply.headers.put("WWW-Authenticate", "Bearer realm=\"reservations\", error=\"invalid_token\"");
        return reply;
    }

    // ---- Answers ----

    static MessageEntity message(String type, int httpStatus, String clientMessage) {
        MessageEntity message = new MessageEntity();
        message.type = type;
        message.httpStatus = httpStatus;
        message.clientMessage = clientMessage;
        return message;
    }

    static Map<String, Object> envelope(List<?> data, MessageEntity message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("message", message);
        return body;
    }

    Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int status, String contentType, String text) {
        return new Reply(status, contentType + "; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The items as the data of a successful answer. */
    Reply data(List<?> items) {
        return json(200, envelope(items, message("SUCCESS", 200, "OK")));
    }

    Reply data(Object item) {
        return data(Collections.singletonList(item));
    }

    /** A successful answer of the calls whose Observable carries the message. */
    Reply done(String clientMessage) {
        MessageEntity message = message("SUCCESS", 200, clientMessage);
        return json(200, envelope(Collections.singletonList(message), message));
    }

    static Failure fail(String clientMessage) {
        return new Failure("ERROR", 400, clientMessage);
    }

    static Failure notFound(String clientMessage) {
        return new Failure("ERROR", 404, clientMessage);
    }

    static Failure recoverable(String clientMessage) {
        return new Failure("ERROR_RECOVERABLE", 400, clientMessage);
    }

    // ---- Parsing ----

    private static String decode(String value) {
        return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    static Map<String, Part> parseMultipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw fail("The request is not a multipart form.");
        }
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            Part part = new Part();
            for (String line : new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParameter(line, "name");
                    part.filename = headerParameter(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.put(part.name, part);
            start = next;
        }
        return parts;
    }

    private static String headerParameter(String line, String name) {
        for (String piece : line.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(name + "=")) {
                return trimmed.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Dates in the app's pattern; requests may also carry plain days (the registration form sends its
     * birth date as yyyy-MM-dd).
     */
    static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(new SimpleDateFormat(DATE_PATTERN, Locale.US).format(value));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return parseDate(in.nextString());
        }
    }

    static Date parseDate(String text) {
        for (String pattern : new String[]{DATE_PATTERN, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text.trim().replace(' ', '+'));
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
