/*
 * Swaps in present perfect continuous questions and answers for the quiz screen it inherits from
 * PastPerfectTense.
 */
package com.Zalnetia.tensepractice;

public class PresentPerfectContinuousTense extends PastPerfectTense {

	{
		// Prompts carry their own number, and the rows must stay in the same order as the key
		// below.
		questions = new String[][] {
			{"1.I _____ for two hours.", "have been waiting", "has been waiting", "am waiting"},
			{"2.She _____ English since 2015.", "have been learning", "has been learning", "is learning"},
			{"3.They have been _____ all morning.", "work", "worked", "working"},
			{"4.It _____ been raining since morning.", "has", "have", "is"},
			{"5.How long _____ you been living here?", "has", "have", "are"},
			{"6.We have been playing _____ three hours.", "since", "from", "for"},
			{"7.He has been _____ TV all day.", "watching", "watch", "watched"},
			{"8.My eyes hurt because I _____ reading.", "has been", "have been", "had being"},
			{"9.She has been cooking _____ noon.", "for", "at", "since"},
			{"10.The dog _____ barking for an hour.", "has been", "have been", "is been"},
		};
		// Key entry 8 is 3, so row 9's answer is "since".
		answers = new int[] { 1,2,3,1,2,3,1,2,3,1 };
	}
}
