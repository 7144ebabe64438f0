/*
 * Stand-in for the AdMob SDK's com.google.ads.AdSize, which no registry serves: only the banner
 * size that the screens ask for.
 */
package com.google.ads;

public class AdSize {

	/**
	 * Has no width or height, unlike the SDK's banner, which is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
