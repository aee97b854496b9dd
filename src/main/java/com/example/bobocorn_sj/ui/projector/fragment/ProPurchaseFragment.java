package com.example.bobocorn_sj.ui.projector.fragment;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragment;

/**
 * Provides only the fragment_propurchase layout. initView and onLazyLoad do nothing.
 */
public class ProPurchaseFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_propurchase;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyLoad() {

    }

}
