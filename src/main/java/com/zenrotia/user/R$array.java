/*
 * Ids for two array resources, type byte 0x0d, entries 0 and 1.
 */
package com.zenrotia.user;

public final class R$array {
    public static final int jazzy_effects=0x7f0d0000;
    public static final int jazzy_effects_ch=0x7f0d0001;
}
