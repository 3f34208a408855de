/*
 * Ad helper that never shows an ad. It reports ad type 0, and declines in shouldShowAd and
 * shouldShowAdFor. showInline returns false and leaves the host view group untouched.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdHelper extends AdHelper
{
    @Override
    protected final int getAdType()
    {
        return 0;
    }

    @Override
    protected final boolean shouldShowAd()
    {
        return false;
    }

    @Override
    public final boolean showInline(Activity activity, ViewGroup adHost, Survey survey)
    {
        return false;
    }

    @Override
    protected final boolean shouldShowAdFor(Activity activity, View host)
    {
        return false;
    }
}
