package com.zs.xyxf_teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zs.xyxf_teacher.adapter.AddImgAdapter;
import com.zs.xyxf_teacher.fragment.MyFragment;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.ui.FeedBackActivity;
import com.zs.xyxf_teacher.ui.LoginPwdActivity;
import com.zs.xyxf_teacher.ui.SettingActivity;
import com.zs.xyxf_teacher.ui.UpdateLoginPwdActivity;
import com.zs.xyxf_teacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import schoolapi.State;

/** Jobs 16–19: the 我 tab and logout, the login password, feedback, WeChat binding. */
public class SettingsJobsTest extends JobTestBase {

    /** Password login on a screen destroyed afterwards (as its finish() leads to); true when it let the worker in. */
    private boolean signIn(String phone, String pwd) {
        ActivityController<LoginPwdActivity> c = Robolectric.buildActivity(LoginPwdActivity.class).setup();
        type(c.get(), R.id.et_phone, phone);
        type(c.get(), R.id.et_pwd, pwd);
        click(c.get().findViewById(R.id.tv_login));
        boolean in = c.get().isFinishing();
        c.pause().stop().destroy();
        return in;
    }

    /** Signs the teacher in (dropping the password first unless keepPwd) and opens the 我 tab. */
    private MainActivity myTab(boolean keepPwd) {
        login(TEACHER);
        if (!keepPwd) {
            teacher().password = "";
        }
        MainActivity main = startNext(MainActivity.class);
        click(main.findViewById(R.id.ll_my));
        return main;
    }

    private SettingActivity settings(boolean keepPwd) {
        MainActivity main = myTab(keepPwd);
        click(myView(main).findViewById(R.id.iv_setting));
        return startNext(SettingActivity.class);
    }

    private View myView(MainActivity main) {
        return fragment(main, MyFragment.class).getView();
    }

    private State.Worker teacher() {
        return server.state.workerByPhone(TEACHER);
    }

    /** Clicks a button of the dialog shown last. */
    private void dialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Checks the password screen's status and phone, has the SMS code sent and returns it. */
    private String askCode(UpdateLoginPwdActivity u, int status) {
        assertEquals(status, u.getIntent().getIntExtra("status", 0));
        assertEquals(TEACHER, text(u, R.id.tv_phone));
        click(u.findViewById(R.id.cd_btn));
        String code = server.smsCode(TEACHER);
        assertTrue(lastToast().contains(code));
        return code;
    }

    private void submitPwd(UpdateLoginPwdActivity u, String code, String pwd, String check) {
        type(u, R.id.et_code, code);
        type(u, R.id.et_pwd, pwd);
        type(u, R.id.et_check_pwd, check);
        click(u.findViewById(R.id.tv_sure));
    }

    /** Job 16: the 我 tab shows the profile; logout (after its dialog) clears the token, closes all and opens login. */
    @Test
    public void myTabProfileAndLogout() {
        MainActivity main = myTab(true);
        View my = myView(main);
        assertEquals("王老师", text(my, R.id.tv_name));
        assertEquals("朝阳实验中学", text(my, R.id.tv_school));
        assertEquals("老师", text(my, R.id.tv_zhi));
        click(my.findViewById(R.id.ll_exit));
        dialog(R.id.close);
        assertFalse(main.isFinishing());
        assertFalse("".equals(SPUtils.getParam(main, "token", "")));
        click(my.findViewById(R.id.ll_exit));
        dialog(R.id.sure);
        assertEquals("", SPUtils.getParam(main, "token", "x"));
        assertTrue(main.isFinishing());
        startNext(LoginPwdActivity.class);
    }

    /** Job 17: change the password with the SMS code; the new password logs in, the old one is refused. */
    @Test
    public void changePasswordThenNewOneLogsIn() {
        SettingActivity s = settings(true);
        assertEquals("修改登录密码", text(s, R.id.tv_name));
        click(s.findViewById(R.id.ll_pwd));
        UpdateLoginPwdActivity u = startNext(UpdateLoginPwdActivity.class);
        submitPwd(u, askCode(u, 2), "654321", "654321");
        assertEquals("修改成功", lastToast());
        assertTrue(u.isFinishing());
        assertFalse(signIn(TEACHER, PASSWORD));
        assertEquals("密码错误", lastToast());
        assertTrue(signIn(TEACHER, "654321"));
    }

