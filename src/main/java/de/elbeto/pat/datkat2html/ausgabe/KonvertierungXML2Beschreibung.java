package de.elbeto.pat.datkat2html.ausgabe;

import de.elbeto.pat.datkat2html.Log;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AspektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AspektDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributauswahlBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributauswahlDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributgruppenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributlistenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AttributlistenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.AuswahlBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.BereichBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatenfeldBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatenlisteBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatensatzBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DatumBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.DefaultParameterBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ElementBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsAenderungBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsBereichBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.KonfigurationsObjektBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.MengenBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.MengenDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ModellBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ObjektMengeBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ObjekteBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.TypDefinitionBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Uebersicht;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.ZustandBeschreibung;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;
import de.elbeto.sys.funclib.bsvrzxml.binder.Aspekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.AspektDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Attribut;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Attributauswahl;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributauswahlDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Attributgruppe;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributgruppenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Attributliste;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributlistenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Auswahl;
import de.elbeto.sys.funclib.bsvrzxml.binder.Bereich;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datenfeld;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datenliste;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datensatz;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datum;
import de.elbeto.sys.funclib.bsvrzxml.binder.DefaultParameter;
import de.elbeto.sys.funclib.bsvrzxml.binder.Element;
import de.elbeto.sys.funclib.bsvrzxml.binder.Erweitert;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsAenderung;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsBereich;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsObjekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.Menge;
import de.elbeto.sys.funclib.bsvrzxml.binder.MengenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Modell;
import de.elbeto.sys.funclib.bsvrzxml.binder.ObjektMenge;
import de.elbeto.sys.funclib.bsvrzxml.binder.Objekte;
import de.elbeto.sys.funclib.bsvrzxml.binder.TypDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Zustand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Konvertiert der jaxb erzeugten Baum aus Java Objekten für die XML Daten und erzeuge daraus eine Baum aus Java
 * Objekten, der für die Ausgabe gedacht ist
 * 
 * 
 */
public class KonvertierungXML2Beschreibung
{

	/**
	 * Enthält alle über die übergebenen Konfigurationsbereiche bekannten Definitionen
	 */
	private AlleDefinitionen _alleDefinitionen;

	/**
	 * Beschreibung des Konfigurationsbereichs
	 */
	private KonfigurationsBereichBeschreibung _kbB;

	/**
	 * Liste der Typ-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtTypDefinition;

	/**
	 * Liste der Mengen-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtMengenDefinition;

	/**
	 * Liste der Attributgruppen-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtAttributgruppenDefinition;

	/**
	 * Liste der Attributlisten-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtAttributlistenDefinition;

	/**
	 * Liste der Attribut-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtAttributDefinition;

	/**
	 * Liste der Attributauswahl-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtAttributauswahlDefinition;

	/**
	 * Liste der Aspekt-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtAspektDefinition;

	/**
	 * Liste der Konfigurationsobjekt-Definitions-Übersichten
	 */
	private List<Uebersicht> _listeUebersichtKonfigurationsObjektDefinition;

	/**
	 * Liste der Beschreibungen der Typ-Definitionen
	 */
	private List<TypDefinitionBeschreibung> _listeTypDefinitionB;

	/**
	 * Liste der Beschreibungen der Mengen-Definitionen
	 */
	private List<MengenDefinitionBeschreibung> _listeMengeDefinitionB;

	/**
	 * Liste der Beschreibungen der Attributgruppen-Definitionen
	 */
	private List<AttributgruppenDefinitionBeschreibung> _listeAttributgruppenDefinitionB;

	/**
	 * Liste der Beschreibungen der Attributlisten-Definitionen
	 */
	private List<AttributlistenDefinitionBeschreibung> _listeAttributlistenDefinitionB;

	/**
	 * Liste der Beschreibungen der Attribut-Definitionen
	 */
	private List<AttributDefinitionBeschreibung> _listeAttributDefinitionB;

	/**
	 * Liste der Beschreibungen der Attributauswahl-Definitionen
	 */
	private List<AttributauswahlDefinitionBeschreibung> _listeAttributauswahlDefinitionB;

	/**
	 * Liste der Beschreibungen der Aspekt-Definitionen
	 */
	private List<AspektDefinitionBeschreibung> _listeAspektDefinitionB;

	/**
	 * Liste der Beschreibungen der Konfigurationsobejkte
	 */
	private List<KonfigurationsObjektBeschreibung> _listeKonfigurationsObjektB;

	/**
	 * Map, die die Zuordnung von AttributgruppenDefinition und deren Beschreibung als
	 * AttributgruppenDefinitionBeschreibung enthält.
	 * <p>
	 * Primär sind jede Attributgruppe sowie alle ihre untergeordneten Elementen als Beschreibungen erhält. Diese
	 * Elemente werden für die Beschreibung der Datensätze bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.sys.funclib.bsvrzxml.binder.Objekte} benötigt. Die Definitionen wurden pro Attributgruppe
	 * erstellt und stehen in der Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte Auswertung der
	 * Elemente der AttributgruppenDefinition zu verhindern.
	 */
	private Map<AttributgruppenDefinition, AttributgruppenDefinitionBeschreibung> _mapAtg;

	/**
	 * Map, die die Zuordnung von AspektDefinition und deren Beschreibung als AspektDefinitionBeschreibung enthält.
	 * <p>
	 * Primär sind alle Aspekt, die als Elementen von Attributgruppen enthalten sind, mit den jeweiligen Beschreibungen
	 * erhält. Diese Elemente werden für die Beschreibung der Datensätze bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.sys.funclib.bsvrzxml.binder.Objekte} benötigt. Die Definitionen wurden pro Aspekt erstellt
	 * und stehen in der Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte Auswertung der Elemente der
	 * Attributgruppendefinition zu verhindern.
	 */
	private Map<AspektDefinition, AspektDefinitionBeschreibung> _mapAspekt;

	/**
	 * Map, die die Zuordnung von AttributDefinition und deren Beschreibung als AttributDefinitionBeschreibung enthält.
	 * <p>
	 * Diese Elemente werden für die Beschreibung der Datensätze bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.sys.funclib.bsvrzxml.binder.Objekte} benötigt. Die Definitionen wurden pro AttributDefinition
	 * erstellt und stehen in der Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte Auswertung der
	 * Elemente der Attributdefinition zu verhindern.
	 */
	private Map<AttributDefinition, AttributDefinitionBeschreibung> _mapAtt;

	/**
	 * Map, die die Zuordnung von AttributlistenDefinition und deren Beschreibung als
	 * AttributlistenDefinitionBeschreibung enthält.
	 * <p>
	 * Diese Elemente werden für die Beschreibung der Datensätze bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.sys.funclib.bsvrzxml.binder.Objekte} benötigt. Die Definitionen wurden pro AttributlistenDefinition
	 * erstellt und stehen in der Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte Auswertung der
	 * Elemente der Attributlistendefinition zu verhindern.
	 */
	private Map<AttributlistenDefinition, AttributlistenDefinitionBeschreibung> _mapAtl;

	/**
	 * Map, die die Zuordnung von MengenDefinition und deren Beschreibung als MengenDefinitionBeschreibung enthält. Die
	 * Elemente werden für die Beschreibung der Mengen bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.pat.datkat2html.ausgabe.beschreibung.ModellBeschreibung} benötigt. Die Definitionen wurden pro MengeDefinition erstellt und stehen in der
	 * Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte Auswertung der Elemente der MengeDefinition
	 * zu verhindern.
	 */
	private Map<MengenDefinition, MengenDefinitionBeschreibung> _mapMenge;

	/**
	 * Map, die die Zuordnung von TypDefinition und deren Beschreibung als TypDefinitionBeschreibung enthält. Die
	 * Elemente werden für die Beschreibung der Datensätze bei der Ausgabe des Baumelementes
	 * {@linkplain de.elbeto.pat.datkat2html.ausgabe.beschreibung.ModellBeschreibung} benötigt. Die Definitionen wurden pro
	 * TypDefinition erstellt und stehen in der Map für die nachfolgenden Verarbeitung zur Verfügung, um wiederholte
	 * Auswertung der Elemente der TypDefinition zu verhindern.
	 */
	private Map<TypDefinition, TypDefinitionBeschreibung> _mapTyp;

