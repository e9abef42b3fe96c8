/*
 * Fills the inherited PastPerfectTense quiz with ten future perfect continuous questions and their
 * key.
 */
package com.Zalnetia.tensepractice;

public class FuturePerfectContinuousTense extends PastPerfectTense {

	{
		// The row layout is fixed: index 0 is the numbered prompt, and indices 1 to 3 are the
		// options the key points at.
		questions = new String[][] {
			{"1.By June I _____ here for five years.", "will have been working", "worked", "am working"},
			{"2.By noon she will have been _____ for three hours.", "drive", "driving", "drove"},
			{"3.They _____ for two hours by the time we arrive.", "played", "are playing", "will have been playing"},
			{"4.Next month he will have been _____ English for a year.", "studying", "study", "studied"},
			{"5.By 6 pm we will _____ been waiting all day.", "has", "have", "had"},
			{"6.How long _____ you have been living here by next year?", "do", "did", "will"},
			{"7.By then it _____ raining for a week.", "will have been", "has been", "was"},
			{"8.She will have been teaching _____ twenty years.", "since", "for", "from"},
			{"9.I will have _____ running for an hour by eight.", "be", "being", "been"},
			{"10.By Friday they will have been _____ for a month.", "travelling", "travel", "travelled"},
		};
		// Parallel to the rows and of the same length; entry 7 is 2, so row 8's answer is "for".
		answers = new int[] { 1,2,3,1,2,3,1,2,3,1 };
	}
}
