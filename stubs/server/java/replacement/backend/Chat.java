package replacement.backend;

// Stands in for the guide's chat assistant (GET /chat and GET /chat/last-messages): a conversation
// over the data set. It asks what the user feels like, answers a picked supercategory with its
// places and then asks where, answers a picked town with those places and the articles about them,
// answers typed words with the places they match, and keeps each installation's turns to replay.

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class Chat {

    private final Catalog catalog;
    /** uid -> what was said to it, oldest first: one {"out": blocks} a turn. */
    private final Map<String, List<Map<String, Object>>> turns = new ConcurrentHashMap<>();

    Chat(Catalog catalog) {
        this.catalog = catalog;
    }

    /** {messages: [{out}]} with this installation's turns, or {} before its first one. */
    Map<String, Object> lastMessages(String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> list = turns.get(uid);
        if (list != null) {
            synchronized (list) {
                m.put("messages", new ArrayList<>(list));
            }
        }
        return m;
    }

    /** The bot's answer {id, render} to one request: the user's words, or the answer picked (action, type, locality_id). */
    Map<String, Object> answer(String uid, Map<String, String> q) {
        Map<String, Object> texts = catalog.chatTexts();
        String message = blank(q.get("message")), coords = blank(q.get("coords"));
        int locality = (int) Json.num(blank(q.get("locality_id")), 0);
        int province = (int) Json.num(blank(q.get("province_id")), 0);
        List<Map<String, Object>> render = new ArrayList<>();
        if ("supercategoria".equals(q.get("action"))) {
            int sup = (int) Json.num(blank(q.get("type")), 0);
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> r : catalog.resources.values()) {
                if (catalog.superOf(catalog.categoryOf(r)) == sup && within(r, province, locality)) places.add(r);
            }
            places(render, places, coords, texts);
            if (locality == 0) {
                Map<Integer, String> towns = new LinkedHashMap<>();
                for (Map<String, Object> r : places) towns.putIfAbsent(catalog.localityOf(r), (String) catalog.loc(catalog.localityOf(r)).get("name"));
                List<Map<String, Object>> answers = new ArrayList<>();
                for (Map.Entry<Integer, String> t : towns.entrySet()) answers.add(answerTo(t.getValue(), sup, t.getKey()));
                if (!answers.isEmpty()) {
                    render.add(text((String) texts.get("pregunta_donde"), false));
                    render.add(question(answers.subList(0, Math.min(4, answers.size()))));
                }
            } else {
                for (Map<String, Object> a : catalog.articles.values()) {
                    if (features(a, places, locality)) render.add(block("article", "article", Json.obj("id", Catalog.id(a), "nombre", a.get("titulo"),
                            "imagen", catalog.imageUrl((String) a.get("imagen")), "url", catalog.articleUrl(a))));
                }
                whatElse(render, texts, province, locality);
            }
        } else if (message != null) {
            places(render, catalog.chatPlaces(message, coords, q.get("province_id"), q.get("locality_id")), coords, texts);
            whatElse(render, texts, province, locality);
        } else {
            render.add(text((String) texts.get("saludo"), false));
            render.add(question(supercategories(province, locality)));
        }

        List<Map<String, Object>> said = new ArrayList<>();
        if (message != null) said.add(text(message, true));
        for (Map<String, Object> b : render) if (!"question".equals(b.get("type"))) said.add(b);
        turns.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>())).add(Json.obj("out", said));
        return Json.obj("id", Ids.next("m"), "render", render);
    }

    /** A text on results (with up to five places as a carousel, nearest to coords first) or on none. */
    private void places(List<Map<String, Object>> render, List<Map<String, Object>> places, String coords, Map<String, Object> texts) {
        if (places.isEmpty()) {
            render.add(text((String) texts.get("sin_resultados"), false));
            return;
        }
        double[] here = Catalog.latLon(coords);
        if (here != null) places.sort(Comparator.comparingDouble(r -> catalog.distanceTo(r, here)));
        render.add(text((String) texts.get("con_resultados"), false));
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> r : places.subList(0, Math.min(5, places.size()))) {
            Map<String, Object> s = catalog.source(r);
            Map<String, Object> town = catalog.loc(catalog.localityOf(r));
            cards.add(Json.obj("type", "ficha", "content", Json.obj("id", Catalog.id(r), "nombre", r.get("nombre"),
                    "imagen", Json.map(s.get("imagen")).get("url"), "calificacion", r.get("soles"),
                    "presupuestos", r.containsKey("presupuesto") ? r.get("presupuesto") : new ArrayList<>(),
                    "estrellas", r.get("estrellas"), "localidad", town == null ? "" : town.get("name"),
                    "type", "ficha", "categoria", s.get("categoria"), "categoria_id", s.get("categoria_id"))));
        }
        render.add(Json.obj("type", "carousel", "elements", cards));
    }

    /** Asks again what the user feels like, among what the data set has there. */
    private void whatElse(List<Map<String, Object>> render, Map<String, Object> texts, int province, int locality) {
        List<Map<String, Object>> answers = supercategories(province, locality);
        if (answers.isEmpty()) answers = supercategories(0, 0);
        render.add(text((String) texts.get("pregunta_mas"), false));
        render.add(question(answers));
    }

    /** One answer a supercategory that has places within the province or locality, in id order. */
    private List<Map<String, Object>> supercategories(int province, int locality) {
        Map<Integer, String> names = new TreeMap<>();
        for (Map<String, Object> r : catalog.resources.values()) {
            if (!within(r, province, locality)) continue;
            Map<String, Object> s = catalog.source(r);
            names.putIfAbsent(Json.integer(s.get("supercategoria_id"), 0), (String) s.get("supercategoria"));
        }
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map.Entry<Integer, String> n : names.entrySet()) answers.add(answerTo(n.getValue(), n.getKey(), locality));
        return answers;
    }

    private boolean within(Map<String, Object> r, int province, int locality) {
        return (locality == 0 || catalog.localityOf(r) == locality)
                && (province == 0 || catalog.provinceOf(catalog.localityOf(r)) == province);
    }

    /** An article about one of the places, or about the town itself. */
    private static boolean features(Map<String, Object> a, List<Map<String, Object>> places, int locality) {
        for (Object f : Json.list(a.get("fichas"))) {
            int id = Json.integer(f, 0);
            if (id == locality) return true;
            for (Map<String, Object> r : places) if (Catalog.id(r) == id) return true;
        }
        return false;
    }

    /** An answer the app sends back as action "supercategoria", type sup, locality_id (0: anywhere). */
    private static Map<String, Object> answerTo(String label, int sup, int locality) {
        Map<String, Object> c = Json.obj("text", label, "me", true, "action", "supercategoria", "type", String.valueOf(sup));
        if (locality != 0) c.put("locality_id", String.valueOf(locality));
        return c;
    }

    private static Map<String, Object> question(List<Map<String, Object>> answers) {
        List<Object> elements = new ArrayList<>();
        for (Map<String, Object> a : answers) elements.add(Json.obj("type", "text", "content", a));
        return Json.obj("type", "question", "free_input", true, "elements", elements);
    }

    private static Map<String, Object> text(String t, boolean me) {
        return block("text", "text", Json.obj("text", t, "me", me));
    }

    private static Map<String, Object> block(String type, String elementType, Map<String, Object> content) {
        List<Object> elements = new ArrayList<>();
        elements.add(Json.obj("type", elementType, "content", content));
        return Json.obj("type", type, "elements", elements);
    }

    private static String blank(String v) {
        return v == null || v.isEmpty() ? null : v;
    }
}
