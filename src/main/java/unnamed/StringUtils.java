/*
 * Static string helpers: emptiness checks, the mainland mobile pattern, silent form checks,
 * integer parsing that never throws, and MD5 hex.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String checks and conversions.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** Mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobile(String phone) {
        // matches requires the whole string to fit. "13812345678" passes, "12812345678" fails on
        // the second digit, and "+8613812345678" fails on the prefix.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Silent check; the screens show their own message (the register form runs it while typing). */
    public static boolean checkPhoneNum(Context context, String phone) {
        return isMobile(phone);
    }

    /** Silent check that a code was typed. */
    public static boolean checkValidCode(Context context, EditText editText) {
        // The text is trimmed first, so a field holding only spaces counts as empty.
        return isNotEmpty(editText.getText().toString().trim());
    }

    /** 0 for empty or bad input. */
    public static int toInt(String text) {
        try {
            // "-5" gives -5. null gives 0, and so does "3000000000", which overflows int.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 32 lowercase hex digits. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 with %02x gives exactly two digits per byte: 10 gives "0a" and
                // -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
