/*
 * Builds and compares JSON objects that hold bounds in dp under four keys, a name, a string list
 * and a nested array of child objects. Pixel values are divided by a shared static density, which
 * is set from system resources at class load and replaced by init when a Context is given. init
 * also caches the WindowManager that putScreenSize relies on. equalDisplays compares two such
 * objects by metrics, name, string list and then children, handing each child pair to a dispatched
 * call. JSON errors are either printed or passed with a message to a dispatched call.
 */
package device.info;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class DisplayInfo {

    /**
     * Divisor used by toDp; init overwrites the class-load value, so conversions after init use
     * the Context's density.
     */
    static float density;

    /**
     * Stays null until init receives a non-null Context; computeSize checks for that.
     */
    private static WindowManager windowManager;

    /**
     * The four bounds keys in the order boundsToJson fills them from x, y, width and height;
     * sameMetrics walks this array.
     */
    private static String[] metricKeys = new String[] {StringDecryptor.decryptString("3900cda6e86b407f6dbbaf08eab894a5"), StringDecryptor.decryptString("148bffc62e083f0d5e6bda90193a1150"), StringDecryptor.decryptString("e833ba88f36f6e2414275d5dc151998b"), StringDecryptor.decryptString("508d783b1b7b018cddafdbc693c01c86")};

    static {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * An int divided by a float gives float division, so with density 2.0 a value of 300 px
     * becomes 150.0 dp.
     */
    static float toDp(int px) {
        return px / density;
    }

    /**
     * The object is returned even when a put fails, and may then hold only the keys written before
     * the failure; JSONObject.put rejects NaN and infinite numbers.
     */
    public static JSONObject boundsToJson(int x, int y, int width, int height) {
        JSONObject metrics = new JSONObject();
        try {
            metrics.put(StringDecryptor.decryptString("3900cda6e86b407f6dbbaf08eab894a5"), toDp(x));
            metrics.put(StringDecryptor.decryptString("148bffc62e083f0d5e6bda90193a1150"), toDp(y));
            metrics.put(StringDecryptor.decryptString("e833ba88f36f6e2414275d5dc151998b"), toDp(width));
            metrics.put(StringDecryptor.decryptString("508d783b1b7b018cddafdbc693c01c86"), toDp(height));
        } catch (JSONException e) {
            CallDispatcher.obfuscate(268, null, new Object[]{StringDecryptor.decryptString("3427adcfe4047c60a1016575e575afd4fe96d9a27bbe769aeb884531750b0bbb632918019efef2d08c2035c8a3537e3f"), e});
        }
        return metrics;
    }

    /**
     * A null Context is ignored and leaves the earlier density and window manager in place.
     */
    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager)context.getSystemService(StringDecryptor.decryptString("b2c72a06c2638f70bbe5bebdbbe5ba05"));
        }
    }

    /**
     * Size in dp produced by computeSize; the constructor takes width first.
     */
    private static class DisplaySize {
        float height;
        float width;

        DisplaySize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static void putScreenSize(JSONObject displayJson) {
        // Writes into the same two keys boundsToJson fills from width and height, replacing any
        // values already there.
        DisplaySize size = computeSize(displayJson);
        // If the width put succeeds and the height put fails, the object keeps the new width and
        // the old height, and only the stack trace is printed.
        try {
            displayJson.put(StringDecryptor.decryptString("e833ba88f36f6e2414275d5dc151998b"), size.width);
            displayJson.put(StringDecryptor.decryptString("508d783b1b7b018cddafdbc693c01c86"), size.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putName(JSONObject displayJson, String name) {
        try {
            displayJson.put(StringDecryptor.decryptString("2c69de63e44dcc718cb43f6dadb3d786"), name);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(269, null, new Object[]{StringDecryptor.decryptString("d23723d0e3af7cb375156042bf7470d251abb4ea25b5451a85343a0dfe7de111da33547af288e88c0a3fe459ed7e0426"), e});
        }
    }

    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(270, null, new Object[]{StringDecryptor.decryptString("1f82706bb93804abcd78d62692151dc8077a35a82a56f4db8a0b4ce155fb131fdcf69af6379516d23ac67af15e561899") + key + StringDecryptor.decryptString("4314ee8d15529b94a709d35dc8e7be53"), e});
        }
    }

    /**
     * Values are copied in list order into a new array, which replaces any array already stored
     * under the key.
     */
    public static void putStringList(JSONObject json, List<String> values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        try {
            json.put(StringDecryptor.decryptString("534d1c58dd38c6b7a2a1cc6f9cc760e866943cdca4b2966f80ed5e67e6d17696"), array);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(271, null, new Object[]{StringDecryptor.decryptString("d23723d0e3af7cb375156042bf7470d295bb2aa5882e7f63eed2ecbba3c16c6726663888a47fdc28bc5a9461c8a17c89"), e});
        }
    }

    /**
     * The array is created on the first call and reused afterwards, so children appear in the
     * order of the calls; optJSONArray also returns null when the key holds a non-array value,
     * which is then replaced.
     */
    public static void appendChild(JSONObject displayJson, JSONObject childJson) {
        try {
            JSONArray array = displayJson.optJSONArray(StringDecryptor.decryptString("168e4a1320ee7f6ba50387e258ec7364"));
            if (array == null) {
                array = new JSONArray();
                displayJson.put(StringDecryptor.decryptString("168e4a1320ee7f6ba50387e258ec7364"), array);
            }
            array.put(childJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two nulls match, exactly one null does not, and otherwise only the lengths are compared.
     */
    private static boolean sameLength(JSONArray l, JSONArray r) {
        if (l == null && r == null) {
            return true;
        }
        if (!(l == null || r == null)) {
            return l.length() == r.length();
        }
        return false;
    }

    /**
     * Values must be exactly equal, with no tolerance, so 150.0 and 150.0001 differ.
     */
    private static boolean sameMetrics(JSONObject l, JSONObject r) {
        for (String key : metricKeys) {
            // A missing key reads as NaN; compare keeps two of them equal.
            if (Double.compare(l.optDouble(key), r.optDouble(key)) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing name reads as the empty string, so an absent name equals "".
     */
    private static boolean sameName(JSONObject l, JSONObject r) {
        return l.optString(StringDecryptor.decryptString("2c69de63e44dcc718cb43f6dadb3d786"), "").equals(r.optString(StringDecryptor.decryptString("2c69de63e44dcc718cb43f6dadb3d786"), ""));
    }

    /**
     * Children are compared by position, so the same children in another order do not match.
     */
    private static boolean sameChildren(JSONObject l, JSONObject r) {
        JSONArray lc = l.optJSONArray(StringDecryptor.decryptString("168e4a1320ee7f6ba50387e258ec7364"));
        JSONArray rc = r.optJSONArray(StringDecryptor.decryptString("168e4a1320ee7f6ba50387e258ec7364"));
        if (lc == null && rc == null) {
            return true;
        }
        if (!sameLength(lc, rc)) {
            return false;
        }
        // Reaching this loop means both arrays are non-null and equally long; an element that is
        // not an object reaches the dispatched call as null.
        for (int i = 0; i < lc.length(); i++) {
            if (!(Boolean) CallDispatcher.obfuscate(272, null, new Object[]{lc.optJSONObject(i), rc.optJSONObject(i)})) {
                return false;
            }
        }
        return true;
    }

    // On API 17+ uses the real display size, otherwise the extent covered by the children's bounds
    private static DisplaySize computeSize(JSONObject displayJson) {
        // Only the device-size and children branches assign width, so it stays 0 elsewhere; every
        // branch assigns height.
        float width = 0.0F;
        float height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // With no WindowManager cached, the result is 0 by 0 and the children are not
            // consulted.
            if (windowManager != null) {
                Point point = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(point);
                width = toDp(point.x);
                height = toDp(point.y);
            } else {
                height = 0.0F;
            }
        } else {
            JSONArray children = displayJson.optJSONArray(StringDecryptor.decryptString("168e4a1320ee7f6ba50387e258ec7364"));
            if (children != null) {
                int length = children.length();
                height = 0.0F;
                for (int i = 0; i < length; i++) {
                    JSONObject child = children.optJSONObject(i);
                    if (child != null) {
                        double x = child.optDouble(StringDecryptor.decryptString("3900cda6e86b407f6dbbaf08eab894a5"));
                        double y = child.optDouble(StringDecryptor.decryptString("148bffc62e083f0d5e6bda90193a1150"));
                        double childWidth = child.optDouble(StringDecryptor.decryptString("e833ba88f36f6e2414275d5dc151998b"));
                        double childHeight = child.optDouble(StringDecryptor.decryptString("508d783b1b7b018cddafdbc693c01c86"));
                        // The extent is the largest right and bottom edge: children at
                        // (0,0,100,50) and (20,40,100,60) give width 120 and height 100. A child
                        // missing a key reads NaN, and Math.max then returns NaN.
                        width = Math.max(width, (float) (x + childWidth));
                        height = Math.max(height, (float) (y + childHeight));
                    }
                }
            } else {
                height = 0.0F;
            }
        }
        return new DisplaySize(width, height);
    }

    /**
     * A null l is still handled despite the annotation; children are compared only when metrics,
     * name and string list all match.
     */
    public static boolean equalDisplays(@NonNull JSONObject l, @Nullable JSONObject r) {
        if (l == null && r == null) {
            return true;
        }
        if (!(l == null || r == null)) {
            return sameMetrics(l, r) && sameName(l, r) && sameStringArray(l, r) && sameChildren(l, r);
        }
        return false;
    }

    /**
     * Elements are compared in order as strings, and a missing element reads as "".
     */
    private static boolean sameStringArray(JSONObject l, JSONObject r) {
        JSONArray la = l.optJSONArray(StringDecryptor.decryptString("534d1c58dd38c6b7a2a1cc6f9cc760e866943cdca4b2966f80ed5e67e6d17696"));
        JSONArray ra = r.optJSONArray(StringDecryptor.decryptString("534d1c58dd38c6b7a2a1cc6f9cc760e866943cdca4b2966f80ed5e67e6d17696"));
        if (la == null && ra == null) {
            return true;
        }
        if (!sameLength(la, ra)) {
            return false;
        }
        for (int i = 0; i < la.length(); i++) {
            if (!la.optString(i, "").equals(ra.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }
}
