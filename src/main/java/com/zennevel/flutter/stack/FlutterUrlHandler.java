package com.zennevel.flutter.stack;

import java.util.HashMap;

/**
 * Opens the URLs of pages that are not Flutter pages, for FlutterRouter. Returns the activity
 * class that shows the page, or null when the handler started it itself.
 */
public interface FlutterUrlHandler {

    Class openUrlWithQueryAndParams(String url, HashMap params, HashMap extras);
}
