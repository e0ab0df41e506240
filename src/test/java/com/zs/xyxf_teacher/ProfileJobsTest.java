/*
 * These tests drive the teacher app's profile screens under Robolectric against a test server, and
 * most asserts read its state through server.state. Each test signs in, taps through activities
 * and then checks toasts, rendered rows and the worker record, which some tests preset directly.
 * The navigation helpers build on each other: openUpdateInfo goes from main through the 我 tab to
 * the edit screen, and openSchool, openAddClass, openChange and openAddIdentity each tap one
 * button and return the activity that startNext launches. pick answers the popup shown last, so it
 * must follow the tap that opened one. rowView, row, rows and shown turn views and server rows
 * into strings the asserts compare.
 */
package com.zs.xyxf_teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.ui.AddIdentityActivity;
import com.zs.xyxf_teacher.ui.AddNewClassActivity;
import com.zs.xyxf_teacher.ui.BindingNewPhoneActivity;
import com.zs.xyxf_teacher.ui.ChangeIdentityActivity;
import com.zs.xyxf_teacher.ui.UpdateInfoActivity;
import com.zs.xyxf_teacher.ui.UpdatePhoneActivity;
import com.zs.xyxf_teacher.ui.UpdateSchoolInfoActivity;
import com.zs.xyxf_teacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import schoolapi.State;

/** Jobs 20–23: edit profile, change phone, school info, switch and add identity. */
public class ProfileJobsTest extends JobTestBase {
    /**
     * Eleven digits, unlike the seven-digit "1390000" that the format check refuses. It is not
     * registered, so binding it succeeds, while binding GRADE_MASTER is refused as taken.
     */
    private static final String NEW_PHONE = "13900000009";

