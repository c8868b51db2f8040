// Per-user state of the stand-in server (AppServer): balances, daily tasks and counters, open red
// packets, sign-in and clock-in days, collected idioms, bound accounts, quiz counts, withdrawals.
package com.brivalio.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class UserState {
    /** Daily tasks, tid = index + 1: title, count needed, reward in cents. */
    static final String[] TASK_TITLES = {"观看视频领红包", "答题闯关", "每日打卡", "领取元宝"};
    static final int[] TASK_NUM = {5, 3, 1, 3};
    static final int[] TASK_CENTS = {30, 20, 10, 20};
    static final int TASK_VIDEO = 1, TASK_QUIZ = 2, TASK_CLOCK_IN = 3, TASK_YUANBAO = 4;

    static final class Red {
        final String id;
        final int tid; // 0 for a home-page red packet
        final long cents;

        Red(String id, int tid, long cents) {
            this.id = id;
            this.tid = tid;
            this.cents = cents;
        }
    }

    static final class Withdrawal {
        final String uname;
        final long cents;
        final long yb;
        final String type, payType;
        final LocalDateTime time;

        Withdrawal(String uname, long cents, long yb, String type, String payType, LocalDateTime time) {
            this.uname = uname;
            this.cents = cents;
            this.yb = yb;
            this.type = type;
            this.payType = payType;
            this.time = time;
        }
    }

    final String uid;
    long goldCents;
    long yb;

    // days seen (sign-in) and clock-in
    final Set<LocalDate> seenDays = new TreeSet<>();
    final Set<LocalDate> clockInDays = new TreeSet<>();
    LocalDate cycleStart;

    // daily counters, reset by roll()
    LocalDate day;
    int[] progress = new int[TASK_NUM.length];
    boolean[] taskClaimed = new boolean[TASK_NUM.length];
    int circleUsed;
    int yuanbaoUsed;
    final Map<String, Red> reds = new HashMap<>();
    int redSeq;

    final Set<Integer> collected = new LinkedHashSet<>();
    int rightNum, wrongNum;
    int videos;
    boolean newUserRedTaken;
    boolean ksUnlocked;
    boolean rtaTarget;
    int withdrawTickets;
    int yidunErrors;
    final List<Withdrawal> withdrawals = new ArrayList<>();

    // bound accounts and profile
    String mobile;
    String codeMobile, code;
    int codesSent;
    String alipayUserId, alipayOpenId;
    final Map<String, String> wechat = new LinkedHashMap<>();
    final Map<String, String> profile = new LinkedHashMap<>();
    String channel;

    // newer seven-day sign-in: its first day, the days signed, the sign-in balance paid out
    LocalDate signInStart;
    final Set<LocalDate> signInDays = new TreeSet<>();
    long signInPaidCents;

    // city red-envelope group: rows posted so far and the oldest row sent, the kind of the last
    // envelope tapped (-1 none, 0 coupons, 1 money), envelopes opened / with coupons / doubled /
    // taken, the coupons held, the money balance of opened envelopes and its withdrawals
    int hbSeq, hbOldest;
    int hbAwards;
    int hbAwardType = -1;
    final Set<String> hbOpened = new LinkedHashSet<>();
    final Map<String, Long> hbCouponed = new HashMap<>();
    final Set<String> hbDoubled = new LinkedHashSet<>();
    final Set<String> hbTaken = new LinkedHashSet<>();
    long hbCoupons;
    long hbCents;
    int hbWithdrawals;

    UserState(String uid) {
        this.uid = uid;
    }

    /** Marks the day as seen and starts a new set of daily counters when the day changed. */
    void roll(LocalDate today) {
        seenDays.add(today);
        if (!today.equals(day)) {
            day = today;
            progress = new int[TASK_NUM.length];
            taskClaimed = new boolean[TASK_NUM.length];
            circleUsed = 0;
            yuanbaoUsed = 0;
            reds.clear();
        }
    }

    String uname() {
        String nick = profile.get("nickname");
        if (nick == null || nick.isEmpty()) {
            nick = wechat.get("nickname");
        }
        return nick == null || nick.isEmpty() ? "用户" + uid : nick;
    }

    String pic() {
        String pic = wechat.get("headimgurl");
        return pic == null ? "" : pic;
    }

    void progress(int tid) {
        progress[tid - 1]++;
    }

    /** 0 not done yet, 1 done and not claimed, 2 claimed. */
    int taskStatus(int tid) {
        if (taskClaimed[tid - 1]) {
            return 2;
        }
        return progress[tid - 1] >= TASK_NUM[tid - 1] ? 1 : 0;
    }

    Red openRed(int tid, long cents) {
        Red red = new Red("r" + uid + "-" + day + "-" + (++redSeq), tid, cents);
        reds.put(red.id, red);
        return red;
    }

    /** Consecutive days up to today (or up to yesterday when today is not in the set). */
    static int streak(Set<LocalDate> days, LocalDate today) {
        LocalDate d = days.contains(today) ? today : today.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
