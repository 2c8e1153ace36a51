package com.zennevel.flutter.stack;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens pages by URL. A page whose options say "flutter" is true is a Flutter page, shown in a
 * FlutterWrapperActivity with its params; any other URL goes to the registered FlutterUrlHandler.
 */
public class FlutterRouter {

    public static final String OPTION_FLUTTER = "flutter";

    private static final FlutterRouter INSTANCE = new FlutterRouter();

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private FlutterUrlHandler urlHandler;

    public static FlutterRouter getInstance() {
        return INSTANCE;
    }

    /**
     * The activity that new pages are started from; kept weakly, so it does not outlive it.
     */
    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void registerUrlHandler(FlutterUrlHandler urlHandler) {
        this.urlHandler = urlHandler;
    }

    public void openPage(String url, Map<String, Object> options, Map<String, ?> params) {
        Activity from = activity.get();
        if (options != null && Boolean.TRUE.equals(options.get(OPTION_FLUTTER))) {
            if (from != null) {
                Intent intent = new Intent(from, FlutterWrapperActivity.class);
                intent.putExtra(FlutterWrapperActivity.EXTRA_URL, url);
                intent.putExtra(FlutterWrapperActivity.EXTRA_PARAMS, params == null ? new HashMap<>() : new HashMap<>(params));
                from.startActivity(intent);
            }
        } else if (urlHandler != null) {
            urlHandler.openUrlWithQueryAndParams(url, params == null ? null : new HashMap<>(params),
                    options == null ? null : new HashMap<>(options));
        }
    }

    public void open(String url, Map<String, Object> options, Map<String, String> params) {
        openPage(url, options, params);
    }

    public void navigate(String url, Map<String, Object> options, Map<String, String> params) {
        openPage(url, options, params);
    }
}
