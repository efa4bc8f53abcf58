/*
 * Shows a list of FullTable posts as item rows, or as a single full-height loading, error or empty
 * row, with an optional loading footer. setItems, showEmpty and setLoadingMore only change fields,
 * and only setLoadingMore notifies. getItemCount then settles loading, noData and empty, which
 * getItemViewType reads for every position. Item rows colour their hash tags and show a cover: a
 * cached drawing looked up in Realm, a request to PokerService to draw one, or a remote picture.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.Realm.RealmTableDict;
import net.oblevel.lein.service.PokerService;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;

public final class TableListAdapter extends RecyclerView.Adapter {

    /**
     * Used as the status row width, passed to PokerService as the drawing width, and read by
     * TableCoverLoadListener.
     */
    int itemWidth;
    Context context;
    TableItemCallback itemClickListener;
    private List<FullTable> tables;
    /**
     * Height the status rows are sized from, after subtracting 100dp and the status bar.
     */
    private int parentHeight;
    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_NO_DATA = 2;
    private final int TYPE_LOADING = 3;
    private final int TYPE_EMPTY = 4;
    private final int TYPE_FOOTER = 5;

    /**
     * starts true so the loading row shows before setItems or showEmpty; getItemCount clears it
     */
    private boolean loading = true;
    /**
     * Set by getItemCount when tables is an empty list, giving the single row the empty layout.
     */
    private boolean empty = false;
    private boolean noData = false;
    private boolean showFooter = false;

    public TableListAdapter(Context context, int width, int height) {
        this.context = context;
        itemWidth = width;
        parentHeight = height;
    }

    /**
     * Only sets the flag, so it takes effect on the next refresh. It applies only while tables is
     * null, because getItemCount clears noData once a list exists.
     */
    public void showEmpty() {
        noData = true;
    }

    /**
     * Stores the list by reference without notifying. The rows change on the next refresh, such as
     * setLoadingMore.
     */
    public void setItems(List<FullTable> tableList) {
        if (null == tables) {
            tables = new ArrayList<>();
        }

        tables = tableList;
    }

    public void setOnItemClickListener(final TableItemCallback listener) {
        itemClickListener = listener;
    }

    public void setLoadingMore(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count starts at 1 so the loading, no-data or empty state each occupies one row. With 20
        // tables and showFooter it returns 21, putting the footer at position 20.
        int count = 1;
        if (null == tables) {
            if (noData) {
                loading = false;
            }
        } else {
            // A set list, even an empty one, ends the loading and no-data states.
            loading = false;
            this.noData = false;
            if (tables.size() == 0) {
                empty = true;
            } else {
                if (showFooter) {
                    empty = false;
                    count = tables.size() + 1;
                } else {
                    empty = false;
                    count = tables.size();
                }
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The flags are checked in order: loading, noData, empty, then the footer at position
        // tables.size().
        return loading ? TYPE_LOADING : (noData ? TYPE_NO_DATA : (empty ? TYPE_EMPTY
                : (showFooter && position == tables.size()) ? TYPE_FOOTER : TYPE_ITEM));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        switch (baseHolder.getItemViewType()) {
            case TYPE_ITEM: {
                TableViewHolder itemHolder = (TableViewHolder) holder;
                final FullTable table = tables.get(position);
                itemHolder.accountText.setText(table.getAccount());
                itemHolder.contentText.setText(table.getText());
                if (!TextUtils.isEmpty(table.getTag())) {
                    // colour every "#tag" occurrence listed in the comma separated tag string
                    String tag = table.getTag();
                    TextView contentView = itemHolder.contentText;
                    String text = table.getText();
                    String[] tags = tag.split(",");
                    if (tags.length > 0 && !TextUtils.isEmpty(text)) {
                        // The spannable copies the TextView's text, which was set from
                        // table.getText() just above, so offsets found in text apply to it.
                        SpannableString spannable = new SpannableString(contentView.getText().toString());
                        for (int index = 0; index < tags.length; index++) {
                            // indexOf finds only the first "#tag" for each tag, and end adds 1 for
                            // the '#'. Example: text "nice #flop" with tag "flop" gives start 5
                            // and end 10, colouring "#flop".
                            int start = text.indexOf("#" + tags[index]);
                            int end = tags[index].length() + start + 1;
                            if (end < 0) {
                                end = text.length();
                            }
                            // A tag that is not found gives start -1 and is skipped.
                            if (start != -1 && end > start) {
                                text.substring(start, end);
                                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryDark)),
                                        start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        contentView.setText(spannable);
                        contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                // The listener keeps the bind-time position, which TableItemClickListener passes
                // to the callback.
                itemHolder.getItemView().setOnClickListener(new TableItemClickListener(TableListAdapter.this, position));
                // Type "1" uses a drawn table image cached on storage, type "2" loads the
                // picture's getLow value, and any other type hides the cover.
                if (TextUtils.equals("1", table.getType())) {
                    itemHolder.coverImage.setVisibility(View.VISIBLE);
                    // A Realm instance is opened on each bind. The path is read before realm.close
                    // because a managed object cannot be read after its Realm is closed.
                    Realm realm = Realm.getInstance(context);
                    RealmTableDict tableDict = realm
                            .where(RealmTableDict.class)
                            .equalTo("pid", table.getPid())
                            .findFirst();
                    String tablePath = null == tableDict ? null : tableDict.getPath();
                    realm.close();
                    if (null == tableDict) {
                        // no cached table image yet, ask the service to draw it
                        Gson gson = new Gson();
                        if (null != table.getTable()) {
                            String tableJson = gson.toJson(table);
                            PokerService.startDrawTable(context, tableJson, itemWidth);
                        }
                    } else {
                        String sdCardDir = AppUtil.getTableDirPath();
                        // The cached file sits at the table directory plus the stored relative
                        // path. If Glide fails to load it, TableCoverLoadListener requests a new
                        // drawing.
                        File dirFile = new File(sdCardDir + "/" + tablePath);
                        Glide.with(context)
                                .load(dirFile)
                                .listener(new TableCoverLoadListener(TableListAdapter.this, table))
                                .into(itemHolder.coverImage);
                    }
                } else if (TextUtils.equals("2", table.getType())) {
                    itemHolder.coverImage.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageNoPlaceholder(context, table.getPic().getLow(),
                            itemHolder.coverImage);
                } else {
                    itemHolder.coverImage.setVisibility(View.GONE);
                }
            }
            break;
            case TYPE_EMPTY: {
                MainNoDataViewHolder itemHolder = (MainNoDataViewHolder) holder;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                // Example: parentHeight 1800px, 100dp at density 2 (200px) and a 50px status bar
                // give a 1550px row.
                params.height = parentHeight - DimenUtil.dipToPx(context, 100)
                        - AppUtil.getStatusBarHeight();
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                // Empty and no-data rows share a layout and differ only in calling showEmpty or
                // showError.
                itemHolder.showEmpty();
            }
            break;
            case TYPE_NO_DATA: {
                MainNoDataViewHolder itemHolder = (MainNoDataViewHolder) holder;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                params.height = parentHeight - DimenUtil.dipToPx(context, 100)
                        - AppUtil.getStatusBarHeight();
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                itemHolder.showError();
            }
            break;
            case TYPE_LOADING: {
                MainLoadingViewHolder itemHolder = (MainLoadingViewHolder) holder;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                params.height = parentHeight - DimenUtil.dipToPx(context, 100)
                        - AppUtil.getStatusBarHeight();
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                // The tall loading row hides its loading text, while the 50dp footer below shows
                // it.
                itemHolder.loadingText.setVisibility(View.GONE);
            }
            break;
            case TYPE_FOOTER: {
                MainLoadingViewHolder itemHolder = (MainLoadingViewHolder) holder;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.mContainer.getLayoutParams();
                params.height = DimenUtil.dipToPx(context, 50);
                params.width = itemWidth;
                itemHolder.mContainer.setLayoutParams(params);

                itemHolder.loadingText.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        // TYPE_NO_DATA and TYPE_EMPTY both reach the last branch and share adapter_main_no_data,
        // while loading and footer share layout_main_loading.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_table, parent, false);
            holder = new TableViewHolder(TableListAdapter.this, view);
        } else if (viewType == TYPE_LOADING || viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_main_loading, parent, false);
            holder = new MainLoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_main_no_data, parent, false);
            holder = new MainNoDataViewHolder(view);
        }

        return holder;
    }

}
