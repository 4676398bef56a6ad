package com.privatra.widget.picture.imageEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 图片加载引擎
 */
public interface ImageEngine {
    /**
     * 加载图片
     *
     * @param context   上下文
     * @param resizeX   缩放后的最小宽度
     * @param resizeY   缩放后的最小高度
     * @param imageView 图片控件
     * @param uri       图片资源Uri
     */
    void loadImage(Context context, int resizeX, int resizeY,
                   ImageView imageView, Uri uri);

    /**
     * 加载GIF动画图
     *
     * @param context   上下文
     * @param resizeX   缩放后的最小宽度
     * @param resizeY   缩放后的最小高度
     * @param imageView 图片控件
     * @param uri       gif图片资源Uri
     */
    void loadGifImage(Context context, int resizeX, int resizeY,
                      ImageView imageView, Uri uri);

    /**
     * 是否支持动态 GIF 图像加载
     *
     * @return true=支持；false=不支持
     */
    boolean supportAnimatedGif();

    /**
     * 剪切一张图片作为预览
     *
     * @param context     上下文
     * @param resize      缩放后的最小尺寸
     * @param placeholder 占位符
     * @param imageView   图片控件
     * @param uri         图片资源Uri
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder,
                       ImageView imageView, Uri uri);

    /**
     * 显示GIF图片的剪切图片
     *
     * @param context     上下文
     * @param resize      缩放后的最小尺寸
     * @param placeholder 占位符
     * @param imageView   图片控件
     * @param uri         图片资源Uri
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder,
                          ImageView imageView, Uri uri);
}
