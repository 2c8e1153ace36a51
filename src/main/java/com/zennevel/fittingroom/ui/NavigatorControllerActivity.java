/*
 * Turns an app link into the launch of a matching screen and then closes itself. start() puts a
 * URL string into the "uri" extra. onCreate prefers that extra and falls back to the intent's
 * data, then makes a tracking call. When the scheme is xiangyiai-local, it dispatches on the URI
 * path to a screen, passing along query parameters such as id, keyword, tags or url. Other schemes
 * and unmatched paths start nothing, and finish() is reached after every branch.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.mine.AddCharmingActivity;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;

import java.util.HashMap;
import java.util.Map;

public class NavigatorControllerActivity extends ActivityBase {

    /**
     * The caller must pass a parseable URI string; it is stored under the same "uri" key that
     * onCreate reads.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, NavigatorControllerActivity.class);
        intent.putExtra("uri", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app passes the link as the extra "uri"; a link opened from outside comes as the data.
        String link = getIntent().getStringExtra("uri");
        // One of the two sources must be present: with neither, uri is null and getScheme throws
        // NullPointerException.
        Uri uri = link != null ? Uri.parse(link) : getIntent().getData();
        // Tracking runs before the scheme check, so it happens for every link, handled or not.
        getSensors().track(refParams);
        if ("xiangyiai-local".equals(uri.getScheme())) {
            switch (uri.getPath()) {
                case "/spu":
                    // Integer.valueOf throws NumberFormatException when id is missing or is not a
                    // decimal number.
                    SpudetailActivity.start(this, Integer.valueOf(uri.getQueryParameter("id")));
                    break;
                case "/shangpinheji":
                    SetWithBannerActivity.start(this, "", Integer.valueOf(uri.getQueryParameter("id")), SpuListUseCase.SortType.NORMAL);
                    break;
                case "/kapianzhuanti_dapei":
                    Intent intent = new Intent(this, MedelSetCardsV3Activity.class);
                    // Both card screens receive the id under SpuSetCardsV3Activity's class name as
                    // the extra key, so the receiving screen must read that key.
                    intent.putExtra(SpuSetCardsV3Activity.class.getName(), Integer.valueOf(uri.getQueryParameter("id")));
                    startActivity(intent);
                    break;
                case "/xiaozhushou":
                    AddCharmingActivity.start(this,"index");
                    break;
                case "/kapianzhuanti_danpin":
                    // The intent variable declared in an earlier case stays in scope for the rest
                    // of the switch block, so later cases assign it without declaring it again.
                    intent = new Intent(this, SpuSetCardsV3Activity.class);
                    intent.putExtra(SpuSetCardsV3Activity.class.getName(), Integer.valueOf(uri.getQueryParameter("id")));
                    startActivity(intent);
                    break;
                case "/spusearchpage":
                    SearchActivity.start(this, uri.getQueryParameter("keyword"), uri.getQueryParameter("tags"), 0);
                    break;
                case "/zhuantisearchpage":
                    // Same as the previous case, except that the last argument is 1 instead of 0.
                    SearchActivity.start(this, uri.getQueryParameter("keyword"), uri.getQueryParameter("tags"), 1);
                    break;
                case "/brandhall":
                    // getQueryParameter already decodes the value once, and Uri.decode decodes it
                    // again, so a value sent as a%2520b arrives as a%20b and is passed on as "a
                    // b".
                    BrandLibAct.start(this, Uri.decode(uri.getQueryParameter("url")));
                    break;
                case "/tuwenzhuanti":
                    intent = new Intent(this, TopicDetailH5Activity.class);
                    intent.putExtra("id", Integer.valueOf(uri.getQueryParameter("id")));
                    intent.putExtra("url", Uri.decode(uri.getQueryParameter("url")));
                    startActivity(intent);
                    break;
                case "/label_set":
                    BrandItemsActivity.start(this, Integer.valueOf(Uri.decode(uri.getQueryParameter("id"))));
                    break;
                case "/discounts":
                    Intent intent1 = new Intent(NavigatorControllerActivity.this, DiscountsActivity.class);
                    startActivity(intent1);
                    break;
                case "/taobao":
                    AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams();
                    Map<String, String> exParams = new HashMap<>();
                    // The trade callback bodies are empty, so neither success nor failure changes
                    // anything here.
                    AlibcTrade.show(this, new AlibcPage(Uri.decode(uri.getQueryParameter("url"))), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                        }

                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
                    break;
                // The braces give each case its own scope, which lets this case and the next both
                // declare intent2.
                case "/html5": {
                    Intent intent2 = new Intent(this, ComplexHtmlLoader.class);
                    intent2.putExtra("url", Uri.decode(uri.getQueryParameter("url")));
                    startActivity(intent2);
                    break;
                }
                case "/thirdhtml5": {
                    Intent intent2 = new Intent(this, ComplexHtmlLoader.class);
                    intent2.putExtra("url", Uri.decode(uri.getQueryParameter("url")));
                    startActivity(intent2);
                    break;
                }
                default:
                    break;

            }
        }
        // Runs whether or not a screen was started, so this activity does not remain after
        // dispatch.
        finish();
    }
}
