/*
 * log discards its message, while logError writes to Android's error log only when given an
 * exception.
 */
package device.info;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class LogUtil {
	
	public static void log(String msg)
	{
	}
	
	public static void logError(String msg, Exception e)
	{
		if (e!=null)
		Log.e(StringDecryptor.decryptString("d9e4e2147f135159a5fc6a12d6d6c039"), msg, e);
	}

}
