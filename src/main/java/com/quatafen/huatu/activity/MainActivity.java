/*
 * Runs the main screen: a container that swaps between two fragments from the presenter, a bottom
 * bar that puts the publish dialog and the second tab behind a stored user code, and an update
 * flow. Each resume shows the privacy agreement until it is accepted; after that it requests
 * permissions and asks the version presenter for the latest release. A newer version code opens a
 * version dialog, and its downloaded file returns through versionCompare. The path is kept in a
 * field across the install-permission and settings callbacks and checked against this app's
 * package and signatures before install.
 */
package com.quatafen.huatu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.VersionEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MainNewContract;
import com.quatafen.huatu.contract.VersionContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.PrivacyAgreementDialog;
import com.quatafen.huatu.dialog.PublishDialog;
import com.quatafen.huatu.dialog.VersionDialog;
import com.quatafen.huatu.presenter.MainNewPresenter;
import com.quatafen.huatu.presenter.VersionPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The generic type makes mPresenter the MainNewPresenter; the VersionPresenter is reached through
 * the annotated versionPresenter field.
 */
@CreatePresenter(presenter = {MainNewPresenter.class, VersionPresenter.class})
public class MainActivity extends BaseActivity<MainNewPresenter> implements MainNewContract.View, PrivacyAgreementDialog.OnAgrementSelectListener, VersionContract.View, VersionDialog.VersionCompareListener {

    @BindView(R.id.tv_bottom_home)
    TextView mBottomHome;
    @BindView(R.id.tv_bottom_mine)
    TextView mBottomMine;
    @BindView(R.id.tv_bottom_publish)
    TextView mBottomPublish;
    // Filled from the presenter in initView; showFragment treats index 0 as the home tab and index
    // 1 as the mine tab, so the list needs at least two entries before the second tab can open.
    private List<Fragment> mFragments = new ArrayList<>();

    // Index into mFragments of the fragment now shown; it starts at 0 because initView adds
    // fragment 0 first.
    private int lastClick = 0;
    // Stays set after the first dialog is shown, so version checks repeated by later onResume
    // calls don't stack more dialogs.
    private VersionDialog versionDialog;