	/**
	 * Erstelle den Beschreibungsbaum
	 * 
	 * @param alleKB
	 *            Enthäkt Informationen über alle angemeldeten Konfigurationsbereiche
	 * @param kbDatei
	 *            Enthält alle Informationen des Konfigurationsbereichs
	 */
	public KonvertierungXML2Beschreibung(final AlleDefinitionen alleKB, final BSVRZXML kbDatei)
	{
		// The caches must exist before any builder runs. The builders for attribute groups,
		// aspects, attributes, attribute lists, sets and types first look in their map and store
		// their result there, so one definition yields one shared description per converter.
		_mapAtg = new HashMap<AttributgruppenDefinition, AttributgruppenDefinitionBeschreibung>();
		_mapAspekt = new HashMap<AspektDefinition, AspektDefinitionBeschreibung>();
		_mapAtt = new HashMap<AttributDefinition, AttributDefinitionBeschreibung>();
		_mapAtl = new HashMap<AttributlistenDefinition, AttributlistenDefinitionBeschreibung>();
		_mapMenge = new HashMap<MengenDefinition, MengenDefinitionBeschreibung>();
		_mapTyp = new HashMap<TypDefinition, TypDefinitionBeschreibung>();

		_alleDefinitionen = alleKB;

		// Erzeuge die Übersichtslisten der Definitionen für die Rubik
		// Erzeuge im Zuge dessen für die späteren Ausgaben die entsprechenden Listen der
		// Beschreibungen mit
		// Hilfe sämtlicher erzeugter Übersichten

		_listeUebersichtTypDefinition = erstelleUebersichtListe(kbDatei.getMapTypDefinition().values());
		_listeUebersichtMengenDefinition = erstelleUebersichtListe(kbDatei.getMapMengenDefinition().values());
		_listeUebersichtAttributgruppenDefinition = erstelleUebersichtListe(kbDatei.getMapAttributgruppenDefinition()
				.values());
		_listeUebersichtAttributlistenDefinition = erstelleUebersichtListe(kbDatei.getMapAttributlistenDefinition()
				.values());
		_listeUebersichtAttributDefinition = erstelleUebersichtListe(kbDatei.getMapAttributDefinition().values());
		_listeUebersichtAttributauswahlDefinition = erstelleUebersichtListe(kbDatei
				.getMapAttributauswahlDefinition().values());
		_listeUebersichtAspektDefinition = erstelleUebersichtListe(kbDatei.getMapAspektDefinition().values());
		_listeUebersichtKonfigurationsObjektDefinition = erstelleUebersichtListe(kbDatei.getMapKonfigurationsObjekt()
				.values());

		// Each list holds one entry per definition of the file, in the iteration order of the
		// corresponding map. Definitions met again below the objects come from the caches.
		// Selection definitions are the exception: they are always built anew.
		_listeTypDefinitionB = erstelleTypDefinitionBeschreibungListe(kbDatei.getMapTypDefinition().values());
		_listeMengeDefinitionB = erstelleMengenDefinitionBeschreibungListe(kbDatei.getMapMengenDefinition().values());
		_listeAttributgruppenDefinitionB = erstelleAttributgruppenDefinitionBeschreibungListe(kbDatei
				.getMapAttributgruppenDefinition().values());
		_listeAttributlistenDefinitionB = erstelleAttributlistenDefinitionBeschreibungListe(kbDatei
				.getMapAttributlistenDefinition().values());
		_listeAttributDefinitionB = erstelleAttribbutDefinitionBeschreibungListe(kbDatei.getMapAttributDefinition()
				.values());
		_listeAttributauswahlDefinitionB = erstelleAttributauswahlDefinitionBeschreibungListe(kbDatei
				.getMapAttributauswahlDefinition().values());
		_listeAspektDefinitionB = erstelleAspektDefinitionBeschreibungListe(kbDatei.getMapAspektDefinition().values());

		// Erst nach den Listen der Definitionen, denn die Modellbeschreibung erhält diese Listen. Die
		// Objekte erhalten dieselben Beschreibungen der Definitionen aus den Caches.
		_kbB = erstelleKonfigurationsBereichBeschreibung(kbDatei.getKb());
		_listeKonfigurationsObjektB = (_kbB != null) ? _kbB.getObjekte().getListeKObBeschreibung()
				: new ArrayList<KonfigurationsObjektBeschreibung>();

	}

	/**
	 * Gibt die Beschreibung des Konfigurationsbereichs zurück
	 * 
	 * @return Beschreibung des Konfigurationsbereichs
	 */
	private KonfigurationsBereichBeschreibung erstelleKonfigurationsBereichBeschreibung(
			final KonfigurationsBereich kb)
	{
		KonfigurationsBereichBeschreibung kbB = null;

		// A missing area element gives null rather than an empty description.
		if(kb != null)
		{
			String xmlBase = "";

			// The XML base is always passed as an empty string.
			kbB = new KonfigurationsBereichBeschreibung(_alleDefinitionen.erstelleUebersicht(kb), kb.getVerantwortlich(), xmlBase, erstelleListeKAB(kb),
					erstelleModellBeschreibung(kb.getModell()), erstelleObjekteBeschreibung(kb.getObjekte()));
		}

		return kbB;
	}

	/**
	 * Liste der Konfigurationsänderungen
	 * 
	 * @param kb
	 *            Konfigurationsbereich
	 * @return Liste mit Beschreibungen der Konfigurationsänderungen
	 */
	private List<KonfigurationsAenderungBeschreibung> erstelleListeKAB(final KonfigurationsBereich kb)
	{
		final List<KonfigurationsAenderungBeschreibung> listeKAB = new ArrayList<>();
		for(final KonfigurationsAenderung ka : kb.getKonfigurationsAenderung())
		{
			listeKAB.add(erstelleKonfigurationsAenderungBeschreibung(ka));
		}
		return listeKAB;
	}

	/**
	 * Erstelle die Beschreibung der Konfigurationsänderung
	 * 
	 * @param ka
	 *            Konfigurationsänderung
	 * @return Konfigurationsänderungsbeschreibung
	 */
	private KonfigurationsAenderungBeschreibung erstelleKonfigurationsAenderungBeschreibung(
			final KonfigurationsAenderung ka)
	{
		// Only version and reason are replaced by "" when missing. Stand and author are passed on
		// as returned and may be null.
		String version = "";
		if(ka.getVersion() != null) version = ka.getVersion();

		String grund = "";
		if(ka.getGrund() != null) grund = ka.getGrund();

		return new KonfigurationsAenderungBeschreibung(_alleDefinitionen.erstelleInhalt(ka.getContent()), ka
				.getStand(), version, ka.getAutor(), grund);
	}

	/**
	 * Erstelle die Beschreibung des Modells
	 * 
	 * @param modell
	 *            Modell
	 * @return Modellbeschreibung
	 */
	private ModellBeschreibung erstelleModellBeschreibung(final Modell modell)
	{
		ModellBeschreibung modellB = null;


		// modell only decides whether a model description exists at all. Its content comes from
		// the description lists of this converter, not from modell.
		if(modell != null)
		{
			modellB = new ModellBeschreibung(_listeTypDefinitionB, _listeAttributgruppenDefinitionB,
					_listeAspektDefinitionB, _listeAttributDefinitionB, _listeAttributlistenDefinitionB, _listeAttributauswahlDefinitionB,
					_listeMengeDefinitionB);
		}

		return modellB;
	}

	/**
	 * Erstelle die Beschreibung der Objekte
	 * 
	 * @param objekte
	 *            Objekte
	 * @return objektbeschreibung
	 */
	private ObjekteBeschreibung erstelleObjekteBeschreibung(final Objekte objekte)
	{
		// A description is always returned. A missing objects element gives an empty list, so an
		// existing area always has a non-null objects description.
		List<KonfigurationsObjektBeschreibung> listeKOB =  new ArrayList<>();
		

		if(objekte != null)
		{
		
			for(final KonfigurationsObjekt ko : objekte.getKonfigurationsObjekt())
			{
				listeKOB.add(erstelleKonfigurationsObjektBeschreibung(ko));
			}
		}
		
		return new ObjekteBeschreibung(listeKOB);
	}

	/**
	 * Erstelle die Beschreibung ejnes Konfigurationsolbjektes
	 * 
	 * @param ko
	 *            Konfigurationsobjekt
	 * @return Konfigurationsobjektbeschreibung
	 */
	private KonfigurationsObjektBeschreibung erstelleKonfigurationsObjektBeschreibung(
			final KonfigurationsObjekt ko)
	{
		String id = "";
		// A missing object id becomes the empty string instead of null.
		if(ko.getId() != null) id = ko.getId();

	
		List<DatensatzBeschreibung> listeDatensatzB = new ArrayList<>();
		List<ObjektMengeBeschreibung> listeObjektMengeB = new ArrayList<>();
		List<DefaultParameterBeschreibung> listeDefPar = new ArrayList<>();
		
		// Content is split by element type. The order within each kind is kept, but the order
		// between kinds is lost. Any other element type is dropped without notice.
		for(Object o : ko.getDatensatzOrObjektMengeOrDefaultParameter())
		{
			if (o instanceof Datensatz)
			{
				final Datensatz datensatz = (Datensatz)o;
				listeDatensatzB.add(erstelleDatensatzBeschreibung(datensatz));		
			}
			else if(o instanceof ObjektMenge)
			{
				final ObjektMenge objektMenge = (ObjektMenge)o;
				listeObjektMengeB.add(erstelleObjektMengeBeschreibung(objektMenge));				
			}
			else if(o instanceof DefaultParameter)
			{
				final DefaultParameter defPar = (DefaultParameter)o;
				listeDefPar.add(erstelleDefaultParameterBeschreibung(defPar));
			}
		}	
					

		// The type is resolved by its PID. An unknown type still gives a type description holding
		// the PID.
		return new KonfigurationsObjektBeschreibung(_alleDefinitionen.erstelleUebersicht(ko), id, erstelleTypBeschreibung(ko.getTyp()), listeDatensatzB, listeObjektMengeB, listeDefPar);
	}

