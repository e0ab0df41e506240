/*
 * Binds each image path in the list to the R.id.iv_thumb view of its row, loading it with Glide as
 * a center-cropped bitmap. A default image is shown while loading and when loading fails. Once the
 * bitmap arrives, the listener makes the view square before the image appears.
 */
package com.zs.xyxf_teacher.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
       ImageView imageView=helper.getView(R.id.iv_thumb);
        // The options are set as defaults on the RequestManager for this context, so later loads
        // through the same manager also get the center crop and the default image.
        Glide.with(getContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        //图片加载失败后，显示的图片
                        .error(R.mipmap.default_rect)
                        //图片资源加载过程中的占位图片
                        .placeholder(R.mipmap.default_rect)
                )
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //更新imageView的宽高，高度与宽度相同
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        // Height copies the current width so the cell is square: a view laid out
                        // 240 px wide gets 240 x 240 params.
                        lp.width = imageView.getWidth();
                        lp.height = imageView.getWidth();
                        imageView.setLayoutParams(lp);
                        //给imageView赋值
                        imageView.setImageBitmap(resource);
                        // Returning false lets Glide go on and hand the bitmap to the target from
                        // into(), so Glide sets the view again itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide put the error image into the view.
                        return false;
                    }
                })
                .load(path)
                .into(imageView);
    }
}
