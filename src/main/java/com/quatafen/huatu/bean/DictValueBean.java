/*
 * Mutable key–text option with a select flag, so a list of these options can track which entries
 * are chosen.
 */
package com.quatafen.huatu.bean;

public class DictValueBean {
    private boolean select;
    private String key;
    private String text;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