	/**
	 * Erstelle die Beschreibung eines Datensatzes
	 * 
	 * @param datensatz
	 *            Datensatz
	 * @return Datensatzbeschreibung
	 */
	private DatensatzBeschreibung erstelleDatensatzBeschreibung(final Datensatz datensatz)
	{
		// A missing record PID becomes the empty string instead of null.
		String pid = "";
		if(datensatz.getPid() != null) pid = datensatz.getPid();

		String atgPID = "";
		if(datensatz.getAttributgruppe() != null) atgPID = datensatz.getAttributgruppe();

		// TODO Aspekt verträglich mit Attributgruppenbeschreibung lösen

		String aspektPID = "";
		if(datensatz.getAspekt() != null) aspektPID = datensatz.getAspekt();

		// The record only carries the aspect PID. A new Aspekt with empty modes is built from it
		// so the same builder as for aspects inside attribute groups can be used. The resulting
		// aspect description therefore always has empty modes.
		final Aspekt aspekt = new Aspekt();
		aspekt.setKonfigurationsModus("");
		aspekt.setOnlineModus("");
		aspekt.setPid(aspektPID);

		List<DatumBeschreibung> listeDatumB = new ArrayList<>();
		List<DatenlisteBeschreibung> listeDatenlisteB = new ArrayList<>();
		List<DatenfeldBeschreibung> listeDatenfeldB = new ArrayList<>();
		
		// Same split as for configuration objects: order within each kind is kept, order between
		// kinds is lost, and other types are dropped.
		for(Object datumOrDlOrDf : datensatz.getDatumOrDatenlisteOrDatenfeld())
		{
			if (datumOrDlOrDf instanceof Datum)
			{
				Datum datum = (Datum) datumOrDlOrDf;
				listeDatumB.add(erstelleDatumBeschreibung(datum));								
			}			
			else if (datumOrDlOrDf instanceof Datenliste)
			{
				Datenliste datenliste = (Datenliste) datumOrDlOrDf;
				listeDatenlisteB.add(erstelleDatenlisteBeschreibung(datenliste));
			}
			else if(datumOrDlOrDf instanceof Datenfeld)
			{
				Datenfeld datenFeld = (Datenfeld) datumOrDlOrDf;
				listeDatenfeldB.add(erstelleDatenfeldBeschreibung(datenFeld));
			}			
		}
		// Records without an attribute group still get an attribute group description, holding the
		// empty string as PID.
		return new DatensatzBeschreibung(pid, erstelleAttributgruppenBeschreibung(atgPID), erstelleAspektBeschreibung(aspekt),
				listeDatumB, listeDatenlisteB, listeDatenfeldB);
	}

	/**
	 * Erstelle die Beschreibung des Atttributs Datum
	 * 
	 * @param datum
	 *            Datum
	 * @return Datumbeschreibuhng
	 */
	private DatumBeschreibung erstelleDatumBeschreibung(final Datum datum)
	{
		return new DatumBeschreibung(datum.getName(), datum.getWert());
	}

	/**
	 * Erstelle die Beschreibung der Attributliste
	 * 
	 * @param datenliste
	 *            Attributliste
	 * @return Attributlistenbeschreibung
	 */
	private DatenlisteBeschreibung erstelleDatenlisteBeschreibung(final Datenliste datenliste)
	{
		List<DatumBeschreibung> listeDatumB = new ArrayList<>();				
		List<DatenlisteBeschreibung> listeDatenlisteB = new ArrayList<>();		
		List<DatenfeldBeschreibung> listeDatenfeldB = new ArrayList<>();

		// Lists may nest. Each nested list is described by recursion, so the depth follows the
		// nesting in the XML data.
		for(Object datumOrDlOrDf : datenliste.getDatumOrDatenlisteOrDatenfeld())
		{
			if (datumOrDlOrDf instanceof Datum)
			{
				Datum datum = (Datum) datumOrDlOrDf;
				listeDatumB.add(erstelleDatumBeschreibung(datum));								
			}			
			else if (datumOrDlOrDf instanceof Datenliste)
			{
				final Datenliste datenliste2 = (Datenliste) datumOrDlOrDf;
				listeDatenlisteB.add(erstelleDatenlisteBeschreibung(datenliste2));
			}
			else if(datumOrDlOrDf instanceof Datenfeld)
			{
				Datenfeld datenFeld = (Datenfeld) datumOrDlOrDf;
				listeDatenfeldB.add(erstelleDatenfeldBeschreibung(datenFeld));
			}			
		}
		return new DatenlisteBeschreibung(datenliste.getName(), listeDatumB, listeDatenlisteB, 
				 listeDatenfeldB);
	}

	/**
	 * Erstelle die Beschreibung des Attributfeldes aus den Attributlistenelementen
	 * 
	 * @param datenfeld
	 *            Datenfeld
	 * @return Beschreibung des Elementes Datenfeld
	 */
	private DatenfeldBeschreibung erstelleDatenfeldBeschreibung(final Datenfeld datenfeld)
	{
		List<DatumBeschreibung> listeDatumB = new ArrayList<>();				
		List<DatenlisteBeschreibung> listeDatenlisteB = new ArrayList<>();		
	

		// A field holds only data items and lists; anything else is dropped.
		for(Object datumOrDl : datenfeld.getDatumOrDatenliste())
		{
			if (datumOrDl instanceof Datum)
			{
				Datum datum = (Datum) datumOrDl;
				listeDatumB.add(erstelleDatumBeschreibung(datum));								
			}			
			else if (datumOrDl instanceof Datenliste)
			{
				final Datenliste datenliste2 = (Datenliste) datumOrDl;
				listeDatenlisteB.add(erstelleDatenlisteBeschreibung(datenliste2));
			}
		
		}
		return new DatenfeldBeschreibung(datenfeld.getName(), listeDatumB, listeDatenlisteB);
	}

	/**
	 * Bestimme die Beschreibung der Attributgruppen
	 * 
	 * @param pid
	 *            Pid der Attributgruppe
	 * @return Beschreibung der Attributgruppe
	 */
	private AttributgruppenBeschreibung erstelleAttributgruppenBeschreibung(final String pid)
	{
		AttributgruppenDefinitionBeschreibung atgDefB = null;
		// Lookup is by PID in the map of all known definitions. The instanceof test also rules out
		// null. A PID without a definition, or one naming another kind, still yields a description
		// that holds the PID, with a null definition.
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(pid);
		if(definition != null && definition instanceof AttributgruppenDefinition)
		{
			final AttributgruppenDefinition atgDef = (AttributgruppenDefinition)definition;
			atgDefB = erstelleAttributgruppenDefinitionBeschreibung(atgDef);
		}

		return new AttributgruppenBeschreibung(pid, atgDefB);
	}

	/**
	 * Erstelle die Beschreibung der Attributgruppendefinition
	 * 
	 * @param atgDef
	 *            Attributgruppendefinition
	 * @return Beschreibung der Attributgruppendefinition
	 */
	private AttributgruppenDefinitionBeschreibung erstelleAttributgruppenDefinitionBeschreibung(
			final AttributgruppenDefinition atgDef)
	{
		// A cached description is returned as it is. Its lists were set once when it was first
		// built.
		if(_mapAtg.containsKey(atgDef)) return _mapAtg.get(atgDef);
	
		List<AspektBeschreibung> listeAspektBeschreibung = new ArrayList<>();
		List<AttributBeschreibung> listeAttBeschreibung = new ArrayList<>();
		List<AttributlistenBeschreibung> listeAtlBeschreibung = new ArrayList<>();
		List<AttributauswahlBeschreibung> listeAtaBeschreibung = new ArrayList<>();
		
		
		for(final Aspekt aspekt : atgDef.getAspekt())
		{
			listeAspektBeschreibung.add(erstelleAspektBeschreibung(aspekt));			
		}
		
		for(Object attOrAttLOrAttA : atgDef.getAttributOrAttributlisteOrAttributauswahl())
		{
			if (attOrAttLOrAttA instanceof Attribut)
			{
				Attribut att = (Attribut) attOrAttLOrAttA;
				listeAttBeschreibung.add(erstelleAttribbutBeschreibung(att));
			}
			else if(attOrAttLOrAttA instanceof Attributliste)
			{
				Attributliste atl = (Attributliste) attOrAttLOrAttA;
				listeAtlBeschreibung.add(erstelleAttributlistenBeschreibung(atl));
			}
			else if (attOrAttLOrAttA instanceof Attributauswahl)
			{
				Attributauswahl ata = (Attributauswahl) attOrAttLOrAttA;
				listeAtaBeschreibung.add(erstelleAttributauswahlBeschreibung(ata));
			}
		}
	
		String code = "";
		if(atgDef.getCode() != null) code = atgDef.getCode();	

		String konfigurierend = "";
		if(atgDef.getKonfigurierend() != null) konfigurierend = atgDef.getKonfigurierend();

		String parametrierend = "";
		if(atgDef.getParametrierend() != null) parametrierend = atgDef.getParametrierend();

		final AttributgruppenDefinitionBeschreibung atgDefB = new AttributgruppenDefinitionBeschreibung(
				_alleDefinitionen.erstelleUebersicht(atgDef), konfigurierend, parametrierend, code);

		// The element lists are set after construction, so the description is complete only once
		// these four calls have run. It enters the cache only after that.
		atgDefB.setListeAspektBescreibung(listeAspektBeschreibung);
		atgDefB.setListeAttributAuswahlBeschreibung(listeAtaBeschreibung);
		atgDefB.setListeAttributBeschreibung(listeAttBeschreibung);
		atgDefB.setListeAttributListenBeschreibung(listeAtlBeschreibung);

		// The entry is stored only after all aspects and elements have been described. The
		// definitions reached from here must not lead back to this attribute group, or the
		// recursion would not end. The same holds for attribute lists and types.
		_mapAtg.put(atgDef, atgDefB);
		return atgDefB;
	}

