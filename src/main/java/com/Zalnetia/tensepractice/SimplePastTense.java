/*
 * Provides simple past questions and answers for the quiz screen inherited from PastPerfectTense.
 */
package com.Zalnetia.tensepractice;

public class SimplePastTense extends PastPerfectTense {

	{
		// Each option sits at index 1 to 3, the same numbers the key uses.
		questions = new String[][] {
			{"1.I _____ my grandparents last week.", "visit", "visited", "visiting"},
			{"2.She _____ a letter yesterday.", "wrote", "writes", "written"},
			{"3.They _____ to the beach last summer.", "go", "gone", "went"},
			{"4.We _____ a movie last night.", "see", "saw", "seen"},
			{"5.He _____ not come to the party.", "did", "does", "was"},
			{"6._____ you finish your work yesterday?", "Do", "Have", "Did"},
			{"7.The shop _____ at nine o'clock.", "close", "closed", "closing"},
			{"8.I _____ tired after the match.", "was", "were", "am"},
			{"9.They _____ very happy to see us.", "was", "are", "were"},
			{"10.She _____ her keys this morning.", "lose", "lost", "losted"},
		};
		// Entry 0 is 2, so row 1 expects "visited"; the key has one entry per row.
		answers = new int[] { 2,1,3,2,1,3,2,1,3,2 };
	}
}
