/*
 * Reads this package's versionName for the splash and about screens, and falls back to a fixed
 * string if the package lookup fails.
 */
package cn.drarelin.szt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class Utils {

	/**
	 * 获取当前应用的版本
	 */
	public static String getVersionNumber(Context context) {
		// The fallback is returned only when getPackageInfo throws NameNotFoundException.
		String result = "1.2";
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo("cn.drarelin.szt", 0);
			result = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}

}