	/**
	 * Erstelle die Beschreibung des Aspektes
	 * 
	 * @param aspekt
	 *            Aspekt
	 * @return Beschreibung des Aspektes
	 */
	private AspektBeschreibung erstelleAspektBeschreibung(final Aspekt aspekt)
	{
		String konfigurationsModus = "";
		if (aspekt.getKonfigurationsModus() != null) konfigurationsModus = aspekt.getKonfigurationsModus();
		
		String onlineModus = "";
		if (aspekt.getOnlineModus() != null) onlineModus = aspekt.getOnlineModus();
		
		
		AspektDefinitionBeschreibung aspektDefB = null;
		// As for attribute groups, an unknown PID or one of another kind leaves the definition
		// null while the aspect description is still built.
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(aspekt.getPid());
		if(definition != null && definition instanceof AspektDefinition)
		{
			final AspektDefinition aspektDef = (AspektDefinition)definition;
			aspektDefB = erstelleAspektDefinitionBeschreibung(aspektDef);
		}
		return new AspektBeschreibung(_alleDefinitionen.erstelleUebersicht(aspekt), konfigurationsModus,  onlineModus, aspektDefB);
	}

	/**
	 * Erstelle die Beschreibung der ObjektMenge
	 * 
	 * @param objektMenge
	 *            ObjektMenge
	 * @return ObjektMengebeschreibung
	 */
	private ObjektMengeBeschreibung erstelleObjektMengeBeschreibung(final ObjektMenge objektMenge)
	{
		String verwaltung = "";
		if(objektMenge.getVerwaltung() != null) verwaltung = objektMenge.getVerwaltung();

		List<ElementBeschreibung> listeElementB = new ArrayList<>();
		// Unlike in the set definition, an unknown PID keeps its entry here with a null overview,
		// so there is one element description per listed element. Any definition kind found under
		// the PID is accepted.
		for(final Element element : objektMenge.getElement())
		{
			Uebersicht uebersicht = null;
			final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(element.getPid());
			if(definition != null)
			{
				uebersicht = _alleDefinitionen.erstelleUebersicht(definition);
			}
			listeElementB.add(new ElementBeschreibung(element.getPid(), uebersicht));
		}

		return new ObjektMengeBeschreibung(objektMenge.getName(), verwaltung, listeElementB);
	}

	/**
	 * Erstelle die Beschreibung der DefaultParameter
	 * 
	 * @param defPar
	 *            DefaultParameter
	 * @return Beschreibung der Defaultparameter
	 */
	private DefaultParameterBeschreibung erstelleDefaultParameterBeschreibung(final DefaultParameter defPar)
	{
		String typPID = "";
		if(defPar.getTyp() != null) typPID = defPar.getTyp();
		// This overview, built from the PID alone, is kept when no definition is known under the
		// PID. Any definition kind found under the PID replaces it; there is no check that it is a
		// type.
		Uebersicht typUebersicht = new Uebersicht(typPID, "", null);
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(typPID);
		if(definition != null)
		{
			typUebersicht = _alleDefinitionen.erstelleUebersicht(definition);
		}

		List<DatumBeschreibung> listeDatumB = new ArrayList<>();				
		List<DatenlisteBeschreibung> listeDatenlisteB = new ArrayList<>();		
		List<DatenfeldBeschreibung> listeDatenfeldB = new ArrayList<>();
		
		for(Object datumOrDlOrDf : defPar.getDatumOrDatenlisteOrDatenfeld())
		{
			if (datumOrDlOrDf instanceof Datum)
			{
				Datum datum = (Datum) datumOrDlOrDf;
				listeDatumB.add(erstelleDatumBeschreibung(datum));								
			}			
			else if (datumOrDlOrDf instanceof Datenliste)
			{
				Datenliste datenliste = (Datenliste) datumOrDlOrDf;
				listeDatenlisteB.add(erstelleDatenlisteBeschreibung(datenliste));
			}
			else if(datumOrDlOrDf instanceof Datenfeld)
			{
				Datenfeld datenFeld = (Datenfeld) datumOrDlOrDf;
				listeDatenfeldB.add(erstelleDatenfeldBeschreibung(datenFeld));
			}			
		}

		// A missing attribute group PID is looked up as returned, without a default.
		return new DefaultParameterBeschreibung(typUebersicht,
				erstelleAttributgruppenBeschreibung(defPar.getAttributgruppe()), listeDatumB, listeDatenlisteB,
				listeDatenfeldB);
	}

	/**
	 * Erstelle die Beschreibung der Typen
	 * 
	 * @param pid
	 *            Pid des Typen
	 * @return Beschreibung des Typs
	 */
	private TypBeschreibung erstelleTypBeschreibung(final String pid)
	{
		TypDefinitionBeschreibung typDefB = null;
		// An unknown PID or one of another kind still yields a type description that holds the
		// PID, with a null definition.
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(pid);
		if(definition != null)
		{
			if(definition instanceof TypDefinition)
			{
				final TypDefinition typDef = (TypDefinition)definition;
				typDefB = erstelleTypDefinitionBeschreibung(typDef);
			}
		}

		return new TypBeschreibung(pid, typDefB);
	}

	/**
	 * Erstelle die Beschreibung einer Typendefinition
	 * 
	 * @param typDef
	 *            Typendefinition
	 * @return Beschreibung der Typendefinition
	 */
	private TypDefinitionBeschreibung erstelleTypDefinitionBeschreibung(final TypDefinition typDef)
	{
		// Schau nach Bereits vorhanden?
		if(_mapTyp.containsKey(typDef)) return _mapTyp.get(typDef);

		List<TypBeschreibung> listeErweitert = new ArrayList<>();
		
		for(final Erweitert erweitert : typDef.getErweitert())
		{
			// Supertypes are resolved by PID. An unknown supertype still appears in the list with
			// a null definition.
			listeErweitert.add(erstelleTypBeschreibung(erweitert.getPid()));
		}	
			
		List<AttributgruppenBeschreibung> listeAtgB = new ArrayList<>();
		List<MengenBeschreibung> listeMengenB = new ArrayList<>();
		
		
		for(Object atgOrMenge : typDef.getAttributgruppeOrMenge())
		{
			if (atgOrMenge instanceof Attributgruppe)
			{
				Attributgruppe atg = (Attributgruppe)atgOrMenge;
				listeAtgB.add(erstelleAttributgruppenBeschreibung(atg.getPid()));				
			}
			else if(atgOrMenge instanceof Menge)
			{
				Menge menge = (Menge)atgOrMenge;
				listeMengenB.add(erstelleMengenBeschreibung(menge));
			}
		}	

		List<DefaultParameterBeschreibung> listeDefParB = new ArrayList<>();
		for(final DefaultParameter defPar : typDef.getDefaultParameter())
		{
			listeDefParB.add(erstelleDefaultParameterBeschreibung(defPar));
		}

		String persistenzModus = "";
		if(typDef.getPersistenzModus() != null) persistenzModus = typDef.getPersistenzModus();

		String basisKonfigurierend = "";
		// The base flag is taken only when a base element exists. Its value is passed on as
		// returned and may be null.
		if(typDef.getBasis() != null) basisKonfigurierend = typDef.getBasis().getKonfigurierend();

		final TypDefinitionBeschreibung typDefB = new TypDefinitionBeschreibung(_alleDefinitionen.erstelleUebersicht(typDef), typDef
				.getObjektNamenPermanent(), persistenzModus, listeErweitert, basisKonfigurierend,
				listeAtgB, listeMengenB, listeDefParB);

		// Supertypes from the extension list are built and cached before this type is stored, so
		// an extension chain must not lead back to this type.
		_mapTyp.put(typDef, typDefB);
		return typDefB;
	}

