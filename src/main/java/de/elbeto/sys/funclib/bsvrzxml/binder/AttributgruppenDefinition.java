package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element attributgruppenDefinition.
 */
public class AttributgruppenDefinition extends PidObjekt
{
	/** konfigurierend (ja/nein) */
	@XmlAttribute
	private String konfigurierend;

	/** parametrierend (ja/nein) */
	@XmlAttribute
	private String parametrierend;

	/** Code */
	@XmlAttribute
	private String code;

	/** Aspekte */
	private List<Aspekt> aspekt = new ArrayList<Aspekt>();

	/** Attribute, Attributlisten und Attributauswahlen */
	@XmlElements({@XmlElement(name = "attribut", type = Attribut.class),
			@XmlElement(name = "attributliste", type = Attributliste.class),
			@XmlElement(name = "attributauswahl", type = Attributauswahl.class)})
	private List<PidObjekt> elemente = new ArrayList<PidObjekt>();

	/**
	 * @return konfigurierend, Vorgabe der DTD: nein
	 */
	public String getKonfigurierend()
	{
		return konfigurierend == null ? "nein" : konfigurierend;
	}

	/**
	 * @return parametrierend, Vorgabe der DTD: nein
	 */
	public String getParametrierend()
	{
		return parametrierend == null ? "nein" : parametrierend;
	}

	/**
	 * @return Code
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * @return Aspekte
	 */
	public List<Aspekt> getAspekt()
	{
		return aspekt;
	}

	/**
	 * @return Attribute, Attributlisten und Attributauswahlen
	 */
	public List<PidObjekt> getAttributOrAttributlisteOrAttributauswahl()
	{
		return elemente;
	}
}
