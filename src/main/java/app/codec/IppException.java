/*
 * Checked exception carrying a message and a nullable Integer status code.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public class IppException extends Exception {
    public final Integer statusCode;

    public IppException(String message, Integer statusCode) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
    }
}
