package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element attributliste innerhalb einer Attributgruppen- oder Attributlistendefinition.
 */
public class Attributliste extends PidObjekt
{
	/** Anzahl */
	@XmlAttribute
	private String anzahl;

	/** Anzahl ist variabel oder fest */
	@XmlAttribute
	private String anzahlIst;

	/**
	 * @return Anzahl
	 */
	public String getAnzahl()
	{
		return anzahl;
	}

	/**
	 * @return variabel oder fest, Vorgabe der DTD: fest
	 */
	public String getAnzahlIst()
	{
		return anzahlIst == null ? "fest" : anzahlIst;
	}
}
