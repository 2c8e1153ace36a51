/*
 * Displays one collocation as a card: an image on a rounded colored background, a tag group, the
 * article avatar and name, and a favourite button with a count. Callers fill the card through
 * setters. While attached to a window, it listens on the default EventBus for like-change events.
 * When an event's id matches the stored collocation id, the card updates the heart icon and the
 * count.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.CollocationWrapper2;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.view.MyImageView;
import com.zennevel.fittingroom.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollocationItemView extends RelativeLayout {

    @BindView(R.id.image_cloth)
    public MyImageView collocationImage;

    @BindView(R.id.tag_view)
    public TagGroup tagView;

    @BindView(R.id.image_article_avatar)
    public SimpleDraweeView imageArticleAvatar;

    @BindView(R.id.layout_favourite)
    public View layoutFavourite;

    @BindView(R.id.img_favorite)
    public ImageView imgFavorite;

    @BindView(R.id.text_favourite_num)
    public TextView textFavouriteNum;

    @BindView(R.id.text_article_name)
    public TextView textArticleName;

    @BindView(R.id.layout_bottom)
    public LinearLayout layoutBottom;

    @BindView(R.id.layout_author)
    public LinearLayout layoutAuthor;
    /**
     * Fill color for the rounded image background, kept so the drawable can be rebuilt.
     */
    int shapeColor;
    /**
     * Compared with incoming like-change events; only events with this id update the card.
     */
    private int collocationId;


    public CollocationItemView(Context context) {
        super(context);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout. bind must come after inflate so it can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.collocation_item_view, this, true);
        ButterKnife.bind(this);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets tag type 1 on the tag group and limits it to two lines of tags.
        tagView.setTagType(1);
        tagView.setMaxLineNumber(2);
    }

    public CollocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView getImgCollocation() {
        return collocationImage;
    }

    /**
     * The measured width and height are 0 until the image has been through a measure pass.
     */
    public int getImageWidth(){
        return collocationImage.getMeasuredWidth();
    }

    public int getImageHeight(){
        return collocationImage.getMeasuredHeight();
    }


    public void setCollocationImage(Bitmap bitmap) {
        collocationImage.setImageBitmap(bitmap);
    }

    public void setShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        applyRoundedBackground();
    }

    /**
     * Builds a new filled ShapeDrawable on each call. The eight radii are x/y pairs for the four
     * corners, all 10dp, so every corner is rounded the same. The inner arguments are null, so the
     * shape is solid.
     */
    private void applyRoundedBackground() {
        int roundRadius = AppUtils.dpToPx(getContext(), 10);
        float[] outerRadii = new float[] {roundRadius, roundRadius, roundRadius, roundRadius,
                roundRadius, roundRadius, roundRadius, roundRadius};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(shapeColor);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        collocationImage.setBackground(shapeDrawable);
    }

    public void clearImageBackground() {
        collocationImage.setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Clears the bitmap and resets the scale type to CENTER_INSIDE, so a reused card shows no
     * image until a new one is set.
     */
    public void resetImage() {
        collocationImage.setImageBitmap(null);
        collocationImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void resetImages() {
        resetImage();
        clearImageBackground();
    }

    public void resetTags() {
        // Goes through setTags, so the clearing is posted as well rather than done at once.
        setTags(new ArrayList<>());
    }

    public void setImageBackgroundColor(int color) {
        setShapeColor(color);
    }

    public void hideTags() {
        tagView.setVisibility(View.GONE);
    }

    public void showTags() {
        tagView.setVisibility(View.VISIBLE);
    }


    public void showBottom(){
        layoutBottom.setVisibility(View.VISIBLE);
    }

    public void hideBottom(){
        layoutBottom.setVisibility(View.GONE);
    }

    public void hideFavourite() {
        layoutFavourite.setVisibility(View.GONE);
    }

    public void setLiked(boolean liked) {
        if (liked) {
            imgFavorite.setImageResource(R.drawable.btn_spu_like_selected);
        } else {
            imgFavorite.setImageResource(R.drawable.btn_spu_like_normal);
        }
    }

    /**
     * A count of -1 means decrement what is shown: with 5 displayed it becomes 4, and with 1 it
     * drops to 0 and the fixed label replaces the number. An empty text or the label itself is
     * left unchanged. If the text does not parse, the fallback 1 minus 1 gives 0, so the label is
     * shown. Any other count is shown as is when positive, otherwise the label.
     */
    public void setFavouriteCount(int favouriteNum) {
        if(favouriteNum == -1){
            String likeCount = textFavouriteNum.getText().toString();
            if (TextUtils.isEmpty(likeCount) || "收藏".equals(likeCount))   return;
            int likeCountInt = 1;
            try {
                likeCountInt = Integer.parseInt(likeCount);
            }catch (Exception e){
            }
            likeCountInt += favouriteNum;
            textFavouriteNum.setText(likeCountInt > 0 ? (likeCountInt + "") : "收藏");
        }else {
            textFavouriteNum.setText(favouriteNum > 0 ? (favouriteNum + "") : "收藏");
        }

    }

    public void setTags(List<CollocationTag> tags) {
        // Posting defers setTagList until the tag group's message queue runs it. Posts run in
        // order, so a later setTags still lands after an earlier one.
        tagView.post(()->tagView.setTagList(tags));
    }

    public void setOnTagClickListener(OnCollocationTagClickListener l) {
    }

    public void setFavouriteClickListener(View.OnClickListener onFavouriteClickListener) {
        layoutFavourite.setOnClickListener(onFavouriteClickListener);
    }

    public void setArticle(String articleAvatar, String articleName) {
        imageArticleAvatar.setImageURI(ImageUrlResolver.toDpWidthUrl(getContext(),articleAvatar, 18));
        textArticleName.setText(articleName);
    }

    public void setLayoutAuthorVisibility(int visibility){
        layoutAuthor.setVisibility(visibility);
    }

    public void setCollocationId(int collocationId) {
        this.collocationId = collocationId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws on registering the same subscriber twice, so this check covers a second
        // attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events reaching a detached card and drops the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread, so the views can be updated here; events for other ids are
     * ignored. The event's liked count goes through setFavouriteCount, so a value of -1 decrements
     * the shown number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollocationLikeChange(CollocationWrapper2 collocationWrapper) {
        if (collocationWrapper.getId() == collocationId) {
            setLiked(collocationWrapper.isFavorite());
            setFavouriteCount(collocationWrapper.getLikedCount());
        }
    }
}
