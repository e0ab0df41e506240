// Stand-in for PictureSelector's ImageEngine, which no registry here serves: how the library's
// own gallery would load a picture. The stand-in hands picking to the system, so it takes an
// engine but never calls it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
