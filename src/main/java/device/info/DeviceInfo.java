/*
 * Reports basic device facts: manufacturer and model joined by a separator, a fixed OS name, the
 * SDK level as text, and a JSON object filled through three dispatched calls. Every text literal
 * comes from StringDecryptor at run time.
 */
package device.info;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class DeviceInfo {

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return manufacturer + StringDecryptor.decryptString("c3147d2c54f759897167b77414beb284") + model;
    }

    public static String getOsName() {
        return StringDecryptor.decryptString("b5f4a571b14b7c1ee7a092ab86728285");
    }

    public static JSONObject buildDeviceJson() {
        JSONObject obj = new JSONObject();

        // Each line passes the new object, a key and the result of an argument-less dispatched
        // call; Java runs that inner call first.
        CallDispatcher.obfuscate(263, null, new Object[]{obj, StringDecryptor.decryptString("b62a5af4151012126440a48e214cbce2"), CallDispatcher.obfuscate(262, null, null)});
        CallDispatcher.obfuscate(265, null, new Object[]{obj, StringDecryptor.decryptString("65dafd16864e46b6784b8e1d90fac176"), CallDispatcher.obfuscate(264, null, null)});
        CallDispatcher.obfuscate(267, null, new Object[]{obj, StringDecryptor.decryptString("017f3612997eccfef016e1fd32a3c6d2"), CallDispatcher.obfuscate(266, null, null)});

        return obj;
    }

    public static String getSdkVersion() {
        // SDK_INT as decimal text, so level 28 becomes "28".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
