package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the local replacement for the app's own servers (see LocalServers): the race days that the
 * replies are computed from. Every day inside the window (today in UK time, minus pastDays, plus aheadDays)
 * holds the meetings that data.json's rotation gives, with runners drawn from a pool of generated horses.
 * Ids encode their place: race id = epochDay * 100 + meeting * 10 + race, meeting id = epochDay * 10 + meeting
 * (meeting 9 is an ante-post race). Prices drift from an opening show on the eve to the off; a race whose off
 * time has passed has a result drawn from its starting prices.
 */
final class RaceData {
    static final ZoneId UK = ZoneId.of("Europe/London");
    static final DateTimeFormatter ATOM = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final double[][] LADDER = ladder();

    record Course(int id, String name, String abbr, String country, String group, String track) {}
    record Horse(int id, String name, int age, String sex, String colour, String bred, String sire, String dam,
                 String trainer, int trainerId, String owner) {}
    record Runner(Horse horse, int cloth, int stall, String jockey, int jockeyId, double weight, double drift,
                  String headgear, int rating) {}
    record Meeting(int id, LocalDate date, int index, Course course, List<Race> races) {}
    record Race(int id, Meeting meeting, int index, ZonedDateTime off, String title, int distance, int raceClass,
                String raceType, String going, boolean handicap, List<Runner> runners) {}
    /** One horse's run: the race and its index in the runners. */
    record Run(Race race, int runner) {}

    final JsonObject data;
    final Clock clock;
    final List<Course> courses = new ArrayList<>();
    final List<Horse> horses = new ArrayList<>();
    private final Map<Long, List<Meeting>> days = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> results = new ConcurrentHashMap<>();
    private LocalDate historyDay;
    private Map<Integer, List<Run>> history;

