/*
 * Fills a list of a horse's past races, one row per race, showing the date, course, distance with
 * race details, finish position, starting price and a video icon. Column widths are set as
 * fractions of the screen width each time a row is bound.
 */
package watch.horseraces.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.model.horse.HorseDetailsRace

class HorseFormAdapter(private val context: Context, horse: HorseDetails) : BaseAdapter() {

    private var pastRaces: List<HorseDetailsRace>? = horse.pastRaces
    /**
     * Pattern gives a day without padding, a short month name and a two-digit year.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yy")

    /**
     * A horse with a null past-race list shows an empty list, not an error.
     */
    override fun getCount(): Int = pastRaces?.size ?: 0

    override fun getItem(position: Int): HorseDetailsRace? = pastRaces?.get(position)

    /**
     * Every row reports id 0, so row ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled row is reused as is, so every field below is overwritten to clear values left
        // from an earlier race.
        val viewHolder: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.form_item, null, false)
        val raceEntry = getItem(position)!!

        // The screen width is split into eighths, with integer division done before multiplying.
        // For a 1080 px width an eighth is 135, so date and distance get 270 and the other three
        // get 135 each, using 7/8 of the width.
        val displayWith = ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager).defaultDisplay.width

        val tvDate = viewHolder.findViewById<TextView>(R.id.tv_race_meeting_date)
        if (raceEntry.meetingDate != null) {
            val date = DateUtils.parseAtomDate(raceEntry.meetingDate!!)
            tvDate.text = dateFormat.format(date)
        } else {
            tvDate.text = ""
        }
        tvDate.width = displayWith / 8 * 2

        val tvCourse = viewHolder.findViewById<TextView>(R.id.tv_course_abbreviation)
        tvCourse.text = raceEntry.courseAbbreviation
        tvCourse.width = displayWith / 8

        val tvDistance = viewHolder.findViewById<TextView>(R.id.tv_distance)
        tvDistance.text = raceEntry.calculatedDistanceText + ", " + getRaceDetailText(raceEntry)
        tvDistance.width = displayWith / 8 * 2

        val tvPosition = viewHolder.findViewById<TextView>(R.id.tv_run_position)
        if (raceEntry.finishPosition != null)
            // Shows the finish as position over field size, for example 3 of 12 runners gives
            // "3/12".
            tvPosition.text = raceEntry.finishPosition.toString() + "/" + raceEntry.runners
        else
            tvPosition.text = ""
        tvPosition.width = displayWith / 8

        val tvPrice = viewHolder.findViewById<TextView>(R.id.tv_starting_price)
        if (raceEntry.startingPrice != null)
            tvPrice.text = raceEntry.startingPrice
        else
            tvPrice.text = ""
        tvPrice.width = displayWith / 8

        val shouldShowReplayVideosOnFormPage = AppTypeHelper.shouldShowReplayVideosOnFormPage()
        val videoIconImageView = viewHolder.findViewById<ImageView>(R.id.iv_video_icon)
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or not a
        // replay exists.
        videoIconImageView.visibility =
                if ((raceEntry.videoEventId == null) || !shouldShowReplayVideosOnFormPage)
                    View.INVISIBLE
                else
                    View.VISIBLE

        return viewHolder
    }

    /**
     * Joins the going (if any) with ", ", then the race type abbreviation followed by a comma with
     * no space, then the class (if any). For example going "Soft", abbreviation "X" and class "3"
     * give "Soft, X,3", and with neither going nor class the result is "X,".
     */
    private fun getRaceDetailText(race: HorseDetailsRace): String {

        var returnString = ""

        if (!TextUtils.isEmpty(race.raceGoing)) returnString += race.raceGoing + ", "

        returnString += "${race.raceType.abbreviation},"

        if (!TextUtils.isEmpty(race.currentClass)) returnString += race.currentClass

        return returnString
    }
}
