package com.Zalnetia.tensepractice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Lists every tense once, each under its screen's label; a tap opens that screen at its questions.
 */
public class Mixpractice extends Activity implements View.OnClickListener {

	Class[] screens = { SimplePresentTenseActivity.class, PresentContinuous.class,
			PresentPerfectTense.class, PresentPerfectContinuousTense.class, SimplePastTense.class,
			PastContinuousTense.class, PastPerfectTense.class, PastPerfectContinuousTense.class,
			SimpleFutureTense.class, FutureContinuousTense.class, FuturePerfectTense.class,
			FuturePerfectContinuousTense.class };

	// The extra the opened screens read to scroll to their practice session themselves.
	boolean practice = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		PackageManager pm = getPackageManager();
		for (int i = 0; i < screens.length; i++) {
			Button b = new Button(this);
			try {
				b.setText(pm.getActivityInfo(new ComponentName(this, screens[i]), 0).loadLabel(pm));
			} catch (PackageManager.NameNotFoundException e) {
				throw new IllegalStateException(e);
			}
			// Tag holds the screen's class; onClick opens it.
			b.setTag(screens[i]);
			b.setOnClickListener(this);
			ll.addView(b);
		}
		ScrollView scroller = new ScrollView(this);
		scroller.addView(ll);
		setContentView(scroller);
	}

	public void onClick(View v) {
		Intent i = new Intent(this, (Class) v.getTag());
		i.putExtra("practice", practice);
		startActivity(i);
	}
}
