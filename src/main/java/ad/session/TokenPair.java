/*
 * Pairs two strings that are fixed once set. create runs a dispatched check on each argument
 * before calling the private constructor, and the two getters return the values unchanged.
 */
package ad.session;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class TokenPair {
    private final String first;
    private String firstAlias;
    private String firstTag;
    private String firstExtra;
    private final String second;
    private String secondAlias;
    private String secondTag;
    private String secondExtra;

    /**
     * Private, so every instance is built through create and passes its argument checks.
     */
    private TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static TokenPair create(String first, String second) {
        CallDispatcher.obfuscate(181, null, new Object[]{first, StringDecryptor.decryptString("467b080b5afc0ac13dde508859794de67dfb85b0c6cef458dfe25139c668cb41")});
        CallDispatcher.obfuscate(182, null, new Object[]{second, StringDecryptor.decryptString("3d74e53e000f82f2c85863597e099d9d00a556894b87036c8499dd0469a7ecb0")});
        return new TokenPair(first, second);
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
