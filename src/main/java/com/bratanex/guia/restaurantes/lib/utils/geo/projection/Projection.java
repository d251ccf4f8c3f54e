package com.bratanex.guia.restaurantes.lib.utils.geo.projection;

import com.bratanex.guia.restaurantes.lib.utils.geo.Angle;
import com.bratanex.guia.restaurantes.lib.utils.geo.Sector;

/**
 * Representa una proyección, establecida sobre un Sector concreto.
 *
 */
public abstract class Projection {
    /**
     * Devuelve el desplazamiento en el eje U en unidades globales,
     * según la longitud proyectada.
     *
     * @return El desplazamiento sociado a la longitud proyectada.
     */
    public abstract double getGlobalU(final Angle longitude);

    /**
     * Devuelve el desplazamiento en el eje U en unidades locales al sector proyectado,
     * según la longitud proyectada.
     *
     * @return El desplazamiento sociado a la longitud proyectada.
     */
    public abstract double getU(final Sector sector, final Angle longitude);

    /**
     * Devuelve el desplazamiento en el eje V  en unidades globales,
     * según la latitud proyectada.
     *
     * @return El desplazamiento sociado a la latitud proyectada.
     */
    public abstract double getGlobalV(final Angle latitude);

    /**
     * Devuelve el desplazamiento en el eje V  en unidades locales al sector proyectado,
     * según la latitud proyectada.
     *
     * @return El desplazamiento sociado a la latitud proyectada.
     */
    public abstract double getV(final Sector sector, final Angle latitude);

    /**
     * Inverse of getGlobalV: turns a global V offset back into a latitude.
     */
    public abstract Angle toLatitude(final double globalV);

    /**
     * Inverse of getGlobalU: turns a global U offset back into a longitude.
     */
    public abstract Angle toLongitude(final double globalU);
}
