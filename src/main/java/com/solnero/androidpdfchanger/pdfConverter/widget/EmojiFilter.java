package com.solnero.androidpdfchanger.pdfConverter.widget;

/**
 * Tells whether a text holds emoji: pictographs and symbols of the emoji blocks, and the
 * variation selector / joiner that build emoji sequences.
 */
public class EmojiFilter {

    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F
                || codePoint == 0x200D;
    }
}
