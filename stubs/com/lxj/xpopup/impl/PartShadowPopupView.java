// Stand-in for XPopup's PartShadowPopupView, which no registry here serves: a popup shown full
// width right below the Builder's atView, over a shadow that covers the rest of the screen below
// it; a tap on the shadow closes it when dismissOnTouchOutside is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    @Override
    protected void placeWindow(Window window) {
        int[] location = new int[2];
        View atView = popupInfo.atView;
        if (atView != null) {
            atView.getLocationOnScreen(location);
            location[1] += atView.getHeight();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = location[1];
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDisplayMetrics().heightPixels - location[1];
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        if (popupInfo.isClickThrough) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        window.setAttributes(params);
    }
}
