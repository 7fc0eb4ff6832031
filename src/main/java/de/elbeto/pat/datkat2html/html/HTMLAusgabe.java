/*
 * Builds each HTML page in memory and writes it to the target folder in one step. initialisieren
 * starts a page: null gives start.html, and a configuration area PID gives the file name that
 * ReferenzInformation maps to it. The ausgeben methods then append sections, and abschliessen
 * closes the page and writes it as UTF-8. PID references go through verweis, which links only to
 * PIDs the conversion defines and shortens links within the same page to a bare anchor. Most
 * ausgeben methods return null, while the attribute list and attribute group methods return a
 * MultiStatus of warnings that DateiAusgabe evaluates.
 */
package de.elbeto.pat.datkat2html.html;

import de.elbeto.pat.datkat2html.Activator;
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

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Schreibt den Datenkatalog als schlichte HTML-Dateien (UTF-8) in den Zielordner: die Startseite
 * <code>start.html</code> und je Konfigurationsbereich eine Seite mit Ankern für jede beschriebene PID. Verweise auf
 * PIDs, die ein Konfigurationsbereich derselben Konvertierung definiert, führen auf dessen Seite.
 */
public class HTMLAusgabe implements IAusgabe
{
	/** Name der Startseite */
	private static final String START = "start.html";

	/** Zielordner */
	private final String _zielOrdner;

	/** Referenzinformationen der Konvertierung */
	private final ReferenzInformation _refInfo;

	/** Name der Datei der begonnenen Seite */
	private String _datei;

	/** Inhalt der begonnenen Seite */
	private StringBuilder _seite;

	/**
	 * Konstruktor
	 * 
	 * @param zielOrdner
	 *            Zielordner
	 * @param refInfo
	 *            Referenzinformationen der Konvertierung
	 */
	public HTMLAusgabe(final String zielOrdner, final ReferenzInformation refInfo)
	{
		// Nothing is created or touched on disk here; files are only written by abschliessen.
		_zielOrdner = zielOrdner;
		_refInfo = refInfo;
	}

	@Override
	public void loescheAlteDatei()
	{
		// File.delete just returns false for a file that does not exist, so a first run into an
		// empty folder passes without error; the result is ignored.
		new File(_zielOrdner, START).delete();
		// Only names from the map are deleted, so files of configuration areas dropped from the
		// conversion stay in the folder.
		for(final String datei : _refInfo.getMapDateiPfad().values())
			new File(_zielOrdner, datei).delete();
	}

