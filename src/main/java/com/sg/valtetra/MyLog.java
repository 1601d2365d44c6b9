/*
 * Writes the message to standard output as one line and does nothing else.
 */
package com.sg.valtetra;

public class MyLog {
	public static void Log(String msg) {
		System.out.println(msg);
	}
}
