package de.elbeto.sys.funclib.bsvrzxml.binder;

/**
 * Element erweitert (Verweis per PID).
 */
public class Erweitert extends PidObjekt
{
}
