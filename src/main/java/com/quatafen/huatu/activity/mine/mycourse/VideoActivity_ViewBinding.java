/*
 * Binds VideoActivity's player and status view by id and nulls both in unbind. Construction throws
 * if either view is missing or if the player is not a TryToSeeVideo.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.TryToSeeVideo;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // This form searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", TryToSeeVideo.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // unbind may be called once; after that, target is null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jz_video = null;
    target.viewStatus = null;
  }
}
