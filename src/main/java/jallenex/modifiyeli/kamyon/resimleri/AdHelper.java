package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's ad helper. The app uses {@link DisabledAdHelper}, which never shows an ad; no ad
 * service is linked in.
 */
public abstract class AdHelper
{
    /** @return The kind of ad to show. */
    protected abstract int getAdType();

    /** @return Whether ads are shown at all. */
    protected abstract boolean shouldShowAd();

    /**
     * Shows an inline ad in the given host.
     *
     * @return Whether an ad was shown.
     */
    public abstract boolean showInline(Activity activity, ViewGroup adHost, Survey survey);

    /** @return Whether an ad is shown for the given activity and host view. */
    protected abstract boolean shouldShowAdFor(Activity activity, View host);
}
