/*
 * Lays out CollocationSku items in a two-column grid that reports its full content height, and
 * tells a listener which item id was tapped. setCollocationSkus hands the bundle to an inner
 * adapter, which inflates or reuses cells, fills them and tags each with its item. A cell tap
 * reads that tag and passes the item's id, not its position, to the OnSkuClickListener.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.util.DisplayImage;
import com.zennevel.fittingroom.util.ScreenUtils;

public class SkusGridView extends GridView {

    private OnSkuClickListener onSkuClickListener;
    private SkuAdapter mAdapter;

    public SkusGridView(Context context) {
        super(context);
        init();
    }

    public SkusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }

    private void init() {
        setNumColumns(2);
        // Spacing is 10 horizontally and 15 vertically, each passed through ScreenUtils.dpToPx
        // with this view's context.
        setHorizontalSpacing(ScreenUtils.dpToPx(getContext(), 10));
        setVerticalSpacing(ScreenUtils.dpToPx(getContext(), 15));
        mAdapter = new SkuAdapter(getContext());
        setAdapter(mAdapter);
    }

    public void setCollocationSkus(Bundle<CollocationSku> collocationSkus) {
        mAdapter.setCollocationSkus(collocationSkus);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which still fits in the size bits of a MeasureSpec;
        // with AT_MOST the grid measures every row instead of stopping at the parent's height, so
        // all cells show inside a scrolling parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    public interface OnSkuClickListener {
        void onSkuClicked(int skuId);
    }

    /**
     * Because it is an inner class, the adapter reads the grid's onSkuClickListener and resources
     * directly.
     */
    private class SkuAdapter extends BaseAdapter implements OnClickListener {
        Context mContext;
        LayoutInflater mInflater;
        private Bundle<CollocationSku> mCollocationSkus;

        public SkuAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public void setCollocationSkus(Bundle<CollocationSku> collocationSkus) {
            mCollocationSkus = collocationSkus;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null bundle counts as empty, so no cell is requested before a bundle is set.
            return mCollocationSkus == null ? 0 : mCollocationSkus.size();
        }

        @Override
        public Object getItem(int position) {
            // The count comes from size() while items come from getItems(), so the two must agree
            // for every position below the count.
            return mCollocationSkus.getItems().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.sku_grid_item, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            TextView txtName = (TextView) convertView.findViewById(R.id.name);
            TextView txtPrice = (TextView) convertView.findViewById(R.id.price);
            TextView txtSrcPrice = (TextView) convertView.findViewById(R.id.src_price);
            // The strike-through flag is set on every bind, so recycled cells keep it.
            txtSrcPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            CollocationSku collocationSku = (CollocationSku) getItem(position);
            // The item stored as the tag is what onClick reads back.
            convertView.setTag(collocationSku);
            convertView.setOnClickListener(this);
            if (!TextUtils.isEmpty(collocationSku.sku.imageUrl))
                DisplayImage.load(mContext, image, collocationSku.sku.imageUrl);
            txtName.setText(collocationSku.name);
            // Unlike SkuView, these prices are printed with String.valueOf on the raw value, and
            // the original price also uses format_price.
            txtPrice.setText(getResources().getString(R.string.format_price, String.valueOf(collocationSku.sku.discountPrice)));
            txtSrcPrice.setText(getResources().getString(R.string.format_price, String.valueOf(collocationSku.sku.price)));
            // INVISIBLE keeps the original price's space, so cells with and without a discount
            // stay the same height; the price is hidden when discountPrice equals price.
            txtSrcPrice.setVisibility(collocationSku.sku.discountPrice == collocationSku.sku.price ? INVISIBLE : VISIBLE);

            return convertView;
        }

        @Override
        public void onClick(View view) {
            // Expects a listener to be set through setOnSkuClickListener before any cell is
            // tapped.
            onSkuClickListener.onSkuClicked(((CollocationSku) view.getTag()).id);
        }
    }
}
