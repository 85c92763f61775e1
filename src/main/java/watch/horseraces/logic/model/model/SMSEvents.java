/*
 * Holds an OK flag and a list of events, each with an id, start time, location and VOD flag.
 */
package watch.horseraces.logic.model.model;

import java.util.List;

public class SMSEvents {
	
	public boolean IsOK = false;
	public List<Event> Events;
	
	public class Event {
		
		public int ID;
		public String StartDateTime;
		public String Location;
		public boolean VOD = false;
	}
	
}
