/*
 * Renders a home feed of GetDailyRecResponse items in three view types: type 1 is a collocation
 * card with a layered model picture, up to four labels and up to four product tiles, and types 2
 * and 3 are image cards that open an album or topic screen. The library's convert hands each item
 * to bindItem, which picks the binder by getItemType(). setDependencies has to run before any
 * type-1 item is bound, because bindCollocation and loadCollocationImage use imageLoader and
 * collocationRepo. Every asynchronous image load tags its target view with the object it belongs
 * to and checks that tag on arrival, so a recycled holder is not painted with another item's
 * bitmap.
 */
package com.zennevel.fittingroom.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifImageView;

public class HomeMatchAdapter extends BaseMultiItemQuickAdapter<GetDailyRecResponse, HomeMatchAdapter.ViewHolder> {

    /**
     * Used as the Context for every Intent and detail screen started from the click listeners.
     */
    private Activity activity;
    /**
     * Both fields stay null until setDependencies runs; type-1 binding calls copy() on them.
     */
    private GetCollocationDetail collocationRepo;
    private LayeredImageInteractor imageLoader;
    /**
     * Receives a tracking event and source or ref info before every navigation this adapter
     * starts.
     */
    private SensorInterface sensors;

    public HomeMatchAdapter(Activity activity, List<GetDailyRecResponse> data, SensorInterface sensors) {
        super(data);
        this.activity = activity;
        // Types 2 and 3 share one layout and are told apart only in bindItem; type 1 uses the
        // collocation layout with the views that ViewHolder looks up.
        addItemType(1, R.layout.list_item_home_collocations);
        addItemType(2, R.layout.item_home_page_card);
        addItemType(3, R.layout.item_home_page_card);
        this.sensors = sensors;
    }

    @Override
    protected void convert(ViewHolder helper, GetDailyRecResponse item) {
        bindItem(helper, item);
    }

    /**
     * Besides storing both collaborators, this gives the shared imageLoader a fixed pool of six
     * threads through setExecutor2; each call creates a new pool.
     */
    public void setDependencies(GetCollocationDetail collocationRepo, LayeredImageInteractor layeredImageInteractor) {
        this.collocationRepo = collocationRepo;
        this.imageLoader = layeredImageInteractor;
        imageLoader.setExecutor2(Executors.newFixedThreadPool(6));
    }

