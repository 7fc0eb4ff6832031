package de.elbeto.pat.datkat2html.ausgabe.ascii;

import de.elbeto.pat.datkat2html.ausgabe.IAusgabe;
import de.elbeto.pat.datkat2html.ausgabe.ReferenzInformation;
import de.elbeto.pat.datkat2html.html.DateiAusgabe;
import de.elbeto.pat.datkat2html.vew.KonfigurationsBereich;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgabe;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;

import java.util.ArrayList;
import java.util.List;

/**
 * Beispiel: gibt den Datenkatalog der auf der Kommandozeile genannten Konfigurationsbereichsdateien (Modelle und
 * Objekte) als Texttabellen aus.
 */
public class ASCIIAusgabeBeispiel
{
	/**
	 * @param args
	 *            Pfade der Konfigurationsbereichsdateien
	 * @throws Exception
	 *             eine Datei ist nicht lesbar
	 */
	public static void main(final String[] args) throws Exception
	{
		final List<KonfigurationsBereich> listeKB = new ArrayList<KonfigurationsBereich>();
		for(final String pfad : args)
		{
			final BSVRZXML kbDatei = new BSVRZXML(pfad);
			listeKB.add(new KonfigurationsBereich(true, true, kbDatei.getKb().getVerantwortlich(), kbDatei.getKb()
					.getPid(), pfad));
		}
		new DateiAusgabe(listeKB, new KonvertierungsVorgabe())
		{
			@Override
			protected IAusgabe erzeugeAusgabe(final String zielOrdner, final ReferenzInformation refInfo)
			{
				return new ASCIIAusgabe(zielOrdner, refInfo);
			}
		}.ausgebenFormatierteDatei();
	}
}
