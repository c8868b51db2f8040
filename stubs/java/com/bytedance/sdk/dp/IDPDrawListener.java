// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPDrawListener (events of a full-screen
// video feed).
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IDPDrawListener extends IDPListener {
    /** The app's view for a quiz page; null: the feed shows no quiz pages. */
    public View onCreateQuizView(ViewGroup container) {
        return null;
    }

    /** Fills a quiz view made by onCreateQuizView: the question, its options, the index of the right one. */
    public void onQuizBindData(View view, String question, List<String> options, int answer, int position) {
    }
}
