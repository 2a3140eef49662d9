/*
 * Checks three rules of the plot classes directly, without opening a window: how the axes hand out
 * and take back function slots, how pixels and values convert once range and drawing area are set,
 * and where the red axes are drawn when zero sits on the edge of the range.
 */
package Belteto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Rules the plot windows rest on: the function slots of the axes, where the axes stand and the
 * pixel ↔ value conversion.
 */
public class RegelnTest {
	@Test
	void plaetzeVonVorneDerLetzteNieFreieWiederverwendet() {
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		FunktionenXGradesErstellen funktion = new FunktionenXGradesErstellen();
		// Slots are handed out from 0 upward, so 99 adds fill 0 to 98 and the next add gets -1.
		for (int i = 0; i < 99; i++) {
			assertEquals(i, achsenkreuz.addFunktion(funktion));
		}
		assertEquals(-1, achsenkreuz.addFunktion(funktion));
		// Deleting -1 or 100 changes nothing, so only slot 7 is freed and the next add reuses it.
		achsenkreuz.delFunktion(-1);
		achsenkreuz.delFunktion(100);
		achsenkreuz.delFunktion(7);
		assertEquals(7, achsenkreuz.addFunktion(funktion));
		assertEquals(-1, achsenkreuz.addFunktion(funktion));
	}

	@Test
	void umrechnungInBeliebigerReihenfolgeUndNurMitNullImBereich() {
		FunktionenXGradesErstellen funktion = new FunktionenXGradesErstellen();
		// The range can be set before the drawing area; 1 means zero lies in both ranges, while
		// 1..5 gives 0 and leaves -5..5 in force.
		assertEquals(1, funktion.setNummerierung(-5, 5, -10, 10));
		assertEquals(1, funktion.setBelteTo(20, 800, 20, 600));
		assertEquals(0, funktion.setNummerierung(1, 5, 1, 10));
		// 780 pixels over 10 units is 78 per unit, so column 410 = 20 + 78·5 is x = 0.
		assertEquals(0.0, funktion.umrechnungx(410));
		assertEquals(-5.0, funktion.umrechnungx(20));
		assertEquals(410, funktion.umrechnungx(0.0));
		// 580 pixels over 20 units is 29 per unit, so row 310 is y = 0 and y = 1 is row 281.
		assertEquals(0.0, funktion.umrechnungy(310), 1e-9);
		assertEquals(281, funktion.umrechnungy(1.0));
	}

	@Test
	void achsenMitNullAmRandStehenImBereich() {
		FunktionenVerwaltungAchsenkreuz achsenkreuz = new FunktionenVerwaltungAchsenkreuz();
		achsenkreuz.setBelteTo(20, 800, 20, 600);
		// With zero as the top of both ranges, the x axis lies on row 20 and the y axis on column
		// 800.
		achsenkreuz.setNummerierung(-10, 0, -5, 0);
		BufferedImage bild = new BufferedImage(840, 640, BufferedImage.TYPE_INT_RGB);
		achsenkreuz.paintComponent(bild.getGraphics());
		assertEquals(Color.RED.getRGB(), bild.getRGB(410, 20));
		assertEquals(Color.RED.getRGB(), bild.getRGB(800, 300));
	}
}
