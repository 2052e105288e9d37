package runtime.dispatch;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Objects;

import ad.session.AdSessionContext;
import ad.session.SessionListener;
import ad.session.TokenPair;
import ad.session.VerificationResource;
import ad.session.WebAdSession;
import ads.measurement.sdk.library.core.volume.VolumeCalculator;
import app.web.core.SessionGuard;
import app.web.core.internal.WebViewScripts;
import app.webview.bridge.AppContextHolder;
import app.webview.bridge.ScreenCallback;
import app.webview.bridge.ScreenStateMonitor;
import app.webview.bridge.ScriptInvoker;
import app.webview.bridge.SessionSettings;
import device.info.DeviceInfo;
import device.info.DisplayInfo;
import device.info.LogUtil;
import device.info.Validations;

/** Makes the call that each id stands for on the target, with the arguments. */
public final class CallDispatcher {

    private CallDispatcher() {
    }

    /** @return the call's result, or null for a call that returns nothing */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            case 126: case 178: case 179: case 199: case 210:
                Validations.checkNotNull(args[0], (String) args[1]);
                return null;
            case 181: case 182: case 211: case 253:
                Validations.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 180:
                Validations.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 127:
                Validations.checkNoSessionTracker((WebAdSession) args[0]);
                return null;
            case 128: case 130: case 276:
                Validations.checkNotClosed((WebAdSession) args[0]);
                return null;
            case 131:
                Validations.checkNativeImpressionOwner((WebAdSession) args[0]);
                return null;
            case 132: case 134:
                return ((WebAdSession) target).isTrackingActive();
            case 133:
                ((WebAdSession) target).start();
                return null;
            case 129: case 201: case 203: case 206: case 207: case 229: case 277: case 278:
                return ((WebAdSession) target).getDriver();
            case 194: case 200:
                return ((WebAdSession) target).getAdView();
            case 202:
                ((WebAdSession) target).clearFriendlyObstructions();
                return null;
            case 288:
                return ((WebAdSession) target).getSessionId();
            case 274: case 281:
                return ((WebAdSession) target).isStartedState();
            case 275:
                return ((WebAdSession) target).isClosed();
            case 279:
                return ((WebAdSession) target).isNativeImpressionOwner();
            case 280:
                return ((WebAdSession) target).isNativeMediaOwner();
            case 208:
                return ((SessionListener) target).isNativeImpressionOwner();
            case 209:
                return ((SessionListener) target).isNativeMediaOwner();
            case 286:
                return ((SessionListener) target).toJson();
            case 186: case 290:
                return ((AdSessionContext) target).getOwner();
            case 187:
                return ((AdSessionContext) target).getWebView();
            case 188: case 310:
                return ((AdSessionContext) target).getVerificationResources();
            case 189:
                return ((AdSessionContext) target).getCustomData();
            case 295: case 298:
                return ((AdSessionContext) target).getConfig();
            case 307: case 308:
                return ((AdSessionContext) target).getContentUrl();
            case 296:
                return ((TokenPair) target).getFirst();
            case 299:
                return ((TokenPair) target).getSecond();
            case 311:
                return ((VerificationResource) target).getVendorKey();
            case 312:
                return ((VerificationResource) target).getParameters();
            case 190: case 192: case 195: case 204: case 227:
                return ScreenCallback.getInstance();
            case 191:
                ((ScreenCallback) target).register((WebAdSession) args[0]);
                return null;
            case 193:
                return ((ScreenCallback) target).getSessions();
            case 196:
                ((ScreenCallback) target).start((WebAdSession) args[0]);
                return null;
            case 205:
                ((ScreenCallback) target).finish((WebAdSession) args[0]);
                return null;
            case 228:
                return ((ScreenCallback) target).getActiveSessions();
            case 197: case 212:
                return SessionSettings.getInstance();
            case 198:
                return ((SessionSettings) target).getVolume();
            case 213:
                ((SessionSettings) target).init((Context) args[0]);
                return null;
            case 330:
                return SessionSettings.getViewableThreshold();
            case 214:
                return ScreenStateMonitor.getInstance();
            case 215:
                ((ScreenStateMonitor) target).init((Context) args[0]);
                return null;
            case 226:
                return ((ScreenStateMonitor) target).isScreenOn();
            case 216:
                DisplayInfo.init((Context) args[0]);
                return null;
            case 217: case 303:
                return AppContextHolder.getInstance();
            case 218:
                ((AppContextHolder) target).setContext((Context) args[0]);
                return null;
            case 304:
                return ((AppContextHolder) target).getContext();
            case 273:
                return SessionGuard.getInstance().isActive();
            case 125:
                return ((VolumeCalculator) target).calculate((Integer) args[0], (Integer) args[1]);
            case 230:
                LogUtil.log((String) args[0]);
                return null;
            case 268: case 269: case 270: case 271:
                LogUtil.logError((String) args[0], (Exception) args[1]);
                return null;
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getOsName();
            case 266:
                return DeviceInfo.getSdkVersion();
            case 292:
                return DeviceInfo.buildDeviceJson();
            case 263: case 265: case 267: case 289: case 291: case 293: case 294: case 297:
            case 300: case 301: case 302: case 305: case 306: case 309: case 313:
                DisplayInfo.putValue((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 272:
                return DisplayInfo.equalDisplays((JSONObject) args[0], (JSONObject) args[1]);
            case 283: case 285: case 314: case 316: case 318: case 320: case 322: case 324:
            case 326: case 328:
                return ScriptInvoker.getInstance();
            case 231:
                return ((ScriptInvoker) target).runScript((WebView) args[0], (String) args[1]);
            case 284:
                ((WebViewScripts) target).callWithFloat((WebView) args[0], (Float) args[1]);
                return null;
            case 287:
                ((WebViewScripts) target).callWithData((WebView) args[0], (JSONObject) args[1]);
                return null;
            case 315:
                ((WebViewScripts) target).callWithTwoParams((WebView) args[0], (String) args[1],
                        (JSONObject) args[2], (JSONObject) args[3]);
                return null;
            case 317: case 321:
                ((WebViewScripts) target).callWithParam((WebView) args[0], (String) args[1], (JSONObject) args[2]);
                return null;
            case 319: case 325:
                ((WebViewScripts) target).sendEvent((WebView) args[0], (String) args[1]);
                return null;
            case 323:
                ((WebViewScripts) target).sendMessage((WebView) args[0], (String) args[1]);
                return null;
            case 327:
                ((WebViewScripts) target).callNoArgs((WebView) args[0]);
                return null;
            case 329:
                ((WebViewScripts) target).invokeDefault((WebView) args[0]);
                return null;
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741:
            case 742: case 743: case 744: case 745: case 746: case 747: case 748: case 749:
            case 750: case 751: case 752: case 753: case 754: case 770: case 771:
            case 835: case 836: case 837: case 838: case 839: case 840: case 841:
                return Objects.equals(args[0], args[1]);
            case 755: case 768: case 769: case 828: case 829: case 830: case 831: case 832:
            case 833: case 834:
                Objects.requireNonNull(args[0], (String) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("Unknown call id: " + id);
        }
    }
}
