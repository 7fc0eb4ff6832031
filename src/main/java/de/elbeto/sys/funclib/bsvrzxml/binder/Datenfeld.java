/*
 * Binds a datenfeld element, meaning a name attribute and a sequence of datum and datenliste
 * children kept in document order in one list.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element datenfeld.
 */
public class Datenfeld
{
	/** Name */
	@XmlAttribute
	private String name;

	/** Daten und Datenlisten */
	@XmlElements({@XmlElement(name = "datum", type = Datum.class),
			@XmlElement(name = "datenliste", type = Datenliste.class)})
	private List<Object> inhalt = new ArrayList<Object>();

	/**
	 * @return Name
	 */
	public String getName()
	{
		// Null when the name attribute is absent.
		return name;
	}

	/**
	 * @return Daten und Datenlisten
	 */
	public List<Object> getDatumOrDatenliste()
	{
		// Entries are Datum or Datenliste instances, and the list is typed Object because the two
		// share no binder base class.
		return inhalt;
	}
}
