/*
 * Shows a horizontal row of hot and new products in a RecyclerView, with a view-more tile after
 * the last product. The constructor appends an empty placeholder bean to the list, and the last
 * position is always drawn as that tile. A full bind fills image, title, prices and the collected
 * heart, while a bind with a payload only refreshes the heart. Taps on a product, its heart or the
 * footer image go to the matching listener, which receives the position and bean.
 */
package com.zennevel.fittingroom.ui.main;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.home.GetHotAndNewSpusResponse;
import com.zennevel.fittingroom.domain.model.home.PostCollectionRefreshVO;

import java.util.List;

public class HomeHeaderNewAndHotAdapter extends RecyclerView.Adapter<HomeHeaderNewAndHotAdapter.ViewHolder> {


    /**
     * The last element is the view-more placeholder, so product count equals size minus one.
     */
    List<GetHotAndNewSpusResponse.HotBean> spus;


    private Context mContext;
    private OnSpuClickListener onSpuClickListener;
    private OnNewAndHotCollectionClickListener onNewAndHotCollectionClickListener;
    /**
     * When this is null, tapping the view-more tile does nothing.
     */
    public View.OnClickListener onFooterClickListener;

    /**
     * 末尾加了一个查看更多，所以这里的spus 数量比实际数量多一个。
     * @param mContext
     * @param spus
     */
    public HomeHeaderNewAndHotAdapter(Context mContext, List<GetHotAndNewSpusResponse.HotBean> spus) {
        this.mContext = mContext;
        this.spus = spus;
        // This changes the caller's own list, which must therefore be modifiable. For example, 6
        // products become 7 items, and index 6 is drawn as the footer.
        spus.add(new GetHotAndNewSpusResponse.HotBean());//添加试衣更多


    }

    /**
     * The list is swapped without a placeholder being added and without notifying the adapter. The
     * caller must supply a trailing placeholder and call notify itself.
     */
    public void setData(List<GetHotAndNewSpusResponse.HotBean> spus){
        this.spus = spus;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_main,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A payload bind expects a PostCollectionRefreshVO as the first payload. It updates only
        // the bean's collected flag and the heart icon, leaving image and text untouched.
        if (payloads != null && payloads.size() > 0) {
            PostCollectionRefreshVO vo = (PostCollectionRefreshVO) payloads.get(0);
            //更新收藏状态
            if (spus == null || spus.size() < position) {
                return;
            }
            spus.get(position).setIs_collected(vo.getIs_collected());
            // A value of 1 means collected and shows the pressed heart. Any other value shows the
            // plain one.
            holder.iv_collected.setImageResource(vo.getIs_collected() == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);

        }else {
            // An empty payload list falls back to the full bind below.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // With 7 items, position 6 takes this branch.
        if(position==spus.size()-1){
            holder.iv_collected.setVisibility(View.GONE);
            // Holders are recycled, so the product's itemView listener and heart are cleared here.
            // This leaves the footer image as the only tap target.
            holder.itemView.setOnClickListener(null);
            holder.sdv_spu_image.setImageResource(R.mipmap.img_view_more);
            holder.sdv_spu_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFooterClickListener != null){
                        onFooterClickListener.onClick(v);
                    }
                }
            });
        }else {

            // The first tile gets 10dp on its leading side and every other tile 5dp. All tiles get
            // 25dp on top and 5dp on the other sides. At density 2, for example, this is 20px
            // against 10px.
            int newFloat = AppUtils.dpToPx(mContext, 10);
            int oldFloat = AppUtils.dpToPx(mContext, 5);
            int top = AppUtils.dpToPx(mContext, 25);
            if(position==0){
                holder.root.setPadding(newFloat,top,oldFloat,oldFloat);
            }else {
                holder.root.setPadding(oldFloat,top,oldFloat,oldFloat);
            }
            holder.sdv_spu_image.setImageURI(spus.get(position).getFirst_image_url());
            // This undoes the footer's image listener if the holder was a footer before.
            // setOnClickListener(null) still leaves the view clickable, so setClickable(false) is
            // what lets taps fall through to itemView.
            holder.sdv_spu_image.setOnClickListener(null);
            holder.sdv_spu_image.setClickable(false);
            holder.iv_vip_one.setVisibility(View.GONE);
            // The heart is made visible again because a footer bind may have set it to GONE.
            holder.iv_collected.setVisibility(View.VISIBLE);

            holder.iv_collected.setImageResource(
                    spus.get(position).getIs_collected()==1?R.mipmap.ico_like_press:R.mipmap.ico_like);
            holder.tv_title.setText(spus.get(position).getTitle());

            holder.tv_display_price.setText(AppUtils.formatPriceSpan(spus.get(position).getDisplay_price()));
            holder.tv_sale_price.setText(AppUtils.formatPriceSpan(spus.get(position).getSale_price()));
            // The struck-through sale price shows only when it differs from the display price.
            // INVISIBLE keeps its space so rows stay aligned.
            holder.tv_sale_price.setVisibility(AppUtils.isEqualPrice(spus.get(position).getDisplay_price(),
                    spus.get(position).getSale_price()) ? View.INVISIBLE : View.VISIBLE);

            // The listener captures the position from bind time and looks up the bean at that
            // index when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSpuClickListener != null) {
                        onSpuClickListener.onClick(position, spus.get(position));
                    }
                }
            });
            // The adapter changes no state on a heart tap. The new state comes back through a
            // payload rebind.
            holder.iv_collected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNewAndHotCollectionClickListener != null) {
                        onNewAndHotCollectionClickListener.onClick(position, spus.get(position));
                    }
                }
            });
        }
    }

    public void setOnSpuClickListener(OnSpuClickListener onSpuClickListener) {
        this.onSpuClickListener = onSpuClickListener;
    }

    public void setOnNewAndHotCollectionClickListener(OnNewAndHotCollectionClickListener
                                                                      onNewAndHotCollectionClickListener) {
        this.onNewAndHotCollectionClickListener = onNewAndHotCollectionClickListener;
    }



    @Override
    public int getItemCount() {
        return spus.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;

        SimpleDraweeView sdv_spu_image;
        ImageView iv_collected;
        ImageView iv_vip_one;
        TextView tv_title;
        TextView tv_display_price;
        TextView tv_sale_price;
        TextView haodaStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);

            sdv_spu_image = itemView.findViewById(R.id.sdv_spu_image);
            iv_collected = itemView.findViewById(R.id.iv_collected);
            iv_vip_one = itemView.findViewById(R.id.iv_vip_one);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_display_price = itemView.findViewById(R.id.tv_display_price);
            tv_sale_price = itemView.findViewById(R.id.tv_sale_price);
            // Holders are reused, so the strike-through is set once here and not on every bind.
            tv_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            haodaStatus = itemView.findViewById(R.id.haoda_status);
        }
    }

    /**
     * Gets the position and bean of a tapped product tile. The footer never triggers it.
     */
    public interface OnSpuClickListener {
        void onClick(int position, GetHotAndNewSpusResponse.HotBean spu);
    }

    /**
     * Gets the position and bean whose heart was tapped, and updating the collected state is left
     * to the implementer.
     */
    public interface OnNewAndHotCollectionClickListener {
        void onClick(int position, GetHotAndNewSpusResponse.HotBean spu);
    }
}
