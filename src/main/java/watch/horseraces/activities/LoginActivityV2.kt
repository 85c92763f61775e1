package watch.horseraces.activities

import com.google.android.material.textfield.TextInputEditText

private const val LOGIN_WEB_VIEW_TAG = "LOGIN_WEB_VIEW"
private const val PROGRESS_DIALOG_TAG = "progress_dialog"
private const val KEY_BOOKIE = "KEY_BOOKIE"

private fun TextInputEditText.isNotValidUserName() = this.text.isNullOrBlank()
private fun TextInputEditText.isNotValidPassword() = this.text.isNullOrBlank()
/**
 * Null text counts as invalid; blank or under 4 characters is invalid, so "abc" fails and "abcd"
 * passes.
 */
private fun TextInputEditText.isNotValidPasswordLenght(
) = this.text?.let { it.isBlank() || it.length < 4 } ?: true
