package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Aspekts innerhalb einer Attributgruppe oder eines Datensatzes.
 */
public class AspektBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Konfigurationsmodus */
	private String _konfigurationsModus;

	/** Onlinemodus */
	private String _onlineModus;

	/** Aspektdefinition, <code>null</code> falls unbekannt */
	private AspektDefinitionBeschreibung _aspektDefB;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param konfigurationsModus
	 *            Konfigurationsmodus
	 * @param onlineModus
	 *            Onlinemodus
	 * @param aspektDefB
	 *            Aspektdefinition, <code>null</code> falls unbekannt
	 */
	public AspektBeschreibung(final Uebersicht uebersicht, final String konfigurationsModus, final String onlineModus, final AspektDefinitionBeschreibung aspektDefB)
	{
		_uebersicht = uebersicht;
		_konfigurationsModus = konfigurationsModus;
		_onlineModus = onlineModus;
		_aspektDefB = aspektDefB;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Konfigurationsmodus
	 */
	public String getKonfigurationsModus()
	{
		return _konfigurationsModus;
	}

	/**
	 * @return Onlinemodus
	 */
	public String getOnlineModus()
	{
		return _onlineModus;
	}

	/**
	 * @return Aspektdefinition, <code>null</code> falls unbekannt
	 */
	public AspektDefinitionBeschreibung getAspektDefB()
	{
		return _aspektDefB;
	}
}
