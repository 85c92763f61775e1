/*
 * Lists every MarketMoversSummaryCountry constant as a row and passes the tapped country to the
 * listener given to the constructor. Rows follow the enum's declaration order: the item count is
 * the number of constants, and each position indexes straight into values(). Adding or reordering
 * constants therefore changes the list without any change here.
 */
package watch.horseraces.marketmovers.summary.countryselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversSummaryCountry
import watch.horseraces.marketmovers.summary.databinding.ItemMarketMoversCountryBinding

class CountrySelectorAdapter(
    private val countryClickListener: (country: MarketMoversSummaryCountry) -> Unit
) : RecyclerView.Adapter<CountrySelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemMarketMoversCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(MarketMoversSummaryCountry.values()[position])
    }

    override fun getItemCount() = MarketMoversSummaryCountry.values().size

    inner class ViewHolder(private val binding: ItemMarketMoversCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val countryTextView = binding.countryTextView

        fun bind(country: MarketMoversSummaryCountry) {
            countryTextView.setText(country.countryNameRes)

            // The listener is set again on every bind, so a recycled holder reports the country it
            // now shows.
            binding.layout_2.setOnClickListener {
                countryClickListener(country)
            }
        }
    }
}
