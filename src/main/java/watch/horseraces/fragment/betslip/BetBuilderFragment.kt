/*
 * Lets the user type a stake for one horse, keeps the stake field reformatted, shows the total
 * stake and estimated returns, and places the bet through confirmation dialogs. Each edit goes
 * from the TextWatcher to priceUpdated, which formats the text through the view model, stores the
 * parsed stake in currentlyEnteredPrice and refreshes the totals and returns. LiveData observers
 * on the view model react to odds, switch, free-bet, message and result changes by recomputing
 * those texts or opening dialogs. The viewModel property is read when the view is inflated, so it
 * has to be assigned before onCreateView.
 */
package watch.horseraces.fragment.betslip

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import util.android.crypt.SecurePreferences

import watch.horseraces.AnalyticsTrackers
import watch.horseraces.R
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.adapter.WasmFreeBetAdapter
import watch.horseraces.adapter.WilliamHillFreebetAdapter
import watch.horseraces.core.utils.tryLogging
import watch.horseraces.databinding.FragmentBuilderBetBinding
import watch.horseraces.fragment.BaseFragment
import watch.horseraces.fragment.racecard.SilkUtils
import watch.horseraces.fragment.smartstats.createDialog
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.Terms
import watch.horseraces.logic.model.model.williamhill.WilliamHillBet
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBet
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.viewmodel.BetBuilderViewModel
import watch.horseraces.viewmodel.BetBuilderViewModel.Message

class BetBuilderFragment : BaseFragment(0) {

	/**
	 * Set to null in onDestroyView, so every use goes through a safe call and does nothing once
	 * the view is gone.
	 */
	var binding: FragmentBuilderBetBinding? = null
	/**
	 * Assigned from outside; onCreateView copies it into the binding, and a value set later never
	 * reaches the layout.
	 */
	var viewModel: BetBuilderViewModel? = null

	/**
	 * Lazy, so one adapter outlives view recreation; the wasmFreeBets observer refills it.
	 */
	private val freeBetAdapter by lazy { WasmFreeBetAdapter() }

	/**
	 * Holds the receipt popup while it is shown, so onDetach and the touch handler can dismiss it.
	 */
	private var window: PopupWindow? = null
	/**
	 * Last text the watcher acted on. priceUpdated writes the field again, which fires the
	 * watcher; skipping text equal to this value ends that loop once formatting returns the same
	 * text.
	 */
	private var current: String = ""
	/**
	 * Parsed stake, updated inside tryLogging from betPrice; it is the amount passed to placeBet
	 * and to the view model's total-stake calculation.
	 */
	private var currentlyEnteredPrice = 0.0

	/**
	 * Returns "0.00" unless the field starts or ends with a digit. For example "12" or ".5" is
	 * formatted by the view model, while "" or "." gives "0.00".
	 */
	private val betPrice: String
		get() {
			var betPrice = "0.00"
			val price = binding?.stakeEditText?.text?.toString()
			if (price != null && price.isNotEmpty() && (price.matches("[0-9]+.*".toRegex()) || price.matches(
					".*[0-9]+".toRegex()
				))
			) {
				betPrice = viewModel?.getFormattedPrice(price) ?: betPrice
			}
			return betPrice
		}
	/**
	 * Is 0.0 without a view model; otherwise the view model derives it from the entered stake and
	 * the each-way switch, so each-way bets can differ from the typed amount.
	 */
	private val totalStakePrice: Double
		get() {
			val viewModel = viewModel ?: return 0.0
			val isEnabledEw = viewModel.winEachWaySwitchState?.value == true
			return viewModel.getTotalStakePrice(isEnabledEw, currentlyEnteredPrice)
		}

	private val displayStakePrice get() = viewModel?.getFormattedPrice(totalStakePrice) ?: ""

