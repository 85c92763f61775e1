/*
 * Describes one betslip leg by sort and type strings, with its parts list created empty in the
 * constructor.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.ArrayList;

public class Leg {
	public String sort;
	public String type;
	
	public ArrayList<Part> parts;

	public Leg() {
		parts = new ArrayList<Part>();
	}
}
