/*
 * Base activity for the MVP screens. onCreate sets the theme, inflates the subclass layout, binds
 * views with ButterKnife, injects presenters and attaches this activity as their view, registers
 * it with ActivityUtils and applies the status bar style. It then calls initView, initEvent and
 * initData in that order. BaseView is implemented with Toasty messages and a LoadingDialog that is
 * replaced on each show and closed on stop. onDestroy undoes the registration, the presenter
 * attachment and the view binding.
 */
package com.quatafen.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.mvp.R;
import com.quatafen.mvp.loading.LoadingDialog;
import com.quatafen.mvp.presenter.BasePresenter;
import com.quatafen.mvp.presenter.PresenterDispatch;
import com.quatafen.mvp.presenter.PresenterProviders;
import com.quatafen.mvp.utils.ActivityUtils;
import com.quatafen.mvp.view.BaseView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import es.dmoral.toasty.Toasty;

/**
 * @Description:activity基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * 上下文
     */
    protected AppCompatActivity mContext;

    /**
     * Filled by getPresenter() in onCreate after the presenters are attached, so it can be used
     * from initView onward.
     */
    protected P mPresenter;

    private Unbinder unBinder;

    private LoadingDialog loadingDialog;

    private PresenterProviders mPresenterProviders;
    private PresenterDispatch mPresenterDispatch;


    /**
     * 布局渲染加载层
     */
    protected Gloading.Holder mHolder;

    /**
     * Read only once, by initImmersionBar during onCreate, so a subclass must change it before
     * then, for example in a field initializer.
     */
    protected boolean darkFont = true;//状态栏字体颜色：黑色

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Binding needs the views from setContentView, so these two steps must keep this order.
        unBinder = ButterKnife.bind(this);

        this.mContext = this;
        this.mPresenterProviders = PresenterProviders.inject(this);

        this.mPresenterDispatch = new PresenterDispatch(mPresenterProviders);
        this.mPresenterDispatch.attachView(this);

        // Subclasses may override getPresenter; by default it returns the presenter the providers
        // hold at position 0.
        this.mPresenter = getPresenter();
        //加入activity管理栈
        ActivityUtils.getInstance().addActivity(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Runs last so that subclasses see bound views, a presenter and the status bar style.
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

    /**
     * 获取当前activity窗口根部 View
     */
    public ViewGroup getRootView() {
        return (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * layout布局文件id
     */
    protected abstract @LayoutRes
    int getLayoutId();


    /**
     * 布局初始化
     */
    protected abstract void initView();


    protected abstract void initEvent();


    protected abstract void initData();


    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }


    /**
     * 获取activity实例
     */
    @Override
    public Context getCtx() {
        return mContext;
    }


    @Override
    public void toastInfo(String msg) {
        Toasty.info(mContext, msg, Toast.LENGTH_SHORT, false).show();
    }


    @Override
    public void toastError(String msg) {
        Toasty.error(mContext, msg, Toast.LENGTH_SHORT, false).show();
    }

    @Override
    public void showLoading() {
        // Each call dismisses any earlier dialog, then creates a new one and keeps it in the
        // field, and that is the one hideLoading dismisses.
        hideLoading();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is shown; clearing the field means the next showLoading
        // starts a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    public void showLoadingView() {

    }

    /**
     * 获取Activity生命周期提供者
     *
     * @return LifecycleProvider<Lifecycle.Event>
     */
    @Override
    public LifecycleProvider<Lifecycle.Event> getProvider() {
        // Builds a new provider on every call, bound to this activity's lifecycle.
        return AndroidLifecycle.createLifecycleProvider(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().removeActivity(this);
        //断开 view
        mPresenterDispatch.detachView();
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any loading dialog when the activity leaves the screen, so it is not left open
        // while stopped.
        hideLoading();
    }

    /**
     * Public with a single View parameter, which is the shape an XML android:onClick handler
     * needs; it behaves like the back button.
     */
    public void finishPage(View view) {
        super.onBackPressed();
    }
}
