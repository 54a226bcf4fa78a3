/*
 * Bottom picker that lists ApplicationsCodeListBean items and reports the chosen item's position
 * name and applications code, together with a caller-supplied type string, to a SelectListener.
 * The list and type travel in the arguments, are read back in initView, and feed a
 * CommonDialogAdapter bound to the RecyclerView. The listener comes from the parent Fragment when
 * there is one, which must then implement it; otherwise it is taken from the Activity if
 * available. Picking an item or tapping cancel closes the dialog.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.CommonDialogAdapter;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;
import com.quatafen.huatu.util.VirturlUtil;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.base.MvpApp;

import java.io.Serializable;
import java.util.List;

/**
 * 公用底部选择框
 */
public class CommonDialog extends BaseDialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancelTv)
    TextView cancelTv;

    private List<ApplicationsCodeListBean> mList;
    private String type;

    private SelectListener selectListener;

    /**
     * The list is cast to Serializable, so it must be a Serializable List such as ArrayList, or
     * this throws ClassCastException. type is handed back unchanged in every select call, so one
     * listener can tell several pickers apart.
     */
    public static CommonDialog newInstance(List<ApplicationsCodeListBean> mList, String type) {
        CommonDialog dialog = new CommonDialog();
        // 底部样式
        Bundle bundle = getBaseBundle(1, true);
        bundle.putSerializable("list", (Serializable) mList);
        bundle.putString("type",type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface SelectListener {
        void select(String positionName,String applicationsCode,String type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_bottom;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent Fragment that does not implement SelectListener fails at attach. An Activity
        // host without the interface is allowed, and selections then only close the dialog.
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            if (context instanceof SelectListener) {
                selectListener = (SelectListener) context;
            }
        } else {
            if (fragment instanceof SelectListener) {
                selectListener = (SelectListener) fragment;
            } else {
                throw new IllegalStateException("CommonDialog`s parent must implement SelectListener");
            }
        }
    }

    @Override
    protected void initView() {
        // These flags go on the host Activity's window, not the dialog's, and stay set after the
        // dialog closes.
        if (VirturlUtil.hasSoftKeys(getActivity().getWindowManager())) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }else{
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        Bundle bundle = getArguments();
        // BaseDialog.onCreate already throws when arguments are missing, so this branch runs
        // whenever the view is built.
        if (bundle != null) {
            // Unchecked cast back to the list stored by newInstance; an absent list reaches the
            // adapter as null.
            mList = (List<ApplicationsCodeListBean>) bundle.getSerializable("list");
            type = bundle.getString("type");

            recyclerView.setLayoutManager(new LinearLayoutManager(MvpApp.getInstance()));
            CommonDialogAdapter adapter = new CommonDialogAdapter(mList);
            adapter.bindToRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(MvpApp.getInstance()));
            recyclerView.addItemDecoration(new DividerItemDecoration4(MvpApp.getInstance(), LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(MvpApp.getInstance(), R.color.common_bg)));

            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // position indexes mList, the same list the adapter shows, so tapping item 0 reports
            // mList.get(0)'s name and code; the listener runs before dismiss.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (selectListener != null) {
                    selectListener.select(mList.get(position).getPositionName(),mList.get(position).getApplicationsCode(),type);
                }
                dismiss();
            });
        }
    }
}
