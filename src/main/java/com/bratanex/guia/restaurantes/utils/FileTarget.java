package com.bratanex.guia.restaurantes.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Glide target that writes the loaded bitmap, at the requested size, to a JPEG file.
 */
public class FileTarget extends SimpleTarget<Bitmap> {

    private final String mPath;

    public FileTarget(String path, int width, int height) {
        super(width, height);
        mPath = path;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        try (FileOutputStream out = new FileOutputStream(mPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtils.log(FileTarget.class.getName(), "Could not write " + mPath + ": " + e.getMessage(), "ERROR");
        }
    }
}
