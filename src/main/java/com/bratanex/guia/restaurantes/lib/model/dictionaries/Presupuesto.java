/*
 * Realm object for a price band, whose numeric id maps to a descriptive label and to a euro-symbol
 * tag, with a static method that maps labels back to ids.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class Presupuesto extends RealmObject {

    String value;
    int id;

    /**
     * Starting value at empty rather than null, so getValue on a new instance returns "".
     */
    public Presupuesto() {
        this.value = "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Ids 1 to 4 each give a fixed label, and any other id, including the default 0, gives "".
     */
    public String getRestaurantTag() {
        if (id == 1) {
            return "Más de 60 euros";
        } else if (id == 2) {
            return "Entre 30 y 60 euros";
        } else if (id == 3) {
            return "Menos de 30 euros";
        } else if (id == 4){
            return "FREE";
        } else {
            return "";
        }
    }

    /**
     * This is not the exact inverse of getRestaurantTag: "FREE" and any unknown text both return
     * 3, so id 4 can't be recovered. A null argument throws NullPointerException from equals.
     */
    public static int getIdFromRestaurantTag(String restaurantTag) {
        if (restaurantTag.equals("Más de 60 euros"))
            return 1;
        if (restaurantTag.equals("Entre 30 y 60 euros"))
            return 2;
        if (restaurantTag.equals("Menos de 30 euros"))
            return 3;
        return 3;
    }

    /**
     * Id 4 gives four euro signs while id 1 gives three, so the number of symbols does not follow
     * id order; any other id gives "".
     */
    public String getTag() {
        if (id == 1) {
            return "€€€";
        } else if (id == 2) {
            return "€€";
        } else if (id == 3) {
            return "€";
        } else if (id == 4){
            return "€€€€";
        } else {
            return "";
        }
    }
}