    private void bindCollocation(ViewHolder holder, GetDailyRecResponse item) {
        // Backgrounds cycle by position in mData, for example index 5 gives 5 % 4 = 1 and
        // daily_match_bg_2. indexOf finds the first equal element; if the item is not in mData it
        // returns -1, and -1 % 4 is -1 in Java, so no case matches and the background is left as
        // it was.
        int bgId = mData.indexOf(item) % 4;
        switch (bgId) {
            case 0:
                holder.root.setBackgroundResource(R.mipmap.daily_match_bg_1);
                break;
            case 1:
                holder.root.setBackgroundResource(R.mipmap.daily_match_bg_2);
                break;
            case 2:
                holder.root.setBackgroundResource(R.mipmap.daily_match_bg_3);
                break;
            case 3:
                holder.root.setBackgroundResource(R.mipmap.daily_match_bg_4);
                break;
        }
        GetDailyRecResponse.DataBean dataBean = item.getData();

        // Makeup options are set on the copy, not on imageLoader itself. The aspect ratio is the
        // model's width as a fraction of the picture's height (204 dp to 508 dp).
        LayeredImageInteractor layeredImage = imageLoader.copy();
        layeredImage.getMakeupOptions().setHideBodyShadow(true)
                .setAspectRatio(204.0F / 508.0F);
        // The copy with its makeup options is passed in, so every load for this item uses these
        // options.
        loadCollocationImage(dataBean.getCollocation_id(), holder.medelImage, holder.loadingView, layeredImage, dataBean);
        // spus are shown in reverse order
        List<GetDailyRecResponse.DataBean.SpusBean> spuV2s = new ArrayList<>();
        // Inserting each element at index 0 turns spus [A, B, C] into [C, B, A], so slot 1 shows
        // C.
        for (GetDailyRecResponse.DataBean.SpusBean spuV2 : dataBean.getSpus()) {
            spuV2s.add(0, spuV2);
        }

        // Every slot, tag and the model picture are hidden first so a recycled holder drops the
        // previous item's content; only the slots filled below are shown again, and the loading
        // view stays visible until loadCollocationImage swaps it for the model bitmap.
        holder.medelImage.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.spu1Layout.setVisibility(View.GONE);
        holder.spu2Layout.setVisibility(View.GONE);
        holder.spu3Layout.setVisibility(View.GONE);
        holder.spu4Layout.setVisibility(View.GONE);
        holder.tag1.setVisibility(View.GONE);
        holder.tag2.setVisibility(View.GONE);
        holder.tag3.setVisibility(View.GONE);
        holder.tag4.setVisibility(View.GONE);

        // Labels after the fourth are not shown; each check reads getLabels() again from the item.
        if (item.getData().getLabels().size() >= 1) {
            holder.tag1.setText(item.getData().getLabels().get(0).getName());
            holder.tag1.setVisibility(View.VISIBLE);
        }
        if (item.getData().getLabels().size() >= 2) {
            holder.tag2.setText(item.getData().getLabels().get(1).getName());
            holder.tag2.setVisibility(View.VISIBLE);
        }
        if (item.getData().getLabels().size() >= 3) {
            holder.tag3.setText(item.getData().getLabels().get(2).getName());
            holder.tag3.setVisibility(View.VISIBLE);
        }
        if (item.getData().getLabels().size() >= 4) {
            holder.tag4.setText(item.getData().getLabels().get(3).getName());
            holder.tag4.setVisibility(View.VISIBLE);
        }
        // Slot 1 gets brand, category and the price after a yuan sign, for example a price of 199
        // shows as "¥199".
        if (spuV2s != null && spuV2s.size() >= 1) {
            holder.setText(R.id.tv_spu_1_brand, spuV2s.get(0).getBrand_name());
            holder.setText(R.id.tv_spu_1_category, spuV2s.get(0).getCategory_name());
            holder.setText(R.id.tv_spu_1_price, "¥" + spuV2s.get(0).getHaoda_price());
            // The tag marks which spu this image view now belongs to, so the fetch below can tell
            // whether the holder was rebound before the bitmap arrived.
            holder.spu1Image.setTag(spuV2s.get(0));
            // The download runs on the io scheduler and the result is delivered on the main
            // thread; a failure is only printed and the slot keeps whatever image it had.
            Observable.just(spuV2s.get(0).getDetail_image_url()).observeOn(Schedulers.io())
                    .map(s -> ImageLoader.fetchBitmap(s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        // Identity comparison: if the view now shows another spu the bitmap is not
                        // set, but it is still stored on this spu through setSpuBitmap.
                        if (holder.spu1Image.getTag() == spuV2s.get(0)) {
                            holder.setImageBitmap(R.id.iv_spu_1, b);
                        }
                        spuV2s.get(0).setSpuBitmap(b);
                    }, e -> e.printStackTrace());
            holder.spu1Layout.setVisibility(View.VISIBLE);
            // A tap opens this spu's detail, logged with the collocation id of the card it sits
            // on.
            holder.spu1Layout.setOnClickListener(v -> {
                openSpuDetail(spuV2s.get(0), item);
            });
        }
        // Slot 2 binds the second entry of the reversed list in the same way as slot 1.
        if (spuV2s != null && spuV2s.size() >= 2) {
            holder.setText(R.id.tv_spu_2_brand, spuV2s.get(1).getBrand_name());
            holder.setText(R.id.tv_spu_2_category, spuV2s.get(1).getCategory_name());
            holder.setText(R.id.tv_spu_2_price, "¥" + spuV2s.get(1).getHaoda_price());
            holder.spu2Image.setTag(spuV2s.get(1));
            Observable.just(spuV2s.get(1).getDetail_image_url()).observeOn(Schedulers.io())
                    .map(s -> ImageLoader.fetchBitmap(s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        if (holder.spu2Image.getTag() == spuV2s.get(1)) {
                            holder.setImageBitmap(R.id.iv_spu_2, b);
                        }
                        spuV2s.get(1).setSpuBitmap(b);
                    }, e -> e.printStackTrace());
            holder.spu2Layout.setVisibility(View.VISIBLE);
            holder.spu2Layout.setOnClickListener(v -> {
                openSpuDetail(spuV2s.get(1), item);
            });
        }
        // Slot 3 binds the third entry of the reversed list in the same way.
        if (spuV2s != null && spuV2s.size() >= 3) {
            holder.setText(R.id.tv_spu_3_brand, spuV2s.get(2).getBrand_name());
            holder.setText(R.id.tv_spu_3_category, spuV2s.get(2).getCategory_name());
            holder.setText(R.id.tv_spu_3_price, "¥" + spuV2s.get(2).getHaoda_price());
            holder.spu3Image.setTag(spuV2s.get(2));
            Observable.just(spuV2s.get(2).getDetail_image_url()).observeOn(Schedulers.io())
                    .map(s -> ImageLoader.fetchBitmap(s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        if (holder.spu3Image.getTag() == spuV2s.get(2)) {
                            holder.setImageBitmap(R.id.iv_spu_3, b);
                        }
                        spuV2s.get(2).setSpuBitmap(b);
                    }, e -> e.printStackTrace());
            holder.spu3Layout.setVisibility(View.VISIBLE);
            holder.spu3Layout.setOnClickListener(v -> {
                openSpuDetail(spuV2s.get(2), item);
            });
        }
        // Slot 4 binds the fourth entry; any further spus get no slot.
        if (spuV2s != null && spuV2s.size() >= 4) {
            holder.setText(R.id.tv_spu_4_brand, spuV2s.get(3).getBrand_name());
            holder.setText(R.id.tv_spu_4_category, spuV2s.get(3).getCategory_name());
            holder.setText(R.id.tv_spu_4_price, "¥" + spuV2s.get(3).getHaoda_price());
            holder.spu4Image.setTag(spuV2s.get(3));
            Observable.just(spuV2s.get(3).getDetail_image_url()).observeOn(Schedulers.io())
                    .map(s -> ImageLoader.fetchBitmap(s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        if (holder.spu4Image.getTag() == spuV2s.get(3)) {
                            holder.setImageBitmap(R.id.iv_spu_4, b);
                        }
                        spuV2s.get(3).setSpuBitmap(b);
                    }, e -> e.printStackTrace());
            holder.spu4Layout.setVisibility(View.VISIBLE);
            holder.spu4Layout.setOnClickListener(v -> {
                openSpuDetail(spuV2s.get(3), item);
            });
        }
    }

