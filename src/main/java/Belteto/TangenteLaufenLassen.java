/*
 * Lets the user drag along a given curve, xfunktion, and draws its tangent at the pointer as a
 * degree-1 function in the shared coordinate cross. Pressed and dragged points are moved onto the
 * curve by recomputing their pixel y with getYwert. The tangent slope comes from getSteigung and
 * the intercept from getB. Dragging replaces a preview tangent that also prints its slope.
 * Releasing adds a final tangent whose slot id is kept in lastFunktions, and a click removes kept
 * and preview tangents through killtang. setXfunktion must be called before the first press.
 */
package Belteto;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
*Die Klasse erstellt eine Tangente an anwenden einer Funktion (FunktionencXgadesErsellen)
*Diese Klasse setzt ein Funktions Verwaltung Achsenkreuz  Objekt voraus, kommmuniziert mit diesem und setzt in diesem das Funktions Objekt hinein
*
* !!! Vertraue auf die Funktion von bereichseinstellung
*@see BereichsEinstellungen
*/

public class TangenteLaufenLassen extends BereichsEinstellungen implements MouseListener, MouseMotionListener{
	private static final long serialVersionUID = 1L;
	FunktionenVerwaltungAchsenkreuz achsenkreuz;
	private FensterErstellen window;
	private Point[] klickpunkt;
	private int issetPoint;
	private FunktionenXGradesErstellen xfunktion;
	private int vorschau;
	private int vorschau1;
	/**
	 * Slot ids of tangents added by this object, with -1 meaning empty; only index 2 is filled, by
	 * mouseReleased.
	 */
	private int[] lastFunktions;
	public void setXfunktion(FunktionenXGradesErstellen funkt){xfunktion = funkt;}
	public TangenteLaufenLassen(){
		issetPoint=0;
		vorschau=-1;
		vorschau1=-1;
		lastFunktions= new int[3];
		for(int i=0; i<3; i++){
			lastFunktions[i]=-1; //damit ich sehe, das dies keine funktions id ist
		}
	}
	public TangenteLaufenLassen(FensterErstellen window, FunktionenVerwaltungAchsenkreuz achsenkreuz){ //konstruktor
		this.window=window;
		klickpunkt= new Point[2];
		this.achsenkreuz = achsenkreuz;
		issetPoint=0;
		vorschau=-1;
		vorschau1=-1;
		lastFunktions= new int[3];
		for(int i=0; i<3; i++){
			lastFunktions[i]=-1; //damit ich sehe, das dies keine funktions id ist
		}
	}
	public void mouseClicked(MouseEvent ereignis){
		// AWT also fires mouseClicked after a press and release at the same spot, so such a click
		// removes the tangent the release just added.
		killtang();
		window.repaint();
	}
  public void mousePressed(MouseEvent ereignis){
    Point klick = ereignis.getPoint();
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
	//alte Funktionen loeschen
	for(int i=0; i<=2; i++){
		if(lastFunktions[i]>=0){
			achsenkreuz.delFunktion(lastFunktions[i]);
		}
	}
    klickpunkt[0] = ereignis.getPoint();
    // Only x is taken from the pointer; y is replaced by the curve's pixel y at that x, so the
    // tangent touches the curve.
    klickpunkt[0].y=xfunktion.getYwert(umrechnungx(klickpunkt[0].x)); //ywert auf Funktion legen
    issetPoint = 1;
  }
  private void killtang(){
  	for(int i=0; i<=2; i++){
		if(lastFunktions[i]>=0){
			achsenkreuz.delFunktion(lastFunktions[i]);
			lastFunktions[i]=-1;
		}
	}
    achsenkreuz.delFunktion(vorschau1);
    achsenkreuz.delFunktion(vorschau);
  }
  
    public void mouseReleased(MouseEvent ereignis){
      if(issetPoint==0){return;}
    Point klick = ereignis.getPoint();
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
    klickpunkt[1] = ereignis.getPoint();
    klickpunkt[1].y=xfunktion.getYwert(umrechnungx(klickpunkt[1].x)); //ywert auf Funktion legen
    issetPoint = 0;
	achsenkreuz.delFunktion(vorschau);
	achsenkreuz.delFunktion(vorschau1);
	vorschau=-1;
	vorschau1=-1;
	FunktionenXGradesErstellen xfunktion1 = new FunktionenXGradesErstellen();
	double[] funktionswerte=new double[2];
	// Tangent through the release point, with its slope taken from the derivative, e.g. x^2 at x =
	// 2 gives 4.
	funktionswerte[1]=xfunktion.getSteigung(umrechnungx(klickpunkt[1].x));//richtige steigung
	funktionswerte[0] = getB(klickpunkt[1], funktionswerte[1]);
	xfunktion1.setGerade(funktionswerte, 1);
	lastFunktions[2] = achsenkreuz.addFunktion(xfunktion1); //merken fuer killtang
  }
  /**
   * Intercept from the point's coordinates after umrechnungx and umrechnungy: for (2, 4) and slope
   * 4, b = 4 - 8 = -4, which gives y = 4x - 4.
   */
  private double getB(Point punkt, double steigung){ //b=y-mx
  	double x = umrechnungx(punkt.x);
  	double y =umrechnungy(punkt.y);
  	return (y-(x*steigung));
  }
  public void mouseEntered(MouseEvent ereignis){
  }
  
  public void mouseExited(MouseEvent ereignis){
  }
  public void mouseDragged(MouseEvent ereignis){ //vorschau
  	if(issetPoint==0){return;}
  	achsenkreuz.delFunktion(vorschau);
  	vorschau=-1;
  	achsenkreuz.delFunktion(vorschau1);
  	vorschau1=-1;
     Point klick = ereignis.getPoint();
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
    klick.y=xfunktion.getYwert(umrechnungx(klick.x)); //ywert auf Funktion legen
    FunktionenXGradesErstellen xfunktion1 = new FunktionenXGradesErstellen();
    double[] funktionswerte=new double[2];
	funktionswerte[1]=xfunktion.getSteigung(umrechnungx(klick.x));//richtige steigung
	funktionswerte[0] = getB(klick, funktionswerte[1]);
    xfunktion1.setGerade(funktionswerte, 1);
    // Mode 1 makes the preview print its slope as the slope of the tangent.
    xfunktion1.setShowSteigung(1);
    vorschau1 = achsenkreuz.addFunktion(xfunktion1);
    window.repaint();
    }
  
  public void mouseMoved(MouseEvent ereignis){
    }
}
