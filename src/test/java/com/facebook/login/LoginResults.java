package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;

/** What FacebookActivity hands back for the pending login: the token signed in with, or an error. */
public final class LoginResults {
    public static Intent signedIn(AccessToken token) {
        return result(LoginClient.Result.createTokenResult(LoginManager.getInstance().getPendingLoginRequest(), token));
    }

    public static Intent failed(String message) {
        return result(LoginClient.Result.createErrorResult(LoginManager.getInstance().getPendingLoginRequest(), message, null));
    }

    private static Intent result(LoginClient.Result result) {
        return new Intent().putExtra(LoginFragment.RESULT_KEY, result);
    }
}
