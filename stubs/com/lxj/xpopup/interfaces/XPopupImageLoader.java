// Stand-in for XPopup's XPopupImageLoader, which no registry here serves: how the image viewer
// puts image number position (uri, as given to asImageViewer) into an ImageView.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
