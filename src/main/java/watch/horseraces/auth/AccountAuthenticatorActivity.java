package watch.horseraces.auth;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

/**
 * Holds the AccountManager response from the launching intent and answers it once, when the
 * activity finishes.
 */
public class AccountAuthenticatorActivity extends Hilt_AccountAuthenticatorActivity {
    
    private AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;
    private Bundle mResultBundle = null;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        mAccountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        if (mAccountAuthenticatorResponse != null) {
            // Tells the waiting caller that the request is still in progress; the answer comes
            // from finish().
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }

    /**
     * The result that finish() hands the AccountManager caller; without one the caller is told the
     * request was cancelled.
     */
    public final void setAccountAuthenticatorResult(Bundle result) {
        mResultBundle = result;
    }

    @Override
    public void finish() {
        if (mAccountAuthenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so a second finish() call cannot answer the same response again.
            mAccountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
