/*
 * Hosts the body recommendation screen by passing a BodyRecommendFragment intent to the base
 * activity's startFragment after the parent setup in onCreate.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class BodyRecommendActivity extends AppBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startFragment(new Intent(this, BodyRecommendFragment.class));
	}
}
