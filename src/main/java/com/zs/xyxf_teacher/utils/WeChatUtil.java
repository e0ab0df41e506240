/*
 * Builds a WeChat API client with the app id from resources and sends a sign-in request through
 * it.
 */
package com.zs.xyxf_teacher.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.xyxf_teacher.R;

/**
 * WeChat sign-in. WeChat answers through wxapi.WXEntryActivity.
 */
public class WeChatUtil {

    /**
     * Asks WeChat for an auth code.
     */
    public static void setWXoigin(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the profile scope; state is sent back unchanged in WeChat's
        // answer, so the receiver can match it.
        req.scope = "snsapi_userinfo";
        req.state = "xyxf_teacher";
        api.sendReq(req);
    }
}
