/*
 * Handles the outcome of a Facebook share from PreviewFragment. Success calls the fragment's
 * syncFacebookShare, an error shows a long toast on the host activity, and a cancel does nothing.
 */
package net.oblevel.lein.ui.post;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class PreviewFacebookCallback implements FacebookCallback {
  final PreviewFragment fragment;

  PreviewFacebookCallback(PreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    fragment.syncFacebookShare();

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onError(FacebookException error) {
    Toast.makeText(fragment.getActivity(), "Error" + error.getMessage(), Toast.LENGTH_LONG).show();

  }
}
