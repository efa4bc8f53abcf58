/*
 * Base callback for ApiRequest, holding the context used for toasts and navigation. Subclasses
 * override the hooks they need, and ApiRequest calls onStart before each success, failure or error
 * dispatch.
 */
package net.oblevel.lein.util.requestutil;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import net.oblevel.lein.R;
import net.oblevel.lein.ui.WelcomeActivity;

public class RequestCallback<T> {
  private Context context;

  public RequestCallback(Context c) {
    context = c;
  }

  /**
   * 在请求结果分发之前调用
   */
  public void onStart() {
  }

  /**
   * 请求成功的通知
   *
   * @param url 请求的地址
   * @param data 数据对象
   */
  protected void onSuccess(String url, T data) {
    onRequestSuccess(url, data);
  }

  /**
   * The success hook that most screens override; onSuccess hands on to it unless overridden.
   */
  protected void onRequestSuccess(String url, T data) {}

  protected void onError(int code, String e) {
    // Codes come from ApiRequest.deliverError: 2 shows the network message, 3 and 4 both show the
    // time-out message, and 1 and 5 show nothing.
    switch (code) {
      case 2:
        Toast.makeText(context, context.getString(R.string.network_exception), Toast.LENGTH_SHORT)
            .show();
        break;
      case 3:
        Toast.makeText(context, context.getString(R.string.time_out_exception), Toast.LENGTH_SHORT)
            .show();
        break;
      case 4:
        Toast.makeText(context, context.getString(R.string.time_out_exception), Toast.LENGTH_SHORT)
            .show();
        break;
      default:
        break;
    }
  }

  /**
   * 通用接口失败的通知
   *
   * @param url 请求的地址
   */
  protected void onFail(String url) {
  }

  /**
   * 重定向到欢迎页面
   */
  final protected void redirectToWelcome() {
    final Intent intent = new Intent(context, WelcomeActivity.class);
    // Required because the context may not be an Activity; starting an activity from another
    // context without this flag fails.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

}
