/*
 * Keeps up to 100 function objects in numbered slots and paints them on one coordinate cross.
 * Callers give pixel bounds with setBelteTo and label bounds with setNummerierung, and nothing is
 * painted while either set is all zero. Each paint draws the red axes first, which also moves the
 * right and bottom pixel bounds onto the last tick. It then pushes those bounds to the optional
 * bereichsaktuallisierer and to every occupied slot before each function draws itself. Other
 * classes keep the slot ids from addFunktion so they can later remove their functions with
 * delFunktion.
 */
package Belteto;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**Die Klasse verwaltet Funktionen, setzt Achsenkreuz, mit den Funktionen zusammen.
*@see Belteto.BereichsEinstellungen
*/

public class FunktionenVerwaltungAchsenkreuz extends JPanel{ 
	private static final long serialVersionUID = 1L;
	private static final int MAXFUNKTIONEN=100;
	private BereichsEinstellungen bereichsaktuallisierer;
	/**
	 * Parallel arrays indexed by slot id: a slot counts as used only while its funktionevorhanden
	 * flag is true, and deleting clears the flag but keeps the old reference.
	 */
	private BereichsEinstellungen[] funktionen;
	private boolean[] funktionevorhanden;
	private int xAchseMax=0;
	private int xAchseMin=0;
	private int yAchseMin =0;
	private int yAchseMax=0;
	int bereichseinteilungx;
	int bereichseinteilungy;

private int xAchseMaxNummerierung =0;
private int xAchseMinNummerierung =0;
private int yAchseMinNummerierung =0;
private int yAchseMaxNummerierung =0;
/**
 * Returns the lowest free id, or -1 once ids 0 to 98 are all in use; freed ids are handed out
 * again first.
 */
public int addFunktion(BereichsEinstellungen funkt){ //erster freier Platz, der letzte Platz wird nie vergeben
  int i;
  boolean found=false;
  for(i=0; (i< (FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN-1)); i++){
    if(funktionevorhanden[i] ==false){ found=true; break;}
  }
    if(found){
              funktionen[i]=funkt;
              funktionevorhanden[i]=true;
              return i;
    } else {
                return -1;
    }
 }
public void delFunktion(int id){
// Out-of-range ids are ignored, including the -1 that callers hold for "no slot", so callers may
// delete without checking first.
if((id<(FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN)) && (id>=0)){
		funktionevorhanden[id]=false;
	}
	
}
public FunktionenVerwaltungAchsenkreuz(){
  yAchseMin=0;
  xAchseMaxNummerierung =0;
xAchseMinNummerierung =0;
yAchseMinNummerierung =0;
yAchseMaxNummerierung =0;
funktionen = new BereichsEinstellungen[FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN];
funktionevorhanden=new boolean[FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN];
for(int i=0; i<FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN; i++){
  funktionevorhanden[i]=false;
  }
}
public FunktionenVerwaltungAchsenkreuz(BereichsEinstellungen akt){
  int i=0;
yAchseMin=0;
  xAchseMaxNummerierung =0;
xAchseMinNummerierung =0;
yAchseMinNummerierung =0;
yAchseMaxNummerierung =0;
bereichsaktuallisierer = akt;
funktionen = new BereichsEinstellungen[FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN];
funktionevorhanden=new boolean[FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN];
for(i=0; i<FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN; i++){
funktionevorhanden[i]=false;
}
}
public void addBereichseinstellungsaktualisierung(BereichsEinstellungen akt){
  bereichsaktuallisierer = akt;
}
  /**
   * Returns 1 and stores the pixel bounds, or returns 0 and keeps the previous ones when either
   * span is zero or negative.
   */
  public int setBelteTo(int xmin, int xmax, int ymin, int ymax){
  if((xmax <= xmin) || (ymax <= ymin)){ 
   return 0;
  }
  xAchseMax = xmax;
  xAchseMin = xmin;
  yAchseMax = ymax;
  yAchseMin = ymin;
  return 1;
  }
  /**
   * Axis labels in computer units. Same check and return values as setBelteTo.
   */
  public int setNummerierung(int xmin,int xmax, int ymin, int ymax){
    // The strict check keeps both label spans positive, which the divisions in zeichneAchsenKreuz
    // rely on.
    if((xmin >= xmax) || (ymin >= ymax)){return 0;} //einträge ergeben keinen sinn
    xAchseMaxNummerierung = xmax;
xAchseMinNummerierung = xmin;
yAchseMinNummerierung = ymin;
yAchseMaxNummerierung = ymax;
return 1;
  }
  private void zeichneAchsenKreuz(Graphics myg){
    if((xAchseMax == 0)&&(xAchseMin == 0)&&(yAchseMax == 0)&&(yAchseMin == 0)){
      return;
      }
    // All four labels are zero only before any accepted setNummerierung call; returning here
    // avoids dividing by a zero span below.
    if((xAchseMaxNummerierung == 0)&&(xAchseMinNummerierung == 0)&&(yAchseMaxNummerierung == 0)&&(yAchseMinNummerierung == 0)){
      return;
      }
    int einteilungx;
    // Pixels per unit = pixel span / label span, e.g. 0..400 px with labels -5..5 gives 400/10 = 40.
    // Integer division truncates, so 405 px also gives 40.
    einteilungx= (xAchseMax - xAchseMin)/(xAchseMaxNummerierung - xAchseMinNummerierung); //abstand pro nummeriuerung ="den einteilungshauptfaktor"
    int einteilungy;
    einteilungy = (yAchseMax - yAchseMin)/(yAchseMaxNummerierung - yAchseMinNummerierung); //abstand pro nummeriuerung ="den einteilungshauptfaktor"
    bereichseinteilungx = einteilungx;
    bereichseinteilungy = einteilungy;
    // Pixel row of the horizontal axis is yAchseMin plus einteilungy times the absolute top label,
    // e.g. top at 0 px, labels up to 5 and 40 px per unit give row 200.
    int mittex;   //pixelwert für die x achse
    if(yAchseMaxNummerierung<0){
      mittex = (einteilungy*-1)*yAchseMaxNummerierung+yAchseMin;
    } else
      {
      mittex = einteilungy*yAchseMaxNummerierung+yAchseMin;
      }
// Pixel column of the vertical axis, likewise from the absolute lowest x label: left at 0 px,
// labels from -5 and 40 px per unit give column 200.
int mittey;	//pixel wert für y achse
if(xAchseMinNummerierung<0){
	mittey = (einteilungx*-1)*xAchseMinNummerierung+xAchseMin;
} else {
mittey = einteilungx*xAchseMinNummerierung+xAchseMin;
}
// Walks label j and tick pixel i in step; with labels -5..5 and 40 px per unit the ticks land at
// 0, 40, ..., 400.
int j=xAchseMinNummerierung; //nummerierung
int i=xAchseMin;
while (j<=xAchseMaxNummerierung){
	// At the last label the axis line is drawn up to that tick and xAchseMax is moved onto it, so
	// a 405 px width becomes 400 for everything that reads it afterwards.
	if (j==xAchseMaxNummerierung){myg.drawLine(xAchseMin,mittex,i,mittex); xAchseMax=i;}
	if (j!=0){
		String num = String.valueOf(j);
		myg.drawString(num, i-2, mittex+16);
		myg.drawLine(i,mittex+3, i, mittex-3); //x achse	
		} else { //Zeichnen des Nullpunkts
			// Zero gets a shifted label and a short diagonal mark instead of a vertical tick.
			myg.drawString("0", i+6, mittex+16);
			myg.drawLine(i,mittex, i+5, mittex+5);
			}
  j++;
  i=i+einteilungx;
}
// Y labels run from the top label downward while pixels grow from yAchseMin; no zero label is
// drawn here.
j=yAchseMaxNummerierung;
i=yAchseMin;
	while (j>=yAchseMinNummerierung){
		// Same snapping for yAchseMax at the lowest label.
		if(j==yAchseMinNummerierung){myg.drawLine(mittey,yAchseMin, mittey, i); yAchseMax=i;}
		if (j!=0){
  			String num = String.valueOf(j);
  			myg.drawString(num, mittey+6, i+4);
  			myg.drawLine (mittey+3, i, mittey-3, i); //y achse
			}
		j--;
		i=i+einteilungy;
	 }
}
public void paintComponent(Graphics myg) {  //gesamtes painten, wird von der methode repaint() oder paint() aufgerufen
if((xAchseMax == 0)&&(xAchseMin == 0)&&(yAchseMax == 0)&&(yAchseMin == 0)){
return;
}
if((xAchseMaxNummerierung == 0)&&(xAchseMinNummerierung == 0)&&(yAchseMaxNummerierung == 0)&&(yAchseMinNummerierung == 0)){
return;
}
    myg.setColor(Color.RED);
    zeichneAchsenKreuz(myg); //zuerst, damit nichts geloescht wird
    myg.setColor(Color.green);
    int i;
    // Bounds are passed on only after zeichneAchsenKreuz, so the listener and the functions get
    // the snapped maxima.
    if(bereichsaktuallisierer!= null){
    bereichsaktuallisierer.setBelteTo(xAchseMin, xAchseMax, yAchseMin, yAchseMax);
    bereichsaktuallisierer.setNummerierung(xAchseMinNummerierung, xAchseMaxNummerierung, yAchseMinNummerierung, yAchseMaxNummerierung);
    }
    for(i=0;i< FunktionenVerwaltungAchsenkreuz.MAXFUNKTIONEN; i++){
    	if(funktionevorhanden[i] ==true){
    		// Slot 0 draws in green; from the first other occupied slot on, the colour is yellow
    		// and is not set back inside the loop.
    		if(i!=0){ myg.setColor(Color.YELLOW);}
    		funktionen[i].setBelteTo(xAchseMin, xAchseMax, yAchseMin, yAchseMax);
    		funktionen[i].setNummerierung(xAchseMinNummerierung, xAchseMaxNummerierung, yAchseMinNummerierung, yAchseMaxNummerierung);
    		funktionen[i].zeichne(myg);
    	}
    }
}
}
