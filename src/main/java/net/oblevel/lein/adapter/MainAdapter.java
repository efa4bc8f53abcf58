/*
 * Feeds the home RecyclerView from a list of FullTable posts. Rows are laid out as an optional
 * post-progress bar, an optional entrance grid header, one row per table and, when more pages
 * exist, a trailing loading row. headerOffset and postOffset count the rows in front of the
 * tables, so a table row at adapter position p reads tables index p - headerOffset - postOffset;
 * the click listeners in this package repeat that subtraction. getItemCount also updates the
 * initialLoading, requesting and empty flags that getItemViewType reads. Until tables is set, one
 * placeholder row stands in for all content.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.Realm.RealmTableDict;
import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.service.PokerService;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.TimeUtil;

/**
 * Raw RecyclerView.Adapter: onBindViewHolder casts each holder to BaseViewHolder and then to the
 * concrete holder that onCreateViewHolder made for its view type.
 */
public final class MainAdapter extends RecyclerView.Adapter{

    /**
     * Receives every table-row tap through the Table, PicTable and Text click listeners. Those
     * listeners call it without a null check, so it must be set through setItemListener before any
     * row can be tapped.
     */
    MainItemActionListener listener;
    Context context;
    /**
     * True while the post bar occupies row 0. getItemViewType checks it to return the bar at 0 and
     * to move the entrance header to row 1.
     */
    boolean postShowing = false;
    /**
     * Picks which half of the post bar is visible: the failure layout with retry and cancel, or
     * the posting text.
     */
    boolean postFailed = false;

    /**
     * Null until setItems is called. Null and empty are handled differently: null keeps the
     * loading or no-data placeholder, while an empty list shows the full empty view.
     */
    List<FullTable> tables;
    /**
     * Grid entries for the header row. EntranceItemClickListener also reads this list to resolve a
     * tapped cell by its index.
     */
    List<EntranceData> entrances;
    /**
     * 1 when the constructor was told there are entrances, else 0. Type 0 (the header) is only
     * ever returned when this is 1.
     */
    int headerOffset;
    /**
     * 1 while the post bar is visible, else 0. Written by setPostVisible and by
     * ClearUploadsClickListener.
     */
    int postOffset;
    /**
     * Used for the width of placeholder rows and passed to PokerService when a table image has to
     * be drawn.
     */
    int screenWidth;
    private int screenHeight;
    /**
     * View type codes for the non-table rows. 0 is the entrance header and 1 to 3 are table rows
     * chosen from FullTable.getType, so these codes must stay clear of 0 to 3. onCreateViewHolder
     * maps each of them to a layout.
     */
    private final int typeNoData = 4;
    private final int typeLoading = 5;
    private final int typeNoDataFull = 6;
    private final int typeLoadingMore = 7;
    private final int typePost = 9;


    //判断是不是初次加载
    private boolean initialLoading = true;

    //用于判断是不是为空，true的话加载一个布局
    private boolean empty = false;

    //判断是不是正在请求
    private boolean requesting = false;

    //判断是不是还有下一页数据
    private boolean hasMore = false;

    /**
     * hasEntrances is fixed here: it decides once whether a row is reserved for the entrance
     * header, even before setEntrances supplies any data.
     */
    public MainAdapter(Context context, int screenWidth, int screenHeight, boolean hasEntrances) {

        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        if (hasEntrances) {
            headerOffset = 1;
        } else {
            headerOffset = 0;
        }
    }

    /**
     * Marks the request as answered without data: while tables is still null, getItemCount
     * switches the placeholder from the loading view to the no-data view.
     */
    public final void setNoData() {
        // No notification is sent here. The no-data view appears only when the RecyclerView next
        // calls getItemCount and rebinds.
        requesting = true;
    }

    /**
     * Replaces the whole list and rebinds every row. An empty list leads to the full empty view;
     * passing null puts the adapter back into placeholder mode.
     */
    public final void setItems(List<FullTable> tables) {

        if (this.tables == null) {
            this.tables = new ArrayList<>();
        }

        // The caller's list object itself is kept, so later changes to it show up on the next
        // bind.
        this.tables = tables;
        notifyDataSetChanged();
    }

