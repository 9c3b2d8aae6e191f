/*
 * Holds the single int constant main, inlined into callers at compile time.
 */
package com.zaltatra.gather;

public final class R$menu {
	public static final int main = 2131623938;
}
