/*
 * Collects stream elements into the SpinedBuffer held in field a. Object values go straight to the
 * buffer. The primitive accepts, begin, end and cancellationRequested pass this sink to static
 * helpers in x5, and andThen passes it to w0.m.
 */
package java.util.stream;

import java.util.function.Consumer;

/**
 * Sink that forwards every element to a {@link SpinedBuffer}.
 */
public final class z6 implements Sink {
    /**
     * Set only by the constructor, and every object element is appended to it.
     */
    public final SpinedBuffer a;

    public z6(SpinedBuffer buffer) {
        this.a = buffer;
    }

    @Override
    public void accept(double value) {
        x5.a(this, value);
    }

    @Override
    public void accept(int value) {
        x5.b(this, value);
    }

    @Override
    public void accept(long value) {
        x5.c(this, value);
    }

    @Override
    public final void accept(Object value) {
        a.accept(value);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return w0.m.a(this, consumer);
    }

    @Override
    public void begin(long size) {
        x5.d(this, size);
    }

    @Override
    public boolean cancellationRequested() {
        return x5.e(this);
    }

    @Override
    public void end() {
        x5.f(this);
    }
}
