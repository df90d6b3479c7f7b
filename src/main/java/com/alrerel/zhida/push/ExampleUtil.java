package com.alrerel.zhida.push;

public class ExampleUtil {

    /**
     * The push service's rule for a tag or alias: only letters, digits, Chinese characters and
     * _ ! @ # $ & * + = . |, at least one of them.
     */
    public static boolean isValidTagAndAlias(String s) {
        // An empty string fails, since the pattern needs at least one character; a null s throws
        // NullPointerException.
        return s.matches("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }
}
