/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

public class ExitStub {
}
