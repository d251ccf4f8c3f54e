/*
 * Maps app values to Android resources: error types to message strings, star and sun ratings to
 * drawables, trip preference names to string ids, and a restaurant's service flags to icon names
 * stored in Realm. getSunsDrawable and getIconsForRestaurantService open the default Realm
 * instance and close it in a finally block, so the instance is released even when a query throws.
 * Inputs that match no case give null for drawables and 0 for getResourcePreferences, and callers
 * have to check for these.
 */
package com.bratanex.guia.restaurantes.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Random;

public class ResourcesUtil {

    //region Getters
    public static int getErrorStringRes(final GRException.ErrorType errorType) {
        final int res;
        // Only NO_NETWORK_CONNECTION and SERVER_ERROR get their own message; every other error
        // type falls to the generic unknown-error string. A null errorType makes the switch throw
        // NullPointerException.
        switch(errorType) {
            case NO_NETWORK_CONNECTION:
                res = R.string.no_network_connection;
                break;
            case SERVER_ERROR:
                res = R.string.something_was_wrong_please_retry_later;
                break;
            default:
                res = R.string.unknown_error_please_report;
        }
        return res;
    }

    /**
     * Only counts 1 to 5 have an image; 0, negative or larger counts fall out of the switch and
     * return null.
     */
    public static Drawable getStarsDrawable(final Context context, final int nStars) {
        switch(nStars) {
            case 1:
                return ContextCompat.getDrawable(context, R.drawable.im_stars_1);
            case 2:
                return ContextCompat.getDrawable(context, R.drawable.im_stars_2);
            case 3:
                return ContextCompat.getDrawable(context, R.drawable.im_stars_3);
            case 4:
                return ContextCompat.getDrawable(context, R.drawable.im_stars_4);
            case 5:
                return ContextCompat.getDrawable(context, R.drawable.im_stars_5);
        }
        return null;
    }

    /**
     * Needs at least one stored Soles2019 record, because the first one is read with no null
     * check. Its value counts as set only when it equals the exact string "true".
     */
    public static Drawable getSunsDrawable(final Context context, final int sunsValue, boolean is2019) {
        // The flag is copied into a local boolean before close, because Realm objects cannot be
        // read once their instance is closed. The drawable lookup below then runs with no Realm
        // open.
        final Realm realm = Realm.getDefaultInstance();
        final boolean is2019_dynamic_data;
        try {
            is2019_dynamic_data = realm.where(Soles2019.class).findFirst().getValue().equals("true");
        } finally {
            realm.close();
        }
        // Ratings outside 1 to 3 return null.
        switch(sunsValue) {
            case 1:
                if (is2019_dynamic_data)
                    return ContextCompat.getDrawable(context, R.drawable.icon_1_sol_n);
                else
                    return ContextCompat.getDrawable(context, R.drawable.icon_1_sol_n);
            case 2:
                if (is2019_dynamic_data)
                    return ContextCompat.getDrawable(context, R.drawable.icon_2_sol_n);
                else
                    return ContextCompat.getDrawable(context, R.drawable.icon_2_sol_n);
            case 3:
                if (is2019_dynamic_data)
                    return ContextCompat.getDrawable(context, R.drawable.icon_3_sol_n);
                else
                    return ContextCompat.getDrawable(context, R.drawable.icon_3_sol_n);
            default:
                return null;
        }
    }

    /**
     * Takes the rating as text and matches "1", "2" or "3" exactly, so values such as " 1" or
     * "1.0" return null; a null string makes the switch throw NullPointerException.
     */
    public static Drawable getSunsDrawableWhite(final Context context, final String sunsValue, boolean is2019) {
        switch(sunsValue) {
            case "1":
                return ContextCompat.getDrawable(context, R.drawable.icon_1_sol_b);
            case "2":
                return ContextCompat.getDrawable(context, R.drawable.icon_2_sol_b);
            case "3":
                return ContextCompat.getDrawable(context, R.drawable.icon_3_sol_b);
            default:
                return null;
        }
    }