    RaceData(Clock clock) {
        this.clock = clock;
        this.data = load();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.add(new Course(c.get("id").getAsInt(), str(c, "name"), str(c, "abbr"), str(c, "country"),
                    str(c, "group"), str(c, "track")));
        }
        JsonObject names = data.getAsJsonObject("horseNames");
        List<String> first = list(names, "first"), second = list(names, "second"), trainers = list(data, "trainers");
        int n = first.size() * second.size();
        for (int i = 0; i < n; i++) {
            Random r = new Random(i * 7919L);
            int t = i % trainers.size();
            horses.add(new Horse(10000 + i, first.get(i / second.size()) + " " + second.get(i % second.size()),
                    3 + r.nextInt(7), pick(r, list(data, "sexes")), pick(r, list(data, "colours")), pick(r, list(data, "bred")),
                    poolName(first, second, i * 7 + 3), poolName(first, second, i * 11 + 5), trainers.get(t), t + 1,
                    pick(r, list(data, "owners"))));
        }
    }

    private static JsonObject load() {
        InputStream in = RaceData.class.getResourceAsStream("data.json");
        if (in == null) throw new IllegalStateException("stubs/server/data.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the local server's data set", e);
        }
    }

    ZonedDateTime now() { return ZonedDateTime.now(clock.withZone(UK)); }
    LocalDate today() { return now().toLocalDate(); }

    boolean inWindow(LocalDate d) {
        JsonObject w = data.getAsJsonObject("window");
        LocalDate t = today();
        return !d.isBefore(t.minusDays(w.get("pastDays").getAsInt())) && !d.isAfter(t.plusDays(w.get("aheadDays").getAsInt()));
    }

    /** The meetings of a day: outside the window only the ante-post race's, as its day's fixtures list it. */
    List<Meeting> meetings(LocalDate d) {
        if (inWindow(d)) return days.computeIfAbsent(d.toEpochDay(), this::generate);
        Meeting antepost = antepostMeeting(d.toEpochDay());
        return antepost == null ? List.of() : List.of(antepost);
    }

    private List<Meeting> generate(long day) {
        LocalDate date = LocalDate.ofEpochDay(day);
        List<Integer> pool = new ArrayList<>();
        for (int i = 0; i < horses.size(); i++) pool.add(i);
        Collections.shuffle(pool, new Random(day));
        int[] next = {0};
        List<Meeting> meetings = new ArrayList<>();
        LocalTime first = LocalTime.parse(data.get("firstRace").getAsString());
        int gap = data.get("raceGapMinutes").getAsInt(), stagger = data.get("meetingStaggerMinutes").getAsInt();
        for (JsonElement g : data.getAsJsonArray("dailyMeetings")) {
            String group = g.getAsJsonArray().get(0).getAsString();
            int count = g.getAsJsonArray().get(1).getAsInt();
            List<Course> inGroup = courses.stream().filter(c -> c.group().equals(group)).toList();
            for (int j = 0; j < count && j < inGroup.size(); j++) {
                int index = meetings.size() + 1;
                Course course = inGroup.get((int) ((day * count + j) % inGroup.size()));
                Random r = new Random(day * 10 + index);
                int raceCount = 5 + r.nextInt(3);
                ZonedDateTime start = date.atTime(first).plusMinutes((long) stagger * (index - 1)).atZone(UK);
                meetings.add(meeting(date, index, course, raceCount, start, gap, pool, next, 6, 5));
            }
        }
        return meetings;
    }

    private Meeting meeting(LocalDate date, int index, Course course, int raceCount, ZonedDateTime start, int gap,
                            List<Integer> pool, int[] next, int minRunners, int spread) {
        long day = date.toEpochDay();
        List<Race> races = new ArrayList<>();
        Meeting meeting = new Meeting((int) (day * 10 + index), date, index, course, races);
        String going = course.track().equals("allweather") ? data.get("allWeatherGoing").getAsString()
                : pick(new Random(day * 31 + course.id()), list(data, "goings"));
        List<String> jockeys = list(data, "jockeys"), gear = list(data, "headgear");
        for (int k = 0; k < raceCount; k++) {
            int id = (int) (day * 100 + index * 10 + k + 1);
            Random r = new Random(id);
            String type = course.track().equals("allweather") ? "flat" : new String[]{"flat", "hurdle", "chase"}[r.nextInt(3)];
            int n = minRunners + r.nextInt(spread);
            List<Runner> runners = new ArrayList<>();
            List<Integer> stalls = new ArrayList<>();
            for (int s = 1; s <= n; s++) stalls.add(s);
            Collections.shuffle(stalls, r);
            for (int c = 0; c < n; c++) {
                Horse h = horses.get(pool.get(next[0]++ % pool.size()));
                int jockey = r.nextInt(jockeys.size());
                runners.add(new Runner(h, c + 1, stalls.get(c), jockeys.get(jockey), jockey + 1,
                        Math.exp(r.nextGaussian() * 0.8), (r.nextDouble() - 0.5) * 0.7,
                        r.nextInt(4) == 0 ? gear.get(r.nextInt(gear.size())) : null, 50 + r.nextInt(60)));
            }
            List<String> titles = list(data.getAsJsonObject("raceTitles"), type);
            JsonArray distances = data.getAsJsonObject("distances").getAsJsonArray(type);
            races.add(new Race(id, meeting, k + 1, start.plusMinutes((long) gap * k), titles.get(r.nextInt(titles.size())),
                    distances.get(r.nextInt(distances.size())).getAsInt(), 1 + r.nextInt(6), type, going, r.nextBoolean(), runners));
        }
        return meeting;
    }

    /** The race an id names, in the window or among the ante-post races; null when there is none. */
    Race race(long id) {
        if (id <= 0 || id > Integer.MAX_VALUE) return null;
        int meetingIndex = (int) (id / 10 % 10);
        Meeting m = meetingIndex == 9 ? antepostMeeting(id / 100) : meeting(id / 100 * 10 + meetingIndex);
        if (m == null) return null;
        for (Race r : m.races()) if (r.id() == id) return r;
        return null;
    }

    Meeting meeting(long meetingId) {
        if (meetingId <= 0) return null;
        for (Meeting m : meetings(LocalDate.ofEpochDay(meetingId / 10))) if (m.id() == meetingId) return m;
        return null;
    }

    List<Race> antepostRaces() {
        List<Race> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("antepost")) {
            Meeting m = antepostMeeting(today().plusDays(e.getAsJsonObject().get("dayOffset").getAsInt()).toEpochDay());
            if (m != null) list.addAll(m.races());
        }
        return list;
    }

    /** The ante-post race of a day (meeting index 9), with runners from the whole pool. */
    private Meeting antepostMeeting(long day) {
        for (JsonElement e : data.getAsJsonArray("antepost")) {
            JsonObject a = e.getAsJsonObject();
            LocalDate date = today().plusDays(a.get("dayOffset").getAsInt());
            if (date.toEpochDay() != day) continue;
            Course course = courses.stream().filter(c -> c.name().equals(str(a, "course"))).findFirst().orElseThrow();
            List<Integer> pool = new ArrayList<>();
            for (int i = 0; i < horses.size(); i++) pool.add(i);
            Collections.shuffle(pool, new Random(day * 7));
            Meeting m = meeting(date, 9, course, 1, date.atTime(LocalTime.parse(str(a, "time"))).atZone(UK), 0, pool,
                    new int[]{0}, a.get("runners").getAsInt(), 1);
            Race r = m.races().get(0);
            m.races().set(0, new Race(r.id(), m, 1, r.off(), str(a, "title"), r.distance(), 1, r.raceType(), r.going(),
                    false, r.runners()));
            return m;
        }
        return null;
    }

    // ---- prices and results ----

    /** The opening show: 18:00 on the eve of the race. */
    Instant opening(Race r) { return r.off().toLocalDate().minusDays(1).atTime(18, 0).atZone(UK).toInstant(); }

    boolean finished(Race r) { return !now().isBefore(r.off()); }

    double openPrice(Race r, int i) {
        double total = 0;
        for (Runner x : r.runners()) total += x.weight();
        return Math.max(1.1, total / r.runners().get(i).weight() / 1.12);
    }

    /** The market price of runner i at a moment: it drifts from the opening show until the off. */
    double priceAt(Race r, int i, Instant t) {
        Instant open = opening(r), off = r.off().toInstant();
        double span = Math.max(1, Duration.between(open, off).toMinutes());
        double progress = Math.min(1, Math.max(0, Duration.between(open, t).toMinutes() / span));
        return Math.max(1.05, openPrice(r, i) * Math.exp(r.runners().get(i).drift() * progress));
    }

    double currentPrice(Race r, int i) { return priceAt(r, i, clock.instant()); }

    double startingPrice(Race r, int i) { return fractionToDecimal(fraction(priceAt(r, i, r.off().toInstant()))); }

    /** A bookmaker's price for runner i now, a few percent around the market. */
    double bookiePrice(Race r, int i, String fid) {
        int spread = Math.floorMod((r.id() * 31 + i * 17 + Integer.parseInt(fid) * 13), 13) - 6;
        return currentPrice(r, i) * (1 + spread / 100.0);
    }

    int favourite(Race r, boolean atOff) {
        int best = 0;
        for (int i = 1; i < r.runners().size(); i++) {
            Instant t = atOff ? r.off().toInstant() : clock.instant();
            if (priceAt(r, i, t) < priceAt(r, best, t)) best = i;
        }
        return best;
    }

    /** Finishing order of a run race (runner indexes, winner first), drawn with the starting prices as weights. */
    int[] finishOrder(Race r) {
        return results.computeIfAbsent(r.id(), id -> {
            Random rnd = new Random(id * 7L + 1);
            List<Integer> left = new ArrayList<>();
            for (int i = 0; i < r.runners().size(); i++) left.add(i);
            int[] order = new int[left.size()];
            for (int p = 0; p < order.length; p++) {
                double total = 0;
                for (int i : left) total += 1 / startingPrice(r, i);
                double x = rnd.nextDouble() * total;
                int chosen = left.get(left.size() - 1);
                for (int i : left) {
                    x -= 1 / startingPrice(r, i);
                    if (x <= 0) { chosen = i; break; }
                }
                order[p] = chosen;
                left.remove(Integer.valueOf(chosen));
            }
            return order;
        });
    }

    /** 1-based finishing position of runner i, or 0 before the race has run. */
    int position(Race r, int i) {
        if (!finished(r)) return 0;
        int[] order = finishOrder(r);
        for (int p = 0; p < order.length; p++) if (order[p] == i) return p + 1;
        return 0;
    }

    /** Every run of each pool horse inside the window, oldest first. */
    synchronized Map<Integer, List<Run>> history() {
        LocalDate t = today();
        if (!t.equals(historyDay)) {
            Map<Integer, List<Run>> map = new HashMap<>();
            JsonObject w = data.getAsJsonObject("window");
            for (LocalDate d = t.minusDays(w.get("pastDays").getAsInt()); !d.isAfter(t.plusDays(w.get("aheadDays").getAsInt())); d = d.plusDays(1))
                for (Meeting m : meetings(d))
                    for (Race r : m.races())
                        for (int i = 0; i < r.runners().size(); i++)
                            map.computeIfAbsent(r.runners().get(i).horse().id(), k -> new ArrayList<>()).add(new Run(r, i));
            map.values().forEach(l -> l.sort(Comparator.comparing(run -> run.race().off())));
            history = map;
            historyDay = t;
        }
        return history;
    }

    List<Run> runs(int horseId) { return history().getOrDefault(horseId, List.of()); }

    Horse horse(long id) {
        long i = id - 10000;
        return i >= 0 && i < horses.size() ? horses.get((int) i) : null;
    }

    // ---- odds formats ----

    static String fraction(double decimal) {
        double[] best = LADDER[0];
        for (double[] f : LADDER) if (Math.abs(1 + f[0] / f[1] - decimal) < Math.abs(1 + best[0] / best[1] - decimal)) best = f;
        return best[0] == best[1] ? "1/1" : (int) best[0] + "/" + (int) best[1];
    }

    static double fractionToDecimal(String f) {
        String[] p = f.split("/");
        return Math.round((1 + Double.parseDouble(p[0]) / Double.parseDouble(p[1])) * 100) / 100.0;
    }

    static String decimal(double d) { return String.format(java.util.Locale.UK, "%.2f", d); }

    private static double[][] ladder() {
        String s = "1/5 2/9 1/4 2/7 1/3 2/5 4/9 1/2 4/7 8/13 4/6 8/11 4/5 5/6 10/11 1/1 11/10 6/5 5/4 11/8 6/4 13/8 7/4 "
                + "15/8 2/1 9/4 5/2 11/4 3/1 10/3 7/2 4/1 9/2 5/1 11/2 6/1 13/2 7/1 15/2 8/1 17/2 9/1 10/1 11/1 12/1 14/1 "
                + "16/1 18/1 20/1 25/1 33/1 40/1 50/1 66/1 100/1";
        String[] parts = s.split(" ");
        double[][] l = new double[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            String[] p = parts[i].split("/");
            l[i] = new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        }
        return l;
    }

    // ---- small helpers ----

    static String atom(ZonedDateTime t) { return t.withZoneSameInstant(UK).format(ATOM); }
    static String atomUtc(ZonedDateTime t) { return t.withZoneSameInstant(ZoneId.of("UTC")).format(ATOM); }
    static String atomDay(LocalDate d) { return d.atStartOfDay().format(ATOM); }
    static String hhmm(ZonedDateTime t) { return t.withZoneSameInstant(UK).format(DateTimeFormatter.ofPattern("HH:mm")); }

    static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }

    static List<String> list(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsString());
        return l;
    }

    private static String pick(Random r, List<String> l) { return l.get(r.nextInt(l.size())); }

    private static String poolName(List<String> first, List<String> second, int i) {
        return second.get(i % second.size()) + " " + first.get(i / second.size() % first.size());
    }
}
