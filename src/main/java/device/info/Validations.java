package device.info;

import android.text.TextUtils;

import ad.session.Mode;
import ad.session.WebAdSession;

import app.web.bridge.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class Validations {

    // Throws an IllegalStateException if the dispatched initialization check fails
    public static void checkInitialized() {
        // The dispatched result is cast and unboxed, so a null result would throw
        // NullPointerException instead of this exception.
        Boolean initialized = (Boolean) CallDispatcher.obfuscate(273, null, null);
        if (!initialized) {
            throw new IllegalStateException(StringDecryptor.decryptString("2c15071f2670476dd11cc9b5e347652c045be58c1a2945471ef9b78e74a5adb008a6dc4c40592eb9e33c709a1bad7220"));
        }
    }

    /**
     * Throws IllegalArgumentException carrying msg only when object is null; any non-null value
     * passes.
     */
    public static void checkNotNull(Object object, String msg) {
        if (object == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * A string exactly maxLength long passes; only longer ones throw, and a null string fails with
     * NullPointerException before the check.
     */
    public static void checkMaxLength(String string, int maxLength, String msg) {
        if (string.length() > maxLength) {
            throw new IllegalArgumentException(msg);
        }
    }

    // Throws an IllegalArgumentException if the string is null or empty
    public static void checkNotEmpty(String string, String msg) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(msg);
        }
    }

    // Throws an IllegalArgumentException if the mode is NONE
    public static void checkModeSet(Mode mode) {
        // equals is called on the mode itself, so a null mode raises NullPointerException instead
        // of this IllegalArgumentException.
        if (mode.equals(Mode.NONE)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("9fe7fe640913b81053a1d06f8639ccc02e132106040bca178ac4283fe1384c49"));
        }
    }

    // Throws an IllegalStateException if the session is active
    public static void checkNotActive(WebAdSession session) {
        if ((Boolean) CallDispatcher.obfuscate(274, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("e695b11382867878f17b4e343e34334c7bb5b66f998693b5cdf28b0fc451ab43"));
        }

    }

    // Throws an IllegalStateException if the session is not active
    private static void checkActive(WebAdSession session) {
        // Private and called only from checkActiveAndNotClosed within this class.
        if (!(Boolean) CallDispatcher.obfuscate(281, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("77788192b4d6c5646e1db262760297acb4f39d3e7c53431839f41efd1dfc32f5"));
        }
    }

    // Throws an IllegalStateException if the session is not active or is closed
    public static void checkActiveAndNotClosed(WebAdSession session) {
        // The activity check comes first, so the closed check never runs for a session that isn't
        // active.
        checkActive(session);
        CallDispatcher.obfuscate(276, null, new Object[]{session});
    }

    // Throws an IllegalStateException if the session's driver already has a tracker
    public static void checkNoSessionTracker(WebAdSession session) {
        // Only a set tracker fails the check; the tracker itself is not inspected.
        if (((WebViewBridge) CallDispatcher.obfuscate(277, session, null)).getSessionTracker() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("7a733ae54b39b0ec9682651e142adc35d763f7ff6c15773f3107e91eecf5400c58491dae5c31b8327f5a871e969576a1"));
        }
    }

    // Throws an IllegalStateException if the impression is not owned by the native side
    public static void checkNativeImpressionOwner(WebAdSession session) {
        if (!(Boolean) CallDispatcher.obfuscate(279, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("abb18e76e3bf83266fd39f0d6cb3f820eb3d122ce411d0d261dff811e7478882535816365e1914d3294261af1a9d377c369fe9faa561081cdf5ccebcc95acb3a"));
        }
    }

    // Throws an IllegalStateException if the session is closed
    public static void checkNotClosed(WebAdSession session) {
        if ((Boolean) CallDispatcher.obfuscate(275, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("eadf3ee799899df107db28b99e771b0f40fc992385287671ee59c0158fed68a0"));
        }
    }

    // Throws an IllegalStateException if media events are not owned by the native side
    public static void checkNativeMediaOwner(WebAdSession session) {
        if (!(Boolean) CallDispatcher.obfuscate(280, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("c68b994df74d19df52d0ef386e827ad265b492e61df14b28fe8aad6be4aa0416477cafe210e63284bad919c39253eb58f210314541b005ca95bd66272fa7f65b"));
        }
    }

    // Throws an IllegalStateException if the session's driver already has a bridge chain
    public static void checkNoBridgeChain(WebAdSession session) {
        // Only a set chain fails the check; the chain itself is not inspected.
        if (((WebViewBridge) CallDispatcher.obfuscate(278, session, null)).getBridgeChain() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("98ea75cdaf5bece48fe1f61d58b0356f3b4a6f7b76b3c10b424fd755a39c021dccc2fcbdce9babfed9e92b3d0ef93644"));
        }
    }
}
