/*
 * Serves the account and v3 routes from one object built over RaceData: the constructor reads each
 * user and seeds their tracked horses, and the tracker map (user id, then row key such as "H42")
 * is then changed by the ATRTracker POST, PUT and DELETE calls and read by GET and
 * trackedComments. Users are looked up by e-mail or user name regardless of case, and bad input or
 * unknown ids are thrown as Failure carrying an HTTP status. Market movers compare a runner's
 * opening price with its price now, or its starting price once the race is finished: 25/1 out to
 * 10/1 gives decimal prices 26 and 11, a change of (26/11 - 1) x 100 ≈ 136.4, direction "+",
 * atrindex about 1364. The summary gathers every runner of today's meetings, sorts them by
 * atrindex, largest first, and keeps ten of each direction.
 */
package stubs.server;

import static stubs.server.LocalServers.json;
import static stubs.server.LocalServers.obj;
import static stubs.server.RaceData.atom;
import static stubs.server.RaceData.fraction;
import static stubs.server.RaceData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.LocalServers.Failure;
import stubs.server.LocalServers.Reply;
import stubs.server.LocalServers.Request;
import stubs.server.RaceData.Meeting;
import stubs.server.RaceData.Race;

/**
 * Part of the local server replacement (see LocalServers): the account server (form login, live-video
 * subscription) and the web API v3 (the horse tracker per user, market movers), whose replies carry the keys
 * of the app's Moshi models. Users come from data.json; the tracked horses live in memory for the server's life.
 */
final class Accounts {
    record User(int userId, String userName, String email, String password, String authCode, String firstName,
                String lastName, boolean subscribed) {}

    /** One tracked horse of a user, keyed by "H" + horse id. */
    private static final class Tracked {
        String name, comment, added, changed;
        int counter, initial;
    }

    private final RaceData races;
    private final String base;
    private final List<User> users = new ArrayList<>();
    private final Map<Integer, Map<String, Tracked>> tracker = new ConcurrentHashMap<>();

    Accounts(RaceData races, String base) {
        this.races = races;
        this.base = base;
        for (JsonElement e : races.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(u.get("userId").getAsInt(), str(u, "userName"), str(u, "email"), str(u, "password"),
                    str(u, "authCode"), str(u, "firstName"), str(u, "lastName"), u.get("subscribed").getAsBoolean());
            users.add(user);
            for (JsonElement t : u.getAsJsonArray("tracked")) {
                RaceData.Horse h = races.horses.get(t.getAsJsonObject().get("horse").getAsInt());
                track(user, "H" + h.id(), h.name(), str(t.getAsJsonObject(), "comment"), -1, -1);
            }
        }
    }

    // ---- account server ----

    Reply login(Request req, String rest) {
        if (rest.isEmpty() && req.method().equals("POST")) {
            Map<String, String> form = LocalServers.parseForm(req.body());
            String name = form.getOrDefault("username", "");
            User u = user(name);
            if (u == null || !u.password().equals(form.get("password")))
                return json(401, obj("userName", name, "authCode", "", "firstName", "", "lastName", "", "email", "",
                        "status", "InvalidCredentials", "userId", 0));
            return json(obj("userName", u.userName(), "authCode", u.authCode(), "firstName", u.firstName(), "lastName", u.lastName(),
                    "email", u.email(), "status", "Active", "userId", u.userId()));
        }
        if (rest.equals("/CheckLiveVideoSubscription") && req.method().equals("GET")) {
            User u = user(req.q("username"));
            return json(u != null && u.subscribed());
        }
        throw new Failure(404, "Not found: /api/Login" + rest);
    }

    /** A user by e-mail address or user name, ignoring case; null when there is none. */
    private User user(String name) {
        for (User u : users)
            if (name != null && (u.email().equalsIgnoreCase(name) || u.userName().equalsIgnoreCase(name))) return u;
        return null;
    }

    /** The user whose e-mail and auth code these are, or a 401 failure. */
    User authorised(String email, String authCode) {
        User u = user(email);
        if (u == null || !u.authCode().equals(authCode)) throw new Failure(401, "Unknown user or wrong auth code");
        return u;
    }

    /** Horse id to the user's comment, for each tracked horse. */
    Map<Integer, String> trackedComments(User u) {
        Map<Integer, String> m = new LinkedHashMap<>();
        tracker.getOrDefault(u.userId(), Map.of()).forEach((key, t) -> m.put(Integer.parseInt(key.substring(1)), t.comment));
        return m;
    }

    // ---- web API v3 ----

