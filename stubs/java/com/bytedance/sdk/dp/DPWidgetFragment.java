// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.widget page. The service's feed is
// not here: the page says so, and while it is resumed it reports one video playing (the first page,
// onDPPageChange(0), then onDPVideoPlay; onDPVideoContinue on later resumes; onDPVideoPause on pause)
// so that the app's watch timers run.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class DPWidgetFragment extends Fragment {
    private static long nextGroupId = 1;
    IDPListener listener;
    private final long groupId = nextGroupId++;
    private boolean started;
    private boolean playing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("Content service stand-in: no feed in this build");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener == null || playing) return;
        playing = true;
        if (!started) {
            started = true;
            listener.onDPRefreshFinish();
            listener.onDPPageChange(0);
            listener.onDPVideoPlay(video());
        } else {
            listener.onDPVideoContinue(video());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener == null || !playing) return;
        playing = false;
        listener.onDPVideoPause(video());
    }

    private Map<String, Object> video() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        return map;
    }
}
