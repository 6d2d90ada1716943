// Stand-in for the ad module's interstitial manager: ad services are not part of this build, so no
// ad shows.
package com.model.advert;

import android.app.Activity;
import android.util.Log;

public class ATInsertAdManager {

    public static void showInsertAd(Activity activity, String placementId) {
        Log.i("ATInsertAdManager", "no ad for " + placementId + ": ads are not part of this build");
    }
}
