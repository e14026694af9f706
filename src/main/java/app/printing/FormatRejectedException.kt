/*
 * The printer refused the document's format (PDF); print catches it and sends the job as raster.
 */
package app.printing

class FormatRejectedException(message: String) : Exception(message)
