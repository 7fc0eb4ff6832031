package de.elbeto.pat.datkat2html;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in-Klasse von DatKat2HTML.
 */
public class Activator extends AbstractUIPlugin
{
	/** Id des Plug-ins */
	public static final String PLUGIN_ID = "de.elbeto.pat.datkat2html";

	/** Die gestartete Instanz */
	private static Activator _plugin;

	@Override
	public void start(final BundleContext context) throws Exception
	{
		super.start(context);
		_plugin = this;
	}

	@Override
	public void stop(final BundleContext context) throws Exception
	{
		_plugin = null;
		super.stop(context);
	}

	/**
	 * @return die gestartete Instanz, <code>null</code> außerhalb der Workbench
	 */
	public static Activator getDefault()
	{
		return _plugin;
	}
}
