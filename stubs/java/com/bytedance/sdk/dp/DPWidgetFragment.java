// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.widget page. The service's feed is
// not here: the page says so, and while it is resumed it reports one video playing (the first page,
// onDPPageChange(0), then onDPVideoPlay; onDPVideoContinue on later resumes; onDPVideoPause on pause)
// so that the app's watch timers run. A tap on the page stands for the swipe to the next page
// (setCurrentPage moves there too). When the draw listener makes quiz views, every second page is
// one of the quizzes below, bound through onQuizBindData.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DPWidgetFragment extends Fragment {
    /** Question, two options, index of the right option. */
    private static final String[][] QUIZZES = {
            {"“画蛇添足”比喻什么？", "多此一举", "锦上添花", "0"},
            {"“亡羊补牢”说的是什么？", "为时已晚", "出错后及时补救", "1"},
            {"“守株待兔”讽刺的是？", "死守经验不知变通", "勤劳肯干", "0"},
    };
    private static long nextGroupId = 1;
    IDPListener listener;
    private final long groupId = nextGroupId++;
    private boolean started;
    private boolean playing;
    private int currentPage;
    private boolean onQuiz;
    private FrameLayout page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = new FrameLayout(inflater.getContext());
        showPage();
        return page;
    }

    void setCurrentPage(int position) {
        if (position < 0 || position == currentPage) return;
        currentPage = position;
        if (listener != null) listener.onDPPageChange(position);
        if (page != null) showPage();
        if (listener != null && playing && !onQuiz) listener.onDPVideoPlay(video());
    }

    private void showPage() {
        page.removeAllViews();
        View quiz = quizView();
        onQuiz = quiz != null;
        if (onQuiz) {
            page.addView(quiz);
            return;
        }
        TextView view = new TextView(page.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("Content service stand-in: no feed in this build");
        view.setTextColor(0xFF888888); // readable on the light and the black pages alike
        view.setOnClickListener(v -> setCurrentPage(currentPage + 1));
        page.addView(view);
    }

    private View quizView() {
        if (currentPage % 2 == 0 || !(listener instanceof IDPDrawListener)) return null;
        IDPDrawListener draw = (IDPDrawListener) listener;
        View view = draw.onCreateQuizView(page);
        if (view == null) return null;
        String[] quiz = QUIZZES[(currentPage / 2) % QUIZZES.length];
        draw.onQuizBindData(view, quiz[0], Arrays.asList(quiz[1], quiz[2]), Integer.parseInt(quiz[3]), currentPage);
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
