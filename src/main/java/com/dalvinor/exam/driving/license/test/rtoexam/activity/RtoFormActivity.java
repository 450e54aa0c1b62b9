/*
 * Gives RtoPageActivity the forms link group and title; the shared page does the state lookup,
 * loading and Back.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

/** The page of the state's RTO forms. */
public class RtoFormActivity extends RtoPageActivity {

    @Override
    public String linkGroup() {
        return "url_form";
    }

    @Override
    public int titleRes() {
        return R.string.exam2_rto_forms;
    }
}
