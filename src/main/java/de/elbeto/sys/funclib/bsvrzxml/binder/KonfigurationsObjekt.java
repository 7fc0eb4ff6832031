package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element konfigurationsObjekt.
 */
public class KonfigurationsObjekt extends PidObjekt
{
	/** Id */
	@XmlAttribute
	private String id;

	/** PID des Typs */
	@XmlAttribute
	private String typ;

	/** Datensätze, Objektmengen und Defaultparameter */
	@XmlElements({@XmlElement(name = "datensatz", type = Datensatz.class),
			@XmlElement(name = "objektMenge", type = ObjektMenge.class),
			@XmlElement(name = "defaultParameter", type = DefaultParameter.class)})
	private List<Object> inhalt = new ArrayList<Object>();

	/**
	 * @return Id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @return PID des Typs
	 */
	public String getTyp()
	{
		return typ;
	}

	/**
	 * @return Datensätze, Objektmengen und Defaultparameter
	 */
	public List<Object> getDatensatzOrObjektMengeOrDefaultParameter()
	{
		return inhalt;
	}
}
