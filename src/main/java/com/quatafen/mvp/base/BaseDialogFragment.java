/*
 * Base dialog fragment for the MVP screens, with the same BaseView behaviour as the activity base.
 * The layout is inflated and bound in onCreateView. Presenters are injected and attached in
 * onViewCreated, and then initView, initEvent and initData run. onDestroyView hides loading,
 * detaches the presenters and unbinds the views. Gravity, animation, width and height are kept in
 * fields that onStart writes to the dialog window each time the dialog starts, so setConfiguration
 * or the setters must be called before a start for that start to use them.
 */
package com.quatafen.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatafen.mvp.R;
import com.quatafen.mvp.loading.LoadingDialog;
import com.quatafen.mvp.presenter.BasePresenter;
import com.quatafen.mvp.presenter.PresenterDispatch;
import com.quatafen.mvp.presenter.PresenterProviders;
import com.quatafen.mvp.utils.CommonUtils;
import com.quatafen.mvp.view.BaseView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

/**
 * 常用Dialog基类
 */
public abstract class BaseDialogFragment<P extends BasePresenter> extends AppCompatDialogFragment implements BaseView {


    protected Context mContext;


    protected P mPresenter;

    private LoadingDialog loadingDialog;

    private Unbinder unBinder;

    private PresenterProviders mPresenterProviders;
    private PresenterDispatch mPresenterDispatch;


    /**
     * Defaults are centred with the Default_Anim style; a width or height of 0 means it is not
     * set, and onStart resolves it.
     */
    private int gravity = Gravity.CENTER;
    private int styleAnim = R.style.Default_Anim;
    private int width;
    private int height;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for getCtx, the toasts and the loading dialog; it is set here, before any of the
        // view callbacks run.
        this.mContext = context;
    }


    /**
     * Sets all four display fields at once; passing 0 for width or height keeps the defaults that
     * onStart chooses.
     */
    protected void setConfiguration(int gravity, int styleAnim, int width, int height) {
        this.gravity = gravity;
        this.styleAnim = styleAnim;
        this.width = width;
        this.height = height;
    }


    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setStyleAnim(int styleAnim) {
        this.styleAnim = styleAnim;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // requireNonNull throws a NullPointerException when there is no dialog or the dialog has
        // no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        //弹窗宽度
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT 包裹内容; MATCH_PARENT 填充父级布局; 200 指定宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //弹窗位置：左/右/上/下
        params.gravity = gravity;
        //动画效果
        params.windowAnimations = styleAnim;
        //设置dialog 大小
        window.setAttributes(params);
        //背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: if getScreenWidth reports 1080, width becomes 972. The field keeps this value,
        // so later starts reuse it instead of computing it again.
        if (width == 0) {
            //如果没有设置默认宽度为屏幕的0.9
            width = (int) (CommonUtils.getScreenWidth(getCtx()) * 0.9);
        }
        // WRAP_CONTENT is nonzero, so once it is stored here this branch is skipped on later
        // starts as well.
        if (height == 0) {
            //如果没有设置高度，则让他自适应
            height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // setLayout applies the final size after setAttributes, replacing the WRAP_CONTENT width
        // written above.
        window.setLayout(width, height);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are injected here rather than in onCreate, so they exist only while a view
        // exists, and onDestroyView detaches them.
        this.mPresenterProviders = PresenterProviders.inject(this);
        this.mPresenterDispatch = new PresenterDispatch(mPresenterProviders);
        this.mPresenterDispatch.attachView(this);

        this.mPresenter = getPresenter();
        initView();
        initEvent();
        initData();
    }


    protected P getPresenter() {
        return mPresenterProviders.getPresenter(0);
    }

    protected P getPresenter(int position) {
        return mPresenterProviders.getPresenter(position);
    }

    @Override
    public Context getCtx() {
        return mContext;
    }


    @Override
    public void showLoading() {
        hideLoading();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void toastInfo(String msg) {
        Toasty.info(mContext, msg, Toast.LENGTH_SHORT, false).show();
    }


    @Override
    public void toastError(String msg) {
        Toasty.error(mContext, msg, Toast.LENGTH_SHORT, false).show();
    }

    /**
     * 获取Activity生命周期提供者
     *
     * @return LifecycleProvider<Lifecycle.Event>
     */
    @Override
    public LifecycleProvider<Lifecycle.Event> getProvider() {
        // Builds a new provider on every call, tied to this fragment's lifecycle.
        return AndroidLifecycle.createLifecycleProvider(this);
    }

    /**
     * Do view related setup here
     */
    protected abstract void initView();

    /**
     * Do events binding here
     */
    protected abstract void initEvent();

    /**
     * Do data operation here
     */
    protected abstract void initData();

    /**
     * layout布局文件id
     */
    protected abstract @LayoutRes
    int getLayoutId();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is hidden before the presenters detach, so no dialog outlives the fragment's
        // view.
        hideLoading();
        //断开 view
        mPresenterDispatch.detachView();
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }
}
