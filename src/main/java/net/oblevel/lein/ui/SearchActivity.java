/*
 * Runs the search screen: a keyword cloud is shown until a search happens, then a two-tab pager
 * with user results and post results replaces it. onCreate sets up the toolbar and asks the server
 * for the cloud's keywords. It also wires the input field's listeners and searches at once if the
 * intent carried a keyword. search() hides the keyboard and pushes the trimmed input into both
 * result fragments. It then builds a fresh pager adapter and swaps the cloud for the results. The
 * clear menu item swaps them back.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;
import net.oblevel.lein.view.KeywordsFlow;

/**
 * Also the click listener for words in the keyword cloud: onClick copies the tapped word into the
 * input and searches.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity; search() sets it to the trimmed input of the latest
     * search.
     */
    public static String currentKeyword;
    @InjectView(R.id.toolbar)
    GradientToolbar toolbar;
    @InjectView(R.id.search_input)
    EditText searchInput;
    @InjectView(R.id.keywordsFlow)
    KeywordsFlow keywordsFlow;
    @InjectView(R.id.search_result_layout)
    LinearLayout searchResultLayout;
    @InjectView(R.id.search_tab)
    TabLayout searchTab;
    @InjectView(R.id.search_viewpager)
    ViewPager searchViewpager;
    List<String> hotKeywords = new ArrayList<>();
    /**
     * Keyword from the intent's "keyword" extra. When it is non-empty, onCreate searches it at
     * once and the clear item starts visible.
     */
    private String initialKeyword;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu has been built.
     */
    MenuItem clearMenuItem;
    /**
     * Both fragments are created on the first search and reused by later ones; only their keyword
     * is updated.
     */
    private SearchUserFragment userFragment;
    private SearchPostFragment postFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        ButterKnife.inject(this);

        initialKeyword = getIntent().getStringExtra("keyword");

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));

        // Adds the status bar height both as top padding and to the height. For example, a minimum
        // of 56 plus a bar of 24 gives 80 with 24 of padding, leaving 56 for the toolbar content.
        // The cast needs the toolbar's parent in act_search to be a RelativeLayout.
        if (AppUtil.isLollipopOrLater()) {
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height = toolbar.getMinimumHeight() + getStatusBarHeight();
            toolbar.setLayoutParams(layoutParams);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_back);
        }

        // Results stay hidden until search() runs.
        searchResultLayout.setVisibility(View.GONE);
        keywordsFlow.setDuration(600l);
        keywordsFlow.setOnItemClickListener(this);

        Map<String, Object> params = new HashMap<>();
        params.put("a", "findKey");
        params.put("token", UserPrefs.getToken());
        // Loads the keyword cloud: "a" = findKey and the user's token go to api/find.php, and the
        // reply goes to SearchKeywordsCallback, which is given this activity twice.
        addRequest(new ApiRequest(true, "api/find.php", new SearchKeywordsCallback(this, this)).setParams(params));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The text is set before search() because search() reads the keyword back from the
        // input field.
        if (!TextUtils.isEmpty(initialKeyword)) {
            searchInput.setText(initialKeyword);
            searchInput.setSelection(initialKeyword.length());
            search();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        clearMenuItem = menu.findItem(R.id.action_clear);

        // The clear item starts visible only when the screen opened with a keyword that was
        // already searched.
        if (!TextUtils.isEmpty(initialKeyword)) {
            clearMenuItem.setVisible(true);
        } else {
            clearMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;

        switch (item.getItemId()) {
            // Clearing empties the input and brings the cloud back. The result fragments and the
            // pager adapter stay as they are until the next search.
            case R.id.action_clear:
                searchInput.setText("");
                keywordsFlow.setVisibility(View.VISIBLE);
                searchResultLayout.setVisibility(View.GONE);
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onClick(View view) {
        // Only TextView clicks count, and the word's text is trimmed before it becomes the query.
        if (view instanceof TextView) {
            String keyword = ((TextView) view).getText().toString().trim();
            searchInput.setText(keyword);
            search();
        }
    }

    /**
     * Must run after the input holds the query, since every keyword here is read back from
     * searchInput.
     */
    final void search() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

        // The same trimmed text also goes to both fragments below; for example, input "  cats "
        // gives "cats".
        currentKeyword = searchInput.getText().toString().trim();
        if (userFragment == null) {
            userFragment = new SearchUserFragment();
        }

        userFragment.setKeyword(searchInput.getText().toString().trim());
        if (postFragment == null) {
            postFragment = new SearchPostFragment();
        }

        postFragment.setKeyword(searchInput.getText().toString().trim());
        // A new adapter is built on each search, holding the user tab first and the post tab
        // second.
        SearchPagerAdapter adapter = new SearchPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(userFragment, getString(R.string.task_search_user_tab));
        adapter.addFragment(postFragment, getString(R.string.task_search_post_tab));
        searchViewpager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both alive whichever is shown, so switching tabs does
        // not rebuild them.
        searchViewpager.setOffscreenPageLimit(2);

        // Builds the tabs from the adapter's page titles, so it must follow setAdapter.
        searchTab.setupWithViewPager(searchViewpager);

        keywordsFlow.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.VISIBLE);

    }

    // Fills the keyword cloud and starts showing it.
    static void feedKeywords(KeywordsFlow flow, List<String> keywords) {
        // Each keyword is handed to the flow in list order; an empty list only triggers go2Show.
        for (String keyword : keywords) {
            flow.feedKeyword(keyword);
        }
        flow.go2Show(2);
    }
}
