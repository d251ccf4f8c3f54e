/*
 * A Realm-persisted trip-mode record, keyed by tripId, that holds an active flag, a start
 * timestamp, a list of positions near which notifications stay muted, and a list of integers under
 * notSent. Apart from plain accessors that Realm fills and reads, one method decides whether
 * notifications may resume. It checks the current clock against startingTime, then measures the
 * given position against each stored position through DataUtils.distance.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import android.util.Log;

import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.utils.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ModoViaje extends RealmObject {

    /**
     * Realm keeps tripId unique, so at most one stored record exists per trip id.
     */
    @PrimaryKey
    String tripId;
    boolean isActive;
    Long startingTime;
    RealmList<Position> positionsToMuteNotifications;

    RealmList<Integer> notSent;

    public ModoViaje() {
    }

    public RealmList<Position> getPositionsToMuteNotifications() {
        return positionsToMuteNotifications;
    }

    public void setPositionsToMuteNotifications(RealmList<Position> positionsToMuteNotifications) {
        this.positionsToMuteNotifications = positionsToMuteNotifications;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public Long getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(Long startingTime) {
        this.startingTime = startingTime;
    }

    // Notifications come back once the starting time has passed and no muted position is within 10 km.
    public boolean isEnableNotificationsBecasueTheTimeAndDistance(Position dp) {
        boolean enableNotifications = false;
        // startingTime must be set before this call, because a null Long unboxes here and throws
        // NullPointerException; it is read as epoch milliseconds, the same unit as Date.getTime().
        long differenceBetweenTheCurrentTimeAndTheTimeToMuteTheNotifications = new Date().getTime() - startingTime;
        // A difference of zero or less, for example a startingTime still 5000 ms ahead, leaves the
        // result false; if the time has passed and the list is empty, the result is true.
        if (differenceBetweenTheCurrentTimeAndTheTimeToMuteTheNotifications > 0) {
            enableNotifications = true;
            // The loop never breaks, so one stored position under the limit is enough to keep the
            // result false, whatever the other positions give.
            for (Position position : positionsToMuteNotifications) {
                double distance = DataUtils.distance(dp.getLat(), position.getLat(), dp.getLon(), position.getLon());
                Log.e("***", "Distance from current point:" + distance);
                if (distance < 10000) {
                    enableNotifications = false;
                }
            }
        }
        return enableNotifications;
    }

    public RealmList<Integer> getNotSent() {
        return notSent;
    }

    public void setNotSent(RealmList<Integer> notSent) {
        this.notSent = notSent;
    }


}
