/*
 * Shows the country picker screen. onCreate sets up the toolbar the same way as the other screens,
 * then at once queues an "api/user.php" request with action "country". The reply goes to a
 * CountryListCallback, which receives this activity as both the activity and the context.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

public class ChooseCountryActivity extends BaseActivity {

    @InjectView(R.id.choose_country_toolbar)
    GradientToolbar toolbar;
    @InjectView(R.id.country_list)
    RecyclerView countryList;

    /**
     * Starts empty, so the list has nothing to show until countries are added.
     */
    List<CountryData> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new ChooseCountryCloseListener(this));
        // Same status-bar adjustment as the other screens; the cast needs the toolbar's parent in
        // activity_choose_country to be a LinearLayout.
        if (AppUtil.isLollipopOrLater()) {
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams)toolbar.getLayoutParams();
            params.height = toolbar.getMinimumHeight() + getStatusBarHeight();
            toolbar.setLayoutParams(params);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        }
        // Sent on every onCreate, so a rotation or recreation fetches the list again.
        Map<String, Object> par = new HashMap<>();
        par.put("a", "country");
        addRequest(new ApiRequest(true, "api/user.php", new CountryListCallback(this, this))
                .setParams(par));
    }
}
