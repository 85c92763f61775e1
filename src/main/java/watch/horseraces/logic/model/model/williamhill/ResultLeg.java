/*
 * Holds one numbered leg of a history bet, with its type and its ResultPart list.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.List;

public class ResultLeg {
	
	public Integer number;	
	public String type;	
	public List<ResultPart> parts;

}
