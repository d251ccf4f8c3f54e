/*
 * Marker options for the Mapbox SDK that hold a resource id. Every ResourceMarker they build is
 * tagged with that id. getThis returns this for the builder chaining of BaseMarkerOptions.
 */
package com.bratanex.guia.restaurantes.utils;

import android.os.Parcel;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;

public class PlanOptions extends BaseMarkerOptions<ResourceMarker, PlanOptions>  {
    private String mResource_id;

    public PlanOptions(String resource_id) {
        mResource_id = resource_id;
    }

    @Override
    public ResourceMarker getMarker() {
        ResourceMarker marker = new ResourceMarker(this,mResource_id);
        return marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public PlanOptions getThis() {
        return this;
    }
}
