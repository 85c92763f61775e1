/*
 * Login screen for the account authenticator: the login button checks the two fields, then posts
 * them as form body parameters to the login URL with Ion, parses the reply with Gson into Login,
 * and on a positive user id saves the account, hands the account name and type to the
 * AccountManager caller and finishes. After a login without stored biometric credentials it may
 * offer to encrypt the credentials under a biometric prompt. When credentials are already stored,
 * biometrics are allowed in SharedPrefDataSource and the device is on API 23 or newer, onCreate
 * opens a decrypting prompt whose recovered credentials go through the same login request.
 */
package watch.horseraces.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import util.android.util.AndroidUtil;

import watch.horseraces.R;
import watch.horseraces.activities.WebActivity;
import watch.horseraces.core.utils.ApiConstants;
import watch.horseraces.core.utils.account.AccountUtils;
import watch.horseraces.core.utils.account.Login;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.SharedPrefDataSource;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.util.ATRDialog;
import watch.horseraces.util.biometrics.BiometricAbility;
import watch.horseraces.util.biometrics.BiometricAuthManager;
import watch.horseraces.util.biometrics.BiometricsAuthenticationState;
import watch.horseraces.util.biometrics.CipherMode;
import watch.horseraces.util.biometrics.DecryptCredentialsState;
import watch.horseraces.util.biometrics.EnableBiometricsHardwareState;
import watch.horseraces.util.biometrics.SaveableCredentials;

public class AuthenticatorActivity extends AccountAuthenticatorActivity {
	
	public static final int REQUEST_CODE = 9999;

    private final Gson gson = new Gson();
    /**
     * Built during field initialisation, before onCreate runs, and shares this activity's Gson
     * instance.
     */
    private final BiometricAuthManager biometricAuthManager = new BiometricAuthManager(this, gson);

