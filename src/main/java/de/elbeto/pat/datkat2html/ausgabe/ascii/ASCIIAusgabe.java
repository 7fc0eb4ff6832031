/*
 * Prints description objects (configuration areas, overview lists, change histories, and set,
 * attribute, selection, aspect, list, group, type and object definitions) as plain-text blocks and
 * tables on System.out, with format problems reported on System.err. Each public method prints a
 * section banner and then hands its rows to private helpers. Rows are lists of Object[]:
 * erzeugeTabelle sizes the columns from their contents, while erzeugeTabelleOhneKopfzeile uses
 * fixed widths. Info and Inhalt cells are flattened by erzeugeAusgabeFuerInhalt and wrapped by
 * zerlegeString. Nested attribute lists and data lists are walked by two recursive methods that
 * indent each level. Of the methods returning IStatus, only the attribute list and attribute group
 * methods return a status; it collects warnings for missing definitions.
 */
package de.elbeto.pat.datkat2html.ausgabe.ascii;

import de.elbeto.pat.datkat2html.ausgabe.IAusgabe;
import de.elbeto.pat.datkat2html.ausgabe.ReferenzInformation;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AspektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AspektDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributauswahlBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributauswahlDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributlistenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributlistenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AuswahlBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.BereichBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatenfeldBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatenlisteBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatensatzBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatumBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DefaultParameterBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ElementBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.InfoBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt.InhaltTyp;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsAenderungBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsBereichBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsObjektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.MengenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.MengenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ObjektMengeBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Uebersicht;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ZustandBeschreibung;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Holds no output state of its own: every method writes straight to the console, and the only
 * stored value is the reference information used for the dependency matrix.
 */
public class ASCIIAusgabe implements IAusgabe {
	/**
	 * Repeated laenge times by erzeugeTrennlinie to build separator lines; for laenge 200 the line
	 * is 200 dashes.
	 */
	private final String TABELLE_TRENNZEICHEN = "-";
	/**
	 * Appended after every column's format except the last one, and its length of 2 also counts
	 * per column in the total width computed by erzeugeTabelle.
	 */
	private final String SPALTEN_TRENNZEICHEN = " |";
	/**
	 * Prefix added once per nesting level in the recursive methods; level 2 gives "- - ", so
	 * nested names shift right in the first column.
	 */
	private final String NIVEAU_TRENNZEICHEN = "- ";
	/**
	 * Wrap width for Info and Inhalt text inside table cells, so any width gained from such text
	 * is at most 63 characters; header text or plain String cells can still make the column wider.
	 */
	private final int MAX_INFO = 63; 
	/**
	 * Read only by ausgebenAbhaengigkeitsmatrixKB, which takes the configuration area PIDs from
	 * its map keys and asks it for the dependency between each pair.
	 */
	private ReferenzInformation _refInfo;

	/**
	 * The target folder argument is not stored, because all output goes to the console rather than
	 * to files.
	 */
	public ASCIIAusgabe(String zielOrdner, ReferenzInformation refInfo) {
		_refInfo = refInfo;
	}

	/***************************************************************************
	 * **************************************************************************
	 * ************* Methoden für die Datenkatalogausgabe **********************
	 * **************************************************************************
	 * *************************************************************************/

	@Override
	public void loescheAlteDatei() {

	}

	/**
	 * Does nothing and ignores KBPid, so it puts no ordering constraint on the later output calls.
	 */
	@Override
	public void initialisieren(String KBPid) {

	}

	@Override
	public void abschliessen() {
		// Prints the closing banner: a blank line, two star lines and another blank line.
		System.out.println();
		System.out.println("********************************************************************");
		System.out.println("********************************************************************");
		System.out.println();
	}

	@Override
	public String ermittleStartDatei() {
		// Returns a constant path string that does not depend on the constructor arguments or on
		// any output produced.
		return "C:/Dokumente und Einstellungen/benutzer/Desktop/HTML-Buch/Datenkatalog/start.html";
	}

	/***************************************************************************
	 * **************************************************************************
	 * ************* Methoden für die Tabellenausgabe **************************
	 * **************************************************************************
	 * *************************************************************************/

	/***************************************************************************
	 * ************Kopfzeile***************************************************
	 **************************************************************************/

	@Override
	public void ausgebenKopfbereich(String kommentar, String langBezeichung) {
		

	}

	/***************************************************************************
	 * ****************************************************************
	 * **************************************************************************
	 * ****************** Methoden für die Übersichtlisten
	 * **************************
	 * **************************************************************************
	 * *************************************************************************/

	/***************************************************************************
	 * ****************** KvKb
	 **************************************************************************/
	@Override
	public IStatus ausgebenTabelleKvKb(
			List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen) {
		
		// Prints nothing and returns null as its status.
		return null;
	}

	/***************************************************************************
	 * ****************** Abhängigkeitsmatrix KB
	 **************************************************************************/
	@Override
	public IStatus ausgebenAbhaengigkeitsmatrixKB(
			List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen) {
		
		
		// Ignores the list argument and uses the key set of the reference map twice, so n keys
		// give n header lines and n*(n-1) indented pair lines; for 3 keys that is 3 headers and 6
		// pair lines.
		System.out.println("***********************");
		for (String pidKB1 : _refInfo.getMapDateiPfad().keySet()) {
			System.out.println(pidKB1);
			for (String pidKB2 : _refInfo.getMapDateiPfad().keySet()) {
				// Pairs of a key with itself are skipped, so no line compares an area with itself.
				if (!pidKB1.equals(pidKB2)) {
					// Prints the inner PID together with the boolean from
					// istKBvomAnderenKBabhaengig, called with the outer PID first and the inner
					// PID second.
					System.out.println("   "+ pidKB2 + "  " + _refInfo.istKBvomAnderenKBabhaengig(pidKB1, pidKB2));
				}
			}
		}
		System.out.println("***********************");
		
		
		return null;
	}

	/***************************************************************************
	 * ****************** Übersicht
	 **************************************************************************/
	@Override
	public IStatus ausgebenUebersichtListe(List<Uebersicht> listeUebersicht,
			String listenName) {
		
		// For an empty list nothing is printed, not even the banner or the list name.
		if (!listeUebersicht.isEmpty()) {
			System.out.println(" *************************************************************");

			System.out.println("Übersicht: " + listenName);
			System.out.println();

			List<Object[]> listeZeilen = new ArrayList<Object[]>();

			for (Uebersicht zeile : listeUebersicht) {
				// kurzInfo stays null when the entry has no info; erzeugeTabelle then ignores the
				// cell when sizing and prints an empty padded cell.
				Inhalt kurzInfo = null;
				if (zeile.getInfo() != null) {
					kurzInfo = zeile.getInfo().getKurzinfo();
				}
				listeZeilen.add(new Object[] { zeile.getPid(), zeile.getName(),
						kurzInfo });
			}

			// The column widths start from the header lengths and grow to fit the PID and name
			// strings and the wrapped short-info lines.
			this.erzeugeTabelle(new String[] { "pid", "name", "kurzInfo" },
					listeZeilen);
			System.out.println();
		}

		return null;
	}

	/***************************************************************************
	 * **************************************************************************
	 * ****************** Methoden für die Einzelbeschreibungen
	 * **************************
	 * **************************************************************************
	 * *************************************************************************/

	/***************************************************************************
	 * ****************** Titel Konfigurationsbereich
	 **************************************************************************/

