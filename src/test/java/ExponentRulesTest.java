/*
 * Drives ExponentRules through its buttons on the Swing event thread, with Dialogs.answer
 * collecting the text of each message dialog a click opens. Each test gets a fresh applet, built
 * and shown by start() and disposed by stop(). Helpers fill the boxes from the applet's own answer
 * fields. Another helper repeats New Problem and a level button until the wanted equation type
 * comes up. Others wait for keyboard focus or read pixels off the screen. setExponents is checked
 * directly against answers worked out by hand for fixed inputs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the applet as its host does: created, init() called, shown, and driven by its buttons. */
public class ExponentRulesTest {
	/**
	 * Box names in the same order as boxes() and the labels in visibleBoxes(), so one index means
	 * the same box everywhere: 1 is c1, 2 is x and 3 is y, as fill's wrong index uses them.
	 */
	static final String[] NAMES = { "c2", "c1", "x", "y", "z" };
	//the boxes each equation type shows
	static final String[] VISIBLE = { "x", "x", "x", "c1 x y", "x y", "x y z", "c2 c1 x y" };
	/**
	 * The text of the hint dialog for each equation type, indexed by type; types 5 and 6 share one
	 * text.
	 */
	static final String[] HINTS = {
		"Use the power rule.  Multiply the exponents.",
		"Use the product rule.  Add the exponents.",
		"Use the quotient rule.  Subtract the exponents.",
		"Use the power rule first, multiplying the exponents.\nThen for the power of x, use the product rule and add.",
		"Use the quotient rule on each variable.  Subtract the exponents.\nThen to move the y-term to the numerator, multiply by -1",
		"You may want to try a middle level problem.",
		"You may want to try a middle level problem." };
	/**
	 * The message a wrong box gets on a type 5 problem, whatever value it holds.
	 */
	static final String TOO_DIFFICULT = "This level may be too difficult.  You may want to try a middle level problem.";

	ExponentRules applet;
	JFrame frame;

	@Before
	public void start() throws Exception {
		// The components are built on the event thread, and init() runs before the frame is shown.
		// The null layout leaves the applet at the size it gives itself, which
		// startShowsTheLevelButtons expects to be 522 by 354.
		SwingUtilities.invokeAndWait(() -> {
			applet = new ExponentRules();
			applet.init();
			frame = new JFrame();
			frame.setLayout(null);
			frame.add(applet);
			frame.setSize(560, 400);
			frame.setVisible(true);
		});
	}

	@After
	public void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	JTextField[] boxes() {
		// A new array on each call, in NAMES order.
		return new JTextField[] { applet.c2TextField, applet.c1TextField, applet.xTextField, applet.yTextField, applet.zTextField };
	}

	List<String> click(JButton button) throws Exception {
		// Returns the message of each dialog the click opened, in the order they appeared.
		return Dialogs.answer(button::doClick);
	}

