/*
 * Shows a past perfect quiz the same way as the other tense screens. The layout is set, a banner
 * is added when possible, and generate builds one question view per row of questions. onBtnClick
 * grades a single question, using the row index stored on its button to look up the views and the
 * answers entry. questions and answers each have 20 entries and must stay paired by index, with
 * each answer a 1-based option number.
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

public class PastPerfectTense extends Activity {

	/**
	 * Row layout is the prompt followed by exactly three options; column k (1 to 3) fills radio
	 * child k-1.
	 */
	String[][] questions = { 

	{"1.He _____ taken the exam last year", "has ", "had","have "},
		{"2.A thief _____ stolen my watch.", "had ", "have","has "},
		{"3.They had _____ a doctor.", "visiting ", "visit","visited "},
		{"4.He had_____ .", "sleepling ", "slept","sleep "},
		{"5.I _____ my work last year.", "have finished ", "had finished","has finished "},
		{"6.It _____ rained heavily last month.", "has", "was","had "},
		{"7.The film _____ before we reached cinema.", "has started ", "had started","have started "},
		{"8.I lost so much weight because I _____ exercising.", " had begun", "have begun","has begun "},
		{"9.He stayed up all night because he _____ received a lot of homework.", "had ", "has","have"},
		{"10.I had met him before you introduced us.", "meeting", "met","meet "},
		{"11.We hadn't _____ at all before we took that test.", "prepare ", "preparing","prepared "},
		{"12.You said you _____ this dress in the mall.", "had bought ", "was bought","has bought "},
		{"13.You had studied German before you moved to Germany.", "had study ", "had studied","had studying "},
		{"14.We _____ married before 1985.", "had gotten ", "am gotten","was gotten "},
		{"15.Kate _____ never played the drums until last night.", "am ", "was","had "},
		{"16.Molly _____ a guitar, but she received a book.", "had wanted ", "was wanted ","have wanted  "},
		{"17.They _____in Italy for twelve years before they moved to England.", "have lived  ", "has lived ","had lived  "},
		{"18.I _____ owned this place for two years before I sold it.", "have ", "is","had "},
		{"19.You _____ used that pen before it was lost.", "had ", "has","has "},
		{"20.He had not finished my work last year.", "have ", "has","had "},
	};

	/**
	 * Values range from 1 to 3 and give the correct option's column in the matching row. For row 3
	 * the value 2 picks child 1, the text "slept".
	 */
	int[] answers = new int[] { 2,1,3,2,2,3,2,1,1,2,3,1,2,1,3,1,3,3,1,3 };

	Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_perfect_tense);
		 
        loadAd();

		handler = new Handler();

		generate();
	}
	/**
	 * Returns false when there is no active network, which gives a null NetworkInfo, and also when
	 * the active network is not connected.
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
	 * Builds and attaches a banner only if the layout has an ad_layout container and isOnline is
	 * true; offline, the container is left empty.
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
	 * Inflates one question view per row and appends it to the container, so the container's child
	 * order matches row order and onBtnClick can find a question by its index.
	 */
	private void generate() {
		LinearLayout ll = findViewById(R.id.question);
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < questions.length; i++) {
			View v = inflater.inflate(R.layout.question, null);
			ll.addView(v);
			((TextView) v.findViewById(R.id.tv_question))
					.setText(questions[i][0]);
			// Tags the button with the row index so a click can be traced back to its question.
			v.findViewById(R.id.button2).setTag(i);
			RadioGroup rg = v.findViewById(R.id.rg);
			// Copies options 1 to 3 into the group's first three children, which are assumed to be
			// RadioButtons.
			for (int r = 0; r < 3; r++) {
				((RadioButton) rg.getChildAt(r))
						.setText(questions[i][r + 1]);
			}

		}
	}

	/**
	 * Moves the scroll view to the practice section's top offset.
	 */
	public void onPracticeClick(View v) {
		findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session)
				.getTop());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on each focus change after layout, so the practice section's offset is known; it
		// scrolls only when the launching intent's practice extra is true.
		if (getIntent().getBooleanExtra("practice", false)) {
			findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session)
					.getTop());
		}
	}

	/**
	 * v is the check button, and its tag locates both the question view and answers[tag]. The
	 * option at answers[tag] - 1 is checked to decide between tv_correct and tv_incorrect, and it
	 * is then always set as checked to show the right answer.
	 */
	public void onBtnClick(View v) {

		// Disabled before grading so a second tap cannot grade the same question again.
		v.setEnabled(false);
		
			if (((RadioButton) ((RadioGroup) ((ViewGroup) findViewById(R.id.question))
					.getChildAt((Integer) v.getTag())
					.findViewById(R.id.rg)).getChildAt(answers[(Integer) v
					.getTag()] - 1)).isChecked()) {
				((ViewGroup) findViewById(R.id.question)).getChildAt(
						(Integer) v.getTag()).findViewById(R.id.tv_correct)
						.setVisibility(View.VISIBLE);
			} else {
				// A -1 id means no option was picked. Only an actual wrong pick is tinted, while
				// tv_incorrect is shown in both cases.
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
