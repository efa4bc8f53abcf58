package net.oblevel.lein.util;

import net.oblevel.lein.bean.retrofit.PicCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback for the picture upload. The progress dialog is dismissed on both success and
 * failure.
 */
final class PicUploadCallback implements Callback {
  final AvatarPicker avatarPicker;

  /**
   * A successful response from the REST server.
   *
   * @param o the parsed {@link PicCallback}.
   * @param response The raw HTTP response.
   */
  @Override
  public void success(Object o, Response response) {
    // The upload service declares `Callback<PicCallback>`, so the body is cast back to that type.
    PicCallback picCallback = (PicCallback) o;
    // Any status other than 1 carries no picture urls: the upload failed.
    if (picCallback.getRet() != 1) {
      failure(null);
      return;
    }
    String low = picCallback.getData().getLow();
    // The listener is optional. With none set, the url is dropped and only the dialog is
    // dismissed.
    if (avatarPicker.listener != null) {
      avatarPicker.listener.onLowReceived(low);
    }
    avatarPicker.progressDialog.dismiss();
  }

  /**
   * Unsuccessful execution of the HTTP request.
   *
   * @param retrofitError request failure object.
   */
  @Override
  public void failure(RetrofitError retrofitError) {
    avatarPicker.progressDialog.dismiss();
  }

  PicUploadCallback(AvatarPicker avatarPicker) {
    this.avatarPicker = avatarPicker;
  }
}
