package de.elbeto.pat.datkat2html.html;

/**
 * Empfänger der Änderungen eines laufenden Konvertierungsprozesses.
 */
public interface IKonvertierungsProzessAenderungen
{
	/**
	 * Wird von {@link DateiAusgabe} bei jeder Änderung des Konvertierungsprozesses aufgerufen.
	 * 
	 * @param kpAenderungen
	 *            Änderungen des Konvertierungsprozesses
	 */
	void konvertierungsProzessGeaendert(KonvertierungsProzessAenderungen kpAenderungen);
}
