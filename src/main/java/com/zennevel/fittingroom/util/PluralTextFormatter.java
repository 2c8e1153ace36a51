package com.zennevel.fittingroom.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.zennevel.fittingroom.R;

import java.lang.reflect.Field;

/**
 * Texts with a highlighted count, the user's placeholder avatar, and the fling speed of lists.
 */
public class PluralTextFormatter {

    /**
     * prefix + count + suffix, with the count in the highlight colour.
     */
    public static CharSequence format(Context context, String prefix, String count, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        int start = builder.length();
        builder.append(count);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_highlight)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(suffix);
        return builder;
    }

    public static int getAvatarResource(int userId) {
        return DisplayUtils.getAvatarResId(userId);
    }

    public static void apply(RecyclerView recyclerView, int maxFlingVelocity) {
        setFlingSpeed(recyclerView, maxFlingVelocity);
    }

    public static void setCacheSize(RecyclerView recyclerView, int maxFlingVelocity) {
        setFlingSpeed(recyclerView, maxFlingVelocity);
    }

    /**
     * Caps how fast a fling scrolls the list, in pixels per second. RecyclerView keeps the cap in
     * a private field; where it is not found the list keeps its own cap.
     */
    public static void setFlingSpeed(RecyclerView recyclerView, int maxFlingVelocity) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.setInt(recyclerView, maxFlingVelocity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
