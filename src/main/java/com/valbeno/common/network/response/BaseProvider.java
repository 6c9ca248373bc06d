/*
 * Builds a file URL by appending general/v1/file/ and the file's id directly, with no separator,
 * to the host string from Constant.getMainHost. A null objFile throws NullPointerException.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.common.Constant;

public class BaseProvider {

    public static String getStaticFileUrl(FileModel objFile, Boolean isDebug) {
        return Constant.getMainHost(isDebug) + "general/v1/file/" + objFile.getId();
    }
}
