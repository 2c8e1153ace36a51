/*
 * Stand-in for the Flutter engine, which this app has not got (README: "Stand-ins"). Where the
 * engine would run the Flutter page, this view shows which page was asked for: its URL and params.
 */
package com.zennevel.flutter.stack;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

/** Shows the route of a Flutter page and the params it was opened with. */
public class FlutterPageView extends TextView {

    public FlutterPageView(Context context, String url, Map<String, String> params) {
        super(context);
        setGravity(Gravity.CENTER);
        StringBuilder text = new StringBuilder(String.valueOf(url));
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            text.append('\n').append(param.getKey()).append(" = ").append(param.getValue());
        }
        setText(text);
    }
}
