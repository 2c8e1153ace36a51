/*
 * Stand-in for the emoji text view of the io.github.rockerhieu.emojicon library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers, which use it as a
 * text view; Android draws emoji text itself.
 */
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class EmojiconTextView extends AppCompatTextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
