/*
 * Runs a bookmaker login through a shared ATRClient web view that talks to the page in both
 * directions. The view model sends out JavaScript snippets through an Rx stream and a LiveData.
 * The activity evaluates these through ATRClient and passes the responses back to the view model.
 * Page callbacks on the JS interface report login steps, the loaded page and the bookie list.
 * Sign-in validates the inputs, shows a modal progress dialog and asks the view model to log in;
 * an error dialog or a stored token result hides the progress again. The JS interface is attached
 * in onCreate and onRestart and detached in onStop, so callbacks reach the activity only while it
 * is started.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import util.android.crypt.SecurePreferences
import watch.horseraces.R
import watch.horseraces.core.extensions.setOnTextChangeListener
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.databinding.ActivityLoginV2Binding
import watch.horseraces.fragment.ProgressDialog
import watch.horseraces.fragment.smartstats.createDialog
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.AtrJSInterface
import watch.horseraces.ui.utils.extensions.loadImage
import watch.horseraces.viewmodel.LoginActivityV2ViewModel

private const val LOGIN_WEB_VIEW_TAG = "LOGIN_WEB_VIEW"
private const val PROGRESS_DIALOG_TAG = "progress_dialog"
private const val KEY_BOOKIE = "KEY_BOOKIE"

private fun TextInputEditText.isNotValidUserName() = this.text.isNullOrBlank()
private fun TextInputEditText.isNotValidPassword() = this.text.isNullOrBlank()
/**
 * Null, blank or fewer than four characters counts as invalid, so "abc" fails.
 */
private fun TextInputEditText.isNotValidPasswordLenght(
) = this.text?.let { it.isBlank() || it.length < 4 } ?: true

@AndroidEntryPoint
class LoginActivityV2 : Hilt_LoginActivityV2() {

    /**
     * WebView calls JavascriptInterface methods on a background thread, so UI changes below are
     * posted with runOnUiThread.
     */
    private val atrJSInterfaceImpl = object : AtrJSInterface {

        @JavascriptInterface
        override fun onFirstStepLoginSuccess(result: String) {
            Timber.Forest.tag("LOGIN_WEB_VIEW").d(result)
            viewModel.handleFirstLoginResponse(result)
        }

        @JavascriptInterface
        override fun onFirstStepLoginError(error: String) {
            Timber.Forest.tag("LOGIN_WEB_VIEW").d(error)
            runOnUiThread { showModalProgress = false }
        }

        @JavascriptInterface
        override fun onSecondStepLoginSuccess(result: String) {
            Timber.Forest.tag("LOGIN_WEB_VIEW").d(result)
            viewModel.handleSecondLoginResponse(result)
        }

        @JavascriptInterface
        override fun onSecondStepLoginError(error: String) {
            Timber.Forest.tag("LOGIN_WEB_VIEW").d(error)
            runOnUiThread { showModalProgress = false }
        }

        @JavascriptInterface
        override fun onLoaded() {
            // Once the page reports that it has loaded, the bookie list is requested.
            runOnUiThread { loadBookies() }
        }

        @JavascriptInterface
        override fun onBookiesListSuccess(result: String) {
            viewModel.handleListBookiesResponse(result)
            // The login is requested again with whatever the fields hold at this moment; the
            // sign-in validation is not repeated here.
            viewModel.requestLogin(
                binding.textInputUsername.text.toString(),
                binding.textInputPassword.text.toString()
            )
        }
    }

    private lateinit var binding: ActivityLoginV2Binding

    private lateinit var viewModel: LoginActivityV2ViewModel

    /**
     * Kept so that onDestroy can dispose the subscription.
     */
    private var requestJSMethodSubscription: Disposable? = null

