package de.elbeto.pat.datkat2html.vew;

import de.elbeto.pat.datkat2html.Activator;
import de.elbeto.pat.datkat2html.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.eclipse.core.runtime.IStatus;

/**
 * Alle Konvertierungsvorgaben nach Kurzbezeichnung. Sie liegen in einer Datei im Zustandsordner des Plug-ins in der
 * Workbench und werden beim Erzeugen geladen.
 */
public class KonvertierungsVorgaben
{
	/** Name der Datei im Zustandsordner des Plug-ins */
	private static final String DATEI = "konvertierungsVorgaben.xml";

	/** Konvertierungsvorgaben nach Kurzbezeichnung */
	private final Map<String, KonvertierungsVorgabe> _mapKonvertierungsVorgaben = new TreeMap<String, KonvertierungsVorgabe>();

	/**
	 * Inhalt der Datei.
	 */
	@XmlRootElement(name = "konvertierungsVorgaben")
	@XmlAccessorType(XmlAccessType.FIELD)
	static class Speicher
	{
		/** Die Konvertierungsvorgaben */
		List<KonvertierungsVorgabe> vorgabe = new ArrayList<KonvertierungsVorgabe>();
	}

	/**
	 * Lädt die gespeicherten Konvertierungsvorgaben; ohne Datei gibt es noch keine.
	 */
	public KonvertierungsVorgaben()
	{
		final File datei = ermittleDatei();
		if(datei.isFile())
		{
			try
			{
				for(final KonvertierungsVorgabe vorgabe : JAXB.unmarshal(datei, Speicher.class).vorgabe)
					_mapKonvertierungsVorgaben.put(vorgabe.getKurzBezeichung(), vorgabe);
			}
			catch(RuntimeException e)
			{
				Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, Activator.PLUGIN_ID, "Die Konvertierungsvorgaben [" + datei
						+ "] können nicht gelesen werden!", e));
			}
		}
	}

	/**
	 * @return Datei der Konvertierungsvorgaben im Zustandsordner des Plug-ins
	 */
	private static File ermittleDatei()
	{
		return Activator.getDefault().getStateLocation().append(DATEI).toFile();
	}

	/**
	 * @return Konvertierungsvorgaben nach Kurzbezeichnung
	 */
	public Map<String, KonvertierungsVorgabe> getMapKonvertierungsVorgaben()
	{
		return _mapKonvertierungsVorgaben;
	}

	/**
	 * @return Kurzbezeichnungen aller Konvertierungsvorgaben, aufsteigend sortiert
	 */
	public String[] getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen()
	{
		return _mapKonvertierungsVorgaben.keySet().toArray(new String[0]);
	}

	/**
	 * Legt eine neue Konvertierungsvorgabe unter einem noch nicht vergebenen Namen an und speichert.
	 * 
	 * @return neue Konvertierungsvorgabe
	 */
	public KonvertierungsVorgabe erzeugeNeueKonvertierungsVorgabe()
	{
		return fuegeHinzu(new KonvertierungsVorgabe(), "Neue Konvertierungsvorgabe");
	}

	/**
	 * Kopiert eine Konvertierungsvorgabe samt Kopien ihrer Konfigurationsbereiche unter einem noch nicht vergebenen
	 * Namen und speichert.
	 * 
	 * @param vorgabe
	 *            zu kopierende Konvertierungsvorgabe
	 * @return Kopie
	 */
	public KonvertierungsVorgabe kopiereKonvertierungsVorgabe(final KonvertierungsVorgabe vorgabe)
	{
		final KonvertierungsVorgabe kopie = new KonvertierungsVorgabe();
		kopie.setLangBezeichung(vorgabe.getLangBezeichung());
		kopie.setKommentar(vorgabe.getKommentar());
		kopie.setZielOrdner(vorgabe.getZielOrdner());
		for(final KonfigurationsBereich kb : vorgabe.getMapKonfigurationsBereich().values())
		{
			kopie.getMapKonfigurationsBereich().put(kb.getKb(),
					new KonfigurationsBereich(kb.isModell(), kb.isObjekt(), kb.getKv(), kb.getKb(), kb.getPfad()));
		}
		return fuegeHinzu(kopie, "Kopie von " + vorgabe.getKurzBezeichung());
	}

	/**
	 * Fügt eine Konvertierungsvorgabe unter dem Namen, bei Bedarf mit angehängter Nummer, hinzu und speichert.
	 * 
	 * @param vorgabe
	 *            Konvertierungsvorgabe
	 * @param name
	 *            gewünschter Name
	 * @return die Konvertierungsvorgabe
	 */
	private KonvertierungsVorgabe fuegeHinzu(final KonvertierungsVorgabe vorgabe, final String name)
	{
		String kurzBezeichnung = name;
		for(int i = 2; _mapKonvertierungsVorgaben.containsKey(kurzBezeichnung); i++)
			kurzBezeichnung = name + " (" + i + ")";
		vorgabe.setKurzBezeichung(kurzBezeichnung);
		_mapKonvertierungsVorgaben.put(kurzBezeichnung, vorgabe);
		speichereKonvertierungsVorgaben();
		return vorgabe;
	}

	/**
	 * Speichert alle Konvertierungsvorgaben.
	 */
	public void speichereKonvertierungsVorgaben()
	{
		final Speicher speicher = new Speicher();
		speicher.vorgabe.addAll(_mapKonvertierungsVorgaben.values());
		try
		{
			JAXB.marshal(speicher, ermittleDatei());
		}
		catch(RuntimeException e)
		{
			Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, Activator.PLUGIN_ID, "Die Konvertierungsvorgaben können nicht gespeichert werden!", e));
		}
	}
}
