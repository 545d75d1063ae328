/*
 * Numeric helpers for pulling the digits out of a string, dividing an integer by ten for display,
 * and parsing hexadecimal text.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 数字的工具类
 */

public class NumberUtils {
    /**
     * 提取字符串中的所有数字
     *
     * @param str 输入的字符串
     * @return 返回的数字
     */
    public static int numberInStr(String str) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Every non-digit is removed and the rest joined, so "a1b2" gives "12"; signs and decimal
        // points are dropped too.
        String number = m.replaceAll("").trim();
        return StringUtils.toInt(number);
    }

    //将数除以10变为float类型，用于显示
    public static Float divide10ToFloat(Integer i) {
        if (i == null) {
            return 0F;
        }
        BigDecimal bigDecimal = new BigDecimal(i);

        // Division by ten always terminates, so divide without a rounding mode cannot throw; 25
        // becomes 2.5.
        bigDecimal = bigDecimal.divide(new BigDecimal(10));

        bigDecimal.setScale(1);

        return bigDecimal.floatValue();
    }

    //十六进制转十进制
    public static int hexToDecimal(String hex) {
        int decimal = 0;
        for (int i = 0; i < hex.length(); i++) {
            char hexChar = hex.charAt(i);
            // Each digit shifts the total one hex place: for "1F", 0*16+1 = 1, then 1*16+15 = 31.
            decimal = decimal * 16 + hexCharToDecimal(hexChar);
        }
        return decimal;
    }

    //十六进制字符转十进制
    public static int hexCharToDecimal(char hexChar) {
        hexChar = Character.toUpperCase(hexChar);
        //如果是A~F(a~f)
        if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar + 10 - 'A';
        } else { //如果是数字
            return hexChar - '0';
        }
    }

}
