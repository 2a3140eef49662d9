/*
 * Drives the program end to end as a user would. Each test starts the program, types coefficients
 * into the start window and presses a button by its label, then paints the plot window's content
 * pane into an image and looks for coloured pixels at the rows and columns where the expected
 * curves and lines must lie. Mouse input is sent straight to the content pane on the event thread.
 * All windows are disposed after each test, because the helpers find the start and plot windows by
 * searching all open windows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Auswahl.AuswahlBildschirm;
import Belteto.FensterErstellen;
import Belteto.FunktionenVerwaltungAchsenkreuz;
import Belteto.GerademitderMausErstellen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the program, driven from the start window through its buttons to the plot
 * windows, with mouse events sent to the plot window's content pane. Pixel column 20 + 78·(x+5) is
 * x; the rows per job are given at each test.
 */
public class F_AchsenkreuzTest {
	/**
	 * Labels of the start window's buttons; waehlen finds a button only when its text matches
	 * exactly.
	 */
	static final String GETEILT = "Tangente geteilte Achsenkreuze mit Ableitungen";
	static final String SEKANTE = "Tangente Sekante einzeichnen";
	static final String ABLEITUNG = "Tangente mit Ableitung einzeichnen";

	/**
	 * Without disposing, starten could pick a start window left over from an earlier test.
	 */
	@AfterEach
	void fensterSchliessen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void startfensterZeigtKnoepfeFeldUndHilfetext() throws Exception {
		AuswahlBildschirm auswahl = starten();
		assertEquals("Bitte Wählen sie eine Funktion", auswahl.getTitle());
		assertEquals(320, auswahl.getWidth());
		assertEquals(200, auswahl.getHeight());
		assertTrue(auswahl.isVisible());
		assertEquals(3, alle(auswahl, JButton.class).size());
		assertEquals("-0.25,0,3,0", alle(auswahl, JTextField.class).get(0).getText());
		BufferedImage bild = bild(auswahl.getContentPane());
		// Searches small regions for black text, since the label text is not read back.
		assertTrue(hatFarbe(bild, Color.BLACK, 240, 100, 70, 12), "Version 1.7");
		assertTrue(hatFarbe(bild, Color.BLACK, 5, 120, 300, 45), "Hilfetext");
	}

	@Test
	void falscheEingabeOeffnetKeinFensterGuteOeffnetDasPlotfenster() throws Exception {
		AuswahlBildschirm auswahl = starten();
		// "1" followed by 51 times ",0" gives 52 coefficients, which is rejected like empty or
		// non-numeric input.
		String zuHoch = "1" + ",0".repeat(51);
		for (String falsch : new String[] {"", "1,a,0", zuHoch}) {
			assertNull(waehlen(auswahl, falsch, ABLEITUNG), falsch);
			assertTrue(auswahl.isVisible());
		}
		FensterErstellen fenster = waehlen(auswahl, "-0.25,0,3,0", ABLEITUNG);
		assertFalse(auswahl.isVisible());
		// Highest power first: f(2) = -0.25·8 + 3·2 = 4, row 310 - 58·4.
		assertTrue(hatPunkt(bild(fenster.getContentPane()), Color.GREEN, 566, 78));
	}