	/**
	 * Erstelle Beschreibung der Menge
	 * 
	 * @param menge
	 *            Menge
	 * @return Mengenbeschreibung
	 */
	private MengenBeschreibung erstelleMengenBeschreibung(final Menge menge)
	{

		MengenDefinitionBeschreibung mengenDefB = null;
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(menge.getPid());
		if(definition != null && definition instanceof MengenDefinition)
		{
			final MengenDefinition mengenDef = (MengenDefinition)definition;
			// The name of this set element is handed on. It is applied only if this set definition
			// is not cached yet.
			mengenDefB = erstelleMengenDefinitionBeschreibung(mengenDef, menge.getName());
		}

		// The flag for a required set is passed on as returned. The definition is null when the
		// PID is unknown or names another kind.
		return new MengenBeschreibung(_alleDefinitionen.erstelleUebersicht(menge), menge.getErforderlich(),
				mengenDefB);
	}

	// -------------------------------------------------
	// Erzeuge Übersichtslisten für die Rubik
	// -------------------------------------------------

	/**
	 * Bestimme die Liste aller Übersichten der übergebenen Liste von AtgKeln
	 * 
	 * @param collObject
	 *            Collection von Definitionen
	 * @return liste alle Übersichten der übergebenen Liste von AtgKeln
	 */
	private List<Uebersicht> erstelleUebersichtListe(final Collection<?> collObject)
	{
		// Never returns null; an empty collection gives an empty list. The order follows the
		// iteration order of the given collection. A null collection throws.
		final List<Uebersicht> listeUebersicht = new ArrayList<Uebersicht>();
		if(!collObject.isEmpty())
		{
			for(final Object element : collObject)
			{
				listeUebersicht.add(_alleDefinitionen.erstelleUebersicht(element));
			}
			return listeUebersicht;

		}

		return listeUebersicht;
	}

	// ---------------------------------------------
	// Definitionen
	// ---------------------------------------------

	/**
	 * Erstelle die Liste der Beschreibungen der Typdefinitionen
	 * 
	 * @param collTypDef
	 *            Collection von TypDefinitionen
	 * @return Liste der Beschreibungen der TypenDefinitionen, die in der übergebenen Collection vorhanden sind
	 */
	private List<TypDefinitionBeschreibung> erstelleTypDefinitionBeschreibungListe(
			final Collection<TypDefinition> collTypDef)
	{
		final List<TypDefinitionBeschreibung> listeTypDefB = new ArrayList<TypDefinitionBeschreibung>();
		for(final TypDefinition typDef : collTypDef)
		{
			listeTypDefB.add(erstelleTypDefinitionBeschreibung(typDef));
		}
		return listeTypDefB;
	}

	/**
	 * Erstelle die Liste der Beschreibungen der Mengendefinitionen
	 * 
	 * @param collMengenDefinition
	 *            Collection von MengenDefinitionen
	 * @return Liste der Beschreibungen der Mengen Definitionen, die in der übergebenen Collection vorhanden sind
	 */
	private List<MengenDefinitionBeschreibung> erstelleMengenDefinitionBeschreibungListe(
			final Collection<MengenDefinition> collMengenDefinition)
	{
		final List<MengenDefinitionBeschreibung> listeMengenDefBeschreibung = new ArrayList<MengenDefinitionBeschreibung>();
		for(final MengenDefinition mdd : collMengenDefinition)
		{
			// Null keeps the name from the definition's own overview, or the name set by an
			// earlier call from a type.
			listeMengenDefBeschreibung.add(erstelleMengenDefinitionBeschreibung(mdd, null));
		}
		return listeMengenDefBeschreibung;
	}

	/**
	 * Erstelle die Beschreibung der übergebenen Mengen Definition
	 * 
	 * @param mengenDef
	 *            Menge Definition
	 * @param name
	 * 			  Name einer Menge, kann aus <menge> innerhalb des <typDefinition> genommen werden
	 * 
	 * @return Beschreibung der Mengen Definition
	 */
	private MengenDefinitionBeschreibung erstelleMengenDefinitionBeschreibung(final MengenDefinition mengenDef, String name)
	{
		// The cache is checked before the name is handled, so a cached set keeps the name it
		// already has.
		if(_mapMenge.containsKey(mengenDef)) return _mapMenge.get(mengenDef);

		// häufig gebrauchte Elemente der Menge bereitstellen
		String mindestens = "";
		String hoechstens = "";
		String referenzierungsart = "";
		
		if (mengenDef.getMindestens() != null)
			mindestens = mengenDef.getMindestens();
		if (mengenDef.getHoechstens() != null)
			hoechstens = mengenDef.getHoechstens();
		if (mengenDef.getReferenzierungsart() != null)
			referenzierungsart = mengenDef.getReferenzierungsart();
				
		// PIDs without a known definition are skipped here, but the full PID list is passed on as
		// well, so the two can differ in length. Elements a, b, c with b unknown give three PIDs
		// but only two overviews.
		final List<Uebersicht> listeUebersichtElemente = new ArrayList<Uebersicht>();

		for(final String pid : mengenDef.getElemente())
		{
			final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(pid);
			if (definition != null)
			{
				Uebersicht uebersicht = _alleDefinitionen.erstelleUebersicht(definition);
				listeUebersichtElemente.add(uebersicht);
			}
		}	

		
		MengenDefinitionBeschreibung mdb = new MengenDefinitionBeschreibung(_alleDefinitionen
				.erstelleUebersicht(mengenDef), mengenDef.getElemente(), listeUebersichtElemente, mengenDef
				.getAenderbar(), mindestens, hoechstens, referenzierungsart);
		// The cached description is shared by every later caller, and the cache check above
		// returns before this point. Only the name of the first call is ever applied. Later calls
		// with another name, and calls with null from the list builder, see that first name. In
		// the constructor the type list is built before the set list, so a set reached through a
		// type of the file keeps the name from its set element there. Renaming also changes
		// where this set sorts in the sorted set list.
		if(name != null)
		{
			mdb.getUebersicht().setName(name);
		}

		_mapMenge.put(mengenDef, mdb);
		return mdb;
	}

	/**
	 * Erzeuge die Liste der Beschreibungen der übergebenen AttributgruppenDefinitionsliste
	 * 
	 * @param collAtgDef
	 *            Collection mit Attributgruppendefinitionen
	 * @return Liste mit AttributgruppenDefinitionBeschreibungen, die in der übergebenen CollectionListe enthalten
	 */
	private List<AttributgruppenDefinitionBeschreibung> erstelleAttributgruppenDefinitionBeschreibungListe(
			final Collection<AttributgruppenDefinition> collAtgDef)
	{
		final List<AttributgruppenDefinitionBeschreibung> listeAtgDefBeschreibung = new ArrayList<AttributgruppenDefinitionBeschreibung>();
		for(final AttributgruppenDefinition atgDef : collAtgDef)
		{
			listeAtgDefBeschreibung.add(erstelleAttributgruppenDefinitionBeschreibung(atgDef));
		}
		return listeAtgDefBeschreibung;
	}

	/**
	 * Erzeuge die Liste der Beschreibungen der übergebenen AttributlistenDefinitionsliste
	 * 
	 * @param collAtlDef
	 *            Collection mit Attributlistendefinitionen
	 * @return Liste mit AttributlistenDefinitionBeschreibung, die in der übergebenen CollectionListe enthalten
	 */
	private List<AttributlistenDefinitionBeschreibung> erstelleAttributlistenDefinitionBeschreibungListe(
			final Collection<AttributlistenDefinition> collAtlDef)
	{
		final List<AttributlistenDefinitionBeschreibung> listeAttListenDefBeschreibung = new ArrayList<AttributlistenDefinitionBeschreibung>();
		for(final AttributlistenDefinition atlDef : collAtlDef)
		{
			listeAttListenDefBeschreibung.add(erstelleAttributlistenDefinitionBeschreibung(atlDef));
		}
		return listeAttListenDefBeschreibung;
	}

