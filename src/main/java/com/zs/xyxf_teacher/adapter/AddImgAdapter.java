/*
 * Binds AddImgBean items as image tiles. An item with isOne is the add tile: it shows icon_add_img
 * and hides the delete icon. Every other item shows the delete icon and loads img_url through
 * Glide as a centre-cropped bitmap, with default_rect as placeholder and error image. When the
 * bitmap arrives, the ImageView is resized to a square of its current width.
 */
package com.zs.xyxf_teacher.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.zs.xyxf_teacher.bean.AddImgBean;

import java.util.ArrayList;
import java.util.List;

public class AddImgAdapter extends BaseQuickAdapter<AddImgBean, BaseViewHolder> {

    private List<Object> imgUrls = new ArrayList<>();
    public AddImgAdapter(int layoutResId, @Nullable List<AddImgBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++){
            imgUrls.add(data.get(i).img_url);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddImgBean item) {
        // isOne marks the add tile rather than a loaded picture.
        if (item.isOne){
            helper.setGone(R.id.iv_del,true);
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_add_img);
        }else {

            // false makes iv_del visible, so a loaded picture can be removed.
            helper.setGone(R.id.iv_del,false);

            ImageView imageView = helper.getView(R.id.iv_img);
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.default_rect)
                            .placeholder(R.mipmap.default_rect))
                    .asBitmap()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            // Returning false lets Glide go on with its normal failure handling,
                            // which shows the error image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Sets the height equal to the current width to make the tile square;
                            // for example, a 240 px wide view becomes 240 x 240.
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.width = imageView.getWidth();
                            params.height = imageView.getWidth();
                            imageView.setLayoutParams(params);
                            imageView.setImageBitmap(resource);
                            // Returning false lets Glide also deliver the bitmap to the target as
                            // usual.
                            return false;
                        }
                    })
                    .load(item.img_url)
                    .into(imageView);

        }

    }
}