	/** Top band rows 110 - 18·y, middle 310 - 18·y, bottom 510 - 18·y. */
	@Test
	void geteilteAchsenkreuzeZeigenAbleitungenUndTangenteOben() throws Exception {
		// The coefficients 1,0,0,0 give f(x) = x³, so f'(x) = 3x² and f''(x) = 6x.
		FensterErstellen fenster = waehlen(starten(), "1,0,0,0", GETEILT);
		assertEquals("Geraden Zeichnen", fenster.getTitle());
		assertEquals(840, fenster.getWidth());
		BufferedImage bild = bild(fenster.getContentPane());
		// Column 488 is x = 1, giving row 110 - 18·1 = 92, and f'(1) = 3 gives row 310 - 54 = 256;
		// column 449 is x = 0.5.
		assertTrue(hatPunkt(bild, Color.GREEN, 488, 92), "f(1) = 1");
		assertTrue(hatPunkt(bild, Color.GREEN, 488, 256), "f'(1) = 3");
		assertTrue(hatPunkt(bild, Color.GREEN, 449, 456), "f''(0.5) = 3");
		// Pressing at x = 0 and dragging to x = 1 moves the tangent to x = 1 while the drag is
		// still going on.
		maus(fenster, MouseEvent.MOUSE_PRESSED, 410, 100);
		maus(fenster, MouseEvent.MOUSE_DRAGGED, 488, 100);
		bild = bild(fenster.getContentPane());
		// Live tangent at x = 1: y = 3x - 2, so y(0) = -2 and y(1.5) = 2.5.
		assertTrue(hatPunkt(bild, Color.YELLOW, 410, 146));
		assertTrue(hatPunkt(bild, Color.YELLOW, 527, 65));
		assertTrue(hatFarbe(bild, Color.YELLOW, 320, 200, 150, 14), "Steigung der Tangente");
		// The tangent stays after release, while a later click at the same point removes it.
		maus(fenster, MouseEvent.MOUSE_RELEASED, 488, 100);
		assertTrue(hatPunkt(bild(fenster.getContentPane()), Color.YELLOW, 527, 65));
		klicken(fenster, 488, 100);
		assertFalse(hatPunkt(bild(fenster.getContentPane()), Color.YELLOW, 527, 65));
	}

	@Test
	void konstanteZeigtAbleitungenNull() throws Exception {
		AuswahlBildschirm auswahl = starten();
		// A single coefficient is a constant, here f(x) = 5, which reaches the top row 110 - 18·5
		// = 20.
		FensterErstellen fenster = waehlen(auswahl, "5", GETEILT);
		assertFalse(auswahl.isVisible());
		BufferedImage bild = bild(fenster.getContentPane());
		assertTrue(hatPunkt(bild, Color.GREEN, 566, 20), "f = 5");
		assertTrue(hatPunkt(bild, Color.GREEN, 566, 310), "f' = 0");
		assertTrue(hatPunkt(bild, Color.GREEN, 566, 510), "f'' = 0");
	}

	/** Rows 310 - 29·y. */
	@Test
	void tangenteBeimDrueckenSekanteBeimZiehen() throws Exception {
		FensterErstellen fenster = waehlen(starten(), "1,0,0", SEKANTE);
		bild(fenster.getContentPane());
		// Pressing at x = 1 gives the tangent y = 2x - 1, which at column 332 (x = -1) is -3, that
		// is row 310 + 87 = 397.
		maus(fenster, MouseEvent.MOUSE_PRESSED, 488, 300);
		// Tangent at x = 1: y = 2x - 1.
		assertTrue(hatPunkt(bild(fenster.getContentPane()), Color.YELLOW, 332, 397));
		// Column 644 is x = 3, the secant's second point.
		maus(fenster, MouseEvent.MOUSE_DRAGGED, 644, 300);
		BufferedImage bild = bild(fenster.getContentPane());
		// Secant from (1, 1) to (3, 9): y = 4x - 3.
		assertTrue(hatPunkt(bild, Color.YELLOW, 410, 397));
		assertTrue(hatPunkt(bild, Color.YELLOW, 566, 165));
		assertTrue(hatFarbe(bild, Color.YELLOW, 30, 600, 150, 14), "Steigung der Sekante");
		maus(fenster, MouseEvent.MOUSE_RELEASED, 644, 300);
		assertTrue(hatPunkt(bild(fenster.getContentPane()), Color.YELLOW, 566, 165));
		// A click removes both the secant and the tangent.
		klicken(fenster, 644, 300);
		bild = bild(fenster.getContentPane());
		assertFalse(hatPunkt(bild, Color.YELLOW, 566, 165));
		assertFalse(hatPunkt(bild, Color.YELLOW, 332, 397));
	}

