// Stand-in for gdx-fireapp's GdxFIRApp, which no registry here serves: configure() does nothing.
package mk.gdx.firebase;

public class GdxFIRApp {
    private static final GdxFIRApp INSTANCE = new GdxFIRApp();

    public static GdxFIRApp instance() {
        return INSTANCE;
    }

    public void configure() {
    }
}
