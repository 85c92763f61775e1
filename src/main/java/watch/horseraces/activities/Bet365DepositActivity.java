/*
 * Lets a signed-in user deposit funds with a stored card. On creation it fetches the account's
 * payment method. It then checks an amount and a three-character card code before posting a
 * deposit request. Both network calls read the user id and bearer token from the same encrypted
 * preferences that the login activity writes. The payment-method reply fills the shared method
 * field, which the deposit button needs before it sends anything. The amount field reformats
 * itself as currency on every edit, the button re-parses that text the same way, and the deposit
 * reply closes the progress dialog and shows success, the first server error, or a generic
 * failure.
 */
package watch.horseraces.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import util.android.crypt.SecurePreferences;

import watch.horseraces.R;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.model.model.bet365.Deposit;
import watch.horseraces.logic.model.model.bet365.DepositResponse;
import watch.horseraces.logic.model.model.bet365.Paymentmethod;
import watch.horseraces.ui.utils.ImageViewUtils;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.util.ATRDialog;
import watch.horseraces.util.ATRDialogSimpleListener;
import watch.horseraces.viewmodel.BookmakerServices;

public class Bet365DepositActivity extends Hilt_Bet365DepositActivity {
    private Button depositButton;
    /**
     * Shared by the click handler, which shows it, and bet365DepositResponse, which dismisses it.
     */
    private ProgressDialog pd;
    private Toolbar toolbar;
    private EditText amount, ccv;
    /**
     * Stays null until the payment-method request returns HTTP 200; the deposit button will not
     * proceed while it is null and reads its deposit limits once it is set.
     */
    private Paymentmethod method = null;
    private TextView paymentMethod, paymentText;

    /**
     * Handles the payment-method reply: a 200 body is parsed into method, and its type and
     * description are shown only if it carries no Errors; otherwise, and on any network error or
     * other status, both views are hidden.
     */
    private FutureCallback<Response<String>> methodFuture
            = new FutureCallback<Response<String>>() {
        @Override
        public void onCompleted(Exception e, Response<String> result) {
            if (e == null && result.getHeaders().code() == 200) {
                Gson gson = new Gson();
                // Assigned even when the body has Errors, so method is non-null after any 200
                // reply.
                method = gson.fromJson(result.getResult(), Paymentmethod.class);
                if (method.Errors == null) {
                    paymentMethod.setText(method.PaymentMethodType);
                    paymentText.setText(method.DisplayText);
                } else {
                    paymentMethod.setVisibility(View.GONE);
                    paymentText.setVisibility(View.GONE);
                }
            } else {
                paymentMethod.setVisibility(View.GONE);
                paymentText.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet365_deposit);
        toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Deposit");

        amount = findViewById(R.id.editText);
        ccv = findViewById(R.id.editText3);
        paymentMethod = findViewById(R.id.textView39);
        paymentText = findViewById(R.id.text_payment_description);
        depositButton = findViewById(R.id.button4);
        ImageView imageView = findViewById(R.id.bet365ImageView);
        ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Bet365.getLogo(),
                imageView);
        // The reply arrives asynchronously, so method may still be null when the user first taps
        // the button.
        getPaymentMethod();

        // Digits only, so the watcher below sees its own formatted text plus the newly typed
        // digits.
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        amount.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Treats the typed digits as minor units and rewrites the field as a currency value after
        // every edit.
        amount.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote; a match means the change came from the setText
            // call here and needs no further work.
            private String current = "";

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(current)) {
                    // Detached while rewriting so the setText call below does not re-enter this
                    // method; it is re-attached on both exit paths.
                    amount.removeTextChangedListener(this);

                    // Strips the default locale's currency symbol, commas, dots and whitespace,
                    // leaving the digits; any other character left in would make the BigDecimal
                    // constructor throw.
                    String cleanString = s.toString()
                            .replaceAll(String.format("[%s,.\\s]", NumberFormat.getCurrencyInstance().getCurrency().getSymbol()), "");
                    // Empty after stripping, for example once every digit is deleted: resets
                    // current and leaves the field as typed.
                    if (cleanString.isEmpty()) {
                        current = "";
                        amount.addTextChangedListener(this);
                        return;
                    }
                    // Example: typing 1, 2, 3, 4, 5 gives "12345", which becomes 12345.00 and then
                    // 123.45 after dividing by 100 with floor rounding at scale 2; typing 6 next
                    // turns the shown 123.45 into "123456", which is 1234.56.
                    BigDecimal parsed = new BigDecimal(cleanString)
                            .setScale(2, BigDecimal.ROUND_FLOOR)
                            .divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

                    // Uses the default locale's currency format, so the symbol and separators
                    // follow the device settings.
                    String formatted = NumberFormat.getCurrencyInstance()
                            .format(parsed);

                    current = formatted;
                    amount.setText(formatted);
                    // Keeps the cursor after the last character so new digits are appended at the
                    // end.
                    amount.setSelection(formatted.length());

                    amount.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        depositButton.setOnClickListener(v -> {
            // Re-parses the displayed currency text exactly as the watcher does, so a shown 123.45
            // with its symbol yields 123.45.
            if (amount.getText() != null && amount.getText().length() >= 1) {
                String cleanString = amount.getText().toString()
                        .replaceAll(String.format("[%s,.\\s]", NumberFormat.getCurrencyInstance().getCurrency().getSymbol()), "");
                if (cleanString.isEmpty()) {
                    Toaster.INSTANCE.showShortToast(this, "Please specify an amount to deposit");
                    return;
                }
                BigDecimal parsed = new BigDecimal(cleanString)
                        .setScale(2, BigDecimal.ROUND_FLOOR)
                        .divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

                // Checked after the amount, so an empty amount is reported first even when the
                // method has not loaded.
                if (method == null) {
                    Toaster.INSTANCE.showShortToast(this, "Payment method not available, please try again later");
                    return;
                }
                // Bounds are inclusive: an amount equal to MinDepositAmount or MaxDepositAmount
                // passes.
                if (parsed.doubleValue() < method.MinDepositAmount
                        || parsed.doubleValue() > method.MaxDepositAmount) {
                    Toaster.INSTANCE.showShortToast(this, "Deposit amount should be between " + NumberFormat.getCurrencyInstance().format(method.MinDepositAmount) + " and " +
                            NumberFormat.getCurrencyInstance().format(method.MaxDepositAmount));
                    return;
                }

                String ccvText = ccv.getText().toString();
                // Only the length is checked, so exactly three characters of any kind are
                // accepted.
                if (ccvText.length() != 3) {
                    Toaster.INSTANCE.showShortToast(this, "CCV should be the last 3 digits on the BACK of your card");
                    return;
                }

                Deposit dep = new Deposit();
                dep.CV2 = ccvText;
                dep.Amount = String.valueOf(parsed.doubleValue());

                // Same preferences file and arguments that Bet365LoginActivity uses when it stores
                // the user id and tokens after login.
                SecurePreferences sp = new SecurePreferences(amount.getContext(), "fixldb.xml", "android_id", true);
                JsonObject jo = new JsonObject();
                jo.addProperty("CV2", ccvText);
                NumberFormat decimalFormat = DecimalFormat.getInstance();
                decimalFormat.setMinimumFractionDigits(2);
                decimalFormat.setMaximumFractionDigits(2);
                // The amount is sent as the double's string form, so 123.45 becomes "123.45" and
                // 100.00 becomes "100.0".
                jo.addProperty("Amount", String.valueOf(parsed.doubleValue()));
                String stringBody = jo.toString();

                // Indeterminate and not cancelable; it stays up until bet365DepositResponse
                // dismisses it.
                pd = ProgressDialog.show(this, "", "Attempting deposit...", true, false);
                pd.show();

                // POSTs the JSON body to the deposits endpoint for the stored user id, authorised
                // with the stored bearer token; the reply body goes to bet365DepositResponse as a
                // string.
                Ion.with(amount.getContext())
                        .load("POST", BookmakerServices.INSTANCE.getBET365_GATEWAY() + "members/deposits/" + sp.getString("bet365_user"))
                        .setHeader("Authorization", "Bearer " + sp.getString("bet365_access"))
                        .setHeader("Accept", "application/json")
                        .setHeader("Host", "gateway-members.bet365.com")
                        .setHeader("Content-Type", "application/json")
                        .setLogging("Bet 65 API", Log.VERBOSE)
                        .setStringBody(stringBody)
                        .asString()
                        .setCallback(bet365DepositResponse);

            } else {
                Toaster.INSTANCE.showShortToast(this, "Please specify an amount to deposit");
            }
        });
    }

