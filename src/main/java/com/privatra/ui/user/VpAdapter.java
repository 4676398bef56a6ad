/*
 * Supplies a list of ready-made fragments to a ViewPager. setData should be called before the
 * pager asks for pages, and a null list counts as zero pages.
 */
package com.privatra.ui.user;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VpAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;

    public VpAdapter(FragmentManager fm) {
        super(fm);

    }


    public void setData(List<Fragment> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

}
