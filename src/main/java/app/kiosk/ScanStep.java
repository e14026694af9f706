/*
 * Declares one suspending step that processes a file for a print request and reports through a
 * two-argument callback.
 */
package app.kiosk;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspending step that handles a file for a print request and reports through a callback. */
public interface ScanStep {
    Object run(File file, PrintRequest request, Function2 on, Continuation completion);
}
