/*
 * Static helpers that read app and device details and launch Play Store and e-mail intents. Each
 * app-level call goes through AppActivity.getContext(). The version and name getters catch any
 * exception, log it and return an empty string. Both intent launchers set FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when startActivity is called from a context that is not an activity.
 */
package com.valrarix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.Locale;

import org.cocos2dx.cpp.AppActivity;

public class CommonFunction {
	/** 取得APP版本號碼 */
	public static String getAppVersion()
	{
		String appVersion = "";
		try
		{

			/** 取得application Context */
			Context context = AppActivity.getContext();
			/** package manager object */
			PackageManager packManager = context.getPackageManager();
			/** package info */
			PackageInfo packInfo = packManager.getPackageInfo(context.getPackageName(), 0);
			/** application info */
			ApplicationInfo appInfo = packManager.getApplicationInfo(context.getPackageName(), 0);
			/** get application name */
			packManager.getApplicationLabel(appInfo).toString();

			appVersion = packInfo.versionName;
			// A null or empty versionName becomes "", so callers never get null.
			if (appVersion == null || appVersion.length() <= 0) {
				appVersion = "";
			}
		} catch (Exception ex) {
			Log.e("getAppVersion", "Exception", ex);
		}
		return appVersion;
	}

	/** 取得APP名稱 */
	public static String getAppName()
	{
		String appName = "";
		try
		{
			/** 取得application Context */
			Context context = AppActivity.getContext();
			PackageManager packManager = context.getPackageManager();
			/** application info */
			ApplicationInfo appInfo = packManager.getApplicationInfo(context.getPackageName(), 0);
			/** get application name */
			appName = packManager.getApplicationLabel(appInfo).toString();
			// Makes the result an empty string whenever the label is empty.
			if (appName == null || appName.length() <= 0) {
				appName = "";
			}
		} catch (Exception ex) {
			Log.e("getAppName", "Exception", ex);
		}
		return appName;
	}

	/** 取得SDK版本號碼, 使用時同要求API Level, 因該版本號碼為API Level的詳細版本 */
	public static String getSdkVersion()
	{
		return Build.VERSION.RELEASE;
	}

	/** device model name */
	public static String getDeviceMode()
	{
		return Build.MODEL;
	}
	/** device vendor */
	public static String getDeviceVendor()
	{
		return Build.MANUFACTURER;
	}
	/** 根據app address打開googlePlay */
	public static void openMarket(String Address) {
		String mAddress = new StringBuilder().append("market://details?id=")
				.append(Address).toString();

		Intent marketIntent = new Intent();
		marketIntent.setAction(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse(mAddress));
		marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppActivity.getContext().startActivity(marketIntent);
	}

	/** 發送郵件內容 */
	public static void sendEMail(String email, String subject, String body)
	{
		Intent i = new Intent(Intent.ACTION_SENDTO);
		// The same string is used as the intent's data URI and as the recipient, so its URI scheme
		// decides which apps can handle ACTION_SENDTO.
		i.setData(Uri.parse(email));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		i.putExtra(Intent.EXTRA_TEXT, body);
		AppActivity.getContext().startActivity(i);
	}
	public static String getCountryCode()
	{
		// Gives the default locale's country as an uppercase two-letter code, or an empty string
		// if the locale sets none.
		return Locale.getDefault().getCountry();
	}

}
