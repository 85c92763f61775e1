/*
 * Shows a full-screen dialog that lists sign-up and trading offers supplied by a presenter, and
 * opens a tapped offer's Android URL in WebActivity. In onViewCreated it builds the presenter with
 * the detected country, attaches this fragment as its OfferView and reads signUpOffers. The
 * OfferView callbacks below then switch the progress layout, fill the list or show the no-offer
 * text. The presenter is detached in onDestroyView.
 */
package watch.horseraces.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.android.util.AndroidUtil
import watch.horseraces.R
import watch.horseraces.activities.WebActivity
import watch.horseraces.adapter.recyclerview.OffersAdapter
import watch.horseraces.databinding.FragmentDialogOfferLayoutBinding
import watch.horseraces.logic.model.model.offer.domain.Offer
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.presenter.OfferPresenter
import watch.horseraces.presenter.OfferPresenterImpl
import watch.horseraces.presenter.OfferView
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.util.CountryIsoUtil

class OfferDialogFragment : DialogFragment(R.layout.fragment_dialog_offer_layout), OfferView {
    /**
     * Assigned only in onViewCreated, so onDestroyView's detachView call depends on that step
     * having run first.
     */
    private lateinit var presenter: OfferPresenter
    private val binding: FragmentDialogOfferLayoutBinding by viewBinding(FragmentDialogOfferLayoutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Called in onCreate, before the dialog exists, so the untitled full_screen_dialog style
        // takes effect.
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is set up here because it exists by onStart. MATCH_PARENT in both
        // directions fills the screen, and clearing FLAG_DIM_BEHIND leaves the content behind
        // undimmed.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.slide_default_dialog_animation)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        binding.rvOfferRecycler.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        presenter = OfferPresenterImpl(requireContext(), HashMap(), CountryIsoUtil.getDetectedCountry(requireContext()))
        presenter.attachView(this)
        // The value is discarded, so the property is read only for what its getter does.
        presenter.signUpOffers
    }

    private fun setupToolbar() = with(binding.tbOfferData) {
        navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_close_24, null)
        setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Passes the URL to WebActivity under the key "url". It does nothing when the fragment has no
     * activity.
     */
    private fun openUrlOnWebView(url: String) {
        activity?.run {
            AndroidUtil.openActivity(
                this,
                WebActivity::class.java,
                bundleOf(
                    Pair("url", url)
                )
            )
        }
    }

    override fun showLoading() {
        binding.progresslayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progresslayout.visibility = View.GONE
    }

    override fun showOffers(
        signUpOfferList: List<Offer>,
        tradingOfferList: List<Offer>,
        showTradingFirst: Boolean
    ) {
        hideLoading()
        binding.tvDisclaimerText.text = ATRClient.getOffersDisclaimer()

        // Holds both String section headers and Offer items. For example, with showTradingFirst
        // true, two trading offers and no sign-up offers, it becomes [trading header, t1, t2]. An
        // empty group gets no header.
        val resultList = ArrayList<Any>()

        // getString needs an attached fragment. When it is detached, the list stays empty and the
        // check below shows the error instead.
        if (activity != null && isAdded) {
            if (showTradingFirst) {
                if (tradingOfferList.isNotEmpty()) {
                    resultList.add(getString(R.string.trading_offers_text))
                    resultList.addAll(tradingOfferList)
                }
                if (signUpOfferList.isNotEmpty()) {
                    resultList.add(getString(R.string.signup_offers_text))
                    resultList.addAll(signUpOfferList)
                }
            } else {
                if (signUpOfferList.isNotEmpty()) {
                    resultList.add(getString(R.string.signup_offers_text))
                    resultList.addAll(signUpOfferList)
                }

                if (tradingOfferList.isNotEmpty()) {
                    resultList.add(getString(R.string.trading_offers_text))
                    resultList.addAll(tradingOfferList)
                }
            }
        }
        // Both lists being empty is handled the same way as a detached fragment: the no-offer text
        // appears.
        if (resultList.isEmpty() || !isAdded || activity == null) {
            showOfferError()
        } else {
            // A new adapter is built on each call and replaces any earlier list. Both click
            // callbacks open the offer's Android URL.
            binding.rvOfferRecycler.adapter = OffersAdapter(
                activity as Context,
                resultList,
                object : OfferFragment.OfferClickedListener {
                    override fun signUpOfferClicked(signUpOffer: Offer) {
                        openUrlOnWebView(signUpOffer.offerContent.offerUrls.android)
                    }

                    override fun tradingOfferClicked(tradingOffer: Offer) {
                        openUrlOnWebView(tradingOffer.offerContent.offerUrls.android)
                    }
                }
            )
        }
    }

    override fun showOfferError() {
        hideLoading()
        // Only reveals the message. An adapter set by an earlier showOffers call is left in place.
        binding.noOfferText.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The presenter is detached before the superclass tears down the view.
        presenter.detachView()
        super.onDestroyView()
    }
}