    /** Without a password settings offers 设置登录密码; its checks stop bad input, a wrong code is refused, 6–18 chars set it. */
    @Test
    public void setPasswordChecksInput() {
        SettingActivity s = settings(false);
        assertEquals("设置登录密码", text(s, R.id.tv_name));
        click(s.findViewById(R.id.ll_pwd));
        UpdateLoginPwdActivity u = startNext(UpdateLoginPwdActivity.class);
        assertEquals("设置登录密码", text(u, R.id.title_text));
        String code = askCode(u, 1);
        String[][] bad = {{"", "654321", "654321", "请输入验证码"}, {code, "", "654321", "请输入密码"},
                {code, "654321", "", "请输入确认密码"}, {code, "12345", "12345", "密码长度必须为6-18位"},
                {code, "654321", "12345", "确认密码长度必须为6-18位"},
                {code, "654321", "654322", "两次密码输入不一致，请重新输入"}, {"12345", "654321", "654321", "验证码错误"}};
        for (String[] b : bad) {
            submitPwd(u, b[0], b[1], b[2]);
            assertEquals(b[3], lastToast());
            assertEquals("", teacher().password);
            assertFalse(u.isFinishing());
        }
        String pwd = "abcdefghijklmnopqrst";
        submitPwd(u, code, pwd, pwd);
        assertEquals("设置成功", lastToast());
        assertEquals(pwd.substring(0, 18), teacher().password);
    }

    /** Feedback: an empty question is toasted and nothing reaches the server. */
    @Test
    public void feedbackNeedsQuestion() {
        login(TEACHER);
        FeedBackActivity f = start(FeedBackActivity.class);
        type(f, R.id.et_suggest, "建议");
        click(f.findViewById(R.id.tv_submit));
        assertEquals("请输入问题", lastToast());
        assertTrue(server.state.complaints.isEmpty());
        assertFalse(f.isFinishing());
    }

    /** Job 18: a picked picture is uploaded and the complaint holds its URL with the question and suggestion. */
    @Test
    public void feedbackWithPicture() throws Exception {
        click(settings(true).findViewById(R.id.ll_yi));
        FeedBackActivity f = startNext(FeedBackActivity.class);
        RecyclerView rv = f.findViewById(R.id.recycler_view);
        click(rv.getChildAt(0));
        File img = new File(f.getCacheDir(), "pick.png");
        Files.copy(State.class.getResourceAsStream("files/photo1.png"), img.toPath());
        byte[] bytes = Files.readAllBytes(img.toPath());
        // a network's login page answers in the server's stead: the upload fails and says so
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", ex -> {
            byte[] page = "<html>请先登录网络</html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        portal.start();
        String base = UrlConfig.baseUrl;
        UrlConfig.baseUrl = "http://127.0.0.1:" + portal.getAddress().getPort() + "/";
        shadowOf(f).receiveResult(shadowOf(f).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(img)));
        idle();
        portal.stop(0);
        UrlConfig.baseUrl = base;
        assertEquals("上传失败", lastToast());
        click(rv.getChildAt(0));
        shadowOf(f).receiveResult(shadowOf(f).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(img)));
        AddImgAdapter adapter = (AddImgAdapter) rv.getAdapter();
        for (int i = 0; i < 250 && adapter.getData().size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, adapter.getData().size());
        String url = adapter.getData().get(0).img_url;
        assertArrayEquals(bytes, server.state.uploads.get(url.substring(url.lastIndexOf('/') + 1)));
        type(f, R.id.et_question, "问题");
        type(f, R.id.et_suggest, "建议");
        click(f.findViewById(R.id.tv_submit));
        assertEquals("提交成功", lastToast());
        assertTrue(f.isFinishing());
        Map<String, String> c = server.state.complaints.get(0);
        assertEquals("问题", c.get("question"));
        assertEquals(url, c.get("images"));
        assertEquals("建议", c.get("suggest"));
    }

    /** Job 19: WeChat's reply binds it (已绑定); unbinding waits for the confirm dialog (未绑定). */
    @Test
    public void bindThenUnbindWeChat() {
        SettingActivity s = settings(true);
        assertEquals("未绑定", text(s, R.id.tv_state_wx));
        click(s.findViewById(R.id.ll_wx));
        weChatReply("T1");
        assertEquals("已绑定", text(s, R.id.tv_state_wx));
        assertEquals("wx_T1", teacher().openid);
        click(s.findViewById(R.id.ll_wx));
        dialog(R.id.close);
        assertEquals("wx_T1", teacher().openid);
        click(s.findViewById(R.id.ll_wx));
        dialog(R.id.sure);
        assertEquals("解绑成功", lastToast());
        assertEquals("未绑定", text(s, R.id.tv_state_wx));
        assertEquals("", teacher().openid);
    }
}
