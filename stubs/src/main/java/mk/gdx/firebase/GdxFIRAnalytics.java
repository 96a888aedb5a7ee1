// Stand-in for gdx-fireapp's GdxFIRAnalytics, which no registry here serves: each event is only logged.
package mk.gdx.firebase;

import com.badlogic.gdx.Gdx;

import java.util.Map;

public class GdxFIRAnalytics {
    private static final GdxFIRAnalytics INSTANCE = new GdxFIRAnalytics();

    public static GdxFIRAnalytics instance() {
        return INSTANCE;
    }

    public void logEvent(String name, Map<String, String> params) {
        Gdx.app.log("GdxFIRAnalytics", name + " " + params);
    }
}
