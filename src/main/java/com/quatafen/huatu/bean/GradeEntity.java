/*
 * Wraps one read-only grade string and provides no numeric form.
 */
package com.quatafen.huatu.bean;

public class GradeEntity {
    private String grade;

    public String getGrade() {
        return grade;
    }
}
