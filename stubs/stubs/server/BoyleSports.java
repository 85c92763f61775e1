/*
 * Serves an in-memory imitation of a bookmaker's account and bet API, built from the accounts in
 * the race data set. The constructor copies each account's balance, turns its free bets into maps
 * that expire a set number of days after today, and rebuilds its earlier bets with prices read
 * from the race data. handle parses the JSON body and lets login through without a session. Every
 * other operation must carry the bearer token that login stored in sessions. handle is
 * synchronized, so balances, free bets, bet lists and the receipt counter that deposits and bets
 * share change one request at a time. History works out each bet's result from the current race
 * results each time it is asked for. place runs the same price check as check_bet before it takes
 * the stake from the balance or uses up a free bet.
 */
package stubs.server;

import static stubs.server.LocalServers.json;
import static stubs.server.LocalServers.obj;
import static stubs.server.RaceData.atom;
import static stubs.server.RaceData.fraction;
import static stubs.server.RaceData.fractionToDecimal;
import static stubs.server.RaceData.hhmm;
import static stubs.server.RaceData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.LocalServers.Reply;
import stubs.server.LocalServers.Request;
import stubs.server.RaceData.Race;
import stubs.server.RaceData.Run;

/**
 * Stands in for BoyleSports' account and bet service, which cannot be had here: the requests that the bridge page's
 * first steps give the app (POST /boylesports/OPERATION, a JSON body, "Authorization: Bearer SESSION") over the
 * BoyleSports accounts of data.json, kept in memory: login, balance, payment cards, deposits, free bets, the bet
 * history (settled from the races' results) and bets, checked against the race, the price, the stake and the funds,
 * then taken. Every answer is a 200 with a JSON body; a refusal is {"error": {"code", "message"}}.
 */
final class BoyleSports {
    private final RaceData races;
    private final Content content;
    private final JsonObject bookmaker;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private int receipts = 100_000;

    private static final class Account {
        final JsonObject data;
        double balance;
        final List<Bet> bets = new ArrayList<>();
        final List<Map<String, Object>> freebets = new ArrayList<>();

        Account(JsonObject data) {
            this.data = data;
            balance = data.get("balance").getAsDouble();
        }
    }

    /** A bet taken: the price is a fraction, or "SP" for the starting price. */
    private record Bet(String receipt, Race race, int runner, double stake, boolean eachWay, String price,
                       ZonedDateTime placed) {}

    /** A refused request. */
    private static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    BoyleSports(RaceData races, Content content) {
        this.races = races;
        this.content = content;
        JsonObject b = null;
        for (JsonElement e : races.data.getAsJsonArray("bookmakers"))
            if ("BoyleSports".equals(str(e.getAsJsonObject(), "name"))) b = e.getAsJsonObject();
        bookmaker = b;
        for (JsonElement e : races.data.getAsJsonArray("boyleSportsAccounts")) {
            Account a = new Account(e.getAsJsonObject());
            for (JsonElement f : a.data.getAsJsonArray("freebets")) {
                JsonObject o = f.getAsJsonObject();
                a.freebets.add(obj("id", str(o, "id"), "token", str(o, "token"), "title", str(o, "title"), "amount", o.get("amount").getAsDouble(),
                        "expires", races.today().plusDays(o.get("days").getAsInt()) + "T23:59:59"));
            }
            // the bets the account holds from before: on the given race of the given day, placed three hours before the off
            // or now, whichever comes first
            for (JsonElement s : a.data.getAsJsonArray("bets")) {
                JsonObject bet = s.getAsJsonObject();
                Race r = races.meetings(races.today().plusDays(bet.get("day").getAsInt())).get(bet.get("meeting").getAsInt())
                        .races().get(bet.get("race").getAsInt());
                int runner = bet.get("runner").getAsInt();
                ZonedDateTime placed = r.off().minusHours(3);
                if (placed.isAfter(races.now())) placed = races.now();
                a.bets.add(new Bet("BS-" + receipts++, r, runner, bet.get("stake").getAsDouble(), bet.get("eachWay").getAsBoolean(),
                        fraction(races.priceAt(r, runner, placed.toInstant())), placed));
            }
            accounts.add(a);
        }
    }

