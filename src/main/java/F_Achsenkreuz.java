/*
 * main only constructs the selection window; its buttons open the plotting windows.
 */
import Auswahl.AuswahlBildschirm;

public class F_Achsenkreuz {
	public static void main(String[] args) {
		new AuswahlBildschirm();
	}
}
