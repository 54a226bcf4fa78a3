/*
 * Lets the user pick a region and hands it back to the caller. Provinces are shown in a vertical
 * list and the cities of the chosen province in a three-column grid. initView asks the presenter
 * for provinces, and the getProvince callback builds the province list and wires its taps. Each
 * province tap either resets the grid to a single "全国" (nationwide) entry or asks the presenter
 * for that province's cities, which arrive through getCity. Tapping a city returns its name and
 * area code with result code 110 and closes the screen.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.CityAdapter;
import com.quatafen.huatu.adapter.ProvinceAdapter;
import com.quatafen.huatu.bean.CityEntity;
import com.quatafen.huatu.bean.ProvinceEntity;
import com.quatafen.huatu.contract.CityContract;
import com.quatafen.huatu.presenter.CityPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CityPresenter.class)
public class ChooseCityActivity extends BaseActivity<CityPresenter> implements CityContract.View {

    @BindView(R.id.ll_city_bar)
    MainToolbar llCityBar;

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * Grid adapter for the city column; the same instance is reused and only its data is swapped.
     */
    private CityAdapter mAdapter2;
    /**
     * Backing list for the city grid, which the click listener indexes by position; getCity
     * replaces it and getProvince clears and refills it in place.
     */
    private List<CityEntity> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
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
    protected void initView() {
        // Area code of the caller's current selection, passed unchanged to the city adapter.
        String cityCode = getIntent().getStringExtra("cityCode");

        rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.getProvince();

        rvCity.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter2 = new CityAdapter(R.layout.item_city, mData);
        rvCity.setAdapter(mAdapter2);
        mAdapter2.setCityCode(cityCode);
        // Child clicks read mData at the same position, so mData must always be the list the
        // adapter currently shows; the "全国" entry returns an empty area code.
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent data = new Intent();
                data.putExtra("city",mData.get(position).getAreaAddress());
                data.putExtra("areaCode",mData.get(position).getAreaCode());
                // The caller checks only its request code and that data is non-null, not this
                // result code.
                setResult(110,data);
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void getCity(List<CityEntity> data) {
        // Swapping the reference, not copying into the old list, keeps the click listener and the
        // adapter on the same list.
        mData = data;
        mAdapter2.setNewData(mData);
    }

    @Override
    public void getProvince(List<ProvinceEntity> data) {
        // A synthetic "全国" province is prepended to the presenter's list at index 0, with an empty
        // id and pre-checked, so it starts selected.
        ProvinceEntity temp = new ProvinceEntity();
        temp.setAreaAddress("全国");
        temp.setId("");
        temp.setCheck(true);
        data.add(0,temp);

        // The city grid starts with one "全国" entry whose area code is "", matching the preselected
        // province.
        CityEntity city = new CityEntity();
        city.setAreaAddress("全国");
        city.setAreaCode("");
        mData.clear();
        mData.add(city);
        mAdapter2.setNewData(mData);

        ProvinceAdapter provinceAdapter = new ProvinceAdapter(R.layout.item_province, data);
        rvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 0 is the prepended entry: it is handled locally with no request, by
                // rebuilding the single nationwide city.
                if (position == 0){
                    CityEntity city = new CityEntity();
                    city.setAreaAddress("全国");
                    city.setAreaCode("");
                    mData.clear();
                    mData.add(city);
                    mAdapter2.setNewData(mData);
                }
                else {
                    mPresenter.getCity(data.get(position).getAreaCode());
                }

                // Single selection: every province is unchecked, then only the tapped one is
                // checked, and the whole list is redrawn.
                for (int i = 0;i<data.size();i++){
                    data.get(i).setCheck(false);
                }
                data.get(position).setCheck(true);
                provinceAdapter.notifyDataSetChanged();
            }
        });
    }


}
