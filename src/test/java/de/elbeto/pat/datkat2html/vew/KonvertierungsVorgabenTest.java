/*
 * Checks that presets are stored and read back, and how preset names are made unique, with
 * Activator.getDefault mocked. The mocked plug-in's state location is the per-test temporary
 * folder. The static mock is closed after each test, because otherwise the next test could not
 * mock Activator again.
 */
package de.elbeto.pat.datkat2html.vew;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import de.elbeto.pat.datkat2html.Activator;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;

class KonvertierungsVorgabenTest
{
	@TempDir
	Path _ordner;

	MockedStatic<Activator> _activator;

	@BeforeEach
	void pluginMitZustandsordner()
	{
		final Activator plugin = mock(Activator.class);
		when(plugin.getStateLocation()).thenReturn(org.eclipse.core.runtime.Path.fromOSString(_ordner.toString()));
		_activator = mockStatic(Activator.class);
		_activator.when(Activator::getDefault).thenReturn(plugin);
	}

	@AfterEach
	void schliessen()
	{
		_activator.close();
	}

	@Test
	void gespeicherteVorgabenWerdenVonNeuerInstanzGelesen()
	{
		final KonvertierungsVorgaben vorgaben = new KonvertierungsVorgaben();
		// The name is generated, so the lookup below uses getKurzBezeichung instead of a fixed
		// string.
		final KonvertierungsVorgabe vorgabe = vorgaben.erzeugeNeueKonvertierungsVorgabe();
		vorgabe.setLangBezeichung("Lang");
		vorgabe.setKommentar("Kommentar");
		vorgabe.setZielOrdner("/tmp/ziel");
		vorgabe.getMapKonfigurationsBereich().put("kb.a", new KonfigurationsBereich(true, false, "kv.a", "kb.a", "/a.xml"));
		vorgaben.speichereKonvertierungsVorgaben();

		// A new instance shows what was written to the state folder, not the state held in memory.
		final KonvertierungsVorgabe gelesen = new KonvertierungsVorgaben().getMapKonvertierungsVorgaben().get(
				vorgabe.getKurzBezeichung());
		assertEquals("Lang", gelesen.getLangBezeichung());
		assertEquals("Kommentar", gelesen.getKommentar());
		assertEquals("/tmp/ziel", gelesen.getZielOrdner());
		// The start file was never set and reads back as an empty string.
		assertEquals("", gelesen.getStartDatei());
		final KonfigurationsBereich kb = gelesen.getMapKonfigurationsBereich().get("kb.a");
		assertTrue(kb.isModell());
		assertFalse(kb.isObjekt());
		assertEquals("kv.a", kb.getKv());
		assertEquals("/a.xml", kb.getPfad());
	}

	@Test
	void neueUndKopierteNamenSindEindeutigUndSortiert()
	{
		final KonvertierungsVorgaben vorgaben = new KonvertierungsVorgaben();
		final KonvertierungsVorgabe erste = vorgaben.erzeugeNeueKonvertierungsVorgabe();
		final KonvertierungsVorgabe zweite = vorgaben.erzeugeNeueKonvertierungsVorgabe();
		erste.getMapKonfigurationsBereich().put("kb.a", new KonfigurationsBereich(true, true, "kv.a", "kb.a", "/a.xml"));
		final KonvertierungsVorgabe kopie = vorgaben.kopiereKonvertierungsVorgabe(erste);
		final KonvertierungsVorgabe kopie2 = vorgaben.kopiereKonvertierungsVorgabe(erste);
		// The names are sorted alphabetically, so copies ("Kopie von ...") come first, and copies
		// get the same " (2)" suffix rule as new presets.
		assertArrayEquals(new String[] {"Kopie von Neue Konvertierungsvorgabe", "Kopie von Neue Konvertierungsvorgabe (2)",
				"Neue Konvertierungsvorgabe", "Neue Konvertierungsvorgabe (2)"},
				vorgaben.getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen());
		assertEquals("Neue Konvertierungsvorgabe (2)", zweite.getKurzBezeichung());
		// Die Kopie ist unabhängig vom Original
		kopie.getMapKonfigurationsBereich().get("kb.a").setModell(false);
		assertTrue(erste.getMapKonfigurationsBereich().get("kb.a").isModell());
		assertTrue(kopie2.getMapKonfigurationsBereich().get("kb.a").isModell());
	}
}
