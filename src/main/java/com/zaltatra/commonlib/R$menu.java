/*
 * Declares the id of the single menu resource as an int constant.
 */
package com.zaltatra.commonlib;

public final class R$menu {
	public static final int main = 2131623938;
}
