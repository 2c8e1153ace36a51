/*
 * Loads the native library when the class initializes, then lets checkSignature ask native code
 * whether the signature check passes. On failure it shows a long toast and, 2 seconds later,
 * throws a RuntimeException on the handler's thread, which ends the process if nothing catches it.
 * new Handler() uses the calling thread's Looper, so checkSignature must be called on a thread
 * that has one, such as the main thread.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.zennevel.fittingroom.domain.text.Logger;

/**
 * 防篡改验签
 */
public class HmyNativeUtils {
    static {
        // Runs once when the class initializes. If the library cannot be found,
        // UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("hmy-native");
    }

    public static void checkSignature(Context context) {
        boolean isSuccess = nativeInit(context);
        Logger.debug("isSuccess = " + isSuccess);
        if(!isSuccess){
            Toast.makeText(context,"\u5594\u5594\uff5e\u3002  \u60a8\u4e0b\u8f7d\u7684\u975e\u5b98\u65b9\u6b63\u7248\uff0c\u53ef\u80fd\u4f1a\u5bfc\u81f4\u4fe1\u606f\u6cc4\u6f0f\uff0c\u4e3a\u4fdd\u969c\u60a8\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u524d\u5f80\u201c\u5e94\u7528\u5b9d\u201d\u4e0b\u8f7d\u6b63\u7248\u300c\u597d\u642d\u300d",Toast.LENGTH_LONG).show();
            // The delay gives the toast time to appear before the exception is thrown.
            new Handler().postDelayed(() -> {
                throw new RuntimeException("signature check failed");
            }, 2000);
        }
    }
    /**
     * jni签名验证
     */
    private static native boolean nativeInit(Context context);

}
