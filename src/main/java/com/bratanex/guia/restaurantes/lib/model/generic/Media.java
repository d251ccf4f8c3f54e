/*
 * Stores one media item in Realm, keyed by id, with a date, file, type, coordinates, a viaje
 * reference, local and original paths, and a user. toMap exports a subset of these fields as a
 * map.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

public class Media extends RealmObject {

	String fecha;
	String archivo;
	String tipo;
	String coords;
	@PrimaryKey String id;
	String viaje;
	String localPath;
	String originalPath;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * Declared after its accessors but persisted like the other instance fields.
	 */
	String usuario;

	/**
	 * The same constants as in LocalMedia; they are static, so Realm does not store them.
	 */
	static public String MEDIA = "media";
	static public String TRAVEL_NOTE = "travel_note";
	static public String IMAGE_JPEG = "image/jpeg";


	public Media() {

	}

	/**
	 * fecha and archivo are always put, even when null; tipo and coords are put only when
	 * non-null. Example: tipo "image/jpeg" with null coords gives the keys fecha, archivo and
	 * tipo. id, viaje, the paths and usuario never appear.
	 */
	public Map<String, Object> toMap(){
		Map<String,Object> mapFile= new HashMap<>();
		mapFile.put("fecha",this.getFecha());
		mapFile.put("archivo",  this.getArchivo());
		if (this.getTipo()!=null){
			mapFile.put("tipo", this.getTipo());
		}
		if (this.getCoords()!=null){
			mapFile.put("coords", this.getCoords());
		}
		return mapFile;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public String getArchivo() {
		return archivo;
	}

	public void setArchivo(String archivo) {
		this.archivo = archivo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCoords() {
		return coords;
	}

	public void setCoords(String coords) {
		this.coords = coords;
	}

	public String getId() {
		return id;
	}

	public String getViaje() {
		return viaje;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setViaje(String viaje) {
		this.viaje = viaje;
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
