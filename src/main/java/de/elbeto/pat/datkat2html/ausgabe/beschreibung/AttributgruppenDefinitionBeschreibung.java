package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.ArrayList;
import java.util.List;

/**
 * Beschreibung einer Attributgruppendefinition: die Elemente wie bei einer Attributliste, dazu Aspekte und die
 * Eigenschaften der Attributgruppe.
 */
public class AttributgruppenDefinitionBeschreibung extends AttributlistenDefinitionBeschreibung
{
	/** konfigurierend (ja/nein) */
	private String _konfigurierend;

	/** parametrierend (ja/nein) */
	private String _parametrierend;

	/** Code */
	private String _code;

	/** Aspekte */
	private List<AspektBeschreibung> _listeAspektBeschreibung = new ArrayList<AspektBeschreibung>();

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param konfigurierend
	 *            konfigurierend (ja/nein)
	 * @param parametrierend
	 *            parametrierend (ja/nein)
	 * @param code
	 *            Code
	 */
	public AttributgruppenDefinitionBeschreibung(final Uebersicht uebersicht, final String konfigurierend,
			final String parametrierend, final String code)
	{
		super(uebersicht);
		_konfigurierend = konfigurierend;
		_parametrierend = parametrierend;
		_code = code;
	}

	/**
	 * @return konfigurierend (ja/nein)
	 */
	public String getKonfigurierend()
	{
		return _konfigurierend;
	}

	/**
	 * @return parametrierend (ja/nein)
	 */
	public String getParametrierend()
	{
		return _parametrierend;
	}

	/**
	 * @return Code
	 */
	public String getCode()
	{
		return _code;
	}

	/**
	 * @return Aspekte
	 */
	public List<AspektBeschreibung> getListeAspektBeschreibung()
	{
		return _listeAspektBeschreibung;
	}

	/**
	 * @param listeAspektBeschreibung
	 *            Aspekte
	 */
	public void setListeAspektBescreibung(final List<AspektBeschreibung> listeAspektBeschreibung)
	{
		_listeAspektBeschreibung = listeAspektBeschreibung;
	}
}
