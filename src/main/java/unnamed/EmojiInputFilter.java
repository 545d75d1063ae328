/*
 * Filters text input: it rejects inserted text that carries an UnderlineSpan or contains a
 * character from emojiPattern, and otherwise trims the text to maxLength. It returns "" to drop
 * the input, null to accept it unchanged, or a shorter prefix of it; the rejection cases show a
 * toast.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {
    /**
     * Stays 0 with the one-argument constructor, which turns the length check off.
     */
    private int maxLength;
    private Context context;

    /**
     * The first two alternatives match surrogate pairs whose high half is D83C or D83D; the third
     * matches a single-character range.
     */
    Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE |
                    Pattern.CASE_INSENSITIVE);

    public EmojiInputFilter(Context c) {
        context = c;
    }

    public EmojiInputFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Checks spans across the whole source, not just start..end.
        SpannableString es = new SpannableString(source);
        int len = es.length();
        Object[] spans = es.getSpans(0, len, Object.class);
        if (spans != null) {
            for (Object span : spans) {
                if (span instanceof UnderlineSpan) {
                    return "";
                }
            }
        }

        Matcher emojiMatcher = emojiPattern.matcher(source);
        if (emojiMatcher.find()){
            ToastUtils.showToast(context, "不可输入表情");
            return "";
        }

        if (this.maxLength > 0) {
            // Room left after the replaced range is taken out. For example, maxLength 10, dest
            // length 8 and 2 replaced characters give keep = 10 - 6 = 4.
            int keep = (this.maxLength) - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                ToastUtils.showToast(context, "最大长度"+this.maxLength);
                return "";
            }

            // Null tells the framework to insert the source unchanged.
            if (keep >= end - start) {
                return null;
            }

            // avoid cutting a surrogate pair in half
            if (!Character.isHighSurrogate(source.charAt(start+keep- 1))) {
                return source.subSequence(start, start + keep);
            }
            // Drops the high surrogate whose pair would be split. If that leaves nothing, for
            // example keep 1 with a high surrogate first, the input is rejected.
            --keep;
            if (keep == 0) {
                ToastUtils.showToast(context, "最大长度"+this.maxLength);
                return "";
            }

            return  source.subSequence(start, start + keep);
        }
        return null;
    }

}
