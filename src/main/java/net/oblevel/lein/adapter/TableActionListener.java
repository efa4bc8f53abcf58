/*
 * Callbacks for taps on a post row, each given the post's index in tables.
 */
package net.oblevel.lein.adapter;

public interface TableActionListener {
    void onCardClick(int position);

    void onAvatarClick(int position);

    void onGoodClick(int position);

    void onReplyClick(int position);
}
