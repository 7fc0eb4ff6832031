package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element konfigurationsAenderung (gemischter Inhalt).
 */
public class KonfigurationsAenderung extends Fliesstext
{
	/** Stand */
	@XmlAttribute
	private String stand;

	/** Version */
	@XmlAttribute
	private String version;

	/** Autor */
	@XmlAttribute
	private String autor;

	/** Grund */
	@XmlAttribute
	private String grund;

	/**
	 * @return Stand
	 */
	public String getStand()
	{
		return stand;
	}

	/**
	 * @return Version
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * @return Autor
	 */
	public String getAutor()
	{
		return autor;
	}

	/**
	 * @return Grund
	 */
	public String getGrund()
	{
		return grund;
	}
}
