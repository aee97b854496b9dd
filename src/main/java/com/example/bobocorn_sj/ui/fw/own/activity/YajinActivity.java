/*
 * Reuses TMSActivity's tabbed screen and its type-per-tab arguments, overriding only the heading
 * and the fragment each page gets.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.fw.own.fragment.YajinFragment;

/**
 * 押金明细: 同 TMSActivity, 每页为 YajinFragment
 */
public class YajinActivity extends TMSActivity {

    @Override
    protected String title() {
        return "押金明细";
    }

    @Override
    protected Fragment newFragment() {
        return new YajinFragment();
    }
}
