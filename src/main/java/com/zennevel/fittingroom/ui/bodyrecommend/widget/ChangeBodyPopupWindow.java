/*
 * Confirmation popup that hands a confirm tap to a listener the caller supplies through
 * setOnConfirmClickListener; tapping the content view just dismisses it.
 */
package com.zennevel.fittingroom.ui.bodyrecommend.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class ChangeBodyPopupWindow extends BasePopupWindow {
	private View.OnClickListener onConfirmClickListener;

	public ChangeBodyPopupWindow(Context context) {
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.popup_change_body, null);
		// With no listener set, the confirm tap does nothing and the popup stays open; with one,
		// dismiss is called before the listener runs.
		view.findViewById(R.id.text_confirm).setOnClickListener(v -> {
			if (onConfirmClickListener != null) {
				dismiss();
				onConfirmClickListener.onClick(v);
			}
		});

		setFocusable(true);

		setContentView(view);
		setBackgroundDrawable(new ColorDrawable(0x8D000000));
		setAnimationStyle(R.style.PopupWindowAnimStyle);

		setWindowSize();

		view.setOnClickListener(v -> dismiss());
	}

	public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
		this.onConfirmClickListener = onConfirmClickListener;
	}
}