	//names the visible boxes, each with its label and still empty
	String visibleBoxes() {
		JLabel[] labels = { applet.c2Label, applet.c1Label, applet.xLabel, applet.yLabel, applet.zLabel };
		List<String> names = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			if (boxes()[i].isVisible()) {
				// A visible box must be empty right after a problem is posed or cleared.
				assertEquals("", boxes()[i].getText());
				assertTrue(labels[i].isVisible());
				names.add(NAMES[i]);
			}
		}
		// Joined with single spaces to match VISIBLE, for example "c1 x y" for type 3; the result
		// is empty when no box shows.
		return String.join(" ", names);
	}

	//puts the right answer in each visible box but the one numbered wrong, which gets text
	void fill(int wrong, String text) throws Exception {
		// The answers are read before the event-thread task runs. A wrong index of -1 matches no
		// box, so every visible box gets its right answer.
		int[] answers = { applet.c2exp, applet.c1exp, applet.xexp, applet.yexp, applet.zexp };
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 5; i++)
				if (boxes()[i].isVisible())
					boxes()[i].setText(i == wrong ? text : String.valueOf(answers[i]));
		});
	}

	//clicks New Problem and the type's level until the level gives that type
	void problemOf(int type) throws Exception {
		// Types 0 to 2 come from Easier, 3 and 4 from Middle, and 5 and 6 from Difficult, the same
		// ranges eachLevelGivesItsTypesWithEmptyBoxes checks.
		JButton level = type <= 2 ? applet.easierButton : type <= 4 ? applet.middleButton : applet.difficultButton;
		// New Problem goes back to the level buttons so the level click poses a new problem. The
		// loop has no bound and runs until the randomly chosen type matches.
		do {
			click(applet.newProblemButton);
			click(level);
		} while (applet.fPanel.getEquationType() != type);
	}

	void awaitFocus(Component component) throws InterruptedException {
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Polls up to 300 times, 10 ms apart, for about 3 seconds, because focus moves
		// asynchronously after the click returns.
		for (int i = 0; i < 300 && focus.getFocusOwner() != component; i++)
			Thread.sleep(10);
		assertSame(component, focus.getFocusOwner());
	}

	@Test
	public void startShowsTheLevelButtons() {
		assertEquals(new Dimension(522, 354), applet.getSize());
		assertEquals(new Color(128, 255, 128), applet.getContentPane().getBackground());
		assertTrue(applet.levelPanel.isVisible());
		List<String> levels = new ArrayList<>();
		for (Component button : applet.levelPanel.getComponents())
			levels.add(((JButton) button).getText());
		assertEquals(Arrays.asList("Random", "Easier", "Middle", "Difficult"), levels);
		assertFalse(applet.fPanel.isVisible() || applet.checkButton.isVisible());
	}

	@Test
	public void eachLevelGivesItsTypesWithEmptyBoxes() throws Exception {
		JButton[] levels = { applet.randomButton, applet.easierButton, applet.middleButton, applet.difficultButton };
		// The inclusive range of types for each button in levels order; Random covers all of 0 to
		// 6.
		int[][] types = { { 0, 6 }, { 0, 2 }, { 3, 4 }, { 5, 6 } };
		for (int level = 0; level < 4; level++) {
			// 25 clicks per level so that the random choice visits several types.
			for (int i = 0; i < 25; i++) {
				click(levels[level]);
				int type = applet.fPanel.getEquationType();
				assertTrue("type " + type, type >= types[level][0] && type <= types[level][1]);
				assertEquals(VISIBLE[type], visibleBoxes());
				assertTrue(applet.fPanel.isVisible() && applet.checkButton.isVisible()
						&& applet.hintButton.isVisible() && applet.newProblemButton.isVisible());
				assertFalse(applet.levelPanel.isVisible());
				// The panel must show the same x1 the applet checks against, and a type 0 problem
				// never poses an x1 of 1.
				assertEquals(applet.x1, applet.fPanel.getIntX1());
				if (type == 0)
					assertNotEquals(1, applet.x1);
				click(applet.newProblemButton);
			}
		}
	}

	//whether the screen shows anything but the background where type 0 draws its "("
	boolean parenthesisShown() throws Exception {
		// The empty invokeAndWait lets the events queued before it run, and the sleep gives the
		// repaint time to reach the screen before the capture.
		SwingUtilities.invokeAndWait(() -> {});
		Thread.sleep(300);
		Point at = applet.fPanel.getLocationOnScreen();
		// Robot reads real screen pixels, so this needs a display. Any pixel in the strip that
		// differs from the content pane's background counts as drawn.
		BufferedImage image = new Robot().createScreenCapture(new Rectangle(at.x + 135, at.y + 105, 14, 60));
		for (int x = 0; x < 14; x++)
			for (int y = 0; y < 60; y++)
				if (image.getRGB(x, y) != applet.getContentPane().getBackground().getRGB())
					return true;
		return false;
	}

	@Test
	public void repaintShowsOnlyTheCurrentType() throws Exception {
		problemOf(0);
		assertTrue(parenthesisShown());
		// Switching the type on the same panel and repainting must erase the old drawing, so type
		// 1 leaves no parenthesis behind.
		SwingUtilities.invokeAndWait(() -> {
			applet.fPanel.setEquationType(1);
			applet.fPanel.repaint();
		});
		assertFalse(parenthesisShown());
	}

	@Test
	public void checkFlagsWrongBoxesThenCongratulates() throws Exception {
		// Loops until xexp is nonzero, so its negation is a different value and the sign message
		// applies.
		do {
			problemOf(3);
		} while (applet.xexp == 0);
		fill(2, String.valueOf(-applet.xexp));
		assertEquals(Arrays.asList("I think you are off by a sign."), click(applet.checkButton));
		// Only the wrong box turns red and stays editable; the right boxes turn white and are
		// locked.
		assertEquals(Color.red, applet.xTextField.getBackground());
		assertTrue(applet.xTextField.isEditable());
		for (JTextField right : new JTextField[] { applet.c1TextField, applet.yTextField }) {
			assertEquals(Color.white, right.getBackground());
			assertFalse(right.isEditable());
		}
		awaitFocus(applet.xTextField);

		// With every box right, the check congratulates and returns to the level buttons.
		fill(-1, null);
		assertEquals(Arrays.asList("Congratulations!"), click(applet.checkButton));
		assertTrue(applet.levelPanel.isVisible());
		assertFalse(applet.fPanel.isVisible());

		// On the new easy problem the x box is empty, so checking reports a missing integer and
		// leaves the problem showing and the box editable.
		click(applet.easierButton);
		assertEquals(Arrays.asList("You must enter an integer in each of the boxes."), click(applet.checkButton));
		assertTrue(applet.xTextField.isEditable());
		assertTrue(applet.fPanel.isVisible());
	}

	@Test
	public void hintShowsTheTypesHint() throws Exception {
		click(applet.randomButton);
		assertEquals(Arrays.asList(HINTS[applet.fPanel.getEquationType()]), click(applet.hintButton));
	}

	@Test
	public void newProblemReturnsToTheLevelButtons() throws Exception {
		click(applet.difficultButton);
		click(applet.newProblemButton);
		assertTrue(applet.levelPanel.isVisible());
		// After New Problem no box is visible, so the result is empty.
		assertEquals("", visibleBoxes());
		assertFalse(applet.fPanel.isVisible() || applet.checkButton.isVisible()
				|| applet.hintButton.isVisible() || applet.newProblemButton.isVisible());
	}

	@Test
	public void setExponentsAppliesEachTypesRule() {
		ExponentPanel panel = applet.fPanel;
		// With these inputs, type 0's -6 is x1 times e1, 2 × -3, and type 1's 3 is x1 plus x2, 2 +
		// 1.
		panel.setX1(2);
		panel.setX2(1);
		panel.setY1(3);
		panel.setY2(-2);
		panel.setZ1(4);
		panel.setE1(-3);
		panel.setE2(2);
		panel.setC1e1(5);
		panel.setC2e1(4);
		panel.setC2e2(1);
		panel.setC2e3(-1);
		// getX2 gives an empty string here even after setX2(1).
		assertEquals("", panel.getX2());
		// c2exp, c1exp, xexp, yexp, zexp for each type; 0 where the type sets no answer
		int[][] expected = { { 0, 0, -6, 0, 0 }, { 0, 0, 3, 0, 0 }, { 0, 0, 1, 0, 0 }, { 0, -15, -5, -9, 0 },
				{ 0, 0, -6, 9, 0 }, { 0, 0, -1, -7, 12 }, { 13, -15, -4, 13, 0 } };
		for (int type = 0; type < 7; type++) {
			// Zeroed before each type, so a type that sets no answer reads 0 rather than the
			// previous type's value.
			applet.c2exp = applet.c1exp = applet.xexp = applet.yexp = applet.zexp = 0;
			applet.setExponents(type);
			int[] answers = { applet.c2exp, applet.c1exp, applet.xexp, applet.yexp, applet.zexp };
			assertEquals("type " + type, Arrays.toString(expected[type]), Arrays.toString(answers));
		}
	}

	//poses a problem of the type with x1=2, x2=3, y1=4, e1=5, c1=3, c1e1=2 and checks it with one box wrong
	List<String> checkWrong(int type, int box, int value) throws Exception {
		problemOf(type);
		SwingUtilities.invokeAndWait(() -> {
			ExponentPanel panel = applet.fPanel;
			// Each value goes both into the applet field the check reads and into the panel that
			// draws it, and then setExponents recomputes the answers from them.
			panel.setX1(applet.x1 = 2);
			panel.setX2(applet.x2 = 3);
			panel.setY1(applet.y1 = 4);
			panel.setE1(applet.e1 = 5);
			panel.setC1(applet.c1 = 3);
			panel.setC1e1(applet.c1e1 = 2);
			applet.setExponents(type);
		});
		fill(box, String.valueOf(value));
		return click(applet.checkButton);
	}

	@Test
	public void wrongBoxesGetTheirTypesHint() throws Exception {
		// Each wrong value is the mistake its message names. 7 = 2 + 5 and 5 = 2 + 3 are sums, and
		// 6 = 2 × 3 is a product. For type 3, 15 = 3 × 5 multiplies the base c1, and 10 = 2 × 5
		// leaves out x2. For type 4, -4 = -y1 skips e1.
		assertEquals(Arrays.asList("I think you added when you should have multiplied."), checkWrong(0, 2, 7));
		assertEquals(Arrays.asList("I think you multiplied when you should have added."), checkWrong(1, 2, 6));
		assertEquals(Arrays.asList("I think you added when you should have subtracted."), checkWrong(2, 2, 5));
		assertEquals(Arrays.asList("Multiply the exponents, not the base."), checkWrong(3, 1, 15));
		assertEquals(Arrays.asList("Did you forget to add the second power of x?"), checkWrong(3, 2, 10));
		assertEquals(Arrays.asList("Did you forget to multiply the two powers of y?"), checkWrong(4, 3, -4));
		assertEquals(Arrays.asList(TOO_DIFFICULT), checkWrong(5, 2, -17));
	}
}
