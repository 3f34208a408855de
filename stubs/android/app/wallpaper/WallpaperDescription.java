/*
 * A stand-in of the host, on the test class path only: Robolectric 4.18.1's WallpaperManager shadow
 * names this API 36 class, which Android SDK 35 lacks. Nothing of it is used.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
