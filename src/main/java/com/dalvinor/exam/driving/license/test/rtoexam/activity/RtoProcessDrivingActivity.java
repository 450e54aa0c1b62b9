/*
 * Gives RtoPageActivity the driving link group and the licence-process title; lookup, loading and
 * Back are inherited.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

/** The page of the state's driving-licence process. */
public class RtoProcessDrivingActivity extends RtoPageActivity {

    @Override
    public String linkGroup() {
        return "url_driving";
    }

    @Override
    public int titleRes() {
        return R.string.exam2_dl_process;
    }
}
