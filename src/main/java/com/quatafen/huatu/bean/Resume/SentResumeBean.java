/*
 * Wraps a single list of PositionListBean entries and exposes it through a getter.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class SentResumeBean {
    private List<PositionListBean> list;

    public List<PositionListBean> getList() {
        return list;
    }
}
