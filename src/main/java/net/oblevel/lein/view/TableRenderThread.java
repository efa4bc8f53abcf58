/*
 * Animates the replay of one poker hand onto a SurfaceHolder from its own thread. run() first
 * derives the table geometry from the surface size and writes it into the view's fields, then
 * loads the cards from view.tableData. It then loops while running: each pass sets step sizes for
 * the current phase, advances the shared offsetX, offsetY, rotation and fadeAlpha, builds a fresh
 * frame inline or through buildDealFrame, buildActionFrame or buildCommunityFrame, sleeps out the
 * rest of frameDelay and posts view.background plus the frame. The build methods move
 * view.currentPhase forward or hand callbacks built with this thread. While view.currentState is
 * STATE_PAUSE the loop dims the last posted frame and then blocks on frameLock; the loop body
 * never runs unless running is true when run() reaches it.
 */
package net.oblevel.lein.view;

import static net.oblevel.lein.util.DimenUtil.dp10;
import static net.oblevel.lein.util.DimenUtil.dp15;
import static net.oblevel.lein.util.DimenUtil.dp16;
import static net.oblevel.lein.util.DimenUtil.dp18;
import static net.oblevel.lein.util.DimenUtil.dp2;
import static net.oblevel.lein.util.DimenUtil.dp4;
import static net.oblevel.lein.util.DimenUtil.dp5;
import static net.oblevel.lein.util.DimenUtil.dp9;
import static net.oblevel.lein.util.DimenUtil.dpBar;
import static net.oblevel.lein.util.DimenUtil.textBaselineOffset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.BitmapTiler;
import net.oblevel.lein.util.NumberFormatUtil;

/**
 * Render thread for a hand replay. Each pass of run() advances the animation of view.currentPhase,
 * draws the frame into a new ARGB_8888 bitmap and posts it over view.background. The phases are:
 * PHASE_INIT overlay fade, PHASE_PRE_START dealing, the four *_ACTION phases betting, PHASE_FLOP,
 * PHASE_TURN and PHASE_RIVER community reveals, PHASE_FINISHING closing dim with play button,
 * PHASE_END stop.
 */
