/*
 * Draws a filled circle at a fixed center whose radius and alpha are animated together to expand
 * or collapse a wave. Each go call builds a fresh animator set on the waveScale and alpha
 * properties, starts it, and reports its lifecycle to a WaveCallback. Both setters invalidate the
 * drawable, so draw repaints with the current values.
 */
package net.oblevel.lein.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public class WaveDrawable extends Drawable {
  /**
   * Paint alpha in 0..255; it starts at 100, and animations move it between 0 and 220.
   */
  protected int alpha;
  /**
   * The animation last started by go; isAnimationRunning and stopAnimation read only this one.
   */
  private Animator animator;
  /**
   * Duration in milliseconds shared by both animators; 300 unless the longer constructor sets it.
   */
  private long animationTime = 300;
  private Interpolator alphaInterpolator;
  private AnimatorSet animatorSet;
  private int color;
  private float cx;
  private float cy;
  /**
   * Base radius; the drawn radius is radius times waveScale.
   */
  private int radius;
  /**
   * Radius multiplier: 0 draws nothing visible, and waveMultiple is full size; for example, radius
   * 40 with multiple 1.5 fully expands to 60 pixels.
   */
  protected float waveScale;
  private float waveMultiple;
  private Interpolator waveInterpolator;
  private Paint wavePaint;

  public WaveDrawable(int color, int radius, float cx,
      float cy, float waveMultiple) {
    this.color = color;
    this.radius = radius;
    this.cx = cx;
    this.cy = cy;
    this.waveMultiple = waveMultiple;
    this.waveScale = 0.0F;
    this.alpha = 100;
    // One anti-aliased Paint is reused on every draw.
    this.wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.animatorSet = new AnimatorSet();
  }

  public WaveDrawable(int color, int radius, float cx,
      float cy, float waveMultiple, long animationTime) {
    this(color, radius, cx, cy, waveMultiple);
    this.animationTime = animationTime;
  }

  /**
   * Expanding runs waveScale from 0 to waveMultiple and alpha from 0 to 220; collapsing runs both
   * in reverse, each over animationTime.
   */
  private Animator generateAnimation(boolean expand) {
    ObjectAnimator scaleAnimator = ObjectAnimator
        .ofFloat(this,"waveScale",new float[]{
            expand?0F:this.waveMultiple,
            expand?this.waveMultiple:0F
        });
    scaleAnimator.setDuration(this.animationTime);
    // With no interpolator set, the ObjectAnimator keeps its default accelerate-decelerate curve.
    if (this.waveInterpolator != null)
      scaleAnimator.setInterpolator(this.waveInterpolator);
    // A repeat count of 0 plays the animation once.
    scaleAnimator.setRepeatCount(0);
    scaleAnimator.setRepeatMode(0);

    ObjectAnimator alphaAnimator = ObjectAnimator
        .ofInt(this,"alpha",new int[]{
            expand?0:220,
            expand?220:0
        });
    alphaAnimator.setDuration(this.animationTime);
    if (this.alphaInterpolator != null)
      alphaAnimator.setInterpolator(this.alphaInterpolator);
    alphaAnimator.setRepeatCount(0);
    alphaAnimator.setRepeatMode(0);

    // A new AnimatorSet object is returned on every call, with these two animators given to
    // playTogether.
    this.animatorSet = new AnimatorSet();
    this.animatorSet.playTogether(new Animator[] { scaleAnimator,
        alphaAnimator });
    return this.animatorSet;
  }

  /**
   * Style, color and alpha are set on every draw; setColor resets the paint alpha from the color,
   * so setAlpha must follow it.
   */
  public void draw(Canvas canvas) {
    this.wavePaint.setStyle(Paint.Style.FILL);
    this.wavePaint.setColor(this.color);
    this.wavePaint.setAlpha(this.alpha);
    // For example, radius 40 at scale 0.5 draws a circle of radius 20.
    canvas.drawCircle(this.cx, this.cy, this.radius * this.waveScale,
        this.wavePaint);
  }

  /**
   * Reports TRANSLUCENT because the circle is drawn with partial alpha over whatever lies beneath.
   */
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  protected float getWaveScale() {
    return this.waveScale;
  }

  /**
   * Each call replaces animator without stopping an earlier one, so an older animation can keep
   * running untracked.
   */
  public void go(boolean expand,
      final WaveCallback callback) {
    this.animator = generateAnimation(expand);
    this.animator.addListener(new WaveAnimatorListener(this, callback));
    this.animator.start();
  }

  public boolean isAnimationRunning() {
    if (this.animator != null)
      return this.animator.isRunning();
    return false;
  }

  /**
   * Overrides Drawable.setAlpha and is also the setter the alpha animator targets.
   */
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  public void setAlphaInterpolator(Interpolator interpolator) {
    this.alphaInterpolator = interpolator;
  }

  /**
   * The color filter goes onto the paint and applies to the circle on the next draw.
   */
  public void setColorFilter(ColorFilter colorFilter) {
    this.wavePaint.setColorFilter(colorFilter);
  }

  public void setWaveInterpolator(Interpolator interpolator) {
    this.waveInterpolator = interpolator;
  }

  protected void setWaveScale(float waveScale) {
    this.waveScale = waveScale;
    invalidateSelf();
  }

  /**
   * end jumps the animation to its final values and fires the end callbacks, unlike cancel.
   */
  public void stopAnimation() {
    if (this.animator != null && this.animator.isRunning())
      this.animator.end();
  }

  /**
   * Receives the lifecycle of the animation started by go; when it is cancelled, cancel runs first
   * and then end.
   */
  public abstract interface WaveCallback
  {
    public abstract void cancel(Animator animator);

    public abstract void end(Animator animator);

    public abstract void start(Animator animator);
  }

}
