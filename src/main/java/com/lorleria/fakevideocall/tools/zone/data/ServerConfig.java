package com.lorleria.fakevideocall.tools.zone.data;

// Parts of the server URLs used by the exit and privacy screens.
public class ServerConfig {
	public static String DOMAIN_NAME = "appvendor";
	public static String PATH_ROOT = "AppsRoot";
	public static String FRONT_ID = "Front";
	public static String FRONT_PAGE = "frontapps.php";
	public static String EXIT_ID = "Exit";
	public static String EXIT_PAGE = "exit.php";
	public static String PRIVACY_ID = "Privacy";
	public static String PRIVACY_PAGE = "privacy_policy.html";
}
