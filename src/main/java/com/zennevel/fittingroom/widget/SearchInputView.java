/*
 * Search box built on an emoji-capable edit text with a clear button, reporting to a
 * SearchListener. Each text change sends the trimmed text to onSearchTextChanged and updates the
 * clear button. The keyboard's search action hides the keyboard and sends the trimmed text to
 * onSearchClick. Three boolean XML attributes are read at construction, and showClearButton among
 * them gates the clear button. Showing and hiding the keyboard both run 300 ms later through the
 * view's message queue.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tencent.bugly.crashreport.CrashReport;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchInputView extends FrameLayout {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.edittext)
    public EmojiconEditText edittext;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    Context context;
    SearchListener listener;
    boolean showIcon;
    boolean showHint;
    boolean showClearButton;


    public SearchInputView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Styleable index 2 is read as showIcon, index 0 as showHint and index 1 as
        // showClearButton, each defaulting to true.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchInputView);
        try {
            showIcon = typedArray.getBoolean(2, true);
            showHint = typedArray.getBoolean(0, true);
            showClearButton = typedArray.getBoolean(1, true);
        } finally {
            typedArray.recycle();
        }

        initViews();
    }

    public void setOnSearchInputClickListener(SearchListener listener) {
        this.listener = listener;
    }

    public void applyTheme() {
        Resources res = context.getResources();
        root.setBackgroundColor(res.getColor(R.color.medel_secondary_color));
        edittext.setTextColor(res.getColor(R.color.medel_text_first));
        edittext.setHintTextColor(res.getColor(R.color.medel_text_second));
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_search_input, this);
        // Binds the annotated fields among this view's own children, which the inflate call above
        // has just added.
        ButterKnife.bind(this, this);

        // RxTextView.textChanges emits the current text on subscription as well as on each later
        // edit. The clear button is shown only when the text is non-empty and showClearButton is
        // true.
        RxTextView.textChanges(edittext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textChanges -> {
                    btnClear.setVisibility(TextUtils.isEmpty(textChanges) || !showClearButton ? GONE : VISIBLE);
                    if (listener != null) {
                        listener.onSearchTextChanged(textChanges.toString().trim());
                    }
                });

        btnClear.setVisibility(showClearButton ? VISIBLE : GONE);


        // Clearing the text fires the change subscriber, which hides the button and reports an
        // empty string to the listener before focus and the keyboard come back.
        btnClear.setOnClickListener(v -> {
            edittext.setText("");
            edittext.requestFocus();
            showKeyboard();
        });

        edittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(getContext(), edittext);
                if (listener != null) {
                    listener.onSearchClick(edittext.getText().toString().trim());
                }
            }
            // Returning false leaves the action to the editor's default handling as well.
            return false;
        });
    }

    private void setupInputFilter() {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (!source.toString().matches("[\u4E00-\u9FA5a-zA-Z0-9_]+")) {
                return "";
            }
            return null;
        };
        edittext.setFilters(new InputFilter[]{filter});
    }

    public void setSearchText(String text) {
        edittext.setText(text);
    }

    /**
     * Shows the clear button as the text now in the field asks for.
     */
    public void refresh() {
        btnClear.setVisibility(TextUtils.isEmpty(edittext.getText()) || !showClearButton ? GONE : VISIBLE);
    }

    public String getSearchHint() {
        // A missing hint yields an empty string instead of null.
        return edittext.getHint() == null ? "" : edittext.getHint().toString().trim();
    }

    public void setSearchHint(String hint) {
        edittext.setHint(hint);
    }

    public void showKeyboard() {
        // Runs 300 ms later on the UI thread. The cursor goes to the trimmed length, so for the
        // text "abc  " it lands at 3, before the trailing spaces.
        postDelayed(() -> {
            AppUtils.showKeyboard(getContext(), edittext);
            try {
                edittext.setSelection(edittext.getText().toString().trim().length());
            } catch (Exception e) {
                // A failing setSelection is reported to the crash reporter along with the current
                // text and is then swallowed, so the keyboard request still completes.
                CrashReport.postCatchedException(BuglyException.createWithCause("startInput setSelection : " + edittext.getText().toString().trim() + " .", e));
            }
        }, 300);
    }


    public void hideKeyboard() {
        postDelayed(() -> {
            AppUtils.hideKeyboard(getContext(), edittext);
        }, 300);
    }

    /**
     * Both callbacks invoked by this view receive trimmed text.
     */
    public interface SearchListener {
        void onSearchClick(String text);
        void onSearchTextChanged(String text);
        void onSearchCancel();
    }

    public EmojiconEditText getEdittext() {
        return edittext;
    }

}
