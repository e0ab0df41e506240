/*
 * Checks the main screen's tabs and update dialog, the plan lists and filters, plan detail and
 * review, and the class student list, against the workers and plans seeded on the test server.
 * Tests change State before starting a screen, for example the identity type, extra class rows or
 * plan dates, because screens load it in their first requests. List checks go through row(), which
 * forces a measure and layout so every adapter position has a view holder, and col(), which reads
 * one text from each row. pick opens a filter popup, taps an item and confirms. Calendar tests
 * first call otherDay, so the chosen day holds a known pair of plans.
 */
package com.zs.xyxf_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.fragment.JianFragment;
import com.zs.xyxf_teacher.fragment.ShuFragment;
import com.zs.xyxf_teacher.fragment.XueFragment;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.ui.AllPlanActivity;
import com.zs.xyxf_teacher.ui.LookTaskActivity;
import com.zs.xyxf_teacher.ui.SubjectAllPlanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolapi.State;

public class PlanJobsTest extends JobTestBase {
    /**
     * Content of plan "1", the first plan in the teacher's 语文 list for today.
     */
    private static final String FIRST = "默写《静夜思》并拍照上传";

    /** Job 7 and its rule: the bottom tabs follow the identity in use; 年级主任 lands on 数. */
    @Test
    public void mainScreenTabsByIdentity() {
        MainActivity m = main(TEACHER);
        // Mask order is 学 班 数 消息 我. A plain 老师 has no 班 tab.
        tabs(m, "10111");
        assertTrue(fragment(m, XueFragment.class).isVisible());
        server.state.worker("1").type = "2";
        // Restarting MainActivity without logging in again picks up the changed type from the
        // server.
        tabs(start(MainActivity.class), "11111");
        m = main(GRADE_MASTER);
        // The grade master gets only 数 and 我, lands on 数, and its label takes main_color.
        tabs(m, "00101");
        assertTrue(fragment(m, ShuFragment.class).isVisible());
        assertFalse(fragment(m, XueFragment.class).isVisible());
        assertEquals(m.getResources().getColor(R.color.main_color), ((TextView) m.findViewById(R.id.tv_shu)).getCurrentTextColor());
    }

