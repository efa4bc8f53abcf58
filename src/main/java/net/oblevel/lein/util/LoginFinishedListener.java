/*
 * No-argument callback that ThirdPartyLoginCallback fires when the login request succeeds.
 */
package net.oblevel.lein.util;

public interface LoginFinishedListener {
    void onLoginFinished();
}
