package app.webview.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ad.session.WebAdSession;
import ads.measurement.sdk.library.core.volume.VolumeCalculator;
import ads.measurement.sdk.library.core.volume.VolumeListener;
import ads.measurement.sdk.library.core.volume.VolumeObserver;

/** Keeps the device volume and sends each change to the active sessions. */
public class SessionSettings implements VolumeListener {

    private static SessionSettings INSTANCE = new SessionSettings();

    public static SessionSettings getInstance() {return INSTANCE;}

    private float volume;

    private SessionSettings() {
    }

    public void init(Context context) {
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCalculator(), this).start();
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (WebAdSession session : ScreenCallback.getInstance().getActiveSessions()) {
            session.getDriver().sendVolume(volume);
        }
    }

    /** The share of the ad's area above which it counts as viewable. */
    public static double getViewableThreshold() {
        return 0.5;
    }
}
