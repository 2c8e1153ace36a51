/*
 * Builds a wrap-content LinearLayout button from an inflated layout that holds an image view and a
 * text view. When the view is inflated from a layout file, both are filled from XML attributes.
 * When it is built in code, no attributes are read, and both keep what the layout file gives them.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class MedelButtonView extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    public MedelButtonView(Context context) {
        super(context);
        initView(null);
    }

    public MedelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MedelButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflates straight into this view, so the ids looked up below are found among its own
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_medel_button,this,true);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.text);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MedelButtonView);
            try {
                // Styleable index 0 is read as the label text and index 1 as the image resource
                // id, which is -1 when the attribute is absent.
                CharSequence text = typedArray.getText(0);
                int imageHeadId = typedArray.getResourceId(1,-1);
                imageView.setImageResource(imageHeadId);
                textView.setText(text);
            } finally {
                // Recycling sits in finally so the typed array is returned for reuse even if
                // reading an attribute throws.
                typedArray.recycle();
            }
        }
    }
}
