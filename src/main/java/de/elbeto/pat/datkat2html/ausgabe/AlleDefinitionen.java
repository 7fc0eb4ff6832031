package de.elbeto.pat.datkat2html.ausgabe;

import de.elbeto.pat.datkat2html.ausgabe.beschreibung.InfoBeschreibung;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Inhalt.InhaltTyp;
import de.elbeto.pat.datkat2html.ausgabe.beschreibung.Uebersicht;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;
import de.elbeto.sys.funclib.bsvrzxml.binder.Info;
import de.elbeto.sys.funclib.bsvrzxml.binder.PidObjekt;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Enthält alle Definitionen und Konfigurationsobjekte der Konfigurationsbereiche einer Konvertierung, nach PID, und
 * erzeugt daraus Übersichten, Infobeschreibungen und Inhaltsbäume.
 */
public class AlleDefinitionen
{
	/** Alle Definitionen und Konfigurationsobjekte nach PID */
	private final Map<String, Object> _mapAlleDefinitionen = new HashMap<String, Object>();

	/**
	 * Sammelt die Definitionen und Konfigurationsobjekte aller übergebenen Konfigurationsbereiche.
	 * 
	 * @param kbDateien
	 *            alle Konfigurationsbereiche der Konvertierung
	 */
	public AlleDefinitionen(final Collection<BSVRZXML> kbDateien)
	{
		for(final BSVRZXML kbDatei : kbDateien)
		{
			_mapAlleDefinitionen.putAll(kbDatei.getMapTypDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapMengenDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapAttributgruppenDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapAttributlistenDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapAttributDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapAttributauswahlDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapAspektDefinition());
			_mapAlleDefinitionen.putAll(kbDatei.getMapKonfigurationsObjekt());
		}
	}

	/**
	 * @return alle Definitionen und Konfigurationsobjekte nach PID
	 */
	public Map<String, Object> getMapAlleDefinitionen()
	{
		return _mapAlleDefinitionen;
	}

	/**
	 * Erstellt die Übersicht (PID, Name, Info) eines Elements. Fehlende PID und fehlender Name werden zu "".
	 * 
	 * @param element
	 *            Binderobjekt mit PID, Name und Info
	 * @return Übersicht des Elements
	 */
	public Uebersicht erstelleUebersicht(final Object element)
	{
		String pid = "";
		String name = "";
		Info info = null;
		if(element instanceof PidObjekt)
		{
			final PidObjekt pidObjekt = (PidObjekt)element;
			if(pidObjekt.getPid() != null) pid = pidObjekt.getPid();
			if(pidObjekt.getName() != null) name = pidObjekt.getName();
			info = pidObjekt.getInfo();
		}
		return new Uebersicht(pid, name, erstelleInfoBeschreibung(info));
	}

	/**
	 * Erstellt die Beschreibung einer Info.
	 * 
	 * @param info
	 *            Info
	 * @return Infobeschreibung, <code>null</code> ohne Info
	 */
	public InfoBeschreibung erstelleInfoBeschreibung(final Info info)
	{
		if(info == null) return null;
		final Inhalt kurzinfo = info.getKurzinfo() == null ? null : erstelleInhalt(info.getKurzinfo().getContent());
		final Inhalt beschreibung = info.getBeschreibung() == null ? null : erstelleInhalt(info.getBeschreibung()
				.getContent());
		return new InfoBeschreibung(kurzinfo, beschreibung);
	}

	/**
	 * Erstellt den Inhaltsbaum eines gemischten Inhalts.
	 * 
	 * @param content
	 *            Text (<code>String</code>) und Auszeichnungen (<code>org.w3c.dom.Element</code>)
	 * @return Wurzel des Inhaltsbaums (Typ <code>inhalt</code>)
	 */
	public Inhalt erstelleInhalt(final List<Object> content)
	{
		final Inhalt wurzel = new Inhalt(InhaltTyp.inhalt, "");
		for(final Object teil : content)
		{
			if(teil instanceof String)
				wurzel.getListeInhalte().add(new Inhalt(InhaltTyp.string, (String)teil));
			else if(teil instanceof Element) wurzel.getListeInhalte().add(erstelleInhalt((Element)teil));
		}
		return wurzel;
	}

	/**
	 * Erstellt den Inhaltsbaum einer Auszeichnung.
	 * 
	 * @param element
	 *            Auszeichnung
	 * @return Knoten der Auszeichnung mit ihrem Inhalt
	 */
	private Inhalt erstelleInhalt(final Element element)
	{
		InhaltTyp typ = InhaltTyp.sonstiges;
		for(final InhaltTyp t : InhaltTyp.values())
		{
			if(t.name().equals(element.getLocalName()) && t != InhaltTyp.inhalt && t != InhaltTyp.string) typ = t;
		}
		final Inhalt inhalt = new Inhalt(typ, "");
		for(Node kind = element.getFirstChild(); kind != null; kind = kind.getNextSibling())
		{
			if(kind.getNodeType() == Node.ELEMENT_NODE) inhalt.getListeInhalte().add(erstelleInhalt((Element)kind));
			else if(kind.getNodeType() == Node.TEXT_NODE || kind.getNodeType() == Node.CDATA_SECTION_NODE)
				inhalt.getListeInhalte().add(new Inhalt(InhaltTyp.string, kind.getNodeValue()));
		}
		return inhalt;
	}
}
