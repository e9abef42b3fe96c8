/*
 * Builds and grades a twenty-question tense quiz in which every question offers three radio
 * options. generate inflates one row per questions entry into the test container and tags each
 * row's check button with its position. answers then supplies the correct option by that same
 * position. A per-row check in onBtnClick locks the row and shows a correct or incorrect label,
 * and onScoreClick later grades every row, keeps those locked verdicts, and fills in the total,
 * the score and a rating. A banner ad is requested at start-up only if an ad container exists and
 * a connection is up.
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

public class Test_4 extends Activity
{
    Handler handler;
    public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * Remains null whenever loadAd skips the banner.
     */
    private AdView adView;

    /**
     * Every entry must have the question plus three options, because generate reads indexes 0 to 3
     * and answers refers to the options by position.
     */
    String questions[][]={
    		{"1.They .... win that contest because they will have been practicing for months.","will be","was","will"},
    		{"2.Usually I work in an office, but this month I .... traveling from place to place.","is","am","are"},
    		{"3.Karim .... always smoking.","are","is","an"},
    		{"4.Were you .... all night long?","sleep","slept","sleeping"},
    		{"5.Last night at nine o'clock Karim .... washing the dishes.","was","am","were"},
    		{"6.This morning at five o'clock Shannon was taking care of her baby.","taken","take","taking"},
    		{"7.You were always complaining.","complained","complain","complaining"},
    		{"8.I .... met him before you introduced us.","has","had","have"},
    		{"9.What .... they be doing all night long?","will be","would","will"},
    		{"10.Where will you be ....?","waiting","waited","waite"},
    		{"11.We were ..... a very nice picnic when it started to rain.","having","have","has"},
    		{"12.This guy will be .... when you find him.","sleep","slept","sleeping"},
    		{"13.It ....  raining the entire week.","would"," will be","will"},
    		{"14.I will be .... all night in the restaurant, so please take care of the kids.","worked","working","work"},
    		{"15.She .... learned to speak Russian.","has","have","is"},
    		{"16.They .... never eaten there before.","am","have","has"},
    		{"17.They .... already won. Let's go home.","is","am","have"},
    		{"18.I .... thought about it for two hours.","have","has","is"},
    		{"19.I .... not been quite myself since the accident.","will","have","has"},
    		{"20.I lost so much weight because I .... begun exercising.","will","was","had"}
    };
    
    // 1-based index of the correct option for each question
    int answers[]={3,2,2,3,1,3,3,2,3,1,1,3,2,2,1,2,3,1,2,3};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_4);

        loadAd();
        handler = new Handler();
        generate();
    }

    private void loadAd()
    {
        ViewGroup adLayout = findViewById(R.id.ad_layout);
        // With no ad_layout or no connection, no ad view is created and no request is sent.
        if (adLayout!= null && isOnline(this))
        {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);

            // The request registers a test device id, so that device gets test ads.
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
        // Each child row counts as one question, so only the generated rows may live in this
        // container, in array order.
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
            // For a row that has not yet been checked, the pick at answers[i]-1 decides. For
            // example, answers[0] is 3, so child 2, 'will', must be checked. For a locked row,
            // tv_correct's visibility holds the earlier verdict.
            if(btn.isEnabled() ? ((RadioButton)rg.getChildAt(answers[i]-1)).isChecked() : item.findViewById(R.id.tv_correct).getVisibility() == View.VISIBLE)
            {
                ok++;
                tvWhat.setText("Correct Answer");
            }
            else if(!btn.isEnabled() || rg.getCheckedRadioButtonId() != -1)
            {
                // Tinting happens only on a fresh verdict, where the else-if ensures a checked
                // option exists. Rows locked as incorrect were tinted earlier.
                if(btn.isEnabled())
                    rg.findViewById(rg.getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
                // Locking keeps the verdict fixed for later scores. Checking the correct option
                // replaces the pick in the RadioGroup, leaving the tint as the record of the wrong
                // choice.
                btn.setEnabled(false);
                ((RadioButton)rg.getChildAt(answers[i]-1)).setChecked(true);
                tvWhat.setText("Incorrect Answer");
                tvWhat.setTextColor(Color.RED);
            }

            else
            {
                // Only enabled, unanswered rows get here. They stay open, so a later score can
                // grade them.
                tvWhat.setText("No Answer");
                tvWhat.setTextColor(Color.MAGENTA);
            }  
        }

        TextView tvCount = findViewById(R.id.outof);
        // Concatenation turns the int into text, because setText with an int would look up a
        // string resource.
        tvCount.setText("" + count);

        TextView tvRight = findViewById(R.id.yougot);
        tvRight.setText("" + ok);

        String comments = "Excellent";
        // The percentage is truncating integer math: 16 of 20 gives 80, 'Very Good'; 11 gives 55,
        // 'Good'; 5 gives 25, 'Poor'. A count of zero would throw.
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
            // A null parent means the row root's layout parameters are ignored, and addView
            // applies defaults. Adding in array order keeps child i aligned with questions[i].
            View rowView = inflater.inflate(R.layout.test, null);
            root.addView(rowView);

            TextView tvQuestion = rowView.findViewById(R.id.tv_test);
            tvQuestion.setText(questions[i][0]);
            // The tag is an Integer, and onBtnClick casts it back to locate the row.
            rowView.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = rowView.findViewById(R.id.rg);
            // The RadioGroup's first three children must be RadioButtons for these casts.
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

        // Window focus comes after layout, so getTop is a measured value. When practice is true,
        // each focus change, gained or lost, scrolls the view to the practice section.
        if(getIntent().getBooleanExtra("practice", false) == true)
            findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session).getTop());
    }

    // the button's tag holds the index of its question row
    public void onBtnClick(View view)
    {
        // Disabling first makes the check one-shot and signals onScoreClick that this row has a
        // verdict. The last statement checks the correct option in every case.
        view.setEnabled(false);

        if(((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getChildAt(answers[(int)view.getTag()]-1)).isChecked())
            ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else
        {
            // With -1, nothing was picked and nothing is tinted, but tv_incorrect is still shown.
            if(((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId() != -1)
                ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg).findViewById(((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));

            ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE);
        }

        ((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getChildAt(answers[(int)view.getTag()]-1)).setChecked(true);
    }

    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // A null NetworkInfo, meaning there is no active network, counts as offline.
        return (netInfo != null && netInfo.isConnected());
    }
}
