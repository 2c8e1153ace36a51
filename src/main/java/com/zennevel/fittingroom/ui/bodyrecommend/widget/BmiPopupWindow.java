/*
 * Popup with a confirm button and four text rows, whose colors mark the BMI band of a given value.
 * init inflates the layout and finds the rows, so setCurrentBmi depends on the constructor having
 * run. Tapping confirm or the content view closes it.
 */
package com.zennevel.fittingroom.ui.bodyrecommend.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class BmiPopupWindow extends BasePopupWindow {
	private TextView text_1;
	private TextView text_2;
	private TextView text_3;
	private TextView text_4;
	/**
	 * Kept so setCurrentBmi can look up colors.
	 */
	private Context context;

	public BmiPopupWindow(Context context) {
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_bmi, null);
		view.findViewById(R.id.text_confirm).setOnClickListener(v -> {
			dismiss();
		});
		text_1 = (TextView) view.findViewById(R.id.text_1);
		text_2 = (TextView) view.findViewById(R.id.text_2);
		text_3 = (TextView) view.findViewById(R.id.text_3);
		text_4 = (TextView) view.findViewById(R.id.text_4);

		setFocusable(true);

		setContentView(view);
		setBackgroundDrawable(new ColorDrawable(0x8D000000));
		setAnimationStyle(R.style.PopupWindowAnimStyle);

		setWindowSize();

		view.setOnClickListener(v -> dismiss());
	}

	/**
	 * Resets all four rows to the normal text color, then highlights exactly one. Bands are
	 * upper-exclusive: below 18.5 is row 1, 18.5 up to 24.0 row 2, 24.0 up to 28.0 row 3, and 28.0
	 * or more row 4. For example, 24.0 lands on row 3, and NaN fails every comparison and lands on
	 * row 4.
	 */
	public void setCurrentBmi(double bmi) {
		text_1.setTextColor(context.getResources().getColor(R.color.medel_text_first));
		text_2.setTextColor(context.getResources().getColor(R.color.medel_text_first));
		text_3.setTextColor(context.getResources().getColor(R.color.medel_text_first));
		text_4.setTextColor(context.getResources().getColor(R.color.medel_text_first));
		if (bmi < 18.5) {
			text_1.setTextColor(context.getResources().getColor(R.color.medel_main_color));
		} else if (bmi < 24.0) {
			text_2.setTextColor(context.getResources().getColor(R.color.medel_main_color));
		} else if (bmi < 28.0) {
			text_3.setTextColor(context.getResources().getColor(R.color.medel_main_color));
		} else {
			text_4.setTextColor(context.getResources().getColor(R.color.medel_main_color));
		}
	}
}
