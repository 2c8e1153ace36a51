/*
 * Ties an ArticleH5Fragment to the views of an inflated layout. The constructor looks up each view
 * by resource id under source, casts it to its field's type, stores it on the fragment and, for
 * clickable views, attaches listeners that call the fragment's handler methods. Eight clickable
 * views are also kept in this object so that unbind can detach their listeners. A missing or
 * wrongly typed view throws at that lookup and stops the rest of the binding. unbind nulls every
 * view field and listener and may run only once; a second call throws.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.HorizontalArticleListRecyclerView;
import com.zennevel.fittingroom.view.FollowButton;

import jsbridge.BridgeWebView;

/**
 * target is non-null from construction until unbind, and unbind uses that to tell whether it has
 * already run.
 */
public class ArticleH5Fragment_ViewBinding implements Unbinder {
  private ArticleH5Fragment target;

  /**
   * Clickable views, kept only so unbind can remove their listeners; layoutAuthorTopView has no
   * field on the fragment, so this is its only stored reference.
   */
  private View imageLikeView;
  private View textLikeCountView;
  private View buttonSendView;
  private View imageBackView;
  private View imageShareView;
  private View layoutUserView;
  private View layoutAuthorView;
  private View layoutAuthorTopView;

  @UiThread
  public ArticleH5Fragment_ViewBinding(final ArticleH5Fragment target, View source) {
    this.target = target;

    View view;
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'commentRecyclerView'", ArticleH5CommentRecyclerView.class);
    target.textReplyCount = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'textReplyCount'", TextView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    // Two-step lookup: the plain View is found first so that this same reference can get the
    // listener, then it is cast for the typed field. The description names the field and the
    // method, so the error for a missing view points to both uses.
    view = Utils.findRequiredView(source, R.id.image_like, "field 'imageLike' and method 'onSendLike'");
    target.imageLike = Utils.castView(view, R.id.image_like, "field 'imageLike'", ImageView.class);
    imageLikeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onSendLike once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLike();
      }
    });
    // The like count text calls the same handler as the like icon, so a tap on either does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.text_like_count, "field 'textLikeCount' and method 'onSendLike'");
    target.textLikeCount = Utils.castView(view, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    textLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLike();
      }
    });
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    // Only the send button calls onSendReply; the EditText bound below gets no listener here.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendReply();
      }
    });
    // Lookups with no handler keep no extra reference, since unbind has no listener to remove from
    // them.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageTitleAvatar = Utils.findRequiredViewAsType(source, R.id.image_title_avatar, "field 'imageTitleAvatar'", SimpleDraweeView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.textTitleName = Utils.findRequiredViewAsType(source, R.id.text_title_name, "field 'textTitleName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onBack'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onShareClick'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    // layoutUser is stored as a plain View with no cast, so any view type with this id will do.
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onTopAuthorClick'");
    target.layoutUser = view;
    layoutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopAuthorClick();
      }
    });
    target.layoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
    target.layoutCommentTop = Utils.findRequiredView(source, R.id.layout_comment_top, "field 'layoutCommentTop'");
    target.textReplyCountTop = Utils.findRequiredViewAsType(source, R.id.text_reply_count_top, "field 'textReplyCountTop'", TextView.class);
    target.imageAvatarTop = Utils.findRequiredViewAsType(source, R.id.image_avatar_top, "field 'imageAvatarTop'", SimpleDraweeView.class);
    target.layoutAvatarTop = Utils.findRequiredViewAsType(source, R.id.layout_avatar_top, "field 'layoutAvatarTop'", FrameLayout.class);
    target.textAuthorNameTop = Utils.findRequiredViewAsType(source, R.id.text_author_name_top, "field 'textAuthorNameTop'", TextView.class);
    target.textAuthorDescTop = Utils.findRequiredViewAsType(source, R.id.text_author_desc_top, "field 'textAuthorDescTop'", TextView.class);
    target.textReadCount = Utils.findRequiredViewAsType(source, R.id.text_read_count, "field 'textReadCount'", TextView.class);
    target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", FrameLayout.class);
    target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    // Third view routed to onTopAuthorClick, after layoutUser and before layoutAuthorTop, so three
    // separate areas open the same action.
    view = Utils.findRequiredView(source, R.id.layout_author, "field 'layoutAuthor' and method 'onTopAuthorClick'");
    target.layoutAuthor = Utils.castView(view, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    layoutAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopAuthorClick();
      }
    });
    // The field name does not match the id recycler_view; the description carries the field name,
    // so errors name the field.
    target.horizontalArticleListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'horizontalArticleListRecyclerView'", HorizontalArticleListRecyclerView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'followButton'", FollowButton.class);
    target.followButtonTop = Utils.findRequiredViewAsType(source, R.id.btn_concern_top, "field 'followButtonTop'", FollowButton.class);
    target.followButtonHead = Utils.findRequiredViewAsType(source, R.id.btn_concern_head, "field 'followButtonHead'", FollowButton.class);
    target.imageTitleRz = Utils.findRequiredView(source, R.id.image_title_rz, "field 'imageTitleRz'");
    target.imageRz = Utils.findRequiredView(source, R.id.image_rz, "field 'imageRz'");
    target.imageTopRz = Utils.findRequiredView(source, R.id.image_rz_top, "field 'imageTopRz'");
    // The description names only the method: this view is bound just for its click and is never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_author_top, "method 'onTopAuthorClick'");
    layoutAuthorTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopAuthorClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleH5Fragment target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of failing on a
    // null view reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first also drops this object's own reference to the fragment.
    this.target = null;

    // Nulling each view field lets the view tree be collected even if the fragment lives on, and
    // any later use of a stale view field throws NullPointerException instead of touching a
    // detached view.
    target.commentRecyclerView = null;
    target.textReplyCount = null;
    target.layoutEmpty = null;
    target.imageLike = null;
    target.textLikeCount = null;
    target.layoutMain = null;
    target.buttonSend = null;
    target.edittext = null;
    target.imageAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.imageTitleAvatar = null;
    target.imageBg = null;
    target.textTitleName = null;
    target.webView = null;
    target.progressbar = null;
    target.layoutTop = null;
    target.scrollView = null;
    target.viewTopBg = null;
    target.imageBack = null;
    target.imageShare = null;
    target.layoutUser = null;
    target.layoutComment = null;
    target.layoutCommentTop = null;
    target.textReplyCountTop = null;
    target.imageAvatarTop = null;
    target.layoutAvatarTop = null;
    target.textAuthorNameTop = null;
    target.textAuthorDescTop = null;
    target.textReadCount = null;
    target.layoutAvatar = null;
    target.textAuthorDesc = null;
    target.layoutAuthor = null;
    target.horizontalArticleListRecyclerView = null;
    target.followButton = null;
    target.followButtonTop = null;
    target.followButtonHead = null;
    target.imageTitleRz = null;
    target.imageRz = null;
    target.imageTopRz = null;

    // Each anonymous listener captured target, so removing it cuts the path from the views back to
    // the fragment; the saved reference is cleared afterwards.
    imageLikeView.setOnClickListener(null);
    imageLikeView = null;
    textLikeCountView.setOnClickListener(null);
    textLikeCountView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    layoutUserView.setOnClickListener(null);
    layoutUserView = null;
    layoutAuthorView.setOnClickListener(null);
    layoutAuthorView = null;
    // This view is reached only through the saved reference, so it is cleared last, together with
    // its listener.
    layoutAuthorTopView.setOnClickListener(null);
    layoutAuthorTopView = null;
  }
}