    synchronized Reply handle(Request req, String operation) {
        JsonObject body = req.body().isBlank() ? new JsonObject() : JsonParser.parseString(req.body()).getAsJsonObject();
        try {
            if (operation.equals("login")) return json(login(body));
            String auth = req.headers().getOrDefault("authorization", "");
            Account a = sessions.get(auth.replaceFirst("^Bearer ", ""));
            if (a == null) throw new Refusal("SessionExpired", "Your session has expired: please log in again");
            return json(switch (operation) {
                case "balance" -> obj("currency", currency(), "balance", round(a.balance));
                case "payment_methods" -> obj("cards", cards(a));
                case "deposit" -> deposit(a, body);
                case "freebets" -> obj("freebets", a.freebets);
                case "history" -> obj("currency", currency(), "bets", history(a, body));
                case "check_bet" -> check(body);
                case "place_bet" -> place(a, body);
                default -> throw new LocalServers.Failure(404, "Not found: /boylesports/" + operation);
            });
        } catch (Refusal r) {
            return json(obj("error", obj("code", r.code, "message", r.getMessage())));
        }
    }

    private String currency() { return str(bookmaker, "currency"); }

    private static double round(double amount) { return Math.round(amount * 100) / 100.0; }

    private String money(double amount) { return ("EUR".equals(currency()) ? "€" : "£") + RaceData.decimal(amount); }

    private Map<String, Object> login(JsonObject body) {
        for (Account a : accounts) {
            if (!a.data.get("username").getAsString().equalsIgnoreCase(str(body, "username"))) continue;
            if (!a.data.get("password").getAsString().equals(str(body, "password"))) break;
            String session = UUID.randomUUID().toString();
            sessions.put(session, a);
            return obj("session", session, "customer_id", str(a.data, "customerId"));
        }
        throw new Refusal("InvalidCredentials", "Wrong user name or password");
    }

