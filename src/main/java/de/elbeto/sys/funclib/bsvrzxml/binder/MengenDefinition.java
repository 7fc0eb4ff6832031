package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;

/**
 * Element mengenDefinition.
 */
public class MengenDefinition extends PidObjekt
{
	/** PIDs der erlaubten Elemente */
	@XmlAttribute
	@XmlList
	private List<String> elemente = new ArrayList<String>();

	/** änderbar (ja/nein) */
	@XmlAttribute
	private String aenderbar;

	/** Mindestanzahl */
	@XmlAttribute
	private String mindestens;

	/** Höchstanzahl */
	@XmlAttribute
	private String hoechstens;

	/** Referenzierungsart */
	@XmlAttribute
	private String referenzierungsart;

	/**
	 * @return PIDs der erlaubten Elemente
	 */
	public List<String> getElemente()
	{
		return elemente;
	}

	/**
	 * @return änderbar (ja/nein), Vorgabe der DTD: nein
	 */
	public String getAenderbar()
	{
		return aenderbar == null ? "nein" : aenderbar;
	}

	/**
	 * @return Mindestanzahl
	 */
	public String getMindestens()
	{
		return mindestens;
	}

	/**
	 * @return Höchstanzahl
	 */
	public String getHoechstens()
	{
		return hoechstens;
	}

	/**
	 * @return Referenzierungsart
	 */
	public String getReferenzierungsart()
	{
		return referenzierungsart;
	}
}
