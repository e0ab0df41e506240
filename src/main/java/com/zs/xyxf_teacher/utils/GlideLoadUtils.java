package com.zs.xyxf_teacher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zs.xyxf_teacher.R;

public class GlideLoadUtils {
    private static final GlideLoadUtils instance = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return instance;
    }

    /**
     * Loads url into imageView, centre-cropped with corners rounded by radius dp; default_rect
     * stands in while it loads or when it fails.
     */
    public void glideLoad(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, radius)))
                .placeholder(R.mipmap.default_rect)
                .error(R.mipmap.default_rect)
                .into(imageView);
    }
}
