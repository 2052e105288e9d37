package ads.measurement.sdk.library.core.volume;

/** Told each new volume, from 0 to 1. */
public interface VolumeListener {

    void onVolumeChanged(float volume);
}
