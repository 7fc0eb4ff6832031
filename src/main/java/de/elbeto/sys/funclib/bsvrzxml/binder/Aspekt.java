package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element aspekt innerhalb einer attributgruppenDefinition.
 */
public class Aspekt extends PidObjekt
{
	/** Konfigurationsmodus */
	@XmlAttribute
	private String konfigurationsModus;

	/** Onlinemodus */
	@XmlAttribute
	private String onlineModus;

	/**
	 * @return Konfigurationsmodus
	 */
	public String getKonfigurationsModus()
	{
		return konfigurationsModus;
	}

	/**
	 * @param konfigurationsModus
	 *            Konfigurationsmodus
	 */
	public void setKonfigurationsModus(final String konfigurationsModus)
	{
		this.konfigurationsModus = konfigurationsModus;
	}

	/**
	 * @return Onlinemodus
	 */
	public String getOnlineModus()
	{
		return onlineModus;
	}

	/**
	 * @param onlineModus
	 *            Onlinemodus
	 */
	public void setOnlineModus(final String onlineModus)
	{
		this.onlineModus = onlineModus;
	}
}
