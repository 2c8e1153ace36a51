/*
 * Handler subclass that adds nothing to android.os.Handler.
 */
package com.zennevel.baselibrary.sensors;

import android.os.Handler;

public class TrackHandler extends Handler {
}
