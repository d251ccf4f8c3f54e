/*
 * Implements the Tag Manager listener that is told when a container is available; the static
 * registration method and the callback both have empty bodies, so calling either has no effect.
 */
package com.bratanex.guia.restaurantes;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerLoaderCallback implements ContainerHolder.ContainerAvailableListener {

    public static void registerCallbacksForContainer(Container container) {

    }

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {

    }
}
