// Stands in for the Wodui HTTP backend: one parsed request (form or multipart params, uploads, caller).
package backend;

import java.util.Map;

final class Req {
    final String path;
    final Map<String, String> params;
    final Map<String, Upload> files;
    /** Base URL the caller reached, e.g. http://127.0.0.1:8080/blue/ */
    final String base;
    /** The signed-in caller on auth paths. */
    Store.User user;

    Req(String path, Map<String, String> params, Map<String, Upload> files, String base) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.base = base;
    }

    String str(String key) {
        return params.get(key);
    }

    boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    String need(String key, String what) {
        if (!has(key) || params.get(key).trim().isEmpty()) throw fail("请填写" + what);
        return params.get(key).trim();
    }

    long num(String key, long def) {
        if (!has(key)) return def;
        try {
            return Long.parseLong(params.get(key).trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误：" + key);
        }
    }

    int integer(String key, int def) {
        return (int) num(key, def);
    }

    static Fail fail(String msg) {
        return new Fail(1, msg, null);
    }

    /** A refused request: the reply's code, msg and optional data. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
