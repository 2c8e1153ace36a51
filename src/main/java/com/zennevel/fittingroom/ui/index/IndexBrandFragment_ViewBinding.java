/*
 * Looks up the fragment's four views by id in the inflated source view and assigns them to its
 * fields; unbind nulls the fields again and can run only once.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.CharactersView;

public class IndexBrandFragment_ViewBinding implements Unbinder {
  private IndexBrandFragment target;

  @UiThread
  public IndexBrandFragment_ViewBinding(IndexBrandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IndexBrandRecyclerView.class);
    target.charactersView = Utils.findRequiredViewAsType(source, R.id.characters_view, "field 'charactersView'", CharactersView.class);
    target.layoutCharactersViewBg = Utils.findRequiredView(source, R.id.layout_characters_view_bg, "field 'layoutCharactersViewBg'");
    target.textSelectedCharacter = Utils.findRequiredViewAsType(source, R.id.text_selected_character, "field 'textSelectedCharacter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBrandFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.charactersView = null;
    target.layoutCharactersViewBg = null;
    target.textSelectedCharacter = null;
  }
}
