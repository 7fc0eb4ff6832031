/*
 * Reads a model area and an objects area from test files. Checks that
 * KonvertierungXML2Beschreibung, ReferenzInformation and ASCIIAusgabe resolve PIDs across them.
 * Both files and their combined AlleDefinitionen are rebuilt before every test, so tests share no
 * state. Each test converts one area against the combined definitions and walks the resulting
 * description tree. The text helper flattens mixed-content Inhalt trees into plain strings for
 * comparison.
 */
package de.elbeto.pat.datkat2html.ausgabe;

import static de.elbeto.sys.funclib.bsvrzxml.BSVRZXMLTest.pfad;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elbeto.pat.datkat2html.ausgabe.ascii.ASCIIAusgabe;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt.InhaltTyp;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsObjektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Uebersicht;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KonvertierungXML2BeschreibungTest
{
	BSVRZXML _modell;

	BSVRZXML _objekte;

	AlleDefinitionen _alle;

	@BeforeEach
	void lesen() throws Exception
	{
		_modell = new BSVRZXML(pfad("kb.test.modell.xml"));
		_objekte = new BSVRZXML(pfad("kb.test.objekte.xml"));
		// Both areas are passed so that PIDs used in the objects file resolve against types
		// defined in the model file.
		_alle = new AlleDefinitionen(List.of(_modell, _objekte));
	}

	@Test
	void objekteLoesenPidsDesAnderenBereichsAuf()
	{
		// The first argument supplies lookups and the second selects which area is described.
		final KonvertierungXML2Beschreibung konv = new KonvertierungXML2Beschreibung(_alle, _objekte);
		assertEquals("kv.test", konv.getKbB().getVerantwortlich());
		final KonfigurationsObjektBeschreibung eins = konv.getListeKonfigurationsObjektBSortiert().get(0);
		assertEquals("Sensor Eins", eins.getUebersicht().getName());
		assertEquals("Ein Sensor", text(eins.getTyp().getTypDefinitionBeschreibung().getUebersicht().getInfo()
				.getKurzinfo()));
		assertNotNull(eins.getListeDatensatzBeschreibung().get(0).getAtgB().getAttributgruppenDefinitionBeschreibung());
		// asp.eigenschaften is what Datensatz.getAspekt returns when the attribute is absent, so
		// this holds whether or not the fixture names the aspect.
		assertEquals("asp.eigenschaften", eins.getListeDatensatzBeschreibung().get(0).getAspektB().getUebersicht().getPid());
		assertEquals(1, eins.getListeDatensatzBeschreibung().get(0).getListeDatenfeldBeschreibung().size());
		// bekannte Elemente haben eine Übersicht, unbekannte nicht
		assertEquals("Sensor Zwei", eins.getListeObjektMengeBeschreibung().get(0).getListeElementBeschreibung().get(0)
				.getUebersicht().getName());
		assertNull(eins.getListeObjektMengeBeschreibung().get(0).getListeElementBeschreibung().get(1).getUebersicht());
		// ohne den Modellbereich bleibt der Typ unaufgelöst
		final KonvertierungXML2Beschreibung allein = new KonvertierungXML2Beschreibung(new AlleDefinitionen(
				List.of(_objekte)), _objekte);
		assertNull(allein.getListeKonfigurationsObjektB().get(0).getTyp().getTypDefinitionBeschreibung());
	}

	@Test
	void modellMitTypenMengenAttributgruppenUndSortiertenListen()
	{
		// Describes the model area, still passing both areas as lookup source.
		final KonvertierungXML2Beschreibung konv = new KonvertierungXML2Beschreibung(_alle, _modell);
		// The sorted list is in name order, while the unsorted list in the next assertion keeps
		// another order.
		assertEquals(List.of("Komma", "Referenz", "Text", "Zahlwert", "Zeit"), konv
				.getListeUebersichtAttributDefinitionSortiert().stream().map(Uebersicht::getName)
				.collect(Collectors.toList()));
		// In unsorted order att.text sits at index 1, whereas in name order Text is at index 2.
		assertEquals("att.text", konv.getListeUebersichtAttributDefinition().get(1).getPid());
		final TypDefinitionBeschreibung sensor = konv.getListeTypDefinitionBSortiert().get(1);
		assertEquals("typ.sensor", sensor.getUebersicht().getPid());
		assertEquals("persistent", sensor.getPersistenzModus());
		// The first extended type resolves to a known definition, and the second refers to a PID
		// with no definition and stays null.
		assertNotNull(sensor.getListeErweitert().get(0).getTypDefinitionBeschreibung());
		assertNull(sensor.getListeErweitert().get(1).getTypDefinitionBeschreibung());
		assertEquals("ja", konv.getListeTypDefinitionBSortiert().get(0).getBasisKonfigurierend());
		// die Menge erhält den Namen aus dem Typ
		assertEquals("Nachbarn", sensor.getListeMengenBeschreibung().get(0).getMengenDefinitionBeschreibung()
				.getUebersicht().getName());
		// The two PIDs come from one whitespace-separated elemente attribute, split into a list by
		// @XmlList in MengenDefinition.
		assertEquals(2, konv.getListeMengeDefinitionB().get(0).getElemente().size());
		assertEquals("5", sensor.getListeDefaultParameterBeschreibung().get(0).getListeDatumBeschreibung().get(0)
				.getWert());
		final AttributgruppenDefinitionBeschreibung atg = konv.getListeAttributgruppenDefinitionB().get(0);
		// Identity, not equality: the group reached through the type must be the same object held
		// in the converter's list.
		assertTrue(atg == sensor.getListeAttributgruppenBeschreibung().get(0).getAttributgruppenDefinitionBeschreibung());
		assertEquals("1", atg.getListeAspektBeschreibung().get(0).getAspektDefB().getCode());
		assertEquals("8", atg.getListeAttributBeschreibung().get(0).getAttributDefinitionBeschreibung()
				.getArrAttributTyp()[1][1]);
		// A null definition means the second attribute's type PID found no matching definition.
		assertNull(atg.getListeAttributBeschreibung().get(1).getAttributDefinitionBeschreibung());
		assertEquals(2, atg.getListeAttributListenBeschreibung().get(0).getAttListenDefinitionBeschreibung()
				.getListeAttributBeschreibung().size());
		assertEquals("1", atg.getListeAttributAuswahlBeschreibung().get(0).getAttAuswahlDefinitionBescreibung()
				.getListeAuswahlBeschreibung().get(0).getWert());
		// If the definitions follow the same name order as the overview list, index 3 is Zahlwert,
		// with one range and a state named fehlerhaft.
		assertEquals(1, konv.getListeAttributDefinitionBSortiert().get(3).getBereiche().size());
		assertEquals("fehlerhaft", konv.getListeAttributDefinitionBSortiert().get(3).getZustaende().get(0).getName());
	}

	@Test
	void gemischterTextWirdZumInhaltsbaum()
	{
		final KonvertierungXML2Beschreibung konv = new KonvertierungXML2Beschreibung(_alle, _modell);
		final Inhalt beschreibung = konv.getKbB().getUebersicht().getInfo().getBeschreibung();
		// get() throws when no absatz exists, which fails the test instead of passing silently.
		final Inhalt absatz = beschreibung.getListeInhalte().stream().filter(i -> i.getTyp() == InhaltTyp.absatz)
				.findFirst().get();
		// Text and markup alternate, so string nodes between tief, hoch and adresse keep the
		// surrounding text as separate entries.
		assertEquals(List.of(InhaltTyp.string, InhaltTyp.tief, InhaltTyp.string, InhaltTyp.hoch, InhaltTyp.string,
				InhaltTyp.adresse, InhaltTyp.string), absatz.getListeInhalte().stream().map(Inhalt::getTyp)
				.collect(Collectors.toList()));
		// The leading space survives, so text nodes are not trimmed.
		assertEquals(" <= 10", absatz.getListeInhalte().get(2).getText());
		final Inhalt liste = beschreibung.getListeInhalte().stream().filter(i -> i.getTyp() == InhaltTyp.liste)
				.findFirst().get();
		// Index 1 is checked because index 0 of the liste holds some other node.
		assertEquals(InhaltTyp.listenPunkt, liste.getListeInhalte().get(1).getTyp());
		// A konfigurationsAenderung is mixed content, so its Inhalt is flattened with text()
		// before comparison.
		assertEquals("Neu angelegt", text(konv.getKbB().getListeKAB().get(0).getInhalt()));
	}

	@Test
	void referenzInformationKenntDieAbhaengigkeitsrichtung()
	{
		// Maps each area PID to the file that links to its definitions should target.
		final ReferenzInformation ref = new ReferenzInformation(Map.of("kb.test.modell", "m.html", "kb.test.objekte",
				"o.html"), List.of(_modell, _objekte));
		// The objects area uses model PIDs and therefore depends on the model, while the reverse
		// does not hold.
		assertTrue(ref.istKBvomAnderenKBabhaengig("kb.test.objekte", "kb.test.modell"));
		assertFalse(ref.istKBvomAnderenKBabhaengig("kb.test.modell", "kb.test.objekte"));
		// A link is the owning area's file plus the PID as fragment.
		assertEquals("m.html#typ.sensor", ref.ermittleVerweis("typ.sensor"));
		// A PID no area defines yields null rather than a link.
		assertNull(ref.ermittleVerweis("typ.unbekannt"));
	}

	@Test
	void asciiAusgabeDruckt() throws Exception
	{
		final KonvertierungXML2Beschreibung konv = new KonvertierungXML2Beschreibung(_alle, _modell);
		// Empty reference data means link lookups inside the output find nothing.
		final ASCIIAusgabe ausgabe = new ASCIIAusgabe("", new ReferenzInformation(Map.of(), List.of()));
		final ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// The output methods print to System.out, so it is redirected into a buffer and restored
		// in finally even when a call throws.
		final PrintStream alt = System.out;
		IStatus meldung;
		System.setOut(new PrintStream(puffer, true, StandardCharsets.UTF_8));
		try
		{
			ausgabe.ausgebenKBTitel(konv.getKbB());
			ausgabe.ausgebenTypDefBeschreibungListe(konv.getListeTypDefinitionBSortiert());
			// Only the attribute-group call's status is kept for the severity check.
			meldung = ausgabe.ausgebenAtgDefBeschreibungListe(konv.getListeAttributgruppenDefinitionBSortiert());
		}
		finally
		{
			System.setOut(alt);
		}
		final String text = puffer.toString(StandardCharsets.UTF_8);
		assertTrue(text.contains("PID:  kb.test.modell"), text);
		assertTrue(text.contains("* erster Punkt"), text);
		assertTrue(text.contains("Dieser Typ erweitert folgende Typen:"), text);
		assertTrue(text.contains("Zahlwert"), text);
		// The attribute-group listing must end with a warning status rather than OK.
		assertEquals(IStatus.WARNING, meldung.getSeverity());
	}

	/**
	 * String nodes return their text, and every other node joins its children's text in order, so
	 * markup adds nothing. For example, absatz holding "a" followed by tief holding "b" gives
	 * "ab".
	 */
	static String text(final Inhalt inhalt)
	{
		return inhalt.getTyp() == InhaltTyp.string ? inhalt.getText() : inhalt.getListeInhalte().stream()
				.map(KonvertierungXML2BeschreibungTest::text).collect(Collectors.joining());
	}
}
