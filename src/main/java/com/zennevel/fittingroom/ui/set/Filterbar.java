/*
 * Header bar for a product list with hot, price, size and on-sale controls. Hot and price clicks
 * cycle their own state, reset the other one, and push the resulting sort key on sortSubject; the
 * on-sale toggle pushes "0" or "1" on that same subject. Size filtering goes through a
 * FilterSizePopup, whose selection string subscribeFilter caches in filterStr and getFilter
 * exposes. Only the two-argument constructor runs init, which inflates the layout, binds the views
 * and creates the popup; the other methods depend on it.
 */
package com.zennevel.fittingroom.ui.set;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.set.FilterSizeItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class Filterbar extends ConstraintLayout {
    CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.hot_layout)
    View hotView;
    @BindView(R.id.hot)
    ImageView hot;
    @BindView(R.id.price_icon)
    ImageView priceIcon;
    @BindView(R.id.size_icon)
    ImageView sizeIcon;
    @BindView(R.id.saleStat)
    View saleStatView;
    @BindView(R.id.saleStatText)
    TextView saleStatText;
    @BindView(R.id.divider)
    View divider;
    Context ctx;
    FilterSizePopup popup;
    /**
     * Each stat field's value is a position in its array; entry 0 of hotStatList and of
     * priceStatList means no sort.
     */
    String[] saleStatTextList = new String[]{"全部", "上架"};
    int onSaleStat = 0;
    String[] hotStatList = new String[]{"", "hotness"};
    int hotStat = 0;
    String[] priceStatList = new String[]{"", "-price", "price"};
    int priceStat = 0;
    List<FilterSizeItem> data;
    /**
     * Carries both sort keys and on-sale values; as a BehaviorSubject it replays the latest value
     * to each new subscriber.
     */
    private Subject<String> sortSubject = BehaviorSubject.create();
    private String filterStr;

    public Filterbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Filterbar(Context context) {
        super(context);
    }

    public Filterbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getOnSale() {
        return onSaleStat;
    }

    /**
     * Unselects every size chip, then emits "" through the popup subject, which clears filterStr
     * and resets the size icon. Nothing is emitted on sortSubject.
     */
    public void reset() {
        updateHotStat(0);
        updatePriceStat(0);
        if (data != null) {
            for (FilterSizeItem item : data) {
                item.isSelected = false;
            }
            popup.setData(data);
        }
        popup.onClickSubject.onNext("");
    }

    public String getFilter() {
        return TextUtils.isEmpty(filterStr) ? null : filterStr;
    }

    /**
     * Hot wins over price, but each click handler resets the other stat, so after a click at most
     * one is non-zero. For example, clicking price twice gives priceStat 2 and returns "price".
     */
    public String getSort() {
        if (hotStat != 0) {
            return hotStatList[hotStat];
        } else if (priceStat != 0) {
            return priceStatList[priceStat];
        } else {
            return null;
        }
    }

    public void setSaleStatEnable() {
        saleStatView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.saleStat)
    void onSaleStatClicked() {
        // Cycles 0 → 1 → 0 over the two labels. The value emitted is the index as text, not the
        // label.
        onSaleStat = (onSaleStat + 1) % saleStatTextList.length;
        saleStatText.setText(saleStatTextList[onSaleStat]);
        sortSubject.onNext(String.valueOf(onSaleStat));
        switch (onSaleStat) {
            case 0:
                saleStatText.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                saleStatText.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    public void setHotEnable() {
        hotView.setVisibility(View.VISIBLE);
        hot.setVisibility(View.VISIBLE);
    }

    public Filterbar setData(List<FilterSizeItem> data) {
        this.data = data;
        popup.setData(data);
        return this;
    }

    /**
     * ButterKnife.bind must run before subscribeFilter, because the consumer sets images on
     * sizeIcon. The popup is created while data is still null, so setData has to be called before
     * the size icon will open it.
     */
    void init(Context ctx) {
        this.ctx = ctx;
        LayoutInflater.from(ctx).inflate(R.layout.view_filter_header, this);
        ButterKnife.bind(this);

        popup = new FilterSizePopup(ctx, data);

        subscribeFilter(s -> {
            if (TextUtils.isEmpty(s)) {
                sizeIcon.setImageResource(R.mipmap.txt_size);
            } else {
                sizeIcon.setImageResource(R.mipmap.txt_size_selected);
            }
        });
    }

    void updateHotStat(int hotStat) {
        this.hotStat = hotStat;
        switch (hotStat) {
            case 0:
                hot.setImageResource(R.mipmap.txt_hot);
                break;
            case 1:
                hot.setImageResource(R.mipmap.txt_hot_selected);
                break;
        }
    }

    @OnClick(R.id.hot)
    void onHotClicked() {
        // Pre-increment, then modulo 2, so 0 becomes 1 and 1 becomes 0. When hot turns off,
        // getSort returns null and "" is emitted to mean no sort.
        hotStat = ++hotStat % hotStatList.length;
        updateHotStat(hotStat);
        updatePriceStat(0);

        if (getSort() == null) {
            sortSubject.onNext("");
        } else {
            sortSubject.onNext(getSort());
        }
    }

    void updatePriceStat(int priceStat) {
        this.priceStat = priceStat;
        switch (priceStat) {
            case 0:
                priceIcon.setImageResource(R.mipmap.txt_price);
                break;
            case 1:
                priceIcon.setImageResource(R.mipmap.txt_price_down);
                break;
            case 2:
                priceIcon.setImageResource(R.mipmap.txt_price_up);
                break;
        }
    }

    @OnClick(R.id.price_icon)
    void onPriceSortClicked() {
        // Cycles 0 → 1 → 2 → 0: no sort, then "-price" with the down icon, then "price" with the
        // up icon.
        priceStat = ++priceStat % priceStatList.length;
        updatePriceStat(priceStat);
        updateHotStat(0);
        if (getSort() == null) {
            sortSubject.onNext("");
        } else {
            sortSubject.onNext(getSort());
        }
    }

    @OnClick(R.id.size_icon)
    void onSizeFilterClicked() {
        // Ignores taps while the popup is open or within 100 ms of its dismissal; with no data it
        // only logs an error.
        if (popup.isActualShowing) {
            return;
        }
        if (data == null) {
            Log.e("Filterbar", "data is null");
        } else {
            popup.showAsDropDown(divider);
        }
    }

    /**
     * Each subscription adds its own map step, so filterStr is written once per subscriber per
     * emission, always with the same value. Because the subject replays, a new subscriber is
     * called at once with the latest selection, if there is one.
     */
    public Filterbar subscribeFilter(Consumer<String> onNext) {
        disposables.add(
                popup.onClickSubject.map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        filterStr = s;
                        return s;
                    }
                }).subscribe(onNext)
        );
        return this;
    }

    public Filterbar subscribeSort(Consumer<String> onNext) {
        disposables.add(
                sortSubject.subscribe(onNext)
        );
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A disposed CompositeDisposable also disposes anything added later, so the subscriptions
        // are not restored if this view is attached again.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }
}
