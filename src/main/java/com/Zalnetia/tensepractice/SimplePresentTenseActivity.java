/*
 * Supplies simple present questions and a key to the inherited PastPerfectTense quiz screen.
 */
package com.Zalnetia.tensepractice;

public class SimplePresentTenseActivity extends PastPerfectTense {

	{
		// Set in an instance initializer, which runs after the superclass constructor, so it
		// replaces the inherited table.
		questions = new String[][] {
			{"1.She _____ to school every day.", "go", "goes", "going"},
			{"2.Water _____ at 100 degrees Celsius.", "boils", "boil", "boiling"},
			{"3.They _____ football on Sundays.", "plays", "playing", "play"},
			{"4.My father _____ coffee in the morning.", "drink", "drinks", "drinking"},
			{"5._____ you like apples?", "Do", "Does", "Are"},
			{"6.He _____ not eat meat.", "do", "is", "does"},
			{"7.The sun _____ in the east.", "rise", "rises", "rising"},
			{"8.We _____ in a small town.", "live", "lives", "living"},
			{"9._____ she speak English?", "Do", "Is", "Does"},
			{"10.The train _____ at six o'clock.", "leave", "leaves", "leaving"},
		};
		// Entry 8 is 3, so row 9's answer is "Does".
		answers = new int[] { 2,1,3,2,1,3,2,1,3,2 };
	}
}
