package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element defaultParameter.
 */
public class DefaultParameter extends Datenliste
{
	/** PID des Typs */
	@XmlAttribute
	private String typ;

	/** PID der Attributgruppe */
	@XmlAttribute
	private String attributgruppe;

	/**
	 * @return PID des Typs
	 */
	public String getTyp()
	{
		return typ;
	}

	/**
	 * @return PID der Attributgruppe
	 */
	public String getAttributgruppe()
	{
		return attributgruppe;
	}
}
