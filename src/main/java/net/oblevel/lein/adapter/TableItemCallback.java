/*
 * Receives the adapter position of a tapped table row.
 */
package net.oblevel.lein.adapter;

public interface TableItemCallback {
    void onItemClick(int position);
}
