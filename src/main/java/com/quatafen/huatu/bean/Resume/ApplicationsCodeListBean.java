/*
 * Pairs a code with a name and exposes the name as picker text through IPickerViewData, so a list
 * of these can fill a picker while each entry still carries its code.
 */
package com.quatafen.huatu.bean.Resume;

import com.contrarywind.interfaces.IPickerViewData;

public class ApplicationsCodeListBean implements IPickerViewData{
    private String applicationsCode;

    private String positionName;

    /**
     * Both values are stored as given, null included.
     */
    public ApplicationsCodeListBean(String applicationsCode,String positionName){
        this.applicationsCode = applicationsCode;
        this.positionName = positionName;
    }

    public String getApplicationsCode() {
        return applicationsCode;
    }

    public void setApplicationsCode(String applicationsCode) {
        this.applicationsCode = applicationsCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    @Override
    public String getPickerViewText() {
        return this.positionName;
    }
}
