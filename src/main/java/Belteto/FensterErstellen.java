/*
 * Opens the plotting windows for a polynomial whose coefficients are indexed by power. Each setup
 * method adds a new axis panel to this frame's content pane, sets its pixel area and numbering,
 * adds the function, and for interactive modes attaches a mouse controller to the content pane and
 * registers it with the panel. The three-panel mode stacks the function and its first and second
 * derivatives in bands 20-200, 220-400 and 420-600; the derivative methods overwrite formel in
 * place, so they must run in that order. Only tangenteLaufenLassen and the single-panel and secant
 * methods set title, size and the close listener.
 */
package Belteto;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JFrame;

public class FensterErstellen extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * tan true gives the three stacked panels, false the tangent and secant mode.
	 */
	public FensterErstellen (double[] formel, int grad, boolean tan) {
		int[] bereiche = new int[4];
		if (tan) {
			bereiche[0] = 20;
			bereiche[1] = 800;
			bereiche[2] = 20;
			bereiche[3] = 200;
			tangenteLaufenLassen (formel, grad, bereiche);
			bereiche[0] = 20;
			bereiche[1] = 800;
			bereiche[2] = 220;
			bereiche[3] = 400;
			// After this call formel no longer holds the original function; for {0,3,0,-0.25} it
			// becomes {3,0,-0.75,-0.25}, read with degree 2 as 3 - 0.75x^2.
			tangenteLaufenLassenErsteAbleitung (formel, grad, bereiche);
			bereiche[0] = 20;
			bereiche[1] = 800;
			bereiche[2] = 420;
			bereiche[3] = 600;
			tangenteLaufenLassenZweiteAbleitung (formel, grad, bereiche);
		} else {
			TangenteSekante (formel, grad);
		}
	}
	/**
	 * Single panel over the whole 20..800 by 20..600 area with derivative display switched on.
	 */
	public FensterErstellen(double[] formel, int grad) {
		int[] bereiche = new int[4];
		bereiche[0] = 20;
		bereiche[1] = 800;
		bereiche[2] = 20;
		bereiche[3] = 600;
		tangenteLaufenLassenmitAbleitungen (formel, grad, bereiche);
	}
	public void tangenteLaufenLassenmitAbleitungen (double[] formel, int grad, int[] bereiche) {
		Container mycont = getContentPane();
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo(bereiche[0], bereiche[1], bereiche[2], bereiche[3]);
		achsenkreuz.setNummerierung(-5, 5, -5, 5);
		mycont.add (achsenkreuz);
		FunktionenXGradesErstellen xfunktion = new FunktionenXGradesErstellen();
		xfunktion.setGerade(formel, grad);
		xfunktion.setShowableitungen ();
		achsenkreuz.addFunktion(xfunktion);
		// The controller gets both the frame and the panel, and listens on the content pane, so
		// its mouse coordinates are content-pane pixels.
		TangenteLaufenLassen maussteuerung = new TangenteLaufenLassen (this, achsenkreuz);
		maussteuerung.setXfunktion(xfunktion);
		mycont.addMouseMotionListener(maussteuerung);
		mycont.addMouseListener(maussteuerung);
		achsenkreuz.addBereichseinstellungsaktualisierung (maussteuerung);
		setTitle("Geraden Zeichnen");
		setLocation(10, 10);
		setBackground(Color.blue);
		setSize(840, 640);
		setResizable(false);
		setState(JFrame.NORMAL);
		FensterSchliesen sauberBeenden = new FensterSchliesen();
		addWindowListener(sauberBeenden);
		setVisible(true);	
	}

	public void tangenteLaufenLassen (double[] formel, int grad, int[] bereiche) {
		Container mycont = getContentPane();
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo(bereiche[0], bereiche[1], bereiche[2], bereiche[3]);
		achsenkreuz.setNummerierung(-5, 5, -5, 5);
		mycont.add(achsenkreuz);
		FunktionenXGradesErstellen xfunktion = new FunktionenXGradesErstellen ();
		xfunktion.setLegende ("Kf(x)");
		xfunktion.setGerade(formel, grad);
		achsenkreuz.addFunktion (xfunktion);
		TangenteLaufenLassen maussteuerung = new TangenteLaufenLassen (this, achsenkreuz);
		maussteuerung.setXfunktion (xfunktion);
		mycont.addMouseMotionListener (maussteuerung);
		mycont.addMouseListener (maussteuerung);
		achsenkreuz.addBereichseinstellungsaktualisierung (maussteuerung);
		setTitle("Geraden Zeichnen");
		setLocation(10, 10);
		setBackground(Color.blue);
		setSize(840, 640);
		setResizable(false);
		setState(JFrame.NORMAL);
		FensterSchliesen sauberBeenden = new FensterSchliesen();
		addWindowListener(sauberBeenden);
		setVisible(true);
	}

	public void TangenteSekante(double[] formel, int grad) {
		Container mycont = getContentPane();
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo (20, 800, 20, 600);
		// The y range is wider here, giving 580/20 = 29 pixels per unit instead of 58.
		achsenkreuz.setNummerierung(-5, 5, -10, 10);
		mycont.add (achsenkreuz);
		FunktionenXGradesErstellen xfunktion = new FunktionenXGradesErstellen ();
		xfunktion.setGerade (formel, grad);
		achsenkreuz.addFunktion (xfunktion);
		TangentenundSekantenSetzten maussteuerung = new TangentenundSekantenSetzten(this, achsenkreuz);
		maussteuerung.setXfunktion(xfunktion);
		mycont.addMouseMotionListener(maussteuerung);
		mycont.addMouseListener(maussteuerung);
		achsenkreuz.addBereichseinstellungsaktualisierung(maussteuerung);
		setTitle("Geraden Zeichnen");
		setLocation(10, 10);
		setBackground(Color.blue);
		setSize(840, 640);
		setResizable(false);
		setState(JFrame.NORMAL);
		FensterSchliesen sauberBeenden = new FensterSchliesen();
		addWindowListener(sauberBeenden);
		setVisible(true);
	}
	public void tangenteLaufenLassenErsteAbleitung (double[] formel, int grad, int[] bereiche) {
		Container mycont = getContentPane();
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo (bereiche[0], bereiche[1], bereiche[2], bereiche[3]);
		achsenkreuz.setNummerierung (-5, 5, -5, 5);
		mycont.add (achsenkreuz);
		FunktionenXGradesErstellen xfunktion = new FunktionenXGradesErstellen ();
		xfunktion.setLegende ("Erste Ableitung Kf'(x)");
		// Power rule in place: each write goes to index i-1, below the index still to be read, so
		// the loop can run upward without losing coefficients.
		for (int i = 1; i <= grad; i++) {
			formel[i-1] = formel[i] * i;
		}
		xfunktion.setGerade (formel, grad - 1);
		achsenkreuz.addFunktion(xfunktion);
		setVisible (true);
	}

	public void tangenteLaufenLassenZweiteAbleitung (double[] formel, int grad, int[] bereiche) {
		Container mycont = getContentPane();
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo (bereiche[0], bereiche[1], bereiche[2], bereiche[3]);
		achsenkreuz.setNummerierung (-5, 5, -5, 5);
		mycont.add (achsenkreuz);
		FunktionenXGradesErstellen xfunktion = new FunktionenXGradesErstellen();
		xfunktion.setLegende("Zweite Ableitung Kf''(x)");
		// formel enthaelt hier bereits die Koeffizienten der ersten Ableitung
		for (int i = 2; i <= grad; i++) {
			formel[i-2] = formel[i-1] * (i - 1);
		}
		xfunktion.setGerade(formel, grad - 2);
		achsenkreuz.addFunktion (xfunktion);
		setVisible (true);
	}
}