	/**
	 * Erzeuge die übergebene Attributlisteldefinitionsbeschreibung
	 * 
	 * @param atlDef
	 * @return Attributlistendefinitionsbeschreibung
	 */
	private AttributlistenDefinitionBeschreibung erstelleAttributlistenDefinitionBeschreibung(
			final AttributlistenDefinition atlDef)
	{
		// Returns the shared cached description if this definition was already described.
		if(_mapAtl.containsKey(atlDef)) return _mapAtl.get(atlDef);

		// Die Beschreibungen aller Elemente werden benötigt, erzeuge Listen der entsprechenden
		// Beschreibungen
		
		List<AttributBeschreibung> listeAttBeschreibung  = new ArrayList<>();
		List<AttributlistenBeschreibung> listeAtlBeschreibung = new ArrayList<>();
		List<AttributauswahlBeschreibung> listeAtaBeschreibung  = new ArrayList<>();
		
		for(Object attOrAttLOrAttA : atlDef.getAttributOrAttributlisteOrAttributauswahl())
		{
			if (attOrAttLOrAttA instanceof Attribut)
			{
				Attribut att = (Attribut) attOrAttLOrAttA;
				listeAttBeschreibung.add(erstelleAttribbutBeschreibung(att));
			}
			else if(attOrAttLOrAttA instanceof Attributliste)
			{
				Attributliste atl = (Attributliste) attOrAttLOrAttA;
				listeAtlBeschreibung.add(erstelleAttributlistenBeschreibung(atl));
			}
			else if (attOrAttLOrAttA instanceof Attributauswahl)
			{
				Attributauswahl ata = (Attributauswahl) attOrAttLOrAttA;
				listeAtaBeschreibung.add(erstelleAttributauswahlBeschreibung(ata));
			}
		}
		
		// As for attribute groups, the lists are set before the description enters the cache.
		AttributlistenDefinitionBeschreibung atlDefB = new AttributlistenDefinitionBeschreibung(_alleDefinitionen.erstelleUebersicht(atlDef));
		atlDefB.setListeAttributBeschreibung(listeAttBeschreibung);
		atlDefB.setListeAttributListenBeschreibung(listeAtlBeschreibung);
		atlDefB.setListeAttributAuswahlBeschreibung(listeAtaBeschreibung);
		
		_mapAtl.put(atlDef, atlDefB);
		return atlDefB;
	}

	private AttributBeschreibung erstelleAttribbutBeschreibung(Attribut attribut)
	{
		
		String defaultWert = ""; 
		
		// A missing default element gives "", but a default element whose value is null passes
		// null on.
		if(attribut.getDefault() != null)
			defaultWert = attribut.getDefault().getWert();
		
		String anzahl = "";
		if(attribut.getAnzahl() != null) anzahl = attribut.getAnzahl();
		
		AttributDefinitionBeschreibung attDefB = null;
		// Only an attribute definition is accepted under this PID. Otherwise the attribute is
		// described without a definition.
		Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(attribut.getPid());
		if (definition != null && definition instanceof AttributDefinition)
		{			
			final AttributDefinition attributDef = (AttributDefinition)definition;
		    attDefB = erstelleAttribbutDefinitionBeschreibung(attributDef);
		}
		
		return new AttributBeschreibung(_alleDefinitionen.erstelleUebersicht(attribut),defaultWert,anzahl, attribut.getAnzahlIst(),attDefB);
	}
	
	
	private AttributlistenBeschreibung erstelleAttributlistenBeschreibung(Attributliste atl)
	{
		
		AttributlistenDefinitionBeschreibung atlDefB = null;
		// Only an attribute list definition is accepted under this PID. Otherwise the list is
		// described without a definition.
		Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(atl.getPid());
		if (definition != null && definition instanceof AttributlistenDefinition)
		{			
			final AttributlistenDefinition atlDef = (AttributlistenDefinition)definition;
			atlDefB = erstelleAttributlistenDefinitionBeschreibung(atlDef);
		}
		
		String anzahl = "";
		if(atl.getAnzahl() != null) anzahl = atl.getAnzahl();
		
		// A missing count becomes the empty string. The actual count is passed on as returned.
		return new AttributlistenBeschreibung(_alleDefinitionen.erstelleUebersicht(atl), anzahl, atl.getAnzahlIst(), atlDefB);
	}
	
	private AttributauswahlBeschreibung erstelleAttributauswahlBeschreibung(Attributauswahl ata)
	{
		AttributauswahlDefinitionBeschreibung atadb = null;
		// Only a selection definition is accepted under this PID. Otherwise the selection is
		// described without a definition.
		final Object definition = _alleDefinitionen.getMapAlleDefinitionen().get(ata.getPid());
		if(definition != null && definition instanceof AttributauswahlDefinition)
		{
			final AttributauswahlDefinition ataDef = (AttributauswahlDefinition)definition;
			atadb = erstelleAttributauswahlDefinitionBeschreibung(ataDef);
		}
		
		return new AttributauswahlBeschreibung(_alleDefinitionen.erstelleUebersicht(ata), atadb);
	}
	
	/**
	 * Erstelle die Liste aller Beschreibungen des übergebenen Listenbaumes
	 * 
	 * @param collAttDefinition
	 * @return Liste aller Beschreibungen der AtributDefinitionen
	 */
	private List<AttributDefinitionBeschreibung> erstelleAttribbutDefinitionBeschreibungListe(
			final Collection<AttributDefinition> collAttDefinition)
	{
		final List<AttributDefinitionBeschreibung> listAttDefinitionBeschreibung = new ArrayList<AttributDefinitionBeschreibung>();
		for(final AttributDefinition ad : collAttDefinition)
		{
			listAttDefinitionBeschreibung.add(erstelleAttribbutDefinitionBeschreibung(ad));
		}
		return listAttDefinitionBeschreibung;
	}

	/**
	 * Erstelle die Beschreibung der aktuellen Attributdefinition
	 * 
	 * @param attDefinition
	 *            Attributdefinition
	 * @return Attributdefinitionsbeschreibung
	 */
	private AttributDefinitionBeschreibung erstelleAttribbutDefinitionBeschreibung(
			final AttributDefinition attDefinition)
	{
		// Attribute definitions reached from many attributes are described only once.
		if (_mapAtt.containsKey(attDefinition))
			return _mapAtt.get(attDefinition);
	
		List<BereichBeschreibung> listeBereichB = new ArrayList<>();
		List<ZustandBeschreibung> listeZastandB = new ArrayList<>();
		
		// Spezifizierung der Art des Attributtypen für die Ausgabe aufbereiten
		String[][] arrAttributTyp=null;
		// The first present kind wins, checked in the order string, integer, timestamp, object
		// reference, decimal. If none is present, the table stays null. Each row is a label and a
		// value; an integer with 8 bits gives {{"Typ","Ganze Zahl"},{"Anzahl Bits","8"}}. Only
		// bits, reference type and unit are replaced by "" when missing. The other values are
		// passed on as returned and may be null.
		if(attDefinition.getZeichenkette() != null)
		{
			arrAttributTyp= new String[][]{{"Typ","Zeichenkette"},
											{"Länge",attDefinition.getZeichenkette().getLaenge() },
											{"Kodierung",attDefinition.getZeichenkette().getKodierung()}
										  };
		}
		else if (attDefinition.getGanzzahl() != null)
		{
			
			String bits = (attDefinition.getGanzzahl().getBits()); 
			if (bits == null)
				bits = "";
			
			arrAttributTyp = new String[][]{{"Typ","Ganze Zahl"},
											{"Anzahl Bits", bits}
										  };
			
			// Ranges and states are collected only for integers. For every other kind both lists
			// stay empty. Within the integer they are split by class, so their relative order is
			// not kept.
			for(Object bOrZ : attDefinition.getGanzzahl().getBereichOrZustand())
			{
				if(bOrZ instanceof Bereich)
				{
					final Bereich bereich=(Bereich)bOrZ;
					listeBereichB.add(erstelleBereichBeschreibung(bereich));
				}
				else if(bOrZ instanceof Zustand)
				{
					final Zustand zustand= (Zustand)bOrZ;					
					listeZastandB.add(erstelleZustandBeschreibung(zustand));
				}				
			}
		}
		else if (attDefinition.getZeitstempel() != null)
		{
			arrAttributTyp = new String[][]{{"Typ","Zeitstempel"},
											{"Relativ", attDefinition.getZeitstempel().getRelativ()},
											{"Genauigkeit", attDefinition.getZeitstempel().getGenauigkeit()}
										  };
		}
		else if (attDefinition.getObjektReferenz() != null)
		{
			String typ = (attDefinition.getObjektReferenz().getTyp());
			if (typ == null)
				typ = "";
			
			arrAttributTyp = new String[][]{{"Typ","Objektreferenz"},
											{"Referenz auf", typ},
											{"Undefiniert",attDefinition.getObjektReferenz().getUndefiniert()},
											{"Referenzierungsart", attDefinition.getObjektReferenz().getReferenzierungsart()}
										  
											 };
			
			
		}
		else if (attDefinition.getKommazahl() != null)
		{
			
			String einheit = (attDefinition.getKommazahl().getEinheit());
			if (einheit == null)
				einheit = "";
			
			arrAttributTyp = new String[][]{{"Typ","Kommazahl"},
				{"Einheit", einheit},
				{"Genauigkeit", attDefinition.getKommazahl().getGenauigkeit() }
			};
		}

	// A missing default gives null here, whereas the attribute-level builder gives "" for a
	// missing default.
	String defaultWert = null;
	if(attDefinition.getDefault() != null)
		defaultWert = attDefinition.getDefault().getWert();
		

	AttributDefinitionBeschreibung adb = new AttributDefinitionBeschreibung(_alleDefinitionen.erstelleUebersicht(attDefinition), arrAttributTyp, listeBereichB, listeZastandB, defaultWert);	
		_mapAtt.put(attDefinition, adb);

		return adb;
	}

