/*
 * Holds, in Realm, the content of a discover screen: a list of rows, one linked trip, and two
 * separately kept rows of recommended plans, one for the active trip and one for other trips. The
 * two recommendation rows are not part of the rows list, and nothing here merges them.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Descubrir extends RealmObject{

    private RealmList<Row> rows;
    private TripDiscover trip;

    /**
     * Kept apart from rows so each recommendation group can be replaced on its own.
     */
    private Row planesRecomendadosViajeActivo;
    private Row planesRecomendadosOtrosViajes;

    public Descubrir() {
    }

    public RealmList<Row> getRows() {
        return rows;
    }

    public void setRows(RealmList<Row> rows) {
        this.rows = rows;
    }

    public TripDiscover getTrip() {
        return trip;
    }

    public void setTrip(TripDiscover trip) {
        this.trip = trip;
    }

    public Row getPlanesRecomendadosViajeActivo() {
        return planesRecomendadosViajeActivo;
    }

    public void setPlanesRecomendadosViajeActivo(Row planesRecomendadosViajeActivo) {
        this.planesRecomendadosViajeActivo = planesRecomendadosViajeActivo;
    }

    public Row getPlanesRecomendadosOtrosViajes() {
        return planesRecomendadosOtrosViajes;
    }

    public void setPlanesRecomendadosOtrosViajes(Row planesRecomendadosOtrosViajes) {
        this.planesRecomendadosOtrosViajes = planesRecomendadosOtrosViajes;
    }
}
