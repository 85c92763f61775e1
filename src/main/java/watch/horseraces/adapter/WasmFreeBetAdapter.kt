/*
 * Feeds an adapter-backed list widget with free bets behind a fixed prompt row at position 0, so
 * every later position maps to freeBets[position - 1]. setData replaces the backing list and asks
 * the widget to redraw. getView reuses or inflates a two-line platform row, shows the amount
 * floored to two decimals in pounds with the title, and adds an expiry date when one parses.
 */
package watch.horseraces.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import watch.horseraces.R
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBet

class WasmFreeBetAdapter : BaseAdapter() {

    /**
     * parseFormat reads expiry strings to the second with no zone, and viewFormat writes back only
     * the date; SimpleDateFormat is not thread-safe, and these shared instances are used only from
     * getView.
     */
    private val parseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    private val viewFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    private val freeBets = mutableListOf<WasmFreeBet>()

    /**
     * Sets fresh free bet data. Completely replaces existing data.
     *
     * @param freeBets list of free bets
     */
    fun setData(freeBets: List<WasmFreeBet>) {
        this.freeBets.clear()
        this.freeBets.addAll(freeBets)
        this.notifyDataSetChanged()
    }

    /**
     * NOTE: The list has an additional first position which is just a
     * "Select a freebet" prompt.
     *
     * @return free bet count + 1, or 0 when there are no free bets
     */
    override fun getCount(): Int {
        // An empty list also hides the prompt; with 3 bets the count is 4, and positions 1 to 3
        // read indices 0 to 2.
        return if (freeBets.isEmpty()) 0 else freeBets.size + 1
    }

    override fun getItem(position: Int): Any? {
        return if (position == 0) null else freeBets[position - 1]
    }

    override fun getItemId(position: Int): Long {
        return if (position == 0) 0 else freeBets[position - 1].id.toLong()
    }

    override fun getView(position: Int, convertView: View?,
            parent: ViewGroup?): View {
        val view: View = convertView ?: LayoutInflater.from(parent?.context).inflate(
            android.R.layout.two_line_list_item,
            parent, false
        )

        val textView = view.findViewById<TextView>(android.R.id.text1)
        val textTwoView = view.findViewById<TextView>(android.R.id.text2)

        if (position == 0) {
            textView.text = "Select a freebet"
            textTwoView.visibility = View.GONE
        }
        else {
            view.setBackgroundResource(R.color.accounts_manager_rg_background)
            val freeBet = freeBets[position - 1]

            // format the amount
            val amount = BigDecimal(freeBet.amount)
                .setScale(2, RoundingMode.FLOOR)

            // The currency format follows the device locale for symbol placement and separators,
            // but the currency is fixed to GBP; FLOOR truncates rather than rounds, so 5.999 shows
            // as 5.99.
            val format = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance("GBP")

            textView.text = format.format(amount) + " " + freeBet.title

            if (freeBet.expiry != null) {
                // Any parse failure hides the second line instead of showing the raw expiry
                // string.
                try {
                    textTwoView.text = "Valid until: " + viewFormat.format(
                        parseFormat.parse(freeBet.expiry))
                    textTwoView.visibility = View.VISIBLE

                } catch (ex: Exception) {
                    textTwoView.visibility = View.GONE
                }
            }
            else {
                textTwoView.visibility = View.GONE
            }
        }

        return view
    }

}
