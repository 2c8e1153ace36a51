/*
 * Stand-in for the page holder of the com.ms.banner library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Builds one banner page's view, then binds it to its item. */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
