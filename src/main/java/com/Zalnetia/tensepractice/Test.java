package com.Zalnetia.tensepractice;

/**
 * The tests menu: one button for each mixed test, opened at its start.
 */
public class Test extends Mixpractice {

	{
		screens = new Class[] { Test_2.class, Test_3.class, Test_4.class };
		practice = false;
	}
}
