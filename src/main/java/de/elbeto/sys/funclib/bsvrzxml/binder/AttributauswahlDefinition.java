/*
 * Binds an attributauswahlDefinition, meaning a typ attribute plus its nested auswahl elements,
 * which JAXB collects into a list in document order.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element attributauswahlDefinition.
 */
public class AttributauswahlDefinition extends PidObjekt
{
	/** Typ (wert/id) */
	@XmlAttribute
	private String typ;

	/** Auswahlen */
	private List<Auswahl> auswahl = new ArrayList<Auswahl>();

	/**
	 * @return Typ (wert/id)
	 */
	public String getTyp()
	{
		// No default is applied, so an absent typ attribute yields null.
		return typ;
	}

	/**
	 * @return Auswahlen
	 */
	public List<Auswahl> getAuswahl()
	{
		// The live list is returned and stays empty when no auswahl element occurs.
		return auswahl;
	}
}
