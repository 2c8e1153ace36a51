/*
 * Popup that summarizes a user's body: height, weight and cup size from basic data, labels for
 * body features, and the list of preferred body parts. Feature values and part names are turned
 * into text through a JSON description config loaded at the end of init. setUserBody fills the two
 * text columns and the prefs line. The confirm and edit buttons dismiss it and log analytics
 * events, and showing it logs a page view.
 */
package com.zennevel.fittingroom.ui.bodyrecommend.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

public class CurrentBodyPopupWindow extends BasePopupWindow {
	/**
	 * Keyed by feature or part name; getFeatureString reads each entry's "values" and
	 * "value_texts" arrays, and setSelectedPrefs reads its "name".
	 */
	private JsonObject mBodyDescConfig;

	private View.OnClickListener onEditBodyClickListener;

	private TextView textLeft;
	private TextView textRight;
	private TextView textSelectedPrefs;

	private Context context;

	public CurrentBodyPopupWindow(Context context) {
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_current_body, null);
		view.findViewById(R.id.text_confirm).setOnClickListener(v -> {
			dismiss();
			AnalyticsUtil.trackLegacy("shencaituijian", "queding", new Object[0]);
		});
		// Dismisses on every tap; the edit listener and its analytics event run only when a
		// listener is set.
		view.findViewById(R.id.text_edit_body).setOnClickListener(v -> {
			dismiss();
			if (onEditBodyClickListener != null) {
				onEditBodyClickListener.onClick(v);
				AnalyticsUtil.trackLegacy("shencaituijian", "shuru", new Object[0]);
			}
		});
		textLeft = (TextView) view.findViewById(R.id.text_left);
		textRight = (TextView) view.findViewById(R.id.text_right);
		textSelectedPrefs = (TextView) view.findViewById(R.id.text_selected_prefs);

		setFocusable(true);

		setContentView(view);
		setBackgroundDrawable(new ColorDrawable(0x8D000000));
		setAnimationStyle(R.style.PopupWindowAnimStyle);

		setWindowSize();

		view.setOnClickListener(v -> dismiss());

		mBodyDescConfig = AppUtils.getBodyDescConfig(context);
	}

	/**
	 * The left column gets eight lines and the right column seven, built from the same userBody.
	 */
	public void setUserBody(UserBody userBody) {
		textLeft.setText(getLeftText(userBody));
		textRight.setText(getRightText(userBody));
		setSelectedPrefs(userBody.getBodyFeaturePrefs());
	}

	private String getLeftText(UserBody userBody) {
		BodyFeature bodyFeature = userBody.getBodyFeature();

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("身高：").append(userBody.getBodyBasic().getHeight()).append("cm").append("\n");
		// Bust girth and breast difference are appended back to back with no separator.
		stringBuilder.append("罩杯：").append(userBody.getBodyBasic().getBustGirth()).append(userBody.getBodyBasic().getBreastDiff()).append("\n");
		stringBuilder.append("肚腩：").append(getFeatureString(bodyFeature, "AbsSide")).append("\n");
		stringBuilder.append("胯型：").append(getFeatureString(bodyFeature, "HipsProj")).append("\n");
		stringBuilder.append("臂长：").append(getFeatureString(bodyFeature, "ArmLenHeigh")).append("\n");
		stringBuilder.append("胯部：").append(getFeatureString(bodyFeature, "HipsWidth")).append("\n");
		stringBuilder.append("小腿：").append(getFeatureString(bodyFeature, "CalfCircumferenceLeft")).append("\n");
		stringBuilder.append("上下身长：").append(getFeatureString(bodyFeature, "BodyLen"));
		return stringBuilder.toString();
	}

	private String getRightText(UserBody userBody) {
		BodyFeature bodyFeature = userBody.getBodyFeature();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("体重：").append(userBody.getBodyBasic().getWeight()).append("kg").append("\n");
		stringBuilder.append("腰型：").append(getFeatureString(bodyFeature, "WaistProj")).append("\n");
		stringBuilder.append("臀型：").append(getFeatureString(bodyFeature, "HipsSide")).append("\n");
		stringBuilder.append("肩宽：").append(getFeatureString(bodyFeature, "ShoulderWidth")).append("\n");
		stringBuilder.append("臂围：").append(getFeatureString(bodyFeature, "ArmCircumferenceLeft")).append("\n");
		stringBuilder.append("大腿：").append(getFeatureString(bodyFeature, "ThighCircumferenceLeft")).append("\n");
		stringBuilder.append("上下身粗：").append(getFeatureString(bodyFeature, "BodyVol"));
		return stringBuilder.toString();
	}

	// Maps the feature's numeric value to its display text from the body description config.
	private String getFeatureString(BodyFeature bodyFeature, String prop) {
		// Stays empty when no entry in values equals the feature's value, so an unmatched value
		// shows as a blank label.
		String result = "";
		// Converted with intValue, so any fractional part is dropped before matching.
		int propValue = bodyFeature.get(prop).intValue();
		JsonObject propJo = mBodyDescConfig.get(prop).getAsJsonObject();
		int[] values = AppUtils.toIntArray(propJo.get("values").getAsJsonArray());
		String[] valueTexts = AppUtils.toStringArray(propJo.get("value_texts").getAsJsonArray());
		// values and valueTexts are parallel arrays, so values[i] pairs with valueTexts[i], and
		// the first match wins. For example, value 2 with values [1, 2, 3] picks the second text.
		for (int i = 0; i < values.length; i++) {
			if (propValue == values[i]) {
				result = valueTexts[i];
				break;
			}
		}
		return result;
	}

	private void setSelectedPrefs(BodyFeaturePrefs prefs) {
		StringBuilder stringBuilder = new StringBuilder("*最在意的部位：");
		// An empty list prints the none marker. Otherwise the config names are joined with the
		// enumeration comma, which is skipped before the first; prefs [A, B] give nameA、nameB.
		if (prefs.getPrefs().size() == 0) {
			stringBuilder.append("无");
		} else {
			for (int i = 0; i < prefs.getPrefs().size(); i++) {
				String pref = (String) prefs.getPrefs().get(i);
				JsonObject fittingPro = mBodyDescConfig.get(pref).getAsJsonObject();
				if (i != 0) {
					stringBuilder.append("、");
				}
				stringBuilder.append(fittingPro.get("name").getAsString());
			}
		}
		textSelectedPrefs.setText(stringBuilder.toString());
	}

	public void setOnEditBodyClickListener(View.OnClickListener onEditBodyClickListener) {
		this.onEditBodyClickListener = onEditBodyClickListener;
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// The page view is tracked only after the base class has shown the window.
		super.showAtLocation(parent, gravity, x, y);
		AnalyticsUtil.trackPageView(new String[]{"shencaituijian"});
	}
}
