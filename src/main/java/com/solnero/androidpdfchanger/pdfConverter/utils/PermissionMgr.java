/*
 * Keeps one lazily created instance that reports which runtime permissions in a requested set have
 * not yet been granted to an activity.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

//代码用于在Android应用中检查权限是否已被授予。

public class PermissionMgr {
	private static PermissionMgr instance;

	private PermissionMgr() {
	}

	public static PermissionMgr getInstance() {
		if (instance == null) {
			instance = new PermissionMgr();
		}
		return instance;
	}

	/**
	 * Returns false for null or empty results and for any entry other than PERMISSION_GRANTED, so
	 * a true result needs at least one grant.
	 */
	private boolean isAllPermissionsGranted(int[] grantResults) {
		if (grantResults == null || grantResults.length == 0) {
			return false;
		}
		for (int grantResult : grantResults) {
			if (grantResult != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	public String[] getDeniedPermissions(Activity activity, String[] permissions) {
		List<String> deniedPermissionsList = new ArrayList<>();

		for (String permission : permissions) {
			boolean isPermissionGranted = ContextCompat.checkSelfPermission(activity, permission) ==
					PackageManager.PERMISSION_GRANTED;
			if (!isPermissionGranted) {
				deniedPermissionsList.add(permission);
			}
		}

		// When nothing is denied this returns null instead of an empty array, so callers must
		// check for null; denied entries keep their input order.
		if (!deniedPermissionsList.isEmpty()) {
			String[] deniedPermissions = new String[deniedPermissionsList.size()];
			deniedPermissionsList.toArray(deniedPermissions);
			return deniedPermissions;
		} else {
			return null; // 所有权限都已被授予
		}
	}
}
