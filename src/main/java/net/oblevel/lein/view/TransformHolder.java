/*
 * Holds a ScaleImageView transform's start, end and current rectangles plus scale and pan values;
 * TransformUpdateListener writes currentRect and scale on each frame.
 */
package net.oblevel.lein.view;

final class TransformHolder
{
  TransformRect currentRect;
  TransformRect endRect;
  TransformRect startRect;
  float scale;
  float panX;
  float panY;
  final ScaleImageView view;

  private TransformHolder(ScaleImageView scaleImageView) {
    this.view = scaleImageView;
  }

  /**
   * The byte argument is ignored; this constructor only delegates to the private one.
   */
  TransformHolder(ScaleImageView scaleImageView, byte unused) {
    this(scaleImageView);
  }
}
