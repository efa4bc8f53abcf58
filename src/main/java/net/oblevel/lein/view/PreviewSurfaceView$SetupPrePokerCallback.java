package net.oblevel.lein.view;

/**
 * 设置preflop翻牌完成回调
 */
public interface PreviewSurfaceView$SetupPrePokerCallback {
    /**
     * Signals that preflop card setup is finished; carries no data.
     */
    void done();
}
