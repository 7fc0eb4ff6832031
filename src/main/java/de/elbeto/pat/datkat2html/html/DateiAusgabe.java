package de.elbeto.pat.datkat2html.html;

import de.elbeto.pat.datkat2html.Activator;
import de.elbeto.pat.datkat2html.Log;
import de.elbeto.pat.datkat2html.ausgabe.AlleDefinitionen;
import de.elbeto.pat.datkat2html.ausgabe.IAusgabe;
import de.elbeto.pat.datkat2html.ausgabe.KonvertierungXML2Beschreibung;
import de.elbeto.pat.datkat2html.ausgabe.ReferenzInformation;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsBereichBeschreibung;
import de.elbeto.pat.datkat2html.html.KonvertierungsProzessAenderungen.MeldungsTyp;
import de.elbeto.pat.datkat2html.vew.KonfigurationsBereich;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgabe;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IStatus;

/**
 * Konvertiert die Konfigurationsbereiche einer Konvertierungsvorgabe in Dateien des Zielordners und meldet den
 * Fortschritt allen angemeldeten {@link IKonvertierungsProzessAenderungen}.
 */
public class DateiAusgabe
{
	/** Angemeldete Empfänger der Fortschrittsmeldungen */
	private static final List<IKonvertierungsProzessAenderungen> _listeListener = new CopyOnWriteArrayList<IKonvertierungsProzessAenderungen>();

	/** Zu konvertierende Konfigurationsbereiche */
	private final List<KonfigurationsBereich> _listeKB;

	/** Konvertierungsvorgabe */
	private final KonvertierungsVorgabe _vorgabe;

	/** <code>true</code>, falls die Konvertierung abgebrochen werden soll */
	private volatile boolean _abbruch;

	/** Startdatei der Ausgabe */
	private String _startDatei;

	/**
	 * Konstruktor
	 * 
	 * @param listeKB
	 *            zu konvertierende Konfigurationsbereiche
	 * @param vorgabe
	 *            Konvertierungsvorgabe (Zielordner, Bezeichnung, Kommentar)
	 */
	public DateiAusgabe(final List<KonfigurationsBereich> listeKB, final KonvertierungsVorgabe vorgabe)
	{
		_listeKB = listeKB;
		_vorgabe = vorgabe;
		_startDatei = vorgabe.getStartDatei();
	}

	/**
	 * Meldet einen Empfänger der Fortschrittsmeldungen aller Konvertierungen an.
	 * 
	 * @param listener
	 *            Empfänger
	 */
	public static void addKonvertierungListener(final IKonvertierungsProzessAenderungen listener)
	{
		_listeListener.add(listener);
	}

	/**
	 * Meldet einen Empfänger der Fortschrittsmeldungen ab.
	 * 
	 * @param listener
	 *            Empfänger
	 */
	public static void removeKonvertierungListener(final IKonvertierungsProzessAenderungen listener)
	{
		_listeListener.remove(listener);
	}

	/**
	 * Erzeugt die Ausgabe, die die Konvertierung schreibt.
	 * 
	 * @param zielOrdner
	 *            Zielordner
	 * @param refInfo
	 *            Referenzinformationen der Konvertierung
	 * @return Ausgabe in HTML-Dateien
	 */
	protected IAusgabe erzeugeAusgabe(final String zielOrdner, final ReferenzInformation refInfo)
	{
		return new HTMLAusgabe(zielOrdner, refInfo);
	}

