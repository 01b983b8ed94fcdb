// Stand-in for com.lzy.imagepicker.loader.ImageLoader of the image picker library (not served), written
// from its caller ImagePickerImpl.GlideImageLoader: the picker shows its images through it.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
