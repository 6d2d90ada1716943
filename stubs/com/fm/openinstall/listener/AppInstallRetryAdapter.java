// Stand-in for OpenInstall's install listener (see OpenInstall).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallRetryAdapter {

    public abstract void onInstall(AppData appData, boolean wakeUp);
}
