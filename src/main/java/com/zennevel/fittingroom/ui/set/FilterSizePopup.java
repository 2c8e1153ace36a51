/*
 * Drop-down window with a six-column grid of size chips for toggling size filters. Each tap flips
 * one item's isSelected, redraws the grid and pushes the texts of all selected items, joined with
 * commas, into onClickSubject, which Filterbar observes. isActualShowing tracks visibility apart
 * from PopupWindow. It stays true for 100 ms after dismiss, so Filterbar ignores a size-icon tap
 * that arrives in that window.
 */
package com.zennevel.fittingroom.ui.set;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.domain.model.set.FilterSizeItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterSizePopup extends PopupWindow {

    public boolean isActualShowing = false;
    /**
     * Because this is a BehaviorSubject, a new subscriber first receives the latest selection
     * string, if one has been emitted.
     */
    Subject<String> onClickSubject = BehaviorSubject.create();
    private Adapter adapter;
    private Context ctx;
    private List<FilterSizeItem> items;

    public FilterSizePopup(Context ctx, List<FilterSizeItem> data) {
        init(ctx);

    }

    /**
     * Keeps the list for click handling and passes the same list to the adapter, so toggling
     * isSelected on an item changes what the adapter draws.
     */
    public void setData(List<FilterSizeItem> data) {
        this.items = data;
        adapter.setNewData(data);
    }

    private void init(Context ctx) {
        this.ctx = ctx;
        adapter = new Adapter(null);
        View view = LayoutInflater.from(ctx).inflate(R.layout.popup_filter_size, null);
        RecyclerView rv = view
                .findViewById(R.id.recycler);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 6);
        adapter.bindToRecyclerView(rv);
        rv.setLayoutManager(gridLayoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, which matches the adapter's rows because both hold the
                // list passed to setData.
                FilterSizeItem item = items.get(position);
                item.isSelected = !item.isSelected;
                adapter.notifyDataSetChanged();
                // Rebuilds the whole string from every selected item in list order, not just the
                // tapped one. For example, with S and L selected both texts are joined through
                // StringUtils.appendWithComma; with none selected the builder stays empty and ""
                // is emitted.
                StringBuilder builder = new StringBuilder();
                for (FilterSizeItem sizeItem: items){
                    if(sizeItem.isSelected){
                        StringUtils.appendWithComma(builder, sizeItem.txt, ",");
                    }
                }
                onClickSubject.onNext(builder.toString());
                isShowing();
            }
        });

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions, and the empty BitmapDrawable supplies one.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Observable.timer emits once after 100 ms on RxJava's computation scheduler by default,
        // so the flag is cleared off the main thread.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                isActualShowing = false;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        isActualShowing = true;
    }

    class Adapter extends com.chad.library.adapter.base.BaseQuickAdapter<FilterSizeItem, BaseViewHolder> {

        int selectedTextColor = Color.parseColor("#ffffff");
        int unselectedTextColor = Color.parseColor("#333333");

        public Adapter(@Nullable List<FilterSizeItem> data) {
            super(R.layout.item_filter_size, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterSizeItem item) {
            helper.setText(R.id.text, item.txt);

            if (item.isSelected) {
                helper.setTextColor(R.id.text, selectedTextColor).setBackgroundRes(R.id.text, R.drawable.bg_black);
            } else {
                helper.setTextColor(R.id.text, unselectedTextColor).setBackgroundRes(R.id.text, R.drawable.bg_white_with_black_border);
            }
        }
    }
}
