/*
 * Implements all three TextWatcher callbacks as no-ops, so a subclass overrides just the ones it
 * needs.
 */
package com.example.bobocorn_sj.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 空实现,只重写需要的方法
 */
public abstract class SimpeTextWather implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
