package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element typDefinition.
 */
public class TypDefinition extends PidObjekt
{
	/** objektNamenPermanent (ja/nein) */
	@XmlAttribute
	private String objektNamenPermanent;

	/** Persistenzmodus */
	@XmlAttribute
	private String persistenzModus;

	/** Erweiterte Typen */
	private List<Erweitert> erweitert = new ArrayList<Erweitert>();

	/** Basis, falls der Typ keinen anderen erweitert */
	private Basis basis;

	/** Attributgruppen und Mengen */
	@XmlElements({@XmlElement(name = "attributgruppe", type = Attributgruppe.class),
			@XmlElement(name = "menge", type = Menge.class)})
	private List<PidObjekt> attributgruppeOrMenge = new ArrayList<PidObjekt>();

	/** Defaultparameter */
	private List<DefaultParameter> defaultParameter = new ArrayList<DefaultParameter>();

	/**
	 * @return objektNamenPermanent, Vorgabe der DTD: nein
	 */
	public String getObjektNamenPermanent()
	{
		return objektNamenPermanent == null ? "nein" : objektNamenPermanent;
	}

	/**
	 * @return Persistenzmodus
	 */
	public String getPersistenzModus()
	{
		return persistenzModus;
	}

	/**
	 * @return erweiterte Typen
	 */
	public List<Erweitert> getErweitert()
	{
		return erweitert;
	}

	/**
	 * @return Basis, <code>null</code> falls nicht vorhanden
	 */
	public Basis getBasis()
	{
		return basis;
	}

	/**
	 * @return Attributgruppen und Mengen
	 */
	public List<PidObjekt> getAttributgruppeOrMenge()
	{
		return attributgruppeOrMenge;
	}

	/**
	 * @return Defaultparameter
	 */
	public List<DefaultParameter> getDefaultParameter()
	{
		return defaultParameter;
	}

	/**
	 * Element basis.
	 */
	public static class Basis
	{
		/** konfigurierend (ja/nein) */
		@XmlAttribute
		private String konfigurierend;

		/**
		 * @return konfigurierend (ja/nein)
		 */
		public String getKonfigurierend()
		{
			return konfigurierend;
		}
	}
}
