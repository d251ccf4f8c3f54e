/*
 * A modal dialog in which a newly registered user picks who they travel with and which kinds of
 * trip they like, by tapping tiles. Each tap adds or removes a fixed Spanish label in one of two
 * lists, restyles the tile and re-checks whether the "next" label may be pressed. Pressing next
 * shows a progress overlay and passes the uid and both lists to LoginManager.setAccountInfo, with
 * this dialog as the listener. The listener callbacks then start or switch a session through
 * UserSessionFetcher, show a toast or close the dialog on errors, and finally show a success
 * message and restart the app. The uid must be supplied through setUid before next is pressed,
 * because the save and both session calls read it.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;

import java.util.ArrayList;

/**
 * Acts as the listener for both the account save and the session fetch, so its callbacks carry the
 * flow forward after the user presses next.
 */
public class AuthPreferenciasUserDialog extends DialogFragment implements AuthListener, StartingDataRetrievingListener {

    /**
     * The "next" action. It is disabled until at least one tile in either group is selected, and
     * updateButton keeps its enabled state and colour in sync with the two lists.
     */
    private TextView mSiguientesLabel;
    /**
     * Travel-companion labels chosen from the first seven tiles. A label is only added when
     * contains reports it absent, so each one appears at most once.
     */
    private ArrayList<String> mTipoViaje;
    /**
     * Trip-interest labels chosen from the remaining tiles, under the same at-most-once rule as
     * the companion list.
     */
    private ArrayList<String> mTipoViajePreferido;
    /**
     * Uid given through setUid. It is sent with the preferences and, with a fixed prefix, passed
     * to both UserSessionFetcher calls.
     */
    private String mUid;
    /**
     * Receives the uid argument from onUserLogged.
     */
    private String mUID;
    private String mRegToken;
    private GRFragment mFragmentParent;

    /**
     * Dialog list handed in through setAncestors. The field holds the caller's list itself, not a
     * copy, and onError only checks it for null and size.
     */
    private ArrayList<DialogFragment> mAncestors;

