/*
 * RecyclerView adapter that shows a list of users or, in its place, one full-height placeholder
 * row while loading, after a load error or when the list is empty, plus a loading footer when more
 * users are expected. getItemCount derives the flags loading, loadFailed and empty from whether
 * users is set and how long it is. getItemViewType then reads those flags, so view types depend on
 * the count having been computed first. setUsers, showLoadError and clear change state without
 * notifying; only setLoadingMore calls notifyDataSetChanged.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;

public final class UserListAdapter extends RecyclerView.Adapter {
    /**
     * onBindViewHolder switches on the literals 1 to 5 and onCreateViewHolder tests the literal 1,
     * so changing these values needs the same change there.
     */
    private final int typeUser = 1;
    private final int typeEmpty = 2;
    private final int typeLoading = 3;
    private final int typeEmptyFooter = 4;
    private final int typeLoadingFooter = 5;
    private List<UserData> users;
    private Context context;
    /**
     * Starts true so the single first row is the loading placeholder; nothing in this class sets
     * it true again.
     */
    private boolean loading = true;
    private boolean empty = false;
    private boolean loadFailed = false;
    /**
     * Screen-sized bounds used to size placeholder rows, which subtract 100dp and the status bar
     * from the height.
     */
    private int width;
    private int height;
    private boolean actionsHidden = false;
    private boolean hasMore = false;
    /**
     * The click listeners call this without a null check, so it must be set before rows can be
     * clicked.
     */
    UserItemActionListener itemListener;

    public UserListAdapter(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public final void hideActions() {
        actionsHidden = true;
    }

    /**
     * Keeps the given list by reference and does not notify; the caller must trigger a redraw.
     */
    public final void setUsers(List<UserData> users) {
        if (this.users == null) {
            this.users = new ArrayList();
        }
        this.users = users;
    }

    public final void setItemListener(UserItemActionListener listener) {
        itemListener = listener;
    }

    public final void setLoadingMore(boolean more) {
        hasMore = more;
        notifyDataSetChanged();
    }

    /**
     * Only shows while users is null, because getItemCount clears loadFailed as soon as a list is
     * set.
     */
    public final void showLoadError() {
        loadFailed = true;
    }

    /**
     * Drops the shown users without notifying; the next count shows the empty row.
     */
    public final void clear() {
        users = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // One row by default covers the loading, error and empty placeholders. For example, 10
        // users with hasMore gives 11 rows, the extra one being the loading footer. 10 users
        // without it gives 10, and an empty list gives 1 and sets empty.
        int size = 1;
        if (users == null) {
            if (loadFailed) {
                loading = false;
            }
        } else {
            loading = false;
            loadFailed = false;
            if (users.size() == 0) {
                empty = true;
            } else if (hasMore) {
                empty = false;
                size = users.size() + 1;
            } else {
                empty = false;
                size = users.size();
            }
        }
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        // Checks run in priority order: loading, then error, then empty, then user row or footer.
        // With 10 users and hasMore, position 10 is the footer and positions 0 to 9 are users.
        if (loading) {
            return typeLoading;
        }
        if (loadFailed) {
            return typeEmpty;
        }
        if (empty) {
            return typeEmptyFooter;
        }
        if (!hasMore || position != users.size()) {
            return typeUser;
        }
        return typeLoadingFooter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        switch (vh.getItemViewType()) {
            case 1: {
                UserViewHolder userHolder = (UserViewHolder) vh;
                UserData user = users.get(position);
                // Every bind sets visibility, icon and a fresh listener holding this position,
                // since a recycled holder keeps the previous row's state.
                if (actionsHidden) {
                    // GONE, not INVISIBLE, so the row lays out without the button's space.
                    userHolder.actionButton.setVisibility(View.GONE);
                } else {
                    userHolder.actionButton.setVisibility(View.VISIBLE);
                    // is_friend equal to 1 shows the remove icon; any other value shows the add
                    // icon.
                    if (user.getIs_friend() == 1) {
                        userHolder.actionButton.setBackgroundResource(R.drawable.icon_relationship_del);
                    } else {
                        userHolder.actionButton.setBackgroundResource(R.drawable.icon_relationship_add);
                    }
                    userHolder.actionButton.setOnClickListener(new SecondaryItemClickListener(this, position));
                }
                ImageLoadUtil.loadRoundImage(context, user.getHead(), userHolder.avatar);
                userHolder.account.setText(user.getAccount());
                ImageLoadUtil.loadImageNoPlaceholder(context, user.getCountry().getUrl(), userHolder.countryIcon);
                userHolder.pokerCount.setText(String.format(context.getString(R.string.poker_number), new Object[]{Integer.valueOf(user.getPoker())}));
                userHolder.itemLayout.setOnClickListener(new PrimaryItemClickListener(this, position));
                break;
            }
            case 2: {
                MainNoDataViewHolder noDataHolder = (MainNoDataViewHolder) vh;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) noDataHolder.mContainer.getLayoutParams();
                // The placeholder fills the screen height minus 100dp and the status bar; for
                // example, height 1920, 100dp as 300px and a 72px status bar give 1548px.
                params.height = (this.height - DimenUtil.dipToPx(context, 100.0f)) - AppUtil.getStatusBarHeight();
                params.width = this.width;
                noDataHolder.mContainer.setLayoutParams(params);
                noDataHolder.showError();
                break;
            }
            case 3: {
                MainLoadingViewHolder loadingHolder = (MainLoadingViewHolder) vh;
                RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) loadingHolder.mContainer.getLayoutParams();
                params1.height = (this.height - DimenUtil.dipToPx(context, 100.0f)) - AppUtil.getStatusBarHeight();
                params1.width = this.width;
                loadingHolder.mContainer.setLayoutParams(params1);
                loadingHolder.hideLoading();
                break;
            }
            case 4: {
                MainNoDataViewHolder noDataHolder = (MainNoDataViewHolder) vh;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) noDataHolder.mContainer.getLayoutParams();
                params.height = (this.height - DimenUtil.dipToPx(context, 100.0f)) - AppUtil.getStatusBarHeight();
                params.width = this.width;
                noDataHolder.mContainer.setLayoutParams(params);
                noDataHolder.showEmpty();
                break;
            }
            case 5: {
                MainLoadingViewHolder loadingHolder = (MainLoadingViewHolder) vh;
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) loadingHolder.mContainer.getLayoutParams();
                // The footer is a fixed 50dp strip across the full width, unlike the full-height
                // placeholders.
                params2.height = DimenUtil.dipToPx(context, 50.0f);
                params2.width = this.width;
                loadingHolder.mContainer.setLayoutParams(params2);
                loadingHolder.showLoading();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder viewHolder;
        // Type 1 gets a user row, and types 3 and 5 share the loading layout. Any other type, such
        // as 2 or 4, gets the no-data layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_info, parent, false);
            viewHolder = new UserViewHolder(this, view);
        } else if (viewType == this.typeLoading || viewType == this.typeLoadingFooter) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_loading, parent, false);
            viewHolder = new MainLoadingViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_nodata, parent, false);
            viewHolder = new MainNoDataViewHolder(view);
        }
        return viewHolder;
    }
}
