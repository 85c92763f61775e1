/*
 * Shows a URL taken from the fragment arguments in a WebView with JavaScript, DOM storage and zoom
 * enabled. Before loading, a URL that matches one of two bookmaker services' activity, deposit or
 * withdrawal pages has all cookies cleared and a session cookie set from a value kept in
 * SecurePreferences. Page loads that hit certificate errors are cancelled and explained in a
 * dialog, and asset reads go through the nested stream factory.
 */
package watch.horseraces.fragment;

import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dexguard.util.AssetInputStreamFactory;
import dexguard.util.EncryptedWebViewClient;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

import util.android.crypt.SecurePreferences;

import watch.horseraces.R;
import watch.horseraces.viewmodel.BookmakerServices;

public class WebFragment extends BaseFragment {

    private WebView webview;

    public WebFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle b) {
        super.onViewCreated(view, b);
        webview = view.findViewById(R.id.webView1);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setVerticalScrollBarEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // The view client is wrapped in EncryptedWebViewClient, which also receives the asset
        // manager, a base address and the stream factory; the inner client's only own behaviour is
        // SSL handling, and its page callbacks just call super.
        webview.setWebViewClient(new EncryptedWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handleSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        }, getActivity().getAssets(), "http://_/", new MyAssetInputStreamFactory()));

        String url = getArguments().getString("url");
        if (url != null) {
            // Opened only when a URL is present; each service's session value is read by that
            // service's own key.
            SecurePreferences preferences = new SecurePreferences(getActivity(), "fixldb.xml", "android_id", true);
            String betfairFunds = BookmakerServices.INSTANCE.getBETFAIR_MY_FUNDS(), paddyPowerFunds = BookmakerServices.INSTANCE.getPADDY_POWER_MY_FUNDS();
            // Matches either the activity page or the funds base address followed by the deposit
            // or withdrawal path with prod=56.
            if (url.equals(BookmakerServices.INSTANCE.getBETFAIR_MY_ACTIVITY()) || url.equals(betfairFunds + "deposit?prod=56") || url.equals(betfairFunds + "withdrawal?prod=56")) {
                // Clearing every cookie first leaves only the session cookie, sent as ssoid with
                // the stored value, for this page.
                CookieManager.getInstance().removeAllCookie();
                String cookie = preferences.getString("betfair");
                CookieManager.getInstance().setCookie(url, "ssoid=" + cookie);
            } else if (url.equals(BookmakerServices.INSTANCE.getPADDY_POWER_MY_ACTIVITY()) || url.equals(paddyPowerFunds + "deposit?prod=56") || url.equals(paddyPowerFunds + "withdrawal?prod=56")) {
                CookieManager.getInstance().removeAllCookie();
                String cookie = preferences.getString("paddy_power");
                CookieManager.getInstance().setCookie(url, "ssoid=" + cookie);
            }
        }

        webview.loadUrl(url);

        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Calls cancel first so the page does not load over the failing connection; the dialog only
     * explains the error and offers no way to proceed.
     */
    private void handleSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        handler.cancel();
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            final AlertDialog dialog = builder.create();
            String message = "Certificate error.";
            // Only the primary error chooses the text; any code other than these four keeps the
            // generic message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            dialog.setTitle("SSL Certificate Error");
            dialog.setMessage(message);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        } catch (final Exception e) {
            Timber.w(e);
        }
    }

    /**
     * Every branch opens the asset with the requested name, so the result always matches
     * assetManager.open(fileName), and a missing asset raises IOException to the caller.
     */
    public class MyAssetInputStreamFactory implements AssetInputStreamFactory {

        @Override
        public InputStream createInputStream(AssetManager assetManager, String fileName) throws IOException {
            if (fileName.equals("index.html")) {
                return assetManager.open("index.html");
            } else if (fileName.equals("index.css")) {
                return assetManager.open("index.css");
            } else if (fileName.equals("droid.png")) {
                return assetManager.open("droid.png");
            } else if (fileName.equals("index.js")) {
                return assetManager.open("index.js");
            }
            return assetManager.open(fileName);
        }

    }
}