    /**
     * Wraps the fragment's theme in a plain Dialog whose back key shows a reminder toast instead
     * of dismissing, so the back key never closes this step.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                Toast.makeText(getActivity(), getString(R.string.por_favor_indica_tus_preferencias_y), Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * Builds the tile grid and attaches one toggle listener per tile, plus the next handler. All
     * listeners share the two selection lists and the next label created here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base DialogFragment result is ignored; the view returned is the inflated layout
        // below.
        super.onCreateView(inflater, container, savedInstanceState);
        ConstraintLayout v = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_user_preferences, null);

        // Records an analytics screen view each time the view is created, not once per dialog
        // instance.
        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-registro-intereses_viaje");

        // Both lists are recreated with the view, so a recreated view starts with no selections,
        // matching the freshly inflated tiles that show none selected.
        mTipoViaje = new ArrayList<>();
        mTipoViajePreferido = new ArrayList<>();
        mSiguientesLabel = v.findViewById(R.id.siguiente_label);
        // Starts disabled because both lists are empty at this point. Only updateButton enables it
        // later.
        mSiguientesLabel.setEnabled(false);

        // Every tile listener follows the same toggle. If the label is absent, the tile gets a
        // random background drawable from ResourcesUtil, its text turns white and the label is
        // appended. Otherwise the tile goes back to the grey rounded background and darker grey
        // text, and the label is removed. For example, tapping this tile twice leaves the list as
        // it started, and if both lists are then empty, next is disabled again.
        v.findViewById(R.id.negocios_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literal used in contains, add and remove must be identical in all three
                // places. ArrayList matches by equals, so a mismatch would leave the label stuck
                // in or out of the list.
                if (!mTipoViaje.contains("Negocios")) {
                    // The random drawable is chosen again on every select, so the same tile can
                    // show a different colour each time it is re-selected.
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView negocios_label = view.findViewById(R.id.negocios_label);
                    negocios_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Negocios");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Negocios");
                    TextView negocios_label = view.findViewById(R.id.negocios_label);
                    negocios_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                // Called after both branches so the next label reflects the list as it stands
                // after this tap.
                updateButton();
            }
        });

        // Same toggle as the previous tile, writing "En pareja" into the companion list.
        v.findViewById(R.id.en_pareja_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("En pareja")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView en_pareja_label = view.findViewById(R.id.en_pareja_label);
                    en_pareja_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("En pareja");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("En pareja");
                    TextView en_pareja_label = view.findViewById(R.id.en_pareja_label);
                    en_pareja_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Con amigos" in the companion list.
        v.findViewById(R.id.con_amigos_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("Con amigos")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView con_amigos_label = view.findViewById(R.id.con_amigos_label);
                    con_amigos_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Con amigos");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Con amigos");
                    TextView con_amigos_label = view.findViewById(R.id.con_amigos_label);
                    con_amigos_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Familia" in the companion list.
        v.findViewById(R.id.familia_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("Familia")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView familia_label = view.findViewById(R.id.familia_label);
                    familia_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Familia");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Familia");
                    TextView familia_label = view.findViewById(R.id.familia_label);
                    familia_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Con animales" in the companion list.
        v.findViewById(R.id.con_animales_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("Con animales")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView con_animales_label = view.findViewById(R.id.con_animales_label);
                    con_animales_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Con animales");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Con animales");
                    TextView con_animales_label = view.findViewById(R.id.con_animales_label);
                    con_animales_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Universitario" in the companion list.
        v.findViewById(R.id.universitario_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("Universitario")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView universitario_label = view.findViewById(R.id.universitario_label);
                    universitario_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Universitario");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Universitario");
                    TextView universitario_label = view.findViewById(R.id.universitario_label);
                    universitario_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Last companion tile. Its label contains a non-ASCII letter, and because the list
        // compares with equals, the accented form is what is stored and matched.
        v.findViewById(R.id.con_ninos_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViaje.contains("Con niños")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView con_ninos_label = view.findViewById(R.id.con_ninos_label);
                    con_ninos_label.setTextColor(Color.WHITE);
                    mTipoViaje.add("Con niños");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViaje.remove("Con niños");
                    TextView con_ninos_label = view.findViewById(R.id.con_ninos_label);
                    con_ninos_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // From here on, tiles write into the trip-interest list instead of the companion list.
        // updateButton looks at both lists, so a selection in either group enables next.
        v.findViewById(R.id.agroturismo_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Agroturismo")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView agroturismo_label = view.findViewById(R.id.agroturismo_label);
                    agroturismo_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Agroturismo");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Agroturismo");
                    TextView agroturismo_label = view.findViewById(R.id.agroturismo_label);
                    agroturismo_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Compras" in the interest list.
        v.findViewById(R.id.compras_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Compras")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView compras_label = view.findViewById(R.id.compras_label);
                    compras_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Compras");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Compras");
                    TextView compras_label = view.findViewById(R.id.compras_label);
                    compras_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Naturaleza" in the interest list.
        v.findViewById(R.id.naturaleza_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Naturaleza")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView naturaleza_label = view.findViewById(R.id.naturaleza_label);
                    naturaleza_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Naturaleza");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Naturaleza");
                    TextView naturaleza_label = view.findViewById(R.id.naturaleza_label);
                    naturaleza_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Pueblos" in the interest list.
        v.findViewById(R.id.pueblos_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Pueblos")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView pueblos_label = view.findViewById(R.id.pueblos_label);
                    pueblos_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Pueblos");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Pueblos");
                    TextView pueblos_label = view.findViewById(R.id.pueblos_label);
                    pueblos_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        v.findViewById(R.id.urbano_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Urbano")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView urbano_label = view.findViewById(R.id.urbano_label);
                    urbano_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Urbano");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Urbano");
                    TextView urbano_label = view.findViewById(R.id.urbano_label);
                    urbano_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        v.findViewById(R.id.urbano_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Urbano")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView urbano_label = view.findViewById(R.id.urbano_label);
                    urbano_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Urbano");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Urbano");
                    TextView urbano_label = view.findViewById(R.id.urbano_label);
                    urbano_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // The view id is shortened, but the stored label is the full multi-word text "Deportes y
        // Aventura", and that full text is what setAccountInfo receives.
        v.findViewById(R.id.deportes_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Deportes y Aventura")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView deportes_label = view.findViewById(R.id.deportes_label);
                    deportes_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Deportes y Aventura");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Deportes y Aventura");
                    TextView deportes_label = view.findViewById(R.id.deportes_label);
                    deportes_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Costa" in the interest list.
        v.findViewById(R.id.costa_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Costa")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView costa_label = view.findViewById(R.id.costa_label);
                    costa_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Costa");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Costa");
                    TextView costa_label = view.findViewById(R.id.costa_label);
                    costa_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // The view id drops the accent, while the stored label keeps "Montaña" with its tilde.
        v.findViewById(R.id.montana_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Montaña")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView montana_label = view.findViewById(R.id.montana_label);
                    montana_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Montaña");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Montaña");
                    TextView montana_label = view.findViewById(R.id.montana_label);
                    montana_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Gastronomía", stored with its accent.
        v.findViewById(R.id.gastronomia_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Gastronomía")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView gastronomia_label = view.findViewById(R.id.gastronomia_label);
                    gastronomia_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Gastronomía");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Gastronomía");
                    TextView gastronomia_label = view.findViewById(R.id.gastronomia_label);
                    gastronomia_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Enoturismo" in the interest list.
        v.findViewById(R.id.enoturismo_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Enoturismo")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView enoturismo_label = view.findViewById(R.id.enoturismo_label);
                    enoturismo_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Enoturismo");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Enoturismo");
                    TextView enoturismo_label = view.findViewById(R.id.enoturismo_label);
                    enoturismo_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // The stored label is the full phrase "Salud y Belleza", not the shortened view id.
        v.findViewById(R.id.salud_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Salud y Belleza")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView salud_label = view.findViewById(R.id.salud_label);
                    salud_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Salud y Belleza");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Salud y Belleza");
                    TextView salud_label = view.findViewById(R.id.salud_label);
                    salud_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Islas" in the interest list.
        v.findViewById(R.id.islas_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Islas")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView islas_label = view.findViewById(R.id.islas_label);
                    islas_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Islas");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Islas");
                    TextView islas_label = view.findViewById(R.id.islas_label);
                    islas_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Turismo accesible", stored with a space as written.
        v.findViewById(R.id.turismo_accesible_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Turismo accesible")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView turismo_accesible_label = view.findViewById(R.id.turismo_accesible_label);
                    turismo_accesible_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Turismo accesible");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Turismo accesible");
                    TextView turismo_accesible_label = view.findViewById(R.id.turismo_accesible_label);
                    turismo_accesible_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Turismo nocturno" in the interest list.
        v.findViewById(R.id.turismo_nocturno_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Turismo nocturno")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView turismo_nocturno_label = view.findViewById(R.id.turismo_nocturno_label);
                    turismo_nocturno_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Turismo nocturno");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Turismo nocturno");
                    TextView turismo_nocturno_label = view.findViewById(R.id.turismo_nocturno_label);
                    turismo_nocturno_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Same toggle for "Ecoturismo" in the interest list.
        v.findViewById(R.id.ecoturismo_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Ecoturismo")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView ecoturismo_label = view.findViewById(R.id.ecoturismo_label);
                    ecoturismo_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Ecoturismo");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Ecoturismo");
                    TextView ecoturismo_label = view.findViewById(R.id.ecoturismo_label);
                    ecoturismo_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Final interest tile, storing "Motor".
        v.findViewById(R.id.motor_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTipoViajePreferido.contains("Motor")) {
                    view.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    TextView motor_label = view.findViewById(R.id.motor_label);
                    motor_label.setTextColor(Color.WHITE);
                    mTipoViajePreferido.add("Motor");
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    mTipoViajePreferido.remove("Motor");
                    TextView motor_label = view.findViewById(R.id.motor_label);
                    motor_label.setTextColor(getResources().getColor(R.color.grey_darker));
                }
                updateButton();
            }
        });

        // Reachable only while the label is enabled, which means at least one tile is selected. It
        // first shows the saving overlay and then starts the save.
        mSiguientesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProgressBar) v.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                ((TextView) v.findViewById(R.id.progress_text)).setText(getString(R.string.guardando_tus_preferencias));
                // Raises the overlay above the tiles that share the ConstraintLayout before making
                // it visible, so it draws on top of them.
                v.findViewById(R.id.progress).bringToFront();
                v.findViewById(R.id.progress).setVisibility(View.VISIBLE);

                // Hands over the uid and both selection lists, with this dialog as the listener.
                // The outcome comes back through the callback methods below, which also hide the
                // dialog or restart the app.
                LoginManager.setAccountInfo(mUid, mTipoViaje, mTipoViajePreferido, AuthPreferenciasUserDialog.this);
            }
        });

        return v;
    }

    /**
     * Enables next when either list has at least one entry. For example, zero companions and one
     * interest gives enabled, blue text, while zero and zero gives disabled, light grey text.
     */
    private void updateButton() {
        if (mTipoViaje.isEmpty() && mTipoViajePreferido.isEmpty()) {
            mSiguientesLabel.setTextColor(getResources().getColor(R.color.grey_light));
            mSiguientesLabel.setEnabled(false);
        } else {
            mSiguientesLabel.setTextColor(getResources().getColor(R.color.blue_light));
            mSiguientesLabel.setEnabled(true);
        }
    }

