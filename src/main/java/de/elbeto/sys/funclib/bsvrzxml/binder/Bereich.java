package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element bereich einer Ganzzahl.
 */
public class Bereich extends PidObjekt
{
	/** Skalierung */
	@XmlAttribute
	private String skalierung;

	/** Minimum */
	@XmlAttribute
	private String minimum;

	/** Maximum */
	@XmlAttribute
	private String maximum;

	/** Einheit */
	@XmlAttribute
	private String einheit;

	/**
	 * @return Skalierung
	 */
	public String getSkalierung()
	{
		return skalierung;
	}

	/**
	 * @return Minimum
	 */
	public String getMinimum()
	{
		return minimum;
	}

	/**
	 * @return Maximum
	 */
	public String getMaximum()
	{
		return maximum;
	}

	/**
	 * @return Einheit
	 */
	public String getEinheit()
	{
		return einheit;
	}
}
