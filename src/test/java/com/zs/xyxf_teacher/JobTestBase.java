package com.zs.xyxf_teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.ui.LoginPwdActivity;
import com.zs.xyxf_teacher.utils.SPUtils;
import com.zs.xyxf_teacher.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import schoolapi.SchoolApiServer;

/**
 * Runs the app against the stand-in school server, started afresh for each test; requests run
 * synchronously and their replies arrive when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static final String TEACHER = "13800000001";
    protected static final String GRADE_MASTER = "13800000002";
    protected static final String PASSWORD = "123456";

    protected SchoolApiServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    private final TestScheduler held = new TestScheduler();

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = SchoolApiServer.start(0);
        UrlConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        UrlConfig.type = "";
    }

    @After
    public void stopServer() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        server.stop();
        RxJavaPlugins.reset();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the system would, and lets its first requests answer. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts an activity whose first requests wait, as on a slow network, until answer(). */
    protected <T extends Activity> T startUnanswered(Class<T> cls, Intent intent) {
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        T a = start(cls, intent);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return a;
    }

    /** Runs the requests that startUnanswered held back and lets their replies arrive. */
    protected void answer() {
        held.triggerActions();
        idle();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the activity that the app asked for last, checking it is of the expected class. */
    protected <T extends Activity> T startNext(Class<T> cls) {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the password login screen and returns the token it kept. */
    protected String login(String phone) {
        LoginPwdActivity login = start(LoginPwdActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, PASSWORD);
        click(login.findViewById(R.id.tv_login));
        if (login.isFinishing()) {
            // as on a device: the finished screen goes away and stops listening for events
            controllers.remove(controllers.size() - 1).pause().stop().destroy();
        }
        return SPUtils.getParam(login, "token", "");
    }

    protected MainActivity main(String phone) {
        login(phone);
        return startNext(MainActivity.class);
    }

    /** The activity the app asked for last, or null. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** WeChat's reply to the app's auth request, as WeChat delivers it. */
    protected void weChatReply(String code) {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = b;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
        startNext(WXEntryActivity.class);
        idle();
    }

    protected static Fragment fragment(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    protected static void type(Activity a, int id, String s) {
        a.<EditText>findViewById(id).setText(s);
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** An SMS code other than code. */
    protected static String wrong(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }
}
