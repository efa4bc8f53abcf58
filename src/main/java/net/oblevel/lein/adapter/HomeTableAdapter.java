/*
 * Drives the home feed RecyclerView, turning a list of FullTable posts into rows, with one
 * full-page placeholder for the loading, failed and empty states. getItemCount sets the loading,
 * empty and loadFailed flags as a side effect, and getItemViewType then reads those flags, so the
 * view type depends on the count having been taken first. Each data row's type comes from the
 * post's type string ("1", "2", other), and onCreateViewHolder and onBindViewHolder switch on the
 * same codes. Rows of type "1" show a table preview, either from a file already recorded in Realm
 * by pid or by handing the post as JSON to PokerService to draw it.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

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

/**
 * 首页列表Adapter
 */
public final class HomeTableAdapter extends RecyclerView.Adapter {

    /**
     * Codes 4–7 are placeholder states and must stay clear of 1–3, which are data row types,
     * because both go through the same switch statements.
     */
    private final int TYPE_NO_DATA = 4;
    private final int TYPE_LOADING = 5;
    private final int TYPE_EMPTY = 6;
    private final int TYPE_LOADING_MORE = 7;
    /**
     * width, context and tables are package-visible because PreviewLoadTarget reads them when a
     * preview fails to load.
     */
    int width;
    Context context;
    List<FullTable> tables;
    private int height;
    /**
     * Starts true, so before any data is set the single row shows the full-page loading
     * placeholder.
     */
    private boolean loading = true;
    private boolean empty = false;
    private boolean loadFailed = false;
    private boolean hasMore = false;

    public HomeTableAdapter(Context context, int screenWidth, int screenHeight) {
        this.context = context;
        this.width = screenWidth;
        this.height = screenHeight;
    }

    /**
     * Marks the load as failed, but only while tables is null; once a list is set, getItemCount
     * clears the flag again.
     */
    public final void setNoMoreData() {
        this.loadFailed = true;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list appear on
     * the next bind.
     */
    public final void setData(List<FullTable> tables) {
        if (null == this.tables) {
            this.tables = new ArrayList<>();
        }
        this.tables = tables;
    }

    //设置是否有更多
    public final void setLoadingMore(boolean hasMore) {
        // Unlike setData, this redraws the whole list at once.
        this.hasMore = hasMore;
        this.notifyDataSetChanged();
    }

    /**
     * 获取布局的总的个数
     */
    @Override
    public final int getItemCount() {
        // Defaults to 1 so the loading, failed and empty states each render as one placeholder
        // row. A non-null list clears loading and loadFailed, so setting data overrides an earlier
        // failure.
        int count = 1;
        if (tables == null) {
            if (this.loadFailed)
                this.loading = false;
        } else {
            this.loading = false;
            this.loadFailed = false;
            if (tables.size() == 0)
                this.empty = true;
            else
                if (hasMore) {
                    this.empty = false;
                    count = tables.size() + 1;
                } else {
                    this.empty = false;
                    count = tables.size();
                }
        }
        return count;
    }

    /**
     * 根据返回值来获取布局的itemViewType 根据数据获取不同的布局类型
     */
    @Override
    public final int getItemViewType(int position) {
        int type;
        // Precedence is loading, then failed, then empty, then footer, then the data row type. A
        // placeholder state therefore hides every data row.
        if (this.loading) {
            type = TYPE_LOADING;
        } else {
            if (this.loadFailed) {
                type = TYPE_NO_DATA;
            } else if (this.empty) {
                type = TYPE_EMPTY;
            } else if (hasMore && (position == tables.size())) {
                type = TYPE_LOADING_MORE;
            } else if (tables.get(position).getType().equals("1")) {
                type = 1;
            } else if (tables.get(position).getType().equals("2")) {
                type = 2;
            } else {
                // Any type string other than "1" or "2" becomes a text row, even though the text
                // is only filled in when the string is exactly "3".
                type = 3;
            }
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
            //添加默认加载布局
            case TYPE_LOADING: {
                MainLoadingViewHolder loadingViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) loadingViewHolder.mContainer.getLayoutParams();
                // The placeholder fills the screen below the header area. For example, if 230 dp
                // converts to 690 px and the status bar is 72 px, a 1920 px screen gives 1158 px.
                lp.height = height - DimenUtil.dipToPx(context, 230) - AppUtil.getStatusBarHeight();
                lp.width = width;
                loadingViewHolder.mContainer.setLayoutParams(lp);
                loadingViewHolder.hideLoading();
                break;
            }

            //空数据布局
            case TYPE_EMPTY: {
                MainNoDataViewHolder noDataViewHolder = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams nlp = (RecyclerView.LayoutParams) noDataViewHolder.mContainer.getLayoutParams();
                nlp.height = height - DimenUtil.dipToPx(context, 230) - AppUtil.getStatusBarHeight();
                nlp.width = width;
                noDataViewHolder.mContainer.setLayoutParams(nlp);
                noDataViewHolder.showError();
                break;
            }

            //错误布局 加载失败
            case TYPE_NO_DATA: {
                MainNoDataViewHolder noDataViewHolder = (MainNoDataViewHolder) viewHolder;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) noDataViewHolder.mContainer
                        .getLayoutParams();
                lp.height = height - DimenUtil.dipToPx(context, 230) - AppUtil.getStatusBarHeight();
                lp.width = width;
                noDataViewHolder.mContainer.setLayoutParams(lp);
                noDataViewHolder.showEmpty();
                break;
            }

            //加载更多布局
            case TYPE_LOADING_MORE: {
                MainLoadingViewHolder loadingMoreViewHolder = (MainLoadingViewHolder) viewHolder;
                RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) loadingMoreViewHolder.mContainer.getLayoutParams();
                // The footer is a fixed 50 dp strip across the full width, shown with its spinner
                // visible.
                llp.height = DimenUtil.dipToPx(context, 50);
                llp.width = width;
                loadingMoreViewHolder.mContainer.setLayoutParams(llp);
                loadingMoreViewHolder.showLoading();
                break;
            }

