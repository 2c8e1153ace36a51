/*
 * Toast helpers. The static show methods build a new toast from the application context each time.
 * The deprecated appendToast keeps one toast on the singleton and folds successive messages into a
 * numbered running list.
 */
package com.zennevel.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.zennevel.fittingroom.AppApplication;

/**
 * Toast管理类
 */
public class ToastUtils {

  private static ToastUtils instance;
  private Toast toast;
  /**
   * The text that appendToast is currently showing, built from lines of the form "n : message".
   */
  private String lastMessage;
  private int messageCount;

  private ToastUtils() {

  }

  @Deprecated
  public static ToastUtils getInstance() {
    if (instance == null) {
      instance = new ToastUtils();
    }
    return instance;
  }

  @Deprecated
  public static Toast makeToast(Context context, CharSequence text, int duration) {
    return Toast.makeText(context, text, duration);
  }

  @Deprecated
  public static Toast makeToastResource(Context context, int id, int duration) {
    return Toast.makeText(context, id, duration);
  }

  public static void showShort(String message) {
    Toast.makeText(AppApplication.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public static void showLong(String message) {
    Toast.makeText(AppApplication.getContext(), message, Toast.LENGTH_LONG).show();
  }

  public static void showShortResource(@StringRes int resId) {
    Toast.makeText(AppApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
  }

  /**
   * The toast is created on the first call and reused after that. lastMessage stores the first
   * message bare, even though the toast shows it as "0 : message". Each later call appends a line
   * with "\n", the count, " : " and the message. Once the count reaches 5, the oldest line is
   * dropped on each call, so the sixth call (count 5) leaves the lines numbered 1 to 5.
   */
  @SuppressLint("ShowToast")
  @Deprecated
  public void appendToast(Context context, String message) {
    if (toast == null) {
      lastMessage = message;
      messageCount = 0;
      toast = Toast.makeText(context, "" + messageCount + " : " + message, Toast.LENGTH_LONG);
    } else {
      messageCount ++;
      lastMessage += "\n" + messageCount + " : " + message;
      if (messageCount >= 5) {
        lastMessage = lastMessage.substring(lastMessage.indexOf('\n') + 1);
      }
      toast.setText(lastMessage);
      toast.setDuration(Toast.LENGTH_LONG);
    }
    toast.show();
  }
}
