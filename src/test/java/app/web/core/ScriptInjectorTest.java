package app.web.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.strings.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class ScriptInjectorTest {
    // The wrapper, the last pattern and the markers of an excluded range, encoded as they stay.
    private static final String WRAPPED = StringDecryptor.decryptString("73850709ea24b4ac990385cc8005d7d4789040e16af93f01daaa980fc5ff0d7f")
            + "run()" + StringDecryptor.decryptString("5db72350d636ce41c67abc4086256b57");
    private static final String PATTERN = StringDecryptor.decryptString("6b29380d9dc19cb053c7bce22a090830da33547af288e88c0a3fe459ed7e0426");
    private static final String OPEN = StringDecryptor.decryptString("39c604d28f6b2ee55bfc706578132477");
    private static final String CLOSE = StringDecryptor.decryptString("09de248690f223b3d894fc46dbef3b0c");

    @Test
    public void wrappedScriptComesBackWithTheHtml() {
        assertEquals(WRAPPED + "<html></html>", ScriptInjector.inject("run()", "<html></html>"));
        assertThrows(IllegalArgumentException.class, () -> ScriptInjector.inject("run()", null));
        assertThrows(IllegalArgumentException.class, () -> ScriptInjector.inject("run()", ""));
    }

    @Test
    public void scriptGoesAfterAMatchOutsideTheExcludedRanges() {
        assertEquals("<p>" + PATTERN + WRAPPED + "</p>", ScriptInjector.inject("run()", "<p>" + PATTERN + "</p>"));
        String excluded = OPEN + PATTERN + CLOSE;
        assertEquals(WRAPPED + excluded, ScriptInjector.inject("run()", excluded));
        String unclosed = OPEN + PATTERN;
        assertEquals(WRAPPED + unclosed, ScriptInjector.inject("run()", unclosed));
    }
}
