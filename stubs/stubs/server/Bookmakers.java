package stubs.server;

import static stubs.server.LocalServers.escape;
import static stubs.server.LocalServers.json;
import static stubs.server.LocalServers.obj;
import static stubs.server.RaceData.atom;
import static stubs.server.RaceData.fraction;
import static stubs.server.RaceData.fractionToDecimal;
import static stubs.server.RaceData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.LocalServers.Failure;
import stubs.server.LocalServers.Reply;
import stubs.server.LocalServers.Request;
import stubs.server.RaceData.Race;
import stubs.server.RaceData.Run;

/**
 * Part of the local server replacement (see LocalServers): plain stand-ins for the bookmakers' own sign-in,
 * account and bet services, which cannot be had here, under /bet365/, /betfair/, /paddypower/, /betvictor/,
 * /williamhill/, /ladbrokes/ and /coral/. Each answers the calls the app makes, in the shapes its models read,
 * over the bookmaker accounts of data.json ("bookmakerAccounts"): the password checked, the balance, a payment
 * method and deposits, settled and open bets, and bets checked against the race, the price, the stake limits
 * and the funds, then taken from the balance. Sessions, balances and bets live in memory for the server's life.
 * The cashier, history and sign-up pages are plain pages that name what they are.
 */
final class Bookmakers {
    static final List<String> PREFIXES = List.of("/bet365/", "/betfair/", "/paddypower/", "/betvictor/", "/williamhill/", "/ladbrokes/", "/coral/");
    private static final Map<String, String> FIDS = Map.of("bet365", "1", "coral", "2", "ladbrokes", "3", "betvictor", "4",
            "paddypower", "5", "williamhill", "13", "betfair", "30");
    private static final Map<String, String> NAMES = Map.of("bet365", "bet365", "coral", "Coral", "ladbrokes", "Ladbrokes",
            "betvictor", "BetVictor", "paddypower", "Paddy Power", "williamhill", "William Hill", "betfair", "Betfair");

    /** A bet on runner i of a race; price 0 is the starting price. Settled once the race has run. */
    record Bet(String ref, Race race, int runner, double stake, boolean eachWay, double price, ZonedDateTime placed) {}

    private static final class Account {
        String bookmaker, user, password, currency;
        double balance, maxBet;
        JsonObject payment;
        final List<Bet> bets = new ArrayList<>();
    }

    /** A bet checked, and taken when asked: the problem (null when none), the price now and the limits. */
    private record Quote(String problem, String price, double min, double max, boolean eachWayOffered, double total,
                         double returns, Bet bet) {}

    private final RaceData races;
    private final List<Account> accounts = new ArrayList<>();
    /** Session tokens, cookies and bet365 access tokens; bet365's authorization codes and refresh tokens. */
    private final Map<String, Account> sessions = new ConcurrentHashMap<>(), codes = new ConcurrentHashMap<>(),
            refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> csrf = new ConcurrentHashMap<>();
    private final AtomicInteger receipts = new AtomicInteger(1000);

