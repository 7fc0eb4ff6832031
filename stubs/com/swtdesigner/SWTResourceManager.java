/*
 * Stand-in for the helper class that a GUI designer generates into projects (no registry serves it). Written from
 * the calls in DatKat2HTML: fonts by name, size and style, cached.
 */
package com.swtdesigner;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Liefert Schriftarten und hält sie zwischen.
 */
public class SWTResourceManager
{
	/** Schriftarten nach Name, Größe und Stil */
	private static final Map<String, Font> _mapSchriften = new HashMap<String, Font>();

	/**
	 * @param name
	 *            Name der Schriftart
	 * @param groesse
	 *            Größe in Punkten
	 * @param stil
	 *            SWT-Stil (SWT.NORMAL, SWT.BOLD, SWT.ITALIC)
	 * @return die Schriftart
	 */
	public static Font getFont(final String name, final int groesse, final int stil)
	{
		return _mapSchriften.computeIfAbsent(name + "|" + groesse + "|" + stil, k -> new Font(Display.getDefault(),
				name, groesse, stil));
	}
}
