/*
 * Signs the user in to the bookmaker through an OAuth authorization-code flow shown in a WebView.
 * The logon page is loaded on creation. When navigation reaches the app's redirect host and path,
 * the code and user identifier are read from the query and exchanged for tokens with a JSON POST.
 * A 200 reply with an access token stores the code, user id, access and refresh tokens and an
 * expiry time in encrypted preferences, which the deposit screen later reads; a 200 reply without
 * one removes those keys. Once the request is made, every outcome finishes the activity.
 */
package watch.horseraces.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import dexguard.util.AssetInputStreamFactory;
import dexguard.util.EncryptedWebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import util.android.crypt.SecurePreferences;
import util.android.util.DateUtils;

import watch.horseraces.AnalyticsTrackers;
import watch.horseraces.R;
import watch.horseraces.core.utils.ApiConstants;
import watch.horseraces.viewmodel.BookmakerServices;
import watch.horseraces.logic.model.model.bet365.AccessToken;

public class Bet365LoginActivity extends Hilt_Bet365LoginActivity {
    private WebView webview;

    /**
     * Starts this screen from any context; no extras are needed.
     */
    public static void launchActivity(Context launchActivity) {
        launchActivity.startActivity(new Intent(launchActivity, Bet365LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        webview = (WebView) findViewById(R.id.webView1);

        Toolbar ab = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(ab);

        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // JavaScript and DOM storage are enabled and multiple windows are disabled, so pages that
        // try to open a window stay in this one WebView.
        WebSettings WebSettings = webview.getSettings();
        WebSettings.setJavaScriptEnabled(true);
        WebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings.setSupportMultipleWindows(false);
        WebSettings.setSupportZoom(true);
        WebSettings.setLoadWithOverviewMode(true);
        WebSettings.setAllowContentAccess(true);
        WebSettings.setDomStorageEnabled(true);
        webview.setVerticalScrollBarEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // The delegate client below is wrapped together with the asset manager, a base URL and
        // MyAssetInputStreamFactory, which opens the asset files it is asked for.
        webview.setWebViewClient(new EncryptedWebViewClient(new WebViewClient() {

            // Shows the certificate problem in a dialog; both buttons cancel the load, so a page
            // with a certificate error is never shown.
            public void onReceivedSslError(final WebView v, final SslErrorHandler handler, SslError error) {

                AlertDialog builder = new AlertDialog.Builder(v.getContext()).create();

                String message;
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired." + " Do you want to continue anyway?";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch." + " Do you want to continue anyway?";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid." + " Do you want to continue anyway?";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted." + " Do you want to continue anyway?";
                        break;
                    default:
                        message = "Certificate error." + " Do you want to continue anyway?";
                        break;
                }

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        (dialog, which) -> {
                            handler.cancel();
                        });
                builder.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                        (dialog, which) -> {
                            handler.cancel();
                        });
                builder.show();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("racing-app.example".equalsIgnoreCase(uri.getHost()) && "/authorize/bet365".equalsIgnoreCase(uri.getPath())) {
                    String code = uri.getQueryParameter("code");
                    // Stored later as bet365_user, the id the deposit screen puts in its request
                    // paths.
                    String useridentifier = uri.getQueryParameter("useridentifier");
                    try {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("code", code);
                        // Same encoded redirect value as the logon URL, since an
                        // authorization-code exchange expects the redirect to match the one used
                        // at logon.
                        jo.addProperty("redirect_uri", "https%3a%2f%2fracing-app.example%2fauthorize%2fbet365");
                        jo.addProperty("grant_type", "authorization_code");
                        jo.addProperty("client_id", "YOUR_CLIENT_ID");
                        jo.addProperty("client_secret", "YOUR_CLIENT_SECRET");
                        String stringBody = jo.toString();

                        // Posts the exchange asynchronously; the callback runs after this method
                        // has already returned.
                        Ion.getDefault(view.getContext())
                                .build(view.getContext())
                                .load(ApiConstants.INSTANCE.getBET365_TOKEN_URL())
                                .setHeader("Accept", "application/json")
                                .setHeader("Host", "gateway-members.bet365.com")
                                .setHeader("Content-Type", "application/json")
                                .setLogging("BET 365----", Log.VERBOSE)
                                .setStringBody(stringBody)
                                .asString()
                                .withResponse()
                                .setCallback((e, result) -> {

                                    // Any status other than 200, or a failed request with no
                                    // result, finishes the screen without touching the stored
                                    // values.
                                    if (result != null && result.getHeaders().code() == 200) {
                                        Gson gson = new Gson();
                                        AccessToken token = gson.fromJson(result.getResult(), AccessToken.class);

                                        SecurePreferences sp = new SecurePreferences(view.getContext(), "fixldb.xml", "android_id", true);
                                        if (token.access_token != null) {
                                            // Expiry is now plus expires_in seconds; for example,
                                            // expires_in 3600 gives a time 3,600,000 ms ahead,
                                            // stored as a formatted date string.
                                            Date date = new Date(new Date().getTime() + token.expires_in * 1000);

                                            sp.put("bet365", code);
                                            sp.put("bet365_user", useridentifier);
                                            sp.put("bet365_access", token.access_token);
                                            sp.put("bet365_refresh", token.refresh_token);
                                            sp.put("bet365_expires", DateUtils.formatAtomDate(date));
                                            setResult(RESULT_CANCELED);
                                        } else {
                                            // A 200 reply without an access token clears all five
                                            // stored values, so no earlier session is left behind.
                                            sp.removeValue("bet365");
                                            sp.removeValue("bet365_user");
                                            sp.removeValue("bet365_access");
                                            sp.removeValue("bet365_refresh");
                                            sp.removeValue("bet365_expires");
                                            setResult(RESULT_OK);
                                        }

                                        finish();
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });

                    } catch (Exception e) {
                        // Any exception while building or sending the request also finishes the
                        // screen.
                        e.printStackTrace();

                        setResult(RESULT_OK);
                        finish();
                    }

                }

                // Reached for every URL, including the redirect; returning true stops the WebView
                // from loading it a second time by itself.
                webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        }, this.getAssets(), "http://_/", new MyAssetInputStreamFactory()));

        // Logon URL carrying the client id, the requested scopes, the code response type and the
        // redirect that the check above waits for.
        String loadDashboardURL = BookmakerServices.INSTANCE.getBET365_GATEWAY() + "auth/OAuth/LogOn?client_id=YOUR_CLIENT_ID&scope=sports+members&response_type=code&redirect_uri=https%3a%2f%2fracing-app.example%2fauthorize%2fbet365&state=4444";

        webview.loadUrl(loadDashboardURL);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Opens the requested file from the app's assets; each listed name maps to itself, so every
     * path is opened as given, and a missing file throws IOException.
     */
    public class MyAssetInputStreamFactory implements AssetInputStreamFactory {
        public InputStream createInputStream(AssetManager assetManager, String filePath) throws IOException {
            // Pick an appropriate asset file name.
            if (filePath.equals("index.html")) {
                filePath = "index.html";
            } else if (filePath.equals("index.css")) {
                filePath = "index.css";
            } else if (filePath.equals("droid.png")) {
                filePath = "droid.png";
            } else if (filePath.equals("index.js")) {
                filePath = "index.js";
            }

            // Open the asset file.
            return assetManager.open(filePath);
        }
    }

    @Override
    protected void onStart() {
        // The analytics sessions begun here end in onStop, so each visible period is tracked once.
        super.onStart();
        AnalyticsTrackers.getInstance().activityStart(this);
        FlurryAgent.onStartSession(this, getString(R.string.flurry));
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTrackers.getInstance().activityStop(this);
        FlurryAgent.onEndSession(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, closes the screen before the default handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
