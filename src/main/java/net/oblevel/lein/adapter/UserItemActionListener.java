/*
 * Receives user-row clicks by position: the row body or its action button.
 */
package net.oblevel.lein.adapter;

public interface UserItemActionListener {
    void onPrimaryClick(int i);

    void onSecondaryClick(int i);
}
