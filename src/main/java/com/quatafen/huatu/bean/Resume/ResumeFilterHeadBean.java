/*
 * Holds a name and a selected flag, both read-only. selected defaults to false.
 */
package com.quatafen.huatu.bean.Resume;

public class ResumeFilterHeadBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