    Bookmakers(RaceData races) {
        this.races = races;
        for (JsonElement e : races.data.getAsJsonArray("bookmakerAccounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.bookmaker = str(o, "bookmaker");
            a.user = str(o, "user");
            a.password = str(o, "password");
            a.currency = str(o, "currency");
            a.balance = o.get("balance").getAsDouble();
            a.maxBet = o.get("maxBet").getAsDouble();
            a.payment = o.getAsJsonObject("payment");
            for (JsonElement b : o.getAsJsonArray("bets")) {
                JsonObject x = b.getAsJsonObject();
                Race r = races.race(races.today().plusDays(x.get("day").getAsInt()).toEpochDay() * 100
                        + x.getAsJsonArray("race").get(0).getAsInt() * 10L + x.getAsJsonArray("race").get(1).getAsInt());
                int i = x.get("runner").getAsInt();
                ZonedDateTime placed = r.off().minusHours(2).isBefore(races.now()) ? r.off().minusHours(2) : races.now().minusHours(1);
                a.bets.add(new Bet(ref(a), r, i, x.get("stake").getAsDouble(), x.has("eachWay") && x.get("eachWay").getAsBoolean(),
                        fractionToDecimal(fraction(races.priceAt(r, i, placed.toInstant()))), placed));
            }
            accounts.add(a);
        }
    }

    void handle(HttpExchange ex) throws IOException {
        Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(), LocalServers.parseForm(ex.getRequestURI().getRawQuery()),
                new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.of()); // headers: read from the exchange
        Headers out = ex.getResponseHeaders();
        Reply reply;
        try {
            String[] p = req.path().split("/", 3);
            reply = route(p[1], p.length > 2 ? p[2] : "", req, ex.getRequestHeaders(), out);
        } catch (Failure f) {
            reply = json(f.status, obj("message", f.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, obj("message", String.valueOf(e)));
        }
        out.set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        if (reply.body().length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(reply.body()); }
        ex.close();
    }

    private Reply route(String bookmaker, String rest, Request r, Headers in, Headers out) {
        boolean post = r.method().equals("POST");
        return switch (bookmaker) {
            case "bet365" -> bet365(rest, r, in, out);
            case "betfair", "paddypower" -> switch (rest) {
                case "login" -> {
                    Account a = login(bookmaker, LocalServers.parseForm(r.body()));
                    yield json(a == null ? obj("token", "", "status", "FAIL", "error", "INVALID_USERNAME_OR_PASSWORD")
                            : obj("token", session(a), "status", "SUCCESS", "error", "", "product", in.getFirst("X-Application")));
                }
                // the Betfair wallet also holds the Paddy Power sessions (the app asks it for both)
                case "balance" -> {
                    Account a = sessions.get(String.valueOf(cookie(in, "ssoid")));
                    if (a == null) throw new Failure(401, "Not logged in");
                    yield json(obj("mainWalletAmount", a.balance, "currencyCode", a.currency,
                            "bonusDetails", obj("bonusAmount", 0, "bonusCashAmount", 0, "bonusWageringAmount", 0)));
                }
                case "myactivity/" -> history(bookmaker, in);
                case "myfunds/deposit" -> deposit(bookmaker, r, in);
                case "myfunds/withdrawal" -> withdrawal(bookmaker, in);
                case "register" -> signUp(bookmaker);
                case "sportsbook/implyBets", "sportsbook/placeBets" -> betfairBet(account(bookmaker, in.getFirst("X-Authentication")),
                        JsonParser.parseString(r.body()).getAsJsonObject(), rest.endsWith("placeBets"));
                default -> throw new Failure(404, "Not found: " + r.path());
            };
            case "betvictor" -> switch (rest) {
                case "login" -> {
                    Account a = post ? login(bookmaker, LocalServers.parseForm(r.body())) : null;
                    if (a == null) yield loginPage(bookmaker, post);
                    // "login=Success;" is what the app looks for: it stands between two cookies in either order
                    out.add("Set-Cookie", "session=" + session(a) + "; Path=/");
                    out.add("Set-Cookie", "login=Success; Path=/");
                    out.add("Set-Cookie", "currency=" + a.currency + "; Path=/");
                    yield html("Logged in to BetVictor", "<p>Welcome back, " + escape(a.user) + ".</p>");
                }
                case "balance" -> {
                    Account a = account(bookmaker, cookie(in, "session"));
                    yield json(obj("mainBalance", money(a, a.balance), "bonusBalance", money(a, 0), "decimalMainBalance", amount(a.balance),
                            "decimalBonusBalance", "0.00"));
                }
                case "bets" -> betVictorBet(account(bookmaker, cookie(in, "session")), cookie(in, "session"), in.getFirst("X-CSRF-Token"),
                        JsonParser.parseString(r.body()).getAsJsonObject());
                case "bv_cashier/deposit" -> deposit(bookmaker, r, in);
                case "bv_cashier/withdraw" -> withdrawal(bookmaker, in);
                case "bv_cashier/history" -> history(bookmaker, in);
                case "account/new" -> signUp(bookmaker);
                default -> throw new Failure(404, "Not found: " + r.path());
            };
            case "williamhill" -> switch (rest) {
                case "tickets" -> {
                    Account a = login(bookmaker, LocalServers.parseForm(r.body()));
                    if (a == null)
                        yield json(401, obj("errors", List.of(obj("code", 401, "field", "password", "message", "Wrong user name or password"))));
                    String ticket = session(a);
                    yield json(obj("ticket", ticket, "location", "/williamhill/tickets/" + ticket, "expiryDateTime", atom(races.now().plusHours(4)),
                            "extended", false, "temporaryPassword", false));
                }
                case "accounts/balance" -> {
                    Account a = account(bookmaker, in.getFirst("who-ticket"));
                    yield json(obj("currencyCode", a.currency, "balance", a.balance, "availableFunds", a.balance, "withdrawableFunds", a.balance));
                }
                case "betslips", "bets" -> williamHillBet(account(bookmaker, in.getFirst("who-ticket")),
                        JsonParser.parseString(r.body()).getAsJsonObject(), rest.equals("bets"));
                default -> throw new Failure(404, "Not found: " + r.path());
            };
            case "ladbrokes", "coral" -> switch (rest) {
                case "login" -> {
                    Account a = login(bookmaker, LocalServers.parseForm(r.body()));
                    yield a == null ? json(401, obj("apiError", obj("errorCode", "INVALID_CREDENTIALS",
                            "errorDescription", "Wrong user name or password", "responseStatusCode", 401)))
                            : json(obj("sessionToken", session(a), "username", a.user));
                }
                case "account/wallet" -> {
                    Account a = ladbrokesAccount(bookmaker, in);
                    yield json(obj("wallet", obj("currency", a.currency, "balance", a.balance, "availableFunds", a.balance,
                            "withdrawableFunds", a.balance)));
                }
                case "betslip", "placebet" -> ladbrokesBet(ladbrokesAccount(bookmaker, in), JsonParser.parseString(r.body()).getAsJsonObject(),
                        rest.equals("placebet"));
                default -> throw new Failure(404, "Not found: " + r.path());
            };
            default -> throw new Failure(404, "Not found: " + r.path());
        };
    }

    // ---- accounts and sessions ----

    private Account login(String bookmaker, Map<String, String> form) {
        for (Account a : accounts)
            if (a.bookmaker.equals(bookmaker) && a.user.equalsIgnoreCase(form.getOrDefault("username", "")) && a.password.equals(form.get("password")))
                return a;
        return null;
    }

    /**
     * Each token stays in the session map until the server stops, since nothing here expires or
     * removes it. Real bookmaker sessions lapse, and the William Hill reply still states an expiry
     * four hours ahead.
     */
    private String session(Account a) {
        String token = a.bookmaker + "-" + UUID.randomUUID();
        sessions.put(token, a);
        return token;
    }

    /** The account of a session token of this bookmaker, or 401. */
    private Account account(String bookmaker, String token) {
        Account a = token == null ? null : sessions.get(token);
        if (a == null || !a.bookmaker.equals(bookmaker)) throw new Failure(401, "Not logged in");
        return a;
    }

    /** Ladbrokes and Coral send back the whole login reply as the Authorization header. */
    private Account ladbrokesAccount(String bookmaker, Headers in) {
        String auth = in.getFirst("Authorization");
        try {
            return account(bookmaker, str(JsonParser.parseString(auth).getAsJsonObject(), "sessionToken"));
        } catch (RuntimeException e) {
            throw new Failure(401, "Not logged in");
        }
    }

    private static String cookie(Headers in, String name) {
        for (String header : in.getOrDefault("Cookie", List.of()))
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        return null;
    }

    /** The account whose session the page's cookies (ssoid or session) carry; null when none. */
    private Account pageAccount(String bookmaker, Headers in) {
        for (String name : new String[]{"ssoid", "session"}) {
            Account a = sessions.get(String.valueOf(cookie(in, name)));
            if (a != null && a.bookmaker.equals(bookmaker)) return a;
        }
        return null;
    }

    private String ref(Account a) { return a.bookmaker.toUpperCase(Locale.UK) + "-" + receipts.incrementAndGet(); }

    // ---- bet365 ----

    private Reply bet365(String rest, Request r, Headers in, Headers out) {
        if (rest.equals("v1/auth/OAuth/LogOn")) {
            Map<String, String> form = new HashMap<>(r.query());
            form.putAll(LocalServers.parseForm(r.body()));
            Account a = r.method().equals("POST") ? login("bet365", form) : null;
            if (a == null) return loginPage("bet365", r.method().equals("POST"), "redirect_uri", form.get("redirect_uri"), "state", form.get("state"));
            String code = UUID.randomUUID().toString();
            codes.put(code, a);
            out.set("Location", form.get("redirect_uri") + "?code=" + code + "&useridentifier=" + a.user + "&state=" + form.get("state"));
            return new Reply(302, "text/html; charset=utf-8", new byte[0]);
        }
        if (rest.equals("v1/auth/oauth/token")) {
            JsonObject b = JsonParser.parseString(r.body()).getAsJsonObject();
            Account a = switch (String.valueOf(str(b, "grant_type"))) {
                case "authorization_code" -> codes.remove(String.valueOf(str(b, "code")));
                case "refresh_token" -> refreshTokens.remove(String.valueOf(str(b, "refresh_token")));
                default -> null;
            };
            if (a == null) return json(400, obj("error", "invalid_grant"));
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, a);
            return json(obj("access_token", session(a), "refresh_token", refresh, "expires_in", 3600));
        }
        if (rest.equals("mobile/")) return html("bet365 mobile site", "<p>This page stands in for bet365's mobile site, where withdrawals are made.</p>");
        String[] p = rest.split("/");
        String auth = String.valueOf(in.getFirst("Authorization"));
        Account a = sessions.get(auth.substring(auth.indexOf(' ') + 1));
        if (a == null || !a.bookmaker.equals("bet365") || p.length < 4 || !a.user.equals(p[1].equals("bets") ? p[2] : p[3]))
            return json(401, obj("Errors", List.of(obj("ReasonCode", "UNAUTHORISED", "Description", "Not logged in"))));
        return switch (p[1] + "/" + (p[1].equals("bets") ? p[3] : p[2])) {
            case "members/balance" -> json(obj("Total", a.balance, "CurrencyCode", a.currency));
            case "members/history" -> {
                boolean settled = p.length > 4 && p[4].equals("settled");
                List<Bet> bets = a.bets.stream().filter(b -> races.finished(b.race()) == settled)
                        .sorted(Comparator.comparing(Bet::placed).reversed()).toList();
                int from = Math.min(bets.size(), Math.max(0, number(r.q("offset"), 1) - 1));
                bets = bets.subList(from, Math.min(bets.size(), from + number(r.q("limit"), 10)));
                List<Object> list = new ArrayList<>();
                for (Bet b : bets) {
                    Race race = b.race();
                    list.add(obj("TotalStake", total(b), "Returns", returns(b), "BetReference", b.ref(), "BetPlacedDateTime", atom(b.placed()),
                            "Settled", settled, "Selections", List.of(obj("Result", result(b), "Odds", odds(b),
                                    "Market", race.meeting().course().name() + " " + RaceData.hhmm(race.off()),
                                    "Participant", race.runners().get(b.runner()).horse().name(), "EventDate", atom(race.off()), "EachWay", b.eachWay()))));
                }
                yield json(obj("BetCount", list.size(), "Bets", list));
            }
            case "members/paymentmethod" -> json(obj("PaymentMethodType", str(a.payment, "type"), "DisplayText", str(a.payment, "text"),
                    "MinDepositAmount", a.payment.get("min").getAsDouble(), "MaxDepositAmount", a.payment.get("max").getAsDouble()));
            case "members/deposits" -> {
                JsonObject b = JsonParser.parseString(r.body()).getAsJsonObject();
                String problem = deposit(a, str(b, "CV2"), str(b, "Amount"));
                yield json(problem == null ? obj("DepositSuccessful", true)
                        : obj("DepositSuccessful", false, "Errors", List.of(obj("Description", problem))));
            }
            case "bets/implied", "bets/place" -> {
                JsonObject s = JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonArray("Selections").get(0).getAsJsonObject();
                Quote q = quote(a, str(s, "SelectionId"), null, str(s, "Odds"), s.get("EachWay").getAsBoolean(),
                        Double.parseDouble(str(s, "Stake")), p[3].equals("place"));
                // a new price is quoted, not refused: the slip shows it
                String problem = "PRICE_CHANGED".equals(q.problem()) ? null : q.problem();
                yield json(obj("TotalStake", q.total(), "PotentialReturns", q.returns(), "BetReference", q.bet() == null ? null : q.bet().ref(),
                        "Errors", problem == null ? null : List.of(obj("ReasonCode", problem, "Description", describe(problem))),
                        "Selections", List.of(obj("MinimumStake", q.min(), "MaximumStake", q.max(), "EachWay", q.eachWayOffered(), "Odds", q.price()))));
            }
            default -> throw new Failure(404, "Not found: " + r.path());
        };
    }

