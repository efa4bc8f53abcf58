/*
 * Holds the views of one user row, found once by id in the item_user_info layout so that
 * UserListAdapter can fill them on each bind without searching again. It also keeps a reference to
 * the adapter that created it.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.oblevel.lein.R;

final class UserViewHolder extends BaseViewHolder {
    final UserListAdapter adapter;
    LinearLayout itemLayout;
    ImageView avatar;
    TextView account;
    ImageView countryIcon;
    TextView pokerCount;
    ImageButton actionButton;

    public UserViewHolder(UserListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);
        this.avatar = (ImageView) view.findViewById(R.id.iv_user_icon);
        this.account = (TextView) view.findViewById(R.id.tv_account);
        this.countryIcon = (ImageView) view.findViewById(R.id.iv_country);
        this.pokerCount = (TextView) view.findViewById(R.id.tv_poker_count);
        // The cast to ImageButton means ib_action in the layout must be one, or this constructor
        // throws ClassCastException.
        this.actionButton = (ImageButton) view.findViewById(R.id.ib_action);
    }
}
