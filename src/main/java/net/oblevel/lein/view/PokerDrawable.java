/*
 * Renders one playing card as a bitmap from an int prop: 0 gives a card back, and 1 to 52 give a
 * face whose suit artwork, rank text and text color are derived from the number. initPoker stores
 * prop, and getSelf, getFoldSelf and getShineSelf each draw their variant on the first call, cache
 * it in their own holder field and return that cache from then on. Every draw method first runs
 * handleProp to refresh mystery, pattern and text, then follows the same steps: a stretched
 * nine-patch background, a white face, the value at the top left with a small suit icon under it,
 * and a large icon at the bottom right. The fold variant grays the text and icons and leaves out
 * the white face. Icon sizes are taken from bitmapHolder, so for a face card getSelf has to have
 * drawn before either of the other two getters is called.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.util.DimenUtil;

/**
 * Produces plain Bitmaps rather than acting as a Drawable. The fields from mystery to text are
 * rewritten by handleProp at the start of every draw, and canvasHolder and paintText are reused by
 * all three draw methods. One instance therefore holds the state of a single card, and its draws
 * affect each other through these shared fields.
 */
public class PokerDrawable {
    /**
     * True only when prop is 0. It sends every draw method into the card-back branch, which skips
     * the value text and both icons.
     */
    private boolean mystery;
    /**
     * Card number stored by initPoker and read by every draw. 0 is a hidden card, and 1 to 52 form
     * four blocks of 13: spades art for 1-13, hearts for 14-26, clubs for 27-39 and diamonds for
     * 40-52. It stays 0 until initPoker is called.
     */
    private int prop;
    private int pattern; // suit group of the card, picks the text color: 3 and 4 red96, 1 and 2 black96
    /**
     * Rank label set by handleProp from prop's position within its block of 13. It stays null on a
     * fresh instance until a prop from 1 to 52 has been handled, and a prop outside that range
     * leaves the previous label in place.
     */
    private String text;
    Bitmap background;
    /**
     * Full-size suit artwork decoded by the last draw. Only the scaled copies made from it by
     * resizeIcon and resizeSmallIcon are actually drawn.
     */
    Bitmap pokerIcon;
    Bitmap pokerSmallIcon;
    /**
     * Shared text paint whose color, size, typeface, alignment and color filter are all set by the
     * draw methods. A setting left by one draw carries into the next unless that draw overwrites
     * it. This is why drawFoldBitmap removes its filter again.
     */
    Paint paintText;
    /**
     * Cache returned by getSelf. It is also the size reference for resizeIcon and resizeSmallIcon
     * in all three draw methods, not only in drawBitmap.
     */
    Bitmap bitmapHolder;
    Bitmap bitmapFoldHolder;
    /**
     * Single rect reused for every nine-patch draw; each draw resets it to the full size of the
     * bitmap it is about to fill.
     */
    Rect npdBounds;
    Bitmap bitmapShineHolder;
    /**
     * Replaced by each draw with a new canvas over that draw's own bitmap, so after a draw it
     * still points at the bitmap drawn last.
     */
    Canvas canvasHolder;
    /**
     * First holds the decoded back artwork, then is overwritten by the copy scaled to the inset
     * area.
     */
    private Bitmap pokerBack;
    /**
     * Set by getFoldSelf for its own draw and cleared afterwards; all three draw methods read it.
     */
    private boolean fold;
    /**
     * Reused for measuring the value text. Its top is relative to the baseline and so comes out
     * negative for glyphs drawn above it.
     */
    private final Rect textBounds = new Rect();
    private Context context;

    /**
     * Only prepares the text paint and the bounds rect. prop remains 0 until initPoker runs, so
     * drawing before that call produces a card back.
     */
    public PokerDrawable(Context context) {
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        npdBounds = new Rect();
        this.context = context;
        background = BitmapFactory.decodeResource(context.getResources(), R.drawable.card_bg);
    }

