/*
 * Stand-in for the emoji text field of the io.github.rockerhieu.emojicon library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers, which use it as a
 * text field; Android draws emoji text itself.
 */
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EmojiconEditText extends AppCompatEditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
