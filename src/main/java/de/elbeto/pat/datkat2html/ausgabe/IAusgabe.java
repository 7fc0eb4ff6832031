package de.elbeto.pat.datkat2html.ausgabe;

import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AspektDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributauswahlDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributlistenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsAenderungBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsBereichBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsObjektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.MengenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Uebersicht;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * Ausgabe des Datenkatalogs. Eine Konvertierung ruft: {@link #loescheAlteDatei()}; für die Startseite
 * {@link #initialisieren(String)} mit <code>null</code>, Kopfbereich, Tabelle KV/KB, Abhängigkeitsmatrix,
 * {@link #abschliessen()}; dann je Konfigurationsbereich {@link #initialisieren(String)} mit seiner PID, Titel,
 * Konfigurationsänderungen, gegebenenfalls Modell (Titel, Übersichtslisten, Einzelbeschreibungen) und Objekte (Titel,
 * Übersichtsliste, Einzelbeschreibungen), {@link #abschliessen()}. Die Methoden mit <code>IStatus</code> melden
 * Warnungen; <code>null</code> heißt ohne Meldung.
 */
public interface IAusgabe
{
	/** Entfernt die Ausgabe einer früheren Konvertierung. */
	void loescheAlteDatei();

	/**
	 * Beginnt eine Seite.
	 * 
	 * @param KBPid
	 *            PID des Konfigurationsbereichs, <code>null</code> für die Startseite
	 */
	void initialisieren(String KBPid);

	/** Schließt die begonnene Seite ab. */
	void abschliessen();

	/**
	 * @return Startdatei der Ausgabe
	 */
	String ermittleStartDatei();

	/**
	 * @param kommentar
	 *            Kommentar der Konvertierungsvorgabe
	 * @param langBezeichung
	 *            Langbezeichnung der Konvertierungsvorgabe
	 */
	void ausgebenKopfbereich(String kommentar, String langBezeichung);

	/**
	 * @param listeKbBeschreibungen
	 *            alle Konfigurationsbereiche
	 * @return Meldung
	 */
	IStatus ausgebenTabelleKvKb(List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen);

	/**
	 * @param listeKbBeschreibungen
	 *            alle Konfigurationsbereiche
	 * @return Meldung
	 */
	IStatus ausgebenAbhaengigkeitsmatrixKB(List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen);

	/**
	 * @param listeUebersicht
	 *            Übersichten
	 * @param listenName
	 *            Name der Liste
	 * @return Meldung
	 */
	IStatus ausgebenUebersichtListe(List<Uebersicht> listeUebersicht, String listenName);

	/**
	 * @param kbB
	 *            Konfigurationsbereich
	 * @return Meldung
	 */
	IStatus ausgebenKBTitel(KonfigurationsBereichBeschreibung kbB);

	/**
	 * @return Meldung
	 */
	IStatus ausgebenModellTitel();

	/**
	 * @return Meldung
	 */
	IStatus ausgebenObjekteTitel();

	/**
	 * @param listeKAB
	 *            Konfigurationsänderungen
	 * @return Meldung
	 */
	IStatus ausgebenKonfigurationsAenderungenTabelle(List<KonfigurationsAenderungBeschreibung> listeKAB);

	/**
	 * @param listeMengenDefinitionBeschreibung
	 *            Mengendefinitionen
	 * @return Meldung
	 */
	IStatus ausgebenMengenDefinitionBeschreibungListe(List<MengenDefinitionBeschreibung> listeMengenDefinitionBeschreibung);

	/**
	 * @param listeAttribbutDefinitionBeschreibung
	 *            Attributdefinitionen
	 * @return Meldung
	 */
	IStatus ausgebenAttDefBeschreibungListe(List<AttributDefinitionBeschreibung> listeAttribbutDefinitionBeschreibung);

	/**
	 * @param listeAttributauswahlDefinitionBescreibung
	 *            Attributauswahldefinitionen
	 * @return Meldung
	 */
	IStatus ausgebenAttAuswahlDefBeschreibungListe(
			List<AttributauswahlDefinitionBeschreibung> listeAttributauswahlDefinitionBescreibung);

	/**
	 * @param listeAspektDefBeschreibung
	 *            Aspektdefinitionen
	 * @return Meldung
	 */
	IStatus ausgebenAspektDefBeschreibungListe(List<AspektDefinitionBeschreibung> listeAspektDefBeschreibung);

	/**
	 * @param listeAtlDefBeschreibung
	 *            Attributlistendefinitionen
	 * @return Meldung mit Warnungen für Elemente ohne Definition
	 */
	IStatus ausgebenAtlDefBeschreibungListe(List<AttributlistenDefinitionBeschreibung> listeAtlDefBeschreibung);

	/**
	 * @param listeAtgDefBeschreibung
	 *            Attributgruppendefinitionen
	 * @return Meldung mit Warnungen für Elemente ohne Definition
	 */
	IStatus ausgebenAtgDefBeschreibungListe(List<AttributgruppenDefinitionBeschreibung> listeAtgDefBeschreibung);

	/**
	 * @param listeTypDefBeschreibung
	 *            Typdefinitionen
	 * @return Meldung
	 */
	IStatus ausgebenTypDefBeschreibungListe(List<TypDefinitionBeschreibung> listeTypDefBeschreibung);

	/**
	 * @param listeKOB
	 *            Konfigurationsobjekte
	 * @return Meldung
	 */
	IStatus ausgebenKOBeschreibungListe(List<KonfigurationsObjektBeschreibung> listeKOB);
}
