/*
 * What the app can do with a USB printer: IPP over USB, PCL over the bulk endpoint, nothing (it
 * needs its maker's driver), or not known yet (no permission to read its device id).
 */
package app.print.http;

public enum PrinterKind {
    IPP, PCL, UNSUPPORTED, UNKNOWN
}
