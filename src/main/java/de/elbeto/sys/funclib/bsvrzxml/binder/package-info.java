/**
 * JAXB-Binderklassen für die Elemente einer Konfigurationsbereichsdatei (Format <code>K2S.dtd</code>). Alle Felder
 * werden direkt gebunden; XML-Attribute tragen {@link javax.xml.bind.annotation.XmlAttribute}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
