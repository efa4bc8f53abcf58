/*
 * Fills a RecyclerView with an entrance banner at position 0, then either one full-height loading,
 * retry or empty row, or the post rows followed by an optional load-more footer. getItemCount does
 * more than count: it also sets the showLoading, showError and showEmpty flags, and
 * getItemViewType reads those flags to choose each row's type. Drawn-table posts get a preview
 * image that was rendered earlier and found in Realm, and PokerService is asked to draw any
 * preview that is missing. Picture posts size a remote image, and text posts show no image. Every
 * click listener subtracts headerCount, so TableActionListener receives indexes into tables.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.realm.Realm;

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

public final class MainListAdapter extends RecyclerView.Adapter {
    /**
     * Types 0 to 3 are the banner and the three post kinds chosen in getItemViewType. Types 4 to 7
     * are the state rows and the footer, numbered so they never collide with those.
     */
    private final int TYPE_RETRY = 4;
    private final int TYPE_LOADING = 5;
    private final int TYPE_EMPTY = 6;
    private final int TYPE_LOADING_MORE = 7;

    /**
     * Pixel width given to every row, used to scale the banner and the state rows, and passed to
     * PokerService as the drawing width.
     */
    int itemWidth;
    /**
     * Full list height, from which the state rows subtract fixed amounts so they fill the space
     * left on screen.
     */
    private int listHeight;
    private EntranceData entranceData;

    /**
     * A null list means no data has arrived yet, which shows the loading or retry row. An empty
     * list shows the empty row.
     */
    List<FullTable> tables;
    Context context;
    TableActionListener listener;

    /**
     * Starts true, so a fresh adapter with no data and no error shows the loading row.
     */
    private boolean showLoading = true;
    private boolean showEmpty = false;
    private boolean showError = false;
    private boolean showLoadingMore = false;

    /**
     * Number of rows above the first post. Subtracting it from a position gives the index into
     * tables, and position 0 is treated as the banner only while it is 1.
     */
    int headerCount = 1;

    public MainListAdapter(Context context, int width, int height, EntranceData data) {
        this.context = context;
        this.itemWidth = width;
        this.listHeight = height;
        this.entranceData = data;
    }

    /**
     * Only sets the flag; it takes effect only while tables is null, and nothing here asks the
     * list to redraw.
     */
    public void showError() {
        showError = true;
    }

    /**
     * Whatever list is passed in becomes tables, so passing null puts the adapter back into the
     * no-data branch of getItemCount.
     */
    public void setItems(List<FullTable> tables) {
        if (this.tables == null) {
            this.tables = new ArrayList<>();
        }
        this.tables = tables;
        notifyDataSetChanged();
    }

    public void setListener(TableActionListener listener) {
        this.listener = listener;
    }

    /**
     * Adds or removes the footer at the next count; the caller must trigger the redraw.
     */
    public void setLoadingMore(boolean showLoadingMore) {
        this.showLoadingMore = showLoadingMore;
    }

    /**
     * Returns the row count and resets the state flags as a side effect. Examples: no data gives 2
     * rows (banner plus a state row); 10 posts with the footer give 10 + 1 + 1 = 12.
     */
    @Override
    public int getItemCount() {
        int total;
        if (tables == null) {
            if (showError) {
                // An error overrides loading, so getItemViewType reaches the retry check.
                showLoading = false;
            }
            total = headerCount + 1;
        } else {
            // Once any list is present, loading and error no longer apply.
            showLoading = false;
            showError = false;
            if (tables.size() == 0) {
                showEmpty = true;
                total = headerCount + 1;
            } else {
                if (showLoadingMore) {
                    showEmpty = false;
                    // One extra row for the footer, placed after the last post.
                    total = tables.size() + headerCount + 1;
                } else {
                    showEmpty = false;
                    total = tables.size() + headerCount;
                }
            }
        }

        return total;
    }

    /**
     * The order of the checks matters: banner first, then the state flags, then the footer, and
     * only then tables.get. For 3 posts with the footer on, position 4 equals 3 + 1 and becomes
     * TYPE_LOADING_MORE before tables.get(3), which is past the end of the list, can be reached.
     */
    @Override
    public int getItemViewType(int position) {
        int type;

        if (headerCount == 1 && position == 0) {
            type = 0;
        } else if (showLoading) {
            type = TYPE_LOADING;
        } else if (showError) {
            type = TYPE_RETRY;
        } else if (showEmpty) {
            type = TYPE_EMPTY;
        } else if (showLoadingMore && position == tables.size() + headerCount) {
            type = TYPE_LOADING_MORE;
        } else if (tables.get(position - headerCount).getType().equals("1")) {
            type = 1;
        } else if (tables.get(position - headerCount).getType().equals("2")){
            type = 2;
        } else {
            type = 3;
        }

        return type;
    }

    /**
     * Types 1 and 2 share one holder class with different layouts. Empty and retry share the
     * no-content holder, and loading and loading-more share the loading holder; onBindViewHolder
     * decides what each one shows. Any other type throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        if (viewType == 1) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_new_table, parent, false);
            holder = new MainNewTableItemViewHolder(item);
        } else if (viewType == 2) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_new_image, parent, false);
            holder = new MainNewTableItemViewHolder(item);
        } else if (viewType == 3) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_new_text, parent, false);
            holder = new MainNewTextItemViewHolder(item);
        } else if (viewType == 0) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_entrance, parent, false);
            holder = new ImageHolderView(item);
        } else if (viewType == TYPE_EMPTY || viewType == TYPE_RETRY) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_main_no_content, parent, false);
            holder = new MainNoDataViewHolder(item);
        } else if (viewType == TYPE_LOADING || viewType == TYPE_LOADING_MORE) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_main_loading, parent, false);
            holder = new MainLoadingViewHolder(item);
        } else {
            throw new RuntimeException("home页不匹配的类型");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;

        // Switches on the holder's own view type, which matches the type getItemViewType returned
        // for this position.
        switch (vh.getItemViewType()) {
            case 0:
                ImageHolderView entranceHolder = (ImageHolderView) vh;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) entranceHolder.imageView.getLayoutParams();
                // The banner keeps its image's aspect ratio. For example, itemWidth 1000 with a
                // 750 by 300 image gives a height of 1000 * 300 / 750 = 400. If either dimension
                // is 0, it uses 3:5, giving 600, and avoids dividing by zero.
                layoutParams.width = itemWidth;
                if (entranceData.getHeight() == 0 || entranceData.getWidth() == 0) {
                    layoutParams.height = itemWidth * 3 / 5;
                } else {
                    layoutParams.height = itemWidth * entranceData.getHeight() / entranceData.getWidth();
                }
                entranceHolder.imageView.setLayoutParams(layoutParams);
                ImageLoadUtil.loadPlainImage(context, entranceData.getImg(), entranceHolder.imageView);
                break;
            case 1:
                MainNewTableItemViewHolder newTableHolder = (MainNewTableItemViewHolder) vh;
                // Subtracting headerCount skips the banner: position 1 maps to tables index 0.
                FullTable table = tables.get(position - headerCount);
                ImageLoadUtil.loadRoundImage(context, table.getHead(), newTableHolder.mMainAvatar);
                ImageLoadUtil.loadRoundImageDefault(context, table.getCountry().getUrl(), newTableHolder.country);
                newTableHolder.mMainTime.setText(TimeUtil.formatRelativeTime(table.getTime_zone(), context));
                newTableHolder.mMainContent.setText(table.getText());
                newTableHolder.mMainName.setText(table.getAccount());
                newTableHolder.mMainGood.setText(table.getGood());
                newTableHolder.bindGoodIcon(table.getIs_good());
                newTableHolder.mMainReply.setText(table.getReplies());
                // The drawn preview is looked up in Realm by pid. Its stored path is relative to
                // the table folder.
                Realm realm = Realm.getInstance(context);
                RealmTableDict dict = realm.where(RealmTableDict.class)
                        .equalTo("pid", table.getPid()).findFirst();
                // The path is read before realm.close(); after the close, dict is used only for
                // its null check.
                String dictPath = dict == null ? null : dict.getPath();
                realm.close();
                if (dict != null) {
                    // If this file fails to load, TableImageLoadListener asks for the table to be
                    // drawn again.
                    File file = new File(AppUtil.getTableDirPath() + "/" + dictPath);
                    Glide.with(context).load(file).listener(new TableImageLoadListener(this, position)).into(newTableHolder.mMainPreview);
                } else {
                    // no stored preview yet: show a placeholder and hand the table to the service
                    newTableHolder.mMainPreview.setImageResource(R.drawable.load_image_defaul);
                    // The whole post is sent as JSON, with itemWidth as the drawing width. Posts
                    // without a table payload keep the placeholder.
                    Gson gson = new Gson();
                    if (table.getTable() != null) {
                        String json = gson.toJson(table);
                        PokerService.startDrawTable(context, json, itemWidth);
                    }
                }
                // Each listener keeps the position from the moment of binding and turns it into a
                // tables index when tapped.
                newTableHolder.mMainCard.setOnClickListener(new MainListTableCardClickListener(this, position));
                newTableHolder.mMainAvatar.setOnClickListener(new MainListTableAvatarClickListener(this, position));

                newTableHolder.mMainName.setOnClickListener(new MainListTableNameClickListener(this, position));
                newTableHolder.mMainReply.setOnClickListener(new MainListTableReplyClickListener(this, position));
                newTableHolder.mMainGood.setOnClickListener(new MainListTableGoodClickListener(this, position));
                break;
            case 2:
                MainNewTableItemViewHolder mainNewTableItemViewHolder = (MainNewTableItemViewHolder) vh;
                FullTable data = tables.get(position - headerCount);
                ImageLoadUtil.loadRoundImage(context, data.getHead(), mainNewTableItemViewHolder.mMainAvatar);
                ImageLoadUtil.loadRoundImageDefault(context, data.getCountry().getUrl(), mainNewTableItemViewHolder.country);
                mainNewTableItemViewHolder.mMainTime.setText(TimeUtil.formatRelativeTime(data.getTime_zone(), context));
                mainNewTableItemViewHolder.mMainContent.setText(data.getText());
                mainNewTableItemViewHolder.mMainName.setText(data.getAccount());
                mainNewTableItemViewHolder.mMainGood.setText(data.getGood());
                mainNewTableItemViewHolder.bindGoodIcon(data.getIs_good());
                mainNewTableItemViewHolder.mMainReply.setText(data.getReplies());

                // The low-resolution URL is loaded in every branch below, including the fallback.
                String low = data.getPic().getLow();
                try {
                    // The dimensions arrive as strings and are parsed as floats, then truncated. A
                    // value that cannot be parsed throws, and the catch loads the image without
                    // resizing the view.
                    int widthPx = (int) Float.parseFloat(data.getPic().getPicWidth());
                    int heightPx = (int) Float.parseFloat(data.getPic().getPicHeight());
                    final ViewGroup.LayoutParams lp = mainNewTableItemViewHolder.mMainPreview.getLayoutParams();
                    // Landscape: the width is fixed at dp200 and the height is scaled down. If
                    // dp200 were 600, a 400 by 200 picture would get 200 * 600 / 400 = 300. A
                    // result under 112dp becomes a dp200 square with centre crop, so very wide
                    // pictures are not shown as a thin strip.
                    if (widthPx > heightPx) {
                        int newHeightPx = heightPx * DimenUtil.dp200 / (widthPx);
                        if (newHeightPx < DimenUtil.dipToPx(context, 112)) {
                            lp.height = DimenUtil.dp200;
                            mainNewTableItemViewHolder.mMainPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else  {
                            lp.height = newHeightPx;
                            mainNewTableItemViewHolder.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        lp.width = DimenUtil.dp200;
                        mainNewTableItemViewHolder.mMainPreview.setLayoutParams(lp);
                        ImageLoadUtil.loadPlainImage(context, low, mainNewTableItemViewHolder.mMainPreview);
                    } else if (widthPx < heightPx) {
                        // Portrait mirrors the landscape case: the height is fixed at dp200 and
                        // the width is scaled, with the same 112dp minimum.
                        int newWidthPx = widthPx * DimenUtil.dp200 / (heightPx);
                        if (newWidthPx < DimenUtil.dipToPx(context, 112)) {
                            lp.width = DimenUtil.dp200;
                            mainNewTableItemViewHolder.mMainPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            lp.width = newWidthPx;
                            mainNewTableItemViewHolder.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        lp.height = DimenUtil.dp200;
                        mainNewTableItemViewHolder.mMainPreview.setLayoutParams(lp);
                        ImageLoadUtil.loadPlainImage(context, low, mainNewTableItemViewHolder.mMainPreview);
                    } else {
                        // A square picture fills a dp200 square.
                        lp.width = DimenUtil.dp200;
                        lp.height = DimenUtil.dp200;
                        mainNewTableItemViewHolder.mMainPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        mainNewTableItemViewHolder.mMainPreview.setLayoutParams(lp);
                        ImageLoadUtil.loadPlainImage(context, low, mainNewTableItemViewHolder.mMainPreview);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageLoadUtil.loadPlainImage(context,low, mainNewTableItemViewHolder.mMainPreview);
                }

                mainNewTableItemViewHolder.mMainCard.setOnClickListener(new ImageTableCardClickListener(this, position));
                mainNewTableItemViewHolder.mMainAvatar.setOnClickListener(new ImageTableAvatarClickListener(this, position));

                mainNewTableItemViewHolder.mMainName.setOnClickListener(new ImageTableNameClickListener(this, position));
                mainNewTableItemViewHolder.mMainReply.setOnClickListener(new ImageTableReplyClickListener(this, position));
                mainNewTableItemViewHolder.mMainGood.setOnClickListener(new ImageTableGoodClickListener(this, position));
                break;
            case 3:
                // Casts holder instead of vh; both refer to the same object.
                MainNewTextItemViewHolder textItemViewHolder = (MainNewTextItemViewHolder) holder;
                FullTable data1 = tables.get(position - headerCount);
                ImageLoadUtil.loadRoundImage(context, data1.getHead(), textItemViewHolder.mMainAvatar);
                ImageLoadUtil.loadRoundImageDefault(context, data1.getCountry().getUrl(), textItemViewHolder.country);
                textItemViewHolder.mMainTime.setText(TimeUtil.formatRelativeTime(data1.getTime_zone(), context));
                String content = data1.getText();
                textItemViewHolder.mMainContent.setText(content);
                textItemViewHolder.mMainName.setText(data1.getAccount());
                textItemViewHolder.mMainGood.setText(data1.getGood());
                textItemViewHolder.mMainReply.setText(data1.getReplies());
                textItemViewHolder.bindGoodIcon(data1.getIs_good());

                textItemViewHolder.mMainCard.setOnClickListener(new TextTableCardClickListener(this, position));
                textItemViewHolder.mMainAvatar.setOnClickListener(new TextTableAvatarClickListener(this, position));

                textItemViewHolder.mMainName.setOnClickListener(new TextTableNameClickListener(this, position));
                textItemViewHolder.mMainReply.setOnClickListener(new TextTableReplyClickListener(this, position));
                textItemViewHolder.mMainGood.setOnClickListener(new TextTableGoodClickListener(this, position));
                break;
            case TYPE_EMPTY:
                MainNoDataViewHolder noDataHolder = (MainNoDataViewHolder) vh;
                RecyclerView.LayoutParams noDataParams = (RecyclerView.LayoutParams) noDataHolder.mContainer.getLayoutParams();
                // The empty row fills the list height minus a banner-sized amount (itemWidth /
                // 1.8, so 600 for itemWidth 1080), dp56, dp32 and the status bar.
                noDataParams.height = listHeight - (int)(itemWidth / 1.8) - DimenUtil.dp56 - DimenUtil.dp32 - AppUtil.getStatusBarHeight();
                noDataParams.width = itemWidth;
                noDataHolder.mContainer.setLayoutParams(noDataParams);
                noDataHolder.showEmpty();
                break;
            case TYPE_RETRY:
                MainNoDataViewHolder retryHolder = (MainNoDataViewHolder) vh;
                RecyclerView.LayoutParams retryParams = (RecyclerView.LayoutParams) retryHolder.mContainer.getLayoutParams();
                // The retry row subtracts only 100dp and the status bar, so it is taller than the
                // empty row whenever itemWidth / 1.8 + dp56 + dp32 is more than 100dp.
                retryParams.height = listHeight - DimenUtil.dipToPx(context, 100) - AppUtil.getStatusBarHeight();
                retryParams.width = itemWidth;
                retryHolder.mContainer.setLayoutParams(retryParams);
                retryHolder.showError();
                break;
            case TYPE_LOADING:
                MainLoadingViewHolder loadingHolder = (MainLoadingViewHolder) vh;
                RecyclerView.LayoutParams loadingParams = (RecyclerView.LayoutParams) loadingHolder.mContainer.getLayoutParams();
                // Uses the same height formula as the empty row.
                loadingParams.height = listHeight - (int)(itemWidth / 1.8) - DimenUtil.dp56 - DimenUtil.dp32 - AppUtil.getStatusBarHeight();
                loadingParams.width = itemWidth;
                loadingHolder.mContainer.setLayoutParams(loadingParams);
                loadingHolder.hideLoading();
                break;
            case TYPE_LOADING_MORE:
                MainLoadingViewHolder loadMoreHolder = (MainLoadingViewHolder) vh;
                RecyclerView.LayoutParams loadMoreParams = (RecyclerView.LayoutParams) loadMoreHolder.mContainer.getLayoutParams();
                // The footer is a fixed 50dp strip, not a full-height row.
                loadMoreParams.height = DimenUtil.dipToPx(context, 50);
                loadMoreParams.width = itemWidth;
                loadMoreHolder.mContainer.setLayoutParams(loadMoreParams);
                loadMoreHolder.showLoading();
                break;
        }
    }
}
