package net.oblevel.lein.util;

/**
 * Receives the `low` url after a picture upload succeeds. It is not called when the upload fails.
 */
public interface OnLowReceivedListener {
  /**
   * Receives the {@code low} url of an uploaded picture.
   */
  void onLowReceived(String low);
}
