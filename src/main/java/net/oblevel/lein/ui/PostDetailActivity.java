/*
 * Shows one post, with its picture or replayed hand above a paged comment list, and sends
 * comments, likes, deletion and the comment refresh as ApiRequest calls to api/note.php. onCreate
 * takes the post from the pid extra or from a sticky NameHolder, builds the adapter and asks for
 * the post detail. Each request gets a callback object built with this activity, and the
 * package-private fields and methods stay reachable from those helpers in the same package. page,
 * order, replyNid, fullTable and comments are the state shared between the requests and their
 * callbacks.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.CommentListAdapter;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.event.PokerUpdateEvent;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.ServerUrls;
import net.oblevel.lein.view.MySwipeRefreshLayout;
import net.oblevel.lein.view.PreviewSurfaceView;
import net.oblevel.lein.view.SharePopupWindow;

/**
 * One post and its comments. Opened with the extra "pid", or after a sticky NameHolder holding
 * the post as Gson JSON; the extra "isReplyPost" opens it with the comment box ready.
 */
public class PostDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener {
    /**
     * The injector assigns these fields directly, so they must not become private.
     */
    @InjectView(R.id.detail_toolbar)
    Toolbar toolbar;
    @InjectView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @InjectView(R.id.detail_image)
    ImageView detailImage;
    @InjectView(R.id.poker_preview)
    PreviewSurfaceView pokerPreview;
    @InjectView(R.id.shareFAB)
    View mFabShare;
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @InjectView(R.id.comment_input)
    EditText mCommentInput;
    @InjectView(R.id.comment_send)
    View mCommentBtn;
    /**
     * Stays null until onCreateOptionsMenu inflates the menu. PostDetailShareMenuRunnable is
     * posted both from there and from onOffsetChanged.
     */
    MenuItem shareMenuItem;
    ProgressDialog progressDialog;
    /**
     * Set at once in onCreate when the post comes from NameHolder. When the screen is opened with
     * a pid, it stays null until the detail reply arrives.
     */
    FullTable fullTable;
    /**
     * loadComments builds the nids parameter from this list, in list order.
     */
    List<Comments> comments = new ArrayList<>();
    CommentListAdapter postAdapter;
    /**
     * Page 1 asks for the comments before the first one held, later pages for those after the
     * last one.
     */
    int page = 1;
    /**
     * "1" lists the comments oldest first, anything else newest first.
     */
    String order = "0";
    private String pid;
    /**
     * The comment a new comment answers; "0" answers the post.
     */
    private String replyNid = "0";
    /**
     * Created on the first share only. onActivityResult forwards results to it only once it
     * exists.
     */
    private SharePopupWindow sharePopupWindow;

