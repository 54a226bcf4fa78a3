/*
 * Groups a name, a select flag and a list of ListBeanX items. The constructor sets all three, and
 * name and select can be changed later through setters.
 */
package com.quatafen.huatu.bean.Resume;

import com.quatafen.huatu.bean.ListBeanX;
import java.util.List;

public class PositionFilterBean {
    private boolean select;
    private List<ListBeanX> list;
    private String name;

    public PositionFilterBean(String name, boolean select, List<ListBeanX> list) {
        this.name = name;
        this.select = select;
        // The list reference is stored as given, so later changes the caller makes to that list
        // also show through getList.
        this.list = list;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
