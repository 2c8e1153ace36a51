/*
 * Three callbacks a collocation image view sends to its host: zoom out, first entry with the image
 * view involved, and a refresh of the favourite state. None returns a value.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.widget.ImageView;

public interface OnCollocationImageListener {

  void onButtonZoomOut();

  void onHandleFirstEntry(ImageView imageView);

  void onRefreshFavState();
}
