/*
 * Holds one listed app's name, package name and icon URL, as fetchApps parses them, with
 * empty-string defaults. The two static lists are shared across the process. fetchApps points
 * allApps at the activity's own apps list, so both names refer to the same growing list.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import java.util.ArrayList;

public class AppInfo {
	String label = "";
	String name = "";
	String packageName = "";
	String iconUrl = "";

	static public ArrayList exitApps = new ArrayList();
	public static ArrayList allApps = new ArrayList();

	public AppInfo() {

	}

	public static ArrayList getExitApps() {
		return exitApps;
	}

	public static void setExitApps(ArrayList exitApps) {
		AppInfo.exitApps = exitApps;
	}

	public static ArrayList getAllApps() {
		return allApps;
	}

	public static void setAllApps(ArrayList allApps) {
		AppInfo.allApps = allApps;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setIconUrl(String url) {
		this.iconUrl = url;
	}

	public String getLabel() {
		return label;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getName() {
		return name;
	}

	public String getPackageName() {
		return packageName;
	}

}
