/*
 * Binds an objektMenge, meaning its name and verwaltung attributes plus element children, each
 * referring to an object by PID, gathered in document order.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element objektMenge.
 */
public class ObjektMenge
{
	/** Name */
	@XmlAttribute
	private String name;

	/** Verwaltung */
	@XmlAttribute
	private String verwaltung;

	/** Elemente */
	private List<Element> element = new ArrayList<Element>();

	/**
	 * @return Name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return Verwaltung
	 */
	public String getVerwaltung()
	{
		return verwaltung;
	}

	/**
	 * @return Elemente
	 */
	public List<Element> getElement()
	{
		// Live list that stays empty when no element child is present.
		return element;
	}
}
