/*
 * Null or zero-length text counts as empty. containsEmoji scans the text one code point at a time
 * against emoji-related ranges.
 */
package dyc.commlibrary.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * 是否包含表情
     */
    public static boolean containsEmoji(String text) {
        // The loop steps by code point rather than by char, so a surrogate pair such as U+1F600 is
        // tested as a single value. A null text throws on length().
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (codePoint >= 0x1F000 && codePoint <= 0x1FAFF // 表情、符号、国旗
                    || codePoint >= 0x2300 && codePoint <= 0x23FF // 技术符号（⌚⏰）
                    || codePoint >= 0x2600 && codePoint <= 0x27BF // 杂项符号、装饰符号（☀✂）
                    || codePoint >= 0x2B00 && codePoint <= 0x2BFF // 箭头、星形（⭐）
                    || codePoint == 0x200D || codePoint == 0xFE0F) { // 连接符、表情变体
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
