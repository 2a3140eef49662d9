/*
 * Builds the start window, in which the user types polynomial coefficients and picks one of three
 * plotting modes. Three buttons sit on a ButtenPos panel, each with its own ButtenListener
 * carrying action code 0, 1 or 2, and all three listeners share one text field. The field is
 * created after the listeners, so it is handed to each through setTextfeld before the window
 * becomes visible and any click can reach actionPerformed.
 */
package Auswahl;

import Belteto.FensterSchliesen;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class AuswahlBildschirm extends JFrame	{
	private static final long serialVersionUID = 1L;
	public AuswahlBildschirm () {
		ButtenPos flaeche;
		Container mycont = getContentPane();
		setTitle("Bitte Wählen sie eine Funktion");
		setLocation(100, 100);
		setSize(320, 200);
		setResizable(false);
		flaeche = new ButtenPos ();
		JButton schalter = new JButton();
		schalter.setText("Tangente geteilte Achsenkreuze mit Ableitungen");
		schalter.setToolTipText("Tangente an einer X-Funktion verfolgen.");
		// The second argument is the action code that ButtenListener switches on to pick the
		// FensterErstellen constructor.
		ButtenListener listener =new ButtenListener (this, 0);
		schalter.addActionListener(listener);
		// Index 0 inserts each button before the ones already added, so the panel shows them in
		// reverse order of creation.
		flaeche.add(schalter, 0);
		JButton schalter1 = new JButton();
		schalter1.setText("Tangente Sekante einzeichnen");
		schalter1.setToolTipText("Sie können an einer X-Funktion eine Tangente und eine Sekante einzeichnen.");
		ButtenListener listener1 =new ButtenListener (this, 1);
		schalter1.addActionListener(listener1);
		flaeche.add(schalter1, 0);
		JButton schalter2 = new JButton();
		schalter2.setText("Tangente mit Ableitung einzeichnen");
		schalter2.setToolTipText("Sie können an einer X-Funktion eine Tangente und derren Ableitungen.");
		ButtenListener listener2 =new ButtenListener (this, 2);
		schalter2.addActionListener(listener2);
		flaeche.add(schalter2, 0);
		mycont.add(flaeche);
		JTextField text = new JTextField ("-------------------------------------");
		flaeche.add (text);
		// Without these three calls textfeld stays null and the first click would fail on getText.
		listener.setTextfeld (text);
		listener1.setTextfeld (text);
		listener2.setTextfeld (text);
		FensterSchliesen sauberBeenden = new FensterSchliesen();
		addWindowListener(sauberBeenden);
		setVisible(true);
		// Prefilled sample input, matching the hint painted by ButtenPos: -0.25x^3+3x written
		// highest power first.
		text.setText("-0.25,0,3,0");
	}
}
