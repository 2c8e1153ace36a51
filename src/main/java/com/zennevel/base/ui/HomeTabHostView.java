/*
 * Custom bottom bar with three tabs, numbered 0, 1 and 2, for the idea image, the everyday GIF and
 * the mine image. It inflates home_tab_host into itself and binds views and clicks with
 * ButterKnife. A click calls selectTab, which repaints through updateTabs and then tells the
 * listener. Calling updateTabs directly repaints without notifying, so the bar can follow a page
 * changed elsewhere. selectedIndex is the only state shared by both paths and stays -1 until the
 * first selection.
 */
package com.zennevel.base.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeTabHostView extends ConstraintLayout {

    @BindView(R.id.image_mine)
    ImageView imageMine;
    @BindView(R.id.gif_everyday)
    GifImageView gifEveryDay;
    @BindView(R.id.image_idea)
    ImageView imageIdea;

    /**
     * List order follows the binding order, so index 0 is idea, 1 is everyday and 2 is mine,
     * matching the indices used in updateTabs.
     */
    @BindViews({R.id.text_idea, R.id.text_everyday, R.id.text_mine})
    List<TextView> textViews;


    private int selectedIndex = -1; //默认
    private OnPageSelectedListener listener;
    private Unbinder unbinder;
    private View contentView;
    private Context context;

    public HomeTabHostView(Context context) {
        super(context);
        init(context);
    }

    public HomeTabHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTabHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With this passed as root, the layout's children are attached to this ConstraintLayout,
        // and the returned view is this view itself.
        contentView = inflate(context, R.layout.home_tab_host, this);
        unbinder = ButterKnife.bind(this, contentView);
        this.context = context;
    }

    public HomeTabHostView setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.btn_idea)
    void onIdeaClick() {
        selectTab(0);
    }

    @OnClick(R.id.btn_everyday)
    void onEveryDayClick() {
        selectTab(1);
    }

    @OnClick(R.id.btn_mine)
    void onMineClick() {
        selectTab(2);
    }

    /**
     * The listener is called even when index is already selected: updateTabs then changes nothing,
     * but a second tap on the same tab is still reported.
     */
    public void selectTab(int index) {
        updateTabs(index);
        if (listener != null) {
            listener.onPageSelected(selectedIndex);
        }
    }

    /**
     * Only indices 0 to 2 are valid; any other value makes textViews.get throw
     * IndexOutOfBoundsException. For example, selecting 1 first resets the idea icon and marks 1.
     * Selecting 2 afterwards greys text 1, shows the unselected GIF, and then marks text 2 black
     * with the selected mine icon.
     */
    public void updateTabs(int index) {
        if (index != selectedIndex) {
            if (selectedIndex != -1) {
                textViews.get(selectedIndex).setTextColor(context.getResources().getColor(R.color.color_999999));
                switch (selectedIndex) {
                    case 0:
                        imageIdea.setImageResource(R.drawable.home_tab_host_idea_unselected);
                        break;
                    case 1:
                        gifEveryDay.setImageResource(R.drawable.home_tab_host_everyday_unselected);
                        break;
                    case 2:
                        imageMine.setImageResource(R.drawable.home_tab_host_mine_unselected);
                        break;
                    default:
                        break;
                }
            } else {
                //首次选择：先重置灵感图标
                imageIdea.setImageResource(R.drawable.home_tab_host_idea_unselected);
            }

            // Updated before painting, so the next call knows which tab to reset.
            selectedIndex = index;

            textViews.get(selectedIndex).setTextColor(context.getResources().getColor(R.color.black));
            switch (selectedIndex) {
                case 0:
                    imageIdea.setImageResource(R.drawable.home_tab_host_idea_selected);
                    break;
                case 1:
                    gifEveryDay.setImageResource(R.drawable.home_tab_host_everyday_selected);
                    break;
                case 2:
                    imageMine.setImageResource(R.drawable.home_tab_host_mine_selected);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
