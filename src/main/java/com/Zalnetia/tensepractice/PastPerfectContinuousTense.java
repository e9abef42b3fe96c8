/*
 * Runs a past perfect continuous quiz screen. onCreate sets the layout, tries to add a banner ad,
 * then has generate inflate one question view per row of questions into the question container.
 * Each row holds a prompt and three options, and answers holds that row's 1-based correct option,
 * so both arrays must keep the same length and order (22 here). Each check button carries its row
 * index as a tag, which onBtnClick uses to find that question's views again, mark the choice right
 * or wrong, and then select the correct option.
 */
package com.Zalnetia.tensepractice;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PastPerfectContinuousTense extends Activity  {

	/**
	 * Each row is the prompt at column 0 followed by three options; generate reads columns 1 to 3,
	 * so a row with fewer than four entries throws and any extra entries are ignored.
	 */
	String[][] questions = { 
			
			{"1.I _____ for him for one hour.", "have been waiting  ", "has been waiting ","had been waiting  "},
			{"2.She  _____ been playing chess since 7 O’clock.", "had ", "have","has "},
			{"3.I had been _____ in America since 2003.", "living ", "lives","lived "},
			{"4.He _____ playing cricket for two hours.", "has been ", "have been","had been "},
			{"5.They had been_____  television since 6 O’clock.", "watching ", "watched","watch "},
			{"6.She _____ in this office since 2007.", "has been working ", "had been working","have been working "},
			{"7.It _____ been raining for three days.", "had  ", "was","are "},
			{"8._____ they been watching television since 6 O’clock?", "has ", "had","have "},
			{"9.I had been _____ the dogs when I tripped and fell.","feeding ", "fed","feed "},
			{"10.They _____ for over an hour before Tony arrived.","has been talking ", "have been talking","had been talking "},
			{"11.She had been _____ at that company for three years when it went out of business.","work ", "working","worked "},
			{"12.How long had you _____ to get on the bus?","waiting  ", "be waiting ","been waiting  "},
			{"13.Mike wanted to sit down because he _____ all day at work. ","had been standed ", "had been stood","had been standing "},
			{"14.James _____  teaching at the university for more than a year before he left for Asia.","had been ", "has been","have been "},
			{"15.The boys _____ been quarreling for half an hour when we arrived home.","had ", "have","has "},
			{"16.I _____ dating Angelina for 3 years before we got married. ","had been", "have been","has been "},
			{"17.If it _____ been raining, we would have gone to the park. ","hasn't ", "haven't","hadn't "},
			{"18.She told me that she _____ been working as a teacher for over 40 years. ","has ", "will","had "},
			{"19.John was in a detention because he _____.","had been misbehaving ", "has been misbehaving","had been misbehave "},
			{"20.The road was wet because it _____.","has been raining ", "had been raining","had been rain"},
			{"21.I had to go on a diet because I _____ too much sugar. ","had been eating ", "had been ate","had been eat "},
			{"22.Jessica got sunburn because she _____ been lying in the sun too long. ","had ", "has","has "},
	};
	/**
	 * Holds the 1-based position of the correct option for each row, so the grading code subtracts
	 * one. For row 0 the value 3 selects child index 2, which shows questions[0][3], "had been
	 * waiting".
	 */
	int[] answers = new int[] {3,1,1,3,1,2,1,2,1,3,2,3,3,1,1,1,3,3,1,2,1,1};
	Handler handler;
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_perfect_continuous_tense);
		 
        loadAd();

		handler = new Handler();
		generate();
	}
	/**
	 * Returns true only when the connectivity service reports an active network that is also
	 * connected; getActiveNetworkInfo returns null when there is no network, so that case gives
	 * false.
	 */
	public static boolean isOnline(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Adds a banner only when the layout has an ad_layout container and the device is online;
	 * otherwise no ad view is created and the screen shows no banner.
	 */
	private void loadAd() {
		ViewGroup layout = findViewById(R.id.ad_layout);
		if (layout != null) {
			if (isOnline(this)) {
				adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(ADMOB_ID);
 
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.build();
 
				adView.loadAd(adRequest);
				layout.addView(adView);
			}
		}
	}
	private AdView adView;

	public static final String ADMOB_ID = "YOUR_ADMOB_BANNER_ID";
	 
	/**
	 * Adds the inflated question views to the container in row order, so child i of the question
	 * container is question i, and onBtnClick depends on that.
	 */
	private void generate() {
		LinearLayout ll = findViewById(R.id.question);
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < questions.length; i++) {
			View v = inflater.inflate(R.layout.question, null);
			ll.addView(v);
			((TextView) v.findViewById(R.id.tv_question))
					.setText(questions[i][0]);
			// The row index stored on the check button is the only link from a click back to its
			// question views and its entry in answers.
			v.findViewById(R.id.button2).setTag(i);
			RadioGroup rg = v.findViewById(R.id.rg);
			// Assumes the group's first three children are RadioButtons, and fills them with
			// options 1 to 3 of the row in order.
			for (int r = 0; r < 3; r++) {
				((RadioButton) rg.getChildAt(r))
						.setText(questions[i][r + 1]);
			}

		}
	}

	/**
	 * Scrolls so that the top edge of the practice section sits at the top of the scroll view.
	 */
	public void onPracticeClick(View v) {
		findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session)
				.getTop());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// When the launching intent sets the practice extra, scrolls to the practice section on
		// every focus change. Views are laid out by then, so getTop gives a real offset rather
		// than the zero it returns before layout.
		if (getIntent().getBooleanExtra("practice", false)) {
			findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session)
					.getTop());
		}
	}

	/**
	 * Grades one question, where v is its check button and v's tag is the row index. Example: for
	 * row 0, answers[0] is 3, so child 2 is correct, and picking it shows tv_correct. In every
	 * case the method ends by checking the correct option, which in a RadioGroup unchecks the
	 * user's pick.
	 */
	public void onBtnClick(View v) {

		// Disabling the button first means each question can be graded only once.
		v.setEnabled(false);
	        if (((RadioButton) ((RadioGroup) ((ViewGroup) findViewById(R.id.question))
					.getChildAt((Integer) v.getTag())
					.findViewById(R.id.rg)).getChildAt(answers[(Integer) v
					.getTag()] - 1)).isChecked()) {
				((ViewGroup) findViewById(R.id.question)).getChildAt(
						(Integer) v.getTag()).findViewById(R.id.tv_correct)
						.setVisibility(View.VISIBLE);
			} else {
				// getCheckedRadioButtonId is -1 when nothing is chosen, so an empty answer gets no
				// tint but still shows tv_incorrect; a wrong pick is tinted so it stays visible
				// after the correct option becomes checked.
				if (((RadioGroup) ((ViewGroup) findViewById(R.id.question))
						.getChildAt((Integer) v.getTag()).findViewById(R.id.rg))
						.getCheckedRadioButtonId() != -1) {
					((ViewGroup) findViewById(R.id.question))
							.getChildAt((Integer) v.getTag()).findViewById(
									R.id.rg).findViewById(
							((RadioGroup) ((ViewGroup) findViewById(R.id.question))
									.getChildAt((Integer) v.getTag())
									.findViewById(R.id.rg))
									.getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
				}

				((ViewGroup) findViewById(R.id.question)).getChildAt(
						(Integer) v.getTag()).findViewById(R.id.tv_incorrect)
						.setVisibility(View.VISIBLE);
			}
			((RadioButton) ((RadioGroup) ((ViewGroup) findViewById(R.id.question))
					.getChildAt((Integer) v.getTag())
					.findViewById(R.id.rg)).getChildAt(answers[(Integer) v
					.getTag()] - 1)).setChecked(true);

		}
	}
