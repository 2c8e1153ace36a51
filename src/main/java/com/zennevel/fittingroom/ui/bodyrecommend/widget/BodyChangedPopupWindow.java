/*
 * Notice popup that shows no data: its confirm button and any tap on its content view dismiss it,
 * and it is made focusable while shown.
 */
package com.zennevel.fittingroom.ui.bodyrecommend.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class BodyChangedPopupWindow extends BasePopupWindow {
	public BodyChangedPopupWindow(Context context) {
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.popup_body_changed, null);
		view.findViewById(R.id.text_confirm).setOnClickListener(v -> {
			dismiss();
		});

		setFocusable(true);

		setContentView(view);
		setBackgroundDrawable(new ColorDrawable(0x8D000000));
		setAnimationStyle(R.style.PopupWindowAnimStyle);

		setWindowSize();

		view.setOnClickListener(v -> dismiss());
	}
}