    // ---- bets ----

    /**
     * Checks a bet on the selection "horseId-fid-raceId" (the race given, else the horse's next race): the race
     * still open, the price the user saw (null when the app sends none; "SP" for the starting price), each way
     * offered (five runners or more), the stake limits and the funds. With take, a bet that passes is placed:
     * the stake leaves the balance and the bet joins the account's history.
     */
    private Quote quote(Account a, String selection, String raceId, String price, boolean eachWay, double stake, boolean take) {
        String fid = FIDS.get(a.bookmaker);
        String[] id = String.valueOf(selection).split("-");
        Run run = null;
        for (Run x : races.runs(number(id[0], -1)))
            if (raceId != null || id.length > 2 ? ("" + x.race().id()).equals(raceId != null ? raceId : id[2])
                    : run == null || races.finished(run.race())) run = x;
        double min = 0;
        for (JsonElement b : races.data.getAsJsonArray("bookmakers"))
            if (fid.equals(str(b.getAsJsonObject(), "fid"))) min = b.getAsJsonObject().get("minimumBet").getAsDouble();
        if (run == null) return new Quote("UNKNOWN_SELECTION", null, min, a.maxBet, false, 0, 0, null);
        Race r = run.race();
        String now = fraction(races.bookiePrice(r, run.runner(), fid));
        boolean sp = "SP".equals(price), eachWayOffered = r.runners().size() >= 5;
        double total = eachWay ? 2 * stake : stake;
        String problem = races.finished(r) ? "MARKET_CLOSED"
                : eachWay && !eachWayOffered ? "EACH_WAY_NOT_AVAILABLE"
                : price != null && !sp && !price.equals(now) ? "PRICE_CHANGED"
                : stake < min ? "STAKE_BELOW_MINIMUM"
                : stake > a.maxBet ? "STAKE_ABOVE_MAXIMUM"
                : total > a.balance ? "INSUFFICIENT_FUNDS" : null;
        Bet bet = null;
        if (problem == null && take) {
            synchronized (a) {
                if (total > a.balance) return new Quote("INSUFFICIENT_FUNDS", now, min, a.maxBet, eachWayOffered, total, 0, null);
                a.balance -= total;
                bet = new Bet(ref(a), r, run.runner(), stake, eachWay, sp ? 0 : fractionToDecimal(now), races.now());
                a.bets.add(bet);
            }
        }
        return new Quote(problem, now, min, a.maxBet, eachWayOffered, total, sp ? 0 : Math.round(stake * fractionToDecimal(now) * 100) / 100.0, bet);
    }

