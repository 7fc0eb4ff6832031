package de.elbeto.pat.datkat2html.html;

/**
 * Änderung eines Konvertierungsprozesses: Fortschritt und Zustand der Modell- und Objektkonvertierung eines
 * Konfigurationsbereichs. <code>null</code> heißt jeweils: keine Neuigkeit.
 */
public class KonvertierungsProzessAenderungen
{
	/**
	 * Zustand der Konvertierung eines Teils (Modelle oder Objekte) eines Konfigurationsbereichs.
	 */
	public enum MeldungsTyp
	{
		keineTransformation, nochOffen, inBearbeitung, ok, warnung, fehler
	}

	/** PID des Konfigurationsbereichs */
	private final String _kbPid;

	/** Fortschritt im Konfigurationsbereich in Prozent */
	private final Integer _prozentKb;

	/** Fortschritt der gesamten Konvertierung in Prozent */
	private final Integer _prozentAll;

	/** Zustand der Modellkonvertierung */
	private final MeldungsTyp _typModell;

	/** Zustand der Objektkonvertierung */
	private final MeldungsTyp _typObjekt;

	/**
	 * Konstruktor
	 * 
	 * @param kbPid
	 *            PID des Konfigurationsbereichs
	 * @param prozentKb
	 *            Fortschritt im Konfigurationsbereich in Prozent
	 * @param prozentAll
	 *            Fortschritt der gesamten Konvertierung in Prozent
	 * @param typModell
	 *            Zustand der Modellkonvertierung
	 * @param typObjekt
	 *            Zustand der Objektkonvertierung
	 */
	public KonvertierungsProzessAenderungen(final String kbPid, final Integer prozentKb, final Integer prozentAll,
			final MeldungsTyp typModell, final MeldungsTyp typObjekt)
	{
		_kbPid = kbPid;
		_prozentKb = prozentKb;
		_prozentAll = prozentAll;
		_typModell = typModell;
		_typObjekt = typObjekt;
	}

	/**
	 * @return PID des Konfigurationsbereichs
	 */
	public String getKbPid()
	{
		return _kbPid;
	}

	/**
	 * @return Fortschritt im Konfigurationsbereich in Prozent
	 */
	public Integer getProzentKb()
	{
		return _prozentKb;
	}

	/**
	 * @return Fortschritt der gesamten Konvertierung in Prozent
	 */
	public Integer getProzentAll()
	{
		return _prozentAll;
	}

	/**
	 * @return Zustand der Modellkonvertierung
	 */
	public MeldungsTyp getTypModell()
	{
		return _typModell;
	}

	/**
	 * @return Zustand der Objektkonvertierung
	 */
	public MeldungsTyp getTypObjekt()
	{
		return _typObjekt;
	}
}
