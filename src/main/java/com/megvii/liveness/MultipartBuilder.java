/*
 * Builds a multipart body by appending parts to body, then adds the closing delimiter in
 * toByteArray. The boundary is a random UUID fixed for each instance, so getContentType only
 * matches bytes from the same builder. addFile writes into whatever stream it is passed, and only
 * bytes written into body reach toByteArray.
 */
package com.megvii.liveness;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Builds a multipart/form-data body: text fields and one file part.
 */
public class MultipartBuilder {
    public final String boundary = UUID.randomUUID().toString();
    public final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public void addField(String name, String value) {
        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + value + "\r\n");
    }

    public void addFile(String name, byte[] data, String contentType, ByteArrayOutputStream out, String fileName) {
        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + fileName + "\"\r\nContent-Type: " + contentType + "\r\n\r\n");
        out.write(data, 0, data.length);
        write(out, "\r\n");
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * body is copied, not drained, so repeated calls return the same parts followed by one closing
     * "--boundary--" line.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] parts = body.toByteArray();
        all.write(parts, 0, parts.length);
        write(all, "--" + boundary + "--\r\n");
        return all.toByteArray();
    }

    public static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
