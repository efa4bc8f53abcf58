/*
 * Renders a playing card as a custom view, driven by an integer code that comes from an XML
 * attribute or from initPoker. Code 0 shows a card back, and codes 1–52 fall into four blocks of
 * thirteen, each giving a rank label, a text colour and an icon set. On each onDraw, drawBitmap
 * decodes the code through handleProp and paints a nine-patch frame into a fresh bitmap held in
 * bitmapHolder. It then adds either the back image or a white face with rank text, a small icon
 * and a large icon, and onDraw copies the result to the screen. The enable, fold and shine setters
 * only change flags that the next draw reads, and each calls invalidate only when not lazy.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.util.DimenUtil;

/**
 * 带牌点数属性的扑克view
 */
public class PokerView extends View {
    /**
     * setSize 使用的间距状态
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_LEFT = 1;
    public static final int STATUS_RIGHT = 2;
    /**
     * Value 4 has no case of its own in setSize; it reaches the default branch there, which sets
     * both side margins.
     */
    public static final int STATUS_TWO_SIDES = 4;

    /**
     * 父布局类型
     */
    public static final int PARENT_LINEAR = 0;
    /**
     * Chooses which LayoutParams subclass setSize casts to, so it must match the view's actual
     * parent or the cast throws ClassCastException.
     */
    public static final int PARENT_RELATIVE = 1;

    /**
     * disabled switches to the greyed nine-patch and skips the white face; fold picks the folded
     * back image, skips the white face and sets alpha to 0.4 in onDraw.
     */
    private boolean disabled, fold;
    /**
     * True exactly when prop is 0; set by handleProp and used to draw the back image instead of
     * the face.
     */
    private boolean mystery;
    /**
     * Card code, where 0 is the back and 1–13, 14–26, 27–39 and 40–52 are the four blocks;
     * drawBitmap decodes it on every draw, so a new value shows at the next draw.
     */
    private int prop;
    /**
     * Block number set by handleProp: 1 for codes 1–13, 4 for 14–26, 2 for 27–39 and 3 for 40–52;
     * blocks 1 and 2 paint the text black, 3 and 4 red.
     */
    private int pattern;
    /**
     * Rank label from handleProp, A, 2–10, J, Q or K by position within the block; codes outside
     * 1–52 leave the previous label in place.
     */
    private String text;
    Canvas canvasHolder;
    /**
     * Replaced by a newly allocated bitmap on every drawBitmap call; resizeIcon and
     * resizeSmallIcon size their output from it, and getSelf returns it once it exists.
     */
    Bitmap bitmapHolder;
    /**
     * Reused on every draw to measure the rank text without allocating a new Rect.
     */
    private final Rect textBounds = new Rect();
    private boolean isShining = false;
    /**
     * Counts draws while shining; drawBitmap keeps it in 0–80 and shows the shine frame while it
     * is below 50.
     */
    private int shineFrame = 0;
    Bitmap pokerIcon;
    Bitmap pokerSmallIcon;
    Bitmap background;
    Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    Rect npdBounds = new Rect();
    /**
     * True only for the code-only constructor; selects the small nine-patch resources and the
     * smaller inset and corner radius.
     */
    private boolean small;

    public PokerView(Context context) {
        super(context);
        // Views built in code start in small mode and, having no attributes, with code 0, the
        // back.
        small = true;
        init(context, null);
    }

