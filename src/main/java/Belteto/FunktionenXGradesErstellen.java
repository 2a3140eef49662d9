package Belteto;

import java.awt.Color;
import java.awt.Graphics;

/**
*Die Klasse erstellt anhand übergebener zahlen und dem gewünschten grad eine Funktion
*wichtig ist es das Array x^0 bis x^grad enthaelt.  Array -> a1+a2x+a3x^2 wobei (a1 = 0/a2 = 0/a3 = 1)
*!!!wichtig: um weitere Punkte der Funktion zu zeichnen muessen koordinaten in rechnerkoordinaten sein und muessen dementsprechen konvertiert werden
*@see BereichsEinstellungen
*/
public class FunktionenXGradesErstellen extends BereichsEinstellungen{
	private static final long serialVersionUID = 1L;
	private int grad;
	/**
	 * funktion[i] is the coefficient of x^i.
	 */
	private double[] funktion; //ax+b oder ax^2+bx+c
	private boolean showableitungen;
	private int showsteigung;
	private String legende = "";
	
	/**
	 * Only takes effect once grad is 0 or 1, so call it after setGerade. A value of 1 shows the
	 * tangent label and 2 the secant label, both using funktion[1].
	 */
	public void setShowSteigung(int wert){ //nur fuer grad 0 oder 1
		if((grad==0) || (grad==1)){
			showsteigung=wert;
		}
	}
	
    public FunktionenXGradesErstellen(){                              //erstellt die Funktion, erster Eintrag die freie Zahl
    	showsteigung=0;
        grad = 0; //iniciiert auf 0, um unsinnige funktionen zu verhindern
        showableitungen = false;
    }
    
    /**
     * The array has length 2 so funktion[1] exists (0) for the slope label.
     */
    public void setGerade(double xQuadratFunktion, int xGrad){  //xGrad wird ignoriert, es entsteht eine konstante Funktion
      grad = 0;
      funktion = new double[2];
      funktion[0] = xQuadratFunktion;
    }
    
    
  /**
   * The array length is max(xGrad+1, 2). The input needs at least xGrad+1 entries, e.g. {1,0,2}
   * with 2 gives 1+2x².
   */
  public void setGerade(double xQuadratFunktion[], int xGrad){ //wobei xgrad nicht ident mit funktion.lenght ist, soll uebergebener Grad sein, data lenght = grad +1
      if(xGrad<=0){
       funktion = new double[2];
      } else {funktion = new double[(xGrad+1)];}
      for (int i=0; i<=xGrad; i++){
        funktion[i]=xQuadratFunktion[i];
      }
      grad=xGrad;
    }
    /**
     * Power by repeated multiplication, where exponent 0 gives 1. A negative exponent returns zahl
     * itself, but the derivative sums multiply those terms by 0.
     */
    private double potenz(double zahl, int wievielfach){
      if (wievielfach==0){return 1;}
      double zwischen = zahl;
      for(int i=2; i<=wievielfach; i++){zwischen = zwischen*zahl;} //Potenz erstellen
      return zwischen;
    }
    /**
     * e.g. {1,0,2} at x=3 gives 1+0+18 = 19 before conversion to pixels.
     */
    public int getYwert(double xwert){ //xwert als Rechnerwert, Rueckgabe in Pixel
      double ywert=0;
      for (int i=0; i<=grad;i++){
        ywert = ywert + (this.funktion[i]*potenz(xwert,i));
      }
      return umrechnungy(ywert);
    }
    
    /**
     * Coefficients become i*funktion[i], e.g. 1+2x² gives 4x, which is 12 at x=3. The result is in
     * computer units, not pixels.
     */
    public double getSteigung(double xwert){
            if(grad>0){
            double[] ableitung = new double[(grad)];
            for(int i=1; i<=grad; i++){
              ableitung[i-1] = funktion[i] *i;
            }
            //die ableitung ist installiert;
            double steigung = 0;
            for(int i=0; i<=grad-1; i++){
              steigung = steigung+(ableitung[i]*potenz(xwert, i));
            }
            return steigung;
        } else {return 0;}
    }
    /**
     * One point per pixel column; points outside the pixel y range are skipped. setGerade must
     * have run, or funktion is null.
     */
    public void zeichne(Graphics myg){
    	int ywert; //pixelwert
        for(int i=xAchseMin; i<=xAchseMax; i++){
          ywert = getYwert(umrechnungx(i)); //ywert wird in Pixel umgewandelt
          if((ywert <= yAchseMax) && (ywert >= yAchseMin)){
            myg.drawLine(i,ywert, i, ywert);
          }
        }
        // Labels sit 12 px below yAchseMax.
        int verückt=-12;
        if(showableitungen){
            myg.drawString("Funktion", (xAchseMin+10), yAchseMax-verückt);
        for(int i=xAchseMin; i<=xAchseMax; i++){
          ywert = getYwerta1(umrechnungx(i)); //ywert wird in Pixel umgewandelt
          // Colours set here stay for all later drawing, so the labels after this loop use them.
          myg.setColor(Color.LIGHT_GRAY);
          if((ywert <= yAchseMax) && (ywert >= yAchseMin)){
            myg.drawLine(i,ywert, i, ywert);
          }
        }
        myg.drawString("Erste Ableitung", (xAchseMin+90), yAchseMax-verückt);
        for(int i=xAchseMin; i<=xAchseMax; i++){
                    myg.setColor(Color.BLACK);
          ywert = getYwerta2(umrechnungx(i)); //ywert wird in Pixel umgewandelt
          if((ywert <= yAchseMax) && (ywert >= yAchseMin)){
          myg.drawLine(i,ywert, i, ywert);
          }
        }
            myg.drawString("Zweite Ableitung", (xAchseMin+200), yAchseMax-verückt);
        }
        if(showsteigung==1){
        	myg.drawString("Steigung der Tangente: "+funktion[1], (xAchseMin+300), yAchseMax-verückt);
        	
        }
        if(showsteigung==2){
        	myg.drawString("Steigung der Sekante: "+funktion[1], (xAchseMin+10), yAchseMax-verückt);
        	
        }
        if(legende!=""){
        	myg.drawString(legende, (xAchseMax-90), yAchseMax-verückt);
        
        }
    }
    public int getYwerta1(double xwert){ //erste Ableitung
      double ywert=0;
      for (int i=0; i<=grad;i++){
        ywert = ywert + (this.funktion[i]*potenz(xwert,i-1)*i);
      }
      return umrechnungy(ywert);
    }
    
    public int getYwerta2(double xwert){ //zweite Ableitung
      double ywert=0;
      for (int i=0; i<=grad;i++){
        ywert = ywert + (this.funktion[i]*potenz(xwert,i-2)*i*(i-1));
      }
      return umrechnungy(ywert);
    }
    
    public void setShowableitungen(){
        showableitungen = true;
    }
    
    public void setLegende(String legende){
    	this.legende=legende;
    }
}
