/*
 * Binding for HomeTabHostView. The constructor looks up required views by id, assigns them to the
 * target's package-private fields, and connects the three buttons to the target's click methods
 * through debouncing listeners. unbind undoes all of this, and can run only once.
 */
package com.zennevel.base.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import pl.droidsonroids.gif.GifImageView;

public class HomeTabHostView_ViewBinding implements Unbinder {
  private HomeTabHostView target;

  private View btnIdea;

  private View btnEveryday;

  private View btnMine;

  @UiThread
  public HomeTabHostView_ViewBinding(HomeTabHostView target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public HomeTabHostView_ViewBinding(final HomeTabHostView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing or the view has another type.
    target.imageMine = Utils.findRequiredViewAsType(source, R.id.image_mine, "field 'imageMine'", ImageView.class);
    target.gifEveryDay = Utils.findRequiredViewAsType(source, R.id.gif_everyday, "field 'gifEveryDay'", GifImageView.class);
    target.imageIdea = Utils.findRequiredViewAsType(source, R.id.image_idea, "field 'imageIdea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_idea, "method 'onIdeaClick'");
    btnIdea = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs onIdeaClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdeaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_everyday, "method 'onEveryDayClick'");
    btnEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEveryDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "method 'onMineClick'");
    btnMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMineClick();
      }
    });
    // This order fixes the text indices used by HomeTabHostView: idea, everyday, mine.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text_idea, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_everyday, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_mine, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws. Clearing the field first makes any later
    // call fail the same way.
    HomeTabHostView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMine = null;
    target.gifEveryDay = null;
    target.imageIdea = null;
    target.textViews = null;

    // Removing the listeners drops the button references to the target, so the buttons no longer
    // call into the view.
    btnIdea.setOnClickListener(null);
    btnIdea = null;
    btnEveryday.setOnClickListener(null);
    btnEveryday = null;
    btnMine.setOnClickListener(null);
    btnMine = null;
  }
}
