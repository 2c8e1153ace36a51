/*
 * Shows an author header with avatar, nick name, description, follow button and online time. It
 * inflates its layout into itself and binds the children with ButterKnife. setAuthor fills the
 * header from a Customer and sets a click handler that reads the listener field only when a click
 * happens, so the listener can be set before or after the author. setTextOnlineTime swaps the
 * follow button for a time text.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.event.listener.OnAuthorClickListener;
import com.zennevel.fittingroom.view.FollowButton;

public class AuthorView extends RelativeLayout {

    private OnAuthorClickListener authorClickListener;
    /**
     * Holds the last Customer passed to setAuthor.
     */
    private Customer customer;

    @BindView(R.id.image_article_avatar)
    public SimpleDraweeView imageArticleAvatar;
    @BindView(R.id.image_rz)
    public ImageView imageRz;
    @BindView(R.id.layout_avatar)
    public FrameLayout layoutAvatar;
    @BindView(R.id.text_author_name)
    public TextView textAuthorName;
    @BindView(R.id.text_fans_count)
    public TextView textFansCount;
    @BindView(R.id.layout_author_name)
    public LinearLayout layoutAuthorName;
    @BindView(R.id.text_author_desc)
    public TextView textAuthorDesc;
    @BindView(R.id.button_follow)
    public FollowButton followButton;
    @BindView(R.id.text_online_time)
    public TextView textOnlineTime;

    public AuthorView(Context context) {
        super(context);

        init();
    }

    public AuthorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AuthorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is where bind looks for them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_author, this, true);
        ButterKnife.bind(this);
    }

    /**
     * customer must not be null, because its fields are read directly.
     */
    public void setAuthor(Customer customer) {
        this.customer = customer;
        ImageLoader.loadFresco(imageArticleAvatar, customer.avatar);
        textAuthorName.setText(customer.nick_name);
        // The handler reads authorClickListener when the click happens. While it is null, clicks
        // do nothing.
        setOnClickListener(view -> {
            if (authorClickListener != null)
                authorClickListener.onAuthorClick(customer);
        });
        // The description comes from getVipDesc, not from a plain field like the name.
        textAuthorDesc.setText(customer.getVipDesc());
    }

    public void setOnAuthorClickListener(OnAuthorClickListener authorClickListener) {
        this.authorClickListener = authorClickListener;
    }

    public void setTextOnlineTime(String time) {
        // setAuthor changes neither visibility, so a view that is set up again keeps the follow
        // button hidden after this call.
        followButton.setVisibility(GONE);
        textOnlineTime.setVisibility(VISIBLE);
        textOnlineTime.setText(time);
    }
}
