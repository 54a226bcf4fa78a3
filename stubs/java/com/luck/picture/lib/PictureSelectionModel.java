// Stand-in for PictureSelector 2.x (PictureSelectionModel): the option chain, ending in the system's own picker
// (ACTION_GET_CONTENT, offered together with the camera when isCamera(true)) or camera (ACTION_IMAGE_CAPTURE /
// ACTION_VIDEO_CAPTURE). Picking is single; preview, crop and rotate options belong to the original's own screens.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean video;
    private final boolean cameraOnly;
    private boolean withCamera;
    private boolean compress;
    private int videoSeconds;

    PictureSelectionModel(Activity activity, int mimeType, boolean cameraOnly) {
        this.activity = activity;
        this.video = mimeType == PictureMimeType.ofVideo();
        this.cameraOnly = cameraOnly;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        withCamera = camera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    /**
     * Only remembered here and handed on through PictureSelector.sCompress, so no image is
     * re-encoded; the library compresses the picked image into a smaller file that getCompressPath
     * then names.
     */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /**
     * Ignored in this stub, whereas the library leaves files below this many KB uncompressed.
     */
    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        videoSeconds = seconds;
        return this;
    }

    public void forResult(int requestCode) {
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (video && videoSeconds > 0) {
            capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoSeconds);
        }
        Intent intent = capture;
        if (!cameraOnly) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            intent = withCamera ? Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture}) : pick;
        }
        PictureSelector.sCompress = compress;
        activity.startActivityForResult(intent, requestCode);
    }
}
