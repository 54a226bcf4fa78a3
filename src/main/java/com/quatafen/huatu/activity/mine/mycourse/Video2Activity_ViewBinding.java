/*
 * Fills Video2Activity's player and status-view fields by id from a view tree and nulls them in
 * unbind. A missing view, or a player that is not a StandardGSYVideoPlayer, throws during
 * construction.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class Video2Activity_ViewBinding implements Unbinder {
  private Video2Activity target;

  public Video2Activity_ViewBinding(Video2Activity target) {
    // The decor view is used as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Video2Activity_ViewBinding(Video2Activity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    // viewStatus is bound as a plain View, so only its presence is checked and not its class.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public void unbind() {
    Video2Activity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.viewStatus = null;
  }
}
