/*
 * Keeps one shared record of whether the screen is off, fed by a broadcast receiver, and pushes
 * the on/off state to each WebAdSession's WebViewBridge and to an optional listener. init() must
 * run before start(), because registering the receiver uses the stored application context.
 * start() also pushes the current state at once. stop() unregisters the receiver, clears the flag
 * and drops the listener. Notifications go out only for real transitions while started.
 */
package app.webview.bridge;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import ad.session.WebAdSession;

import app.web.bridge.WebViewBridge;
import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/** Tracks screen on/off state and forwards changes to the active sessions and a listener. */
public class ScreenStateMonitor {

    /**
     * Eagerly created single instance; the private constructor stops other code from making more.
     */
    private static ScreenStateMonitor INSTANCE = new ScreenStateMonitor();

    public static ScreenStateMonitor getInstance() {return INSTANCE;}

    /** True when the screen was last reported off. */
    private boolean screenOff;
    /**
     * Gates notifications in setScreenOff; the flag still changes while stopped, so start() pushes
     * whatever was last recorded.
     */
    private boolean started;
    private Context appContext;
    private BroadcastReceiver screenReceiver;
    private ScreenStateListener listener;

    private ScreenStateMonitor() {
    }

    public void init(@NonNull Context ctx) {
        // Keeps the application context so the receiver registration is not tied to whatever
        // context was passed in.
        appContext = ctx.getApplicationContext();
    }

    public void setListener(ScreenStateListener l) {
        listener = l;
    }

    public void start() {
        // If init() has not run, appContext is null and registration fails here.
        registerScreenReceiver();
        started = true;
        // Sends the current state straight away so sessions don't wait for the next broadcast.
        notifyScreenState();
    }

    public void stop() {
        unregisterScreenReceiver();
        started = false;
        // After stop(), isScreenOn() reports true until a new off broadcast arrives.
        screenOff = false;
        listener = null;
    }

    public boolean isScreenOn() {
        return !screenOff;
    }

    final void setScreenOff(boolean off) {
        // Repeated broadcasts of the same state are ignored, so sessions get one update per
        // change.
        if (screenOff == off) {
            return;
        }
        screenOff = off;
        if (started) {
            notifyScreenState();
            if(listener != null){
                // The listener gets a Boolean obtained from CallDispatcher rather than the field
                // itself.
                listener.onScreenStateChanged((Boolean) CallDispatcher.obfuscate(226,this,null));
            }
        }
    }

    // ----------------------------------------------------------------
    // BroadcastReceiver
    // ----------------------------------------------------------------

    /**
     * Registers a receiver that propagates screen state changes via setScreenOff().
     */
    private void registerScreenReceiver() {
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                String action = intent != null ? intent.getAction() : null;
                if(intent == null){
                    return;
                }
                // Only the first registered action marks the screen off.
                if (StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3488ded47f6ff4cd23df2a6b131d7ead8da33547af288e88c0a3fe459ed7e0426").equals(action)) {
                    setScreenOff(true);
                } else {
                    // The action tested here marks the screen on at once. The third registered
                    // action does so only after the keyguard check below passes, and any other
                    // action returns without change.
                    if (!StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3ee4accf039b6011a2225a8d6a4f0552cb680cfcf32bb74083ee387f4087c3bcb").equals(action)) {
                        if (!StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3a6a51a35b93c5c7126308df1489b4ca7").equals(action)) {
                            return;
                        }
                        KeyguardManager km = (KeyguardManager) ctx.getSystemService(StringDecryptor.decryptString("3223ea96e69f691d3000baf6fadd8464"));
                        // A missing keyguard service or still-restricted input leaves the screen
                        // marked off until a later broadcast.
                        if (km == null || km.inKeyguardRestrictedInputMode()) {
                            return;
                        }
                    }
                    setScreenOff(false);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3488ded47f6ff4cd23df2a6b131d7ead8da33547af288e88c0a3fe459ed7e0426"));
        filter.addAction(StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3a6a51a35b93c5c7126308df1489b4ca7"));
        filter.addAction(StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3ee4accf039b6011a2225a8d6a4f0552cb680cfcf32bb74083ee387f4087c3bcb"));
        appContext.registerReceiver(screenReceiver, filter);
    }

    private void unregisterScreenReceiver() {
        // The guard makes stop() harmless when start() never ran or stop() is called twice.
        if (screenReceiver != null && appContext != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    // ----------------------------------------------------------------
    // Propagate state to sessions
    // ----------------------------------------------------------------

    private void notifyScreenState() {
        // Read once, so every session in this pass gets the same value.
        boolean isOn = !screenOff;
        ScreenCallback cb = (ScreenCallback) CallDispatcher.obfuscate(227,null,null);
        // The session collection comes from CallDispatcher, and each session's bridge is also
        // fetched through it before sendVisibility.
        Collection<WebAdSession> sessions = (Collection<WebAdSession>) CallDispatcher.obfuscate(228,cb,null);
        for (WebAdSession session :sessions) {
            WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(229,session,null);
            bridge.sendVisibility(isOn);
        }
    }
 }
