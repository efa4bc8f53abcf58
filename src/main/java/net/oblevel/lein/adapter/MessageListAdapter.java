/*
 * Drives the message list RecyclerView, where each row shows a comment on a post, an optional
 * reply and a preview of the post itself. As with the other list adapters, getItemCount updates
 * the loading, showNoData and empty flags, and getItemViewType reads them, so a full-page
 * placeholder replaces all rows until a list is set. Data rows always use type 1, and a load-more
 * footer is added after the last item when hasMore is set. Row and avatar clicks go to the
 * registered ItemActionListener through MessageItemClickListener and MessageAvatarClickListener,
 * which read the listener field at click time.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.bean.retrofit.MessageListItem;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.TimeUtil;

/**
 * 消息页适配器
 */
public final class MessageListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes are 0 for full-page loading, -1 for an empty list, -3 for a failed load,
     * -4 for the load-more footer and 1 for a comment row. onCreateViewHolder and
     * onBindViewHolder must handle the same set, and any other code throws there.
     */
    private final int TYPE_NO_DATA = -3;
    private final int TYPE_LOADING = -4;
    /**
     * Package-visible so the click listener classes can reach it when a click happens, not when
     * the row is bound.
     */
    ItemActionListener listener;
    private Context context;
    private int height;
    private int width;
    private List<MessageListItem> items;
    /**
     * Starts true so the list shows the loading placeholder until setData or showLoadFailed
     * changes the state.
     */
    private boolean loading = true;
    private boolean empty = false;
    private boolean showNoData = false;
    private boolean hasMore = false;

    public MessageListAdapter(Context context, int screenWidth, int screenHeight) {
        this.context = context;
        this.width = screenWidth;
        this.height = screenHeight;
    }

    /**
     * Takes effect only while no list has been set; getItemCount clears showNoData as soon as
     * items is non-null.
     */
    public final void showLoadFailed() {
        this.showNoData = true;
    }

    /**
     * A null list is stored as an empty one, so a null result shows the empty state rather than
     * staying on the loading placeholder.
     */
    public final void setData(List<MessageListItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    public final void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only records whether a footer row is wanted; nothing redraws until the RecyclerView next
     * asks for the count.
     */
    public final void setLoading(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public final int getItemCount() {
        // With no list the count is 1 for the loading or failed placeholder. With 5 items and
        // hasMore set, it is 6 and position 5 is the footer.
        int count = 1;
        if (items == null) {
            if (showNoData) {
                loading = false;
            }
        } else {
            loading = false;
            showNoData = false;

            if (items.size() == 0) {
                empty = true;
            } else {
                if (hasMore) {
                    count = items.size() + 1;
                    empty = false;
                } else {
                    count = items.size();
                    empty = false;
                }
            }
        }

        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position that is not a placeholder or the footer is a comment row.
        int type = 1;

        if (loading) {
            type = 0;
        } else if (showNoData) {
            type = TYPE_NO_DATA;
        } else if (empty) {
            type = -1;
        } else {

            if (hasMore && position == items.size()) {
                type = TYPE_LOADING;
            }
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                MainLoadingViewHolder mainLoadingViewHolder = (MainLoadingViewHolder) baseViewHolder;
                RecyclerView.LayoutParams loadingUserViewLp = (RecyclerView.LayoutParams) mainLoadingViewHolder.mContainer.getLayoutParams();
                // The loading and empty placeholders fill the screen minus the status bar and 88
                // dp. The failed placeholder subtracts 100 dp instead.
                loadingUserViewLp.height = height - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                loadingUserViewLp.width = width;
                mainLoadingViewHolder.mContainer.setLayoutParams(loadingUserViewLp);
                mainLoadingViewHolder.hideLoading();
                break;

            case TYPE_LOADING:
                MainLoadingViewHolder loadingViewHolder = (MainLoadingViewHolder) baseViewHolder;
                RecyclerView.LayoutParams loadingMainViewLp = (RecyclerView.LayoutParams) loadingViewHolder.mContainer.getLayoutParams();
                loadingMainViewLp.height = DimenUtil.dipToPx(context, 50);
                loadingMainViewLp.width = width;
                loadingViewHolder.mContainer.setLayoutParams(loadingMainViewLp);
                loadingViewHolder.showLoading();
                break;

            case TYPE_NO_DATA:
                MainNoDataViewHolder mainNoDataViewHolder = (MainNoDataViewHolder) baseViewHolder;
                RecyclerView.LayoutParams lp1 = (RecyclerView.LayoutParams) mainNoDataViewHolder.mContainer.getLayoutParams();
                lp1.height = height - DimenUtil.dipToPx(context, 100) - AppUtil.getStatusBarHeight();
                lp1.width = width;
                mainNoDataViewHolder.mContainer.setLayoutParams(lp1);
                mainNoDataViewHolder.showError();
                break;

            case -1:
                MainNoDataViewHolder userNoDataViewHolder = (MainNoDataViewHolder) baseViewHolder;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) userNoDataViewHolder.mContainer.getLayoutParams();
                lp.height = height - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                lp.width = width;
                userNoDataViewHolder.mContainer.setLayoutParams(lp);
                userNoDataViewHolder.showEmpty();
                break;

            case 1:
                // The first note is the comment itself, and a second note is treated as a reply
                // only when the list holds exactly two entries.
                Comments comment = items.get(position).getNote().get(0);
                Comments replyComment = null;
                if (items.get(position).getNote().size() == 2) {
                    replyComment = items.get(position).getNote().get(1);
                }

                FullTable table = items.get(position).getTable();

                MessageCommentViewHolder viewHolder = (MessageCommentViewHolder) baseViewHolder;
                viewHolder.postAuthor.setText(table.getAccount());
                viewHolder.postContent.setText(table.getText());
                String msgType = table.getType();

                // Visibility is set on every branch because holders are recycled, so a row without
                // an image must not keep the image of a previous row.
                if (TextUtils.equals(msgType, "1")) {
                    viewHolder.postImage.setVisibility(View.VISIBLE);
                    viewHolder.postImage.setImageResource(R.drawable.poker_ic_default_table);

                } else if (TextUtils.equals(msgType, "2")) {
                    viewHolder.postImage.setVisibility(View.VISIBLE);
                    String place = table.getPic().getLow();
                    ImageLoadUtil.loadImageNoPlaceholder(context, place, viewHolder.postImage);
                } else {
                    viewHolder.postImage.setVisibility(View.GONE);
                }

                if (replyComment != null) {
                    viewHolder.messageReplyLayout.setVisibility(View.VISIBLE);
                    // The reply line is the formatted account prefix followed by the reply text.
                    String messageReplyContent = String.format(context.getString(R.string.message_reply_format), replyComment.getAccount()) + replyComment.getText();
                    viewHolder.messageReplyContent.setText(messageReplyContent);

                    TextView textView = viewHolder.messageReplyContent;
                    if (!TextUtils.isEmpty(messageReplyContent)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                        // The span colours from index 2 up to the first colon. For example, with
                        // the first ':' at index 7, characters 2 through 6 turn blue.
                        int nickNameLength = messageReplyContent.indexOf(":");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.poker_blue));

                        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the coloured
                        // range is coloured too, while text inserted at its end is not.
                        builder.setSpan(colorSpan, 2, nickNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(builder);
                    }
                } else {
                    viewHolder.messageReplyLayout.setVisibility(View.GONE);
                }

                // The time shown is the comment's time, formatted relative to now.
                String time = TimeUtil.formatRelativeTime(comment.getTime_zone(), context);
                viewHolder.mTime.setText(time);

                viewHolder.mAuthor.setText(comment.getAccount());
                viewHolder.mContent.setText(comment.getText());
                ImageLoadUtil.loadRoundImage(context, comment.getHead(), viewHolder.mAvatar);
                ImageLoadUtil.loadRoundImage(context, comment.getCountry().getUrl(), viewHolder.mCountry);

                // New listeners are attached on every bind, so a recycled holder always reports
                // the position it was last bound to.
                viewHolder.messageItem.setOnClickListener(new MessageItemClickListener(this, position));
                viewHolder.mAvatar.setOnClickListener(new MessageAvatarClickListener(this, position));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            // The full-page loading state and the footer share one layout; onBindViewHolder sizes
            // it and shows or hides the spinner.
            case TYPE_LOADING:
            case 0:
                viewHolder = new MainLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_home, parent, false));
                break;

            case TYPE_NO_DATA:
            case -1:
                viewHolder = new MainNoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_error, parent, false));
                break;

            case 1:
                viewHolder = new MessageCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_comment_layout, parent, false));
                break;
            default:
                // Reached only if getItemViewType returns a code outside the handled set.
                throw new RuntimeException("What's the type?");
        }
        return viewHolder;
    }
}
