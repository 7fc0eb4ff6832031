/*
 * Binds the objekte section, collecting its konfigurationsObjekt children into one list in
 * document order.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

/**
 * Element objekte.
 */
public class Objekte
{
	/** Konfigurationsobjekte */
	private List<KonfigurationsObjekt> konfigurationsObjekt = new ArrayList<KonfigurationsObjekt>();

	/**
	 * @return Konfigurationsobjekte
	 */
	public List<KonfigurationsObjekt> getKonfigurationsObjekt()
	{
		// Live list that stays empty if the section holds no objects.
		return konfigurationsObjekt;
	}
}
