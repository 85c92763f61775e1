/*
 * Shows a screen of three buttons, each opening an external page for the privacy policy, contact
 * details or responsible gambling. A private one-argument openUrl wraps the two-argument openUrl
 * extension and shows a short toast when the page cannot be opened.
 */
package watch.horseraces.activities

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.databinding.ActivityContactAndPoliciesBinding
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.extensions.openUrl

@AndroidEntryPoint
class ContactAndPoliciesActivity : Hilt_ContactAndPoliciesActivity() {

    private lateinit var binding: ActivityContactAndPoliciesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactAndPoliciesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupViews()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.title_section_contact)
    }

    private fun setupViews() {
        binding.privacyPolicyButton.setOnClickListener {
            openUrl(ApiConstants.PRIVACY_POLICY_URL)
        }

        binding.contactUsButton.setOnClickListener {
            openUrl(ApiConstants.CONTACT_US_URL)
        }

        binding.responsibleGamblingButton.setOnClickListener {
            openUrl(ApiConstants.RESPONSIBLE_GAMBLING_URL)
        }
    }

    /**
     * The call below has two arguments, so it resolves to the extension rather than to this
     * one-argument member; the lambda runs only when opening fails.
     */
    private fun openUrl(url: String) {
        this.openUrl(url) {
            Toaster.showShortToast("Failed to open url")
        }
    }
}
