/*
 * Binds an attributlistenDefinition whose attribut, attributliste and attributauswahl children
 * share one PidObjekt list in document order. The element name decides which concrete class each
 * entry gets.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element attributlistenDefinition.
 */
public class AttributlistenDefinition extends PidObjekt
{
	/** Attribute, Attributlisten und Attributauswahlen */
	@XmlElements({@XmlElement(name = "attribut", type = Attribut.class),
			@XmlElement(name = "attributliste", type = Attributliste.class),
			@XmlElement(name = "attributauswahl", type = Attributauswahl.class)})
	private List<PidObjekt> elemente = new ArrayList<PidObjekt>();

	/**
	 * @return Attribute, Attributlisten und Attributauswahlen
	 */
	public List<PidObjekt> getAttributOrAttributlisteOrAttributauswahl()
	{
		// Callers separate the kinds with instanceof. Attribut extends Attributliste, so an
		// Attribut check has to come before an Attributliste check.
		return elemente;
	}
}
