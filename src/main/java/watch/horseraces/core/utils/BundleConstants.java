/*
 * Bundle keys: ATR_BUNDLE_KEY holds the single value wrapped by BundleUtils, and the others name
 * course, meeting, race, track type, race type, trade offer map and global entries.
 */
package watch.horseraces.core.utils;

public class BundleConstants {
	
    public static final String ATR_BUNDLE_KEY = "ATR_BUNDLE_KEY";
	
	////////////////////////////////////////////////////////////////////////////////////////////
	// Bundle keys
	////////////////////////////////////////////////////////////////////////////////////////////
    
    public static final String COURSEID_KEY = "COURSEID";
	public static final String MEETINGID_KEY = "MEETINGID";
	public static final String RACEID_KEY = "RACEID";
	public static final String TRACKTYPE_KEY = "TRACKTYPE";
	public static final String RACETYPE_KEY = "RACETYPE";
	public static final String TRADEOFFER_MAP = "TRADEOFFER_MAP";
	public static final String GLOBAL_KEY = "GLOBAL";
}
