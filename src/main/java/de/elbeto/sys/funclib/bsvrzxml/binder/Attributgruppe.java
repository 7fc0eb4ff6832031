package de.elbeto.sys.funclib.bsvrzxml.binder;

/**
 * Element attributgruppe (Verweis per PID).
 */
public class Attributgruppe extends PidObjekt
{
}
