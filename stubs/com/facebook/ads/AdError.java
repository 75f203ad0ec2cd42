// Stand-in for the Facebook Audience Network SDK's AdError: a plain local replacement, no ad
// service behind it. Only what FBAdManager uses.
package com.facebook.ads;

/**
 * Has no getErrorCode or getErrorMessage, unlike the SDK's AdError.
 */
public class AdError {
}
