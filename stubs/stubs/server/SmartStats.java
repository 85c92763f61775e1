package stubs.server;

import static stubs.server.LocalServers.obj;
import static stubs.server.RaceData.atom;
import static stubs.server.RaceData.atomDay;
import static stubs.server.RaceData.hhmm;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import stubs.server.RaceData.Meeting;
import stubs.server.RaceData.Race;
import stubs.server.RaceData.Runner;

/**
 * Part of the local server replacement (see LocalServers): the smart stats of a meeting, counted from the
 * results of the days before it. Travel distances, trainer changes and handicap marks are not in the data
 * set, so those three lists stay empty.
 */
final class SmartStats {
    /** The winner's prize by race class. */
    static final int[] PRIZE = {0, 50000, 20000, 10000, 6000, 4000, 3000};
    private final RaceData races;

    SmartStats(RaceData races) { this.races = races; }

    /** One finished run: its race, runner, finishing position, starting price and whether it was favourite. */
    private record Ride(Race race, Runner runner, int pos, double sp, boolean fav) {}

    Map<String, Object> of(Meeting m) {
        LocalDate day = m.date(), seasonStart = races.today().minusDays(races.data.getAsJsonObject("window").get("pastDays").getAsInt());
        List<Ride> season = rides(seasonStart, day), fortnight = rides(day.minusDays(14), day);
        List<Object> beaten = new ArrayList<>(), droppers = new ArrayList<>(), recentWinners = new ArrayList<>(), gear = new ArrayList<>();
        Map<Runner, Integer> earnings = new LinkedHashMap<>();
        Set<String> jockeys = new LinkedHashSet<>(), trainers = new LinkedHashSet<>();
        for (Race r : m.races()) {
            for (Runner x : r.runners()) {
                jockeys.add(x.jockey());
                trainers.add(x.horse().trainer());
                List<Ride> before = season.stream().filter(y -> y.runner().horse() == x.horse() && y.race().off().isBefore(r.off())).toList();
                Ride last = before.isEmpty() ? null : before.get(before.size() - 1);
                if (last != null && last.fav() && last.pos() != 1) beaten.add(entry(r, x));
                if (last != null && r.raceClass() > last.race().raceClass()) droppers.add(entry(r, x));
                before.stream().filter(y -> y.pos() == 1 && !y.race().off().isBefore(r.off().minusDays(7))).reduce((a, b) -> b).ifPresent(win -> {
                    Map<String, Object> e = entry(r, x);
                    e.put("days_since", "" + ChronoUnit.DAYS.between(win.race().off().toLocalDate(), r.off().toLocalDate()));
                    recentWinners.add(e);
                });
                if (x.headgear() != null) {
                    Map<String, Object> e = entry(r, x);
                    e.put("tackles", List.of(x.headgear()));
                    gear.add(e);
                }
                int earned = before.stream().mapToInt(y -> y.pos() == 1 ? PRIZE[y.race().raceClass()]
                        : y.pos() == 2 ? PRIZE[y.race().raceClass()] * 3 / 10 : y.pos() == 3 ? PRIZE[y.race().raceClass()] * 15 / 100 : 0).sum();
                if (earned > 0) earnings.put(x, earned);
            }
        }
        List<Object> topEarners = new ArrayList<>();
        earnings.entrySet().stream().sorted(Map.Entry.<Runner, Integer>comparingByValue().reversed()).limit(5).forEach(e -> {
            Race r = m.races().stream().filter(x -> x.runners().contains(e.getKey())).findFirst().orElseThrow();
            Map<String, Object> t = entry(r, e.getKey());
            t.put("earnings", String.valueOf(e.getValue()));
            topEarners.add(t);
        });
        List<Ride> atCourse = season.stream().filter(y -> y.race().meeting().course() == m.course()).toList();
        List<Ride> recentAtCourse = fortnight.stream().filter(y -> y.race().meeting().course() == m.course()).toList();
        long favWins = atCourse.stream().filter(y -> y.fav() && y.pos() == 1).count(), favRuns = atCourse.stream().filter(Ride::fav).count();
        Function<Ride, String> jockey = y -> y.runner().jockey(), trainer = y -> y.runner().horse().trainer();
        Map<String, Object> data = obj("beaten_favourite_runners", beaten, "runner_drop_in_class", droppers, "distance_travelled", List.of(),
                "favourite_wins_runs", obj("wins", favWins, "runs", favRuns, "percentage", "" + (favRuns == 0 ? 0 : favWins * 100 / favRuns)),
                "top_x_hot_jockeys", table(fortnight, jockeys, jockey, "hot_jockeys", day.minusDays(14), day),
                "top_x_hot_trainers", table(fortnight, trainers, trainer, "hot_trainers", day.minusDays(14), day),
                "top_x_cold_jockeys", cold(season, jockeys, jockey, "cold_jockeys"),
                "top_x_cold_trainers", cold(season, trainers, trainer, "cold_trainers"),
                "top_x_top_track_jockeys", table(recentAtCourse, jockeys, jockey, "top_track_jockeys", day.minusDays(14), day),
                "top_x_top_track_jockeys_season", table(atCourse, jockeys, jockey, "top_track_jockeys_season", seasonStart, day),
                "top_x_top_track_trainers", table(recentAtCourse, trainers, trainer, "top_track_trainers", day.minusDays(14), day),
                "top_x_top_track_trainers_season", table(atCourse, trainers, trainer, "top_track_trainers_season", seasonStart, day),
                "new_trainer", List.of(), "tackle_runners", gear, "top_earners", topEarners, "won_off_higher_handicap", List.of(),
                "won_in_last_7_days", recentWinners);
        return obj("name", m.course().name(), "date", atomDay(day), "data", data);
    }

