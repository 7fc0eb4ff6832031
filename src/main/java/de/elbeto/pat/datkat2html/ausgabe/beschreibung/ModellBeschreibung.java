/*
 * Groups the model part of a configuration area into seven lists, one per kind of definition, all
 * passed in together through the constructor. Each list is stored as the reference handed in, with
 * no copy or null check, so the caller decides its contents and order.
 */
package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung des Modells eines Konfigurationsbereichs.
 */
public class ModellBeschreibung
{
	/** Typdefinitionen */
	private List<TypDefinitionBeschreibung> _listeTypDefinitionB;

	/** Attributgruppendefinitionen */
	private List<AttributgruppenDefinitionBeschreibung> _listeAttributgruppenDefinitionB;

	/** Aspektdefinitionen */
	private List<AspektDefinitionBeschreibung> _listeAspektDefinitionB;

	/** Attributdefinitionen */
	private List<AttributDefinitionBeschreibung> _listeAttributDefinitionB;

	/** Attributlistendefinitionen */
	private List<AttributlistenDefinitionBeschreibung> _listeAttributlistenDefinitionB;

	/** Attributauswahldefinitionen */
	private List<AttributauswahlDefinitionBeschreibung> _listeAttributauswahlDefinitionB;

	/** Mengendefinitionen */
	private List<MengenDefinitionBeschreibung> _listeMengenDefinitionB;

	/**
	 * Konstruktor
	 * 
	 * @param listeTypDefinitionB
	 *            Typdefinitionen
	 * @param listeAttributgruppenDefinitionB
	 *            Attributgruppendefinitionen
	 * @param listeAspektDefinitionB
	 *            Aspektdefinitionen
	 * @param listeAttributDefinitionB
	 *            Attributdefinitionen
	 * @param listeAttributlistenDefinitionB
	 *            Attributlistendefinitionen
	 * @param listeAttributauswahlDefinitionB
	 *            Attributauswahldefinitionen
	 * @param listeMengenDefinitionB
	 *            Mengendefinitionen
	 */
	public ModellBeschreibung(final List<TypDefinitionBeschreibung> listeTypDefinitionB, final List<AttributgruppenDefinitionBeschreibung> listeAttributgruppenDefinitionB, final List<AspektDefinitionBeschreibung> listeAspektDefinitionB, final List<AttributDefinitionBeschreibung> listeAttributDefinitionB, final List<AttributlistenDefinitionBeschreibung> listeAttributlistenDefinitionB, final List<AttributauswahlDefinitionBeschreibung> listeAttributauswahlDefinitionB, final List<MengenDefinitionBeschreibung> listeMengenDefinitionB)
	{
		_listeTypDefinitionB = listeTypDefinitionB;
		// AttributgruppenDefinitionBeschreibung extends AttributlistenDefinitionBeschreibung, yet
		// attribute group definitions are kept in their own list apart from the attribute list
		// definitions stored below.
		_listeAttributgruppenDefinitionB = listeAttributgruppenDefinitionB;
		_listeAspektDefinitionB = listeAspektDefinitionB;
		_listeAttributDefinitionB = listeAttributDefinitionB;
		// Holds the same type that an AttributlistenBeschreibung points to as its definition,
		// which there may be null when unknown.
		_listeAttributlistenDefinitionB = listeAttributlistenDefinitionB;
		_listeAttributauswahlDefinitionB = listeAttributauswahlDefinitionB;
		// Holds the same type a MengenBeschreibung refers to, which there may likewise be null
		// when unknown.
		_listeMengenDefinitionB = listeMengenDefinitionB;
	}
}
