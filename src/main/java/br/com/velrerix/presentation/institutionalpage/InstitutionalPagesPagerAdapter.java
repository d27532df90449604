/*
 * Supplies pager pages from a list of title and fragment pairs filled through addPage. getItem
 * returns the stored fragment instance, and getPageTitle returns the tab label. addPage does not
 * notify the pager, so callers must call notifyDataSetChanged after adding pages.
 */
package br.com.velrerix.presentation.institutionalpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalPagesPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * The order of addition is the tab order, and pager positions index this list directly.
   */
  public final List<PageItem> pages = new ArrayList<>();

  public InstitutionalPagesPagerAdapter(FragmentManager fragmentManager) {
    // 1: only the current fragment is resumed
    super(fragmentManager, 1);
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pages.get(position).title;
  }

  @Override
  public Fragment getItem(int position) {
    return pages.get(position).fragment;
  }


  public void addPage(PageItem item) {
    pages.add(item);
  }

  public static class PageItem {
    public String title;
    public Fragment fragment;

    public PageItem(String title, Fragment fragment) {
      this.title = title;
      this.fragment = fragment;
    }
  }
}
