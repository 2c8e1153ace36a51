/*
 * A popup that shows a fixed box-expiry message over a shadowed background. Its confirm text only
 * dismisses it.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.widget.TextView;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.PluralTextFormatter;

public class BoxExpirePopup extends BasePopupWindow {

    public BoxExpirePopup(Context context) {
        init(context, R.layout.popup_box_expire);
        // content is the view inflated by init, so init must run before this lookup.
        TextView textView = (TextView) content.findViewById(R.id.text_box_info);
        // The count given to PluralTextFormatter is a fixed literal, not a parameter.
        textView.setText(PluralTextFormatter.format(context, "你有 ", "1 个", " 盒子\n将在5天后过期，请尽快使用"));
        setClickListener(R.id.text_confirm, view -> dismiss());
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }
}
