/*
 * Hosts a WebView login page and watches its cookies to detect a finished sign-in. onCreate reads
 * the start URL and bookie brand from the arguments, onViewCreated finds the WebView, and
 * onActivityCreated clears cookies, configures the WebView and loads the URL, so the three
 * callbacks must run in that order. Each page start and finish calls handlePageLoadingStateChange,
 * which, on a login cookie, opens an encrypted preferences store, hands a token to the subclass's
 * saveProductToken and finishes the host activity.
 */
package watch.horseraces.fragment.atr_auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import util.android.crypt.SecurePreferences;

import watch.horseraces.R;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.fragment.BaseFragment;

public abstract class ATRWebAuthFragment extends BaseFragment {

    private String webAuthUrl;
    /**
     * Decides whose cookies are read: the starting URL for Betfair and PaddyPower, the page
     * currently loading for every other brand.
     */
    private BookieBrand bookieBrand;
    private WebView webview;

    public ATRWebAuthFragment() {
        // Required empty public constructor
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; with no bundle this line throws.
        webAuthUrl = getArguments().getString("url");
        bookieBrand = (BookieBrand) getArguments().get("BOOKIE_BRAND");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webview = view.findViewById(R.id.webView1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cookies are wiped before the first load so a session left from an earlier visit cannot
        // pass the login checks at once.
        clearCache();
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setVerticalScrollBarEnabled(true);
        // Both callbacks run the check, so it fires at least twice per page and also on redirects;
        // finishing the activity is what ends it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                handlePageLoadingStateChange(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                handlePageLoadingStateChange(url);
            }
        });
        webview.loadUrl(webAuthUrl);
    }

    private void handlePageLoadingStateChange(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies;
        if (bookieBrand == BookieBrand.Betfair || bookieBrand == BookieBrand.PaddyPower) {
            cookies = cookieManager.getCookie(webAuthUrl);
        } else {
            cookies = cookieManager.getCookie(url);
        }

        if (cookies != null) {
            // The added semicolon lets a login cookie that comes last still match, e.g. "a=1;
            // loggedIn=true" becomes "a=1; loggedIn=true;".
            if ((cookies + ";").contains("loggedIn=true;")) {
                // The token is the ssoid value up to the next ';' or the end. For example,
                // "loggedIn=true; ssoid=ab12; x=1" gives "ab12".
                String productToken = cookies.substring(cookies.indexOf("ssoid=") + 6);
                int tokenEnd = productToken.indexOf(";");
                if (tokenEnd >= 0) {
                    productToken = productToken.substring(0, tokenEnd);
                }
                Context context = getContext();
                // A detached fragment has no context, so nothing is saved and the activity stays
                // open.
                if (context != null) {
                    SecurePreferences sp = new SecurePreferences(context, "fixldb.xml", "android_id", true);
                    saveProductToken(sp, productToken);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            // Runs apart from the check above, so both can fire on one page; here the whole cookie
            // string, not one value, is passed as the token.
            if (url.contains("betvictor")) {
                if ((cookies + ";").contains("login=Success;")) {
                    Context context = getContext();
                    if (context != null) {
                        SecurePreferences sp = new SecurePreferences(context, "fixldb.xml", "android_id", true);
                        saveProductToken(sp, cookies);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            }
        }
    }

    private void clearCache() {
        // Clears every cookie in the app's WebView cookie store, not only the login site's.
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Subclasses decide what is stored; the base finishes the activity right after this returns,
     * whatever they do.
     */
    abstract void saveProductToken(SecurePreferences securePreferences, String productToken);
}