    public PokerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PokerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Renders the whole card at outWidth by outWidth*1.5, e.g. 100 px wide gives 100×150.
     * handleProp runs first so that a code stored by initPoker is decoded before any resource is
     * chosen from it.
     */
    private Bitmap drawBitmap(int outWidth) {
        handleProp(prop);

            // The cast truncates, so an odd width such as 101 gives 151.5 and then a height of
            // 151.
            int outHeight = (int) (outWidth * 1.5);

            NinePatchDrawable npd;

            bitmapHolder = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            canvasHolder = new Canvas(this.bitmapHolder);
            if (small) {
                npd = (NinePatchDrawable) getResources().getDrawable(disabled ? R.drawable.bg_poker_small_disabled : R.drawable.bg_poker_small_normal);
            } else {
                // Each shining draw advances the counter before choosing. Values 0–49 pick the
                // shine frame and 50–80 the normal one, and 81 wraps to 0, so a cycle is 81 draws
                // with 50 shining. The disabled flag is not consulted while shining.
                if (isShining) {
                    shineFrame++;
                    if (shineFrame > 80) {
                        shineFrame = 0;
                    }
                    npd = (NinePatchDrawable) getResources().getDrawable(shineFrame < 50 ? R.drawable.bg_poker_shine : R.drawable.bg_poker_normal);
                } else {
                    npd = (NinePatchDrawable) getResources().getDrawable(disabled ? R.drawable.bg_poker_disabled : R.drawable.bg_poker_normal);
                }
            }
            // NinePatchDrawable 需要设置绘制范围，否则不显示
            npdBounds.set(0, 0, outWidth, outHeight);
            if (null != npd) {
                npd.setBounds(npdBounds);
                npd.draw(canvasHolder);
            }
            // Code 0 and codes outside 1–52 leave paintText with whatever colour it last had.
            if (pattern == 1 || pattern == 2) {
                paintText.setColor(getResources().getColor(R.color.black));
            } else if (pattern == 3 || pattern == 4) {
                paintText.setColor(getResources().getColor(R.color.red));
            }


            // Inset from each edge inside the nine-patch frame; the back image and the white face
            // are both drawn within it.
            int redundance = small ? DimenUtil.dp3_5 : DimenUtil.dp4_5;
            if (mystery) {
                Bitmap mysteryBg = BitmapFactory.decodeResource(getResources(), fold ? R.drawable.poker_back_fold : R.drawable.poker_back);
                // Scaled to the frame minus the inset on both sides; with a 100×150 card and a 9
                // px inset it becomes 82×132, drawn at (9, 9).
                mysteryBg = Bitmap.createScaledBitmap(mysteryBg, outWidth - (int) (redundance * 2f), outHeight - (int) (redundance * 2f), true);
                canvasHolder.drawBitmap(mysteryBg, redundance, redundance, null);

            } else {

                // Folded or disabled faces get no white fill, so the nine-patch shows under the
                // text and icons.
                if (!fold && !disabled) {

                    // Passed to drawRoundRect as both the x and the y corner radius.
                    int roundDiameter = small ? DimenUtil.dp2 : DimenUtil.dp6;
                    Paint rectpaint = new Paint();//创建画笔
                    rectpaint.setAntiAlias(true);//防止边缘的锯齿
                    rectpaint.setStyle(Paint.Style.FILL);//样式
                    rectpaint.setColor(Color.WHITE);//颜色
                    RectF rectf = new RectF(redundance, redundance, outWidth - redundance, outHeight - redundance);//创建矩形


                    canvasHolder.drawRoundRect(rectf, roundDiameter, roundDiameter, rectpaint);//绘制矩形
                }
                Bitmap icon;
                Bitmap smallIcon;
                // Every branch, default included, assigns both icons, so they are set before use
                // below. Codes outside 1–52 reach default and get the same images as 13. All
                // branches decode their resources again on every draw.
                switch (prop) {

                    // Within each block the first ten codes share one large image, and only the
                    // last three (24–26 here) have their own; the small image is the same for all
                    // thirteen codes of a block.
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


                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_normal);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 24:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_jack);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);
                        break;
                    case 25:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_queen);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 26:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_king);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_heart_normal_small);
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
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_normal);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 37:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_jack_o);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 38:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_queen_o);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 39:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_king_o);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_club_normal_small);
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
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_normal);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 50:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_jack);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 51:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_queen);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 52:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_king);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_diamond_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;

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
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 11:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_jack);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    case 12:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_queen);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;

                    case 13:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_king);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                        break;
                    default:
                        pokerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_king);
                        pokerSmallIcon = BitmapFactory.decodeResource(getResources(), R.drawable.poker_spade_normal_small);
                        icon = resizeIcon(pokerIcon);
                        smallIcon = resizeSmallIcon(pokerSmallIcon);

                }


                // Left edge for the small icon: dp3 plus a tenth of the card width, e.g. dp3 + 10
                // px on a 100 px card.
                float widthOffset = DimenUtil.dp3 + this.bitmapHolder.getWidth() / 10f;
                // Text size follows the small icon height, a fifth of the card height, e.g. 30 px
                // on a 100×150 card.
                paintText.setTextSize(smallIcon.getHeight());
                paintText.setTypeface(App.getRobotoRegular());
                paintText.setTextAlign(Paint.Align.RIGHT);
                // Bounds are measured from the origin regardless of alignment, so right is about
                // the text width and top is negative, the glyph height above the baseline.
                paintText.getTextBounds(text, 0, text.length(), textBounds);
                // With right alignment the text ends at this x, so adding the text width puts its
                // left edge near widthOffset, in line with the small icon.
                float widthTextOffset = textBounds.right + DimenUtil.dp3 + this.bitmapHolder.getWidth() / 10f;
                // Subtracting the negative top moves the baseline down by the glyph height, so the
                // glyph tops sit dp3 plus a fourteenth of the card height below the top edge.
                float heightOffset = DimenUtil.dp3 - textBounds.top + this.bitmapHolder.getHeight() / 14f;


                canvasHolder.drawText(text, widthTextOffset, heightOffset, paintText);


                // The large icon, half the card in each dimension, is drawn flush with the
                // bottom-right corner of the inset area.
                canvasHolder.drawBitmap(icon, outWidth - redundance - icon.getWidth(), outHeight - redundance - icon.getHeight(), null);

                // The small icon sits under the rank text, its top a fifth of its own height below
                // the text baseline.
                canvasHolder.drawBitmap(smallIcon, widthOffset, (int) (smallIcon.getHeight() / 5f) + heightOffset, null);
            }

        return this.bitmapHolder;
    }

    /**
     * Maps the code to mystery, pattern and text. Only mystery is set for every input; pattern and
     * text change only for 1–52. For example, 29 lies in 27–39, giving pattern 2, and is third in
     * its block, giving text "3".
     */
    private void handleProp(int prop) {
        mystery = prop == 0;
        if (prop > 0 && prop <= 13) {
            pattern = 1;
        }
        if (prop >= 27 && prop <= 39) {
            pattern = 2;
        }
        if (prop >= 40 && prop <= 52) {
            pattern = 3;
        }
        if (prop >= 14 && prop <= 26) {
            pattern = 4;
        }
        switch (prop) {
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
     * EXACTLY returns the given size and ignores padding. Otherwise it starts from the suggested
     * minimum plus padding. Under AT_MOST the width takes the larger of that and the limit, so it
     * fills the offered width, while the height takes the smaller. UNSPECIFIED keeps minimum plus
     * padding.
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size;
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            return MeasureSpec.getSize(measureSpec);
        } else {
            size = (isWidth ? this.getSuggestedMinimumWidth() : this.getSuggestedMinimumHeight()) + padding;
            if (mode == MeasureSpec.AT_MOST) {
                size = isWidth ? Math.max(size, MeasureSpec.getSize(measureSpec)) : Math.min(size, MeasureSpec.getSize(measureSpec));
            }
            result = size;
        }
        return result;
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads the attribute at index 0 of the pokerView styleable as the code, defaulting to
            // 0, the back; the TypedArray is recycled right after.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pokerView);
            prop = ta.getInteger(0, 0);
            ta.recycle();
        } else {
            prop = 0;
        }
        handleProp(prop);

        background = BitmapFactory.decodeResource(getResources(), R.drawable.bg_poker_normal);
    }

    /**
     * Stores the code only, and handleProp decodes it at the next drawBitmap. With lazy set no
     * redraw is requested, so the old card stays on screen until something else invalidates the
     * view.
     */
    public void initPoker(int prop, boolean lazy) {
        this.prop = prop;
        if (!lazy) {
            invalidate();
        }
    }

    /**
     * Relies on bitmapHolder already being created for this draw; the result is half its width and
     * height, whatever the source image's aspect ratio.
     */
    private Bitmap resizeIcon(Bitmap icon) {
        icon = Bitmap.createScaledBitmap(icon, (int) (this.bitmapHolder.getWidth() / 2f), (int) (this.bitmapHolder.getHeight() / 2f), true);
        return icon;
    }

    /**
     * Same as resizeIcon but at a fifth of the card size, e.g. 20×30 on a 100×150 card.
     */
    private Bitmap resizeSmallIcon(Bitmap icon) {
        icon = Bitmap.createScaledBitmap(icon, (int) (this.bitmapHolder.getWidth() / 5f), (int) (this.bitmapHolder.getHeight() / 5f), true);
        return icon;
    }

    public void enablePoker(boolean enabled, boolean lazy) {
        this.disabled = !enabled;
        if (!lazy) {
            invalidate();
        }
    }

    public void foldPoker(boolean fold, boolean lazy) {
        this.fold = fold;
        if (!lazy) {
            invalidate();
        }
    }

    /**
     * A non-lazy call restarts the cycle at 0 and invalidates. onDraw then keeps invalidating
     * while the flag stays true, which drives the animation. A lazy call keeps the current count.
     */
    public void shinePoker(boolean isShining, boolean lazy) {
        this.isShining = isShining;
        if (!lazy) {
            shineFrame = 0;
            invalidate();
        }
    }

    /**
     * Returns the last rendered bitmap whenever one exists, so outWidth matters only before the
     * first draw; because every draw replaces bitmapHolder, the result reflects the most recent
     * one.
     */
    public Bitmap getSelf(int outWidth) {
        return (bitmapHolder != null ? bitmapHolder : drawBitmap(outWidth));
    }

    /**
     * @param parentType 父布局类型
     * @param status     状态，参照本类状态
     * @param width      自己的宽度
     */
    public void setSize(int parentType, int status, int width) {
        // Height is width times 1.5, the ratio drawBitmap uses. Margins are only ever set to dp4,
        // never cleared, so a margin from XML or an earlier call remains. An unknown parentType
        // changes nothing.
        switch (parentType) {
            case PARENT_LINEAR:
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
                lp.width = width;
                lp.height = (int) (width * 1.5);

                switch (status) {
                    case STATUS_LEFT:
                        lp.rightMargin = DimenUtil.dp4;
                        break;
                    // In the linear branch STATUS_NORMAL leaves both margins as they are.
                    case STATUS_NORMAL:
                        break;
                    case STATUS_RIGHT:
                        lp.leftMargin = DimenUtil.dp4;
                        break;
                    default:
                        lp.rightMargin = DimenUtil.dp4;
                        lp.leftMargin = DimenUtil.dp4;
                        break;
                }
                setLayoutParams(lp);
                break;
            case PARENT_RELATIVE:
                RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) getLayoutParams();
                relativeLayout.width = width;
                relativeLayout.height = (int) (width * 1.5);

                // This switch has no STATUS_NORMAL case, so for a relative parent that status
                // falls to default and gets both margins, like STATUS_TWO_SIDES.
                switch (status) {
                    case STATUS_LEFT:
                        relativeLayout.rightMargin = DimenUtil.dp4;
                        break;
                    case STATUS_RIGHT:
                        relativeLayout.leftMargin = DimenUtil.dp4;
                        break;
                    default:
                        relativeLayout.rightMargin = DimenUtil.dp4;
                        relativeLayout.leftMargin = DimenUtil.dp4;
                        break;
                }
                setLayoutParams(relativeLayout);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int Width = measure(widthMeasureSpec, true);
        int Height = measure(heightMeasureSpec, false);
        setMeasuredDimension(Width, Height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is rendered at the canvas width rather than the measured view width, and its
        // height follows as 1.5 times that.
        int bmWidth = canvas.getWidth();
        Bitmap output = drawBitmap(bmWidth);
        canvas.drawBitmap(output, 0f, 0f, null);
        // Requesting another frame from inside onDraw keeps the view redrawing while shining,
        // advancing shineFrame once per frame.
        if (isShining) {
            invalidate();
        }
        // Folded cards are drawn at 40% opacity, and the alpha applies to the whole view.
        if (fold) {
            setAlpha(0.4f);
        } else {
            setAlpha(1f);
        }
    }
}
