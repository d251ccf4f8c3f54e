// Stand-in for Google Tag Manager's ContainerHolder: the app only implements its
// ContainerAvailableListener; no container is loaded here, so the listener is never called.
package com.google.android.gms.tagmanager;

public interface ContainerHolder {

    interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }
}
