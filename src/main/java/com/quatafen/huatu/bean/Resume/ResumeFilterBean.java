/*
 * Pairs a name with a list of ListBeanX items. Both are read-only and stay null unless filled from
 * outside.
 */
package com.quatafen.huatu.bean.Resume;

import com.quatafen.huatu.bean.ListBeanX;
import java.util.List;

public class ResumeFilterBean {
    private List<ListBeanX> list;
    private String name;

    public List<ListBeanX> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
