/*
 * Adapts the ImagePicker singleton to IImagePicker. init configures the singleton once: single
 * selection, camera shortcut, and a circular 800x800 crop saved at 1000x1000. The start overloads
 * open the picker grid with request code 200, and getResult accepts only that code. getResult
 * reduces the returned item list to the first item's path, or null. GlideImageLoader supplies
 * thumbnails and previews by loading local files through Glide.
 */
package com.solbevan.rainbowweather.module.profile.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solbevan.rainbowweather.module.profile.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerImpl implements IImagePicker {
    @Override
    public void init() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // A loader that is already set is taken to mean the picker was configured before. In that
        // case none of these options are reapplied, even if another caller set different ones.
        if (imagePicker.getImageLoader() == null) {
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setCrop(true);        //允许裁剪
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            imagePicker.setSelectLimit(1);    //选中数量限制
            imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
            imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
            imagePicker.setMultiMode(false);
        }
    }

    @Override
    public void start(Fragment fragment) {
        // Request code 200 has to match the check in getResult, or the result is discarded.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageGridActivity.class), 200);
    }

    @Override
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 200);
    }

    @Override
    public String getResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageItem> images = null;
        // The Intent is read only when the picker returned items, the Intent is present, and the
        // request code is 200; in every other case images stays null.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 200) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            }
        }
        // A missing or empty list gives null. Otherwise the first path is returned, which is the
        // only one expected because the select limit is 1.
        return images == null || images.size() <= 0 ? null : images.get(0).path;
    }

    /**
     * Both display methods load the path as a local file URI and show ic_default_image while
     * loading and on error. They ignore the width and height arguments and leave sizing to Glide.
     */
    private static class GlideImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(Uri.fromFile(new File(path))).apply(new RequestOptions().error(R.drawable.ic_default_image)
                    .placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }

        @Override
        public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(Uri.fromFile(new File(path))).apply(new RequestOptions().error(R.drawable.ic_default_image)
                    .placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
}
