package detector.hidden.camera.detectorhiddencamera;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
