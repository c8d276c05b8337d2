/*
 * Turns NMEA sentences, one at a time, into a single mutable location and per-constellation
 * satellite lists. parse splits each sentence into fields and dispatches on the last three letters
 * of its address. RMC, GST and GSA only update fields or the stored UTC date, while GGA fills the
 * location and reports it, so callers read getLocation after a LOCATION result. GSV messages
 * collect in a pending list per constellation, which replaces the complete one when the cycle's
 * last message arrives. State carries across calls and nothing is synchronised.
 */
package com.lanlanix.device;

import com.lanlanix.device.bean.Satellite;
import com.lanlanix.device.bean.WLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * NMEA 0183 sentences of a GNSS receiver (any talker: GP, GN, BD, GB, GL, GA, GQ) into a location:
 * GGA gives position, fix quality, satellites, HDOP, altitude, geoid separation and differential
 * age and closes an epoch; RMC gives speed, course and date; GST the error estimates; GSA the
 * dilutions. GSV cycles give the satellites in view.
 */
class NmeaParser {

    /**
     * These are bit flags so a result could carry both, though one sentence yields at most one.
     */
    static final int LOCATION = 1;
    static final int SATELLITES = 2;

    private static final double KNOTS_TO_MS = 0.514444;

    /**
     * Reused across epochs, so a field missing from a sentence keeps its earlier value.
     */
    private final WLocation location = new WLocation();
    /**
     * Keyed by constellation name; insertion order decides the order in which getSatellites
     * concatenates the lists.
     */
    private final Map<String, List<Satellite>> complete = new LinkedHashMap<>();
    private final Map<String, List<Satellite>> pending = new LinkedHashMap<>();
    private int utcDay;
    private int utcMonth;
    private int utcYear;

    WLocation getLocation() {
        return location;
    }

    List<Satellite> getSatellites() {
        List<Satellite> all = new ArrayList<>();
        for (List<Satellite> list : complete.values()) {
            all.addAll(list);
        }
        return all;
    }