    private Reply betfairBet(Account a, JsonObject body, boolean take) {
        JsonObject runner = body.getAsJsonArray("betLegs").get(0).getAsJsonObject().getAsJsonArray("betRunners").get(0).getAsJsonObject()
                .getAsJsonObject("runner");
        String market = str(runner, "marketId");
        Quote q = quote(a, str(runner, "selectionId"), market == null || market.isEmpty() ? null : market.split("-")[0],
                "STARTING_PRICE".equals(str(body, "priceType")) ? "SP" : null, "EACH_WAY".equals(str(body, "betType")),
                Double.parseDouble(str(body, "stake")), take);
        String code = q.problem() == null ? "SUCCESS" : q.problem();
        if (!take) {
            String[] f = q.price() == null ? new String[]{"0", "0"} : q.price().split("/");
            return json(obj("resultCode", code, "winRunnerOdds", List.of(obj("odds", obj("trueOdds", obj("fractionalOdds",
                    obj("numerator", Integer.parseInt(f[0]), "denominator", Integer.parseInt(f[1]))))))));
        }
        return json(obj("resultCode", code, "result", List.of(obj("betReceiptId", q.bet() == null ? null : q.bet().ref(),
                "betPlacedTime", q.bet() == null ? null : atom(q.bet().placed()), "totalPotentialWin", q.returns(), "totalStake", q.total(),
                "betMinStake", q.min(), "betMaxStake", q.max()))));
    }

