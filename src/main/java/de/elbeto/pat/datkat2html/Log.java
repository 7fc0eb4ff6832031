package de.elbeto.pat.datkat2html;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Meldungen des Plug-ins. Sie gehen über das Plug-in in das Fehlerprotokoll der Workbench; außerhalb der Workbench
 * (ohne Plug-in-Instanz) auf die Standardfehlerausgabe.
 */
public final class Log
{
	/** Keine Instanzen */
	private Log()
	{
	}

	/**
	 * Erzeugt eine Meldung.
	 * 
	 * @param schwere
	 *            1 Info, 2 Warnung, 4 Fehler (wie in {@link IStatus})
	 * @param pluginId
	 *            Id des meldenden Plug-ins
	 * @param text
	 *            Text der Meldung
	 * @return Meldung
	 */
	public static IStatus erzeugeMeldung(final int schwere, final String pluginId, final String text)
	{
		return erzeugeMeldung(schwere, pluginId, text, null);
	}

	/**
	 * Erzeugt eine Meldung mit Ausnahme.
	 * 
	 * @param schwere
	 *            1 Info, 2 Warnung, 4 Fehler (wie in {@link IStatus})
	 * @param pluginId
	 *            Id des meldenden Plug-ins
	 * @param text
	 *            Text der Meldung
	 * @param ausnahme
	 *            Ausnahme oder <code>null</code>
	 * @return Meldung
	 */
	public static IStatus erzeugeMeldung(final int schwere, final String pluginId, final String text,
			final Throwable ausnahme)
	{
		return new Status(schwere, pluginId, IStatus.OK, text, ausnahme);
	}

	/**
	 * Gibt eine Meldung aus.
	 * 
	 * @param meldung
	 *            Meldung
	 */
	public static void zeige(final IStatus meldung)
	{
		if(Activator.getDefault() != null)
		{
			Activator.getDefault().getLog().log(meldung);
		}
		else
		{
			System.err.println(meldung);
			if(meldung.getException() != null) meldung.getException().printStackTrace();
		}
	}

	/**
	 * Gibt einen internen Fehler aus.
	 * 
	 * @param pluginId
	 *            Id des meldenden Plug-ins
	 * @param ausnahme
	 *            aufgetretene Ausnahme
	 */
	public static void zeigeInterneMeldung(final String pluginId, final Throwable ausnahme)
	{
		zeige(erzeugeMeldung(IStatus.ERROR, pluginId, "Interner Fehler: " + ausnahme, ausnahme));
	}

	/**
	 * Gibt einen internen Fehler als Sammelmeldung aus.
	 * 
	 * @param pluginId
	 *            Id des meldenden Plug-ins
	 * @param text
	 *            Text der Sammelmeldung
	 * @param ausnahme
	 *            aufgetretene Ausnahme
	 */
	public static void zeigeInterneMultiMeldung(final String pluginId, final String text, final Throwable ausnahme)
	{
		final MultiStatus meldung = new MultiStatus(pluginId, IStatus.ERROR, text, ausnahme);
		meldung.add(erzeugeMeldung(IStatus.ERROR, pluginId, String.valueOf(ausnahme), ausnahme));
		zeige(meldung);
	}
}
