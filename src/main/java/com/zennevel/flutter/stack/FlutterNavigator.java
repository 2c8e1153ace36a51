/*
 * Contract for opening URLs, tracking the current Flutter route, and popping the current activity.
 */
package com.zennevel.flutter.stack;

public interface FlutterNavigator {

    void openUrl(String url);
    void setCurFlutterRouteName(String routeName);
    boolean isActive();
    void popCurActivity();
}
