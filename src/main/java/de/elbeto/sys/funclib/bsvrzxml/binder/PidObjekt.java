package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Gemeinsame Basis aller Elemente mit PID, Name und Info.
 */
public class PidObjekt
{
	/** PID des Elements */
	@XmlAttribute
	private String pid;

	/** Name des Elements */
	@XmlAttribute
	private String name;

	/** Info (Kurzinfo und Beschreibung) des Elements */
	private Info info;

	/**
	 * @return PID des Elements
	 */
	public String getPid()
	{
		return pid;
	}

	/**
	 * @param pid
	 *            PID des Elements
	 */
	public void setPid(final String pid)
	{
		this.pid = pid;
	}

	/**
	 * @return Name des Elements
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return Info des Elements
	 */
	public Info getInfo()
	{
		return info;
	}
}
