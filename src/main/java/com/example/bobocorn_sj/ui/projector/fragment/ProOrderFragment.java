/*
 * Fragment showing the fragment_proorder layout; its view setup and lazy-load hooks are empty, so
 * it only displays that layout.
 */
package com.example.bobocorn_sj.ui.projector.fragment;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragment;

public class ProOrderFragment extends BaseFragment {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_proorder;
    }

    @Override
    protected void onLazyLoad() {

    }
}
