// Stand-in for the Metrix analytics SDK (ir.metrix.sdk): initialize and events are no-ops.
package ir.metrix.sdk;

import android.content.Context;

import java.util.Map;

public class Metrix {

    private static final Metrix INSTANCE = new Metrix();

    public static void initialize(Context context, String appId) {
    }

    public static Metrix getInstance() {
        return INSTANCE;
    }

    public void newEvent(String slug) {
    }

    public void newEvent(String slug, Map<String, String> attributes, Map<String, Double> metrics) {
    }
}