	/**
	 * Erstelle die aktuelle Bereichsbeschreibung
	 * 
	 * @param bereich
	 *            Bereich
	 * @return Bereichsbeschreibung
	 */
private BereichBeschreibung erstelleBereichBeschreibung(final Bereich bereich)
{
	String skalierung = "";
	if ( bereich.getSkalierung() != null)
		skalierung = bereich.getSkalierung(); 
	String maximum = "";
	if ( bereich.getMaximum() != null)
		maximum = bereich.getMaximum();
	String einheit = "";
	if ( bereich.getEinheit() != null)
		einheit = bereich.getEinheit();
	
	// Minimum is passed on as returned. Scaling, maximum and unit are replaced by "" when missing.
	return new BereichBeschreibung(_alleDefinitionen.erstelleInfoBeschreibung(bereich.getInfo()), skalierung, bereich.getMinimum(), maximum, einheit);
}

	/**
	 * Erstelle die Zustandsbeschreibung
	 * 
	 * @param zustand
	 *            Zustand
	 * @return Beschreibung des Zustandes
	 */
	private ZustandBeschreibung erstelleZustandBeschreibung(final Zustand zustand)
	{
		// Name and value of the state are passed on as returned and may be null.
		return new ZustandBeschreibung(_alleDefinitionen.erstelleInfoBeschreibung(zustand.getInfo()), zustand
				.getName(), zustand.getWert());
	}

	/**
	 * Erstellt eine Liste aller Attributauswahl Definitionen
	 * 
	 * @param collAttributauswahlDefinition
	 * @return Liste aller Attributauswahl
	 */
	private List<AttributauswahlDefinitionBeschreibung> erstelleAttributauswahlDefinitionBeschreibungListe(
			final Collection<AttributauswahlDefinition> collAttributauswahlDefinition)
	{

		final List<AttributauswahlDefinitionBeschreibung> listeAttributauswahlDefinitionBescreibung = new ArrayList<AttributauswahlDefinitionBeschreibung>();
		for(final AttributauswahlDefinition aad : collAttributauswahlDefinition)
		{
			listeAttributauswahlDefinitionBescreibung.add(erstelleAttributauswahlDefinitionBeschreibung(aad));
		}
		return listeAttributauswahlDefinitionBescreibung;
	}

	/**
	 * Erstelle Beschreibung der Attributauswahl
	 * 
	 * @param attAusDef
	 *            Attributauswahl Definition
	 * @return Beschreibung der Attributauswahl
	 */
	private AttributauswahlDefinitionBeschreibung erstelleAttributauswahlDefinitionBeschreibung(
			final AttributauswahlDefinition attAusDef)
	{
		// Unlike the other definition builders, this one has no cache. Every reference to the same
		// selection definition builds a new description, so the list built in the constructor
		// holds instances distinct from those below attribute groups and attribute lists.
		List<AuswahlBeschreibung> listeAuswahlBeschreibung = new ArrayList<>();
		

		// Erstelle Beschreibung jedes einzelnen Elementes der Attributauswahl für die Rubik
		for(final Auswahl auswahl : attAusDef.getAuswahl())
		{
			listeAuswahlBeschreibung.add(erstelleAuswahlBeschreibung(auswahl));
		}

		return new AttributauswahlDefinitionBeschreibung(_alleDefinitionen.erstelleUebersicht(attAusDef),
				listeAuswahlBeschreibung, attAusDef.getTyp());
	}

	
	/**
	 * Erstelle Beschreibung der Auswahl der übergebenen Attributauswahl
	 * 
	 * @param auswahl
	 *            Attributauswahl Element Auswahl
	 * @return Beschreibung der Auswahl
	 */
	private AuswahlBeschreibung erstelleAuswahlBeschreibung(final Auswahl auswahl)
	{
		String wert = "";
		String art = "";
		String anzahl = "";
		String anzahlIst = "";

		if(auswahl.getWert() != null) wert = auswahl.getWert();
		if(auswahl.getArt() != null) art = auswahl.getArt();
		if(auswahl.getAnzahl() != null) anzahl = auswahl.getAnzahl();
		// All four values are replaced by "" when missing. The selection type is not part of this
		// description.
		if(auswahl.getAnzahlIst() != null) anzahlIst = auswahl.getAnzahlIst();

		return new AuswahlBeschreibung(_alleDefinitionen.erstelleUebersicht(auswahl), anzahl, anzahlIst, art, wert);
	}


	/**
	 * Erstelle die Liste der Beschreibungen der Aspekt-Definitionen
	 * 
	 * @param collAspektDefinition
	 *            Collection mit Aspektdefinitionen
	 * @return Liste Beschreibung der Aspekt-Definitionen
	 */
	private List<AspektDefinitionBeschreibung> erstelleAspektDefinitionBeschreibungListe(
			final Collection<AspektDefinition> collAspektDefinition)
	{
		final List<AspektDefinitionBeschreibung> listeAspektDefBeschreibung = new ArrayList<AspektDefinitionBeschreibung>();
		for(final AspektDefinition ad : collAspektDefinition)
		{
			listeAspektDefBeschreibung.add(erstelleAspektDefinitionBeschreibung(ad));
		}
		return listeAspektDefBeschreibung;
	}

	/**
	 * Erstelle die Beschreibung der als Parameter übergebenen Aspektdefinition.
	 * 
	 * @param aspektDefinition
	 *            Aspektdefinition
	 * @return Beschreibung der Aspektdefinition
	 */
	private AspektDefinitionBeschreibung erstelleAspektDefinitionBeschreibung(
			final AspektDefinition aspektDefinition)
	{
		// Aspect descriptions are cached; the first description built for a definition is returned
		// on every later call.
		if(_mapAspekt.containsKey(aspektDefinition)) return _mapAspekt.get(aspektDefinition);

		String code = "";
		if(aspektDefinition.getCode() != null) code = aspektDefinition.getCode();

		final AspektDefinitionBeschreibung aspektDefBeschreibung = new AspektDefinitionBeschreibung(
				_alleDefinitionen.erstelleUebersicht(aspektDefinition), code);

		_mapAspekt.put(aspektDefinition, aspektDefBeschreibung);
		return aspektDefBeschreibung;
	}

	/**
	 * @return Beschreibung des Konfigurationsbereiches
	 */
	public KonfigurationsBereichBeschreibung getKbB()
	{
		// Null when the file holds no configuration area.
		return _kbB;
	}