    /**
     * Stores the caller's list reference as is. onError consults it when deciding how to dismiss.
     */
    public void setAncestors(ArrayList<DialogFragment> fragments) {
        mAncestors = fragments;
    }

    /**
     * The numeric error is not inspected. Any value leads to the same error toast, after which a
     * session is still initialised from the prefixed uid.
     */
    @Override
    public void onGigyaError(int error) {
        Toast.makeText(getActivity(), getString(R.string.error_saving_preferences), Toast.LENGTH_LONG).show();
        // Combines the prefixed uid, the app's installation id and the Firebase registration
        // token. FirebaseInstanceId.getToken can return null if no token has been generated yet,
        // and that value is passed on unchanged.
        UserSessionFetcher.initSession(this, "gigya:" + mUid, Utils.getUniqueInstallationId(), FirebaseInstanceId.getInstance().getToken());
    }

    /**
     * The askForPreferences flag is not read. The argument is only stored, and the session switch
     * is built from the uid given to setUid with the same prefix.
     */
    @Override
    public void onUserLogged(String uid, boolean askForPreferences) {
        mUID = uid;
        UserSessionFetcher.switchSession(this, "gigya:" + mUid, Utils.getUniqueInstallationId());
    }

    /**
     * The error text is not shown. The dialog is closed with dismissAllowingStateLoss, which does
     * not throw if the activity has already saved its state, as can happen when the callback
     * arrives late.
     */
    @Override
    public void onError(String s) {
        if (mAncestors == null || mAncestors.size() > 2)
            dismissAllowingStateLoss();
        dismissAllowingStateLoss();
    }

    @Override
    public void onState(int state, String UID, String token) {

    }

    /**
     * Shows an auto-dismissing success dialog set to 2000 ms, then posts an app restart after the
     * same 2000 ms, so the restart follows the message. The Handler binds to the calling thread's
     * looper, so this callback has to run on a thread that has one, such as the main thread.
     */
    @Override
    public void onStartingDataReady(String s) {
        AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000, R.string.user_created_succesfully, false).show(getFragmentManager(), "success");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity is read when the runnable fires, not when it is posted, so it refers
                // to the activity the fragment is attached to at that moment.
                Utils.doRestart(getActivity());
            }
        }, 2000);
    }

    /**
     * Stores the parent fragment reference given by the caller.
     */
    public void setFragmentParent(GRFragment fragment) {
        this.mFragmentParent = fragment;
    }

    /**
     * Must be called before the user presses next, because the save and both session calls read
     * this uid at that point.
     */
    public void setUid(String uid) {
        this.mUid = uid;
    }
}
