/*
 * Drives the system message list RecyclerView. It follows the same state pattern as the other list
 * adapters: getItemCount updates the loading, showNoData and empty flags that getItemViewType
 * reads, and a single placeholder row covers the loading, failed and empty states. Each data row
 * shows a message's time, title, text and avatar, and when hasMore is set a load-more footer
 * follows the last message. Tapping a message's link view opens the post detail screen through
 * PostDetailClickListener.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.PokerMsgBean;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;

/**
 * 系统消息Adapter
 */
public final class PokerMsgAdapter extends RecyclerView.Adapter {

    /**
     * View type codes are 0 for full-page loading, -1 for empty, -3 for a failed load, -4 for the
     * load-more footer and 1 for a message row. onCreateViewHolder must accept the same set.
     */
    private final int TYPE_NO_DATA = -3;
    private final int TYPE_LOADING_MORE = -4;
    Context context;
    private int height;
    private int width;
    private List<PokerMsgBean> messages;
    /**
     * Starts true so the loading placeholder shows until a list or a failure is set.
     */
    private boolean loading = true;
    private boolean empty = false;
    private boolean showNoData = false;
    private boolean hasMore = false;

    public PokerMsgAdapter(Context context, int screenWidth, int screenHeight) {
        this.context = context;
        this.width = screenWidth;
        this.height = screenHeight;
    }

    /**
     * Drops the footer row the next time the count is taken; no redraw is requested here.
     */
    public final void stopLoading() {
        hasMore = false;
    }

    /**
     * A null list becomes an empty one, so the empty placeholder shows instead of endless loading.
     */
    public final void setData(List<PokerMsgBean> messages) {
        if (null == messages) {
            this.messages = new ArrayList<>();
        } else {
            this.messages = messages;
        }
    }

    /**
     * Has effect only before a list is set, because getItemCount resets showNoData once messages
     * is non-null.
     */
    public final void showLoadFailed() {
        this.showNoData = true;
    }

    /**
     * 获取布局的总的个数
     */
    @Override
    public final int getItemCount() {
        // With 20 messages and hasMore set, the count is 21. With no list, it is 1 for the
        // placeholder.
        int count = 1;
        if (messages == null) {
            if (showNoData)
                this.loading = false;
        } else {
            this.loading = false;
            showNoData = false;

            if (messages.size() == 0)
                this.empty = true;
            else
                if (hasMore) {
                    count = messages.size() + 1;
                    this.empty = false;
                } else {
                    count = messages.size();
                    this.empty = false;
                }
        }
        return count;
    }

    /**
     * 根据返回值来获取布局的itemViewType 根据数据获取不同的布局类型
     */
    @Override
    public final int getItemViewType(int position) {
        // Data positions default to type 1. Loading takes precedence, then failure, then empty,
        // then the footer.
        int type = 1;

        if (loading) {
            type = 0;
        } else if (showNoData) {
            type = TYPE_NO_DATA;
        } else if (empty) {
            type = -1;
        } else if (hasMore && (position == messages.size())) {
            type = TYPE_LOADING_MORE;
        }
        return type;
    }

    /**
     * 绑定布局后 为布局中的控件注入数据
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        switch (viewHolder.getItemViewType()) {
            case TYPE_LOADING_MORE:
                MainLoadingViewHolder loadingViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams loadingLp = (RecyclerView.LayoutParams) loadingViewHolder.mContainer.getLayoutParams();
                loadingLp.height = DimenUtil.dipToPx(context, 50);
                loadingLp.width = width;
                loadingViewHolder.mContainer.setLayoutParams(loadingLp);
                loadingViewHolder.showLoading();
                break;

            case 0:
                MainLoadingViewHolder loadingMainViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams loadingMainViewLp = (RecyclerView.LayoutParams) loadingMainViewHolder.mContainer.getLayoutParams();
                // The loading and empty placeholders fill the screen minus the status bar and 88
                // dp. The failed placeholder subtracts 100 dp instead.
                loadingMainViewLp.height = height - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                loadingMainViewLp.width = width;
                loadingMainViewHolder.mContainer.setLayoutParams(loadingMainViewLp);
                loadingMainViewHolder.hideLoading();
                break;

            case TYPE_NO_DATA:
                MainNoDataViewHolder mainNoDataViewHolder = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams lp1 = (RecyclerView.LayoutParams) mainNoDataViewHolder.mContainer.getLayoutParams();
                lp1.height = height - DimenUtil.dipToPx(context, 100) - AppUtil.getStatusBarHeight();
                lp1.width = width;
                mainNoDataViewHolder.mContainer.setLayoutParams(lp1);
                mainNoDataViewHolder.showError();
                break;

            case -1:
                MainNoDataViewHolder userNoDataViewHolder = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) userNoDataViewHolder.mContainer.getLayoutParams();
                lp.height = height - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                lp.width = width;
                userNoDataViewHolder.mContainer.setLayoutParams(lp);
                userNoDataViewHolder.showEmpty();
                break;

            case 1:
                // Type 1 is only returned for positions below messages.size(), so this index is
                // within the list.
                PokerMsgBean message = messages.get(position);

                PokerMsgViewHolder msgViewHolder = (PokerMsgViewHolder) viewHolder;

                msgViewHolder.messageTime.setText(message.getTime());
                msgViewHolder.messageTitle.setText(message.getTitle());
                msgViewHolder.messageText.setText(message.getText());

                ImageLoadUtil.loadRoundImage(context, message.getHead(), msgViewHolder.messageAvatar);

                // A new listener holding this message is attached on each bind, so a recycled
                // holder opens the message it currently shows.
                msgViewHolder.messageUrl.setOnClickListener(new PostDetailClickListener(this, message));
                break;
        }
    }

    /**
     * 注册布局
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // The full-page loading state and the footer share the loading layout, and the failed and
        // empty states share the error layout.
        switch (viewType) {
            case 0:
            case TYPE_LOADING_MORE:
                viewHolder = new MainLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_home, parent, false));
                break;

            case TYPE_NO_DATA:
            case -1:
                viewHolder = new MainNoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_error, parent, false));
                break;

            case 1:
                viewHolder = new PokerMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_poker_layout, parent, false));
                break;

            default:
                throw new RuntimeException("What's the type?");
        }
        return viewHolder;
    }
}
