/*
 * Serves a local content proxy's replies from the shared RaceData set and the Accounts store:
 * root() splits a host path on "/" and routes racecards, smart stats, articles, horses, start-up,
 * remote settings, terms and offers, while proxyRelative() routes the video, ad, banner and
 * bridge-page paths under the proxy base. Each handler builds nested maps or lists that json()
 * turns into the reply, with links prefixed by base. Whether a race shows results or bookmaker
 * selections, and whether its stream is available, depends on races.now() at the time of the call,
 * so the same path can answer differently as the clock moves. Unknown paths, races, meetings,
 * horses and articles raise Failure 404, a bad date, time or event type raises Failure 400, and a
 * stream that is not yet or no longer available raises Failure 422.
 */
package stubs.server;

import static stubs.server.LocalServers.json;
import static stubs.server.LocalServers.obj;
import static stubs.server.RaceData.atom;
import static stubs.server.RaceData.atomDay;
import static stubs.server.RaceData.atomUtc;
import static stubs.server.RaceData.decimal;
import static stubs.server.RaceData.fraction;
import static stubs.server.RaceData.hhmm;
import static stubs.server.RaceData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import stubs.server.LocalServers.Failure;
import stubs.server.LocalServers.Reply;
import stubs.server.LocalServers.Request;
import stubs.server.RaceData.Meeting;
import stubs.server.RaceData.Race;
import stubs.server.RaceData.Run;
import stubs.server.RaceData.Runner;

/**
 * Part of the local server replacement (see LocalServers): the content proxy, whose replies carry the keys
 * that the app's Gson models read.
 */
final class Content {
    private static final String[] LEVELS = {"Low", "Medium", "High", "Adaptive"};
    private final RaceData races;
    private final Accounts accounts;
    private final String base;

    Content(RaceData races, Accounts accounts, String base) {
        this.races = races;
        this.accounts = accounts;
        this.base = base;
    }

    /** Paths from the host root. */
    Reply root(Request req, String path) {
        String[] s = path.substring(1).split("/");
        switch (s[0]) {
            case "racecards":
                if (s.length == 3 && s[1].equals("fixtures")) return json(fixtures(day(s[2]), "true".equals(req.q("next"))));
                if (s.length == 2 && s[1].equals("antepost")) return json(antepost());
                if (s.length == 2) return json(racecard(race(s[1])));
                if (s.length == 3) return json(switch (s[2]) {
                    case "odds" -> odds(race(s[1]), req.q("market_tab"));
                    case "market_tabs" -> obj("market_tabs", marketTabs(race(s[1])));
                    case "eachway" -> obj("bookies", eachWay(race(s[1])));
                    case "predictor" -> predictor(race(s[1]));
                    default -> throw new Failure(404, "No such racecard page: " + s[2]);
                });
                break;
            case "smart_stats":
                if (s.length == 2) return json(new SmartStats(races).of(meeting(s[1])));
                break;
            case "articles":
                if (s.length >= 3 && s[1].equals("list")) return json(obj("articles", articles(s)));
                if (s.length == 3 && s[1].equals("details")) return json(articleDetails(s[2]));
                if (s.length == 3 && s[1].equals("author")) return json(obj("articles", articlesWhere(a -> s[2].equals(str(a, "author")), 20)));
                break;
            case "horses":
                if (s.length == 2 && s[1].equals("search")) return json(search(req.q("q")));
                if (s.length == 2 && s[1].equals("daily_runners")) return json(dailyRunners(req.q("user_email"), req.q("auth_code")));
                if (s.length == 2) return json(horse(s[1]));
                break;
            case "startup.json":
                return json(startup());
            case "remote_settings.json":
                return json(races.data.getAsJsonObject("remoteSettings"));
            case "terms":
                return json(terms(s.length > 1 ? s[1] : ""));
            case "offers":
                if (s.length == 2 && (s[1].equals("account") || s[1].equals("trading")))
                    return json(obj("offers", offers(s[1].equals("account") ? "signup" : "trading")));
                break;
            default:
        }
        throw new Failure(404, "Not found: " + path);
    }

    /** Paths under /proxy/, the content proxy's base. */
    Reply proxyRelative(Request req, String rest) {
        switch (rest) {
            case "video/list": return json(obj("events", videos(req)));
            case "video/epg": return json(epg());
            case "video/latest_programmes": return json(latestProgrammes());
            case "adserver": return json(adserver());
            case "banners": return json(obj("banners", obj("startup_popup", startupPopup())));
            case "atr", "atr/": return LocalServers.text("text/html; charset=utf-8", bridgePage());
            case "android.apk": return LocalServers.text("text/plain; charset=utf-8",
                    "The Horse Races local server publishes no app package.");
            default:
        }
        if (rest.startsWith("video/streams/")) return streams(rest.substring("video/streams/".length()), req.q("type"));
        throw new Failure(404, "Not found: /proxy/" + rest);
    }

    // ---- fixtures and racecards ----