    /** BetVictor takes a bet only with the CSRF token of the session, which a 403 hands out first. */
    private Reply betVictorBet(Account a, String session, String token, JsonObject body) {
        if (token == null || !token.equals(csrf.get(session)))
            return json(403, obj("error", true, "status", 403, "csrfToken", csrf.computeIfAbsent(session, s -> UUID.randomUUID().toString())));
        Quote q = quote(a, str(body, "selectionId"), str(body, "eventId"), str(body, "price"), body.get("eachWay").getAsBoolean(),
                Double.parseDouble(str(body, "stake")), true);
        return json(q.problem() == null ? obj("success", true, "type", "BetPlaced", "message", "Bet placed: " + q.bet().ref())
                : obj("success", false, "type", q.problem(), "message", describe(q.problem())));
    }

    /** William Hill: a bet slip quotes the price and the limits; a bet refused names the field and the way out. */
    private Reply williamHillBet(Account a, JsonObject body, boolean take) {
        JsonObject part = take ? body : body.getAsJsonArray("legs").get(0).getAsJsonObject().getAsJsonArray("parts").get(0).getAsJsonObject();
        boolean sp = "S".equals(str(part, "priceType"));
        String price = sp ? "SP" : take ? str(part, "priceNum") + "/" + str(part, "priceDen") : null;
        Quote q = quote(a, str(part, "selectionId"), null, price, "EW".equals(str(body, "type")),
                take ? Double.parseDouble(str(body, "stake")) : a.maxBet, take);
        String[] now = q.price() == null ? new String[]{null, null} : q.price().split("/");
        if (!take) {
            // the slip names no stake, and the app compares the price itself
            if (q.problem() != null && !q.problem().matches("STAKE.*|INSUFFICIENT_FUNDS|PRICE_CHANGED"))
                return json(obj("errors", List.of(obj("code", 409, "field", q.problem(), "message", describe(q.problem())))));
            return json(obj("betslips", List.of(obj("number", "1", "numLines", "1", "typeName", "Single", "typeCode", "SGL",
                    "minStake", amount(q.min()), "maxStake", amount(q.max()), "betMultiplier", "1", "freeBets", List.of(),
                    "legs", List.of(obj("sort", "-", "type", "WIN", "parts", List.of(obj("selectionId", str(part, "selectionId"),
                            "priceType", sp ? "S" : "L", "priceNum", now[0], "priceDen", now[1]))))))));
        }
        if (q.problem() != null)
            return json(obj("errors", List.of(obj("code", 400, "field", q.problem(), "message", describe(q.problem()),
                    "solution", obj("minStake", amount(q.min()), "maxStake", amount(q.max()), "priceNum", now[0], "priceDen", now[1])))));
        return json(obj("placedBets", List.of(obj("id", q.bet().ref(), "receipt", q.bet().ref(), "numLines", "1",
                "placedDateTime", atom(q.bet().placed()), "totalStake", amount(q.total())))));
    }

