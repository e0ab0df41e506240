/*
 * Drives the login and registration screens end to end against the test school server. Screens
 * pass data to each other only through the intents the app starts. The tests read those intents
 * with next() and run them with startNext, and each next() call takes the intent it returns out of
 * the queue. refused() checks both the toast and that no screen was started. pick and row work on
 * the dialog shown last, so each must follow right after the click that opens its popup. The tests
 * read and seed the server's State directly, to check what the app sent.
 */
package com.zs.xyxf_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.ui.LoginCodeActivity;
import com.zs.xyxf_teacher.ui.LoginPwdActivity;
import com.zs.xyxf_teacher.ui.RegisterActivity;
import com.zs.xyxf_teacher.ui.RegisterComplteActivity;
import com.zs.xyxf_teacher.ui.SeleClassActivity;
import com.zs.xyxf_teacher.ui.SeleIdentityActivity;
import com.zs.xyxf_teacher.ui.SetLoginPwdActivity;
import com.zs.xyxf_teacher.ui.SettingActivity;
import com.zs.xyxf_teacher.ui.WebViewActivity;
import com.zs.xyxf_teacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import schoolapi.State;

/** Jobs 1–6 (start, logins, WeChat login, registration, agreement pages) and the rules they rest on. */
public class LoginJobsTest extends JobTestBase {
    /**
     * No worker has this phone before a test, as setPasswordRules checks, so registering with it
     * creates a new account.
     */
    private static final String NEW_PHONE = "13900000009";
    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 1: the manifest's launcher is the password login screen. */
    @Test
    public void startShowsLoginScreen() {
        // Resolves the manifest's launcher activity, so a change to the launcher entry fails this
        // test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginPwdActivity.class.getName(), launch.getComponent().getClassName());
        // isShown needs the view and all of its parents to be visible and attached, not just the
        // view itself.
        assertTrue(start(LoginPwdActivity.class, launch).findViewById(R.id.tv_login).isShown());
    }

    /** Job 2: phone + password log in; the kept token opens the main screen as that worker. */
    @Test
    public void passwordLogin() {
        // login returns the token kept in SPUtils. An empty string would mean no token was saved.
        assertFalse(login(TEACHER).isEmpty());
        assertMain("老师");
    }

    /** Job 3: an SMS code sent to the phone logs in; the button counts down meanwhile. */
    @Test
    public void codeLogin() {
        LoginCodeActivity a = start(LoginCodeActivity.class);
        type(a, R.id.et_phone, TEACHER);
        TextView cd = a.findViewById(R.id.cd_btn);
        click(cd);
        // Reads the code the server issued, so the test does not depend on how codes are made. The
        // app also toasts the code, and the next line checks that toast.
        String code = server.smsCode(TEACHER);
        assertEquals("验证码：" + code, lastToast());
        // The looper's clock is not moved forward, so the countdown still shows its first value
        // and the button stays disabled.
        assertFalse(cd.isClickable());
        assertEquals("60s", cd.getText().toString());
        type(a, R.id.et_code, code);
        click(a.findViewById(R.id.tv_login));
        assertMain("老师");
    }

    /** Job 4: an unbound WeChat user goes on to registration with openid and headimg. */
    @Test
    public void weChatLoginUnbound() {
        // The server answers code "NEW" with an openid that no worker is bound to, so the app goes
        // to identity choice instead of the main screen.
        wxReply(start(LoginPwdActivity.class), "NEW");
        Intent reg = next();
        assertEquals(SeleIdentityActivity.class.getName(), reg.getComponent().getClassName());
        assertEquals("wx_NEW", reg.getStringExtra("openid"));
        assertEquals(UrlConfig.baseUrl + "files/wx_head.png", reg.getStringExtra("headimg"));
    }

    /** Job 4: a bound WeChat user is logged in. */
    @Test
    public void weChatLoginBound() {
        // Binds the teacher to the openid the server gives for code "OLD". The test also starts
        // from the code login screen, to cover its WeChat button.
        server.state.workerByPhone(TEACHER).openid = "wx_OLD";
        wxReply(start(LoginCodeActivity.class), "OLD");
        assertMain("老师");
    }

