/*
 * Toggles the password field between shown and masked text when a finger lifts over the field's
 * right-hand icon. The listener reads and flips the activity's passwordVisible flag, so that flag
 * has to match the transformation currently set on mPassword.
 */
package net.oblevel.lein.ui;

import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import net.oblevel.lein.R;

final class PasswordToggleTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    PasswordToggleTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // result is reused: first it holds the current right drawable for the hit test, then the
        // new icon. A field with no right icon never toggles.
        Drawable result = this.activity.mPassword.getCompoundDrawables()[2];
        // Index 2 of the compound drawables is the right one. A width of 600, right padding of 20
        // and an icon of 48 give a hit area of x > 532.
        if (result != null && event.getAction() == MotionEvent.ACTION_UP && event.getX() > (float) (this.activity.mPassword.getWidth() - this.activity.mPassword.getPaddingRight() - result.getIntrinsicWidth())) {
            // When the password is hidden, it is shown as plain text and the pressed-eye icon is
            // set. The else branch masks it again and sets the unpressed icon.
            if (!this.activity.passwordVisible) {
                this.activity.mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                result = this.activity.getResources().getDrawable(R.drawable.ic_press_eye);
            } else {
                this.activity.mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                result = this.activity.getResources().getDrawable(R.drawable.ic_eye_un_press);
            }
            this.activity.mPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, result, null);
            this.activity.passwordVisible = !this.activity.passwordVisible;
            this.activity.mPassword.postInvalidate();
        }
        // Returning false lets the EditText still handle the touch, for example to move the cursor
        // or open the keyboard.
        return false;
    }
}
