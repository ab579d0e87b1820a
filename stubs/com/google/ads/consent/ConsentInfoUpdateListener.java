// Stand-in for the ad-consent SDK: what a consent status update reports.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
