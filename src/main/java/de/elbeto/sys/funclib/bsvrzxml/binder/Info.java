package de.elbeto.sys.funclib.bsvrzxml.binder;

/**
 * Element info mit Kurzinfo und optionaler Beschreibung.
 */
public class Info
{
	/** Kurzinfo */
	private Fliesstext kurzinfo;

	/** Beschreibung */
	private Fliesstext beschreibung;

	/**
	 * @return Kurzinfo
	 */
	public Fliesstext getKurzinfo()
	{
		return kurzinfo;
	}

	/**
	 * @return Beschreibung, <code>null</code> falls nicht vorhanden
	 */
	public Fliesstext getBeschreibung()
	{
		return beschreibung;
	}
}
