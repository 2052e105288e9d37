package app.web.core;

import android.content.Context;

import app.webview.bridge.SessionSettings;
import app.webview.bridge.ScreenStateMonitor;
import app.webview.bridge.AppContextHolder;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 *
 * Validates a caller-supplied credential against a compile-time key.
 *
 */
public class SessionGuard {

	private boolean spareFlag1;
	private boolean spareFlag2;
	private boolean spareFlag3;
	private boolean spareFlag4;
	private boolean active;

	private static SessionGuard INSTANCE = new SessionGuard();

	public static SessionGuard getInstance() {return INSTANCE;}

	private SessionGuard() {
	}

	String getKeyName() {
		return StringDecryptor.decryptString("d18575531fda4be1f00743c3b40a8b0d");
	}

	void setActive(boolean value) {
		active = value;
	}

	/** @return The numeric portion before the first separator of a key string. */
	int parseKey(String keyString) {
		validateFormat(keyString);
		// With a limit of 2, only the first separator splits the string. Without a separator,
		// parts[0] is the whole string.
		String[] parts = keyString.split(StringDecryptor.decryptString("e089c8ccf759577e452805974ec6fceb"), 2);
		// A non-numeric part or one outside the int range throws NumberFormatException.
		return Integer.parseInt(parts[0]);
	}

	/** @return True if the instance has been started. */
	public boolean isActive() {
		return active;
	}

	/** @return True if the numeric portions of the expected key and the candidate are equal. */
	boolean matchesKey(String candidateKey) {
		// Only the numeric portions are compared, so keys that differ after the separator count as
		// equal. Both keys go through validateFormat.
		return parseKey(getKeyName()) == parseKey(candidateKey);
	}

	/** Checks the input and throws if it does not match the expected format. */
	private void validateFormat(String keyString) {
		CallDispatcher.obfuscate(211,null,new Object[]{keyString,StringDecryptor.decryptString("7d3af1b24ccbc39024b3ce5fa4ae196826735fc1fb50b55a5ea6830f6c494081")});
		if (!keyString.matches(StringDecryptor.decryptString("08de24619aefa1a586fac1106cf7553622c0b4b882292b0e009bc4e9cca74272"))) {
			// The exception message contains the rejected input.
			throw new IllegalArgumentException(StringDecryptor.decryptString("c290a517f559c426d01f9243037afdfdb39c6fc8b36057d95a18a8ef856e2cc0") + keyString);
		}
	}

	/** Validates the key format and checks the context. */
	private void verify(String key, Context context) {
		validateFormat(key);
		CallDispatcher.obfuscate(210,null,new Object[]{context,StringDecryptor.decryptString("ec83a44bc4d70c7fc15ea28282601fa2236cf5c5e7d019fd740f35d2b61e959123d3d5dde5807b4c45013ef5e486f5b6")});
	}

	/** Validates the key and, on the first match, marks the instance active and hands the context to the helpers. */
	public boolean activate(String key, Context ctx) {
		// A badly formed key throws here, before any state changes.
		verify(key, ctx);
		if (matchesKey(key)) {
			// The helpers receive a context only on the first match. Later matching calls still
			// return true but pass nothing on.
			if (!isActive()) {
				setActive(true);
				CallDispatcher.obfuscate(213,(SessionSettings) CallDispatcher.obfuscate(212,null,null),new Object[]{ctx}); ;
				CallDispatcher.obfuscate(215,(ScreenStateMonitor) CallDispatcher.obfuscate(214,null,null),new Object[]{ctx}); ;
				CallDispatcher.obfuscate(216,null,new Object[]{ctx});
				CallDispatcher.obfuscate(218,(AppContextHolder) CallDispatcher.obfuscate(217,null,null),new Object[]{ctx}); ;
			}
			return true;
		}
		return false;
	}
}
