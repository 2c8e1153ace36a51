/*
 * Opens BodyTodayReportFragment through the base activity's startFragment and passes on the
 * caller's isFromReport flag, which defaults to false when it is absent.
 */
package com.zennevel.fittingroom.ui.bodyrecommend

import android.content.Intent
import android.os.Bundle
import com.zennevel.fittingroom.ui.AppBaseActivity

class BodyTodayRecommendActivity : AppBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, BodyTodayReportFragment::class.java)
        intent.putExtra("isFromReport", getIntent().getBooleanExtra("isFromReport", false))
        startFragment(intent)
    }
}
