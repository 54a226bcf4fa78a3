/*
 * Base fragment for the MVP screens. The layout is inflated and bound in onCreateView.
 * onViewCreated then injects and attaches the presenters, registers the host activity with
 * ActivityUtils, runs the immersion bar hook, initView and initEvent, and tries a lazy load.
 * initData runs once per created view, and only when the fragment is reported visible; this is
 * driven by the isViewCreated flag, which onViewCreated, lazyLoad and setUserVisibleHint share.
 * Toasts replace each other, and onDestroyView hides loading, detaches the presenters and unbinds
 * the views.
 */
package com.quatafen.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.quatafen.mvp.loading.LoadingDialog;
import com.quatafen.mvp.presenter.BasePresenter;
import com.quatafen.mvp.presenter.PresenterDispatch;
import com.quatafen.mvp.presenter.PresenterProviders;
import com.quatafen.mvp.utils.ActivityUtils;
import com.quatafen.mvp.view.BaseView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

/**
 * @Description:  Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends SimpleImmersionFragment implements BaseView {
    /**
     * 上下文
     */
    protected Context mContext;

    protected P mPresenter;

    private Unbinder unBinder;

    /**
     * The last toast shown, kept so that the next message can cancel it and only one toast is on
     * screen.
     */
    private Toast toast;

    private PresenterProviders mPresenterProviders;
    private PresenterDispatch mPresenterDispatch;


    /**
     * True from onViewCreated until initData has run for that view; it stops loading before a view
     * exists and stops loading twice.
     */
    private boolean isViewCreated;

    /**
     * 布局渲染加载层
     */
    protected Gloading.Holder mHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * 获取布局视图id
     */
    protected abstract @LayoutRes
    int getLayoutId();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        this.mPresenterProviders = PresenterProviders.inject(this);
        this.mPresenterDispatch = new PresenterDispatch(mPresenterProviders);
        this.mPresenterDispatch.attachView(this);
        this.mPresenter = getPresenter();
        //加入activity管理栈
        ActivityUtils.getInstance().addActivity(getActivity());
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        initEvent();
        // Loads here only if the fragment is already visible; otherwise the call returns and
        // setUserVisibleHint triggers the load later.
        lazyLoad();
    }


    protected P getPresenter() {
        return mPresenterProviders.getPresenter(0);
    }

    protected P getPresenter(int position) {
        return mPresenterProviders.getPresenter(position);
    }

    /**
     * 布局初始化
     */
    protected abstract void initView();


    protected abstract void initEvent();


    protected abstract void initData();


    /**
     * 初始化沉浸式
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * requireNonNull throws if the fragment is not attached to an activity.
     */
    public ViewGroup getRootView() {
        return (ViewGroup) Objects.requireNonNull(getActivity()).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void lazyLoad() {
        // Example: a hint of true that arrives before onViewCreated returns here. onViewCreated
        // then calls lazyLoad, and because the hint is true, initData runs and the flag resets, so
        // later hints do nothing until a new view is created.
        if (!isViewCreated) {
            return;
        }
        // If the hint is false, initData waits until setUserVisibleHint reports the fragment
        // visible and lazyLoad runs again.
        if (getUserVisibleHint()) {
            initData();
            isViewCreated = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the view exists; the flag check in lazyLoad makes that call do
        // nothing.
        lazyLoad();
    }


    @Override
    public Context getCtx() {
        return mContext;
    }

    @Override
    public void toastInfo(String msg) {
        // Cancelling first means a quick second message replaces the first one instead of queueing
        // after it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toasty.info(mContext, msg);
        toast.show();
    }

    @Override
    public void toastError(String msg) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toasty.error(mContext, msg);
        toast.show();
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
    public LifecycleProvider<Lifecycle.Event> getProvider() {
        return AndroidLifecycle.createLifecycleProvider(this);
    }

    /**
     * The current loading dialog, or null when none is shown; it is used the same way as in the
     * activity base.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        //断开 view
        mPresenterDispatch.detachView();
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

}
