/*
 * Supplies the future continuous question set to the quiz screen it inherits from
 * PastPerfectTense.
 */
package com.Zalnetia.tensepractice;

public class FutureContinuousTense extends PastPerfectTense {

	{
		// Runs after the superclass constructor, so this table replaces the inherited one; each
		// row is a prompt, then three options.
		questions = new String[][] {
			{"1.This time tomorrow I _____ on the beach.", "will be lying", "lay", "was lying"},
			{"2.At 8 pm she _____ dinner.", "cooked", "will be cooking", "is cooked"},
			{"3.They will be _____ when you arrive.", "sleep", "slept", "sleeping"},
			{"4._____ you be using the car tonight?", "Will", "Are", "Did"},
			{"5.We will _____ waiting for you.", "being", "be", "been"},
			{"6.Next week he _____ in London.", "was working", "works", "will be working"},
			{"7.Don't call at nine; I _____ a meeting.", "will be having", "had", "have had"},
			{"8.She will be _____ the exam at noon.", "take", "taking", "took"},
			{"9.At midnight we _____ over the ocean.", "flew", "are flown", "will be flying"},
			{"10.What _____ you be doing tomorrow evening?", "will", "are", "did"},
		};
		// One entry per row, naming its right option 1 to 3: entry 0 is 1, so "will be lying" is
		// right.
		answers = new int[] { 1,2,3,1,2,3,1,2,3,1 };
	}
}
