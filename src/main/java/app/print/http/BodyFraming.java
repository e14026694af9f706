/*
 * How the body after an HTTP head is delimited: none, a fixed Length, chunked, or until the
 * connection closes.
 */
package app.print.http;

public interface BodyFraming {
}
