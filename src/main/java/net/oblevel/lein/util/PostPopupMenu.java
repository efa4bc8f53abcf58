/*
 * A bottom popup offers three kinds of post (text, image and hands) over a host activity. show
 * dims the activity window to half opacity and plays a staggered grow animation on the options.
 * Every dismissal goes through PostPopupDismissListener, which reverses both. The text and hands
 * options open their post activities at once and pass the tag if one was set. The image option
 * opens the picker instead, and the host must forward onActivityResult here so the picked photo
 * reaches PostImageActivity.
 */
package net.oblevel.lein.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.oblevel.lein.R;
import net.oblevel.lein.ui.post.PostImageActivity;
import net.oblevel.lein.ui.post.PostTableActivity;
import net.oblevel.lein.ui.post.PostTextActivity;

public final class PostPopupMenu implements View.OnClickListener {

    /**
     * These three views are package-visible because the animation listeners change their
     * visibility.
     */
    TextView postTextView;
    TextView postImageView;
    TextView postHandsView;
    private PopupWindow popupWindow;
    private Activity activity;
    /**
     * Supplies the picker dialog, the captured camera file and the conversion of a gallery Uri to
     * a file path.
     */
    private AvatarPicker listener;
    /**
     * Optional: when it is null or empty, no "tag" extra goes to any post activity.
     */
    private String tag;

    public PostPopupMenu(Activity context, AvatarPicker listener) {
        this.activity = context;
        this.listener = listener;
        View popupView = LayoutInflater.from(this.activity).inflate(R.layout.post_buttom_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
            .LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // With setFocusable, a background drawable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PostPopupDismissListener(this));

        postTextView = (TextView) popupView.findViewById(R.id.post_text);
        postImageView = (TextView) popupView.findViewById(R.id.post_image);
        postHandsView = (TextView) popupView.findViewById(R.id.post_hands);
        postTextView.setOnClickListener(this);
        postImageView.setOnClickListener(this);
        postHandsView.setOnClickListener(this);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the popup is shown and 1 after
     * dismissal, so only the page behind the popup looks dimmed.
     */
    void setWindowAlpha(float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Scales each option on both axes between 0.8 and 1 as a chain: image starts after text, and
     * hands after image. setDuration(100) applies to every child animator, so the three pairs run
     * back to back over about 300 ms. Each overshoots past its end value before it settles. Only
     * the scaleX animator of each pair carries a visibility listener.
     */
    void animateItems(boolean show) {
        float before = show ? 0.8f : 1f;
        float after = show ? 1f : 0.8f;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(postTextView, "scaleX", before, after);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(postTextView, "scaleY", before, after);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(postImageView, "scaleX", before, after);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(postImageView, "scaleY", before, after);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(postHandsView, "scaleX", before, after);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(postHandsView, "scaleY", before, after);

        animator1.addListener(new PostTextAnimListener(this, show));
        animator3.addListener(new PostImageAnimListener(this, show));
        animator5.addListener(new PostHandsAnimListener(this, show));

        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2);
        set.play(animator3).with(animator4).after(animator1);
        set.play(animator5).with(animator6).after(animator3);
        set.setDuration(100);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
    }

    public final void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The parent view only supplies the window token. Gravity.CENTER with zero offsets places the
     * popup in the middle of that window.
     */
    public final void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.5f);
        animateItems(true);
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The host activity hands on its results: the image option's photo, from the camera (10010) or
     * the gallery (10020), goes to PostImageActivity with its size and the tag.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and every request code other than the picker's, so the host
        // can forward all of its results here.
        if (resultCode != Activity.RESULT_OK || (requestCode != 10010 && requestCode != 10020)) {
            return;
        }
        // A camera result carries no Uri, so the photo comes from the file the picker created. A
        // gallery result is turned into a path from data's Uri.
        String path = requestCode == 10010 ? listener.capturedFile.getPath() : listener.getPathFromUri(data.getData());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without allocating pixels. decodeFile
        // then returns no bitmap, so only options is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        Intent postImage = new Intent(activity, PostImageActivity.class);
        postImage.putExtra("path", path);
        // The sizes go as Strings: a 4000x3000 photo sends "4000" and "3000", and a file that
        // can't be decoded gives "-1".
        postImage.putExtra("width", options.outWidth + "");
        postImage.putExtra("height", options.outHeight + "");
        if (!TextUtils.isEmpty(tag)) {
            postImage.putExtra("tag", tag);
        }
        activity.startActivity(postImage);
        // Dismissing after the launch also runs the dismiss listener's shrink and restores the
        // window alpha.
        popupWindow.dismiss();
    }

    @Override
    public final void onClick(View v) {
        // Each option records an analytics event first. The image option leaves the popup open; it
        // closes in onActivityResult once a photo comes back.
        switch (v.getId()) {
            case R.id.post_text:
                UmengEventTracker.recordEvent(activity, "post_text", "");
                Intent postText = new Intent(activity, PostTextActivity.class);
                if (!TextUtils.isEmpty(tag)) {
                    postText.putExtra("tag", tag);
                }
                activity.startActivity(postText);
                popupWindow.dismiss();
                break;
            case R.id.post_image:
                UmengEventTracker.recordEvent(activity, "post_image", "");
                listener.showPickerDialog();
                break;
            case R.id.post_hands:
                UmengEventTracker.recordEvent(activity, "post_hands", "");
                Intent postHands = new Intent(activity, PostTableActivity.class);
                if (!TextUtils.isEmpty(tag)) {
                    postHands.putExtra("tag", tag);
                }
                activity.startActivity(postHands);
                popupWindow.dismiss();
                break;
        }
    }
}
