package de.elbeto.sys.funclib.bsvrzxml.binder;


/**
 * Element attributauswahl innerhalb einer Attributgruppen- oder Attributlistendefinition.
 */
public class Attributauswahl extends PidObjekt
{
}
