/*
 * Holds a single public, non-final static base metadata URL that code can reassign at runtime.
 */
package watch.horseraces.core.utils;

public class DeprecatedUrls {

	public static String BASE_METADATA_URL = "";

}
