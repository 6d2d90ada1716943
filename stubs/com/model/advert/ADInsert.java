// Stand-in for the ad module's interstitial: ad services are not part of this build, so no ad shows.
package com.model.advert;

import android.app.Activity;
import android.util.Log;

public class ADInsert {

    private final String adUnitId;

    public ADInsert(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.i("ADInsert", "no ad for " + adUnitId + ": ads are not part of this build");
    }
}