	/**
	 * Führt die Konvertierung aus: Startseite mit Kopfbereich, Tabelle KV/KB und Abhängigkeitsmatrix, dann je
	 * Konfigurationsbereich Titel, Konfigurationsänderungen und, je nach Auswahl, Modell und Objekte. Ein
	 * fehlerhafter Konfigurationsbereich wird gemeldet, die übrigen werden weiter konvertiert.
	 */
	public void ausgebenFormatierteDatei()
	{
		final Map<KonfigurationsBereich, BSVRZXML> mapDateien = new LinkedHashMap<KonfigurationsBereich, BSVRZXML>();
		final Map<String, String> mapDateiPfad = new HashMap<String, String>();
		for(final KonfigurationsBereich kb : _listeKB)
		{
			try
			{
				mapDateien.put(kb, new BSVRZXML(kb.getPfad()));
				mapDateiPfad.put(kb.getKb(), kb.getKb() + ".html");
			}
			catch(Exception e)
			{
				Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, Activator.PLUGIN_ID, "Die Datei [" + kb.getPfad()
						+ "] kann nicht gelesen werden!", e));
			}
		}
		final AlleDefinitionen alleDefinitionen = new AlleDefinitionen(mapDateien.values());
		final Map<KonfigurationsBereich, KonvertierungXML2Beschreibung> mapKonvertierung = new HashMap<KonfigurationsBereich, KonvertierungXML2Beschreibung>();
		final List<KonfigurationsBereichBeschreibung> listeKbB = new ArrayList<KonfigurationsBereichBeschreibung>();
		for(final Map.Entry<KonfigurationsBereich, BSVRZXML> eintrag : mapDateien.entrySet())
		{
			try
			{
				final KonvertierungXML2Beschreibung konvertierung = new KonvertierungXML2Beschreibung(
						alleDefinitionen, eintrag.getValue());
				mapKonvertierung.put(eintrag.getKey(), konvertierung);
				listeKbB.add(konvertierung.getKbB());
			}
			catch(RuntimeException e)
			{
				Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, Activator.PLUGIN_ID, "Die Beschreibung des Konfigurationsbereichs ["
						+ eintrag.getKey().getKb() + "] kann nicht erstellt werden!", e));
			}
		}

		final IAusgabe ausgabe = erzeugeAusgabe(_vorgabe.getZielOrdner(), new ReferenzInformation(mapDateiPfad,
				mapDateien.values()));
		ausgabe.loescheAlteDatei();
		ausgabe.initialisieren(null);
		ausgabe.ausgebenKopfbereich(_vorgabe.getKommentar(), _vorgabe.getLangBezeichung());
		bewerte(ausgabe.ausgebenTabelleKvKb(listeKbB), ausgabe.ausgebenAbhaengigkeitsmatrixKB(listeKbB));
		ausgabe.abschliessen();
		_startDatei = ausgabe.ermittleStartDatei();

		final int anzahl = _listeKB.size();
		for(int i = 0; i < anzahl && !_abbruch; i++)
		{
			final KonfigurationsBereich kb = _listeKB.get(i);
			melde(kb, 0, 100 * i / anzahl, MeldungsTyp.inBearbeitung, MeldungsTyp.inBearbeitung);
			try
			{
				final KonvertierungXML2Beschreibung konvertierung = mapKonvertierung.get(kb);
				if(konvertierung == null) throw new IllegalStateException("Die Datei [" + kb.getPfad()
						+ "] ist kein gültiger Konfigurationsbereich!");
				ausgabe.initialisieren(kb.getKb());
				MeldungsTyp typModell = MeldungsTyp.keineTransformation;
				MeldungsTyp typObjekt = MeldungsTyp.keineTransformation;
				bewerte(ausgabe.ausgebenKBTitel(konvertierung.getKbB()), ausgabe
						.ausgebenKonfigurationsAenderungenTabelle(konvertierung.getKbB().getListeKAB()));
				if(kb.isModell())
				{
					typModell = ausgebenModell(ausgabe, konvertierung);
					melde(kb, 50, null, typModell, null);
				}
				if(kb.isObjekt())
				{
					typObjekt = bewerte(ausgabe.ausgebenObjekteTitel(), ausgabe.ausgebenUebersichtListe(konvertierung
							.getListeUebersichtKonfigurationsObjektDefinitionSortiert(), "Konfigurationsobjekte"),
							ausgabe.ausgebenKOBeschreibungListe(konvertierung.getListeKonfigurationsObjektBSortiert()));
				}
				ausgabe.abschliessen();
				melde(kb, 100, 100 * (i + 1) / anzahl, typModell, typObjekt);
			}
			catch(RuntimeException e)
			{
				Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, Activator.PLUGIN_ID, "Der Konfigurationsbereich [" + kb.getKb()
						+ "] konnte nicht konvertiert werden!", e));
				melde(kb, 100, 100 * (i + 1) / anzahl, MeldungsTyp.fehler, MeldungsTyp.fehler);
			}
		}
	}

	/**
	 * Gibt das Modell eines Konfigurationsbereichs aus: Titel, die sortierten Übersichtslisten und die sortierten
	 * Einzelbeschreibungen jeder Definitionsart.
	 * 
	 * @param ausgabe
	 *            Ausgabe
	 * @param konvertierung
	 *            Beschreibungsbaum des Konfigurationsbereichs
	 * @return {@link MeldungsTyp#ok} oder {@link MeldungsTyp#warnung}
	 */
	private MeldungsTyp ausgebenModell(final IAusgabe ausgabe, final KonvertierungXML2Beschreibung konvertierung)
	{
		return bewerte(ausgabe.ausgebenModellTitel(),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtTypDefinitionSortiert(), "Typdefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtMengenDefinitionSortiert(), "Mengendefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtAttributgruppenDefinitionSortiert(),
						"Attributgruppendefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtAttributlistenDefinitionSortiert(),
						"Attributlistendefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtAttributDefinitionSortiert(), "Attributdefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtAttributauswahlDefinitionSortiert(),
						"Attributauswahldefinitionen"),
				ausgabe.ausgebenUebersichtListe(konvertierung.getListeUebersichtAspektDefinitionSortiert(), "Aspektdefinitionen"),
				ausgabe.ausgebenTypDefBeschreibungListe(konvertierung.getListeTypDefinitionBSortiert()),
				ausgabe.ausgebenMengenDefinitionBeschreibungListe(konvertierung.getListeMengeDefinitionBSortiert()),
				ausgabe.ausgebenAtgDefBeschreibungListe(konvertierung.getListeAttributgruppenDefinitionBSortiert()),
				ausgabe.ausgebenAtlDefBeschreibungListe(konvertierung.getListeAttributlistenDefinitionBSortiert()),
				ausgabe.ausgebenAttDefBeschreibungListe(konvertierung.getListeAttributDefinitionBSortiert()),
				ausgabe.ausgebenAttAuswahlDefBeschreibungListe(konvertierung.getListeAttributauswahlDefinitionBSortiert()),
				ausgabe.ausgebenAspektDefBeschreibungListe(konvertierung.getListeAspektDefinitionBSortiert()));
	}

	/**
	 * Gibt die Warnungen der Meldungen aus.
	 * 
	 * @param meldungen
	 *            Meldungen der Ausgabe, <code>null</code> für keine
	 * @return {@link MeldungsTyp#warnung}, falls eine Meldung eine Warnung oder einen Fehler enthält, sonst
	 *         {@link MeldungsTyp#ok}
	 */
	private MeldungsTyp bewerte(final IStatus... meldungen)
	{
		MeldungsTyp typ = MeldungsTyp.ok;
		for(final IStatus meldung : meldungen)
		{
			if(meldung != null && meldung.getSeverity() >= IStatus.WARNING)
			{
				Log.zeige(meldung);
				typ = MeldungsTyp.warnung;
			}
		}
		return typ;
	}

	/**
	 * Meldet allen Empfängern eine Änderung. Ein nicht ausgewählter Teil wird als
	 * {@link MeldungsTyp#keineTransformation} gemeldet.
	 * 
	 * @param kb
	 *            Konfigurationsbereich
	 * @param prozentKb
	 *            Fortschritt im Konfigurationsbereich
	 * @param prozentAll
	 *            Fortschritt der gesamten Konvertierung
	 * @param typModell
	 *            Zustand der Modellkonvertierung
	 * @param typObjekt
	 *            Zustand der Objektkonvertierung
	 */
	private void melde(final KonfigurationsBereich kb, final Integer prozentKb, final Integer prozentAll,
			final MeldungsTyp typModell, final MeldungsTyp typObjekt)
	{
		final KonvertierungsProzessAenderungen aenderungen = new KonvertierungsProzessAenderungen(kb.getKb(),
				prozentKb, prozentAll, kb.isModell() || typModell == null ? typModell : MeldungsTyp.keineTransformation,
				kb.isObjekt() || typObjekt == null ? typObjekt : MeldungsTyp.keineTransformation);
		for(final IKonvertierungsProzessAenderungen listener : _listeListener)
			listener.konvertierungsProzessGeaendert(aenderungen);
	}

	/**
	 * @param abbruch
	 *            <code>true</code>, falls die Konvertierung vor dem nächsten Konfigurationsbereich enden soll
	 */
	public void setAbbruch(final boolean abbruch)
	{
		_abbruch = abbruch;
	}

	/**
	 * @return <code>true</code>, falls die Konvertierung abgebrochen werden soll
	 */
	public boolean isAbbruch()
	{
		return _abbruch;
	}

	/**
	 * @return absoluter Pfad der Startseite der Ausgabe
	 */
	public String getStartDatei()
	{
		return _startDatei;
	}
}
