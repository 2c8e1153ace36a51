/*
 * Stand-in for the web view of the jsbridge web bridge, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view whose page and app talk by messages. In each loaded page the view sets up
 * window.WebViewJavascriptBridge, with registerHandler(name, function(data, answer)) and
 * callHandler(name, data, function(answer)). The page's messages reach the app as navigations to
 * jsbridge://message/ followed by the message's URL-encoded JSON ({handlerName, data, callbackId}
 * or, for an answer, {responseId, responseData}); the app's messages reach the page through
 * WebViewJavascriptBridge._handleMessageFromNative(message).
 */
public class BridgeWebView extends WebView {
    static final String MESSAGE_URL = "jsbridge://message/";

    private static final String PAGE_SIDE = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},lastId=0;"
            + "function post(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + MESSAGE_URL + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);"
            + "setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "function callHandler(name,data,callback){var m={handlerName:name,data:data};"
            + "if(callback){var id='cb_'+(++lastId);callbacks[id]=callback;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:callHandler,"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(c)c(m.responseData);return;}"
            + "var h=handlers[m.handlerName];"
            + "var answer=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "if(h)h(m.data,answer);else answer(null);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> answers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> waitingForPage = new ArrayList<>();
    private long lastCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        setUp();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Handles the page's messages for which no handler of their name is registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Sends data to the page's handler of that name; its answer goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "native_cb_" + (++lastCallbackId);
                answers.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(message);
    }

    private void send(JSONObject message) {
        if (waitingForPage != null) {
            waitingForPage.add(message);
            return;
        }
        String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            post(() -> loadUrl(script));
        }
    }

    /** A page finished loading: it gets the bridge, then the messages that waited for it. */
    void onPageLoaded() {
        loadUrl(PAGE_SIDE);
        List<JSONObject> waiting = waitingForPage;
        waitingForPage = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                send(message);
            }
        }
    }

    /** Handles a bridge message URL from the page; false for any other URL. */
    boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(MESSAGE_URL)) {
            return false;
        }
        try {
            receive(new JSONObject(URLDecoder.decode(url.substring(MESSAGE_URL.length()), "UTF-8")));
        } catch (JSONException | UnsupportedEncodingException | IllegalArgumentException e) {
            android.util.Log.w("BridgeWebView", "unreadable bridge message: " + url, e);
        }
        return true;
    }

    private void receive(JSONObject message) throws JSONException {
        if (message.has("responseId")) {
            CallBackFunction callback = answers.remove(message.getString("responseId"));
            if (callback != null) {
                callback.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.isNull("callbackId") ? null : message.optString("callbackId");
        CallBackFunction answer = data -> {
            if (callbackId != null) {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                send(response);
            }
        };
        BridgeHandler handler = message.isNull("handlerName") ? null : handlers.get(message.getString("handlerName"));
        String data = message.isNull("data") ? null : message.optString("data");
        (handler != null ? handler : defaultHandler).handler(data, answer);
    }
}
