/*
 * Persists one set of search filter selections in Realm under a string primary key. It holds two
 * boolean flags and six lists of dictionary entries: categories, restaurant services, cuisine
 * groups, wine type groups, price bands and lodging categories. Each accessor reads or replaces
 * one field as a whole. getCategoriasAsString turns the category list into a comma-separated id
 * string.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Filter extends RealmObject {

	/**
	 * Realm primary key, so uid is unique among stored Filter objects.
	 */
	@PrimaryKey String uid;
    boolean isEditorial;
	boolean isFicha;
    /**
     * Each list holds Realm objects from the dictionaries package; the setters replace the whole
     * list reference rather than merging entries into it.
     */
    RealmList<Categoria> categorias;
    RealmList<ServicioRestaurante> servicioRestaurantes;
    RealmList<TipoDeCocina> gruposCocina;
    RealmList<GrupoTipoVino> gruposTipoVino;
    RealmList<PrecioRestaurante> precioRestaurantes;
    RealmList<CategoriaAlojamiento> categoriasAlojamiento;

    /**
     * Realm needs this no-argument constructor to create instances; it sets nothing, so an
     * unmanaged Filter starts with false flags and a null uid and lists.
     */
    public Filter() {
    }

	public boolean isEditorial() {
		return isEditorial;
	}

	public void setEditorial(boolean editorial) {
		isEditorial = editorial;
	}

	public boolean isFicha() {
		return isFicha;
	}

	public void setFicha(boolean ficha) {
		isFicha = ficha;
	}

	public RealmList<Categoria> getCategorias() {
        return categorias;
    }

    public void setCategorias(RealmList<Categoria> categorias) {
        this.categorias = categorias;
    }

    public RealmList<ServicioRestaurante> getServicioRestaurantes() {
        return servicioRestaurantes;
    }

    public void setServicioRestaurantes(RealmList<ServicioRestaurante> servicioRestaurantes) {
        this.servicioRestaurantes = servicioRestaurantes;
    }

    public RealmList<TipoDeCocina> getGruposCocina() {
        return gruposCocina;
    }

    public void setGruposCocina(RealmList<TipoDeCocina> gruposCocina) {
        this.gruposCocina = gruposCocina;
    }

    public RealmList<GrupoTipoVino> getGruposTipoVino() {
        return gruposTipoVino;
    }

    public void setGruposTipoVino(RealmList<GrupoTipoVino> gruposTipoVino) {
        this.gruposTipoVino = gruposTipoVino;
    }

    public RealmList<PrecioRestaurante> getPrecioRestaurantes() {
        return precioRestaurantes;
    }

    public void setPrecioRestaurantes(RealmList<PrecioRestaurante> precioRestaurantes) {
        this.precioRestaurantes = precioRestaurantes;
    }

    public RealmList<CategoriaAlojamiento> getCategoriasAlojamiento() {
        return categoriasAlojamiento;
    }

    public void setCategoriasAlojamiento(RealmList<CategoriaAlojamiento> categoriasAlojamiento) {
        this.categoriasAlojamiento = categoriasAlojamiento;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Joins the id of each category in list order, with commas and no spaces; checking whether the
     * accumulator is still empty decides whether a separator goes first. Example: ids 4, 12, 9
     * give "4,12,9", a single id 4 gives "4", and an empty list gives "".
     */
    public String getCategoriasAsString(){
        String categoriasId = "";
        // Iterates categorias directly, so the list must be set before this is called.
        for (Categoria c : categorias){
            if (categoriasId.isEmpty()){
                categoriasId = c.getIdAsString();
            }else{
                categoriasId += ","+c.getIdAsString();
            }
        }
        return categoriasId;
    }
}
