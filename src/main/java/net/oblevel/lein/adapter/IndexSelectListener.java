/*
 * Callback contract reporting a selected index through onIndexSelected.
 */
package net.oblevel.lein.adapter;

public interface IndexSelectListener {
    void onIndexSelected(int index);
}
