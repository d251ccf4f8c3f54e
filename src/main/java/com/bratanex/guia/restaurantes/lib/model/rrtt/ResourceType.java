/*
 * Declares the nine resource kinds as plain enum constants with no data.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt;

public enum ResourceType {
    ALIVE_EVENT,
    SPECIAL,
    EXPERIENCE,
    ARTICLE,
    CITY_IN_48H,
    EAT,
    SEE,
    SLEEP,
    FICHA
}