    public final void setItemListener(MainItemActionListener listener) {

        this.listener = listener;
    }

    /**
     * Only stores the flag. The trailing loading row appears or disappears when the adapter is
     * next counted and rebound.
     */
    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Switches the post bar to its failure layout. It only has a visible effect while postShowing
     * is true, because the bar row exists only then.
     */
    public final void showPostFailed() {
        postFailed = true;
        notifyDataSetChanged();
    }

    /**
     * Only read when the header row is bound. If hasEntrances was false, no header row exists and
     * these entries are never shown.
     */
    public final void setEntrances(List<EntranceData> entrances) {

        this.entrances = entrances;
        notifyDataSetChanged();

    }

    /**
     * Showing the bar rebinds everything, because every row shifts down by one. Hiding it clears
     * postFailed so that the next show starts in the posting state.
     */
    public final void setPostVisible(boolean visible) {
        postShowing = visible;

        if (visible) {
            postOffset = 1;
            notifyDataSetChanged();
        } else {
            postFailed = false;
            postOffset = 0;
            // notifyItemRemoved alone would leave the shifted rows with listeners holding their
            // old positions. The range change that follows rebinds them.
            notifyItemRemoved(0);
            notifyItemRangeChanged(0, getItemCount());
        }

    }

    /**
     * Counts rows and, as a side effect, settles the placeholder flags. Examples: tables null with
     * header and post bar shown gives 1 + 1 + 1 = 3. Ten tables with hasMore, header shown and no
     * post bar gives 1 + 10 + 1 + 0 = 12. The same without hasMore gives 11.
     */
    @Override
    public final int getItemCount() {

        int count = 0;

        // No data yet, so there is a single placeholder row. It stays the loading view until
        // setNoData sets requesting; after that, initialLoading is cleared for good.
        if (tables == null) {
            if (requesting) {
                initialLoading = false;
            }
            count = 1 + headerOffset + postOffset;
        } else {
            // Once data arrives, requesting is cleared, so an empty list resolves to the full
            // empty view instead of the no-data view.
            initialLoading = false;
            requesting = false;
            if (tables.size() == 0) {
                empty = true;
                count = 1 + headerOffset + postOffset;
            } else {
                if (hasMore) {
                    empty = false;
                    // The extra 1 is the trailing loading-more row.
                    count = 1 + tables.size() + headerOffset + postOffset;
                } else {
                    empty = false;
                    count = tables.size() + headerOffset + postOffset;
                }
            }
        }
        return count;
    }

    /**
     * Fixed rows are decided first: the post bar at 0 when shown, then the entrance header (type
     * 0) at 0, or at 1 when the bar is shown. All other positions fall through to a placeholder
     * type or a table type.
     */
    @Override
    public final int getItemViewType(int position) {

        // In the placeholder states getItemCount allows only one row after the fixed ones, so the
        // placeholder type is returned for just that position.
        int viewType = 0;

        if (postShowing) {
            if (position == 0) {
                return typePost;
            }
            if (headerOffset == 1 && position == 1) {
                return 0;
            }
        } else {
            if (headerOffset == 1 && position == 0) {
                return 0;
            }
        }

        // Placeholder states: before any request, the loading view. After a request that could not
        // connect, the no-network view. On an empty result, the full no-message view.
        if (initialLoading) {
            //接口还没返回数据，还在请求
            viewType = typeLoading;
        } else if (requesting) {
            //没有数据
            viewType = typeNoData;
        } else if (empty) {
            //所有数据都加载完了，还是没有
            viewType = typeNoDataFull;
        } else {
            // The loading-more row sits right after the last table. For example, 10 tables with
            // header and post bar shown put it at 10 + 1 + 1 = 12.
            if (hasMore && position == tables.size() + headerOffset + postOffset) {
                //接口返回了数据，而且没加载完
                viewType = typeLoadingMore;
            } else {
                //新闻展示
                if (tables.get(position - headerOffset - postOffset).getType().equals("1")) {
                    viewType = 1;
                } else if (tables.get(position - headerOffset - postOffset).getType().equals("2")) {
                    viewType = 2;
                } else {
                    // Any type string other than "1" or "2" falls back to the text-only row, type
                    // 3.
                    viewType = 3;
                }
            }
        }

        return viewType;
    }

