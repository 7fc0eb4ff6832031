package de.elbeto.pat.datkat2html.ausgabe;

import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributauswahlDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributgruppenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.AttributlistenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.Datensatz;
import de.elbeto.sys.funclib.bsvrzxml.binder.DefaultParameter;
import de.elbeto.sys.funclib.bsvrzxml.binder.KonfigurationsObjekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.MengenDefinition;
import de.elbeto.sys.funclib.bsvrzxml.binder.ObjektMenge;
import de.elbeto.sys.funclib.bsvrzxml.binder.PidObjekt;
import de.elbeto.sys.funclib.bsvrzxml.binder.TypDefinition;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Weiß, in welcher Ausgabedatei welcher Konfigurationsbereich steht, welcher Konfigurationsbereich welche PID
 * definiert und welche PIDs jeder Konfigurationsbereich referenziert.
 */
public class ReferenzInformation
{
	/** Ausgabedatei (Name im Zielordner) je KB-PID */
	private final Map<String, String> _mapDateiPfad;

	/** KB-PID je definierter PID (Definitionen und Konfigurationsobjekte) */
	private final Map<String, String> _mapPidKB = new HashMap<String, String>();

	/** Referenzierte PIDs je KB-PID */
	private final Map<String, Set<String>> _mapReferenzen = new HashMap<String, Set<String>>();

	/**
	 * Konstruktor
	 * 
	 * @param mapDateiPfad
	 *            Ausgabedatei (Name im Zielordner) je KB-PID
	 * @param kbDateien
	 *            alle Konfigurationsbereiche der Konvertierung
	 */
	public ReferenzInformation(final Map<String, String> mapDateiPfad, final Collection<BSVRZXML> kbDateien)
	{
		_mapDateiPfad = mapDateiPfad;
		for(final BSVRZXML kbDatei : kbDateien)
		{
			final String kbPid = kbDatei.getKb().getPid();
			for(final Map<String, ?> map : List.of(kbDatei.getMapTypDefinition(), kbDatei.getMapMengenDefinition(),
					kbDatei.getMapAttributgruppenDefinition(), kbDatei.getMapAttributlistenDefinition(),
					kbDatei.getMapAttributDefinition(), kbDatei.getMapAttributauswahlDefinition(),
					kbDatei.getMapAspektDefinition(), kbDatei.getMapKonfigurationsObjekt()))
			{
				for(final String pid : map.keySet())
					_mapPidKB.put(pid, kbPid);
			}
			_mapReferenzen.put(kbPid, sammleReferenzen(kbDatei));
		}
	}

	/**
	 * Sammelt alle PIDs, die ein Konfigurationsbereich referenziert.
	 * 
	 * @param kbDatei
	 *            Konfigurationsbereich
	 * @return referenzierte PIDs
	 */
	private Set<String> sammleReferenzen(final BSVRZXML kbDatei)
	{
		final Set<String> referenzen = new HashSet<String>();
		for(final TypDefinition typDef : kbDatei.getMapTypDefinition().values())
		{
			sammlePids(typDef.getErweitert(), referenzen);
			sammlePids(typDef.getAttributgruppeOrMenge(), referenzen);
			sammlePids(typDef.getDefaultParameter(), referenzen);
		}
		for(final AttributgruppenDefinition atgDef : kbDatei.getMapAttributgruppenDefinition().values())
		{
			sammlePids(atgDef.getAspekt(), referenzen);
			sammlePids(atgDef.getAttributOrAttributlisteOrAttributauswahl(), referenzen);
		}
		for(final AttributlistenDefinition atlDef : kbDatei.getMapAttributlistenDefinition().values())
			sammlePids(atlDef.getAttributOrAttributlisteOrAttributauswahl(), referenzen);
		for(final AttributauswahlDefinition ataDef : kbDatei.getMapAttributauswahlDefinition().values())
			sammlePids(ataDef.getAuswahl(), referenzen);
		for(final AttributDefinition attDef : kbDatei.getMapAttributDefinition().values())
		{
			if(attDef.getObjektReferenz() != null) referenzen.add(attDef.getObjektReferenz().getTyp());
		}
		for(final MengenDefinition mengenDef : kbDatei.getMapMengenDefinition().values())
			referenzen.addAll(mengenDef.getElemente());
		for(final KonfigurationsObjekt ko : kbDatei.getMapKonfigurationsObjekt().values())
		{
			referenzen.add(ko.getTyp());
			sammlePids(ko.getDatensatzOrObjektMengeOrDefaultParameter(), referenzen);
		}
		referenzen.remove(null);
		return referenzen;
	}

	/**
	 * Fügt die PIDs der übergebenen Elemente (Verweise, Datensätze, Objektmengen, Defaultparameter) hinzu.
	 * 
	 * @param elemente
	 *            Binderobjekte
	 * @param referenzen
	 *            Menge der referenzierten PIDs
	 */
	private void sammlePids(final List<?> elemente, final Set<String> referenzen)
	{
		for(final Object element : elemente)
		{
			if(element instanceof PidObjekt) referenzen.add(((PidObjekt)element).getPid());
			else if(element instanceof Datensatz)
			{
				referenzen.add(((Datensatz)element).getAttributgruppe());
				referenzen.add(((Datensatz)element).getPid());
				referenzen.add(((Datensatz)element).getAspekt());
			}
			else if(element instanceof DefaultParameter)
			{
				referenzen.add(((DefaultParameter)element).getTyp());
				referenzen.add(((DefaultParameter)element).getAttributgruppe());
			}
			else if(element instanceof ObjektMenge) sammlePids(((ObjektMenge)element).getElement(), referenzen);
		}
	}

	/**
	 * @return Ausgabedatei (Name im Zielordner) je KB-PID
	 */
	public Map<String, String> getMapDateiPfad()
	{
		return _mapDateiPfad;
	}

	/**
	 * Ermittelt, ob ein Konfigurationsbereich eine PID referenziert, die ein anderer definiert.
	 * 
	 * @param kb1
	 *            PID des referenzierenden Konfigurationsbereichs
	 * @param kb2
	 *            PID des definierenden Konfigurationsbereichs
	 * @return <code>true</code>, falls kb1 von kb2 abhängt
	 */
	public boolean istKBvomAnderenKBabhaengig(final String kb1, final String kb2)
	{
		final Set<String> referenzen = _mapReferenzen.get(kb1);
		if(referenzen == null || kb1.equals(kb2)) return false;
		for(final String pid : referenzen)
		{
			if(kb2.equals(_mapPidKB.get(pid))) return true;
		}
		return false;
	}

	/**
	 * Ermittelt den Verweis (Datei und Anker) auf die Beschreibung einer PID.
	 * 
	 * @param pid
	 *            PID einer Definition oder eines Konfigurationsobjekts
	 * @return Verweis der Form <code>datei#pid</code>, <code>null</code> falls die PID in keinem Konfigurationsbereich
	 *         der Konvertierung definiert ist
	 */
	public String ermittleVerweis(final String pid)
	{
		final String kbPid = _mapPidKB.get(pid);
		return kbPid == null || _mapDateiPfad.get(kbPid) == null ? null : _mapDateiPfad.get(kbPid) + "#" + pid;
	}
}
