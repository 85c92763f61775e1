/*
 * Stand-in for the WebView's page engine, which Robolectric lacks (its ShadowWebView only records the calls): a
 * Robolectric shadow of android.webkit.WebView, registered in src/test/resources/robolectric.properties. loadUrl
 * fetches the page over HTTP on a background thread (cookies from and to the CookieManager; each redirect offered
 * to shouldOverrideUrlLoading); the page's <script>s then run, when JavaScript is enabled, in Mozilla Rhino with the
 * objects given to addJavascriptInterface (their @JavascriptInterface methods only), window and console; the
 * WebViewClient gets onPageStarted, onReceivedError or onReceivedHttpError, and onPageFinished on the main thread,
 * as a WebView gives them. evaluateJavascript runs its script in the page, then the page's pending Promise jobs,
 * and hands the value as JSON to the callback on the main thread. No layout, rendering, storage or history.
 */
package stubs.webkit;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.TopLevel;
import org.mozilla.javascript.Undefined;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ScriptWebView extends ShadowWebView {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "webview-network");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern SCRIPT = Pattern.compile("(?is)<script([^>]*)>(.*?)</script>");
    private static final Pattern SRC = Pattern.compile("(?i)\\bsrc\\s*=\\s*[\"']([^\"']+)");
    private static final int TIMEOUT_MS = 15_000;

    @RealObject private WebView view;
    private final Map<String, Object> interfaces = new LinkedHashMap<>();
    /** The global object (window) of the page shown; a blank page's until one loads. */
    private ScriptableObject window;
    private String pageUrl = "about:blank";
    /** Counts the loads: the reply of an earlier one is dropped. */
    private int loads;

    /** A fetched page, or its failure. */
    private record Page(String url, int status, String type, String body, List<String> cookies, String location,
            List<String> scripts, WebResourceError error) {}

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) fetch(url, headers, ++loads);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        String url = baseUrl == null ? "about:blank" : baseUrl;
        Page page = new Page(url, 200, mimeType, data == null ? "" : data, List.of(), null, inlineScripts(data), null);
        int load = ++loads;
        onMain(() -> show(page, load));
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    @Override
    protected void removeJavascriptInterface(String name) {
        super.removeJavascriptInterface(name);
        interfaces.remove(name);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        onMain(() -> {
            String json = run(script, pageUrl);
            if (callback != null) callback.onReceiveValue(json);
        });
    }

    // ---- loading ----

    private void fetch(String url, Map<String, String> headers, int load) {
        String cookies = CookieManager.getInstance().getCookie(url);
        NETWORK.execute(() -> {
            Page page = get(url, headers, cookies, true);
            onMain(() -> {
                if (load != loads) return;
                for (String cookie : page.cookies()) CookieManager.getInstance().setCookie(url, cookie);
                if (page.location() == null) {
                    show(page, load);
                } else {
                    String next = resolve(url, page.location());
                    if (!client().shouldOverrideUrlLoading(view, new Request(next, true))) {
                        super.loadUrl(next, headers);
                        fetch(next, headers, load);
                    }
                }
            });
        });
    }

    /** Loads the page, its scripts' sources too, on the calling (background) thread. */
    private static Page get(String url, Map<String, String> headers, String cookies, boolean withScripts) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            if (cookies != null) c.setRequestProperty("Cookie", cookies);
            if (headers != null) headers.forEach(c::setRequestProperty);
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<String> setCookies = c.getHeaderFields().getOrDefault("Set-Cookie", List.of());
            String location = status / 100 == 3 ? c.getHeaderField("Location") : null;
            List<String> scripts = new ArrayList<>();
            Matcher m = SCRIPT.matcher(withScripts ? body : "");
            while (m.find()) {
                if (!isJavaScript(m.group(1))) continue;
                Matcher src = SRC.matcher(m.group(1));
                scripts.add(src.find() ? get(resolve(url, src.group(1)), null, cookies, false).body() : m.group(2));
            }
            return new Page(url, status, c.getContentType(), body, setCookies, location, scripts, null);
        } catch (IOException e) {
            int code = e instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP
                    : e instanceof SocketTimeoutException ? WebViewClient.ERROR_TIMEOUT
                    : e instanceof ConnectException ? WebViewClient.ERROR_CONNECT : WebViewClient.ERROR_UNKNOWN;
            return new Page(url, 0, null, "", List.of(), null, List.of(), new LoadError(code, String.valueOf(e)));
        }
    }

    private static List<String> inlineScripts(String html) {
        List<String> scripts = new ArrayList<>();
        Matcher m = SCRIPT.matcher(html == null ? "" : html);
        while (m.find()) if (isJavaScript(m.group(1)) && !SRC.matcher(m.group(1)).find()) scripts.add(m.group(2));
        return scripts;
    }

    private static boolean isJavaScript(String attributes) {
        Matcher type = Pattern.compile("(?i)\\btype\\s*=\\s*[\"']([^\"']*)").matcher(attributes);
        return !type.find() || type.group(1).toLowerCase().contains("javascript");
    }

    private static String resolve(String base, String relative) {
        return java.net.URI.create(base).resolve(relative).toString();
    }

    /** Shows a fetched page: a new window, its scripts run between the client's start and finish callbacks. */
    private void show(Page page, int load) {
        if (load != loads) return;
        WebViewClient client = client();
        client.onPageStarted(view, page.url(), null);
        pageUrl = page.url();
        window = null;
        if (page.error() != null) {
            client.onReceivedError(view, new Request(page.url(), false), page.error());
        } else {
            if (page.status() >= 400) {
                client.onReceivedHttpError(view, new Request(page.url(), false), new WebResourceResponse(page.type(), "UTF-8",
                        page.status(), "HTTP " + page.status(), Map.of(), new ByteArrayInputStream(new byte[0])));
            }
            if (getSettings().getJavaScriptEnabled()) {
                for (String script : page.scripts()) {
                    run(script, page.url());
                    if (load != loads) return; // the script loaded another page
                }
            }
        }
        client.onPageFinished(view, page.url());
    }

    private WebViewClient client() {
        WebViewClient client = getWebViewClient();
        return client != null ? client : new WebViewClient();
    }

    /** Runs on the main looper, unless the run (test) of the view's application has ended. */
    private void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.getContext().getApplicationContext() == RuntimeEnvironment.getApplication()) task.run();
        });
    }

    // ---- scripts ----

    /** Runs a script in the page, then the Promise jobs it queued; its value as JSON ("null" when it fails). */
    private String run(String script, String source) {
        Context cx = Context.enter();
        try {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setInterpretedMode(true);
            if (window == null) window = newWindow(cx);
            Object value = cx.evaluateString(window, script, source, 1, null);
            cx.processMicrotasks();
            Object json = NativeJSON.stringify(cx, window, value, null, null);
            return json instanceof String ? (String) json : "null";
        } catch (RhinoException e) {
            console(ConsoleMessage.MessageLevel.ERROR, "Uncaught " + e.details(), e.lineNumber());
            return "null";
        } finally {
            Context.exit();
        }
    }

    private ScriptableObject newWindow(Context cx) {
        ScriptableObject w = cx.initStandardObjects();
        w.put("window", w, w);
        Scriptable console = object(w);
        Map<String, ConsoleMessage.MessageLevel> levels = Map.of("log", ConsoleMessage.MessageLevel.LOG, "info",
                ConsoleMessage.MessageLevel.TIP, "debug", ConsoleMessage.MessageLevel.DEBUG, "warn",
                ConsoleMessage.MessageLevel.WARNING, "error", ConsoleMessage.MessageLevel.ERROR);
        levels.forEach((name, level) -> {
            console.put(name, console, new LambdaFunction(w, name, 1, (c, scope, self, args) -> {
                List<String> parts = new ArrayList<>();
                for (Object a : args) parts.add(Context.toString(a));
                console(level, String.join(" ", parts), 0);
                return Undefined.instance;
            }));
        });
        w.put("console", w, console);
        interfaces.forEach((name, object) -> w.put(name, w, bridge(w, object)));
        return w;
    }

    private static Scriptable object(Scriptable scope) {
        NativeObject o = new NativeObject();
        ScriptRuntime.setBuiltinProtoAndParent(o, scope, TopLevel.Builtins.Object);
        return o;
    }

    /** The object's @JavascriptInterface methods, by name, as page functions. */
    private static Scriptable bridge(Scriptable scope, Object target) {
        Scriptable o = object(scope);
        for (Method m : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(JavascriptInterface.class)) continue;
            o.put(m.getName(), o, new LambdaFunction(scope, m.getName(), m.getParameterCount(), (cx, s, self, args) -> {
                Class<?>[] types = m.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++)
                    values[i] = Context.jsToJava(i < args.length ? args[i] : Undefined.instance, types[i]);
                try {
                    Object result = m.invoke(target, values);
                    return m.getReturnType() == void.class ? Undefined.instance : Context.javaToJS(result, s);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                }
            }));
        }
        return o;
    }

    private void console(ConsoleMessage.MessageLevel level, String message, int line) {
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null) chrome.onConsoleMessage(new ConsoleMessage(message, pageUrl, line, level));
    }

    // ---- the client's arguments ----

    private static final class Request implements WebResourceRequest {
        private final String url;
        private final boolean redirect;

        Request(String url, boolean redirect) {
            this.url = url;
            this.redirect = redirect;
        }

        @Override public Uri getUrl() { return Uri.parse(url); }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return redirect; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }

    private static final class LoadError extends WebResourceError {
        private final int code;
        private final String description;

        LoadError(int code, String description) {
            this.code = code;
            this.description = description;
        }

        @Override public int getErrorCode() { return code; }
        @Override public CharSequence getDescription() { return description; }
    }
}
