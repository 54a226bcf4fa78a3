/*
 * Extracts a video's first frame as a JPEG cover file on a background thread and reports that file
 * to a listener on the main thread.
 */
package com.quatafen.huatu.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频相关工具
 */
public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    private MediaUtils() {
    }

    /**
     * 在子线程取视频第一帧存成 jpg（临时目录，即应用缓存目录），成功后在主线程回调；取不到帧时不回调
     */
    public static void getImageForVideo(String videoPath, OnLoadVideoImageListener listener) {
        // A new thread per call keeps frame extraction and file writing off the main thread.
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // A bad path or unreadable source throws a RuntimeException here, which is caught
                // below, so the listener is also not called on any failure.
                retriever.setDataSource(videoPath);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame == null) {
                    Log.w("MediaUtils", "no frame in " + videoPath);
                    return;
                }
                // createTempFile puts a unique part between prefix and suffix, so concurrent calls
                // each get their own file.
                File file = File.createTempFile("video_cover", ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // Posted to the main looper so the listener can update views directly.
                new Handler(Looper.getMainLooper()).post(() -> listener.onLoadImage(file));
            } catch (IOException | RuntimeException e) {
                Log.w("MediaUtils", "cover of " + videoPath + " failed", e);
            } finally {
                try {
                    // In finally so the retriever is released on success, on the early return and
                    // on failure alike.
                    retriever.release();
                } catch (Exception ignored) {
                    // release() throws IOException from API 29 on
                }
            }
        }).start();
    }
}
