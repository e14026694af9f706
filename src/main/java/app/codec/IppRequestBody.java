package app.codec;

import app.kiosk.PdfStreamJob;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * IPP request body: a byte prefix, then an optional file, then an optional
 * streamed writer, so large payloads need not be buffered in memory.
 */
public final class IppRequestBody extends RequestBody {

    /**
     * Optional writer invoked last in [writeTo]. When present the content
     * length is unknown.
     */
    public final PdfStreamJob callback;

    /**
     * Bytes written first when [writeTo] runs.
     */
    public final byte[] body;

    /**
     * Optional file copied after [body] when [writeTo] runs.
     */
    public final File file;

    public IppRequestBody(PdfStreamJob callback, File file, byte[] body) {
        this.callback = callback;
        this.body = body;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/ipp");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.body);

        File tempFile = this.file;
        if (tempFile != null) {
            Source pdfSource = Okio.source(new FileInputStream(tempFile));

            try {
                while(pdfSource.read(sink.getBuffer(), 8192L) != -1L) {
                    sink.emit();
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(pdfSource, error);
                }
            }

            pdfSource.close();
        }

        PdfStreamJob streamingCallback = this.callback;
        if (streamingCallback != null) {
            streamingCallback.invoke(sink.outputStream());
            sink.flush();
        }

    }

    @Override
    public long contentLength() {
        if (this.callback != null) {
            return -1L;
        } else {
            long size = (long)this.body.length;
            File bodyFile = this.file;
            long fileLength = 0L;
            if (bodyFile != null) {
                fileLength = bodyFile.length();
            }

            return size + fileLength;
        }
    }
}
