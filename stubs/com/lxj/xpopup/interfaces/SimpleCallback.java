// Stand-in for XPopup's SimpleCallback, which no registry here serves: told when a popup has
// shown and when it is dismissed; override the ones needed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
