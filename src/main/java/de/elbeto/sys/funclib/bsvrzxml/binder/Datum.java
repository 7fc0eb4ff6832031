package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element datum.
 */
public class Datum
{
	/** Name */
	@XmlAttribute
	private String name;

	/** Wert */
	@XmlAttribute
	private String wert;

	/**
	 * @return Name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return Wert
	 */
	public String getWert()
	{
		return wert;
	}
}
