/*
 * Store update prompt. mMustUpdate, set before showing, hides cancelar and picks the forced
 * fallback texts. Both texts are taken first from the first Version stored in the default Realm
 * and otherwise from string resources. Ok opens the app's store page, cancelar reopens the home
 * activity on the discover section, and back finishes the host activity.
 */
package com.bratanex.guia.restaurantes.view.home;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Version;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;

import io.realm.Realm;

public class UpdateVersionDialogFragment extends DialogFragment {

    private boolean mMustUpdate;

    public void setmMustUpdate(boolean mustUpdate) {
        this.mMustUpdate = mustUpdate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(this.getActivity(), this.getTheme()) {

            @Override
            public void onBackPressed() {
                getActivity().finish();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
        super.onCreateView(inflater, container, onSavedInstanceState);

        ConstraintLayout updateDialogLayout = (ConstraintLayout) inflater.inflate(R.layout.dialog_update_app, null);
        TextView textView = (TextView) updateDialogLayout.findViewById(R.id.message_confirmation);
        TextView updateMsgTextView = (TextView) updateDialogLayout.findViewById(R.id.update_msg);
        // This only hides the button; its listener is still attached below but cannot be tapped
        // while the button is gone.
        if (mMustUpdate) {
            updateDialogLayout.findViewById(R.id.cancelar).setVisibility(View.GONE);
        }
        // A Realm is opened just for this read and closed once both texts are set, before any
        // listener can run.
        Realm realm = Realm.getDefaultInstance();
        Version version = realm.where(Version.class).findFirst();
        // Each text falls back on its own. For example, a stored Version with a mensaje but a null
        // descripcion shows that mensaje, and below it must_update_msg when forced or
        // should_update_msg otherwise.
        if (version != null && version.getMensaje() != null) {
            textView.setText(version.getMensaje());
        } else if (mMustUpdate) {
            textView.setText(getString(R.string.es_necesario_actualizar_tu_version));
        } else {
            textView.setText(getString(R.string.actualizate));
        }

        if (version != null && version.getDescripcion() != null) {
            updateMsgTextView.setText(version.getDescripcion());
        } else if (mMustUpdate) {
            updateMsgTextView.setText(getString(R.string.must_update_msg));
        } else {
            updateMsgTextView.setText(getString(R.string.should_update_msg));
        }
        realm.close();

        updateDialogLayout.findViewById(R.id.cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GR17HomeActivity.class);
                // GuiaFragment reads this active_fragment extra from its activity's intent and
                // switches to the discover child.
                intent.putExtra("active_fragment", HomeDiscoverFragment.TAG);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        });

        updateDialogLayout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getActivity().getPackageName();
                try {
                    // The market: scheme opens the installed store app; if no activity handles it,
                    // ActivityNotFoundException switches to the store's web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                // The dismiss comes after the store intent is started, so the host activity stays
                // underneath.
                dismissAllowingStateLoss();
            }
        });
        return updateDialogLayout;
    }

}
