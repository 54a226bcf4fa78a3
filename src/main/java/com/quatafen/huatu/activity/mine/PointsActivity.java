/*
 * Shows the user's points total and switches between two child fragment pages, one for income and
 * one for spending. It works with two presenters: PointsPresenter supplies the fragments, and
 * MinePresenter loads the user details whose points value fills the total. initView adds the first
 * fragment and starts the details request. Tab clicks go through showFragment, which hides the
 * current page, adds the chosen one on first use, shows it and moves the underline views.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.contract.PointsContract;
import com.quatafen.huatu.fragment.child.PointsChildFragment;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.presenter.PointsPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;

import java.util.List;

/**
 * Both presenters are listed in the annotation, so this class extends BaseActivity without a type
 * argument and reaches each presenter through its own annotated field.
 */
@CreatePresenter(presenter = {PointsPresenter.class,MinePresenter.class})
public class PointsActivity extends BaseActivity implements PointsContract.View,MineContract.View {


    @BindView(R.id.bar_points)
    MainToolbar barpoints;
    @BindView(R.id.tv_points_number)
    TextView tvPointsNumber;
    @BindView(R.id.tv_points_income)
    TextView tvPointsIncome;
    @BindView(R.id.view_income)
    View viewIncome;
    @BindView(R.id.tv_points_expand)
    TextView tvPointsExpand;
    @BindView(R.id.view_expand)
    View viewExpand;
    @BindView(R.id.fl_points_container)
    FrameLayout flPointsContainer;
    // This list is indexed by tab: index 0 is the income page and index 1 the spending page, as
    // showFragment's callers use them.
    private List<PointsChildFragment> mFragments;
    // This holds the index of the page now shown. It starts at 0 because initView adds fragment 0
    // first.
    private int lastClick = 0;
    // This field is filled through the annotation, as is minePresenter below. Both are used from
    // initView onward.
    @PresenterVariable
    PointsPresenter mPresenter;
    @PresenterVariable
    MinePresenter minePresenter;

    private String money;
    private int points;
    @Override
    protected void initView() {
        mFragments = mPresenter.getFragments();
        // Only the first page is added at start. Later pages are added the first time showFragment
        // asks for them.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_points_container, mFragments.get(0))
                .commit();
        // The reply arrives in userDetails, which writes the points value into the total.
        minePresenter.userDetails(Constants.getInstance().getUserId());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points;
    }


    // Both tab labels share this handler, and each one maps to a fragment index.
    @OnClick({R.id.tv_points_expand, R.id.tv_points_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_points_expand:
                showFragment(1);
                break;
            case R.id.tv_points_income:
                showFragment(0);
                break;
        }
    }

    private void showFragment(int index) {
        // A click on the tab already shown returns early, so no fragment transactions are made.
        if (lastClick == index) {
            return;
        }
        // The indicator under the chosen tab becomes visible. The other indicator is set to
        // INVISIBLE rather than GONE, so the layout keeps its space.
        if (index==0){
            viewIncome.setVisibility(View.VISIBLE);
            viewExpand.setVisibility(View.INVISIBLE);
        }else {
            viewIncome.setVisibility(View.INVISIBLE);
            viewExpand.setVisibility(View.VISIBLE);
        }
        // The old page is hidden before lastClick moves on, because it is still found by the old
        // index.
        getSupportFragmentManager().beginTransaction().hide(mFragments.get(lastClick)).commit();
        lastClick = index;
        // Adding happens only once for each fragment; after that, switching pages only hides and
        // shows them.
        if (!mFragments.get(index).isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_points_container, mFragments.get(index))
                    .commit();
        }
        getSupportFragmentManager().beginTransaction().show(mFragments.get(lastClick)).commit();
    }

    @Override
    public void showDetails(PointsEntity pointsEntity) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void userDetails(UserEntity userEntity) {
        // The points value from the user details reply is written into the total view.
        tvPointsNumber.setText(userEntity.getPoints());
    }

    @Override
    public void agreement(AgreementEntity agreementEntity) {

    }

    @Override
    public void grade(GradeEntity gradeEntity) {

    }

    @Override
    public void customer(List<CustomerEntity> customerEntityList) {

    }

    @Override
    public void readFlag(ReadFlagEntity readFlagEntity) {

    }
}
