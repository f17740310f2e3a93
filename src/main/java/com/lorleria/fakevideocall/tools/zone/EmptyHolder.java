/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.lorleria.fakevideocall.tools.zone;

public final class EmptyHolder {

}
