// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served here: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Makes the page views: the layout to inflate and the holder bound to it.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
