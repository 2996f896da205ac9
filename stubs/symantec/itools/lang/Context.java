/*
 * Stand-in for symantec.itools.lang.Context, a class of the runtime library of the GUI builder
 * this applet was made with. No registry serves that library, so this keeps only the member the
 * applet calls.
 */
package symantec.itools.lang;

import java.applet.Applet;

public class Context {
	private static Applet applet;

	//keeps the applet that is running
	public static void setApplet(Applet a) {
		applet = a;
	}
}
