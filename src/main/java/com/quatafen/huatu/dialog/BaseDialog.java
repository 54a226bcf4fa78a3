/*
 * Abstract DialogFragment base that takes its cancelable flag and a layout style (1 bottom, 2
 * centred) from an argument Bundle built by getBaseBundle. It drives subclasses through a fixed
 * order: initData in onCreate, getLayoutRes and ButterKnife binding in onCreateView, then initView
 * in onViewCreated. The style value is read twice: once to pick the theme before the dialog
 * exists, and again in onStart to size and place its window. Arguments must be set before the
 * fragment is created, and the dialog closes itself whenever it is paused.
 */
package com.quatafen.huatu.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.quatafen.huatu.R;

/**
 * 基础dialog
 *
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * Bundle keys shared by getBaseBundle, onCreate and onStart; when a key is absent, the readers
     * fall back to style 2 and to not cancelable.
     */
    private static final String DIALOG_STYLE = "dialog_style";
    private static final String CANCEL = "dialogCancel";

    /**
     * @param style      对话框的样式：1 底部，2 居中
     * @param cancelable 是否可取消
     * @return 包含样式与是否可取消的参数
     */
    protected static Bundle getBaseBundle(int style, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putInt(DIALOG_STYLE, style);
        bundle.putBoolean(CANCEL, cancelable);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are a precondition: a subclass created without setArguments fails here before
        // any subclass hook runs.
        if (arguments == null) throw new IllegalArgumentException("Dialog must start with set Bundle BaseDialog.getBaseBundle()");
        setCancelable(arguments.getBoolean(CANCEL, false));
        // 1 底部，2 居中（默认）
        int style = arguments.getInt(DIALOG_STYLE, 2);
        if (style == -1) {
            throw new IllegalArgumentException("Dialog must start with set Bundle BaseDialog.getBaseBundle()");
        } else if (style == 1) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_BottomDialogStyle);
        } else if (style == 2) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_CenterDialogStyle);
        } else {
            // Any value other than 1 or 2 also gets the bottom theme. For example, style 3 uses
            // common_BottomDialogStyle here, yet onStart sizes it like the centred case, because
            // only 1 takes the bottom branch there.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_BottomDialogStyle);
        }
        // initData runs before any view exists, so it must not touch bound fields.
        initData();
    }

    /**
     * 初始化任何值
     */
    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding before returning the view means every @BindView field is filled by the time
        // onViewCreated calls initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * 获取布局资源
     *
     * @return 布局文件的资源ID
     */
    protected abstract int getLayoutRes();

    /**
     * 在这里做UI
     */
    protected abstract void initView();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // A transparent window background leaves the layout's own drawable to define the visible
        // shape.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        Bundle arguments = getArguments();
        if (arguments == null) return;
        int style = arguments.getInt(DIALOG_STYLE, 2);
        // Style 1 anchors the window to the bottom edge at full width and leaves the height to the
        // theme; every other style gets full width with the height wrapped to the content.
        if (1 == style) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as the app going to the background, closes the dialog, so nothing shown
        // in it survives leaving the screen.
        dismiss();
    }

}
