/*
 * Paints an ExponentPanel for each equation type, 0 through 6, into a transparent 500 by 250 image
 * and fails for any type that leaves every pixel zero. A fresh panel with no values set is painted
 * too, and it only has to not throw.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ExponentPanelTest {
	@Test
	public void paintDrawsEachType() {
		ExponentPanel panel = new ExponentPanel();
		panel.setC1(3);
		panel.setC2(2);
		panel.setX1(-4);
		panel.setX2(1);
		panel.setE1(2);
		for (int type = 0; type < 7; type++) {
			//a panel paints before its values are set, too
			ExponentPanel unset = new ExponentPanel();
			unset.setEquationType(type);
			unset.paint(new BufferedImage(500, 250, BufferedImage.TYPE_INT_ARGB).createGraphics());
			panel.setEquationType(type);
			BufferedImage image = new BufferedImage(500, 250, BufferedImage.TYPE_INT_ARGB);
			Graphics graphics = image.createGraphics();
			panel.paint(graphics);
			graphics.dispose();
			boolean drawn = false;
			// The scan stops at the first pixel whose ARGB differs from 0, which is the value a
			// new TYPE_INT_ARGB image starts with.
			for (int x = 0; x < 500 && !drawn; x++)
				for (int y = 0; y < 250 && !drawn; y++)
					drawn = image.getRGB(x, y) != 0;
			assertTrue("type " + type + " drew nothing", drawn);
		}
	}
}
