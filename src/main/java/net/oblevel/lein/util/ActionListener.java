/*
 * No-argument callback that ClickableLinkSpan invokes when its text is clicked.
 */
package net.oblevel.lein.util;

public interface ActionListener {
    void onAction();
}
