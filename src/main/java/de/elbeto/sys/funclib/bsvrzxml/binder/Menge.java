package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element menge innerhalb einer typDefinition.
 */
public class Menge extends PidObjekt
{
	/** Erforderlich */
	@XmlAttribute
	private String erforderlich;

	/**
	 * @return erforderlich (ja/nein), Vorgabe der DTD: ja
	 */
	public String getErforderlich()
	{
		return erforderlich == null ? "ja" : erforderlich;
	}
}
