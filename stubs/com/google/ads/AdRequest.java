/*
 * Stand-in for the AdMob SDK's com.google.ads.AdRequest, which no registry serves: an empty request
 * that the stand-in AdView accepts and sends nowhere.
 */
package com.google.ads;

public class AdRequest {
}
