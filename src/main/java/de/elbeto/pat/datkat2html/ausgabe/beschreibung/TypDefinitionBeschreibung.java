package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Typdefinition.
 */
public class TypDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** objektNamenPermanent (ja/nein) */
	private String _objektNamenPermanent;

	/** Persistenzmodus */
	private String _persistenzModus;

	/** erweiterte Typen */
	private List<TypBeschreibung> _listeErweitert;

	/** konfigurierend der Basis */
	private String _basisKonfigurierend;

	/** Attributgruppen */
	private List<AttributgruppenBeschreibung> _listeAttributgruppenBeschreibung;

	/** Mengen */
	private List<MengenBeschreibung> _listeMengenBeschreibung;

	/** Defaultparameter */
	private List<DefaultParameterBeschreibung> _listeDefaultParameterBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param objektNamenPermanent
	 *            objektNamenPermanent (ja/nein)
	 * @param persistenzModus
	 *            Persistenzmodus
	 * @param listeErweitert
	 *            erweiterte Typen
	 * @param basisKonfigurierend
	 *            konfigurierend der Basis
	 * @param listeAttributgruppenBeschreibung
	 *            Attributgruppen
	 * @param listeMengenBeschreibung
	 *            Mengen
	 * @param listeDefaultParameterBeschreibung
	 *            Defaultparameter
	 */
	public TypDefinitionBeschreibung(final Uebersicht uebersicht, final String objektNamenPermanent, final String persistenzModus, final List<TypBeschreibung> listeErweitert, final String basisKonfigurierend, final List<AttributgruppenBeschreibung> listeAttributgruppenBeschreibung, final List<MengenBeschreibung> listeMengenBeschreibung, final List<DefaultParameterBeschreibung> listeDefaultParameterBeschreibung)
	{
		_uebersicht = uebersicht;
		_objektNamenPermanent = objektNamenPermanent;
		_persistenzModus = persistenzModus;
		_listeErweitert = listeErweitert;
		_basisKonfigurierend = basisKonfigurierend;
		_listeAttributgruppenBeschreibung = listeAttributgruppenBeschreibung;
		_listeMengenBeschreibung = listeMengenBeschreibung;
		_listeDefaultParameterBeschreibung = listeDefaultParameterBeschreibung;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return objektNamenPermanent (ja/nein)
	 */
	public String getObjektNamenPermanent()
	{
		return _objektNamenPermanent;
	}

	/**
	 * @return Persistenzmodus
	 */
	public String getPersistenzModus()
	{
		return _persistenzModus;
	}

	/**
	 * @return erweiterte Typen
	 */
	public List<TypBeschreibung> getListeErweitert()
	{
		return _listeErweitert;
	}

	/**
	 * @return konfigurierend der Basis
	 */
	public String getBasisKonfigurierend()
	{
		return _basisKonfigurierend;
	}

	/**
	 * @return Attributgruppen
	 */
	public List<AttributgruppenBeschreibung> getListeAttributgruppenBeschreibung()
	{
		return _listeAttributgruppenBeschreibung;
	}

	/**
	 * @return Mengen
	 */
	public List<MengenBeschreibung> getListeMengenBeschreibung()
	{
		return _listeMengenBeschreibung;
	}

	/**
	 * @return Defaultparameter
	 */
	public List<DefaultParameterBeschreibung> getListeDefaultParameterBeschreibung()
	{
		return _listeDefaultParameterBeschreibung;
	}
}
