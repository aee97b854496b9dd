// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served here: only the members this app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: index of the clicked page in the data list. */
    void onItemClick(int position);
}