    /**
     * Binds by view type. Table rows read tables at position minus both offsets and attach click
     * listeners that capture this position, so any shift of rows needs a rebind (see
     * setPostVisible).
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BaseViewHolder viewHolder = (BaseViewHolder) holder;

        switch (viewHolder.getItemViewType()) {
            case typeLoading:
                MainLoadingViewHolder mainLoadingViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLoadingViewHolder.mContainer.getLayoutParams();
                // The loading placeholder fills the screen height minus the status bar and
                // DimenUtil.dp88, across the full screen width.
                layoutParams.height = screenHeight - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                layoutParams.width = screenWidth;
                mainLoadingViewHolder.mContainer.setLayoutParams(layoutParams);
                mainLoadingViewHolder.hideLoading();
                break;
            case typeLoadingMore:
                MainLoadingViewHolder mainMoreLoadingViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams moreParams = (RecyclerView.LayoutParams) mainMoreLoadingViewHolder.mContainer.getLayoutParams();
                // The loading-more footer is a fixed 50dp strip across the screen width.
                moreParams.height = DimenUtil.dipToPx(context, 50);
                moreParams.width = screenWidth;
                mainMoreLoadingViewHolder.mContainer.setLayoutParams(moreParams);
                mainMoreLoadingViewHolder.showLoading();
                break;
            case typeNoData:
                MainNoDataViewHolder mainNoDataViewHolder = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams layoutNoDataParams = (RecyclerView.LayoutParams) mainNoDataViewHolder.mContainer.getLayoutParams();
                // The no-data view subtracts a 100dp band instead of dp88, so its height differs
                // from the other two full-screen placeholders.
                layoutNoDataParams.height = screenHeight - DimenUtil.dipToPx(context, 100) - AppUtil.getStatusBarHeight();
                layoutNoDataParams.width = screenWidth;
                mainNoDataViewHolder.mContainer.setLayoutParams(layoutNoDataParams);
                mainNoDataViewHolder.showError();
                break;
            case typeNoDataFull:
                MainNoDataViewHolder mainNoDataViewHolder1 = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams layoutNoDataFullParams = (RecyclerView.LayoutParams) mainNoDataViewHolder1.mContainer.getLayoutParams();
                // The full empty view uses the same height formula as the loading placeholder.
                layoutNoDataFullParams.height = screenHeight - AppUtil.getStatusBarHeight() - DimenUtil.dp88;
                layoutNoDataFullParams.width = screenWidth;
                mainNoDataViewHolder1.mContainer.setLayoutParams(layoutNoDataFullParams);
                mainNoDataViewHolder1.showEmpty();
                break;
            case 1:
                MainNewTableItemViewHolder mainTableItemViewHolder = (MainNewTableItemViewHolder) viewHolder;
                final FullTable fullTable = tables.get(position - headerOffset - postOffset);
                // Table row with a drawn image: avatar, optional country flag, relative time,
                // text, name, good count and icon, and reply count.
                ImageLoadUtil.loadRoundImage(context, fullTable.getHead(), mainTableItemViewHolder.mMainAvatar);
                if (fullTable.getCountry() != null) {
                    ImageLoadUtil.loadRoundImageDefault(context, fullTable.getCountry().getUrl(), mainTableItemViewHolder.country);
                }

                mainTableItemViewHolder.mMainTime.setText(TimeUtil.formatRelativeTime(fullTable.getTime_zone(), context));
                mainTableItemViewHolder.mMainContent.setText(fullTable.getText());
                mainTableItemViewHolder.mMainName.setText(fullTable.getAccount());
                mainTableItemViewHolder.mMainGood.setText(fullTable.getGood());
                mainTableItemViewHolder.bindGoodIcon(fullTable.getIs_good());
                mainTableItemViewHolder.mMainReply.setText(fullTable.getReplies());

                /*
                * 逻辑：
                *   先拿pid判断本地是不是有图片，有就展示，没有就叫service去画牌
                * */
                io.realm.Realm realm = io.realm.Realm.getInstance(context);
                // Looks up an image already drawn for this post by pid. The path is read before
                // close because a Realm object cannot be used after its Realm is closed.
                final RealmTableDict realmTableDict = realm.where(RealmTableDict.class).equalTo("pid", fullTable.getPid()).findFirst();
                final String tablePath = realmTableDict != null ? realmTableDict.getPath() : null;
                realm.close();
                if (realmTableDict != null) {
                    // Stored paths are relative to AppUtil.getTableDirPath(). If this file fails
                    // to load, PostImageLoadListener asks PokerService to draw the table again.
                    File resource = new File(AppUtil.getTableDirPath() + "/" + tablePath);
                    Glide.with(context).load(resource).listener(new PostImageLoadListener(this, position)).into(mainTableItemViewHolder.mMainPreview);
                } else {
                    // No cached image: show the default drawable and, when the post carries table
                    // data, ask PokerService to draw it from the whole FullTable serialized as
                    // JSON.
                    mainTableItemViewHolder.mMainPreview.setImageResource(R.drawable.image_default);
//                    new RealmTableDict pid doesn't exist
                    Gson gson = new Gson();
                    if (fullTable.getTable() != null) {
                        String tableString = gson.toJson(fullTable);
                        PokerService.startDrawTable(context, tableString, screenWidth);
                    }

                }

