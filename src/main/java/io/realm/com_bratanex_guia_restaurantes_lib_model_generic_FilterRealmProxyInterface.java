/*
 * Declares the read and write contract for a stored filter record. It covers a String uid, two
 * boolean flags and six RealmList collections of dictionary entries, each exposed as a realmGet$
 * and realmSet$ pair. Code that holds the object through this interface reaches those fields only
 * through these methods.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;

public interface com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface {
    public String realmGet$uid();
    /**
     * isEditorial and isFicha are primitive booleans, so unlike uid they can never hold null.
     */
    public boolean realmGet$isEditorial();
    public boolean realmGet$isFicha();
    public RealmList<GrupoTipoVino> realmGet$gruposTipoVino();
    /**
     * Each list getter returns a RealmList typed to one dictionary class; note that gruposCocina
     * holds TipoDeCocina entries, not a group type.
     */
    public RealmList<TipoDeCocina> realmGet$gruposCocina();
    public RealmList<CategoriaAlojamiento> realmGet$categoriasAlojamiento();
    public RealmList<PrecioRestaurante> realmGet$precioRestaurantes();
    public RealmList<ServicioRestaurante> realmGet$servicioRestaurantes();
    public RealmList<Categoria> realmGet$categorias();
    public void realmSet$uid(String value);
    public void realmSet$isEditorial(boolean value);
    public void realmSet$isFicha(boolean value);
    public void realmSet$gruposTipoVino(RealmList<GrupoTipoVino> value);
    public void realmSet$gruposCocina(RealmList<TipoDeCocina> value);
    public void realmSet$categoriasAlojamiento(RealmList<CategoriaAlojamiento> value);
    public void realmSet$precioRestaurantes(RealmList<PrecioRestaurante> value);
    public void realmSet$servicioRestaurantes(RealmList<ServicioRestaurante> value);
    public void realmSet$categorias(RealmList<Categoria> value);
}
