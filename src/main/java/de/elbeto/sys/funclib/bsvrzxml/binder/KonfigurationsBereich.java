package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Wurzelelement konfigurationsBereich.
 */
@XmlRootElement(name = "konfigurationsBereich")
public class KonfigurationsBereich extends PidObjekt
{
	/** PID des Konfigurationsverantwortlichen */
	@XmlAttribute
	private String verantwortlich;

	/** Konfigurationsänderungen */
	private List<KonfigurationsAenderung> konfigurationsAenderung = new ArrayList<KonfigurationsAenderung>();

	/** Modell mit den Definitionen */
	private Modell modell;

	/** Konfigurationsobjekte */
	private Objekte objekte;

	/**
	 * @return PID des Konfigurationsverantwortlichen
	 */
	public String getVerantwortlich()
	{
		return verantwortlich;
	}

	/**
	 * @return Konfigurationsänderungen
	 */
	public List<KonfigurationsAenderung> getKonfigurationsAenderung()
	{
		return konfigurationsAenderung;
	}

	/**
	 * @return Modell, <code>null</code> falls nicht vorhanden
	 */
	public Modell getModell()
	{
		return modell;
	}

	/**
	 * @return Objekte, <code>null</code> falls nicht vorhanden
	 */
	public Objekte getObjekte()
	{
		return objekte;
	}
}
