package Belteto;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when a window is closed. The start window is only hidden while a plot window
 * is open, so closing the plot window has to end the process as well.
 */
public class FensterSchliesen extends WindowAdapter {
	public void windowClosing(WindowEvent ereignis) {
		System.exit(0);
	}
}