    /** Ladbrokes and Coral: the bet slip gives the limits, the bet is struck at the price now (or SP). */
    private Reply ladbrokesBet(Account a, JsonObject body, boolean take) {
        String selection = body.getAsJsonObject("betslip").getAsJsonObject("bets").getAsJsonArray("bet").get(0).getAsJsonObject()
                .getAsJsonArray("selectionKey").get(0).getAsString();
        Quote q = quote(a, selection, null, take && "SP".equals(str(body, "priceType")) ? "SP" : null,
                take && body.get("eachWay").getAsBoolean(), take ? Double.parseDouble(str(body, "stake")) : 0, take);
        if (!take) {
            return q.problem() != null && !q.problem().startsWith("STAKE") ? json(obj("apiError", obj("errorCode", q.problem())))
                    : json(obj("betslip", obj("bets", obj("bet", List.of(obj("betKey", 1, "eligibleBetType",
                    List.of(obj("betType", "SGL", "noOfLines", 1, "betMinStake", q.min(), "betMaxStake", q.max()))))))));
        }
        if (q.problem() != null) {
            boolean limits = q.problem().startsWith("STAKE");
            return json(obj("apiError", obj("errorCode", "BET_FAILED", "errorDescription", describe(q.problem()), "responseStatusCode", 400,
                    "failureResponseObject", obj("betFailures", List.of(obj("betFailureKey", q.problem(), "betFailureReason", describe(q.problem()),
                            "betNo", "1", "betMinStake", limits ? amount(q.min()) : null, "betMaxStake", limits ? amount(q.max()) : null))))));
        }
        return json(obj("betslip", obj("bets", obj("bet", List.of(obj("betReceipt", q.bet().ref()))))));
    }