    /**
     * Draws the plain variant into a new bitmap, which becomes the getSelf cache. The new bitmap
     * is stored in bitmapHolder before any icon is scaled, which is what lets resizeIcon and
     * resizeSmallIcon read its size later in this same method.
     */
    private Bitmap drawBitmap(int width) {
        // Derives mystery, pattern and text again on every draw, so the steps below always see the
        // prop that is stored at this moment.
        handleProp(prop);
        // Cards have a 2:3 shape and the cast truncates. For example, a width of 101 gives 151.5,
        // so the height is 151.
        int height = (int) (width * 1.5);
        bitmapHolder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasHolder = new Canvas(bitmapHolder);
        // card_bg is stretched as a nine-patch over the whole bitmap and forms the border around
        // the inset face drawn next.
        NinePatchDrawable npd = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.card_bg);
        npdBounds.set(0, 0, width, height);
        // If the drawable is null, no background is drawn and the area outside the white face
        // stays transparent.
        if (npd != null) {
            npd.setBounds(npdBounds);
            npd.draw(canvasHolder);
        }
        // Picks the ink from pattern. A fresh instance showing a card back has pattern 0, so
        // neither branch runs and the paint keeps its previous color; the back branch draws no
        // text, so that has no effect.
        if (pattern == 3 || pattern == 4) paintText.setColor(context.getResources().getColor(R.color.red96));
        else if (pattern == 1 || pattern == 2) paintText.setColor(context.getResources().getColor(R.color.black96));

        // The inset from every edge. The white face, the large icon and the card back all stay
        // inside it, so the nine-patch border remains visible.
        int dp3_5 = DimenUtil.dp3_5;
        if (!mystery) {
            if (!fold) {
                // Corner radius of the white face. It rounds only the fill, not the nine-patch
                // behind it.
                int radius = DimenUtil.dp2;
                Paint fillPaint = new Paint();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.WHITE);
                // The face covers the bitmap minus dp3_5 on each side. For example, with width 100
                // and an inset of 7, the face spans from (7,7) to (93,143).
                RectF rect = new RectF(dp3_5, dp3_5, width - dp3_5, height - dp3_5);
                // Painted before the text and icons so that they are layered on top of the white
                // face.
                canvasHolder.drawRoundRect(rect, radius, radius, fillPaint);
            }

