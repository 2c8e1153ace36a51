/*
 * Holds one category of choice at a time in a single RecyclerView list: make-up, glasses, glass
 * colors, hair styles, hair colors, shoes, shoe colors, or SKU ids. Each category setter replaces
 * the whole list, stores the selected value for that category and redraws; the two color lists
 * begin with a back row. Binding draws each row's image, label and check state by comparing the
 * row's value or id with the stored selection. A click stores the new selection, redraws every row
 * so the old check clears, then reports to the matching listener. SKU rows load their picture
 * asynchronously and take their check mark from the list given to setSkuStyleBeanList.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuInteractor;
import com.zennevel.fittingroom.event.listener.OnDiySelectColorClickListener;
import com.zennevel.fittingroom.event.listener.OnDiySelectShoeColorClickListener;
import com.zennevel.fittingroom.event.listener.OnHeadImageClickListener;
import com.zennevel.fittingroom.event.listener.OnIntegerClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.CheckableDiyItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiyItemAdapter extends BaseRecyclerAdapter {

    /**
     * View type codes. Each AdapterItem's type holds one of them, and getItemViewType returns it,
     * so onCreateViewHolder picks the layout and onBindViewHolder picks the binder from the same
     * value.
     */
    public static final int TYPE_MAKE_UP = 0;
    public static final int TYPE_GLASS = 1;
    public static final int TYPE_GLASS_COLOR = 2;
    public static final int TYPE_HAIR_STYLE = 3;
    public static final int TYPE_HAIR_COLOR = 4;
    public static final int TYPE_SKU = 5;
    public static final int TYPE_BACK = 6;
    public static final int TYPE_SHOE = 7;
    public static final int TYPE_SHOE_COLOR = 8;
    /**
     * Rows now shown. Every setter clears the list before filling it, so rows of different
     * categories never mix, apart from the back row that leads the color lists.
     */
    List<AdapterItem> dataList = new ArrayList<>();
    private OnHeadImageClickListener onMakeUpClickListener;
    private OnIntegerClickListener onHairColorClickListener;
    private OnIntegerClickListener onHairStyleClickListener;
    private OnIntegerClickListener onGlassClickListener;
    private OnIntegerClickListener onShoeClickListener;
    private OnSkuClickListener onSkuClickListener;
    private View.OnClickListener onBackClickListener;
    private OnDiySelectColorClickListener onDiySelectColorClickListener;
    private OnDiySelectShoeColorClickListener onDiySelectShoeColorClickListener;
    /**
     * Selected value per category, set both by the list setters and by row clicks. Rows compare it
     * with HeadImage.value, or with OutfitShoesBean.id for shoes. Glass and glass-color rows share
     * currentGlass, and shoe and shoe-color rows share currentShoe.
     */
    private int currentMakeUp;
    private int currentHairColor;
    private int currentHairStyle;
    private int currentGlass;
    private int currentShoe;
    @Inject
    Context context;
    @Inject
    GetCollocationSkuInteractor getOutfitSku;

    /**
     * SKU styles already chosen. A SKU row shows its check mark when an entry's sku id equals the
     * row's id.
     */
    private List<SkuStyleBean> skuStyleBeanList = new ArrayList<>();
    @Inject
    EventBus mEventBus;

    /**
     * The constructor sets nothing. context and getOutfitSku are filled by injection afterwards
     * and stay null until then, yet onCreateViewHolder needs both of them.
     */
    @Inject
    DiyItemAdapter() {
    }

    /**
     * Every row type except SKU and back uses the item_diy_make_up layout in a DiyItemHolder, so
     * the shoe cases and default build the same holder as make-up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_MAKE_UP:
                holder = new DiyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_diy_make_up, parent, false));
                break;
            case TYPE_SKU:
                View view = LayoutInflater.from(context).inflate(R.layout.item_diy_sku, parent, false);
                // each sku view keeps its own use case copy so a pending load can be cancelled on rebind
                view.setTag(getOutfitSku.copy());
                holder = new DiySkuHolder(view);
                break;
            case TYPE_BACK:
                View backView = LayoutInflater.from(context).inflate(R.layout.item_diy_back, parent, false);
                // The listener is read when the click happens, so a listener set after the row was
                // created still receives it; with none set, the click does nothing.
                backView.setOnClickListener((view1) -> {
                    if (onBackClickListener != null) onBackClickListener.onClick(view1);
                });
                holder = new EmptyViewHolder(backView);
                break;
            case TYPE_SHOE_COLOR:
            case TYPE_SHOE:
                holder = new DiyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_diy_make_up, parent, false));
                break;
            default:
                holder = new DiyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_diy_make_up, parent, false));
                break;
        }
        return holder;
    }

    /**
     * TYPE_BACK has no case here, so back rows keep only the click handler given to them when
     * created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (dataList.get(position).type) {
            case TYPE_MAKE_UP:
                onMakeUpBindView(holder, position);
                break;
            case TYPE_GLASS:
                onGlassBindView(holder, position);
                break;
            case TYPE_GLASS_COLOR:
                onGlassColorBindView(holder, position);
                break;
            case TYPE_HAIR_STYLE:
                onHairStyleBindView(holder, position);
                break;
            case TYPE_HAIR_COLOR:
                onHairColorBindView(holder, position);
                break;
            case TYPE_SKU:
                onSkuBindView(holder, position);
                break;
            case TYPE_SHOE:
                onShoeBindView(holder, position);
                break;
            case TYPE_SHOE_COLOR:
                onShoeColorBindView(holder, position);
                break;
        }
    }

    /**
     * Make-up rows have no color picker. A click changes the selection only when a listener is
     * set. Example: if currentMakeUp is 3 and the row with value 5 is clicked, the field becomes 5
     * and notifyDataSetChanged rebinds every row, so row 3 unchecks and row 5 checks before the
     * listener is called.
     */
    private void onMakeUpBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        HeadImage headImage = (HeadImage) dataList.get(position).data;
        setDiyItemHolder(diyItemHolder, headImage, currentMakeUp);
        diyItemHolder.checkableDiyItem.setShowSelectColor(false);
        holder.itemView.setOnClickListener((view) -> {
            if (onMakeUpClickListener != null) {
                currentMakeUp = headImage.value;
                notifyDataSetChanged();
                onMakeUpClickListener.onHeadImageClick(headImage);
            }
        });
    }

    /**
     * A glass row counts as checked when currentGlass equals its own value or the value of any of
     * its linked items. Example: a glass of value 10 with linked values 11 and 12, and
     * currentGlass at 12 after a color was picked: the row stays checked.
     */
    private void onGlassBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        HeadImage headImage = (HeadImage) dataList.get(position).data;
        setDiyItemHolder(diyItemHolder, headImage, currentGlass);
        // The color button appears only for more than one linked item. linked_items must be
        // non-null here, because size() is called without a check.
        diyItemHolder.checkableDiyItem.setShowSelectColor(headImage.linked_items.size() > 1);
        // This resets the check that setDiyItemHolder set, then rebuilds it from the two tests
        // below.
        diyItemHolder.checkableDiyItem.setChecked(false);
        if (currentGlass == (headImage.value))
            diyItemHolder.checkableDiyItem.setChecked(true);
        for (HeadImage checkedImage : headImage.linked_items) {
            if (checkedImage.value == currentGlass)
                diyItemHolder.checkableDiyItem.setChecked(true);
        }
        holder.itemView.setOnClickListener((view) -> {
            if (onGlassClickListener != null) {
                currentGlass = headImage.value;
                notifyDataSetChanged();
                onGlassClickListener.onClick(headImage.value);
            }
        });
        // The receiver gets TYPE_GLASS with the linked items, the colors it may show next.
        diyItemHolder.checkableDiyItem.setOnSelectColorClick((view) -> {
            if (onDiySelectColorClickListener != null) {
                onDiySelectColorClickListener.onSelectColorClick(TYPE_GLASS, headImage.linked_items);
            }
        });
    }

    /**
     * Glass-color rows share currentGlass and onGlassClickListener with glass rows, so picking a
     * color is reported exactly like picking a glass.
     */
    private void onGlassColorBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        HeadImage headImage = (HeadImage) dataList.get(position).data;
        setDiyItemHolder(diyItemHolder, headImage, currentGlass);
        diyItemHolder.checkableDiyItem.setShowSelectColor(false);
        holder.itemView.setOnClickListener((view) -> {
            if (onGlassClickListener != null) {
                currentGlass = headImage.value;
                notifyDataSetChanged();
                onGlassClickListener.onClick(headImage.value);
            }
        });
    }

    /**
     * Hair style and hair color follow the make-up pattern, each with its own selection field and
     * listener.
     */
    private void onHairStyleBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        HeadImage headImage = (HeadImage) dataList.get(position).data;
        setDiyItemHolder(diyItemHolder, headImage, currentHairStyle);
        diyItemHolder.checkableDiyItem.setShowSelectColor(false);
        holder.itemView.setOnClickListener((view) -> {
            if (onHairStyleClickListener != null) {
                currentHairStyle = headImage.value;
                notifyDataSetChanged();
                onHairStyleClickListener.onClick(headImage.value);
            }
        });
    }

    private void onHairColorBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        HeadImage headImage = (HeadImage) dataList.get(position).data;
        setDiyItemHolder(diyItemHolder, headImage, currentHairColor);
        diyItemHolder.checkableDiyItem.setShowSelectColor(false);
        holder.itemView.setOnClickListener((view) -> {
            if (onHairColorClickListener != null) {
                currentHairColor = headImage.value;
                notifyDataSetChanged();
                onHairColorClickListener.onClick(headImage.value);
            }
        });
    }

    /**
     * Shoe rows match on id rather than value and, unlike glasses, allow linked_items to be null.
     * In that case the color button stays hidden and the linked-item match is skipped.
     */
    private void onShoeBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        OutfitShoesBean outfitShoesBean = (OutfitShoesBean) dataList.get(position).data;
        diyItemHolder.checkableDiyItem.setImage(outfitShoesBean.getUrl());
        diyItemHolder.checkableDiyItem.setText(outfitShoesBean.getDesc());
        diyItemHolder.checkableDiyItem.setShowSelectColor(outfitShoesBean.linked_items != null && outfitShoesBean.linked_items.size() > 1);
        diyItemHolder.checkableDiyItem.setChecked(false);
        if (currentShoe == outfitShoesBean.id)
            diyItemHolder.checkableDiyItem.setChecked(true);
        if (outfitShoesBean.linked_items != null) {
            for (OutfitShoesBean checkedImage : outfitShoesBean.linked_items) {
                if (checkedImage.id == currentShoe)
                    diyItemHolder.checkableDiyItem.setChecked(true);
            }
        }
        holder.itemView.setOnClickListener((view) -> {
            if (onShoeClickListener != null) {
                // The listener receives currentShoe, which at this point equals the id of the
                // clicked row.
                currentShoe = outfitShoesBean.id;
                notifyDataSetChanged();
                onShoeClickListener.onClick(currentShoe);
            }
        });
        diyItemHolder.checkableDiyItem.setOnSelectColorClick((view) -> {
            if (onDiySelectShoeColorClickListener != null) {
                onDiySelectShoeColorClickListener.onSelectShoeColorClick(outfitShoesBean.linked_items);
            }
        });
    }

    /**
     * Shoe-color rows are checked only on an exact id match, with no linked-item lookup.
     */
    private void onShoeColorBindView(RecyclerView.ViewHolder holder, int position) {
        DiyItemHolder diyItemHolder = (DiyItemHolder) holder;
        OutfitShoesBean outfitShoesBean = (OutfitShoesBean) dataList.get(position).data;
        diyItemHolder.checkableDiyItem.setImage(outfitShoesBean.getUrl());
        diyItemHolder.checkableDiyItem.setText(outfitShoesBean.getDesc());
        diyItemHolder.checkableDiyItem.setChecked(outfitShoesBean.id == currentShoe);
        holder.itemView.setOnClickListener((view) -> {
            if (onShoeClickListener != null) {
                currentShoe = outfitShoesBean.id;
                notifyDataSetChanged();
                onShoeClickListener.onClick(currentShoe);
            }
        });
    }

    /**
     * This sets the image, the label and the check for a HeadImage row. The check is on when the
     * row's value equals currentValue.
     */
    private void setDiyItemHolder(DiyItemHolder holder, HeadImage headImage, int currentValue) {
        holder.checkableDiyItem.setImage(headImage.getUrl());
        holder.checkableDiyItem.setText(headImage.getDesc());
        holder.checkableDiyItem.setChecked(headImage.value == currentValue);
    }

    /**
     * SKU rows carry an Integer SKU id as their data. The use case copy stored in the view's tag
     * is cancelled first, so a load started by an earlier binding of this recycled view cannot
     * paint the wrong picture.
     */
    private void onSkuBindView(RecyclerView.ViewHolder holder, int position) {
        DiySkuHolder diySkuHolder = (DiySkuHolder) holder;
        Integer outfitId = (Integer) dataList.get(position).data;

        GetCollocationSkuInteractor uc = (GetCollocationSkuInteractor) holder.itemView.getTag();
        uc.cancel();

        diySkuHolder.imageChecked.setVisibility(View.GONE);
        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
            if (skuStyleBean.getSku_id() == outfitId) {
                diySkuHolder.imageChecked.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The picture and click listener are cleared here so a recycled row does not show the
        // previous SKU or act on its id while the new load runs.
        diySkuHolder.imageSku.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        uc.setCollocationId(outfitId).execute(sku -> {
            // ImageLoader.loadSized draws the loaded SKU's style picture into the row, with 150 as
            // the size argument.
            ImageLoader.loadSized(context, diySkuHolder.imageSku, sku.sku_style_pic, 150);
            // The click listener is attached only once the SKU has loaded. Until then the view
            // has no click listener.
            holder.itemView.setOnClickListener((view) -> {
                if (onSkuClickListener != null) {
                    // A checked row posts a removal event carrying the style id of the matching
                    // entry; an unchecked row reports its SKU id to the listener instead. Nothing
                    // happens at all without a listener.
                    if (diySkuHolder.imageChecked.getVisibility() == View.VISIBLE) {
                        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
                            if (skuStyleBean.getSku_id() == outfitId) {
                                EventBus.getDefault().post(new OnDiyRemoveSkuEvent(skuStyleBean.getSku_style_id()));
                                break;
                            }
                        }
                    } else {
                        onSkuClickListener.onSkuClick(outfitId);
                    }
                    // This flips only the check mark on screen. skuStyleBeanList is not changed,
                    // so the next rebind sets the mark again from that list.
                    diySkuHolder.imageChecked.setVisibility(diySkuHolder.imageChecked.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        });
    }

    /**
     * Each category setter stores the selection first, then replaces every row with rows of one
     * type and redraws.
     */
    void setMakeUpList(List<HeadImage> headImageList, int currentValue) {
        currentMakeUp = currentValue;
        dataList.clear();
        for (HeadImage headImage : headImageList) {
            dataList.add(new AdapterItem(TYPE_MAKE_UP, headImage));
        }
        notifyDataSetChanged();
    }

    void setGlassList(List<HeadImage> headImageList, int currentValue) {
        currentGlass = currentValue;
        dataList.clear();
        for (HeadImage headImage : headImageList) {
            dataList.add(new AdapterItem(TYPE_GLASS, headImage));
        }
        notifyDataSetChanged();
    }

    /**
     * Color lists put a back row at position 0, so their entries sit at positions 1 and up.
     */
    void setGlassColorList(List<HeadImage> headImageList, int currentValue) {
        currentGlass = currentValue;
        dataList.clear();
        dataList.add(new AdapterItem(TYPE_BACK));
        for (HeadImage headImage : headImageList) {
            dataList.add(new AdapterItem(TYPE_GLASS_COLOR, headImage));
        }
        notifyDataSetChanged();
    }

    void setHairStyleList(List<HeadImage> headImageList, int currentValue) {
        currentHairStyle = currentValue;
        dataList.clear();
        for (HeadImage headImage : headImageList) {
            dataList.add(new AdapterItem(TYPE_HAIR_STYLE, headImage));
        }
        notifyDataSetChanged();
    }

    void setHairColorList(List<HeadImage> headImageList, int currentValue) {
        currentHairColor = currentValue;
        dataList.clear();
        for (HeadImage headImage : headImageList) {
            dataList.add(new AdapterItem(TYPE_HAIR_COLOR, headImage));
        }
        notifyDataSetChanged();
    }

    void setShoeList(List<OutfitShoesBean> outfitShoesBeanList, int currentValue) {
        currentShoe = currentValue;
        dataList.clear();
        for (OutfitShoesBean outfitShoesBean : outfitShoesBeanList) {
            dataList.add(new AdapterItem(TYPE_SHOE, outfitShoesBean));
        }
        notifyDataSetChanged();
    }

    void setShoeColorList(List<OutfitShoesBean> outfitShoesBeanList, int currentValue) {
        currentShoe = currentValue;
        dataList.clear();
        dataList.add(new AdapterItem(TYPE_BACK));
        for (OutfitShoesBean outfitShoesBean : outfitShoesBeanList) {
            dataList.add(new AdapterItem(TYPE_SHOE_COLOR, outfitShoesBean));
        }
        notifyDataSetChanged();
    }

    /**
     * This empties the rows but leaves every stored selection and skuStyleBeanList untouched.
     */
    void clearAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * SKU ids become rows here without the selections or skuStyleBeanList being changed.
     */
    public void setSkuIdList(List<Integer> outfitIdList) {
        dataList.clear();
        for (Integer id : outfitIdList) {
            dataList.add(new AdapterItem(TYPE_SKU, id));
        }
        notifyDataSetChanged();
    }

    /**
     * The list reference is kept as given and all rows redraw, so the check marks follow the new
     * list.
     */
    public void setSkuStyleBeanList(List<SkuStyleBean> skuStyleBeanList) {
        this.skuStyleBeanList = skuStyleBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * A listener may be left null. Clicks that need it are then ignored, and the selection does
     * not change.
     */
    public void setOnDiySelectColorClickListener(OnDiySelectColorClickListener onDiySelectColorClickListener) {
        this.onDiySelectColorClickListener = onDiySelectColorClickListener;
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }

    public void setOnMakeUpClickListener(OnHeadImageClickListener onMakeUpClickListener) {
        this.onMakeUpClickListener = onMakeUpClickListener;
    }

    public void setOnHairColorClickListener(OnIntegerClickListener onHairColorClickListener) {
        this.onHairColorClickListener = onHairColorClickListener;
    }

    public void setOnHairStyleClickListener(OnIntegerClickListener onHairStyleClickListener) {
        this.onHairStyleClickListener = onHairStyleClickListener;
    }

    public void setOnGlassClickListener(OnIntegerClickListener onGlassClickListener) {
        this.onGlassClickListener = onGlassClickListener;
    }

    public void setOnShoeClickListener(OnIntegerClickListener onShoeClickListener) {
        this.onShoeClickListener = onShoeClickListener;
    }

    public void setOnDiySelectShoeColorClickListener(OnDiySelectShoeColorClickListener onDiySelectShoeColorClickListener) {
        this.onDiySelectShoeColorClickListener = onDiySelectShoeColorClickListener;
    }

    /**
     * ButterKnife.bind fills imageSku and imageChecked from itemView through the matching binding
     * class.
     */
    static class DiySkuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_sku)
        ImageView imageSku;
        @BindView(R.id.image_checked)
        ImageView imageChecked;

        public DiySkuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind fills checkableDiyItem from itemView through the matching binding class.
     */
    static class DiyItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkable_diy_item)
        CheckableDiyItemView checkableDiyItem;

        public DiyItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