	/**
	 * Null when nothing is selected or the selected item is not a WasmFreeBet.
	 */
	private val wasmFreeBet: WasmFreeBet? get() = binding?.freeBetBoyleSportsSpinner?.selectedItem as? WasmFreeBet

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		val binding = DataBindingUtil.inflate<FragmentBuilderBetBinding>(
			inflater, R.layout.fragment_builder_bet, container, false
		)
		// Needed so LiveData used in the layout's binding expressions updates the views.
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		this.binding = binding
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
			.setPage("Betslip: ${viewModel?.bookieBrand?.rawValue}")
	}

	override fun onDetach() {
		// Dismissing here keeps the popup from staying attached to a window that is going away.
		window?.dismiss()
		window = null
		super.onDetach()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.termsBookmaker?.applyNoPadding()
		binding?.freeBetBoyleSportsSpinner?.adapter = freeBetAdapter

		// Changing the free bet swaps the total title and reruns priceUpdated on the current text,
		// because setReturnsText leaves the stake out of returns when a free bet is chosen.
		binding?.freeBetBoyleSportsSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				val wasmFreeBet = wasmFreeBet
				binding?.totalStakeTitleTextView?.text = if (wasmFreeBet == null) getText(R.string.totalStakeTitle) else getText(
					R.string.totalFreeBetStakeTitle
				)
				priceUpdated(current)
			}

			override fun onNothingSelected(parent: AdapterView<*>?) = Unit
		}


		setObservers()
		// Zero total with no free bet asks for a stake, and zero with a free bet goes straight to
		// confirmation. A non-zero total with the price switch on also confirms directly;
		// otherwise fetchImplyBet starts a check whose answer comes back through message, for
		// example CONFIRM_BALANCE.
		binding?.betButton?.setOnClickListener {
			if (totalStakePrice == 0.0) {
				if (wasmFreeBet == null) {
					showSimpleOkDialog(getString(R.string.enter_stake))
				} else showPlaceBetConfirmDialog()
			} else {
				if (viewModel?.priceSwitchState?.value == true) {
					showPlaceBetConfirmDialog()
				} else {
					viewModel?.fetchImplyBet(context, totalStakePrice)
				}
			}
		}
		binding?.stakeEditText?.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable) {
				val string = editable.toString()
				if (string != current) {
					current = string
					priceUpdated(string)
				}
			}

			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
		})

		// Runs formatting once on the empty field so the total and returns texts are filled before
		// any typing.
		priceUpdated("")
		// The result arrives later through the balanceText observer.
		viewModel?.fetchBalance(context)

	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/**
	 * Rejects text that is not the separator alone and neither starts nor ends with a digit.
	 * Otherwise it writes the formatted text back with the cursor clamped to the new length,
	 * parses the stake, and refreshes the total and returns.
	 */
	private fun priceUpdated(cleanString: String) {
		val viewModel = viewModel
		if (cleanString.isNotEmpty()) {
			if (cleanString != viewModel?.separatorDigit?.toString() && !cleanString.matches("[0-9]+.*".toRegex()) && !cleanString.matches(
					".*[0-9]+".toRegex()
				)
			) {
				// Clearing fires the watcher with "", which differs from current, so
				// priceUpdated("") then runs and resets the totals.
				binding?.stakeEditText?.setText("")
				return
			}
		}
		// Read before setText replaces the text; a cursor at 5 over a formatted "1.00" becomes 4,
		// and a negative position becomes 0.
		val start = binding?.stakeEditText?.selectionStart ?: 0
		val formattedPrice = viewModel?.getFormattedPrice(cleanString) ?: ""
		val cur = when {
			start > formattedPrice.length -> {
				formattedPrice.length
			}
			start >= 0 -> start
			else -> 0
		}
		binding?.stakeEditText?.setText(formattedPrice)
		binding?.stakeEditText?.setSelection(cur)

		// betPrice reads the field just written, so the parsed stake matches what is displayed.
		tryLogging { currentlyEnteredPrice = betPrice.toDouble() }

		binding?.totalStakeTextView?.text = displayStakePrice
		setReturnsText()
	}

	private fun setObservers() {
		val livedata = viewModel?.oddsPriceDisplay
		// Odds feed into estimated returns, so a new price reruns priceUpdated on the current text
		// as well as relabelling the switch.
		livedata?.observe(viewLifecycleOwner, Observer { priceValue ->
			binding?.priceSwitch?.textOff = priceValue
			priceUpdated(current)
		})
		// The currency is a plain property of the view model: a full rebind shows the balance's.
		viewModel?.balanceText?.observe(viewLifecycleOwner, Observer { binding?.invalidateAll() })
		viewModel?.message?.observe(viewLifecycleOwner, Observer { message ->
			if (message != null) {
				displayMessage(message)
			}
		})
		// This observer and the one below both use the same fragment tag.
		viewModel?.showDialogMessage?.observe(viewLifecycleOwner, Observer { message ->
			createDialog {
				title(message)
				button("Ok")
			}.show(requireActivity().supportFragmentManager, "place_bet_dialog")
		})
		viewModel?.showDialogResourceMessage?.observe(viewLifecycleOwner,
			Observer { message ->
				createDialog {
					title(message)
					button("Ok")
				}.show(requireActivity().supportFragmentManager, "place_bet_dialog")
			})
		// Only a true value logs out; false and null are ignored.
		viewModel?.logout?.observe(viewLifecycleOwner, Observer { savedKey ->
			if (savedKey == true) {
				logout()
			}
		})
		// A null receipt is shown as "-".
		viewModel?.bidAccepted?.observe(viewLifecycleOwner, Observer { receiptsVal ->
			showBidAcceptedDialog(receiptsVal ?: "-")
		})
		viewModel?.priceSwitchState?.observe(viewLifecycleOwner, Observer { isValueFractional ->
			viewModel?.updateEstimatedReturnsVisibility()
		})
		// Each non-null list gets a new adapter on the William Hill spinner; null is ignored.
		viewModel?.freeBets?.observe(viewLifecycleOwner, Observer { freeBets ->
			if (freeBets != null) {
				binding?.freeBetSpinner?.adapter = WilliamHillFreebetAdapter(activity, freeBets)
			}
		})
		viewModel?.wasmFreeBets?.observe(viewLifecycleOwner, Observer { bet ->
			freeBetAdapter.setData(bet)
		})
		// The each-way switch changes the total stake, so the total and returns are recomputed
		// without reformatting the field.
		viewModel?.winEachWaySwitchState?.observe(viewLifecycleOwner, Observer { isEnabledEw ->
			viewModel?.updateEstimatedReturnsVisibility()
			binding?.totalStakeTextView?.text = displayStakePrice
			setReturnsText()
		})
		viewModel?.horseLiveData?.observe(viewLifecycleOwner,
			Observer<RacecardHorse> { horse ->
				binding?.silkImageView?.let { SilkUtils.loadSilk(horse, it) }
			})
		viewModel?.onBoyleSportValidateSuccess?.observe(viewLifecycleOwner,
			Observer<Boolean> { isSuccess ->
				if (isSuccess) {
					// Uses the entered stake, not the total, plus the token of the selected
					// BoyleSports free bet if there is one.
					viewModel?.placeBetOnBoyleSports(currentlyEnteredPrice, wasmFreeBet?.token)
				}
			})
		// Read once here rather than observed, so a logo URL set after the view is created is not
		// shown.
		viewModel?.logoUrl?.value?.let { url ->
			binding?.logoImageView?.let { ImageViewUtils.loadBookmakerLogo(url, it) }
		}
		viewModel?.termsLive?.observe(viewLifecycleOwner,
			Observer<Terms> {
				binding?.termsBookmaker?.applyTerms(it)
			})
	}

	/**
	 * Stake-limit and delay messages fill their placeholders from view-model fields.
	 * UNABLE_GET_SELECTION shows a toast and finishes the activity; unlisted values do nothing.
	 */
	private fun displayMessage(message: Message) {
		when (message) {
			Message.UNKNOWN -> showSimpleOkDialog(getString(R.string.unknown_error))
			Message.UNABLE_GET_BALANCE -> {
				showSimpleOkDialog(getString(R.string.unable_get_balance))
			}
			Message.UNABLE_PLACE_BET -> {
				showSimpleOkDialog(getString(R.string.unable_place_bet))
			}
			Message.BET_AMOUNT_TOO_LOW -> {
				showSimpleOkDialog(
					getString(
						R.string.betslip_stake_too_low,
						viewModel?.betMinStake
					)
				)
			}
			Message.BET_AMOUNT_TOO_HIGH -> {
				showSimpleOkDialog(getString(R.string.betslip_stake_too_high, viewModel?.betMaxStake))
			}
			Message.BET_AMOUNT_OUT_OF_RANGE -> {
				showSimpleOkDialog(getString(R.string.bet_amount_out_of_range, viewModel?.betMinStake, viewModel?.betMaxStake))
			}
			Message.NOT_ENOUGH_FUNDS -> {
				showSimpleOkDialog(getString(R.string.not_enough_funds))
			}
			Message.START_PRICE_NOT_AVAILABLE -> {
				showSimpleOkDialog(getString(R.string.start_price_not_available))
			}
			Message.PLACE_EW_NOT_AVAILABLE -> {
				showSimpleOkDialog(getString(R.string.place_ew_not_available))
			}
			Message.UNABLE_CONFIRM_BET -> showSimpleOkDialog(getString(R.string.unable_to_confirm_bet))
			Message.CONFIRM_BALANCE -> showPlaceBetConfirmDialog()
			Message.BET_PRICE_CHANGED -> showSimpleOkDialog(getString(R.string.betslip_price_changed))
			Message.BET_MARKET_SUSPENDED -> showSimpleOkDialog(getString(R.string.betslip_market_suspended))
			Message.RACE_STARTED -> showSimpleOkDialog(getString(R.string.betslip_race_started))
			Message.BET_DELAYED -> showSimpleOkDialog(getString(R.string.bet_delayed, viewModel?.betDelayPeriod))
			Message.FREE_BET_TO_HIGH -> showSimpleOkDialog(getString(R.string.betslip_to_high_stake_error))
			Message.UNABLE_GET_SELECTION -> {
				val activity = activity ?: return
				Toaster.showShortToast(activity, activity.getString(R.string.betslip_selection_error))
				activity.finish()
			}
			else -> {}
		}
	}

	/**
	 * The view-model logout gets the encrypted preferences only when an activity is attached. The
	 * account manager opens only with both a context and a view model, and the activity is
	 * finished either way.
	 */
	private fun logout() {
		val activity = this.activity
		if (activity != null) {
			val preferences = SecurePreferences(activity, "fixldb.xml", "android_id", true)
			viewModel?.logout(preferences)
		}
		if (context != null && viewModel != null) {
			AccountManagerActivity.launchActivity(context, viewModel?.accountManagerKey)
		}
		getActivity()?.finish()
	}

	/**
	 * Returns are the total stake times the odds from convertOddsDisplayToDouble plus the stake
	 * back, which is zero with a free bet. With a total of 10, odds of 2.5 and an entered stake of
	 * 10, that is 25 + 10 = 35.
	 */
	private fun setReturnsText() {
		val stakeBack = if (wasmFreeBet == null) {
			currentlyEnteredPrice
		} else 0.0
		val viewModel = viewModel
		val estimatedReturns = if (viewModel != null) {
			totalStakePrice * viewModel.convertOddsDisplayToDouble() + stakeBack
		} else 0.0
		viewModel?.estimatedReturnsText?.value = viewModel?.getFormattedPrice(estimatedReturns) ?: ""
		// Returns are hidden whenever the price switch or the each-way switch is on.
		viewModel?.estimatedReturnsVisible?.value =
			!(viewModel?.priceSwitchState?.value == true || viewModel?.winEachWaySwitchState?.value == true)
	}


	/**
	 * Cancel only closes the dialog; OK opens the receipt popup.
	 */
	private fun showBidAcceptedDialog(receiptsVal: String) {
		createDialog {
			title(R.string.bet_accepted)
			button(R.string.cancel)
			button(R.string.ok) { showReceiptView(receiptsVal) }
		}.show(requireActivity().supportFragmentManager, "BidAcceptedDialog")
	}

	/**
	 * On OK, a William Hill free bet id takes precedence over a BoyleSports token, and the entered
	 * stake rather than the total is sent.
	 */
	private fun showPlaceBetConfirmDialog() {
		createDialog {
			val viewModel = viewModel
			title(
				getString(
					R.string.place_bet_confirmation,
					viewModel?.bookieDisplayName
				)
			)
			button(R.string.cancel)
			button(R.string.ok) {
				val freebet = binding?.freeBetSpinner?.selectedItem as WilliamHillBet.Freebet?
				val bet = binding?.freeBetBoyleSportsSpinner?.selectedItem as WasmFreeBet?
				val currentViewModel = this@BetBuilderFragment.viewModel
				if (currentViewModel != null) {
					currentViewModel.placeBet(
						context,
						currentlyEnteredPrice,
						(freebet?.id ?: bet?.token)
					)
				}
			}
		}.show(requireActivity().supportFragmentManager, "PlaceBetConfirmDialog")
	}


	private fun showSimpleOkDialog(msg: String) {
		createDialog {
			title(msg)
			button("Ok")
		}.show(requireActivity().supportFragmentManager, "SimpleOkDialog")
	}

	/**
	 * Fills a full-screen popup from view-model state. Any touch on it dismisses the popup and
	 * finishes the activity.
	 */
	fun showReceiptView(betReceiptId: String) {

		val inflater = LayoutInflater.from(activity)
		val receiptView = inflater.inflate(R.layout.receipt_layout, null, false)


		// Create the PopupWindow
		window = PopupWindow(receiptView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
		window?.setBackgroundDrawable(null)

		window?.isOutsideTouchable = true

		// Any touch on the receipt closes it and finishes the activity
		receiptView.setOnTouchListener { v, _ ->
			v.performClick()
			window?.apply {
				// The isShowing check keeps later touches from finishing the activity again after
				// the first one has dismissed the popup.
				if (isShowing) {
					dismiss()
					window = null
					activity?.finish()
				}
			}
			true
		}

		val title = receiptView.findViewById<TextView>(R.id.title)
		title.text = viewModel?.horse?.horseName ?: ""

		val logoView = receiptView.findViewById<ImageView>(R.id.imageView14)
		viewModel?.logoUrl?.value?.let { url -> logoView.let { ImageViewUtils.loadBookmakerLogo(url, it) } }

		val isEnableImageview = viewModel?.winEachWaySwitchState?.value == true
		// Shown only when each-way is on; INVISIBLE keeps its space in the layout.
		receiptView.findViewById<View>(R.id.imageView1).visibility = if (isEnableImageview) {
			View.VISIBLE
		} else {
			View.INVISIBLE
		}

		val raceName = receiptView.findViewById<TextView>(R.id.raceName)
		raceName.text = viewModel?.race

		val stake = receiptView.findViewById<TextView>(R.id.stake)
		val stakeTextRes = if(wasmFreeBet == null) R.string.total_bet_text_view else R.string.total_free_bet_text_view
		stake.text = getString(stakeTextRes, displayStakePrice)

		// With the price switch on, the odds line shows the starting-price label and winnings are
		// hidden, matching setReturnsText, which hides returns in this state too.
		if (viewModel?.priceSwitchState?.value == true) {
			val odds = receiptView.findViewById<TextView>(R.id.odds)
			odds.text =
				getString(R.string.odds_text_view, getString(R.string.starting_price_label))
			receiptView.findViewById<View>(R.id.winnings).visibility = View.GONE
		} else {
			// Winnings appear only when each-way is explicitly false; a null switch value hides
			// them as well.
			if (viewModel?.winEachWaySwitchState?.value == false) {
				val winnings = receiptView.findViewById<TextView>(R.id.winnings)
				winnings.text = getString(
					R.string.potential_winnings_text_view,
					viewModel?.estimatedReturnsText?.value
				)
			} else {
				receiptView.findViewById<View>(R.id.winnings).visibility = View.GONE
			}
			val odds = receiptView.findViewById<TextView>(R.id.odds)
			odds.text =
				getString(R.string.odds_text_view, viewModel?.oddsPriceDisplay?.value)
		}

		val receipt = receiptView.findViewById<TextView>(R.id.receiptNo)
		receipt.text = betReceiptId


		// Show centered over the fragment's view
		window?.showAtLocation(view, Gravity.CENTER, 0, 0)
	}
}