	@Override
	public IStatus ausgebenKBTitel(KonfigurationsBereichBeschreibung kbB) {
		
		// Expects getUebersicht() to be non-null, since its PID and name are read without a check.
		System.out.println("4 *************************************************************");
		System.out.println("Konfigurationverantwortliche: "
				+ kbB.getVerantwortlich());
		System.out.println("KonfigurationBereich:");
		System.out.println();
		System.out.println("   PID:  " + kbB.getUebersicht().getPid());
		System.out.println("   Name: " + kbB.getUebersicht().getName());
		System.out.println();

		// Info text is wrapped at 180 characters by ausgebenInfo, not at the table width MAX_INFO.
		this.ausgebenInfo(kbB.getUebersicht().getInfo());
		return null;
	}

	/***************************************************************************
	 * ****************** Titel Model
	 **************************************************************************/

	@Override
	public IStatus ausgebenModellTitel() {

		System.out.println("5 *************************************************************");
		System.out.println("Model:");
		System.out.println();
		
		return null;
	}

	/***************************************************************************
	 * ****************** Titel Objekt
	 **************************************************************************/

	@Override
	public IStatus ausgebenObjekteTitel() {

		System.out.println("8 *************************************************************");
		System.out.println("Objekte:");
		System.out.println();
		
		return null;
	}

	/***************************************************************************
	 * ****************** Konfigurationsänderungen
	 **************************************************************************/