                // Card, avatar, name, reply and good each get their own listener. Avatar and name
                // both report onProfileClick.
                mainTableItemViewHolder.mMainCard.setOnClickListener(new TableCardClickListener(this, position));
                mainTableItemViewHolder.mMainAvatar.setOnClickListener(new TableAvatarClickListener(this, position));
                mainTableItemViewHolder.mMainName.setOnClickListener(new TableNameClickListener(this, position));
                mainTableItemViewHolder.mMainReply.setOnClickListener(new TableReplyClickListener(this, position));
                mainTableItemViewHolder.mMainGood.setOnClickListener(new TableGoodClickListener(this, position));
                break;
            case 2:
                MainNewTableItemViewHolder mainTableItemViewHolder1 = (MainNewTableItemViewHolder) viewHolder;
                final FullTable fullTable1 = tables.get(position - headerOffset - postOffset);
                ImageLoadUtil.loadRoundImage(context, fullTable1.getHead(), mainTableItemViewHolder1.mMainAvatar);
                if (fullTable1.getCountry() != null) {
                    ImageLoadUtil.loadRoundImageDefault(context, fullTable1.getCountry().getUrl(), mainTableItemViewHolder1.country);
                }

                mainTableItemViewHolder1.mMainTime.setText(TimeUtil.formatRelativeTime(fullTable1.getTime_zone(), context));
                mainTableItemViewHolder1.mMainContent.setText(fullTable1.getText());
                mainTableItemViewHolder1.mMainName.setText(fullTable1.getAccount());
                mainTableItemViewHolder1.mMainGood.setText(fullTable1.getGood());
                mainTableItemViewHolder1.bindGoodIcon(fullTable1.getIs_good());
                mainTableItemViewHolder1.mMainReply.setText(fullTable1.getReplies());

                // picUrl is read outside the try so that the catch can still load the picture
                // without resizing the view.
                final String picUrl = fullTable1.getPic().getLow();