    private final String tag = getClass().getSimpleName();

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.login_title);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        final Button loginButton = (Button) findViewById(R.id.button1);
        final Button signUpButton = (Button) findViewById(R.id.button);

        email = (EditText) findViewById(R.id.editText1);
        pwd = (EditText) findViewById(R.id.editText2);

        TextView forgotDetails = (TextView) findViewById(R.id.textView99);
        // In the lite app the sign-up and password-reset links are hidden; their listeners are
        // still attached below but cannot be reached.
        if (AppTypeHelper.isLiteApp()) {
            signUpButton.setVisibility(View.GONE);
            forgotDetails.setVisibility(View.GONE);
        }

        forgotDetails.setOnClickListener((final View v) -> {
            final Bundle b = new Bundle();
            b.putString("url", ApiConstants.INSTANCE.getPASSWORD_RESET_URL());
            AndroidUtil.openActivity(AuthenticatorActivity.this, WebActivity.class, b);
        });

        signUpButton.setOnClickListener((final View v) -> {
            final Bundle b = new Bundle();
            b.putString("url", ApiConstants.INSTANCE.getREGISTRATION_URL());
            AndroidUtil.openActivity(
                    AuthenticatorActivity.this, WebActivity.class, b);
        });

        loginButton.setOnClickListener((final View v) -> {
            // Each field needs at least four characters; a three-letter email or password opens
            // the error dialog and no request is sent.
            if (email.getText().length() < 4 || pwd.getText().length() < 4 ) {
                showParamsMissingDialog();
            } else {
                final String u = email.getText().toString();
                final String p = pwd.getText().toString();
                // The typed credentials are handed to the manager before the request goes out; the
                // biometric login path below calls performLogin without doing this.
                final SaveableCredentials atrCredentials = new SaveableCredentials(u, p);
                biometricAuthManager.setMyAtrSaveableCredentials(atrCredentials);
                performLogin(u,p);
            }
        });

        // All three checks must hold for the read prompt to open automatically; otherwise the
        // plain form is shown.
        if (biometricAuthManager.getDoesHaveCredentialsStoredWithBiometrics() && SharedPrefDataSource.INSTANCE.getCanUseBiometric() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            showBiometricPromptForReadingCredentials();
        }
    }
	
	/**
	 * Shared between performLogin and its callback; each login attempt replaces it with a new
	 * indeterminate progress dialog.
	 */
	private ProgressDialog pd;
	private void performLogin(final String user, final String pass) {
		pd = ProgressDialog.show(AuthenticatorActivity.this, "", getString(R.string.login_logging_in), true);
		Builders.Any.U loginRequest = Ion.with(AuthenticatorActivity.this)
				.load(ApiConstants.INSTANCE.getLOGIN_URL())
				.setBodyParameter("username", user)
				.setBodyParameter("password", pass);
		// The exception argument is not inspected; only whether a result string arrived decides
		// the outcome.
		loginRequest.asString().setCallback((e, result) -> {
            // The dialog is dismissed first so that both the success and the error paths run
            // without it on screen.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }

            // Starts as an error and is cleared only by a parsed Login whose user id is above
            // zero, so a reply that parses to a user id of 0, a reply that fails to parse, or no
            // reply at all each end in the generic error toast.
            boolean error = true;
            if (result != null) {
                Login l = null;
                try {
                    l = gson.fromJson(result, Login.class);
                } catch (JsonParseException ignored) {
                    // Falls through to the generic error toast below.
                }
                if (l != null && l.getUserId() > 0) {
                    error = false;
                    handleSuccessfulLogin(l);
                }
            }

            if (error) {
                Toaster.INSTANCE.showLongToast(AuthenticatorActivity.this,
                        getString(R.string.error_occurred));
            }
        });
	}

    /**
     * The result bundle is set before anything can finish the activity, because the finish
     * override sends it to the AccountManager response, and without it that caller would be told
     * the request was cancelled.
     */
    private void handleSuccessfulLogin(Login login) {
        AccountUtils.INSTANCE.saveUserAccount(login);
        final Bundle account = new Bundle();
        account.putString(AccountManager.KEY_ACCOUNT_NAME, login.getEmail());
        account.putString(AccountManager.KEY_ACCOUNT_TYPE, AccountUtils.ACCOUNT_TYPE);
        setAccountAuthenticatorResult(account);

        setResult(Activity.RESULT_OK);
        // Passed down the whole biometric chain so that every branch there ends by closing this
        // activity.
        final Runnable toClose = this::finish;

        // Saving is offered only while no credentials are stored yet; a login that follows a
        // biometric unlock finishes straight away.
        if (!biometricAuthManager.getDoesHaveCredentialsStoredWithBiometrics()) {
            checkPossibleSavingCredentialsWithBiometricsOrFinish(toClose);
        } else toClose.run();
    }

    private void checkPossibleSavingCredentialsWithBiometricsOrFinish(Runnable onDestroy) {
        final BiometricAbility biometricAbility = biometricAuthManager.getStrongBiometricAbility();
        Log.d(tag, "Strong biometric ability: " + biometricAbility.name());
        // Only ReadyToUse and AvailableButNoSetup lead to the question dialog, and only on API 23
        // or newer; every other ability finishes at once.
        switch (biometricAbility) {
            case ReadyToUse:
            case AvailableButNoSetup:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    askForSavingCredentialsWithBiometrics(onDestroy);
                }
                break;
            default:
                onDestroy.run();
        }
    }

    private void askForSavingCredentialsWithBiometrics(Runnable onDestroy) {
        // The ability is read again when the dialog is built, and the Yes button acts on this
        // value rather than on a later one.
        BiometricAbility biometricAbility = biometricAuthManager.getStrongBiometricAbility();
        new AlertDialog.Builder(AuthenticatorActivity.this)
                .setTitle("Biometric Login")
                .setMessage("Do you want to login with biometrics (face/finger) instead of entering credentials?")
                .setNegativeButton("No", (d, w) -> {
                    onDestroy.run();
                })
                .setPositiveButton("Yes", (d, w) -> {
                    switch (biometricAbility) {
                        case ReadyToUse:
                            showBiometricPromptForSavingCredentials(onDestroy);
                            break;
                        case AvailableButNoSetup:
                            // When biometrics exist but are not set up, the manager is asked to
                            // enable them, and the dialog is dismissed once that attempt reports
                            // back.
                            tryToEnableBiometricHardware(d::dismiss, onDestroy);
                            break;
                        default:
                            toast("Biometrics not available");
                            onDestroy.run();
                    }

                })
                .show();
    }

    private void showBiometricPromptForSavingCredentials(Runnable onDestroy) {
        // The prompt runs in encrypt mode; success stores the encrypted credentials, and both
        // outcomes finish the activity. Returning null satisfies the callback's return type.
        biometricAuthManager.showBiometricPrompt("Setup Biometric login", CipherMode.Encrypt, (state) -> {
            if (state instanceof BiometricsAuthenticationState.Success) {
                BiometricPrompt.AuthenticationResult authResult = ((BiometricsAuthenticationState.Success) state).getResult();
                biometricAuthManager.encryptAndStoreCredentials(authResult);
                toast("Biometrics success");
                onDestroy.run();
            } else {
                toast("Biometrics failed");
                onDestroy.run();
            }
            return null;
        });
    }

    private void tryToEnableBiometricHardware(Runnable finalStepCallback, Runnable onClose) {
        // On success this goes on to the saving prompt, which finishes the activity itself; on
        // failure it finishes at once. finalStepCallback runs after either branch.
        biometricAuthManager.enableBiometricsHardware((state) -> {
            if (state instanceof EnableBiometricsHardwareState.Success) {
                showBiometricPromptForSavingCredentials(onClose);
            } else {
                toast("Biometrics were not enabled");
                onClose.run();
            }
            finalStepCallback.run();
            return null;
        });
    }

    private void showBiometricPromptForReadingCredentials() {
        // The prompt runs in decrypt mode; only when both the authentication and the decryption
        // succeed is a login started, and any failure shows a toast and leaves the form open for
        // typed entry.
        biometricAuthManager.showBiometricPrompt("Login to My Racing Portal with biometrics", CipherMode.Decrypt, (state) -> {
            if (state instanceof BiometricsAuthenticationState.Success) {
                BiometricPrompt.AuthenticationResult authResult = ((BiometricsAuthenticationState.Success) state).getResult();
                DecryptCredentialsState decryptCredentialsState = biometricAuthManager.decryptStoredCredentials(authResult);
                if (decryptCredentialsState instanceof DecryptCredentialsState.Success) {
                    SaveableCredentials credentials = ((DecryptCredentialsState.Success) decryptCredentialsState).getSavedCredentials();
                    performLogin(credentials.getUsername(), credentials.getPassword());
                } else {
                    toast("Could not authenticate with biometrics");
                }
            } else {
                toast("Could not authenticate with biometrics");
            }
            return null;
        });
    }

	private void showParamsMissingDialog() {
		ATRDialog.newInstance(getString(R.string.login_not_valid_credentials_error), null,
				getString(R.string.cancel), null, R.mipmap.ic_launcher, true, null)
				.show(getSupportFragmentManager(), null);
	}
	
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The up button finishes the activity, so unless a login already set a result, the
        // AccountManager caller receives a cancellation.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(menuItem);
    }
    
    /**
     * Assigned in onCreate and read by the login button's listener whenever it is clicked.
     */
    private EditText email;
    private EditText pwd;

    private void toast(final String msg) {
        Toaster.INSTANCE.showShortToast(this, msg);
    }

}
