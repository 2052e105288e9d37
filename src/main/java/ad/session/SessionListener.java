package ad.session;

import org.json.JSONObject;

import device.info.DisplayInfo;
import device.info.Validations;

/** The owners of a session's events. */
public final class SessionListener {
    private final Mode impressionOwner;
    private final Mode mediaOwner;

    private SessionListener(Mode impressionOwner, Mode mediaOwner) {
        this.impressionOwner = impressionOwner;
        this.mediaOwner = mediaOwner;
    }

    public static SessionListener create(Mode impressionOwner, Mode mediaOwner) {
        Validations.checkModeSet(impressionOwner);
        return new SessionListener(impressionOwner, mediaOwner);
    }

    public boolean isNativeImpressionOwner() {
        return impressionOwner == Mode.NATIVE;
    }

    public boolean isNativeMediaOwner() {
        return mediaOwner == Mode.NATIVE;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        DisplayInfo.putValue(json, "impressionOwner", impressionOwner);
        DisplayInfo.putValue(json, "mediaOwner", mediaOwner);
        return json;
    }
}
