/*
 * Header that setData fills from a DailyRecommends: the preference recommendations go into a
 * looping banner that advances itself, a summary shows the count of allRecommends, today's month
 * and day are printed, and the first collocation is rendered into the main image in the
 * background. The banner advances every 3000 ms through a Runnable that posts itself again.
 * Touching a page restarts that delay, and detaching from the window stops it. If allRecommends is
 * non-empty, setInteractors must be called before setData, because setData runs the stored
 * interactors.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;
import com.zennevel.fittingroom.domain.model.recommend.PreferenceRecommends;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.SmartViewFlow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.fittingroom.library.viewflow.FlowIndicator;

public class DailyRecommendsHeaderView extends LinearLayout {

    SynthesizeBitmap synthesizeBitmap;
    ImageView dailyRecommendImage;
    private TextView textView, tvDay, tvMonths;
    private SmartViewFlow viewFlow;
    private FlowIndicator flowIndicator;
    private OnDailyRecommendBannerItemClickListener onDailyRecommendBannerItemClickListener;
    private DailyRecommends dailyRecommends;
    private BannerAdapter adapter;
    private GetCollocation getCollocation;
    /**
     * Snaps to the page after the selected one and posts itself again, so once started the banner
     * keeps moving until removeCallbacks cancels it. The adapter's near-endless count keeps the
     * next position valid.
     */
    private Runnable actionScroll = new Runnable() {
        @Override
        public void run() {
            viewFlow.snapToScreen(viewFlow.getSelectedItemPosition() + 1);
            viewFlow.postDelayed(actionScroll, 3000);
        }
    };

    public DailyRecommendsHeaderView(Context context) {
        this(context, null);
    }

    public DailyRecommendsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnDailyRecommendBannerItemClickListener(OnDailyRecommendBannerItemClickListener onDailyRecommendBannerItemClickListener) {
        this.onDailyRecommendBannerItemClickListener = onDailyRecommendBannerItemClickListener;
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.header_daily_recommends_view, this, true);

        dailyRecommendImage = (ImageView) findViewById(R.id.image);
        textView = (TextView) findViewById(R.id.info);
        viewFlow = (SmartViewFlow) findViewById(R.id.view_flow);
        flowIndicator = (FlowIndicator) findViewById(R.id.flow_indicator);
        adapter = new BannerAdapter();
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvMonths = (TextView) findViewById(R.id.tv_month);
    }

    /**
     * Keeps the results of clone() rather than the passed objects, so this view configures and
     * executes its own returned instances.
     */
    public void setInteractors(GetCollocation getCollocation, SynthesizeBitmap synthesizeBitmap) {
        this.getCollocation = getCollocation.clone();
        this.synthesizeBitmap = synthesizeBitmap.clone();
    }

    /**
     * The event is tracked even before any data is stored. Only once setData has run does the
     * listener receive the allRecommends ids.
     */
    public void setOnDailyRecommendClickListener(final OnDailyRecommendClickListener listener) {
        dailyRecommendImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Sensors.trackEvent("firstpage", "specials");
                if (dailyRecommends != null) {
                    listener.onDailyRecommendClicked(dailyRecommends.allRecommends);
                }
            }
        });
    }

    /**
     * dailyRecommends and both of its lists must be non-null, since they are dereferenced here
     * without checks.
     */
    public void setData(DailyRecommends dailyRecommends) {
        this.dailyRecommends = dailyRecommends;
        startScroll();

        // 加载banner
        viewFlow.setCount(dailyRecommends.preferenceRecommends.size());
        viewFlow.setAdapter(adapter);
        viewFlow.setFlowIndicator(flowIndicator);
        textView.setText(CommonUtils.toSpanned(getContext(), R.string.fmt_daily_recommend_summary, dailyRecommends.allRecommends.size()));
        if (dailyRecommends.allRecommends.size() != 0) {
            // Only the first id is rendered. The collocation's background color fills the image
            // view at once. synthesizeBitmap is then set up with the collocation's image layer,
            // the body shadow shown and the same background, and its bitmap replaces the image
            // when it arrives. With an empty list, the image keeps whatever it showed before.
            getCollocation.setCollocationId(dailyRecommends.allRecommends.get(0)).execute(new Consumer<Collocation>() {
                @Override
                public void accept(@NonNull Collocation collocation) throws Exception {
                    dailyRecommendImage.setBackgroundColor(collocation.backgroundColor);
                    synthesizeBitmap.setLayerImage(collocation.image).getConfig().setHideBodyShadow(false).setBackground(collocation.backgroundColor);
                    synthesizeBitmap.execute(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            dailyRecommendImage.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
        // The month is the English abbreviation plus a period whatever the device locale, and the
        // day is the two-digit day of the month. Both come from one Date, so they always agree.
        SimpleDateFormat df = new SimpleDateFormat("MMM", Locale.ENGLISH);
        Date date = new Date();
        tvMonths.setText(df.format(date) + ".");
        SimpleDateFormat df1 = new SimpleDateFormat("dd");
        tvDay.setText(df1.format(date));
    }

    /**
     * Removing any pending actionScroll before posting means repeated setData calls or touches
     * leave exactly one scheduled scroll, set 3000 ms after the latest call.
     */
    private void startScroll() {
        viewFlow.removeCallbacks(actionScroll);
        viewFlow.postDelayed(actionScroll, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        viewFlow.removeCallbacks(actionScroll);
        super.onDetachedFromWindow();
    }

    public interface OnDailyRecommendClickListener {
        void onDailyRecommendClicked(List<Integer> collocationIds);
    }

    public interface OnDailyRecommendBannerItemClickListener {
        void onDailyRecommendBannerItemClicked(PreferenceRecommends preferenceRecommends);
    }

    class BannerAdapter extends BaseAdapter {
        // Practically endless count so the banner loops over the recommendations
        @Override
        public int getCount() {
            // Stays 0 until setData stores data with recommendations, so no item is requested before then.
            return dailyRecommends == null || dailyRecommends.preferenceRecommends.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            // Wraps the endless position onto the real list: with 3 recommendations, position 7
            // maps to index 7 % 3 = 1, the second one.
            return dailyRecommends.preferenceRecommends.get(position % dailyRecommends.preferenceRecommends.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is cast and rebound below, and a new page is created only
            // when none is given.
            DailyRecommendBannerItem dailyRecommendBannerItem = (DailyRecommendBannerItem) (convertView == null ? new DailyRecommendBannerItem(getContext()) : convertView);
            PreferenceRecommends preferenceRecommends = (PreferenceRecommends) getItem(position);
            dailyRecommendBannerItem.setFocusable(false);
            dailyRecommendBannerItem.setData(preferenceRecommends.desc, preferenceRecommends.descImage);
            // The tag holds the recommendation bound now, so the click handler reads the current
            // item from the view rather than from a captured position, which stays right when the
            // page is recycled.
            dailyRecommendBannerItem.setTag(preferenceRecommends);
            // Any touch on a page pushes the next automatic scroll back 3000 ms. Returning false
            // leaves the event unconsumed, so the click listener still fires.
            dailyRecommendBannerItem.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    startScroll();
                    return false;
                }
            });
            dailyRecommendBannerItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sensors.trackEvent("firstpage", "localfeature");
                    onDailyRecommendBannerItemClickListener.onDailyRecommendBannerItemClicked((PreferenceRecommends) v.getTag());
                }
            });
            return dailyRecommendBannerItem;
        }
    }
}
