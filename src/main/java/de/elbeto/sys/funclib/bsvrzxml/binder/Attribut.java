package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Element attribut innerhalb einer Attributgruppen- oder Attributlistendefinition.
 */
public class Attribut extends Attributliste
{
	/** Defaultwert */
	@XmlElement(name = "default")
	private Default default_;

	/**
	 * @return Defaultwert, <code>null</code> falls nicht vorhanden
	 */
	public Default getDefault()
	{
		return default_;
	}

	/**
	 * Element default.
	 */
	public static class Default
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
}
