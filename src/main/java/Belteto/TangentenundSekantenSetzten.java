package Belteto;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class TangentenundSekantenSetzten extends BereichsEinstellungen implements MouseListener, MouseMotionListener{

	private static final long serialVersionUID = 1L;
	FunktionenVerwaltungAchsenkreuz achsenkreuz;
	/**
	 * window zum zeichnen
	 */
	private FensterErstellen window;
	
	private Point[] klickpunkt;
	private int issetPoint;
	private FunktionenXGradesErstellen xfunktion;
	/**
	 * 
	 * @param funkt funktionen die gezeichnet werden muss
	 */
	public void setXfunktion(FunktionenXGradesErstellen funkt){
		this.xfunktion = funkt;
	}
	private int vorschau; //id für vorschau funktion
	private int vorschau1;
	private int[] lastFunktions;
	/**
	 * constructor
	 */
	public TangentenundSekantenSetzten(){
		this.issetPoint = 0;
		this.vorschau = -1;
		this.vorschau1 = -1;
		this.lastFunktions = new int[3];
		for ( int i=0 ; i<3 ; i++ ){
			this.lastFunktions[i] = -1;
		}
	}
	/**
	 * constructor
	 * @param window fenster worin gezeichnet werden muss
	 * @param achsenkreuz Achsenkreuz das gezeichnet werden soll
	 */
	public TangentenundSekantenSetzten(FensterErstellen window,FunktionenVerwaltungAchsenkreuz achsenkreuz){
		super();
		this.window = window;
		this.klickpunkt = new Point[2];
		this.issetPoint = 0;
		this.achsenkreuz = achsenkreuz;
		this.vorschau = -1;
		this.vorschau1 = -1;
		this.lastFunktions = new int[3];
		for ( int i=0 ; i<3 ; i++ ){
			this.lastFunktions[i] = -1;
		}
		
	}
	

	@Override
	public void mouseClicked(MouseEvent ereignis) {
		
		// Swing delivers a click only after a press and release without movement, so a plain click
		// clears the tangent and secant that press and release just drew.
		this.killtang();
		window.repaint();
		
	}
	
	/**
	 * zeichnet gerade 
	 */
	private void createGerade(){
			
			this.lastFunktions[1] = makeNewGerade(this.klickpunkt[0],this.klickpunkt[1],this.achsenkreuz);
			
		
		window.repaint();
		}
		
	

	@Override
	/**
	 * prueft auf mausklick
	 * wenn punkt im bereich dann wird ein punkt gesetzt und tangente vorgeschlagen
	 */
	public void mousePressed(MouseEvent ereignis) {
		
		Point klick = ereignis.getPoint();
		if ((klick.x> xAchseMax)||(klick.x < xAchseMin)) return;
		if ((klick.y> yAchseMax)||(klick.y < yAchseMin)) return;
		
		
			
			
		//muss verschwinddebn nach klick
		for ( int i=0 ; i<=2 ; i++ ){
			  // Slots are deleted but not reset to -1 here; the tangent slot is reassigned below,
			  // while slot 1 keeps its old id until killtang or the next release.
			  if( this.lastFunktions[i] >= 0) this.achsenkreuz.delFunktion(this.lastFunktions[i]);
			 }
		
			this.klickpunkt[0] = ereignis.getPoint();
			// Snaps the point onto the curve: only the x of the click counts, and y is taken from
			// the function at that x. setXfunktion must have been called first.
			this.klickpunkt[0].y = xfunktion.getYwert(umrechnungx(this.klickpunkt[0].x) ) ;
			
			FunktionenXGradesErstellen xfunktion1 = new FunktionenXGradesErstellen();
			// Layout expected by setGerade: index 0 is the y-intercept, index 1 the slope.
			double funktionswerte[] = new double[2];
			funktionswerte[1] = this.xfunktion.getSteigung( umrechnungx(this.klickpunkt[0].x) );
			funktionswerte[0] = getB ( this.klickpunkt[0], funktionswerte[1]) ;
			xfunktion1.setGerade ( funktionswerte,1);
			xfunktion1.setShowSteigung(1);
			this.lastFunktions[0] = this.achsenkreuz.addFunktion(xfunktion1);
			
			
			this.issetPoint = 1;
			return;
		
	}
	
	private void killtang(){
		 for ( int i=0 ; i<=2 ; i++ ){
			  if( this.lastFunktions[i] >= 0){ 
			  this.achsenkreuz.delFunktion(this.lastFunktions[i]);
			  this.lastFunktions[i] = -1;
			 }
		 }	
	}
	
	@Override
	/**
	 * prueft auf mauslosgelassen events
	 * wenn ein punkt gesetzt wurde wird eine gerade durch beide punkte gezeichnet
	 */
	public void mouseReleased(MouseEvent ereignis) {
		
		if(this.issetPoint == 0) return;
		Point klick = ereignis.getPoint();
		if ((klick.x> xAchseMax)||(klick.x < xAchseMin)) return;
		if ((klick.y> yAchseMax)||(klick.y < yAchseMin)) return;
		
		
		this.klickpunkt[1] =  ereignis.getPoint();
			this.klickpunkt[1].y = xfunktion.getYwert(umrechnungx(this.klickpunkt[1].x) ) ;
			// Cleared only when the release falls inside the axis area; otherwise dragging back
			// inside keeps the preview going.
			this.issetPoint = 0;
			this.createGerade();
			
			this.achsenkreuz.delFunktion(this.vorschau);
			this.achsenkreuz.delFunktion(this.vorschau1);
			this.vorschau = -1;
			this.vorschau1 = -1;
			
		
		return;
	}
	/**
	 * rechnet den y-achsenabschnitt der geraden aus
	 * @param punkt punkt auf der geraden
	 * @param steigung steigung der geraden
	 * @return y-achsenabschnitt der geraden
	 */
	private double getB( Point punkt , double steigung){
		double x = this.umrechnungx(punkt.x);
		double y = this.umrechnungy(punkt.y);
		
		// Line through the point with the given slope, b = y - m*x; for example, point (2, 5) with
		// slope 3 gives b = -1.
		return y - (x*steigung);
	}
	

	@Override
	public void mouseEntered(MouseEvent ereignis) {
				
	}
	@Override
	public void mouseExited(MouseEvent ereignis) {

	}
	@Override
	/**
	 * prueft auf bewegungen der maus
	 * bewegt den punkt auf der funktion und simuliert die tangente/sekante
	 */
	public void mouseDragged(MouseEvent ereignis) {
		
		if(this.issetPoint == 0) return;
		
		// The preview is removed before the bounds check, so dragging outside the axis area leaves
		// no stale preview line.
		this.achsenkreuz.delFunktion(this.vorschau);
		this.vorschau = -1;
		this.achsenkreuz.delFunktion(this.vorschau1);
		this.vorschau1 = -1;
		 
		
		Point klick = ereignis.getPoint();
		if ((klick.x> xAchseMax)||(klick.x < xAchseMin)) return;
		if ((klick.y> yAchseMax)||(klick.y < yAchseMin)) return;
		
		
		klick.y = xfunktion.getYwert(umrechnungx(klick.x) ) ;
		this.vorschau = makeNewGerade(this.klickpunkt[0],klick,this.achsenkreuz);
		
		
		window.repaint();
		
		return;
		
			
	}
	@Override
	public void mouseMoved(MouseEvent ereignis) {
		
	}
	
		 
}
