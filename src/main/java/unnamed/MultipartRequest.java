/*
 * Builds a Volley POST whose body is multipart/form-data: the copied params as text parts, then
 * one file part. Volley asks getBodyContentType and getBody when sending, and getBody reads the
 * whole file into memory on each call. parseNetworkResponse decodes the reply with the charset
 * from its headers, and deliverResponse hands the string to the listener.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POST multipart/form-data: each param as a text part, the file as the part named fileField.
 */
public class MultipartRequest extends Request<String> {

    /**
     * Fixed when the class loads, so every request in the process shares one boundary; the
     * content-type header and each part delimiter must use this same value or the server cannot
     * split the body.
     */
    private static final String BOUNDARY = "----WoduiFormBoundary" + System.currentTimeMillis();

    private final Response.Listener<String> listener;
    private final String fileField;
    private final File file;
    private final Map<String, String> params;

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String fileField, File file, Map<String, String> params) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.fileField = fileField;
        this.file = file;
        // ApiClient passes its shared map, which the next request clears.
        this.params = new HashMap<>(params);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A HashMap keeps no order, so text parts may come in any order; each is a delimiter,
            // a disposition header, a blank line and the value.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                write(out, "--" + BOUNDARY + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                write(out, entry.getValue() + "\r\n");
            }
            write(out, "--" + BOUNDARY + "\r\n");
            write(out, "Content-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + file.getName() + "\"\r\n");
            write(out, "Content-Type: application/octet-stream\r\n\r\n");
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The leading CRLF ends the file bytes; the two trailing dashes mark the final
            // delimiter.
            write(out, "\r\n--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            // getBody cannot throw checked exceptions, so a missing or unreadable file becomes an
            // IllegalStateException carrying the cause.
            throw new IllegalStateException("cannot read " + file, e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the headers name one the runtime
            // does not support.
            body = new String(response.data);
        }
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
