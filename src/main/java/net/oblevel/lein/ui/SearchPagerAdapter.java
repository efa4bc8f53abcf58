/*
 * Supplies the search screen's pages from two parallel lists filled by addFragment, where the
 * fragment at index i gets the title at index i.
 */
package net.oblevel.lein.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class SearchPagerAdapter extends FragmentPagerAdapter {
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();

  final SearchActivity activity;

  public SearchPagerAdapter(SearchActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  /**
   * Fragments and titles are always added together, so the two lists stay the same length and
   * getItem and getPageTitle agree for any position below getCount.
   */
  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
