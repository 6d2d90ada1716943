// Stand-in for the ad module's banner manager: ad services are not part of this build, so no ad
// shows.
package com.model.advert;

import android.app.Activity;
import android.util.Log;

public class ATBannerAdManager {

    public static void showBannerAd(Activity activity, String placementId) {
        Log.i("ATBannerAdManager", "no ad for " + placementId + ": ads are not part of this build");
    }
}
