/*
 * Describes one selection within a leg, with its price as separate numerator and denominator
 * strings, and maps its result code to display text.
 */
package watch.horseraces.logic.model.model.williamhill;

public class Part {
	public String selectionId;
	public String priceType;
	public String priceNum;
	public String priceDen;
	public String result;
    public Boolean includeInMultiple = false;

	/**
	 * "W", "P" and "L" match case-insensitively; null or any other code gives "-".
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
