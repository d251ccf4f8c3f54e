/*
 * Realm record linking a media id to its local file path and original path. The static type
 * strings are not stored, because Realm persists only instance fields.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalMedia extends RealmObject {

	/**
	 * id is the primary key and has a setter but no getter.
	 */
	@PrimaryKey String id;
	String localPath;
	String originalPath;

    static public String MEDIA = "media";
    static public String TRAVEL_NOTE = "travel_note";
    static public String IMAGE_JPEG = "image/jpeg";

	public LocalMedia() {

	}

    public String getLocalPath() {
        return localPath;
    }

	public void setId(String id) {
		this.id = id;
	}

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

	public String getOriginalPath() {
		return originalPath;
	}

	public void setOriginalPath(String originalPath) {
		this.originalPath = originalPath;
	}
}
