/*
 * Describes one selection within a history leg: each-way terms, price numerator and denominator,
 * event and market details, a start time string and a result code.
 */
package watch.horseraces.logic.model.model.williamhill;

public class ResultPart {
    public Integer number;

    public String eachWayPlaces;
    public String eachWayNum;
    public String eachWayDen;

    public String selectionId;
    public String priceType;
    public String priceNum;
    public String priceDen;
    public String result;

    public String handicap;
    public String description;

    /**
     * ResultBet.compareTo reads this from a bet's first part and parses it as an Atom date.
     */
    public String startDateTime;

    public String eventTypeDescription;
    public String eventDescription;
    public String eventId;

    public String eventMarketDescription;

    /**
     * Maps "W", "P" and "L" case-insensitively to Win, Placed and Lost; null or any other value
     * gives "-".
     */
    public String getResultText(){
        if (result != null) {
            if (result.equalsIgnoreCase("W")) {
                return "Win";
            } else if (result.equalsIgnoreCase("P")) {
                return "Placed";
            } else if (result.equalsIgnoreCase("L")) {
                return "Lost";
            }
        }

        return "-";
    }
}
