// Stand-in for OpenInstall's install attribution SDK, which no registry serves: every start is an
// ordinary install (not a wake-up) with no channel and no data.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallRetryAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void getInstallCanRetry(AppInstallRetryAdapter adapter, int timeoutSeconds) {
        adapter.onInstall(new AppData(), false);
    }
}
