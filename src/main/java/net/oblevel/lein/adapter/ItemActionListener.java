/*
 * Receives row and avatar taps, each identified by an int item index.
 */
package net.oblevel.lein.adapter;

public interface ItemActionListener {

    void onItemClick(int item);

    void onAvatarClick(int item);
}