    // ---- settled bets ----

    private double total(Bet b) { return b.eachWay() ? 2 * b.stake() : b.stake(); }

    private double price(Bet b) { return b.price() > 0 ? b.price() : races.startingPrice(b.race(), b.runner()); }

    private String odds(Bet b) { return b.price() > 0 ? fraction(b.price()) : "SP"; }

    private int places(Bet b) { return b.race().runners().size() >= 8 ? 3 : 2; }

    private String result(Bet b) {
        int position = races.position(b.race(), b.runner());
        return position == 0 ? "Pending" : position == 1 ? "Won" : b.eachWay() && position <= places(b) ? "Placed" : "Lost";
    }

    /** Win part at the price, each-way place part at a quarter of the odds. */
    private double returns(Bet b) {
        int position = races.position(b.race(), b.runner());
        if (position == 0) return 0;
        double win = position == 1 ? b.stake() * price(b) : 0;
        double place = b.eachWay() && position <= places(b) ? b.stake() * (1 + (price(b) - 1) / 4) : 0;
        return Math.round((win + place) * 100) / 100.0;
    }

    // ---- payments ----

    /** A deposit with the account's payment method: the card's CV2 has 3 digits, the amount lies in its limits. */
    private String deposit(Account a, String cv2, String amount) {
        double min = a.payment.get("min").getAsDouble(), max = a.payment.get("max").getAsDouble();
        double value;
        try {
            value = Double.parseDouble(String.valueOf(amount));
        } catch (NumberFormatException e) {
            return "The amount is not a number";
        }
        if (cv2 == null || !cv2.matches("\\d{1,3}")) return "The CV2 is the 3 digits on the back of the card";
        if (value < min || value > max) return "Deposits lie between " + money(a, min) + " and " + money(a, max);
        // The deposit only raises the in-memory balance, with no payment taken. A real bookmaker's
        // cashier charges the card or other payment method first.
        synchronized (a) {
            a.balance += value;
        }
        return null;
    }

    // ---- plain pages ----

