package com.bratanex.guia.restaurantes.view.base;

import android.app.Fragment;

/**
 * Base of the home sections hosted by GuiaFragment (trips, profile, chat). They live in the
 * framework fragment manager, like their host, so this extends android.app.Fragment.
 */
public class GRFragment extends Fragment {

    /**
     * Asks the section to refresh its content, e.g. after a sign-in dialog opened from it
     * finishes. Sections with something to refresh override it; the base does nothing.
     */
    public void update() {
    }
}
