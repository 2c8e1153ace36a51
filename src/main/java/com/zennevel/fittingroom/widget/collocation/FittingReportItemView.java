/*
 * A row for one fitting report. It inflates its layout into itself and pads top and bottom by
 * 10dp, then setFittingReport fills the name, a height-and-weight line, the suggested size, the
 * report text and a default avatar.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.FittingReport;
import com.zennevel.fittingroom.util.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class FittingReportItemView extends LinearLayout {

    private TextView nameView;
    private TextView infoView;
    private TextView sizeView;
    private TextView reportView;
    private ImageView avatarView;

    public FittingReportItemView(Context context) {
        this(context, null);
    }

    public FittingReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_fitting_report_item, this, true);
        int gapSmall = DensityUtil.dp2px(getContext(), 10.0F);
        setPadding(0, gapSmall, 0, gapSmall);
        nameView = findViewById(R.id.txt_user);
        infoView = findViewById(R.id.txt_info);
        sizeView = findViewById(R.id.txt_size);
        reportView = findViewById(R.id.txt_report);
        // Cast to RoundedImageView but held as a plain ImageView.
        avatarView = (RoundedImageView) findViewById(R.id.user_image);
    }

    public void setFittingReport(FittingReport fittingReport) {
        nameView.setText(fittingReport.name);
        // Height and weight fill the format string's two arguments, in that order.
        infoView.setText(getResources().getString(R.string.fmt_fitting_report_user_info,
                fittingReport.height, fittingReport.weight));
        sizeView.setText("试穿"+fittingReport.suggestionSize+"码");
        // '<br/>' tags are removed before HTML parsing, so those breaks don't appear; other markup
        // is still interpreted.
        reportView.setText(Html.fromHtml(fittingReport.report.replace("<br/>", "")));
        // Always the default image; nothing from the report feeds the avatar.
        avatarView.setImageResource(R.drawable.img_comment_head_default);
    }

}
