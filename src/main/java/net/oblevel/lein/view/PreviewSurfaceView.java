/*
 * Draws a poker table replay on this SurfaceView through a TableRenderThread that is given this
 * view and its holder. setTableData keeps a JSON copy of the table, copies actions, pokers and
 * type into tableData, then runs init, which registers the surface callback, so it must be called
 * before surfaceCreated can start the thread. Taps pause and resume the thread through
 * currentState and the thread's frameLock. A tap at PHASE_END rebuilds tableData from the JSON
 * copy and starts a new thread. surfaceDestroyed stops the thread, wakes it and joins it.
 */
package net.oblevel.lein.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.Gson;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.Table;
import net.oblevel.lein.util.DimenUtil;

public class PreviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private TableRenderThread thread;
    SurfaceHolder surfaceHolder;

    Bitmap background;
    Bitmap table;
    Bitmap cell;
    Bitmap playBtn;

    int height;       //view 的高度
    int width;         //view 宽度

    int pokerHeight;   //扑克高度
    int pokerWidth;   //扑克宽度

    int x_AC_1; //第一张A/C号牌的x位置
    int x_AC_2;
    int x_B_1;
    int x_B_2;
    int x_DF_1;
    int x_DF_2;
    int x_E_1;
    int x_E_2;
    int x_Flop_1; //第一张公共牌Flop1的x位置
    int x_Flop_2;
    int x_Flop_3;
    int x_Turn;
    int x_River;

    int x_action_AC;
    int x_action_B;
    int x_action_DF;
    int x_action_E;

    int y_Public;
    int y_AF;  //第一张A号牌的y位置
    int y_BE;  //第一张B号牌的y位置
    int y_CD;
    int y_action_AF;
    int y_action_BE;
    int y_action_CD;

    float left_bigTable;
    float top_bigTable;
    float bigTableWidth;
    float bigTableHeight;

    float left_pureTable;
    float right_pureTable;
    float pureTableWidth;
    float pureTableHeight;

    int fromX;
    int fromY;
    int toX;
    int toY;

    private final static int framesPerSec = 60;
    final static int CONFIG_CHIP_MOVING_DISTANCE = DimenUtil.dp10;
    private final static int shortAnimationDuration = 120;

    private boolean isRunning;
    /**
     * JSON snapshot of the data passed to setTableData; a tap at PHASE_END parses it again, so
     * each replay begins from a fresh Table built from the original data.
     */
    private String stringTable;

    /**
     * 设置翻牌的回调
     */
    public interface SetupPokerCallback {
        void done();
    }

    /**
     * 设置preflop翻牌完成回调
     */
    public interface SetupPrePokerCallback {
        void done();
    }

    /**
     * Phase values go from -1 to 9, each dealing phase followed by its action phase; in this class
     * currentPhase is only compared with PHASE_END and reset to PHASE_INIT on restart.
     */
    final static int PHASE_INIT = -1;
    final static int PHASE_PRE_START = 0;
    final static int PHASE_PRE_ACTION = 1;
    final static int PHASE_FLOP = 2;
    final static int PHASE_FLOP_ACTION = 3;
    final static int PHASE_TURN = 4;
    final static int PHASE_TURN_ACTION = 5;
    final static int PHASE_RIVER = 6;
    final static int PHASE_RIVER_ACTION = 7;
    final static int PHASE_FINISHING = 8;
    final static int PHASE_END = 9;

    int currentPhase = PHASE_INIT;

    /**
     * currentState is STATE_PAUSE after a pausing tap or surfaceDestroyed; resumeRenderThread
     * notifies only from that state and switches back to STATE_LEFT, so a second call in a row
     * does nothing.
     */
    private final static int STATE_LEFT = 0;
    final static int STATE_PAUSE = 2;
    int currentState;
    boolean isResume;

    PokerDrawable pA1;
    PokerDrawable pA2;
    PokerDrawable pB1;
    PokerDrawable pB2;
    PokerDrawable pC1;
    PokerDrawable pC2;
    PokerDrawable pD1;
    PokerDrawable pD2;
    PokerDrawable pE1;
    PokerDrawable pE2;
    PokerDrawable pF1;
    PokerDrawable pF2;
    PokerDrawable pFlop1;
    PokerDrawable pFlop2;
    PokerDrawable pFlop3;
    PokerDrawable pTurn;
    PokerDrawable pRiver;

    boolean startDouble = false;
    /**
     * Starts empty; setTableData fills it field by field, and a restart replaces it with an object
     * parsed from stringTable.
     */
    Table tableData = new Table();

    public PreviewSurfaceView(Context context) {
        super(context);
    }

    public PreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PreviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns early in the layout editor preview, where isInEditMode is true, so no holder
     * callback or bitmap decoding runs there. Otherwise it registers this view for surface
     * callbacks, creates two card drawables per seat A to F plus three flop, one turn and one
     * river card, and decodes the chip and table bitmaps.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        pA1 = new PokerDrawable(getContext());
        pA2 = new PokerDrawable(getContext());
        pB1 = new PokerDrawable(getContext());
        pB2 = new PokerDrawable(getContext());
        pC1 = new PokerDrawable(getContext());
        pC2 = new PokerDrawable(getContext());
        pD1 = new PokerDrawable(getContext());
        pD2 = new PokerDrawable(getContext());
        pE1 = new PokerDrawable(getContext());
        pE2 = new PokerDrawable(getContext());
        pF1 = new PokerDrawable(getContext());
        pF2 = new PokerDrawable(getContext());
        pFlop1 = new PokerDrawable(getContext());
        pFlop2 = new PokerDrawable(getContext());
        pFlop3 = new PokerDrawable(getContext());
        pTurn = new PokerDrawable(getContext());
        pRiver = new PokerDrawable(getContext());

        cell = BitmapFactory.decodeResource(getResources(), R.mipmap.bbet);
        table = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_old_big);

    }

    /**
     * bigTableWidth and bigTableHeight are truncated to int, and both must be at least 1, or
     * createScaledBitmap throws IllegalArgumentException.
     */
    private Bitmap scaleBitmap(Bitmap orig) {
        return Bitmap.createScaledBitmap(orig, (int) bigTableWidth, (int) bigTableHeight, true);
    }


    /**
     * Returns null when bg is null; otherwise a new ARGB_8888 bitmap the size of bg, with fg
     * scaled to the big table size and drawn at (left_bigTable, top_bigTable). fg must be non-null
     * because it is scaled.
     */
    final Bitmap toConformBitmap(Bitmap bg, Bitmap fg) {
        Bitmap newbmp = null;
        if (bg != null) {
            newbmp = Bitmap.createBitmap(bg.getWidth(), bg.getHeight() - DimenUtil.dp28 + DimenUtil.dp28, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newbmp);

            cv.drawBitmap(bg, 0, 0, null);
            // 在大桌面的位置画入fg
            cv.drawBitmap(scaleBitmap(fg), (int) left_bigTable, (int) top_bigTable, null);
            cv.save(Canvas.ALL_SAVE_FLAG);// 保存
            cv.restore();
        }
        return newbmp;
    }

    /**
     * Only clears this view's flag; it neither clears the thread's own running flag nor wakes a
     * paused thread.
     */
    public void destroy() {
        isRunning = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Restart after the replay ended: tableData is rebuilt from stringTable, phase and
                // startDouble are reset and a new thread is started, because a finished Thread
                // cannot be started again.
                if (currentPhase == PHASE_END) {
                    Gson gson = new Gson();
                    tableData = gson.fromJson(stringTable, Table.class);
                    currentPhase = PHASE_INIT;
                    startDouble = false;
                    isRunning = true;
                    thread = new TableRenderThread(PreviewSurfaceView.this, surfaceHolder);
                    thread.setRunning(true);
                    thread.start();
                    resumeRenderThread();
                } else {
                    // Any other tap toggles pause. Resuming sets isResume and wakes the waiting
                    // thread through resumeRenderThread.
                    isRunning = !isRunning;
                    // Example: running, tap gives isRunning false and STATE_PAUSE; the next tap
                    // gives isRunning true, isResume true, and resumeRenderThread sets STATE_LEFT
                    // and notifies frameLock.
                    if (!isRunning)
                        currentState = STATE_PAUSE;
                    if (isRunning) {
                        isResume = true;
                        resumeRenderThread();
                    }
                }

                return true;
        }
        // Only ACTION_DOWN is consumed; returning true there keeps the rest of the gesture coming
        // to this view.
        return super.onTouchEvent(event);
    }

    /**
     * Storing the JSON first keeps an independent copy for restarts, while tableData keeps its own
     * instance with the three fields copied in.
     */
    public void setTableData(Table data) {
        Gson gson = new Gson();
        stringTable = gson.toJson(data, Table.class);
        tableData.setActions(data.getActions());
        tableData.setPokers(data.getPokers());
        tableData.setType(data.getType());
        init();
    }

    public void setVideoLayout(int width, int height) {
        SurfaceHolder holder = getHolder();
        // The surface buffer is fixed at width by height plus DimenUtil.dp28 rows.
        holder.setFixedSize(width, height + DimenUtil.dp28);
    }

    /**
     * thread must already exist (set in surfaceCreated or on restart); notify is called inside
     * synchronized on frameLock because Object.notify throws IllegalMonitorStateException without
     * that monitor.
     */
    public void resumeRenderThread() {
        if (currentState == STATE_PAUSE) {
            currentState = STATE_LEFT;
            synchronized (thread.frameLock) {
                thread.frameLock.notify();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A new thread is created on every surface creation, since the previous one was joined in
        // surfaceDestroyed.
        isRunning = true;
        thread = new TableRenderThread(PreviewSurfaceView.this, surfaceHolder);
        thread.setRunning(true);
        thread.start();
        resumeRenderThread();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        thread.setRunning(false);
        // Setting STATE_PAUSE and notifying frameLock wakes any thread waiting there, so a paused
        // render thread is not left waiting while join blocks; join is retried until it completes
        // without interruption.
        currentState = STATE_PAUSE;
        synchronized (thread.frameLock) {
            retry = true;
            thread.frameLock.notify();
        }
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
