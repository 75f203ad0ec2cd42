// Stand-in for the Facebook Audience Network SDK's Ad type: a plain local replacement, no ad
// service behind it. Only what FBAdManager uses.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
