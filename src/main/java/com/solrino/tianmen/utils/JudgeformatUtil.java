/*
 * Format checks for form input: phone number, password, emoji content and ID card number. Each
 * returns false for null or empty input.
 */
package com.solrino.tianmen.utils;

import android.text.TextUtils;

public class JudgeformatUtil {

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean judgePhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }

    /**
     * 6-16 位，只含数字和字母，且两者都要有
     */
    public static boolean checkPassword(String password) {
        // Both lookaheads must match, so "abcdef" and "123456" fail while "abc123" passes. Any
        // other character, such as an underscore, also fails.
        return !TextUtils.isEmpty(password)
                && password.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,16}$");
    }

    /**
     * 是否含有表情等补充平面字符或常见符号表情
     */
    public static boolean onContainsEmoji(String source) {
        if (source == null) {
            return false;
        }
        // The loop walks by code point, so a surrogate pair is tested as one character. A match is
        // any character above U+FFFF, anything in the blocks U+2600–U+27BF or U+2B00–U+2BFF, the
        // emoji variation selector, or the zero-width joiner.
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (cp > 0xFFFF
                    || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * 身份证号：15 位数字，或 18 位（末位为校验码，数字或 X）且校验码正确
     */
    public static boolean checkIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // A 15-digit number is accepted on its format alone, with no check digit.
        if (idCard.matches("^\\d{15}$")) {
            return true;
        }
        if (!idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 indexes
        // checkCodes. For example, a sum of 100 gives 100 % 11 = 1, so the last character must be
        // '0'.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // Upper-casing lets a lowercase x match 'X'.
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }
}
