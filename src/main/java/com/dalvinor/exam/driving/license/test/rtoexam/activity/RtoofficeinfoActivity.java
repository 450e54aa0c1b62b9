/*
 * Gives RtoPageActivity the rto_info group and the offices title; lookup, loading and Back come
 * from the base.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

/** The page of the state's RTO offices. */
public class RtoofficeinfoActivity extends RtoPageActivity {

    @Override
    public String linkGroup() {
        return "rto_info";
    }

    @Override
    public int titleRes() {
        return R.string.exam2_rto_offices;
    }
}
