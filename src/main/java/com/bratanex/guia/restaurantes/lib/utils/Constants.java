package com.bratanex.guia.restaurantes.lib.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class Constants {

    /**
     * How this start of the app relates to the last one: first start ever, first start of a new
     * version, or a normal start.
     */
    public enum AppStart {
        FIRST_TIME, FIRST_TIME_VERSION, NORMAL
    }

    /**
     * Keys of the trip types (who the user travels with), as stored in the user's preferences
     * and sent to the sign-in service as "TravelTrip" entries.
     */
    public static class KeyPreferencesTiposViaje {
        public static final ArrayList<String> TIPOS_VIAJE = new ArrayList<>(Arrays.asList(
                "Negocios", "En pareja", "Con amigos", "Familia", "Con animales", "Universitario",
                "Con niños"));
    }

    /**
     * Keys of the preferred kinds of tour, sent to the sign-in service as "TravelTour" entries.
     */
    public static class KeyPreferencesTiposViajePreferido {
        public static final ArrayList<String> TIPOS_VIAJE_PREFERIDO = new ArrayList<>(Arrays.asList(
                "Agroturismo", "Compras", "Naturaleza", "Pueblos", "Urbano", "Deportes y Aventura",
                "Costa", "Montaña", "Gastronomía", "Enoturismo", "Salud y Belleza", "Islas",
                "Turismo accesible", "Turismo nocturno", "Ecoturismo", "Motor"));
    }
}
