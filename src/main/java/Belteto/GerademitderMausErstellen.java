/*
 * Turns a mouse press and release inside the plotting area into a straight line added to the
 * shared coordinate cross, and shows a preview while dragging. The press stores the start point
 * and arms the drag. Each drag removes the previous preview slot and adds a new one from the start
 * point to the pointer. The release creates the final line through makeNewGerade, repaints the
 * window, and then removes the last preview.
 */
package Belteto;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
*Die Klasse erstellt eine Gerade mit der Maus und betreibt eine vorschau
*Diese Klasse setzt ein Funktions Verwaltung Achsenkreuz  Objekt voraus, kommmuniziert mit diesem und setzt in diesem das Gerats Funktion Objekt hinein
*
* !!! Vertraue auf die Funktion von bereichseinstellung
*@see BereichsEinstellungen
*/

public class GerademitderMausErstellen extends BereichsEinstellungen implements MouseListener, MouseMotionListener{
	private static final long serialVersionUID = 1L;
	FunktionenVerwaltungAchsenkreuz achsenkreuz;
	private FensterErstellen window;
	private Point[] klickpunkt;
	private int issetPoint;
	private int vorschau;
	public GerademitderMausErstellen(){
		issetPoint=0;
		vorschau=-1;
	}
	public GerademitderMausErstellen(FensterErstellen window, FunktionenVerwaltungAchsenkreuz achsenkreuz){ //konstruktor
		this.window=window;
		// Index 0 holds the press point, index 1 the release point.
		klickpunkt= new Point[2];
		this.achsenkreuz = achsenkreuz;
		issetPoint=0;
		vorschau=-1;
	}
	public void mouseClicked(MouseEvent ereignis){
	}
  private void createGerade(){
    makeNewGerade(klickpunkt[0], klickpunkt[1], achsenkreuz);
    window.repaint();}
  public void mousePressed(MouseEvent ereignis){
    Point klick = ereignis.getPoint();
    // Presses outside the inherited pixel bounds are ignored, so no line can start off the axes.
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
    klickpunkt[0] = ereignis.getPoint();
    issetPoint = 1;
  }
  
  
    public void mouseReleased(MouseEvent ereignis){
      if(issetPoint==0){return;}
    Point klick = ereignis.getPoint();
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
    klickpunkt[1] = ereignis.getPoint();
    issetPoint = 0;
    createGerade();
	achsenkreuz.delFunktion(vorschau);
	vorschau=-1;
  }
  public void mouseEntered(MouseEvent ereignis){
  }
  
  public void mouseExited(MouseEvent ereignis){
  }
  public void mouseDragged(MouseEvent ereignis){ //vorschau
  	if(issetPoint==0){return;}
  	// The old preview is removed first, even when the pointer has left the area; delFunktion
  	// ignores -1, so this call does nothing before the first preview exists.
  	achsenkreuz.delFunktion(vorschau);
  	vorschau=-1;
     Point klick = ereignis.getPoint();
    if((klick.x > xAchseMax) || (klick.x < xAchseMin)){return;}
    if((klick.y > yAchseMax) || (klick.y <  yAchseMin)){return;}
    // makeNewGerade returns the slot id, which is kept so the next drag or the release can remove
    // this preview.
    vorschau= makeNewGerade(klickpunkt[0], klick, achsenkreuz);
    window.repaint();
    }
  
  public void mouseMoved(MouseEvent ereignis){
    }
}
