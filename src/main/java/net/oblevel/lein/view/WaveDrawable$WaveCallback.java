package net.oblevel.lein.view;

import android.animation.Animator;

/**
 * Receives start, end and cancel of a wave animation. Repeat is never forwarded.
 */
public abstract interface WaveDrawable$WaveCallback
{
  public abstract void cancel(Animator animator);

  public abstract void end(Animator animator);

  public abstract void start(Animator animator);
}
