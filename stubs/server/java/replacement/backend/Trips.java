package replacement.backend;

// The replacement backend's trips: users' trips with their destinations, plans, votes, notes and
// photos, invitations and public links, the S3 credentials for uploads, and the guide's own trips
// (built from the data set). Everything lives in memory and is rendered in the shapes the app's
// TripFetcher, PlanFetcher and MediaUploader read.

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Trips {
    static final String BUCKET = "guia-media";
    private static final DateTimeFormatter MODIFIED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A trip as stored: its fields, members, destinations, plans and media. */
    private static final class Trip {
        final String id;
        final String owner;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<String> users = new ArrayList<>();
        final List<Map<String, Object>> destinos = new ArrayList<>();
        final List<Map<String, Object>> planes = new ArrayList<>();
        final List<Map<String, Object>> media = new ArrayList<>();

        Trip(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private final Catalog catalog;
    private final String baseUrl;
    private final Map<String, Trip> trips = new LinkedHashMap<>();
    private final Map<String, Trip> guide = new LinkedHashMap<>();
    /** destination or plan id -> (uid -> vote 1 / -1). */
    private final Map<String, Map<String, Integer>> votes = new LinkedHashMap<>();
    /** invitation token -> {trip, used}. */
    private final Map<String, Map<String, Object>> invitations = new LinkedHashMap<>();
    /** token of a public link with photos -> trip id. */
    private final Map<String, String> photoLinks = new LinkedHashMap<>();

    Trips(Catalog catalog, String baseUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        Map<String, Object> app = Json.map(Json.resource("app"));
        for (Object o : Json.list(app.get("viajes_guia"))) buildGuideTrip(Json.map(o));
    }

    private void buildGuideTrip(Map<String, Object> def) {
        Trip t = new Trip((String) def.get("id"), "guia");
        t.fields.put("titulo", def.get("titulo"));
        t.fields.put("estado_viaje", 1);
        t.fields.put("fecha_inicio", "1970-01-01");
        t.fields.put("fecha_fin", "1970-01-01");
        t.fields.put("es_publico", true);
        t.fields.put("imagen_key", def.get("imagen"));
        t.fields.put("fecha_modificacion", Catalog.now().format(MODIFIED));
        int n = 0;
        for (Object rid : Json.list(def.get("destinos"))) {
            Map<String, Object> r = catalog.resource(Json.integer(rid, 0));
            t.destinos.add(newDestino(t.id + "-d" + (++n), t.id, "guia", Json.integer(rid, 0), (String) r.get("nombre"), (String) r.get("coords"), null));
        }
        for (Object rid : Json.list(def.get("planes"))) {
            Map<String, Object> p = newPlan(t, "guia");
            p.put("id", t.id + "-p" + p.get("orden"));
            fillFromResource(p, catalog.resource(Json.integer(rid, 0)));
            t.planes.add(p);
        }
        t.fields.put("kms", String.valueOf(Math.round(routeMetres(t) / 1000)));
        guide.put(t.id, t);
    }

    // ---------------------------------------------------------------- routing of /travel/...

    synchronized Object route(String method, String[] s, String uid, Map<String, Object> body) {
        String id = s[1];
        if (s.length == 2) {
            if (method.equals("PATCH")) return render(update(trip(id), body, uid), false, uid);
            if (method.equals("DELETE")) return delete(id, uid);
            if (method.equals("GET")) return render(visible(id, uid), false, uid);
        }
        if (s.length == 3) {
            switch (method + " " + s[2]) {
                case "GET replicate":
                    return render(replicate(id, uid), false, uid);
                case "GET show_shared_travel":
                    return render(visible(id, uid), false, uid);
                case "GET get-public-travel": {
                    Map<String, Object> m = render(publicTrip(photoLinks.getOrDefault(id, id)), false, uid);
                    if (photoLinks.containsKey(id)) m.put("compartir_fotos", true);
                    else m.put("media", new ArrayList<>());
                    return m;
                }
                case "POST plan": {
                    Map<String, Object> r = catalog.resource(Json.integer(body.get("recurso_id"), 0));
                    if (r != null && !"editorial".equals(body.get("tipo")) && catalog.categoryOf(r) == 22) return addDestino(trip(id), uid, r);
                    return renderPlan(createPlan(trip(id), uid, body), uid);
                }
                case "POST media":
                    return addMedia(trip(id), uid, body);
                case "GET token_sts":
                    return tokenSts(trip(id), uid);
                case "GET share_travel": {
                    Trip t = trip(id);
                    t.fields.put("es_compartido", true);
                    touch(t);
                    return Json.obj("url", publicUrl(t));
                }
                case "POST invitation": {
                    Trip t = trip(id);
                    String token = Ids.next("i");
                    invitations.put(token, Json.obj("trip", t.id, "used", false, "by", uid));
                    return Json.obj("url", catalog.site() + "/es/unirse-al-viaje/" + t.id + "/" + token);
                }
                case "POST add_user":
                    return addUser(trip(id), uid, Json.str(body.get("token")));
                case "GET public-travel": {
                    Trip t = trip(id);
                    t.fields.put("es_publico", true);
                    touch(t);
                    String fotos = Ids.next("f");
                    photoLinks.put(fotos, t.id);
                    return Json.obj("url_con_fotos", catalog.site() + "/es/compartir-viaje/" + fotos, "url_sin_fotos", publicUrl(t));
                }
                case "GET unpublic-travel": {
                    Trip t = trip(id);
                    t.fields.put("es_publico", false);
                    touch(t);
                    return Json.obj("id", t.id, "es_publico", false);
                }
                default:
                    break;
            }
        }
        if (s.length >= 4 && s[2].equals("plan")) {
            Trip t = trip(id);
            String pid = s[3];
            if (s.length == 4) {
                if (method.equals("PATCH")) return renderPlan(updatePlan(t, pid, body, uid), uid);
                if (method.equals("DELETE")) return deletePlan(t, pid);
                if (method.equals("GET")) return score(t, pid, uid);
            }
            if (s.length == 5 && method.equals("POST")) {
                switch (s[4]) {
                    case "plan_score": {
                        int v = (int) Math.signum(Json.num(body.get("puntuacion"), 0));
                        item(t, pid);
                        Map<String, Integer> byUser = votes.computeIfAbsent(pid, k -> new LinkedHashMap<>());
                        if (v == 0) byUser.remove(uid);
                        else byUser.put(uid, v);
                        touch(t);
                        return score(t, pid, uid);
                    }
                    case "assessment": {
                        Map<String, Object> it = item(t, pid);
                        it.put("like", Json.integer(body.get("like"), 0));
                        touch(t);
                        return Json.obj("viaje", t.id, "id", pid, "like", it.get("like"));
                    }
                    case "visited": {
                        Map<String, Object> it = item(t, pid);
                        it.put("visitado", Json.bool(body.get("visitado")));
                        touch(t);
                        return Json.obj("viaje", t.id, "id", pid, "visitado", it.get("visitado"));
                    }
                    case "travel_note": {
                        Map<String, Object> plan = plan(t, pid);
                        Map<String, Object> note = Json.obj("id", Ids.next("n"), "usuario", uid, "texto", body.get("texto"),
                                "nota_voz", body.get("nota_voz"), "plan", pid);
                        Json.list(plan.get("notas_viaje")).add(note);
                        touch(t);
                        return note;
                    }
                    default:
                        break;
                }
            }
            if (s.length == 6 && s[4].equals("travel_note") && method.equals("DELETE")) {
                Iterator<Object> it = Json.list(plan(t, pid).get("notas_viaje")).iterator();
                while (it.hasNext()) {
                    if (s[5].equals(Json.map(it.next()).get("id"))) {
                        it.remove();
                        touch(t);
                        return null;
                    }
                }
                throw new Backend.ApiError(404, "Travel note not found");
            }
        }
        if (s.length == 4 && s[2].equals("media") && method.equals("DELETE")) {
            Trip t = trip(id);
            if (!t.media.removeIf(m -> s[3].equals(m.get("id")))) throw new Backend.ApiError(404, "Media not found");
            touch(t);
            return null;
        }
        throw new Backend.ApiError(404, "No route for " + method + " /" + String.join("/", s));
    }

    // ---------------------------------------------------------------- lists

    synchronized List<Object> list(String uid) {
        List<Trip> mine = new ArrayList<>();
        for (Trip t : trips.values()) if (t.users.contains(uid)) mine.add(t);
        mine.sort((a, b) -> ((String) b.fields.get("fecha_modificacion")).compareTo((String) a.fields.get("fecha_modificacion")));
        List<Object> out = new ArrayList<>();
        for (Trip t : mine) out.add(render(t, false, uid));
        return out;
    }

    synchronized List<Object> guideTrips() {
        List<Object> out = new ArrayList<>();
        for (Trip t : guide.values()) out.add(render(t, false, null));
        return out;
    }

    /** The rendered trips of uid, for the discover rows (empty without a uid). */
    synchronized List<Map<String, Object>> forDiscover(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (uid == null) return out;
        for (Object o : list(uid)) out.add(Json.map(o));
        return out;
    }

    /** Hands the trips of from (an installation's anonymous uid) to the user to. */
    synchronized void handOver(String from, String to) {
        for (Trip t : trips.values()) {
            if (t.users.remove(from) && !t.users.contains(to)) t.users.add(to);
        }
    }

    private Trip trip(String id) {
        Trip t = trips.get(id);
        if (t == null) throw new Backend.ApiError(404, "Travel not found");
        return t;
    }

    private Trip visible(String id, String uid) {
        Trip t = trips.containsKey(id) ? trips.get(id) : guide.get(id);
        if (t == null || !(t.users.contains(uid) || Json.bool(t.fields.get("es_publico"))))
            throw new Backend.ApiError(404, "Travel not found");
        return t;
    }

    private Trip publicTrip(String id) {
        Trip t = trips.containsKey(id) ? trips.get(id) : guide.get(id);
        if (t == null) throw new Backend.ApiError(404, "Travel not found");
        if (!Json.bool(t.fields.get("es_publico"))) throw new Backend.ApiError(403, "This travel is not public");
        return t;
    }

    // ---------------------------------------------------------------- create, update, delete, clone

    synchronized Map<String, Object> create(String uid, Map<String, Object> body) {
        Trip t = new Trip(Ids.next("v"), uid);
        t.users.add(uid);
        t.fields.put("es_publico", false);
        t.fields.put("es_compartido", false);
        t.fields.put("compartir_fotos", false);
        trips.put(t.id, t);
        update(t, body, uid);
        return render(t, true, uid);
    }

    private Trip update(Trip t, Map<String, Object> body, String uid) {
        for (String k : new String[]{"titulo", "estado_viaje", "fecha_inicio", "fecha_fin", "kms", "es_publico", "es_compartido", "compartir_fotos"})
            if (body.containsKey(k)) t.fields.put(k, body.get(k));
        if (body.get("destinos") instanceof List) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Object o : Json.list(body.get("destinos"))) {
                Map<String, Object> d = Json.map(o);
                if (d == null) continue;
                String keep = Json.str(d.get("plan_id"));
                Map<String, Object> old = null;
                for (Map<String, Object> x : t.destinos) if (x.get("id").equals(keep)) old = x;
                int rid = Json.integer(d.get("recurso_id"), 0);
                String usuario = d.get("usuario") != null ? d.get("usuario").toString() : uid;
                Map<String, Object> dest = old != null ? old
                        : newDestino(Ids.next("d"), t.id, usuario, rid, Json.str(d.get("nombre")), Json.str(d.get("coords")), null);
                dest.put("recurso_id", rid);
                if (d.get("nombre") != null) dest.put("nombre", d.get("nombre"));
                if (d.get("coords") != null) dest.put("coords", d.get("coords"));
                if (d.containsKey("fecha")) dest.put("fecha", d.get("fecha"));
                next.add(dest);
            }
            t.destinos.clear();
            t.destinos.addAll(next);
            for (int i = 0; i < t.destinos.size(); i++) t.destinos.get(i).put("orden", String.valueOf(i + 1));
        }
        touch(t);
        return t;
    }

    private Object delete(String id, String uid) {
        Trip t = trip(id);
        if (t.owner.equals(uid) || t.users.size() <= 1) {
            trips.remove(id);
            for (Map<String, Object> d : t.destinos) votes.remove((String) d.get("id"));
            for (Map<String, Object> p : t.planes) votes.remove((String) p.get("id"));
        } else {
            t.users.remove(uid);
        }
        return null;
    }

    /** GET /travel/{id}/replicate: a copy of a visible trip for uid, without photos or votes. */
    private Trip replicate(String id, String uid) {
        Trip src = visible(id, uid);
        Trip t = new Trip(Ids.next("v"), uid);
        t.users.add(uid);
        t.fields.putAll(Json.copy(src.fields));
        t.fields.put("es_publico", false);
        t.fields.put("es_compartido", false);
        t.fields.put("compartir_fotos", false);
        for (Map<String, Object> d : src.destinos) {
            Map<String, Object> c = newDestino(Ids.next("d"), t.id, uid, Json.integer(d.get("recurso_id"), 0),
                    (String) d.get("nombre"), (String) d.get("coords"), (String) d.get("fecha"));
            c.put("orden", d.get("orden"));
            t.destinos.add(c);
        }
        for (Map<String, Object> p : src.planes) {
            Map<String, Object> c = Json.copy(p);
            c.put("id", Ids.next("p"));
            c.put("viaje", t.id);
            c.put("usuario", uid);
            c.put("visitado", false);
            c.put("like", 0);
            c.put("notas_viaje", new ArrayList<>());
            t.planes.add(c);
        }
        trips.put(t.id, t);
        touch(t);
        return t;
    }

    private Object addUser(Trip t, String uid, String token) {
        Map<String, Object> inv = token == null ? null : invitations.get(token);
        if (inv == null || !t.id.equals(inv.get("trip"))) throw new Backend.ApiError(404, "Invitation not found");
        if (Json.bool(inv.get("used"))) throw new Backend.ApiError(409, "This invitation has already been used");
        inv.put("used", true);
        inv.put("user", uid);
        if (!t.users.contains(uid)) t.users.add(uid);
        t.fields.put("es_compartido", true);
        touch(t);
        return null;
    }

    private void touch(Trip t) {
        t.fields.put("fecha_modificacion", Catalog.now().format(MODIFIED));
    }

    // ---------------------------------------------------------------- destinations and plans

    private static Map<String, Object> newDestino(String id, String trip, String user, int rid, String nombre, String coords, String fecha) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("nombre", nombre);
        d.put("coords", coords);
        d.put("orden", "1");
        d.put("fecha", fecha);
        d.put("usuario", user);
        d.put("viaje", trip);
        d.put("recurso_id", rid);
        d.put("visitado", false);
        d.put("like", 0);
        d.put("tipo", "localidad");
        return d;
    }

    private static Map<String, Object> newPlan(Trip t, String uid) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", Ids.next("p"));
        p.put("usuario", uid);
        p.put("orden", t.planes.size() + 1);
        p.put("viaje", t.id);
        p.put("es_destino", false);
        p.put("visitado", false);
        p.put("like", 0);
        p.put("localidad", 0);
        p.put("notas_viaje", new ArrayList<>());
        p.put("tipo", "ficha");
        return p;
    }

    private void fillFromResource(Map<String, Object> p, Map<String, Object> r) {
        if (r == null) return;
        int cat = catalog.categoryOf(r);
        p.put("recurso_id", Catalog.id(r));
        p.put("nombre", r.get("nombre"));
        p.put("descripcion", r.get("descripcion"));
        p.put("coords", r.get("coords"));
        p.put("imagen", catalog.imageUrl((String) r.get("imagen")));
        p.put("categoria", cat);
        p.put("supercategoria", catalog.superOf(cat));
        p.put("localidad", catalog.localityOf(r));
        p.put("localizacion", placeName(catalog.localityOf(r)));
        if (r.containsKey("presupuesto")) p.put("presupuestos", Json.copy(r.get("presupuesto")));
        if (r.containsKey("soles")) p.put("calificacion_restaurante", r.get("soles"));
        if (r.containsKey("estrellas")) p.put("estrellas_alojamiento", String.valueOf(r.get("estrellas")));
    }

    /** A destination (category 22) added from its sheet joins the trip's destinations; answered as a plan. */
    private Map<String, Object> addDestino(Trip t, String uid, Map<String, Object> r) {
        Map<String, Object> d = newDestino(Ids.next("d"), t.id, uid, Catalog.id(r), (String) r.get("nombre"), (String) r.get("coords"), null);
        d.put("orden", String.valueOf(t.destinos.size() + 1));
        t.destinos.add(d);
        touch(t);
        return destinoAsPlan(t, d, uid);
    }

    private Map<String, Object> createPlan(Trip t, String uid, Map<String, Object> body) {
        Map<String, Object> p = newPlan(t, uid);
        int rid = Json.integer(body.get("recurso_id"), 0);
        if ("editorial".equals(body.get("tipo"))) {
            Map<String, Object> a = catalog.article(rid);
            if (a == null) throw new Backend.ApiError(404, "Article " + rid + " not found");
            Map<String, Object> src = catalog.editorialSource(a);
            p.put("tipo", "editorial");
            p.put("recurso_id", rid);
            p.put("nombre", a.get("titulo"));
            p.put("descripcion", a.get("entradilla"));
            p.put("url_editorial", src.get("url"));
            p.put("imagen", catalog.imageUrl((String) a.get("imagen")));
            if (src.get("coords") != null) p.put("coords", src.get("coords"));
            List<Object> ub = Json.list(src.get("ubicaciones"));
            if (!ub.isEmpty()) {
                Map<String, Object> r = catalog.resource(Json.integer(Json.map(ub.get(0)).get("ficha_id"), 0));
                if (r != null) p.put("localidad", catalog.localityOf(r));
            }
        } else {
            if (rid != 0) {
                Map<String, Object> r = catalog.resource(rid);
                if (r == null) throw new Backend.ApiError(404, "Resource " + rid + " not found");
                fillFromResource(p, r);
            } else {
                p.put("tipo", "personalizado");
            }
            applyPlanBody(p, body);
        }
        if (p.get("nombre") == null) throw new Backend.ApiError(400, "A plan needs a name");
        t.planes.add(p);
        touch(t);
        return p;
    }

    /** Copies the editable plan fields present in body (an empty image or voice note clears it). */
    private void applyPlanBody(Map<String, Object> p, Map<String, Object> body) {
        for (String k : new String[]{"nombre", "descripcion", "coords", "fecha"})
            if (body.get(k) != null && !body.get(k).toString().isEmpty()) p.put(k, body.get(k));
        if (body.containsKey("localizacion") && body.get("localizacion") != null)
            p.put("localizacion", placeName(body.get("localizacion")));
        int localidad = Json.integer(body.get("localidad"), Json.integer(body.get("localizacion"), 0));
        if (localidad != 0) p.put("localidad", localidad);
        if (body.get("imagen") instanceof Map) {
            String u = Json.str(Json.map(body.get("imagen")).get("url"));
            if (u == null || u.isEmpty()) p.remove("imagen");
            else p.put("imagen", u);
        }
        if (body.containsKey("nota_voz")) {
            String n = Json.str(body.get("nota_voz"));
            if (n == null || n.isEmpty()) p.remove("nota_voz");
            else p.put("nota_voz", n);
        }
    }

    /** The app sends a locality id as a plan's place and shows its name. */
    private String placeName(Object localidad) {
        Map<String, Object> l = catalog.loc(Json.integer(localidad, 0));
        return l == null ? Json.str(localidad) : (String) l.get("name");
    }

    private Map<String, Object> updatePlan(Trip t, String pid, Map<String, Object> body, String uid) {
        for (Map<String, Object> d : t.destinos) {
            if (!pid.equals(d.get("id"))) continue;
            for (String k : new String[]{"nombre", "coords", "fecha"}) if (body.containsKey(k)) d.put(k, body.get(k));
            touch(t);
            return destinoAsPlan(t, d, uid);
        }
        Map<String, Object> p = plan(t, pid);
        applyPlanBody(p, body);
        touch(t);
        return p;
    }

    private Object deletePlan(Trip t, String pid) {
        if (!t.planes.removeIf(p -> pid.equals(p.get("id"))) && !t.destinos.removeIf(d -> pid.equals(d.get("id"))))
            throw new Backend.ApiError(404, "Plan not found");
        votes.remove(pid);
        for (int i = 0; i < t.destinos.size(); i++) t.destinos.get(i).put("orden", String.valueOf(i + 1));
        touch(t);
        return null;
    }

    private Map<String, Object> plan(Trip t, String pid) {
        for (Map<String, Object> p : t.planes) if (pid.equals(p.get("id"))) return p;
        throw new Backend.ApiError(404, "Plan not found");
    }

    /** A plan or a destination of the trip. */
    private Map<String, Object> item(Trip t, String pid) {
        for (Map<String, Object> d : t.destinos) if (pid.equals(d.get("id"))) return d;
        return plan(t, pid);
    }

    private Map<String, Object> score(Trip t, String pid, String uid) {
        Map<String, Object> it = item(t, pid);
        Map<String, Object> m = Json.obj("id", pid, "es_destino", t.destinos.contains(it));
        putScores(m, pid, uid);
        m.put("viaje", t.id);
        return m;
    }

    private Map<String, Object> destinoAsPlan(Trip t, Map<String, Object> d, String uid) {
        Map<String, Object> p = renderDestino(d, false, uid);
        p.put("es_destino", true);
        p.put("viaje", t.id);
        return p;
    }

    // ---------------------------------------------------------------- media and uploads

    private Map<String, Object> addMedia(Trip t, String uid, Map<String, Object> body) {
        String archivo = Json.str(body.get("archivo"));
        if (archivo == null || archivo.isEmpty()) throw new Backend.ApiError(400, "Missing archivo");
        Map<String, Object> m = Json.obj("id", Ids.next("m"), "fecha", body.get("fecha"), "archivo", archivo,
                "tipo", body.get("tipo") != null ? body.get("tipo") : "image", "coords", body.get("coords"), "viaje", t.id, "usuario", uid);
        t.media.add(m);
        touch(t);
        return renderMedia(m);
    }

    private Map<String, Object> tokenSts(Trip t, String uid) {
        return Json.obj("aws_access_key_id", Ids.next("AKID").toUpperCase(), "aws_secret_access_key", Ids.next("sk"),
                "aws_security_token", Ids.next("tok"), "aws_key_file", "viajes/" + t.id + "/" + uid.replaceAll("[^A-Za-z0-9_-]", "-") + "/" + Ids.next("k") + "/",
                "aws_bucket", BUCKET);
    }

    /** An uploaded key as a fetchable address of this backend's S3 stand-in; URLs stay as they are. */
    private String s3Url(String key, boolean signed) {
        if (key.contains("://")) return key;
        String u = baseUrl + "/s3/" + BUCKET + "/" + key;
        return signed ? u + "?Expires=" + (System.currentTimeMillis() / 1000 + 3600) : u;
    }

    // ---------------------------------------------------------------- rendering

    private String publicUrl(Trip t) {
        return catalog.site() + "/es/compartir-viaje/" + t.id;
    }

    private double routeMetres(Trip t) {
        double m = 0;
        double[] prev = null;
        for (Map<String, Object> d : t.destinos) {
            double[] ll = Catalog.latLon((String) d.get("coords"));
            if (ll == null) continue;
            if (prev != null) m += Images.distance(prev[0], prev[1], ll[0], ll[1]);
            prev = ll;
        }
        return m;
    }

    /** TRIP as the app reads it; forCreate keeps an image object on every destination. */
    private Map<String, Object> render(Trip t, boolean forCreate, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("titulo", t.fields.getOrDefault("titulo", "-"));
        m.put("estado_viaje", Json.num(t.fields.get("estado_viaje"), 2));
        String start = Json.str(t.fields.get("fecha_inicio")), end = Json.str(t.fields.get("fecha_fin"));
        if (start != null) m.put("fecha_inicio", start);
        if (end != null) m.put("fecha_fin", end);
        long computedKm = Math.round(routeMetres(t) / 1000);
        String kms = Json.str(t.fields.get("kms"));
        if (kms == null || kms.isEmpty()) kms = String.valueOf(computedKm);
        m.put("kms", kms);
        m.put("kms_int", (int) Json.num(kms.replaceAll("[^0-9.].*$", ""), computedKm));
        List<Object> destinos = new ArrayList<>();
        for (Map<String, Object> d : t.destinos) destinos.add(renderDestino(d, forCreate, viewer));
        String imageKey = (String) t.fields.get("imagen_key");
        String firstName = t.destinos.isEmpty() ? (String) m.get("titulo") : (String) t.destinos.get(0).get("nombre");
        if (imageKey != null) m.put("imagen_destacada", catalog.imageUrl(imageKey));
        else if (!destinos.isEmpty() && Json.map(Json.map(destinos.get(0)).get("imagen")) != null)
            m.put("imagen_destacada", Json.map(Json.map(destinos.get(0)).get("imagen")).get("url"));
        m.put("imagen_alt", firstName);
        m.put("imagen_title", firstName);
        m.put("imagen_description", m.get("titulo"));
        m.put("fecha_modificacion", t.fields.get("fecha_modificacion"));
        List<double[]> points = new ArrayList<>();
        for (Map<String, Object> d : t.destinos) {
            double[] ll = Catalog.latLon((String) d.get("coords"));
            if (ll != null) points.add(ll);
        }
        m.put("route", Images.polyline(points));
        m.put("es_activo", isActive(start, end));
        m.put("es_compartido", Json.bool(t.fields.get("es_compartido")) || t.users.size() > 1);
        m.put("compartir_fotos", Json.bool(t.fields.get("compartir_fotos")));
        m.put("es_publico", Json.bool(t.fields.get("es_publico")));
        m.put("destinos", destinos);
        List<Object> planes = new ArrayList<>();
        for (Map<String, Object> p : t.planes) planes.add(renderPlan(p, viewer));
        m.put("planes", planes);
        List<Object> media = new ArrayList<>();
        for (Map<String, Object> x : t.media) media.add(renderMedia(x));
        m.put("media", media);
        Map<String, Object> asTrip = Json.obj("destinos", destinos, "planes", planes);
        List<Object> recommended = new ArrayList<>();
        for (Map<String, Object> r : catalog.suggestions(asTrip)) recommended.add(catalog.nestedSource(r));
        m.put("planes_recomendados", recommended);
        List<Object> users = new ArrayList<>();
        for (String u : t.users) users.add(Json.obj("usuario", u, "photo", "", "email", "", "nombre", ""));
        m.put("usuarios", users);
        return m;
    }

    private static boolean isActive(String start, String end) {
        try {
            if (start == null || end == null || start.startsWith("1970")) return false;
            LocalDate today = Catalog.now().toLocalDate();
            return !today.isBefore(LocalDate.parse(start.substring(0, 10))) && !today.isAfter(LocalDate.parse(end.substring(0, 10)));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** puntuacion is the viewer's own vote (1, 0 or -1); the counts are everybody's. */
    private void putScores(Map<String, Object> m, String id, String viewer) {
        Map<String, Integer> byUser = votes.getOrDefault(id, new LinkedHashMap<>());
        int pos = 0, neg = 0;
        for (int v : byUser.values()) if (v > 0) pos++; else neg++;
        m.put("puntuacion", viewer == null ? 0 : byUser.getOrDefault(viewer, 0));
        m.put("puntuacion_positiva", pos);
        m.put("puntuacion_negativa", neg);
    }

    private Map<String, Object> renderDestino(Map<String, Object> d, boolean forCreate, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        Map<String, Object> r = catalog.resource(Json.integer(d.get("recurso_id"), 0));
        if (r != null) {
            Map<String, Object> img = catalog.image((String) r.get("imagen"), (String) d.get("nombre"));
            m.put("imagen", img);
            List<Object> sup = new ArrayList<>();
            sup.add(catalog.superOf(catalog.categoryOf(r)));
            m.put("supercategoria", sup);
        } else if (forCreate) {
            m.put("imagen", Json.obj("titulo", d.get("nombre"), "alt", d.get("nombre"), "descripcion", ""));
        }
        if (m.get("fecha") == null) m.remove("fecha");
        putScores(m, (String) d.get("id"), viewer);
        return m;
    }

    private Map<String, Object> renderPlan(Map<String, Object> p, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        Map<String, Object> img = new LinkedHashMap<>();
        img.put("url", p.get("imagen") != null ? s3Url((String) p.get("imagen"), false) : "");
        m.put("imagen", img);
        if (p.get("nota_voz") != null) m.put("nota_voz", s3Url((String) p.get("nota_voz"), true));
        if (p.get("supercategoria") != null) {
            List<Object> sup = new ArrayList<>();
            sup.add(p.get("supercategoria"));
            m.put("supercategoria", sup);
        }
        List<Object> notes = new ArrayList<>();
        for (Object o : Json.list(p.get("notas_viaje"))) notes.add(new LinkedHashMap<>(Json.map(o)));
        m.put("notas_viaje", notes);
        putScores(m, (String) p.get("id"), viewer);
        return m;
    }

    private Map<String, Object> renderMedia(Map<String, Object> x) {
        Map<String, Object> m = new LinkedHashMap<>(x);
        m.put("archivo", s3Url((String) x.get("archivo"), false));
        return m;
    }
}
