/*
 * Fetches one article's extended data from the remote API and writes it into the default Realm,
 * then tells the listener which article is ready. The deferred API call and its callback are
 * handed to ApiClient.doRequest, so the method returns before any data is stored. On success the
 * callback reads the "es" node: the lead text, the text and photo author lists, the title, the
 * URLs and the optional main picture. All of these writes happen inside one transaction, which is
 * committed before the listener is called. Any exception that leaves the block still cancels the
 * open transaction and closes the Realm instance in finally.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.utils.Function;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticulosFetcher {


    /**
     * The one idArticle value serves as the API parameter, the Realm lookup value and the result
     * string passed to the listener.
     */
    public static void getExtendedArticle(final int idArticle, final DataRetrievingListener listener) {

        // Deferred call; nothing runs until ApiClient.doRequest applies it along with the callback
        // below.
        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.extendedInfoArticle(
                String.valueOf(idArticle)
        );

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                // Opened for each response and closed in finally, so every path, success or
                // failure, releases the instance.
                Realm realm = Realm.getDefaultInstance();

                try {
                    Gson gson = new Gson();

                    // Todo el process en una transacción
                    Map<String, Object> apiRestResponse = (Map<String, Object>) result.get("es");


                    // If this thread's instance is already inside a transaction, that transaction
                    // is reused, because Realm throws IllegalStateException on a nested
                    // beginTransaction.
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }

                    // OBJETO ARTICULO
                    Articulo articulo = realm.where(Articulo.class).equalTo("id", idArticle).findFirst();
                    // An existing article row is edited in place, so fields absent from this
                    // response keep their stored values. A new one is created with only its id and
                    // persisted below.
                    if (articulo == null) {
                        articulo = new Articulo();
                        articulo.setId(idArticle);
                    }

                    // ENTRADILLA del contenido
                    Map<String, Object> content = (Map<String, Object>) apiRestResponse.get("content");
                    Map<String, Object> entradillaplugin = (Map<String, Object>) content.get("EntradillaPlugin");
                    // Plugin maps are keyed by an entry id that is not known in advance, so only
                    // the first entry is read. The map must hold at least one entry, or
                    // iterator().next() throws.
                    String key = entradillaplugin.keySet().iterator().next();
                    Map<String, Object> entradillaEntry = (Map<String, Object>) entradillaplugin.get(key);
                    articulo.setEntradilla(entradillaEntry.get("entradilla").toString());


                    Map<String, Object> info = (Map<String, Object>) apiRestResponse.get("info");
                    Map<String, Object> autorplugin = (Map<String, Object>) info.get("AutoresPlugin");
                    key = autorplugin.keySet().iterator().next();
                    Map<String, Object> autoresEntry = (Map<String, Object>) autorplugin.get(key);

                    // Nodo completo de autor
                    String autor = gson.toJson(autoresEntry);

                    // The author node is round-tripped through Gson into org.json so that the
                    // lists and their optional images can be read with getJSONArray and
                    // optJSONObject.
                    JSONObject resAutor = new JSONObject(autor);
                    // A missing "autores_texto" makes getJSONArray throw JSONException. That
                    // exception reaches the catch, the transaction is cancelled and the listener
                    // gets "ARTICULO_EXTENDED".
                    JSONArray authors_writers = resAutor.getJSONArray("autores_texto");

                    RealmList<Autor> realmAuthor = new RealmList<>();

                    for (int i = 0; i < authors_writers.length(); i++) {

                        JSONObject author = authors_writers.getJSONObject(i);

                        Autor realmAutor = new Autor();
                        realmAutor.setNombre(author.getString("nombre"));

                        // A missing or non-object "imagen" reads as null and the author is stored
                        // without an image.
                        JSONObject image = author.optJSONObject("imagen");

                        // An image is built only when the author object has a "url" key. Each of
                        // its other fields is copied only if its key is present.
                        if (image != null && image.has("url") && image.get("url") != null) {

                            Imagen realmImage = new Imagen();

                            if (image.has("url")) {
                                realmImage.setUrl(image.get("url").toString());
                            }
                            if (image.has("titulo")) {
                                realmImage.setTitulo(image.get("titulo").toString());
                            }
                            if (image.has("alt")) {
                                realmImage.setAlt(image.get("alt").toString());
                            }
                            if (image.has("pie")) {
                                realmImage.setPie(image.get("pie").toString());
                            }
                            if (image.has("description")) {
                                realmImage.setDescripcion(image.get("description").toString());
                            }
                            // Written inside the open transaction, so a later failure rolls this
                            // image back along with everything else.
                            realm.copyToRealmOrUpdate(realmImage);
                            realmAutor.setImagen(realmImage);
                        }

                        realm.copyToRealmOrUpdate(realmAutor);
                        realmAuthor.add(realmAutor);

                    }

                    // The article's text-author list is replaced wholesale by the authors in this
                    // response.
                    articulo.setAutores_texto(realmAuthor);


                    // Same steps as for text authors. Here a missing "autores_foto" also throws
                    // JSONException and aborts the whole update.
                    JSONArray photos_writers = resAutor.getJSONArray("autores_foto");

                    RealmList<Autor> realmPhotos = new RealmList<>();

                    for (int i = 0; i < photos_writers.length(); i++) {

                        JSONObject photo = photos_writers.getJSONObject(i);
                        Autor realmAutor = new Autor();
                        realmAutor.setNombre(photo.getString("nombre"));

                        JSONObject image = photo.optJSONObject("imagen");

                        // For photo authors, the presence of the "url" key is enough to build the
                        // image.
                        if (image != null && image.has("url")) {

                            Imagen realmImage = new Imagen();

                            if (image.has("url")) {
                                realmImage.setUrl(image.get("url").toString());
                            }
                            if (image.has("titulo")) {
                                realmImage.setTitulo(image.get("titulo").toString());
                            }
                            if (image.has("alt")) {
                                realmImage.setAlt(image.get("alt").toString());
                            }
                            if (image.has("pie")) {
                                realmImage.setPie(image.get("pie").toString());
                            }
                            if (image.has("description")) {
                                realmImage.setDescripcion(image.get("description").toString());
                            }
                            realm.copyToRealmOrUpdate(realmImage);
                            realmAutor.setImagen(realmImage);
                        }

                        realm.copyToRealmOrUpdate(realmAutor);
                        realmPhotos.add(realmAutor);
                    }

                    articulo.setAutores_foto(realmPhotos);


                    // OBTAIN THE TITLE AND ANTETITLE OF THE ARTICLE
                    Map<String, Object> entrada = (Map<String, Object>) apiRestResponse.get("entrada");

                    // Title and antetitle come from the first entry of the title plugin. If either
                    // key is missing, toString on null throws NullPointerException, which this
                    // catch does not handle, though finally still cancels the transaction.
                    Map<String, Object> tituloantetitulo = (Map<String, Object>) entrada.get("TituloAntetituloPlugin");
                    Set<String> tituloKeys = tituloantetitulo.keySet();
                    Map<String, Object> datos = (Map<String, Object>) tituloantetitulo.get(tituloKeys.iterator().next());
                    articulo.setTitulo(datos.get("titulo").toString());
                    articulo.setAntetitulo(datos.get("antetitulo").toString());

                    // URL del artículo spanish version
                    if (apiRestResponse.containsKey("url_es")) {
                        // Set only when the key exists, so an older stored URL survives a response
                        // that lacks it.
                        String url = (String) apiRestResponse.get("url_es");
                        articulo.setUrl_es(url);
                    }

                    // ABSOLUTE URL del artículo spanish version
                    if (apiRestResponse.containsKey("absolute_url_es")) {
                        String url = (String) apiRestResponse.get("absolute_url_es");
                        // Strips backslashes, square brackets and double quotes. For example, a
                        // value ["a\/b"] loses its backslash, then its brackets, then its quotes,
                        // and ends up as a/b.
                        url = url.replace("\\", "");
                        url = url.replace("[", "");
                        url = url.replace("]", "");
                        url = url.replace("\"", "");
                        articulo.setAbsolute_url_es(url);

                    }





                    // OBTAIN THE PHOTO
                    Map<String, Object> picturePlugin = (Map<String, Object>) entrada.get("PicturePlugin");

                    // PicturePlugin is optional. Without it, an existing article keeps the image
                    // it already had.
                    if (picturePlugin != null) {

                        Set<String> photoKeys = picturePlugin.keySet();
                        Imagen realmImage = new Imagen();
                        Map<String, Object> image = (Map<String, Object>) picturePlugin.get(photoKeys.iterator().next());


                        // These entries are plain maps, so a null check covers both a missing key
                        // and a JSON null.
                        if (image.get("url") != null) {
                            realmImage.setUrl(image.get("url").toString());
                        }
                        if (image.get("titulo") != null) {
                            realmImage.setTitulo(image.get("titulo").toString());
                        }
                        if (image.get("alt") != null) {
                            realmImage.setAlt(image.get("alt").toString());
                        }
                        if (image.get("pie") != null) {
                            realmImage.setPie(image.get("pie").toString());
                        }
                        if (image.get("description") != null) {
                            realmImage.setDescripcion(image.get("description").toString());
                        }
                        realm.copyToRealmOrUpdate(realmImage);
                        articulo.setImagen(realmImage);

                    }

                    // Inserts the new article or updates the stored one that matches its primary
                    // key, together with the lists set above.
                    realm.copyToRealmOrUpdate(articulo);

                    // Commit before notifying, so a listener reading Realm sees the new data. The
                    // finally below closes the instance.
                    realm.commitTransaction();

                    // The listener runs after the commit but before finally closes this instance.
                    // It receives the tag and the article id as a string.
                    listener.onDataReadyWithResult("ARTICULO_EXTENDED", String.valueOf(idArticle));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only JSON parse failures are reported here. The finally below then cancels
                    // the uncommitted writes.
                    listener.onError("ARTICULO_EXTENDED");
                } finally {
                    // After a successful commit no transaction is open, so only the failure paths
                    // cancel here, discarding any partial writes.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }
            }

            @Override
            public void onError(GRException error) {

                // Network and service failures share one "NO_NETWORK_CONNECTION" tag. Every other
                // error type is reported as "ARTICULO_EXTENDED".
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("ARTICULO_EXTENDED");
                }
            }
        };

        ApiClient.doRequest(doApi, callback);
    }


}
