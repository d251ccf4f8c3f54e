/*
 * Shows one article in a full-screen WebView and turns taps on links inside it into native
 * dialogs. onCreateView finds the article in Realm by mArticleId or fetches it through
 * ArticulosFetcher; the "ARTICULO_EXTENDED" callback re-reads Realm and calls updateUI. When a URL
 * is set instead, RRTTDiscoverFetcher resolves it, and the "ARTICULO_ID" callback opens a new
 * dialog for that id and closes this one. The setters must run before show, because onCreateView
 * reads their fields. Utils.blockBack works as a shared flag: it is set while a child dialog opens
 * and cleared when loading ends or fails, and the toolbar back button checks it.
 */
package com.bratanex.guia.restaurantes.view.search.rrtt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.request.ArticulosFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;
import com.bratanex.guia.restaurantes.view.search.list.AnadirPlanTripDialog;

import io.realm.Realm;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArticleDialogWeb extends DialogFragment implements DataRetrievingListener {

    /**
     * An id of 0 means none was set; with no URL either, onCreateView restarts the app.
     */
    int mArticleId;


    private HomeToolbarClickedListener mToolbarButtonClicked;
    /**
     * When true, updateUI hides the add button even if the article can be added.
     */
    private boolean mIsAddedToTrip;
    /**
     * The chain of open dialogs handed to the add-to-trip dialog; this dialog appends itself
     * before passing the chain on.
     */
    private ArrayList<DialogFragment> mAncestors;
    private TripDialog mTripDialogToUpdate;
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;
    private SearchDialogFragment mSearchFragment;
    private boolean mIsAddeableToTrip;
    /**
     * A non-empty value takes precedence over mArticleId in onCreateView.
     */
    private String mURLToFind;

    public String getURLToFind() {
        return mURLToFind;
    }

    public void setURLToFind(String URLToFind) {
        this.mURLToFind = URLToFind;
    }

    /**
     * Root view set in onCreateView; updateUI and the WebViewClient look up their views here, so
     * updateUI needs onCreateView to have run first.
     */
    private ConstraintLayout mContainer;


    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {

        // result is the article id as decimal text, and the article is expected to be in Realm by
        // now because the fetcher stored it there.
        if(whoIsReady.equals("ARTICULO_EXTENDED")){
            Realm realm = Realm.getDefaultInstance();
            Articulo articulo = realm.where(Articulo.class).equalTo("id", Integer.parseInt(result)).findFirst();

            updateUI(articulo);
            realm.close();
        }

        // The new dialog receives only the id, the addable flag and the discover fragment. This
        // dialog then dismisses itself, so the resolved article replaces it.
        if(whoIsReady.equals("ARTICULO_ID")){
            //open nuevo dialog con el articulo

            ArticleDialogWeb articuloDialog = new ArticleDialogWeb();
            articuloDialog.setArticleId(Integer.parseInt(result));

            articuloDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            articuloDialog.setmIsAddeableToTrip(true);
            articuloDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
            articuloDialog.show(getActivity().getFragmentManager(), ArticleDialogWeb.class.getName());
            dismissAllowingStateLoss();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the Layout
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_web_article, null);


        final ProgressBar pb = mContainer.findViewById(R.id.progressBar);
        pb.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);

        Realm realm = Realm.getDefaultInstance();
        // findFirst yields null when the article is not cached; the lookup runs even when the URL
        // path is taken.
        final Articulo articulo = realm.where(Articulo.class).equalTo("id", mArticleId).findFirst();

        String urlToFind = getURLToFind();

        if(urlToFind != null && !urlToFind.isEmpty()){
            //se busca el id del artículo a partir de la URL
            RRTTDiscoverFetcher.getArticleId(this, getURLToFind());


        }else {

            // With neither a URL nor an id there is nothing to show, so the app is restarted.
            if (mArticleId == 0) {
                //El ArticleId es 0
                Utils.doRestart(getActivity());
            } else {
                // On a cache miss the fetch result arrives later through onDataReadyWithResult or
                // onError.
                if (articulo == null) {
                    //getarticle from the server
                    ArticulosFetcher.getExtendedArticle(mArticleId, this);
                } else {
                    updateUI(articulo);
                }
            }
        }
        realm.close();

        ImageButton backButton = mContainer.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while blockBack(true) is in force, for example between opening
                // a child dialog and its page finishing.
                if (!Utils.isBackBlocked()) {
                    back();
                }
            }
        });

        return mContainer;
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Overriding onBackPressed sends the system back key through back() as well; this path
        // does not check isBackBlocked.
        return new Dialog(getActivity(), getTheme())
        {

            @Override
            public void onBackPressed() {

                back();
            }
        };
    }

    /**
     * The search fragment is always dismissed, but this dialog closes only when AppState reports
     * no async task running; otherwise it stays open.
     */
    private void back() {

        if(mSearchFragment != null) {
            mSearchFragment.dismissAllowingStateLoss();
        }

        Realm realm = Realm.getDefaultInstance();
        AppState appState = realm.where(AppState.class).findFirst();


            if(!appState.isInAsyncTask()) {
                dismissAllowingStateLoss();
            }
        realm.close();

    }

    /**
     * Builds the page only for a non-null article with a non-empty URL. Every path, a null article
     * included, ends by clearing the back block.
     */
    private void updateUI(final Articulo articulo) {

        if(articulo != null ) {
            if (articulo.getAbsolute_url_es() != null) {

                if (!articulo.getAbsolute_url_es().isEmpty()) {
                    //update the title

                    String tituloString = articulo.getTitulo();
                    if (tituloString != null) {
                        // Track Screen
                        GRTrackingManager.trackScreen(getActivity(), "descubrir-contenido" + "-" + tituloString);

                    }

                    final WebView articuloWebView = mContainer.findViewById(R.id.articulo_webview);
                    // JavaScript is enabled for the page, and a WebChromeClient is set so the
                    // WebView reports load progress, which onPageFinished checks.
                    articuloWebView.getSettings().setJavaScriptEnabled(true);
                    articuloWebView.setWebChromeClient(new WebChromeClient());


                    // The stored URL may carry JSON-like wrapping, so backslashes, square brackets
                    // and double quotes are stripped. For example, ["a\/b"] becomes a/b.
                    String urlToLoad = articulo.getAbsolute_url_es().replace("\\", "").replace("[", "").replace("]", "").replace("\"", "");

                    // This one landing URL counts as having no article. An error dialog is shown
                    // and given this dialog as the parent it should close.
                    if (urlToLoad.equals("https://www.guiarepsol.com/es/tu-plan")) {
                        //No hay artículo válido en esta URL
                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        errorDialogFragment.show(getFragmentManager(), ArticleDialogWeb.class.getName());
                        errorDialogFragment.setParentDialogToClose(this);
                        errorDialogFragment.setmTextError(getString(R.string.error_buscando_el_articulo));

                        LogUtils.log(ArticleDialogWeb.class.getName(), "There is no valid article on this URL", "ERROR");

                    } else {


                        LogUtils.log(ArticleDialogWeb.class.getName(), "URL LOADED:" + urlToLoad+"/?app_request", "ERROR");
                        // The page is always requested with "/?app_request" appended to the
                        // cleaned URL.
                        articuloWebView.loadUrl(urlToLoad + "/?app_request");


                        // The analytics action is the exact URL that was loaded.
                        Map<String, String> gaEvent = new HashMap<>();
                        gaEvent.put("action", urlToLoad+"/?app_request");


                        GRTrackingManager.trackEvent(getActivity(), "enlace_externo", gaEvent);

                        // We NOT track the notification event for trips cities.
                        if(!urlToLoad.contains("ciudades-en-48-horas")){
                            NotificationEvents events = new NotificationEvents();
                            events.notifyAction(getResources().getString(R.string.vas_a_querer_ir_notification_event_code), null);
                        }


                        articuloWebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                // onPageFinished can fire before the load is complete. Only at
                                // progress 100 are the content shown, the spinner hidden and the
                                // back block lifted.
                                if (articuloWebView.getProgress() == 100) {
                                    //end loading
                                    Utils.blockBack(false);

                                    mContainer.findViewById(R.id.content).setVisibility(View.VISIBLE);
                                    mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                //Unknown error
                                LogUtils.log(ArticleDialogWeb.class.getName(), "ERROR:" + error, "ERROR");
                                super.onReceivedError(view, request, error);
                            }

                            @Override
                            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                                 LogUtils.log(ArticleDialogWeb.class.getName(), "SSL ERROR:" + error, "ERROR");
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                String message = "";

                                switch (error.getPrimaryError()) {
                                    case SslError.SSL_NOTYETVALID:
                                        message += "El certificado es inválido.";
                                        break;
                                    case SslError.SSL_EXPIRED:
                                        message += "El certificado ha expirado.";
                                        break;
                                    case SslError.SSL_IDMISMATCH:
                                        message += "El nombre del host no es válido para el certificado.";
                                        break;
                                    case SslError.SSL_UNTRUSTED:
                                        message += "Certificado no confiable.";
                                        break;
                                }
                                message += getString(R.string.pulse_aceptar_para_continuar);

                                builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid) + message);

                                builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        handler.proceed();
                                    }
                                });

                                builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        handler.cancel();
                                        dismissAllowingStateLoss();
                                    }
                                });
                                final AlertDialog dialog = builder.create();
                                dialog.show();
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                                // An in-page article link is recognised by its "#articulo"
                                // fragment, unless the URL also contains "hasGmid".
                                if (url.contains("#articulo") && !url.contains("hasGmid")) {

                                    try {
                                        Utils.blockBack(true);

                                        URL objUrl = new URL(url);
                                        String ref = objUrl.getRef();

                                        // The id is the text after the last '=' in the fragment; a
                                        // fragment of articulo=123 gives 123. A fragment without
                                        // '=' is parsed whole, fails, and ends in the error
                                        // dialog.
                                        int artId = Integer.parseInt(ref.substring(ref.lastIndexOf("=") + 1, ref.length()));

                                        ArticleDialogWeb articuloDialog = new ArticleDialogWeb();
                                        articuloDialog.setArticleId(artId);

                                        articuloDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                        articuloDialog.setmIsAddeableToTrip(true);
                                        articuloDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
                                        // Unlike the "ARTICULO_ID" path, this dialog stays open
                                        // underneath the new one.
                                        articuloDialog.show(getActivity().getFragmentManager(), ArticleDialogWeb.class.getName());


                                    } catch (MalformedURLException e) {
                                        // A malformed URL only lifts the back block; no error
                                        // dialog is shown.
                                        Utils.blockBack(false);

                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                                        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                        errorDialogFragment.show(getFragmentManager(), ArticleDialogWeb.class.getName());
                                        errorDialogFragment.setmTextError(getString(R.string.error_buscando_el_articulo));
                                        Utils.blockBack(false);
                                        LogUtils.log(ArticleDialogWeb.class.getName(), "ERROR GETTING THE ARTICLE ID:" + e.toString(), "ERROR");
                                    }

                                } else if (url.contains("/es/fichas/")) {

                                        try {
                                        // Takes the text after the last '-' and removes slashes,
                                        // so a path ending in name-456/ gives "456". The parse
                                        // rejects anything that is not numeric, and because
                                        // blockBack(true) comes after it, a failed parse never
                                        // sets the flag.
                                        String resourcedId = url.substring(url.lastIndexOf("-") + 1, url.length()).replace("/","");
                                        // the id must be numeric
                                        Integer.parseInt(resourcedId);
                                        Utils.blockBack(true);
                                        // The resource dialog gets the trip dialog to refresh,
                                        // permission to add to a plan, and the toolbar listener.
                                        ResourceDialog rrttDialog = new ResourceDialog();
                                        rrttDialog.setRecursoId(resourcedId);
                                        rrttDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                        rrttDialog.setUpdatableParentDialog(mTripDialogToUpdate);
                                        rrttDialog.setPossibleAddToPlan(true);
                                        rrttDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                                        rrttDialog.show(getActivity().getFragmentManager(), ArticleDialogWeb.class.getName());



                                    } catch (Exception e) {
                                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                                        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                        errorDialogFragment.show(getFragmentManager(), ArticleDialogWeb.class.getName());
                                        errorDialogFragment.setmTextError(getString(R.string.error_buscando_el_recurso));
                                        LogUtils.log(ArticleDialogWeb.class.getName(), "ERROR GETTING THE RESOURCE ID:" + e.toString(), "ERROR");
                                    }

                                } else if (url.contains("https://www.guiarepsol.com/es") && !url.contains("autores")){

                                    // Removes the site origin to leave a path, which is resolved
                                    // to an article id in the background. The answer comes back as
                                    // "ARTICULO_ID", which opens that article and closes this
                                    // dialog.
                                    String substringToFind = url.replace("https://www.guiarepsol.com","");
                                    RRTTDiscoverFetcher.getArticleId(ArticleDialogWeb.this, substringToFind);


                                } else if(!url.contains("guiarepsol.com")){// external links are opened in the browser

                                    // Links off the site go to whatever app handles ACTION_VIEW;
                                    // if there is none, the failure is only logged.
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    try {
                                        startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        LogUtils.log(ArticleDialogWeb.class.getName(), "NO APP TO OPEN URL:" + e.toString(), "ERROR");
                                    }
                                }


                                return true;
                            }


                        });


                    }


                    FloatingActionButton addButton = mContainer.findViewById(R.id.btn_add);
                    // The button is hidden when the article cannot be added, or below when it is
                    // already in a trip; its click listener is attached either way.
                    if (mIsAddeableToTrip == false) {
                        addButton.setVisibility(View.GONE);
                    }
                    addButton.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(ArticleDialogWeb.class.getCanonicalName(), "*** Add article " + mArticleId + "to travel");

                            AnadirPlanTripDialog anadirPlanDialog = new AnadirPlanTripDialog();
                            anadirPlanDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            // The article id is passed as the resource id, together with category
                            // "-1".
                            anadirPlanDialog.setCategoriaId("-1");
                            Utils.blockBack(true);
                            anadirPlanDialog.setTripDialogToUpdate(mTripDialogToUpdate);
                            anadirPlanDialog.setResourceId(String.valueOf(mArticleId));
                            anadirPlanDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
                            anadirPlanDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                            // The list given through setAncestors is changed in place, so the
                            // caller's list grows as well.
                            if (mAncestors != null) {
                                mAncestors.add(ArticleDialogWeb.this);
                                anadirPlanDialog.setAncestors(mAncestors);
                            } else {
                                mAncestors = new ArrayList<>();
                                mAncestors.add(ArticleDialogWeb.this);
                                anadirPlanDialog.setAncestors(mAncestors);
                            }
                            anadirPlanDialog.show(getActivity().getFragmentManager(), ArticleDialogWeb.this.getClass().getSimpleName());
                        }
                    });


                    if (mIsAddedToTrip) {
                        mContainer.findViewById(R.id.btn_add).setVisibility(View.GONE);
                    }


                }
            }
        }

        Utils.blockBack(false);
    }

    /**
     * Both branches lift the back block, show an error dialog and dismiss this dialog; only the
     * message differs.
     */
    @Override
    public void onError(String detailMessage) {
        Utils.blockBack(false);

        if(detailMessage.equals("NO_NETWORK_CONNECTION")){
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(getFragmentManager(), ArticleDialogWeb.class.getName());

            errorDialogFragment.setmTextError(getString(R.string.no_network_connection));

            dismissAllowingStateLoss();

        }else {

            //dismiss dialog
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(getFragmentManager(), ArticleDialogWeb.class.getName());
            errorDialogFragment.setmTextError(getString(R.string.error_retrieving_article));

            dismissAllowingStateLoss();
        }
    }

    /**
     * Results without a payload are ignored; this dialog acts only on onDataReadyWithResult.
     */
    @Override
    public void onDataReady(String whoIsReady) {

    }


    /**
     * All setters below must be called before show, because onCreateView and updateUI read these
     * fields.
     */
    public void setToolbarButtonClicked(HomeToolbarClickedListener buttonClicked){
        mToolbarButtonClicked = buttonClicked;
    }

    public void setSearchFragment(SearchDialogFragment fragment) {
        this.mSearchFragment = fragment;
    }

    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment homeDiscoverFragmentToUpdate) {
        this.mDiscoverFragmentForUpdate = homeDiscoverFragmentToUpdate;
    }

    public void setTripDialogToUpdate(TripDialog tripDialogToUpdate) {
        this.mTripDialogToUpdate = tripDialogToUpdate;
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        this.mAncestors = ancestors;
    }

    public void setmIsAddeableToTrip(boolean addeableToTrip) {
        this.mIsAddeableToTrip = addeableToTrip;
    }

    public void setArticleId(int articleId){
        this.mArticleId = articleId;
    }

    public void setIsAddedToTrip(boolean isInTrip) {
        mIsAddedToTrip = isInTrip;
    }
}