    Reply v3(Request req, String rest) {
        if (rest.equals("ATRTracker")) return switch (req.method()) {
            case "GET" -> json(trackedHorses(authorised(req.q("userEmail"), req.q("authCode"))));
            case "POST" -> json(add(JsonParser.parseString(req.body()).getAsJsonObject()));
            case "PUT" -> update(JsonParser.parseString(req.body()).getAsJsonObject());
            case "DELETE" -> delete(req.q("userId"), req.q("horseId"));
            default -> throw new Failure(405, "Method not allowed");
        };
        if (!req.method().equals("GET")) throw new Failure(405, "Method not allowed");
        if (rest.equals("marketmovers/summary")) return json(summary());
        if (rest.equals("marketmovers")) {
            if (req.q("raceid") == null) return json(obj("meeting", meetingMovers(races.meetings(races.today()), null), "modificationdate", atom(races.now())));
            Race r = null;
            try {
                r = races.race(Long.parseLong(req.q("raceid")));
            } catch (NumberFormatException ignored) {
            }
            if (r == null) throw new Failure(404, "Unknown race " + req.q("raceid"));
            return json(obj("meeting", meetingMovers(List.of(r.meeting()), r), "modificationdate", atom(races.now())));
        }
        throw new Failure(404, "Not found: /api/v3/" + rest);
    }

    private List<Object> trackedHorses(User u) {
        List<Object> list = new ArrayList<>();
        tracker.getOrDefault(u.userId(), Map.of()).forEach((key, t) -> list.add(obj("rowKey", key, "partitionKey", u.email(),
                "email", u.email(), "name", t.name, "usersName", u.firstName() + " " + u.lastName(), "comment", t.comment,
                "notificationCounter", t.counter, "initialNotificationCounter", t.initial, "timeAdded", t.added,
                "timestamp", t.changed, "maxNumberOfEntries", 100, "subscribedUser", u.subscribed(),
                "trackerEntityInfo", List.of(), "validatedEmailAddress", true, "eTag", "W/\"" + t.changed + "\"")));
        return list;
    }

    /** Adds a horse (RowKey with or without the "H" prefix) and answers the number of horses the user tracks. */
    private int add(JsonObject body) {
        User u = user(str(body, "Email"));
        if (u == null) throw new Failure(404, "Unknown user " + str(body, "Email"));
        String key = rowKey(str(body, "RowKey"));
        int counter = counter(str(body, "NotificationCounter"));
        track(u, key, str(body, "Name"), str(body, "Comment"), counter, counter);
        return tracker.get(u.userId()).size();
    }

    /** Changes a tracked horse; 204 with no body, as the app's unitOrThrow requires. */
    private Reply update(JsonObject body) {
        User u = user(str(body, "Email"));
        Tracked t = u == null ? null : tracker.getOrDefault(u.userId(), Map.of()).get(rowKey(str(body, "RowKey")));
        if (t == null) throw new Failure(404, "Horse not tracked");
        t.name = str(body, "Name") != null ? str(body, "Name") : t.name;
        t.comment = str(body, "Comment") != null ? str(body, "Comment") : "";
        t.counter = counter(str(body, "NotificationCounter"));
        t.initial = str(body, "InitialNotification") != null ? counter(str(body, "InitialNotification")) : t.counter;
        t.changed = atom(races.now());
        return new Reply(204, "application/json", new byte[0]);
    }

    private Reply delete(String userId, String horseId) {
        Map<String, Tracked> own = null;
        try {
            own = tracker.get(Integer.parseInt(userId));
        } catch (NumberFormatException ignored) {
        }
        if (own == null || horseId == null || own.remove(rowKey(horseId)) == null) throw new Failure(404, "Horse not tracked");
        return new Reply(204, "application/json", new byte[0]);
    }

    private void track(User u, String key, String name, String comment, int counter, int initial) {
        if (races.horse(Long.parseLong(key.substring(1))) == null) throw new Failure(404, "Unknown horse " + key);
        Tracked t = new Tracked();
        t.name = name;
        t.comment = comment == null ? "" : comment;
        t.counter = counter;
        t.initial = initial;
        t.added = t.changed = atom(races.now());
        tracker.computeIfAbsent(u.userId(), k -> new ConcurrentHashMap<>()).put(key, t);
    }

    private static String rowKey(String id) {
        if (id == null || !id.matches("H?\\d+")) throw new Failure(400, "Horse ids are digits, optionally after H: " + id);
        return id.startsWith("H") ? id : "H" + id;
    }

