/*
 * Reads and relays HTTP/1.1 messages over byte streams, one byte per character. readHead builds a
 * Head from readLine calls, and bodyFraming decides how the following body is delimited. copyBody
 * then copies that body to a buffered output while keeping chunk framing intact. writeHead
 * serializes a head for the outgoing side. A head must always be fully read or written before its
 * body, because both use the same stream position.
 */
package app.print.http;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;

/**
 * Reads and writes HTTP/1.1 message heads and bodies on plain streams.
 */
public final class HttpCodecKt {
    /**
     * CRLF as bytes, written after each chunk's data when a chunked body is relayed.
     */
    public static final byte[] crlf;

    static {
        byte[] bytesUTF_8 = "\r\n".getBytes(Charsets.UTF_8);
        
        crlf = bytesUTF_8;
    }

    public static final BodyFraming bodyFraming(Head head, String str) {
        String startLine = head.startLine;
        if (StringsKt.startsWith(startLine, "HTTP/", true)) {
            int code = head.statusCode();
            // Only responses, recognised by a start line beginning with HTTP/, can be bodiless by
            // status: 1xx, 204 and 304 responses have no body. Neither does any response to a HEAD
            // request, where str is the request method.
            if (Intrinsics.areEqual(str, "HEAD") ||
                    (100 <= code) && (code < 200) ||
                    code == 204 ||
                    code == 304) {
                return NoBody.INSTANCE;
            }
        }
        String data = head.headerValue("Transfer-Encoding");
        // Chunked takes priority over Content-Length when both are present.
        if (data != null && StringsKt.contains(data, "chunked", true))
            return Chunked.INSTANCE;
            
        String data2 = head.headerValue("Content-Length");
        Long test = data2 != null ? StringsKt.toLongOrNull(StringsKt.trim((CharSequence) data2).toString(), 10) : null;
        // A Content-Length that parses as a decimal long after trimming gives Length when
        // positive, and falls through to NoBody when zero or negative. When it is missing or
        // unparseable, a response is read until close and a request has no body. For example,
        // HTTP/1.1 200 OK with no length gives UntilClose, while POST / HTTP/1.1 gives NoBody.
        if (test != null) {
            long j2 = test;
            if (j2 > 0)
                return new Length(j2);
        }
        else if (StringsKt.startsWith(startLine, "HTTP/", true)) {
            return UntilClose.INSTANCE;
        }
        return NoBody.INSTANCE;
    }

    public static final void copyBody(BodyFraming framing, InputStream a, BufferedOutputStream outStream) throws IOException {
        // One 16 KiB buffer is reused for every read of this body, across all chunks.
        byte[] buffer = new byte[16384];
        Intrinsics.checkNotNullParameter(a, "input");
        Intrinsics.checkNotNullParameter(outStream, "output");
        if (framing.equals(NoBody.INSTANCE)) {}
        else if (framing instanceof Length) 
            copyFixedLength(a, outStream, ((Length) framing).bytes, buffer);
        else if (framing.equals(Chunked.INSTANCE)) {
            while (true) {
                String sizeLine = readLine(a);
                if (sizeLine == null) throw new EOFException("Stream ended in a chunk");
                
                
                // The size line is forwarded with its CRLF restored, so the output keeps the
                // original chunk framing, extensions included.
                byte[] sizeLineBytes = (sizeLine + "\r\n").getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(sizeLineBytes, "getBytes(...)");
                outStream.write(sizeLineBytes);
                
                // The size is hex, read from the text before any ';' extension. For example,
                // 1a;name=v gives 26 bytes, and 0 marks the last chunk.
                Long size = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) StringsKt.substringBefore(sizeLine, ';', sizeLine)).toString(), 16);
                if (size == null) throw new IOException("Bad chunk size: ".concat(sizeLine));
                
