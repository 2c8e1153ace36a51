/*
 * An abstract list that fills a checkable-item adapter from one of two asynchronous sources.
 * Subclasses supply the item layout and the create and bind hooks. load() runs the Interactor if
 * one is set, and otherwise the BaseUseCase, cancelling that source's earlier run first. On
 * success it rebuilds the spacing decoration, gives the items and the default item to the adapter,
 * hides the loading view, shows the list and calls the post-load listener. On attach it places the
 * loading view into the parent RelativeLayout. On detach it removes that view and cancels both
 * sources. Only ShoeItemsView instances start loading by themselves on attach.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.model.CheckableItems;

import io.reactivex.functions.Consumer;

public abstract class AsyncRecyclerView<T> extends BaseRecyclerView {
    protected CheckableItemAdapter adapter;
    protected OnItemClickListener<T> onItemClickListener;
    /**
     * Kept so that each load wraps its result with the same default item that was given to the
     * adapter.
     */
    private T defaultItem;
    private BaseUseCase<Bundle<T>> interactor;
    private Interactor<Bundle<T>> dataInteractor;
    /**
     * Remembered so the next load can remove it before adding a new one; otherwise spacing would
     * add up over repeated loads.
     */
    private ItemDecoration mItemDecoration;
    private View mLoadingView;
    private AfterLoadListener postLoadAction;
    /**
     * When false, a load removes any earlier decoration and adds none.
     */
    private boolean mIsMarginEnabled = false;

    public AsyncRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is horizontal by default. setOrientation replaces the whole layout manager.
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));

        // The anonymous adapter sends layout, creation and binding to the abstract hooks of this
        // view.
        adapter = new CheckableItemAdapter<T>(getContext()) {
            @Override
            protected int getItemLayoutId() {
                return AsyncRecyclerView.this.getLayoutResId();
            }

            @Override
            protected void onItemViewCreated(CheckableItemView itemView) {
                AsyncRecyclerView.this.onCreateView(itemView);
            }

            @Override
            protected void bindItem(CheckableItemView holder, T item) {
                AsyncRecyclerView.this.onBindView(holder, item);
            }
        };

        setAdapter(adapter);
        // Turning this off makes BaseRecyclerView use RecyclerView's standard interception instead
        // of its first-move direction check.
        setTouchEventConsumeEnabled(false);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected abstract int getLayoutResId();

    protected abstract void onBindView(CheckableItemView holder, T item);

    protected abstract void onCreateView(CheckableItemView holder);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Passed straight to the adapter, which decides how items are compared.
     */
    public void setCheckSpu(boolean checkSpu) {
        adapter.setCompareBySpuName(checkSpu);
    }

    public void setInteractor(BaseUseCase<Bundle<T>> interactor) {
        this.interactor = interactor;
    }

    /**
     * The same for the use cases of the interactor family; when set, it is the one that loads.
     */
    public void setInteractor(Interactor<Bundle<T>> interactor) {
        this.dataInteractor = interactor;
    }

    public void setMarginEnabled(boolean marginEnabled) {
        mIsMarginEnabled = marginEnabled;
    }

    public void setOrientation(int orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public T getDefaultItem() {
        return defaultItem;
    }

    public void setDefaultItem(T defaultItem) {
        this.defaultItem = defaultItem;
        adapter.setDefaultItem(defaultItem);
    }

    public void setPostLoadAction(AfterLoadListener postLoadAction) {
        this.postLoadAction = postLoadAction;
    }

    /**
     * At least one source must be set before calling this. With neither set, the else branch runs
     * on a null use case.
     */
    public void load() {
        Consumer<Bundle<T>> onLoaded = result -> {
                    if (mItemDecoration != null) {
                        removeItemDecoration(mItemDecoration);
                    }

                    if (mIsMarginEnabled) {
                        // One small gap, in pixels, plus the result size are given to the
                        // decoration.
                        int pixelSize = getResources().getDimensionPixelOffset(R.dimen.gap_small);
                        mItemDecoration = new GridSpacingDecoration(result.size(), pixelSize);

                        addItemDecoration(mItemDecoration);
                    }
                    // The adapter gets a new CheckableItems built from this result and the current
                    // default item.
                    adapter.setCheckableItems(new CheckableItems<>(result.getItems(), defaultItem));
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(INVISIBLE);
                    }

                    // The list becomes visible again after onAttachedToWindow hid it behind the
                    // loading view.
                    setVisibility(View.VISIBLE);
                    if (postLoadAction != null) {
                        postLoadAction.afterLoad();
                    }
                };
        // A failure is only logged with the tag and stack trace. The loading view stays visible
        // and the list stays hidden.
        Consumer<Throwable> onFailed = e -> Logger.debug("[AsyncRecyclerView] " + getTag() + " loadfailed" +
                        AppUtils.getStackTraceString(e));
        if (dataInteractor != null) {
            // Cancelling first stops an earlier run of the same source before a new one starts.
            dataInteractor.cancel();
            dataInteractor.execute(onLoaded, onFailed);
        } else {
            interactor.cancel();
            interactor.execute(onLoaded, onFailed);
        }
    }

    public void stop() {
        if (interactor != null) interactor.cancel();
        if (dataInteractor != null) dataInteractor.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLoadingView != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams
                    .WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            ((RelativeLayout) getParent()).addView(mLoadingView, params);
            mLoadingView.setVisibility(VISIBLE);
            // INVISIBLE keeps the list's space in the layout while the loading view is shown in
            // the middle.
            setVisibility(INVISIBLE);
        }

        // A loading view added above can stay up for other subclasses until someone calls load().
        if ((interactor != null || dataInteractor != null) && this instanceof ShoeItemsView) {
            load();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLoadingView != null) {
            ((ViewGroup) getParent()).removeView(mLoadingView);
        }

        // Both sources are cancelled before the superclass detaches, so no result arrives for a
        // detached view.
        stop();
        super.onDetachedFromWindow();
    }

    public void setLoadingView(int layoutResId) {
        // The view is inflated without a root and gets its layout params only when it is added on
        // attach. Set it before the view is attached.
        mLoadingView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
    }

    public void clear() {
        // The cast picks the CheckableItems overload of setCheckableItems for the null argument.
        adapter.setCheckableItems((CheckableItems<T>) null);
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(T item);
    }

    public interface AfterLoadListener {
        void afterLoad();
    }

    /**
     * A subtype with no extra methods; it can be passed wherever an AfterLoadListener is expected.
     */
    public interface PostLoadAction extends AfterLoadListener {
    }
}
