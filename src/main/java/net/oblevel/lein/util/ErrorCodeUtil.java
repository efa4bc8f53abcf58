package net.oblevel.lein.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import net.oblevel.lein.R;

/**
 * Texts for the server's data.code values and for the e-mail and password checks. A null result
 * means success (code 1) or a valid value.
 */
public final class ErrorCodeUtil {
    /**
     * 1 done, -1 wrong password, -2 email already registered, -3 name already used, -4 a required
     * field empty, -5 no such email.
     */
    public static String getErrorMessage(int code, Context context) {
        switch (code) {
            case 1:
                return null;
            case -1:
                return context.getString(R.string.email_or_password_error);
            case -2:
                return context.getString(R.string.email_used);
            case -3:
                return context.getString(R.string.name_used);
            case -4:
                return context.getString(R.string.name_not_empty);
            case -5:
                return context.getString(R.string.email_dosenot_exist);
            default:
                return context.getString(R.string.error);
        }
    }

    public static String validateEmail(String email, Context context) {
        if (TextUtils.isEmpty(email)) {
            return context.getString(R.string.email_not_empty);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return context.getString(R.string.email_erro);
        }
        return null;
    }

    /**
     * A password has at least 6 characters.
     */
    public static String validatePassword(String password, Context context) {
        if (password == null || password.length() < 6) {
            return context.getString(R.string.password_length);
        }
        return null;
    }
}
