/*
 * A screen that only inflates its layout in onCreate; all of its content comes from that resource.
 */
package com.Zalnetia.tensepractice;

import android.app.Activity;
import android.os.Bundle;

public class Privacy_Policy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
	}
}
