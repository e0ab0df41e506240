/*
 * Serves as the screen WeChat opens to deliver its replies. onCreate hands the launching intent to
 * the WeChat API, which reports back through onReq or onResp on this same object, and then the
 * screen finishes without showing anything. Only a successful sign-in reply is passed on, over
 * EventBus, so the screen that asked for the sign-in must be registered there to get the code.
 * Failed or cancelled replies and other reply types are dropped.
 */
package com.zs.xyxf_teacher.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's reply. A granted sign-in posts MessageEvent code "502" with the auth code as
 * code1; then the activity closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Both the type check and ERR_OK are needed. A cancelled or denied sign-in posts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.code = "502";
            event.code1 = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(event);
        }
    }
}
