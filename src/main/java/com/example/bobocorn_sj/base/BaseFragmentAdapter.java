/*
 * Pager adapter whose whole page set can be swapped. setFragments removes the previous fragments
 * from the FragmentManager, stores the new list and titles, and notifies the pager. The getItemId
 * and getItemPosition overrides make the pager treat every page as new, so the old fragments are
 * not shown again.
 */
package com.example.bobocorn_sj.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 可替换 Fragment 的 ViewPager 适配器(分类重新加载后用 setFragments 换掉旧的一组)
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so the constructor's first setFragments call has nothing to remove.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
        setFragments(fm, fragmentList, mTitles);
    }

    /**
     * 换掉当前的 Fragment,旧的从 FragmentManager 中移除
     */
    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> mTitles) {
        this.mTitles = mTitles;
        if (this.fragmentList != null && !this.fragmentList.isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            // Commits synchronously so the old fragments are gone before notifyDataSetChanged
            // rebuilds the pages.
            ft.commitNowAllowingStateLoss();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position);
    }

    /**
     * FragmentPagerAdapter tags fragments by item id. With hash-based ids, a new fragment at the
     * same position gets a new tag instead of matching the removed one.
     */
    @Override
    public long getItemId(int position) {
        //换过一组 Fragment 后不复用旧的 tag
        return fragmentList.get(position).hashCode();
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, not just changed ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