            case 1:
                // Even positions get the grey card and odd positions the white one, which
                // alternates shading on type 1 and type 3 rows.
                if (position % 2 == 0) {
                    ((MainNewTableItemViewHolder) viewHolder).mMainCard.setBackgroundColor(context.getResources().getColor(R.color.poker_grey));
                } else {
                    ((MainNewTableItemViewHolder) viewHolder).mMainCard.setBackgroundColor(context.getResources().getColor(R.color.poker_white));
                }
                FullTable tableImg = tables.get(position);
                ImageLoadUtil.loadRoundImage(context, tableImg.getHead(), ((MainNewTableItemViewHolder) viewHolder).mMainAvatar);

                if (tableImg.getType().equals("1")) {
                    ((MainNewTableItemViewHolder) viewHolder).mMainContent.setText(tableImg.getTable().getContent());
                    ((MainNewTableItemViewHolder) viewHolder).mMainName.setText(tableImg.getAccount());
                    ((MainNewTableItemViewHolder) viewHolder).mMainGood.setText(tableImg.getGood());
                    int is_good = tableImg.getIs_good();
                    ((MainNewTableItemViewHolder) viewHolder).bindGoodIcon(is_good);

                    ((MainNewTableItemViewHolder) viewHolder).mMainReply.setText(tableImg.getReplies());
                    tableImg.getTable();

                    String pid = tableImg.getPid();

                    //本地已有生成的牌桌图片则直接加载,否则交给服务生成
                    io.realm.Realm realm = io.realm.Realm.getInstance(context);
                    RealmTableDict realmTableDict = realm.where(RealmTableDict.class)
                            .equalTo("pid", pid).findFirst();
                    // The path is copied out before the Realm is closed, because a Realm-managed
                    // object should not be read after its Realm is closed.
                    String tablePath = realmTableDict != null ? realmTableDict.getPath() : null;
                    realm.close();

                    if (realmTableDict != null) {
                        // The cached file lives under the table directory. If Glide fails to load
                        // it, PreviewLoadTarget falls back to requesting a fresh drawing.
                        Glide.with(context)
                                .load(new File(AppUtil.getTableDirPath() + "/" + tablePath))
                                .asBitmap()
                                .into(new PreviewLoadTarget(this, (MainNewTableItemViewHolder) viewHolder, position));

                    } else {
                        // With no cached image, the whole post is serialised to JSON and
                        // PokerService is asked to draw the table at the screen width.
                        Gson gson = new Gson();
                        if (tables.get(position) != null) {
                            String s = gson.toJson(tables.get(position));
                            PokerService.startDrawTable(context, s, width);
                        }
                    }
                }
                break;
            case 2:
                FullTable tableImg2 = tables.get(position);
                ImageLoadUtil.loadRoundImage(context, tableImg2.getHead(), ((MainNewTableItemViewHolder) viewHolder).mMainAvatar);

