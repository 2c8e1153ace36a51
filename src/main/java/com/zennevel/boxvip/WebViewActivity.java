/*
 * Opens a web page by passing the title, article id and URL from its launch Intent to
 * WebViewFragment; start() packs these three extras. A missing articleId becomes 0, and a missing
 * title or url becomes null.
 */
package com.zennevel.boxvip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.WebViewFragment;

public class WebViewActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        int articleId = getIntent().getIntExtra("articleId", 0);
        String url = getIntent().getStringExtra("url");
        // The extras are handed over unchanged, so WebViewFragment decides how a zero id or null
        // URL is handled.
        WebViewFragment.start(this, title, articleId, url);
    }

    public static void start(Activity activity, String title, int articleId, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("articleId", articleId);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
