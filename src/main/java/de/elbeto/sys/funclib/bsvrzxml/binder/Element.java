package de.elbeto.sys.funclib.bsvrzxml.binder;

/**
 * Element element (Verweis per PID).
 */
public class Element extends PidObjekt
{
}