                if (tableImg2.getType().equals("2")) {
                    ((MainNewTableItemViewHolder) viewHolder).mMainContent.setText(tableImg2.getText());
                    ((MainNewTableItemViewHolder) viewHolder).mMainName.setText(tableImg2.getAccount());
                    ((MainNewTableItemViewHolder) viewHolder).mMainGood.setText(tableImg2.getGood());
                    int is_good2 = tableImg2.getIs_good();
                    ((MainNewTableItemViewHolder) viewHolder).bindGoodIcon(is_good2);
                    ((MainNewTableItemViewHolder) viewHolder).mMainReply.setText(tableImg2.getReplies());
                    tableImg2.getTable();
                    // Type "2" rows show the post's picture URL in the preview view instead of a
                    // drawn table.
                    String place = tableImg2.getPic().getPicUrl();
                    ImageLoadUtil.loadPlainImage(context, place, ((MainNewTableItemViewHolder) viewHolder).mMainPreview);
                }
                break;
            case 3:
                if (position % 2 == 0) {
                    ((MainNewTextItemViewHolder) viewHolder).mMainCard.setBackgroundColor(context.getResources().getColor(R.color.poker_grey));
                } else {
                    ((MainNewTextItemViewHolder) viewHolder).mMainCard.setBackgroundColor(context.getResources().getColor(R.color.poker_white));
                }

                FullTable textImg = tables.get(position);
                ImageLoadUtil.loadRoundImage(context, textImg.getHead(), ((MainNewTextItemViewHolder) viewHolder).mMainAvatar);

                if (textImg.getType().equals("3")) {

                    String content = textImg.getText();
                    // Null or empty text is replaced with a fixed message so the row never shows
                    // blank content.
                    if (null == content || content.equals("")) {
                        content = "The content is null :(";
                    }

                    ((MainNewTextItemViewHolder) viewHolder).mMainContent.setText(content);
                    ((MainNewTextItemViewHolder) viewHolder).mMainName.setText(textImg.getAccount());
                    ((MainNewTextItemViewHolder) viewHolder).mMainGood.setText(textImg.getGood());
                    int is_good = textImg.getIs_good();
                    ((MainNewTextItemViewHolder) viewHolder).bindGoodIcon(is_good);
                    ((MainNewTextItemViewHolder) viewHolder).mMainReply.setText(textImg.getReplies());
                }
                break;
        }
    }

    /**
     * 注册布局
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Types 1 and 2 share the table row layout and holder, 3 uses the text row, 4 and 6 share
        // the error layout, and 5 and 7 share the loading layout.
        if (viewType == 1) {
            viewHolder = new MainNewTableItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cio_layout, parent, false));
        } else if (viewType == 2) {
            viewHolder = new MainNewTableItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cio_layout, parent, false));
        } else if (viewType == 3) {
            viewHolder = new MainNewTextItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_pfo_layout, parent, false));
        } else if (viewType == TYPE_EMPTY || viewType == TYPE_NO_DATA) {
            viewHolder = new MainNoDataViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_error, parent, false));
        } else if (viewType == TYPE_LOADING || viewType == TYPE_LOADING_MORE) {
            viewHolder = new MainLoadingViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_home, parent, false));
        } else {
            // Reached only if getItemViewType returns a code outside 1–7.
            throw new RuntimeException("home页不匹配的类型");
        }
        return viewHolder;
    }
}
