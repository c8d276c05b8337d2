package java.util.stream;

public final class z5 {

    /**
     * Unboxes the value before handing it to the sink; reports through {@link Tripwire} when enabled.
     */
    public static void a(Sink.OfInt sink, Integer i) {
        if (Tripwire.ENABLED) {
            Tripwire.trip(sink.getClass(), "{0} calling Sink.OfInt.accept(Integer)");
        }
        // A null i throws NullPointerException here, when it is unboxed.
        sink.accept(i.intValue());
    }

    /**
     * Casts the value to {@link Integer} and passes it to the sink's boxed accept.
     */
    public static void b(Sink.OfInt sink, Object i) {
        // Any value that is not an Integer throws ClassCastException.
        sink.accept((Integer) i);
    }
}
