/*
 * Hosts a Flutter page. On creation it becomes the activity that FlutterRouter starts new pages
 * from. It tracks whether it is between resume and pause, and stores the name of the route it
 * shows.
 */
package com.zennevel.flutter.stack;

import android.os.Bundle;

import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.ui.AppBaseActivity;

import java.util.HashMap;

/**
 * Host of a Flutter page. It keeps the name of the route on show and opens other pages through
 * FlutterRouter.
 */
public abstract class FlutterBaseActivity extends AppBaseActivity implements FlutterNavigator {

    ServerConfig serverConfig;

    private String curFlutterRouteName;
    private boolean active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation, so the host created most recently is the one FlutterRouter starts
        // pages from.
        FlutterRouter.getInstance().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive is true only from onResume until onPause.
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    @Override
    public void openUrl(String url) {
        // The options are empty, so FlutterRouter does not treat this as a Flutter page and passes
        // the URL to its registered URL handler.
        FlutterRouter.getInstance().openPage(url, new HashMap<>(), new HashMap<>());
    }

    @Override
    public void setCurFlutterRouteName(String routeName) {
        curFlutterRouteName = routeName;
    }

    public String getCurFlutterRouteName() {
        return curFlutterRouteName;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void popCurActivity() {
        finish();
    }
}
