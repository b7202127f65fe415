/*
 * Loads an image into an ImageView with Glide through a lazily created process-wide singleton.
 * isValidImagePath checks the path first: an invalid path shows the error resource directly. A
 * valid path goes to Glide, either as a bitmap load with placeholder and error images or as a GIF
 * load, depending on imageType.
 */
package com.privevik.itrdc.mf.framework.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.privevik.itrdc.mf.utils.NetworkUtils;

public class ImageLoader {
    private static ImageLoader instance;

    /**
     * These public static fields are not final. load compares imageType against their current
     * values.
     */
    public static String BITMAP_TAG = "GLIDEUTILS_GLIDE_LOAD_BITMAP";
    public static String GIF_TAG = "GLIDEUTILS_GLIDE_LOAD_GIF";

    public static ImageLoader getInstance() {
        // Double-checked locking takes the lock only while instance is still null.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片方法
     *
     * @param context          上下文
     * @param url              图片的url
     * @param imageView        目标imageView
     * @param placeResourceId  加载中显示的图（本地的资源id:R.mipmap.banner_0）
     * @param errorResourcerId 出错显示的图片
     * @param imageType        加载图片的类型
     */
    public void load(Context context, String url, ImageView imageView, int placeResourceId,
                      int errorResourcerId, String imageType) {
        try {
            // A null or empty url fails this check, so the error resource is set without starting
            // Glide.
            if (!isValidImagePath(url)) {
                imageView.setImageResource(errorResourcerId);
                return;
            }
            // A null imageType or BITMAP_TAG takes the bitmap branch. GIF_TAG loads a GIF with no
            // placeholder or error image. Any other string loads nothing.
            if (imageType != null && !imageType.equals(BITMAP_TAG)) {
                if (imageType.equals(GIF_TAG)) {
                    Glide.with(context).asGif().load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

                }
            } else {
                Glide.with(context).load(url).placeholder(placeResourceId)
                        .error(errorResourcerId).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }
        } catch (Exception e) {
            // Any failure, such as a null imageView, is only printed, and the view keeps whatever
            // it showed before.
            e.printStackTrace();
        }
    }


    /**
     * 判断图片地址是否有效
     */
    public static boolean isValidImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Accepts URLs that NetworkUtils.isHttpUrl recognizes, android.resource URIs and absolute
        // paths starting with a slash; everything else is rejected.
        if (NetworkUtils.isHttpUrl(path) || path.startsWith("android.resource") || path.startsWith("/")) {
            return true;
        }
        return false;
    }
}
