/*
 * Hosts one web page, given by the "intent_web" extra as either a URL or raw HTML, and links it to
 * native screens through a bridge object registered under the name "android". The page sends JSON
 * commands to jsToOcFunctionTwo, which opens pickers, payment screens or other activities, or
 * calls a presenter directly. Results travel picker, then onActivityResult, then a presenter
 * upload, then the uploadImage, uploadFile or uploadResult callback, and end in a javascript: call
 * to getImg, getFile or getVideo on the page. Several fields carry state between these steps:
 * webTypeName (the last command, read by onFinishEvent), selectType, uploadAuthenImg, videoUrl,
 * videoImgPath and isVideo.
 */
package com.quatafen.huatu.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PicUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.DesignerListActivity;
import com.quatafen.huatu.activity.mine.MineProjectActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyMaterialActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeAcceptActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeDetailActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayProjectEntity;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;
import com.quatafen.huatu.bean.Resume.UploadFileBean;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.bean.WebEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.PayContract;
import com.quatafen.huatu.contract.UploadFileContract;
import com.quatafen.huatu.dialog.CommonDialog;
import com.quatafen.huatu.dialog.ShareDialog;
import com.quatafen.huatu.dialog.UploadRateDialog;
import com.quatafen.huatu.event.FinishEvent;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.presenter.PayPresenter;
import com.quatafen.huatu.presenter.UploadFilePresenter;
import com.quatafen.huatu.util.MediaUtils;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.huatu.widget.h5.MyChromeClient;
import com.quatafen.huatu.widget.h5.MyWebViewClient;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@CreatePresenter(presenter = {UploadFilePresenter.class, PayPresenter.class})
public class WebViewActivity extends BaseActivity<UploadFilePresenter> implements CommonDialog.SelectListener, ShareDialog.OnShareSelectListener, UploadFileContract.View, PayContract.View, UploadRateDialog.OnUploadListener {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.bar_web)
    MainToolbar barWeb;

    // Handles uploads, login, the zero-price material exchange and the invite refresh.
    @PresenterVariable
    UploadFilePresenter mPresenter;
    // Handles the direct publish, tender and advertising calls made when the amount to pay is not
    // positive.
    @PresenterVariable
    PayPresenter payPresenter;

    private String url;
    // Name of the last command the page sent. onFinishEvent reads it to decide where to go once
    // payment finishes; while it is still empty, no case matches.
    private String webTypeName = "";

    // Set to "uploadAuthenImg" by that command and cleared by the next uploadImage callback; while
    // it is set, the success toast shows a warning instead.
    private String uploadAuthenImg = "";
    // Only the value 2 changes routing: a picture picked after the page asked for a file is sent
    // to uploadFile instead of uploadImage.
    private int selectType = 0; // 1：图片  2：文件
    private ArrayList<Uri> docPaths = new ArrayList<>();
    // Choices for the picture dialog (code "1" camera, "2" album) and for the file dialog (code
    // "1" system file picker, "2" gallery picture); select() branches on these codes.
    private List<ApplicationsCodeListBean> list = new ArrayList<>();
    private List<ApplicationsCodeListBean> fileList = new ArrayList<>();

    // Local path of the picked video. It stays non-empty only until the cover frame's upload
    // returns, which is how uploadImage tells a cover from an ordinary image.
    private String videoUrl;
    // Server path of the uploaded cover frame; uploadResult appends it to the getVideo payload.
    private String videoImgPath;
    // True from the cover upload until uploadResult, so that the cover is not handed to getImg as
    // if it were a user image.
    private boolean isVideo = false;
    // Request codes checked in onActivityResult; PictureSelector picks use
    // PictureConfig.CHOOSE_REQUEST instead.
    public static final int CHOOSE_VIDEO = 288;
    public static final int CHOOSE_FILE = 388;
    private MyWebViewClient mMyWebViewClient;
    private MyChromeClient mMyChromeClient;

    // Read from the "isVisible" extra and forwarded unchanged to PayActivity in the payMatter
    // command.
    private boolean isSupport = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        //添加js交互接口类，并起别名 android
        webView.addJavascriptInterface(new NativeInterface(this), "android");

        // Installs the chrome and view clients and the settings before loadUrl, so the first load
        // already uses them.
        initWebSetting();

        // A value starting with "http" (which also covers "https") is loaded as a URL; anything
        // else, such as "<p>text</p>", is rendered as HTML with a null base URL and takes its
        // toolbar title from the "title" extra.
        url = getIntent().getStringExtra("intent_web");
        isSupport = getIntent().getBooleanExtra("isVisible", false);
        Log.e("WebViewActivity", url + "");

        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            barWeb.setMidTitle(getIntent().getStringExtra("title"));
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

        }
        // The share icon appears only for this title; ShareDialog reports the chosen platform back
        // through shareSelect.
        if (getIntent().getStringExtra("title").equals("资讯详情")) {
            barWeb.setRightIcon(R.mipmap.ic_news_share);
            barWeb.setRightClickListener(new MainToolbar.RightClickListener() {
                @Override
                public void rightClick() {
                    ShareDialog.newInstance().show(getSupportFragmentManager(), "news");
                }
            });
        }

        // The report icon opens a second instance of this activity on a report page whose URL
        // carries the postId extra (0 if absent) and the current user id.
        if (getIntent().getStringExtra("title").equals("帖子详情")) {
            barWeb.setRightIcon(R.mipmap.ic_report);
            barWeb.setRightClickListener(new MainToolbar.RightClickListener() {
                @Override
                public void rightClick() {
                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web", "http://203.0.113.10/drawH/#/report?postId=" + getIntent().getIntExtra("postId", 0) + "&userCode=" + Constants.getInstance().getUserId())
                            .putExtra("title", "举报")
                    );
                }
            });
        }
        Log.d("userCode", Constants.getInstance().getSpUserCode());
        // 当前用户与appCode一致时显示刷新按钮
        if (!TextUtils.isEmpty(getIntent().getStringExtra("appCode"))) {
            if (getIntent().getStringExtra("appCode").equals(Constants.getInstance().getSpUserCode())) {
                barWeb.setVisibleRight(View.VISIBLE);
                barWeb.setRightText("刷新");
                barWeb.setRightClickListener(new MainToolbar.RightClickListener() {
                    @Override
                    public void rightClick() {
                        // On success the presenter answers through
                        // issueInviteApplications(String), which shows a toast.
                        mPresenter.issueInviteApplications(Constants.getInstance().getSpUserCode(), getIntent().getStringExtra("code"));
                    }
                });
            }
        }

        webView.addJavascriptInterface(new NativeInterface(this), "android");

    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so onFinishEvent only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        barWeb.setLeftClickListener(new MainToolbar.LeftClickListener() {
            @Override
            public void leftClick() {
                // The toolbar back button follows the same rule as the system back key: step back
                // in web history first, and close only when no history is left.
                goback();
            }
        });
    }

    @Override
    protected void initData() {
        list.add(new ApplicationsCodeListBean("1", "拍照"));
        list.add(new ApplicationsCodeListBean("2", "选择相册"));

        fileList.add(new ApplicationsCodeListBean("1", "选择文件"));
        fileList.add(new ApplicationsCodeListBean("2", "选择图片"));
    }

    /**
     * js交互接口类
     */
    public class NativeInterface {

        /**
         * Used as the source context for the Intents this bridge starts.
         */
        private Context mContext;

        public NativeInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Native对js提供的可调接口
         */
        @JavascriptInterface
        public void jsToOcFunctionTwo(String jsonStr) throws JSONException {
            Log.e("NativeInterface", jsonStr);
            WebEntity entity = new Gson().fromJson(jsonStr, WebEntity.class);

            webTypeName = entity.getName();
            if (webTypeName == null) {
                return;
            }
            switch (webTypeName) {
                case "toast":
                    // A non-empty success field first opens the material list with the "myTag"
                    // extra; the text toast is shown in both cases.
                    if (!TextUtils.isEmpty(entity.getParams().getSuccess())) {
                        startActivity(new Intent(mContext, MyMaterialActivity.class).putExtra("myTag", "myTag"));
                    }
                    toastInfo(entity.getParams().getText());
                    break;

                // selectType 1 sends the result to uploadImage; the "image" tag makes select()
                // take the camera/album branch.
                case "uploadImg":
                    selectType = 1;
                    CommonDialog.newInstance(list, "image").show(getSupportFragmentManager(), "commonDialog");
                    break;

                // Same as uploadImg, and also marks the upload as an authentication image so its
                // success toast warns that it cannot be changed later.
                case "uploadAuthenImg":
                    selectType = 1;
                    uploadAuthenImg = "uploadAuthenImg";
                    CommonDialog.newInstance(list, "image").show(getSupportFragmentManager(), "commonDialog");
                    break;

                // The "commonFile" tag makes select() offer the file picker; selectType 2 sends a
                // gallery pick to uploadFile.
                case "uploadFile":
                    selectType = 2;
                    CommonDialog.newInstance(fileList, "commonFile").show(getSupportFragmentManager(), "commonDialog");
                    break;

                case "uploadVideo":
                    showChooseVideo();
                    break;

                case "closeWeb":    // 关闭当前页面
                    finish();
                    break;

                case "projectPay":

                    // A positive amount, e.g. depositNum 0.5, opens PayActivity with the params
                    // object attached. An amount of 0 publishes at once; the fixed "4", "1", "",
                    // "" match the values the adPay branch sets as pay type, pay source, discount
                    // id and account. After paying, onFinishEvent uses webTypeName "projectPay" to
                    // open the project list.
                    if (Float.parseFloat(String.valueOf(entity.getParams().getDepositNum())) > 0) {
                        startActivity(new Intent(mContext, PayActivity.class)
                                .putExtra("price", String.valueOf(entity.getParams().getDepositNum()))
                                .putExtra("projectPay", entity.getParams())
                                .putExtra("isVisible", false));
                    } else {
                        PayProjectEntity params = entity.getParams();
                        payPresenter.publishProject(
                                params.getIsDeposit(),
                                "4",
                                "1",
                                "",
                                "",
                                params.getSubmitType(),
                                params.getProjectTitle(),
                                Constants.getInstance().getUserId(),
                                params.getType(),
                                params.getAreaCode(),
                                params.getAreaAddress(),
                                params.getRequirement(),
                                params.getBudgetMode(),
                                params.getPreciseBudget(),
                                params.getIntervalBudget(),
                                params.getCloseDate(),
                                params.getBudgetCycle(),
                                params.getInvoice(),
                                params.getSite(),
                                params.getContacts(),
                                params.getPhoneNumber(),
                                params.getEmail(),
                                params.getAttachmentFormList(),
                                params.getProjectImg(),
                                params.getId()
                        );
                    }
                    break;

                case "tenderPay":

                    // Same split as projectPay, keyed on bidCost: pay first if it is positive,
                    // otherwise submit the tender directly and get a toast through submitTender.
                    if (Float.parseFloat(String.valueOf(entity.getParams().getBidCost())) > 0) {
                        startActivity(new Intent(mContext, PayActivity.class)
                                .putExtra("price", String.valueOf(entity.getParams().getBidCost()))
                                .putExtra("tenderPay", entity.getParams())
                                .putExtra("isVisible", false));
                    } else {
                        PayProjectEntity params = entity.getParams();
                        payPresenter.submitTender(params.getIsPay(), "4", "1", "", "",
                                params.getProjectCode(),
                                Constants.getInstance().getUserId(),
                                params.getOffer(),
                                params.getWorkCycle(),
                                params.getAreaCode(),
                                params.getAreaAddress(),
                                params.getBidRemark(),
                                params.getContacts(),
                                params.getPhoneNumber(),
                                params.getEmail());
                    }

                    break;

                case "adPay":

                    // Keyed on account. In the direct path the params object itself is filled with
                    // the fixed pay values and sent whole, so account is reset to "" after it has
                    // been read.
                    if (Float.parseFloat(String.valueOf(entity.getParams().getAccount())) > 0) {
                        startActivity(new Intent(mContext, PayActivity.class)
                                .putExtra("price", String.valueOf(entity.getParams().getAccount()))
                                .putExtra("adPay", entity.getParams())
                                .putExtra("isVisible", false));
                    } else {
                        PayProjectEntity params = entity.getParams();
                        params.setPayType("4");
                        params.setPaySource("1");
                        params.setDiscountId("");
                        params.setAccount("");
                        payPresenter.advertising(params);
                    }

                    break;

                case "payMatter":   // 资料支付
                    // Price and material id come from this activity's own intent extras, not from
                    // the page's JSON. At price "0", exchangeMaterial runs and its callback opens
                    // the material list.
                    if (Float.parseFloat(getIntent().getStringExtra("price")) > 0) {
                        startActivity(new Intent(mContext, PayActivity.class)
                                .putExtra("price", getIntent().getStringExtra("price"))
                                .putExtra("materialId", getIntent().getStringExtra("materialId"))
                                .putExtra("isVisible", isSupport));
                    } else {
                        mPresenter.exchangeMaterial(Constants.getInstance().getUserId(), "0", getIntent().getStringExtra("materialId"), "1", "");
                    }
                    break;

                case "inviteTender":
                    // isHide true is passed along with the project code of the tender to invite.
                    startActivity(new Intent(mContext, DesignerListActivity.class)
                            .putExtra("projectCode", entity.getParams().getProjectCode())
                            .putExtra("isHide", true));
                    break;

                case "applYresume":
                    startActivity(new Intent(mContext, ResumeAcceptActivity.class));
                    break;

                // Behaves the same as closeWeb and finishes this screen only.
                case "popToRootVC": // 关闭webview
                    finish();
                    break;

                case "registerSuccess":
                    // Logs in with the credentials the page just registered; the login callback
                    // stores the session and replaces this screen with MainActivity.
                    mPresenter.login(entity.getParams().getPhoneNumber(), entity.getParams().getPassword(),
                            entity.getParams().getEmail(), "", "");
                    break;
                case "resume":
                    startActivity(new Intent(mContext, ResumeDetailActivity.class)
                            .putExtra("resumeCode", entity.getParams().getResumeCode()));
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar, with content fitted below it instead of drawn underneath.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    // JavaScript must stay on for the bridge and the javascript: callbacks. Automatic window
    // opening together with multiple-window support sends window.open calls to onCreateWindow.
    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();
        webView.setWebChromeClient(getWebChromeClient());
        webView.setWebViewClient(getWebViewClient());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        // App cache off and LOAD_NO_CACHE mean each load comes from the network, so the large app
        // cache size has no effect.
        webSettings.setAppCacheEnabled(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);

        // 0：允许加载混合内容
        webSettings.setMixedContentMode(0);
    }

    /**
     * 从相册单选图片,可选是否裁剪
     */
    public void showChooseImage(boolean canCrop) {
        PictureSelector.create(WebViewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)  // 多选 or 单选
                .previewImage(true)  // 是否可预览图片
                .previewVideo(true) //是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)  //是否显示拍照按钮
                .enableCrop(canCrop)  // 是否裁剪
                .compress(true)  // 是否压缩
                .withAspectRatio(1, 1)
                .rotateEnabled(true)  // 裁剪是否可旋转图片
                .scaleEnabled(true)  // 裁剪是否可放大缩小图片
                .isDragFrame(true)   //是否可拖动裁剪框
                .hideBottomControls(true) //如果使用单独拍照,单独相册，则为true,预览图，相册时需false
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择或录制视频
     */
    public void showChooseVideo() {
        PictureSelector.create(WebViewActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)  // 多选 or 单选
                .previewImage(true)  // 是否可预览图片
                .previewVideo(false) //是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)  //显示拍照按钮
                .recordVideoSecond(30)  // 录制视频秒数
                .forResult(CHOOSE_VIDEO);
    }

    // Opens the system content chooser for any MIME type. CATEGORY_OPENABLE limits it to items
    // whose content can be opened as a stream, which the upload needs.
    public void showChooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CHOOSE_FILE);
    }

    /**
     * 点击后选择对应的类型
     *
     * @param code 选项编号
     */
    @Override
    public void select(String title, String code, String commonImg) {
        if (commonImg.equals("commonFile")) {
            if ("1".equals(code)) {
                showChooseFile();
            } else {
                showChooseImage(false);
            }
        } else {
            if ("1".equals(code)) {
                // A camera shot returns with the same CHOOSE_REQUEST code, so onActivityResult
                // handles it exactly like a gallery pick.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)  // 多选 or 单选
                        .previewImage(true)  // 是否可预览图片
                        .previewVideo(true) //是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(false)  //是否显示拍照按钮
                        .enableCrop(false)  // 是否裁剪
                        .cropCompressQuality(50)// 裁剪压缩质量
                        .compress(true)  // 是否压缩
                        .withAspectRatio(1, 1)
                        .rotateEnabled(true)  // 裁剪是否可旋转图片
                        .scaleEnabled(true)  // 裁剪是否可放大缩小图片
                        .isDragFrame(true)   //是否可拖动裁剪框
                        .hideBottomControls(true) //如果使用单独拍照,单独相册，则为true,预览图，相册时需false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                showChooseImage(false);
            }
        }
    }

    /**
     * 分享
     *
     * @param media
     */
    @Override
    public void shareSelect(SHARE_MEDIA media) {
        // Shares the page currently shown (webView.getUrl), not the initial url, with the app logo
        // as its thumbnail. The callbacks are empty, so the user gets no result message.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo);
        UMImage umImage = new UMImage(mContext, thumb);
        UMWeb web = new UMWeb(webView.getUrl());
        web.setTitle("画图之家");//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription("画图之家");//描述
        new ShareAction(mContext).setPlatform(media).
                withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    // Created once and reused, so repeated calls return the same client.
    protected MyChromeClient getWebChromeClient() {
        if (mMyChromeClient == null) {
            mMyChromeClient = new MyChromeClient(mContext) {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100% the bar is hidden. On the registration pages, matched against the
                    // initial url field rather than the current page, the "json" extra is passed
                    // to getRegisParams.
                    if (newProgress == 100) {
                        progress_bar.setVisibility(View.GONE);

                        // 注册相关页面加载完成后传入注册参数
                        if (url.contains("perfect?type=0") || url.contains("enterprise?type=1")) {
                            webView.loadUrl("javascript:getRegisParams('" + getIntent().getStringExtra("json") + "')");
                            Log.e("WebViewActivity", getIntent().getStringExtra("json"));
                        }

                    } else {
                        progress_bar.setProgress(newProgress);
                    }
                }

                @Override
                public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    //创建新的webView，获取到系统新打开一个webview的webviewtransport对象
                    WebView newWebView = new WebView(webView.getContext());
                    newWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Log.d("webview", "shouldOverrideUrlLoading: ");
                            //非http链接及其它站点的链接交给其他应用打开
                            if ((!url.startsWith("http:") && !url.startsWith("https:"))
                                    || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost())) {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Log.w("webview", "no activity for: " + url);
                                }
                            } else {
                                //在原view加载url
                                WebViewActivity.this.webView.loadUrl(url);
                            }
                            return true;
                        }

                    });
                    ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                    resultMsg.sendToTarget();
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    barWeb.setMidTitle(title);
                }
            };
        }
        return mMyChromeClient;
    }

    // Created once; its overrides only log and defer to MyWebViewClient.
    protected MyWebViewClient getWebViewClient() {
        if (mMyWebViewClient == null) {
            mMyWebViewClient = new MyWebViewClient() {
                @Override
                public void onLoadResource(WebView webView, String s) {
                    super.onLoadResource(webView, s);


                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Log.d("webview", "onPageStarted: " + url);
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("webview", "shouldOverrideUrlLoading: ");
                    return super.shouldOverrideUrlLoading(view, url);
                }
            };
        }
        return mMyWebViewClient;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The file chooser result is turned into a file path. A null intent, as on cancel, is
        // ignored; a path that cannot be resolved gives a damaged-file toast.
        if (requestCode == CHOOSE_FILE) {

            if (intent != null) {
                String path = PicUtils.getPath(mContext, intent.getData());
                if (path != null && !TextUtils.isEmpty(path)) {
                    mPresenter.uploadFile(path);
                } else {
                    ToastUtils.showShort("文件已损坏");
                }
            }

        } else {
            // Every other request code is read as a PictureSelector result, with the compressed
            // path preferred over the original.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
            if (list != null && list.size() > 0) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    if (selectType == 2) {
                        if (list.get(0).getCompressPath() != null) {
                            mPresenter.uploadFile(list.get(0).getCompressPath());
                        } else {
                            mPresenter.uploadFile(list.get(0).getPath());
                        }
                    } else {
                        if (list.get(0).getCompressPath() != null) {
                            mPresenter.uploadImage(list.get(0).getCompressPath());
                        } else {
                            mPresenter.uploadImage(list.get(0).getPath());
                        }
                    }
                } else if (requestCode == CHOOSE_VIDEO) {
                    // For a video, the path is kept in videoUrl and a frame is taken from it. The
                    // frame is uploaded as an image, and UploadRateDialog is shown with the video
                    // path. The frame's upload result comes back through uploadImage, which sees
                    // videoUrl still set.
                    if (list.get(0).getCompressPath() != null) {
                        videoUrl = list.get(0).getCompressPath();
                    } else {
                        videoUrl = list.get(0).getPath();
                    }

                    MediaUtils.getImageForVideo(videoUrl, new MediaUtils.OnLoadVideoImageListener() {
                        @Override
                        public void onLoadImage(File file) {
                            mPresenter.uploadImage(file.getPath());
                            UploadRateDialog.newInstance(videoUrl).show(getSupportFragmentManager(), "uploadVideo");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void uploadImage(UploadEntity entity) {
        if (!TextUtils.isEmpty(uploadAuthenImg)) {
            ToastUtils.showShort("请认真检查图片，认证通过后将无法修改");
            uploadAuthenImg = "";
        } else {
            if (!TextUtils.isEmpty(videoUrl)) {
                videoUrl = "";
                videoImgPath = entity.getFilePath();
                isVideo = true;
            } else {
                ToastUtils.showShort("图片上传成功");
            }
        }

        if (!isVideo) {
            webView.loadUrl("javascript:getImg('" + entity.getFilePath() + "')");
        }
    }

    @Override
    public void uploadFile(UploadFileBean entity) {
        ToastUtils.showShort("文件上传成功");
        // Sends "path,name" to the page, for example "/f/a.pdf,a.pdf". After that, the local
        // source file the entity reports is deleted if it still exists.
        String str = entity.getFilePath() + "," + entity.getFileName(); //返回的是拼接的字符串
        webView.loadUrl("javascript:getFile('" + str + "')");

        String sourePath = entity.getSourePath();
        File file = new File(sourePath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void uploadResult(String videoPath, String fileName) {
        ToastUtils.showShort("视频上传成功");
        // Sends "videoPath,fileName,coverPath" to getVideo, posted to the WebView's thread.
        // Clearing isVideo lets later image uploads call getImg again.
        final String videoInfo = videoPath + "," + fileName + "," + videoImgPath;
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getVideo('" + videoInfo + "')");
            }
        });
        isVideo = false;
        Log.d("webview", "videiUrl: " + videoPath + "\nfileName:" + fileName + "\nvideoImgPath:" + videoImgPath);
    }

    // Stops loading, detaches the view, turns off JavaScript and clears history before destroy.
    // Setting the field to null is what the null checks in goback, onResume and onPause rely on.
    private void destroyWebView() {

        if (webView != null) {
            // 停止网页加载
            webView.stopLoading();

            // 把webview从父容器中移除
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            // 关闭JS、清除历史后销毁，最后置空
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();

            // Any throwable from destroy is swallowed, so onDestroy still goes on to unregister
            // from EventBus.
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
            webView = null;
        }
    }

    @Override
    public void onBackPressed() {
        goback();
    }

    public void goback() {
        // Steps back through web history while there is any; only then does back close the
        // activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Passes the activity's resume to the WebView, and onPause below passes its pause, so
            // page work pauses and resumes along with the screen.
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before unregistering and before super.onDestroy.
        destroyWebView();
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void buyCourse(PayEntity entity) {

    }

    /**
     * 验证支付密码
     */
    @Override
    public void getIsPayPwd(CheckBalancePasswordBean entity) {

    }

    @Override
    public void login(LoginEntity entity) {
        // Stores the user code in DataManager, Constants and SPUtils, along with role type and
        // resume code. It then sets the push alias (sequence 0) from the stored code and replaces
        // this screen with MainActivity.
        DataManager.getInstance().saveSpUserCode(entity.getUserCode());
        Constants.getInstance().setUserId(entity.getUserCode());
        JPushInterface.setAlias(BaseApp.getInstance(), 0, DataManager.getInstance().getSpUserCode());
        SPUtils.getInstance().put("userCode", entity.getUserCode());
        SPUtils.getInstance().put("roleType", entity.getRoleType());
        SPUtils.getInstance().put("resumeCode", entity.getResumeCode());
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * 查询支付密码
     */
    @Override
    public void getPayPwd(CheckBalancePasswordBean entity) {

    }

    @Override
    public void resetPayPwd(CheckBalancePasswordBean entity) {

    }

    @Override
    public void sendCode(SendCodeEntity entity) {

    }

    /**
     * 设置支付密码
     */
    @Override
    public void setPayPwd(CheckBalancePasswordBean entity) {

    }

    @Override
    public void exchangeMaterial(PayEntity entity) {
        // Zero-price material exchange succeeded: the material list opens and this page closes.
        toastInfo("兑换成功");
        startActivity(new Intent(mContext, MyMaterialActivity.class));
        finish();
    }

    @Override
    public void issueInviteApplications(String entity) {
        toastInfo("刷新成功");
    }

    /**
     * 发布项目成功
     */
    @Override
    public void publishProject(PayEntity entity) {
        toastInfo("支付成功");
    }

    /**
     * 投标
     */
    @Override
    public void submitTender(PayEntity entity) {
        toastInfo("支付成功");
    }

    /**
     * 推广
     */
    @Override
    public void advertising(PayEntity entity) {
        // Shows the message the advertising response returns instead of a fixed text.
        toastInfo(entity.getValue());
    }

    // Runs on the main thread and routes by the last bridge command. For example, "projectPay"
    // opens the project list, while "tenderPay" and "adPay" just close this page. Any other value
    // leaves the screen open.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        switch (webTypeName) {
            case "projectPay":
                startActivity(new Intent(mContext, MineProjectActivity.class));
                finish();
                break;
            case "tenderPay":
            case "adPay":
                finish();
                break;

            case "payMatter":   // 资料支付后
                startActivity(new Intent(mContext, MyMaterialActivity.class));
                finish();
                break;
        }
    }
}
