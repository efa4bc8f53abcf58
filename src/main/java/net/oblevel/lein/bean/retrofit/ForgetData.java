package net.oblevel.lein.bean.retrofit;

/**
 * The data of a forget reply: 1 when the reset mail went out, -5 when no account has the e-mail.
 */
public class ForgetData {
    private int code;

    public int getCode() {
        return code;
    }
}
