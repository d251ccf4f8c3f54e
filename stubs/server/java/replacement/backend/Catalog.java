/*
 * Loads the JSON data set once in the constructor into id-keyed maps kept in file order, then
 * answers queries by scanning those maps, so results come in data-set order unless a method sorts
 * them by distance or by update date. Search and discover results are wrapped by hit into {_type,
 * _id, _source} records built by source, nestedSource, editorialSource or articleSource. Locality,
 * province and community links are followed through the place maps to filter by area. Dates and
 * opening times are computed against the current time in the Europe/Madrid zone, so timetable,
 * occurrence and weather answers change with the day they are asked. Asking extended, timetable,
 * related or articleInfo for an unknown id throws Backend.ApiError with status 404.
 */
package replacement.backend;

// The replacement backend's read-only side: the data set in backend/*.json (places, resources,
// articles, dictionaries, weather, discover rows) and the answers computed from it: dictionaries,
// version, search and autocomplete, discover rows, resource sheets, timetables, related articles,
// article pages, weather and chat suggestions.

import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalog {
    static final ZoneId MADRID = ZoneId.of("Europe/Madrid");
    private static final String[] DAYS = {"lunes", "martes", "miércoles", "jueves", "viernes", "sábado", "domingo"};
    private static final Set<String> STOP = new HashSet<>(Arrays.asList(
            "de", "del", "la", "el", "en", "un", "una", "los", "las", "que", "con", "por", "para", "y", "a", "al",
            "me", "mi", "quiero", "donde", "algo", "hay", "busco", "cerca", "sitio", "sitios", "lugar", "buen", "bueno", "buena"));

    private final String baseUrl;
    private final Map<String, Object> dict;
    private final Map<String, Object> app;
    private final Map<String, Object> weather;
    private final String site;
    final Map<Integer, Map<String, Object>> resources = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> articles = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> localities = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> provinces = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> communities = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> thesauri = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> categories = new LinkedHashMap<>();
    private final Map<Integer, String> supers = new LinkedHashMap<>();

    Catalog(String baseUrl) {
        this.baseUrl = baseUrl;
        dict = Json.map(Json.resource("dictionaries"));
        app = Json.map(Json.resource("app"));
        weather = Json.map(Json.resource("weather"));
        site = (String) app.get("sitio");
        Map<String, Object> places = Json.map(Json.resource("places"));
        index(places.get("localidades"), localities);
        index(places.get("provincias"), provinces);
        index(places.get("comunidades"), communities);
        index(places.get("tesauros"), thesauri);
        index(Json.resource("resources"), resources);
        index(Json.resource("articles"), articles);
        index(dict.get("categorias"), categories);
        for (Object o : Json.list(dict.get("supracategorias"))) {
            Map<String, Object> s = Json.map(o);
            supers.put(Json.integer(s.get("id"), 0), (String) s.get("supercategoria"));
        }
    }

    private static void index(Object list, Map<Integer, Map<String, Object>> into) {
        for (Object o : Json.list(list)) {
            Map<String, Object> m = Json.map(o);
            into.put(Json.integer(m.get("id"), 0), m);
        }
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(MADRID);
    }

    // ---------------------------------------------------------------- small helpers

    static String norm(String s) {
        if (s == null) return "";
        String d = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : norm(s).split("[^a-z0-9]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    /** True when some word of text starts with the (normalised) prefix, or the text starts with it. */
    private static boolean prefixMatch(String text, String prefix) {
        String p = norm(prefix).trim();
        if (p.isEmpty()) return false;
        if (norm(text).startsWith(p)) return true;
        for (String w : words(text)) if (w.startsWith(p)) return true;
        return false;
    }

    /** "lat,lon" into {lat, lon}, or null. */
    static double[] latLon(String coords) {
        if (coords == null) return null;
        String[] p = coords.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Set<String> csv(String v) {
        Set<String> s = new HashSet<>();
        if (v != null) for (String x : v.split(",")) if (!x.trim().isEmpty()) s.add(x.trim());
        return s;
    }

    private static boolean anyIn(Object list, Set<String> wanted) {
        for (Object o : Json.list(list)) if (wanted.contains(asId(o))) return true;
        return false;
    }

    private static String asId(Object o) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return o == null ? "" : o.toString();
    }

    static int id(Map<String, Object> m) {
        return Json.integer(m.get("id"), 0);
    }

    int categoryOf(Map<String, Object> r) {
        return Json.integer(r.get("categoria_id"), 0);
    }

    int superOf(int category) {
        Map<String, Object> c = categories.get(category);
        return c == null ? 0 : Json.integer(c.get("super"), 0);
    }

    String categoryName(int category) {
        Map<String, Object> c = categories.get(category);
        return c == null ? "" : (String) c.get("category");
    }

    /** The image object for a data-set image key, served by this backend's resize route. */
    Map<String, Object> image(String key, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (key != null) m.put("url", imageUrl(key));
        m.put("titulo", title);
        m.put("alt", title);
        m.put("pie", title);
        m.put("descripcion", "");
        return m;
    }

    String imageUrl(String key) {
        return key.contains("://") ? key : baseUrl + "/tools/resize?key=" + key;
    }

    private static String slug(String s) {
        return String.join("-", words(s));
    }

    String fichaUrl(Map<String, Object> r) {
        return site + "/es/fichas/" + slug((String) r.get("nombre")) + "-" + id(r);
    }

    /** The public site's address, used for page, share and invitation links. */
    String site() {
        return site;
    }

    String articleUrl(Map<String, Object> a) {
        return site + a.get("url_es");
    }

    Map<String, Object> resource(int id) {
        return resources.get(id);
    }

    Map<String, Object> article(int id) {
        return articles.get(id);
    }

    /** {id, coords, name, provincia_id, provincia} of a locality. */
    Map<String, Object> loc(int localityId) {
        Map<String, Object> l = localities.get(localityId);
        if (l == null) return null;
        int prov = Json.integer(l.get("provincia_id"), 0);
        Map<String, Object> p = provinces.get(prov);
        return Json.obj("id", localityId, "coords", l.get("coords"), "name", l.get("nombre"),
                "provincia_id", prov, "provincia", p == null ? "" : p.get("nombre"));
    }

    int localityOf(Map<String, Object> r) {
        return Json.integer(r.get("localidad_id"), 0);
    }

    int provinceOf(int localityId) {
        Map<String, Object> l = localities.get(localityId);
        return l == null ? 0 : Json.integer(l.get("provincia_id"), 0);
    }

    private int communityOf(int localityId) {
        Map<String, Object> p = provinces.get(provinceOf(localityId));
        return p == null ? 0 : Json.integer(p.get("comunidad_id"), 0);
    }

    double distanceTo(Map<String, Object> r, double[] from) {
        double[] ll = latLon((String) r.get("coords"));
        if (from == null || ll == null) return Double.MAX_VALUE;
        return Images.distance(from[0], from[1], ll[0], ll[1]);
    }

    /** Start and end of the next (or current) yearly occurrence of an event's "fechas". */
    static LocalDate[] occurrence(Map<String, Object> r) {
        List<Object> f = Json.list(r.get("fechas"));
        if (f.size() < 2) return null;
        LocalDate today = now().toLocalDate();
        MonthDay from = MonthDay.parse("--" + f.get(0)), to = MonthDay.parse("--" + f.get(1));
        for (int year = today.getYear() - 1; year <= today.getYear() + 1; year++) {
            LocalDate start = from.atYear(year);
            LocalDate end = to.atYear(to.isBefore(from) ? year + 1 : year);
            if (!end.isBefore(today)) return new LocalDate[]{start, end};
        }
        return null;
    }

    // ---------------------------------------------------------------- shapes

    /** The flat search shape (RES) of a resource. */
    Map<String, Object> source(Map<String, Object> r) {
        int cat = categoryOf(r);
        int sup = superOf(cat);
        String nombre = (String) r.get("nombre");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id(r));
        m.put("_id", String.valueOf(id(r)));
        m.put("supercategoria_id", sup);
        m.put("supercategoria", supers.get(sup));
        m.put("titulo", nombre);
        m.put("nombre", nombre);
        m.put("descripcion", r.get("descripcion"));
        m.put("imagen", image((String) r.get("imagen"), nombre));
        m.put("direccion", r.containsKey("direccion") ? r.get("direccion") : "");
        m.put("categoria", categoryName(cat));
        m.put("categoria_id", cat);
        m.put("coords", r.get("coords"));
        m.put("url", fichaUrl(r));
        Map<String, Object> l = loc(localityOf(r));
        List<Object> locs = new ArrayList<>();
        if (l != null) locs.add(l);
        m.put("localidades", locs);
        if (r.containsKey("presupuesto")) m.put("presupuesto", r.get("presupuesto"));
        if (r.containsKey("soles")) m.put("soles", r.get("soles"));
        if (r.containsKey("estrellas")) m.put("estrellas_alojamiento", r.get("estrellas"));
        if (r.containsKey("tipo_evento_id")) m.put("tipo_evento_id", r.get("tipo_evento_id"));
        if (r.containsKey("cocina")) m.put("tipo_cocina", r.get("cocina"));
        m.put("es_de_eltenedor", String.valueOf(Json.bool(r.get("eltenedor"))));
        m.put("reserva_directa", String.valueOf(Json.bool(r.get("reserva_directa"))));
        return m;
    }

    /**
     * The search shape without its lists of plain ids, for places that the app stores with
     * Realm's JSON import inside a trip (which cannot fill object lists from plain numbers).
     */
    Map<String, Object> nestedSource(Map<String, Object> r) {
        Map<String, Object> m = source(r);
        m.remove("presupuesto");
        m.remove("tipo_cocina");
        return m;
    }

    /** Localities of an article: those of the resources it features. */
    private List<Integer> articleLocalities(Map<String, Object> a) {
        List<Integer> out = new ArrayList<>();
        for (Object f : Json.list(a.get("fichas"))) {
            Map<String, Object> r = resources.get(Json.integer(f, 0));
            if (r != null && !out.contains(localityOf(r))) out.add(localityOf(r));
        }
        return out;
    }

    private String articleCoords(Map<String, Object> a) {
        for (Object f : Json.list(a.get("fichas"))) {
            Map<String, Object> r = resources.get(Json.integer(f, 0));
            if (r != null) return (String) r.get("coords");
        }
        return null;
    }

    /** The editorial search shape of an article. */
    Map<String, Object> editorialSource(Map<String, Object> a) {
        List<Object> sups = Json.list(a.get("supercategorias"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id(a));
        m.put("supercategoria_id", sups);
        m.put("supercategoria", sups.isEmpty() ? "" : supers.get(Json.integer(sups.get(0), 0)));
        m.put("titulo", a.get("titulo"));
        m.put("nombre", a.get("titulo"));
        m.put("antetitulo", a.get("antetitulo"));
        m.put("entradilla", a.get("entradilla"));
        m.put("descripcion", a.get("entradilla"));
        m.put("imagen", image((String) a.get("imagen"), (String) a.get("titulo")));
        m.put("categoria", "Reportaje");
        m.put("url", articleUrl(a));
        String c = articleCoords(a);
        if (c != null) m.put("coords", c);
        List<Object> ub = new ArrayList<>();
        for (Object f : Json.list(a.get("fichas"))) {
            Map<String, Object> r = resources.get(Json.integer(f, 0));
            if (r != null) ub.add(Json.obj("tipo_ubicacion", categoryOf(r) == 22 ? "localidad" : "ficha",
                    "ficha_id", id(r), "nombre", r.get("nombre"), "coords", r.get("coords")));
        }
        m.put("ubicaciones", ub);
        return m;
    }

    /** The discover-row shape of an article. */
    Map<String, Object> articleSource(Map<String, Object> a) {
        return Json.obj("id", id(a), "titulo", a.get("titulo"), "antetitulo", a.get("antetitulo"),
                "entradilla", a.get("entradilla"), "url_es", a.get("url_es"), "absolute_url_es", articleUrl(a),
                "fecha_actualizacion", a.get("fecha_actualizacion"), "fecha_creacion", a.get("fecha_creacion"),
                "imagen", image((String) a.get("imagen"), (String) a.get("titulo")),
                "autores_texto", a.get("autores_texto"), "autores_foto", a.get("autores_foto"));
    }

    private static Map<String, Object> hit(String type, Map<String, Object> source) {
        return Json.obj("_type", type, "_id", String.valueOf(source.get("id")), "_source", source);
    }

    // ---------------------------------------------------------------- version and dictionaries

    Map<String, Object> version() {
        Map<String, Object> v = Json.copy(Json.map(app.get("version")));
        v.put("results", Json.copy(app.get("version")));
        return v;
    }

    Map<String, Object> dictionaries() {
        Map<String, Object> d = Json.copy(dict);
        List<Object> search = new ArrayList<>();
        for (Map<String, Object> c : categories.values())
            search.add(Json.obj("id", c.get("id"), "category", c.get("category"), "supercategoria", c.get("super")));
        d.put("categorias_search", search);
        for (Object o : Json.list(d.get("categorias"))) {
            Map<String, Object> c = Json.map(o);
            if (c.get("image_url") != null) c.put("image_url", imageUrl((String) c.get("image_url")));
        }
        List<Object> comm = new ArrayList<>();
        for (Map<String, Object> c : communities.values()) comm.add(Json.obj("id", c.get("id"), "value", c.get("nombre")));
        d.put("comunidad_autonoma", comm);
        for (Object o : Json.list(d.get("servicio_restaurante"))) {
            Map<String, Object> s = Json.map(o);
            s.put("icon", imageUrl((String) s.get("icon")) + "&resolution=96x96");
        }
        d.putAll(Json.copy(Json.map(app.get("legal"))));
        return d;
    }

    // ---------------------------------------------------------------- autocomplete

    Map<String, Object> completeLocation(String query, String onlyType) {
        List<Object> out = new ArrayList<>();
        if (query != null) {
            addPlaces(out, "localidad", localities, query, onlyType);
            addPlaces(out, "provincia", provinces, query, onlyType);
            addPlaces(out, "comunidad_autonoma", communities, query, onlyType);
            addPlaces(out, "tesauro", thesauri, query, onlyType);
        }
        return Json.obj("results", out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out);
    }

    private static void addPlaces(List<Object> out, String type, Map<Integer, Map<String, Object>> places, String q, String onlyType) {
        if (onlyType != null && !onlyType.equals(type)) return;
        for (Map<String, Object> p : places.values()) {
            String nombre = (String) p.get("nombre");
            if (!prefixMatch(nombre, q)) continue;
            out.add(Json.obj("_type", type, "_id", String.valueOf(id(p)), "text", nombre,
                    "_source", Json.obj("id", id(p), "nombre", nombre, "coords", p.get("coords"))));
        }
    }

    Map<String, Object> completeCategory(String query) {
        List<Object> out = new ArrayList<>();
        if (query != null) {
            for (Map<String, Object> r : resources.values()) {
                if (!prefixMatch((String) r.get("nombre"), query)) continue;
                Map<String, Object> l = localities.get(localityOf(r));
                List<Object> locs = new ArrayList<>();
                if (l != null) locs.add(Json.obj("name", l.get("nombre"), "coordenadas", l.get("coords")));
                out.add(Json.obj("_type", "ficha", "_id", String.valueOf(id(r)), "_source", Json.obj(
                        "id", id(r), "nombre", r.get("nombre"), "categoria", categoryName(categoryOf(r)),
                        "categoria_id", categoryOf(r), "supercategoria_id", superOf(categoryOf(r)), "localidades", locs)));
            }
            for (Map<String, Object> a : articles.values()) {
                if (!prefixMatch((String) a.get("titulo"), query)) continue;
                List<Object> locs = new ArrayList<>();
                for (int lid : articleLocalities(a)) {
                    Map<String, Object> l = localities.get(lid);
                    if (l != null) locs.add(Json.obj("name", l.get("nombre"), "coordenadas", l.get("coords")));
                }
                out.add(Json.obj("_type", "editorial", "_id", String.valueOf(id(a)),
                        "_source", Json.obj("id", id(a), "titulo", a.get("titulo"), "localidades", locs)));
            }
        }
        return Json.obj("results", out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out);
    }

    // ---------------------------------------------------------------- search

    /** GET /discover/search/ with the filters of ApiGRLambdaClient.search. */
    Map<String, Object> search(Map<String, String> q) {
        String docType = nullIfBlank(q.get("doc_type"));
        boolean fichas = docType == null || docType.contains("ficha");
        boolean editorial = docType == null || docType.contains("editorial");
        boolean onlyEditorial = "editorial".equals(docType);
        Set<String> sup = csv(nullIfBlank(q.get("supercategory_id")));
        Set<String> cat = csv(nullIfBlank(q.get("category_id")));
        Set<String> evType = csv(nullIfBlank(q.get("event_type_id")));
        Set<String> evCat = csv(nullIfBlank(q.get("event_category_id")));
        Set<String> kitchen = csv(nullIfBlank(q.get("kitchen_group_id")));
        Set<String> price = csv(nullIfBlank(q.get("price")));
        Set<String> calif = csv(nullIfBlank(q.get("calification")));
        Set<String> services = csv(nullIfBlank(q.get("services")));
        Set<String> wine = csv(nullIfBlank(q.get("wine_type_group_id")));
        Set<String> hotel = csv(nullIfBlank(q.get("hotel_category_id")));
        String section = nullIfBlank(q.get("section_slug"));
        boolean reserva = q.get("reserva_directa") != null && !q.get("reserva_directa").isEmpty() && !"false".equals(q.get("reserva_directa"));
        boolean tenedor = "true".equals(q.get("es_de_eltenedor"));
        int tier = (int) Json.num(nullIfBlank(q.get("tier")), 0);
        String locality = nullIfBlank(q.get("locality_id"));
        if ("0".equals(locality)) locality = null;
        int loc = locality == null ? 0 : (int) Json.num(locality, -1);
        int prov = (int) Json.num(nullIfBlank(q.get("province_id")), 0);
        int comm = (int) Json.num(nullIfBlank(q.get("community_id")), 0);
        Map<String, Object> thes = thesauri.get((int) Json.num(nullIfBlank(q.get("thesaurus_id")), 0));
        List<String> text = words(nullIfBlank(q.get("query")));
        double[] here = latLon(nullIfBlank(q.get("coords")));
        double maxDistance = Json.num(nullIfBlank(q.get("distance")), 0);
        String sort = nullIfBlank(q.get("sort_distance"));
        int rpp = Math.max(1, (int) Json.num(nullIfBlank(q.get("rpp")), 20));
        boolean mobile = "true".equals(q.get("mobile_mode"));
        boolean fichaFilters = !cat.isEmpty() || !evType.isEmpty() || !evCat.isEmpty() || !kitchen.isEmpty() || !price.isEmpty()
                || !calif.isEmpty() || !services.isEmpty() || !wine.isEmpty() || !hotel.isEmpty() || section != null || reserva || tenedor;

        List<Map<String, Object>> found = new ArrayList<>();
        List<Double> dist = new ArrayList<>();
        if (fichas) {
            for (Map<String, Object> r : resources.values()) {
                int c = categoryOf(r);
                int lid = localityOf(r);
                if (!sup.isEmpty() && !sup.contains(String.valueOf(superOf(c)))) continue;
                if (!cat.isEmpty() && !cat.contains(String.valueOf(c))) continue;
                if (!evType.isEmpty() && !evType.contains(asId(r.get("tipo_evento_id")))) continue;
                if (!evCat.isEmpty() && !evCat.contains(asId(r.get("categoria_evento_id")))) continue;
                if (section != null && !section.equals(eventSlug(r))) continue;
                if (!kitchen.isEmpty() && !anyIn(r.get("cocina"), kitchen)) continue;
                if (!price.isEmpty() && !anyIn(r.get("presupuesto"), price)) continue;
                if (!calif.isEmpty() && !calif.contains(asId(r.get("soles")))) continue;
                if (!services.isEmpty() && !anyIn(r.get("menus"), services) && !anyIn(r.get("servicios"), services)) continue;
                if (!wine.isEmpty() && !wine.contains(asId(r.get("grupo_vino")))) continue;
                if (!hotel.isEmpty() && !hotel.contains(asId(r.get("categoria_alojamiento")))) continue;
                if (reserva && !Json.bool(r.get("reserva_directa"))) continue;
                // Places listed through El Tenedor come only when asked for (the app's second pass).
                if (tenedor != Json.bool(r.get("eltenedor"))) continue;
                if (tier > 0 && Json.integer(r.get("tier"), 2) > tier) continue;
                if (loc != 0 && lid != loc) continue;
                if (prov != 0 && provinceOf(lid) != prov) continue;
                if (comm != 0 && communityOf(lid) != comm) continue;
                if (thes != null && !Json.list(thes.get("localidades")).contains((long) lid)) continue;
                if (!text.isEmpty() && !containsAll(resourceText(r, true), text)) continue;
                double d = distanceTo(r, here);
                if (here != null && maxDistance > 0 && d > maxDistance) continue;
                found.add(hit("ficha", source(r)));
                dist.add(d);
            }
        }
        if (editorial && (!fichaFilters || onlyEditorial)) {
            for (Map<String, Object> a : articles.values()) {
                List<Integer> locs = articleLocalities(a);
                if (!sup.isEmpty() && !anyIn(a.get("supercategorias"), sup)) continue;
                if (loc != 0 && !locs.contains(loc)) continue;
                if (prov != 0 && locs.stream().noneMatch(l -> provinceOf(l) == prov)) continue;
                if (comm != 0 && locs.stream().noneMatch(l -> communityOf(l) == comm)) continue;
                if (thes != null && locs.stream().noneMatch(l -> Json.list(thes.get("localidades")).contains((long) l))) continue;
                if (!text.isEmpty() && !containsAll(a.get("titulo") + " " + a.get("antetitulo") + " " + a.get("entradilla"), text)) continue;
                double d = Double.MAX_VALUE;
                for (Object f : Json.list(a.get("fichas"))) {
                    Map<String, Object> r = resources.get(Json.integer(f, 0));
                    if (r != null) d = Math.min(d, distanceTo(r, here));
                }
                if (here != null && maxDistance > 0 && d > maxDistance) continue;
                found.add(hit("editorial", editorialSource(a)));
                dist.add(d);
            }
        }
        if (here != null) {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < found.size(); i++) order.add(i);
            Comparator<Integer> byDistance = Comparator.comparingDouble(dist::get);
            order.sort("desc".equalsIgnoreCase(sort) ? byDistance.reversed() : byDistance);
            List<Map<String, Object>> sorted = new ArrayList<>();
            for (int i : order) sorted.add(found.get(i));
            found = sorted;
        }

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mobile_mode", mobile);
        out.put("total", found.size());
        if (mobile) {
            Map<Integer, Map<String, Object>> clusters = new LinkedHashMap<>();
            for (Map<String, Object> h : found) {
                Map<String, Object> src = Json.map(h.get("_source"));
                int key = "editorial".equals(h.get("_type")) ? -1 : Json.integer(src.get("categoria_id"), -1);
                Map<String, Object> cl = clusters.computeIfAbsent(key, k -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("count", 0);
                    if (k != -1) {
                        c.put("category_id", k);
                        c.put("category", categoryName(k));
                    }
                    c.put("row", new ArrayList<>());
                    return c;
                });
                cl.put("count", (Integer) cl.get("count") + 1);
                List<Object> row = Json.list(cl.get("row"));
                if (row.size() < rpp) row.add(h);
            }
            out.put("results", new ArrayList<>(clusters.values()));
        } else {
            out.put("results", found.size() > rpp ? new ArrayList<>(found.subList(0, rpp)) : found);
        }
        if (loc != 0) {
            List<Object> l = new ArrayList<>();
            Map<String, Object> dest = resources.get(loc);
            if (dest != null) l.add(hit("ficha", source(dest)));
            out.put("locality", l);
        }
        return out;
    }

    private static String nullIfBlank(String s) {
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    private String eventSlug(Map<String, Object> r) {
        int c = Json.integer(r.get("categoria_evento_id"), -1);
        for (Object o : Json.list(dict.get("categoria_evento"))) {
            Map<String, Object> e = Json.map(o);
            if (Json.integer(e.get("id"), -2) == c) return (String) e.get("slug");
        }
        return null;
    }

    private String resourceText(Map<String, Object> r, boolean withDescription) {
        StringBuilder sb = new StringBuilder();
        sb.append(r.get("nombre")).append(' ').append(categoryName(categoryOf(r))).append(' ')
                .append(supers.get(superOf(categoryOf(r))));
        if (withDescription) sb.append(' ').append(r.get("descripcion"));
        Map<String, Object> l = localities.get(localityOf(r));
        if (l != null) sb.append(' ').append(l.get("nombre"));
        for (Object k : Json.list(r.get("cocina"))) sb.append(' ').append(dictValue("tipo_de_cocina", k));
        return sb.toString();
    }

    private static boolean containsAll(String text, List<String> wanted) {
        List<String> have = words(text);
        for (String w : wanted) {
            if (STOP.contains(w)) continue;
            boolean ok = false;
            for (String h : have) if (h.startsWith(w)) ok = true;
            if (!ok) return false;
        }
        return true;
    }

    private String dictValue(String dictionary, Object id) {
        for (Object o : Json.list(dict.get(dictionary))) {
            Map<String, Object> e = Json.map(o);
            if (asId(e.get("id")).equals(asId(id))) return (String) e.get("value");
        }
        return "";
    }

    /** getArticuloId: the article whose page path is that of url_path. */
    Map<String, Object> articleByPath(String urlPath, String rpp) {
        String wanted = pathOf(urlPath);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : articles.values())
            if (pathOf((String) a.get("url_es")).equals(wanted))
                out.add(hit("editorial", Json.obj("id", id(a), "titulo", a.get("titulo"), "url_es", a.get("url_es"))));
        int max = Math.max(1, (int) Json.num(rpp, 10));
        return Json.obj("results", out.size() > max ? new ArrayList<>(out.subList(0, max)) : out);
    }

    private static String pathOf(String url) {
        String p = url == null ? "" : url.trim();
        int scheme = p.indexOf("://");
        if (scheme >= 0) {
            int slash = p.indexOf('/', scheme + 3);
            p = slash < 0 ? "/" : p.substring(slash);
        }
        for (char c : new char[]{'?', '#'}) {
            int i = p.indexOf(c);
            if (i >= 0) p = p.substring(0, i);
        }
        while (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        if (!p.startsWith("/")) p = "/" + p;
        return p;
    }

    // ---------------------------------------------------------------- discover

    /**
     * GET /discover: rows from the data set (tipologia 4 experiences near coord, 3/5/6 articles,
     * 7 event sections) and, when the user has trips, tipologia 1 suggestions near each trip's
     * destinations with the active trip as "viaje".
     */
    Map<String, Object> discover(String coord, List<Map<String, Object>> userTrips) {
        double[] here = null;
        double[] lonLat = latLon(coord);
        if (lonLat != null) here = new double[]{lonLat[1], lonLat[0]};
        List<Object> rows = new ArrayList<>();
        Map<String, Object> viaje = null;
        if (!userTrips.isEmpty()) {
            Map<String, Object> active = activeTrip(userTrips);
            List<Object> perTrip = new ArrayList<>();
            for (Map<String, Object> t : userTrips) {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> r : suggestions(t)) items.add(hit("ficha", source(r)));
                perTrip.add(Json.obj("viaje_id", t.get("id"), "items", items));
            }
            rows.add(Json.obj("tipologia", 1, "nombre", "Sugerencias para tu viaje", "items", perTrip));
            viaje = tripDiscover(active);
        }
        for (Object o : Json.list(app.get("discover"))) {
            Map<String, Object> def = Json.map(o);
            int tip = Json.integer(def.get("tipologia"), 0);
            List<Object> items = new ArrayList<>();
            if (tip == 4) {
                int sup = Json.integer(def.get("supercategoria"), 4);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : resources.values()) if (superOf(categoryOf(r)) == sup) list.add(r);
                final double[] from = here;
                if (from != null) list.sort(Comparator.comparingDouble(r -> distanceTo(r, from)));
                for (Map<String, Object> r : list) items.add(Json.obj("_source", source(r)));
            } else if (tip == 3 || tip == 5 || tip == 6) {
                String tag = (String) def.get("etiqueta");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : articles.values())
                    if (tag == null || Json.list(a.get("etiquetas")).contains(tag)) list.add(a);
                list.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("fecha_actualizacion")).reversed());
                for (Map<String, Object> a : list.subList(0, Math.min(6, list.size()))) items.add(Json.obj("_source", articleSource(a)));
            } else if (tip == 2 || tip == 7) {
                items.addAll(eventSections());
            }
            if (!items.isEmpty()) rows.add(Json.obj("tipologia", tip, "nombre", def.get("nombre"), "items", items));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("viaje", viaje);
        out.put("rows", rows);
        return out;
    }

    /** One entry per event category with upcoming events: {slug, latest_date, count, supercategoria}. */
    private List<Object> eventSections() {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.list(dict.get("categoria_evento"))) {
            Map<String, Object> ce = Json.map(o);
            int count = 0;
            LocalDate next = null;
            for (Map<String, Object> r : resources.values()) {
                if (categoryOf(r) != 29 || Json.integer(r.get("categoria_evento_id"), -1) != id(ce)) continue;
                LocalDate[] occ = occurrence(r);
                if (occ == null) continue;
                count++;
                if (next == null || occ[0].isBefore(next)) next = occ[0];
            }
            if (count > 0) out.add(Json.obj("slug", ce.get("slug"), "latest_date", next.toString(), "count", count,
                    "supercategoria", ce.get("value")));
        }
        return out;
    }

    /** The trip going on today, else the next to start, else the latest modified. */
    private static Map<String, Object> activeTrip(List<Map<String, Object>> trips) {
        String today = now().toLocalDate().toString();
        Map<String, Object> best = null;
        for (Map<String, Object> t : trips) if (Json.bool(t.get("es_activo"))) return t;
        for (Map<String, Object> t : trips) {
            String start = (String) t.get("fecha_inicio");
            if (start == null || start.startsWith("1970") || start.compareTo(today) < 0) continue;
            if (best == null || start.compareTo((String) best.get("fecha_inicio")) < 0) best = t;
        }
        return best != null ? best : trips.get(0);
    }

    /** Resources within 40 km of a trip's destinations, not yet in it, nearest first (at most 8). */
    List<Map<String, Object>> suggestions(Map<String, Object> trip) {
        Set<Integer> taken = new HashSet<>();
        List<double[]> points = new ArrayList<>();
        for (Object o : Json.list(trip.get("destinos"))) {
            Map<String, Object> d = Json.map(o);
            taken.add(Json.integer(d.get("recurso_id"), 0));
            double[] ll = latLon((String) d.get("coords"));
            if (ll != null) points.add(ll);
        }
        for (Object o : Json.list(trip.get("planes"))) taken.add(Json.integer(Json.map(o).get("recurso_id"), 0));
        List<Map<String, Object>> near = new ArrayList<>();
        Map<Integer, Double> dist = new LinkedHashMap<>();
        for (Map<String, Object> r : resources.values()) {
            if (categoryOf(r) == 22 || taken.contains(id(r))) continue;
            double best = Double.MAX_VALUE;
            for (double[] p : points) best = Math.min(best, distanceTo(r, p));
            if (best <= 40000) {
                near.add(r);
                dist.put(id(r), best);
            }
        }
        near.sort(Comparator.comparingDouble(r -> dist.get(id(r))));
        return near.size() > 8 ? new ArrayList<>(near.subList(0, 8)) : near;
    }

    private Map<String, Object> tripDiscover(Map<String, Object> t) {
        List<Object> planes = new ArrayList<>();
        for (Object o : Json.list(t.get("planes"))) {
            Map<String, Object> r = resources.get(Json.integer(Json.map(o).get("recurso_id"), 0));
            if (r != null) planes.add(nestedSource(r));
        }
        List<Object> recommended = new ArrayList<>();
        for (Map<String, Object> r : suggestions(t)) recommended.add(nestedSource(r));
        List<Object> destinos = new ArrayList<>();
        for (Object o : Json.list(t.get("destinos"))) destinos.add(Json.copy(o));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id"));
        m.put("titulo", t.get("titulo"));
        m.put("destinos", destinos);
        m.put("planes", planes);
        m.put("planes_recomendados", recommended);
        m.put("estado_viaje", asId(t.get("estado_viaje")));
        for (String k : new String[]{"imagen_destacada", "imagen_alt", "imagen_title", "imagen_description", "route", "kms", "fecha_inicio", "fecha_fin"})
            if (t.get(k) != null) m.put(k, t.get(k));
        return m;
    }

    // ---------------------------------------------------------------- resource sheet

    /** GET /rrtt/extended/{id}: {ficha, row: {name, items}}. */
    Map<String, Object> extended(int rid) {
        Map<String, Object> r = resources.get(rid);
        if (r == null) throw new Backend.ApiError(404, "Resource " + rid + " not found");
        int cat = categoryOf(r);
        String nombre = (String) r.get("nombre");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", rid);
        f.put("category_id", cat);
        f.put("supercategory_id", superOf(cat));
        f.put("name", nombre);
        f.put("nombre", nombre);
        f.put("coords", r.get("coords"));
        f.put("descripcion_es", r.containsKey("descripcion") ? r.get("descripcion") : "");
        f.put("direccion", r.containsKey("direccion") ? r.get("direccion") : "");
        for (String k : new String[]{"telefono", "email", "web"}) if (r.containsKey(k)) f.put(k, r.get(k));
        f.put("localizacion", localityOf(r));
        List<Object> locs = new ArrayList<>();
        Map<String, Object> l = loc(localityOf(r));
        if (l != null) locs.add(l);
        f.put("localidades", locs);
        f.put("imagen", image((String) r.get("imagen"), nombre));
        String key = (String) r.get("imagen");
        List<Object> imgs = new ArrayList<>();
        imgs.add(Json.obj("url", imageUrl(key), "original_filename", key.substring(key.lastIndexOf('/') + 1), "name", nombre,
                "pie_imagen_es", nombre, "comentario_es", "", "es_imagen_principal", true));
        f.put("imagenes", imgs);
        if (r.containsKey("presupuesto")) {
            Object p = Json.list(r.get("presupuesto")).get(0);
            f.put("precio", dictValue("presupuesto", p));
            f.put("precio_medio", dictValue("presupuesto", p));
        }
        if (r.containsKey("soles")) {
            String soles = (String) r.get("soles");
            f.put("calification", soles);
            if (soles.matches("\\d")) f.put("calificacion", Json.obj("id", Integer.parseInt(soles),
                    "name", dictValue("calificacion_restaurante", soles), "category_id", cat));
        }
        if (r.containsKey("platos")) {
            f.put("platos_fuertes", r.get("platos"));
            f.put("plato_estrella", r.get("platos").toString().split(",")[0].trim());
        }
        if (r.containsKey("cocina")) {
            List<Object> tipos = new ArrayList<>();
            for (Object k : Json.list(r.get("cocina"))) {
                String v = dictValue("tipo_de_cocina", k);
                tipos.add(Json.obj("id", k, "name", v, "grupo_cocina_id", k, "grupo_cocina_name", v));
            }
            f.put("tipos_de_cocina", tipos);
        }
        for (Object s : Json.list(r.get("servicios"))) f.put(s.toString(), true);
        for (Object s : Json.list(r.get("menus"))) f.put(s.toString(), true);
        if (r.containsKey("estrellas")) {
            f.put("estrellas", String.valueOf(r.get("estrellas")));
            f.put("hotel", true);
        }
        if (Json.bool(r.get("reserva_directa"))) {
            String web = r.containsKey("web") ? (String) r.get("web") : fichaUrl(r);
            f.put("url_reservas", web + "/reservas");
            f.put("url_reservas_app", web + "/reservas?app=1");
        }
        boolean tenedor = Json.bool(r.get("eltenedor"));
        f.put("es_de_eltenedor", tenedor);
        if (tenedor) {
            String u = "https://reservas.example/restaurante/" + rid;
            f.put("elTenedor", Json.obj("reservation_URL", u));
            f.put("urlReservaElTenedor", u);
        }
        List<Object> cierre = Json.list(r.get("cierre"));
        if (cierre.size() == 2) f.put("cierre_anual", "Del " + dayMonth((String) cierre.get(0)) + " al " + dayMonth((String) cierre.get(1)));
        LocalDate[] occ = occurrence(r);
        if (occ != null) {
            List<Object> h = new ArrayList<>();
            h.add(Json.obj("fecha_inicio", occ[0].toString(), "fecha_fin", occ[1].toString()));
            f.put("horarios", h);
            List<Object> act = new ArrayList<>();
            act.add(Json.obj("name", dictValue("tipo_evento", r.get("tipo_evento_id"))));
            f.put("actividad", act);
        }
        if (cat == 12 && r.containsKey("bodega_id")) {
            Map<String, Object> b = resources.get(Json.integer(r.get("bodega_id"), 0));
            if (b != null) f.put("bodega", Json.obj("id", id(b), "name", b.get("nombre"), "category_id", categoryOf(b)));
        }
        if (r.containsKey("ficha")) f.putAll(Json.copy(Json.map(r.get("ficha"))));

        List<Object> items = new ArrayList<>();
        double[] here = latLon((String) r.get("coords"));
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> o : resources.values())
            if (id(o) != rid && categoryOf(o) != 22 && distanceTo(o, here) <= 50000) near.add(o);
        near.sort(Comparator.comparingDouble(o -> distanceTo(o, here)));
        for (Map<String, Object> o : near.subList(0, Math.min(6, near.size()))) items.add(source(o));
        String where = l == null ? nombre : (String) l.get("name");
        return Json.obj("ficha", f, "row", Json.obj("name", "Cerca de " + where, "items", items));
    }

    private static String dayMonth(String mmdd) {
        MonthDay md = MonthDay.parse("--" + mmdd);
        return md.getDayOfMonth() + " de " + md.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new Locale("es", "ES"));
    }

    /** GET /rrtt/calendar: open now / next opening from the weekly timetable, in Madrid time. */
    Map<String, Object> timetable(int rid) {
        Map<String, Object> r = resources.get(rid);
        if (r == null) throw new Backend.ApiError(404, "Resource " + rid + " not found");
        List<Object> week = Json.list(r.get("horario"));
        Map<String, Object> m = new LinkedHashMap<>();
        boolean has = week.size() == 7;
        m.put("has_timetables", has);
        m.put("open_now", false);
        m.put("next_open", false);
        if (!has) return m;
        ZonedDateTime now = now();
        LocalDate today = now.toLocalDate();
        List<Object> weekly = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            List<Object> ranges = Json.list(week.get(i));
            List<Object> shown = new ArrayList<>(ranges);
            if (shown.isEmpty()) shown.add("Cerrado");
            List<Object> day = new ArrayList<>();
            day.add(DAYS[i]);
            day.add(shown);
            weekly.add(day);
        }
        m.put("weekly_timetables", weekly);
        List<Object> cierre = Json.list(r.get("cierre"));
        if (cierre.size() == 2) {
            MonthDay from = MonthDay.parse("--" + cierre.get(0)), to = MonthDay.parse("--" + cierre.get(1));
            MonthDay md = MonthDay.from(today);
            boolean closed = from.isAfter(to) ? (!md.isBefore(from) || !md.isAfter(to)) : (!md.isBefore(from) && !md.isAfter(to));
            if (closed) {
                LocalDate end = to.atYear(to.isBefore(md) ? today.getYear() + 1 : today.getYear());
                m.put("closed_until", end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                return m;
            }
        }
        LocalTime t = now.toLocalTime();
        // Ranges past midnight ("20:30-00:30") belong to the day they start.
        DayOfWeek yesterday = now.getDayOfWeek().minus(1);
        for (Object o : Json.list(week.get(yesterday.getValue() - 1))) {
            LocalTime[] rg = range(o.toString());
            if (rg[1].isBefore(rg[0]) && t.isBefore(rg[1])) return open(m, o.toString(), rg[1]);
        }
        for (Object o : Json.list(week.get(now.getDayOfWeek().getValue() - 1))) {
            LocalTime[] rg = range(o.toString());
            boolean wraps = !rg[1].isAfter(rg[0]);
            if (!t.isBefore(rg[0]) && (wraps || t.isBefore(rg[1]))) return open(m, o.toString(), rg[1]);
        }
        for (int d = 0; d < 8; d++) {
            DayOfWeek dow = now.getDayOfWeek().plus(d);
            for (Object o : Json.list(week.get(dow.getValue() - 1))) {
                LocalTime[] rg = range(o.toString());
                if (d == 0 && !rg[0].isAfter(t)) continue;
                m.put("next_open", true);
                m.put("next_open_range", o.toString());
                String hh = rg[0].toString();
                m.put("next_open_time", d == 0 ? "las " + hh : d == 1 ? "mañana a las " + hh : "el " + DAYS[dow.getValue() - 1] + " a las " + hh);
                return m;
            }
        }
        return m;
    }

    private static Map<String, Object> open(Map<String, Object> m, String range, LocalTime until) {
        m.put("open_now", true);
        m.put("open_range_now", range);
        m.put("open_until", "las " + until);
        return m;
    }

    private static LocalTime[] range(String r) {
        String[] p = r.split("-");
        return new LocalTime[]{LocalTime.parse(p[0].trim()), LocalTime.parse(p[1].trim())};
    }

    /** Articles featuring the resource or its locality, newest first. */
    List<Object> related(int rid) {
        Map<String, Object> r = resources.get(rid);
        if (r == null) throw new Backend.ApiError(404, "Resource " + rid + " not found");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : articles.values()) {
            List<Object> f = Json.list(a.get("fichas"));
            if (f.contains((long) rid) || f.contains((long) localityOf(r))) list.add(a);
        }
        list.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("fecha_actualizacion")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list) {
            Map<String, Object> img = image((String) a.get("imagen"), (String) a.get("titulo"));
            img.put("description", img.remove("descripcion"));
            out.add(Json.obj("_id", String.valueOf(id(a)), "_source", Json.obj("titulo", a.get("titulo"),
                    "antetitulo", a.get("antetitulo"), "fecha_actualizacion", a.get("fecha_actualizacion"), "imagen", img)));
        }
        return out;
    }

    /** GET /editorial/info/{id}: the article's page in the editor's plugin layout. */
    Map<String, Object> articleInfo(int aid) {
        Map<String, Object> a = articles.get(aid);
        if (a == null) throw new Backend.ApiError(404, "Article " + aid + " not found");
        Map<String, Object> picture = image((String) a.get("imagen"), (String) a.get("titulo"));
        picture.put("description", picture.remove("descripcion"));
        Map<String, Object> es = new LinkedHashMap<>();
        es.put("content", Json.obj("EntradillaPlugin", Json.obj("1", Json.obj("entradilla", a.get("entradilla")))));
        es.put("info", Json.obj("AutoresPlugin", Json.obj("1", Json.obj(
                "autores_texto", authors(a.get("autores_texto")), "autores_foto", authors(a.get("autores_foto"))))));
        es.put("entrada", Json.obj(
                "TituloAntetituloPlugin", Json.obj("1", Json.obj("titulo", a.get("titulo"), "antetitulo", a.get("antetitulo"))),
                "PicturePlugin", Json.obj("1", picture)));
        es.put("url_es", a.get("url_es"));
        es.put("absolute_url_es", articleUrl(a));
        return Json.obj("es", es);
    }

    private List<Object> authors(Object names) {
        List<Object> out = new ArrayList<>();
        for (Object n : Json.list(names)) {
            Map<String, Object> img = image("autores/" + slug(n.toString()) + ".jpg", n.toString());
            img.put("description", img.remove("descripcion"));
            out.add(Json.obj("nombre", n, "imagen", img));
        }
        return out;
    }

    // ---------------------------------------------------------------- weather

    /**
     * GET /tools/weather?ids: five days from today per destination (or the destination of a
     * resource's locality): sky codes cycling through the destination's pattern and temperatures
     * from its mean values with a seasonal swing.
     */
    Map<String, Object> weather(String ids) {
        List<Object> out = new ArrayList<>();
        LocalDate today = now().toLocalDate();
        for (String s : csv(ids).stream().sorted().toArray(String[]::new)) {
            int rid = (int) Json.num(s, -1);
            Map<String, Object> r = resources.get(rid);
            int lid = r == null ? rid : localityOf(r);
            Map<String, Object> w = Json.map(weather.get(String.valueOf(lid)));
            Map<String, Object> l = localities.get(lid);
            if (w == null || l == null) continue;
            List<Object> pattern = Json.list(w.get("cielo"));
            List<Object> cielo = new ArrayList<>(), tMax = new ArrayList<>(), tMin = new ArrayList<>();
            for (int d = 0; d < 5; d++) {
                LocalDate day = today.plusDays(d);
                int doy = day.getDayOfYear();
                int code = Json.integer(pattern.get(doy % pattern.size()), 11);
                double season = 7 * Math.cos(2 * Math.PI * (doy - 200) / 365.0);
                int wet = code >= 20 ? -2 : 0;
                cielo.add(code);
                tMax.add((int) Math.round(Json.num(w.get("t_max"), 20) + season + wet));
                tMin.add((int) Math.round(Json.num(w.get("t_min"), 10) + season * 0.8));
            }
            double[] ll = latLon((String) l.get("coords"));
            out.add(Json.obj("id", lid, "nombre", l.get("nombre"), "cielo", cielo, "t_max", tMax, "t_min", tMin,
                    "latitud", ll[0], "longitud", ll[1]));
        }
        return Json.obj("results", out);
    }

    // ---------------------------------------------------------------- chat

    /** The chat's texts in the data set. */
    Map<String, Object> chatTexts() {
        return Json.map(app.get("chat"));
    }

    /**
     * The places whose name, category, cuisine or town match the most words of a message, within
     * the given province or locality, nearest to coords first; none when no word is worth looking for.
     */
    List<Map<String, Object>> chatPlaces(String message, String coords, String provinceId, String localityId) {
        List<String> wanted = new ArrayList<>();
        for (String w : words(message)) if (w.length() > 2 && !STOP.contains(w)) wanted.add(w);
        int prov = (int) Json.num(nullIfBlank(provinceId), 0), loc = (int) Json.num(nullIfBlank(localityId), 0);
        double[] here = latLon(nullIfBlank(coords));
        int best = 0;
        List<Map<String, Object>> found = new ArrayList<>();
        if (wanted.isEmpty()) return found;
        for (Map<String, Object> r : resources.values()) {
            if (loc != 0 && localityOf(r) != loc) continue;
            if (prov != 0 && provinceOf(localityOf(r)) != prov) continue;
            List<String> have = words(resourceText(r, false));
            int score = 0;
            for (String w : wanted) for (String h : have) if (h.startsWith(w) || (w.length() > 4 && w.startsWith(h) && h.length() > 3)) {
                score++;
                break;
            }
            if (score == 0 || score < best) continue;
            if (score > best) found.clear();
            best = score;
            found.add(r);
        }
        if (here != null) found.sort(Comparator.comparingDouble(r -> distanceTo(r, here)));
        return found;
    }
}
