package ads.measurement.sdk.library.core.reference;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak hold on a view that a session tracks. */
public class ViewReference extends WeakReference<View> {

    public ViewReference(View view) {
        super(view);
    }
}
