package net.oblevel.lein.view;

/**
 * 设置翻牌的回调
 */
public interface PreviewSurfaceView$SetupPokerCallback {
    /**
     * Signals that setting the flop cards is done; carries no data.
     */
    void done();
}
