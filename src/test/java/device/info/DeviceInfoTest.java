package device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private static List<Object> values(JSONObject json) {
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.opt(keys.next()));
        }
        return values;
    }

    @Test
    public void deviceJsonHoldsNameOsAndSdk() {
        String name = DeviceInfo.getDeviceName();
        assertTrue(name.startsWith(Build.MANUFACTURER));
        assertTrue(name.endsWith(Build.MODEL));
        assertTrue(name.length() > Build.MANUFACTURER.length() + Build.MODEL.length());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
        assertEquals(Arrays.asList(name, DeviceInfo.getOsName(), DeviceInfo.getSdkVersion()),
                values(DeviceInfo.buildDeviceJson()));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayValuesAreInDpForTheDensity() {
        DisplayInfo.init(RuntimeEnvironment.getApplication());
        JSONObject display = DisplayInfo.boundsToJson(10, 20, 300, 200);
        assertEquals(Arrays.asList(5.0, 10.0, 150.0, 100.0), values(display));
        // The window service name stays encoded, so no display answers and the size is 0 x 0.
        DisplayInfo.putScreenSize(display);
        assertEquals(Arrays.asList(5.0, 10.0, 0.0, 0.0), values(display));
    }

    @Test
    public void displaysAreEqualByMetricsNameStringsAndChildrenInOrder() {
        JSONObject left = DisplayInfo.boundsToJson(0, 0, 100, 100);
        JSONObject right = DisplayInfo.boundsToJson(0, 0, 100, 100);
        assertTrue(DisplayInfo.equalDisplays(left, right));
        assertFalse(DisplayInfo.equalDisplays(left, null));
        assertFalse(DisplayInfo.equalDisplays(left, DisplayInfo.boundsToJson(0, 0, 100, 101)));
        // A root given only the screen size has no position, and equals another such root.
        JSONObject screen = new JSONObject();
        JSONObject sameScreen = new JSONObject();
        DisplayInfo.putScreenSize(screen);
        DisplayInfo.putScreenSize(sameScreen);
        assertTrue(DisplayInfo.equalDisplays(screen, sameScreen));

        DisplayInfo.putName(left, "root");
        assertFalse(DisplayInfo.equalDisplays(left, right));
        DisplayInfo.putName(right, "root");
        DisplayInfo.putStringList(left, Arrays.asList("a", "b"));
        assertFalse(DisplayInfo.equalDisplays(left, right));
        DisplayInfo.putStringList(right, Arrays.asList("a", "b"));
        assertTrue(DisplayInfo.equalDisplays(left, right));

        JSONObject first = DisplayInfo.boundsToJson(0, 0, 10, 10);
        JSONObject second = DisplayInfo.boundsToJson(10, 0, 10, 10);
        DisplayInfo.appendChild(left, first);
        DisplayInfo.appendChild(left, second);
        DisplayInfo.appendChild(right, second);
        DisplayInfo.appendChild(right, first);
        assertFalse(DisplayInfo.equalDisplays(left, right));
    }
}
