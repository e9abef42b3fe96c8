/*
 * Turns the inherited PastPerfectTense quiz screen into a future perfect one by swapping in its
 * own question and answer arrays.
 */
package com.Zalnetia.tensepractice;

public class FuturePerfectTense extends PastPerfectTense {

	{
		// Option order matters: the key refers to options by position, so reordering a row means
		// changing its key entry too.
		questions = new String[][] {
			{"1.By next year I _____ my degree.", "will have finished", "finished", "have finished"},
			{"2.She will have _____ dinner by eight.", "cook", "cooked", "cooking"},
			{"3.By the time you arrive, we _____.", "left", "leave", "will have left"},
			{"4.They _____ the house by June.", "will have built", "built", "are building"},
			{"5.Will you have _____ the book by Friday?", "read", "reading", "reads"},
			{"6.By 2030 he _____ here for ten years.", "worked", "will have worked", "works"},
			{"7.The film will _____ started by the time we get there.", "has", "had", "have"},
			{"8.By tomorrow I _____ the report.", "will have written", "wrote", "write"},
			{"9.She _____ not have finished by noon.", "does", "will", "did"},
			{"10.By the end of the day we will have _____ 20 km.", "walk", "walking", "walked"},
		};
		// Entry 6 is 3, so row 7's right option is "have".
		answers = new int[] { 1,2,3,1,1,2,3,1,2,3 };
	}
}
