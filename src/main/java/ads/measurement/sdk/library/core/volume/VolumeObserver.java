/*
 * Watches system settings and reports a volume value for the music stream to a listener. start
 * reads the value, reports it once unconditionally and then registers for settings changes; stop
 * unregisters. On each change it reads the stream's current and maximum volume again, gets a value
 * from the calculator, and notifies the listener only if that value differs from the last one
 * reported.
 */
package ads.measurement.sdk.library.core.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final Context appContext;
    private final AudioManager audioManager;
    private final VolumeCalculator volumeCalculator;
    private final VolumeListener sink;
    private Context context;
    private VolumeCalculator calculator;
    private float lastReportedVolume;
    private float pendingVolume;
    /**
     * The value last passed to the listener; onChange compares against it so repeated values are
     * not reported.
     */
    private float currentVolume;
    private VolumeListener volumeSink;
    private VolumeListener volumeSinkAlt;
    private AudioManager audioManagerAlt;
    private float previousVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        appContext = context;
        audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("0191ea4ec57fc55ea9ba55710effb094"));
        volumeCalculator = calculator;
        sink = listener;
    }

    private boolean hasChanged(float volume) {
        // Exact float comparison: any difference, however small, counts as a change.
        return volume != currentVolume;
    }

    // Lets the calculator derive the volume value from the current and maximum music stream volume.
    private float readVolume() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The current and maximum stream levels are both passed to the calculator, which returns
        // the float that is reported.
        return (Float) CallDispatcher.obfuscate(125, volumeCalculator, new Object[]{current, maxVolume});
    }

    private void notifyListener() {
        sink.onVolumeChanged(currentVolume);
    }

    public void start() {
        currentVolume = readVolume();
        // The first reading is always reported, even though no change has been seen yet.
        notifyListener();
        // With true, changes to any URI below the system settings URI also call onChange; the
        // equality check then filters out those that leave the volume the same.
        appContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        appContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = readVolume();
        // A settings change that leaves the computed volume the same produces no callback.
        if (hasChanged(volume)) {
            currentVolume = volume;
            notifyListener();
        }
    }
}
