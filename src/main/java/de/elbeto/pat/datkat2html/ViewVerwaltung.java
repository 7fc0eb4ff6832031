package de.elbeto.pat.datkat2html;

import de.elbeto.pat.datkat2html.gui.DatKat2HTML;
import de.elbeto.pat.datkat2html.html.DateiAusgabe;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * Die Sicht "Konvertierung des Datenkatalogs" in der Workbench.
 */
public class ViewVerwaltung extends ViewPart
{
	/** Zuletzt geöffnete Sicht, deren Statuszeile beschrieben wird */
	private static ViewVerwaltung _sicht;

	/** Inhalt der Sicht */
	private DatKat2HTML _datKat2HTML;

	@Override
	public void createPartControl(final Composite parent)
	{
		_sicht = this;
		_datKat2HTML = new DatKat2HTML(parent, SWT.NONE);
	}

	@Override
	public void setFocus()
	{
		_datKat2HTML.setFocus();
	}

	@Override
	public void dispose()
	{
		// Die geschlossene Sicht empfängt keine Fortschrittsmeldungen späterer Konvertierungen mehr.
		DateiAusgabe.removeKonvertierungListener(_datKat2HTML);
		if(_sicht == this) _sicht = null;
		super.dispose();
	}

	/**
	 * Zeigt einen Text in der Statuszeile der Sicht.
	 * 
	 * @param text
	 *            Text
	 */
	public static void zeigeStatusleisteText(final String text)
	{
		if(_sicht != null) _sicht.getViewSite().getActionBars().getStatusLineManager().setMessage(text);
	}
}
