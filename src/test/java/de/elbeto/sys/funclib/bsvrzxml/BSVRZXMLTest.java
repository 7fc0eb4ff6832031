/*
 * Reads the two test catalog files with BSVRZXML and checks the parsed definition and object maps,
 * including mixed text, resolved entities and data records. It also checks that a missing file and
 * a file in another format are rejected with exceptions. pfad is public and static because the
 * other test classes use it to locate these resource files.
 */
package de.elbeto.sys.funclib.bsvrzxml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elbeto.sys.funclib.bsvrzxml.binder.Datensatz;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datenfeld;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datenliste;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datum;

import java.io.FileNotFoundException;
import java.nio.file.Paths;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

public class BSVRZXMLTest
{
	public static String pfad(final String name) throws Exception
	{
		// Converting through the URI gives an absolute file system path; a missing resource makes
		// getResource return null, and the call then fails with a NullPointerException.
		return Paths.get(BSVRZXMLTest.class.getResource("/" + name).toURI()).toString();
	}

	@Test
	void liestModellMitDefinitionenUndGemischtemText() throws Exception
	{
		final BSVRZXML datei = new BSVRZXML(pfad("kb.test.modell.xml"));
		assertEquals("kb.test.modell", datei.getKb().getPid());
		assertEquals("kv.test", datei.getKb().getVerantwortlich());
		// The assertion depends on the map's iteration order of its keys.
		assertEquals(List.of("typ.basis", "typ.sensor"), List.copyOf(datei.getMapTypDefinition().keySet()));
		assertEquals(1, datei.getMapAttributgruppenDefinition().size());
		assertEquals(1, datei.getMapAttributlistenDefinition().size());
		assertEquals(5, datei.getMapAttributDefinition().size());
		assertEquals(1, datei.getMapAttributauswahlDefinition().size());
		assertEquals(1, datei.getMapAspektDefinition().size());
		// Only typ.basis and typ.sensor are defined in this file, so set elements are kept as
		// written even when they name no defined type.
		assertEquals(List.of("typ.sensor", "typ.unbekannt"), datei.getMapMengenDefinition().get("menge.sensoren")
				.getElemente());
		assertTrue(datei.getMapKonfigurationsObjekt().isEmpty());
		// Entitäten der DTD werden aufgelöst, Auszeichnungen bleiben als Elemente erhalten
		final List<Object> kurzinfo = datei.getKb().getInfo().getKurzinfo().getContent();
		// The text before the element keeps its trailing space, and the em dash comes from an
		// entity.
		assertEquals("Modell für Tests \u2014 mit ", kurzinfo.get(0));
		assertEquals("wichtig", ((Element)kurzinfo.get(1)).getLocalName());
		assertEquals("Markup", ((Element)kurzinfo.get(1)).getTextContent());
		assertEquals("Erstellung", datei.getKb().getKonfigurationsAenderung().get(0).getGrund());
	}

	@Test
	void liestObjekteMitDatensaetzen() throws Exception
	{
		final BSVRZXML datei = new BSVRZXML(pfad("kb.test.objekte.xml"));
		assertEquals(List.of("sensor.eins", "sensor.zwei"), List.copyOf(datei.getMapKonfigurationsObjekt().keySet()));
		// The first entry of the mixed list is a Datensatz, whose contents appear in file order as
		// Datum, Datenliste, Datenfeld.
		final Datensatz ds = (Datensatz)datei.getMapKonfigurationsObjekt().get("sensor.eins")
				.getDatensatzOrObjektMengeOrDefaultParameter().get(0);
		assertEquals("asp.eigenschaften", ds.getAspekt());
		assertEquals("42", ((Datum)ds.getDatumOrDatenlisteOrDatenfeld().get(0)).getWert());
		assertEquals("Ort", ((Datenliste)ds.getDatumOrDatenlisteOrDatenfeld().get(1)).getName());
		assertEquals(1, ((Datenfeld)ds.getDatumOrDatenlisteOrDatenfeld().get(2)).getDatumOrDatenliste().size());
		assertTrue(datei.getMapTypDefinition().isEmpty());
	}

	@Test
	void fehlendeDateiUndFremdesFormat()
	{
		// A path that does not exist fails while opening the file, before any XML is read.
		assertThrows(FileNotFoundException.class, () -> new BSVRZXML("/gibt/es/nicht.xml"));
		// A readable XML file that is not a catalog fails while binding.
		assertThrows(JAXBException.class, () -> new BSVRZXML(pfad("kein.kb.xml")));
	}
}
