/*
 * Wraps Glide in static helpers that load a URL or a drawable resource into an ImageView, or
 * preload a URL into the cache. URL paths go through OriginSetting.resolve first, while resource
 * ids go to Glide unchanged. Every loadImage overload builds its size, animation, crop and blur
 * settings with one shared options builder. The overloads differ only in source and placeholder
 * type. Preloads and loads both use DiskCacheStrategy.ALL, so source data fetched by a preload can
 * serve a later load of the same resolved path.
 */
package me.torvarex.core.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.torvarex.core.network.OriginSetting;

public class ImageLoader {

    /**
     * Makes Glide keep its request on each view under the R.id.tag_glide key rather than the
     * view's plain tag, which leaves setTag free for callers. Glide refuses to change the tag id
     * once a request has used it, so this must run before the first load.
     */
    public static final void init() {
        ViewTarget.setTagId(R.id.tag_glide);
    }

    /**
     * 图片预加载
     * @param path 图片路径
     */
    public static final void preload(Context context, String path){
        // No override or transform is set, so the preload fetches at the source's own size. With
        // ALL, the fetched source data is cached for later loads that add a size or transforms.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(OriginSetting.resolve(path)).apply(options).preload();
    }

    public static final void loadImage(Context context, ImageView imageView, String imageUrl){
        // All-zero options load at full source size with no crop, no blur and the default
        // animation. The null placeholder selects the Drawable overload and shows nothing while
        // loading.
        loadImage(context, imageView, imageUrl, 0, 0, null, 0, false, 0, 0);
    }

    public static final void loadImage(Context context, ImageView imageView, @DrawableRes int imgId){
        loadImage(context, imageView, imgId, 0, 0, null, 0, false, 0, 0);
    }

    /**
     * width and height apply only when both are positive. transform is 1 for circle crop, 2 for
     * rounded corners, anything else for none. dontAnimate turns off the fade animation.
     */
    public static final void loadImage(Context context, ImageView imageView, String imageUrl, int width, int height, Drawable placeholder, int transform, boolean dontAnimate, int radius, int blurRadius){
        RequestOptions option = getImageRequestOption(context, width, height, transform, dontAnimate, radius, blurRadius).placeholder(placeholder);
        Glide.with(context)
                .load(OriginSetting.resolve(imageUrl))
                .apply(option)
                .into(imageView);
    }

    public static final void loadImage(Context context, ImageView imageView, @DrawableRes int imgId, int width, int height, Drawable placeholder, int transform, boolean dontAnimate, int radius, int blurRadius){
        RequestOptions option = getImageRequestOption(context, width, height, transform, dontAnimate, radius, blurRadius).placeholder(placeholder);
        Glide.with(context)
                .load(imgId)
                .apply(option)
                .into(imageView);
    }

    public static final void loadImage(Context context, ImageView imageView, String imageUrl, int width, int height, @DrawableRes int placeholderId, int transform, boolean dontAnimate, int radius, int blurRadius){
        RequestOptions option = getImageRequestOption(context, width, height, transform, dontAnimate, radius, blurRadius).placeholder(placeholderId);
        Glide.with(context)
                .load(OriginSetting.resolve(imageUrl))
                .apply(option)
                .into(imageView);
    }

    public static final void loadImage(Context context, ImageView imageView, @DrawableRes int imgId, int width, int height, @DrawableRes int placeholderId, int transform, boolean dontAnimate, int radius, int blurRadius){
        RequestOptions option = getImageRequestOption(context, width, height, transform, dontAnimate, radius, blurRadius).placeholder(placeholderId);
        Glide.with(context)
                .load(imgId)
                .apply(option)
                .into(imageView);
    }

    private static final RequestOptions getImageRequestOption(Context context, int width, int height, int transform, boolean dontAnimate, int radius, int blurRadius){
        RequestOptions option = new RequestOptions();
        if(dontAnimate) option.dontAnimate();
        // A fixed size needs both dimensions positive. For example, 200 by 0 falls through to
        // SIZE_ORIGINAL, which decodes at the image's full pixel size instead of the view's size.
        if(width > 0 && height > 0){
            option.override(width, height);
        }else {
            option.override(Target.SIZE_ORIGINAL);
        }

        //transform: 1 = circle, 2 = rounded corners; blur is applied first
        int transCount = (transform == 1 || transform == 2 ? 1 : 0 ) + (blurRadius != 0 ? 1 : 0);
        // The array is sized exactly to the effects in use; keep the count and the branches in step.
        if(transCount > 0){
            Transformation[] transformations = new Transformation[transCount];
            int i = 0;
            // transforms applies the array in order, so the crop shapes the already blurred
            // picture. For the example above the array is Blur(25), then RoundedCorners(radius).
            if (blurRadius != 0) transformations[i++] = new BlurTransformation(blurRadius);
            if(transform == 1){
                transformations[i++] = new CircleCrop();
            }else if(transform == 2){
                // radius must be positive here, since Glide's RoundedCorners rejects zero or less.
                transformations[i++] = new RoundedCorners(radius);
            }
            option.transforms(transformations);
        }

        option.diskCacheStrategy(DiskCacheStrategy.ALL);

        return option;
    }

}
