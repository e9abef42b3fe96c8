/*
 * Loads present perfect questions and their key into the PastPerfectTense quiz screen it extends.
 */
package com.Zalnetia.tensepractice;

public class PresentPerfectTense extends PastPerfectTense {

	{
		// Ten rows; each row's options are read by position, 1 to 3.
		questions = new String[][] {
			{"1.I _____ my homework already.", "have finished", "has finished", "finished"},
			{"2.She _____ to London twice.", "have been", "has been", "is been"},
			{"3.They have _____ that film.", "saw", "see", "seen"},
			{"4._____ you ever eaten sushi?", "Has", "Have", "Did"},
			{"5.He has _____ his keys.", "lost", "lose", "losing"},
			{"6.We _____ not seen him since Monday.", "has", "had", "have"},
			{"7.The train _____ just left.", "have", "has", "is"},
			{"8.I have known her _____ 2010.", "since", "for", "from"},
			{"9.She has lived here _____ five years.", "since", "at", "for"},
			{"10.It _____ stopped raining.", "have", "has", "had been"},
		};
		// Entry 3 is 2, so "Have" completes row 4.
		answers = new int[] { 1,2,3,2,1,3,2,1,3,2 };
	}
}