	/** Rows 310 - 58·y. */
	@Test
	void tangenteMitAbleitungenBeiXGleichEins() throws Exception {
		FensterErstellen fenster = waehlen(starten(), "1,0,0", ABLEITUNG);
		BufferedImage bild = bild(fenster.getContentPane());
		// Curve and derivatives are told apart by colour: green f, light gray f', black f''.
		assertTrue(hatPunkt(bild, Color.GREEN, 332, 252), "f(-1) = 1");
		assertTrue(hatPunkt(bild, Color.LIGHT_GRAY, 332, 426), "f'(-1) = -2");
		assertTrue(hatPunkt(bild, Color.BLACK, 332, 194), "f''(-1) = 2");
		// The press at x = 0 and the drag to x = 1 set the tangent at x = 1.
		maus(fenster, MouseEvent.MOUSE_PRESSED, 410, 300);
		maus(fenster, MouseEvent.MOUSE_DRAGGED, 488, 300);
		maus(fenster, MouseEvent.MOUSE_RELEASED, 488, 300);
		// Tangent at x = 1: y = 2x - 1, so y(-1) = -3 and y(2) = 3.
		bild = bild(fenster.getContentPane());
		assertTrue(hatPunkt(bild, Color.YELLOW, 332, 484));
		assertTrue(hatPunkt(bild, Color.YELLOW, 566, 136));
		klicken(fenster, 488, 300);
		assertFalse(hatPunkt(bild(fenster.getContentPane()), Color.YELLOW, 332, 484));
	}

