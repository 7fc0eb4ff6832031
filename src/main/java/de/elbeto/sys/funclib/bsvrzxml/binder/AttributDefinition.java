package de.elbeto.sys.funclib.bsvrzxml.binder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Element attributDefinition mit genau einer Art (zeichenkette, ganzzahl, zeitstempel, objektReferenz, kommazahl).
 */
public class AttributDefinition extends PidObjekt
{
	/** Zeichenkette */
	private Zeichenkette zeichenkette;

	/** Ganzzahl */
	private Ganzzahl ganzzahl;

	/** Zeitstempel */
	private Zeitstempel zeitstempel;

	/** Objektreferenz */
	private ObjektReferenz objektReferenz;

	/** Kommazahl */
	private Kommazahl kommazahl;

	/** Defaultwert */
	@XmlElement(name = "default")
	private Attribut.Default default_;

	/**
	 * @return Zeichenkette oder <code>null</code>
	 */
	public Zeichenkette getZeichenkette()
	{
		return zeichenkette;
	}

	/**
	 * @return Ganzzahl oder <code>null</code>
	 */
	public Ganzzahl getGanzzahl()
	{
		return ganzzahl;
	}

	/**
	 * @return Zeitstempel oder <code>null</code>
	 */
	public Zeitstempel getZeitstempel()
	{
		return zeitstempel;
	}

	/**
	 * @return Objektreferenz oder <code>null</code>
	 */
	public ObjektReferenz getObjektReferenz()
	{
		return objektReferenz;
	}

	/**
	 * @return Kommazahl oder <code>null</code>
	 */
	public Kommazahl getKommazahl()
	{
		return kommazahl;
	}

	/**
	 * @return Defaultwert oder <code>null</code>
	 */
	public Attribut.Default getDefault()
	{
		return default_;
	}

	/**
	 * Element zeichenkette.
	 */
	public static class Zeichenkette
	{
		/** Länge */
		@XmlAttribute
		private String laenge;

		/** Kodierung */
		@XmlAttribute
		private String kodierung;

		/**
		 * @return Länge
		 */
		public String getLaenge()
		{
			return laenge;
		}

		/**
		 * @return Kodierung, Vorgabe der DTD: ISO-8859-1
		 */
		public String getKodierung()
		{
			return kodierung == null ? "ISO-8859-1" : kodierung;
		}
	}

	/**
	 * Element ganzzahl.
	 */
	public static class Ganzzahl
	{
		/** Anzahl Bits */
		@XmlAttribute
		private String bits;

		/** Bereiche und Zustände */
		@XmlElements({@XmlElement(name = "bereich", type = Bereich.class),
				@XmlElement(name = "zustand", type = Zustand.class)})
		private List<PidObjekt> bereichOrZustand = new ArrayList<PidObjekt>();

		/**
		 * @return Anzahl Bits
		 */
		public String getBits()
		{
			return bits;
		}

		/**
		 * @return Bereiche und Zustände
		 */
		public List<PidObjekt> getBereichOrZustand()
		{
			return bereichOrZustand;
		}
	}

	/**
	 * Element zeitstempel.
	 */
	public static class Zeitstempel
	{
		/** relativ (ja/nein) */
		@XmlAttribute
		private String relativ;

		/** Genauigkeit */
		@XmlAttribute
		private String genauigkeit;

		/**
		 * @return relativ, Vorgabe der DTD: nein
		 */
		public String getRelativ()
		{
			return relativ == null ? "nein" : relativ;
		}

		/**
		 * @return Genauigkeit, Vorgabe der DTD: millisekunden
		 */
		public String getGenauigkeit()
		{
			return genauigkeit == null ? "millisekunden" : genauigkeit;
		}
	}

	/**
	 * Element objektReferenz.
	 */
	public static class ObjektReferenz
	{
		/** PID des referenzierten Typs */
		@XmlAttribute
		private String typ;

		/** undefiniert (erlaubt/verboten) */
		@XmlAttribute
		private String undefiniert;

		/** Referenzierungsart */
		@XmlAttribute
		private String referenzierungsart;

		/**
		 * @return PID des referenzierten Typs
		 */
		public String getTyp()
		{
			return typ;
		}

		/**
		 * @return undefiniert, Vorgabe der DTD: verboten
		 */
		public String getUndefiniert()
		{
			return undefiniert == null ? "verboten" : undefiniert;
		}

		/**
		 * @return Referenzierungsart, Vorgabe der DTD: assoziation
		 */
		public String getReferenzierungsart()
		{
			return referenzierungsart == null ? "assoziation" : referenzierungsart;
		}
	}

	/**
	 * Element kommazahl.
	 */
	public static class Kommazahl
	{
		/** Einheit */
		@XmlAttribute
		private String einheit;

		/** Genauigkeit */
		@XmlAttribute
		private String genauigkeit;

		/**
		 * @return Einheit
		 */
		public String getEinheit()
		{
			return einheit;
		}

		/**
		 * @return Genauigkeit, Vorgabe der DTD: doppelt
		 */
		public String getGenauigkeit()
		{
			return genauigkeit == null ? "doppelt" : genauigkeit;
		}
	}
}