    /**
     * Only show_type 6 and 7 react to a tap: 6 logs ablumType 1 and opens SpuSetCardsV3Activity, 7
     * logs ablumType 0 and opens MedelSetCardsV3Activity; both put the id under the key
     * SpuSetCardsV3Activity.class.getName(). Any other show_type leaves the tap without effect.
     */
    private void bindSetCard(ViewHolder holder, GetDailyRecResponse.DataBean dataBean) {
        SimpleDraweeView card = holder.getView(R.id.image);
        card.setImageURI(dataBean.getImage_url());
        card.setOnClickListener(v -> {
            if (dataBean.getShow_type() == 6) {
                sensors.trackEvent("hd_click_album", "ablumID", dataBean.getId(), "ablumName", dataBean.getTitle(), "ablumType", 1, "source", "discovery");
                // The source is set on the sensors object before the next screen starts.
                sensors.getSensors().setSource("discovery");
                // 专辑点击事件
                Intent intent = new Intent(activity, SpuSetCardsV3Activity.class);
                intent.putExtra(SpuSetCardsV3Activity.class.getName(), dataBean.getId());
                activity.startActivity(intent);
            } else if (dataBean.getShow_type() == 7) {
                sensors.trackEvent("hd_click_album", "ablumID", dataBean.getId(), "ablumName", dataBean.getTitle(), "ablumType", 0, "source", "discovery");
                sensors.getSensors().setSource("discovery");
                Intent intent = new Intent(activity, MedelSetCardsV3Activity.class);
                intent.putExtra(SpuSetCardsV3Activity.class.getName(), dataBean.getId());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Only show_type 3 reacts to a tap: it logs ablumType 2 and opens TopicDetailH5Activity with
     * the id and haoda_uri under the extras "id" and "url".
     */
    private void bindTopicCard(ViewHolder holder, GetDailyRecResponse.DataBean dataBean) {
        SimpleDraweeView card = holder.getView(R.id.image);
        card.setImageURI(dataBean.getImage_url());
        card.setOnClickListener(v -> {
            if (dataBean.getShow_type() == 3) {
                sensors.trackEvent("hd_click_album", "ablumID", dataBean.getId(), "ablumName", dataBean.getTitle(), "ablumType", 2, "source", "discovery");
                sensors.getSensors().setSource("discovery");
                // 专题点击事件
                Intent intent = new Intent(activity, TopicDetailH5Activity.class);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("url", dataBean.getHaoda_uri());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Types other than 1, 2 and 3 bind nothing, so their views keep whatever a recycled holder
     * showed.
     */
    protected void bindItem(ViewHolder holder, GetDailyRecResponse item) {
        switch (item.getItemType()) {
            case 1:
                bindCollocation(holder, item);
                break;
            case 2:
                bindSetCard(holder, item.getData());
                break;
            case 3:
                bindTopicCard(holder, item.getData());
                break;
        }
    }

    /**
     * Logs the click with spu id, title, collocation id and the spu's item_ctx as strategy, sets
     * ref info to the collocation, then opens the detail screen by spu id.
     */
    private void openSpuDetail(GetDailyRecResponse.DataBean.SpusBean spuV2, GetDailyRecResponse item) {
        sensors.trackEvent("hd_click_commodity", "commodityID", spuV2.getId(), "commodityName", spuV2.getTitle(),
                "source", "discovery",
                "collectionID", item.getData().getCollocation_id(),
                "strategy", spuV2.getItem_ctx());
        sensors.getSensors().setRefInfo("reftype", "discovery", "refid", item.getData().getCollocation_id());
        SpudetailActivity.start(activity, spuV2.getId());
    }

    /**
     * The detail is fetched with a copy of collocationRepo whose collocation id is set, then its
     * image is rendered through layeredImage. The bitmap is always stored on dataBean through
     * setMedel, but it is only shown, and the loading view only hidden, when imageView is still
     * tagged with this same dataBean.
     */
    private void loadCollocationImage(int collocationId, ImageView imageView, GifImageView loadingView, LayeredImageInteractor layeredImage, GetDailyRecResponse.DataBean dataBean) {
        imageView.setTag(dataBean);
        collocationRepo.copy().setCollocationId(collocationId)
                .execute(data -> {
                    layeredImage.loadLayerImage(data.image).execute(b->{
                        dataBean.setMedel(b);
                        if (imageView.getTag() != dataBean) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(b);
                    }, e->e.printStackTrace());
                });
    }

    /**
     * Looks up each collocation-card view once; the brand, category and price TextViews found here
     * are also written by id through setText in bindCollocation.
     */
    public class ViewHolder extends BaseViewHolder {

        View root;
        SimpleDraweeView medelImage;
        GifImageView loadingView;
        LinearLayout spu1Layout;
        LinearLayout spu2Layout;
        LinearLayout spu3Layout;
        LinearLayout spu4Layout;
        TextView tag1;
        TextView tag2;
        TextView tag3;
        TextView tag4;
        TextView spu1Brand;
        TextView spu1Category;
        TextView spu1Price;
        TextView spu2Brand;
        TextView spu2Category;
        TextView spu2Price;
        TextView spu3Brand;
        TextView spu3Category;
        TextView spu3Price;
        TextView spu4Brand;
        TextView spu4Category;
        TextView spu4Price;
        ImageView spu1Image;
        ImageView spu2Image;
        ImageView spu3Image;
        ImageView spu4Image;


        public ViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            medelImage = view.findViewById(R.id.iv_medel);
            loadingView = view.findViewById(R.id.pb_loading);
            spu1Layout = view.findViewById(R.id.ll_spu_1);
            spu2Layout = view.findViewById(R.id.ll_spu_2);
            spu3Layout = view.findViewById(R.id.ll_spu_3);
            spu4Layout = view.findViewById(R.id.ll_spu_4);
            spu1Brand = view.findViewById(R.id.tv_spu_1_brand);
            spu1Category = view.findViewById(R.id.tv_spu_1_category);
            spu1Price = view.findViewById(R.id.tv_spu_1_price);
            spu2Brand = view.findViewById(R.id.tv_spu_2_brand);
            spu2Category = view.findViewById(R.id.tv_spu_2_category);
            spu2Price = view.findViewById(R.id.tv_spu_2_price);
            spu3Brand = view.findViewById(R.id.tv_spu_3_brand);
            spu3Category = view.findViewById(R.id.tv_spu_3_category);
            spu3Price = view.findViewById(R.id.tv_spu_3_price);
            spu4Brand = view.findViewById(R.id.tv_spu_4_brand);
            spu4Category = view.findViewById(R.id.tv_spu_4_category);
            spu4Price = view.findViewById(R.id.tv_spu_4_price);
            spu1Image = view.findViewById(R.id.iv_spu_1);
            spu2Image = view.findViewById(R.id.iv_spu_2);
            spu3Image = view.findViewById(R.id.iv_spu_3);
            spu4Image = view.findViewById(R.id.iv_spu_4);
            tag1 = view.findViewById(R.id.tv_tag_1);
            tag2 = view.findViewById(R.id.tv_tag_2);
            tag3 = view.findViewById(R.id.tv_tag_3);
            tag4 = view.findViewById(R.id.tv_tag_4);

        }
    }

}
