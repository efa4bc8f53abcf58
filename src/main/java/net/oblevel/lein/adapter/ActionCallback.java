/*
 * Position-based callback for list changes: refresh, remove, insert, clear all and show all.
 */
package net.oblevel.lein.adapter;

public interface ActionCallback {
    public void refreshAt(int i);

    public void removeAt(int i);

    public void insertAt(int i);

    public void clearAll();

    public void showAll();
}