    private LocalDate day(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Dates are yyyy-MM-dd: " + s);
        }
    }

    private Race race(String id) {
        Race r = null;
        try {
            r = races.race(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (r == null) throw new Failure(404, "Unknown race " + id);
        return r;
    }

    private Meeting meeting(String id) {
        Meeting m = null;
        try {
            m = races.meeting(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (m == null) throw new Failure(404, "Unknown meeting " + id);
        return m;
    }

    /** The meetings of a date; with next=true an empty date moves on to the next one that has racing. */
    Map<String, Object> fixtures(LocalDate date, boolean next) {
        List<Meeting> meetings = races.meetings(date);
        if (next && meetings.isEmpty()) {
            LocalDate start = races.today().minusDays(races.data.getAsJsonObject("window").get("pastDays").getAsInt());
            LocalDate d = date.isBefore(start) ? start : date.plusDays(1);
            for (int i = 0; meetings.isEmpty() && i < 7; i++, d = d.plusDays(1)) meetings = races.meetings(d);
        }
        List<Object> list = new ArrayList<>();
        for (Meeting m : meetings) {
            List<Object> rs = new ArrayList<>();
            for (Race r : m.races()) rs.add(fixtureRace(r));
            list.add(obj("meeting_id", m.id(), "course_id", m.course().id(), "course_name", m.course().name(),
                    "country", m.course().country(), "country_group", m.course().group(), "meeting_date", atomDay(m.date()),
                    "status", "Open", "races", rs));
        }
        return obj("meetings", list, "modification_date", atom(races.now()));
    }

    private Map<String, Object> fixtureRace(Race r) {
        boolean done = races.finished(r);
        int fav = races.favourite(r, done);
        List<Object> horses = new ArrayList<>();
        for (int i = 0; i < r.runners().size(); i++) {
            Runner x = r.runners().get(i);
            Map<String, Object> h = obj("horse_id", x.horse().id(), "horse_name", x.horse().name(), "cloth", "" + x.cloth(),
                    "jockey_name", x.jockey(), "trainer_name", x.horse().trainer(), "bred", x.horse().bred(),
                    "favourite_position", i == fav ? "1" : "", "favourite_joint", "");
            if (done) {
                h.put("finish_position", "" + races.position(r, i));
                h.put("starting_price", fraction(races.startingPrice(r, i)));
            }
            horses.add(h);
        }
        return obj("race_id", r.id(), "scheduled_time", hhmm(r.off()), "race_date", atom(r.off()), "title", r.title(),
                "class", "" + r.raceClass(), "distance", "" + r.distance(), "distance_text", distanceText(r.distance()),
                "going", r.going(), "handicap", r.handicap(), "race_type", r.raceType(), "track_type", r.meeting().course().track(),
                "runners", r.runners().size(), "status", done ? "Result" : "Open", "eligibility", eligibility(r),
                "course_abbreviation", r.meeting().course().abbr(), "tv_stream_available", isUkOrIreland(r),
                "video_event_id", (long) r.id(), "horses", horses);
    }

    Map<String, Object> racecard(Race r) {
        boolean done = races.finished(r);
        int fav = races.favourite(r, done);
        List<Object> horses = new ArrayList<>();
        for (int i = 0; i < r.runners().size(); i++) {
            Runner x = r.runners().get(i);
            Map<String, Object> h = obj("id", "" + x.horse().id(), "horse_id", "" + x.horse().id(), "press_association_id", "PA" + x.horse().id(),
                    "horse_name", x.horse().name(), "cloth", "" + x.cloth(), "stall", "" + x.stall(), "status", "Runner",
                    "age", "" + x.horse().age(), "sex", x.horse().sex(), "colour", x.horse().colour(), "bred", x.horse().bred(),
                    "jockey_name", x.jockey(), "trainer_name", x.horse().trainer(), "trainer_id", "" + x.horse().trainerId(),
                    "dam_name", x.horse().dam(), "sire_name", x.horse().sire(), "weight_text", weight(x), "official_rating", "" + x.rating(),
                    "silk_url", base + "/img/silk/" + r.id() + "-" + x.cloth() + ".png", "forecast_price", fraction(races.openPrice(r, i)),
                    "time_form_star_rating", "" + Math.max(1, Math.min(5, (int) Math.round(5 * x.weight() / maxWeight(r)))),
                    "form_figures", formFigures(r, x), "time_form_comment", comment(r, i),
                    "favourite_position", i == fav ? "1" : "");
            if (x.headgear() != null) h.put(x.headgear(), "Y");
            JsonElement allowance = races.data.getAsJsonObject("jockeyAllowances").get(x.jockey());
            if (allowance != null) h.put("allowance_value", allowance.getAsString());
            if (done) {
                int pos = races.position(r, i);
                h.put("finish_position", "" + pos);
                h.put("starting_price", fraction(races.startingPrice(r, i)));
                h.put("close_up", pos == 1 ? "Led final furlong, ran on well" : "Kept on at one pace");
            }
            h.put("selection", done ? List.of() : selections(r, i, Function.identity()));
            horses.add(h);
        }
        // the app reads a racecard's race_type as its class ("Class 6")
        Map<String, Object> card = obj("race_id", "" + r.id(), "title", r.title(), "distance", "" + r.distance(),
                "meeting_date", atomDay(r.meeting().date()), "time", atom(r.off()), "going", r.going(), "weather", "Dry",
                "status", done ? "Result" : "Open", "race_type", "" + r.raceClass(), "runners", "" + r.runners().size(),
                "eligibility", eligibility(r), "video_event_id", "" + r.id(), "tv_stream_available", isUkOrIreland(r),
                "course_name", r.meeting().course().name(), "course_abbr", r.meeting().course().abbr(), "horses", horses);
        List<Integer> byChance = byChance(r);
        Runner first = r.runners().get(byChance.get(0)), second = r.runners().get(byChance.get(1));
        card.put("verdicts", List.of(
                obj("type", "verdict", "pick_selection", "PA" + first.horse().id(), "text", first.horse().name() + " has the best form in the race and is the one to beat."),
                obj("type", "danger", "selection1", "PA" + second.horse().id(), "text", second.horse().name() + " is the main danger.")));
        if (done) card.put("returns", returns(r));
        return card;
    }

    private List<Object> returns(Race r) {
        int[] order = races.finishOrder(r);
        List<Object> list = new ArrayList<>();
        int first = r.runners().get(order[0]).horse().id();
        list.add(obj("return_type", "Tote", "return_name", "Win", "return_currency", "GBP", "stake", "1",
                "divident", decimal(races.startingPrice(r, order[0]) * 0.95), "horse_id", "" + first, "horse_list", List.of(first)));
        int places = order.length >= 8 ? 3 : Math.min(2, order.length);
        for (int p = 0; p < places; p++) {
            int id = r.runners().get(order[p]).horse().id();
            list.add(obj("return_type", "Place", "return_name", "Tote", "return_currency", "GBP", "stake", "1",
                    "divident", decimal(1 + (races.startingPrice(r, order[p]) - 1) / 4), "horse_id", "" + id, "horse_list", List.of(id)));
        }
        if (order.length > 1) {
            int second = r.runners().get(order[1]).horse().id();
            list.add(obj("return_type", "Forecast", "return_name", "CSF", "return_currency", "GBP", "stake", "1",
                    "divident", decimal(races.startingPrice(r, order[0]) * races.startingPrice(r, order[1]) / 2),
                    "horse_list", List.of(first, second)));
        }
        return list;
    }

    /** Prices of each bookmaker for one runner; the function rescales the market (e.g. without the favourite). */
    private List<Object> selections(Race r, int i, Function<Double, Double> market) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : races.data.getAsJsonArray("bookmakers")) {
            JsonObject b = e.getAsJsonObject();
            String fid = str(b, "fid"), pf = fraction(market.apply(races.bookiePrice(r, i, fid)));
            // the selection names its race: a horse may run on more than one day
            String selection = r.runners().get(i).horse().id() + "-" + fid + "-" + r.id();
            list.add(obj("event_id", "" + r.id(), "market_id", r.id() + "-" + fid, "pf", pf, "pd", decimal(RaceData.fractionToDecimal(pf)),
                    "bookie_name", str(b, "name"), "bookie_fid", fid, "bookie_selection_id", selection,
                    // the market id as Betfair's (bsmId) and Paddy Power's (leg) bet slip links carry it
                    "betslip_url", base + "/pages/betslip?fid=" + fid + "&selection=" + selection + "&bsmId=" + r.id() + "-" + fid + "&leg=" + r.id() + "-" + fid));
        }
        return list;
    }

    Map<String, Object> odds(Race r, String tab) {
        boolean withoutFavourite = "without_favourite".equals(tab);
        if (tab != null && !withoutFavourite && !tab.equals("win")) throw new Failure(404, "Unknown market " + tab);
        boolean done = races.finished(r);
        int fav = races.favourite(r, done);
        double share = 1 - 1 / races.currentPrice(r, fav);
        List<Object> horses = new ArrayList<>();
        for (int i = 0; i < r.runners().size(); i++) {
            if (withoutFavourite && i == fav) continue;
            Runner x = r.runners().get(i);
            Map<String, Object> h = obj("id", "" + x.horse().id(), "name", x.horse().name(), "average_odds", false, "has_odds", !done);
            if (done) {
                h.put("mm_best_price_pf", fraction(races.startingPrice(r, i)));
                h.put("selections", List.of());
            } else {
                List<Object> sel = selections(r, i, withoutFavourite ? d -> Math.max(1.05, 1 + (d - 1) * share) : Function.identity());
                Map<?, ?> best = (Map<?, ?>) sel.stream().max(Comparator.comparingDouble(s -> Double.parseDouble((String) ((Map<?, ?>) s).get("pd")))).orElseThrow();
                h.put("mm_best_price_pf", best.get("pf"));
                h.put("best_fid", best.get("bookie_fid"));
                h.put("selections", sel);
            }
            horses.add(h);
        }
        return obj("modification_date", races.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "race_id", "" + r.id(), "title", r.title(), "horses", horses);
    }

    private List<Object> marketTabs(Race r) {
        String n = "" + races.data.getAsJsonArray("bookmakers").size();
        List<Object> tabs = new ArrayList<>();
        tabs.add(obj("file_name", "win", "market_tab_label", "Win", "number_of_bookies_with_this_market", n, "seo_friendly_name", "win", "tab_name", "Win"));
        if (r.runners().size() > 4)
            tabs.add(obj("file_name", "without_favourite", "market_tab_label", "Without favourite", "number_of_bookies_with_this_market", n,
                    "seo_friendly_name", "betting-without-the-favourite", "tab_name", "Without Fav"));
        return tabs;
    }

    /** Each-way terms by field size: none under 5 runners, 2 places at 1/4 up to 7, 3 at 1/5 up to 15, 4 at 1/4 in big handicaps; BetVictor pays one place more. */
    List<Object> eachWay(Race r) {
        int n = r.runners().size();
        List<Object> list = new ArrayList<>();
        if (n < 5) return list;
        int places = n <= 7 ? 2 : n <= 15 || !r.handicap() ? 3 : 4;
        String terms = places == 3 ? "1/5" : "1/4";
        for (JsonElement e : races.data.getAsJsonArray("bookmakers")) {
            JsonObject b = e.getAsJsonObject();
            list.add(obj("fid", str(b, "fid"), "name", str(b, "name"), "places", "" + (places + ("4".equals(str(b, "fid")) ? 1 : 0)), "terms", terms));
        }
        return list;
    }

    private Map<String, Object> predictor(Race r) {
        List<Integer> byChance = byChance(r);
        double top = maxWeight(r);
        List<Object> horses = new ArrayList<>();
        for (int rank = 0; rank < byChance.size(); rank++) {
            int i = byChance.get(rank);
            Runner x = r.runners().get(i);
            horses.add(obj("horse_id", "" + x.horse().id(), "horse_name", x.horse().name(), "pa_id", "PA" + x.horse().id(),
                    "time_form_forecast", fraction(races.openPrice(r, i)),
                    "scores", obj("overall_score", Math.round(100 * x.weight() / top), "rank", rank + 1)));
        }
        return obj("course_id", r.meeting().course().id(), "title", r.title(), "horses", horses);
    }

    private Map<String, Object> antepost() {
        List<Object> list = new ArrayList<>();
        for (Race r : races.antepostRaces())
            list.add(obj("race_id", "" + r.id(), "course_name", r.meeting().course().name(), "meeting_date", atomDay(r.meeting().date()),
                    "title", r.title(), "has_odds", true, "mobile_odds_available", true, "horse_count", r.runners().size(),
                    "ranking", "1", "scheduled_time", atom(r.off())));
        return obj("modification_date", atom(races.now()), "races", list);
    }

    // ---- articles ----

    private List<Object> articles(String[] s) {
        String kind = s[2];
        if (s.length == 5 && kind.equals("racing_feed")) {
            int year = Integer.parseInt(s[3]), month = Integer.parseInt(s[4]);
            return articlesWhere(a -> kind.equals(str(a, "kind")) && articleDate(a).getYear() == year
                    && articleDate(a).getMonthValue() == month, 50);
        }
        if (s.length != 3) throw new Failure(404, "Unknown article list");
        return articlesWhere(a -> kind.equals(str(a, "kind")), kind.equals("racing_feed") ? 5 : 20);
    }

    /** Approved articles that are out and not expired, newest first. */
    private List<Object> articlesWhere(java.util.function.Predicate<JsonObject> filter, int limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : races.data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            ZonedDateTime expiry = expiry(a);
            if (filter.test(a) && !articleDate(a).isAfter(races.now()) && (expiry == null || expiry.isAfter(races.now()))) found.add(a);
        }
        found.sort(Comparator.comparing(this::articleDate).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject a : found.subList(0, Math.min(limit, found.size()))) {
            ZonedDateTime expiry = expiry(a);
            list.add(obj("article_id", str(a, "id"), "article_date", atom(articleDate(a)), "headline", str(a, "headline"),
                    "snippet", str(a, "snippet"), "image1", "/img/article/" + str(a, "id") + ".png", "banner", null,
                    "expiry_date", expiry == null ? null : atom(expiry), "approval_status", true, "show_it", true,
                    "trailing_note", str(a, "trailingNote"), "offer_text", str(a, "offerText"),
                    "offer_link", a.has("offerLink") ? base + "/" + str(a, "offerLink") : null));
        }
        return list;
    }

    private ZonedDateTime articleDate(JsonObject a) {
        return races.today().plusDays(a.get("dayOffset").getAsInt()).atTime(a.get("hour").getAsInt(), 0).atZone(RaceData.UK);
    }

    private ZonedDateTime expiry(JsonObject a) {
        return a.has("expiresDays") ? articleDate(a).plusDays(a.get("expiresDays").getAsInt()) : null;
    }

    private Map<String, Object> articleDetails(String id) {
        for (JsonElement e : races.data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!id.equals(str(a, "id")) || articleDate(a).isAfter(races.now())) continue;
            List<Object> odds = new ArrayList<>();
            if (a.has("race")) {
                int meeting = a.getAsJsonArray("race").get(0).getAsInt(), race = a.getAsJsonArray("race").get(1).getAsInt();
                Race r = races.race(articleDate(a).toLocalDate().toEpochDay() * 100 + meeting * 10 + race);
                if (r != null) odds.add(articleRace(r));
            }
            return obj("article_id", id, "article_date", atom(articleDate(a)), "headline", str(a, "headline"),
                    "short_text", str(a, "snippet"), "text", str(a, "text"), "image1", "/img/article/" + id + ".png", "odds", odds);
        }
        throw new Failure(404, "Unknown article " + id);
    }

    private Map<String, Object> articleRace(Race r) {
        boolean done = races.finished(r);
        List<Object> horses = new ArrayList<>();
        for (int i = 0; i < r.runners().size(); i++) {
            Runner x = r.runners().get(i);
            List<Object> sel = done ? List.of() : selections(r, i, Function.identity());
            Map<String, Object> h = obj("horse_id", x.horse().id(), "name", x.horse().name(), "cloth", x.cloth(), "stall", x.stall(),
                    "jokey_name", x.jockey(), "trainer_name", x.horse().trainer(), "runners", r.runners().size(), "status", "Runner",
                    "average_odds", false, "selections", sel);
            if (!done) h.put("best_fid", Integer.parseInt((String) ((Map<?, ?>) sel.stream().max(Comparator.comparingDouble(
                    s -> Double.parseDouble((String) ((Map<?, ?>) s).get("pd")))).orElseThrow()).get("bookie_fid")));
            if (done) {
                h.put("finish_position", races.position(r, i));
                h.put("starting_price", fraction(races.startingPrice(r, i)));
            }
            horses.add(h);
        }
        return obj("race_id", r.id(), "name", r.meeting().course().name(), "time", atom(r.off()),
                "eachway", obj("bookies", eachWay(r)), "horses", horses);
    }

    // ---- horses ----

    private List<Object> search(String q) {
        List<Object> list = new ArrayList<>();
        if (q == null || q.isBlank()) return list;
        for (RaceData.Horse h : races.horses)
            if (h.name().toLowerCase(Locale.UK).contains(q.trim().toLowerCase(Locale.UK)) && list.size() < 25)
                list.add(obj("horse_id", "" + h.id(), "horse_name", h.name(), "horse_country", h.bred()));
        return list;
    }

    private Map<String, Object> horse(String id) {
        RaceData.Horse h = null;
        try {
            h = races.horse(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (h == null) throw new Failure(404, "Unknown horse " + id);
        List<Object> list = new ArrayList<>();
        for (Run run : races.runs(h.id())) {
            Race r = run.race();
            boolean done = races.finished(r);
            Map<String, Object> m = obj("race_id", r.id(), "meeting_date", atomDay(r.meeting().date()), "scheduled_time", atom(r.off()),
                    "course_abbreviation", r.meeting().course().abbr(), "class", "" + r.raceClass(), "distance", r.distance(),
                    "distance_text", distanceText(r.distance()), "going", r.going(), "advanced_going", r.going(),
                    "race_type", r.raceType(), "track_type", r.meeting().course().track(), "runners", r.runners().size(),
                    "penalty_value", SmartStats.PRIZE[r.raceClass()]);
            if (done) {
                m.put("finish_position", races.position(r, run.runner()));
                m.put("starting_price", fraction(races.startingPrice(r, run.runner())));
                m.put("video_event_id", "" + r.id());
            }
            list.add(m);
        }
        return obj("horse_id", (long) h.id(), "horse_name", h.name(), "age", h.age(), "sex", h.sex(), "colour", h.colour(),
                "bred", h.bred(), "dam_name", h.dam(), "sire_name", h.sire(), "trainer_name", h.trainer(), "races", list);
    }

    /** The user's tracked horses declared to run later today or tomorrow. */
    private Map<String, Object> dailyRunners(String email, String authCode) {
        Map<Integer, String> tracked = accounts.trackedComments(accounts.authorised(email, authCode));
        List<Object[]> found = new ArrayList<>();
        for (Map.Entry<Integer, String> t : tracked.entrySet())
            for (Run run : races.runs(t.getKey()))
                if (!races.finished(run.race()) && !run.race().meeting().date().isAfter(races.today().plusDays(1)))
                    found.add(new Object[]{run, t.getValue()});
        found.sort(Comparator.comparing(o -> ((Run) o[0]).race().off()));
        List<Object> notices = new ArrayList<>();
        for (Object[] o : found) {
            Run run = (Run) o[0];
            Race r = run.race();
            Runner x = r.runners().get(run.runner());
            notices.add(obj("date", atomDay(r.meeting().date()), "time", hhmm(r.off()), "horse_id", x.horse().id(),
                    "horse_name", x.horse().name(), "race_id", r.id(), "race_detail", hhmm(r.off()) + " " + r.meeting().course().name() + " - " + r.title(),
                    "url", base + "/racecards/" + r.id(), "timeform_comment", comment(r, run.runner()), "user_comment", o[1]));
        }
        return obj("notices", notices);
    }

    // ---- start-up, terms, offers, ads ----

    private Map<String, Object> startup() {
        JsonObject s = races.data.getAsJsonObject("startup");
        List<Object> bookies = new ArrayList<>();
        for (JsonElement e : races.data.getAsJsonArray("bookmakers")) {
            JsonObject b = e.getAsJsonObject();
            bookies.add(obj("name", str(b, "name"), "fID", str(b, "fid"), "logo", base + "/img/logo/" + str(b, "fid") + ".png",
                    "squareLogo", base + "/img/logo/" + str(b, "fid") + "-square.png"));
        }
        return obj("showWorldwideRaces", s.get("showWorldwideRaces").getAsBoolean(), "rateDialogEventsNumber",
                s.get("rateDialogEventsNumber").getAsInt(), "bookmakers", bookies, "offersDisclaimer", str(s, "offersDisclaimer"));
    }

    /** Terms of a bookmaker by its id in the bridge list; "" (the list not loaded yet) gives the general terms. */
    private Map<String, Object> terms(String id) {
        String name = "Horse Races";
        if (!id.isEmpty()) {
            JsonObject b = null;
            for (JsonElement e : races.data.getAsJsonArray("bookmakers"))
                if (id.equals(str(e.getAsJsonObject(), "id"))) b = e.getAsJsonObject();
            if (b == null) throw new Failure(404, "Unknown bookmaker " + id);
            name = str(b, "name");
        }
        return obj("bookie_id", id, "age_url", base + "/pages/age-verification", "message_1", "18+. " + name + " terms apply.",
                "message_2", "<a href=\"" + base + "/pages/terms-" + (id.isEmpty() ? "general" : id) + "\">Full terms</a> | "
                        + "<a href=\"" + base + "/pages/responsible-gambling\">Gamble responsibly</a>",
                "updated_at", atomDay(races.today().withDayOfMonth(1)),
                "terms_gambling_commision_url", base + "/pages/gambling-commission",
                "terms_begambleaware_url", base + "/pages/begambleaware", "terms_gamstop_url", base + "/pages/gamstop");
    }

    private List<Object> offers(String type) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : races.data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (!type.equals(str(o, "type"))) continue;
            String id = str(o, "id"), active = atomDay(races.today().minusDays(10));
            list.add(obj("article_id", o.get("id").getAsInt(), "fid", str(o, "fid"), "bookmaker_short_name", str(o, "bookmaker"),
                    "segment", str(o, "segment"), "sequence_number", o.get("sequence").getAsInt(), "approval_status", true,
                    "active_date", active, "article_date", active, "expiry_date", atomDay(races.today().plusDays(30)), "encoded_triggers", "",
                    "offer_content", obj("details", obj("offer_heading", str(o, "heading"), "offer_text", str(o, "text"),
                                    "offer_image", base + "/img/offer/" + id + ".png", "terms_and_conditions", str(o, "terms")),
                            "offer_urls", obj("android", base + "/pages/offer-" + id, "ios", base + "/pages/offer-" + id))));
        }
        return list;
    }

    /** The start-up popup as data.json sets it (enabled, frequency in launches, link), with a plain placeholder image. */
    private Map<String, Object> startupPopup() {
        JsonObject p = races.data.getAsJsonObject("startupPopup");
        String image = java.util.Base64.getEncoder().encodeToString(LocalServers.image("/img/popup.png").body());
        return obj("enabled", p.get("enabled").getAsBoolean(), "frequency", p.get("frequency").getAsInt(), "image", image,
                "image_filename", "popup.png", "kind", 0, "label", "", "redirect", 1, "redirect_url", base + "/" + str(p, "link"),
                "updated_at", atomDay(races.today()));
    }

    /** Ad placements, each with the ids and enabled flag that the data set gives it. */
    private Map<String, Object> adserver() {
        Map<String, Object> configs = new HashMap<>();
        for (JsonElement e : races.data.getAsJsonArray("adPlacements")) {
            JsonObject p = e.getAsJsonObject();
            configs.put(str(p, "name"), obj("format_id", p.get("formatId").getAsLong(), "page_id", p.get("pageId").getAsLong(),
                    "name", str(p, "name"), "enabled", p.get("enabled").getAsBoolean(), "updated_at", atomDay(races.today()), "expiry_date", null));
        }
        return obj("site_id", races.data.get("adSiteId").getAsLong(), "configs", configs);
    }

    /**
     * The page the hidden bridge WebView loads: its script (atr.js) lists the bookmakers, says whether this version is
     * still served, runs BoyleSports' operations against the BoyleSports stand-in, and reports itself ready.
     * The list gives the minimum deposit in minor units (cents, pence), as the app reads it.
     */
    private String bridgePage() {
        List<Object> bookies = new ArrayList<>();
        for (JsonElement e : races.data.getAsJsonArray("bookmakers")) {
            JsonObject b = e.getAsJsonObject();
            bookies.add(obj("id", b.get("id").getAsInt(), "fid", Integer.parseInt(str(b, "fid")), "name", str(b, "name"), "active", true,
                    "logic", obj("login", b.has("login") ? b.get("login") : obj(),
                            "withdrawal", b.has("withdrawal") ? obj("webview", obj("url", base + str(b, "withdrawal"))) : null),
                    "minimum_deposit", b.get("minimumDeposit").getAsInt() * 100,
                    "minimum_bet", b.get("minimumBet").getAsInt(), "terms_location", base + "/terms/" + b.get("id").getAsInt()));
        }
        Map<String, Object> bridge = obj("bookies", bookies, "deprecated", races.data.get("bridgeDeprecated").getAsBoolean(),
                "boylesports", base + "/boylesports/");
        try (java.io.InputStream script = Content.class.getResourceAsStream("atr.js")) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Horse Races bridge</title>\n<script>var BRIDGE = "
                    + LocalServers.GSON.toJson(bridge) + ";</script>\n<script>\n"
                    + new String(script.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8) + "</script></head><body></body></html>";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- video ----

    /** Live events are the UK, Irish and French races (with a status by the time to the off); replays are the races that have run. */
    private List<Object> videos(Request req) {
        String type = req.q("event_type");
        if (!"live".equals(type) && !"vod".equals(type)) throw new Failure(400, "event_type must be live or vod");
        ZonedDateTime from = utc(req.q("from")), to = utc(req.q("to"));
        LocalDate first = from != null ? from.withZoneSameInstant(RaceData.UK).toLocalDate() : races.today().minusDays("vod".equals(type) ? 1 : 0);
        LocalDate last = to != null ? to.withZoneSameInstant(RaceData.UK).toLocalDate() : races.today().plusDays(1);
        List<Object> list = new ArrayList<>();
        for (LocalDate d = first; !d.isAfter(last) && !d.isAfter(first.plusDays(31)); d = d.plusDays(1))
            for (Meeting m : races.meetings(d))
                for (Race r : m.races()) {
                    if (from != null && r.off().isBefore(from) || to != null && r.off().isAfter(to)) continue;
                    if (req.q("country") != null && !req.q("country").equals(country(r))) continue;
                    if (req.q("venue_code") != null && !req.q("venue_code").equalsIgnoreCase(m.course().abbr())) continue;
                    String status = streamStatus(r, type);
                    if (type.equals("vod") && !status.equals("Available")) continue;
                    Race next = r.index() < m.races().size() ? m.races().get(r.index()) : null;
                    list.add(obj("id", (long) r.id(), "description", videoTitle(r), "country", country(r),
                            "content_type_id", isUkOrIreland(r) ? 1008L : 1000L, "location", m.course().name(),
                            "start_date_time", atomUtc(r.off()), "end_date_time", atomUtc(r.off().plusMinutes(10)), "event_type", type,
                            "live_event_status", status, "epg_info", obj("current", obj("title", videoTitle(r), "start_time", atomUtc(r.off())),
                                    "next", next == null ? null : obj("title", videoTitle(next), "start_time", atomUtc(next.off())))));
                }
        return list;
    }

    /** live: NotYetAvailable until 15 minutes before the off, Available until 10 minutes after, then Finished; vod: Available once finished. */
    private String streamStatus(Race r, String type) {
        ZonedDateTime now = races.now();
        boolean over = !now.isBefore(r.off().plusMinutes(10));
        if (type.equals("vod")) return over ? "Available" : "NotYetAvailable";
        return now.isBefore(r.off().minusMinutes(15)) ? "NotYetAvailable" : over ? "Finished" : "Available";
    }

    private Reply streams(String id, String type) {
        if (!"live".equals(type) && !"vod".equals(type)) throw new Failure(400, "type must be live or vod");
        Race r = race(id);
        String status = streamStatus(r, type);
        if (!status.equals("Available")) throw new Failure(422, switch (status) {
            case "Finished" -> "This race has finished: watch the replay instead.";
            default -> type.equals("vod") ? "The replay of this race is not ready yet." : "The live stream opens 15 minutes before the off.";
        });
        List<Object> streams = new ArrayList<>();
        for (int k = 0; k < LEVELS.length; k++)
            streams.add(obj("stream_id", r.id() * 10L + k, "bitrate_level", LEVELS[k],
                    "url", base + "/media/" + type + "/" + r.id() + "/" + LEVELS[k].toLowerCase(Locale.UK) + ".m3u8"));
        return json(obj("id", (long) r.id(), "description", r.title(), "location", r.meeting().course().name(), "streams", streams));
    }

    /** The stand-in stream: an HLS playlist that names the event and holds no video. */
    Reply playlist(String rest) {
        String[] s = rest.split("/");
        if (s.length != 3) throw new Failure(404, "Not found");
        Race r = race(s[1]);
        return LocalServers.text("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                + "# Horse Races local server stand-in stream (" + s[0] + ", " + s[2] + "): " + videoTitle(r) + "\n#EXT-X-ENDLIST\n");
    }

    private Map<String, Object> epg() {
        List<Object> programmes = new ArrayList<>();
        for (LocalDate d = races.today(); !d.isAfter(races.today().plusDays(1)); d = d.plusDays(1)) {
            for (Meeting m : races.meetings(d)) {
                if (!m.course().group().equals("Britain") && !m.course().group().equals("Ireland")) continue;
                ZonedDateTime start = m.races().get(0).off().minusMinutes(15), end = m.races().get(m.races().size() - 1).off().plusMinutes(15);
                programmes.add(obj("programme_id", "" + m.id(), "programme_name", "Live from " + m.course().name(),
                        "event_id", "" + m.races().get(0).id(), "start_time", atomUtc(start),
                        "duration", "" + java.time.Duration.between(start, end).toMinutes(),
                        "description", "All " + m.races().size() + " races from " + m.course().name() + "."));
            }
            programmes.add(obj("programme_id", "replays-" + d, "programme_name", "The day's replays", "event_id", "",
                    "start_time", atomUtc(d.atTime(20, 0).atZone(RaceData.UK)), "duration", "120", "description", "Every race of the day again."));
        }
        return obj("modification_date", atom(races.now()), "channels",
                List.of(obj("channel_id", "1", "channel_name", "Racing Channel", "programmes", programmes)));
    }

    private List<Object> latestProgrammes() {
        List<Race> done = new ArrayList<>();
        for (LocalDate d = races.today().minusDays(1); !d.isAfter(races.today()); d = d.plusDays(1))
            for (Meeting m : races.meetings(d))
                for (Race r : m.races()) if (streamStatus(r, "vod").equals("Available")) done.add(r);
        done.sort(Comparator.comparing(Race::off).reversed());
        List<Object> list = new ArrayList<>();
        for (Race r : done.subList(0, Math.min(8, done.size())))
            list.add(obj("id", "" + r.id(), "title", videoTitle(r), "thumbnail", base + "/img/thumb/" + r.id() + ".png",
                    "start_date_time", atomUtc(r.off()), "end_date_time", atomUtc(r.off().plusMinutes(10))));
        return list;
    }

    // ---- helpers ----

    private static ZonedDateTime utc(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return LocalDateTime.parse(s, RaceData.ATOM).atZone(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Times are yyyy-MM-dd'T'HH:mm:ss: " + s);
        }
    }

    /** The app shows the race time beside a title, so the title holds none. */
    private static String videoTitle(Race r) { return r.meeting().course().name() + " - " + r.title(); }

    private static boolean isUkOrIreland(Race r) { return !r.meeting().course().group().equals("France"); }

    private static String country(Race r) { return r.meeting().course().country(); }

    private static String eligibility(Race r) { return r.raceType().equals("flat") ? "3yo+" : "4yo+"; }

    static String distanceText(int yards) {
        int miles = yards / 1760, furlongs = yards % 1760 / 220, rest = yards % 220;
        return ((miles > 0 ? miles + "m " : "") + (furlongs > 0 ? furlongs + "f " : "") + (rest > 0 ? rest + "y" : "")).trim();
    }

    private static String weight(Runner x) {
        int lbs = 126 + x.rating() / 4;
        return lbs / 14 + "-" + lbs % 14;
    }

    private static double maxWeight(Race r) {
        return r.runners().stream().mapToDouble(Runner::weight).max().orElse(1);
    }

    /** Runner indexes by their chance (strength), the strongest first. */
    private static List<Integer> byChance(Race r) {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; i < r.runners().size(); i++) l.add(i);
        l.sort(Comparator.comparingDouble(i -> -r.runners().get(i).weight()));
        return l;
    }

    /** The last finishing positions of the horse before this race, oldest first ("0" for unplaced beyond 9). */
    private String formFigures(Race r, Runner x) {
        StringBuilder sb = new StringBuilder();
        for (Run run : races.runs(x.horse().id()))
            if (run.race().off().isBefore(r.off()) && races.finished(run.race())) {
                int p = races.position(run.race(), run.runner());
                sb.append(p > 9 ? "0" : "" + p);
            }
        return sb.length() > 6 ? sb.substring(sb.length() - 6) : sb.toString();
    }

    private String comment(Race r, int i) {
        double price = races.openPrice(r, i);
        return price < 4 ? "Leading claims on recent form." : price < 10 ? "Capable of a big run." : "Needs to improve.";
    }
}
