package replacement.backend;

// Image and route answers of the replacement backend: plain one-colour PNG placeholders for the
// resize route and for Mapbox static maps, and Mapbox Directions v5 answers made of straight legs
// between the waypoints, with their great-circle lengths.

import com.mapbox.services.commons.models.Position;
import com.mapbox.services.commons.utils.PolylineUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Images {
    private static final Pattern SIZE = Pattern.compile("(?<![\\d.])(\\d{1,4})x(\\d{1,4})(?![\\d.])");
    private static final double EARTH_RADIUS_M = 6371008.8;

    private Images() {
    }

    /** "WxH" into {W, H} (each clamped to 1..2048), or the default when absent or malformed. */
    static int[] size(String resolution, int defW, int defH) {
        if (resolution != null) {
            Matcher m = SIZE.matcher(resolution);
            if (m.find()) return new int[]{clamp(Integer.parseInt(m.group(1))), clamp(Integer.parseInt(m.group(2)))};
        }
        return new int[]{defW, defH};
    }

    private static int clamp(int v) {
        return Math.max(1, Math.min(2048, v));
    }

    /** A PNG of one colour derived from the key's hash, written by hand (RGB, zlib, no AWT). */
    static byte[] png(String key, int w, int h) {
        int hash = key.hashCode();
        // Keep the colour mid-toned so placeholders look like photos, not black or white.
        byte r = (byte) (64 + ((hash >>> 16) & 0x7f)), g = (byte) (64 + ((hash >>> 8) & 0x7f)), b = (byte) (64 + (hash & 0x7f));
        byte[] row = new byte[1 + 3 * w];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = r;
            row[2 + 3 * x] = g;
            row[3 + 3 * x] = b;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) z.write(row);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** Static map: the last WxH of the path gives the size, else 600x300. */
    static byte[] staticMap(String path) {
        Matcher m = SIZE.matcher(path);
        int w = 600, h = 300;
        while (m.find()) {
            w = clamp(Integer.parseInt(m.group(1)));
            h = clamp(Integer.parseInt(m.group(2)));
        }
        if (path.contains("@2x")) {
            w = clamp(w * 2);
            h = clamp(h * 2);
        }
        return png(path, w, h);
    }

    static String guessType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    /** Metres between two points on the sphere (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Polyline (precision 5) of {lat, lon} points. */
    static String polyline(List<double[]> latLons) {
        List<Position> ps = new ArrayList<>();
        for (double[] ll : latLons) ps.add(Position.fromCoordinates(ll[1], ll[0]));
        return PolylineUtils.encode(ps, 5);
    }

    /** GET /directions/v5/mapbox/<profile>/<lon,lat;lon,lat;...> */
    static Map<String, Object> directions(String path, String geometries) {
        String[] seg = path.split("/");
        if (seg.length < 6) throw new Backend.ApiError(400, "Expected /directions/v5/mapbox/<profile>/<coordinates>");
        String profile = seg[4];
        String coords = seg[5];
        if (coords.endsWith(".json")) coords = coords.substring(0, coords.length() - 5);
        List<Position> points = new ArrayList<>();
        for (String pair : coords.split(";")) {
            String[] ll = pair.split(",");
            try {
                points.add(Position.fromCoordinates(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
            } catch (RuntimeException e) {
                throw new Backend.ApiError(422, "Invalid coordinate: " + pair);
            }
        }
        if (points.size() < 2) throw new Backend.ApiError(422, "At least two coordinates are needed");
        double speed = profile.startsWith("walking") ? 1.4 : profile.startsWith("cycling") ? 4.5 : 22.0;
        List<Object> legs = new ArrayList<>();
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            Position a = points.get(i - 1), b = points.get(i);
            double d = distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            total += d;
            legs.add(Json.obj("distance", round1(d), "duration", round1(d / speed), "summary", "", "steps", new ArrayList<>()));
        }
        int precision = "polyline6".equals(geometries) ? 6 : 5;
        Map<String, Object> route = Json.obj(
                "distance", round1(total),
                "duration", round1(total / speed),
                "weight_name", "routability",
                "weight", round1(total / speed),
                "geometry", PolylineUtils.encode(points, precision),
                "legs", legs);
        List<Object> waypoints = new ArrayList<>();
        for (Position p : points) waypoints.add(Json.obj("name", "", "location", new double[]{p.getLongitude(), p.getLatitude()}));
        List<Object> routes = new ArrayList<>();
        routes.add(route);
        return Json.obj("code", "Ok", "routes", routes, "waypoints", waypoints);
    }

    private static double round1(double d) {
        return Math.round(d * 10) / 10.0;
    }
}
