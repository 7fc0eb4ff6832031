package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Aspektdefinition.
 */
public class AspektDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Code */
	private String _code;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param code
	 *            Code
	 */
	public AspektDefinitionBeschreibung(final Uebersicht uebersicht, final String code)
	{
		_uebersicht = uebersicht;
		_code = code;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Code
	 */
	public String getCode()
	{
		return _code;
	}
}
