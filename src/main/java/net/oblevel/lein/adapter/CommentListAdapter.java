/*
 * Feeds a RecyclerView with one post header row followed by its comments, plus a loading row, a
 * no-data row or a loading footer depending on state. setData, setFullTable and setNoMoreData
 * replace state and notify, while setLoadingMore only stores the footer flag. getItemCount both
 * counts rows and settles the loading and noData flags, and getItemViewType reads those flags to
 * choose between header (0), comment (1) and the status types. onBindViewHolder fills each row and
 * attaches small listener classes that report clicks back through actionListener, so
 * setActionListener must run before the user can click.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.ClickableLinkSpan;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.TimeUtil;
import net.oblevel.lein.util.UserPrefs;

public final class CommentListAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the click listener classes in this package, which call it without a null check.
     */
    ActionCallback actionListener;
    /**
     * Row offset of the first comment: comment index = adapter position - headerCount.
     * getItemViewType shows the header at position 0 only when this is 1.
     */
    int headerCount = 1;
    Context context;
    private List<Comments> comments;
    private FullTable topic;
    /**
     * Target size in pixels for the full-height status rows: itemWidth becomes their width and
     * itemHeight, minus the status bar and 240dp, their height.
     */
    private int itemWidth, itemHeight;

    /**
     * View types 0 and 1 are the header and a comment. These constants number the status rows and
     * must differ from both, since onCreateViewHolder switches on all of them.
     */
    private final int TYPE_NO_DATA = 2;
    private final int TYPE_LOADING = 3;
    private final int TYPE_FOOTER = 5;

    /**
     * starts true so the loading row shows until comments or setNoMoreData arrive
     */
    private boolean loading = true;
    /**
     * Set by setNoMoreData. It only matters while comments is null, because getItemCount resets it
     * to false once a list is set.
     */
    private boolean noData = false;
    /**
     * When true and comments are present, one footer row is appended after the last comment.
     */
    private boolean showFooter = false;

    public CommentListAdapter(Context context, FullTable topic, int itemWidth, int itemHeight) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.topic = topic;
    }

    /**
     * notifies at once, unlike setLoadingMore
     */
    public void setNoMoreData() {
        noData = true;
        notifyDataSetChanged();
    }

    /**
     * The list is stored by reference, not copied. Passing null returns the adapter to the header
     * plus one status row.
     */
    public void setData(List<Comments> commentList) {
        if (null == comments) {
            comments = new ArrayList<>();
        }

        comments = commentList;
        notifyDataSetChanged();
    }

    public void setActionListener(ActionCallback listener) {
        actionListener = listener;
    }

    /**
     * Replacing the topic rebinds the header. A null topic makes position 0 a status row instead
     * of the header.
     */
    public void setFullTable(FullTable fullTopic) {
        topic = fullTopic;
        notifyDataSetChanged();
    }

    /**
     * does not notify; the footer shows after the next refresh, such as setData
     */
    public void setLoadingMore(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        // Without comments the count is the header plus one status row, and loading stays true
        // until setNoMoreData has run. Once a list exists both flags are cleared. Example:
        // headerCount 1, 10 comments and showFooter give 12 rows, with the footer at position 11.
        if (null == comments) {
            if (noData) {
                loading = false;
            }
            return headerCount + 1;
        } else {
            loading = false;
            this.noData = false;
            // An empty list yields just the header row, since loading and noData are already
            // cleared and nothing else is added.
            if (comments.size() == 0) {
                return headerCount;
            } else {
                if (showFooter) {
                    return comments.size() + 1 + headerCount;
                } else {
                    return comments.size() + headerCount;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header appears only when headerCount is 1 and the topic is set. The checks below
        // rely on getItemCount having already updated loading and noData.
        if (headerCount == 1 && position == 0 && null != topic) {
            return 0;
        }

        // then loading, then no data, then the footer at comments.size() + headerCount, then the
        // loading row for a header position whose topic is not set yet, otherwise a comment
        return loading ? TYPE_LOADING : (noData ? TYPE_NO_DATA
                : (showFooter && position == comments.size() + headerCount) ? TYPE_FOOTER
                : position < headerCount ? TYPE_LOADING : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder is a BaseViewHolder, so this cast holds. The
        // switch uses the holder's own type rather than recomputing it from position.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        RecyclerView.LayoutParams params;

        switch (baseHolder.getItemViewType()) {
            case 0: {
                PostHeaderHolder itemHolder = (PostHeaderHolder) holder;
                itemHolder.userName.setText(topic.getAccount());
                itemHolder.content.setText(topic.getText());
                itemHolder.postTime.setText(TimeUtil.formatRelativeTime(topic.getTime_zone(), context));
                itemHolder.reply.setText(topic.getReplies());
                itemHolder.praise.setText(topic.getGood());
                Drawable praiseDrawable;

                // Drawables come from the application context's resources. is_good equal to 1
                // picks the clicked variant; any other value picks the normal one.
                if (topic.getIs_good() == 1) {
                    praiseDrawable = App.getInstance().getApplicationContext()
                            .getResources().getDrawable(R.drawable.post_give_click);
                } else {
                    praiseDrawable = App.getInstance().getApplicationContext()
                            .getResources().getDrawable(R.drawable.post_give_normal);
                }

                itemHolder.praise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable,
                        null, null, null);

                ImageLoadUtil.loadRoundImage(context, topic.getHead(),
                        itemHolder.avatarImg);

                if (null != topic.getCountry()) {
                    ImageLoadUtil.loadRoundImageDefault(context, topic.getCountry().getUrl(),
                            itemHolder.userCountry);
                }

                // The delete control is visible only when the stored user id equals the topic's
                // uid. TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(UserPrefs.getUid(), topic.getUid())) {
                    itemHolder.deletePost.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.deletePost.setVisibility(View.GONE);
                }

                // New listener objects are created on every bind. Each one just holds the adapter
                // and forwards the click to actionListener.
                itemHolder.avatarImg.setOnClickListener(new AuthorAvatarClickListener(CommentListAdapter.this));
                itemHolder.userName.setOnClickListener(new AuthorNameClickListener(CommentListAdapter.this));
                itemHolder.reply.setOnClickListener(new ReplyClickListener(CommentListAdapter.this));
                itemHolder.praise.setOnClickListener(new PraiseClickListener(CommentListAdapter.this));
                itemHolder.deletePost.setOnClickListener(new DeletePostClickListener(CommentListAdapter.this));
            }
            break;

            case 1: {
                DetailCommentViewHolder itemHolder = (DetailCommentViewHolder) holder;
                // Example: position 3 with one header reads comments.get(2).
                final Comments comment = comments.get(position - headerCount);

                ImageLoadUtil.loadRoundImage(context, comment.getHead(),
                        itemHolder.avatarImg);
                ImageLoadUtil.loadRoundImageDefault(context,
                        comment.getCountry().getUrl(), itemHolder.commentCountry);

                String commentLike = String.valueOf(comment.getGood());

                Drawable praiseDrawable;
                if (comment.getIs_good() == 1) {
                    praiseDrawable = App.getInstance().getApplicationContext()
                            .getResources().getDrawable(R.drawable.post_give_click);
                } else {
                    praiseDrawable = App.getInstance().getApplicationContext()
                            .getResources().getDrawable(R.drawable.post_give_normal);
                }

                itemHolder.mCommentLike.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable,
                        null, null, null);
                itemHolder.mCommentLike.setText(commentLike);

                itemHolder.mCommentAuthor.setText(comment.getAccount());
                itemHolder.mCommentTime.setText(TimeUtil.formatRelativeTime(comment.getTime_zone(), context));
                String content = comment.getText();

                // When to_nid equals "0" the text is shown as is. Any other value prefixes it with
                // the reply_to_mentioned format filled with getTo_account.
                if (TextUtils.equals("0", comment.getTo_nid())) {
                    itemHolder.mCommentContent.setText(content);
                } else {
                    content = String.format(context.getString(R.string.reply_to_mentioned), comment.getTo_account()) + content;
                    itemHolder.mCommentContent.setText(content);
                }

                TextView contentView = itemHolder.mCommentContent;
                if (!TextUtils.isEmpty(content)) {
                    // The builder copies what the TextView now holds, so span offsets refer to the
                    // prefixed content.
                    SpannableStringBuilder builder = new SpannableStringBuilder(contentView.getText().toString());
                    if (!TextUtils.equals("0", comment.getTo_nid())) {
                        // make the mentioned account in the reply prefix clickable
                        ClickableLinkSpan linkSpan = new ClickableLinkSpan(context);
                        linkSpan.setListener(new CommentMentionCallback(CommentListAdapter.this, comment));
                        // The span runs from offset 2 up to the first ':' in content, the same
                        // string the builder was made from, so the offsets match.
                        builder.setSpan(linkSpan, 2, content.indexOf(":"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    contentView.setText(builder);
                    // LinkMovementMethod is what makes the clickable span respond to taps in a
                    // plain TextView.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Each listener keeps the bind-time position. CommentClickListener converts it to
                // a comment index itself.
                itemHolder.mCommentContainer.setOnClickListener(new CommentClickListener(CommentListAdapter.this, position));
                itemHolder.avatarImg.setOnClickListener(new FirstActionClickListener(CommentListAdapter.this, position));
                itemHolder.mCommentAuthor.setOnClickListener(new SecondActionClickListener(CommentListAdapter.this, position));
                itemHolder.mCommentLike.setOnClickListener(new ThirdActionClickListener(CommentListAdapter.this, position));
            }
            break;

            case TYPE_NO_DATA: {
                MainNoDataViewHolder itemHolder = (MainNoDataViewHolder) holder;
                params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                // Example: itemHeight 1920, a 72px status bar and 240dp at density 3 (720px) give
                // a row 1128px tall and itemWidth wide.
                params.height = itemHeight - AppUtil.getStatusBarHeight() - DimenUtil.dipToPx(context, 240);
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                itemHolder.showError();
            }
            break;

            case TYPE_LOADING: {
                MainLoadingViewHolder itemHolder = (MainLoadingViewHolder) holder;
                params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                params.height = itemHeight - AppUtil.getStatusBarHeight() - DimenUtil.dipToPx(context, 240);
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                itemHolder.hideLoading();
            }
            break;

            case TYPE_FOOTER: {
                MainLoadingViewHolder itemHolder = (MainLoadingViewHolder) holder;
                params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                // The footer is a short 50dp row reusing the loading layout, unlike the tall
                // TYPE_LOADING row.
                params.height = DimenUtil.dipToPx(context, 50);
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                itemHolder.showLoading();
            }
            break;

            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Types 0 and 1 inflate the header and comment layouts. TYPE_LOADING and TYPE_FOOTER share
        // layout_main_loading and differ only in how they are bound.
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_post_header, parent, false);
                holder = new PostHeaderHolder(view0);
                break;

            case 1:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.detail_comment_item, parent, false);
                holder = new DetailCommentViewHolder(view1);
                break;

            case TYPE_NO_DATA:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_main_no_data, parent, false);
                holder = new MainNoDataViewHolder(view2);
                break;

            case TYPE_LOADING:
                View view3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_main_loading, parent, false);
                holder = new MainLoadingViewHolder(view3);
                break;

            case TYPE_FOOTER:
                View view5 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_main_loading, parent, false);
                holder = new MainLoadingViewHolder(view5);
                break;
            default:
                // Any type not returned by getItemViewType ends here with an exception.
                throw new RuntimeException("What's the type?");
        }

        return holder;
    }

}