    /** True for "$...*hh" whose checksum (XOR of the characters between $ and *) matches. */
    static boolean isValid(String sentence) {
        // Rejects null, very short strings and anything not starting with $.
        if (sentence == null || sentence.length() < 7 || sentence.charAt(0) != '$') {
            return false;
        }
        int star = sentence.lastIndexOf('*');
        if (star < 0) {
            return false;
        }
        // Two hex digits must follow the star, and any characters after them are ignored.
        if (star + 3 > sentence.length()) {
            return false;
        }
        int sum = 0;
        // XORs every character between $ and *: for "$AB*03" the sum is 0x41 ^ 0x42 = 0x03, which
        // matches.
        for (int i = 1; i < star; i++) {
            sum ^= sentence.charAt(i);
        }
        try {
            return Integer.parseInt(sentence.substring(star + 1, star + 3), 16) == sum;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Parses one valid sentence; returns LOCATION and/or SATELLITES when either is complete. */
    int parse(String sentence) {
        int star = sentence.lastIndexOf('*');
        // A missing star is tolerated here, though isValid rejects such sentences.
        String body = sentence.substring(1, star < 0 ? sentence.length() : star);
        // The limit of -1 keeps trailing empty fields, so field indexes stay fixed when the last
        // fields are blank.
        String[] f = body.split(",", -1);
        if (f[0].length() < 5) {
            return 0;
        }
        // The talker is the first two letters and the type the last three, so "GNGGA" gives GN and
        // GGA.
        String talker = f[0].substring(0, 2);
        String type = f[0].substring(f[0].length() - 3);
        switch (type) {
            case "GGA":
                return parseGga(f) ? LOCATION : 0;
            case "RMC":
                parseRmc(f);
                return 0;
            case "GST":
                parseGst(f);
                return 0;
            case "GSA":
                parseGsa(f);
                return 0;
            case "GSV":
                return parseGsv(talker, f) ? SATELLITES : 0;
            default:
                return 0;
        }
    }

    private boolean parseGga(String[] f) {
        if (f.length < 14) {
            return false;
        }
        // At quality 0 the previous latitude and longitude are kept, while the other fields are
        // still overwritten.
        int quality = parseInt(f[6], 0);
        location.setFixStatus(quality);
        if (quality > 0) {
            location.setLatitude(parseCoordinate(f[2], f[3]));
            location.setLongitude(parseCoordinate(f[4], f[5]));
        }
        location.setSatellitesUsed(parseInt(f[7], 0));
        location.setHdop(parseFloat(f[8], 0f));
        location.setAltitude(parseDouble(f[9], 0d));
        location.setAltitudeCorr(parseDouble(f[11], 0d));
        location.diffAge = parseFloat(f[13], 0f);
        // Time is set only after an RMC has supplied a date; until then the previous time stays.
        long time = utcTime(f[1]);
        if (time > 0) {
            location.setTime(time);
        }
        return true;
    }

    private void parseRmc(String[] f) {
        if (f.length < 10) {
            return;
        }
        String date = f[9];
        // The date is ddmmyy, and the two-digit year is taken as 2000 plus its value.
        if (date.length() == 6) {
            utcDay = parseInt(date.substring(0, 2), 0);
            utcMonth = parseInt(date.substring(2, 4), 0);
            utcYear = 2000 + parseInt(date.substring(4, 6), 0);
        }
        // Speed and course are taken only when the status is A. Knots are converted to m/s, so 10
        // knots gives about 5.14 m/s.
        if ("A".equals(f[2])) {
            location.setSpeed((float) (parseDouble(f[7], 0d) * KNOTS_TO_MS));
            location.setBearing(parseFloat(f[8], 0f));
        }
    }

    private void parseGst(String[] f) {
        if (f.length < 9) {
            return;
        }
        // NaN marks an empty or bad field, which leaves the stored value untouched.
        float latErr = parseFloat(f[6], Float.NaN);
        float lonErr = parseFloat(f[7], Float.NaN);
        float altErr = parseFloat(f[8], Float.NaN);
        if (!Float.isNaN(latErr) && !Float.isNaN(lonErr)) {
            // The root sum square of the latitude and longitude errors: 3 m and 4 m give 5 m.
            location.setAccuracy((float) Math.sqrt(latErr * latErr + lonErr * lonErr));
        }
        if (!Float.isNaN(altErr)) {
            location.setmVerticalAccuracy(altErr);
        }
    }

    private void parseGsa(String[] f) {
        if (f.length < 18) {
            return;
        }
        // Each dilution falls back to its current value, so an empty field keeps what is stored;
        // whichever of GGA and GSA comes later sets HDOP.
        location.setPdop(parseFloat(f[15], location.getPdop()));
        location.setHdop(parseFloat(f[16], location.getHdop()));
        location.setVdop(parseFloat(f[17], location.getVdop()));
    }

    private boolean parseGsv(String talker, String[] f) {
        if (f.length < 4) {
            return false;
        }
        int total = parseInt(f[1], 0);
        int number = parseInt(f[2], 0);
        String system = systemOf(talker);
        List<Satellite> list = pending.get(system);
        // Message 1 starts a new cycle. A cycle joined mid-way also gets a new list, and only its
        // later messages are published when the last one arrives.
        if (number == 1 || list == null) {
            list = new ArrayList<>();
            pending.put(system, list);
        }
        // Satellites come in groups of four fields from index 4. A group needs at least number,
        // elevation and azimuth, and a missing signal strength is stored as -1. Blank satellite
        // numbers are skipped.
        for (int i = 4; i + 2 < f.length; i += 4) {
            if (f[i].isEmpty()) {
                continue;
            }
            Satellite s = new Satellite();
            s.system = system;
            s.prn = parseInt(f[i], 0);
            s.elevation = parseInt(f[i + 1], 0);
            s.azimuth = parseInt(f[i + 2], 0);
            s.snr = i + 3 < f.length ? parseInt(f[i + 3], -1) : -1;
            list.add(s);
        }
        // Empty count fields parse as 0 == 0, so such a message also counts as the last.
        if (number == total) {
            complete.put(system, list);
            pending.remove(system);
            return true;
        }
        return false;
    }

    private static String systemOf(String talker) {
        switch (talker) {
            case "GP":
                return "GPS";
            case "BD":
            case "GB":
                return "BDS";
            case "GL":
                return "GLONASS";
            case "GA":
                return "GALILEO";
            case "GQ":
                return "QZSS";
            default:
                // Unknown talkers, GN among them, are kept under their own key.
                return talker;
        }
    }

    /** ddmm.mmmm (or dddmm.mmmm) with hemisphere into signed degrees. */
    static double parseCoordinate(String value, String hemisphere) {
        if (value == null || value.isEmpty()) {
            return 0d;
        }
        int dot = value.indexOf('.');
        // Degrees are all digits before the last two ahead of the point: "12030.5" gives 120 +
        // 30.5/60 = 120.508333, negated for W.
        int degreeDigits = (dot < 0 ? value.length() : dot) - 2;
        if (degreeDigits <= 0) {
            return 0d;
        }
        double degrees = parseDouble(value.substring(0, degreeDigits), 0d);
        double minutes = parseDouble(value.substring(degreeDigits), 0d);
        double result = degrees + minutes / 60d;
        return "S".equals(hemisphere) || "W".equals(hemisphere) ? -result : result;
    }

    /** hhmmss.ss of the current UTC date (from RMC) in ms; 0 before a date is known. */
    private long utcTime(String hhmmss) {
        // Returns 0 before any RMC date, since utcYear stays 0 until then.
        if (utcYear == 0 || hhmmss == null || hhmmss.length() < 6) {
            return 0;
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        double seconds = parseDouble(hhmmss.substring(4), 0d);
        // Calendar months are zero-based. Whole seconds go in here and the fraction is added as
        // rounded milliseconds, so "123456.78" gives 12:34:56 plus 780 ms.
        c.set(utcYear, utcMonth - 1, utcDay, parseInt(hhmmss.substring(0, 2), 0), parseInt(hhmmss.substring(2, 4), 0), (int) seconds);
        return c.getTimeInMillis() + Math.round((seconds - (int) seconds) * 1000);
    }

    /**
     * Null, empty or unparseable text gives the fallback, and surrounding spaces are trimmed.
     */
    private static int parseInt(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float parseFloat(String s, float fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s, double fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
