/*
 * Shows the About screen with a toolbar and three text links. The toolbar's navigation button is
 * handled by AboutCloseListener. Tapping feedback opens FeedbackActivity, while terms and privacy
 * each open WebviewActivity with a "url" extra taken from ServerUrls.
 */
package net.oblevel.lein.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.requestutil.ServerUrls;
import net.oblevel.lein.view.GradientToolbar;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.toolbarAbout)
    GradientToolbar mToolbar;
    @InjectView(R.id.feedback)
    TextView feedback;
    @InjectView(R.id.terms)
    TextView terms;
    @InjectView(R.id.privacy)
    TextView privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since injection looks the views up in the inflated layout.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new AboutCloseListener(this));
        // On Lollipop and later the toolbar is drawn under the status bar, so its content is
        // padded down and its height grown by the same amount. For example, a minimum height of
        // 168 px with a 72 px status bar gives a 240 px toolbar with 72 px top padding.
        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            // The cast holds only while the toolbar's parent in activity_about is a LinearLayout.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams)mToolbar.getLayoutParams();
            params.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(params);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        }
        feedback.setOnClickListener(this);
        terms.setOnClickListener(this);
        privacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three links, so the view id picks the target screen; other ids
        // do nothing.
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.terms:
                Intent intent0 = new Intent(this, WebviewActivity.class);
                // WebviewActivity reads the page address from the "url" extra.
                intent0.putExtra("url", new ServerUrls().termsOfServiceUrl);
                startActivity(intent0);
                break;
            case R.id.privacy:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("url", new ServerUrls().privacyPolicyUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