    @PresenterVariable
    VersionPresenter versionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Only the first fragment is added up front; showFragment adds the others the first time
        // their tab is picked.
        mFragments = mPresenter.getFragments();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, mFragments.get(0)).commit();
        mBottomHome.setSelected(true);
    }

    @Override
    protected void initData() {
        // The result arrives in getAllPosition, which stores it in Constants.
        mPresenter.getAllPosition();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_bottom_home, R.id.tv_bottom_mine, R.id.tv_bottom_publish,R.id.iv_bottom_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_home:
                showFragment(0);
                break;
            case R.id.iv_bottom_publish:
            case R.id.tv_bottom_publish:
                    // An empty or absent user code counts as not logged in, so the login hint is
                    // shown instead of the publish dialog.
                    if(TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))){
                        HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    }else{
                        PublishDialog.newInstance().show(getSupportFragmentManager(), getLocalClassName());
                    }

                break;
            case R.id.tv_bottom_mine:
                // The mine tab has the same login gate, so showFragment(1) is reached only with a
                // stored user code.
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))){
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                }else{
                    showFragment(1);
                }

                break;
        }
    }

    /**
     * 显示Fragment
     */
    private void showFragment(int position) {
        // Re-selecting the current tab returns early, so the same fragment is never hidden and
        // shown again.
        if (lastClick == position) return;
        switch (position) {
            case 0:
                mBottomHome.setSelected(true);
                mBottomMine.setSelected(false);
                break;
            case 1:
                mBottomHome.setSelected(false);
                mBottomMine.setSelected(true);
                break;
        }
        // Three separate transactions: hide the old fragment, add the new one if it was never
        // added, then show it. Example: going from 0 to 1 the first time hides 0, adds 1 and shows
        // 1; going back to 0 later only hides 1 and shows 0.
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments.get(lastClick))
                .commitAllowingStateLoss();
        lastClick = position;
        if (!mFragments.get(position).isAdded())
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main_container, mFragments.get(position))
                    .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .show(mFragments.get(position))
                .commitAllowingStateLoss();


    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void checkPutAway(String isPutAway) {

    }

    @Override
    public void getAllPosition(List<ListBeanX> beans) {
        // Puts the list in the shared Constants instance for other screens; the activity keeps no
        // copy.
        Constants.getInstance().setAllPositionBean(beans);
    }

    @Override
    public void cancle() {
        // Declining the privacy agreement closes this screen.
        finish();
    }

    @Override
    public void ensure() {
        // Storing false means later resumes skip the agreement and go straight to the permission
        // request.
        SPUtils.getInstance().put("isFirst", false);
        // b is true only when every listed permission is granted; one refusal finishes the
        // activity, otherwise the update check starts.
        new RxPermissions(MainActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(b -> {
                    if (!b) {
                        toastInfo("请开放必要权限");
                        finish();

                    } else {
                        /**初始化一些信息**/
                        versionPresenter.checkVersion("android");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to true, so the agreement appears on each resume until ensure stores
        // false.
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            PrivacyAgreementDialog.newInstance("").show(getSupportFragmentManager(), "");
        } else {
            // Runs on every resume after the agreement, so the version check repeats whenever the
            // screen comes back; the versionDialog field keeps the dialog from opening twice.
            new RxPermissions(MainActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(b -> {
                        if (!b) {
                            toastInfo("请开放必要权限");
                            finish();
                        } else {
                            /**初始化一些信息**/
                            versionPresenter.checkVersion("android");
                        }
                    });
        }
    }

    // Request code for the install-permission prompt, matched in onRequestPermissionsResult.
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 86;
    // Request code for the unknown-sources settings screen, matched in onActivityResult.
    private static final int GET_UNKNOWN_APP_SOURCES = 13;
    // Downloaded package path, kept so the permission and settings callbacks, which don't receive
    // it, can still install it.
    private String filepath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On return from settings the permission is checked again instead of relying on
            // resultCode; below Android O there is nothing to check and the install goes ahead.
            case GET_UNKNOWN_APP_SOURCES:
                //判断是否获得安装未知来源APK的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (getPackageManager().canRequestPackageInstalls()) {
                        installApk(filepath);
                    } else {
                        ToastUtils.showShort("=====授权失败=");
                    }
                } else {
                    installApk(filepath);
                }
                break;
        }
    }

    @Override
    public void checkVersion(VersionEntity versionEntity) {
        int versionCode = 0;
        try {
            // Example: installed code 18 and server code 19 opens the dialog; an equal or lower
            // server code shows nothing.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (versionEntity.getVersionCode() > versionCode && versionDialog == null) {
                versionDialog = VersionDialog.newInstance(versionEntity.getVersionInfo(), versionEntity.getDownloadUrl(), versionEntity.getVersionStatus());
                versionDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void versionCompare(String filePath) {
        // An empty path ends quietly; a path not ending in apk gets a toast instead of an install.
        if (!TextUtils.isEmpty(filePath)) {
            this.filepath = filePath;
            if (filePath.endsWith("apk")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    Log.e("versionCompare", "filePath: " + filePath);
                    if (b) {
                        //安装apk
                        installApk(filePath);
                    } else {//没有授权，申请授权
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
                    }
                } else {
                    //8.0以下，不需要授权，直接安装apk
                    installApk(filePath);
                }
            } else {
                ToastUtils.showShort("下载的不是apk文件");
            }


        }
    }

    //通过回调获取用户的选择，如果允许就直接安装，不允许就跳转至设置界面让用户设置
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On O and above a refusal opens this app's unknown-sources settings, whose
                    // result returns to onActivityResult under GET_UNKNOWN_APP_SOURCES; below O
                    // this branch does nothing.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限授权
                        //安装apk
                        installApk(filepath);
                    } else {
                        //权限拒绝
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                }
                break;
        }
    }

    /**
     * 安装apk
     */
    private void installApk(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            ToastUtils.showShort("读取安装文件失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filepath);
        if (file.exists()) {
            // A file whose package name or signing certificates differ from the running app is
            // rejected before any installer intent is built.
            if (!isSignedLikeInstalledApp(file)) {
                ToastUtils.showShort("安装包校验失败");
                return;
            }
            // From Android N, handing a file URI to another app fails for apps targeting N or
            // later, so a FileProvider content URI with read permission is used; the authority
            // must match the provider declared for this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppUtils.getAppPackageName();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //如果这里报错，把authorities的值改成次App的包名+".FileProvider"
                Uri uri = FileProvider.getUriForFile(this, "com.quatafen.huatu.FileProvider", file);
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } else {
            ToastUtils.showShort("文件不存在");
        }

    }

    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    private boolean isSignedLikeInstalledApp(File file) {
        PackageManager pm = getPackageManager();
        // Null comes back when the file can't be read as a package, and that counts as a mismatch.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same number of signatures in the same order, each equal to
            // its counterpart.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Time of the last back press that only showed the hint; it starts at 0, so the first press
    // always shows the hint.
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms stores exitTime; a press at 11500 ms falls within 2000
            // ms and finishes, while one at 12500 ms shows the hint again.
            if (System.currentTimeMillis() - exitTime > 2000) { // 两次返回间隔超过2秒时只提示，不退出
                ToastUtils.showShort(R.string.app_logout_hint);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back press, so the default handling never closes the
            // activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
