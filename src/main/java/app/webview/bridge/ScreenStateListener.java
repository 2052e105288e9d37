package app.webview.bridge;

/** Told when the screen turns on or off. */
public interface ScreenStateListener {

    void onScreenStateChanged(boolean screenOn);
}