	@Override
	public IStatus ausgebenKonfigurationsAenderungenTabelle(
			List<KonfigurationsAenderungBeschreibung> listeKAB) {

		// An empty change list prints nothing at all, not even the trailing blank line.
		if (!listeKAB.isEmpty()){
			List<Object[]> listeZeilen = new ArrayList<Object[]>();
			
			for (KonfigurationsAenderungBeschreibung kaB: listeKAB){
				// Five cells in the order of the header; the content cell is last, so any
				// continuation lines that erzeugeTabelleOhneKopfzeile prints for it do not push
				// other columns down.
				listeZeilen.add(new Object[] {kaB.getStand(), kaB.getVersion(),kaB.getAutor(),kaB.getGrund(),kaB.getInhalt()});
			}
			
			this.erzeugeTabelle(new String[] {"Stand", "Version", "Autor", "Grund", "Info"}, listeZeilen);
			System.out.println();
		}
		
		return null;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung Mengendefinition
	 **************************************************************************/
	@Override
	public IStatus ausgebenMengenDefinitionBeschreibungListe(
			List<MengenDefinitionBeschreibung> listeMengenDefinitionBeschreibung) {

		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: MengenDefinitionen");
		System.out.println();
		for (MengenDefinitionBeschreibung mdb : listeMengenDefinitionBeschreibung) {
			// A new row list for each definition gives each definition its own table, with widths
			// sized only to that definition's values.
			List<Object[]> listeZeilen = new ArrayList<Object[]>();
			System.out.println();
			this.ausgebenUebersicht(mdb.getUebersicht());
			System.out.println();
			// A single row with the changeability flag, the lower and upper bounds and the
			// referencing type of the set.
			listeZeilen.add(new Object[] {mdb.getAenderbar(), mdb.getMindestens(), mdb.getHoechstens(), mdb.getReferenzierungsart()});
			this.erzeugeTabelle(new String[] {"änderbar", "mind.", "höchs.", "referenzierungsart"}, listeZeilen);
			System.out.println();
			System.out.println("Die Menge kann folgenede Elemente enthalten:");
			
			// Element entries are printed raw, one per line, outside any table.
			for (String element : mdb.getElemente()){
				System.out.println(element);
			}
			System.out.println();
		}

		return null;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung AttributDefinition
	 **************************************************************************/
	@Override
	public IStatus ausgebenAttDefBeschreibungListe(
			List<AttributDefinitionBeschreibung> listeAttribbutDefinitionBeschreibung) {
		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: AttributDefinitionen");
		System.out.println();
		
		for (AttributDefinitionBeschreibung adb : listeAttribbutDefinitionBeschreibung) {
			System.out.println();
			ausgebenUebersicht(adb.getUebersicht());
			// The default line appears only when a default exists; otherwise the definition goes
			// straight to its type table.
			if (adb.getDefault() != null){
				System.out.println("Default Wert: " + adb.getDefault());
			}
			System.out.println();

			List<Object[]> listeZeilen = new ArrayList<Object[]>();
			// Each entry of getArrAttributTyp is an array, and only its first two cells are shown,
			// as a two-column table.
			for (String [] zeile : adb.getArrAttributTyp()){
				listeZeilen.add(new Object[] {zeile[0], zeile[1]});
			}
			// Fixed widths of 20 and 20 with a separator line of 50 dashes both above and below,
			// because this table has no header row to frame it.
			erzeugeTabelleOhneKopfzeile(new int[] {20,20}, 50, listeZeilen, true, true);
			// The ranges table and the states table are each printed only when their list has
			// entries.
			if (!adb.getBereiche().isEmpty()){
				System.out.println("\nBereiche:");
				listeZeilen = new ArrayList<Object[]>();
				for (BereichBeschreibung bereich : adb.getBereiche()){
					String skalierung = bereich.getSkalierung();
					if (skalierung == null){
						skalierung = "";
					}
					String maximum = bereich.getMaximum();
					if (maximum == null){
						maximum = "";
					}
					String einheit = bereich.getEinheit();
					if (einheit == null){
						einheit = "";
					}
					// The info cell is placed last so that its wrapped continuation lines line up
					// under the last column.
					listeZeilen.add(new Object[] {bereich.getMinimum(), maximum, skalierung, einheit,  
							bereich.getInfo()});
				}
				this.erzeugeTabelle(new String[] {"Minimum", "Maximum", "Skalierung", "Einheit",  "Info"}, listeZeilen);
			}
			if (!adb.getZustaende().isEmpty()){
				System.out.println("\nZustände:");
				listeZeilen = new ArrayList<Object[]>();
				// One row per state: name, value and info, the info last for the same wrapping
				// reason as the ranges table.
				for (ZustandBeschreibung zustand : adb.getZustaende()){
					listeZeilen.add(new Object[] {zustand.getName(), zustand.getWert(), zustand.getInfo()});
				}
				this.erzeugeTabelle(new String[] {"Name", "Wert", "Info"}, listeZeilen);
			}
				
			System.out.println();
		}

		return null;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung AttributauswahlDefinitionen
	 **************************************************************************/
	@Override
	public IStatus ausgebenAttAuswahlDefBeschreibungListe(
			List<AttributauswahlDefinitionBeschreibung> listeAttributauswahlDefinitionBescreibung) {
		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: AttributauswahlDefinitionen");
		System.out.println();
		for (AttributauswahlDefinitionBeschreibung adb : listeAttributauswahlDefinitionBescreibung) {
			System.out.println();
			this.ausgebenUebersicht(adb.getUebersicht());
			// The selection type is printed as a plain line before the table of its choices.
			System.out.println("typ: "+adb.getTyp());
			
			// Prints the table of choices, or nothing when the definition has none.
			this.ausgebenAuswahlBeschreibungListe(adb.getListeAuswahlBeschreibung());
			
		}

		return null;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung AspektDefinitionen
	 **************************************************************************/
	@Override
	public IStatus ausgebenAspektDefBeschreibungListe(
			List<AspektDefinitionBeschreibung> listeAspektDefBeschreibung) {
		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: AspektDefinitionen");
		System.out.println();
		for (AspektDefinitionBeschreibung ab : listeAspektDefBeschreibung) {
			System.out.println();
			this.ausgebenUebersicht(ab.getUebersicht());
			// Aspect definitions get only the overview block and their code, with no table.
			System.out.println("Code: "+ab.getCode());			
		}
		
		return null;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung AttributlistenDefinitionen
	 **************************************************************************/
	@Override
	public IStatus ausgebenAtlDefBeschreibungListe(
			List<AttributlistenDefinitionBeschreibung> listeAtlDefBeschreibung) {
		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: AttributlistenDefinitionen");
		System.out.println();
		// Starts with OK severity; MultiStatus.add raises its severity to the highest severity
		// among the children added.
		MultiStatus multiMeldung = new MultiStatus("de.elbeto.pat.datkat2html", IStatus.OK, "Meldung für die Attributlisten", null);
		for (AttributlistenDefinitionBeschreibung atlDefB : listeAtlDefBeschreibung){
			MultiStatus meldung = ausgebenAtlDefBeschreibung(atlDefB);
			// Only per-list statuses that actually contain warnings are added, so with no missing
			// definitions the result stays OK with no children.
			if (meldung != null && meldung.getChildren().length > 0){
				multiMeldung.add(meldung);
			}
		}
		// Unlike most output methods here, this returns a non-null status, even for an empty input
		// list.
		return multiMeldung;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung Multi Attributgruppendefinitionen
	 **************************************************************************/
	@Override
	public IStatus ausgebenAtgDefBeschreibungListe(
			List<AttributgruppenDefinitionBeschreibung> listeAtgDefBeschreibung) {
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: AttributgruppenDefinitionen");
		System.out.println();
		// Collects the per-group statuses the same way as the attribute list method: OK at first,
		// and only groups with warnings are added.
		MultiStatus multiMeldung = new MultiStatus("de.elbeto.pat.datkat2html", IStatus.OK, "Meldung für die Attributgruppen", null);
		for (AttributgruppenDefinitionBeschreibung atgDefB : listeAtgDefBeschreibung){
			MultiStatus meldung = ausgebenAtgDefBeschreibung(atgDefB);
			if (meldung != null && meldung.getChildren().length > 0){
				multiMeldung.add(meldung);
			}
		}
		return multiMeldung;
	}

	/***************************************************************************
	 * ****************** Einzelbeschreibung Multi TypDefinitionen
	 **************************************************************************/
	@Override
	public IStatus ausgebenTypDefBeschreibungListe(
			List<TypDefinitionBeschreibung> listeTypDefBeschreibung) {
		
		System.out.println("7 *************************************************************");
		System.out.println("Einzelbeschreibung: TypDefinitionen");
		System.out.println();
		// The banner is printed once; each type definition then prints its own block, with its
		// inheritance, attribute group, set and default parameter sections.
		for (TypDefinitionBeschreibung typDefB : listeTypDefBeschreibung){
			this.ausgebenTypDefinitionBeschreibung(typDefB);	
		}
		
		System.out.println();

		return null;
	}
	

	/***************************************************************************
	 * ****************** Multi KonfigurationsObjekte
	 **************************************************************************/

	@Override
	public IStatus ausgebenKOBeschreibungListe(
			List<KonfigurationsObjektBeschreibung> listeKOB) {
		
		System.out.println("10 ************************************************************");
		System.out.println("Einzelbeschreibung: Konfigurationsobjekte");
		System.out.println();
		// Each configuration object prints its own star separator, overview and sub-lists through
		// ausgebenKOB.
		for (KonfigurationsObjektBeschreibung koB : listeKOB){
			
			this.ausgebenKOB(koB);

		}

		return null;
	}

	/***************************************************************************
	 * **************************************************************************
	 * ******************* Hilfsmethoden für Einzelbeschreibungen
	 * ***************
	 * **************************************************************************
	 * *************************************************************************/

	/***************************************************************************
	 * ****************** Hilfsausgabe AtgDefinition
	 **************************************************************************/

	private MultiStatus ausgebenAtgDefBeschreibung(AttributgruppenDefinitionBeschreibung atgDefB) {
		
		System.out.println();
		// The group's overview, its configuring and parameterising flags and its code come before
		// the aspect table and the attribute tree.
		this.ausgebenUebersicht(atgDefB.getUebersicht());
		System.out.println("Konfigurierend: "+atgDefB.getKonfigurierend());
		System.out.println("Parametrierend: "+atgDefB.getParametrierend());
		System.out.println("Code: "+atgDefB.getCode());
		System.out.println();

		List<Object[]> listeZeilen = new ArrayList<Object[]>();
		// One row per aspect: PID, configuration mode, online mode and info; each aspect's
		// overview must be non-null.
		for (AspektBeschreibung aspektB : atgDefB.getListeAspektBeschreibung()){
			listeZeilen.add(new Object[] {aspektB.getUebersicht().getPid(), aspektB.getKonfigurationsModus(),aspektB.getOnlineModus(), aspektB.getUebersicht().getInfo()});
		}
		// The aspect heading and table are skipped when the group has no aspects.
		if (!listeZeilen.isEmpty()) {
			System.out.println("Aspekte:");
			this.erzeugeTabelle(new String[] {"PID", "konfigurationsModus", "onlineModus", "Info"}, listeZeilen);
		}
		
		// Same column layout as ausgebenAtlDefBeschreibung, so nested lists printed by the shared
		// recursive method line up under one header that is printed only once.
		int[] arSpaltenGroesse = {40, 40, 20, 10, 10, 120} ;	
		int laenge = 200;
		this.erzeugeKopfzeile(arSpaltenGroesse, new String[] {"Name", "Attributtyp", "Typ", "Anzahl", "AnzahlIst", "Info"}, laenge);
		// A fresh status per group is passed down; the recursive call adds a warning for each
		// missing definition at any depth and returns that same object.
		MultiStatus multiMeldung = ausgebenTeilAttOrAtlOrAta(atgDefB, 0, arSpaltenGroesse, laenge, new MultiStatus("de.elbeto.pat.datkat2html", IStatus.OK, 
				"Meldungen für die Atributgruppe [" +atgDefB.getUebersicht().getPid()+"]", null) );
		System.out.println();
		
		return multiMeldung;
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe Uebersicht
	 **************************************************************************/

	private void ausgebenUebersicht(Uebersicht uebersicht) {
		// Name and PID lines are left out when null; the overview itself must be non-null.
		if (uebersicht.getName() != null){
			System.out.println("Name: "+uebersicht.getName());
		}
		if (uebersicht.getPid() != null){
			System.out.println("PID: "+uebersicht.getPid());
		}
		// Prints nothing more when the overview has no info.
		this.ausgebenInfo(uebersicht.getInfo());
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe Info
	 **************************************************************************/
	private void ausgebenInfo(InfoBeschreibung info) {
		List<String> ausgabeListe;
		// A null info prints nothing; otherwise the kurzInfo label is printed even when the short
		// info itself is null, and in that case no lines follow it.
		if (info != null) {
			System.out.println("kurzInfo: ");
			// Flattens the short info into text and wraps it at 180 characters per printed line.
			ausgabeListe = this.zerlegeString(erzeugeAusgabeFuerInhalt(info.getKurzinfo()), 180);
			for (String ausgabeK : ausgabeListe) {
				System.out.println(ausgabeK);
			}
			System.out.println();
			// The description block, with its label and trailing blank line, appears only when a
			// description exists.
			if (info.getBeschreibung() != null) {
				System.out.println("beschreibung: ");
				ausgabeListe = this.zerlegeString(erzeugeAusgabeFuerInhalt(info.getBeschreibung()), 180);
				for (String ausgabeB : ausgabeListe) {
					System.out.println(ausgabeB);
				}
				System.out.println();
			}

		}
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe string
	 **************************************************************************/

	private List<String> zerlegeString(String ausgabe, int elementGroesse) {
		// Splits at each newline and then cuts lines longer than elementGroesse; with size 3,
		// "abc\n\ndefgh" gives ["abc", "", "def", "gh"]. A non-positive size only splits at
		// newlines, and an empty input gives an empty list.
		String text = ausgabe;
		List<String> liste = new ArrayList<String>();
		// Consecutive newlines produce empty elements, because the substring before the newline is
		// added even when it is empty.
		for (int index = text.indexOf("\n"); index > -1; index = text
				.indexOf("\n")) {
			String element = text.substring(0, index);
			liste.add(element);
			text = text.substring(index + 1);
		}
		// Text after the last newline is added only if it is not empty, so a trailing newline adds
		// no empty element.
		if (!text.equals("")) {
			liste.add(text);
		}
		// zerlege Elemente
		if (elementGroesse > 0) {
			// Lines no longer than elementGroesse, including empty ones, are kept as they are.
			List<String> listeGekuerzt = new ArrayList<String>();
			String element;
			for (String el : liste) {
				if (el.length() <= elementGroesse) {
					listeGekuerzt.add(el);
				} else {
					// Cuts full chunks from the front; a 130-character line with size 63 becomes
					// chunks of 63, 63 and 4 characters.
					while (el.length() > elementGroesse) {
						element = el.substring(0, elementGroesse);
						listeGekuerzt.add(element);
						el = el.substring(elementGroesse);

					}
					// Adds the remainder unless the line length was an exact multiple of the size,
					// in which case nothing is left.
					if (!el.equals("")) {
						listeGekuerzt.add(el);
					}
				}
			}
			liste = listeGekuerzt;
		}
		return liste;
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe Inhalt
	 **************************************************************************/
	private String erzeugeAusgabeFuerInhalt(Inhalt inhalt) {
		// Builds the text of an Inhalt tree depth-first: a prefix for the node's own type, then
		// the text of each child in order, and possibly a closing newline; a null Inhalt gives the
		// empty string.
		String ausgabe = "";
		String ausgabe2 = "";
		InhaltTyp typ;
		if (inhalt != null) {
			typ = inhalt.getTyp();

			switch (typ) {

			// A list point gets "* ", an important node a single space, and a string node its own
			// text; all other types add nothing of their own.
			case listenPunkt:
				ausgabe += "* ";
				break;
			case wichtig:
				ausgabe = ausgabe + " ";
				break;
			case string:
				// Tabs are removed and surrounding whitespace trimmed, so indentation in the
				// source text does not show up in the output.
				ausgabe += inhalt.getText().replaceAll("\t", "").trim();
				break;
			default:
				break;
			}
			// ausgabe2 ends up holding only the last child's text, and that value decides whether
			// a newline is added below.
			for (Inhalt inhalt2 : inhalt.getListeInhalte()) {
				ausgabe2 = erzeugeAusgabeFuerInhalt(inhalt2);
				ausgabe += ausgabe2;
			}

			// A newline is added only when the last child produced text and the node is not of
			// type tief, hoch, adresse or wichtig; a list point with string child "foo" gives "*
			// foo\n", while a leaf node adds no newline.
			if (typ != InhaltTyp.tief && typ != InhaltTyp.hoch
					&& typ != InhaltTyp.adresse && typ != InhaltTyp.wichtig
					&& !ausgabe2.equals("")) {
				ausgabe += "\n";
			}

		}

		return ausgabe;
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe Kopfzeile erzeugen
	 **************************************************************************/

	private void erzeugeKopfzeile(int []arSpaltenGroesse, String [] arKopfzeile, int laenge){
		// Prints a separator, the header cells and another separator, using the same column
		// formats as the rows so the headers line up.
		String trennlinie = this.erzeugeTrennlinie(laenge);
		int spaltenAnzahl = arSpaltenGroesse.length;
		// When the widths and headers differ in count, only an error message is printed, without
		// any separator.
		if (spaltenAnzahl == arKopfzeile.length){
			String []arFormat = this.erzeugeArrayFormat(arSpaltenGroesse);	
			System.out.println(trennlinie);
		
			for (int i=0; i < spaltenAnzahl; i++){
				// Each header is padded to its column width and followed by the column separator,
				// except the last one.
				System.out.format(arFormat[i], arKopfzeile[i]);
			}
			System.out.println();
			System.out.println(trennlinie);		
		}
		else {
			System.err.println("Die Länge von Arrays arSpaltenGroesse und arKopfzeile sind nicht gleich!");
		}
	}
	
	/**
	 * Builds one left-aligned format per column; widths {20, 20} give " %-20s |" and " %-20s". The
	 * width is a minimum, so longer values are not cut.
	 */
	private String[] erzeugeArrayFormat(int[] arSpaltenGroesse) {
		String [] arFormat = new String[arSpaltenGroesse.length];
		for (int i = 0; i < arSpaltenGroesse.length; i++){
			// Every column except the last ends with the column separator, so no separator trails
			// the row.
			if (i < arSpaltenGroesse.length -1){
				arFormat[i] = " %-"+arSpaltenGroesse[i]+"s"+SPALTEN_TRENNZEICHEN;
			}
			else {
				arFormat[i] = " %-"+arSpaltenGroesse[i]+"s";
			}
		}
		return arFormat;
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe Objekt erzeugen
	 **************************************************************************/
	
	private MultiStatus ausgebenTeilAttOrAtlOrAta(Object atlDefBorAtgDefB, int niveau,
			int[] arSpaltenGroesse, int laenge, MultiStatus multiMeldung) {
			
		// Builds the indent for this level: empty at level 0, "- " at level 1.
		String abstand = "";
		for (int i = 0; i < niveau; i++){
			abstand += NIVEAU_TRENNZEICHEN;
		}

		// The lists start empty, so an argument of another type still prints the three section
		// headings, just without rows.
		List<AttributBeschreibung> listeAttB = new ArrayList<AttributBeschreibung>();
		List<AttributauswahlBeschreibung> listeAttAuswahlB = new ArrayList<AttributauswahlBeschreibung>();
		List<AttributlistenBeschreibung> listeAtlB = new ArrayList<AttributlistenBeschreibung>();
		
		// Attribute list and attribute group definitions expose the same three getters, so both go
		// through the same printing steps.
		if (atlDefBorAtgDefB instanceof AttributlistenDefinitionBeschreibung){
			AttributlistenDefinitionBeschreibung atlDefB = (AttributlistenDefinitionBeschreibung) atlDefBorAtgDefB;
			listeAttB = atlDefB.getListeAttributBeschreibung();
			listeAttAuswahlB = atlDefB.getListeAttributAuswahlBeschreibung();
			listeAtlB = atlDefB.getListeAttributListenBeschreibung();
		}
		else if (atlDefBorAtgDefB instanceof AttributgruppenDefinitionBeschreibung){
			AttributgruppenDefinitionBeschreibung atgDefB = (AttributgruppenDefinitionBeschreibung) atlDefBorAtgDefB;
			listeAttB = atgDefB.getListeAttributBeschreibung();
			listeAttAuswahlB = atgDefB.getListeAttributAuswahlBeschreibung();
			listeAtlB = atgDefB.getListeAttributListenBeschreibung();
		}
		else {
			System.err.println("Falsche atlDefBorAtgDefB Parameter für die Methode ausgebenTeilAttOrAtlOrAta");
		}

		List<Object[]> listeZeilen = new ArrayList<Object[]>();

		// Section of plain attributes: name, type name, base type, count, actual count and info.
		System.out.println(abstand+" * Attribute:");
		for (AttributBeschreibung attb : listeAttB){
			AttributDefinitionBeschreibung attDefB = attb.getAttributDefinitionBeschreibung(); 
			// Without a definition the type name reads "unbekannt", the base type stays empty and
			// a warning naming the attribute PID is added.
			String attTyp = "unbekannt";
			String typ = "";
			if (attDefB != null){
				attTyp = attDefB.getUebersicht().getName();
				// The base type is the second cell of the first row of the attribute type array.
				typ = attDefB.getArrAttributTyp()[0][1];
			}
			else {
				multiMeldung.add(new Status(IStatus.WARNING, "de.elbeto.pat.datkat2html",
						"Keine Definition für das Attribut ["+attb.getUebersicht().getPid()+"]"));
			}
			// The indent prefix goes on the name only, so the nesting depth shows in the first
			// column.
			listeZeilen.add(new Object[] {abstand+attb.getUebersicht().getName(), attTyp, typ, attb.getAnzahl(),  
					attb.getAnzahlIst(), attb.getUebersicht().getInfo()});
		}
		// Sections are printed without a header and without a top separator, each closed by a
		// separator line.
		this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);
		
		// Attribute selections have no counts, so those two cells are empty strings.
		System.out.println(abstand+" * Attributaswahl:");
		listeZeilen = new ArrayList<Object[]>();
		
		for (AttributauswahlBeschreibung ata : listeAttAuswahlB){

			AttributauswahlDefinitionBeschreibung ataDefB = ata.getAttAuswahlDefinitionBescreibung();
			String attTyp = "unbekannt";
			String typ = "";
			if (ataDefB != null){
				attTyp = ataDefB.getUebersicht().getName();
				typ = ataDefB.getTyp();
			}
			else {
				// A missing selection definition leaves "unbekannt" and an empty type and adds a
				// warning, like a missing attribute definition.
				multiMeldung.add(new Status(IStatus.WARNING, "de.elbeto.pat.datkat2html",
						"Keine Definition für die Attributauswahl ["+ata.getUebersicht().getPid()+"]"));
			}
			listeZeilen.add(new Object[] {abstand+ata.getUebersicht().getName(), attTyp ,
							 typ, "", "", ata.getUebersicht().getInfo()});
		}
		this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);

		System.out.println(abstand+" * Attributlisten:");
		listeZeilen = new ArrayList<Object[]>();


		for (AttributlistenBeschreibung atlb : listeAtlB){
			AttributlistenDefinitionBeschreibung atlDefinition = atlb.getAttListenDefinitionBeschreibung();
			String attTyp = "unbekannt";
			// The base type column stays empty for attribute lists, whether or not a definition
			// exists.
			String typ = "";
			if (atlDefinition != null){
				attTyp = atlDefinition.getUebersicht().getName();
			}
			else {
				multiMeldung.add(new Status(IStatus.WARNING, "de.elbeto.pat.datkat2html",
						"Keine Definition für das Attributliste ["+atlb.getUebersicht().getPid()+"]"));
			}	
			listeZeilen.add(new Object[] {abstand+atlb.getUebersicht().getName(), attTyp, 
					typ, atlb.getAnzahl(), atlb.getAnzahlIst(), atlb.getUebersicht().getInfo()});
			// Each list row is printed as a one-row table right away so that its nested content
			// can follow directly below it.
			erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);

			//Entferne letzte Zeile um nach dem Anhängen die Zeile wieder anhängen zu können.
			listeZeilen.remove(listeZeilen.size()-1);
			// Recursing one level deeper with the same status collects all warnings of the tree in
			// one place; a list without a definition gets no nested rows.
			if (atlDefinition != null) {
				ausgebenTeilAttOrAtlOrAta(atlDefinition, niveau + 1, arSpaltenGroesse,
						laenge, multiMeldung);
			}
			
		}
		// With no attribute lists a single closing separator is printed; otherwise each list row
		// already ended with one.
		if (listeAtlB.isEmpty()){
			System.out.println(erzeugeTrennlinie(laenge));
		}
		return multiMeldung;
	}

	
	/***************************************************************************
	 * ****************** Hilfsausgabe Tabelle erzeugen
	 **************************************************************************/
	
	//Hilfsmethode um mit der vorgegebenen Spaltengröße Tabellen zu erzeugen. Kopfzeile wird nicht ausgegeben. 
	private void erzeugeTabelleOhneKopfzeile(int[] arSpaltenGroesse,
			int laenge, List<Object[]> listeZeilen, boolean trennlinieOben,
			boolean trennlinieUnten) {
		// The column count comes from the width array, and every row must have exactly that many
		// cells.
		int spaltenAnzahl = arSpaltenGroesse.length;
		String []arFormat = this.erzeugeArrayFormat(arSpaltenGroesse);	
		
		// A top separator is printed only when asked, because a header printed before the rows
		// already ends with one.
		if (trennlinieOben){
			System.out.println(erzeugeTrennlinie(laenge));
		}
		for (Object[] zeile: listeZeilen){
			// A row of the wrong length is reported on System.err and skipped, and the other rows
			// are still printed.
			if (zeile.length != spaltenAnzahl){
				System.err.println("Anzahl der Spalten in Zeile ist falsch!");
			}
			else {
				// Wert der Spalte die weitere Zeilen enthält
				int infoSpalte = -1;
				//durchsuche die Zeile
				for (int i=0; i < spaltenAnzahl; i++){
					// Continuation lines are collected separately for each column and printed as
					// soon as that column is done.
					List<String> listeInfoZeilen= new ArrayList<String>();
					// An info cell prints its first short-info line in the cell; the remaining
					// short-info lines and all description lines become continuation lines.
					if (zeile[i] instanceof InfoBeschreibung){
						InfoBeschreibung infoB = (InfoBeschreibung)zeile[i];
						infoSpalte = i;
						String ausgabe;
						List<String> listeInhalt;
						if (infoB != null){
							if (infoB.getKurzinfo() != null){
								ausgabe = this.erzeugeAusgabeFuerInhalt(infoB.getKurzinfo());
								listeInhalt = this.zerlegeString(ausgabe, MAX_INFO);
								if (listeInhalt.size()>0){
									System.out.format(arFormat[i],listeInhalt.get(0));
									listeInfoZeilen.addAll(listeInhalt);
									listeInfoZeilen.remove(0);
								}
							}
							// When the short info is null, nothing is printed for this column on
							// the row's first line, and all description lines become continuation
							// lines.
							if (infoB.getBeschreibung() != null){
								ausgabe = this.erzeugeAusgabeFuerInhalt(infoB.getBeschreibung());
								listeInhalt = this.zerlegeString(ausgabe, MAX_INFO);
								listeInfoZeilen.addAll(listeInhalt);
							}
						}
		
					}
					else if (zeile[i] instanceof Inhalt){
						// An Inhalt cell is flattened and wrapped at MAX_INFO; the first line
						// fills the cell and the rest become continuation lines.
						Inhalt inhalt = (Inhalt)zeile[i];
						String ausgabe;
						List<String> listeInhalt;
						infoSpalte = i;
						if (inhalt != null){
							ausgabe = this.erzeugeAusgabeFuerInhalt(inhalt);
							listeInhalt = this.zerlegeString(ausgabe, MAX_INFO);
							if (listeInhalt.size()>0){
								System.out.format(arFormat[i],listeInhalt.get(0));
								listeInfoZeilen.addAll(listeInhalt);
								listeInfoZeilen.remove(0);
							}
						}
					}
					else if (zeile[i]==null){
						// A null cell prints as empty padding, so the columns to its right stay
						// aligned.
						System.out.format(arFormat[i],"");
					}
					else{
						// Any other value is printed through %s, using its string form; a value
						// longer than the width widens only that line.
						System.out.format(arFormat[i],zeile[i]);
					}
					// Each continuation line starts on a new console line, with empty cells before
					// the info column and the wrapped text inside it.
					for (String infoZeile:listeInfoZeilen){
						
						System.out.println();
						for (int j=0; j<infoSpalte; j++){
							System.out.format(arFormat[j],"");
						}
						System.out.format(arFormat[infoSpalte],infoZeile);
						// Padding after the info column stops before the last column, so no
						// trailing blank cell is printed.
						for (int j=infoSpalte+1; j<spaltenAnzahl-1; j++){
							System.out.format(arFormat[j],"");
						}
					}
				}
				// Ends the row once every column and its continuation lines have been printed.
				System.out.println();
			}
		}
		// The bottom separator also appears when the list is empty, which closes a section that
		// has no rows.
		if (trennlinieUnten){
			System.out.println(erzeugeTrennlinie(laenge));
		}
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe erzeugeTrennlinie
	 **************************************************************************/
	private String erzeugeTrennlinie(int laenge){
		// Builds the separator by repeated concatenation; laenge 0 or less gives an empty string.
		String trennlinie = "";	
		
		for (int i=0; i < laenge; i++){
			trennlinie += TABELLE_TRENNZEICHEN;
		}
			return trennlinie;
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe AtlDefinition erzeugen
	 **************************************************************************/
	
	private MultiStatus ausgebenAtlDefBeschreibung(AttributlistenDefinitionBeschreibung atlDefB) {
		
		System.out.println();
		// The list's overview block comes first, followed by the header and the recursive
		// attribute tree.
		this.ausgebenUebersicht(atlDefB.getUebersicht());
		System.out.println();
		
		int[] arSpaltenGroesse = {40, 40, 20, 10, 10, 120} ;	
		int laenge = 200;
		
		// Same six-column layout as the attribute group output, so both can share
		// ausgebenTeilAttOrAtlOrAta.
		this.erzeugeKopfzeile(arSpaltenGroesse, new String[] {"Name", "Attributtyp", "Typ", "Anzahl", "AnzahlIst", "Info"}, laenge);
		// A fresh status per list collects the warnings from the recursive walk and is returned to
		// the list method.
		MultiStatus multiMeldung = ausgebenTeilAttOrAtlOrAta(atlDefB, 0, arSpaltenGroesse, laenge, new MultiStatus("de.elbeto.pat.datkat2html", IStatus.OK, 
				"Meldungen für die Atributliste ["+atlDefB.getUebersicht().getPid()+"]", null));
		System.out.println();
		
		return multiMeldung;
	}
	
	/***************************************************************************
	 * ****************** Hilfsausgabe Auswahlbeschreibung
	 **************************************************************************/
	
	private void ausgebenAuswahlBeschreibungListe(List<AuswahlBeschreibung> listeAuswahlBeschreibung) {
		// An empty list of choices prints nothing.
		if (!listeAuswahlBeschreibung.isEmpty()){
			List<Object[]> listeZeilen = new ArrayList<Object[]>();
			for (AuswahlBeschreibung ab : listeAuswahlBeschreibung){
				// Seven cells per choice; the info cell is last for the continuation line layout.
				listeZeilen.add(new Object[] {ab.getUebersicht().getPid(), ab.getUebersicht().getName(), 
						ab.getWert(), ab.getArt(), ab.getAnzahl(), 
						ab.getAnzahlIst(), ab.getUebersicht().getInfo()} );
			}
			this.erzeugeTabelle(new String[] {"pid", "Name", "wert", "art", "anzahl", "anzahlIst" , "Info"} , listeZeilen); 
			System.out.println();
		}
		
	}
	
	
	/***************************************************************************
	 * ****************** Hilfsausgabe Tabelle erzeugen
	 **************************************************************************/
	
	private void erzeugeTabelle(String[] arKopfzeile,
			List<Object[]> listeZeilen) {
		// First pass: finds the widest content per column before anything is printed, so that
		// headers and rows share the widths.
		int arLaenge = arKopfzeile.length;
		int []arSpaltenGroesse = new int[arLaenge];
		for (int j = 0; j < arLaenge; j++){
			// Each column is at least as wide as its header text.
			arSpaltenGroesse[j] = arKopfzeile[j].length();
		}
		
		for (Object[] zeile: listeZeilen){
			// Rows with the wrong length are reported here and skipped again when printed.
			if (zeile.length != arLaenge){
				System.err.println("Anzahl der Spalten in Zeile ist falsch!");
			}
			else {
				//durchsuche die Zeile
				for (int i=0; i < arLaenge; i++){
					List<String> listeInhalt;
					List<String> listeInfoZeilen= new ArrayList<String>();
					// String cells widen their column to their full length, since strings are not
					// wrapped.
					if (zeile [i] instanceof String){
						String text = (String) zeile[i];
						if (text.length()>arSpaltenGroesse[i]){
							arSpaltenGroesse[i] = text.length();
						}
					}
					else if (zeile[i] instanceof InfoBeschreibung){
						// Info cells are flattened and wrapped at MAX_INFO just as they will be
						// printed, so the widest wrapped line sets the width.
						InfoBeschreibung infoB = (InfoBeschreibung)zeile[i];
						String ausgabe;
						if (infoB != null){
							if (infoB.getKurzinfo() != null){
								ausgabe = this.erzeugeAusgabeFuerInhalt(infoB.getKurzinfo());
								listeInhalt = this.zerlegeString(ausgabe, MAX_INFO);
								listeInfoZeilen.addAll(listeInhalt);
							}
							if (infoB.getBeschreibung() != null){
								ausgabe = this.erzeugeAusgabeFuerInhalt(infoB.getBeschreibung());
								listeInhalt = this.zerlegeString(ausgabe, MAX_INFO);
								listeInfoZeilen.addAll(listeInhalt);
							}
						}
		
					}
					else if (zeile[i] instanceof Inhalt){
						// Inhalt cells are measured the same way as info cells.
						Inhalt inhalt = (Inhalt)zeile[i];
						if (inhalt != null){
							listeInhalt = this.zerlegeString(this.erzeugeAusgabeFuerInhalt(inhalt), MAX_INFO);
							listeInfoZeilen.addAll(listeInhalt);
						}
					}
					else if (zeile[i]!=null){
						// Values of any other non-null type are reported and do not affect the
						// width.
						System.err.println("Unbekannte Typ der Spalte "+zeile[i]);
					}
					
					// Only the continuation lines gathered for this column can widen it here; a
					// null cell leaves the width unchanged.
					for (String infoZeile:listeInfoZeilen){
						if (infoZeile.length()>arSpaltenGroesse[i]){
							arSpaltenGroesse[i] = infoZeile.length();
						}
					}
			
				}
			}
		}
		
		//Ermittle die Breite der Gesamttabelle
		int laenge = SPALTEN_TRENNZEICHEN.length()*arLaenge+3;
		// laenge is 2 per column plus 3 plus the widths; for three columns of widths 10, 4 and 8
		// that is 6 + 3 + 22 = 31 dashes per separator.
		for (int j = 0; j < arLaenge; j++){
			laenge += arSpaltenGroesse[j];
		}
		
		// Hands the computed widths and length to the printing overload, which prints the header
		// and then the rows.
		this.erzeugeTabelle(arSpaltenGroesse, arKopfzeile, laenge, listeZeilen);
		
	}

	/***************************************************************************
	 * ****************** Hilfsmethode Konfigurationsobjekt
	 **************************************************************************/
	private void ausgebenKOB(KonfigurationsObjektBeschreibung koB) {
		
		// Each object starts with a star line so that consecutive objects are easy to tell apart.
		System.out.println();
		System.out.println("************************************************************");
		this.ausgebenUebersicht(koB.getUebersicht());
		System.out.println("id: "+koB.getId());
		// getTyp() must be non-null; its PID is printed even when it has no type definition.
		System.out.println("typ: "+koB.getTyp().getPid());
		TypDefinitionBeschreibung typDefB = koB.getTyp().getTypDefinitionBeschreibung(); 
		// The type's info block is printed only when the type definition is available.
		if (typDefB != null){
			this.ausgebenInfo(koB.getTyp().getTypDefinitionBeschreibung().getUebersicht().getInfo());
		}
		
		// Data records, object sets and default parameters each get their own heading only when
		// their list has entries.
		if (!koB.getListeDatensatzBeschreibung().isEmpty()){
			System.out.println();
			System.out.println("Datensatzliste:");
			for (DatensatzBeschreibung datensatzB: koB.getListeDatensatzBeschreibung()){
				ausgebenDatensatzBeschreibung(datensatzB);
			}
		}
		if (!koB.getListeObjektMengeBeschreibung().isEmpty()){
			System.out.println();
			System.out.println("Objektmengeliste:");
			for (ObjektMengeBeschreibung objektMengeB: koB.getListeObjektMengeBeschreibung()){
				this.ausgebenObjektMengeBeschreibung(objektMengeB);
			}
		}

		if (!koB.getListeDefaultParameterBeschreibung().isEmpty()){
			System.out.println();
			System.out.println("Defaultparameterliste:");
			for (DefaultParameterBeschreibung defParB: koB.getListeDefaultParameterBeschreibung()){
				this.ausgebenDefaultParameterBeschreibung(defParB);
			}
		}
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe DatensatzBeschreibung
	 **************************************************************************/

	private void ausgebenDatensatzBeschreibung(DatensatzBeschreibung datensatzB) {
		
		System.out.println();
		System.out.println("PID: "+datensatzB.getPid());
		// getAtgB() and getAspektB() must be non-null; only their definitions may be missing, in
		// which case the info block is skipped.
		System.out.println("Attributgruppe: "+datensatzB.getAtgB().getPid());
		if (datensatzB.getAtgB().getAttributgruppenDefinitionBeschreibung() != null) {
			this.ausgebenInfo(datensatzB.getAtgB().getAttributgruppenDefinitionBeschreibung().getUebersicht().getInfo());
		}
		
		System.out.println("Aspekt: "+datensatzB.getAspektB().getUebersicht().getPid());
		if (datensatzB.getAspektB().getAspektDefB() != null){
			this.ausgebenInfo(datensatzB.getAspektB().getAspektDefB().getUebersicht().getInfo());
		}
		System.out.println();	

		// Two columns, 120 wide for the name and 40 wide for the value, under a 160-dash
		// separator.
		int[] arSpaltenGroesse = {120, 40} ;	
		int laenge = 160;
		this.erzeugeKopfzeile(arSpaltenGroesse, new String[] {"Name", "Wert"}, laenge);
		
		// Walks the record's data tree starting at level 0 under the single header printed above.
		this.ausgebenTeilDatumOrDListeOrDFeld(datensatzB.getListeDatumBeschreibung(), datensatzB.getListeDatenlisteBeschreibung(), 
				datensatzB.getListeDatenfeldBeschreibung(), 0,arSpaltenGroesse,laenge );
	}

	/***************************************************************************
	 * ****************** Hilfsausgabe ObjektMengeBeschreibung
	 **************************************************************************/

	private void ausgebenObjektMengeBeschreibung(ObjektMengeBeschreibung objektMengeB) {
		
		System.out.println();
		// Name and management mode come before the element table.
		System.out.println("Name: "+ objektMengeB.getName());
		System.out.println("Verwaltung: "+objektMengeB.getVerwaltung());
		System.out.println();
		
		if (!objektMengeB.getListeElementBeschreibung().isEmpty()) {
			List<Object[]> listeZeilen = new ArrayList<Object[]>();
			for (ElementBeschreibung elelmentB: objektMengeB.getListeElementBeschreibung()){
				InfoBeschreibung infoB = null;
				// An element without an overview gets a null info cell, which prints empty.
				if (elelmentB.getUebersicht() != null){
					infoB = elelmentB.getUebersicht().getInfo();
				}
				listeZeilen.add(new Object[] {elelmentB.getPid(), infoB});
			}
			// Two columns: element PID and info, with widths taken from the content.
			this.erzeugeTabelle(new String[] {"Element PID",  "Info"}, listeZeilen);
		}
		
	}


	private void ausgebenTypDefinitionBeschreibung(TypDefinitionBeschreibung typDefB) {
		// Prints the overview block and the permanence and persistence settings before the
		// inheritance, attribute group, set and default parameter sections.
		System.out.println();
		this.ausgebenUebersicht(typDefB.getUebersicht());
		
		System.out.println("ObjektNamenPermanent: "+typDefB.getObjektNamenPermanent());
		System.out.println("Persistenzmodus: "+typDefB.getPersistenzModus());
		System.out.println();
		
		List<Object[]> listeZeilen = new ArrayList<Object[]>();
		System.out.println("Vererbung:");
		// getBasisKonfigurierend() must be non-null; an empty value leaves out the line.
		if (!typDefB.getBasisKonfigurierend().equals("")){
			System.out.println("Basis Konfigurierend: "+typDefB.getBasisKonfigurierend());
		}	
		if (!typDefB.getListeErweitert().isEmpty()) {
			for (TypBeschreibung typB : typDefB.getListeErweitert()) {
				String name = "";
				InfoBeschreibung info = null;
				// A base type without a definition shows an empty name and an empty info cell.
				if (typB.getTypDefinitionBeschreibung() != null) {
					name = typB.getTypDefinitionBeschreibung().getUebersicht().getName();
					info = typB.getTypDefinitionBeschreibung().getUebersicht().getInfo();
				}
				listeZeilen.add(new Object[] { typB.getPid(), name, info });
			}
			System.out.println("Dieser Typ erweitert folgende Typen:");
			this.erzeugeTabelle(new String[] { "PID", "Name", "Info" },
					listeZeilen);
		}

		// erzeugeTabelle does not clear its input list, so each section starts from a new list to
		// keep rows from the previous table out.
		listeZeilen = new ArrayList<Object[]>();

		System.out.println();

		if (!typDefB.getListeAttributgruppenBeschreibung().isEmpty()) {

			for (AttributgruppenBeschreibung atgB : typDefB
					.getListeAttributgruppenBeschreibung()) {
				String name = "";
				InfoBeschreibung info = null;
				// A group without a definition still gets a row with its PID, an empty name and an
				// empty info cell.
				if (atgB.getAttributgruppenDefinitionBeschreibung() != null) {
					name = atgB.getAttributgruppenDefinitionBeschreibung()
							.getUebersicht().getName();
					info = atgB.getAttributgruppenDefinitionBeschreibung()
							.getUebersicht().getInfo();
				}
				listeZeilen.add(new Object[] { atgB.getPid(), name, info });
			}
			System.out.println("Attributgruppen:");
			System.out
					.println("Folgende Attributgruppen sind bei diesem Objekttyp erlaubt:");
			this.erzeugeTabelle(new String[] { "PID", "Name", "Info" },
					listeZeilen);
			System.out.println();
		}

		listeZeilen = new ArrayList<Object[]>();

		if (!typDefB.getListeMengenBeschreibung().isEmpty()) {
			for (MengenBeschreibung mengenB : typDefB.getListeMengenBeschreibung()) {
				String aenderbar = "";
				String mind = "";
				String hoech = "";
				InfoBeschreibung info = null;
				// Without a set definition the changeability and bounds cells stay empty strings
				// and the info is null.
				if (mengenB.getMengenDefinitionBeschreibung()!=null) {
					aenderbar = mengenB.getMengenDefinitionBeschreibung().getAenderbar();
					mind = mengenB.getMengenDefinitionBeschreibung().getMindestens();
					hoech = mengenB.getMengenDefinitionBeschreibung().getHoechstens();
					info = mengenB.getMengenDefinitionBeschreibung().getUebersicht().getInfo();
				}
				// Seven cells: PID, name, required flag, changeability, minimum, maximum and info.
				listeZeilen.add(new Object[] {  mengenB.getUebersicht()
						.getPid(), mengenB.getUebersicht().getName(),
						mengenB.getErforderlich(), aenderbar, mind, hoech, info });
			}
			System.out.println("Mengen");
			System.out
					.println("Folgende Mengen müssen (können) bei diesem Objekttyp vorhanden sein:");
			this.erzeugeTabelle(
					new String[] { "PID", "Name", "erforderlich",
							"online änderbar", "Min.", "Max.", "Info" },
					listeZeilen);
			System.out.println();
		}

		listeZeilen = new ArrayList<Object[]>();

		// Each default parameter prints its own block and two-column data table.
		if (!typDefB.getListeDefaultParameterBeschreibung().isEmpty()) {

					for (DefaultParameterBeschreibung defParB: typDefB.getListeDefaultParameterBeschreibung()){
						this.ausgebenDefaultParameterBeschreibung(defParB);
					}
		}
	}
	

	
	private void ausgebenDefaultParameterBeschreibung(DefaultParameterBeschreibung defParB) {
		System.out.println("DefaultParameter:");

		// getTypUebersicht() and getAttributgruppe() must be non-null; only the group's definition
		// may be missing.
		System.out.println("Typ: "+defParB.getTypUebersicht().getPid());
		this.ausgebenInfo(defParB.getTypUebersicht().getInfo());

		System.out.println("Attributgruppe: "+defParB.getAttributgruppe().getPid());
		if (defParB.getAttributgruppe().getAttributgruppenDefinitionBeschreibung()!=null){
			this.ausgebenInfo(defParB.getAttributgruppe().getAttributgruppenDefinitionBeschreibung().getUebersicht().getInfo());
		}
		System.out.println();
		
		
		// Same two-column layout as data records, so both share ausgebenTeilDatumOrDListeOrDFeld.
		int[] arSpaltenGroesse = {120, 40} ;	
		int laenge = 160;
		
		this.erzeugeKopfzeile(arSpaltenGroesse, new String[] {"Name", "Wert"}, laenge);
		this.ausgebenTeilDatumOrDListeOrDFeld(defParB.getListeDatumBeschreibung(), defParB.getListeDatenlisteBeschreibung(),
				defParB.getListeDatenfeldBeschreibung(), 0,arSpaltenGroesse,laenge );
	}
	
	/**
	 * Prints a data tree depth-first: single values as name/value rows, then each data list and
	 * data field as a name row followed by its own children one level deeper.
	 */
	private void ausgebenTeilDatumOrDListeOrDFeld(List<DatumBeschreibung> listeDatumB,
			List<DatenlisteBeschreibung> listeDListeB, List<DatenfeldBeschreibung> listeDFeldB,int niveau, int[] arSpaltenGroesse,
			int laenge) {
			
		// Indent prefix for this depth, added to every name printed at this level.
		String abstand = "";
		
		for (int i = 0; i < niveau; i++){
			abstand += NIVEAU_TRENNZEICHEN;
		}

		List<Object[]> listeZeilen = new ArrayList<Object[]>();
	
		// Each section heading appears only when the list has entries, and all single values at
		// this level share one table.
		if (listeDatumB.size()>0){
			System.out.println(abstand+" * Datum");
			for (DatumBeschreibung datumB: listeDatumB){
				listeZeilen.add(new Object[] {abstand+datumB.getName(),datumB.getWert()});
			}
			this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);
		}

	
		if (listeDListeB.size()>0){
	
			System.out.println(abstand+" * Datenliste");
			// Clears the single-value rows already printed, so they are not printed again in this
			// section.
			listeZeilen.clear();
			for (DatenlisteBeschreibung datenlisteB: listeDListeB){
				// A data list has no value of its own, so its row shows only the name, with an
				// empty value cell.
				listeZeilen.add(new Object[] {abstand+datenlisteB.getName(),""});
				this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);
				// Clearing after each one-row print keeps the list empty for the next entry and
				// for the recursive call's output.
				listeZeilen.clear();
				// The nested single values, data lists and data fields of the list are printed
				// right under its name row, one level deeper.
				this.ausgebenTeilDatumOrDListeOrDFeld(datenlisteB.getListeDatumBeschreibung(), 
						datenlisteB.getListeDatenlisteBeschreibung(),datenlisteB.getListeDatenfeldBeschreibung(),
						niveau+1,arSpaltenGroesse,laenge );	
			}
		}
		
		if (listeDFeldB.size()>0){
				
			System.out.println(abstand+" * Datenfeld");
			listeZeilen.clear();
			for (DatenfeldBeschreibung datenfeldB: listeDFeldB){
				// Data fields print like data lists: a name row with an empty value, then their
				// contents.
				listeZeilen.add(new Object[] {abstand+datenfeldB.getName(),""});
				this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);
				listeZeilen.clear();
				// Only a field's single values and data lists are walked; an empty list is passed
				// for fields, so no nested fields are printed beneath a field.
				this.ausgebenTeilDatumOrDListeOrDFeld(datenfeldB.getListeDatumBeschreibung(), 
						datenfeldB.getListeDatenlisteBeschreibung(),new ArrayList<DatenfeldBeschreibung>(),
						niveau+1, arSpaltenGroesse,laenge );	
			}
		}

	}
	
	

	/***************************************************************************
	 * ****************** Hilfsausgabe Tabelle
	 **************************************************************************/
	private void erzeugeTabelle(int []arSpaltenGroesse, String[] arKopfzeile,
			int laenge, List<Object[]> listeZeilen) {
		// Drucke Kopfzeile
		
		this.erzeugeKopfzeile(arSpaltenGroesse, arKopfzeile, laenge);

		// The rows get no top separator because the header already ends with one, and a bottom
		// separator closes the table.
		this.erzeugeTabelleOhneKopfzeile(arSpaltenGroesse, laenge, listeZeilen, false, true);
		
	}

	


}
