package ad.session;

import android.view.View;

import device.info.Validations;

/** A measurement session as the host app sees it. */
public abstract class AdSessionBase {

    public abstract void start();

    public abstract void attachView(View view);

    public abstract void finish();

    public abstract void addFriendlyObstruction(View view);

    /** Refused until the library has been activated. */
    public static AdSessionBase createSession(SessionListener listener, AdSessionContext context) {
        Validations.checkInitialized();
        return new WebAdSession(listener, context);
    }
}
