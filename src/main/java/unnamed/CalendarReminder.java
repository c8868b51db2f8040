/*
 * Adds or removes one month of daily calendar events that share a single title, once calendar
 * write permission is held. requestCalendarPermission stores the mode in addMode, then either asks
 * the fragment for calendar permissions or, if they are already granted, checks for reminders on
 * an io thread and calls addReminders or removeReminders. Each of those runs its own io-thread
 * Observable against CalendarHelper and reports a Boolean on the main thread, which shows a toast
 * or ReminderFailureHelper.showFailure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garrilix.common.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class CalendarReminder {

    /**
     * Built when the class loads, so AppContext.application must already be set; add, delete and
     * lookup all find events through this exact title.
     */
    public static final String calendarTitle =
        com.garrilix.common.app.AppContext.application.getString(R.string.app_name) + " 每日打卡必得奖励!";

    //true :添加
    //false:删除
    //默认删除
    private volatile boolean addMode;

    /**
     * A null context returns silently, with no toast or failure shown.
     */
    private void addReminders(final Context context) {
        if (context == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //先删除
                CalendarHelper.deleteEvents(context, calendarTitle);
                //再添加
                String startTime = DateFormatter.format(System.currentTimeMillis(), "yyyyMMdd");
                // Each entry is the yyyyMMdd number plus i, so the day part can pass the month's
                // end: a value ending in 0130 plus 5 gives 0135, which toTimeMillis rolls to
                // February 4 through Calendar's default lenient mode; the day stays two digits
                // because it is at most 31 + 30 = 61.
                String[] array = new String[31];
                for (int i = 0; i < array.length; i++) {
                    int time = Integer.valueOf(startTime) + i;
                    array[i] = String.valueOf(time);
                }

                for (int i = 0; i < array.length; i++) {
                    String value = array[i];
                    int year = Integer.parseInt(value.substring(0,4));
                    // Calendar.MONTH is zero-based, so 01 in the string becomes 0.
                    int month = Integer.parseInt(value.substring(4,6)) - 1;
                    int day = Integer.parseInt(value.substring(6,8));
                    // Two events per day, at 11:45 and 20:45, give 62 events over the 31 days.
                    long startTimeMillis = toTimeMillis(year, month, day,11, 45);
                    long endTimeMillis = toTimeMillis(year, month, day,20, 45);
                    CalendarHelper.addEvent(context, calendarTitle, "每日打卡必得奖励!", startTimeMillis, 0);
                    CalendarHelper.addEvent(context, calendarTitle, "每日打卡必得奖励!", endTimeMillis, 0);
                }

                //查询
                boolean hasEvent = CalendarHelper.hasEvent(context.getApplicationContext(), calendarTitle);
                emitter.onNext(hasEvent);
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    if (success) {
                        Toast.makeText(context.getApplicationContext(), "日历设置成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        ReminderFailureHelper.showFailure(context);
                    }
                }
            });
    }

    /**
     * Sets every field down to milliseconds, so the result depends only on the arguments and the
     * default time zone; month is zero-based and out-of-range days roll over leniently.
     */
    public static long toTimeMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void removeReminders(final Context context) {
        if (context == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Success requires that afterwards there are no reminders at all and no event with
                // the title.
                CalendarHelper.deleteEvents(context, calendarTitle);
                //查询
                emitter.onNext(!CalendarHelper.hasReminders(context.getApplicationContext())
                    && !CalendarHelper.hasEvent(context.getApplicationContext(), calendarTitle));
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    if (success) {
                        Toast.makeText(context.getApplicationContext(), "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        ReminderFailureHelper.showFailure(context);
                    }
                }
            });
    }


    /**
     * @param addMode true :添加
     *                false:删除
     */
    public void requestCalendarPermission(int requestCode, final Fragment fragment, boolean addMode) {
        // Stored before the permission check; the io-thread subscriber reads it later, so a second
        // call made before then changes what the first one does.
        this.addMode = addMode;
        int checkPermission;
        // A null activity throws here, and the method returns after printing the trace, without
        // requesting anything.
        try {
            //判断是否有权限
            checkPermission = fragment.getActivity().checkSelfPermission("android.permission.WRITE_CALENDAR");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // When permission is missing, this call only requests it; the outcome arrives through the
        // fragment's permission callback for requestCode.
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            //申请提醒权限
            fragment.requestPermissions(new String[] {"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, requestCode);
        } else {
            synchronized (this) {
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Here this is the anonymous ObservableOnSubscribe, so this lock is
                        // separate from the outer one on CalendarReminder.
                        synchronized (this) {
                            if (CalendarReminder.this.addMode) {//添加
                                boolean hasReminders = CalendarHelper.hasReminders(fragment.getContext());
                                //提醒不存在，添加
                                if (!hasReminders) {
                                    // addReminders starts its own async chain, so true here means
                                    // the work was started, not finished.
                                    CalendarReminder.this.addReminders(fragment.getContext());
                                    emitter.onNext(true);
                                } else {
                                    //提醒存在，不做处理
                                    emitter.onNext(false);
                                }
                            } else {
                                //删除
                                boolean hasReminders = CalendarHelper.hasReminders(fragment.getContext());
                                // Removal runs only when reminders exist; otherwise false leads to
                                // the failure message.
                                if (hasReminders) {
                                    CalendarReminder.this.removeReminders(fragment.getContext());
                                    emitter.onNext(true);
                                } else {
                                    emitter.onNext(false);
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean success) throws Exception {
                            // Success shows nothing here, because the nested add or remove chain
                            // shows its own toast or failure.
                            if (success) {

                            } else {
                                // False means add found reminders already present or remove found
                                // none.
                                ReminderFailureHelper.showFailure(fragment.getContext());
                            }
                        }
                    });
            }
        }
    }

}
