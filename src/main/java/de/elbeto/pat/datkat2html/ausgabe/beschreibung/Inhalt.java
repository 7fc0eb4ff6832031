package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.ArrayList;
import java.util.List;

/**
 * Knoten eines Inhaltsbaums aus gemischtem Inhalt (Text und Auszeichnungen wie wichtig, tief, hoch, adresse, absatz,
 * liste, listenPunkt).
 */
public class Inhalt
{
	/**
	 * Art eines Inhaltsknotens. <code>inhalt</code> ist die Wurzel eines Textes, <code>string</code> ein Textstück,
	 * die übrigen entsprechen den gleichnamigen Auszeichnungen; <code>sonstiges</code> steht für jede andere
	 * Auszeichnung.
	 */
	public enum InhaltTyp
	{
		inhalt, string, absatz, liste, numListe, listenPunkt, wichtig, tief, hoch, adresse, code, sonstiges
	}

	/** Art des Knotens */
	private final InhaltTyp _typ;

	/** Text eines Textstücks, sonst leer */
	private final String _text;

	/** Untergeordnete Knoten */
	private final List<Inhalt> _listeInhalte = new ArrayList<Inhalt>();

	/**
	 * Konstruktor
	 * 
	 * @param typ
	 *            Art des Knotens
	 * @param text
	 *            Text eines Textstücks, sonst leer
	 */
	public Inhalt(final InhaltTyp typ, final String text)
	{
		_typ = typ;
		_text = text;
	}

	/**
	 * @return Art des Knotens
	 */
	public InhaltTyp getTyp()
	{
		return _typ;
	}

	/**
	 * @return Text eines Textstücks, sonst leer
	 */
	public String getText()
	{
		return _text;
	}

	/**
	 * @return untergeordnete Knoten (veränderbar)
	 */
	public List<Inhalt> getListeInhalte()
	{
		return _listeInhalte;
	}
}
