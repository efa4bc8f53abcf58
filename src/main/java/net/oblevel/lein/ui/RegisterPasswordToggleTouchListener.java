/*
 * Toggles password visibility when a touch ends on the right-hand drawable of the password field.
 * It switches the transformation method between plain and masked text, swaps the icon to match,
 * and flips activity.passwordVisible, which this listener reads to choose the next state.
 */
package net.oblevel.lein.ui;

import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import net.oblevel.lein.R;

final class RegisterPasswordToggleTouchListener implements View.OnTouchListener {
  final RegisterActivity activity;

  RegisterPasswordToggleTouchListener(RegisterActivity activity) {
    this.activity = activity;
  }
  @Override public boolean onTouch(View v, MotionEvent event) {
    // Index 2 of getCompoundDrawables is the right drawable, since the array is ordered left, top,
    // right, bottom.
    Drawable drawable = activity.register_password_edit.getCompoundDrawables()[2];
    //如果右边没有图片，不再处理
    if (drawable == null) {
      return false;
    }
    //如果不是抬起事件，不再处理
    if (event.getAction() != MotionEvent.ACTION_UP) {
      return false;
    }
    // The hit test uses x only. For example, with width 600, right padding 20 and an icon 48 wide,
    // any up event with x above 532 counts.
    if (event.getX() > activity.register_password_edit.getWidth()
        - activity.register_password_edit.getPaddingRight()
        - drawable.getIntrinsicWidth()) {
      if (!activity.passwordVisible) {
        //设置密码框密码可见
        activity.register_password_edit
            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        drawable = activity.getResources().getDrawable(R.drawable.ic_visibility_black_24dp);
      } else {
        //设置密码框密码不可见
        activity.register_password_edit
            .setTransformationMethod(PasswordTransformationMethod.getInstance());
        drawable = activity.getResources().getDrawable(R.drawable.ic_visibility_off_black_24dp);
      }
      // Passing null for the other three sides removes any left, top or bottom drawables on the
      // field.
      activity.register_password_edit
          .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
      //状态反转

      activity.passwordVisible = !activity.passwordVisible;
      activity.register_password_edit.postInvalidate();
    }
    // False is returned in every case, so the EditText still handles the touch itself for focus
    // and cursor placement.
    return false;
  }
}
