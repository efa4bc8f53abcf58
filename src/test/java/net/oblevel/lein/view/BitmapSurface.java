package net.oblevel.lein.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * A surface for a PreviewSurfaceView's replay (Robolectric's SurfaceView gives no canvas): each
 * frame is drawn on a bitmap, and the replay's phase, the actions left in its first street and the
 * text it drew are kept per frame (the text needs the Texts shadow on the test).
 */
public final class BitmapSurface implements SurfaceHolder {
    /** One posted frame. */
    public static final class Frame {
        final int phase;
        final int actionsLeft;
        public final List<String> texts;

        Frame(int phase, int actionsLeft, List<String> texts) {
            this.phase = phase;
            this.actionsLeft = actionsLeft;
            this.texts = texts;
        }
    }

    /** Robolectric's canvas that also keeps the text drawn on the replay's thread. */
    @Implements(Canvas.class)
    public static class Texts extends ShadowLegacyCanvas {
        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            if (Thread.currentThread() instanceof TableRenderThread) {
                drawn.add(text);
            }
            super.drawText(text, x, y, paint);
        }
    }

    private static List<String> drawn = new ArrayList<>();
    private final PreviewSurfaceView view;
    private final Bitmap bitmap;
    private final List<Frame> frames = new ArrayList<>();

    public BitmapSurface(PreviewSurfaceView view, int width, int height) {
        this.view = view;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Starts the replay as the view's surfaceCreated does, on this surface. */
    public void play() {
        drawn = new ArrayList<>();
        view.surfaceHolder = this;
        view.surfaceCreated(this);
    }

    /** Ends the replay as the view's surfaceDestroyed does. */
    public void stop() {
        view.surfaceDestroyed(this);
    }

    /** How many frames were posted in this phase with this many actions left. */
    public synchronized int count(int phase, int actionsLeft) {
        int n = 0;
        for (Frame f : frames) {
            n += f.phase == phase && f.actionsLeft == actionsLeft ? 1 : 0;
        }
        return n;
    }

    public synchronized Frame last() {
        return frames.get(frames.size() - 1);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas() {
        return lockCanvas(null);
    }

    @Override
    public synchronized void unlockCanvasAndPost(Canvas canvas) {
        frames.add(new Frame(view.currentPhase, view.tableData.getActions().get(0).size(), drawn));
        drawn = new ArrayList<>();
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Surface getSurface() {
        return null;
    }
}
