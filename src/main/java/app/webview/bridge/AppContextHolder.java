package app.webview.bridge;

import android.content.Context;

/** Holds the context that activation hands on. */
public class AppContextHolder {

    private static AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {return INSTANCE;}

    private Context context;

    private AppContextHolder() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
