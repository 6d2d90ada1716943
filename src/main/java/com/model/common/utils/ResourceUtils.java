/*
 * Reads a whole asset into memory through the application context.
 */
package com.model.common.utils;

import com.model.common.base.basic.CommonApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

    /**
     * The text of an asset, or "" when it cannot be read.
     */
    public static String readAssets2String(String assetsFilePath, String charsetName) {
        try (InputStream in = CommonApplication.context.getAssets().open(assetsFilePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, writing only the n bytes each read
            // filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // An unknown charsetName throws UnsupportedEncodingException, an IOException, so it
            // also yields "".
            return out.toString(charsetName);
        } catch (IOException e) {
            return "";
        }
    }
}
