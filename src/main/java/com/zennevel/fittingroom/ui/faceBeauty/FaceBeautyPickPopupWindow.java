/*
 * A bottom popup for tuning six face-beauty parameters, each with its own tab and one shared seek
 * bar. Choosing a tab highlights it and loads that parameter's value into the seek bar. When a
 * drag ends, the new value is stored in the popup's DownloadParams at the tab's index and the
 * listener is told. OK passes the current params to the listener, close only notifies it, and both
 * dismiss the popup. The constructor must bind views before onTextInit runs, because selection
 * touches the seek bar and the text and underline lists.
 */
package com.zennevel.fittingroom.ui.faceBeauty;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.widget.indicatorSeekbar.IndicatorSeekBar;
import com.zennevel.fittingroom.widget.indicatorSeekbar.OnSeekChangeListener;
import com.zennevel.fittingroom.widget.indicatorSeekbar.SeekParams;

import java.util.List;

public class FaceBeautyPickPopupWindow extends BasePopupWindow {
    private faceBeautyPickInterface faceBeautyPickInterface;
    private DownloadFaceModel.DownloadParams beautyFacePickStatus = new DownloadFaceModel.DownloadParams();
    /**
     * Index of the highlighted tab in texts and underlines; -1 means no tab is highlighted yet, so
     * the first selection has nothing to reset.
     */
    private int selectIndex = -1;
    private Context context;
    private boolean isOkOnClick = false;
    private boolean isCloseOnClick ;

    @BindView(R.id.seekbar)
    IndicatorSeekBar seekBar;
    @BindViews({R.id.text_enlargeeye, R.id.text_shrinkface, R.id.text_shrinkjaw, R.id.text_smooth, R.id.text_redden, R.id.text_whiten})
    List<TextView> texts;

    @BindViews({R.id.underline_enlargeeye, R.id.underline_shrinkface, R.id.underline_shrinkjaw, R.id.underline_smooth, R.id.underline_redden, R.id.underline_whiten})
    List<View> underlines;
    @BindColor(R.color.color_666666)
    int color666666;
    @BindColor(R.color.color_ffb600)
    int colorffb600;

    public FaceBeautyPickPopupWindow(Activity context) {
        init(context, R.layout.face_beauty_pick_popupwindow);
        ButterKnife.bind(this, content);
        setOutsideTouchable(false);
        this.context = context;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width; the height
        // is fixed at 172dp converted to pixels.
        setWidth(-1);
        setHeight(AppUtils.dpToPx(context, 172f));
        onTextInit();
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        if (!isCloseOnClick) {
            isCloseOnClick = true;
            if (faceBeautyPickInterface != null) {
                faceBeautyPickInterface.onCloseClick();
            }
            dismiss();
        }
        isCloseOnClick = false;
    }

    @OnClick(R.id.ok)
    void onOkClick() {
        if (!isOkOnClick) {
            isOkOnClick = true;
            if (faceBeautyPickInterface != null) {
                faceBeautyPickInterface.onOkClick(beautyFacePickStatus);
            }
            dismiss();
        }
        isOkOnClick = false;
    }

    /**
     * Selects tab 0 through the normal click path by passing a throwaway view tagged "0". The
     * extra setProgress is needed when tab 0 is already selected: onTextSelect then returns false,
     * and the seek bar would keep showing the old params' value.
     */
    private void onTextInit() {
        View view = new View(context);
        view.setTag("0");
        onTextClick(view);
        seekBar.setProgress(beautyFacePickStatus.getValue(0));
    }

    @OnClick({R.id.text_enlargeeye, R.id.text_shrinkface, R.id.text_shrinkjaw, R.id.text_smooth, R.id.text_redden, R.id.text_whiten})
    void onTextClick(View view) {
        // The tag must be a decimal string whose value is the tab's position in texts (0 to 5);
        // any other tag makes Integer.valueOf or texts.get throw.
        String index = (String) view.getTag();
        final int finalIndex = Integer.valueOf(index);
        if (onTextSelect(finalIndex)) {
            seekBar.setProgress(beautyFacePickStatus.getValue(finalIndex));
            // The listener is replaced on every new selection and captures finalIndex, so a drag
            // always writes to the highlighted tab's slot. It reads beautyFacePickStatus through
            // the popup, so it also writes into params set later by setBeautyFacePickStatus.
            seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    int value = seekBar.getProgress();
                    beautyFacePickStatus.setValue(finalIndex, value);
                    if (faceBeautyPickInterface != null) {
                        faceBeautyPickInterface.onSeekBarChanged(beautyFacePickStatus);
                    }
                }
            });
        }
    }

    public FaceBeautyPickPopupWindow setFaceBeautyPickInterface(faceBeautyPickInterface faceBeautyPickInterface) {
        this.faceBeautyPickInterface = faceBeautyPickInterface;
        return this;
    }

    /**
     * Stores a copy of the given params, then reselects tab 0 and shows its value; returns this so
     * calls can be chained.
     */
    public FaceBeautyPickPopupWindow setBeautyFacePickStatus(DownloadFaceModel.DownloadParams status) {
        this.beautyFacePickStatus = DownloadFaceModel.DownloadParams.copyOf(status);
        onTextInit();
        return this;
    }

    /**
     * Returns false when the index is already selected, so callers skip reloading. Otherwise it
     * restores the old tab to 13dip gray with its underline hidden, then marks the new one 16dip
     * orange with its underline visible. For example, going from 2 to 4 resets tab 2 and
     * highlights tab 4.
     */
    private boolean onTextSelect(int index) {
        if (index == selectIndex) {
            return false;
        }
        if (selectIndex >= 0) {
            texts.get(selectIndex).setTextColor(color666666);
            texts.get(selectIndex).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            underlines.get(selectIndex).setVisibility(View.GONE);
        }
        selectIndex = index;
        texts.get(selectIndex).setTextColor(colorffb600);
        texts.get(selectIndex).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        underlines.get(selectIndex).setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * onSeekBarChanged and onOkClick both receive the popup's own params object, not a copy, so
     * later drags change what the listener holds.
     */
    public interface faceBeautyPickInterface {
        void onSeekBarChanged(DownloadFaceModel.DownloadParams status);

        void onCloseClick();

        void onOkClick(DownloadFaceModel.DownloadParams status);
    }

    /**
     * Clears both click flags so the next OK or close click runs its callback.
     */
    public void cleanGate() {
        isOkOnClick = false;
        isCloseOnClick = false;
    }

}
