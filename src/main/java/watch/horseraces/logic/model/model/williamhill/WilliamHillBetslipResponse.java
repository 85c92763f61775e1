/*
 * Wraps the list of WilliamHillBet betslips from a betslip reply; the list is null until assigned.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.List;

public class WilliamHillBetslipResponse {
	public List<WilliamHillBet> betslips;
}
