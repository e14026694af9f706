/*
 * Checked exception with no members of its own beyond its class.
 */
package app.codec;

public final class CapsParseException extends Exception {
}
