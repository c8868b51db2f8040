// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPWidget: a content page as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    /** Moves the feed to the page at position. */
    void setCurrentPage(int position);
}
