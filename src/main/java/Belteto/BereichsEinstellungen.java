/*
 * Keeps two rectangles for an axis panel, the pixel area from setBelteTo and the numbered math
 * range from setNummerierung, and derives integer pixels per unit once both are set. The
 * umrechnung overloads convert between them: an int argument is read as a pixel, a double as a
 * math value. makeNewGerade uses these conversions to turn two clicked pixels into a degree-one
 * function added to an achsenkreuz.
 */
package Belteto;

import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

public abstract class BereichsEinstellungen extends JPanel {
	protected int xAchseMax = 0;
	protected int xAchseMin = 0;
	protected int yAchseMin;
	protected int yAchseMax = 0;
	protected int bereichseinteilungx;
	protected int bereichseinteilungy;
	protected int xAchseMaxNummerierung;
	protected int xAchseMinNummerierung;
	protected int yAchseMinNummerierung;
	protected int yAchseMaxNummerierung;
	public void zeichne(Graphics myg) {
		myg.drawLine(1, 1, 100, 100);
	}
	/**
	 * Integer division, so the scale is truncated: pixels 20..800 over -5..5 give 780/10 = 78 per
	 * unit. The guards skip the division while either rectangle is still all zero, which is why
	 * both setters call this.
	 */
	public void setbereiche()	{
		if (xAchseMax == 0 && xAchseMin==0 && yAchseMax== 0 && yAchseMin ==0) {
			return;
		}
		if (xAchseMaxNummerierung == 0 && xAchseMinNummerierung==0 && yAchseMaxNummerierung== 0 &&	yAchseMinNummerierung ==0) {
			return;
		}
		bereichseinteilungx =(xAchseMax - xAchseMin) / (xAchseMaxNummerierung - xAchseMinNummerierung);
		bereichseinteilungy =(yAchseMax - yAchseMin) / (yAchseMaxNummerierung - yAchseMinNummerierung);
	}
	public BereichsEinstellungen () {
		super();
		yAchseMin = 0;
		xAchseMaxNummerierung = 0;
		xAchseMinNummerierung = 0;
		yAchseMaxNummerierung = 0;
		yAchseMinNummerierung = 0;
	}
	/**
	 * Returns 1 on success, 0 when a range is empty or inverted, leaving the old values in place.
	 */
	public int setBelteTo (int xmin, int xmax, int ymin, int ymax) {
		if (xmax > xmin && ymax > ymin) {
			xAchseMax = xmax;
			xAchseMin = xmin;
			yAchseMax = ymax;
			yAchseMin = ymin;
			setbereiche ();
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * True when the range from i to j touches or spans zero, so the axes cross inside the numbered
	 * area.
	 */
	private boolean nullvorhanden(int i, int j)	{
		if (i == 0) {
			return true;
		} else if (j == 0) {
			return true;
		}else if (i < 0 && j > 0) {
			return true;
		} else if (i > 0 && j < 0) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Only ranges with min below max that contain zero are accepted; -5..5 passes, 1..5 returns 0.
	 */
	public int setNummerierung (int xmin, int xmax, int ymin, int ymax) {
		if (xmin < xmax && ymin < ymax) {
			if (nullvorhanden(xmin, xmax) && nullvorhanden(ymin, ymax)) {
				xAchseMaxNummerierung = xmax;
				xAchseMinNummerierung = xmin;
				yAchseMaxNummerierung = ymax;
				yAchseMinNummerierung = ymin;
				setbereiche ();
				return 1;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}
	//Umrechnung zwischen Pixelkoordinaten und mathematischen Koordinaten
	protected int umrechnungy (double wert) {
		return (int) (yAchseMax -  bereichseinteilungy * -yAchseMinNummerierung - (bereichseinteilungy * wert));
	}
	/**
	 * Inverse of the method above: pixel 20 maps back to 5 - (0/58) = 5.
	 */
	protected double umrechnungy (int pixel) {
		double ywerte =yAchseMaxNummerierung - ((1.0 / bereichseinteilungy) * (pixel -  yAchseMin));
		return ywerte;
	}
	/**
	 * With 78 per unit and xAchseMin 20, pixel 410 gives -5 + 390/78 = 0.
	 */
	protected double umrechnungx (int pixel) {
		double xwerte = xAchseMinNummerierung + ((1.0 / bereichseinteilungx) * (pixel -  xAchseMin));
		return xwerte;
	}
	protected int umrechnungx (double wert) {
		return (int) (xAchseMin + bereichseinteilungx * -xAchseMinNummerierung + ( bereichseinteilungx * wert));
	}
	/**
	 * The clicked points hold int pixels, so the int overloads convert them to math values. Slope
	 * m is dy/dx and the intercept is y2 - m*x2, stored as {intercept, slope} of degree 1. Returns
	 * -1 when both clicks map to the same x, otherwise whatever addFunktion returns.
	 */
	protected int makeNewGerade (Point punkt1, Point punkt2, FunktionenVerwaltungAchsenkreuz achsenkreuz) {
		Point[] klickpunkt = new Point[2];
		klickpunkt[0] = punkt1;
		klickpunkt[1] = punkt2;
		if (umrechnungx (klickpunkt[1].x) - umrechnungx (klickpunkt[0].x) == 0.0) {
			return -1;
		}
		FunktionenXGradesErstellen gerade = new FunktionenXGradesErstellen ();
		double[] funktionswerte = new double [2];
		funktionswerte[1] = (umrechnungy(klickpunkt[1].y) - umrechnungy(klickpunkt[0].y) ) / (umrechnungx(klickpunkt[1].x) - umrechnungx(klickpunkt[0].x));
		funktionswerte[0] = umrechnungy (klickpunkt[1].y) - (umrechnungx (klickpunkt[1].x) * funktionswerte[1]);
		gerade.setGerade (funktionswerte, 1);
		gerade.setShowSteigung (2);
		return achsenkreuz.addFunktion (gerade);
	}
}
