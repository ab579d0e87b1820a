// Stand-in for the ad-consent SDK, which is not served: the user's consent choice.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