            // The scaled copies that are actually drawn. icon is half and smallIcon a fifth of
            // bitmapHolder's width and height.
            Bitmap icon;
            Bitmap smallIcon;
            // prop 1 to 52 is read as four blocks of 13. In each block, offsets 1 to 10 share the
            // plain suit icon and offsets 11, 12 and 13 get their own j, q and k artwork. Any
            // other value falls to default and shows spades_k. Every branch assigns both icon and
            // smallIcon, which the drawing below needs.
            switch (prop) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 11:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 12:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 13:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 24:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 25:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 26:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 37:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 38:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 39:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 50:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 51:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 52:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                // prop 0 never reaches this branch because mystery diverts it to the back branch.
                // Only negative values or values above 52 end up here.
                default:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
            }

            // value
            float dx = DimenUtil.valueMargin + width / 10f;
            // The text size equals the small icon's height, so the value and the icon below it
            // have the same scale. With a 100x150 bitmapHolder, the small icon is 20x30 and the
            // text size is 30.
            paintText.setTextSize(smallIcon.getHeight());
            // The typeface comes from App and is set again on every draw, because paintText is
            // shared.
            paintText.setTypeface(App.getRobotoRegular());
            paintText.setTextAlign(Paint.Align.RIGHT);
            // Measures the glyphs of text relative to the origin and baseline. The result depends
            // on the size and typeface just set, so those two lines must come before this one.
            paintText.getTextBounds(text, 0, text.length(), textBounds);
            // With right alignment the string ends at dx2. Adding the text's measured right extent
            // to the left offset, valueMargin plus a tenth of the width, puts its left edge near
            // dx, the same x as the small icon.
            float dx2 = textBounds.right + DimenUtil.valueMargin + width / 10f;
            // Subtracting the negative top lowers the baseline by the text's own ascent, so the
            // top of the glyphs lands near valueMargin + height/14 whatever the font size. For
            // example, height 150 and a top of -22 put the baseline about 32.7 px below
            // valueMargin.
            float dy2 = DimenUtil.valueMargin - textBounds.top + height / 14f;
            // The small icon below is placed relative to dy2, so the baseline has to be computed
            // before the icon is drawn.
            canvasHolder.drawText(text, dx2, dy2, paintText);

            // poker
            canvasHolder.drawBitmap(icon, width - dp3_5 - icon.getWidth(), height - dp3_5 - icon.getHeight(), null);

            // The small icon starts below the baseline by a fifth of its own height. A 30 px tall
            // icon therefore starts 6 px under dy2.
            int smallDy = (int) (smallIcon.getHeight() / 5f);
            canvasHolder.drawBitmap(smallIcon, dx, smallDy + dy2, null);
        } else {
            // Hidden card: the back art replaces the whole face, and no text or icon is drawn.
            // card_back_selected is picked only when fold is set.
            pokerBack = BitmapFactory.decodeResource(context.getResources(), fold ? R.drawable.card_back_selected
                    : R.drawable.card_back);
            // The back is scaled to the inset area, width and height minus twice dp3_5, and drawn
            // at (dp3_5, dp3_5). Its aspect ratio is not kept, and the nine-patch border stays
            // visible around it.
            pokerBack = Bitmap.createScaledBitmap(pokerBack, width - (int) (dp3_5 * 2f), height - (int) (dp3_5 * 2f),
                    true);
            canvasHolder.drawBitmap(pokerBack, dp3_5, dp3_5, null);
        }

        // This is the same object now held in bitmapHolder, so later getSelf calls return it
        // without drawing again.
        return bitmapHolder;
    }

    /**
     * Same layout as drawBitmap, but on card_bg_fold, and the text and both icons are desaturated.
     * The result goes into bitmapFoldHolder, while the icons are scaled from bitmapHolder. For
     * prop 1 to 52, getSelf's bitmap must therefore already exist, and the icons take its size
     * even if width is different here.
     */
    private Bitmap drawFoldBitmap(int width) {
        // Refreshes mystery, pattern and text so that this variant reflects the stored prop even
        // when it is the first draw on this instance.
        handleProp(prop);
        int height = (int) (width * 1.5);
        bitmapFoldHolder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasHolder = new Canvas(bitmapFoldHolder);
        // card_bg_fold replaces card_bg as the stretched background. The interior of the
        // nine-patch stays visible because the white face below is not painted on this path.
        NinePatchDrawable npd = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.card_bg_fold);
        npdBounds.set(0, 0, width, height);
        if (npd != null) {
            npd.setBounds(npdBounds);
            npd.draw(canvasHolder);
        }
        // The text color is chosen the same way as in the other two draws; the gray filter applied
        // below then reduces its saturation.
        if (pattern == 3 || pattern == 4) paintText.setColor(context.getResources().getColor(R.color.red96));
        else if (pattern == 1 || pattern == 2) paintText.setColor(context.getResources().getColor(R.color.black96));

        // The same inset as in the other two draws, used for the large icon and the card back.
        int dp3_5 = DimenUtil.dp3_5;
        if (!mystery) {
            if (!fold) {
                int radius = DimenUtil.dp2;
                Paint fillPaint = new Paint();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.WHITE);
                RectF rect = new RectF(dp3_5, dp3_5, width - dp3_5, height - dp3_5);
                canvasHolder.drawRoundRect(rect, radius, radius, fillPaint);
            }

            Bitmap icon;
            Bitmap smallIcon;
            // Uses the same prop-to-artwork mapping as drawBitmap and drawShineBitmap. A change to
            // one of the three switches has to be repeated in the other two, or the variants of
            // one card will show different art.
            switch (prop) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 11:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 12:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 13:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 24:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 25:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 26:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 37:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 38:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 39:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 50:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 51:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 52:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                default:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
            }

            // setSaturation(0.3f) keeps 30 percent of each color's saturation: 0 would be fully
            // gray and 1 would leave colors unchanged. One filter is shared by the text and both
            // icons.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0.3f);
            ColorMatrixColorFilter grayFilter = new ColorMatrixColorFilter(cm);

            // value
            float dx = DimenUtil.valueMargin + width / 10f;
            // Text size is tied to the small icon height, exactly as in the plain variant, so the
            // layout of the fold variant matches.
            paintText.setTextSize(smallIcon.getHeight());
            paintText.setTypeface(App.getRobotoRegular());
            paintText.setTextAlign(Paint.Align.RIGHT);
            // paintText is shared by all three draw methods, so this filter is removed again once
            // the value has been drawn.
            paintText.setColorFilter(grayFilter);
            paintText.getTextBounds(text, 0, text.length(), textBounds);
            // The offsets are computed as in drawBitmap, so the value sits at the same place on
            // the folded card.
            float dx2 = textBounds.right + DimenUtil.valueMargin + width / 10f;
            float dy2 = DimenUtil.valueMargin - textBounds.top + height / 14f;
            canvasHolder.drawText(text, dx2, dy2, paintText);
            paintText.setColorFilter(null);

            // poker
            Paint paint = new Paint();
            // A separate paint carries the same filter to the two bitmap draws. The card back in
            // the else branch is drawn with a null paint and therefore keeps its full color.
            paint.setColorFilter(grayFilter);
            canvasHolder.drawBitmap(icon, width - dp3_5 - icon.getWidth(), height - dp3_5 - icon
                    .getHeight(), paint);

            // Same offset as in the plain variant: a fifth of the small icon's height below the
            // baseline.
            int smallDy = (int) (smallIcon.getHeight() / 5f);
            canvasHolder.drawBitmap(smallIcon, dx, smallDy + dy2, paint);
        } else {
            // When reached through getFoldSelf, fold is set here, so a hidden card uses the
            // selected back art, and that art is not filtered.
            pokerBack = BitmapFactory.decodeResource(context.getResources(), fold ? R.drawable.card_back_selected
                    : R.drawable.card_back);
            pokerBack = Bitmap.createScaledBitmap(pokerBack, width - (int) (dp3_5 * 2f), height - (int) (dp3_5 * 2f),
                    true);
            canvasHolder.drawBitmap(pokerBack, dp3_5, dp3_5, null);
        }

        // Returns the bitmap now cached in bitmapFoldHolder, which getFoldSelf hands out unchanged
        // from then on.
        return bitmapFoldHolder;
    }

    /**
     * Identical to drawBitmap except that card_bg_shine is the stretched background and the result
     * is cached in bitmapShineHolder. Icon sizes again come from bitmapHolder, so for a face card
     * getSelf has to have run first.
     */
    private Bitmap drawShineBitmap(int width) {
        handleProp(prop);
        int height = (int) (width * 1.5);
        bitmapShineHolder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasHolder = new Canvas(bitmapShineHolder);
        // card_bg_shine is the only thing that distinguishes this variant's appearance; the face,
        // text and icons are drawn as in the plain variant.
        NinePatchDrawable npd = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.card_bg_shine);
        npdBounds.set(0, 0, width, height);
        if (npd != null) {
            npd.setBounds(npdBounds);
            npd.draw(canvasHolder);
        }
        if (pattern == 3 || pattern == 4) paintText.setColor(context.getResources().getColor(R.color.red96));
        else if (pattern == 1 || pattern == 2) paintText.setColor(context.getResources().getColor(R.color.black96));

        int dp3_5 = DimenUtil.dp3_5;
        if (!mystery) {
            // fold is false whenever this method is reached through getShineSelf, so the white
            // face is painted here.
            if (!fold) {
                int radius = DimenUtil.dp2;
                Paint fillPaint = new Paint();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.WHITE);
                RectF rect = new RectF(dp3_5, dp3_5, width - dp3_5, height - dp3_5);
                canvasHolder.drawRoundRect(rect, radius, radius, fillPaint);
            }

            Bitmap icon;
            Bitmap smallIcon;
            // A third copy of the prop-to-artwork mapping; keep it in step with the other two
            // switches.
            switch (prop) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 11:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 12:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 13:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 24:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 25:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 26:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.hearts_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 37:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 38:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 39:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.clubs_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 50:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_j);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 51:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_q);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                case 52:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamonds_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
                    break;
                default:
                    pokerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_k);
                    pokerSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.spades_small);
                    icon = resizeIcon(pokerIcon);
                    smallIcon = resizeSmallIcon(pokerSmallIcon);
            }

            // value
            float dx = DimenUtil.valueMargin + width / 10f;
            paintText.setTextSize(smallIcon.getHeight());
            paintText.setTypeface(App.getRobotoRegular());
            paintText.setTextAlign(Paint.Align.RIGHT);
            paintText.getTextBounds(text, 0, text.length(), textBounds);
            float dx2 = textBounds.right + DimenUtil.valueMargin + width / 10f;
            float dy2 = DimenUtil.valueMargin - textBounds.top + height / 14f;
            // No color filter is applied here. drawFoldBitmap clears its filter after use, so the
            // shared paint draws this text in full color.
            canvasHolder.drawText(text, dx2, dy2, paintText);

            // poker
            canvasHolder.drawBitmap(icon, width - dp3_5 - icon.getWidth(), height - dp3_5 - icon.getHeight(), null);

            int smallDy = (int) (smallIcon.getHeight() / 5f);
            canvasHolder.drawBitmap(smallIcon, dx, smallDy + dy2, null);
        } else {
            // With fold false on this path, a hidden card always shows card_back here.
            pokerBack = BitmapFactory.decodeResource(context.getResources(), fold ? R.drawable.card_back_selected
                    : R.drawable.card_back);
            pokerBack = Bitmap.createScaledBitmap(pokerBack, width - (int) (dp3_5 * 2f), height - (int) (dp3_5 * 2f),
                    true);
            canvasHolder.drawBitmap(pokerBack, dp3_5, dp3_5, null);
        }

        // Returns the bitmap cached in bitmapShineHolder for later getShineSelf calls.
        return bitmapShineHolder;
    }

    /**
     * Sets mystery, pattern and text from prop2. The four range checks do not overlap, so at most
     * one of them assigns pattern. For 0 or any value outside 1 to 52, both pattern and text keep
     * their previous values, because the switch has no default.
     */
    private void handleProp(int prop2) {
        // Only 0 counts as hidden. Negative values and values above 52 are drawn as faces.
        mystery = prop2 == 0;
        // Each block of 13 maps to one pattern value: 1-13 gives 1, 27-39 gives 2, 40-52 gives 3
        // and 14-26 gives 4. This matches the spades, clubs, diamonds and hearts artwork that the
        // draw switches pick, so the hearts and diamonds blocks get red text.
        if (prop2 > 0 && prop2 <= 13) pattern = 1;
        if (prop2 >= 27 && prop2 <= 39) pattern = 2;
        if (prop2 >= 40 && prop2 <= 52) pattern = 3;
        if (prop2 >= 14 && prop2 <= 26) pattern = 4;

        // The rank is (prop2 - 1) mod 13 within a block. Offset 0 is A, offsets 1 to 9 are 2 to
        // 10, and 10, 11 and 12 are J, Q and K. For example, 40 gives A and 50 gives J.
        switch (prop2) {
            case 1:
            case 14:
            case 27:
            case 40:
                text = "A";
                break;
            case 2:
            case 15:
            case 28:
            case 41:
                text = "2";
                break;
            case 3:
            case 16:
            case 29:
            case 42:
                text = "3";
                break;
            case 4:
            case 17:
            case 30:
            case 43:
                text = "4";
                break;
            case 5:
            case 18:
            case 31:
            case 44:
                text = "5";
                break;
            case 6:
            case 19:
            case 32:
            case 45:
                text = "6";
                break;
            case 7:
            case 20:
            case 33:
            case 46:
                text = "7";
                break;
            case 8:
            case 21:
            case 34:
            case 47:
                text = "8";
                break;
            case 9:
            case 22:
            case 35:
            case 48:
                text = "9";
                break;
            case 10:
            case 23:
            case 36:
            case 49:
                text = "10";
                break;
            case 11:
            case 24:
            case 37:
            case 50:
                text = "J";
                break;
            case 12:
            case 25:
            case 38:
            case 51:
                text = "Q";
                break;
            case 13:
            case 26:
            case 39:
            case 52:
                text = "K";
                break;
        }
    }

    /**
     * Scales to exactly half of bitmapHolder's width and height without keeping the source's
     * aspect ratio. A 100x150 holder gives a 50x75 icon, which is drawn flush with the bottom
     * right of the inset.
     */
    private Bitmap resizeIcon(Bitmap icon) {
        return Bitmap.createScaledBitmap(icon, (int) (bitmapHolder.getWidth() / 2f), (int) (bitmapHolder
                .getHeight() / 2f), true);
    }

    /**
     * Scales to a fifth of bitmapHolder's size, for example 20x30 for a 100x150 holder. The
     * resulting height also becomes the value's text size, so it sets the scale of the whole
     * top-left corner.
     */
    private Bitmap resizeSmallIcon(Bitmap smallIcon) {
        return Bitmap.createScaledBitmap(smallIcon, (int) (bitmapHolder.getWidth() / 5f), (int) (bitmapHolder
                .getHeight() / 5f), true);
    }

    /**
     * Returns the cached fold bitmap if there is one, and ignores width in that case. fold is set
     * before drawing and cleared afterwards. So drawFoldBitmap always skips the white face fill and
     * shows card_back_selected for a hidden card, while getSelf and getShineSelf are unaffected.
     */
    public Bitmap getFoldSelf(int width) {
        // A cached bitmap is returned without touching fold, so the flag is raised only around a
        // real draw.
        if (bitmapFoldHolder != null) return bitmapFoldHolder;
        fold = true;
        Bitmap result = drawFoldBitmap(width);
        fold = false;
        return result;
    }

    /**
     * Draws on the first call and caches the result in bitmapHolder. Later calls return that
     * bitmap and ignore width, even if prop has since been changed through initPoker.
     */
    public Bitmap getSelf(int width) {
        return bitmapHolder != null ? bitmapHolder : drawBitmap(width);
    }

    /**
     * Draws on the first call and caches the result in bitmapShineHolder. As with getSelf, width
     * and any later prop change are ignored once a bitmap is cached.
     */
    public Bitmap getShineSelf(int width) {
        return bitmapShineHolder != null ? bitmapShineHolder : drawShineBitmap(width);
    }

    /**
     * Only stores prop: nothing is drawn and no cached bitmap is cleared. It has to be called
     * before the first getter for the new card to appear in the returned bitmaps.
     */
    public void initPoker(int prop) {
        this.prop = prop;
    }

}
