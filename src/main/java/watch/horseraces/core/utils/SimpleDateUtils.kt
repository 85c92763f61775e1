/*
 * Parses and formats date strings for the app, mostly from the ISO-like FULL_DATE_TIME_FORMAT.
 * Most helpers chain getSimpleDateFormat, tryParse and tryFormatTo, and turn a blank or unparsable
 * input into an empty string or null rather than throwing. Parsing and display formatting use the
 * device's default time zone, while currentDate and dayAgoDate write UTC text. Each call builds a
 * new SimpleDateFormat, so no formatter is shared between threads.
 */
package watch.horseraces.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object SimpleDateUtils {

    /**
     * 1000*60*60 is an Int (3,600,000); multiplying by 24L widens it, giving 86,400,000 as a Long.
     */
    private const val MILLIS_PER_DAY = 1000 * 60 * 60 * 24L
    private const val FULL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private const val HOURS_MINUTES = "HH:mm"
    private const val NEWS_TIME = "EEEE dd MMMM"
    private const val HORSE_FORM_RACE = "dd MMM yy"
    private const val PROXY_FIXTURES_DATE_FORMAT = "yyyy-MM-dd"
    private const val ODDS_IN_ARTICLE_PAST_RACE = "HH:mm, dd MMMM yyyy"

    fun parseFullDateTimeString(stringDate: String): Date? {
        return getSimpleDateFormat(FULL_DATE_TIME_FORMAT).tryParse(stringDate)
    }

    /**
     * Returns null, not false, when the string is blank or fails to parse; isAfterNow behaves the
     * same way.
     */
    fun isBeforeNow(dateString: String, sourceFormat: String = FULL_DATE_TIME_FORMAT) =
        getSimpleDateFormat(sourceFormat)
            .tryParse(dateString)
            ?.before(Date())

    fun isAfterNow(dateString: String, sourceFormat: String = FULL_DATE_TIME_FORMAT) =
        getSimpleDateFormat(sourceFormat)
            .tryParse(dateString)
            ?.after(Date())


    fun getHorseFormRaceDateString(stringDate: String): String {
        return getSimpleDateFormat(FULL_DATE_TIME_FORMAT)
            .tryParse(stringDate)
            ?.tryFormatTo(HORSE_FORM_RACE)
            .orEmpty()
    }

    fun getHorseFormRaceTimeString(stringDate: String): String {
        return getHoursMinutesTimeString(stringDate)
    }

    fun getScheduledTimeString(stringDate: String): String {
        return getHoursMinutesTimeString(stringDate)
    }

    fun getHoursMinutesTimeString(stringDate: String): String {
        return getSimpleDateFormat(FULL_DATE_TIME_FORMAT)
            .tryParse(stringDate)
            ?.tryFormatTo(HOURS_MINUTES)
            .orEmpty()
    }

    fun getNewsTimeString(stringDate: String): String {
        return getSimpleDateFormat(FULL_DATE_TIME_FORMAT)
            .tryParse(stringDate)
            ?.tryFormatTo(NEWS_TIME)
            .orEmpty()
    }

    /**
     * The text is in UTC, so near midnight its date can differ from the device's local date.
     */
    fun currentDate(format: String = FULL_DATE_TIME_FORMAT): String {
        val calendar = Calendar.getInstance()
        return formatToUtc(format, calendar.time)
    }

    /**
     * Uses the default locale but always a UTC time zone.
     */
    private fun formatToUtc(format: String = FULL_DATE_TIME_FORMAT, date: Date): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    /**
     * The date must parse under format, or the non-null assertion throws. The local time text is
     * shifted by London's offset at that instant: "12:00" becomes "13:00" while London is one hour
     * ahead of UTC, and stays "12:00" when it is not.
     */
    fun formatToUkLocaleTime(format: String = FULL_DATE_TIME_FORMAT, date: String): String {
        val tz = TimeZone.getTimeZone("Europe/London")
        val d = SimpleDateFormat(format, Locale.getDefault()).tryParse(date)!!
        val newDate = d.time + tz.getOffset(d.time)
        return Date(newDate).tryFormatTo(format)
    }

    /**
     * Exactly 24 hours before now, written as UTC full date-time text.
     */
    fun dayAgoDate(): String {
        val calendar = Calendar.getInstance()
        val time = calendar.timeInMillis - MILLIS_PER_DAY
        return formatToUtc(date = Date(time))
    }

    /**
     * Picks the end of the live video fetch window from the UTC hour.
     */
    fun getEndLiveVideoFetchDate(): String {
        val hour = currentDate("HH").toInt()
        // At 14:00 UTC this gives tomorrow's UTC date plus T04:00:00; at 09:00 it gives today's
        // date plus T23:59:59.
        val endDate = if (hour >= 12) {
            val end = System.currentTimeMillis() + MILLIS_PER_DAY
            val endAsString = formatToUtc(
                format = "yyy-MM-dd",
                date = Date(end)
            )
            "${endAsString}T04:00:00"
        } else {
            // The UTC text is reparsed and reformatted without a zone change, so the date part
            // stays the UTC date.
            val currentDate = currentDate()
            val endDateString = currentDate.reformat(
                newFormat = "yyy-MM-dd"
            )
            "${endDateString}T23:59:59"
        }
        return endDate

    }

    /**
     * The millisecond instant is formatted in the device's time zone before the fixed time of day
     * is appended; getDateDayEndDate does the same.
     */
    fun Long.getDateDayStartDate(): String {
        return SimpleDateFormat("yyy-MM-dd", Locale.UK).format(this) + "T00:00:00"
    }

    fun Long.getDateDayEndDate(): String {
        return SimpleDateFormat("yyy-MM-dd", Locale.UK).format(this) + "T23:59:59"
    }

    fun Date.formatDate(format: String, locale: Locale = Locale.UK): String {
        return SimpleDateFormat(format, locale).format(this)
    }

    fun reformatToHoursMinutes(stringDate: String): String {
        return getHoursMinutesTimeString(stringDate)
    }

    /**
     * Returns an empty string when the receiver is blank or unparsable.
     */
    private fun String.reformat(newFormat: String): String {
        return getSimpleDateFormat(FULL_DATE_TIME_FORMAT).tryParse(this)
            ?.tryFormatTo(newFormat).orEmpty()
    }

    fun getOddsInArticlesPastEventTimeString(stringDate: String) =
        getSimpleDateFormat(FULL_DATE_TIME_FORMAT)
            .tryParse(stringDate)
            ?.tryFormatTo(ODDS_IN_ARTICLE_PAST_RACE)
            .orEmpty()

    fun formatDateForProxyFixtures(date: Date): String {
        return date.tryFormatTo(PROXY_FIXTURES_DATE_FORMAT)
    }

    /**
     * True only when the date is in the past and not on today's calendar day in the device zone,
     * so a time earlier today gives false.
     */
    fun Date.wasYesterdayOrEarlier(): Boolean {
        val today = Date()
        val wasBeforeToday = before(today)
        val wasToday = month == today.month && date == today.date && year == today.year
        return wasBeforeToday && !wasToday
    }

    /**
     * Adds one calendar day to the current moment, keeping its time of day.
     */
    fun getTomorrow(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 1)
        return calendar.time
    }


    private fun getSimpleDateFormat(format: String): SimpleDateFormat {
        return SimpleDateFormat(format, Locale.UK)
    }

    /**
     * Blank input returns null without logging; a parse failure logs a warning and returns null.
     * parse reads from the start and ignores trailing text, so a string with fractional seconds or
     * a zone suffix still parses.
     */
    fun SimpleDateFormat.tryParse(stringDate: String): Date? {
        return stringDate.takeIf { it.isNotBlank() }
            ?.let {
                try {
                    parse(it)
                } catch (e: ParseException) {
                    Timber.w("Error while parsing $stringDate")
                    null
                }
            }
    }

    /**
     * Formats with a UK locale in the device time zone; the catch returns an empty string after a
     * warning.
     */
    fun Date.tryFormatTo(finalFormat: String): String {
        return try {
            getSimpleDateFormat(finalFormat).format(this).orEmpty()
        } catch (e: ParseException) {
            Timber.w("Error while formatting $this to $finalFormat format")
            ""
        }
    }

}
