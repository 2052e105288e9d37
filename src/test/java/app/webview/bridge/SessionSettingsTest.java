package app.webview.bridge;

import static app.web.core.Activation.loadedBy;
import static app.web.core.Activation.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ad.session.Mode;
import app.web.core.Activation;
import runtime.strings.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Activation.RecordingWebView.class)
public class SessionSettingsTest {

    @Rule
    public final Activation activation = new Activation();

    @Test
    public void musicVolumeReachesActiveSessionsOnChangeOnly() {
        Context app = activation.context();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The observer asks for the audio service under its name, which stays encoded.
        String audioName = StringDecryptor.decryptString("0191ea4ec57fc55ea9ba55710effb094");
        Context withAudio = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return audioName.equals(name) ? audio : super.getSystemService(name);
            }
        };
        WebView webView = new WebView(app);
        session(webView, Mode.NATIVE).start();
        List<String> loaded = loadedBy(webView);

        SessionSettings.getInstance().init(withAudio);
        assertEquals(0f, SessionSettings.getInstance().getVolume(), 0f);
        int before = loaded.size();

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        String volume = String.valueOf((float) (max / 2) / max);
        assertEquals(before + 1, loaded.size());
        assertTrue(loaded.get(before).contains(volume));

        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, loaded.size());
    }
}
