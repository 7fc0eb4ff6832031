package de.elbeto.sys.funclib.bsvrzxml;

import de.elbeto.sys.funclib.bsvrzxml.binder.AspektDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributauswahlDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributgruppenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributlistenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsBereich;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsObjekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.MengenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.PidObjekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.TypDefinition;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Liest eine Konfigurationsbereichsdatei (Format <code>K2S.dtd</code>) und stellt den Konfigurationsbereich sowie
 * seine Definitionen und Konfigurationsobjekte, jeweils nach PID, bereit.
 */
public class BSVRZXML
{
	/** Gelesener Konfigurationsbereich */
	private final KonfigurationsBereich _kb;

	/** Typdefinitionen nach PID */
	private final Map<String, TypDefinition> _mapTypDefinition = new LinkedHashMap<String, TypDefinition>();

	/** Mengendefinitionen nach PID */
	private final Map<String, MengenDefinition> _mapMengenDefinition = new LinkedHashMap<String, MengenDefinition>();

	/** Attributgruppendefinitionen nach PID */
	private final Map<String, AttributgruppenDefinition> _mapAttributgruppenDefinition = new LinkedHashMap<String, AttributgruppenDefinition>();

	/** Attributlistendefinitionen nach PID */
	private final Map<String, AttributlistenDefinition> _mapAttributlistenDefinition = new LinkedHashMap<String, AttributlistenDefinition>();

	/** Attributdefinitionen nach PID */
	private final Map<String, AttributDefinition> _mapAttributDefinition = new LinkedHashMap<String, AttributDefinition>();

	/** Attributauswahldefinitionen nach PID */
	private final Map<String, AttributauswahlDefinition> _mapAttributauswahlDefinition = new LinkedHashMap<String, AttributauswahlDefinition>();

	/** Aspektdefinitionen nach PID */
	private final Map<String, AspektDefinition> _mapAspektDefinition = new LinkedHashMap<String, AspektDefinition>();

	/** Konfigurationsobjekte nach PID */
	private final Map<String, KonfigurationsObjekt> _mapKonfigurationsObjekt = new LinkedHashMap<String, KonfigurationsObjekt>();

	/**
	 * Liest die Konfigurationsbereichsdatei.
	 * 
	 * @param pfad
	 *            Pfad der Datei
	 * @throws FileNotFoundException
	 *             die Datei existiert nicht
	 * @throws JAXBException
	 *             die Datei enthält keinen gültigen Konfigurationsbereich
	 */
	public BSVRZXML(final String pfad) throws FileNotFoundException, JAXBException
	{
		final File datei = new File(pfad);
		if(!datei.isFile()) throw new FileNotFoundException(pfad);

		final Object wurzel;
		try
		{
			// Die Dateien verweisen auf K2S.dtd, die nicht neben ihnen liegt: der EntityResolver
			// liefert stattdessen die mitgelieferte DTD mit den Sonderzeichen des Formats.
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			final XMLReader leser = factory.newSAXParser().getXMLReader();
			leser.setEntityResolver((publicId, systemId) -> new InputSource(BSVRZXML.class.getResource("K2S.dtd")
					.toString()));
			final JAXBContext kontext = JAXBContext.newInstance(KonfigurationsBereich.class);
			wurzel = kontext.createUnmarshaller().unmarshal(
					new SAXSource(leser, new InputSource(datei.toURI().toString())));
		}
		catch(JAXBException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new JAXBException(e);
		}
		if(!(wurzel instanceof KonfigurationsBereich))
			throw new JAXBException("Kein Konfigurationsbereich: " + pfad);
		_kb = (KonfigurationsBereich)wurzel;

		if(_kb.getModell() != null)
		{
			for(final PidObjekt d : _kb.getModell().getDefinitionen())
			{
				if(d instanceof TypDefinition) _mapTypDefinition.put(d.getPid(), (TypDefinition)d);
				else if(d instanceof MengenDefinition) _mapMengenDefinition.put(d.getPid(), (MengenDefinition)d);
				else if(d instanceof AttributgruppenDefinition)
					_mapAttributgruppenDefinition.put(d.getPid(), (AttributgruppenDefinition)d);
				else if(d instanceof AttributlistenDefinition)
					_mapAttributlistenDefinition.put(d.getPid(), (AttributlistenDefinition)d);
				else if(d instanceof AttributDefinition) _mapAttributDefinition.put(d.getPid(), (AttributDefinition)d);
				else if(d instanceof AttributauswahlDefinition)
					_mapAttributauswahlDefinition.put(d.getPid(), (AttributauswahlDefinition)d);
				else if(d instanceof AspektDefinition) _mapAspektDefinition.put(d.getPid(), (AspektDefinition)d);
			}
		}
		if(_kb.getObjekte() != null)
		{
			for(final KonfigurationsObjekt ko : _kb.getObjekte().getKonfigurationsObjekt())
			{
				_mapKonfigurationsObjekt.put(ko.getPid(), ko);
			}
		}
	}

	/**
	 * @return Konfigurationsbereich
	 */
	public KonfigurationsBereich getKb()
	{
		return _kb;
	}

	/**
	 * @return Typdefinitionen nach PID
	 */
	public Map<String, TypDefinition> getMapTypDefinition()
	{
		return _mapTypDefinition;
	}

	/**
	 * @return Mengendefinitionen nach PID
	 */
	public Map<String, MengenDefinition> getMapMengenDefinition()
	{
		return _mapMengenDefinition;
	}

	/**
	 * @return Attributgruppendefinitionen nach PID
	 */
	public Map<String, AttributgruppenDefinition> getMapAttributgruppenDefinition()
	{
		return _mapAttributgruppenDefinition;
	}

	/**
	 * @return Attributlistendefinitionen nach PID
	 */
	public Map<String, AttributlistenDefinition> getMapAttributlistenDefinition()
	{
		return _mapAttributlistenDefinition;
	}

	/**
	 * @return Attributdefinitionen nach PID
	 */
	public Map<String, AttributDefinition> getMapAttributDefinition()
	{
		return _mapAttributDefinition;
	}

	/**
	 * @return Attributauswahldefinitionen nach PID
	 */
	public Map<String, AttributauswahlDefinition> getMapAttributauswahlDefinition()
	{
		return _mapAttributauswahlDefinition;
	}

	/**
	 * @return Aspektdefinitionen nach PID
	 */
	public Map<String, AspektDefinition> getMapAspektDefinition()
	{
		return _mapAspektDefinition;
	}

	/**
	 * @return Konfigurationsobjekte nach PID
	 */
	public Map<String, KonfigurationsObjekt> getMapKonfigurationsObjekt()
	{
		return _mapKonfigurationsObjekt;
	}
}
