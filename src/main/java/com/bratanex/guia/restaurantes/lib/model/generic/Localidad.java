/*
 * Stores a locality in Realm keyed by its int id, with name, coordinates and province. It also
 * converts the locality into a Place or a PlanDestino.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class Localidad extends RealmObject {

    @PrimaryKey int id;
    String coords;
    String name;
    int provincia_id;
    String provincia;

    public Localidad() {
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public int getProvincia_id() {
        return provincia_id;
    }

    public void setProvincia_id(int provincia_id) {
        this.provincia_id = provincia_id;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a Place from name, id and coords. The id goes in twice, as the int recurso_id and as
     * its decimal string, so id 28 gives recurso_id 28 and id "28". The province fields are not
     * copied.
     */
    public Place toPlace() {
        Place place = new Place();
        place.setNombre(this.name);
        place.setRecurso_id(this.id);
        place.setId(String.valueOf(this.id));
        place.setCoords(this.coords);
        return place;
    }


    /**
     * Builds a PlanDestino with tipo set to the literal "localidad". Unlike toPlace, it sets no
     * string id and copies no province fields.
     */
    public PlanDestino toPlanDestino() {
        PlanDestino planDestino = new PlanDestino();
        planDestino.setNombre(this.name);
        planDestino.setRecurso_id(this.id);
        planDestino.setTipo("localidad");
        planDestino.setCoords(this.coords);
        return planDestino;
    }
}
