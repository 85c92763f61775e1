/*
 * Wraps the list of ResultBet records for a bet history; the list is null until assigned.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.List;

public class BetHistory {
	public List<ResultBet> bets;
}
