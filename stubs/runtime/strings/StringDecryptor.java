// Stand-in for the obfuscator's string runtime, whose key is not in these sources.
// It hands back each encoded string unchanged, so every hidden string stays a hex token.
package runtime.strings;

public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decryptString(String encoded) {
        return encoded;
    }
}
