/*
 * Opens the Flutter page that FlutterRouter started, reading the URL and params from the intent.
 * It records the URL as the current route name and shows a FlutterPageView for that page.
 */
package com.zennevel.flutter.stack;

import android.os.Bundle;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the Flutter page that FlutterRouter opened: its URL in EXTRA_URL and its params in
 * EXTRA_PARAMS. The page itself is drawn by FlutterPageView.
 */
public class FlutterWrapperActivity extends FlutterBaseActivity {

    public static final String EXTRA_URL = "FlutterWrapperActivity.URL";
    public static final String EXTRA_PARAMS = "FlutterWrapperActivity.PARAMS";

    AccountUseCase2 router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // The page's URL doubles as its route name.
        setCurFlutterRouteName(url);
        setContentView(new FlutterPageView(this, url, params == null ? new HashMap<>() : params));
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 component2) {
        // Injection for this activity goes through the second component only.
        component2.inject(this);
    }
}
