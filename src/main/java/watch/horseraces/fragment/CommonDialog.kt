/*
 * Shows a dialog fragment with an optional title, an optional description and a row or column of
 * action buttons, all configured through the nested Builder. A caller passes a configuration
 * lambda to Builder.build, which records the values and then copies them onto a new CommonDialog.
 * Title and description travel through the fragment arguments, while buttons, orientation and
 * theme sit in plain fields. onCreateView inflates the layout with the chosen theme, onViewCreated
 * fills the text views, and onResume rebuilds the button views each time the dialog returns to the
 * foreground.
 */
package watch.horseraces.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import watch.horseraces.R
import watch.horseraces.core.extensions.charSequenceNullable
import watch.horseraces.core.extensions.setNonNullOrHide
import watch.horseraces.core.extensions.showOrGone
import watch.horseraces.core.extensions.stringNullable
import watch.horseraces.databinding.DialogCommonBinding
import watch.horseraces.ui.utils.extensions.dpToPx

/**
 * Common dialog, used to show simple information: title & description,
 * optionally with buttons.
 *
 * @see DialogFragment
 */
class CommonDialog(private val themeRes: Int? = null) : DialogFragment() {
    /**
     * Title and description go through arguments. Buttons and orientation below are plain fields
     * set only by Builder.build, so they are lost when the dialog is re-created.
     */
    private var title: String? by arguments.stringNullable()
    private var description: CharSequence? by arguments.charSequenceNullable()
    private val buttons = mutableListOf<DialogButton>()
    private var buttonsLayoutOrientation = LinearLayout.HORIZONTAL

    private lateinit var binding: DialogCommonBinding

    init {
        // Removes title bar from dialog
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Buttons and their actions are not saved, so a dialog re-created from saved state (after
        // a rotation, say) closes rather than show without them.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no themeRes the inflater supplied by the framework is used as is. Otherwise the
        // context is wrapped in a ContextThemeWrapper, so the inflated views resolve their
        // attributes against that style.
        return (themeRes?.let { LayoutInflater.from(ContextThemeWrapper(requireContext(), it)) } ?: inflater).let {
            binding = DialogCommonBinding.inflate(it)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setNonNullOrHide(title)
        binding.description.setNonNullOrHide(description)
    }

    override fun onResume() {
        super.onResume()

        // Button views are built here rather than in onViewCreated, so this runs on every resume
        // of the same view.
        updateButtons()
    }

    private fun updateButtons() {
        binding.buttonsContainer.run {
            // Clearing first is needed because onResume can run several times for one view.
            // Without it, each resume would append another copy of every button.
            removeAllViews()

            orientation = buttonsLayoutOrientation

            // With no buttons added through the Builder, the whole container is hidden rather than
            // left as empty space.
            showOrGone(buttons.isNotEmpty())

            // Views are added in the same order as the Builder.button calls that created them.
            buttons.map {
                createButtonView(this, it)
            }.forEach { view ->
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Every side gets 4 dp, so two neighbouring buttons end up 8 dp apart.
                val margin = dpToPx(4)
                params.setMargins(margin, margin, margin, margin)

                addView(view, params)
            }
        }
    }

    private fun createButtonView(parent: ViewGroup, dialogButton: DialogButton) = if (buttonsLayoutOrientation == LinearLayout.HORIZONTAL) {
        createHorizontalView(parent, dialogButton)
    } else {
        createVerticalView(parent, dialogButton)
    }

    private fun createButton(parent: ViewGroup, dialogButton: DialogButton): Button {
        val button = Button(parent.context)
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.dialog_button_color))
        button.setBackgroundResource(R.drawable.ab_button_selector)
        button.gravity = Gravity.CENTER
        button.text = dialogButton.text
        // Dismiss is requested before the action runs. An action that opens another dialog
        // therefore does so after this one has been asked to close.
        button.setOnClickListener {
            if (dialogButton.dismissOnClick) {
                dismiss()
            }

            dialogButton.action.invoke()
        }

        return button
    }

    private fun createHorizontalView(parent: ViewGroup, dialogButton: DialogButton): Button {
        val button = createButton(parent, dialogButton)

        // Horizontal buttons get 8 dp of padding on the left and right and none at the top or
        // bottom.
        val sidePadding = button.dpToPx(8)
        button.setPadding(sidePadding, 0, sidePadding, 0)

        return button
    }

    private fun createVerticalView(parent: ViewGroup, dialogButton: DialogButton): Button {
        val button = createButton(parent, dialogButton)

        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return button
    }

    /**
     * dismissOnClick decides whether a click closes the dialog before the action is invoked.
     */
    private data class DialogButton(val text: String,
            val dismissOnClick: Boolean,
            val action: () -> Unit
    )

    /**
     * The constructor is private, so a Builder can only be reached through the companion build,
     * which hands a fresh instance to the caller's lambda.
     */
    class Builder private constructor(private val context: Context) {
        private var title: String? = null
        private var description: String? = null
        private var styledDescription: CharSequence? = null
        private val buttons = mutableListOf<DialogButton>()
        /**
         * A dialog is not cancelable unless cancelable() is called inside the build lambda.
         */
        private var isCancelable: Boolean = false
        private var buttonsOrientation = LinearLayout.HORIZONTAL
        private var themeRes: Int? = null

        fun title(@StringRes title: Int) {
            this.title = context.getString(title)
        }

        fun title(title: String? = null) {
            this.title = title
        }

        fun description(@StringRes description: Int) {
            this.description = context.getString(description)
        }

        fun description(description: String? = null) {
            this.description = description
        }

        /**
         * The styled text is used only when the plain description is null or blank.
         */
        fun styledDescription(styledDescription: CharSequence?) {
            this.styledDescription = styledDescription
        }

        fun theme(@StyleRes theme: Int) {
            themeRes = theme
        }

        fun cancelable() {
            this.isCancelable = true
        }

        fun verticalButtonsOrientation() {
            buttonsOrientation = LinearLayout.VERTICAL
        }

        fun button(@StringRes text: Int, dismiss: Boolean = true, action: () -> Unit = {}) {
            button(context.getString(text), dismiss, action)
        }

        fun button(text: String, dismiss: Boolean = true, action: () -> Unit = {}) {
            buttons.add(DialogButton(text, dismiss, action))
        }

        private fun build(): CommonDialog {
            return CommonDialog(themeRes).also { dialog ->
                dialog.title = title
                // For example, description("  ") together with styledDescription(x) shows x, but
                // description("Hi") wins over any styled text.
                dialog.description = if (description.isNullOrBlank()) styledDescription else description
                // isCancelable is the DialogFragment property, which controls whether back presses
                // and outside touches close the dialog.
                dialog.isCancelable = isCancelable
                dialog.buttonsLayoutOrientation = buttonsOrientation
                dialog.buttons.addAll(buttons)
            }
        }

        companion object {
            /**
             * Usage: build(context) { title(R.string.x); button("OK") }. The lambda sets builder
             * state, then the private build copies it onto the new dialog; the caller still has to
             * show it.
             */
            fun build(context: Context, init: Builder.() -> Unit): CommonDialog {
                val builder = Builder(context)
                init(builder)
                return builder.build()
            }
        }
    }
}