    private static Reply html(String title, String body) {
        return LocalServers.text("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    /** The bookmaker's log-in page: a form posted back to itself, hidden values passed on. */
    private static Reply loginPage(String bookmaker, boolean refused, String... hidden) {
        StringBuilder fields = new StringBuilder();
        for (int i = 0; i + 1 < hidden.length; i += 2)
            if (hidden[i + 1] != null)
                fields.append("<input type=\"hidden\" name=\"").append(hidden[i]).append("\" value=\"").append(escape(hidden[i + 1]))
                        .append("\">");
        return html(refused ? "Wrong user name or password" : NAMES.get(bookmaker) + " log in", "<form method=\"post\">" + fields
                + "<label>User name <input name=\"username\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label><button type=\"submit\">Log in</button></form>"
                + "<p>This page stands in for the " + escape(NAMES.get(bookmaker)) + " log-in page.</p>");
    }

    private static Reply notLoggedIn(String bookmaker) {
        return html("Not logged in", "<p>Log in to your " + escape(NAMES.get(bookmaker)) + " account to see this page.</p>");
    }

    private static Reply signUp(String bookmaker) {
        return html("Open a " + NAMES.get(bookmaker) + " account", "<p>This page stands in for the " + escape(NAMES.get(bookmaker))
                + " sign-up page; no account is opened here.</p>");
    }

    private Reply deposit(String bookmaker, Request r, Headers in) {
        Account a = pageAccount(bookmaker, in);
        String title = NAMES.get(bookmaker) + " deposit";
        if (a == null) return notLoggedIn(bookmaker);
        if (r.method().equals("POST")) { // the outcome becomes the page's title
            Map<String, String> form = LocalServers.parseForm(r.body());
            String problem = deposit(a, form.get("cv2"), form.get("amount"));
            title = problem == null ? "Deposited " + money(a, Double.parseDouble(form.get("amount"))) : problem;
        }
        return html(title, "<p>Balance " + money(a, a.balance) + "</p><p>" + escape(str(a.payment, "text")) + "</p>"
                + "<form method=\"post\"><label>Amount <input name=\"amount\"></label><label>CV2 <input name=\"cv2\"></label>"
                + "<button type=\"submit\">Deposit</button></form>");
    }

    private Reply withdrawal(String bookmaker, Headers in) {
        Account a = pageAccount(bookmaker, in);
        return a == null ? notLoggedIn(bookmaker) : html(NAMES.get(bookmaker) + " withdrawal", "<p>Balance " + money(a, a.balance)
                + "</p><p>This page stands in for the withdrawal page; no money leaves here.</p>");
    }

    private Reply history(String bookmaker, Headers in) {
        Account a = pageAccount(bookmaker, in);
        String title = NAMES.get(bookmaker) + " bet history";
        if (a == null) return notLoggedIn(bookmaker);
        StringBuilder list = new StringBuilder("<ul>");
        for (Bet b : a.bets.stream().sorted(Comparator.comparing(Bet::placed).reversed()).toList()) {
            Race race = b.race();
            list.append("<li>").append(escape(race.runners().get(b.runner()).horse().name())).append(", ")
                    .append(escape(race.meeting().course().name())).append(' ').append(RaceData.hhmm(race.off())).append(": ")
                    .append(money(a, total(b))).append(b.eachWay() ? " each way" : "").append(" at ").append(odds(b)).append(", ")
                    .append(result(b)).append(races.finished(race) ? ", returns " + money(a, returns(b)) : "").append("</li>");
        }
        return html(title, list.append("</ul>").toString());
    }

    // ---- small helpers ----

    private static String describe(String code) {
        String s = code.replace('_', ' ').toLowerCase(Locale.UK);
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String amount(double d) { return String.format(Locale.UK, "%.2f", d); }

    private static String money(Account a, double d) {
        java.text.NumberFormat f = java.text.NumberFormat.getCurrencyInstance(Locale.UK);
        f.setCurrency(java.util.Currency.getInstance(a.currency));
        return f.format(d);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