    /** The finished runs of the days from..to (to excluded), in the order they were run. */
    private List<Ride> rides(LocalDate from, LocalDate to) {
        List<Ride> list = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1))
            for (Meeting m : races.meetings(d))
                for (Race r : m.races()) {
                    if (!races.finished(r)) continue;
                    int fav = races.favourite(r, true);
                    for (int i = 0; i < r.runners().size(); i++)
                        list.add(new Ride(r, r.runners().get(i), races.position(r, i), races.startingPrice(r, i), i == fav));
                }
        list.sort(Comparator.comparing(y -> y.race().off()));
        return list;
    }

    private Map<String, Object> entry(Race r, Runner x) {
        return obj("id", x.horse().id(), "name", x.horse().name(), "jockey_name", x.jockey(), "trainer_name", x.horse().trainer(),
                "owner_name", x.horse().owner(), "race_time", hhmm(r.off()), "race_timestamp", atom(r.off()));
    }

    /** Strike rates of the given jockeys or trainers over the rides, best five; the stake return is the profit of level 1-point stakes at SP. */
    private Map<String, Object> table(List<Ride> rides, Set<String> names, Function<Ride, String> who, String type, LocalDate from, LocalDate to) {
        List<Object[]> rows = new ArrayList<>();
        for (String name : names) {
            List<Ride> own = rides.stream().filter(y -> who.apply(y).equals(name)).toList();
            if (own.isEmpty()) continue;
            long wins = own.stream().filter(y -> y.pos() == 1).count();
            double ret = own.stream().mapToDouble(y -> y.pos() == 1 ? y.sp() - 1 : -1).sum();
            rows.add(new Object[]{name, id(own.get(0), who), own.size(), (int) wins, ret});
        }
        rows.sort(Comparator.comparingDouble((Object[] o) -> -(int) o[3] / (double) (int) o[2]).thenComparingInt(o -> -(int) o[3]));
        List<Object> stats = new ArrayList<>();
        for (Object[] o : rows.subList(0, Math.min(5, rows.size())))
            stats.add(obj("id", o[1], "name", o[0], "rank", stats.size() + 1, "runs", o[2], "wins", o[3],
                    "strike_rate", "" + (int) o[3] * 100 / (int) o[2], "stake_return", String.format("%+.2f", (double) o[4])));
        return obj("start_date", period(from), "end_date", period(to), "statistic_type", type, "statistics", stats);
    }

    /** The given jockeys or trainers with the longest run of rides since their last win, five at most. */
    private Map<String, Object> cold(List<Ride> rides, Set<String> names, Function<Ride, String> who, String type) {
        List<Object[]> rows = new ArrayList<>();
        for (String name : names) {
            List<Ride> own = rides.stream().filter(y -> who.apply(y).equals(name)).toList();
            int since = 0;
            for (Ride y : own) since = y.pos() == 1 ? 0 : since + 1;
            if (since > 0) rows.add(new Object[]{name, id(own.get(0), who), since});
        }
        rows.sort(Comparator.comparingInt(o -> -(int) o[2]));
        List<Object> stats = new ArrayList<>();
        for (Object[] o : rows.subList(0, Math.min(5, rows.size())))
            stats.add(obj("id", o[1], "name", o[0], "rank", stats.size() + 1, "runs_since_won", o[2]));
        return obj("statistic_type", type, "statistics", stats);
    }

    /** A period's end as the app shows it between brackets: "3 Dec". */
    private static String period(LocalDate d) { return d.format(DateTimeFormatter.ofPattern("d MMM", Locale.UK)); }

    private static int id(Ride y, Function<Ride, String> who) {
        return who.apply(y).equals(y.runner().jockey()) ? y.runner().jockeyId() : y.runner().horse().trainerId();
    }
}
