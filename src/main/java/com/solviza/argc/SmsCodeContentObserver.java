/*
 * Watches the SMS provider and pulls a verification code out of the newest message. A change
 * notification for an inbox URI triggers a query for messages newest first. If the first message's
 * body contains a fixed login phrase, every standalone four-digit run in it goes to the listener.
 * Separately, the static flag, shared by all instances, turns on debug logging: matching inbox
 * messages are listed on an IO thread in three sort orders.
 */
package com.solviza.argc;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeContentObserver extends ContentObserver {
  private static final String TAG = "SmsCodeContentObserver";
  private final Context mContext;
  private final SmsCodeListener mListener;
  /**
   * Static, so one setting covers every observer. It defaults to false, which turns off the debug
   * listing in debug() and printDebug().
   */
  public static boolean flag;

  public SmsCodeContentObserver(Context context, Handler handler, SmsCodeListener listener) {
    super(handler);
    mContext = context;
    mListener = listener;
  }

  public interface SmsCodeListener {
    void onResult(String code);
  }

  /**
   * Hands the three printDebug calls to a ThreadUtils IO thread, so the provider queries stay off
   * the caller's thread. The flag is checked again in the background because it may change before
   * the task runs.
   */
  public void debug() {
    Log.e("短信", "发现短信:===========>>>" + flag);
    if (flag) {
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
        @Override
        public String doInBackground() throws Throwable {
          if (flag) {
            printDebug("date desc");
            printDebug("");
            printDebug("date asc");
          }
          return null;
        }

        @Override
        public void onSuccess(String result) {
        }
      });
    }
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    super.onChange(selfChange);
    System.out.println("发现短信:" + uri.toString());
    Cursor cursor = null;
    try {
      // 只处理收件箱的短信
      if (!TextUtils.isEmpty(uri.toString()) &&
          (!uri.toString().contains("content://sms/inbox"))) {
        return;
      }
      Uri inboxUri = Uri.parse("content://sms");
      debug();
      cursor = mContext.getContentResolver().query(inboxUri, null, null, null, "date desc");
      if (cursor != null && cursor.moveToFirst()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));// 取出短信正文
        if (body.contains("用于登录MAP智农")) {
          //匹配4位阿拉伯数字验证码:(?<!\d)\d{4}(?!\d)
          Matcher matcher = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)").matcher(body);
          while (matcher.find()) {
            if (mListener != null) {
              mListener.onResult(matcher.group());
            }
          }
        }
      }
    } catch (Exception e) {
      // Any failure is printed and swallowed, and the finally block closes the cursor whether or
      // not the query succeeded.
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Queries the inbox in the given sort order and gathers the bodies that contain the login
   * phrase. It then logs each one with its position in that order, so the three calls from debug()
   * can be compared.
   */
  public void printDebug(String orderBy) {
    if (flag) {
      Uri inboxUri = Uri.parse("content://sms/inbox");
      Log.e("短信", "==========发现短信:排序搜索[" + orderBy + "]");
      Cursor cursor = null;
      try {
        cursor = Utils.getApp().getContentResolver()
            .query(inboxUri, null, null, null, orderBy);
        List<String> bodyList = new ArrayList<>();
        while (cursor.moveToNext()) {
          String body = cursor.getString(cursor.getColumnIndex("body"));// 取出短信正文
          if (body.contains("用于登录MAP智农")) {
            bodyList.add(body);
          }
        }
        int position = 0;
        for (String body : bodyList) {
          Log.e("短信", "==========发现短信角标[" + position + "]排序[" + orderBy + "]" + body);
          position++;
        }
      } catch (Exception e) {
        e.printStackTrace();
        Log.e("短信", "==========发现短信:排序[" + e + "]");
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
  }
}
