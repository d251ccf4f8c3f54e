// Stand-in for the Louvre gallery screen (com.andremion.louvre.home.GalleryActivity): no UI; it returns
// at once, with RESULT_OK, the Uris given in its EXTRA_SELECTION extra, or else the newest images of
// the device's MediaStore (of the requested MIME types, up to the maximum selection), as file Uris.
package com.andremion.louvre.home;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends Activity {

    public static final String EXTRA_SELECTION = "com.andremion.louvre.home.extra.SELECTION";
    public static final String EXTRA_MAX_SELECTION = "com.andremion.louvre.home.extra.MAX_SELECTION";
    public static final String EXTRA_MEDIA_TYPE_FILTER = "com.andremion.louvre.home.extra.MEDIA_TYPE_FILTER";
    public static final int DEFAULT_MAX_SELECTION = 10;

    public static void startActivity(Activity activity, int requestCode, int maxSelection, String[] mediaTypeFilter) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_MAX_SELECTION, maxSelection);
        if (mediaTypeFilter != null) {
            intent.putExtra(EXTRA_MEDIA_TYPE_FILTER, mediaTypeFilter);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxSelection = getIntent().getIntExtra(EXTRA_MAX_SELECTION, DEFAULT_MAX_SELECTION);
        ArrayList<Uri> selection = getIntent().getParcelableArrayListExtra(EXTRA_SELECTION);
        if (selection == null || selection.isEmpty()) {
            selection = queryImages(maxSelection, getIntent().getStringArrayExtra(EXTRA_MEDIA_TYPE_FILTER));
        }
        // The result is always RESULT_OK, even for an empty list. A real screen left with Back
        // ends as RESULT_CANCELED without any selection.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTION, selection));
        finish();
    }

    /** The newest images of the MediaStore, as file Uris, at most maxSelection of them. */
    private ArrayList<Uri> queryImages(int maxSelection, String[] mediaTypeFilter) {
        ArrayList<Uri> uris = new ArrayList<>();
        String selection = null;
        if (mediaTypeFilter != null && mediaTypeFilter.length > 0) {
            StringBuilder sb = new StringBuilder(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
            for (int i = 0; i < mediaTypeFilter.length; i++) {
                sb.append(i == 0 ? "?" : ",?");
            }
            selection = sb.append(")").toString();
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, selection, selection == null ? null : mediaTypeFilter,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return uris;
        }
        try {
            while (uris.size() < maxSelection && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    uris.add(Uri.fromFile(new File(path)));
                }
            }
        } finally {
            cursor.close();
        }
        return uris;
    }
}
