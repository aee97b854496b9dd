// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served here: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * One page of the banner: finds its views once, then shows each data item given to it.
 */
public abstract class Holder<T> {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
