/*
 * Robolectric UI tests of the statistics and notice tabs, run against the server held by
 * JobTestBase. Each test seeds or edits server.state before main() opens the activity for a role.
 * It then drives tabs, filter popups and date wheels through click() and idle(), and compares what
 * the screen shows with figures recomputed from the same state by count(). shu() and shown() reach
 * the resumed, visible fragment through nested fragment managers. pick() acts on the latest
 * dialog, so it must follow the click that opened that popup.
 */
package com.zs.xyxf_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zs.xyxf_teacher.bean.NewListBean;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.fragment.DayCountFragment;
import com.zs.xyxf_teacher.fragment.JianFragment;
import com.zs.xyxf_teacher.fragment.KaFragment;
import com.zs.xyxf_teacher.fragment.MessageListFragment;
import com.zs.xyxf_teacher.fragment.MonthCountFragment;
import com.zs.xyxf_teacher.fragment.ShuFragment;
import com.zs.xyxf_teacher.fragment.WeekCountFragment;
import com.zs.xyxf_teacher.fragment.XueFragment;
import com.zs.xyxf_teacher.ui.SelectTimeActivity;
import com.zs.xyxf_teacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolapi.State;

public class StatisticsJobsTest extends JobTestBase {
    /**
     * JUnit builds a new instance for each test, so this holds the date at the start of that test.
     */
    private final String today = LocalDate.now().toString();