    /**
     * Sends the typed comment, as a reply to the comment chosen last if any.
     */
    void addComments() {
        // Trimming means text made only of spaces counts as empty, so nothing is sent and no
        // dialog appears.
        String text = mCommentInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        hideKeyboard();
        // One ProgressDialog serves every blocking request here, so its message is set again
        // before each show.
        progressDialog.setMessage(getString(R.string.sending_comment));
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("a", "addComment");
        params.put("pid", pid);
        params.put("text", text);
        // Holds "0" unless replyTo picked a comment earlier.
        params.put("to_nid", replyNid);
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDetailAddCommentCallback(this, this)).setParams(params));
    }

    /**
     * Sends the delete at once, with no question asked. showMoreMenu is where the user is asked
     * first.
     */
    void deletePost() {
        progressDialog.setMessage(getString(R.string.deleting_text));
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("a", "delPoker");
        params.put("pid", pid);
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDeleteCallback(this, this)).setParams(params));
    }

    /**
     * Type "11" is a post that is gone: confirming closes the screen and takes it off the lists.
     */
    void handleSpecialType() {
        // setCancelable(false) stops back or an outside tap from dismissing the dialog, so only
        // the positive button, with PostDeleteConfirmListener, leaves it.
        new AlertDialog.Builder(this).setMessage(R.string.posts_deleted).setCancelable(false)
                .setPositiveButton(R.string.sure_text, new PostDeleteConfirmListener(this)).show();
    }

    void hideKeyboard() {
        // Uses the comment box's window token, since that is the view that holds the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mCommentInput.getWindowToken(), 0);
    }

    /**
     * Asks for a page of comments next to comment nid ("0": the first page), and with them the
     * current counts of the post and of the comments held.
     */
    void loadComments(String nid) {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "getComment");
        params.put("pid", pid);
        params.put("nid", nid);
        // The page number is sent as a string, like every other value in the map.
        params.put("page", "" + page);
        params.put("order", order);
        // The page size is 20, the same pageNum that onCreate's getPokerDetail request uses.
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDetailCommentsCallback(this, this, nid)).setParams(params));

        // 评论的 nid 列表, e.g. "[12,34]"
        List<String> nids = new ArrayList<>();
        for (Comments comment : comments) {
            nids.add(comment.getNid());
        }
        Map<String, Object> update = new HashMap<>();
        update.put("a", "getPokerUpdate");
        update.put("pid", pid);
        // List.toString gives "[12, 34]", and dropping each ", " gives the compact form. With no
        // comments held, it sends "[]".
        update.put("nids", nids.toString().replaceAll(", ", ","));
        update.put("token", UserPrefs.getToken());
        // The two requests go out back to back, each with its own callback, and nothing here
        // orders their replies.
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDetailUpdateCallback(this, this)).setParams(update));
    }

    /**
     * The feed and profile lists take the post's new like and reply counts.
     */
    void notifyPostChanged() {
        // Reads fullTable, so it must already hold the post.
        PokerUpdateEvent event = new PokerUpdateEvent();
        event.pid = fullTable.getPid();
        event.good = fullTable.getGood();
        event.isGood = fullTable.getIs_good();
        event.replies = fullTable.getReplies();
        // PostListActivity's PokerUpdateEvent handler finds the post by pid and copies in good,
        // isGood and replies.
        EventBus.getDefault().post(event);
    }

    /**
     * Once the picture shows, a tap opens it full size.
     */
    void onImageReady() {
        // The listener is added only here, so taps before the picture has loaded do nothing.
        // onClick then reads getPic().getHigh().
        detailImage.setOnClickListener(this);
    }

    /**
     * Readies the comment box: focus and keyboard.
     */
    void refreshPostDetail() {
        // The box takes focus first, so that showSoftInput has a focused view to open the keyboard
        // for. onCreate posts PostDetailRefreshTask through mCommentInput.post, which runs this
        // after the view is attached.
        mCommentInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mCommentInput, InputMethodManager.SHOW_IMPLICIT);
    }

    void replyTo(String toNid, String account) {
        // replyNid stays set for the next addComments. Calling replyTo("0", account), as onCreate
        // does, answers the post itself.
        replyNid = toNid;
        mCommentInput.setHint(String.format(getString(R.string.reply_to_mentioned), account));
    }

    /**
     * Shows the post's picture, or replays its hand, above the comments; a text post has neither.
     */
    final void showPostMedia() {
        // The type is compared as a string: "2" is a picture post and "1" a hand. Any other type
        // leaves both views as the layout set them.
        if (TextUtils.equals("2", fullTable.getType())) {
            detailImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(fullTable.getPic().getLow())
                    .listener(new PostDetailImageListener(this)).into(detailImage);
        } else if (TextUtils.equals("1", fullTable.getType())) {
            // The same ratio as the preview before posting.
            int height = (int) (getScreenSize()[0] * 0.62857145f);
            // The layout height is set before the view is shown, and setVideoLayout gets the same
            // width and height.
            pokerPreview.getLayoutParams().height = height;
            pokerPreview.setVisibility(View.VISIBLE);
            pokerPreview.setVideoLayout(getScreenSize()[0], height);
            pokerPreview.setTableData(fullTable.getTable());
        }
    }

    /**
     * Likes comment i, or takes the like back.
     */
    void showCommentMenu(int i) {
        // Here 1 means liked and sends "goodCommentRe" to take the like back. Any other value
        // sends "goodComment".
        int isGood = comments.get(i).getIs_good();
        Map<String, Object> params = new HashMap<>();
        params.put("a", isGood == 1 ? "goodCommentRe" : "goodComment");
        params.put("nid", comments.get(i).getNid());
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new CommentLikeCallback(this, this, i, isGood)).setParams(params));
    }

    /**
     * Asks before deleting the post.
     */
    void showMoreMenu() {
        // One listener object serves both the delete and the cancel button.
        PostDeleteDialogListener listener = new PostDeleteDialogListener(this);
        new AlertDialog.Builder(this).setMessage(R.string.delete_post_title)
                .setPositiveButton(R.string.delete_btn, listener)
                .setNegativeButton(R.string.cancel_btn, listener).show();
    }

    /**
     * Likes the post, or takes the like back.
     */
    void showPostMenu() {
        int isGood = fullTable.getIs_good();
        Map<String, Object> params = new HashMap<>();
        // For the post, 0 sends "goodPoker" and any other value sends "goodPokerRe". This is the
        // reverse of the test in showCommentMenu.
        params.put("a", isGood == 0 ? "goodPoker" : "goodPokerRe");
        params.put("pid", pid);
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDetailLikeCallback(this, this, isGood)).setParams(params));
    }

    private void share() {
        // Nothing to share before the post has arrived.
        if (fullTable == null) {
            return;
        }
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(this);
        }
        // The "me" wording is chosen when the logged-in uid equals the post's uid.
        String title = getString(TextUtils.equals(UserPrefs.getUid(), fullTable.getUid())
                ? R.string.share_description_text_me : R.string.share_description_text_other);
        // The link is inviteUrl with the pid appended. Only picture posts pass an image URL; every
        // other type passes null.
        sharePopupWindow.setShareData(pid, title, fullTable.getText(), new ServerUrls().inviteUrl + pid,
                TextUtils.equals("2", fullTable.getType()) ? fullTable.getPic().getLow() : null,
                fullTable.getType());
        // The popup is anchored on the comment list.
        sharePopupWindow.showPopWindow(mRecyclerView);
    }

    @Override
    public void onClick(View v) {
        // Only the share button and the detail picture are handled; any other id does nothing. The
        // picture's id only arrives here after onImageReady has set the listener.
        switch (v.getId()) {
            case R.id.shareFAB:
                share();
                break;
            case R.id.detail_image:
                Intent intent = new Intent(this, ImageDetailActivity.class);
                // Both the high and the low picture paths go to ImageDetailActivity.
                intent.putExtra("highImagePath", fullTable.getPic().getHigh());
                intent.putExtra("lowImagePath", fullTable.getPic().getLow());
                startActivity(intent);
                break;
        }
    }

    /**
     * The share button stays while some of the picture shows; when the bar is fully collapsed (or
     * has no picture) the menu item takes its place.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // offset runs from 0 down to minus the scroll range. With a range of 500, an offset of
        // -200 leaves 300, so the button shows; an offset of -500 leaves 0, so it is GONE. A range
        // of 0 always hides it.
        mFabShare.setVisibility(appBarLayout.getTotalScrollRange() + offset > 0 ? View.VISIBLE : View.GONE);
        // The runnable is posted on the button's queue, so it runs after this visibility change.
        mFabShare.post(new PostDetailShareMenuRunnable(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sharePopupWindow != null) {
            sharePopupWindow.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.inject(this);
        progressDialog = new ProgressDialog(this);
        // A non-null pid means the post must be fetched, so the progress dialog shows until then.
        // The other branch already holds the post and shows no dialog.
        pid = getIntent().getStringExtra("pid");
        // Without a pid the post comes from the list that opened this screen.
        if (pid == null) {
            NameHolder holder = EventBus.getDefault().getStickyEvent(NameHolder.class);
            // The sticky NameHolder must be present here, since holder is read without a check.
            // Gson turns its postJson into the FullTable.
            fullTable = new Gson().fromJson(holder.postJson, FullTable.class);
            pid = fullTable.getPid();
        } else {
            progressDialog.show();
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new PostDetailBackListener(this));
        // setSupportActionBar just above is what lets getSupportActionBar return the toolbar's
        // action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appBarLayout.addOnOffsetChangedListener(this);
        mFabShare.setOnClickListener(this);

        // In the pid path, fullTable is still null when the adapter is built. The screen width and
        // height go to the adapter.
        postAdapter = new CommentListAdapter(this, fullTable, getScreenSize()[0], getScreenSize()[1]);
        postAdapter.setActionListener(new PostDetailActionHandler(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(postAdapter);
        // The refresh layout is given the RecyclerView before its refresh and load-more listeners
        // are set.
        mSwipeRefreshLayout.setRecyclerView(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new PostDetailRefreshListener(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(new PostDetailLoadMoreListener(this));
        mSwipeRefreshLayout.setLoadMoreEnable(true);

        mCommentInput.setOnEditorActionListener(new PostDetailEditorActionListener(this));
        mCommentInput.getViewTreeObserver().addOnGlobalLayoutListener(new CommentInputLayoutListener(this));
        // Needs fullTable for the author's account, so the reply setup happens only when the post
        // came from NameHolder.
        if (fullTable != null && getIntent().getBooleanExtra("isReplyPost", false)) {
            replyTo("0", fullTable.getAccount());
            // Posting delays the focus and keyboard until the input view is attached and laid out.
            mCommentInput.post(new PostDetailRefreshTask(this));
        }

        // The post itself and its first comments
        Map<String, Object> params = new HashMap<>();
        // The detail request carries the pid, order and page size, but no nid or page.
        params.put("a", "getPokerDetail");
        params.put("pid", pid);
        params.put("order", order);
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PostDetailInfoCallback(this, this)).setParams(params));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The item is kept so that PostDetailShareMenuRunnable, posted next, can find it.
        shareMenuItem = menu.findItem(R.id.action_share);
        mFabShare.post(new PostDetailShareMenuRunnable(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // Only action_share is handled here. The rest, home included, go to super.
        switch (item.getItemId()) {
            case R.id.action_share:
                share();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and for every post type, including posts that never showed
        // the preview.
        pokerPreview.destroy();
    }
}
