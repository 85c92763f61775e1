/*
 * Shows the responsible-gambling page by loading the fixed RESPONSIBLE_GAMBLING_URL into the
 * layout's web view once the fragment's view has been created.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View

import watch.horseraces.R
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.databinding.FragmentResponsibleGamblingBinding
import watch.horseraces.ui.utils.fragment.viewBinding

class ResponsibleGamblingFragment : BaseFragment(R.layout.fragment_responsible_gambling) {

    private val binding: FragmentResponsibleGamblingBinding by viewBinding(FragmentResponsibleGamblingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so returning to the fragment reloads the page.
        binding.webView.loadUrl(ApiConstants.RESPONSIBLE_GAMBLING_URL)
    }
}
