/*
 * Shows a frameless, non-cancelable popup with an offer image decoded from base64 data held in
 * shared preferences. onCreateView inflates the binding and sizes the image to a square as wide as
 * the screen. onViewCreated starts the image load, and only a successful load reveals the continue
 * button and wires both click listeners. A failed load dismisses the dialog and leaves the launch
 * count unchanged. Either click resets the app launch count to zero and then dismisses the dialog.
 */
package watch.horseraces.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import watch.horseraces.R
import watch.horseraces.activities.WebViewActivity
import watch.horseraces.databinding.PopupBannerBinding
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.ui.utils.extensions.dpToPx
import watch.horseraces.ui.utils.extensions.loadImageWithBase64

private const val OFFER_IMAGE_CORNERS_DP = 8

class HomeStartOfferDialogFragment : DialogFragment() {

    init {
        setStyle(STYLE_NO_FRAME, R.style.StartPopupDialog)
        // Back presses and outside taps cannot close the dialog, so this class closes it only
        // through the click listeners or the load-failure callback.
        isCancelable = false
    }

    private var _binding: PopupBannerBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupBannerBinding.inflate(inflater)
        // Get screen width.
        val width = requireContext().resources.displayMetrics.widthPixels
        // Both sides use the screen width, so a 1080 px wide screen gives a 1080x1080 image area.
        binding.popupImage.layoutParams.height = width
        binding.popupImage.layoutParams.width = width
        binding.root.requestLayout()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageData = SharedPrefDataSource.getPopupImage()
        val offerImageView = binding.popupImage

        offerImageView.loadImageWithBase64(
            imageData,
            cornerRadiusPx = dpToPx(OFFER_IMAGE_CORNERS_DP),
            onResourceReady = {
                binding.popupContinue.visibility = View.VISIBLE
                binding.popupContinue.setOnClickListener {
                    onUserInteraction()
                }
                binding.popupImage.setOnClickListener {
                    // The redirect opens only when the app type allows bookmaker offers and a
                    // non-empty redirect is stored, and the dialog is dismissed in every case.
                    if (AppTypeHelper.shouldDisplayBookMakerOffersScreen()
                        && SharedPrefDataSource.getPopupRedirect().isNotEmpty()
                    ) {
                        WebViewActivity.launch(requireContext(), SharedPrefDataSource.getPopupRedirect())
                    }
                    onUserInteraction()
                }
            },
            onLoadFailed = { dismiss() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onUserInteraction() {
        // Reset app launch count.
        SharedPrefDataSource.setAppLaunchCount(0)
        dismiss()
    }
}