    /** Job 5: identity, name/phone/code, area and school, class rows, password → registered; the account logs in. */
    @Test
    public void register() {
        SeleIdentityActivity s = start(SeleIdentityActivity.class);
        // ll_ren on its own picks 老师, type "1", as identityChoice shows.
        click(s.findViewById(R.id.ll_ren));
        click(s.findViewById(R.id.tv_sure));
        RegisterActivity r = startNext(RegisterActivity.class);
        type(r, R.id.et_name, "陈老师");
        type(r, R.id.et_phone, NEW_PHONE);
        click(r.findViewById(R.id.cd_btn));
        type(r, R.id.et_code, server.smsCode(NEW_PHONE));
        // The agreement box must be ticked before tv_next will do anything more.
        click(r.findViewById(R.id.check_box));
        click(r.findViewById(R.id.tv_next));
        RegisterComplteActivity c = startNext(RegisterComplteActivity.class);
        click(c.findViewById(R.id.ll_ssq));
        // The area popup steps through three levels. 北京市 is picked twice, once at the first level
        // and once at the second.
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        assertEquals("北京市北京市朝阳区", text(c, R.id.tv_ssq));
        click(c.findViewById(R.id.ll_school));
        pick("朝阳实验中学");
        click(c.findViewById(R.id.tv_next));
        SeleClassActivity k = startNext(SeleClassActivity.class);
        // One row with two classes becomes two teacher rows on the server, one for each class.
        row(k, 0, "初一", "语文", "1班", "2班");
        click(k.findViewById(R.id.tv_add_new));
        row(k, 1, "初二", "数学", "1班");
        click(k.findViewById(R.id.tv_reg));
        SetLoginPwdActivity p = startNext(SetLoginPwdActivity.class);
        type(p, R.id.et_pwd, "654321");
        type(p, R.id.et_check_pwd, "654321");
        click(p.findViewById(R.id.tv_sure));
        assertEquals("注册成功", lastToast());
        State.Worker w = server.state.workerByPhone(NEW_PHONE);
        // Worked example: the school picked is id 1, and the 老师 identity is stored as types [1].
        assertEquals("陈老师 1 [1]", w.name + " " + w.school_id + " " + w.types);
        StringBuilder rows = new StringBuilder();
        for (State.Row x : w.teacher_rows) {
            rows.append(x.grade_id).append(x.class_id).append(x.subject_id).append(' ');
        }
        // Each row reads grade, class, subject ids. Row 0 (初一, 1班 and 2班, 语文) gives "111" and
        // "121". Row 1 (初二, 1班, 数学) gives "232", because class ids count across grades: 初二 1班 is
        // class 3.
        assertEquals("111 121 232 ", rows.toString());
        // After a successful registration the app opens password login, which the new account then
        // uses.
        LoginPwdActivity l = startNext(LoginPwdActivity.class);
        type(l, R.id.et_phone, NEW_PHONE);
        type(l, R.id.et_pwd, "654321");
        click(l.findViewById(R.id.tv_login));
        assertMain("老师");
    }

    /** Job 6: the agreement (registration) and the privacy policy (settings) show the server's texts. */
    @Test
    public void agreementPages() {
        click(start(RegisterActivity.class).findViewById(R.id.tv_xieyi));
        // The page is checked for containing the server's text, since the app may wrap the text in
        // more HTML.
        assertTrue(page().contains(server.state.agreement));
        // The settings screen needs a logged-in worker, so the test logs in before opening it.
        login(TEACHER);
        click(start(SettingActivity.class).findViewById(R.id.tv_yin));
        assertTrue(page().contains(server.state.privacy));
    }

