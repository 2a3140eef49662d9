/*
 * Turns the comma-separated text into a coefficient array and opens the plotting window chosen by
 * the button's action code, then hides the selection window. Input that fails to parse, or a
 * degree above 50, is silently ignored.
 */
package Auswahl;

import Belteto.FensterErstellen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class ButtenListener implements ActionListener {
	private AuswahlBildschirm myfVerweis;
	private int action;
	private JTextField textfeld;
	public void setTextfeld (JTextField text1) {
		textfeld = text1;
	}
	public ButtenListener (AuswahlBildschirm auswahl, int action) {
		myfVerweis = auswahl;
		this.action = action;
		textfeld = null;
	}
	public void actionPerformed (ActionEvent ereignis) {
		String zeichen = textfeld.getText();
		String[] eintraege = zeichen.split(",");
		int grad = eintraege.length-1;
		double[] formel = new double[grad+1];
		int i = 0;
		// Entries are stored reversed so formel[k] is the coefficient of x^k: "-0.25,0,3,0" gives
		// grad 3 and formel {0, 3, 0, -0.25}.
		while (i <= grad &&  i >=0) {
			try {
				formel[grad - i] = Double.parseDouble (eintraege[i]);
				i++;
			} catch (NumberFormatException e) {
				// One unparsable entry abandons the whole click, with no window opened.
				return;
			}
		}
		if (grad > 50){
			return;
		}
		// Code 0 shows the function with both derivatives, 1 tangent and secant, 2 the single
		// panel with derivatives.
		switch (action) {
		case 0 : new FensterErstellen(formel, grad, true);
			myfVerweis.setVisible(false); break;
		case 1 : new FensterErstellen(formel, grad, false);
			myfVerweis.setVisible(false); break;
		case 2 : new FensterErstellen(formel, grad);
			myfVerweis.setVisible(false); break;
		}
	}
}
