/*
 * Binds a BodyEvaluationFragment's view fields to children of a source view and wires two click
 * handlers to its methods, then undoes all of it in unbind. The constructor runs on the UI thread
 * after the layout exists. unbind may be called once; it nulls the held target, so a second call
 * throws.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyEvaluationFragment_ViewBinding implements Unbinder {
	/**
	 * Held only so unbind can clear the fragment's fields; null means the bindings were already
	 * cleared.
	 */
	private BodyEvaluationFragment target;

	/**
	 * Kept so unbind can detach the click listener installed on this view.
	 */
	private View textChangeBodyView;
	private View textCustomChangeBodyView;

	@UiThread
	public BodyEvaluationFragment_ViewBinding(final BodyEvaluationFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent from source or, for typed lookups, if the view is
		// not of the given class; the string names the member in that error.
		target.textBmi = Utils.findRequiredViewAsType(source, R.id.text_bmi, "field 'textBmi'", TextView.class);
		target.textBodyShape = Utils.findRequiredViewAsType(source, R.id.text_body_shape, "field 'textBodyShape'", TextView.class);
		target.textBodyRatio = Utils.findRequiredViewAsType(source, R.id.text_body_ratio, "field 'textBodyRatio'", TextView.class);
		target.textBodyDetail = Utils.findRequiredViewAsType(source, R.id.text_body_detail, "field 'textBodyDetail'", TextView.class);
		target.layoutBodyAdjust = Utils.findRequiredViewAsType(source, R.id.layout_body_adjust, "field 'layoutBodyAdjust'", ViewGroup.class);
		target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
		target.textTodayRecommend = Utils.findRequiredView(source, R.id.text_today_recommend, "field 'textTodayRecommend'");
		view = Utils.findRequiredView(source, R.id.text_change_body, "method 'onChangeBodyClick'");
		textChangeBodyView = view;
		// DebouncingOnClickListener suppresses rapid repeat taps before forwarding to the
		// fragment.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onChangeBodyClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.text_custom_change_body, "method 'onCustomChangeBodyClick'");
		textCustomChangeBodyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCustomChangeBodyClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BodyEvaluationFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing the fields makes the guard above fire on any later call
		// instead of repeating the work.
		this.target = null;

		target.textBmi = null;
		target.textBodyShape = null;
		target.textBodyRatio = null;
		target.textBodyDetail = null;
		target.layoutBodyAdjust = null;
		target.layoutEmpty = null;
		target.textTodayRecommend = null;

		// Detaching the listeners drops the anonymous classes' captured reference to the fragment,
		// so the views no longer keep it reachable.
		textChangeBodyView.setOnClickListener(null);
		textChangeBodyView = null;
		textCustomChangeBodyView.setOnClickListener(null);
		textCustomChangeBodyView = null;
	}
}
