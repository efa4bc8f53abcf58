/*
 * Row tap callbacks; each receives an index into the adapter's tables list.
 */
package net.oblevel.lein.adapter;

//列表条目点击的回调接口
public interface MainItemActionListener {

    void onCardClick(int position);
    void onProfileClick(int position);
    void onGoodClick(int position);
    void onReplyClick(int position);

}