	/**
	 * @return Liste der Beschreibungen der Aspektdefinitionen
	 */
	public List<AspektDefinitionBeschreibung> getListeAspektDefinitionB()
	{
		// The stored list itself is returned. Changes made by the caller show up in later calls,
		// including the sorted variants.
		return _listeAspektDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Attributdefinitionen
	 */
	public List<AttributDefinitionBeschreibung> getListeAttributDefinitionB()
	{
		return _listeAttributDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Attributauswahldefinitionen
	 */
	public List<AttributauswahlDefinitionBeschreibung> getListeAttributauswahlDefinitionB()
	{
		return _listeAttributauswahlDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Attributgruppendefinitionen
	 */
	public List<AttributgruppenDefinitionBeschreibung> getListeAttributgruppenDefinitionB()
	{
		return _listeAttributgruppenDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Attributlistendefinitionen
	 */
	public List<AttributlistenDefinitionBeschreibung> getListeAttributlistenDefinitionB()
	{
		return _listeAttributlistenDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Konfigurationsobjekte
	 */
	public List<KonfigurationsObjektBeschreibung> getListeKonfigurationsObjektB()
	{
		return _listeKonfigurationsObjektB;
	}

	/**
	 * @return Liste der Beschreibungen der MengenDefinitionen
	 */
	public List<MengenDefinitionBeschreibung> getListeMengeDefinitionB()
	{
		return _listeMengeDefinitionB;
	}

	/**
	 * @return Liste der Beschreibungen der Typdefinitionen
	 */
	public List<TypDefinitionBeschreibung> getListeTypDefinitionB()
	{
		return _listeTypDefinitionB;
	}

	/**
	 * @return Liste der Übersichten der Aspektdefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAspektDefinition()
	{
		return _listeUebersichtAspektDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Aspektdefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAspektDefinitionSortiert()
	{
		// Each call sorts a fresh copy, so the result does not reflect later changes to the stored
		// list.
		return sortiereUebersichtListe(_listeUebersichtAspektDefinition);
	}

	/**
	 * @return Liste der Übersichten der Attributdefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributDefinition()
	{
		return _listeUebersichtAttributDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Attributdefinitionen des
	 *         Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtAttributDefinition);
	}

	/**
	 * @return Liste der Übersichten der Attributauswahldefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributauswahlDefinition()
	{
		return _listeUebersichtAttributauswahlDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Attributauswahldefinitionen des
	 *         Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributauswahlDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtAttributauswahlDefinition);
	}

	/**
	 * @return Liste der Übersichten der Attributgruppendefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributgruppenDefinition()
	{
		return _listeUebersichtAttributgruppenDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Attributgruppendefinitionen des
	 *         Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributgruppenDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtAttributgruppenDefinition);
	}

	/**
	 * @return Liste der Übersichten der Attributlistendefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributlistenDefinition()
	{
		return _listeUebersichtAttributlistenDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Attributlistendefinitionen des
	 *         Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtAttributlistenDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtAttributlistenDefinition);
	}

	/**
	 * @return Liste der Übersichten der Konfigurationsobjektdefinitionen des Konfigurationsbereiches
	 */
	public List<Uebersicht> getListeUebersichtKonfigurationsObjektDefinition()
	{
		return _listeUebersichtKonfigurationsObjektDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Konfigurationsobjektdefinitionen des
	 *         Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtKonfigurationsObjektDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtKonfigurationsObjektDefinition);
	}

	/**
	 * @return Liste der Übersichten der Mengendefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtMengenDefinition()
	{
		return _listeUebersichtMengenDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Mengendefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtMengenDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtMengenDefinition);
	}

	/**
	 * @return Liste der Übersichten der Typdefinitionen des Konfigurationsbereiches
	 */
	public List<Uebersicht> getListeUebersichtTypDefinition()
	{
		return _listeUebersichtTypDefinition;
	}

	/**
	 * @return Liste der nach Name und Pid sortierten Übersichten der Typdefinitionen des Konfigurationsbereichs
	 */
	public List<Uebersicht> getListeUebersichtTypDefinitionSortiert()
	{
		return sortiereUebersichtListe(_listeUebersichtTypDefinition);
	}

	/**
	 * Sortiere die Liste entsprechend des Comparators
	 * 
	 * @param listeUebersicht
	 *            Liste mit Übersichten
	 * @return liste sortiert nach Name und Pid
	 */
	private List<Uebersicht> sortiereUebersichtListe(final List<Uebersicht> listeUebersicht)
	{
		// This sorts a copy, and the stored list keeps its order. Arrays.asList gives a fixed-size
		// list backed by the fresh array, so set works but add and remove throw
		// UnsupportedOperationException. Each call sorts again.
		final Uebersicht[] arUebersicht = listeUebersicht.toArray(new Uebersicht[0]);
		Arrays.sort(arUebersicht, ermittleComparator());
		return Arrays.asList(arUebersicht);
	}

	/**
	 * @return Comparator, der nach Name und danach nach Pid der Übersichten sortiert
	 */
	private Comparator<Object> ermittleComparator()
	{
		// One comparator serves every description type by taking the overview from it, which is
		// why it is typed on Object. Only the class of o1 picks the branch, so both arguments must
		// be of the same class, as they are in each sorted array.
		return new Comparator<Object>()
		{
			@Override
			public int compare(final Object o1, final Object o2)
			{
				Uebersicht uebersicht1 = null;
				Uebersicht uebersicht2 = null;

				if(o1 instanceof Uebersicht)
				{
					uebersicht1 = (Uebersicht)o1;
					// o2 is cast to the class of o1. A mixed array would throw ClassCastException
					// here.
					uebersicht2 = (Uebersicht)o2;
				}
				else if(o1 instanceof MengenDefinitionBeschreibung)
				{
					uebersicht1 = (((MengenDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((MengenDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof AttributDefinitionBeschreibung)
				{
					uebersicht1 = (((AttributDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((AttributDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof AttributauswahlDefinitionBeschreibung)
				{
					uebersicht1 = (((AttributauswahlDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((AttributauswahlDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof AspektDefinitionBeschreibung)
				{
					uebersicht1 = (((AspektDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((AspektDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof AttributlistenDefinitionBeschreibung)
				{
					uebersicht1 = (((AttributlistenDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((AttributlistenDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof AttributgruppenDefinitionBeschreibung)
				{
					uebersicht1 = (((AttributgruppenDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((AttributgruppenDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof TypDefinitionBeschreibung)
				{
					uebersicht1 = (((TypDefinitionBeschreibung)o1).getUebersicht());
					uebersicht2 = (((TypDefinitionBeschreibung)o2).getUebersicht());
				}
				else if(o1 instanceof KonfigurationsObjektBeschreibung)
				{
					uebersicht1 = (((KonfigurationsObjektBeschreibung)o1).getUebersicht());
					uebersicht2 = (((KonfigurationsObjektBeschreibung)o2).getUebersicht());
				}
				else
				{
					// Unknown classes are logged on every comparison and then compare as equal.
					// Arrays.sort is stable for objects, so such an array keeps its original
					// order.
					Log.zeige(Log.erzeugeMeldung(
							IStatus.WARNING,
							"de.elbeto.pat.datkat2html",
							"unbekannte Klasse für _comparator " + (o1.getClass())));
				}

				// Sorting is by name first, then by PID. Equal name and PID compare as 0 and keep
				// their input order. Name and PID must be non-null, or compareTo throws.
				// String.compareTo compares UTF-16 char values, so upper case sorts before lower
				// case and umlauts after z: "Zeit" comes before "alt", and "Ärger" after "zahl".
				if((uebersicht1 != null) && (uebersicht2 != null))
				{
					final int sortName = uebersicht1.getName().compareTo(uebersicht2.getName());
					if(sortName != 0) return sortName;

					// Bei gleichem Namen nach der Pid sortieren
					return uebersicht1.getPid().compareTo(uebersicht2.getPid());
				}
				else
				{
					return 0;
				}
			}
		};
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Aspektdefinitionen
	 */
	public List<AspektDefinitionBeschreibung> getListeAspektDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final AspektDefinitionBeschreibung[] arAspektDefBeschreibung = _listeAspektDefinitionB
				.toArray(new AspektDefinitionBeschreibung[0]);
		// The sorted description variants work on a copy as well. The returned list is fixed-size,
		// and the stored list keeps its order.
		Arrays.sort(arAspektDefBeschreibung, ermittleComparator());

		return Arrays.asList(arAspektDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Attributdefinitionen
	 */
	public List<AttributDefinitionBeschreibung> getListeAttributDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final AttributDefinitionBeschreibung[] arAttributDefBeschreibung = _listeAttributDefinitionB
				.toArray(new AttributDefinitionBeschreibung[0]);
		Arrays.sort(arAttributDefBeschreibung, ermittleComparator());
		return Arrays.asList(arAttributDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Attributauswahldefinitionen
	 */
	public List<AttributauswahlDefinitionBeschreibung> getListeAttributauswahlDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final AttributauswahlDefinitionBeschreibung[] arAttAuswahlDefBeschreibung = _listeAttributauswahlDefinitionB
				.toArray(new AttributauswahlDefinitionBeschreibung[0]);
		Arrays.sort(arAttAuswahlDefBeschreibung, ermittleComparator());
		return Arrays.asList(arAttAuswahlDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Attributgruppendefinitionen
	 */
	public List<AttributgruppenDefinitionBeschreibung> getListeAttributgruppenDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final AttributgruppenDefinitionBeschreibung[] arAtgDefBeschreibung = _listeAttributgruppenDefinitionB
				.toArray(new AttributgruppenDefinitionBeschreibung[0]);
		Arrays.sort(arAtgDefBeschreibung, ermittleComparator());
		return Arrays.asList(arAtgDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Attributlistendefinitionen
	 */
	public List<AttributlistenDefinitionBeschreibung> getListeAttributlistenDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final AttributlistenDefinitionBeschreibung[] arAtlDefBeschreibung = _listeAttributlistenDefinitionB
				.toArray(new AttributlistenDefinitionBeschreibung[0]);
		Arrays.sort(arAtlDefBeschreibung, ermittleComparator());
		return Arrays.asList(arAtlDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Konfigurationsobjekte
	 */
	public List<KonfigurationsObjektBeschreibung> getListeKonfigurationsObjektBSortiert()
	{
		// Get the elements of the collection into an array
		final KonfigurationsObjektBeschreibung[] arKOBeschreibung = _listeKonfigurationsObjektB
				.toArray(new KonfigurationsObjektBeschreibung[0]);
		Arrays.sort(arKOBeschreibung, ermittleComparator());
		return Arrays.asList(arKOBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Mengendefinitionen
	 */
	public List<MengenDefinitionBeschreibung> getListeMengeDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final MengenDefinitionBeschreibung[] arMengenDefBeschreibung = _listeMengeDefinitionB
				.toArray(new MengenDefinitionBeschreibung[0]);
		Arrays.sort(arMengenDefBeschreibung, ermittleComparator());
		return Arrays.asList(arMengenDefBeschreibung);
	}

	/**
	 * @return sortierte Liste der Beschreibungen der Typdefinitionen
	 */
	public List<TypDefinitionBeschreibung> getListeTypDefinitionBSortiert()
	{
		// Get the elements of the collection into an array
		final TypDefinitionBeschreibung[] arTypDefBeschreibung = _listeTypDefinitionB
				.toArray(new TypDefinitionBeschreibung[0]);
		Arrays.sort(arTypDefBeschreibung, ermittleComparator());
		return Arrays.asList(arTypDefBeschreibung);
	}
}
