// Stand-in for the Louvre gallery picker (com.andremion.louvre.Louvre): builds the request and starts
// GalleryActivity for a result.
package com.andremion.louvre;

import android.app.Activity;

import com.andremion.louvre.home.GalleryActivity;

public class Louvre {

    private final Activity activity;
    private int requestCode;
    private int maxSelection = GalleryActivity.DEFAULT_MAX_SELECTION;
    private String[] mediaTypeFilter;

    private Louvre(Activity activity) {
        this.activity = activity;
    }

    public static Louvre init(Activity activity) {
        return new Louvre(activity);
    }

    public Louvre setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Louvre setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
        return this;
    }

    public Louvre setMediaTypeFilter(String... mediaTypeFilter) {
        this.mediaTypeFilter = mediaTypeFilter;
        return this;
    }

    public void open() {
        GalleryActivity.startActivity(activity, requestCode, maxSelection, mediaTypeFilter);
    }
}
