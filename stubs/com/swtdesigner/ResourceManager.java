/*
 * Stand-in for the helper class that a GUI designer generates into projects (no registry serves it). Written from
 * the calls in DatKat2HTML: images of a plug-in bundle by path, cached.
 */
package com.swtdesigner;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Liefert Bilder aus einem Plug-in-Bundle und hält sie zwischen.
 */
public class ResourceManager
{
	/** Bilder nach URL */
	private static final Map<URL, Image> _mapBilder = new HashMap<URL, Image>();

	/**
	 * @param plugin
	 *            Plug-in, dessen Bundle das Bild enthält
	 * @param pfad
	 *            Pfad des Bildes im Bundle
	 * @return das Bild, <code>null</code> ohne Plug-in oder ohne Bild
	 */
	public static Image getPluginImage(final Plugin plugin, final String pfad)
	{
		final URL url = plugin == null || plugin.getBundle() == null ? null : plugin.getBundle().getEntry(pfad);
		if(url == null) return null;
		return _mapBilder.computeIfAbsent(url, u -> ImageDescriptor.createFromURL(u).createImage());
	}
}
