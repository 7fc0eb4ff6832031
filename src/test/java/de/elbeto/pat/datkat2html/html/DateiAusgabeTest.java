/*
 * Runs DateiAusgabe on the two test catalog files, and once on an unreadable file, writing into a
 * temporary folder, then checks the HTML written and the order of progress messages. A listener
 * registered through the static registry before each test collects every message in _meldungen and
 * is removed afterwards so later tests do not feed it. zustaende reduces the messages for one area
 * to strings of the form "modelState/objectState".
 */
package de.elbeto.pat.datkat2html.html;

import static de.elbeto.sys.funclib.bsvrzxml.BSVRZXMLTest.pfad;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elbeto.pat.datkat2html.html.KonvertierungsProzessAenderungen.MeldungsTyp;
import de.elbeto.pat.datkat2html.vew.KonfigurationsBereich;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgabe;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DateiAusgabeTest
{
	@TempDir
	Path _ziel;

	final List<KonvertierungsProzessAenderungen> _meldungen = new ArrayList<KonvertierungsProzessAenderungen>();

	final IKonvertierungsProzessAenderungen _listener = _meldungen::add;

	KonvertierungsVorgabe _vorgabe;

	@BeforeEach
	void vorgabe()
	{
		DateiAusgabe.addKonvertierungListener(_listener);
		_vorgabe = new KonvertierungsVorgabe();
		_vorgabe.setZielOrdner(_ziel.toString());
		_vorgabe.setLangBezeichung("Testkatalog");
		// The angle brackets check that the comment is HTML-escaped on the start page.
		_vorgabe.setKommentar("Kommentar <1>");
	}

	@AfterEach
	void abmelden()
	{
		DateiAusgabe.removeKonvertierungListener(_listener);
	}

	/**
	 * The model area always has models on, with its objects set by the argument; the objects area
	 * has models off and objects on. The list is mutable so a test can insert another area in
	 * front.
	 */
	List<KonfigurationsBereich> bereiche(final boolean objekteDesModells) throws Exception
	{
		return new ArrayList<KonfigurationsBereich>(List.of(new KonfigurationsBereich(true, objekteDesModells, "kv.test",
				"kb.test.modell", pfad("kb.test.modell.xml")), new KonfigurationsBereich(false, true, "kv.test",
				"kb.test.objekte", pfad("kb.test.objekte.xml"))));
	}

	List<String> zustaende(final String kbPid)
	{
		final List<String> liste = new ArrayList<String>();
		for(final KonvertierungsProzessAenderungen m : _meldungen)
		{
			// Message order is kept; a state not yet set prints as "null", as in "warnung/null".
			if(m.getKbPid().equals(kbPid)) liste.add(m.getTypModell() + "/" + m.getTypObjekt());
		}
		return liste;
	}

	@Test
	void schreibtStartseiteUndBereichsseitenMitVerweisen() throws Exception
	{
		// With false, the model area's objects are off, so sensor.eins must not appear on the
		// model page.
		final DateiAusgabe ausgabe = new DateiAusgabe(bereiche(false), _vorgabe);
		ausgabe.ausgebenFormatierteDatei();

		assertEquals(_ziel.resolve("start.html").toString(), ausgabe.getStartDatei());
		final String start = Files.readString(_ziel.resolve("start.html"));
		assertTrue(start.contains("<h1>Testkatalog</h1>") && start.contains("Kommentar &lt;1&gt;"), start);
		assertTrue(start.contains("<a href=\"kb.test.objekte.html\">kb.test.objekte</a>"), start);
		final String modell = Files.readString(_ziel.resolve("kb.test.modell.html"));
		assertTrue(modell.contains("<h4 id=\"typ.sensor\">Sensor (typ.sensor)</h4>"), modell);
		assertTrue(modell.contains("<a href=\"#typ.basis\">typ.basis</a>"), modell);
		assertTrue(modell.contains("<b>Markup</b>") && modell.contains("<li>erster Punkt</li>"), modell);
		assertFalse(modell.contains("sensor.eins"), "Objekte des Modellbereichs sind abgewählt");
		final String objekte = Files.readString(_ziel.resolve("kb.test.objekte.html"));
		assertTrue(objekte.contains("<h4 id=\"sensor.eins\">Sensor Eins (sensor.eins)</h4>"), objekte);
		// A type defined in the other area is linked by that page's file name plus the anchor.
		assertTrue(objekte.contains("<a href=\"kb.test.modell.html#typ.sensor\">typ.sensor</a>"), objekte);
		assertFalse(objekte.contains("Übersicht: Typdefinitionen"), "Modelle des Objektbereichs sind abgewählt");

		// Model area: both in progress or off at first, then a warning after the models while
		// objects are still null, then objects marked as not transformed.
		assertEquals(List.of("inBearbeitung/keineTransformation", "warnung/null", "warnung/keineTransformation"),
				zustaende("kb.test.modell"));
		assertEquals(List.of("keineTransformation/inBearbeitung", "keineTransformation/ok"),
				zustaende("kb.test.objekte"));
		assertEquals(100, _meldungen.get(_meldungen.size() - 1).getProzentAll());
	}

	@Test
	void fehlerhafteDateiGibtFehlerUndDieAnderenLaufenWeiter() throws Exception
	{
		final List<KonfigurationsBereich> liste = bereiche(true);
		// The broken file comes first, to show that the areas after it are still converted.
		liste.add(0, new KonfigurationsBereich(true, true, "kv.test", "kb.kaputt", pfad("kein.kb.xml")));
		new DateiAusgabe(liste, _vorgabe).ausgebenFormatierteDatei();
		assertEquals(List.of("inBearbeitung/inBearbeitung", "fehler/fehler"), zustaende("kb.kaputt"));
		assertEquals("keineTransformation/ok", zustaende("kb.test.objekte").get(1));
		assertTrue(Files.exists(_ziel.resolve("kb.test.objekte.html")));
	}

	@Test
	void abbruchEndetVorDemLetztenBereich() throws Exception
	{
		final DateiAusgabe ausgabe = new DateiAusgabe(bereiche(true), _vorgabe);
		// Sets the abort flag once an area reports 100 %, so the run stops after the first area
		// and before the objects area.
		final IKonvertierungsProzessAenderungen abbrecher = m -> ausgabe.setAbbruch(m.getProzentKb() == 100);
		DateiAusgabe.addKonvertierungListener(abbrecher);
		ausgabe.ausgebenFormatierteDatei();
		DateiAusgabe.removeKonvertierungListener(abbrecher);
		assertTrue(Files.exists(_ziel.resolve("kb.test.modell.html")));
		assertFalse(Files.exists(_ziel.resolve("kb.test.objekte.html")));
		// The objects area got no message at all.
		assertTrue(zustaende("kb.test.objekte").isEmpty());
	}
}
