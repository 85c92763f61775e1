/*
 * Identifies one runner by a boxed selection id and a market id, both read-only.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class Runner {

    private Integer selectionId;
    private String marketId;

    public String getMarketId() {
        return marketId;
    }

    public Integer getSelectionId() {
        return selectionId;
    }

}
