/*
 * Shows an update prompt with release notes and, on request, downloads the new installation
 * package with OkDownload into CommonUtils.getParentFile(). newInstance packs the notes text, the
 * download URL and a mode flag. initView renders the notes and, when the flag is 1, makes the
 * dialog impossible to dismiss. The button calls download, which uses isIng to refuse parallel
 * runs, shows a loading dialog and enqueues the task; listener callbacks clear the guard and hide
 * the loading dialog. On completion the full file path goes to the VersionCompareListener chosen
 * in onAttach, and openAndroidFile can hand such a path to the system installer.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.quatafen.huatu.R;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.mvp.base.BaseDialogFragment;
import com.quatafen.mvp.utils.CommonUtils;
import com.quatafen.mvp.utils.StringUtils;

import java.io.File;

public class VersionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;
    @BindView(R.id.btn_version)
    Button btnVersion;
    @BindView(R.id.iv_version_dismiss)
    ImageView ivVersionDismiss;

    /**
     * True while a download runs. download refuses to start another until a listener callback
     * resets it.
     */
    private Boolean isIng = false;

    private DialogItemListener dialogItemListener;
    private VersionCompareListener versionCompareListener;

    /**
     * intentStr holds the notes text, intentOther the package URL, and intInt the mode, where 1
     * forces the update.
     */
    public static VersionDialog newInstance(String intentStr, String intentOther, int intInt) {
        Bundle args = new Bundle();
        args.putString("intent_str", intentStr);
        args.putString("intent_other", intentOther);
        args.putInt("intent_int", intInt);

        VersionDialog fragment = new VersionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_version;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (getArguments().getString("intent_str") != null) {
            // Turns literal backslash-n pairs in the notes into real line breaks, so the text A\nB
            // shows as two lines.
            tvVersionContent.setText(getArguments().getString("intent_str").replace("\\n", "\n"));
        }

        // A missing mode reads as -1 and leaves the dialog dismissible, as does any value other
        // than 1.
        if (-1 != getArguments().getInt("intent_int", -1)) {
            if (getArguments().getInt("intent_int") == 1) {
                ivVersionDismiss.setVisibility(View.GONE);
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                // Returning true for the back key consumes it, so back cannot close the forced
                // dialog. Other keys return false and are handled normally.
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                });
            }
        }
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.btn_version, R.id.iv_version_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_version_dismiss:
                dismiss();
                break;
            case R.id.btn_version:
                //下载最新安装包
                if (getArguments().getString("intent_other") != null) {
                    download(getArguments().getString("intent_other"));
                }
                break;
        }
    }

    /**
     * 方法名称：download
     * 功能描述：下载最新安装包
     */
    public void download(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (isIng) {
            toastInfo("正在下载，请稍后~");
            return;
        }
        DownLoadingDialog loadingDialog = DownLoadingDialog.getInstance(mContext);
        loadingDialog.show();
        isIng = true;
        // The file name keeps its leading slash, so a URL ending in /app.apk gives /app.apk, which
        // later joins the parent directory straight into a full path.
        String fileName = url.substring(url.lastIndexOf("/"));
        Log.e("download", "CommonUtils.getParentFile(): " + CommonUtils.getParentFile());
        Log.e("download", "fileName: " + fileName);
        // The task downloads again even when a completed file already exists, and it delivers
        // progress callbacks at most every 15 ms.
        DownloadTask task = new DownloadTask.Builder(url, CommonUtils.getParentFile())
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(15)
                .setPassIfAlreadyCompleted(false)
                .build();

        task.enqueue(new DownloadListener3() {
            @Override
            protected void started(@NonNull DownloadTask task) {

            }

            @Override
            protected void completed(@NonNull DownloadTask task) {
                // Completion closes both the loading dialog and this dialog, then hands the saved
                // file's path to the listener if onAttach found one.
                isIng = false;
                loadingDialog.dismiss();
                dismiss();
                if (versionCompareListener != null) {
                    versionCompareListener.versionCompare(CommonUtils.getParentFile() + fileName);
                }
            }

            @Override
            protected void canceled(@NonNull DownloadTask task) {
                // canceled, error, warn and retry each reset isIng and hide the loading dialog, so
                // the button can start a fresh download. Only error also tells the user.
                isIng = false;
                loadingDialog.dismiss();
            }

            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                isIng = false;
                loadingDialog.dismiss();
                toastInfo("下载出错,请重启");
            }

            @Override
            protected void warn(@NonNull DownloadTask task) {
                isIng = false;
                loadingDialog.dismiss();
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                isIng = false;
                loadingDialog.dismiss();
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                toastInfo("正在下载，请勿退出");
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

            }
        });
    }

    /**
     * 方法名称：openAndroidFile
     * 功能描述：打开安装包
     */
    public void openAndroidFile(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from a non-activity context in its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext,"com.quatafen.huatu.FileProvider" , new File(filePath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    public VersionDialog setDialogItemListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // With no parent fragment, the host activity may supply the listener or leave it null, and
        // completion then skips the callback. A parent fragment must implement
        // VersionCompareListener, or attaching throws.
        if (parent == null) {
            if (context instanceof VersionCompareListener) {
                this.versionCompareListener = (VersionCompareListener) context;
            }
        } else {
            if (!(parent instanceof VersionCompareListener)) {
                throw new IllegalStateException("BatchPriceSettingDialog`s parent must implement BatchPriceSettingListener");
            } else {
                this.versionCompareListener = (VersionCompareListener) parent;
            }
        }
    }

    @Override
    public void onStart() {
        // Centers the dialog, sets its animation style and stretches it to the screen width, all
        // before the base start logic runs.
        setGravity(Gravity.CENTER);
        setStyleAnim(R.style.Bottom_Anim);
        setWidth(CommonUtils.getScreenWidth(getCtx()));
        super.onStart();
    }

    /**
     * Receives the full local path of the downloaded package.
     */
    public interface VersionCompareListener {
        void versionCompare(String versionOther);
    }
}