    /** Job 12: the 数 tab opens on today's counts of the teacher's first class and subject; a calendar day and another grade (with its subject) reload them. */
    @Test
    public void dayTabShowsTeacherCountsOfTheChosenDay() {
        // After 初二 is picked below, the counts are checked for class "3" and subject "2", which
        // this added row supplies for worker "1".
        server.state.worker("1").teacher_rows.add(new State.Row("2", "3", "2"));
        View day = shu(main(TEACHER), DayCountFragment.class);
        assertEquals(View.GONE, day.findViewById(R.id.ll_nian).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.ll_xue).getVisibility());
        dayRow(day, R.id.tv_day, today, null, "1", "1", null);
        // The other day must stay in the month the calendar shows. From the 3rd on it is two days
        // back (the 10th gives the 8th); on the 1st or 2nd it is the next day, which every month
        // has.
        LocalDate now = LocalDate.now(), other = now.getDayOfMonth() > 2 ? now.minusDays(2) : now.plusDays(1);
        // text() returns the first TextView in the calendar whose text is exactly the day number.
        click(text(day.findViewById(R.id.calendarView), "" + other.getDayOfMonth()));
        dayRow(day, R.id.tv_day, other.toString(), null, "1", "1", null);
        click(day.findViewById(R.id.ll_grade_shai));
        pick("初二");
        // Picking a grade leaves the student filter hidden in this role.
        assertEquals(View.GONE, day.findViewById(R.id.ll_xue_shai).getVisibility());
        // Tapping today's number returns to today, now under the grade picked above.
        click(text(day.findViewById(R.id.calendarView), "" + now.getDayOfMonth()));
        dayRow(day, R.id.tv_day, today, null, "3", "2", null);
    }

    /** Job 13: the week view charts one entry per day of the week ending today, lists its rows (all laid out on a phone), marks a touched day; the left arrow steps back. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void weekTabChartsEachDayWithRowsAndMarker() {
        View week = shu(main(TEACHER), WeekCountFragment.class);
        rows(week, week(0), null, "1", "1", null);
        // A RecyclerView only creates child views for rows it lays out, so seven children shows
        // that all seven days fit on the qualifier's phone-sized screen.
        assertEquals(7, ((ViewGroup) week.findViewById(R.id.recyclerView)).getChildCount());
        LineChart chart = week.findViewById(R.id.chart1);
        assertTrue(chart.getWidth() > 0);
        // The ACTION_DOWN at the right edge, half-way up, targets the last entry, which is today
        // because week(0) ends today.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                chart.getWidth(), chart.getHeight() / 2f, 0));
        // the chart draws its marker: read the texts it drew
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        // Robolectric's shadow canvas records each drawText call, so the marker's lines are the
        // last texts in its history.
        chart.draw(canvas);
        StringBuilder drawn = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('\n');
        }
        int[] n = count(today, null, "1", "1", null);
        // For n = {1, 3}, the expected tail is today, then 完成率：33.33%, 已完成：1人 and 未完成：2人.
        assertTrue(drawn.toString().endsWith(today + "\n完成率：" + rate(n) + "%\n已完成：" + n[0] + "人\n未完成："
                + (n[1] - n[0]) + "人\n"));
        // week(6) is the seven days ending six days ago; its first day overlaps the last day of
        // the earlier window.
        click(week.findViewById(R.id.iv_left));
        rows(week, week(6), null, "1", "1", null);
    }

    /** Job 14: the month view covers this month and the next by default, charted and listed per month. */
    @Test
    public void monthTabShowsDefaultTwoMonthRange() {
        View month = shu(main(TEACHER), MonthCountFragment.class);
        YearMonth now = YearMonth.now();
        // The label joins the two yyyy-MM months with 至.
        assertEquals(now + "至" + now.plusMonths(1), text(month, R.id.tv_time));
        assertEquals(View.GONE, month.findViewById(R.id.ll_xue_shai).getVisibility());
        rows(month, months(now, now.plusMonths(1)), null, "1", "1", null);
    }

    /** Job 15: the 消息 tab pages 检查/提醒/计划 notices; a tab tap selects its page, which lists that type. */
    @Test
    public void messageTabListsEachNoticeTypeOnItsPage() {
        Activity main = main(TEACHER);
        click(main.findViewById(R.id.ll_mess));
        View ka = shown(main, KaFragment.class);
        ViewGroup strip = ka.findViewById(R.id.slidingTabLayout);
        String[] titles = {"检查通知", "提醒通知", "计划通知"};
        // Each tab title is expected as a direct child of the strip view.
        assertEquals(3, strip.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(strip.getChildAt(i)));
        }
        // The order 0, 2, 1 makes every tap leave the previous page, including one jump that skips
        // a page.
        for (int i : new int[]{0, 2, 1}) {
            click(strip.getChildAt(i));
            assertEquals(i, ((ViewPager) ka.findViewById(R.id.viewpager)).getCurrentItem());
            // shown() returns the first match, so this relies on only the current page being
            // resumed and not hidden.
            RecyclerView list = shown(main, MessageListFragment.class).findViewById(R.id.recyclerView);
            BaseQuickAdapter<NewListBean.NewListData, ?> a = adapter(list);
            List<String> want = new ArrayList<>();
            // The expected list is worker "1"'s notices whose type is the page index plus one,
            // ordered by create_at string, newest first.
            server.state.notices.stream().filter(x -> x.worker_id.equals("1") && x.type == i + 1)
                    .sorted((x, y) -> y.create_at.compareTo(x.create_at)).forEach(x -> want.add(x.content));
            List<String> got = new ArrayList<>();
            a.getData().forEach(x -> got.add(x.content));
            assertEquals(want, got);
            // The first row's title equals the tab title, which shows each page renders its own
            // type.
            assertEquals(titles[i], text(list.getChildAt(0), R.id.tv_title));
        }
    }

    /** A notice type with no notices shows the empty view instead of the list. */
    @Test
    public void emptyNoticeListShowsEmptyView() {
        // Removing every type-1 notice empties the first page, which is the one shown when the
        // notice tab opens.
        server.state.notices.removeIf(x -> x.type == 1);
        Activity main = main(TEACHER);
        click(main.findViewById(R.id.ll_mess));
        View page = shown(main, MessageListFragment.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }

    /** 班主任: day counts of the first student and the class, another student through StudentScreenPopu, another class's students; week and month switch class ↔ student. */
    @Test
    public void masterStatisticsPerClassAndStudent() {
        // Edited before main() starts the activity, so the screens load with these server values.
        server.state.worker("1").type = "2";
        server.state.worker("1").master_rows.add(new State.Row("1", "2", null));
        Activity main = main(TEACHER);
        View day = shu(main, DayCountFragment.class);
        assertEquals(View.GONE, day.findViewById(R.id.ll_nian).getVisibility());
        assertEquals("张小明", text(day, R.id.tv_xue));
        // tv_x_day holds the student figures (class "1", user "1"). tv_day holds the whole class's
        // figures for the same subject-free filter.
        dayRow(day, R.id.tv_x_day, today, null, "1", null, "1");
        dayRow(day, R.id.tv_day, today, null, "1", null, null);
        click(day.findViewById(R.id.ll_xue_shai));
        pick("李小红");
        assertEquals("李小红", text(day, R.id.tv_xue));
        // The new student changes only the student figures, to user "2".
        dayRow(day, R.id.tv_x_day, today, null, "1", null, "2");
        click(day.findViewById(R.id.ll_class_shai));
        pick("2班");
        // Choosing another class also selects that class's first student.
        assertEquals("赵小丽", text(day, R.id.tv_xue));
        click(day.findViewById(R.id.ll_xue_shai));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure)); // the new class's first student stays chosen
        assertEquals("赵小丽", text(day, R.id.tv_xue));
        // The student figures now follow class "2" and user "4".
        dayRow(day, R.id.tv_x_day, today, null, "2", null, "4");

        View week = shu(main, WeekCountFragment.class);
        rows(week, week(0), null, "1", null, null);
        // In this role tv_yue switches the week view to per-student rows and shows the student
        // filter. tv_zhou returns it to class rows.
        click(week.findViewById(R.id.tv_yue));
        assertEquals(View.VISIBLE, week.findViewById(R.id.ll_xue_shai).getVisibility());
        rows(week, week(0), null, "1", null, "1");
        click(week.findViewById(R.id.tv_zhou));
        rows(week, week(0), null, "1", null, null);

        View month = shu(main, MonthCountFragment.class);
        YearMonth now = YearMonth.now();
        rows(month, months(now, now.plusMonths(1)), null, "1", null, null);
        click(month.findViewById(R.id.tv_yue));
        assertEquals("张小明", text(month, R.id.tv_xue));
        rows(month, months(now, now.plusMonths(1)), null, "1", null, "1");
        // newRange() delivers the chosen months as an activity result; the month view then lists
        // one row per month of that range.
        newRange(main, month, now.minusMonths(1), now);
        rows(month, months(now.minusMonths(1), now), null, "1", null, "1");
    }

    /** 年级主任: the 数 tab opens by itself; day grade and class counts, another grade through GradeScreenPopu; week and month switch grade ↔ class. */
    @Test
    public void gradeMasterStatisticsPerGradeAndClass() {
        Activity main = main(GRADE_MASTER);
        View day = shown(main, DayCountFragment.class);
        assertEquals(View.GONE, day.findViewById(R.id.ll_xue).getVisibility());
        // The tv_n_* row carries the grade-wide figures, filtered by grade only.
        dayRow(day, R.id.tv_n_day, today, "1", null, null, null);
        dayRow(day, R.id.tv_day, today, null, "1", null, null);
        click(day.findViewById(R.id.ll_grade_shai));
        pick("初二");
        assertEquals("初二", text(day, R.id.tv_grade));
        dayRow(day, R.id.tv_n_day, today, "2", null, null, null);
        // After 初二 the class figures follow class "3", the class the day view takes for that
        // grade.
        dayRow(day, R.id.tv_day, today, null, "3", null, null);

        View week = shu(main, WeekCountFragment.class);
        // The class filter is hidden while the week view shows grade rows.
        assertEquals(View.GONE, week.findViewById(R.id.ll_class_shai).getVisibility());
        rows(week, week(0), "1", null, null, null);
        click(week.findViewById(R.id.tv_yue));
        assertEquals(View.VISIBLE, week.findViewById(R.id.ll_class_shai).getVisibility());
        rows(week, week(0), "1", "1", null, null);

        View month = shu(main, MonthCountFragment.class);
        YearMonth now = YearMonth.now();
        rows(month, months(now, now.plusMonths(1)), "1", null, null, null);
        click(month.findViewById(R.id.tv_yue));
        rows(month, months(now, now.plusMonths(1)), "1", "1", null, null);
        click(month.findViewById(R.id.ll_class_shai));
        pick("2班");
        // Switching to the grade tab and back brings the class choice back to 1班, so the pick of
        // 2班 does not persist.
        click(month.findViewById(R.id.tv_zhou));
        click(month.findViewById(R.id.tv_yue));
        assertEquals("1班", text(month, R.id.tv_class));
        newRange(main, month, now.minusMonths(1), now);
        rows(month, months(now.minusMonths(1), now), "1", "1", null, null);
    }

    /** 年级主任: a grade without classes keeps week and month on the grade tab. */
    @Test
    public void gradeWithoutClassesHasNoClassTab() {
        // The new grade has no classes in server.state and is added to worker "2"'s grades before
        // main(), so the grade popup can offer it.
        State.Grade g = new State.Grade();
        g.id = "4";
        g.name = "初三";
        server.state.grades.add(g);
        server.state.worker("2").grade_master_grades.add("4");
        Activity main = main(GRADE_MASTER);
        for (Class<? extends Fragment> c : Arrays.asList(WeekCountFragment.class, MonthCountFragment.class)) {
            View v = shu(main, c);
            click(v.findViewById(R.id.ll_grade_shai));
            pick("初三");
            // Clears earlier toasts so lastToast() reports only what the tv_yue tap shows.
            ShadowToast.reset();
            click(v.findViewById(R.id.tv_yue));
            assertEquals("该年级下暂无班级", lastToast());
            // The refused switch leaves the class filter hidden.
            assertEquals(View.GONE, v.findViewById(R.id.ll_class_shai).getVisibility());
        }
    }

    /** Until worker info has come (here it is refused: the token is gone), the filters of every tab do nothing. */
    @Test
    public void filtersWaitForWorkerInfo() {
        login(TEACHER);
        // The token is emptied after login() but before MainActivity starts, so the worker info
        // request is refused.
        SPUtils.setParam(RuntimeEnvironment.getApplication(), "token", "");
        Activity main = startNext(MainActivity.class);
        List<View> views = new ArrayList<>();
        click(main.findViewById(R.id.ll_jian));
        views.add(shown(main, JianFragment.class));
        click(main.findViewById(R.id.ll_xue));
        views.add(shown(main, XueFragment.class));
        views.add(shu(main, DayCountFragment.class));
        views.add(shu(main, WeekCountFragment.class));
        views.add(shu(main, MonthCountFragment.class));
        for (View v : views) {
            for (int id : new int[]{R.id.ll_grade_shai, R.id.ll_class_shai, R.id.ll_xue_shai}) {
                // isShown() also checks every ancestor, so only filters actually on screen are
                // tapped.
                if (v.findViewById(id) != null && v.findViewById(id).isShown()) {
                    click(v.findViewById(id));
                }
            }
        }
        // The last toast is still the refusal, so none of the filter taps showed a toast of its
        // own.
        assertEquals("请先登录", lastToast());
    }

    /** Recreated with 数 and 消息 open (as on rotation): one tab shows at each level, and the notice pages keep their types. */
    @Test
    public void tabsSurviveRecreation() {
        Activity main = main(TEACHER);
        click(main.findViewById(R.id.ll_mess));
        shu(main, WeekCountFragment.class);
        // The last controller drives the MainActivity started by main(). recreate() destroys it
        // and builds a new one from its saved state.
        ActivityController<?> c = controllers.get(controllers.size() - 1);
        c.recreate();
        idle();
        FragmentActivity m = (FragmentActivity) c.get();
        // Only one restored top-level fragment may be unhidden, or tabs would draw over each
        // other.
        assertEquals(1, m.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
        click(m.findViewById(R.id.ll_shu));
        FragmentManager shu = fragment(m, ShuFragment.class).getChildFragmentManager();
        assertEquals(1, shu.getFragments().stream().filter(f -> !f.isHidden()).count());
        click(m.findViewById(R.id.ll_mess));
        RecyclerView list = shown(m, MessageListFragment.class).findViewById(R.id.recyclerView);
        // The first notice page still lists the 检查 type after its fragments are restored.
        assertEquals("检查通知", text(list.getChildAt(0), R.id.tv_title));
    }

    /** SelectTimeActivity: an end before the start or more than two months refused with a toast; otherwise the range returns and the month view reloads for it. */
    @Test
    public void selectTimeAcceptsAtMostTwoMonths() {
        Activity main = main(TEACHER);
        View month = shu(main, MonthCountFragment.class);
        int y = YearMonth.now().getYear();
        click(month.findViewById(R.id.ll_time));
        SelectTimeActivity st = startNext(SelectTimeActivity.class);
        // Each case is {start year, start month, end year, end month}. The limit counts months
        // inclusively. Nov to Jan covers three months and is refused, while Dec to Jan covers two
        // and is accepted, as does Jan to Mar (three) versus the accepted previous-to-current
        // month.
        int[][] refused = {{y, 3, y, 1}, {y, 1, y - 1, 12}, {y, 1, y, 3}, {y - 1, 11, y, 1}, {y - 2, 12, y, 1}};
        String[] toasts = {"开始时间不能大于结束时间", "开始时间不能大于结束时间", "开始时间距离结束时间不能大于两个月",
                "开始时间距离结束时间不能大于两个个月", "开始时间距离结束时间不能大于两个月"};
        for (int i = 0; i < refused.length; i++) {
            ShadowToast.reset();
            range(st, refused[i]);
            assertEquals(toasts[i], lastToast());
            // A refused range keeps the picker open.
            assertFalse(st.isFinishing());
        }
        YearMonth from = YearMonth.now().minusMonths(1), to = YearMonth.now();
        int[][] accepted = {{y - 1, 12, y, 1},
                {from.getYear(), from.getMonthValue(), to.getYear(), to.getMonthValue()}};
        for (int i = 0; i < accepted.length; i++) {
            // Each accepted range finishes the picker, so the next case opens a fresh one.
            if (i > 0) {
                click(month.findViewById(R.id.ll_time));
                st = startNext(SelectTimeActivity.class);
            }
            int[] r = accepted[i];
            range(st, r);
            assertTrue(st.isFinishing());
            Intent res = shadowOf(st).getResultIntent();
            assertEquals(YearMonth.of(r[0], r[1]).toString(), res.getStringExtra("start_time"));
            assertEquals(YearMonth.of(r[2], r[3]).toString(), res.getStringExtra("end_time"));
        }
        // Only the last accepted result is handed back to the main activity, paired with the
        // picker's own intent as the request.
        shadowOf(main).receiveResult(st.getIntent(), shadowOf(st).getResultCode(), shadowOf(st).getResultIntent());
        idle();
        assertEquals(from + "至" + to, text(month, R.id.tv_time));
        rows(month, months(from, to), null, "1", "1", null);
    }

    /** Picks a month range for the month view, as SelectTimeActivity returns it. */
    private void newRange(Activity main, View month, YearMonth from, YearMonth to) {
        click(month.findViewById(R.id.ll_time));
        shadowOf(main).receiveResult(next(), Activity.RESULT_OK,
                new Intent().putExtra("start_time", from.toString()).putExtra("end_time", to.toString()));
        idle();
    }

    /** Opens the 数 tab (if not shown) and its day, week or month view. */
    private View shu(Activity main, Class<? extends Fragment> view) {
        // ll_day lives inside the statistics tab, so its absence or hiddenness means that tab must
        // be opened first.
        if (main.findViewById(R.id.ll_day) == null || !main.findViewById(R.id.ll_day).isShown()) {
            click(main.findViewById(R.id.ll_shu));
        }
        // Any class other than the day or week fragment selects the month button.
        click(main.findViewById(view == DayCountFragment.class ? R.id.ll_day
                : view == WeekCountFragment.class ? R.id.ll_week : R.id.ll_month));
        return shown(main, view);
    }

    /** The view of the resumed, visible fragment of that class. */
    private View shown(Activity main, Class<? extends Fragment> cls) {
        View v = shown(((FragmentActivity) main).getSupportFragmentManager(), cls);
        // On failure the message names the fragment class that was not found.
        assertNotNull(cls.getSimpleName(), v);
        return v;
    }

    /**
     * Searches depth-first. A hidden or non-resumed fragment is skipped together with all of its
     * children.
     */
    private View shown(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (f.isResumed() && !f.isHidden()) {
                // A matching fragment with no view yields null, and the search goes on with later
                // fragments.
                View v = cls.isInstance(f) ? f.getView() : shown(f.getChildFragmentManager(), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals s. It returns null when nothing
     * matches.
     */
    private static View text(View v, String s) {
        if (v instanceof TextView && s.equals(text(v))) {
            return v;
        }
        // The instanceof test in the loop condition makes leaf views end the search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** In the filter popup shown last: taps the item, then 确定. */
    private void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // findContainingItemView lifts the matched TextView to its list row, so the row's own
        // click handler runs.
        click(list.findContainingItemView(text(list, item)));
        click(d.findViewById(R.id.tv_sure));
        // The popup must be closed after 确定.
        assertFalse(d.isShowing());
    }

    /** Chooses start and end {year, month, year, month} on the wheels, then 确定. */
    private void range(SelectTimeActivity st, int[] r) {
        // i is 0 for the start and 2 for the end; r[i] is the year and r[i + 1] the month.
        for (int i = 0; i < 4; i += 2) {
            click(st.findViewById(i == 0 ? R.id.tv_start_time : R.id.tv_end_time));
            wheel(st.findViewById(R.id.wheel_view_year), r[i]);
            wheel(st.findViewById(R.id.wheel_view_month), r[i + 1]);
        }
        click(st.findViewById(R.id.tv_sure));
    }

    /** Steps the wheel a row at a time to the value and taps it. */
    private void wheel(ViewGroup w, int value) {
        while (true) {
            // Child 1 is the centre row holding the current value. The tap goes to child 0 while
            // the value is too big and child 2 while too small. From 12 to 10 it is two taps on
            // child 0, then one on child 1.
            int shown = Integer.parseInt(text(w.getChildAt(1)));
            click(w.getChildAt(shown == value ? 1 : shown > value ? 0 : 2));
            if (shown == value) {
                return;
            }
        }
    }

    /** The days of the week view after that many days' step back: seven days ending today - back. */
    private static List<String> week(int back) {
        // Oldest first. For back 0 the list runs from six days ago to today.
        List<String> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            days.add(LocalDate.now().minusDays(back + i).toString());
        }
        return days;
    }

    /**
     * Inclusive at both ends: November to January gives November, December, January.
     */
    private static List<String> months(YearMonth from, YearMonth to) {
        List<String> out = new ArrayList<>();
        for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) {
            out.add(m.toString());
        }
        return out;
    }

    /** The three figures (finished, unfinished, all) that start at view id first. */
    private void dayRow(View day, int first, String date, String grade, String clazz, String subject, String user) {
        // n is {submitted, total}, and the screen shows submitted, total minus submitted, and
        // total. n = {2, 5} expects "2/3/5".
        int[] n = count(date, grade, clazz, subject, user);
        // Each triple is the finished, unfinished and total ids of one row; first picks which row
        // is checked.
        int[][] ids = {{R.id.tv_day, R.id.tv_wei, R.id.tv_zong}, {R.id.tv_x_day, R.id.tv_x_wei, R.id.tv_x_zong},
                {R.id.tv_n_day, R.id.tv_n_wei, R.id.tv_n_zong}};
        for (int[] row : ids) {
            if (row[0] == first) {
                assertEquals(n[0] + "/" + (n[1] - n[0]) + "/" + n[1], text(day, row[0]) + "/" + text(day, row[1]) + "/"
                        + text(day, row[2]));
            }
        }
    }

    /** The view's rows and chart entries, one per period, against the plans the server holds. */
    private void rows(View view, List<String> times, String grade, String clazz, String subject, String user) {
        // Both the list and the chart's first data set must hold exactly one item per period.
        BaseQuickAdapter<StatisticsBean.StatisticsData, ?> a = adapter(view.findViewById(R.id.recyclerView));
        ILineDataSet set = ((LineChart) view.findViewById(R.id.chart1)).getData().getDataSetByIndex(0);
        assertEquals(times.size(), a.getItemCount());
        assertEquals(times.size(), set.getEntryCount());
        for (int i = 0; i < times.size(); i++) {
            StatisticsBean.StatisticsData d = a.getItem(i);
            int[] n = count(times.get(i), grade, clazz, subject, user);
            assertEquals(times.get(i), d.time);
            // The float rate prints as Java's float text. n = {1, 3} expects "1/2 33.33".
            assertEquals(n[0] + "/" + (n[1] - n[0]) + " " + rate(n), d.finish_num + "/" + d.fail_num + " " + d.finish_rate);
            // The chart's y value is the rate cut to a whole number, so 33.33 is expected as 33.
            assertEquals((int) rate(n), set.getEntryForIndex(i).getY(), 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(View list) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter();
    }

    private static float rate(int[] n) {
        // A percentage rounded to two decimals: 1 of 3 gives 1 × 10000 / 3 = 3333.33, rounded to
        // 3333, then 33.33. A zero total gives 0 instead of dividing by zero.
        return n[1] == 0 ? 0 : (float) (Math.round(n[0] * 10000.0 / n[1]) / 100.0);
    }

    /** {submitted, all} of the seeded plans of that day (yyyy-MM-dd) or month (yyyy-MM) matching the non-null ids. */
    private int[] count(String time, String grade, String clazz, String subject, String user) {
        int[] n = new int[2];
        for (State.Plan p : server.state.plans) {
            // get() throws if a plan's student, or that student's class, is missing from
            // server.state.
            State.Student s = server.state.students.stream().filter(x -> x.id.equals(p.user_id)).findFirst().get();
            State.Clazz c = server.state.classes.stream().filter(x -> x.id.equals(s.class_id)).findFirst().get();
            // startsWith lets one method serve both lengths: a yyyy-MM prefix matches every day of
            // that month. A null filter matches anything.
            if (p.date.startsWith(time) && (grade == null || grade.equals(c.grade_id)) && (clazz == null || clazz.equals(c.id))
                    && (subject == null || subject.equals(p.subject_id)) && (user == null || user.equals(p.user_id))) {
                // A plan counts as submitted when it has at least one file.
                n[0] += p.files.isEmpty() ? 0 : 1;
                n[1]++;
            }
        }
        return n;
    }
}
