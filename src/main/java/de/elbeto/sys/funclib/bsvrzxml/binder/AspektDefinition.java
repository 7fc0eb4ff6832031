/*
 * Binds an aspektDefinition element via JAXB field access, adding the code attribute to the
 * inherited PID, name and info.
 */
package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element aspektDefinition.
 */
public class AspektDefinition extends PidObjekt
{
	/** Code */
	@XmlAttribute
	private String code;

	/**
	 * @return Code
	 */
	public String getCode()
	{
		return code;
	}
}
