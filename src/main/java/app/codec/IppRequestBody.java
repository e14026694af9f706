package app.codec;

import app.kiosk.PdfStreamJob;
import app.kiosk.PrintUtils;

import media.MediaType;

import request.DpiMath;

import setup.KioskSetup;

import stream.BufferSink;
import stream.Charsets;
import stream.IoUtils;
import stream.SinkAdapter;
import stream.SourceReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * IPP request body: a byte prefix, then an optional file, then an optional
 * streamed writer, so large payloads need not be buffered in memory.
 */
public final class IppRequestBody extends DpiMath {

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
        Pattern typePattern = MediaType.TYPE_PATTERN;
        return KioskSetup.parseMediaType("application/ipp");
    }

    @Override
    public void writeTo(BufferSink sink) throws IOException {
        sink.write(this.body);

        File tempFile = this.file;
        if (tempFile != null) {
            Logger logger = IoUtils.LOGGER;
            SourceReader pdfSource = new SourceReader(1, new FileInputStream(tempFile), Charsets.DEFAULT);

            try {
                while(pdfSource.readInto(8192L, sink.buffer) != -1L) {
                    sink.emit();
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    PrintUtils.closeResource(pdfSource, error);
                }
            }

            pdfSource.close();
        }

        PdfStreamJob streamingCallback = this.callback;
        if (streamingCallback != null) {
            streamingCallback.writePages(new SinkAdapter(sink));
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