    /**
     * Handles the deposit reply: it dismisses the progress dialog first, then parses the body into
     * DepositResponse; a network error, a null body or unparsable JSON all end in the same failure
     * toast.
     */
    private FutureCallback<String> bet365DepositResponse = new FutureCallback<String>() {
        @Override
        public void onCompleted(Exception e, String result) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            if (e == null && result != null) {
                Gson gson = new Gson();
                DepositResponse dep = null;
                try {
                    dep = gson.fromJson(result, DepositResponse.class);
                } catch (JsonParseException ignored) {
                    // Falls through to the failure toast below.
                }
                if (dep != null) {
                    if (dep.DepositSuccessful) {
                        // On success, the dialog's negative-click callback finishes this activity.
                        ATRDialog dialog = ATRDialog.newInstance("Your deposit was successful.", null, "Continue", null, -1, false, BookieBrand.Bet365);
                        dialog.setATRDialogSimpleListener(new ATRDialogSimpleListener() {
                            @Override
                            public void onDialogNegativeClick() {
                                finish();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), null);
                    } else {
                        // Only the first error's Description is shown; a failed deposit with no
                        // errors falls back to the generic toast.
                        if (dep.Errors != null && dep.Errors.size() > 0) {
                            ATRDialog dialog = ATRDialog.newInstance("Your deposit failed!\n" +
                                    "\n" +
                                    "The reason given was: " + dep.Errors.get(0).Description, null, "Cancel", null, -1, false, BookieBrand.Bet365);
                            dialog.show(getSupportFragmentManager(), null);
                        } else {
                            Toaster.INSTANCE.showShortToast(Bet365DepositActivity.this, "Your deposit failed, please try again");
                        }
                    }
                } else {
                    Toaster.INSTANCE.showShortToast(Bet365DepositActivity.this, "Your deposit failed, please try again");
                }
            } else {
                Toaster.INSTANCE.showShortToast(Bet365DepositActivity.this, "Your deposit failed, please try again");
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * GETs the payment method for the stored user id with the stored bearer token; withResponse
     * lets methodFuture read the HTTP status as well as the body.
     */
    private void getPaymentMethod() {
        SecurePreferences sp = new SecurePreferences(this, "fixldb.xml", "android_id", true);

        Ion.with(this)
                .load(BookmakerServices.INSTANCE.getBET365_GATEWAY() + "members/paymentmethod/" + sp.getString("bet365_user"))
                .setHeader("Authorization", "Bearer " + sp.getString("bet365_access"))
                .setHeader("Accept", "application/json")
                .setHeader("Host", "gateway-members.bet365.com")
                .setHeader("Content-Type", "application/json")
                .setLogging("BET 365----", Log.VERBOSE)
                .asString()
                .withResponse()
                .setCallback(methodFuture);
    }
}
