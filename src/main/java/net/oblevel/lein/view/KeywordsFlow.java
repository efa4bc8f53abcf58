package net.oblevel.lein.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A cloud of tappable keywords. feedKeyword collects words; go2Show puts them up, one row each at
 * a random place across, as TextViews handed to the item click listener, and fades the words shown
 * before out of view.
 */
public class KeywordsFlow extends FrameLayout {
    private final List<String> keywords = new ArrayList<>();
    private final Random random = new Random();
    private long duration;
    private View.OnClickListener itemClickListener;

    public KeywordsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void feedKeyword(String keyword) {
        keywords.add(keyword);
    }

    /**
     * Shows the words fed since the last call. animType 1 grows each word out of its centre; any
     * other value shrinks it in from twice its size.
     */
    public void go2Show(int animType) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView shown = (TextView) getChildAt(i);
            if (shown.getVisibility() == View.VISIBLE) {
                Animation hide = new AlphaAnimation(1f, 0f);
                hide.setDuration(duration);
                hide.setAnimationListener(new HideAnimationListener(this, shown));
                shown.startAnimation(hide);
            }
        }
        float from = animType == 1 ? 0f : 2f;
        for (int i = 0; i < keywords.size(); i++) {
            TextView word = new TextView(getContext());
            word.setText(keywords.get(i));
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + random.nextInt(9));
            word.setPadding(16, 8, 16, 8);
            // Where the word sits, as fractions of the free width and height.
            word.setTag(new float[]{random.nextFloat(), keywords.size() == 1 ? 0.5f : i / (keywords.size() - 1f)});
            word.setOnClickListener(itemClickListener);
            addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            AnimationSet show = new AnimationSet(true);
            show.addAnimation(new ScaleAnimation(from, 1f, from, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f));
            show.addAnimation(new AlphaAnimation(0f, 1f));
            show.setDuration(duration);
            word.startAnimation(show);
        }
        keywords.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View word = getChildAt(i);
            float[] place = (float[]) word.getTag();
            int x = (int) (place[0] * Math.max(0, getWidth() - word.getMeasuredWidth()));
            int y = (int) (place[1] * Math.max(0, getHeight() - word.getMeasuredHeight()));
            word.layout(x, y, x + word.getMeasuredWidth(), y + word.getMeasuredHeight());
        }
    }
}
