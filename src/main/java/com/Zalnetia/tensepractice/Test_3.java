/*
 * Presents twenty fill-in-the-blank tense questions, each with three radio options, and grades
 * them in place. On creation, a banner ad is attached only when an ad container exists and the
 * device is online; generate then appends one inflated row per questions entry and tags that row's
 * check button with its index. onBtnClick grades a single row and disables its button, and
 * onScoreClick grades all rows at once, reusing those earlier verdicts. The row order in the test
 * container must match questions and answers, because both graders look rows up by position.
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

public class Test_3 extends Activity
{
    Handler handler;
    public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * Null unless loadAd found an ad container and a connection.
     */
    private AdView adView;

    /**
     * Row i pairs with answers[i]. Each row holds a question and three options, which generate
     * reads by index 0 to 3.
     */
    String questions[][]={
    		{"1.He ..... football and then he went home.","played","playing","play"},
    		{"2.He .... football.","loved","loveing","be love"},
    		{"3.Jim .... houses for a living.","build","build","builds"},
    		{"4.You can't ..... without water.","liveing","lives","live"},
    		{"5.We .... here in 1991.","be moves","moved","moveing"},
    		{"6.They were not ...... at all.","pleased","pleaseing","be please"},
    		{"7.We are not .... lunch right now.","having","have","has"},
    		{"8.They are ..... very nicely.","singing","sing","sang"},
    		{"9.Bella is playing the guitar and Andrew is listening to her.","be play","play","playing"},
    		{"10.We are .... to Packard Street this week.","be move","moving","move"},
    		{"11.She is ..... a lot of trouble with her divorce. ","having","have","has"},
    		{"12.I am .... Robert this afternoon.","meeting","met","meet"},
    		{"13.When are you .... lunch?","having","had","has"},
    		{"14.I am not ..... the game this evening, I have homework.","watching","watch","watched"},
    		{"15.She is always .... about something.","complain","complaining","complain"},
    		{"16.You are always .... late!","come","came","coming"},
    		{"17.They were .... when their friends showed up.","eaten","ate","eating"},
    		{"18.My brother was always .....","be read","read","reading"},
    		{"19.He .... football and then he goes home.","plays","played","playing"},
    		{"20.We ..... working quite closely.","will","will be","will to"}
            
    };

    // 1-based index of the correct option for each question
    int answers[]={1,1,3,3,2,1,1,1,3,2,1,1,1,1,2,3,3,3,1,2};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_3);

        loadAd();
        handler = new Handler();
        generate();
    }

    private void loadAd()
    {
        ViewGroup adLayout = findViewById(R.id.ad_layout);
        if (adLayout!= null && isOnline(this))
        {
            adView = new AdView(this);
            // SMART_BANNER sizes the banner to the screen width.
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
        // The number of child rows is used as the question count, so the container must hold
        // nothing but the generated rows.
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
            // With its button enabled, a row counts as right only if child answers[i]-1 is
            // checked. For example, answers[0] is 1, so child 0, 'played', must be checked.
            // Otherwise the verdict comes from tv_correct's visibility, which onBtnClick set.
            if(btn.isEnabled() ? ((RadioButton)rg.getChildAt(answers[i]-1)).isChecked() : item.findViewById(R.id.tv_correct).getVisibility() == View.VISIBLE)
            {
                ok++;
                tvWhat.setText("Correct Answer");
            }
            else if(!btn.isEnabled() || rg.getCheckedRadioButtonId() != -1)
            {
                // A disabled row already got its tint when it was first graded. An enabled row
                // reaching here has a checked option, so the lookup finds a button.
                if(btn.isEnabled())
                    rg.findViewById(rg.getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
                // Once disabled, the row keeps this 'Incorrect' verdict on later scores. Checking
                // the right option clears the user's pick within the RadioGroup, while the tint
                // still marks what was chosen.
                btn.setEnabled(false);
                ((RadioButton)rg.getChildAt(answers[i]-1)).setChecked(true);
                tvWhat.setText("Incorrect Answer");
                tvWhat.setTextColor(Color.RED);
            }

            else 
            {
                // An enabled row with no selection is neither counted nor locked, so it can still
                // be answered.
                tvWhat.setText("No Answer");
                tvWhat.setTextColor(Color.MAGENTA);
            }
        }

        TextView tvCount = findViewById(R.id.outof);
        // The int is concatenated into a string because setText with an int argument looks up a
        // string resource.
        tvCount.setText("" + count);

        TextView tvRight = findViewById(R.id.yougot);
        tvRight.setText("" + ok);

        String comments = "Excellent";
        // Integer division truncates: 19 of 20 gives 95, 'Very Good'; 10 gives 50, 'Good'; 8 gives
        // 40, 'Poor'. Only 20 of 20 keeps 'Excellent'. A zero count would throw.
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
            // Inflating without a parent ignores the row root's layout parameters, so addView
            // gives it the container's defaults. Rows are added in array order, matching their
            // indexes.
            View rowView = inflater.inflate(R.layout.test, null);
            root.addView(rowView);

            TextView tvQuestion = rowView.findViewById(R.id.tv_test);
            tvQuestion.setText(questions[i][0]);
            // The index is boxed as an Integer, and onBtnClick unboxes it to locate the row and
            // its answer.
            rowView.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = rowView.findViewById(R.id.rg);
            // This assumes the first three children of the RadioGroup are RadioButtons; option j
            // shows questions[i][j+1].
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

        // Focus arrives after layout, so getTop holds a measured value. With practice set to true,
        // every focus change, gained or lost, scrolls back to the practice section.
        if(getIntent().getBooleanExtra("practice", false) == true)
            findViewById(R.id.scroller).setScrollY(findViewById(R.id.practice_session).getTop());
    }

    // the button's tag holds the index of its question row
    public void onBtnClick(View view)
    {
        // The button is disabled before grading so onScoreClick treats the row as judged. Each
        // step finds the row again as child tag of the container, and the closing statement always
        // checks the correct option.
        view.setEnabled(false);

        if(((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.rg)).getChildAt(answers[(int)view.getTag()]-1)).isChecked())
            ((ViewGroup)findViewById(R.id.test)).getChildAt((int)view.getTag()).findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else
        {
            // getCheckedRadioButtonId is -1 when no option is picked; then nothing is tinted, but
            // the row is still marked incorrect.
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

        // A missing active network gives a null NetworkInfo, which is reported as offline.
        return (netInfo != null && netInfo.isConnected());
    }
}
