/*
 * Extends the JzvdStd player with a trial limit: while tryWatch is true and the player is in the
 * playing state, a progress report at or past one minute ends playback as if it had completed and
 * shows a purchase toast.
 */
package com.quatafen.huatu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.jzvd.JzvdStd;

/**
 * 试看播放器：tryWatch 为 true 时只能看前 TRY_WATCH_MILLIS，到点后当作播放结束
 */
public class TryToSeeVideo extends JzvdStd {

    private static final long TRY_WATCH_MILLIS = 60 * 1000;

    public boolean tryWatch;

    public TryToSeeVideo(Context context) {
        super(context);
    }

    public TryToSeeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        if (tryWatch && state == STATE_PLAYING && position >= TRY_WATCH_MILLIS) {
            onAutoCompletion();
            Toast.makeText(getContext(), "试看结束，购买后可观看完整视频", Toast.LENGTH_SHORT).show();
            // Returning here keeps that report from reaching the parent's progress handling.
            return;
        }
        super.onProgress(progress, position, duration);
    }
}
