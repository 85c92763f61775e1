/*
 * Creates one row holder from MarketMoversListAdapter with an empty click lambda, binds different
 * horses into it and inspects its views directly. The helper horse differs only in
 * movementDirection, so each assertion shows what the direction alone changes: the indicator, the
 * bar's rotation and its constraint to progressBarEndView. Binding the same holder twice mimics
 * recycling, so values left by the first bind must be reset by the second.
 */
package watch.horseraces.ui.views.marketmovers

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.ui.views.marketmovers.adapter.MarketMoversListAdapter

/**
 * A market movers row reads the price move from the horse's direction: "+" is a steamer, "-" a
 * drifter, and the swing bar grows from the centre of the row towards its own side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketMoversRowTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A plain FrameLayout is enough as the parent, because the holder is never attached to a
     * RecyclerView.
     */
    private val row = MarketMoversListAdapter {}.onCreateViewHolder(FrameLayout(app), 0)

    private fun horse(direction: String) = MarketMoversHorse(
        horseId = 1, cloth = "3", horseName = "Quick Step", lastPrice = "2/1", firstPrice = "5/1",
        movementDirection = direction, movement = "60%", atrIndex = 600.0, bestfId = null,
        selectionId = null, finishPosition = "", didNotFinishReason = ""
    )

    /**
     * Declared as a getter, so the layout params are read again after each bind instead of being
     * captured once.
     */
    private val barParams get() = row.atrIndexProgressBar.layoutParams as ConstraintLayout.LayoutParams

    @Test
    fun steamerAndDrifterBarsGrowFromTheCentreToTheirOwnSide() {
        row.bind(horse("+"))
        assertEquals(View.VISIBLE, row.moveIndicatorImageView.visibility)
        assertEquals(60, row.atrIndexProgressBar.progress)
        // For "+", the bar is rotated 180 degrees and its end is constrained to the start of
        // progressBarEndView. For "-" below, there is no rotation and its start is constrained to
        // that view's end.
        assertEquals(180f, row.atrIndexProgressBar.rotation)
        assertEquals(row.progressBarEndView.id, barParams.endToStart)

        row.bind(horse("-"))
        assertEquals(0f, row.atrIndexProgressBar.rotation)
        assertEquals(row.progressBarEndView.id, barParams.startToEnd)
    }

    @Test
    fun recycledRowWithoutADirectionHidesTheMoveIndicators() {
        row.bind(horse("+"))
        // An empty direction after a "+" bind must hide all four views that the "+" bind had
        // shown.
        row.bind(horse(""))

        for (view in listOf(row.moveIndicatorImageView, row.atrIndexIndicatorImageView,
                row.atrIndexProgressBar, row.progressBarEndView)) {
            assertEquals(View.GONE, view.visibility)
        }
    }
}
