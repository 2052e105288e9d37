package app.web.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * HTML script injection utilities.
 * Tries a fixed sequence of patterns and falls back to prepending the script.
 */
public class ScriptInjector {

    // Unused placeholders
    private static final Pattern sparePreferredPattern1 = null;
    private static final Pattern sparePreferredPattern2 = null;
    private static final Pattern spareSecondaryPattern1 = null;
    private static final Pattern spareSecondaryGroupPattern1 = null;
    private static final Pattern spareSecondaryGroupPattern2 = null;
    private static final Pattern spareTertiaryGroupPattern1 = null;
    private static final Pattern spareTertiaryGroupPattern2 = null;
    private static final Pattern spareTertiaryGroupPattern3 = null;
    private static final Pattern sparePreferredGroupPattern1 = null;
    private static final Pattern sparePreferredGroupPattern2 = null;
    private static final Pattern sparePreferredGroupPattern3 = null;
    private static final Pattern spareFinalPattern1 = null;
    private static final Pattern spareFinalPattern2 = null;
    private static final Pattern spareFinalPattern3 = null;
    private static final Pattern spareTertiaryPattern1 = null;
    private static final Pattern spareTertiaryPattern2 = null;
    private static final Pattern spareTertiaryPattern3 = null;
    private static final Pattern spareTertiaryPattern4 = null;

