/*
 * Panel holding the selection buttons; it also paints the input instructions and a version label
 * below them, at fixed pixel positions from y 110 to 160.
 */
package Auswahl;

import java.awt.Graphics;

import javax.swing.JPanel;

public class ButtenPos extends JPanel	{
	private static final long serialVersionUID = 1L;
	public void paintComponent (Graphics myg)	{
		int posiy = 130;
		myg.drawString( "Funktion eingeben (z.b. f(x)=-0.25x^3+3x -->-0.25,0,3,0)", 5, posiy);
		myg.drawString("',' wird als Trennzeichen verwendet. es werden Formeln" , 5, posiy+15 );
		myg.drawString("X-Grades mit einem Grad von max. 50 zugelassen.", 18, posiy+30);
		myg.drawString("Version 1.7" , 240 ,  110);
		myg.drawString("by Beispielmann" , 2 ,  110);
	}
}
