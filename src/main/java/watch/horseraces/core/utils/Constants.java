/*
 * String constants: a preference file name, storage keys grouped by bookmaker, a native library
 * name, and a three-value bookmaker enum whose first value is UNKNOWN.
 */
package watch.horseraces.core.utils;

public class Constants {

	public static final String SP_PREFERENCE_NAME = "fixldb.xml";
	/**
	 * Each bookmaker has a main key and most also have a user key; the first also has access,
	 * refresh and expiry keys, and another has ticket and location keys.
	 */
	public static final String SP_BET365_KEY = "bet365";
	public static final String SP_BET365_ACCESS_KEY = "bet365_access";
	public static final String SP_BET365_REFRESH_KEY = "bet365_refresh";
	public static final String SP_BET365_EXPIRES_KEY = "bet365_expires";
	public static final String SP_BET365_USER_KEY = "bet365_user";
	public static final String SP_WILLIAM_HILL_KEY = "williamhill";
	public static final String SP_BETFAIR_KEY = "betfair";
	/**
	 * Key strings follow no single pattern, some lowercase names and some repeating their
	 * constant's own name, so any data stored under a key is found only while its exact string
	 * stays the same.
	 */
	public static final String SP_BETFAIR_USER_KEY = "SP_BETFAIR_USER_KEY";
	public static final String SP_PADDY_POWER_KEY = "paddy_power";
	public static final String SP_PADDY_POWER_USER_KEY = "SP_PADDY_POWER_USER_KEY";
	public static final String SP_WH_TICKET_KEY = "wh_ticket";
	public static final String SP_WH_LOCATION_KEY = "wh_location";
	public static final String SP_WH_USER_KEY = "wh_user";
	public static final String SP_CORAL_KEY = "coral";
	public static final String SP_CORAL_USER_KEY = "coral_user";
	public static final String SP_LADBROKES_KEY = "ladbrokes";
	public static final String SP_LADBROKES_USER_KEY = "ladbrokes_user";
	public static final String SP_BOYLE_SPORTS_KEY = "boylesports";
	public static final String SP_BOYLE_SPORTS_USER_KEY = "SP_BOYLE_SPORTS_USER_KEY";
	public static final String SP_BETVICTOR_KEY = "betvictor";
	public static final String SP_BETVICTOR_USER_KEY = "SP_BETVICTOR_USER_KEY";
	public static final String NATIVE_LIB = "native-lib";

	public enum BookmakerNameEnum
	{
		UNKNOWN,
		LADBROKES,
		CORAL;
	}

}
