package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Bereichs einer Ganzzahl.
 */
public class BereichBeschreibung
{
	/** Info */
	private InfoBeschreibung _info;

	/** Skalierung */
	private String _skalierung;

	/** Minimum */
	private String _minimum;

	/** Maximum */
	private String _maximum;

	/** Einheit */
	private String _einheit;

	/**
	 * Konstruktor
	 * 
	 * @param info
	 *            Info
	 * @param skalierung
	 *            Skalierung
	 * @param minimum
	 *            Minimum
	 * @param maximum
	 *            Maximum
	 * @param einheit
	 *            Einheit
	 */
	public BereichBeschreibung(final InfoBeschreibung info, final String skalierung, final String minimum, final String maximum, final String einheit)
	{
		_info = info;
		_skalierung = skalierung;
		_minimum = minimum;
		_maximum = maximum;
		_einheit = einheit;
	}

	/**
	 * @return Info
	 */
	public InfoBeschreibung getInfo()
	{
		return _info;
	}

	/**
	 * @return Skalierung
	 */
	public String getSkalierung()
	{
		return _skalierung;
	}

	/**
	 * @return Minimum
	 */
	public String getMinimum()
	{
		return _minimum;
	}

	/**
	 * @return Maximum
	 */
	public String getMaximum()
	{
		return _maximum;
	}

	/**
	 * @return Einheit
	 */
	public String getEinheit()
	{
		return _einheit;
	}
}