    // Patterns tried in order by injectScript; the group variants go through appendWithGroup
    private static final Pattern preferredPattern = Pattern.compile(
        StringDecryptor.decryptString("069e404dfc5e06c7d75b86cd0f4ed5a57309158929b56808c2683d4d5a70b427"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern preferredGroupPattern = Pattern.compile(
        StringDecryptor.decryptString("069e404dfc5e06c7d75b86cd0f4ed5a562894c13e3fce834efb3a708da9fc6c5"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern secondaryPattern = Pattern.compile(
        StringDecryptor.decryptString("18509ff7ebd4907665ca9ea4b98e8eca22cea8819bcc3a6cb7defedd911ee7e8"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern secondaryGroupPattern = Pattern.compile(
        StringDecryptor.decryptString("18509ff7ebd4907665ca9ea4b98e8ecabde64145ffc97ccb1dcbc33f2893d5d6"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern tertiaryPattern = Pattern.compile(
        StringDecryptor.decryptString("ee5e9f4ab7dd8e3cc9b944c9e9405a3522cea8819bcc3a6cb7defedd911ee7e8"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern tertiaryGroupPattern = Pattern.compile(
        StringDecryptor.decryptString("ee5e9f4ab7dd8e3cc9b944c9e9405a35bde64145ffc97ccb1dcbc33f2893d5d6"),
        Pattern.CASE_INSENSITIVE);
    private static final Pattern finalPattern = Pattern.compile(
        StringDecryptor.decryptString("6b29380d9dc19cb053c7bce22a090830da33547af288e88c0a3fe459ed7e0426"),
        Pattern.CASE_INSENSITIVE);

    /**
     * Wraps the script content and injects it into the HTML content.
     *
     * @param scriptContent The content placed inside the script wrapper
     * @param htmlContent   The HTML content to inject the script into
     * @return The modified HTML content
     */
    public static String inject(String scriptContent, String htmlContent) {
        return injectScript(htmlContent,
            StringDecryptor.decryptString("73850709ea24b4ac990385cc8005d7d4789040e16af93f01daaa980fc5ff0d7f") + scriptContent
            + StringDecryptor.decryptString("5db72350d636ce41c67abc4086256b57"));
    }


    /**
     * Checks if the given position is within an excluded range.
     */
    private static boolean isExcluded(int position, int[][] excludedRanges) {

        // A null array excludes nothing. Both bounds are inclusive, so the range {10, 40} excludes
        // a match starting at 10 or at 40 but not at 41.
        if (excludedRanges != null) {
            for (int[] range : excludedRanges) {
                if (position >= range[0] && position <= range[1]) { return true; }
            }
        }

        return false;
    }

    /**
     * Inserts the script near the end of the match and re-emits group(1) after it.
     */
    private static boolean appendWithGroup(String htmlContent, StringBuilder result,
                                           Pattern pattern, String script, int[][] excludedRanges) {

        Matcher matcher = pattern.matcher(htmlContent);
        int searchStart = 0;
        // Searching from matchEnd keeps matches from overlapping. A pattern that matches an empty
        // string would not move searchStart, so every pattern must match at least one character.
        while (matcher.find(searchStart)) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            searchStart = matchEnd; // Always advance, even if we skip this match

            if (isExcluded(matchStart, excludedRanges)) {
                continue;
            }

            // This drops the last two characters of the match, so every match must be at least two
            // characters long. For example, a match ending at 120 copies indices 0 to 117.
            result.append(htmlContent.substring(0, matchEnd - 2));   // up to the last two chars of the match
            // The same piece is written before the script and again after group 1.
            result.append(StringDecryptor.decryptString("7309158929b56808c2683d4d5a70b427"));
            result.append(script);                                          // Add our script
            result.append(StringDecryptor.decryptString("aabf310a67856ef3fd47f74c138b3414"));
            // The pattern must define group 1. If the group did not take part in the match, group
            // returns null and StringBuilder appends the text "null".
            result.append(matcher.group(1));                                // Add the first group
            result.append(StringDecryptor.decryptString("7309158929b56808c2683d4d5a70b427"));
            result.append(htmlContent.substring(matchEnd));                 // from match end
            return true;
        }

        // Nothing has been written to result when false is returned, so injectScript can reuse one
        // builder for each attempt.
        return false;
    }

    /**
     * Appends content after matching
     */
    private static boolean appendAfterMatch(String htmlContent, StringBuilder result,
                                            Pattern pattern, String script, int[][] excludedRanges) {

        Matcher matcher = pattern.matcher(htmlContent);
        int searchStart = 0;
        while (matcher.find(searchStart)) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            searchStart = matchEnd; // Always advance, even if we skip this match

            if (isExcluded(matchStart, excludedRanges)) {
                continue;
            }

            // The match itself is kept whole, and the script follows its last character directly.
            result.append(htmlContent.substring(0, matchEnd));   // up to match
            result.append(script);                                          // Add new content
            result.append(htmlContent.substring(matchEnd));                 // from match end
            return true;
        }

        return false;
    }

    /**
     * Finds the ranges between an opening and a closing marker in the HTML content.
     * An unclosed range extends to the end of the content.
     */
    private static int[][] findExcludedRanges(String htmlContent) {
        java.util.List<int[]> ranges = new java.util.ArrayList<>();

        int len = htmlContent.length();
        int searchStart = 0;
        while (searchStart < len) {
            int start = htmlContent.indexOf(StringDecryptor.decryptString("39c604d28f6b2ee55bfc706578132477"), searchStart);
            if (start >= 0) {
                // A range ends at the first character of the closing marker, not after it. For
                // example, an opening marker at 5 and a closing marker at 30 give {5, 30}.
                int end = htmlContent.indexOf(StringDecryptor.decryptString("09de248690f223b3d894fc46dbef3b0c"), start);
                if (end >= 0) {
                    ranges.add(new int[]{start, end});
                    // Scanning resumes after the whole closing marker, so the next range cannot
                    // start inside it.
                    searchStart = end + StringDecryptor.decryptString("09de248690f223b3d894fc46dbef3b0c").length();
                } else {
                    // Unclosed range - treat rest as excluded
                    ranges.add(new int[]{start, len});
                    // len is one past the last index, so every match from start onward is
                    // excluded.
                    searchStart = len;
                }
            } else {
                searchStart = len;
            }
        }

        // Content that is empty or has no opening marker gives an empty array, not null.
        return ranges.toArray(new int[0][]);
    }

    /**
     * Injects a script into the HTML content at the first suitable match.
     * Tries the patterns in a fixed order and skips matches inside excluded ranges.
     *
     * @param htmlContent The HTML content to inject the script into
     * @param script      The script to inject
     * @return The modified HTML content
     */
    static String injectScript(String htmlContent, String script) {
        // Dispatched check on the HTML content
        CallDispatcher.obfuscate(253, null,
            new Object[]{htmlContent,
            StringDecryptor.decryptString("b2bcb771b17266e96dbc1cfae17af15b7dfb85b0c6cef458dfe25139c668cb41")});

        // Find all ranges where we should not inject
        int[][] excludedRanges = findExcludedRanges(htmlContent);

        // htmlContent and script must be non-null here, since length() is called on both. The
        // extra 16 is only a starting capacity, and the builder grows past it.
        StringBuilder result = new StringBuilder(htmlContent.length() + script.length() + 16);

        // Try each pattern in order; the first match outside the excluded ranges wins
        if (appendWithGroup(htmlContent, result, preferredGroupPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendAfterMatch(htmlContent, result, preferredPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendWithGroup(htmlContent, result, secondaryGroupPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendAfterMatch(htmlContent, result, secondaryPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendWithGroup(htmlContent, result, tertiaryGroupPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendAfterMatch(htmlContent, result, tertiaryPattern, script, excludedRanges)) {
            return result.toString();
        }

        if (appendAfterMatch(htmlContent, result, finalPattern, script, excludedRanges)) {
            return result.toString();
        }

        // As a last resort, prepend the script to the content
        return script + htmlContent;
    }
}
