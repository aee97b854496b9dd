/*
 * Base for ViewPager pages. The layout is inflated once and kept in rootView, and initView runs
 * only once per fragment instance. onLazyLoad fires whenever the pager marks the page visible.
 * Because that visibility call can arrive before the view exists, subclasses guard their loading
 * with isPrepared, which they set in initView, and isVisible.
 */
package com.example.bobocorn_sj.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

/**
 * Fragment 基类:布局只加载一次并绑定控件,视图建好后调一次 initView(),
 * 在 ViewPager 中变为可见时调 onLazyLoad()(懒加载,子类用 isPrepared、isVisible 判断)
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    public LoadingDialog loadingDialog;
    public Handler handler = new Handler(Looper.getMainLooper());

    //是否对用户可见(ViewPager 当前页)
    protected boolean isVisible;
    //子类的控件是否已准备好(子类在 initView 中置 true)
    protected boolean isPrepared;
    //initView() 是否已调过
    private boolean isViewInitiated;

    /**
     * 布局 id
     */
    protected abstract int getLayoutResource();

    /**
     * 初始化界面(只调一次)
     */
    protected abstract void initView();

    /**
     * 变为可见时加载数据
     */
    protected abstract void onLazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the inflated view when the pager recreates this fragment's view, so list state
        // and bound widgets survive.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        // A reused rootView may still be attached to its old container. Returning a view that
        // already has a parent would fail when the fragment adds it again, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on each view recreation, but the flag limits initView to the first
        // one.
        if (!isViewInitiated) {
            isViewInitiated = true;
            initView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView, so onLazyLoad can be called with no views yet; subclasses
        // must check isPrepared.
        isVisible = getUserVisibleHint();
        if (isVisible) {
            onLazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