    private List<Object> cards(Account a) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : a.data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("key", str(c, "key"), "type", str(c, "type"), "last4", str(c, "last4"), "expired", expired(c)));
        }
        return list;
    }

    private boolean expired(JsonObject card) { return YearMonth.parse(str(card, "expires")).isBefore(YearMonth.from(races.now())); }

    /** A deposit from the first card in date, with its CV2, of at least the minimum deposit. */
    private Map<String, Object> deposit(Account a, JsonObject body) {
        double amount;
        try {
            amount = Double.parseDouble(str(body, "amount"));
        } catch (RuntimeException e) {
            throw new Refusal("InvalidAmount", "The amount is not a number");
        }
        JsonObject card = null;
        for (JsonElement e : a.data.getAsJsonArray("cards")) if (card == null && !expired(e.getAsJsonObject())) card = e.getAsJsonObject();
        if (card == null) throw new Refusal("NoCard", "No card in date: add one on the BoyleSports site");
        if (!card.get("cv2").getAsString().equals(str(body, "cv2"))) throw new Refusal("InvalidCv2", "The card's CV2 is wrong");
        double minimum = bookmaker.get("minimumDeposit").getAsInt();
        if (amount < minimum) throw new Refusal("BelowMinimum", "The minimum deposit is " + money(minimum));
        a.balance = round(a.balance + amount);
        return obj("deposit_id", "D-" + receipts++, "amount", round(amount), "balance", a.balance, "currency", currency());
    }

    /** The bets placed between "from" and "to" (either may be empty), newest first. */
    private List<Object> history(Account a, JsonObject body) {
        String from = str(body, "from"), to = str(body, "to");
        List<Object> list = new ArrayList<>();
        for (Bet b : a.bets) {
            LocalDateTime placed = b.placed().withZoneSameInstant(RaceData.UK).toLocalDateTime();
            if (from != null && !from.isEmpty() && placed.isBefore(LocalDateTime.parse(from))) continue;
            if (to != null && !to.isEmpty() && placed.isAfter(LocalDateTime.parse(to))) continue;
            Race r = b.race();
            int position = races.position(r, b.runner());
            double price = b.price().equals("SP") ? races.startingPrice(r, b.runner()) : fractionToDecimal(b.price());
            double won = position == 1 ? b.stake() * price : 0;
            double placedPart = b.eachWay() && position > 0 && position <= places(r) ? b.stake() * (1 + (price - 1) * terms(r)) : 0;
            list.add(0, obj("receipt", b.receipt(), "placed", atom(b.placed()), "stake", b.stake() * (b.eachWay() ? 2 : 1),
                    "each_way", b.eachWay(), "price", b.price(), "potential_returns", b.price().equals("SP") ? 0 : round(returns(b, price)),
                    "returns", round(won + placedPart), "settled", races.finished(r),
                    "result", !races.finished(r) ? "Pending" : position == 1 ? "Won" : placedPart > 0 ? "Placed" : "Lost",
                    "horse", r.runners().get(b.runner()).horse().name(), "course", r.meeting().course().name(),
                    "off", r.off().withZoneSameInstant(RaceData.UK).toLocalDate() + " " + hhmm(r.off())));
        }
        return list;
    }

    /** What a bet returns if the horse wins: the win part, and the place part of an each-way bet. */
    private double returns(Bet b, double price) {
        return b.stake() * price + (b.eachWay() ? b.stake() * (1 + (price - 1) * terms(b.race())) : 0);
    }

    private Map<?, ?> eachWayTerms(Race r) {
        for (Object o : content.eachWay(r)) if ("6".equals(((Map<?, ?>) o).get("fid"))) return (Map<?, ?>) o;
        return null;
    }

    private int places(Race r) { return Integer.parseInt((String) eachWayTerms(r).get("places")); }

    private double terms(Race r) { return fractionToDecimal((String) eachWayTerms(r).get("terms")) - 1; }

    /** The race and runner a selection names, or a refusal. */
    private Run selection(JsonObject body) {
        Race r = null;
        try {
            r = races.race(Long.parseLong(str(body, "event_id")));
        } catch (RuntimeException ignored) {
        }
        if (r != null)
            for (int i = 0; i < r.runners().size(); i++)
                if ((r.runners().get(i).horse().id() + "-6-" + r.id()).equals(str(body, "selection_id"))) return new Run(r, i);
        throw new Refusal("UnknownSelection", "This selection is not offered");
    }

    /** Whether the selection can be backed at the price asked: open, a price change, or closed. */
    private Map<String, Object> check(JsonObject body) {
        Run s = selection(body);
        Race r = s.race();
        String price = fraction(races.bookiePrice(r, s.runner(), "6"));
        String status = races.finished(r) ? "Closed" : isStartingPrice(body) || price.equals(str(body, "price")) ? "Open" : "PriceChanged";
        return obj("status", status, "price", price);
    }

    private static boolean isStartingPrice(JsonObject body) { return "SP".equals(str(body, "price_type")); }

    private Map<String, Object> place(Account a, JsonObject body) {
        Run s = selection(body);
        Race r = s.race();
        int runner = s.runner();
        Map<String, Object> checked = check(body);
        if (checked.get("status").equals("Closed")) throw new Refusal("MarketClosed", "The market is closed");
        if (checked.get("status").equals("PriceChanged")) throw new Refusal("PriceChanged", "The price is now " + checked.get("price"));
        boolean eachWay = body.has("each_way") && body.get("each_way").getAsBoolean();
        if (eachWay && eachWayTerms(r) == null) throw new Refusal("EachWayUnavailable", "Each way is not offered on this race");
        double stake = body.get("stake").getAsDouble(), total = stake * (eachWay ? 2 : 1);
        if (stake < bookmaker.get("minimumBet").getAsInt()) throw new Refusal("StakeTooLow", "The minimum stake is " + money(bookmaker.get("minimumBet").getAsInt()));
        Map<String, Object> freebet = null;
        String token = str(body, "freebet");
        if (token != null) {
            for (Map<String, Object> f : a.freebets) if (token.equals(f.get("token"))) freebet = f;
            if (freebet == null) throw new Refusal("UnknownFreebet", "This free bet has been used or has expired");
            if (total > (double) freebet.get("amount")) throw new Refusal("FreebetTooLow", "The stake is more than the free bet");
            a.freebets.remove(freebet);
        } else if (total > a.balance) {
            throw new Refusal("InsufficientFunds", "Your balance is too low for this bet");
        } else {
            a.balance = round(a.balance - total);
        }
        Bet bet = new Bet("BS-" + receipts++, r, runner, stake, eachWay, isStartingPrice(body) ? "SP" : (String) checked.get("price"), races.now());
        a.bets.add(bet);
        return obj("receipt", bet.receipt(), "potential_returns", isStartingPrice(body) ? 0 : round(returns(bet, fractionToDecimal(bet.price()))),
                "balance", a.balance);
    }
}
