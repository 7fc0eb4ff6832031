package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;

/**
 * Gemischter Inhalt: Text (<code>String</code>) und Auszeichnungen (<code>org.w3c.dom.Element</code>), z.B. wichtig,
 * tief, hoch, adresse, absatz, liste, listenPunkt.
 */
public class Fliesstext
{
	/** Text und Auszeichnungen in Dokumentreihenfolge */
	@XmlMixed
	@XmlAnyElement
	private List<Object> content = new ArrayList<Object>();

	/**
	 * @return Text und Auszeichnungen in Dokumentreihenfolge
	 */
	public List<Object> getContent()
	{
		return content;
	}
}
