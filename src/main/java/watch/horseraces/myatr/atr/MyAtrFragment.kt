/*
 * Shows the signed-in user's name and a biometric-login switch, and offers logout plus two
 * navigation rows through the injected navigator. The biometric flag lives in shared preferences,
 * is read once when the view is set up and is written on every toggle. Logout removes the account,
 * cancels notifications, sets the biometric flag to true, clears the badge through the view
 * model's state manager, then goes back and shows a toast.
 */
package watch.horseraces.myatr.atr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.myatr.R
import watch.horseraces.myatr.databinding.FragmentMyAtrBinding
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.notification.NotificationUtils

@AndroidEntryPoint
class MyAtrFragment : Hilt_MyAtrFragment(R.layout.fragment_my_atr) {

    private val binding by viewBinding(FragmentMyAtrBinding::bind)
    private val viewModel: MyAtrViewModel by viewModels()

    @Inject
    lateinit var navigator: MyAtrNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupView must run before initListeners so that loading the stored value into the switch
        // does not fire the change listener, which would write it back and show a toast.
        setupView()
        initListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initListeners() {
        binding.logoutTextView.setOnClickListener {
            logout()
        }

        binding.clUpdateProfile.setOnClickListener {
            navigator.goToUpdateAccount()
        }

        binding.clAtrTracker.setOnClickListener {
            navigator.goToTracker()
        }

        // Each toggle saves the flag at once; the confirmation toast is skipped when the fragment
        // has no context.
        binding.swBiometricLogin.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefDataSource.setCanUseBiometric(isChecked)
            context?.also {
                Toaster.showShortToast(
                    it,
                    it.getString(R.string.biometric_settings_change_succesfully)
                )
            }
        }
    }

    private fun setupView() {
        binding.userNameTextView.text = AccountUtils.getUserName()
        binding.swBiometricLogin.isChecked = SharedPrefDataSource.getCanUseBiometric()
    }

    private fun logout() {

        AccountUtils.removeUserAccount()
        NotificationUtils.cancelAllNotifications()
        // The flag is set to true whatever the switch showed.
        SharedPrefDataSource.setCanUseBiometric(true)
        viewModel.dailyRunnersDataStateManager.setShouldShowBadge(false)

        activity?.also {
            it.onBackPressed()
        }

        context?.apply {
            Toaster.showLongToast(this, getString(R.string.logout_successful_text))
        }
    }
}
