// Stand-in for Google Mobile Ads (play-services-ads is not served here): the (empty) status MobileAds.initialize hands back.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
