package ads.measurement.sdk.library.core.volume;

/** Turns a stream's current and maximum volume into a share from 0 to 1. */
public class VolumeCalculator {

    public float calculate(int current, int max) {
        if (max <= 0 || current <= 0) {
            return 0f;
        }
        return Math.min(1f, (float) current / max);
    }
}
