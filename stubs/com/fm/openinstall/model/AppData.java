// Stand-in for OpenInstall's install data (see OpenInstall): no channel and no data.
package com.fm.openinstall.model;

public class AppData {

    public String getChannel() {
        return "";
    }

    public String getData() {
        return "";
    }
}