    /**
     * Badge images for ratings 1 to 3; anything else returns null.
     */
    public static Drawable getSunsSello2020(final Context context, final int sunsValue) {
        switch(sunsValue) {
            case 1:
                return ContextCompat.getDrawable(context, R.drawable.ic_logo_sol_1);
            case 2:
                return ContextCompat.getDrawable(context, R.drawable.ic_logo_soles_2);
            case 3:
                return ContextCompat.getDrawable(context, R.drawable.ic_logo_soles_3);
            default:
                return null;
        }
    }

    /**
     * Same 1 to 3 mapping for the other badge set, again null for any other value.
     */
    public static Drawable getSunsSello2019(final Context context, final int sunsValue) {
        switch(sunsValue) {
            case 1:
                return ContextCompat.getDrawable(context, R.drawable.sello_1_sol);
            case 2:
                return ContextCompat.getDrawable(context, R.drawable.sello_2_sol);
            case 3:
                return ContextCompat.getDrawable(context, R.drawable.sello_3_sol);
            default:
                return null;
        }
    }


    public static int getRandomBackgroundDrawable() {
        Random rand = new Random();
        // nextInt(2 - 0 + 1) + 0 is nextInt(3), which gives 0, 1 or 2 with equal chance, so each
        // of the three gradients below is picked about a third of the time.
        int randomPos = rand.nextInt(2 - 0 + 1) + 0;
        if (randomPos == 0) {
            return R.drawable.bg_gradient_orange_rounded;
        } else if (randomPos == 1) {
            return R.drawable.bg_gradient_green_rounded;
        } else if (randomPos == 2) {
            return R.drawable.bg_gradient_blue_rounded;
        } else {
            return R.drawable.bg_gradient_orange_rounded;
        }
    }

