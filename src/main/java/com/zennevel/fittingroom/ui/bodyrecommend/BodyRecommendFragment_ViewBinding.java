/*
 * Binds BodyRecommendFragment's four views by id from a source view and routes taps on the
 * change-body-feature view to onChangeBodyFeatureClick; unbind reverses this once. A missing id
 * makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyRecommendFragment_ViewBinding implements Unbinder {
	private BodyRecommendFragment target;

	private View textChangeBodyFeatureView;

	@UiThread
	public BodyRecommendFragment_ViewBinding(final BodyRecommendFragment target, View source) {
		this.target = target;

		View view;
		target.imageAvatarBottom = Utils.findRequiredView(source, R.id.image_avatar_bottom, "field 'imageAvatarBottom'");
		target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
		target.imageAvatarTop = Utils.findRequiredView(source, R.id.image_avatar_top, "field 'imageAvatarTop'");
		target.textTop = Utils.findRequiredView(source, R.id.text_top, "field 'textTop'");
		view = Utils.findRequiredView(source, R.id.text_change_body_feature, "method 'onChangeBodyFeatureClick'");
		textChangeBodyFeatureView = view;
		// Debounced listener drops rapid repeat taps before calling the fragment.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onChangeBodyFeatureClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BodyRecommendFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes the guard above fire on any later call.
		this.target = null;

		target.imageAvatarBottom = null;
		target.layoutBottom = null;
		target.imageAvatarTop = null;
		target.textTop = null;

		// Removing the listener drops its captured fragment reference.
		textChangeBodyFeatureView.setOnClickListener(null);
		textChangeBodyFeatureView = null;
	}
}
