/* Stand-in for LunarCalendar (com.xhinliang.lunarcalendar): Chinese lunar date and solar term of a Gregorian day (not served by the registry). */
package com.xhinliang.lunarcalendar;

/**
 * Computes the Chinese calendar astronomically, by the rules in use since 1645: a month begins on
 * the day (Beijing time, UTC+8) of a new moon; the month holding the winter solstice is the 11th;
 * in a year of 13 months between two such months, the first month without a principal solar term
 * is the leap month. Sun positions come from the largest terms of VSOP87 and moon positions from
 * the main periodic terms of Meeus' lunar theory, which place new moons and solar terms to within
 * about a minute.
 */
public final class LunarCalendar {

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Indexed by solar longitude / 15 degrees, starting at the March equinox. */
    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑",
            "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒",
            "立春", "雨水", "惊蛰"};

    /** Beijing time is UTC+8. */
    private static final double TZ_DAYS = 8.0 / 24.0;
    private static final double SYNODIC_MONTH = 29.530588861;

    private final int solarYear;
    private final int solarMonth;
    private final int solarDay;
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;
    private final String solarTerm;

    private LunarCalendar(int year, int month, int day) {
        this.solarYear = year;
        this.solarMonth = month;
        this.solarDay = day;
        long dayNumber = julianDayNumber(year, month, day);

        // Months from the month-11 start before the date up to the next one.
        long[] starts = monthStarts(year - 1);
        if (dayNumber >= starts[starts.length - 1]) {
            starts = monthStarts(year);
        }
        int months = starts.length - 1;
        int leapIndex = -1;
        if (months == 13) {
            for (int i = 1; i < months; i++) {
                if (!hasPrincipalTerm(starts[i], starts[i + 1])) {
                    leapIndex = i;
                    break;
                }
            }
        }
        int index = 0;
        for (int i = 0; i < months; i++) {
            if (dayNumber >= starts[i] && dayNumber < starts[i + 1]) {
                index = i;
                break;
            }
        }
        int number = 11 + index - (leapIndex >= 0 && index >= leapIndex ? 1 : 0);
        this.lunarMonth = (number - 1) % 12 + 1;
        this.leapMonth = index == leapIndex;
        this.lunarDay = (int) (dayNumber - starts[index]) + 1;
        this.solarTerm = solarTermOf(dayNumber);
    }

    /** The lunar date of a Gregorian day; month runs 1 to 12. */
    public static LunarCalendar obtainCalendar(int year, int month, int day) {
        return new LunarCalendar(year, month, day);
    }

    /** The month's name without "月", e.g. 正, 二, 冬, 腊, or 闰四 for a leap month. */
    public String getLunarMonth() {
        return (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth - 1];
    }

    /** The day's name, e.g. 初一, 十五, 廿三, 三十. */
    public String getLunarDay() {
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return DAY_TENS[lunarDay / 10] + DIGITS[lunarDay % 10 - 1];
    }

    /** The solar term that begins on this day, or "" on other days. */
    public String getSolarTerm() {
        return solarTerm;
    }

    @Override
    public String toString() {
        return solarYear + "-" + solarMonth + "-" + solarDay + " " + getLunarMonth() + "月" + getLunarDay()
                + (solarTerm.isEmpty() ? "" : " " + solarTerm);
    }

    // ---- calendar rules ----

    /**
     * Start days (as Julian day numbers of Beijing dates) of the month 11 that holds the winter
     * solstice of the given year, of each following month, and of the next month 11.
     */
    private static long[] monthStarts(int year) {
        long first = monthStartOnOrBefore(beijingDay(solarTermMoment(year, 270)));
        long last = monthStartOnOrBefore(beijingDay(solarTermMoment(year + 1, 270)));
        long[] buffer = new long[15];
        int n = 0;
        double moon = newMoonNear(dayToJd(first) + 0.5);
        long start = beijingDay(moon);
        buffer[n++] = start;
        while (start < last && n < buffer.length) {
            moon = newMoonNear(moon + SYNODIC_MONTH);
            start = beijingDay(moon);
            buffer[n++] = start;
        }
        long[] out = new long[n];
        System.arraycopy(buffer, 0, out, 0, n);
        return out;
    }

    /** The start day of the lunar month holding the given day. */
    private static long monthStartOnOrBefore(long dayNumber) {
        double moon = newMoonNear(dayToJd(dayNumber) + 0.5);
        while (beijingDay(moon) > dayNumber) {
            moon = newMoonNear(moon - SYNODIC_MONTH);
        }
        double next = newMoonNear(moon + SYNODIC_MONTH);
        while (beijingDay(next) <= dayNumber) {
            moon = next;
            next = newMoonNear(moon + SYNODIC_MONTH);
        }
        return beijingDay(moon);
    }

    /** Whether a principal term (solar longitude a multiple of 30 degrees) falls in [start, end). */
    private static boolean hasPrincipalTerm(long startDay, long endDay) {
        double startLon = sunApparentLongitude(toJde(dayToJd(startDay)));
        double endLon = sunApparentLongitude(toJde(dayToJd(endDay)));
        if (endLon < startLon) {
            endLon += 360;
        }
        return Math.floor(endLon / 30.0) > Math.floor(startLon / 30.0);
    }

    private static String solarTermOf(long dayNumber) {
        double startLon = sunApparentLongitude(toJde(dayToJd(dayNumber)));
        double endLon = sunApparentLongitude(toJde(dayToJd(dayNumber + 1)));
        if (endLon < startLon) {
            endLon += 360;
        }
        double crossed = Math.floor(endLon / 15.0);
        if (crossed > Math.floor(startLon / 15.0)) {
            return SOLAR_TERMS[(int) (crossed % 24)];
        }
        return "";
    }

    // ---- time scales ----

    /** Julian day number of a Gregorian date (the JD at its noon). */
    private static long julianDayNumber(int year, int month, int day) {
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        long m = month + 12L * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** UT Julian date of Beijing midnight starting the given day number. */
    private static double dayToJd(long dayNumber) {
        return dayNumber - 0.5 - TZ_DAYS;
    }

    /** Day number of the Beijing date holding the given dynamical-time moment. */
    private static long beijingDay(double jde) {
        double jd = jde - deltaT(jde) / 86400.0;
        return (long) Math.floor(jd + 0.5 + TZ_DAYS);
    }

    private static double toJde(double jd) {
        return jd + deltaT(jd) / 86400.0;
    }

    /** TT - UT in seconds: Espenak and Meeus' polynomials for 1900-2150, their parabola outside. */
    private static double deltaT(double jd) {
        double y = 2000.0 + (jd - 2451545.0) / 365.25;
        double t;
        if (y < 1900 || y >= 2150) {
            double u = (y - 1820.0) / 100.0;
            return -20.0 + 32.0 * u * u;
        } else if (y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233.0 + t * t * t / 2547.0;
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260.0 - t * t * t / 718.0;
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t
                    + 0.000651814 * t * t * t * t + 0.00002373599 * t * t * t * t * t;
        } else if (y < 2050) {
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        }
        double u = (y - 1820.0) / 100.0;
        return -20.0 + 32.0 * u * u - 0.5628 * (2150.0 - y);
    }

    // ---- astronomy ----

    private static double norm360(double degrees) {
        double d = degrees % 360.0;
        return d < 0 ? d + 360.0 : d;
    }

    /** Wraps to (-180, 180]. */
    private static double norm180(double degrees) {
        double d = norm360(degrees);
        return d > 180.0 ? d - 360.0 : d;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    /**
     * Earth's heliocentric longitude series (VSOP87, largest terms as tabulated by Meeus): rows of
     * amplitude (1e-8 rad), phase (rad), frequency (rad per millennium), for powers 0 to 5 of time.
     */
    private static final double[][][] EARTH_L = {
            {{175347046, 0, 0}, {3341656, 4.6692568, 6283.0758500}, {34894, 4.62610, 12566.15170},
                    {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715},
                    {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698},
                    {1273, 2.0371, 529.6910}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
                    {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694},
                    {753, 2.533, 5507.553}, {505, 4.583, 18849.228}, {492, 4.205, 775.523},
                    {357, 2.920, 0.067}, {317, 5.849, 11790.629}, {284, 1.899, 796.298},
                    {271, 0.315, 10977.079}, {243, 0.345, 5486.778}, {206, 4.806, 2544.314},
                    {205, 1.869, 5573.143}, {202, 2.458, 6069.777}, {156, 0.833, 213.299},
                    {132, 3.411, 2942.463}, {126, 1.083, 20.775}, {115, 0.645, 0.980},
                    {103, 0.636, 4694.003}, {102, 0.976, 15720.839}, {102, 4.267, 7.114},
                    {99, 6.21, 2146.17}, {98, 0.68, 155.42}, {86, 5.98, 161000.69},
                    {85, 1.30, 6275.96}, {85, 3.67, 71430.70}, {80, 1.81, 17260.15}},
            {{628331966747.0, 0, 0}, {206059, 2.678235, 6283.075850}, {4303, 2.6351, 12566.1517},
                    {425, 1.590, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344},
                    {93, 2.59, 18849.23}, {72, 1.14, 529.69}, {68, 1.87, 398.15}, {67, 4.41, 5507.55},
                    {59, 2.89, 5223.69}, {56, 2.17, 155.42}, {45, 0.40, 796.30}, {36, 0.47, 775.52},
                    {29, 2.65, 7.11}, {21, 5.34, 0.98}, {19, 1.85, 5486.78}, {19, 4.97, 213.30},
                    {17, 2.99, 6275.96}, {16, 0.03, 2544.31}},
            {{52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}, {27, 0.05, 3.52},
                    {16, 5.19, 26.30}, {16, 3.68, 155.42}, {10, 0.76, 18849.23}, {9, 2.06, 77713.77},
                    {7, 0.83, 775.52}, {5, 4.66, 1577.34}},
            {{289, 5.844, 6283.076}, {35, 0, 0}, {17, 5.49, 12566.15}, {3, 5.20, 155.42}, {1, 4.72, 3.52}},
            {{114, 3.142, 0}, {8, 4.13, 6283.08}, {1, 3.84, 12566.15}},
            {{1, 3.14, 0}},
    };

    /**
     * Apparent geocentric ecliptic longitude of the sun, degrees: Earth's VSOP87 longitude turned
     * round, moved to the FK5 frame, with nutation in longitude and aberration applied.
     */
    private static double sunApparentLongitude(double jde) {
        double tau = (jde - 2451545.0) / 365250.0;
        double l = 0;
        double power = 1;
        for (double[][] series : EARTH_L) {
            double sum = 0;
            for (double[] term : series) {
                sum += term[0] * Math.cos(term[1] + term[2] * tau);
            }
            l += sum * power;
            power *= tau;
        }
        double t = tau * 10;
        double longitude = Math.toDegrees(l / 1e8) + 180.0;
        longitude -= 0.09033 / 3600.0;
        double nutation = nutationInLongitude(jde);
        double anomaly = 357.52911 + 35999.05029 * t;
        double distance = 1.000140 - 0.016708 * Math.cos(Math.toRadians(anomaly))
                - 0.000140 * Math.cos(Math.toRadians(2 * anomaly));
        double aberration = -20.4898 / 3600.0 / distance;
        return norm360(longitude + nutation + aberration);
    }

    /** Nutation in longitude, degrees (the main terms). */
    private static double nutationInLongitude(double jde) {
        double t = (jde - 2451545.0) / 36525.0;
        double omega = 125.04452 - 1934.136261 * t;
        double sunMean = 280.4665 + 36000.7698 * t;
        double moonMean = 218.3165 + 481267.8813 * t;
        return (-17.20 * sin(omega) - 1.32 * sin(2 * sunMean) - 0.23 * sin(2 * moonMean)
                + 0.21 * sin(2 * omega)) / 3600.0;
    }

    /** D, M, M', F multipliers and the longitude coefficient in 1e-6 degrees (Meeus table 47.A). */
    private static final int[][] MOON_TERMS = {
            {0, 0, 1, 0, 6288774}, {2, 0, -1, 0, 1274027}, {2, 0, 0, 0, 658314}, {0, 0, 2, 0, 213618},
            {0, 1, 0, 0, -185116}, {0, 0, 0, 2, -114332}, {2, 0, -2, 0, 58793}, {2, -1, -1, 0, 57066},
            {2, 0, 1, 0, 53322}, {2, -1, 0, 0, 45758}, {0, 1, -1, 0, -40923}, {1, 0, 0, 0, -34720},
            {0, 1, 1, 0, -30383}, {2, 0, 0, -2, 15327}, {0, 0, 1, 2, -12528}, {0, 0, 1, -2, 10980},
            {4, 0, -1, 0, 10675}, {0, 0, 3, 0, 10034}, {4, 0, -2, 0, 8548}, {2, 1, -1, 0, -7888},
            {2, 1, 0, 0, -6766}, {1, 0, -1, 0, -5163}, {1, 1, 0, 0, 4987}, {2, -1, 1, 0, 4036},
            {2, 0, 2, 0, 3994}, {4, 0, 0, 0, 3861}, {2, 0, -3, 0, 3665}, {0, 1, -2, 0, -2689},
            {2, 0, -1, 2, -2602}, {2, -1, -2, 0, 2390}, {1, 0, 1, 0, -2348}, {2, -2, 0, 0, 2236},
            {0, 1, 2, 0, -2120}, {0, 2, 0, 0, -2069}, {2, -2, -1, 0, 2048}, {2, 0, 1, -2, -1773},
            {2, 0, 0, 2, -1595}, {4, -1, -1, 0, 1215}, {0, 0, 2, 2, -1110}, {3, 0, -1, 0, -892},
            {2, 1, 1, 0, -810}, {4, -1, -2, 0, 759}, {0, 2, -1, 0, -713}, {2, 2, -1, 0, -700},
            {2, 1, -2, 0, 691}, {2, -1, 0, -2, 596}, {4, 0, 1, 0, 549}, {0, 0, 4, 0, 537},
            {4, -1, 0, 0, 520}, {1, 0, -2, 0, -487},
    };

    /** Geocentric ecliptic longitude of the moon, degrees, without nutation (Meeus ch. 47). */
    private static double moonLongitude(double jde) {
        double t = (jde - 2451545.0) / 36525.0;
        double t2 = t * t;
        double t3 = t2 * t;
        double t4 = t3 * t;
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t2 + t3 / 538841.0 - t4 / 65194000.0;
        double d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t2 + t3 / 545868.0 - t4 / 113065000.0;
        double m = 357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000.0;
        double mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t2 + t3 / 69699.0 - t4 / 14712000.0;
        double f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t2 - t3 / 3526000.0 + t4 / 863310000.0;
        double e = 1.0 - 0.002516 * t - 0.0000074 * t2;
        double a1 = 119.75 + 131.849 * t;
        double a2 = 53.09 + 479264.290 * t;
        double sum = 3958 * sin(a1) + 1962 * sin(lp - f) + 318 * sin(a2);
        for (int[] term : MOON_TERMS) {
            double coefficient = term[4];
            int absM = Math.abs(term[1]);
            if (absM == 1) {
                coefficient *= e;
            } else if (absM == 2) {
                coefficient *= e * e;
            }
            sum += coefficient * sin(term[0] * d + term[1] * m + term[2] * mp + term[3] * f);
        }
        return norm360(lp + sum / 1e6);
    }

    /**
     * The new moon nearest to the given moment (dynamical time), found by Newton steps on the
     * moon-sun elongation in apparent longitudes.
     */
    private static double newMoonNear(double jde) {
        double t = jde;
        for (int i = 0; i < 20; i++) {
            double elongation = norm180(moonLongitude(t) + nutationInLongitude(t) - sunApparentLongitude(t));
            double step = -elongation / 12.190749;
            t += step;
            if (Math.abs(step) < 1e-6) {
                break;
            }
        }
        return t;
    }

    /** The moment (dynamical time) in the given Gregorian year when the sun reaches the longitude. */
    private static double solarTermMoment(int year, double longitude) {
        // Rough start: the March equinox is near day 80 of the year.
        double t = julianDayNumber(year, 3, 21) + (norm360(longitude) / 360.0) * 365.2422;
        for (int i = 0; i < 20; i++) {
            double step = norm180(longitude - sunApparentLongitude(t)) / 0.98564736;
            t += step;
            if (Math.abs(step) < 1e-6) {
                break;
            }
        }
        return t;
    }
}
