/*
 * Models a bet history reply. The bets field holds counts and a list of past bets, each with
 * stake, payout, status and legs; each leg holds parts naming the event, selection, market and a
 * fractional price. Two Gson deserializers accept a bet list or leg list given either as a JSON
 * array or as a single object, and always return a list. They only take effect once registered
 * with Gson for those list types.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BetHistory {
    public class Bets {
        public int num;
        public int totalBets;
        public List<OldBet> bet;
    }
    public class OldBet implements Comparable<OldBet>{
        public String betReceipt;
        public float stake;
        public float potentialPayout;
        public String betPlacedTime;
        public String betTypeCode;
        public float stakePerLine;
        public String betStatus;
        public String betKey;
        public String legType;
        public List<Leg> leg;
        public Float winningAmount;

        @Override
        public int compareTo(OldBet oldBet) {
            // Receipts compare as strings, so ordering is lexicographic: "O/10" sorts before
            // "O/9". A null receipt on either bet throws.
            return this.betReceipt.compareTo(oldBet.betReceipt);
        }
    }

    // Accepts either a single bet object or an array of bets
    public static class OldBetTypeAdapter implements JsonDeserializer<List<OldBet>> {

        @Override
        public List<OldBet> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A new list is built on each call, so a single object yields a one-element list.
            List<OldBet> list = new ArrayList<>();
            if (json.isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray()) {
                    // Each element goes back to the context and is parsed as a plain OldBet.
                    list.add(context.<OldBet>deserialize(e, OldBet.class));
                }
            } else if (json.isJsonObject()) {
                list.add((OldBet) context.<OldBet>deserialize(json, OldBet.class));
            } else {
                // A primitive value lands here and aborts parsing; the message names the
                // JsonElement subclass, such as JsonPrimitive.
                throw new RuntimeException("Unexpected JSON type: " + json.getClass());
            }
            return list;
        }
    }

    public class Leg {
        public List<Part> part;
        public float legNo;
    }

    public class Part {
        public String eventName;
        public String selectionName;
        public String marketName;
        public String typeName;
        public String eventDateTime;
        public BetPrice betPrice;
        public float selectionKey;
        public float partNo;
    }

    /**
     * Fractional price: num 5 with den 2 means 5/2.
     */
    public class BetPrice {
        public int den;
        public int num;
    }

    // Accepts either a single leg object or an array of legs
    public static class LegTypeAdapter implements JsonDeserializer<List<Leg>> {
        /**
         * Same array-or-object handling as the bet adapter, applied to legs.
         */
        @Override public List<Leg> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<Leg> list = new ArrayList<>();
            if (json.isJsonArray()) {
                for (JsonElement e: json.getAsJsonArray()) {
                    list.add(context.<Leg>deserialize(e, Leg.class));
                }
            } else if (json.isJsonObject()) {
                list.add((Leg) context.<Leg>deserialize(json, Leg.class));
            } else {
                throw new RuntimeException("Unexpected JSON type: " + json.getClass());
            }
            return list;
        }
    }

    public Bets bets;
}