                long chunkLength = size;
                if (chunkLength == 0) {
                    String trailer;
                    // After the last chunk, trailer lines are copied up to and including the empty
                    // line, which is written as CRLF. Then the body is done.
                    do {
                        trailer = readLine(a);
                        if (trailer == null) throw new EOFException("Stream ended in trailers");
                        byte[] trailerBytes = (trailer + "\r\n").getBytes(Charsets.ISO_8859_1);
                        Intrinsics.checkNotNullExpressionValue(trailerBytes, "getBytes(...)");
                        outStream.write(trailerBytes);
                    } while (trailer.length() != 0);
                    return;
                }
                else {
                    copyFixedLength(a, outStream, chunkLength, buffer);
                    
                    String endOfChunkLine = readLine(a);
                    if (endOfChunkLine == null) 
                        throw new EOFException("Stream ended after a chunk");
                    // Each chunk's data must be followed by an empty line, and anything else
                    // aborts the copy.
                    if (endOfChunkLine.length() > 0) 
                        throw new IOException("Chunk not followed by a line end");
                    outStream.write(crlf);
                    
                    // Flushing after every chunk pushes each one onward as it arrives instead of
                    // leaving it in the buffer.
                    outStream.flush();
                }
            }
        }
        else if (framing.equals(UntilClose.INSTANCE)) {
            // Copies until end of stream. A read timeout that surfaces as InterruptedIOException
            // also ends the body quietly instead of propagating.
            try {
                while (true) {
                    int bytesRead = a.read(buffer);
                    if (bytesRead < 0) return;
                    outStream.write(buffer, 0, bytesRead);
                }
            }
            catch (InterruptedIOException e) {}
        }
        else throw new NoWhenBranchMatchedException();
    }

    public static void copyFixedLength(InputStream a, BufferedOutputStream outStream, long remaining, byte[] buffer) throws IOException {
        while (remaining > 0) {
            // Each read asks for at most the buffer size or what is left. For example, 40000 bytes
            // with a 16384-byte buffer take at least three reads. Nothing is flushed here.
            int read = a.read(buffer, 0, (int) Math.min((long) buffer.length, remaining));
            if (read < 0) throw new EOFException("Stream ended " + remaining + " bytes early");
            outStream.write(buffer, 0, read);
            remaining -= read;
        }
    }

    /** Skips empty lines, then reads the start line and the headers. Null when the stream ends before a start line. */
    public static Head readHead(InputStream a) throws IOException {
        Intrinsics.checkNotNullParameter(a, "input");
        String startLine;
        do {
            startLine = readLine(a);
            if (startLine == null) return null;
        } while (startLine.length() == 0);
        ArrayList<Pair<String, String>> headers = new ArrayList<>();
        while (true) {
            String headerLine = readLine(a);
            if (headerLine == null) throw new EOFException("Stream ended in headers");
            if (headerLine.length() == 0) return new Head(startLine, headers);
            // The limit is checked only when another non-empty line arrives. Up to 200 stored
            // headers are accepted, and a further header line throws.
            if (headers.size() >= 200) break;
            // Only the first colon splits the line, so X: a:b becomes (X, a:b). Lines with no
            // colon, or with a colon first, are dropped and do not count toward the limit.
            int colon = StringsKt.indexOf(headerLine, ':', 0, false);
            if (colon > 0) {
                String name = headerLine.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                String trimmedName = StringsKt.trim((CharSequence) name).toString();
                colon++;
                String value = headerLine.substring(colon);
                Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                String trimmedValue = StringsKt.trim((CharSequence) value).toString();
                headers.add(new Pair<>(trimmedName, trimmedValue));
            }
        }
        throw new IOException("Too many headers");
    }

    /** A line ended by LF with a trailing CR removed, one char per byte. Null at a clean end of stream, throws on overlong or cut-off lines. */
    public static String readLine(InputStream a) throws IOException {
        Intrinsics.checkNotNullParameter(a, "input");
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            int singleByte = a.read();
            if (singleByte < 0) {
                if (stringBuilder.length() != 0) throw new EOFException("Stream ended in a header line");
                return null;
            }
            if (singleByte != 10) {
                // Each byte becomes the char with the same code, so bytes 0 to 255 map one to one
                // and multi-byte UTF-8 is not decoded. The length limit excludes the LF, so the
                // 16385th character throws.
                stringBuilder.append((char) singleByte);
                if (stringBuilder.length() > 16384) throw new IOException("Header line too long");
            }
            else break;
        }
        String stringBuilderBuilt = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilderBuilt, "toString(...)");
        
        // Only a CR directly before the LF is removed; a CR elsewhere stays in the line.
        return StringsKt.removeSuffix(stringBuilderBuilt, "\r");
    }

    /** Writes the start line, the headers and the empty line that ends the head. */
    public static void writeHead(BufferedOutputStream out, Head head) throws IOException {
        Intrinsics.checkNotNullParameter(out, "out");
        StringBuilder sb = new StringBuilder(head.startLine);
        sb.append("\r\n");
        for (Pair<String, String> pair : head.headers) {
            String d1 = pair.getFirst();
            String e1 = pair.getSecond();
            sb.append(d1);
            sb.append(": ");
            sb.append(e1);
            sb.append("\r\n");
        }
        // The final CRLF produces the empty line that ends the head. Nothing is flushed here, so
        // the caller must flush or go on to write the body.
        sb.append("\r\n");
        String stringBuilderBuilt = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilderBuilt, "toString(...)");
        byte[] bytes = stringBuilderBuilt.getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        out.write(bytes);
    }
}
