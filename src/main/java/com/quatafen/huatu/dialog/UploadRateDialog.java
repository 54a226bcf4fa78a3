/*
 * Uploads one local video file to object storage through the shared OSS client and shows its
 * progress in a donut widget. newInstance stores the file path in the arguments, onAttach takes
 * the host context as the result listener, and initView starts the upload. Progress callbacks
 * write the percentage to the widget. Success reports the object key and a title to the listener,
 * and both success and failure close the dialog. The cancel button stops the pending task, if
 * there is one, and closes the dialog.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.widget.DonutProgress;

public class UploadRateDialog extends BaseDialog {

    @BindView(R.id.cancleBtn)
    Button cancleBtn;
    @BindView(R.id.progressTv)
    DonutProgress progressTv;
    private int progress;
    /**
     * Handle of the running upload. It stays null when no OSS client exists, so cancel then has
     * nothing to stop.
     */
    private OSSAsyncTask task;
    private OnUploadListener onUploadListener;

    /**
     * Packs the local file path under the "file" key, which initView reads back.
     */
    public static UploadRateDialog newInstance(String filePath) {

        UploadRateDialog f = new UploadRateDialog();

        Bundle args = getBaseBundle(2, false);

        args.putString("file", filePath);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnUploadListener, so any other context fails on attach
        // rather than later in onSuccess.
        if (!(context instanceof OnUploadListener)) {
            throw new IllegalStateException("OnUploadListener`s parent must implement onUploadListener");
        } else {
            this.onUploadListener = (OnUploadListener) context;
        }
    }

    @Override
    protected void initView() {
        String file = getArguments().getString("file");

        // The current time in milliseconds names the object, so a value of 12345 gives the key
        // courseVideo/12345.mp4.
        String str = TimeUtils.getNowMills() + "";

        PutObjectRequest put = new PutObjectRequest("sixiang-huatu", "courseVideo/" + str + ".mp4", file);

        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("上传视频", "currentSize: " + currentSize + " totalSize: " + totalSize);
            Log.e("上传视频", "in onProgress maxSIze:" + totalSize + ";currentSize:" + currentSize);

            // The integer percentage is truncated toward zero: 512 of 2048 bytes gives 0.25 * 100
            // = 25.
            int percentage = (int) ((double) currentSize * 1.0d / (double) totalSize * 100);
            Log.e("上传视频", "in onProgress percentage:" + percentage);

            progress = percentage;

            progressTv.setDonut_progress(percentage + "");

        });

        // Without a shared client no upload starts; the user sees a toast and the dialog closes.
        if (BaseApp.ossClient != null){
            task = BaseApp.ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // 上传成功
                    progressTv.setDonut_progress("100");
                    dismiss();
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    // The same timestamp builds both values, for example courseVideo/12345.mp4 as
                    // the key and 12345course as the title.
                    onUploadListener.uploadResult("courseVideo/" + str + ".mp4", str + "course");
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    ToastUtils.showShort("视频上传失败");
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Failure closes the dialog without calling the listener, so the host hears
                    // only about successful uploads.
                    dismiss();
                }
            });
        }else {
            ToastUtils.showShort("上传失败");
            dismiss();
        }


        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // task is null when no client existed, and the null check keeps cancel from
                // throwing.
                if (task != null) {
                    task.cancel();
                }
                dismiss();
            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_upload_rate;
    }

    @Override
    protected void initData() {

    }

    /**
     * Implemented by the host activity, which receives the uploaded object key and a title built
     * from the same timestamp.
     */
    public interface OnUploadListener {
        void uploadResult(String url, String title);
    }

}
