package app.web.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.session.Mode;
import runtime.strings.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class SessionGuardTest {

    @Test
    public void activationRefusesEveryKeyAndSessionsStayRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SessionGuard guard = SessionGuard.getInstance();
        assertThrows(IllegalArgumentException.class, () -> guard.activate(null, context));
        assertThrows(IllegalArgumentException.class, () -> guard.activate("1234-abcd", context));

        // While the format pattern stays encoded, its own token is the only key of the right form.
        String wellFormed = StringDecryptor.decryptString("08de24619aefa1a586fac1106cf7553622c0b4b882292b0e009bc4e9cca74272");
        IllegalArgumentException noContext = assertThrows(IllegalArgumentException.class, () -> guard.activate(wellFormed, null));
        assertEquals(StringDecryptor.decryptString("ec83a44bc4d70c7fc15ea28282601fa2236cf5c5e7d019fd740f35d2b61e959123d3d5dde5807b4c45013ef5e486f5b6"), noContext.getMessage());
        // The compile-time key stays encoded, so even this key is refused.
        assertThrows(IllegalArgumentException.class, () -> guard.activate(wellFormed, context));
        assertFalse(guard.isActive());

        WebView webView = new WebView(context);
        assertThrows(IllegalStateException.class, () -> Activation.session(webView, Mode.NATIVE));
    }
}