	/** Rows 310 - 58·y. */
	@Test
	void geradeMitDerMaus() throws Exception {
		FensterErstellen fenster = waehlen(starten(), "1,0,0", ABLEITUNG);
		Container inhalt = fenster.getContentPane();
		// Swaps the window's mouse handlers for the straight-line handler and lets the axes hand
		// it their range, all on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			for (MouseListener l : inhalt.getMouseListeners()) {
				inhalt.removeMouseListener(l);
			}
			for (MouseMotionListener l : inhalt.getMouseMotionListeners()) {
				inhalt.removeMouseMotionListener(l);
			}
			FunktionenVerwaltungAchsenkreuz achsenkreuz = (FunktionenVerwaltungAchsenkreuz) inhalt.getComponent(0);
			GerademitderMausErstellen gerade = new GerademitderMausErstellen(fenster, achsenkreuz);
			inhalt.addMouseMotionListener(gerade);
			inhalt.addMouseListener(gerade);
			achsenkreuz.addBereichseinstellungsaktualisierung(gerade);
		});
		// This paint passes the range to the new handler; without it the mouse events below would
		// have no scale.
		bild(inhalt);
		// Column 254 and row 368 are (-2, -1); column 566 and row 136 are (2, 3).
		maus(fenster, MouseEvent.MOUSE_PRESSED, 254, 368);
		maus(fenster, MouseEvent.MOUSE_DRAGGED, 566, 136);
		maus(fenster, MouseEvent.MOUSE_RELEASED, 566, 136);
		BufferedImage bild = bild(inhalt);
		// Through (-2, -1) and (2, 3): y = x + 1.
		assertTrue(hatPunkt(bild, Color.YELLOW, 410, 252));
		// Column 98 is x = -4, where y = -3 gives row 484.
		assertTrue(hatPunkt(bild, Color.YELLOW, 98, 484));
		assertTrue(hatFarbe(bild, Color.YELLOW, 30, 600, 150, 14), "Steigung der Sekante");
	}

	@Test
	void schliessenDesPlotfenstersBeendetDasProgramm() throws Exception {
		// Runs this class's main in a child JVM with the same class path, so that the program
		// ending its process does not end the test run.
		Process kind = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "F_AchsenkreuzTest").inheritIO().start();
		boolean beendet = kind.waitFor(30, TimeUnit.SECONDS);
		// The child is killed after the wait either way, so a hanging child does not outlive the
		// test.
		kind.destroyForcibly();
		assertTrue(beendet, "Prozess läuft noch");
		assertEquals(0, kind.exitValue());
	}

	/** Child JVM of the closing test: opens a plot window and closes it. */
	public static void main(String[] args) throws Exception {
		FensterErstellen fenster = waehlen(starten(), "1,0,0", ABLEITUNG);
		// Sends the close event a window's close button would send; main then returns, so the
		// process ending depends on the window's close handling.
		SwingUtilities.invokeAndWait(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
	}

	static AuswahlBildschirm starten() throws Exception {
		// Returns the first displayable start window, which is the new one only because earlier
		// ones were disposed.
		SwingUtilities.invokeAndWait(() -> F_Achsenkreuz.main(new String[0]));
		return (AuswahlBildschirm) offen(AuswahlBildschirm.class).get(0);
	}

	/** Types the coefficients and presses a button; returns the plot window it opened, or null. */
	static FensterErstellen waehlen(AuswahlBildschirm auswahl, String formel, String knopf) throws Exception {
		// A plot window counts as opened only when the number of displayable plot windows grows
		// during the click.
		int vorher = offen(FensterErstellen.class).size();
		SwingUtilities.invokeAndWait(() -> {
			alle(auswahl, JTextField.class).get(0).setText(formel);
			for (JButton b : alle(auswahl, JButton.class)) {
				if (b.getText().equals(knopf)) {
					// doClick runs the button's action on the calling thread, here the event
					// thread.
					b.doClick();
				}
			}
		});
		List<Window> fenster = offen(FensterErstellen.class);
		return fenster.size() > vorher ? (FensterErstellen) fenster.get(fenster.size() - 1) : null;
	}

	static List<Window> offen(Class<?> art) {
		List<Window> liste = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			// Disposed windows still show up in Window.getWindows, so only displayable ones are
			// counted.
			if (art.isInstance(w) && w.isDisplayable()) {
				liste.add(w);
			}
		}
		return liste;
	}

	static <T> List<T> alle(Container c, Class<T> art) {
		List<T> liste = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (art.isInstance(k)) {
				liste.add(art.cast(k));
			}
			// Searches nested containers but not the inside of buttons.
			if (k instanceof Container && !(k instanceof AbstractButton)) {
				liste.addAll(alle((Container) k, art));
			}
		}
		return liste;
	}

	/** Paints the pane as the window does; this also hands the axes' range to the mouse handler. */
	static BufferedImage bild(Container inhalt) throws Exception {
		// The pane must already be laid out, since an image with zero width or height cannot be
		// created.
		BufferedImage bild = new BufferedImage(inhalt.getWidth(), inhalt.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = bild.getGraphics();
			inhalt.paint(g);
			g.dispose();
		});
		return bild;
	}

	static void maus(FensterErstellen fenster, int art, int x, int y) throws Exception {
		Container inhalt = fenster.getContentPane();
		// Left button held, one click, with coordinates in the content pane's own space.
		SwingUtilities.invokeAndWait(() -> inhalt.dispatchEvent(new MouseEvent(inhalt, art, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/** A click as Swing delivers it: press, release and click at one point. */
	static void klicken(FensterErstellen fenster, int x, int y) throws Exception {
		maus(fenster, MouseEvent.MOUSE_PRESSED, x, y);
		maus(fenster, MouseEvent.MOUSE_RELEASED, x, y);
		maus(fenster, MouseEvent.MOUSE_CLICKED, x, y);
	}

	/** The point, within one pixel of rounding. */
	static boolean hatPunkt(BufferedImage bild, Color farbe, int x, int y) {
		// Accepts the colour anywhere in the 3×3 block centred on the point.
		return hatFarbe(bild, farbe, x - 1, y - 1, 3, 3);
	}

	static boolean hatFarbe(BufferedImage bild, Color farbe, int x, int y, int breite, int hoehe) {
		for (int i = x; i < x + breite; i++) {
			for (int j = y; j < y + hoehe; j++) {
				// Compares only the RGB bits and stops at the first pixel that matches; an empty
				// region gives false.
				if ((bild.getRGB(i, j) & 0xFFFFFF) == (farbe.getRGB() & 0xFFFFFF)) {
					return true;
				}
			}
		}
		return false;
	}
}
