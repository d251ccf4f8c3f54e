/*
 * Map marker built from PlanOptions that also keeps the id of the resource it marks.
 */
package com.bratanex.guia.restaurantes.utils;

import com.mapbox.mapboxsdk.annotations.Marker;

public class ResourceMarker  extends Marker {
    private String resource_id;

    public ResourceMarker(PlanOptions markerOptions, String resource_id) {
        super(markerOptions);
        this.resource_id = resource_id;
    }

    public String getResource_id() {
        return resource_id;
    }
}
