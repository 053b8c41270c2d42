/*
 * Tests, case-sensitively, whether pattern appears as one contiguous run in str, starting where
 * pattern's first character first matches.
 */
package com.example.inventorynew.FastScrollRecyclerView.utilities_fs;

public class StringMatcher {
    public static boolean match(String str, String pattern) {
        if (str == null || pattern == null) {
            return false;
        }
        // A pattern longer than the string can never match
        if (pattern.length() > str.length()) {
            return false;
        }
        int strIndex = 0;
        int patIndex = 0;
        while (strIndex < str.length() &&
                patIndex < pattern.length()) {
            if (pattern.charAt(patIndex) == str.charAt(strIndex)) {

                strIndex++;
                patIndex++;
            } else {
                // Once a partial match has begun, any mismatch ends the scan with no retry: "aab"
                // against "ab" matches 'a', fails on the second 'a', and returns false.
                if (patIndex > 0)
                    break;
                strIndex++;
            }
        }
        if (patIndex == pattern.length()) {
            return true;
        } else {
            return false;
        }
    }
}
