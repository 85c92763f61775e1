/*
 * Stand-in for the outside library class util.android.util.DateUtils, which no package registry
 * serves. Written from the app's calls: only the members the app uses.
 */
package util.android.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Atom (RFC 3339) dates as the content models carry them, e.g. {@code 2024-03-05T14:30:00}, read
 * and shown in UK racing time unless the caller names another zone. Day arithmetic (today,
 * tomorrow, same day) follows the device's zone, like the app's own date helpers.
 */
public final class DateUtils {

    public static final TimeZone TZ_LONDON = TimeZone.getTimeZone("Europe/London");
    public static final TimeZone TZ_UTC = TimeZone.getTimeZone("UTC");

    /**
     * Date, optional time (one or two digits per field, optional fraction of a second) and an
     * optional offset ({@code Z}, {@code +01:00}, {@code +0100}) that takes precedence over the zone
     * the caller gives.
     */
    private static final Pattern ATOM = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})"
                    + "(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,9}))?)?)?"
                    + "\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?");

    private static final String ATOM_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private DateUtils() {
    }

    /**
     * The text read in UK time; null for null or blank text.
     *
     * @throws IllegalArgumentException when the text is not an atom date
     */
    public static Date parseAtomDate(String text) {
        return parseAtomDate(text, TZ_LONDON);
    }

    /**
     * The text read in the given zone (an offset in the text wins); null for null or blank text.
     *
     * @throws IllegalArgumentException when the text is not an atom date
     */
    public static Date parseAtomDate(String text, TimeZone zone) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Matcher m = ATOM.matcher(text.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Not an atom date: " + text);
        }
        String offset = m.group(8);
        if (offset != null) {
            zone = TimeZone.getTimeZone(offset.equals("Z") ? "UTC" : "GMT" + offset);
        }
        Calendar c = Calendar.getInstance(zone != null ? zone : TZ_LONDON, Locale.UK);
        c.clear();
        c.setLenient(false);
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                number(m.group(4)), number(m.group(5)), number(m.group(6)));
        String fraction = m.group(7);
        if (fraction != null) {
            c.set(Calendar.MILLISECOND, Integer.parseInt((fraction + "00").substring(0, 3)));
        }
        try {
            return c.getTime();
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Not an atom date: " + text, e);
        }
    }

    private static int number(String group) {
        return group == null ? 0 : Integer.parseInt(group);
    }

    /**
     * The date as UK time with its offset, e.g. {@code 2024-03-05T14:30:00Z}; parseAtomDate reads
     * it back.
     */
    public static String formatAtomDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(ATOM_FORMAT, Locale.UK);
        format.setTimeZone(TZ_LONDON);
        return format.format(date);
    }

    /**
     * The day in UK time, e.g. "5 March 2024".
     */
    public static String formatLongDate(Date date) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG, Locale.UK);
        format.setTimeZone(TZ_LONDON);
        return format.format(date);
    }

    /**
     * The clock time in UK time, in a {@link DateFormat} style (MEDIUM, the app's 2: "14:30").
     */
    public static String formatTime(Date date, int style) {
        return formatTime(date, style, TZ_LONDON);
    }

    /**
     * The clock time in the given zone, in a {@link DateFormat} style; MEDIUM, the style every caller gives,
     * is hours and minutes, "14:30", as the app shows every race time.
     */
    public static String formatTime(Date date, int style, TimeZone zone) {
        DateFormat format = style == DateFormat.MEDIUM ? new SimpleDateFormat("HH:mm", Locale.UK)
                : DateFormat.getTimeInstance(style, Locale.UK);
        format.setTimeZone(zone);
        return format.format(date);
    }

    /**
     * The start of today.
     */
    public static Date getToday() {
        return getTodayPlus(0);
    }

    /**
     * The start of the day that lies the given number of days from today (negative: before).
     */
    public static Date getTodayPlus(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    /**
     * The same time of day the given number of calendar days later (negative: earlier).
     */
    public static Date getDatePlus(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    /**
     * Whether both dates fall on the same calendar day; false when either is null.
     */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    public static boolean isTomorrow(Date date) {
        return isSameDay(date, getTodayPlus(1));
    }

    /**
     * The English ordinal suffix of a number: 1 "st", 2 "nd", 3 "rd", 11 to 13 "th", 22 "nd" …
     */
    public static String getDaySuffix(int n) {
        int lastTwo = Math.abs(n) % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (lastTwo % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