final class TableRenderThread extends Thread {
    /**
     * Top-left corner of the acting seat's label, chosen per seat in drawAction; actionRight and
     * actionBottom extend it by two card widths and by dp9.
     */
    private int actionX;
    private int actionY;
    /**
     * Decoded once in run() and drawn to the left of each amount box; its height is also used as
     * its horizontal offset from the box.
     */
    private Bitmap chipBitmap;
    private Bitmap infoIcon;
    /**
     * Frames are posted by locking and unlocking the canvas of this holder.
     */
    private SurfaceHolder surfaceHolder;
    final PreviewSurfaceView view;
    private Bitmap actionIcon;
    /**
     * Region passed to lockCanvas. run() sets it per phase after the frame is built, and a pending
     * view.isResume replaces it with null so the whole surface is locked.
     */
    private Rect dirtyRect;
    private float cardGap;
    /**
     * Most recent frame that reached the surface; the pause branch repaints it under a growing
     * dark overlay. It stays null until the first post succeeds.
     */
    private Bitmap lastFrame;
    /**
     * Set once the pause dim passes 100; the next paused pass then clears it and waits on
     * frameLock.
     */
    private boolean fadeFinished;
    /**
     * Wall-clock time at which drawAction first saw the current acting seat; both the blink
     * windows and the 2 s label delay are measured from it.
     */
    private long activeStartTime;
    /**
     * Taken after each post in a betting phase, so drawAction measures elapsed time up to the end
     * of the previous pass rather than the current one.
     */
    private long nowMillis;
    /**
     * True while an action label is fading in; in betting phases run() advances offsetY and
     * fadeAlpha only while it is set.
     */
    private boolean actionPending;
    private int actionBottom;
    /**
     * stepX, stepY and rotationStep are the per-pass increments of offsetX, offsetY and rotation,
     * recomputed at the start of every pass from the current phase.
     */
    private float stepX;
    private int actionRight;
    private float stepY;
    private float rotationStep;
    /**
     * Per-pass increase of fadeAlpha in betting phases. alphaRate is 255 / 36 in int arithmetic,
     * which is 7, so alphaStep is 7.
     */
    private int alphaStep;
    /**
     * Start of the current pass; frameElapsed, the time spent building the frame, is subtracted
     * from frameDelay before sleeping.
     */
    private long frameStartTime;
    private long frameElapsed;
    /**
     * Length of the current movement. With deltaX and deltaY, the components the offsets must
     * cover, it sets stepLength so that a move takes a fixed number of passes whatever its length.
     */
    private float distance;
    private float deltaX;
    private float deltaY;
    /**
     * fadeAlpha value at which drawAction treats a label as finished; run() sets it only to 255.
     */
    private int alphaTarget;
    private float stepLength;
    private float alphaRate;
    /**
     * Minimum duration of one pass in milliseconds. Every formula in run() cancels down to 16 or
     * 17 ms.
     */
    private long frameDelay;
    /**
     * Draws both hole cards of one seat: the getShineSelf images when faceDown is true, getSelf
     * otherwise. drawAction alternates the flag to make the acting seat blink. Seat ids map to
     * slots as 0 to x_B on y_BE, 1 to x_AC on y_CD, 2 to x_DF on y_CD, 3 to x_E on y_BE, 4 to x_DF
     * on y_AF and 5 to x_AC on y_AF, which is the mapping drawSeats and the action labels also
     * use. Any other id draws nothing.
     */
    private void drawSeatPokers(Canvas canvas, int userId, boolean faceDown) {
        switch (userId) {
            case 0:
                currentPokerA = view.pB1;
                currentPokerB = view.pB2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_B_1, view.y_BE,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_B_2, view.y_BE,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_B_1, view.y_BE,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_B_2, view.y_BE,null);
                }
                break;
            case 1:
                currentPokerA = view.pC1;
                currentPokerB = view.pC2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_AC_1, view.y_CD,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_AC_2, view.y_CD,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_AC_1, view.y_CD,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_AC_2, view.y_CD,null);
                }
                break;
            case 2:
                currentPokerA = view.pD1;
                currentPokerB = view.pD2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_DF_1, view.y_CD,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_DF_2, view.y_CD,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_DF_1, view.y_CD,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_DF_2, view.y_CD,null);
                }
                break;
            case 3:
                currentPokerA = view.pE1;
                currentPokerB = view.pE2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_E_1, view.y_BE,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_E_2, view.y_BE,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_E_1, view.y_BE,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_E_2, view.y_BE,null);
                }
                break;
            case 4:
                currentPokerA = view.pF1;
                currentPokerB = view.pF2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_DF_1, view.y_AF,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_DF_2, view.y_AF,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_DF_1, view.y_AF,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_DF_2, view.y_AF,null);
                }
                break;
            case 5:
                currentPokerA = view.pA1;
                currentPokerB = view.pA2;
                if(faceDown){
                    canvas.drawBitmap(currentPokerA.getShineSelf(view.pokerWidth),view.x_AC_1, view.y_AF,null);
                    canvas.drawBitmap(currentPokerB.getShineSelf(view.pokerWidth),view.x_AC_2, view.y_AF,null);
                }else {
                    canvas.drawBitmap(currentPokerA.getSelf(view.pokerWidth),view.x_AC_1, view.y_AF,null);
                    canvas.drawBitmap(currentPokerB.getSelf(view.pokerWidth),view.x_AC_2, view.y_AF,null);
                }
                break;
        }
        // currentPokerA and currentPokerB hold the pair only during this call; clearing them
        // leaves no drawable referenced between frames.
        currentPokerA = null;
        currentPokerB = null;
    }
    /**
     * Moves one card away from (fromX, fromY). The position is the origin minus the offset, and
     * the offset grows toward origin minus target, so the card ends on the target. Once both axes
     * have covered their delta, the card snaps to the target, the animation resets untilted and
     * callback.done() runs.
     */
    private void animateCard(Canvas canvas, PokerDrawable poker, int targetX, int targetY, float offsetX, float offsetY, PreviewSurfaceView.SetupPrePokerCallback callback) {
        // Offsets and deltas are compared as absolute values because fromX - toX and fromY - toY
        // are negative for slots right of or below the deal origin. run() pins each offset to its
        // delta once reached, so both tests hold from the pass on which the slower axis arrives.
        if (Math.abs(offsetX) >= Math.abs(deltaX) && Math.abs(offsetY) >= Math.abs(deltaY)) {
            // The finished card is drawn at its exact slot rather than at origin minus offset, so
            // rounding in the float steps cannot leave it off by a pixel.
            drawPoker(canvas, poker, targetX, targetY);
            // resetAnimation(false) zeroes the offsets so the next card starts from the origin.
            // The callback runs afterwards, and whatever it changes is read on the next pass.
            resetAnimation(false);
            callback.done();
        } else {
            // Example: origin (500, 800) and target (200, 400) give a delta of (300, 400). After 3
            // of 7 steps the offsets are about (128.6, 171.4), so the card is drawn at (371, 628).
            drawPoker(canvas, poker, (int) (view.fromX - offsetX), (int) (view.fromY - offsetY));
        }
    }
    /**
     * Slides the community cards of one street into place: phase 1 moves the three flop cards, 2
     * the turn and 3 the river. Each card is drawn through drawRotatedPoker, so a negative
     * rotation tilts it. A card starts deltaX times a factor left of its slot and deltaY above it,
     * and approaches as offsetX and offsetY grow; completion is judged from offsetX alone.
     */
    private void drawCommunityCards(Canvas canvas, PreviewSurfaceView.SetupPokerCallback callback, int phase) {
        switch (phase) {
            case 1:
                // run() pins offsetX to deltaX once reached, so this test turns true on the last
                // step. From then on the cards are drawn at their exact slots, and callback.done()
                // is called on every pass in which the test holds.
                if (offsetX >= deltaX) {
                    drawRotatedPoker(canvas, view.pFlop1, view.x_Flop_1, view.y_Public);
                    drawRotatedPoker(canvas, view.pFlop2, view.x_Flop_2, view.y_Public);
                    drawRotatedPoker(canvas, view.pFlop3, view.x_Flop_3, view.y_Public);
                    callback.done();
                } else {
                    // The flop factors 6, 3 and 1 spread the cards apart while they move. At
                    // offsetX = deltaX / 2 the first card is 3·deltaX left of its slot, the second
                    // 1.5·deltaX and the third 0.5·deltaX, so they fan in together and land on the
                    // same pass.
                    drawRotatedPoker(canvas, view.pFlop1, (int) (view.x_Flop_1 - deltaX * 6 + offsetX * 6), (int) (view.y_Public - deltaY + offsetY));
                    drawRotatedPoker(canvas, view.pFlop2, (int) (view.x_Flop_2 - deltaX * 3 + offsetX * 3), (int) (view.y_Public - deltaY + offsetY));
                    drawRotatedPoker(canvas, view.pFlop3, (int) (view.x_Flop_3 - deltaX + offsetX), (int) (view.y_Public - deltaY + offsetY));
                }
                break;
            case 2:
                if (offsetX >= deltaX) {
                    drawRotatedPoker(canvas, view.pTurn, view.x_Turn, view.y_Public);
                    callback.done();
                } else {
                    drawRotatedPoker(canvas, view.pTurn, (int) (view.x_Turn - deltaX + offsetX), (int) (view.y_Public - deltaY + offsetY));
                }
                break;
            case 3:
                if (offsetX >= deltaX) {
                    drawRotatedPoker(canvas, view.pRiver, view.x_River, view.y_Public);
                    callback.done();
                } else {
                    drawRotatedPoker(canvas, view.pRiver, (int) (view.x_River - deltaX + offsetX), (int) (view.y_Public - deltaY + offsetY));
                }
                break;
        }
    }
    /**
     * Animates one action of the current street. It blinks the acting seat's cards from the moment
     * that seat became active and, after 2 s, fades in the seat's label. When fadeAlpha reaches
     * alphaTarget it draws the label fully opaque, increments actionsDone and clears
     * actionPending; buildActionFrame watches actionsDone to drop the action. action[0] is the
     * seat id, action[1] the action type and action[2] the amount.
     */
    private void drawAction(Canvas canvas, double[] action) {
        activeSeat = (int) action[0];
        // The start time resets only when the acting seat changes. Two actions in a row by the
        // same seat therefore share it, and the second label appears without a fresh 2 s wait.
        if (lastActiveSeat != activeSeat) {
            lastActiveSeat = activeSeat;
            activeStartTime = System.currentTimeMillis();
        }
        // nowMillis comes from the end of the previous pass, so on a seat's first pass elapsedTime
        // can be negative; it then falls into the first window, which shows shine.
        long currentTime = nowMillis;
        long elapsedTime = currentTime - activeStartTime;
        // blink the acting seat's cards
        if (elapsedTime < 550L) {
            drawSeatPokers(canvas, activeSeat, true);
        }
        if (elapsedTime >= 550L && elapsedTime < 1100L) {
            drawSeatPokers(canvas, activeSeat, false);
        }
        if (elapsedTime >= 1100L && elapsedTime < 1650L) {
            drawSeatPokers(canvas, activeSeat, true);
        }
        if (elapsedTime >= 1650L && elapsedTime < 2200L) {
            drawSeatPokers(canvas, activeSeat, false);
        }
        if (elapsedTime >= 2200L && elapsedTime < 2750L) {
            drawSeatPokers(canvas, activeSeat, true);
        }
        if (elapsedTime >= 2750L && elapsedTime < 3300L) {
            drawSeatPokers(canvas, activeSeat, false);
        }
        if (elapsedTime >= 3300L && elapsedTime < 3850L) {
            drawSeatPokers(canvas, activeSeat, true);
        }
        if (elapsedTime >= 3850L) {
            drawSeatPokers(canvas, activeSeat, false);
        }

        // The label starts at 2000 ms, inside the fourth blink window. Setting actionPending makes
        // run() start stepping offsetY and fadeAlpha from the next pass.
        if (elapsedTime > 2000L) {
            if (!actionPending) {
                actionPending = true;
            }
            switch ((int) action[0]) {
                case 0:
                    actionX = view.x_action_B;
                    actionY = view.y_action_BE;
                    break;
                case 1:
                    actionX = view.x_action_AC;
                    actionY = view.y_action_CD;
                    break;
                case 2:
                    actionX = view.x_action_DF;
                    actionY = view.y_action_CD;
                    break;
                case 3:
                    actionX = view.x_action_E;
                    actionY = view.y_action_BE;
                    break;
                case 4:
                    actionX = view.x_action_DF;
                    actionY = view.y_action_AF;
                    break;
                case 5:
                    actionX = view.x_action_AC;
                    actionY = view.y_action_AF;
                    break;
            }
            // The label box is two card widths wide and dp9 tall. Its top-left corner is the
            // seat's action point, which run() placed at the bottom edge of the seat's cards.
            actionRight = actionX + view.pokerWidth * 2;
            actionBottom = actionY + dp9;
            // fadeAlpha grows by 7 per pass: 252 after 36 passes and 259 after 37. The test
            // therefore holds on the 37th pass, and the label is drawn once more at exactly 255
            // before the counters reset.
            if (fadeAlpha >= alphaTarget) {
                fadeAlpha = alphaTarget;
                drawActionLabel(canvas, action, actionX, actionY, actionRight, actionBottom, fadeAlpha, offsetY);
                // actionsDone is the signal read by buildActionFrame. Resetting fadeAlpha to 0 and
                // clearing actionPending stops the fade until the next label starts.
                actionsDone++;
                fadeAlpha = 0;
                actionPending = false;
            } else {
                drawActionLabel(canvas, action, actionX, actionY, actionRight, actionBottom, fadeAlpha, offsetY);
            }
        }
    }
    /**
     * Draws one seat's action label: an amount box with a chip below the seat's cards and an
     * action-name box above them, both scaled by alpha. It also records the amount in the current
     * street's bet map and marks folds, so these calls are what feed the pot total and the folded
     * card images. It is called for the animating label and, on every frame, for each settled one.
     */
    private void drawActionLabel(Canvas canvas, double[] action, int left, int top, int right, int bottom, int alpha, float offsetY) {
        boolean actionEmpty = false;
        Rect amountBounds = new Rect();
        // The formatted text is only drawn; the raw action[2] value is what goes into the bet
        // maps.
        String amount = NumberFormatUtil.formatNumber(action[2]);
        double userId = action[0];
        int actionType = (int) action[1];
        double betAmount = action[2];
        int textColor = view.getResources().getColor(R.color.black);
        // Only the largest amount per seat is kept, in the map picked by view.currentPhase, so
        // redrawing the same label every frame never adds it twice. For example, seat 0 shown at
        // 100 and then at 300 in the same map counts 300. Phases other than the betting phases
        // record nothing.
        switch (view.currentPhase) {
            case PreviewSurfaceView.PHASE_PRE_ACTION:
                if (preflopBets.containsKey(userId)) {
                    double existingAmount = preflopBets.get(userId);
                    if (existingAmount < betAmount) {
                        preflopBets.remove(userId);
                        preflopBets.put(userId, betAmount);
                    }
                } else {
                    preflopBets.put(userId, betAmount);
                }
                break;
            case PreviewSurfaceView.PHASE_FLOP_ACTION:
                if (flopBets.containsKey(userId)) {
                    double existingAmount = flopBets.get(userId);
                    if (existingAmount < betAmount) {
                        flopBets.remove(userId);
                        flopBets.put(userId, betAmount);
                    }
                } else {
                    flopBets.put(userId, betAmount);
                }
                break;
            case PreviewSurfaceView.PHASE_TURN_ACTION:
                if (turnBets.containsKey(userId)) {
                    double existingAmount = turnBets.get(userId);
                    if (existingAmount < betAmount) {
                        turnBets.remove(userId);
                        turnBets.put(userId, betAmount);
                    }
                } else {
                    turnBets.put(userId, betAmount);
                }
                break;
            case PreviewSurfaceView.PHASE_RIVER_ACTION:
                if (riverBets.containsKey(userId)) {
                    double existingAmount = riverBets.get(userId);
                    if (existingAmount < betAmount) {
                        riverBets.remove(userId);
                        riverBets.put(userId, betAmount);
                    }
                } else {
                    riverBets.put(userId, betAmount);
                }
                break;
            default:
                break;
        }
        boolean actionEnabled = false;
        String actionText = "what";
        // Type -1 hides the action-name box through actionEnabled. FOLD, and CHECK with a zero
        // amount, hide the amount box and chip through actionEmpty. RAISE, RE-RAISE, CALL and ALL
        // IN switch the text to orange, and types with no case keep the black default text.
        switch (actionType) {
            case -1:
                actionText = "what";
                actionEnabled = true;
                break;
            case 1:
                // Folds are recorded when the label is drawn, not when the action is read, so a
                // seat's cards switch to getFoldSelf only once its FOLD label has appeared.
                foldedSeats.add((int) userId);
                actionEmpty = true;
                actionText = "FOLD";
                break;
            case 2:
                actionText = "CHECK";
                if (action[2] == 0) {
                    actionEmpty = true;
                }
                break;
            case 3:
                actionText = "BET";
                break;
            case 4:
                textColor = view.getResources().getColor(R.color.orange);
                actionText = "RAISE";
                break;
            case 5:
                actionText = "RE-RAISE";
                textColor = view.getResources().getColor(R.color.orange);
                break;
            case 6:
                actionText = "CALL";
                textColor = view.getResources().getColor(R.color.orange);
                break;
            case 7:
                actionText = "ALL IN";
                textColor = view.getResources().getColor(R.color.orange);
                break;
        }
        int betPaintColor = view.getResources().getColor(R.color.black_transparent);
        int actionPaintColor = view.getResources().getColor(R.color.black_action);

        //圆角半径
        float radius = dp4;

        // globalPaint is shared by every label, so it is reset and fully set up again on each
        // call; its alpha applies to both the amount text and the action text.
        globalPaint.reset();
        globalPaint.setColor(textColor);
        globalPaint.setTextSize(dp9);
        globalPaint.setTextAlign(Paint.Align.CENTER);
        globalPaint.setFakeBoldText(true);
        globalPaint.setTypeface(App.getRobotoBold());
        globalPaint.setAntiAlias(true);
        globalPaint.setAlpha(alpha);
        measureText(amountBounds, amount, globalPaint);

        betBackgroundPaint.reset();
        betBackgroundPaint.setColor(betPaintColor);
        // Box alphas scale with the label alpha: the amount box peaks at 155 and the action box at
        // 105. For example, alpha 128 gives 77 and 52.
        betBackgroundPaint.setAlpha((int) (155 * alpha / 255f));
        actionBackgroundPaint.reset();
        actionBackgroundPaint.setColor(actionPaintColor);
        actionBackgroundPaint.setAlpha((int) (105 * alpha / 255f));
        // left2 is the box's horizontal centre, one card width in, where the centre-aligned text
        // is anchored.
        int left2 = left + view.pokerWidth;

        if (!actionEmpty) {
            // The float overload of drawRoundRect exists only from API 21, so older versions go
            // through a RectF.
            if (AppUtil.isLollipopOrLater()) {
                canvas.drawRoundRect(left, top, right, bottom + dp4, radius, radius, betBackgroundPaint);
            } else {
                RectF f = new RectF(left, top, right, bottom + dp4);
                canvas.drawRoundRect(f, radius, radius, betBackgroundPaint);
            }

            // The amount baseline sits at dp9 + top - dp5 plus textBaselineOffset, inside the
            // amount box, which is dp9 + dp4 tall.
            canvas.drawText(amount, left2, dp9 + top - dp5 + textBaselineOffset, globalPaint);
            float chipLeft = left - chipBitmap.getHeight();
            // chipTop is CONFIG_CHIP_MOVING_DISTANCE above the box. The chip lands on the box top
            // once 3·offsetY reaches that distance, after about 12 of the 36 offset steps. Settled
            // labels pass the full distance as offsetY and so show the chip at rest.
            float chipTop = top - PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE;
            // the chip slides down with the offset until it has moved the full distance
            canvas.drawBitmap(chipBitmap, chipLeft, (PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE - 3 * offsetY > 0 ? 3 * offsetY : PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE) + chipTop, null);
        }
        if (!actionEnabled) {
            // The action box is dp9 + dp4 tall and ends at top minus pokerHeight, which is the top
            // edge of the seat's cards; its text baseline sits dp4 above that edge.
            if (AppUtil.isLollipopOrLater()) {
                canvas.drawRoundRect(left, top - view.pokerHeight - dp9 - dp4, right, bottom - view.pokerHeight - dp9, radius, radius, actionBackgroundPaint);
            } else {
                RectF f = new RectF(left, top - view.pokerHeight - dp9 - dp4, right, bottom - view.pokerHeight - dp9);
                canvas.drawRoundRect(f, radius, radius, actionBackgroundPaint);
            }
            canvas.drawText(actionText, left2, top - view.pokerHeight - dp4, globalPaint);
        }
    }

    /**
     * Draws a face image at (x, y), tilted about the card's centre while rotation is negative.
     * resetAnimation(true) sets -15 and the reveal phases add 15/7 per pass, pinned at 0, so a
     * revealed card straightens over about 7 passes. A rotation of zero or more draws the card
     * untilted.
     */
    private void drawRotatedPoker(Canvas canvas, PokerDrawable poker, int x, int y) {
        matrix.reset();
        if (rotation < 0) {
            matrix.postRotate(rotation, view.pokerWidth / 2, view.pokerHeight / 2);
        }
        matrix.postTranslate(x, y);
        canvas.drawBitmap(poker.getSelf(view.pokerWidth), matrix, null);
    }
    /**
     * Pot shown by drawTotalPot: the sum, over all four streets, of each seat's largest amount
     * recorded by drawActionLabel. For example, 100 and then 300 preflop from one seat plus 200 on
     * the flop gives 500, since the preflop map keeps only 300.
     */
    private double totalBets() {
        double total = 0;
        for (double key : preflopBets.keySet()) {
            double amount = preflopBets.get(key);
            total += amount;
        }
        for (double key : turnBets.keySet()) {
            double amount = turnBets.get(key);
            total += amount;
        }
        for (double key : flopBets.keySet()) {
            double amount = flopBets.get(key);
            total += amount;
        }
        for (double key : riverBets.keySet()) {
            double amount = riverBets.get(key);
            total += amount;
        }
        return total;
    }
    /**
     * Reused by every card draw on this thread; each user resets it first, so no transform carries
     * over from one card to the next.
     */
    private Matrix matrix = new Matrix();
    /**
     * Read by the loop on each pass; being volatile, a change made by setRunning on another thread
     * is seen without taking stateLock.
     */
    private volatile boolean running = false;
    private final Object stateLock = new Object();
    /**
     * Width of a sample pot label, measured lazily by measureLabelWidth; 0 means it has not been
     * measured yet.
     */
    private float cachedLabelWidth = 0;
    /**
     * Seat whose action drawAction is animating, -1 before any. drawSeats skips it because
     * drawAction draws that seat's cards itself.
     */
    private int activeSeat = -1;
    /**
     * Previous value of activeSeat, compared with it to detect a change of acting seat.
     */
    private int lastActiveSeat = -1;
    /**
     * Overlay alpha of the pause dim, from 0 to 100; it is reset to 0 after each completed dim.
     */
    private float fadeProgress = 0;
    /**
     * Draws the dealt hole cards of every seat in seatActed except the acting one, using fold
     * images for seats in foldedSeats. A seat's first card is drawn once its seatActed entry is
     * true or startDouble is set. Its second card is drawn only after startDouble and only while
     * the entry is false, so the flag's flips during the two deal rounds decide which cards show.
     */
    private void drawSeats(Canvas canvas) {
        for (int userId : seatActed.keySet()) {
            if ((!seatActed.get(userId) && !view.startDouble) || userId == activeSeat) {
                continue;
            }
            boolean isFolded = foldedSeats.contains(userId);
            switch (userId) {
                case 0:
                    drawPokerFolded(canvas, view.pB1, view.x_B_1, view.y_BE, isFolded);
                    break;
                case 1:
                    drawPokerFolded(canvas, view.pC1, view.x_AC_1, view.y_CD, isFolded);
                    break;
                case 2:
                    drawPokerFolded(canvas, view.pD1, view.x_DF_1, view.y_CD, isFolded);
                    break;
                case 3:
                    drawPokerFolded(canvas, view.pE1, view.x_E_1, view.y_BE, isFolded);
                    break;
                case 4:
                    drawPokerFolded(canvas, view.pF1, view.x_DF_1, view.y_AF, isFolded);
                    break;
                case 5:
                    drawPokerFolded(canvas, view.pA1, view.x_AC_1, view.y_AF, isFolded);
                    break;
            }
        }
        if (view.startDouble) {
            for (int userId : seatActed.keySet()) {
                if (seatActed.get(userId) || userId == activeSeat) {
                    continue;
                }
                boolean isFolded = foldedSeats.contains(userId);
                switch (userId) {
                    case 0:
                        drawPokerFolded(canvas, view.pB2, view.x_B_2, view.y_BE, isFolded);
                        break;
                    case 1:
                        drawPokerFolded(canvas, view.pC2, view.x_AC_2, view.y_CD, isFolded);
                        break;
                    case 2:
                        drawPokerFolded(canvas, view.pD2, view.x_DF_2, view.y_CD, isFolded);
                        break;
                    case 3:
                        drawPokerFolded(canvas, view.pE2, view.x_E_2, view.y_BE, isFolded);
                        break;
                    case 4:
                        drawPokerFolded(canvas, view.pF2, view.x_DF_2, view.y_AF, isFolded);
                        break;
                    case 5:
                        drawPokerFolded(canvas, view.pA2, view.x_AC_2, view.y_AF, isFolded);
                        break;
                }
            }

        }
    }
    /**
     * Draws one card at (x, y) without rotation: getFoldSelf for a folded seat, getSelf otherwise.
     * It is also used with isFolded false for settled community cards.
     */
    private void drawPokerFolded(Canvas canvas, PokerDrawable poker, int x, int y, boolean isFolded) {
        matrix.reset();
        matrix.postTranslate(x, y);
        if (isFolded) {
            canvas.drawBitmap(poker.getFoldSelf(view.pokerWidth), matrix, null);
        } else {
            canvas.drawBitmap(poker.getSelf(view.pokerWidth), matrix, null);
        }
    }
    /**
     * Draws the info panel at the right edge: a box with the pot text, a second equal box below it
     * with tableTypeLabel, the info icon scaled to box height at their left, and actionIcon beside
     * the top-right seat. The box width comes from measureLabelWidth, a fixed sample, not from
     * title, so the panel does not move as the pot grows.
     */
    private void drawTotalPot(Canvas canvas) {
        String title = view.getResources().getString(R.string.pot) + " " + NumberFormatUtil.formatNumber(totalBets());
        setupPaint(infoPaint);
        infoPaint.getTextBounds(title, 0, title.length(), textBounds);
        int height = textBounds.bottom - textBounds.top;
        // x places the text so that the box, dp5 wider on each side, ends at right = width - dp10
        // - w + w + dp5, which is dp5 from the right edge.
        float x = view.width - dp10 - measureLabelWidth();
        float y = view.y_action_AF - dp5 - view.pokerHeight;
        float left = x - dp5;
        float top = y - height - dp5;
        float right = x + measureLabelWidth() + dp5;
        float bottom = y + dp5;
        // textBlockHeight is the text height plus 2·dp5 of padding. The second box therefore sits
        // dp5 below the first and is just as tall, and its baseline lands dp5 above its bottom, as
        // in the first box.
        float textBlockHeight = bottom - top;

        backgroundPaint.setColor(view.getResources().getColor(R.color.black_transparent));
        if (AppUtil.isLollipopOrLater()) {
            canvas.drawRoundRect(left, top, right, bottom, dp5, dp5, backgroundPaint);
            canvas.drawRoundRect(left, bottom + dp5, right, bottom + textBlockHeight + dp5, dp5, dp5, backgroundPaint);
        } else {
            RectF f1 = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(f1, dp5, dp5, backgroundPaint);
            RectF f2 = new RectF(left, bottom + dp5, right, bottom + textBlockHeight + dp5);
            canvas.drawRoundRect(f2, dp5, dp5, backgroundPaint);
        }
        canvas.drawText(title, x, y, infoPaint);
        canvas.drawText(tableTypeLabel, x, bottom + textBlockHeight, infoPaint);
        // The icon is scaled to a square of the box height; its right edge sits dp18 - dp10 - dp5
        // to the left of the boxes' left edge.
        canvas.drawBitmap(scaleBitmap(infoIcon, bottom - top), view.width - dp18 - measureLabelWidth() - scaleBitmap(infoIcon, bottom - top).getHeight(), top, null);
        canvas.drawBitmap(actionIcon, view.x_action_AC - dp15, view.y_action_AF - view.pokerHeight - dp15, null);
    }
    /**
     * Measures the pot string followed by "_23.45K" once, using titlePaint. setupPaint gives
     * titlePaint the same style as infoPaint, so the cached width matches the drawn text. A
     * measured width of 0 would be measured again on every call.
     */
    private float measureLabelWidth() {
        if (cachedLabelWidth == 0) {
            setupPaint(titlePaint);
            Rect r = new Rect();
            cachedLabelWidth = measureText(r, view.getResources().getString(R.string.pot) + "_23.45K", titlePaint).width();
        }
        return cachedLabelWidth;
    }
    /**
     * fadeLevel is the overlay alpha, falling from 255 in PHASE_INIT and rising from 0 to 100 in
     * PHASE_FINISHING.
     */
    private float fadeLevel = 255;
    /**
     * Builds one dealing frame. Before startDouble it animates the first card to the first seat,
     * in seatActed order, whose entry is false. Once no such seat is left, it sets startDouble and
     * animates the second card to the first seat whose entry is true. The target it writes into
     * view.toX and view.toY is read by run() at the start of the next pass to size the steps, and
     * drawSeats then draws the cards already dealt.
     */
    private Bitmap buildDealFrame() {
        Bitmap frame = Bitmap.createBitmap(view.width, view.height + dpBar, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        boolean dealt = false;

        // first card to the first seat that has not received one yet
        if (!view.startDouble) {
            for (int userId : seatActed.keySet()) {
                if (!seatActed.get(userId)) {
                    switch (userId) {
                        case 0:
                            view.toX = view.x_B_1;
                            view.toY = view.y_BE;
                            // This per-seat rect bounds the card's path from the deal origin to
                            // the seat's slots, padded by pokerMargin. run() sets dirtyRect to its
                            // fixed table rect after this method returns.
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.y_BE - pokerMargin, view.x_B_2 + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pB1, view.toX, view.toY, offsetX, offsetY, new SeatBFirstCardCallback(this));
                            dealt = true;
                            break;
                        case 1:
                            view.toX = view.x_AC_1;
                            view.toY = view.y_CD;
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.fromY - pokerMargin, view.x_AC_2 + view.pokerWidth + pokerMargin, view.y_CD + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pC1, view.toX, view.toY, offsetX, offsetY, new SeatCFirstCardCallback(this));
                            dealt = true;
                            break;
                        case 2:
                            view.toX = view.x_DF_1;
                            view.toY = view.y_CD;
                            dirtyRect = new Rect(view.x_DF_1 - pokerMargin, view.fromY - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.y_CD + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pD1, view.toX, view.toY, offsetX, offsetY, new SeatDFirstCardCallback(this));
                            dealt = true;
                            break;
                        case 3:
                            view.toX = view.x_E_1;
                            view.toY = view.y_BE;
                            dirtyRect = new Rect(view.x_E_1 - pokerMargin, view.y_BE - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pE1, view.toX, view.toY, offsetX, offsetY, new SeatEFirstCardCallback(this));
                            dealt = true;
                            break;
                        case 4:
                            view.toX = view.x_DF_1;
                            view.toY = view.y_AF;
                            dirtyRect = new Rect(view.x_DF_1 - pokerMargin, view.y_AF - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pF1, view.toX, view.toY, offsetX, offsetY, new SeatFFirstCardCallback(this));
                            dealt = true;
                            break;
                        case 5:
                            view.toX = view.x_AC_1;
                            view.toY = view.y_AF;
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.y_AF - pokerMargin, view.x_AC_2 + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pA1, view.toX, view.toY, offsetX, offsetY, new SeatAFirstCardCallback(this));
                            dealt = true;
                            break;
                    }
                    // Only one card is animated per frame; the loop stops at the first seat dealt.
                    if (dealt) {
                        break;
                    }
                }
            }
        }
        if (!dealt) {
            boolean doneSecondDeal = false;
            int count = 0;
            for (int userId : seatActed.keySet()) {
                count++;
                // doneSecondDeal turns true when the loop reaches the last seat, whether or not
                // that seat gets a card in this pass, and the phase then moves on at the end of
                // this frame.
                if (count == seatActed.size()) {
                    doneSecondDeal = true;
                }
                // Once startDouble is set, drawSeats shows every seat's first card and the first
                // loop above no longer runs on later passes.
                view.startDouble = true;
                if (seatActed.get(userId)) {
                    switch (userId) {
                        case 0:
                            view.toX = view.x_B_2;
                            view.toY = view.y_BE;
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.y_BE - pokerMargin, view.x_B_2 + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pB2, view.toX, view.toY, offsetX, offsetY, new SeatBSecondCardCallback(this));
                            dealt = true;
                            break;
                        case 1:
                            view.toX = view.x_AC_2;
                            view.toY = view.y_CD;
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.fromY - pokerMargin, view.x_AC_2 + view.pokerWidth + pokerMargin, view.y_CD + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pC2, view.toX, view.toY, offsetX, offsetY, new SeatCSecondCardCallback(this));
                            dealt = true;
                            break;
                        case 2:
                            view.toX = view.x_DF_2;
                            view.toY = view.y_CD;
                            dirtyRect = new Rect(view.x_DF_1 - pokerMargin, view.fromY - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.y_CD + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pD2, view.toX, view.toY, offsetX, offsetY, new SeatDSecondCardCallback(this));
                            dealt = true;
                            break;
                        case 3:
                            view.toX = view.x_E_2;
                            view.toY = view.y_BE;
                            dirtyRect = new Rect(view.x_E_1 - pokerMargin, view.y_BE - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pE2, view.toX, view.toY, offsetX, offsetY, new SeatESecondCardCallback(this));
                            dealt = true;
                            break;
                        case 4:
                            view.toX = view.x_DF_2;
                            view.toY = view.y_AF;
                            dirtyRect = new Rect(view.x_DF_1 - pokerMargin, view.y_AF - pokerMargin, view.fromX + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pF2, view.toX, view.toY, offsetX, offsetY, new SeatFSecondCardCallback(this));
                            dealt = true;
                            break;
                        case 5:
                            view.toX = view.x_AC_2;
                            view.toY = view.y_AF;
                            dirtyRect = new Rect(view.fromX - pokerMargin, view.y_AF - pokerMargin, view.x_AC_2 + view.pokerWidth + pokerMargin, view.fromY + view.pokerHeight + pokerMargin);
                            animateCard(canvas, view.pA2, view.toX, view.toY, offsetX, offsetY, new SeatASecondCardCallback(this));
                            dealt = true;
                            break;
                    }

                }
                if (dealt) {
                    break;
                }
            }

            if (doneSecondDeal) {
                view.currentPhase++;
            }
        }

        drawSeats(canvas);
        return frame;
    }
    /**
     * Builds a reveal frame. State 1 animates the flop. State 2 draws the settled flop and
     * animates the turn, but only when at least three community cards exist. State 3 draws the
     * settled flop and turn where present and animates the river. The AdvancePhase callbacks
     * receive this thread and are invoked by drawCommunityCards once the slide ends, and seats and
     * the pot panel are drawn over the cards.
     */
    private Bitmap buildCommunityFrame(int state) {
        Bitmap frame = Bitmap.createBitmap(view.width, view.height + dpBar, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);

        switch (state) {
            case 1:
                drawCommunityCards(canvas, new AdvancePhaseOneCallback(this), 1);
                break;
            case 2:
                if (view.tableData.getPokers().getCommunity().size() >= 3) {
                    drawPokerFolded(canvas, view.pFlop1, view.x_Flop_1, view.y_Public, false);
                    drawPokerFolded(canvas, view.pFlop2, view.x_Flop_2, view.y_Public, false);
                    drawPokerFolded(canvas, view.pFlop3, view.x_Flop_3, view.y_Public, false);
                    drawCommunityCards(canvas, new AdvancePhaseTwoCallback(this), 2);
                }
                break;
            case 3:
                if (view.tableData.getPokers().getCommunity().size() >= 3) {
                    drawPokerFolded(canvas, view.pFlop1, view.x_Flop_1, view.y_Public, false);
                    drawPokerFolded(canvas, view.pFlop2, view.x_Flop_2, view.y_Public, false);
                    drawPokerFolded(canvas, view.pFlop3, view.x_Flop_3, view.y_Public, false);
                }
                if (view.tableData.getPokers().getCommunity().size() >= 4) {
                    drawPokerFolded(canvas, view.pTurn, view.x_Turn, view.y_Public, false);
                }
                drawCommunityCards(canvas, new AdvancePhaseThreeCallback(this), 3);
                break;
        }

        drawSeats(canvas);
        drawTotalPot(canvas);
        return frame;
    }
    /**
     * Progress of the current slide along each axis, advanced in run() and reset by
     * resetAnimation; dealing, reveals and the chip drop all read them.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    /**
     * Card tilt in degrees: -15 after resetAnimation(true), stepped back toward 0 in the reveal
     * phases; only negative values affect drawing.
     */
    private float rotation = 0;
    /**
     * Alpha of the label being faded in, stepped by 7; reset to 0 when the label completes or the
     * animation resets.
     */
    private int fadeAlpha = 0;
    private int pendingCount = 0;
    /**
     * Monitor on which the paused loop waits once the dim is complete; the thread stays blocked
     * until frameLock is notified or the thread is interrupted.
     */
    final Object frameLock = new Object();
    /**
     * Cloned latest action of each seat on the current street, used to redraw settled labels;
     * replaced by a new list when the street ends.
     */
    private List<double[]> shownActions = new ArrayList<>();
    /**
     * Set on the first betting frame and never cleared, so only that frame takes the branch that
     * shows the first two actions at once.
     */
    private boolean leftSeatDealt = false;
    private boolean rightSeatDealt = false;
    private Paint titlePaint = new Paint();
    private Paint infoPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private Paint betBackgroundPaint = new Paint();
    private Paint actionBackgroundPaint = new Paint();
    private Paint globalPaint = new Paint();
    private PokerDrawable currentPokerA = null;
    private PokerDrawable currentPokerB = null;
    private final Rect textBounds = new Rect();
    /**
     * Returns the last entry in actions whose seat id equals userId, or null if there is none;
     * scanning backwards yields the newest entry when a seat appears more than once.
     */
    private static double[] findAction(List<double[]> actions, int userId) {
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i)[0] == userId) {
                return actions.get(i);
            }
        }
        return null;
    }
    /**
     * Returns a square bitmap of scale by scale pixels unless the width already equals scale. Only
     * the width is compared, and a fractional scale such as 30.7 never equals an int width, so it
     * is scaled to 30 on every call.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap.getWidth() != scale) {
            return Bitmap.createScaledBitmap(bitmap, (int) scale, (int) scale, true);
        }
        return bitmap;
    }
    /**
     * Fills rect with the text's bounds for paint and returns the same rect so that callers can
     * chain it.
     */
    private static Rect measureText(Rect rect, String text, Paint paint) {
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
    private void drawPoker(Canvas canvas, PokerDrawable poker, int x, int y) {
        matrix.reset();
        matrix.postTranslate(x, y);
        canvas.drawBitmap(poker.getSelf(view.pokerWidth), matrix, null);
    }
    /**
     * Applies the shared label style, bold at dp9 in black, without resetting the paint, so other
     * settings such as alignment stay as they were.
     */
    private void setupPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setTypeface(App.getRobotoBold());
        paint.setTextSize(dp9);
        paint.setColor(view.getResources().getColor(R.color.black));
    }
    /**
     * Zeroes the offsets and the label alpha for the next animation. tilt sets rotation to -15 so
     * that the next community reveal starts tilted; otherwise rotation is set to 0.
     */
    private void resetAnimation(boolean tilt) {
        rotation = tilt ? -15.0F : 0.0F;
        offsetX = 0;
        offsetY = 0;
        fadeAlpha = 0;
    }
    /**
     * Count of labels that finished fading in; buildActionFrame compares it with lastRoundCount to
     * know when to drop the current action.
     */
    private int actionsDone = 0;

    /**
     * Only stores the view and the holder; all geometry and card setup happen in run() on this
     * thread.
     */
    public TableRenderThread(PreviewSurfaceView view, SurfaceHolder surfaceHolder) {
        super();
        this.view = view;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void run() {
        // The surface height minus dpBar is the table area; dpBar is added back wherever a frame
        // or rect spans the full surface.
        view.width = view.surfaceHolder.getSurfaceFrame().width();
        view.height = (view.surfaceHolder.getSurfaceFrame().height()) - dpBar;
        // Example for a 1080 px wide surface: pureTableWidth = 1080 * 111 / 149 = 804 in int
        // arithmetic, pureTableHeight ≈ 490.6, pokerWidth = (int) (35 * 804 / 333) = 84 and
        // pokerHeight = 126.
        view.pureTableWidth = view.width * 111 / 149;
        view.pureTableHeight = 36f * view.pureTableWidth / 59f;
        view.bigTableWidth = 63f * view.pureTableWidth / 59f;
        view.bigTableHeight = 13f * view.bigTableWidth / 21f;
        view.left_bigTable = (view.width - view.bigTableWidth) / 2f;
        view.top_bigTable = (view.height - view.pureTableHeight) / 2f + dpBar;
        view.left_pureTable = (view.width - view.pureTableWidth) / 2f;
        view.right_pureTable = view.width - view.left_pureTable;
        view.pokerWidth = (int) (35f * view.pureTableWidth / 333f);
        view.pokerHeight = (int) (3f * view.pokerWidth / 2f);
        // In that example cardGap ≈ 13.3 and aAcGap ≈ 181.1; aAcGap is the horizontal space
        // between the two card pairs of the top row and of the bottom row.
        cardGap = 11f * view.pureTableWidth / 666f;
        float aAcGap = 50f * view.pureTableWidth / 222f;

        // The community row is five cards wide: the three flop cards touch, and one cardGap comes
        // before the turn and another before the river.
        float publicGroupWidth = (float) view.pokerWidth * 5 + cardGap * 2;
        float publicGroupTop = (7f * view.pureTableHeight / 203f);

        // Types other than 1, 2 and 3 leave tableTypeLabel empty.
        switch (view.tableData.getType()){
            case 1:
                tableTypeLabel = view.getResources().getString(R.string.table_general);
                break;
            case 2:
                tableTypeLabel = view.getResources().getString(R.string.table_pot_limit);
                break;
            case 3:
                tableTypeLabel = view.getResources().getString(R.string.table_no_limit);
                break;
            default:
                break;
        }

        // extra room so a rotating card stays inside the dirty rect
        pokerMargin = (int) Math.hypot(view.pokerWidth, view.pokerHeight) - view.pokerWidth + 1;
        offsetX = view.fromX;
        offsetY = view.fromY;

        view.x_E_2 = (int) (view.left_pureTable);
        view.x_E_1 = (int) (view.left_pureTable - view.pokerWidth);
        view.x_B_2 = (int) (view.right_pureTable);
        view.x_B_1 = (int) (view.right_pureTable - view.pokerWidth);
        // Seats 0 and 3 straddle the right and left edges of the pure table and are vertically
        // centred; seats 1 and 2 use the bottom row y_CD, and 4 and 5 the top row y_AF.
        view.y_BE = (int) ((view.height - view.pokerHeight) / 2f + dpBar);

        view.x_DF_2 = (int) ((view.width - aAcGap) / 2f - view.pokerWidth);
        view.x_DF_1 = view.x_DF_2 - view.pokerWidth;
        view.x_AC_1 = (int) ((aAcGap + view.width) / 2f);
        view.x_AC_2 = view.x_AC_1 + view.pokerWidth;
        view.y_AF = (int) view.top_bigTable;
        view.y_CD = (int) (view.top_bigTable + view.pureTableHeight - view.pokerHeight);

        view.x_Flop_1 = (int) ((view.width - publicGroupWidth) / 2f);
        view.x_Flop_2 = view.x_Flop_1 + view.pokerWidth;
        view.x_Flop_3 = view.x_Flop_2 + view.pokerWidth;
        view.x_Turn = (int) (view.x_Flop_3 + view.pokerWidth + cardGap);
        view.x_River = (int) (view.x_Turn + view.pokerWidth + cardGap);
        // The community row sits publicGroupTop above the row of the side seats.
        view.y_Public = (int) (view.y_BE - publicGroupTop);

        view.x_action_E = view.x_E_1;
        view.x_action_B = view.x_B_1;
        // Each action point is the bottom-left corner of the seat's first card; the amount box
        // hangs below it and the action name sits above the cards.
        view.y_action_BE = view.y_BE + view.pokerHeight;
        view.x_action_DF = view.x_DF_1;
        view.x_action_AC = view.x_AC_1;
        view.y_action_AF = view.y_AF + view.pokerHeight;
        view.y_action_CD = view.y_CD + view.pokerHeight;

        chipBitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.chip_1k);
        infoIcon = BitmapFactory.decodeResource(view.getResources(), R.drawable.info_table);
        actionIcon = BitmapFactory.decodeResource(view.getResources(), R.drawable.number_bg);
        // The action icon is scaled to a dp15 square, the same size as its offset beside the
        // top-right seat in drawTotalPot.
        actionIcon = Bitmap.createScaledBitmap(actionIcon, dp15, dp15, true);

        // fromX and fromY centre a card in the table area; every dealt card starts its flight
        // here.
        view.fromX = (int) ((view.width - view.pokerWidth) / 2f);
        view.fromY = (int) ((view.height - view.pokerHeight) / 2f + dpBar);
        // Only the first six preflop actions, or fewer, register seats. The order in which seats
        // are first seen becomes seatActed's iteration order, which is also the dealing order.
        int maxStreetSize;
        if (view.tableData.getActions().get(0).size() > 5) {
            maxStreetSize = 6;
        } else {
            maxStreetSize = view.tableData.getActions().get(0).size();
        }

        List<Integer> community = view.tableData.getPokers().getCommunity();

        // A non-empty community list is read as holding at least the three flop cards; the turn
        // and river are set only when present.
        if (community != null && community.size() > 0) {
            view.pFlop1.initPoker(community.get(0));
            view.pFlop2.initPoker(community.get(1));
            view.pFlop3.initPoker(community.get(2));
            if (community.size() > 3) {
                view.pTurn.initPoker(community.get(3));
            }
            if (community.size() > 4) {
                view.pRiver.initPoker(community.get(4));
            }
        }
        // Every registered seat starts as false. The toX and toY written here are left at the
        // values for the last action read, and they size the steps of the first dealing pass.
        for (int i = 0; i < maxStreetSize; i++) {
            double seatA = view.tableData.getActions().get(0).get(i)[0];
            switch ((int) seatA) {
                case 0:
                    seatActed.put(0, false);
                    view.toX = view.x_DF_1;
                    view.toY = view.y_AF;
                    break;
                case 1:
                    seatActed.put(1, false);
                    view.toX = view.x_AC_1;
                    view.toY = view.y_AF;
                    break;
                case 2:
                    seatActed.put(2, false);
                    view.toX = view.x_B_1;
                    view.toY = view.y_BE;
                    break;
                case 3:
                    seatActed.put(3, false);
                    view.toX = view.x_AC_1;
                    view.toY = view.y_CD;
                    break;
                case 4:
                    seatActed.put(4, false);
                    view.toX = view.x_DF_1;
                    view.toY = view.y_CD;
                    break;
                case 5:
                    seatActed.put(5, false);
                    view.toX = view.x_E_1;
                    view.toY = view.y_BE;
                    break;
                default:
                    break;
            }
        }

        // pocket[0] is the seat id, pocket[1] its first card and pocket[2], when present, its
        // second.
        for (int[] pocket : view.tableData.getPokers().getPocket()) {
            switch (pocket[0]) {
                case 0:
                    view.pB1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pB2.initPoker(pocket[2]);
                    }
                    break;
                case 1:
                    view.pC1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pC2.initPoker(pocket[2]);
                    }
                    break;
                case 2:
                    view.pD1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pD2.initPoker(pocket[2]);
                    }
                    break;
                case 3:
                    view.pE1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pE2.initPoker(pocket[2]);
                    }
                    break;
                case 4:
                    view.pF1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pF2.initPoker(pocket[2]);
                    }
                    break;
                case 5:
                    view.pA1.initPoker(pocket[1]);
                    if (pocket.length > 2) {
                        view.pA2.initPoker(pocket[2]);
                    }
                    break;
                default:
                    break;
            }
        }
        // running is checked once per pass, so setRunning(false) takes effect only after the
        // current pass has finished.
        while (this.running) {
            if (view.currentState != PreviewSurfaceView.STATE_PAUSE) {
                frameStartTime = System.currentTimeMillis();
                // The background is built once, by tiling view.cell over the full surface and
                // passing the result with view.table to toConformBitmap. Every post draws it under
                // the frame, since a new ARGB_8888 frame is transparent wherever nothing was
                // drawn.
                if (view.background == null) {
                    Bitmap snapshot = BitmapTiler.tileBitmap(view.surfaceHolder.getSurfaceFrame().width(), view.height + dpBar, view.cell);
                    view.background = view.toConformBitmap(snapshot, view.table);
                }

                // Step sizes are recomputed on every pass because view.toX and view.toY can change
                // between passes.
                switch (view.currentPhase) {
                    case PreviewSurfaceView.PHASE_INIT:
                        distance = 255f;
                        stepLength = distance / 36f;
                        // The overlay loses 255 / 36 alpha per pass at a 16 ms delay, so it clears
                        // in 36 passes, about 0.6 s.
                        frameDelay = (long) (120 * stepLength * 5 / 255f);
                        break;
                    case PreviewSurfaceView.PHASE_PRE_START:
                        // Example: a delta of (300, 400) gives distance 500, stepLength ≈ 71.4,
                        // steps of about (42.9, 57.1) and a 17 ms delay, so every card takes 7
                        // passes whatever its distance.
                        distance = (float) Math.hypot(view.fromX - view.toX, view.fromY - view.toY);
                        stepLength = distance / 7f;
                        frameDelay = (long) (120 * stepLength / (1f * distance));
                        deltaX = view.fromX - view.toX;
                        deltaY = view.fromY - view.toY;
                        stepX = stepLength * (view.fromX - view.toX) / distance;
                        stepY = stepLength * (view.fromY - view.toY) / distance;
                        rotationStep = stepLength * 360 / distance;
                        // Once an axis has reached its delta, the offset is pinned to it on later
                        // passes.
                        if (Math.abs(offsetX) >= Math.abs(deltaX)) {
                            offsetX = deltaX;
                        } else {
                            offsetX += stepX;
                        }
                        if (Math.abs(offsetY) >= Math.abs(deltaY)) {
                            offsetY = deltaY;
                        } else {
                            offsetY += stepY;
                        }
                        if (rotation >= 360) {
                            rotation = 360;
                        } else {
                            rotation += rotationStep;
                        }
                        break;
                    case PreviewSurfaceView.PHASE_FLOP:
                    case PreviewSurfaceView.PHASE_TURN:
                    case PreviewSurfaceView.PHASE_RIVER:
                        // Reveal slides are short and fixed: deltaX is dp2 and deltaY is dp10,
                        // covered in 7 passes, while rotation steps by 15/7 toward 0 on each pass.
                        deltaX = dp2;
                        deltaY = dp10;
                        distance = (float) Math.hypot(dp2, dp10);
                        stepLength = distance / 7f;
                        frameDelay = (long) (120 * stepLength / distance);
                        stepX = stepLength * deltaX / distance;
                        stepY = stepLength * deltaY / distance;
                        rotationStep = stepLength * 15 / distance;
                        if (Math.abs(offsetX) >= Math.abs(deltaX)) {
                            offsetX = deltaX;
                        } else {
                            offsetX += stepX;
                        }
                        if (Math.abs(offsetY) >= Math.abs(deltaY)) {
                            offsetY = deltaY;
                        } else {
                            offsetY += stepY;
                        }
                        if (rotation >= 0) {
                            rotation = 0;
                        } else {
                            rotation += rotationStep;
                        }
                        break;
                    case PreviewSurfaceView.PHASE_PRE_ACTION:
                    case PreviewSurfaceView.PHASE_FLOP_ACTION:
                    case PreviewSurfaceView.PHASE_TURN_ACTION:
                    case PreviewSurfaceView.PHASE_RIVER_ACTION:
                        deltaX = 0;
                        deltaY = PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE;
                        alphaTarget = 255;
                        distance = PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE;
                        // alphaTarget / 36 is int division, 255 / 36 = 7, before the result
                        // becomes a float. The delay is therefore (long) (120 * 7 * 5 / 255f) = 16
                        // ms, and offsetY covers the chip distance in 36 steps.
                        alphaRate = alphaTarget / 36;
                        stepLength = distance / 36f;
                        frameDelay = (long) (120 * alphaRate * 5 / (float) alphaTarget);
                        stepX = stepLength * deltaX / distance;
                        stepY = stepLength * deltaY / distance;
                        alphaStep = (int) (alphaRate * alphaTarget / alphaTarget);
                        // Nothing moves until drawAction has set actionPending, so offsetY and
                        // fadeAlpha stay at 0 during the blink period before a label.
                        if (actionPending) {
                            if (Math.abs(offsetX) >= Math.abs(deltaX)) {
                                offsetX = deltaX;
                            } else {
                                offsetX += stepX;
                            }
                            if (Math.abs(offsetY) >= Math.abs(deltaY)) {
                                offsetY = deltaY;
                            } else {
                                offsetY += stepY;
                            }
                            if (fadeAlpha >= 255) {
                                fadeAlpha = 255;
                            } else {
                                fadeAlpha += alphaStep;
                            }
                        }
                        break;
                    case PreviewSurfaceView.PHASE_FINISHING:
                        // fadeLevel rises by 255/57 ≈ 4.47 per 16 ms frame, from the 0 left by
                        // PHASE_INIT, and passes 100 after 23 frames.
                        distance = 255f;
                        stepLength = distance / 57f;
                        frameDelay = (long) (120 * stepLength * 8 / 255f);
                        break;
                }
                Bitmap frame = null;
                switch (view.currentPhase) {
                    case PreviewSurfaceView.PHASE_INIT: {
                        // fade the overlay out before dealing starts
                        fadeLevel -= stepLength;
                        if (fadeLevel <= 0) {
                            fadeLevel = 0;
                            view.currentPhase = PreviewSurfaceView.PHASE_PRE_START;
                        }
                        // The frame holds only the overlay; the table shows through it from the
                        // background drawn underneath at post time.
                        frame = Bitmap.createBitmap(view.width, view.height + dpBar, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(frame);
                        Paint p = new Paint();
                        p.setColor(view.getResources().getColor(R.color.black_user_name));
                        p.setAlpha((int) fadeLevel);
                        canvas.drawRect(0, 0, view.width, view.height + dpBar, p);
                        dirtyRect = new Rect(0, 0, view.width, view.height + dpBar);
                        break;
                    }
                    case PreviewSurfaceView.PHASE_PRE_START:
                        frame = buildDealFrame();
                        // Fixed redraw region from seat 3's first card column to the right edge,
                        // starting dp9 + dp16 above the top-row cards and reaching the bottom of
                        // the surface.
                        dirtyRect = new Rect(view.x_E_1, view.y_AF - dp9 - dp16, view.width, view.height + dpBar);
                        break;
                    case PreviewSurfaceView.PHASE_PRE_ACTION:
                    case PreviewSurfaceView.PHASE_FLOP_ACTION:
                    case PreviewSurfaceView.PHASE_TURN_ACTION:
                    case PreviewSurfaceView.PHASE_RIVER_ACTION:
                        frame = buildActionFrame(view.currentPhase);
                        dirtyRect = new Rect(view.x_E_1, view.y_AF - dp9 - dp16, view.width, view.height + dpBar);
                        break;
                    case PreviewSurfaceView.PHASE_FLOP:
                        frame = buildCommunityFrame(1);
                        dirtyRect = new Rect(view.x_E_1, view.y_AF - dp9 - dp16, view.width, view.height + dpBar);
                        break;
                    case PreviewSurfaceView.PHASE_TURN:
                        frame = buildCommunityFrame(2);
                        dirtyRect = new Rect(view.x_E_1, view.y_AF - dp9 - dp16, view.width, view.height + dpBar);
                        break;
                    case PreviewSurfaceView.PHASE_RIVER:
                        frame = buildCommunityFrame(3);
                        dirtyRect = new Rect(view.x_E_1, view.y_AF - dp9 - dp16, view.width, view.height + dpBar);
                        break;
                    case PreviewSurfaceView.PHASE_FINISHING: {
                        // darken the table and fade in the play button
                        fadeLevel += stepLength;
                        // The overlay stops at alpha 100, and the play button, at 2.55 ×
                        // fadeLevel, ends at about 255.
                        if (fadeLevel > 100) {
                            fadeLevel = 100;
                            view.currentPhase = PreviewSurfaceView.PHASE_END;
                        }
                        frame = Bitmap.createBitmap(view.width, view.height + dpBar, Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(frame);
                        Paint p2 = new Paint();
                        p2.setColor(view.getResources().getColor(R.color.black_user_name));
                        p2.setAlpha((int) fadeLevel);
                        canvas2.drawRect(0, 0, view.width, view.height + dpBar, p2);
                        // The play button bitmap is decoded on the first finishing frame and then
                        // kept on the view.
                        if (view.playBtn == null) {
                            view.playBtn = BitmapFactory.decodeResource(view.getResources(), R.drawable.play_hand);
                        }
                        int alpha = (int) (2.55F * fadeLevel);
                        Paint p3 = new Paint();
                        p3.setAlpha(alpha);
                        canvas2.drawBitmap(view.playBtn, view.width / 2f - view.playBtn.getWidth() / 2f, view.height / 2f - view.playBtn.getHeight() / 2f + dpBar, p3);
                        dirtyRect = new Rect(0, 0, view.width, view.height + dpBar);
                        break;
                    }
                    case PreviewSurfaceView.PHASE_END:
                        // PHASE_END posts no frame, and the loop exits at its next check.
                        setRunning(false);
                        break;
                }
                // Only the build time counts toward frameDelay. If the build took 5 ms of a 16 ms
                // delay, the thread sleeps 11 ms; a build longer than the delay skips the sleep.
                frameElapsed = System.currentTimeMillis() - frameStartTime;
                if (frameElapsed <= frameDelay) {
                    try {
                        sleep(frameDelay - frameElapsed);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                // A pending resume locks the whole surface instead of dirtyRect; the flag is
                // cleared after the first post attempt.
                if (view.isResume) {
                    dirtyRect = null;
                }
                if (frame != null) {
                    Canvas canvas3 = null;
                    try {
                        // lockCanvas returns null when the surface is not available; the frame is
                        // then dropped and lastFrame keeps the previous frame.
                        canvas3 = surfaceHolder.lockCanvas(dirtyRect);
                        if (canvas3 != null) {
                            // The background is drawn first on every post because the locked dirty
                            // region must be fully repainted.
                            canvas3.drawBitmap(view.background, 0, 0, null);
                            lastFrame = frame;
                            canvas3.drawBitmap(frame, 0, 0, null);
                        }
                    } finally {
                        if (canvas3 != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas3);
                        }
                        view.isResume = false;
                    }
                }
                // This check runs after the phase may have advanced during the pass, so nowMillis
                // is refreshed only while the thread is still in a betting phase.
                switch (view.currentPhase) {
                    case PreviewSurfaceView.PHASE_PRE_ACTION:
                    case PreviewSurfaceView.PHASE_FLOP_ACTION:
                    case PreviewSurfaceView.PHASE_TURN_ACTION:
                    case PreviewSurfaceView.PHASE_RIVER_ACTION:
                        nowMillis = System.currentTimeMillis();
                        break;
                }
            } else if (!fadeFinished) {
                // paused: dim the last frame step by step
                distance = 255f;
                // While currentState is STATE_PAUSE, the last posted frame is dimmed by 255/28 ≈ 9.1 alpha
                // per pass and stops past 100 after 11 passes. Nothing is drawn if no frame was
                // ever posted.
                stepLength = distance / 28f;
                frameDelay = (long) (120 * stepLength * 4 / 255f);
                Canvas canvas4 = null;
                if (lastFrame != null) {
                    try {
                        canvas4 = surfaceHolder.lockCanvas(null);
                        if (canvas4 != null) {
                            Bitmap lastFrame2 = lastFrame;
                            fadeProgress += stepLength;
                            if (fadeProgress > 100.0f) {
                                fadeProgress = 100.0f;
                                fadeFinished = true;
                            }
                            // lastFrame is drawn again before the overlay on every pass, so alpha
                            // does not build up across passes; the overlay alpha is exactly
                            // fadeProgress.
                            canvas4.drawBitmap(lastFrame2, 0, 0, null);
                            Paint p3 = new Paint();
                            p3.setColor(view.getResources().getColor(R.color.black_user_name));
                            p3.setAlpha((int) fadeProgress);
                            canvas4.drawRect(0, 0, view.width, view.height + dpBar, p3);
                        }
                    } finally {
                        if (canvas4 != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas4);
                        }
                    }

                }
            } else {
                // Both are cleared before waiting, so if the state is still paused after a
                // wake-up, the dim runs again from 0.
                fadeFinished = false;
                fadeProgress = 0;
                try {
                    synchronized (frameLock) {
                        // Blocks until frameLock is notified; an interrupt is printed and the loop
                        // goes round again.
                        frameLock.wait();
                    }
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes running under stateLock. The loop reads the volatile field without the lock and stops
     * at its next check, after finishing the pass in progress.
     */
    public final void setRunning(boolean run) {
        synchronized (stateLock) {
            this.running = run;
        }
    }
    /**
     * Padding for the dealing rects: the card's diagonal minus its width plus 1, which is 68 for
     * an 84 by 126 card.
     */
    private int pokerMargin = 0;
    private String tableTypeLabel = "";
    /**
     * Value of actionsDone when buildActionFrame last dropped an action; an increase means the
     * current label has just completed.
     */
    private int lastRoundCount = 0;

    /**
     * Builds a betting frame for the phase passed as streetIndex, which is mapped to streets 0 to
     * 3. On the first call the first two preflop actions are drawn at once at full alpha. After
     * that, the first pending action with a seat id from 0 to 5 is animated through drawAction and
     * removed once its label completes, while every other seat's latest action this street is
     * redrawn settled. When the street's list is empty, the phase advances.
     */
    private Bitmap buildActionFrame(int streetIndex) {

        Bitmap bitmap1 = Bitmap.createBitmap(view.width, view.height + dpBar, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap1);


        // number ends as the highest seat id from 1 to 5 present in seatActed, or 0 if there is
        // none; it only bounds pendingCount.
        int number = 0;

        if (seatActed.keySet().contains(1)) {
            number = 1;
        }
        if (seatActed.keySet().contains(2)) {
            number = 2;
        }
        if (seatActed.keySet().contains(3)) {
            number = 3;
        }
        if (seatActed.keySet().contains(4)) {
            number = 4;
        }
        if (seatActed.keySet().contains(5)) {
            number = 5;
        }
        int maxIndex = number;

        // the betting phases map to streets 0..3
        switch (streetIndex) {
            case PreviewSurfaceView.PHASE_PRE_ACTION:
                streetIndex = 0;
                break;
            case PreviewSurfaceView.PHASE_FLOP_ACTION:
                streetIndex = 1;
                break;
            case PreviewSurfaceView.PHASE_TURN_ACTION:
                streetIndex = 2;
                break;
            case PreviewSurfaceView.PHASE_RIVER_ACTION:
                streetIndex = 3;
                break;
            default:
                break;
        }

        boolean streetDone = false;

        // A street missing from getActions() falls to the else branch below, which blocks the
        // render thread for 2 s and then ends the street.
        if (view.tableData.getActions() != null && view.tableData.getActions().size() > streetIndex) {
            List<double[]> streetActions = view.tableData.getActions().get(streetIndex);

            if (leftSeatDealt || rightSeatDealt) {

                boolean actedLeftSeat = false;
                boolean actedRightB = false;
                boolean actedRightC = false;
                boolean actedLeftC = false;
                boolean actedLeftB = false;
                boolean actedRightE = false;

                // Only the first entry with a valid seat id is handled on each pass; the break
                // after it leaves the later actions waiting.
                for (int i = 0; i < streetActions.size(); i++) {
                    double[] e = streetActions.get(i);
                    boolean actionDoneThisPass = false;

                    // The acted flags record which seat drawAction handled, so that seat's settled
                    // label is not drawn a second time below.
                    switch ((int) e[0]) {
                        case 0:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedRightB = true;
                            break;
                        case 1:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedRightC = true;
                            break;
                        case 2:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedRightE = true;
                            break;
                        case 3:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedLeftSeat = true;
                            break;
                        case 4:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedLeftC = true;
                            break;
                        case 5:
                            drawAction(canvas, e.clone());
                            actionDoneThisPass = true;
                            actedLeftB = true;
                            break;
                        default:
                            break;
                    }

                    if (actionDoneThisPass) {
                        // A label completed during this pass. The action is removed and the
                        // animation reset with a tilt; shownActions already holds the action from
                        // earlier passes, so the next pass draws it settled.
                        if (actionsDone > lastRoundCount) {
                            lastRoundCount = actionsDone;
                            streetActions.remove(i);
                            resetAnimation(true);
                            break;
                        }
                        // shownActions keeps each seat's latest entry this street, which replaces
                        // its earlier one. It is used to redraw settled labels for seats that are
                        // not acting.
                        shownActions.remove(findAction(shownActions, (int) streetActions.get(i)[0]));
                        shownActions.add(streetActions.get(i).clone());
                        break;
                    }
                }

                if (findAction(shownActions, 0) != null && !actedRightB) {
                    double[] findAction = findAction(shownActions, 0).clone();
                    // Settled labels use alpha 255 and the full chip distance as offsetY, so the
                    // boxes are opaque and the chip is at rest.
                    drawActionLabel(canvas, findAction, view.x_action_B, view.y_action_BE, view.x_action_B + view.pokerWidth * 2, view.y_action_BE + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }

                if (findAction(shownActions, 1) != null && !actedRightC) {
                    double[] findAction = findAction(shownActions, 1).clone();
                    drawActionLabel(canvas, findAction, view.x_action_AC, view.y_action_CD, view.x_action_AC + view.pokerWidth * 2, view.y_action_CD + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }
                if (findAction(shownActions, 2) != null && !actedRightE) {
                    double[] findAction = findAction(shownActions, 2).clone();
                    drawActionLabel(canvas, findAction, view.x_action_DF, view.y_action_CD, view.x_action_DF + view.pokerWidth * 2, view.y_action_CD + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }
                if (findAction(shownActions, 3) != null && !actedLeftSeat) {
                    double[] findAction = findAction(shownActions, 3).clone();
                    drawActionLabel(canvas, findAction, view.x_action_E, view.y_action_BE, view.x_action_E + view.pokerWidth * 2, view.y_action_BE + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }
                if (findAction(shownActions, 4) != null && !actedLeftC) {
                    double[] findAction = findAction(shownActions, 4).clone();
                    drawActionLabel(canvas, findAction, view.x_action_DF, view.y_action_AF, view.x_action_DF + view.pokerWidth * 2, view.y_action_AF + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }
                if (findAction(shownActions, 5) != null && !actedLeftB) {
                    double[] findAction = findAction(shownActions, 5).clone();
                    drawActionLabel(canvas, findAction, view.x_action_AC, view.y_action_AF, view.x_action_AC + view.pokerWidth * 2, view.y_action_AF + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                }
            } else {
                // The first two actions are drawn at the label positions of seats 0 and 1 whatever
                // their seat ids, then kept in shownActions so that later frames redraw them at
                // their own seats. This branch needs at least two actions in the street.
                double[] action = streetActions.get(0).clone();
                drawActionLabel(canvas, action, view.x_action_B, view.y_action_BE, view.x_action_B + view.pokerWidth * 2, view.y_action_BE + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                leftSeatDealt = true;
                shownActions.add(streetActions.get(0).clone());
                streetActions.remove(0);

                action = streetActions.get(0).clone();
                drawActionLabel(canvas, action, view.x_action_AC, view.y_action_CD, view.x_action_AC + view.pokerWidth * 2, view.y_action_CD + dp9, 255, PreviewSurfaceView.CONFIG_CHIP_MOVING_DISTANCE);
                rightSeatDealt = true;
                shownActions.add(streetActions.get(0).clone());
                streetActions.remove(0);
            }

            // The street ends once every action has been consumed. streetDone then advances the
            // phase, clears shownActions so the last street's labels vanish, and tilts the next
            // reveal.
            if (streetActions.size() == 0) {
                streetDone = true;
            } else {
                streetDone = false;
            }


            // Community cards from earlier streets are drawn settled: the flop from the flop
            // betting street on, the turn from the turn betting street on, and the river only on
            // the river street and only with all five cards.
            if (streetIndex > 0 && view.tableData.getPokers().getCommunity().size() >= 3) {
                drawPokerFolded(canvas, view.pFlop1, view.x_Flop_1, view.y_Public, false);
                drawPokerFolded(canvas, view.pFlop2, view.x_Flop_2, view.y_Public, false);
                drawPokerFolded(canvas, view.pFlop3, view.x_Flop_3, view.y_Public, false);

                if (streetIndex > 1 && view.tableData.getPokers().getCommunity().size() >= 4) {
                    drawPokerFolded(canvas, view.pTurn, view.x_Turn, view.y_Public, false);
                    if (streetIndex > 2 && view.tableData.getPokers().getCommunity().size() == 5) {
                        drawPokerFolded(canvas, view.pRiver, view.x_River, view.y_Public, false);
                    }
                }
            }
        } else {
            // The sleep runs on the render thread before the frame is posted, so the screen keeps
            // the previous frame for those 2 s.
            try {
                sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            streetDone = true;
        }

        if (streetDone) {
            view.currentPhase++;
            pendingCount = 0;
            shownActions = new ArrayList<>();
            resetAnimation(true);
        }


        if (pendingCount > maxIndex) {
            pendingCount = 0;
        }

        // Seats and the pot panel are drawn last, over the labels and community cards, and the pot
        // includes every amount recorded while building this frame.
        drawSeats(canvas);
        drawTotalPot(canvas);

        return bitmap1;
    }


    /**
     * Per-seat deal flag keyed by seat id, iterated in the order in which seats first act preflop.
     * buildDealFrame and drawSeats read it, and within this class it is written only when run()
     * fills it.
     */
    Map<Integer, Boolean> seatActed = new LinkedHashMap<>();
    /**
     * Largest amount per seat on each street, keyed by the seat id taken from action[0] as a
     * double; totalBets sums all four maps.
     */
    private Map<Double, Double> preflopBets = new HashMap<>();
    private Map<Double, Double> turnBets = new HashMap<>();
    private Map<Double, Double> flopBets = new HashMap<>();
    private Map<Double, Double> riverBets = new HashMap<>();
    /**
     * Seats whose FOLD label has been drawn; it is never cleared, so a fold holds for the rest of
     * the hand.
     */
    private Set<Integer> foldedSeats = new HashSet<>();
}
