/*
 * Shows the user's body images as swipeable ViewPager pages with a CircleIndicator, each page
 * drawn by its own image task taken from the injected LayeredImageInteractor. Construction
 * inflates the layout, wires the adapter and a page listener, injects the use cases and loads data
 * at once. loadData reads the flagged user body and hands its image list to ViewAdapter; a
 * UserBody event on the EventBus repeats that load while the view is attached. Selecting a page
 * reports its index to the Listener, and detaching unregisters from the bus and cancels both
 * injected use cases.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedelView extends LinearLayout {
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetFlaggedUserBody getUserBody;
    private CircleIndicator flowIndicator;
    private ViewPager viewPager;
    private ViewAdapter adapter;

    private Listener viewSwitchListener;

    public MedelView(Context context) {
        this(context, null);
    }

    public MedelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: both inject calls must run before loadData, which calls getUserBody with no
     * null check.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_medel, this, true);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        flowIndicator = (CircleIndicator) findViewById(R.id.indicator_top_cloth);
        adapter = new ViewAdapter(getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position is passed unchanged as the model index, so selecting the third
                // page calls switchModel(2); with no listener set the selection is ignored.
                if (viewSwitchListener != null) {
                    viewSwitchListener.switchModel(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        loadData();
    }

    public void setOnViewSwitchListener(Listener listener) {
        viewSwitchListener = listener;
    }

    public void loadData() {
        // The empty error handler leaves the current pages as they are on failure. After the
        // adapter takes the new list, the indicator is bound again so its dots match the new page
        // count.
        getUserBody.execute(userBody -> {
            adapter.setBodyImages(userBody.getBodyImageBundle().getItems());
            flowIndicator.setViewPager(viewPager);
        }, throwable -> {
        });
    }

    public void setBodyImages(List<BodyImage> bodyImages) {
        adapter.setBodyImages(bodyImages);
        flowIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check skips a second registration when the view is attached again
        // without an unregister in between, which EventBus would otherwise reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // The null checks keep detach from failing if either field was never set.
        if (synthesizeBitmap != null) {
            synthesizeBitmap.cancel();
        }
        if (getUserBody != null) {
            getUserBody.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody body) {
        loadData();
    }

    public void update() {
        adapter.notifyDataSetChanged();
    }

    private class ViewAdapter extends PagerAdapter {

        SparseArray<View> cache = new SparseArray<>();
        private Context mContext;
        private List<BodyImage> bodyImages;

        ViewAdapter(Context context) {
            mContext = context;
        }

        public void setBodyImages(List<BodyImage> bodyImages) {
            this.bodyImages = bodyImages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list, before the first load, gives zero pages; a list of three images gives
            // three.
            return bodyImages == null ? 0 : bodyImages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on each
            // notifyDataSetChanged, so update and setBodyImages redraw all pages even when
            // positions are unchanged.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object getItem(int position) {
            return bodyImages.get(position).getImage();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = cache.get(position);
            if (view == null) {
                view = new ImageView(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The object returned by synthesizeBitmap.copy() is kept in the new page's tag and
                // becomes the task that page runs below.
                view.setTag(synthesizeBitmap.copy());
            }
            LayeredImageInteractor task = (LayeredImageInteractor) view.getTag();
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The page's task is cancelled before it gets the new LayerImage and runs; a result
            // goes straight to setImageBitmap and errors are dropped.
            task.cancel();
            task.setLayerImage((LayerImage) getItem(position))
                    .execute(imageView::setImageBitmap, throwable -> {

                    });
            container.addView(view);
            // A tap on any page fires MedelView's own click listener, so callers listen on this
            // view rather than on pages.
            view.setOnClickListener(v -> {
                MedelView.this.callOnClick();
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives the index of the page just selected.
     */
    public interface Listener {
        void switchModel(int index);
    }
}
