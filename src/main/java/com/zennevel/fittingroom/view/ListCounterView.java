/*
 * Inflates a scroll-to-top control and shows it only after an attached RecyclerView has scrolled
 * well past its first screen. The view hides itself when attached, then rechecks on each scroll
 * state change. The caller supplies the click action through setOnScrollToTopListener.
 */
package com.zennevel.fittingroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zennevel.fittingroom.R;

@SuppressLint("CheckResult")
public class ListCounterView extends FrameLayout {
    Context context;


    @BindView(R.id.scroll_to_top)
    View scrollToTop;

    public ListCounterView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ListCounterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListCounterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Needs init to have run, through any constructor, so that scrollToTop is set.
     */
    public void setOnScrollToTopListener(OnClickListener onScrollToTopListener){
        scrollToTop.setOnClickListener(onScrollToTopListener);
    }

    void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_list_counter, this);
        // The control is looked up directly after inflating, so no separate binding call is needed
        // to set it.
        scrollToTop = findViewById(R.id.scroll_to_top);
    }

    public void attachToRecyclerView(RecyclerView recyclerView){
        this.setVisibility(GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The offset must exceed 1.2 viewport heights. For example, with a 1000px extent
                // the control appears once more than 1200px have scrolled past the top. The check
                // runs only when the scroll state changes, such as when scrolling starts or stops,
                // not on every scrolled pixel.
                if(recyclerView.computeVerticalScrollOffset() > recyclerView.computeVerticalScrollExtent() * 1.2) {
                    ListCounterView.this.setVisibility(VISIBLE);
                }else {
                    ListCounterView.this.setVisibility(GONE);
                }
            }
        });
    }
}