	@Override
	public void initialisieren(final String KBPid)
	{
		// A non-null PID is looked up in the same file map that the links use, so the page name
		// and the link targets agree.
		_datei = KBPid == null ? START : _refInfo.getMapDateiPfad().get(KBPid);
		// Replacing _seite discards any page content not yet written by abschliessen, so every
		// initialisieren must be followed by abschliessen before the next one.
		_seite = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>"
				+ esc(KBPid == null ? "Datenkatalog" : KBPid) + "</title></head>\n<body>\n");
		// Only configuration area pages get the link back to the start page.
		if(KBPid != null) _seite.append("<p><a href=\"" + START + "\">Startseite</a></p>\n");
	}

	@Override
	public void abschliessen()
	{
		// Needs an earlier initialisieren, because _seite and _datei are set there.
		_seite.append("</body></html>\n");
		try
		{
			// Files.writeString creates or truncates the file, so an older page of the same name
			// is overwritten completely.
			Files.writeString(new File(_zielOrdner, _datei).toPath(), _seite, StandardCharsets.UTF_8);
		}
		catch(IOException e)
		{
			// Wrapping the exception in an unchecked one lets DateiAusgabe catch it as a
			// RuntimeException and report only this configuration area as failed, then go on with
			// the next.
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public String ermittleStartDatei()
	{
		// Derived only from the folder and the fixed name; it does not check that the file has
		// been written.
		return new File(_zielOrdner, START).getAbsolutePath();
	}

	@Override
	public void ausgebenKopfbereich(final String kommentar, final String langBezeichung)
	{
		// esc turns a null comment or designation into an empty string, so the heading and
		// paragraph are always written.
		_seite.append("<h1>" + esc(langBezeichung) + "</h1>\n<p>" + esc(kommentar) + "</p>\n");
	}

	@Override
	public IStatus ausgebenTabelleKvKb(final List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen)
	{
		final List<String[]> zeilen = new ArrayList<String[]>();
		for(final KonfigurationsBereichBeschreibung kbB : listeKbBeschreibungen)
		{
			final String pid = kbB.getUebersicht().getPid();
			// Cells must already be HTML because tabelle does not escape rows; the link target is
			// the file name mapped to the PID.
			zeilen.add(new String[] {esc(kbB.getVerantwortlich()),
					"<a href=\"" + esc(_refInfo.getMapDateiPfad().get(pid)) + "\">" + esc(pid) + "</a>",
					esc(kbB.getUebersicht().getName()), kurzinfo(kbB.getUebersicht().getInfo())});
		}
		_seite.append("<h2>Konfigurationsbereiche</h2>\n");
		tabelle(new String[] {"KV", "KB", "Name", "Info"}, zeilen);
		// null means "no messages"; DateiAusgabe.bewerte skips null entries.
		return null;
	}

	@Override
	public IStatus ausgebenAbhaengigkeitsmatrixKB(final List<KonfigurationsBereichBeschreibung> listeKbBeschreibungen)
	{
		// Header cells stay raw text here, because tabelle escapes the header itself.
		final List<String> kopf = new ArrayList<String>(List.of("KB hängt ab von"));
		final List<String[]> zeilen = new ArrayList<String[]>();
		for(final KonfigurationsBereichBeschreibung kb1 : listeKbBeschreibungen)
		{
			kopf.add(kb1.getUebersicht().getPid());
			// The first cell of each row is the escaped PID of the depending area; one further
			// cell follows for each area in the same list order as the header.
			final List<String> zeile = new ArrayList<String>(List.of(esc(kb1.getUebersicht().getPid())));
			for(final KonfigurationsBereichBeschreibung kb2 : listeKbBeschreibungen)
				zeile.add(_refInfo.istKBvomAnderenKBabhaengig(kb1.getUebersicht().getPid(), kb2.getUebersicht()
						.getPid()) ? "X" : "");
			zeilen.add(zeile.toArray(new String[0]));
		}
		_seite.append("<h2>Abhängigkeiten der Konfigurationsbereiche</h2>\n");
		tabelle(kopf.toArray(new String[0]), zeilen);
		return null;
	}

	@Override
	public IStatus ausgebenUebersichtListe(final List<Uebersicht> listeUebersicht, final String listenName)
	{
		// An empty list writes nothing, not even its heading.
		if(!listeUebersicht.isEmpty())
		{
			final List<String[]> zeilen = new ArrayList<String[]>();
			for(final Uebersicht uebersicht : listeUebersicht)
				zeilen.add(new String[] {verweis(uebersicht.getPid()), esc(uebersicht.getName()),
						kurzinfo(uebersicht.getInfo())});
			_seite.append("<h3>Übersicht: " + esc(listenName) + "</h3>\n");
			tabelle(new String[] {"PID", "Name", "Kurzinfo"}, zeilen);
		}
		return null;
	}

	@Override
	public IStatus ausgebenKBTitel(final KonfigurationsBereichBeschreibung kbB)
	{
		_seite.append("<h1>Konfigurationsbereich " + esc(kbB.getUebersicht().getName()) + "</h1>\n");
		eigenschaften("PID", kbB.getUebersicht().getPid(), "Konfigurationsverantwortlicher", kbB.getVerantwortlich());
		_seite.append(info(kbB.getUebersicht().getInfo()));
		return null;
	}

	@Override
	public IStatus ausgebenModellTitel()
	{
		_seite.append("<h2>Modell</h2>\n");
		return null;
	}

	@Override
	public IStatus ausgebenObjekteTitel()
	{
		_seite.append("<h2>Objekte</h2>\n");
		return null;
	}

	@Override
	public IStatus ausgebenKonfigurationsAenderungenTabelle(final List<KonfigurationsAenderungBeschreibung> listeKAB)
	{
		if(!listeKAB.isEmpty())
		{
			final List<String[]> zeilen = new ArrayList<String[]>();
			for(final KonfigurationsAenderungBeschreibung kaB : listeKAB)
				zeilen.add(new String[] {esc(kaB.getStand()), esc(kaB.getVersion()), esc(kaB.getAutor()),
						esc(kaB.getGrund()), inhalt(kaB.getInhalt())});
			_seite.append("<h3>Konfigurationsänderungen</h3>\n");
			tabelle(new String[] {"Stand", "Version", "Autor", "Grund", "Info"}, zeilen);
		}
		return null;
	}

	@Override
	public IStatus ausgebenMengenDefinitionBeschreibungListe(
			final List<MengenDefinitionBeschreibung> listeMengenDefinitionBeschreibung)
	{
		// The section heading appears only for a non-empty list; each entry then gets its own
		// anchored heading.
		ueberschrift("Mengendefinitionen", listeMengenDefinitionBeschreibung);
		for(final MengenDefinitionBeschreibung mdb : listeMengenDefinitionBeschreibung)
		{
			ueberschrift(mdb.getUebersicht());
			// Label and value alternate, so eigenschaften always receives an even number of
			// arguments here.
			eigenschaften("änderbar", mdb.getAenderbar(), "mindestens", mdb.getMindestens(), "höchstens", mdb
					.getHoechstens(), "Referenzierungsart", mdb.getReferenzierungsart());
			final List<String[]> zeilen = new ArrayList<String[]>();
			for(final String element : mdb.getElemente())
				zeilen.add(new String[] {verweis(element)});
			// The element table is written even when the set has no elements; it then shows only
			// its header.
			tabelle(new String[] {"Die Menge kann folgende Elemente enthalten"}, zeilen);
		}
		return null;
	}

	@Override
	public IStatus ausgebenAttDefBeschreibungListe(
			final List<AttributDefinitionBeschreibung> listeAttribbutDefinitionBeschreibung)
	{
		ueberschrift("Attributdefinitionen", listeAttribbutDefinitionBeschreibung);
		for(final AttributDefinitionBeschreibung adb : listeAttribbutDefinitionBeschreibung)
		{
			ueberschrift(adb.getUebersicht());
			// Reassigned below, so a fresh list is used for each of the up to three tables of one
			// attribute.
			List<String[]> zeilen = new ArrayList<String[]>();
			if(adb.getArrAttributTyp() != null)
			{
				for(final String[] zeile : adb.getArrAttributTyp())
					zeilen.add(new String[] {esc(zeile[0]), "Referenz auf".equals(zeile[0]) ? verweis(zeile[1])
							: esc(zeile[1])});
			}
			if(adb.getDefault() != null) zeilen.add(new String[] {"Defaultwert", esc(adb.getDefault())});
			// The property table is always written, even with no type rows and no default value.
			tabelle(new String[] {"Eigenschaft", "Wert"}, zeilen);
			// The value range and state tables appear only when the definition has entries for
			// them.
			if(!adb.getBereiche().isEmpty())
			{
				zeilen = new ArrayList<String[]>();
				for(final BereichBeschreibung bereich : adb.getBereiche())
					zeilen.add(new String[] {esc(bereich.getMinimum()), esc(bereich.getMaximum()),
							esc(bereich.getSkalierung()), esc(bereich.getEinheit()), info(bereich.getInfo())});
				_seite.append("<p>Bereiche:</p>\n");
				tabelle(new String[] {"Minimum", "Maximum", "Skalierung", "Einheit", "Info"}, zeilen);
			}
			if(!adb.getZustaende().isEmpty())
			{
				zeilen = new ArrayList<String[]>();
				for(final ZustandBeschreibung zustand : adb.getZustaende())
					zeilen.add(new String[] {esc(zustand.getName()), esc(zustand.getWert()), info(zustand.getInfo())});
				_seite.append("<p>Zustände:</p>\n");
				tabelle(new String[] {"Name", "Wert", "Info"}, zeilen);
			}
		}
		return null;
	}

	@Override
	public IStatus ausgebenAttAuswahlDefBeschreibungListe(
			final List<AttributauswahlDefinitionBeschreibung> listeAttributauswahlDefinitionBescreibung)
	{
		ueberschrift("Attributauswahldefinitionen", listeAttributauswahlDefinitionBescreibung);
		for(final AttributauswahlDefinitionBeschreibung adb : listeAttributauswahlDefinitionBescreibung)
		{
			ueberschrift(adb.getUebersicht());
			eigenschaften("Typ", adb.getTyp());
			final List<String[]> zeilen = new ArrayList<String[]>();
			for(final AuswahlBeschreibung ab : adb.getListeAuswahlBeschreibung())
				zeilen.add(new String[] {verweis(ab.getUebersicht().getPid()), esc(ab.getUebersicht().getName()),
						esc(ab.getWert()), esc(ab.getArt()), esc(ab.getAnzahl()), esc(ab.getAnzahlIst()),
						info(ab.getUebersicht().getInfo())});
			tabelle(new String[] {"PID", "Name", "Wert", "Art", "Anzahl", "AnzahlIst", "Info"}, zeilen);
		}
		return null;
	}

	@Override
	public IStatus ausgebenAspektDefBeschreibungListe(final List<AspektDefinitionBeschreibung> listeAspektDefBeschreibung)
	{
		ueberschrift("Aspektdefinitionen", listeAspektDefBeschreibung);
		for(final AspektDefinitionBeschreibung ab : listeAspektDefBeschreibung)
		{
			ueberschrift(ab.getUebersicht());
			eigenschaften("Code", ab.getCode());
		}
		return null;
	}

	@Override
	public IStatus ausgebenAtlDefBeschreibungListe(final List<AttributlistenDefinitionBeschreibung> listeAtlDefBeschreibung)
	{
		ueberschrift("Attributlistendefinitionen", listeAtlDefBeschreibung);
		// The MultiStatus starts at OK and takes the highest severity of the statuses added to it,
		// so one warning makes it WARNING and bewerte in DateiAusgabe then logs it.
		final MultiStatus multiMeldung = new MultiStatus(Activator.PLUGIN_ID, IStatus.OK,
				"Meldung für die Attributlisten", null);
		for(final AttributlistenDefinitionBeschreibung atlDefB : listeAtlDefBeschreibung)
		{
			ueberschrift(atlDefB.getUebersicht());
			ausgebenElemente(atlDefB, multiMeldung);
		}
		return multiMeldung;
	}

	@Override
	public IStatus ausgebenAtgDefBeschreibungListe(final List<AttributgruppenDefinitionBeschreibung> listeAtgDefBeschreibung)
	{
		ueberschrift("Attributgruppendefinitionen", listeAtgDefBeschreibung);
		final MultiStatus multiMeldung = new MultiStatus(Activator.PLUGIN_ID, IStatus.OK,
				"Meldung für die Attributgruppen", null);
		for(final AttributgruppenDefinitionBeschreibung atgDefB : listeAtgDefBeschreibung)
		{
			ueberschrift(atgDefB.getUebersicht());
			eigenschaften("konfigurierend", atgDefB.getKonfigurierend(), "parametrierend", atgDefB.getParametrierend(),
					"Code", atgDefB.getCode());
			final List<String[]> zeilen = new ArrayList<String[]>();
			for(final AspektBeschreibung aspektB : atgDefB.getListeAspektBeschreibung())
				zeilen.add(new String[] {verweis(aspektB.getUebersicht().getPid()),
						esc(aspektB.getKonfigurationsModus()), esc(aspektB.getOnlineModus()),
						info(aspektB.getUebersicht().getInfo())});
			// Aspect table only when the group has aspects; the element table follows it in any
			// case.
			if(!zeilen.isEmpty())
				tabelle(new String[] {"Aspekt", "Konfigurationsmodus", "Onlinemodus", "Info"}, zeilen);
			// An attribute group definition is handed over as an attribute list definition, which
			// the method signature requires, so both share one element table.
			ausgebenElemente(atgDefB, multiMeldung);
		}
		return multiMeldung;
	}

	/**
	 * Gibt die Attribute, Attributauswahlen und Attributlisten (mit ihren Elementen eingerückt) als Tabelle aus und
	 * meldet Elemente ohne Definition als Warnung.
	 * 
	 * @param atlDefB
	 *            Attributlisten- oder Attributgruppendefinition
	 * @param multiMeldung
	 *            Sammelmeldung für Warnungen
	 */
	private void ausgebenElemente(final AttributlistenDefinitionBeschreibung atlDefB, final MultiStatus multiMeldung)
	{
		final List<String[]> zeilen = new ArrayList<String[]>();
		// Starts without indentation; nested attribute lists add indentation level by level.
		sammleElemente(atlDefB, "", zeilen, multiMeldung);
		tabelle(new String[] {"Name", "Attributtyp", "Typ", "Anzahl", "AnzahlIst", "Info"}, zeilen);
	}

	/**
	 * Sammelt die Zeilen der Elemente einer Attributlisten- oder Attributgruppendefinition.
	 * 
	 * @param atlDefB
	 *            Attributlisten- oder Attributgruppendefinition
	 * @param abstand
	 *            Einrückung der Namen
	 * @param zeilen
	 *            Tabellenzeilen
	 * @param multiMeldung
	 *            Sammelmeldung für Warnungen
	 */
	private void sammleElemente(final AttributlistenDefinitionBeschreibung atlDefB, final String abstand,
			final List<String[]> zeilen, final MultiStatus multiMeldung)
	{
		// Attributes, then attribute selections, then attribute lists are written in three
		// separate passes, so rows are grouped by kind and not by order of declaration.
		for(final AttributBeschreibung attB : atlDefB.getListeAttributBeschreibung())
		{
			final AttributDefinitionBeschreibung attDefB = attB.getAttributDefinitionBeschreibung();
			// An element without a definition is reported as a warning but still gets its row,
			// with the columns taken from the definition left empty.
			if(attDefB == null) warnung(multiMeldung, "das Attribut", attB.getUebersicht());
			zeilen.add(new String[] {abstand + esc(attB.getUebersicht().getName()),
					verweis(attB.getUebersicht().getPid()),
					attDefB == null || attDefB.getArrAttributTyp() == null ? "" : esc(attDefB.getArrAttributTyp()[0][1]),
					esc(attB.getAnzahl()), esc(attB.getAnzahlIst()), info(attB.getUebersicht().getInfo())});
		}
		for(final AttributauswahlBeschreibung ataB : atlDefB.getListeAttributAuswahlBeschreibung())
		{
			final AttributauswahlDefinitionBeschreibung ataDefB = ataB.getAttAuswahlDefinitionBescreibung();
			if(ataDefB == null) warnung(multiMeldung, "die Attributauswahl", ataB.getUebersicht());
			zeilen.add(new String[] {abstand + esc(ataB.getUebersicht().getName()),
					verweis(ataB.getUebersicht().getPid()), ataDefB == null ? "" : esc(ataDefB.getTyp()), "", "",
					info(ataB.getUebersicht().getInfo())});
		}
		for(final AttributlistenBeschreibung atlB : atlDefB.getListeAttributListenBeschreibung())
		{
			final AttributlistenDefinitionBeschreibung unterDefB = atlB.getAttListenDefinitionBeschreibung();
			if(unterDefB == null) warnung(multiMeldung, "die Attributliste", atlB.getUebersicht());
			zeilen.add(new String[] {abstand + esc(atlB.getUebersicht().getName()),
					verweis(atlB.getUebersicht().getPid()), "Attributliste", esc(atlB.getAnzahl()),
					esc(atlB.getAnzahlIst()), info(atlB.getUebersicht().getInfo())});
			// Recursing with a longer prefix indents nested elements. Example: list M holding
			// attribute x and list N, and N holding y, gives rows "M", "– x", "– N", "– – y". The
			// prefix is HTML already and is not escaped again.
			if(unterDefB != null) sammleElemente(unterDefB, abstand + "&ndash; ", zeilen, multiMeldung);
		}
	}

	/**
	 * Fügt einer Sammelmeldung die Warnung für ein Element ohne Definition hinzu.
	 * 
	 * @param multiMeldung
	 *            Sammelmeldung
	 * @param art
	 *            Art des Elements
	 * @param uebersicht
	 *            Übersicht des Elements
	 */
	private void warnung(final MultiStatus multiMeldung, final String art, final Uebersicht uebersicht)
	{
		// Only the PID identifies the element in the message.
		multiMeldung.add(new Status(IStatus.WARNING, Activator.PLUGIN_ID, "Keine Definition für " + art + " ["
				+ uebersicht.getPid() + "]"));
	}

	@Override
	public IStatus ausgebenTypDefBeschreibungListe(final List<TypDefinitionBeschreibung> listeTypDefBeschreibung)
	{
		ueberschrift("Typdefinitionen", listeTypDefBeschreibung);
		for(final TypDefinitionBeschreibung typDefB : listeTypDefBeschreibung)
		{
			ueberschrift(typDefB.getUebersicht());
			eigenschaften("objektNamenPermanent", typDefB.getObjektNamenPermanent(), "Persistenzmodus", typDefB
					.getPersistenzModus(), "Basis konfigurierend", typDefB.getBasisKonfigurierend());
			List<String[]> zeilen = new ArrayList<String[]>();
			// An extended type whose definition is unknown still appears, with an empty name
			// column.
			for(final TypBeschreibung typB : typDefB.getListeErweitert())
				zeilen.add(new String[] {verweis(typB.getPid()), typB.getTypDefinitionBeschreibung() == null ? ""
						: esc(typB.getTypDefinitionBeschreibung().getUebersicht().getName())});
			// Each of the three tables is written only when it has rows.
			if(!zeilen.isEmpty()) tabelle(new String[] {"Erweitert", "Name"}, zeilen);
			zeilen = new ArrayList<String[]>();
			for(final AttributgruppenBeschreibung atgB : typDefB.getListeAttributgruppenBeschreibung())
				zeilen.add(new String[] {verweis(atgB.getPid()), atgB.getAttributgruppenDefinitionBeschreibung() == null
						? "" : esc(atgB.getAttributgruppenDefinitionBeschreibung().getUebersicht().getName())});
			if(!zeilen.isEmpty()) tabelle(new String[] {"Attributgruppe", "Name"}, zeilen);
			zeilen = new ArrayList<String[]>();
			for(final MengenBeschreibung mengenB : typDefB.getListeMengenBeschreibung())
			{
				// A set without a known definition leaves changeable, minimum and maximum empty.
				final MengenDefinitionBeschreibung mdb = mengenB.getMengenDefinitionBeschreibung();
				zeilen.add(new String[] {verweis(mengenB.getUebersicht().getPid()),
						esc(mengenB.getUebersicht().getName()), esc(mengenB.getErforderlich()),
						mdb == null ? "" : esc(mdb.getAenderbar()), mdb == null ? "" : esc(mdb.getMindestens()),
						mdb == null ? "" : esc(mdb.getHoechstens())});
			}
			if(!zeilen.isEmpty())
				tabelle(new String[] {"Menge", "Name", "erforderlich", "änderbar", "Min.", "Max."}, zeilen);
			for(final DefaultParameterBeschreibung defParB : typDefB.getListeDefaultParameterBeschreibung())
				ausgebenDefaultParameter(defParB);
		}
		return null;
	}

	@Override
	public IStatus ausgebenKOBeschreibungListe(final List<KonfigurationsObjektBeschreibung> listeKOB)
	{
		ueberschrift("Konfigurationsobjekte", listeKOB);
		for(final KonfigurationsObjektBeschreibung koB : listeKOB)
		{
			ueberschrift(koB.getUebersicht());
			// Id and type are built inline as a two-row table, without eigenschaften, because the
			// type cell is a link and eigenschaften would escape it.
			_seite.append("<table border=\"1\"><tr><th>Id</th><td>" + esc(koB.getId()) + "</td></tr><tr><th>Typ</th><td>"
					+ verweis(koB.getTyp().getPid()) + "</td></tr></table>\n");
			for(final DatensatzBeschreibung dsB : koB.getListeDatensatzBeschreibung())
			{
				// The aspect is reached through its overview while the attribute group gives its
				// PID directly; both become links where possible.
				_seite.append("<p>Datensatz: Attributgruppe " + verweis(dsB.getAtgB().getPid()) + ", Aspekt "
						+ verweis(dsB.getAspektB().getUebersicht().getPid()) + "</p>\n");
				ausgebenDaten(dsB.getListeDatumBeschreibung(), dsB.getListeDatenlisteBeschreibung(), dsB
						.getListeDatenfeldBeschreibung());
			}
			for(final ObjektMengeBeschreibung omB : koB.getListeObjektMengeBeschreibung())
			{
				final List<String[]> zeilen = new ArrayList<String[]>();
				for(final ElementBeschreibung elementB : omB.getListeElementBeschreibung())
					zeilen.add(new String[] {verweis(elementB.getPid()), elementB.getUebersicht() == null ? ""
							: esc(elementB.getUebersicht().getName())});
				// The set heading is written after its rows are collected, but before its table.
				_seite.append("<p>Objektmenge " + esc(omB.getName()) + " (Verwaltung " + esc(omB.getVerwaltung())
						+ ")</p>\n");
				tabelle(new String[] {"Element", "Name"}, zeilen);
			}
			for(final DefaultParameterBeschreibung defParB : koB.getListeDefaultParameterBeschreibung())
				ausgebenDefaultParameter(defParB);
		}
		return null;
	}

	/**
	 * Gibt einen Defaultparameter aus.
	 * 
	 * @param defParB
	 *            Defaultparameter
	 */
	private void ausgebenDefaultParameter(final DefaultParameterBeschreibung defParB)
	{
		// Type and attribute group are written as links, and the values follow in a name and value
		// table.
		_seite.append("<p>Defaultparameter: Typ " + verweis(defParB.getTypUebersicht().getPid())
				+ ", Attributgruppe " + verweis(defParB.getAttributgruppe().getPid()) + "</p>\n");
		ausgebenDaten(defParB.getListeDatumBeschreibung(), defParB.getListeDatenlisteBeschreibung(), defParB
				.getListeDatenfeldBeschreibung());
	}

	/**
	 * Gibt Daten, Datenlisten und Datenfelder als Tabelle Name/Wert aus.
	 * 
	 * @param listeDatum
	 *            Daten
	 * @param listeDatenliste
	 *            Datenlisten
	 * @param listeDatenfeld
	 *            Datenfelder
	 */
	private void ausgebenDaten(final List<DatumBeschreibung> listeDatum, final List<DatenlisteBeschreibung> listeDatenliste,
			final List<DatenfeldBeschreibung> listeDatenfeld)
	{
		final List<String[]> zeilen = new ArrayList<String[]>();
		// All nesting levels end up in one flat two-column table, distinguished by indentation.
		sammleDaten(listeDatum, listeDatenliste, listeDatenfeld, "", zeilen);
		tabelle(new String[] {"Name", "Wert"}, zeilen);
	}

	/**
	 * Sammelt die Zeilen von Daten, Datenlisten und Datenfeldern, verschachtelte eingerückt.
	 * 
	 * @param listeDatum
	 *            Daten
	 * @param listeDatenliste
	 *            Datenlisten
	 * @param listeDatenfeld
	 *            Datenfelder
	 * @param abstand
	 *            Einrückung der Namen
	 * @param zeilen
	 *            Tabellenzeilen
	 */
	private void sammleDaten(final List<DatumBeschreibung> listeDatum, final List<DatenlisteBeschreibung> listeDatenliste,
			final List<DatenfeldBeschreibung> listeDatenfeld, final String abstand, final List<String[]> zeilen)
	{
		// Order is single values, then data lists, then data fields; nested entries follow right
		// after their parent row, which has an empty value cell.
		for(final DatumBeschreibung datumB : listeDatum)
			zeilen.add(new String[] {abstand + esc(datumB.getName()), esc(datumB.getWert())});
		for(final DatenlisteBeschreibung dlB : listeDatenliste)
		{
			zeilen.add(new String[] {abstand + esc(dlB.getName()), ""});
			sammleDaten(dlB.getListeDatumBeschreibung(), dlB.getListeDatenlisteBeschreibung(), dlB
					.getListeDatenfeldBeschreibung(), abstand + "&ndash; ", zeilen);
		}
		for(final DatenfeldBeschreibung dfB : listeDatenfeld)
		{
			zeilen.add(new String[] {abstand + esc(dfB.getName()), ""});
			// An empty field list is passed, so fields inside a data field are not descended into;
			// only its values and data lists are.
			sammleDaten(dfB.getListeDatumBeschreibung(), dfB.getListeDatenlisteBeschreibung(),
					new ArrayList<DatenfeldBeschreibung>(), abstand + "&ndash; ", zeilen);
		}
	}

	/**
	 * Gibt die Überschrift einer Einzelbeschreibungsliste aus, falls die Liste nicht leer ist.
	 * 
	 * @param titel
	 *            Titel
	 * @param liste
	 *            Liste der Beschreibungen
	 */
	private void ueberschrift(final String titel, final List<?> liste)
	{
		// Keeps empty sections free of headings, matching the tables that are left out for empty
		// lists.
		if(!liste.isEmpty()) _seite.append("<h3>Einzelbeschreibung: " + esc(titel) + "</h3>\n");
	}

	/**
	 * Gibt die Überschrift einer Einzelbeschreibung mit dem Anker ihrer PID und ihre Info aus.
	 * 
	 * @param uebersicht
	 *            Übersicht der Beschreibung
	 */
	private void ueberschrift(final Uebersicht uebersicht)
	{
		// The id is the escaped PID and is the anchor that links from verweis point to.
		_seite.append("<h4 id=\"" + esc(uebersicht.getPid()) + "\">" + esc(uebersicht.getName()) + " ("
				+ esc(uebersicht.getPid()) + ")</h4>\n" + info(uebersicht.getInfo()));
	}

	/**
	 * Gibt Eigenschaften als zweispaltige Tabelle aus.
	 * 
	 * @param paare
	 *            abwechselnd Bezeichnung und Wert
	 */
	private void eigenschaften(final String... paare)
	{
		_seite.append("<table border=\"1\">");
		// Reads paare[i + 1], so an odd number of arguments would end in an
		// ArrayIndexOutOfBoundsException; a null value gives an empty cell.
		for(int i = 0; i < paare.length; i += 2)
			_seite.append("<tr><th>" + esc(paare[i]) + "</th><td>" + esc(paare[i + 1]) + "</td></tr>");
		_seite.append("</table>\n");
	}

	/**
	 * Gibt eine Tabelle aus.
	 * 
	 * @param kopf
	 *            Spaltenüberschriften (Text)
	 * @param zeilen
	 *            Zeilen aus HTML-Zellen
	 */
	private void tabelle(final String[] kopf, final List<String[]> zeilen)
	{
		// Header texts are escaped here, while row cells are inserted as they are, so callers must
		// escape them beforehand.
		_seite.append("<table border=\"1\">\n<tr>");
		for(final String spalte : kopf)
			_seite.append("<th>" + esc(spalte) + "</th>");
		_seite.append("</tr>\n");
		for(final String[] zeile : zeilen)
			_seite.append("<tr><td>" + String.join("</td><td>", zeile) + "</td></tr>\n");
		_seite.append("</table>\n");
	}

	/**
	 * Erzeugt den Verweis auf die Beschreibung einer PID, sofern ein Konfigurationsbereich der Konvertierung sie
	 * definiert.
	 * 
	 * @param pid
	 *            PID
	 * @return HTML-Verweis oder die PID als Text
	 */
	private String verweis(final String pid)
	{
		// null means no area of this conversion defines the PID, and it is then shown as plain
		// text.
		String ziel = _refInfo.ermittleVerweis(pid);
		if(ziel == null) return esc(pid);
		// Targets of the form file#anchor on the current page lose the file name, so on page
		// A.html "A.html#p" becomes "#p". On the start page every link keeps its file name.
		if(ziel.startsWith(_datei + "#")) ziel = ziel.substring(_datei.length());
		return "<a href=\"" + esc(ziel) + "\">" + esc(pid) + "</a>";
	}

	/**
	 * @param info
	 *            Info
	 * @return Kurzinfo als HTML
	 */
	private String kurzinfo(final InfoBeschreibung info)
	{
		// Only the short info is shown, which suits table cells; info also adds the description.
		return info == null ? "" : inhalt(info.getKurzinfo());
	}

	/**
	 * @param info
	 *            Info
	 * @return Kurzinfo und Beschreibung als HTML
	 */
	private String info(final InfoBeschreibung info)
	{
		if(info == null) return "";
		// The description block is left out when it is missing, while the short info block is
		// always written.
		return "<div>" + inhalt(info.getKurzinfo()) + "</div>\n"
				+ (info.getBeschreibung() == null ? "" : "<div>" + inhalt(info.getBeschreibung()) + "</div>\n");
	}

	/**
	 * @param inhalt
	 *            Inhaltsbaum
	 * @return Inhaltsbaum als HTML
	 */
	private String inhalt(final Inhalt inhalt)
	{
		// Builds the HTML bottom up: own text first, then every child rendered recursively, then
		// the result wrapped by the type. Example: a list item with text "a" and a bold child "b"
		// gives "<li>a<b>b</b></li>"; the own text always comes before the children.
		if(inhalt == null) return "";
		final StringBuilder html = new StringBuilder(esc(inhalt.getText()));
		for(final Inhalt kind : inhalt.getListeInhalte())
			html.append(inhalt(kind));
		switch(inhalt.getTyp())
		{
			case absatz:
				return "<p>" + html + "</p>";
			case liste:
				return "<ul>" + html + "</ul>";
			case numListe:
				return "<ol>" + html + "</ol>";
			case listenPunkt:
				return "<li>" + html + "</li>";
			case wichtig:
				return "<b>" + html + "</b>";
			case tief:
				return "<sub>" + html + "</sub>";
			case hoch:
				return "<sup>" + html + "</sup>";
			case adresse:
				return "<i>" + html + "</i>";
			case code:
				return "<code>" + html + "</code>";
			default:
				// Any other type adds no element of its own, so its text and children appear
				// unwrapped.
				return html.toString();
		}
	}

	/**
	 * @param text
	 *            Text
	 * @return Text mit maskierten HTML-Zeichen, "" für <code>null</code>
	 */
	private static String esc(final String text)
	{
		if(text == null) return "";
		// The ampersand is replaced first so that the entities added afterwards are not escaped
		// twice; "a<b" gives "a&lt;b". Double quotes are escaped because all attribute values here
		// use double quotes.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