    private var showModalProgress = false
        set(value) {
            // Only a real change calls show or hide, so assigning false repeatedly causes no extra
            // fragment lookups.
            if (value == field)
                return
            field = value

            when (value) {
                true -> showModalProgress()
                else -> hideModalProgress()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(LoginActivityV2ViewModel::class.java)

        binding = ActivityLoginV2Binding.inflate(layoutInflater)

        setContentView(binding.root)

        setupWebView()
        setupSignInButton()
        setupInputs()
        subscribeObservers()

        (intent.getSerializableExtra("KEY_BOOKIE") as? BookieBrand)?.let {
            viewModel.saveArgs(it)
            setupToolbar(it)
            setupFooter(it)
            binding.imageLogo.loadImage(it.logo)
        }
    }

    private fun subscribeObservers() {
        requestJSMethodSubscription = viewModel.requestJSMethod.subscribe({ jsGetDataUrl ->
            Timber.Forest.tag("requestJSMethod").d(jsGetDataUrl)
            ATRClient.evaluateJS(jsGetDataUrl) {
                // Only the bookie-list script has its result forwarded; the results of every other
                // snippet are ignored.
                if (jsGetDataUrl == "window.\$atr.list_bookies()") {
                    Timber.Forest.tag("requestJSMethod")
                        .d("viewModel.handleListBookiesResponse(it)")
                    viewModel.handleListBookiesResponse(it)
                }
            }
        }, {
            // Errors are only logged, and an RxJava error ends the subscription, so later snippets
            // are not evaluated.
            Timber.Forest.tag("requestJSMethod").d(it)
        })

        viewModel.requestColdLogin.observe(this) {
            Timber.Forest.tag("requestJSMethod").d(it.first)
            // The first element is the script; the other two are passed through with the response.
            ATRClient.evaluateJS(it.first) { response ->
                viewModel.handleListBookiesResponse(response, it.second, it.third)
            }
        }

        viewModel.onError.observe(this) {
            // The progress dialog is hidden before the error dialog so that both are not shown at
            // once.
            showModalProgress = false
            createDialog {
                title(it)
                button("Ok")
            }.show(supportFragmentManager, "error_dialog")
        }

        viewModel.tokenDataResult.observe(this) {
            showModalProgress = false
            // This is the same encrypted preferences file that BetBuilderActivity reads on resume.
            SecurePreferences(this, "fixldb.xml", "android_id", true).run {
                put("boylesports", it.rawResponse)
                put("SP_BOYLE_SPORTS_USER_KEY", it.userId)
            }

            Timber.Forest.tag("LOGIN_WEB_VIEW").d("token data stored")
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onStop() {
        // Detached before super.onStop so that page callbacks cannot reach a stopped activity;
        // onRestart attaches it again.
        ATRClient.detachJSInterface()
        ATRClient.detachOnWebViewErrorListener()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        setupWebView()
    }

    override fun onDestroy() {
        requestJSMethodSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * Any edit or focus change clears that field's error.
     */
    private fun setupInputs() = binding.run {
        textInputUsername.setOnTextChangeListener {
            containerTextInputUsername.error = null
        }
        textInputPassword.setOnTextChangeListener {
            containerTextInputPassword.error = null
        }
        textInputUsername.setOnFocusChangeListener { _, _ ->
            containerTextInputUsername.error = null
        }
        textInputPassword.setOnFocusChangeListener { _, _ ->
            containerTextInputPassword.error = null
        }
    }


    private fun setupSignInButton() = binding.run {
        buttonSignIn.setOnClickListener {
            // Checks run in order and only the first failure is marked; an empty username with a
            // short password shows only the username error.
            when {
                textInputUsername.isNotValidUserName() -> {
                    containerTextInputUsername.error = getString(R.string.error_field_required)
                }

                textInputPassword.isNotValidPassword() -> {
                    containerTextInputPassword.error = getString(R.string.error_field_required)
                }

                textInputPassword.isNotValidPasswordLenght() -> {
                    containerTextInputPassword.error = getString(R.string.error_invalid_password)
                }

                else -> {
                    // Cleared by the page error callbacks, the web view error listener, onError
                    // and tokenDataResult.
                    showModalProgress = true

                    viewModel.requestLogin(
                        binding.textInputUsername.text.toString(),
                        binding.textInputPassword.text.toString()
                    )
                }
            }
        }
    }

    private fun setupToolbar(brand: BookieBrand) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = brand.rawValue
        }
    }

    private fun setupFooter(brand: BookieBrand) {
        binding.webViewInfo.apply {
            when (brand) {
                BookieBrand.WilliamHill -> {
                    loadUrl(ApiConstants.WILLIAM_HILL_T_AND_Cs)
                }

                BookieBrand.Bet365 -> {
                    loadUrl(ApiConstants.BET365_T_AND_Cs)
                }

                BookieBrand.Ladbrokes -> {
                    loadUrl(ApiConstants.LADBROKES_T_AND_Cs)
                }

                BookieBrand.Coral -> {
                    loadUrl(ApiConstants.CORAL_T_AND_Cs)
                }

                BookieBrand.PaddyPower -> {
                    loadUrl(ApiConstants.PADDY_POWER_T_AND_Cs)
                }

                BookieBrand.Betfair -> {
                    loadUrl(ApiConstants.BETFAIR_T_AND_Cs)
                }

                BookieBrand.BetVictor -> {
                    loadUrl(ApiConstants.BETVICTOR_TERMS_URL)
                }

                BookieBrand.BoyleSports -> {
                    loadUrl("")
                }
            }
            // Transparent, so the terms page blends into the screen behind it.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setupWebView() {
        ATRClient.run {
            attachJSInterface(atrJSInterfaceImpl)
            attachOnWebViewErrorListener {
                Timber.Forest.tag("LOGIN_WEB_VIEW").d(it)
                showModalProgress = false
            }
        }
    }

    private fun showModalProgress() {
        // Any existing dialog is dismissed first, so at most one dialog with this tag is shown.
        hideModalProgress()
        // showNow commits synchronously, so findFragmentByTag can find the dialog right away.
        ProgressDialog().showNow(this.supportFragmentManager, "progress_dialog")
    }

    private fun hideModalProgress() {
        val progress =
            supportFragmentManager.findFragmentByTag("progress_dialog") as? DialogFragment

        // Allowing state loss avoids an exception when this runs after the activity state has been
        // saved.
        progress?.dismissAllowingStateLoss()
    }

    private fun loadBookies() {
        // The response goes straight to the view model handler.
        ATRClient.evaluateJS("window.\$atr.list_bookies()", viewModel::handleListBookiesResponse)
    }

    companion object {
        @JvmStatic
        fun startLoginActivity(context: Context, bookieBrand: BookieBrand?) = context.startActivity(
            Intent(
                context,
                LoginActivityV2::class.java
            ).apply {
                // bookieBrand may be null; in that case onCreate skips the brand-specific setup.
                putExtra("KEY_BOOKIE", bookieBrand)
            })
    }
}