    /** Password login: input checks, links, and a refused login (wrong password) that opens nothing. */
    @Test
    public void passwordLoginRules() {
        LoginPwdActivity a = start(LoginPwdActivity.class);
        View login = a.findViewById(R.id.tv_login);
        // The checks run in a fixed order: empty phone, then ten digits, then eleven digits not
        // starting with 1, then empty password. Only after all of them does the server refuse the
        // wrong password.
        refused(login, "请输入手机号码");
        type(a, R.id.et_phone, "1380000000");
        refused(login, "请输入格式正确的手机号码");
        type(a, R.id.et_phone, "23800000001");
        refused(login, "请输入格式正确的手机号码");
        type(a, R.id.et_phone, TEACHER);
        refused(login, "请输入密码");
        type(a, R.id.et_pwd, "000000");
        refused(login, "密码错误");
        // A refused login keeps no token.
        assertEquals("", SPUtils.getParam(a, "token", ""));
        click(a.findViewById(R.id.tv_register));
        // The register link goes to identity choice first, not straight to the registration form.
        assertEquals(SeleIdentityActivity.class.getName(), next().getComponent().getClassName());
        click(a.findViewById(R.id.tv_code_login));
        assertEquals(LoginCodeActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Code login: input checks of sending and logging in; a wrong code is refused and opens nothing. */
    @Test
    public void codeLoginRules() {
        LoginCodeActivity a = start(LoginCodeActivity.class);
        View send = a.findViewById(R.id.cd_btn);
        View login = a.findViewById(R.id.tv_login);
        // Both buttons check the phone before anything else, and in the same way.
        refused(send, "请输入手机号码");
        refused(login, "请输入手机号码");
        type(a, R.id.et_phone, "23800000001");
        refused(send, "请输入格式正确的手机号码");
        refused(login, "请输入格式正确的手机号码");
        type(a, R.id.et_phone, TEACHER);
        // The code check is local: it fails before any code has been sent.
        refused(login, "请输入验证码");
        click(send);
        // wrong() returns a six-digit code that differs from the one issued, so only the server
        // can refuse it.
        type(a, R.id.et_code, wrong(server.smsCode(TEACHER)));
        refused(login, "验证码错误");
        assertEquals("", SPUtils.getParam(a, "token", ""));
    }

    /** Registration: name, phone, format, code, agreement are checked in turn; a wrong code is refused. */
    @Test
    public void registerRules() {
        RegisterActivity r = start(RegisterActivity.class);
        View nextBtn = r.findViewById(R.id.tv_next);
        refused(nextBtn, "请输入姓名");
        type(r, R.id.et_name, "陈老师");
        refused(nextBtn, "请输入手机号");
        type(r, R.id.et_phone, "1390000000");
        refused(nextBtn, "请输入格式正确的手机号");
        type(r, R.id.et_phone, NEW_PHONE);
        refused(nextBtn, "请输入验证码");
        click(r.findViewById(R.id.cd_btn));
        type(r, R.id.et_code, wrong(server.smsCode(NEW_PHONE)));
        // The agreement box is checked before the server sees the code, so the wrong code is
        // reported only once the box is ticked.
        refused(nextBtn, "请阅读并同意用户协议");
        click(r.findViewById(R.id.check_box));
        refused(nextBtn, "验证码错误");
    }

    /** Area and school: a new area asks for the school again; both identities go on with the WeChat openid and headimg. */
    @Test
    public void registerCompleteRules() {
        // Type "3" is both identities. openid and headimg stand for what WeChat registration
        // passes along.
        RegisterComplteActivity c = start(RegisterComplteActivity.class, new Intent(app, RegisterComplteActivity.class)
                .putExtra("type", "3").putExtra("openid", "wx_A").putExtra("headimg", "h.png"));
        View nextBtn = c.findViewById(R.id.tv_next);
        refused(nextBtn, "请先完善信息");
        click(c.findViewById(R.id.ll_ssq));
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        click(c.findViewById(R.id.ll_school));
        pick("朝阳实验中学");
        // Choosing a new area clears the school picked for the old one, so tv_next is refused
        // again until a school of the new area is picked.
        click(c.findViewById(R.id.ll_ssq));
        pick("北京市");
        pick("北京市");
        pick("海淀区");
        refused(nextBtn, "请先完善信息");
        click(c.findViewById(R.id.ll_school));
        pick("海淀第一中学");
        click(nextBtn);
        Intent k = next();
        assertEquals(SeleClassActivity.class.getName(), k.getComponent().getClassName());
        assertEquals("wx_A h.png", k.getStringExtra("openid") + " " + k.getStringExtra("headimg"));
    }

    /** Password setting: empty, confirmation, length and mismatch checks register nothing; "no password" registers and opens code login. */
    @Test
    public void setPasswordRules() {
        // These are the extras SetLoginPwdActivity needs to register. teacher_grade_info is a JSON
        // list with one grade, class and subject row.
        Intent in = new Intent(app, SetLoginPwdActivity.class).putExtra("type", "1").putExtra("phone", NEW_PHONE)
                .putExtra("name", "陈老师").putExtra("school_id", "1")
                .putExtra("teacher_grade_info", "[{\"grade_id\":\"1\",\"class_id\":\"1\",\"subject_id\":\"1\"}]");
        SetLoginPwdActivity p = start(SetLoginPwdActivity.class, in);
        View sure = p.findViewById(R.id.tv_sure);
        refused(sure, "请输入密码");
        type(p, R.id.et_pwd, "12345");
        refused(sure, "请输入确认密码");
        type(p, R.id.et_check_pwd, "12345");
        // Length is checked on the password before the confirmation. "12345" has 5 characters and
        // fails the 6 to 18 rule.
        refused(sure, "密码长度必须为6-18位");
        type(p, R.id.et_pwd, "123456");
        refused(sure, "确认密码长度必须为6-18位");
        type(p, R.id.et_check_pwd, "1234567");
        // Both values now have a valid length ("123456" and "1234567") but differ.
        refused(sure, "两次密码输入不一致，请重新输入");
        // None of the refused steps reached the server.
        assertNull(server.state.workerByPhone(NEW_PHONE));
        // The fields are emptied so that tv_no_set is shown to work without any password typed.
        type(p, R.id.et_pwd, "");
        type(p, R.id.et_check_pwd, "");
        click(p.findViewById(R.id.tv_no_set));
        assertEquals(LoginCodeActivity.class.getName(), next().getComponent().getClassName());
        // tv_no_set registers the account with an empty password.
        assertEquals("", server.state.workerByPhone(NEW_PHONE).password);
    }

    /** Identity choice: none → toast; 老师 "1", both "3", 班主任 "2"; the WeChat openid goes along. */
    @Test
    public void identityChoice() {
        SeleIdentityActivity s = start(SeleIdentityActivity.class,
                new Intent(app, SeleIdentityActivity.class).putExtra("openid", "wx_A"));
        View sure = s.findViewById(R.id.tv_sure);
        refused(sure, "请选择一个身份");
        // The two boxes toggle separately. ren gives "1", ren and ban give "3", then ren off
        // leaves ban with "2", and then ban off leaves none.
        click(s.findViewById(R.id.ll_ren));
        assertEquals("1 wx_A", chosen(sure));
        click(s.findViewById(R.id.ll_ban));
        assertEquals("3 wx_A", chosen(sure));
        click(s.findViewById(R.id.ll_ren));
        assertEquals("2 wx_A", chosen(sure));
        click(s.findViewById(R.id.ll_ban));
        refused(sure, "请选择一个身份");
    }

    private String chosen(View sure) {
        // Each call takes its intent out of the queue, so the next call sees only the intent from
        // its own click.
        click(sure);
        Intent i = next();
        assertEquals(RegisterActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("type") + " " + i.getStringExtra("openid");
    }

    /** Clicks, expects the toast and that no screen opens. */
    private void refused(View v, String toast) {
        click(v);
        assertEquals(toast, lastToast());
        // null means no screen was asked for since the last intent was taken. Any earlier intent
        // must already be taken, or this fails.
        assertNull(next());
    }

    private void assertMain(String identity) {
        // UrlConfig.type holds the identity text the app kept for requests. It is checked once the
        // main screen has started.
        startNext(MainActivity.class);
        assertEquals(identity, UrlConfig.type);
    }

    private String page() {
        WebViewActivity w = startNext(WebViewActivity.class);
        // WebViewActivity shows the text through loadDataWithBaseURL, and the shadow keeps the
        // data of the last such call.
        return shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
    }

    /** Taps the row showing name in the list of the popup shown last. */
    private void pick(String name) {
        // Only rows that are laid out as children are searched, so a name scrolled out of view
        // fails with "no" and the name.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row, R.id.tv_name))) {
                click(row);
                return;
            }
        }
        fail("no " + name);
    }

    /** Fills row i of SeleClassActivity through its grade, class and subject popups. */
    private void row(SeleClassActivity k, int i, String grade, String subject, String... classes) {
        click(cell(k, i, R.id.ll_grade));
        pick(grade);
        click(cell(k, i, R.id.ll_school));
        // The class popup allows several picks and stays open until its own tv_sure. It is
        // captured first, because pick reads the latest dialog each time.
        Dialog d = ShadowDialog.getLatestDialog();
        for (String c : classes) {
            pick(c);
        }
        click(d.findViewById(R.id.tv_sure));
        click(cell(k, i, R.id.ll_ke));
        pick(subject);
        // Example: 初一, 1班 and 2班, 语文 expect the joined cell text "初一1班,2班语文".
        assertEquals(grade + String.join(",", classes) + subject, text(cell(k, i, R.id.tv_grade))
                + text(cell(k, i, R.id.tv_school)) + text(cell(k, i, R.id.tv_ke)));
    }

    private static View cell(SeleClassActivity k, int i, int id) {
        // Child index i matches adapter position i only while every row is laid out, as in these
        // short lists.
        return k.<RecyclerView>findViewById(R.id.recycler_view).getChildAt(i).findViewById(id);
    }

    private void wxReply(Activity screen, String code) {
        // tv_wx sends the auth request, and weChatReply then delivers WeChat's answer through
        // WXEntryActivity.
        click(screen.findViewById(R.id.tv_wx));
        weChatReply(code);
    }
}
