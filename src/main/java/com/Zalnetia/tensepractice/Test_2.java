/*
 * Runs a twenty-question tense quiz with three options per question on one screen. generate
 * inflates one row per questions entry into the test container, tags each row's check button with
 * its row index, and answers gives the correct option for each row. onBtnClick judges one row and
 * disables its button; onScoreClick then judges every row, keeps any verdict already given, and
 * writes the total, the number right and a rating. Both handlers depend on row i of the container,
 * questions[i] and answers[i] describing the same question. A banner ad is added on creation only
 * when a network connection is up.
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

public class Test_2 extends Activity
{
    Handler handler;
    public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private AdView adView;

    /**
     * Each entry is the question followed by exactly three options, and generate reads indexes 0
     * to 3.
     */
    String questions[][]={
    		{"1.If I ..... you, I would finish my work","has","were","would be"},
    		{"2. .... you watching TV ?","Be","is ","are",},
    		{"3.Where ... he going ?","is","are","am"},
    		{"4.The sun ... shining at the moment.","do","did","is"},
    		{"5.I studied India at the University.","simple past","present continuous","simple perfet"},
    		{"6.Are playing cricket","present continuous","past perfect","past continuous"},
    		{"7.I alwayes goes to bed early.","future continuous","simple present","past continuous"},
    		{"8.I am going to Dhaka","present continuous","past continuous","future continuous"},
    		{"9.Karim ... listening when the teacher spoke to her.","was","were","am"},
    		{"10.Karim and I .... looking when we crossed the road.","weren't","didn't","didn't"},
    		{"11.which question is corret ?","where was she going ?","where they staying ?","what you wewe doing "},
    		{"12.By November , we'll .... here for five years.","living","be living","have been living"},
    		{"13.Where ...... you live when you were a child?","have","did","do"},
    		{"14.My aunt.....on the ice and broke her leg.","fell","felled","fallen"},
    		{"15.where.....you last weekend?","did","was","were"},
    		{"16.Where ...... the drinks ?","you get","did you get","did you got"},
    		{"17.which word is a correct past simple verb ?","take","taken ","studied"},
    		{"18.When I turned on the television,my favourite program.......","had finished nearly","has nearly finished","had nearly finished"},
    		{"19.He.... there gold gold nedals so far.","has win ","won","has won"},
    		{"20.She ...... a competition so far.","hasn't lost","haven't lose","didn't lost"}
    };
    // 1-based index of the correct option for each question
    int answers[]={2,3,1,3,1,1,2,1,1,1,1,3,2,1,3,2,3,3,3,1};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_2);

        loadAd();
        handler = new Handler();
        generate();
    }

    private void loadAd()
    {
        ViewGroup adLayout = findViewById(R.id.ad_layout);
        // Without an ad_layout or a connection, no AdView is created and adView stays null, and
        // the quiz still works without a banner.
        if (adLayout!= null && isOnline(this))
        {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);

            AdRequest adRequest = new AdRequest.Builder()
          		  .addTestDevice("YOUR_TEST_DEVICE_ID")
          		  .build();
            adView.loadAd(adRequest);

            adLayout.addView(adView);
        }
    }

    public void onScoreClick(View view)
    {
        int ok = 0;

        LinearLayout root = findViewById(R.id.test);
        // The child count serves as the question total, so the container must hold only the
        // generated rows, in array order.
        int count = root.getChildCount();

        for(int i=0; i<count; i++)
        {
            View item = root.getChildAt(i);
            TextView tvWhat = item.findViewById(R.id.tv_what);
            tvWhat.setVisibility(View.VISIBLE);

            RadioGroup rg = item.findViewById(R.id.rg);
            // A row whose check button is used up was judged before, by that button or an earlier
            // score, and has its correct option checked: that judgement stands, tint and all.
            View btn = item.findViewById(R.id.button2);
            // An enabled row is judged now from the option at answers[i]-1. For example,
            // answers[0] is 2, so child 1, 'were', must be checked. A disabled row's verdict is
            // read back from whether tv_correct was made visible.
            if(btn.isEnabled() ? ((RadioButton)rg.getChildAt(answers[i]-1)).isChecked() : item.findViewById(R.id.tv_correct).getVisibility() == View.VISIBLE)
            {
                ok++;
                tvWhat.setText("Correct Answer");
            }
            else if(!btn.isEnabled() || rg.getCheckedRadioButtonId() != -1)
            {
                // Only a fresh judgement tints the wrong pick, and the else-if guarantees that an
                // enabled row has one. A disabled row was tinted when it was first judged.
                if(btn.isEnabled())
                    rg.findViewById(rg.getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
                // Disabling the button freezes the verdict for later scores. Checking the correct
                // option then unchecks the pick, since a RadioGroup holds one checked option,
                // while the tint still shows what was chosen.
                btn.setEnabled(false);
                ((RadioButton)rg.getChildAt(answers[i]-1)).setChecked(true);
                tvWhat.setText("Incorrect Answer");
                tvWhat.setTextColor(Color.RED);
            }

            else 
            {
                // Only an enabled row with nothing checked lands here. Its button stays usable, so
                // the row can still be answered and scored again.
                tvWhat.setText("No Answer");
                tvWhat.setTextColor(Color.MAGENTA); 
            }
                
        }

        TextView tvCount = findViewById(R.id.outof);
        // Concatenating with an empty string turns the int into text, because an int passed to
        // setText would be taken as a string resource id.
        tvCount.setText("" + count);

        TextView tvRight = findViewById(R.id.yougot);
        tvRight.setText("" + ok);

        String comments = "Excellent";
        // The percentage is truncating integer math: 17 of 20 gives 85, 'Very Good'; 15 gives 75,
        // 'Good'; 9 gives 45, 'Poor'. An empty container would make this divide by zero.
        int percent = ok*100/count;

        if(percent != 100)
        {
            if(percent >= 80 && percent < 100)
                comments = "Very Good";
            else if(percent >= 50 && percent < 80)
                comments = "Good";
            else
                comments = "Poor";
        }

        TextView tvComments = findViewById(R.id.comments);
        tvComments.setText("" + comments);
    }

    private void generate()
    {
        LinearLayout root = findViewById(R.id.test);
        LayoutInflater inflater = LayoutInflater.from(this);

        for(int i=0; i<questions.length; i++)
        {
            // With a null parent, the row's own root layout parameters are dropped and addView
            // applies the container's defaults. Appending in array order ties child i to
            // questions[i].
            View rowView = inflater.inflate(R.layout.test, null);
            root.addView(rowView);

            TextView tvQuestion = rowView.findViewById(R.id.tv_test);
            tvQuestion.setText(questions[i][0]);
            rowView.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = rowView.findViewById(R.id.rg);
            for(int j=0; j<3; j++)
                ((RadioButton)rg.getChildAt(j)).setText(questions[i][j+1]);
        }
    }

    public void onPracticeClick(View view)
    {
        findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session).getTop());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // By the time the window gains focus the views are laid out, so getTop is measured here.
        // When practice is true, the screen jumps to the practice section on every focus change,
        // gained or lost.
        if(getIntent().getBooleanExtra("practice", false) == true)
        	findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session).getTop());
    }

    // the button's tag holds the index of its question row
    public void onBtnClick(View view)
    {
        // Disabling first makes the check one-shot and tells onScoreClick that the row is judged.
        // The final statement checks the correct option whatever the outcome.
        view.setEnabled(false);

        if(((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getChildAt(answers[(int)view.getTag()]-1)).isChecked())
            ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else
        {
            // A value of -1 means nothing is checked, so there is nothing to tint, yet
            // tv_incorrect still shows.
            if(((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId() != -1)
                ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg).findViewById(((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));

            ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE);
        }

        ((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getChildAt(answers[(int)view.getTag()]-1)).setChecked(true);
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which yields false.
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        return (netInfo != null && netInfo.isConnected());
    }
}
