/*
 * Supplies ten past continuous questions and their key to the quiz screen inherited from
 * PastPerfectTense.
 */
package com.Zalnetia.tensepractice;

public class PastContinuousTense extends PastPerfectTense {

	{
		// Assigned in an instance initializer, after the superclass constructor has run, so the
		// inherited table is replaced.
		questions = new String[][] {
			{"1.I _____ TV when you called.", "was watching", "were watching", "am watching"},
			{"2.They _____ football at 5 o'clock yesterday.", "was playing", "were playing", "are playing"},
			{"3.She was _____ a shower when the phone rang.", "take", "took", "taking"},
			{"4.What _____ you doing last night?", "was", "were", "are"},
			{"5.It _____ raining when we left.", "was", "were", "is"},
			{"6.We _____ not sleeping at midnight.", "was", "are", "were"},
			{"7.He was _____ home when he saw the accident.", "walking", "walked", "walk"},
			{"8._____ she working at 8 o'clock?", "Were", "Was", "Is"},
			{"9.The children _____ while their mother was cooking.", "was playing", "plays", "were playing"},
			{"10.I was reading _____ the lights went out.", "when", "since", "for"},
		};
		// These are option numbers, not array indices: entry 3 is 2, which picks "were" for row 4.
		answers = new int[] { 1,2,3,2,1,3,1,2,3,1 };
	}
}
