/*
 * Lets a user deposit money into a BoyleSports account: it shows the first saved payment method,
 * formats the amount field as currency while typing, checks the amount and a three-digit CVC, and
 * asks the view model to make the deposit. The view model drives the screen through four observed
 * streams (progress, plain messages, payment methods and deposit result), which observeData wires
 * up before any request is made. Both requests need the user name read from SecurePreferences, and
 * neither is sent without it. The currency code from the arguments sets both the view model's
 * currency and the field's formatter.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import timber.log.Timber
import util.android.crypt.SecurePreferences
import watch.horseraces.R
import watch.horseraces.core.extensions.stringNullable
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.databinding.FragmentBoylesportsDepositBinding
import watch.horseraces.fragment.BaseFragment
import watch.horseraces.fragment.smartstats.createDialog
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity
import watch.horseraces.logic.model.wasmmodels.paymentmethods.WasmPaymentMethodsResultEntity
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.util.SimpleTextWatcher
import watch.horseraces.viewmodel.BoyleSportsDepositViewModel

class BoyleSportsDepositFragment : BaseFragment(R.layout.fragment_boylesports_deposit) {

    private lateinit var viewModel: BoyleSportsDepositViewModel

    private val binding by viewBinding(FragmentBoylesportsDepositBinding::bind)

    /**
     * Read in onViewCreated. A null or unknown code leaves the formatter on the default locale's
     * currency.
     */
    private var currencyCode by arguments.stringNullable()

    /**
     * The text watcher and parseEnteredData share this formatter, so both strip the same currency
     * symbol when turning text back into digits.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance()

    companion object {

        // Sets the code through the arguments-backed property, so it can be read again when the
        // view is created.
        fun newInstance(currencyCode: String?) = BoyleSportsDepositFragment().apply {
            this.currencyCode = currencyCode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so while the fragment is active, Back
        // pops the activity's fragment back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BoyleSportsDepositFragment.activity?.supportFragmentManager?.popBackStack()
            }
        })
        viewModel =
            ViewModelProvider(this)[BoyleSportsDepositViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A web view error reported by ATRClient is logged and hides the modal progress, so the
        // screen does not stay blocked. The listener is detached in onDestroyView.
        ATRClient.attachOnWebViewErrorListener {
            Timber.tag("BoyleSportsDepositFragment").d(it)
            showModalProgress = false
        }
        // Currency.getInstance throws for codes it does not know. The exception is only printed,
        // so the default currency stays in use.
        currencyCode?.let {
            try {
                val currency = Currency.getInstance(it)
                viewModel.currency = currency
                currencyFormat.currency = currency
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Observers are registered before requestPaymentMethods, so the result of that request
        // reaches the payment method views.
        observeData()
        val brandLogo = BookieBrand.BoyleSports.logo
        ImageViewUtils.loadBookmakerLogo(brandLogo, binding.imageLogo)

        binding.buttonDeposit.setOnClickListener { parseEnteredData() }
        binding.editAmount.addTextChangedListener(amountChangeListener)
        val userName =
            SecurePreferences(requireContext(), "fixldb.xml", "android_id", true).getString(
                "boylesports"
            )
        // With no stored name, no payment methods are requested.
        if (userName != null) {
            viewModel.requestPaymentMethods(userName)
        }
    }

    override fun onDestroyView() {
        ATRClient.detachOnWebViewErrorListener()
        super.onDestroyView()
    }

    private fun observeData() {
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            showModalProgress = it
        }

        viewModel.showDialogMessage.observe(viewLifecycleOwner) {
            createDialog {
                title(it)
                button(text = "Ok")
            }.show(requireActivity().supportFragmentManager, "deposit_dialog")
        }

        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            when (it) {
                is WasmPaymentMethodsResultEntity.PaymentMethods -> {
                    // Only the first returned method is shown. An empty list falls back to the
                    // same error text as a failed lookup.
                    val method = it.paymentMethods.firstOrNull()
                    binding.textPaymentMethod.text = if (method != null) {
                        "${method.label}\n${method.numbers}"
                    } else {
                        getString(R.string.boylesports_deposit_payment_error_method)
                    }
                }
                else -> {
                    binding.textPaymentMethod.text =
                        getString(R.string.boylesports_deposit_payment_error_method)
                }
            }
            // This runs for every outcome, so the progress view is always replaced by the text.
            binding.progressPaymentMethod.visibility = View.GONE
            binding.textPaymentMethod.visibility = View.VISIBLE
        }

        // A second-step result shows nothing. An error shows its message with an Ok button that
        // only closes the dialog.
        viewModel.depositResult.observe(viewLifecycleOwner) {
            when (it) {
                is WasmDepositResultEntity.DepositResult -> {
                    // Only a successful deposit closes this screen, and only once the user presses
                    // Ok.
                    createResultDialog(it.message) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
                is WasmDepositResultEntity.Error -> createResultDialog(it.massage)
                is WasmDepositResultEntity.DepositSecondStep -> Unit
            }
        }
    }

    /**
     * Shows a message dialog whose Ok button runs action. The default action does nothing extra.
     */
    private fun createResultDialog(
        message: String?,
        action: () -> Unit = {},
    ) {
        createDialog {
            title(message)
            button(text = "Ok", action = action)
        }.show(requireActivity().supportFragmentManager, "deposit_dialog")
    }

    private val amountChangeListener = object : SimpleTextWatcher() {

        // Holds the last text this watcher wrote or accepted. Matching input is skipped, so text
        // already formatted is not reformatted.
        private var current = ""

        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != current) {
                // The watcher is removed while the text is rewritten, so setText does not call it
                // again. Each exit path adds it back.
                binding.editAmount.removeTextChangedListener(this)

                // Keep only the digits: drop the currency symbol, separators and whitespace
                val cleanString =
                    s.toString().replace("[${currencyFormat.currency?.symbol},.\\s]".toRegex(), "")

                if (cleanString.isEmpty()) {
                    current = s.toString()
                    binding.editAmount.addTextChangedListener(this)
                    return
                }

                // Digits are read as minor units. Typing 1234 gives 1234.00, which divided by 100
                // at scale 2 is 12.34. With a pound currency, deleting a digit from £12.34 leaves
                // 123, shown as £1.23.
                val parsed = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
                    .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)

                val formatted = currencyFormat.format(parsed)

                current = formatted
                binding.editAmount.setText(formatted)
                // Keeps the cursor at the end, so the next typed digit is appended after the last
                // one.
                binding.editAmount.setSelection(formatted.length)

                binding.editAmount.addTextChangedListener(this)
            }
        }
    }

    private fun parseEnteredData() {
        // Checks run in order: an amount is present, it holds digits, it is above zero, then the
        // CVC has exactly three characters. The first failure shows a toast and stops.
        if (binding.editAmount.text.isNullOrEmpty()) {
            Toaster.showShortToast(requireContext(), "Please specify an amount to deposit")
            return
        }
        val cleanString = binding.editAmount.text.toString().replace("[${currencyFormat
            .currency?.symbol},.\\s]".toRegex(), "")
        if (cleanString.isEmpty()) {
            Toaster.showShortToast(requireContext(), "Please specify an amount to deposit")
            return
        }

        // Uses the same minor-unit parsing as the watcher. The formatted text £1,234.56 strips to
        // 123456 and yields 1234.56, which is sent as the string "1234.56".
        val parsed = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)

        if (parsed.toDouble() <= 0.0) {
            Toaster.showShortToast(requireContext(), "Deposit amount should be greater than zero")
            return
        }

        val cvc = binding.editCvc.text.toString()

        if (cvc.length != 3) {
            Toaster.showShortToast(
                requireContext(),
                "CCV should be the last 3 digits on the BACK of your card"
            )
        } else {
            // The user name is read again at submit time. When it is missing, no deposit is
            // requested and no message is shown.
            val userName =
                SecurePreferences(requireContext(), "fixldb.xml", "android_id", true).getString(
                    "boylesports"
                )
            if (userName != null) {
                viewModel.requestDeposit(userName, parsed.toString(), cvc)
            }
        }
    }
}
