/*
 * Holds the definitions of a configuration area. JAXB maps each of seven definition element names
 * to its binder class and appends the instances to a single list in document order. All seven
 * classes extend PidObjekt, so consumers can read pid, name and info uniformly and dispatch on the
 * concrete type.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element modell mit den Definitionen in Dokumentreihenfolge.
 */
public class Modell
{
	/** Definitionen */
	@XmlElements({@XmlElement(name = "typDefinition", type = TypDefinition.class),
			@XmlElement(name = "attributgruppenDefinition", type = AttributgruppenDefinition.class),
			@XmlElement(name = "aspektDefinition", type = AspektDefinition.class),
			@XmlElement(name = "attributDefinition", type = AttributDefinition.class),
			@XmlElement(name = "attributlistenDefinition", type = AttributlistenDefinition.class),
			@XmlElement(name = "attributauswahlDefinition", type = AttributauswahlDefinition.class),
			@XmlElement(name = "mengenDefinition", type = MengenDefinition.class)})
	private List<PidObjekt> definitionen = new ArrayList<PidObjekt>();

	/**
	 * @return Definitionen
	 */
	public List<PidObjekt> getDefinitionen()
	{
		// Empty when the modell element contains no definitions.
		return definitionen;
	}
}