                try {
                    // Dimensions arrive as strings and may contain decimals, which the float parse
                    // and int cast truncate. A parse failure jumps to the catch, which loads the
                    // picture into the view at its current size.
                    int pcw = (int) Float.parseFloat(fullTable1.getPic().getPicWidth());
                    int pch = (int) Float.parseFloat(fullTable1.getPic().getPicHeight());

                    ViewGroup.LayoutParams layoutParams1 = mainTableItemViewHolder1.mMainPreview.getLayoutParams();

                    // Landscape: the width is fixed at dp200 and the height is scaled by the
                    // aspect ratio, e.g. 400x300 gives 300 * dp200 / 400, i.e. three quarters of
                    // dp200. If that comes out under 112dp, the box becomes a dp200 square with a
                    // center crop instead.
                    if (pcw > pch) {
                        int height = pch * DimenUtil.dp200 / pcw;

                        if (height < DimenUtil.dipToPx(context, 112)) {
                            layoutParams1.height = DimenUtil.dp200;
                            mainTableItemViewHolder1.mMainPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            layoutParams1.height = height;
                            mainTableItemViewHolder1.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        layoutParams1.width = DimenUtil.dp200;
                        mainTableItemViewHolder1.mMainPreview.setLayoutParams(layoutParams1);
                        ImageLoadUtil.loadPlainImage(context, picUrl, mainTableItemViewHolder1.mMainPreview);
                    } else if (pcw < pch) {
                        int width = pcw * DimenUtil.dp200 / pch;

                        if (width < DimenUtil.dipToPx(context, 112)) {
                            layoutParams1.width = DimenUtil.dp200;
                            mainTableItemViewHolder1.mMainPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            layoutParams1.width = width;
                            mainTableItemViewHolder1.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        layoutParams1.height = DimenUtil.dp200;
                        mainTableItemViewHolder1.mMainPreview.setLayoutParams(layoutParams1);
                        ImageLoadUtil.loadPlainImage(context, picUrl, mainTableItemViewHolder1.mMainPreview);
                    } else {
                        // Square pictures get a dp200 square, stretched to fit.
                        layoutParams1.width = DimenUtil.dp200;
                        layoutParams1.height = DimenUtil.dp200;
                        mainTableItemViewHolder1.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        mainTableItemViewHolder1.mMainPreview.setLayoutParams(layoutParams1);
                        ImageLoadUtil.loadPlainImage(context, picUrl, mainTableItemViewHolder1.mMainPreview);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageLoadUtil.loadPlainImage(context, picUrl, mainTableItemViewHolder1.mMainPreview);
                }

                // Picture rows use the PicTable listener set, which reports the same four
                // callbacks as drawn-table rows.
                mainTableItemViewHolder1.mMainCard.setOnClickListener(new PicTableCardClickListener(this, position));
                mainTableItemViewHolder1.mMainAvatar.setOnClickListener(new PicTableAvatarClickListener(this, position));
                mainTableItemViewHolder1.mMainName.setOnClickListener(new PicTableNameClickListener(this, position));
                mainTableItemViewHolder1.mMainReply.setOnClickListener(new PicTableReplyClickListener(this, position));
                mainTableItemViewHolder1.mMainGood.setOnClickListener(new PicTableGoodClickListener(this, position));
                break;
            case 3:
                // Text-only row: same fields as the table rows, with no preview image.
                MainNewTextItemViewHolder mainTextItemViewHolder = (MainNewTextItemViewHolder) viewHolder;
                FullTable fullTable2 = tables.get(position - headerOffset - postOffset);
                ImageLoadUtil.loadRoundImage(context, fullTable2.getHead(), mainTextItemViewHolder.mMainAvatar);
                if (fullTable2.getCountry() != null) {
                    ImageLoadUtil.loadRoundImageDefault(context, fullTable2.getCountry().getUrl(), mainTextItemViewHolder.country);
                }
                mainTextItemViewHolder.mMainTime.setText(TimeUtil.formatRelativeTime(fullTable2.getTime_zone(), context));
                String content = fullTable2.getText();
                mainTextItemViewHolder.mMainContent.setText(content);
                mainTextItemViewHolder.mMainName.setText(fullTable2.getAccount());
                mainTextItemViewHolder.mMainGood.setText(fullTable2.getGood());
                mainTextItemViewHolder.mMainReply.setText(fullTable2.getReplies());
                mainTextItemViewHolder.bindGoodIcon(fullTable2.getIs_good());

                // Text rows use the Text listener set, with the same position mapping.
                mainTextItemViewHolder.mMainCard.setOnClickListener(new TextCardClickListener(this, position));
                mainTextItemViewHolder.mMainAvatar.setOnClickListener(new TextAvatarClickListener(this, position));
                mainTextItemViewHolder.mMainName.setOnClickListener(new TextNameClickListener(this, position));
                mainTextItemViewHolder.mMainReply.setOnClickListener(new TextReplyClickListener(this, position));
                mainTextItemViewHolder.mMainGood.setOnClickListener(new TextGoodClickListener(this, position));
                break;
            case 0:
                // Each bind builds a new EntranceAdapter over the current entrances. While
                // entrances is null, the grid is left without an adapter until setEntrances
                // triggers a rebind.
                final MainEntranceViewHolder mainEntranceViewHolder = (MainEntranceViewHolder) viewHolder;

                if (entrances != null) {
                    final EntranceAdapter adapter = new EntranceAdapter(mainEntranceViewHolder, entrances, context);
                    mainEntranceViewHolder.gridView.setAdapter(adapter);

                    mainEntranceViewHolder.gridView.setOnItemClickListener(new EntranceItemClickListener(this));
                }
                break;
            case typePost:
                MainPostViewHolder mainPostViewHolder = (MainPostViewHolder) viewHolder;

                // A failed post shows the retry and cancel layout; otherwise only the posting text
                // is shown.
                if (postFailed) {
                    mainPostViewHolder.postFailLayout.setVisibility(View.VISIBLE);
                    mainPostViewHolder.postingTextView.setVisibility(View.GONE);
                } else {
                    mainPostViewHolder.postFailLayout.setVisibility(View.GONE);
                    mainPostViewHolder.postingTextView.setVisibility(View.VISIBLE);
                }
                // Cancel deletes all stored uploads and hides the bar. Retry gets the holder so
                // that it can switch the bar back to the posting text straight away.
                mainPostViewHolder.cancelPost.setOnClickListener(new ClearUploadsClickListener(this));

                mainPostViewHolder.rePost.setOnClickListener(new RePostClickListener(mainPostViewHolder, this));

        }
    }

    /**
     * Maps each view type to a layout and holder. Types 1 and 2 share MainNewTableItemViewHolder
     * with different layouts; each placeholder pair shares one holder class, and binding picks the
     * variant.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;

        if (viewType == 1) {
            final View newsTableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_main, parent, false);
            holder = new MainNewTableItemViewHolder(newsTableView);
        } else if (viewType == 2) {
            final View columnTableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_pic_main, parent, false);
            holder = new MainNewTableItemViewHolder(columnTableView);
        } else if (viewType == 3) {
            final View textTableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_main, parent, false);
            holder = new MainNewTextItemViewHolder(textTableView);
        } else if (viewType == 0) {
            final View entrancesView = LayoutInflater.from(parent.getContext()).inflate(R.layout.entrances_header, parent, false);
            holder = new MainEntranceViewHolder(entrancesView);
        } else if (viewType == typeNoDataFull || viewType == typeNoData) {
            //加载没有数据
            final View noDataView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
            holder = new MainNoDataViewHolder(noDataView);
        } else if (viewType == typeLoading || viewType == typeLoadingMore) {
            //正在请求
            final View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            holder = new MainLoadingViewHolder(loadingView);
        } else if (viewType == typePost) {
            final View postView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_bar, parent, false);
            holder = new MainPostViewHolder(postView);
        } else {
            // Any code that getItemViewType does not produce ends here with a RuntimeException.
            throw new RuntimeException("home页不匹配的类型");
        }
        return holder;
    }
}
