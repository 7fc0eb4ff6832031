package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element datenliste; auch Basis von datensatz und defaultParameter, die dieselben Inhalte haben.
 */
public class Datenliste
{
	/** Name */
	@XmlAttribute
	private String name;

	/** Daten, Datenlisten und Datenfelder */
	@XmlElements({@XmlElement(name = "datum", type = Datum.class),
			@XmlElement(name = "datenliste", type = Datenliste.class),
			@XmlElement(name = "datenfeld", type = Datenfeld.class)})
	private List<Object> inhalt = new ArrayList<Object>();

	/**
	 * @return Name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return Daten, Datenlisten und Datenfelder
	 */
	public List<Object> getDatumOrDatenlisteOrDatenfeld()
	{
		return inhalt;
	}
}
