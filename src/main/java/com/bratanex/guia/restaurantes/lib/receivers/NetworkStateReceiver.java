/*
 * Turns connectivity broadcasts into available or unavailable callbacks on registered listeners.
 * Each broadcast recomputes one shared connected flag from the active network. The flag is then
 * pushed to every listener. addListener also replays the flag at once, so a late listener learns
 * the current state without waiting for the next change.
 */
package com.bratanex.guia.restaurantes.lib.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives connectivity changes and tells each registered listener whether the network is
 * available. A listener added after the first change is told the last known state at once.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateReceiverListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }

    private final List<NetworkStateReceiverListener> mListeners = new ArrayList<>();
    /**
     * Null until the first broadcast arrives.
     */
    private Boolean mConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected, never as
        // unknown.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        mConnected = info != null && info.isConnected();
        // Iterates over a copy, so a listener may call removeListener or addListener from its
        // callback without breaking the loop.
        for (NetworkStateReceiverListener listener : new ArrayList<>(mListeners)) {
            notifyState(listener);
        }
    }

    /**
     * A listener already in the list is not added twice, but it is still told the current state
     * again.
     */
    public void addListener(NetworkStateReceiverListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        notifyState(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        mListeners.remove(listener);
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        // Before any broadcast nothing is known, so no callback fires instead of guessing a state.
        if (mConnected == null) {
            return;
        }
        if (mConnected) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }
}
