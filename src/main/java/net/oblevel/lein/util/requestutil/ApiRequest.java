/*
 * Volley request that loads a url as text and hands the result to a RequestCallback. Relative urls
 * are prefixed with ServerUrls.baseUrl, and the address may be redirected by
 * UploadUtil.Hosts.local. Errors are mapped to numeric codes, and responses are routed by their
 * JSON ret field. All requests share one static queue and are cancelled by tag.
 */
package net.oblevel.lein.util.requestutil;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest<T> extends Request {
  /**
   * Created on the first addToQueue call from that call's context and reused afterwards.
   */
  private static RequestQueue requestQueue;
  private RequestCallback callback;
  private String url;
  private Map<String, Object> params;

  private boolean showError = true;

  // Volley URL-encodes the params once for the body, so they are handed on as they are.
  private boolean encodeParams = false;

  public ApiRequest(boolean usePost, String url, RequestCallback requestCallback) {
    // The host rewrite applies only to the address sent; the url field keeps the unrewritten one,
    // which callbacks receive.
    super(usePost ? Method.POST : Method.GET, UploadUtil.Hosts.local(url.startsWith("http") ? url
        : ServerUrls.baseUrl + url), null);
    callback = requestCallback;
    this.url = url.startsWith("http") ? url : ServerUrls.baseUrl + url;
    // 8000 ms initial timeout, one retry, backoff multiplier 1, so the second attempt also waits
    // 8000 ms.
    this.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1));
  }

  public ApiRequest(String url, RequestCallback requestCallback) {
    this(false, url, requestCallback);
  }

  public static void addToQueue(Context context, Request request, String tag) {
    request.setTag(tag);
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(context);
    }
    requestQueue.add(request);
  }

  public static synchronized void cancelAll(Object tag) {
    if (tag != null && requestQueue != null) {
      requestQueue.cancelAll(tag);
    }
  }

  /**
   * get the ret value.
   */
  private static int parseRet(String json) {
    int ret = 0;
    try {
      JSONObject jsonObject = new JSONObject(json);
      ret = jsonObject.getInt("ret");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return ret;
  }

  public ApiRequest setParams(Map<String, Object> map) {
    params = map;
    return this;
  }

  @Override public void deliverError(VolleyError error) {
    callback.onStart();
    // NoConnectionError extends NetworkError in Volley, so it must be tested first or it would get
    // code 4; errors matching none of these, such as AuthFailureError, keep 1.
    int code = 1;
    if (error instanceof NoConnectionError) {
      code = 2;
    } else if (error instanceof TimeoutError) {
      code = 3;
    } else if (error instanceof NetworkError) {
      code = 4;
    } else if (error instanceof ServerError) {
      code = 5;
    }
    String errorMessage;
    // With a response the message reads e.g. "ServerError code=500"; otherwise it is the class
    // name followed by the error message.
    if (error.networkResponse != null) {
      errorMessage = error.getClass().getSimpleName() + " code=" + error.networkResponse.statusCode;
    } else {
      String message = error.getMessage();
      errorMessage = error.getClass().getSimpleName() + " " + message;
    }
    if (showError) {
      callback.onError(code, errorMessage);
    }
  }

  @Override protected void deliverResponse(Object o) {
    String response = (String) o;
    callback.onStart();
    if (response != null) {
      // A body containing any of these substrings anywhere goes straight to onSuccess without its
      // ret being read.
      if (!response.contains("access_token") && !response.contains("errcode") && !response
          .contains("openid") && !response.contains("error_code") && !response.contains("id")) {
        // ret 1 succeeds, -2 sends the user to the welcome screen, and anything else fails;
        // unparsable JSON or a missing ret gives 0 and so ends in onFail.
        int ret = parseRet(response);
        if (ret == 1) {
          callback.onSuccess(url, response);
        } else if (ret == -2) {
          callback.redirectToWelcome();
        } else {
          callback.onFail(url);
        }
      } else {
        callback.onSuccess(url, response);
      }
    }
  }

  /**
   * Entries with null values are dropped. Other values are converted with `toString`, and
   * URL-encoded as UTF-8 only when encodeParams is set.
   */
  @Override protected Map<String, String> getParams() throws AuthFailureError {
    // Example: {a=1, b=null} becomes {a="1"}. Without setParams the base Request implementation is
    // used, which sends no params.
    if (params != null) {
      Map<String, String> finalParams = new HashMap<String, String>();
      Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, Object> entry = iterator.next();
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value != null) {
          if (encodeParams) {
            try {
              value = URLEncoder.encode(value.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
              //can't reach here
              e.printStackTrace();
            }
          }
          finalParams.put(key, value.toString());
        }
      }
      return finalParams;
    } else {
      return super.getParams();
    }
  }

  @Override protected Response parseNetworkResponse(NetworkResponse response) {
    String parsed;
    try {
      // Decodes with the charset from the response headers; an unsupported charset name falls back
      // to the platform default.
      parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
    } catch (UnsupportedEncodingException e) {
      parsed = new String(response.data);
    }
    // Caching is enabled here, and the cache entry is built from the response headers.
    setShouldCache(true);
    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
  }
}
