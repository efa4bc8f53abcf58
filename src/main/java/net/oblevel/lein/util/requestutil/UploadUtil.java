package net.oblevel.lein.util.requestutil;

import com.squareup.okhttp.OkHttpClient;

import net.oblevel.lein.bean.retrofit.PicCallback;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

/**
 * The Retrofit adapter and the service are created on the first `getService` call and reused
 * afterwards.
 */
public final class UploadUtil {

  private static RestAdapter restAdapter;
  /**
   * This is a static final, so it captures `ServerUrls.baseUrl` when the class is initialised. A
   * later `setBaseUrl` does not change it.
   */
  private final static String baseUrl = Hosts.local(ServerUrls.baseUrl + "api");
  private static UploadService service;

  public static UploadService getService() {
    if (service == null) {
      if (restAdapter == null) {
        restAdapter = new RestAdapter.Builder().setEndpoint(baseUrl)
            .setLogLevel(RestAdapter.LogLevel.FULL).setClient(new OkClient(new OkHttpClient()))
            .build();
      }
      service = restAdapter.create(UploadService.class);
    }
    return service;
  }

  /**
   * With the system property lein.server set (e.g. "http://127.0.0.1:8080/"), a url on the app's
   * hosts or the sign-in services' API hosts goes to that server, path kept. Unset: unchanged.
   */
  public static final class Hosts {
    public static String local(String url) {
      String server = System.getProperty("lein.server");
      return server == null ? url : url.replaceFirst("^https?://((cn\\.)?(server|service)\\.example"
          + "|api\\.weixin\\.qq\\.com|api\\.weibo\\.com)/", server);
    }
  }

  /**
   * upload pic to the server
   */
  public interface UploadService {
    /**
     * Sends the file as the multipart part `pic` to `<baseUrl>api/pic.php`.
     */
    @Multipart
    @POST("/pic.php") void post(@Part("pic") TypedFile file, Callback<PicCallback> callback);
  }
}
