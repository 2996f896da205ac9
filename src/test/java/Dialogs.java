import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Runs an action on the event thread, as a click in the host would, and answers each message
 * dialog it opens: the dialog's message is kept and the dialog is closed with OK.
 */
class Dialogs {
	static List<String> answer(Runnable action) throws Exception {
		List<String> messages = new ArrayList<>();
		FutureTask<Void> task = new FutureTask<>(action, null);
		SwingUtilities.invokeLater(task);
		long end = System.currentTimeMillis() + 20000;
		while (!task.isDone()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("action did not finish; dialogs so far: " + messages);
			for (Window window : Window.getWindows()) {
				//closed once it has focus, as a user's OK would close it
				if (window instanceof JDialog && window.isShowing() && window.getFocusOwner() != null) {
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					messages.add(String.valueOf(pane.getMessage()));
					SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
				}
			}
			Thread.sleep(10);
		}
		task.get();
		return messages;
	}
}
