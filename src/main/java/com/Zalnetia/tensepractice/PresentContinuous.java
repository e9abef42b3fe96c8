/*
 * Gives the inherited PastPerfectTense quiz a present continuous question table and key.
 */
package com.Zalnetia.tensepractice;

public class PresentContinuous extends PastPerfectTense {

	{
		// Every row holds four strings: the prompt, then options 1 to 3.
		questions = new String[][] {
			{"1.She _____ a book now.", "is reading", "reads", "are reading"},
			{"2.They _____ football at the moment.", "is playing", "play", "are playing"},
			{"3.I _____ dinner right now.", "cooking", "am cooking", "is cooking"},
			{"4.Look! It _____.", "is raining", "rains", "are raining"},
			{"5.We _____ not watching TV now.", "is", "am", "are"},
			{"6._____ he sleeping?", "Are", "Is", "Am"},
			{"7.Listen! The baby _____.", "is crying", "cries", "are crying"},
			{"8.You _____ too fast.", "drives", "is driving", "are driving"},
			{"9.What _____ you doing?", "is", "are", "am"},
			{"10.The children _____ in the garden.", "are playing", "is playing", "plays"},
		};
		// Entry 1 is 3, so row 2's right option is "are playing", its fourth string.
		answers = new int[] { 1,3,2,1,3,2,1,3,2,1 };
	}
}
