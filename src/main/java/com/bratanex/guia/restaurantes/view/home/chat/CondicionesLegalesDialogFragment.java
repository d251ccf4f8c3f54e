/*
 * Dialog that shows the legal-conditions page in a WebView. The caller sets the URL with
 * setmUrlCondicionesLegales before showing it, and the URL is saved into the instance state and
 * restored when the fragment is rebuilt. A progress overlay covers the page until loading
 * completes. The close button, a tap on the overlay and the back key all dismiss the dialog
 * through back. Without a URL, an error dialog is shown instead, and it is told to close this one.
 */
package com.bratanex.guia.restaurantes.view.home.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

public class CondicionesLegalesDialogFragment extends DialogFragment {
    private ConstraintLayout mContainer;
    private String mUrlCondicionesLegales;

    /**
     * An empty constructor is needed because the framework recreates fragments through it; the URL
     * then comes back from the saved state.
     */
    public CondicionesLegalesDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerVG, Bundle savedInstanceState) {
        super.onCreateView(inflater, containerVG, savedInstanceState);
        // The field is filled only while it is still null, so a URL set on a live instance takes
        // precedence over the saved copy.
        if (savedInstanceState != null && mUrlCondicionesLegales == null) {
            mUrlCondicionesLegales = savedInstanceState.getString("mUrlCondicionesLegales");
        }

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_web_condiciones_legales, null, false);

        ((ProgressBar)mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        // Brought to the front so the overlay stays above the WebView until loading completes.
        mContainer.findViewById(R.id.progress).bringToFront();


        // Tapping the overlay dismisses the dialog, so the user can leave while the page is still
        // loading.
        mContainer.findViewById(R.id.progress).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });


        final WebView cdlWebView = mContainer.findViewById(R.id.condiciones_legales_webview);
        cdlWebView.getSettings().setJavaScriptEnabled(true);
        cdlWebView.setWebChromeClient(new WebChromeClient());

        if (mUrlCondicionesLegales != null) {
            cdlWebView.loadUrl(mUrlCondicionesLegales);
        } else {
            // With no URL there is nothing to load, so an error dialog is shown and given this
            // dialog to close.
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CondicionesLegalesDialogFragment.class.getName());
            errorDialog.setmTextError(getString(R.string.error_mostrando_las_condiciones_legales));
            errorDialog.setParentDialogToClose(this);

        }


        cdlWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // onPageFinished can fire before the page is fully loaded, for example on
                // redirects, so the overlay is removed only once progress reports 100.
                if(cdlWebView.getProgress() == 100) {
                    mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Logs the error and then keeps the default handling.
                LogUtils.log(CondicionesLegalesDialogFragment.class.getName(), "ERROR:" + error, "ERROR");
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                LogUtils.log(CondicionesLegalesDialogFragment.class.getName(), "SSL ERROR:" + error, "ERROR");
                // Let the user decide whether to continue despite the certificate problem
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() );
                String message = "";
                int primaryError = error.getPrimaryError();
                switch(primaryError) {
                    case SslError.SSL_NOTYETVALID:
                        message = "El certificado es inválido.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "El certificado ha expirado.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "El nombre del host no es válido para el certificado.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "Certificado no confiable.";
                        break;
                }
                builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid)+ message + getString(R.string.pulse_aceptar_para_continuar));
                builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CondicionesLegalesDialogFragment.this.dismissAllowingStateLoss();
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside( false );
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true, so navigation stays
                // inside the dialog instead of going to another app.
                view.loadUrl(url);
                return true;
            }
        });

        ((ConstraintLayout) mContainer.findViewById(R.id.close_button_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        return mContainer;
    }

    private void back() {
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the state
        // has been saved, for example when a late callback reaches this method.
        this.dismissAllowingStateLoss();
    }

    public void setmUrlCondicionesLegales(String mUrlCondicionesLegales) {
        this.mUrlCondicionesLegales = mUrlCondicionesLegales;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreateView reads back.
        outState.putString("mUrlCondicionesLegales", mUrlCondicionesLegales);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A Dialog subclass that routes the back key to back, so it dismisses the same way as the
        // close button.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }}
