/*
 * Loads images with Glide: as the banner's ImageLoader it uses the given path unchanged, while the
 * static helpers first resolve server-relative paths against the image host.
 */
package com.quatafen.huatu.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide 加载图片：轮播图的 ImageLoader（调用方已给出完整地址），以及头像/普通图片的静态方法
 * （服务端返回 "/files/x.png" 这样的路径，这里补上图片服务器地址）
 */
public class GlideImageLoader extends ImageLoader {

    private static final String IMG_HOST = "http://203.0.113.10:8089";

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path goes to Glide as given; fullUrl is not applied here.
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        // circleCropTransform crops the loaded image to a circle.
        Glide.with(context).load(fullUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadNormal(Context context, String url, ImageView imageView) {
        Glide.with(context).load(fullUrl(url)).into(imageView);
    }

    /**
     * Null, empty and absolute http or https URLs come back unchanged; "files/x.png" and
     * "/files/x.png" both become the host plus "/files/x.png".
     */
    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return IMG_HOST + (url.startsWith("/") ? url : "/" + url);
    }
}
