package com.hd.trans.network;

/**
 * 把长文本切成不超过给定长度的片段（逐段请求翻译、语音）
 */
public final class StringSplitter {

    /** The piece length of the last split. */
    public static int limit = 0;

    private StringSplitter() {
    }

    /** The text cut into pieces of at most {@code maxLength} characters, in order; empty for empty text. */
    public static String[] split(String text, int maxLength) {
        limit = maxLength;
        if (text == null || text.isEmpty() || maxLength <= 0) {
            return new String[0];
        }
        java.util.List<String> pieces = new java.util.ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(text.length(), start + maxLength);
            // A surrogate pair is never cut in half.
            if (end < text.length() && end - start > 1 && Character.isHighSurrogate(text.charAt(end - 1))) {
                end--;
            }
            pieces.add(text.substring(start, end));
            start = end;
        }
        return pieces.toArray(new String[0]);
    }
}
