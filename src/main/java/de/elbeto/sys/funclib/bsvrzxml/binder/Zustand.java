package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element zustand einer Ganzzahl.
 */
public class Zustand extends PidObjekt
{
	/** Wert */
	@XmlAttribute
	private String wert;

	/**
	 * @return Wert
	 */
	public String getWert()
	{
		return wert;
	}
}