    /** Job 20: a gallery photo is uploaded and becomes the head image; the name dialog renames. */
    @Test
    public void editProfile() throws Exception {
        // Worker "1" is the teacher signed in here; the asserts below read this object after
        // server-side edits, so it reflects each change.
        UpdateInfoActivity info = openUpdateInfo(TEACHER);
        State.Worker w = server.state.worker("1");
        // tv_img opens a chooser dialog. Its text2 entry starts the ACTION_GET_CONTENT intent
        // checked below.
        click(info.findViewById(R.id.tv_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text2));
        // Real PNG bytes are written to the cache dir so the upload carries real image content and
        // can be compared byte for byte after it lands.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/icon_bian.png"));
        File file = new File(info.getCacheDir(), "pick.png");
        Files.write(file.toPath(), png);
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Hands the activity a RESULT_OK reply carrying the file's URI, as if the gallery had
        // returned the picked image.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload finishes off the main thread, so this polls at most 250 times, 20 ms apart
        // (about 5 s). Each pass idles the looper until headimg holds an upload path; the final
        // idle lets the success toast post.
        for (int i = 0; i < 250 && !w.headimg.contains("upload/"); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertEquals(1, server.state.uploads.size());
        // With exactly one upload, its single key is the stored file name, which the head image
        // URL must end with.
        String name = server.state.uploads.keySet().iterator().next();
        assertArrayEquals(png, server.state.uploads.get(name));
        assertEquals(UrlConfig.baseUrl + "upload/" + name, w.headimg);
        assertEquals("修改成功", lastToast());

        click(info.findViewById(R.id.ll_update_name));
        Dialog nick = ShadowDialog.getLatestDialog();
        // Saving with the name field empty only toasts; the worker's name stays as it was.
        click(nick.findViewById(R.id.tv_save));
        assertEquals("请输入要修改的姓名", lastToast());
        assertEquals("王老师", w.name);
        ((EditText) nick.findViewById(R.id.et_nick)).setText("张老师");
        click(nick.findViewById(R.id.tv_save));
        assertEquals("张老师", w.name);
        // On success the dialog is dismissed and the profile label shows the new name.
        assertFalse(nick.isShowing());
        assertEquals("张老师", text(info, R.id.tv_name));
    }

    /** Job 21: a code to the current phone, then the new phone and its code; only the new phone logs in. */
    @Test
    public void changePhone() {
        UpdatePhoneActivity up = openUpdatePhone();
        assertEquals(TEACHER, text(up, R.id.tv_phone));
        click(up.findViewById(R.id.cd_btn));
        // The code sent by SMS also appears in a toast here, and server.smsCode gives the expected
        // code to type.
        assertTrue(lastToast().contains(server.smsCode(TEACHER)));
        type(up, R.id.et_code, server.smsCode(TEACHER));
        click(up.findViewById(R.id.tv_next));
        // The next screen opens only once the code for the current phone has been accepted.
        BindingNewPhoneActivity bind = startNext(BindingNewPhoneActivity.class);
        type(bind, R.id.et_phone, NEW_PHONE);
        click(bind.findViewById(R.id.cd_btn));
        type(bind, R.id.et_code, server.smsCode(NEW_PHONE));
        click(bind.findViewById(R.id.tv_yan));
        assertEquals("修改成功", lastToast());
        assertEquals(NEW_PHONE, server.state.worker("1").phone);
        assertTrue(bind.isFinishing());
        // Robolectric does not route bind's result back on its own, so its result code and intent
        // are handed to up. up then finishes as well.
        shadowOf(up).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertTrue(up.isFinishing());

        // Clearing the stored token makes login perform a fresh sign-in. login returns "" when the
        // phone is refused and a non-empty value when it is accepted.
        SPUtils.setParam(up, "token", "");
        assertEquals("", login(TEACHER));
        assertEquals("该手机号未注册", lastToast());
        assertFalse(login(NEW_PHONE).isEmpty());
    }

    /** Rule: wrong SMS codes and taken or malformed phones are refused; nothing changes. */
    @Test
    public void changePhoneRefusals() {
        UpdatePhoneActivity up = openUpdatePhone();
        // Tapping next with no code typed only toasts.
        click(up.findViewById(R.id.tv_next));
        assertEquals("请输入验证码", lastToast());
        click(up.findViewById(R.id.cd_btn));
        // wrong(...) yields a code different from the real one; the refusal leaves no activity
        // started.
        type(up, R.id.et_code, wrong(server.smsCode(TEACHER)));
        click(up.findViewById(R.id.tv_next));
        assertEquals("验证码错误", lastToast());
        assertNull(next());

        // The right code still advances after the refusals, so a refused attempt does not block
        // the flow.
        type(up, R.id.et_code, server.smsCode(TEACHER));
        click(up.findViewById(R.id.tv_next));
        BindingNewPhoneActivity bind = startNext(BindingNewPhoneActivity.class);
        // A seven-digit phone fails the format check before any SMS is sent.
        type(bind, R.id.et_phone, "1390000");
        click(bind.findViewById(R.id.cd_btn));
        assertEquals("请输入格式正确的手机号码", lastToast());
        type(bind, R.id.et_phone, NEW_PHONE);
        click(bind.findViewById(R.id.cd_btn));
        type(bind, R.id.et_code, wrong(server.smsCode(NEW_PHONE)));
        click(bind.findViewById(R.id.tv_yan));
        assertEquals("验证码错误", lastToast());
        // GRADE_MASTER is already registered, so even its correct code is refused. The teacher's
        // phone stays unchanged and bind stays open.
        type(bind, R.id.et_phone, GRADE_MASTER);
        click(bind.findViewById(R.id.cd_btn));
        type(bind, R.id.et_code, server.smsCode(GRADE_MASTER));
        click(bind.findViewById(R.id.tv_yan));
        assertEquals("该手机号已注册", lastToast());
        assertEquals(TEACHER, server.state.worker("1").phone);
        assertFalse(bind.isFinishing());
    }

    /** Job 22 (老师): a row's grade, classes and subject are changed and saved; a class is added. */
    @Test
    public void schoolInfo() {
        UpdateInfoActivity info = openUpdateInfo(TEACHER);
        State.Worker w = server.state.worker("1");
        click(info.findViewById(R.id.ll_school));
        // startUnanswered starts the screen with its request held back, so the save tap below runs
        // with no rows loaded; answer() then delivers the reply.
        UpdateSchoolInfoActivity school = startUnanswered(UpdateSchoolInfoActivity.class, next());
        click(school.findViewById(R.id.tv_save)); // before the rows have come: nothing to save
        assertFalse(school.isFinishing());
        answer();
        assertEquals("朝阳实验中学", text(school, R.id.tv_school));
        // row() joins grade, classes and subject with "|"; several classes are shown joined by 、.
        assertEquals("初一|1班、2班|语文", row(school, 0));
        // Tapping the grade opens a chain of popups: grade, then class, then subject. Each is
        // answered in turn by pick.
        click(rowView(school, 0).findViewById(R.id.ll_nian));
        pick("初二");
        pick("1班");
        pick("数学");
        assertEquals("初二|1班|数学", row(school, 0));
        click(school.findViewById(R.id.tv_save));
        assertEquals("编辑成功", lastToast());
        assertTrue(school.isFinishing());
        // After saving, the server holds a single teacher row, the edited one, given as
        // grade/class/subject ids.
        assertEquals("[2/3/2]", rows(w.teacher_rows));

        // The first school screen has finished, so a fresh one is opened from the still-open edit
        // screen.
        AddNewClassActivity add = openAddClass(openSchool(info));
        click(add.findViewById(R.id.tv_nian));
        pick("初二");
        click(add.findViewById(R.id.tv_ban));
        pick("1班");
        click(add.findViewById(R.id.tv_ke));
        pick("英语");
        // Picking a new grade clears the class and subject chosen before. tv_add then toasts the
        // first missing field in order grade, class, subject.
        click(add.findViewById(R.id.tv_nian));
        pick("初一");
        click(add.findViewById(R.id.tv_add));
        assertEquals("请选择班级", lastToast());
        click(add.findViewById(R.id.tv_ban));
        pick("2班");
        click(add.findViewById(R.id.tv_add));
        assertEquals("请选择学科", lastToast());
        click(add.findViewById(R.id.tv_ke));
        pick("英语");
        click(add.findViewById(R.id.tv_add));
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        // The added row is appended after the existing one and shows as the second row when the
        // list is reopened.
        assertEquals("[2/3/2, 1/2/3]", rows(w.teacher_rows));
        assertEquals("初一|2班|英语", row(openSchool(info), 1));
    }

    /** Rule: 班主任 rows hold classes without subject; adding asks for the grade, then the class. */
    @Test
    public void schoolInfoAsMaster() {
        // Setting the worker's type before the screens load makes them use the 班主任 layout, whose
        // rows hide the subject.
        server.state.worker("1").type = "2";
        UpdateInfoActivity info = openUpdateInfo(TEACHER);
        UpdateSchoolInfoActivity school = openSchool(info);
        assertEquals(View.GONE, rowView(school, 0).findViewById(R.id.ll_ke).getVisibility());
        // Tapping the class alone opens only the class popup; the grade is kept.
        click(rowView(school, 0).findViewById(R.id.ll_ban));
        pick("2班");
        assertEquals("初一|2班|", row(school, 0));
        click(school.findViewById(R.id.tv_save));
        // A missing subject id prints as "null" through string concatenation in rows().
        assertEquals("[1/2/null]", rows(server.state.worker("1").master_rows));

        AddNewClassActivity add = openAddClass(openSchool(info));
        assertEquals(View.GONE, add.findViewById(R.id.ll_ke).getVisibility());
        // With nothing chosen, the grade is the first field asked for.
        click(add.findViewById(R.id.tv_add));
        assertEquals("请选择年级", lastToast());
        click(add.findViewById(R.id.tv_nian));
        pick("初二");
        click(add.findViewById(R.id.tv_add));
        assertEquals("请选择班级", lastToast());
        click(add.findViewById(R.id.tv_ban));
        pick("1班");
        click(add.findViewById(R.id.tv_add));
        assertEquals("添加成功", lastToast());
        assertEquals("[1/2/null, 2/3/null]", rows(server.state.worker("1").master_rows));
    }

    /** Rule: 年级主任 rows are grades only; saving sends the grade ids, adding takes a grade alone. */
    @Test
    public void schoolInfoAsGradeMaster() {
        // The server's list is edited in place to set the starting grades before the screens load.
        List<String> grades = server.state.worker("2").grade_master_grades;
        grades.remove("2");
        UpdateInfoActivity info = openUpdateInfo(GRADE_MASTER);
        UpdateSchoolInfoActivity school = openSchool(info);
        assertEquals(View.GONE, rowView(school, 0).findViewById(R.id.ll_ban).getVisibility());
        click(rowView(school, 0).findViewById(R.id.ll_nian));
        pick("初二");
        // A second popup follows the grade choice; pick() with no names asserts it is showing and
        // only presses its sure button, if it has one.
        pick();
        click(school.findViewById(R.id.tv_save));
        // Saving sends the chosen grade ids, which replace the server list.
        assertEquals("[2]", server.state.worker("2").grade_master_grades.toString());

        AddNewClassActivity add = openAddClass(openSchool(info));
        assertEquals(View.GONE, add.findViewById(R.id.ll_ban).getVisibility());
        click(add.findViewById(R.id.tv_nian));
        pick("初一");
        click(add.findViewById(R.id.tv_add));
        assertEquals("添加成功", lastToast());
        // The added grade is appended to the existing list.
        assertEquals("[2, 1]", server.state.worker("2").grade_master_grades.toString());
    }

    /** Job 23: the held identities are listed; switching to 班主任 rebuilds the main screen with five tabs. */
    @Test
    public void switchIdentity() {
        MainActivity main = main(TEACHER);
        click(main.findViewById(R.id.ll_my));
        click(main.findViewById(R.id.ll_qie));
        // Until answer() arrives, neither tap selects an identity nor opens a screen, as the null
        // next() shows.
        ChangeIdentityActivity change = startUnanswered(ChangeIdentityActivity.class, next());
        // taps before the held identities have come do nothing
        click(change.findViewById(R.id.ll_ban));
        click(change.findViewById(R.id.tv_common_right));
        assertNull(next());
        answer();
        // shown() lists visibility in argument order: the first two rows and the first icon are
        // shown, and the rest are hidden.
        assertEquals("[1, 1, 0, 1, 0, 0, 0]", shown(change, R.id.ll_ren, R.id.ll_ban, R.id.ll_nian,
                R.id.iv_ren, R.id.iv_ban, R.id.iv_nian, R.id.tv_eg));
        // When both identities are held, the add button only toasts and starts nothing.
        click(change.findViewById(R.id.tv_common_right));
        assertEquals("已为班主任和老师，不可添加新身份", lastToast());
        assertNull(next());
        // Tapping ll_ban switches identity on the server, closes both main and the change screen,
        // and starts a new MainActivity.
        click(change.findViewById(R.id.ll_ban));
        assertEquals("切换成功", lastToast());
        assertEquals("2", server.state.worker("1").type);
        assertTrue(main.isFinishing() && change.isFinishing());
        MainActivity again = startNext(MainActivity.class);
        assertEquals("班主任", UrlConfig.type);
        // The rebuilt main screen shows all five tabs.
        assertEquals("[1, 1, 1, 1, 1]", shown(again, R.id.ll_xue, R.id.ll_jian, R.id.ll_shu, R.id.ll_mess, R.id.ll_my));
    }

    /** Job 23: a 年级主任 adds 老师 (grade, class, subject), then 班主任 (grade, class); both are listed. */
    @Test
    public void addIdentity() {
        MainActivity main = main(GRADE_MASTER);
        ChangeIdentityActivity change = openChange(main);
        // For this worker only ll_nian and tv_eg are shown.
        assertEquals("[0, 0, 1, 1]", shown(change, R.id.ll_ren, R.id.ll_ban, R.id.ll_nian, R.id.tv_eg));
        AddIdentityActivity add = openAddIdentity(change);
        // Row taps before an identity is chosen, or the class before a grade, only toast.
        click(rowView(add, 0).findViewById(R.id.ll_nian));
        assertEquals("请先选择要添加的身份", lastToast());
        click(add.findViewById(R.id.tv_fen));
        pick("老师");
        click(rowView(add, 0).findViewById(R.id.ll_ban));
        assertEquals("请先选择年级", lastToast());
        click(rowView(add, 0).findViewById(R.id.ll_nian));
        pick("初二");
        click(rowView(add, 0).findViewById(R.id.ll_ban));
        pick("1班");
        click(rowView(add, 0).findViewById(R.id.ll_ke));
        pick("数学");
        // Picking another grade resets the row's class and subject texts to their prompts, as the
        // next assert shows.
        click(rowView(add, 0).findViewById(R.id.ll_nian));
        pick("初一");
        assertEquals("请选择班级|请选择学科", text(rowView(add, 0), R.id.tv_ban) + "|" + text(rowView(add, 0), R.id.tv_ke));
        click(rowView(add, 0).findViewById(R.id.ll_ban));
        // Two classes are picked in one popup and confirmed with its sure button.
        pick("1班", "2班");
        // Registering with the subject missing adds nothing; the types list is unchanged.
        click(add.findViewById(R.id.tv_reg));
        State.Worker w = server.state.worker("2");
        assertEquals("[3]", w.types.toString());
        click(rowView(add, 0).findViewById(R.id.ll_ke));
        pick("数学");
        click(add.findViewById(R.id.tv_reg));
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        assertEquals("[3, 1]", w.types.toString());
        // One teacher row is stored per chosen class, each with the same grade and subject.
        assertEquals("[1/1/2, 1/2/2]", rows(w.teacher_rows));

        // A fresh change screen and add screen are opened from the same main activity for the
        // second identity.
        add = openAddIdentity(openChange(main));
        click(add.findViewById(R.id.tv_fen));
        pick("班主任");
        assertEquals(View.GONE, rowView(add, 0).findViewById(R.id.ll_ke).getVisibility());
        click(rowView(add, 0).findViewById(R.id.ll_nian));
        pick("初二");
        click(rowView(add, 0).findViewById(R.id.ll_ban));
        pick("1班");
        click(add.findViewById(R.id.tv_reg));
        assertEquals("[3, 1, 2]", w.types.toString());
        assertEquals("[2/3/null]", rows(w.master_rows));
        // After both additions, the change screen shows all three rows and hides tv_eg.
        assertEquals("[1, 1, 1, 0]", shown(openChange(main), R.id.ll_ren, R.id.ll_ban, R.id.ll_nian, R.id.tv_eg));
    }

    /**
     * Signs in with the phone, opens the 我 tab and taps the edit icon.
     */
    private UpdateInfoActivity openUpdateInfo(String phone) {
        MainActivity main = main(phone);
        click(main.findViewById(R.id.ll_my));
        click(main.findViewById(R.id.iv_bian));
        return startNext(UpdateInfoActivity.class);
    }

    private UpdatePhoneActivity openUpdatePhone() {
        // Builds the whole chain from a fresh sign-in as the teacher on each call.
        click(openUpdateInfo(TEACHER).findViewById(R.id.ll_phone));
        return startNext(UpdatePhoneActivity.class);
    }

    private UpdateSchoolInfoActivity openSchool(UpdateInfoActivity info) {
        click(info.findViewById(R.id.ll_school));
        return startNext(UpdateSchoolInfoActivity.class);
    }

    private AddNewClassActivity openAddClass(UpdateSchoolInfoActivity school) {
        click(school.findViewById(R.id.tv_common_right));
        return startNext(AddNewClassActivity.class);
    }

    /**
     * Tapping ll_my first makes this work from whichever tab main is on, so it can be called on
     * the same main again.
     */
    private ChangeIdentityActivity openChange(MainActivity main) {
        click(main.findViewById(R.id.ll_my));
        click(main.findViewById(R.id.ll_qie));
        return startNext(ChangeIdentityActivity.class);
    }

    private AddIdentityActivity openAddIdentity(ChangeIdentityActivity change) {
        click(change.findViewById(R.id.tv_common_right));
        return startNext(AddIdentityActivity.class);
    }

    /** Taps the named rows of the popup shown last, then its sure button if it has one. */
    private void pick(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails early if the last popup is closed, for example when the preceding tap opened
        // nothing.
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The dialog's RecyclerView has no child rows until it is measured and laid out.
        layout(list);
        for (String name : names) {
            View row = null;
            // Scans every laid-out child, and a later match wins. Rows beyond the 4000 px height
            // limit in layout are not searched.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(text(list.getChildAt(i), R.id.tv_name))) {
                    row = list.getChildAt(i);
                }
            }
            // The missing name becomes the failure message.
            assertTrue(name, row != null);
            click(row);
        }
        // Popups without a sure button act on the row tap alone; those with one need it pressed to
        // confirm.
        if (dialog.findViewById(R.id.tv_sure) != null) {
            click(dialog.findViewById(R.id.tv_sure));
        }
    }

    private static void layout(View v) {
        // Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at the measured
        // height so the list binds its visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private View rowView(Activity a, int position) {
        // AddIdentityActivity names its list recyclerView, while the other screens use
        // recycler_view. The child at a position past the laid-out rows is null.
        RecyclerView list = a.findViewById(a instanceof AddIdentityActivity ? R.id.recyclerView : R.id.recycler_view);
        layout(list);
        return list.getChildAt(position);
    }

    /** A school info row as grade|classes|subject (a hidden subject shows as ""). */
    private String row(Activity a, int position) {
        View row = rowView(a, position);
        // A subject view that is not VISIBLE yields "", so 班主任 rows end in "|".
        boolean ke = row.findViewById(R.id.ll_ke).getVisibility() == View.VISIBLE;
        return text(row, R.id.tv_nian) + "|" + text(row, R.id.tv_ban) + "|" + (ke ? text(row, R.id.tv_ke) : "");
    }

    private static String rows(List<State.Row> rows) {
        List<String> out = new ArrayList<>();
        for (State.Row r : rows) {
            // A null id prints as "null"; List.toString then wraps the entries in brackets and
            // separates them with ", ".
            out.add(r.grade_id + "/" + r.class_id + "/" + r.subject_id);
        }
        return out.toString();
    }

    /** 1 for each view shown, 0 for each hidden. */
    private static String shown(Activity a, int... ids) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            // INVISIBLE and GONE both count as 0.
            out.add(a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return out.toString();
    }
}
