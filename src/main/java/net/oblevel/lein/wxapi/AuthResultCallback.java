/*
 * Outcome hook passed along the token check and refresh steps.
 */
package net.oblevel.lein.wxapi;

interface AuthResultCallback {
    void onAuthResult(boolean success);
}
