/*
 * Holds one compile-time constant flag, enabled, which is always true.
 */
package com.lorleria.fakevideocall.tools.zone;

public final class AppConfig {

  public static final boolean enabled = true;

}
