/*
 * A full-window form for sending an interview invitation for the resume whose code arrives in the
 * intent. initData asks the presenter for defaults using the current user id, and
 * getInterviewInvationInit fills the details text and the list of positions. Tapping the position
 * field opens a one-column picker that stores the chosen applicationsCode, and tapping the time
 * field opens a date-time picker. Send checks the required fields and passes every form value to
 * the presenter, whose invation callback shows a message and closes the screen.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;
import com.quatafen.huatu.bean.Resume.InterviewInvationInitBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.InterviewInvationContact;
import com.quatafen.huatu.presenter.resume.InterViewInvationPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@CreatePresenter(presenter = InterViewInvationPresenter.class)
public class InterviewInvationActivity extends BaseActivity<InterViewInvationPresenter> implements InterviewInvationContact.view {
    /**
     * Rebuilt on each tap of the position field. The finish and cancel handlers read this field
     * when clicked, and by then build has already assigned it.
     */
    OptionsPickerView pvOptions;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    @BindView(R.id.cancleBtn)
    Button cancleBtn;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.detailTv)
    TextView detailTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.locationTv)
    EditText locationTv;
    @BindView(R.id.contactTv)
    EditText contactTv;
    @BindView(R.id.phonenumberTv)
    EditText phonenumberTv;
    @BindView(R.id.noteTv)
    EditText noteTv;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    private TimePickerView pvCustomTime;

    /**
     * Filled only by getInterviewInvationInit. While it is empty, tapping the position field shows
     * a toast instead of a picker.
     */
    private ArrayList<ApplicationsCodeListBean> options1Items = new ArrayList<ApplicationsCodeListBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<String>> options2Ids = new ArrayList<ArrayList<String>>();

    /**
     * Holds the code of the chosen position. It stays null until the picker returns a choice, and
     * send stops while it is empty.
     */
    private String applicationsCode;


    @Override
    protected void initView() {
        Window window = getWindow();
        // Sizes the window to fill the screen, so rootLayout covers the whole area around the
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        darkFont = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {
        positionTv.setOnClickListener(view -> {
            if (options1Items.size() > 0) {
                pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                    // The selected index options1 picks the same entry for both the displayed name
                    // and the stored code.
                    positionTv.setText(options1Items.get(options1).getPositionName());
                    applicationsCode = options1Items.get(options1).getApplicationsCode();

                }).setLayoutRes(R.layout.dialog_pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        TextView tv_finish = view.findViewById(R.id.tv_finish);
                        TextView titleTv = view.findViewById(R.id.titileTv);
                        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
                        titleTv.setText("面试职位");
                        tv_finish.setOnClickListener(v -> {
                            // returnData passes the current selection to the select listener above
                            // before the dialog is dismissed.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                        iv_cancel.setOnClickListener(v -> pvOptions.dismiss());
                    }
                }).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
            } else {
                ToastUtils.showShort("暂无职位数据,请发布职位");
            }


        });
        timeTv.setOnClickListener(view -> {
            // A new time picker is built and shown on every tap.
            initCustomTimePicker();
        });
        sendBtn.setOnClickListener(view -> {
            // Location, contact, phone and position are checked in that order; the first empty one
            // shows a toast and stops the send. Time is not checked here.
            if (TextUtils.isEmpty(locationTv.getText().toString())) {
                ToastUtils.showShort("请输入面试地点");
                return;
            }
            if (TextUtils.isEmpty(contactTv.getText().toString())) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            if (TextUtils.isEmpty(phonenumberTv.getText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(applicationsCode)) {
                ToastUtils.showShort("请选择面试职位");
                return;
            }
            // The resume code is read from the intent at send time. The detail and time texts are
            // sent as displayed, so time may still be empty.
            String resumeCode = getIntent().getStringExtra("resumeCode");
            mPresenter.invation(resumeCode, applicationsCode, detailTv.getText().toString(), timeTv.getText().toString(), locationTv.getText().toString(), contactTv.getText().toString(), phonenumberTv.getText().toString(), noteTv.getText().toString());
        });
        // Tapping the backdrop outside the content closes the screen.
        rootLayout.setOnClickListener(view -> {
            finish();
        });
        // The empty listener makes contentLayout take taps inside the form, so they don't reach
        // rootLayout and close the screen.
        contentLayout.setOnClickListener(view -> {
        });
        cancleBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        String userId = Constants.getInstance().getUserId();
        mPresenter.getInterviewInvationInit(userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interviewinvation;
    }

    private void initCustomTimePicker() {
        /**
         * 定制化时间选择器，可以自定义ItemView的布局
         */

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The range starts at the current time, so earlier times can't be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The upper bound is a fixed date. Calendar months are zero-based, so 2 means the third
        // month, and the time-of-day fields keep the current values.
        endDate.set(2027, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is shown in the format from getTime, and that text is what send
                // passes as the interview time.
                timeTv.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(v1 -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                        iv_cancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                    }
                })
                .setContentTextSize(16)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.common_dark_bg))
                .setLineSpacingMultiplier(2.0f)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses a 24-hour pattern without seconds, in the default time zone, so a pick at 2:05 PM
        // ends in "14:05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public void invation(String msg) {
        // Success path: the presenter's message is shown and the form closes.
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void getInterviewInvationInit(InterviewInvationInitBean interviewInvationInitBean) {
        // The details text is replaced, but positions are only appended, so a repeated callback
        // would list each position twice.
        detailTv.setText(interviewInvationInitBean.getInvitationDetails());
        if (interviewInvationInitBean.getApplicationsCodeList() != null) {
            options1Items.addAll(interviewInvationInitBean.getApplicationsCodeList());
        }
    }
}