    /**
     * Checks the resource's service flags in a fixed order. For each flag that is set, it looks up
     * the ServicioRestaurante row whose id matches the flag's name and adds that row's icon. Flags
     * with no stored row are skipped, so the list can be shorter than the number of set flags, and
     * its order follows the checks, not the data. Each match runs the same query twice, once for
     * the null check and once to read the icon.
     */
    public static ArrayList<String> getIconsForRestaurantService(ExtendedResource resource) {
        ArrayList<String> iconList = new ArrayList();
        // Every query below shares this one instance, which the finally block closes on both
        // normal and failing paths.
        Realm realm = Realm.getDefaultInstance();
        try {

        // Example: a resource with only terraza and wifi set, both rows present, gives [terraza
        // icon, wifi icon]. If the wifi row is missing, the list holds only the terraza icon.
        if(resource.isAcceso_minusvalidos()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "acceso_minusvalidos").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "acceso_minusvalidos").findFirst().getIcon());
        }

        if(resource.isAcepta_tarjetas()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "acepta_tarjetas").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "acepta_tarjetas").findFirst().getIcon());
        }

        if(resource.isAire_acondicionado()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "aire_acondicionado").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "aire_acondicionado").findFirst().getIcon());
        }

        if(resource.isAlta_montania()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "alta_montania").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "alta_montania").findFirst().getIcon());
        }

        if(resource.isAparcacoches()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "aparcacoches").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "aparcacoches").findFirst().getIcon());
        }

        if(resource.isAparcamiento_propio()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "aparcamiento_propio").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "aparcamiento_propio").findFirst().getIcon());
        }

        if(resource.isBarra()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "barra").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "barra").findFirst().getIcon());
        }

        if(resource.isBodega_destacada()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "bodega_destacada").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "bodega_destacada").findFirst().getIcon());
        }

        if(resource.isBuenas_vistas()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "buenas_vistas").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "buenas_vistas").findFirst().getIcon());
        }

        if(resource.isCarta_ingles()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "carta_ingles").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "carta_ingles").findFirst().getIcon());
        }

        if(resource.isCertificado_q()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "certificado_q").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "certificado_q").findFirst().getIcon());
        }

        if(resource.isCocina_saludable()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "cocina_saludable").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "cocina_saludable").findFirst().getIcon());
        }

        if(resource.isComedor_privado()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "comedor_privado").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "comedor_privado").findFirst().getIcon());
        }

        if(resource.isEspecial_ninyos()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "especial_ninyos").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "especial_ninyos").findFirst().getIcon());
        }

        if(resource.isEn_el_campo()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "en_el_campo").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "en_el_campo").findFirst().getIcon());
        }

        if(resource.isGastrobar()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "gastrobar").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "gastrobar").findFirst().getIcon());
        }

        if(resource.isGerencia_familiar()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "gerencia_familiar").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "gerencia_familiar").findFirst().getIcon());
        }

        if(resource.isHotel()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "hotel").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "hotel").findFirst().getIcon());
        }

        if(resource.isJardin()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "jardin").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "jardin").findFirst().getIcon());
        }

        if(resource.isLugar_pintoresco()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "lugar_pintoresco").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "lugar_pintoresco").findFirst().getIcon());
        }

        if(resource.isMenu_celiaco()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "menu_celiaco").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "menu_celiaco").findFirst().getIcon());
        }

        if(resource.isMenu_del_dia()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "menu_del_dia").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "menu_del_dia").findFirst().getIcon());
        }

        if(resource.isMenu_de_degustacion()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "menu_de_degustacion").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "menu_de_degustacion").findFirst().getIcon());
        }

        if(resource.isMenu_infantil()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "menu_infantil").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "menu_infantil").findFirst().getIcon());
        }

        if(resource.isMenu_vegetariano()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "menu_vegetariano").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "menu_vegetariano").findFirst().getIcon());
        }

        if(resource.isRomantico()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "romantico").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "romantico").findFirst().getIcon());
        }

        if(resource.isTerraza()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "terraza").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "terraza").findFirst().getIcon());
        }

        if(resource.isVista_mar()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "vista_mar").findFirst() !=null)
                iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "vista_mar").findFirst().getIcon());
        }

        // This is the last check, so when the wifi flag is set and its row exists, its icon always
        // ends the list.
        if(resource.isWifi()) {
            if(realm.where(ServicioRestaurante.class).equalTo("id", "wifi").findFirst() !=null)
             iconList.add(realm.where(ServicioRestaurante.class).equalTo("id", "wifi").findFirst().getIcon());
        }

        } finally {
            realm.close();
        }
        // The list holds only plain icon strings read before close, so it stays usable after the
        // Realm instance is closed.
        return iconList;
    }

    /**
     * Matches the preference name exactly, with case and accents as written, and returns its
     * string resource id. A null name makes the switch throw NullPointerException.
     */
    public static int getResourcePreferences(Context context, String pref_id) {
        switch (pref_id) {
            case "Negocios":
                return R.string.negocios;
            case "En pareja":
                return R.string.en_pareja;
            case "Familia":
                return R.string.viajes_nen_familia;
            case "Con amigos":
                return R.string.viajes_ncon_amigos;
            case "Con animales":
                return R.string.con_animales;
            case "Con niños":
                return R.string.con_ni_os;
            case "Universitario":
                return R.string.universitario;
            case "Agroturismo":
                return R.string.agroturismo;
            case "Compras":
                return R.string.compras;
            case "Naturaleza":
                return R.string.naturaleza;
            case "Pueblos":
                return R.string.pueblos_ncon_encanto;
            case "Urbano":
                return R.string.turismo_nurbano;
            case "Deportes y Aventura":
                return R.string.deportes_ny_aventura;
            case "Costa":
                return R.string.relax_nen_la_playa;
            case "Montaña":
                return R.string.nmonta_a;
            case "Gastronomía":
                return R.string.turismo_ngastron_mico;
            case "Enoturismo":
                return R.string.enoturismo;
            case "Salud y Belleza":
                return R.string.salud_ny_belleza;
            case "Islas":
                return R.string.islas;
            case "Turismo accesible":
                return R.string.turismo_accesible;
            case "Turismo nocturno":
                return R.string.turismo_nocturno;
            case "Motor":
                return R.string.nmotor;
            case "Ecoturismo":
                return R.string.necoturismo;
        }
        // Unknown names return 0, which is not a valid resource id, so callers must check for 0
        // before they pass the result to getString or a view.
        return 0;
    }

    //endregion
}
