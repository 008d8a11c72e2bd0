/*
 * Keeps a TabLayout's selection in step with a ViewPager by selecting the tab at each newly
 * selected page.
 */
package com.solrino.tianmen.utils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
	private TabLayout tabLayout;

	public MyPageChangeListener(TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageSelected(int position) {
		TabLayout.Tab tab = tabLayout.getTabAt(position);
		// getTabAt returns null for an index beyond the tab count, so that page change is ignored.
		if (tab != null) {
			tab.select();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
}