    private static int counter(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Failure(400, "A notification counter is a number: " + s);
        }
    }

    // ---- market movers ----

    /** The meetings with their races (only `only` when given) and every runner's move since the opening show. */
    private List<Object> meetingMovers(List<Meeting> meetings, Race only) {
        List<Object> list = new ArrayList<>();
        for (Meeting m : meetings) {
            List<Object> rs = new ArrayList<>();
            for (Race r : m.races()) {
                if (only != null && r.id() != only.id()) continue;
                List<Object> horses = new ArrayList<>();
                for (int i = 0; i < r.runners().size(); i++) horses.add(mover(r, i));
                rs.add(obj("raceid", r.id(), "scheduledtime", atom(r.off()), "title", r.title(), "status", races.finished(r) ? "Result" : "Open",
                        "class", "" + r.raceClass(), "distance", "" + r.distance(), "distancetext", Content.distanceText(r.distance()),
                        "eligibility", r.raceType().equals("flat") ? "3yo+" : "4yo+", "marketid", r.id(), "horse", horses, "noodds", List.of()));
            }
            list.add(obj("meetingid", m.id(), "coursename", m.course().name(), "courseabbreviation", m.course().abbr(),
                    "country", m.course().country(), "countrygroup", m.course().group(), "courseid", m.course().id(),
                    "tvflag", m.course().group().equals("France") ? "N" : "Y", "race", rs));
        }
        return list;
    }

    /**
     * Runner i's move: start = opening price, current = the price now (the SP once run), both as odds to one
     * (25 for 25/1), the form the app shows them in ("25/1"); movement = the change of its chance in percent,
     * "+" for a steamer (price shortened), "-" for a drifter; atrindex = 10 x movement.
     */
    private Map<String, Object> mover(Race r, int i) {
        boolean done = races.finished(r);
        Instant now = done ? r.off().toInstant() : races.clock.instant();
        double start = RaceData.fractionToDecimal(fraction(races.openPrice(r, i))),
                current = done ? races.startingPrice(r, i) : RaceData.fractionToDecimal(fraction(races.currentPrice(r, i)));
        double change = (start / current - 1) * 100, movement = Math.round(Math.abs(change) * 10) / 10.0;
        String bestFid = "1";
        for (JsonElement e : races.data.getAsJsonArray("bookmakers")) {
            String fid = str(e.getAsJsonObject(), "fid");
            if (races.bookiePrice(r, i, fid) > races.bookiePrice(r, i, bestFid)) bestFid = fid;
        }
        Instant open = races.opening(r), mid = open.plusSeconds(Math.max(0, now.getEpochSecond() - open.getEpochSecond()) / 2);
        List<Object> odds = new ArrayList<>();
        int id = 1;
        for (Instant t : new Instant[]{open, mid, now})
            odds.add(obj("id", id++, "pd", round(races.priceAt(r, i, t)), "date", atom(t.atZone(RaceData.UK)), "bestfid", Integer.parseInt(bestFid)));
        int horseId = r.runners().get(i).horse().id();
        Map<String, Object> h = obj("horseid", horseId, "horsename", r.runners().get(i).horse().name(), "cloth", r.runners().get(i).cloth(),
                "raceid", r.id(), "startprice", round(start - 1), "currentprice", round(current - 1), "fractionalprice", fraction(current),
                "movement", movement, "movementdirection", change > 0 ? "+" : change < 0 ? "-" : "", "atrindex", movement * 10,
                "averageodds", current, "bestfid", Integer.parseInt(bestFid), "bookieshortname", bookieName(bestFid),
                "bookieSelectionId", horseId + "-" + bestFid, "betslip", base + "/pages/betslip?fid=" + bestFid + "&selection=" + horseId + "-" + bestFid,
                "hasodds", done ? "false" : "true", "partid", horseId, "status", "Runner",
                "totalbooks", races.data.getAsJsonArray("bookmakers").size(), "bookmakercount", "" + races.data.getAsJsonArray("bookmakers").size(),
                "odds", odds);
        if (done) h.put("finishposition", "" + races.position(r, i));
        return h;
    }

    /** Today's ten biggest steamers and drifters. */
    private Map<String, Object> summary() {
        List<Map<String, Object>> all = new ArrayList<>();
        LocalDate today = races.today();
        for (Meeting m : races.meetings(today))
            for (Race r : m.races())
                for (int i = 0; i < r.runners().size(); i++) all.add(mover(r, i));
        all.sort(Comparator.comparingDouble(h -> -(double) h.get("atrindex")));
        return obj("topsteamers", all.stream().filter(h -> "+".equals(h.get("movementdirection"))).limit(10).toList(),
                "topdrifters", all.stream().filter(h -> "-".equals(h.get("movementdirection"))).limit(10).toList(),
                "modificationdate", atom(races.now()));
    }

    private String bookieName(String fid) {
        for (JsonElement e : races.data.getAsJsonArray("bookmakers"))
            if (fid.equals(str(e.getAsJsonObject(), "fid"))) return str(e.getAsJsonObject(), "name");
        return "";
    }

    private static double round(double d) { return Math.round(d * 100) / 100.0; }
}
