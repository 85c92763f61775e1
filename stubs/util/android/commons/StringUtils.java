/*
 * Stand-in for the outside library class util.android.commons.StringUtils, which no package
 * registry serves. Written from the app's calls: only the members the app uses.
 */
package util.android.commons;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Whether the text is one or more decimal digits and nothing else; false for null or "".
     */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
