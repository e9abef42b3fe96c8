/*
 * Fits the inherited PastPerfectTense quiz with simple future questions and their answer key.
 */
package com.Zalnetia.tensepractice;

public class SimpleFutureTense extends PastPerfectTense {

	{
		// Replaces the inherited table after the superclass constructor; each row is a prompt and
		// three options.
		questions = new String[][] {
			{"1.I _____ you tomorrow.", "will call", "called", "calls"},
			{"2.She _____ eighteen next year.", "is", "will be", "was"},
			{"3.They will _____ the match.", "won", "winning", "win"},
			{"4._____ you help me?", "Will", "Did", "Are"},
			{"5.It _____ rain tomorrow.", "won't", "didn't", "doesn't"},
			{"6.We will _____ you at the station.", "met", "meet", "meeting"},
			{"7.He _____ not come tomorrow.", "does", "did", "will"},
			{"8.I think she _____ the exam.", "will pass", "passed", "passing"},
			{"9.The shop _____ at nine tomorrow.", "opened", "will open", "opening"},
			{"10.Next week they _____ to Paris.", "flew", "flying", "will fly"},
		};
		// Entry 4 is 1, so row 5's answer is "won't".
		answers = new int[] { 1,2,3,1,1,2,3,1,2,3 };
	}
}
