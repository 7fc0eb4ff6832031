package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element datensatz.
 */
public class Datensatz extends Datenliste
{
	/** PID der Attributgruppe (historisch) */
	@XmlAttribute
	private String pid;

	/** PID der Attributgruppe */
	@XmlAttribute
	private String attributgruppe;

	/** PID des Aspekts */
	@XmlAttribute
	private String aspekt;

	/**
	 * @return PID (historisch)
	 */
	public String getPid()
	{
		return pid;
	}

	/**
	 * @return PID der Attributgruppe
	 */
	public String getAttributgruppe()
	{
		return attributgruppe;
	}

	/**
	 * @return PID des Aspekts, Vorgabe der DTD: asp.eigenschaften
	 */
	public String getAspekt()
	{
		return aspekt == null ? "asp.eigenschaften" : aspekt;
	}
}
