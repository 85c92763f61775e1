/*
 * Groups the legs of one betslip selection; the constructor starts legs as an empty list.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.ArrayList;

public class BetslipSelection {
	public ArrayList<Leg> legs;

	public BetslipSelection() {
		legs = new ArrayList<Leg>();
	}
}
