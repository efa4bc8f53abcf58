/*
 * Callback contract reporting a clicked position through onPositionClick.
 */
package net.oblevel.lein.adapter;

public interface PositionClickListener {
    void onPositionClick(int position);
}