    /** Job 7: the update dialog opens only for another version; its button downloads the apk and hands it to the installer, or says the download failed and can be tapped again. */
    @Test
    public void updateDialogDownloadsAndInstalls() throws Exception {
        // A version title that matches the app's own version shows no BaseDialog.
        server.state.version.title = "1.0.0";
        main(TEACHER);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof BaseDialog);
        }
        server.state.version.title = "1.0.1";
        MainActivity m = start(MainActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(text(d.findViewById(R.id.tv_content)).startsWith("1.0.1版本更新"));
        String base = UrlConfig.baseUrl;
        // Port 1 on localhost has no server, so the download fails quickly.
        UrlConfig.baseUrl = "http://127.0.0.1:1/"; // nothing serves there: the download fails
        click(d.findViewById(R.id.btn));
        // The download runs off the main thread. The loop polls for up to 250 × 20 ms = 5 s,
        // idling the looper so the posted toast can show.
        for (int i = 0; i < 250 && !"下载失败".equals(lastToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("下载失败", lastToast());
        // After a failure the button is enabled again, so the same dialog can retry.
        assertTrue(d.findViewById(R.id.btn).isEnabled());
        UrlConfig.baseUrl = base;
        click(d.findViewById(R.id.btn));
        Intent install = null;
        for (int i = 0; i < 250 && install == null; i++) {
            Thread.sleep(20);
            idle();
            install = shadowOf(m).getNextStartedActivity();
        }
        // The installer intent must carry the apk MIME type and a read grant, because the file is
        // handed over as a content URI, not a file path.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri apk = install.getData();
        // The URI comes from the app's FileProvider authority, which the query below resolves back
        // to the saved file.
        assertEquals("com.zs.xyxf_teacher.fileprovider", apk.getAuthority());
        try (Cursor c = m.getContentResolver().query(apk, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("xyxf_teacher.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The server's apk is 16 × 1024 = 16384 bytes. The same size must show through the
            // provider and on disk.
            assertEquals(16 * 1024, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals(16 * 1024, new File(m.getExternalFilesDir(null), "xyxf_teacher.apk").length());
        assertEquals(100, ((ProgressBar) d.findViewById(R.id.progressBar)).getProgress());
        // After the successful download the bar reads 100 and the dialog closes by itself.
        assertFalse(d.isShowing());
    }

    /** Job 8: the 学 tab shows the 老师's day plans and counts; a plan opens LookTaskActivity. */
    @Test
    public void xueTabDayPlans() {
        MainActivity m = main(TEACHER);
        // The first teacher row is 初一 1班 语文. Today it has 2 plans done and 1 not done.
        assertEquals("初一", text(m, R.id.tv_grade));
        assertEquals("1班", text(m, R.id.tv_class));
        assertEquals(counts("语文", 2, 1), text(m, R.id.tv_noticce));
        RecyclerView plans = m.findViewById(R.id.recyclerView_plan);
        // In plan rows, tv_ke holds the student's name.
        assertEquals(Arrays.asList("张小明", "李小红", "王小刚"), col(plans, R.id.tv_ke));
        click(row(plans, 0));
        assertEquals(FIRST, text(startNext(LookTaskActivity.class), R.id.tv_content));
    }

    /** 学 tab (老师): calendar day, class and grade filters reload the list and the counts line. */
    @Test
    public void xueTabFiltersAndCalendar() {
        // Adds 初二, class 3 (初二's 1班), 数学, so the grade filter has a second entry.
        server.state.worker("1").teacher_rows.add(new State.Row("2", "3", "2"));
        MainActivity m = main(TEACHER);
        // The subject filter is hidden for a plain 老师. The subject follows the chosen row.
        assertEquals(View.GONE, m.findViewById(R.id.ll_ke_shai).getVisibility());
        RecyclerView plans = m.findViewById(R.id.recyclerView_plan);
        pick(m.findViewById(R.id.ll_class_shai), 1);
        assertEquals("2班", text(m, R.id.tv_class));
        assertEquals(counts("语文", 1, 1), text(m, R.id.tv_noticce));
        assertEquals(Arrays.asList("赵小丽", "孙小伟"), col(plans, R.id.tv_ke));
        // Changing the grade resets the class to the first class of that grade.
        pick(m.findViewById(R.id.ll_grade_shai), 1);
        assertEquals("初二", text(m, R.id.tv_grade));
        assertEquals("1班", text(m, R.id.tv_class));
        assertEquals(counts("数学", 1, 0), text(m, R.id.tv_noticce));
        assertEquals(Arrays.asList("周小芳"), col(plans, R.id.tv_ke));
        pick(m.findViewById(R.id.ll_class_shai), 0);
        assertEquals(counts("数学", 1, 0), text(m, R.id.tv_noticce));
        pick(m.findViewById(R.id.ll_grade_shai), 0);
        clickDay(m, otherDay());
        // The other day holds only plans 21 and 22, neither submitted: 0 done, 2 not done.
        assertEquals(counts("语文", 0, 2), text(m, R.id.tv_noticce));
        assertEquals(Arrays.asList("张小明", "王小刚"), col(plans, R.id.tv_ke));
        // a filter change keeps the chosen day
        pick(m.findViewById(R.id.ll_class_shai), 0);
        assertEquals(Arrays.asList("张小明", "王小刚"), col(plans, R.id.tv_ke));
    }

    /** 学 tab (班主任): all subjects first; the subject filter, its reset and a grade change reload. */
    @Test
    public void xueTabSubjectFilter() {
        server.state.worker("1").type = "2";
        MainActivity m = main(TEACHER);
        TextView line = m.findViewById(R.id.tv_noticce);
        RecyclerView plans = m.findViewById(R.id.recyclerView_plan);
        assertEquals(counts("全部", 3, 2), text(line));
        // 全部 lists every plan: 3 done plus 2 not done gives 5 rows.
        assertEquals(5, plans.getAdapter().getItemCount());
        pick(m.findViewById(R.id.ll_ke_shai), 1);
        assertEquals("数学", text(m, R.id.tv_ke));
        assertEquals(counts("数学", 1, 0), text(line));
        assertEquals(Arrays.asList("张小明"), col(plans, R.id.tv_ke));
        click(m.findViewById(R.id.ll_ke_shai));
        // tv_reset in the subject popup brings back 全部 without a confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset));
        assertEquals("全部", text(m, R.id.tv_ke));
        assertEquals(counts("全部", 3, 2), text(line));
        pick(m.findViewById(R.id.ll_ke_shai), 1);
        // Changing the grade also resets a chosen subject to 全部.
        pick(m.findViewById(R.id.ll_grade_shai), 0);
        assertEquals("全部", text(m, R.id.tv_ke));
        assertEquals(counts("全部", 3, 2), text(line));
    }

    /** Job 9: plan detail with its photos (image viewer) or its recording (played); "all" lists the student's plans of the subject. */
    @Test
    public void planDetail() {
        main(TEACHER);
        LookTaskActivity a = look("1");
        assertEquals("张小明", text(a, R.id.tv_name));
        assertEquals(FIRST, text(a, R.id.tv_content));
        assertEquals("拍照", text(a, R.id.tv_type));
        assertEquals("是", text(a, R.id.tv_ti));
        assertEquals("是", text(a, R.id.tv_jian));
        // Plan 1 already has one review entry on the server.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_view_check)).getAdapter().getItemCount());
        RecyclerView photos = a.findViewById(R.id.recycler_view);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the second thumbnail opens the viewer on page 1 of 2, not on the first photo.
        click(row(photos, 1).findViewById(R.id.iv_thumb));
        ViewPager viewer = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());
        click(a.findViewById(R.id.tv_all));
        RecyclerView all = startNext(SubjectAllPlanActivity.class).findViewById(R.id.recycler_view);
        // All six of 张小明's 语文 plans, in the order the server returns them.
        assertEquals(Arrays.asList("张小明", "张小明", "张小明", "张小明", "张小明", "张小明"), col(all, R.id.tv_ke));
        assertEquals(Arrays.asList("背诵《咏柳》", FIRST, "朗读课文《春》", "完成阅读理解一篇", "写一篇周记", "预习第一单元"),
                col(all, R.id.tv_content));

        String voice = "http://127.0.0.1:" + server.port() + "/files/voice.wav";
        // Lets ShadowMediaPlayer prepare this URL: 1000 ms long with no preparation delay. Without
        // it, playing the URL would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every player the app creates, so the last one is the one the tap started.
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(s));
        a = look("2");
        assertEquals("录音", text(a, R.id.tv_type));
        click(row(a.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_img));
        ShadowMediaPlayer played = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(voice), played.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }

    /** Job 9: the 老师 on the plan's day passes ("1") or, after the confirm dialog, fails ("0"); the server records it. */
    @Test
    public void planReview() {
        main(TEACHER);
        LookTaskActivity a = look("2");
        // Plan 2 is submitted and falls on today, so a plain 老师 gets the review panel.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_ren).getVisibility());
        click(a.findViewById(R.id.tv_he));
        assertEquals("提交成功", lastToast());
        // The server stores a pass as status "2" and a fail as "3". The reviewer's name comes from
        // the logged-in worker.
        assertEquals("2", server.state.plan("2").examines.get(0).status);
        assertEquals("王老师", server.state.plan("2").examines.get(0).name);
        a = look("4");
        click(a.findViewById(R.id.tv_bh));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定该学生的作业不合格吗？", text(d.findViewById(R.id.text)));
        // Closing the confirm dialog sends nothing, so plan 4 stays without a review.
        click(d.findViewById(R.id.close));
        assertTrue(server.state.plan("4").examines.isEmpty());
        click(a.findViewById(R.id.tv_bh));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("3", server.state.plan("4").examines.get(0).status);
    }

    /** Job 9: no review panel for another day's plan, an unsubmitted plan, or another identity. */
    @Test
    public void planReviewOnlyForTeacherOnDay() {
        main(TEACHER);
        // Plan 10 is on another day, so there is no panel.
        assertEquals(View.GONE, look("10").findViewById(R.id.ll_ren).getVisibility());
        // Plan 3 is not submitted. It shows ll_no instead of the panel, and 否 for 提交.
        LookTaskActivity a = look("3");
        assertEquals(View.GONE, a.findViewById(R.id.ll_ren).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no).getVisibility());
        assertEquals("否", text(a, R.id.tv_ti));
        server.state.worker("1").type = "2";
        start(MainActivity.class);
        // As 班主任, even plan 2, which passed the panel check above, shows no panel.
        assertEquals(View.GONE, look("2").findViewById(R.id.ll_ren).getVisibility());
    }

    /** Job 10: AllPlanActivity (started by intent) shows today's plans of the first subject; calendar and subject filter reload. */
    @Test
    public void allPlans() {
        server.state.worker("1").type = "2";
        login(TEACHER);
        AllPlanActivity a = start(AllPlanActivity.class);
        RecyclerView plans = a.findViewById(R.id.recyclerView_plan);
        assertEquals(Arrays.asList("张小明", "李小红", "王小刚"), col(plans, R.id.tv_ke));
        assertEquals(FIRST, col(plans, R.id.tv_content).get(0));
        // Position 1 of the subject popup is 数学. Today it has one plan.
        pick(a.findViewById(R.id.ll_shai), 1);
        assertEquals("数学", text(a, R.id.tv_ke));
        assertEquals(Arrays.asList("完成课本习题2.1"), col(plans, R.id.tv_content));
        clickDay(a, otherDay());
        // The other day holds only 语文 plans, so the 数学 list is empty.
        assertEquals(0, plans.getAdapter().getItemCount());
        pick(a.findViewById(R.id.ll_shai), 0);
        assertEquals(Arrays.asList("张小明", "王小刚"), col(plans, R.id.tv_ke));
    }

    /** Job 11: the 班 tab lists the class's students, filters by class and grade, and takes a student out of the class. */
    @Test
    public void jianTabStudents() {
        server.state.worker("1").type = "2";
        // Two more classes for the 班主任: 初一 2班 (class 2) and 初二 1班 (class 3).
        server.state.worker("1").master_rows.add(new State.Row("1", "2", null));
        server.state.worker("1").master_rows.add(new State.Row("2", "3", null));
        MainActivity m = main(TEACHER);
        click(m.findViewById(R.id.ll_jian));
        View j = fragment(m, JianFragment.class).getView();
        RecyclerView students = j.findViewById(R.id.recyclerView);
        assertEquals("初一", text(j, R.id.tv_grade));
        assertEquals(Arrays.asList("张小明", "李小红", "王小刚"), col(students, R.id.tv_ke));
        TextView manage = j.findViewById(R.id.tv_guan);
        // a student tapped outside removal mode is not picked for it
        click(row(students, 0));
        // The first tap on manage enters removal mode and the second leaves it. The third tap
        // below enters it again and shows 踢出.
        click(manage);
        click(manage);
        assertEquals("管理学生", text(manage));
        click(manage);
        assertEquals("踢出", text(manage));
        click(row(students, 1));
        // With student 1 picked, 踢出 asks for a confirm before removing.
        click(manage);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定要将此学生踢出本班级吗？", text(d.findViewById(R.id.text)));
        click(d.findViewById(R.id.sure));
        assertEquals("踢出成功", lastToast());
        assertEquals("管理学生", text(manage));
        assertEquals(Arrays.asList("张小明", "王小刚"), col(students, R.id.tv_ke));
        // Student 1 (李小红) is left with an empty class id on the server, and the mode switches back
        // to 管理学生.
        assertEquals("", server.state.students.get(1).class_id);
        pick(j.findViewById(R.id.ll_class_shai), 1);
        assertEquals("2班", text(j, R.id.tv_class));
        assertEquals(Arrays.asList("赵小丽", "孙小伟"), col(students, R.id.tv_ke));
        pick(j.findViewById(R.id.ll_grade_shai), 1);
        assertEquals("初二", text(j, R.id.tv_grade));
        // A grade change resets the class to 1班 of 初二.
        assertEquals("1班", text(j, R.id.tv_class));
        assertEquals(Arrays.asList("周小芳"), col(students, R.id.tv_ke));
        pick(j.findViewById(R.id.ll_class_shai), 0);
        // 初二 has only one class, so choosing position 0 again leaves the list as it is.
        assertEquals(Arrays.asList("周小芳"), col(students, R.id.tv_ke));
    }

    private LookTaskActivity look(String id) {
        // LookTaskActivity loads the plan named by the "id" extra.
        return start(LookTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookTaskActivity.class).putExtra("id", id));
    }

    /** Visibility of 学 班 数 消息 我, "1" visible, "0" gone. */
    private static void tabs(MainActivity m, String shown) {
        int[] ids = {R.id.ll_xue, R.id.ll_jian, R.id.ll_shu, R.id.ll_mess, R.id.ll_my};
        for (int i = 0; i < ids.length; i++) {
            // Checks each tab against its mask character: '1' expects VISIBLE, anything else
            // expects GONE.
            assertEquals(shown.charAt(i) == '1' ? View.VISIBLE : View.GONE, m.findViewById(ids[i]).getVisibility());
        }
    }

    private static String counts(String subject, int done, int undone) {
        // Example: counts("语文", 2, 1) gives "今日语文学科已有2人完成，还有1人未完成".
        return "今日" + subject + "学科已有" + done + "人完成，还有" + undone + "人未完成";
    }

    /** A day of this month other than today, holding only plans 21 and 22 (张小明, 王小刚 in 1班, 语文, not submitted). */
    private LocalDate otherDay() {
        // Uses yesterday, or tomorrow on the first of the month, so the day stays in the month the
        // calendar shows.
        LocalDate today = LocalDate.now(), d = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        // Moves any plan already on that day to 2000-01-01, so only plans 21 and 22 remain on it.
        for (State.Plan p : server.state.plans) {
            if (p.date.equals(d.toString())) {
                p.date = "2000-01-01";
            }
        }
        server.state.plan("21").date = server.state.plan("22").date = d.toString();
        return d;
    }

    /** Taps the day's cell of the screen's calendar. */
    private void clickDay(Activity a, LocalDate d) {
        ViewGroup calendar = a.findViewById(R.id.calendarView);
        // The search starts at child 1, and only cells with a tag count as day cells, matched by
        // their day-of-month text.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                if (cell.getTag() != null && text(cell).equals(String.valueOf(d.getDayOfMonth()))) {
                    click(cell);
                    return;
                }
            }
        }
        fail("no cell for " + d);
    }

    /** Opens a filter popup, picks its item pos and confirms. */
    private void pick(View opener, int pos) {
        click(opener);
        Dialog d = ShadowDialog.getLatestDialog();
        // Taps the item at pos, then confirms with the popup's own tv_sure.
        click(row(d.findViewById(R.id.recyclerView), pos));
        click(d.findViewById(R.id.tv_sure));
    }

    private static View row(RecyclerView rv, int pos) {
        // Forces an exact 1000 × 20000 layout, tall enough that every row gets a view holder.
        // Without it, findViewHolderForAdapterPosition could return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of view id in every row of the list. */
    private static List<String> col(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Works through adapter positions, not child views, so rows not yet on screen are laid out
        // by row() too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(row(rv, i), id));
        }
        return out;
    }

    /**
     * Searches depth-first and returns the first view of the class, or null if there is none.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
