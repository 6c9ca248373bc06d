package com.valbeno.common.common;

/**
 * Base URLs of the backend. All come from the system property "baazar.backend" (a URL ending in
 * "/"), which defaults to the local stub server.
 */
public class Constant {

    private static String getBackend() {
        return System.getProperty("baazar.backend", "http://127.0.0.1:8088/");
    }

    /**
     * devMode is always false here and does not change the host.
     */
    public static String getMainHost(boolean devMode) {
        return getBackend() + "api/shop/";
    }

    public static String getChartHost(boolean devMode) {
        return getBackend() + "api/chart/";
    }

    public static String getAVMHttpsHost() {
        return getBackend() + "api/avm/";
    }
}
